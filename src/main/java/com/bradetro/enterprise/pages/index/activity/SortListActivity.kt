/*
 * Shows a two-column category picker, with top-level SortEntity items on the left and the chosen
 * item's children on the right, both filled from one network request. initData sets the title,
 * wires both lists in initView and then calls getSortList. On load, the first entry is marked
 * selected and its children fill the right list. A tap in either list makes that row the only
 * selected one in its list and stores it in entity. Confirm posts entity on the "sort"
 * LiveEventBus channel and closes the screen.
 */
package com.bradetro.enterprise.pages.index.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivitySortListBinding
import com.bradetro.enterprise.entity.SortEntity
import com.bradetro.enterprise.pages.index.adapter.SortLeftAdapter
import com.bradetro.enterprise.pages.index.adapter.SortRightAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class SortListActivity :
    BaseActivity<ActivitySortListBinding>() {
    private var mSortLeftAdapter: SortLeftAdapter = SortLeftAdapter()
    private var mSortRightAdapter: SortRightAdapter = SortRightAdapter()
    private var sortList: ArrayList<SortEntity> = ArrayList()
    private var classifyId: Int = 0
    /**
     * Holds the row last tapped in either list, so a tap on the right replaces a left choice and
     * the other way round. It stays null until the first tap, because the first row marked
     * selected on load is not stored here.
     */
    private var entity: SortEntity? = null

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("找厂家", "", true)
        initView()
        getSortList()
    }

    private fun initView() {
        binding.rvSortLeft.layoutManager = LinearLayoutManager(activity)
        binding.rvSortLeft.adapter = mSortLeftAdapter
        mSortLeftAdapter.addChildClickViewIds(R.id.layout_root)
        // A tap on a left category makes that category the selection and shows its children in the
        // right list.
        mSortLeftAdapter.setOnItemChildClickListener { _, view, position ->
            entity = mSortLeftAdapter.data[position]
            when (view.id) {
                R.id.layout_root -> {

                    // All flags are cleared and then only the tapped row is set, so at most one
                    // left row is selected.
                    for (i in mSortLeftAdapter.data) {
                        i.isSelect = false
                    }
                    mSortLeftAdapter.data[position].isSelect = true

                    // Redraws every row, so the row that was selected before loses its highlight
                    // as well.
                    mSortLeftAdapter.notifyDataSetChanged()

                    val list = mSortLeftAdapter.data[position].child
                    // The tapped category is the selection now, so none of its children shows
                    // as picked.
                    list?.forEach { it.isSelect = false }

                    // The placeholder is set before setList, so a category with a null or empty
                    // child list shows the empty view instead of a blank list.
                    if (list.isNullOrEmpty()) {
                        mSortRightAdapter.emptyView =
                            mSortRightAdapter.setDefaultEmptyView(binding.rvSortRight.parent as ViewGroup)
                    }

                    // The right list gets the same child objects whose flags were just cleared, so
                    // it starts with nothing selected.
                    mSortRightAdapter.setList(mSortLeftAdapter.data[position].child)
                }
            }
        }

        binding.rvSortRight.layoutManager = LinearLayoutManager(activity)
        binding.rvSortRight.adapter = mSortRightAdapter
        mSortRightAdapter.addChildClickViewIds(R.id.layout_root)
        mSortRightAdapter.setOnItemChildClickListener { _, view, position ->
            entity = mSortRightAdapter.data[position]
            when (view.id) {
                R.id.layout_root -> {

                    // Same single-selection rule as the left list, limited to the children now
                    // shown.
                    for (i in mSortRightAdapter.data) {
                        i.isSelect = false
                    }

                    mSortRightAdapter.data[position].isSelect = true

                    mSortRightAdapter.notifyDataSetChanged()
                }
            }
        }

        binding.tvConfirm.setOnClickListener {
            // Repeated taps in quick succession are ignored, so the event is not posted twice.
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            LiveEventBus.get<Any>("sort").post(entity);
            finish()
        }

    }

    private fun getSortList() {
        val pm: MutableMap<String, String> = mutableMapOf()
        pm["method"] = "fba191f1054732d35e9801af4a4ac0a61d12db44ccea31a5"
        // lifeOnMain delivers results on the main thread and ends the request with this activity's
        // lifecycle, so the callbacks below can touch the adapters.
        RxHttp.postBody("").setJsonBody(pm)
            .asResponseList(SortEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<MutableList<SortEntity>>() {

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // On failure, the error message is shown and both lists keep what they held.
                    showToast(apiException.displayMessage)

                }

                override fun onNext(data: MutableList<SortEntity>) {
                    // An empty result leaves both lists unfilled.
                    if (data.isNotEmpty()) {
                        // The flag is set before setList, so the first category is drawn
                        // highlighted on the first layout.
                        data[0].isSelect = true
                        mSortLeftAdapter.setList(data)

                        // Same empty-view rule as a left tap, applied to the first category's
                        // children.
                        if (data[0].child.isNullOrEmpty()) {
                            mSortRightAdapter.emptyView =
                                mSortRightAdapter.setDefaultEmptyView(binding.rvSortRight.parent as ViewGroup)

                        }

                        mSortRightAdapter.setList(data[0].child)
                    }

                }

            })
    }


}
