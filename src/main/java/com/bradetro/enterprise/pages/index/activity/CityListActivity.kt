/*
 * Lets the user pick one city from a grouped list fetched from the server, narrowed by any text
 * typed in the search box. The choice is posted on the "city" LiveEventBus channel, and then the
 * screen closes. initData wires the views first and then loads the whole list. Each text change
 * reloads the list from the server. Tapping a city moves the single selected flag to it and stores
 * it in entity for the confirm button.
 */
package com.bradetro.enterprise.pages.index.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityCityListBinding
import com.bradetro.enterprise.entity.CityEntity
import com.bradetro.enterprise.entity.CityRootEntity
import com.bradetro.enterprise.pages.index.adapter.IndexCityListRootAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class CityListActivity : BaseActivity<ActivityCityListBinding>() {

    /**
     * Stays null until a city is tapped; confirm posts whatever it holds, null included.
     */
    private var entity: CityEntity? = null
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("找厂家")
        initView()
        getCityList()
    }

    private fun initView() {
        // Every group whose initial equals the touched letter triggers a scroll, so the last match
        // decides where the list ends up.
        binding.sideBar.setOnTouchingLetterChangedListener { s ->
            for (group in mAdapter.data) {
                if (s == group.initial) {
                    val position = mAdapter.data.indexOf(group)
                    if (position != -1) {
                        binding.recyclerView.scrollToPosition(position)
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.layout_root)
        // Only groupPosition and childPosition are used to find the tapped city inside its group.
        mAdapter.setOnCartItemClickEvent { position: Int, groupPosition: Int, childPosition: Int, payload: Any? ->
            entity = mAdapter.data[groupPosition].list[childPosition]
            // Clears the flag in every group first, so only one city across the whole list stays
            // selected.
            for (group in mAdapter.data) {
                for (city in group.list)
                    city.setSelected(false)
            }
            mAdapter.data[groupPosition].list[childPosition].setSelected(true)
            // A full refresh is needed because the cleared flag may belong to a city in any other
            // group.
            mAdapter.notifyDataSetChanged()
        }
        binding.tvConfirm.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick())
                return@setOnClickListener
            LiveEventBus.get<Any>("city").post(entity)
            finish()
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each change starts a new request using the current text; cleared text asks for
                // the whole list again.
                getCityList()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * This property is declared below initView, but property initializers run when the object is
     * built, before initData calls initView.
     */
    private var mAdapter = IndexCityListRootAdapter()

    private fun getCityList() {

        val postMap = LinkedHashMap<String, String>()
        postMap["method"] = "8a7442eb7f8f62fe2fec0e67a3f07956"
        // With empty text the key field is left out entirely, so the request carries only the
        // method value.
        if (!TextUtils.isEmpty(binding.etContent.text.toString())) {
            postMap["key"] = binding.etContent.text.toString()
        }
        RxHttp.postBody("")
            .setJsonBody(postMap)
            .asResponseList(CityRootEntity::class.java).lifeOnMain(this)
            .subscribe(object : BaseObserver<List<CityRootEntity>>() {
                override fun onNext(t: List<CityRootEntity>) {
                    // The empty view is attached only for an empty result. setList still replaces
                    // the previous groups, so the old groups do not stay on screen.
                    if (t.isEmpty())
                        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                    mAdapter.setList(t)
                }

                // After a failure the list keeps its last content, and the error message is shown.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }
}
