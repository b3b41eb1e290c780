/*
 * Shows the user's saved companies in a paged pull-to-refresh list where each row can be opened or
 * removed. The page field drives getDataList. A refresh resets it to 1 and replaces the adapter
 * data, while load-more increments it and appends. A row click stores the tapped entity in
 * enterPriseEntity, and the delete request's success callback removes that entity from the adapter
 * before starting a full refresh. Both requests send a JSON body holding a method key and the
 * stored access token, and they are bound to this fragment's lifecycle on the main thread.
 */
package com.bradetro.enterprise.pages.collect.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.FragmentCollectEnterpriseBinding
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.bradetro.enterprise.pages.collect.adapter.CollectEnterPriseAdapter
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import rxhttp.wrapper.param.RxHttp

/**
 * 收藏企业
 */
class CollectEnterPriseFragment : BaseFragment<FragmentCollectEnterpriseBinding>() {
    /**
     * Holds the last tapped row. cancelCollect's success handler removes this exact object, so it
     * has to be set before the request goes out.
     */
    private var enterPriseEntity: EnterPriseEntity? = null
    /**
     * Holds the 1-based page number that is sent to the server.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * The fragment itself is passed as the adapter's lifecycle owner.
     */
    private var mAdapter: CollectEnterPriseAdapter = CollectEnterPriseAdapter(this)

    override fun initData() {
        setTitle("收藏企业")
        titleBar!!.disableLeftView()
        titleBar!!.setTitleColor(resources.getColor(R.color.white))
        titleBar!!.setBackgroundColor(resources.getColor(R.color.color_677bf6))
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // initView runs first, so the adapter and listeners are in place before the first page
        // arrives.
        initView()
        getDataList()
    }

    private fun initView() {
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context, LinearLayoutManager.VERTICAL,
                Utils.dip2px(context, 12f),
                Color.parseColor("#f9f9f9")
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        // Only taps on these two child views reach the listener below.
        mAdapter.addChildClickViewIds(R.id.layout_root, R.id.btn_del)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            enterPriseEntity = mAdapter.data[position]
            when (view.id) {
                R.id.btn_del -> {
                    if (ButtonUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                    // Closes the open swipe menu before the row goes away.
                    EasySwipeMenuLayout.getViewCache().resetStatus()
                    cancelCollect(mAdapter.data[position].id)
                }
                R.id.layout_root -> {
                    if (ButtonUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                    // Opens the detail screen and passes the tapped company's id.
                    withValueActivity("/enterprise/FactoryDetailsPath").withString(
                        "id", enterPriseEntity!!.id
                    ).navigation()
                }
                else -> {
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // A refresh always starts again from page 1, and its result replaces the list.
            page = 1
            getDataList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request is sent, and the error path takes it back.
            page++
            getDataList()
        }
    }

    private fun cancelCollect(id: String?) {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["method"] = "7197ea1e196def5d9c738e4bfb606d524142f539bca375aa"
        map["session_key"] = MmkvUtil.accessToken
        // The server removes the saved entry by this id, and the list changes only after success.
        map["id"] = id
        val observable = RxHttp.postBody("").setJsonBody(map).asResponse(
            Any::class.java
        )
        observable.lifeOnMain(this@CollectEnterPriseFragment)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(success: Any) {
                    showToast("取消收藏")
                    // The row is removed locally for immediate feedback. autoRefresh then fires
                    // the refresh listener, which reloads from page 1 so that paging lines up with
                    // the server again.
                    mAdapter.data.remove(enterPriseEntity)
                    mAdapter.notifyDataSetChanged()
                    binding.refreshLayout.autoRefresh()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }

    private fun getDataList() {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["method"] = "7197ea1e196def5d9c738e4bfb606d523ebb5c598910d747"
        map["session_key"] = MmkvUtil.accessToken
        map["page"] = page
        val observable = RxHttp.postBody("")
            .setJsonBody(map)
            .asResponsePageList(EnterPriseEntity::class.java)
        observable.lifeOnMain(this@CollectEnterPriseFragment)
            .subscribe(object : BaseObserver<PageList<EnterPriseEntity>>() {
                override fun onNext(list: PageList<EnterPriseEntity>) {
                    // Both refresh and load-more are finished because either one may have started
                    // this request.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // An empty page installs the adapter's default empty view inside the list's
                    // parent.
                    if (list.list.isEmpty()) {
                        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                    }
                    // Page 1 replaces the data, and any later page is appended to it.
                    if (page == 1) {
                        mAdapter.setList(list.list)
                    } else {
                        mAdapter.addData(list.list)
                    }
                    // A full page means more may follow. With per_page 10, a page of 10 rows keeps
                    // load-more on, and a page of 7 turns it off.
                    if (list.list.size == list.per_page) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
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

    public override fun onVisible() {
        super.onVisible()
        // The status bar style is applied again each time the fragment becomes visible.
        initTheme2(statusBarLight = false, translucent = false)
    }

    companion object {
        /**
         * Stores the position under the "position" key in the fragment's arguments.
         */
        fun newInstance(position: Int): CollectEnterPriseFragment {
            val newFragment = CollectEnterPriseFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            newFragment.arguments = bundle
            return newFragment
        }
    }
}
