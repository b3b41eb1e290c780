/*
 * Shows a three-column grid of magazine entries for one category, loaded a page at a time by POST
 * requests, and opens a detail screen when an entry is tapped. newInstance stores the category id
 * in the arguments, and processLogic reads it back before wiring the list. The shared page counter
 * links the two parts: refresh resets it to 1 and load-more raises it, then getData sends it. The
 * response handler uses the same counter to decide whether to replace the list or append to it.
 */
package com.bradetro.enterprise.pages.customer.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.enterprise.databinding.FragmentMagazineListBinding
import com.bradetro.enterprise.pages.customer.adapter.MagazineListAdapter
import com.bradetro.enterprise.pages.customer.entity.MagazineEntity
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.utils.DensityUtils
import rxhttp.wrapper.param.RxHttp

class MagazineListFragment : BaseFragment<FragmentMagazineListBinding>() {
    private var cateId = 0
    private var page = 1
    /**
     * pageSize is never sent with the request; it is only compared with the size of each returned
     * page to decide whether more pages may exist.
     */
    private var pageSize = 10
    private var mAdapter = MagazineListAdapter()

    companion object {
        fun newInstance(cateId: Int): MagazineListFragment {
            val bundle = Bundle()
            bundle.putInt("cateId", cateId)
            val fragment = MagazineListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // Falls back to category 0 when the fragment was built without newInstance and the key is
        // missing.
        cateId = requireArguments().getInt("cateId", 0)
        initView()
    }

    private fun initView() {
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                DensityUtils.dp2px(9f)
                , DensityUtils.dp2px(8f)
            )
        )
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (ButtonUtils.isFastDoubleClick())
                return@setOnItemClickListener
            withValueActivity("/enterprise/MagazineDetailsPath")
                .withInt("id", mAdapter.data[position].id)
                .navigation()
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            getData()
        }
        // autoRefresh runs the refresh listener, so the first load also goes through the page = 1
        // path.
        binding.refreshLayout.autoRefresh()
    }

    private fun getData() {
        val postMap = LinkedHashMap<String, String>()
        postMap["method"] = "a78018bc55addcaf1f6d5cde51d9caaf78c810a93926cffc"
        postMap["cate_id"] = "$cateId"
        postMap["page"] = "$page"

        RxHttp.postBody("")
            .setJsonBody(postMap)
            .asResponsePageList(MagazineEntity::class.java).lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<MagazineEntity>>() {
                override fun onNext(entity: PageList<MagazineEntity>) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // The empty view is only set when the first page is empty; an empty later page
                    // just appends nothing.
                    if (page == 1) {
                        if (entity.list.isNullOrEmpty())
                            mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                        mAdapter.setList(entity.list)
                    } else
                        mAdapter.addData(entity.list)
                    // Example: with pageSize 10, a page of 7 items turns load-more off. A page of
                    // exactly 10 leaves it on, so one more request may come back empty and then
                    // turn it off.
                    if (entity.list.size < pageSize)
                        binding.refreshLayout.setEnableLoadMore(false)
                    else
                        binding.refreshLayout.setEnableLoadMore(true)
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 1) page--
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    showToast(apiException.displayMessage)
                }
            })
    }
}
