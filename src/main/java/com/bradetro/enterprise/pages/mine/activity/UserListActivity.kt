/*
 * Subclasses pass in the request method, entity class and reload event and provide the adapter and
 * views; initData binds them, and both listeners share one page counter and one getList call. Each
 * request posts method, access token, subclass fields and page as JSON, and every reply closes
 * both loading indicators, fills the adapter and decides whether load-more stays on.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.base.BaseActivity
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import rxhttp.wrapper.param.RxHttp

/**
 * A page-by-page list of the user's own items (posts, products): refresh starts at page 1,
 * load-more appends, and the [event] posted after a save reloads it.
 */
abstract class UserListActivity<VB : ViewBinding, T>(
    private val method: String, private val entityClass: Class<T>, private val event: String
) : BaseActivity<VB>() {

    /**
     * Page to request next; each listener sets it before calling getList, which reads it both for
     * the request and for handling the reply.
     */
    private var page = 1
    abstract val mAdapter: BaseAdapter<T, *>
    abstract val refreshLayout: SmartRefreshLayout
    abstract val recyclerView: RecyclerView

    /**
     * Runs before "page" is put, so a subclass cannot replace the page number.
     */
    open fun params(param: HashMap<String, Any?>) {}

    override fun initData(savedInstanceState: Bundle?) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = mAdapter
        refreshLayout.setOnRefreshListener {
            page = 1
            getList()
        }
        refreshLayout.setOnLoadMoreListener {
            page++
            getList()
        }
        // A posted event triggers autoRefresh, which runs the refresh listener and reloads from
        // page 1.
        LiveEventBus.get<Any>(event).observe(this) { refreshLayout.autoRefresh() }
        // The first load also goes through autoRefresh, so it shows the refresh header.
        refreshLayout.autoRefresh()
    }

    private fun getList() {
        val param: HashMap<String, Any?> = LinkedHashMap()
        param["method"] = method
        param["session_key"] = MmkvUtil.getAccessToken()
        params(param)
        param["page"] = page
        RxHttp.postBody("")
            .setJsonBody(param)
            .asResponsePageList(entityClass)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<T>>() {
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 1) page--
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    showToast(apiException.displayMessage)
                }

                override fun onNext(entity: PageList<T>) {
                    // Both are closed because this callback does not know which gesture started
                    // the request.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    if (page == 1) mAdapter.setList(entity.list) else mAdapter.addData(entity.list)
                    // Checked after merging, so an empty page 1 shows the empty view while an
                    // empty later page keeps the existing rows.
                    if (mAdapter.data.isEmpty()) {
                        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(recyclerView.parent as ViewGroup))
                    }
                    // E.g. 20 rows with per_page 20 allows another load, while 7 rows ends it; a
                    // last page of exactly per_page rows costs one more, empty request.
                    refreshLayout.setEnableLoadMore(entity.list.size == entity.per_page)
                }
            })
    }
}
