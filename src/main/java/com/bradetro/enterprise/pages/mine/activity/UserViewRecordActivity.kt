/*
 * Shows a paged list of enterprise records fetched from the server, driven by the refresh layout.
 * Pull-to-refresh resets `page` to 1 and load-more increments it. Both then call
 * `getViewRecordList`, which posts a JSON body carrying the method, the stored access token and
 * the page. Results replace the adapter's list on page 1 and are appended otherwise. Load-more
 * stays enabled only while pages come back full. Tapping a row's root opens a detail route with
 * its `company_id`, while the delete button only resets the swipe menu state.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityUserViewRecordBinding
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.bradetro.enterprise.pages.mine.adapter.UserViewRecordAdapter
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.Utils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import rxhttp.wrapper.param.RxHttp

class UserViewRecordActivity :
    BaseActivity<ActivityUserViewRecordBinding>() {

    /**
     * Shared paging state: it is set before each request, read in `onNext` to choose between
     * replacing and appending, and decremented on a failed load-more.
     */
    private var page = 1
    private var pageSize = 10
    private var mAdapter: UserViewRecordAdapter = UserViewRecordAdapter()
    private var enterPriseEntity: EnterPriseEntity? = null

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("浏览记录")

        initView()
    }

    private fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(
                DividerItemDecoration(
                    this@UserViewRecordActivity.context,
                    DividerItemDecoration.VERTICAL,
                    Utils.dip2px(this@UserViewRecordActivity.context,12F),
                    Color.parseColor("#f9f9f9")
                )
            )
        }

        mAdapter.addChildClickViewIds(R.id.layout_root,R.id.btn_del)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            enterPriseEntity = mAdapter.data[position]
            when (view.id) {
                R.id.layout_root -> {
                    withValueActivity("/enterprise/FactoryDetailsPath")
                        .withString("id", mAdapter.data[position].company_id.toString())
                        .navigation()
                }
                R.id.btn_del -> {
                    // Only closes the cached open swipe menu; no data is removed from the adapter
                    // here.
                    EasySwipeMenuLayout.getViewCache().resetStatus()
                }
            }
        }

        binding?.refreshLayout?.setOnRefreshListener {
            page = 1
            getViewRecordList()
        }

        binding?.refreshLayout?.setOnLoadMoreListener {
            page++
            getViewRecordList()
        }

        // Fires the refresh listener, so the first load takes the same `page = 1` path as a manual
        // pull.
        binding?.refreshLayout?.autoRefresh()
    }

    private fun getViewRecordList() {
        // A `LinkedHashMap` keeps the keys in insertion order when the body is serialized to JSON.
        val param: HashMap<String, Any?> = LinkedHashMap()
        param["method"] = "4056c3253769094cc814070184ae9b0d8078b9e101283dd0"
        param["session_key"] = MmkvUtil.getAccessToken()
        param["page"] = page

        RxHttp.postBody("")
            .setJsonBody(param)
            .asResponsePageList(EnterPriseEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<EnterPriseEntity>>() {
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 1) page--
                    binding?.refreshLayout?.finishRefresh()
                    // Both finish calls run because the callback cannot tell which gesture started
                    // the request.
                    binding?.refreshLayout?.finishLoadMore()
                    showToast(apiException.displayMessage)
                }

                override fun onNext(entity: PageList<EnterPriseEntity>) {
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()

                    // An empty page installs the adapter's default empty view, built with the
                    // recycler's parent as container.
                    if (entity.list.isEmpty()) {
                        mAdapter.setEmptyView(
                            mAdapter.setDefaultEmptyView(
                                binding?.recyclerView?.parent as ViewGroup
                            )
                        )
                    }

                    // Page 1 replaces the old rows, so a refresh never keeps stale items; later
                    // pages are appended.
                    if (page == 1) {
                        mAdapter.setList(entity.list)
                    } else {
                        mAdapter.addData(entity.list)
                    }

                    // With `per_page` 10, a page of 10 items keeps load-more on and a page of 7
                    // turns it off. If the last page is exactly full, the next request returns 0
                    // items and turns it off then.
                    if (entity.list.size == entity.per_page) {
                        binding?.refreshLayout?.setEnableLoadMore(true)
                    } else {
                        binding?.refreshLayout?.setEnableLoadMore(false)
                    }
                }
            })
    }
}
