/*
 * Loads a paged list from a POST endpoint into a multi-provider adapter, one page at a time.
 * postData stores the URL and parameters and fetches page 1; refresh, the reload listener and
 * load-more call getData again with the stored values. getData picks one of two request formats,
 * then replaces or appends the data and updates the refresh and load-more states.
 */
package com.braravo.lib_common.adapter

import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.lang.reflect.ParameterizedType

import rxhttp.wrapper.param.RxHttp

abstract class PageMultiProviderAdapter<T>(var lifecycleOwner: LifecycleOwner) :
    BaseMultiProviderAdapter<T>() {
    lateinit var pageUrl: String
    var page = 1
    var pagesize = 10
    lateinit var tilte: String
    lateinit var map: MutableMap<String, Any>
    /**
     * The subclass must pass a concrete class as the generic argument, e.g. extending
     * PageMultiProviderAdapter<Foo>(owner) makes this Foo::class.java; any other argument makes
     * the cast in init throw.
     */
    var entityClass: Class<T>

    init {
        // Entity type is taken from the subclass's generic argument
        var type = javaClass.genericSuperclass
        type = (type as ParameterizedType).actualTypeArguments[0]
        entityClass = type as Class<T>
        // The next page is always page + 1, and page only advances after a successful load, so a
        // failed load-more asks for the same page again.
        loadMoreModule.setOnLoadMoreListener { getData(page + 1) }
        setListener(object : OnReloadListener {
            override fun onReload() {
                // Reload starts again from page 1 with the last URL and map; it needs postData to
                // have run first.
                postData(pageUrl, map)
            }
        })
    }

    fun getData(page: Int, smartRefreshLayout: SmartRefreshLayout? = null) {
        // No URL has been set yet, so the refresh is ended as failed and load-more is stopped
        // instead of sending a request.
        if(!::pageUrl.isInitialized){
            smartRefreshLayout?.finishRefresh(false)
            loadMoreModule.loadMoreEnd(false)
            return
        }
        if (::tilte.isInitialized) {
            // Parameters are sent as one JSON string under the tilte key
            map.let {
                // This writes into the map given to postData, so the caller's map also gets these
                // paging keys.
                map["page"] = page
                map["pageSize"] = pagesize
                map["pagesize"] = pagesize
                map["pagerows"] = pagesize
            }
            RxHttp.postEF(pageUrl).add(tilte, Gson().toJson(map))
                .asResponsePageList(entityClass)
                .lifeOnMain(lifecycleOwner)
                .subscribe(object : BaseObserver<PageList<T>>() {
                    override fun onNext(t: PageList<T>) {
                        // The page is stored only on success, so page still points to the last
                        // page that loaded.
                        this@PageMultiProviderAdapter.page = page
                        if (page == 1) {
                            // An empty first page shows the empty view and still clears the old
                            // rows with setList.
                            if (t.list.isNullOrEmpty()) {
                                showEmptyView()
                                setList(t.list)
                            } else {
                                setList(t.list)
                            }
                        } else {
                            addData(t.list)
                        }
                        smartRefreshLayout?.finishRefresh(true)
                        loadMoreModule.loadMoreComplete()
                        // A short page means there is no more data: with pagesize 10 and 7 items
                        // returned, load-more ends.
                        if (t.list.isNullOrEmpty() || t.list.size < pagesize) {
                            loadMoreModule.loadMoreEnd(false)
                        }
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        smartRefreshLayout?.finishRefresh(false)
                        // A failed refresh that still has rows keeps them; the error view appears
                        // only when page 1 fails with no data shown.
                        if (page == 1 && data.size <= 0) {
                            showErrorView()
                        }
                        if (page > 1) {
                            loadMoreModule.loadMoreFail()
                        }
                    }
                })
        } else {
            // Without tilte, the paging values and every map entry are sent as separate form
            // fields.
            RxHttp.postEF(pageUrl)
                .add("page", page)
                .add("pageSize", pagesize)
                .add("pagesize", pagesize)
                .add("pagerows", pagesize).addAll(map)
                .asResponseList<T>(entityClass)
                .lifeOnMain(lifecycleOwner)
                .subscribe(object : BaseObserver<List<T>>() {
                    override fun onNext(t: List<T>) {
                        this@PageMultiProviderAdapter.page = page
                        if (page == 1) {
                            if (t.isEmpty()) {
                                showEmptyView()
                                this@PageMultiProviderAdapter.setList(t)
                            } else {
                                this@PageMultiProviderAdapter.setList(t)
                            }
                        } else {
                            addData(t)
                        }
                        smartRefreshLayout?.finishRefresh(true)
                        loadMoreModule.loadMoreComplete()
                        if (t.isEmpty() || t.size < pagesize) {
                            loadMoreModule.loadMoreEnd(false)
                        }
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        smartRefreshLayout?.finishRefresh(false)
                        if (page == 1 && data.size <= 0) {
                            showErrorView()
                        }
                        if (page > 1) {
                            loadMoreModule.loadMoreFail()
                        }
                    }
                })
        }
    }

    /**
     * Resets paging to page 1; the default map is a new empty LinkedHashMap.
     */
    open fun postData(url: String, map: MutableMap<String, Any> = LinkedHashMap()) {
        pageUrl = url
        this.map = map
        getData(1)
    }

    open fun refresh(smartRefreshLayout: SmartRefreshLayout) {
        if(::pageUrl.isInitialized){
            getData(1, smartRefreshLayout)
        }else{
            // With no URL set, the pull-to-refresh still finishes as successful, while getData's
            // own guard ends it as failed.
            smartRefreshLayout.finishRefresh(true)
        }
    }
}
