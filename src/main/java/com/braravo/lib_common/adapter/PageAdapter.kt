/*
 * Loads pages of T from an HTTP endpoint through RxHttp and feeds them into the adapter, driving
 * pull-to-refresh and the load-more footer. A caller starts with postData, which stores the url
 * and parameters and loads page 1; refresh reloads page 1, and the load-more listener asks for
 * page + 1. getData picks one of four request shapes from isNoPage (bare list or PageList body)
 * and isPost (JSON body or query parameters). Every observer follows the same rules: page 1
 * replaces the data, later pages append, a short page ends loading, and page is stored only after
 * a success. Results arrive through lifeOnMain(lifecycleOwner).
 */
package com.braravo.lib_common.adapter

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import rxhttp.wrapper.param.RxHttp

/**
 * 带分页的Adapter,自动完成分页
 * @param lifecycleOwner LifecycleOwner
 * @property title String
 * @property pageUrl String
 * @property map Map<String, Any>
 * @property page Int
 * @property pagesize Int
 * @property isNoPage Boolean
 */
abstract class PageAdapter<T, V : BaseViewHolder>(
    var lifecycleOwner: LifecycleOwner, @LayoutRes layoutResId: Int
) : BaseAdapter<T, V>(layoutResId) {
    /**
     * Last page that loaded successfully; load-more requests page + 1, so this must only change in
     * onNext.
     */
    var page = 1
    /**
     * Sent as "pageSize" and also used to detect the last page: a reply shorter than this ends
     * load-more.
     */
    var pagesize = 10
    /**
     * Chooses a JSON-body POST (true) or a GET with query parameters (false).
     */
    var isPost = true
    lateinit var pageUrl: String
    /**
     * Extra request parameters; set together with pageUrl in postData, and the GET branches check
     * it is initialized before reading it.
     */
    lateinit var map: Map<String, Any>
    /**
     * When true the reply is parsed as a bare List<T> with asResponseList; when false it is parsed
     * as a PageList<T>, whose list field is read.
     */
    var isNoPage = false
    lateinit var title: String
    /**
     * Element class passed to the RxHttp parsers, since T is erased at runtime.
     */
    var entityClass: Class<T>

    init {
        // The concrete subclass must extend PageAdapter directly with a real class as the first
        // type argument, e.g. class A : PageAdapter<User, BaseViewHolder> gives entityClass =
        // User; an intermediate generic subclass would make either cast throw here.
        val type: Type = this::class.java.genericSuperclass
        val p: ParameterizedType = type as ParameterizedType
        entityClass = p.actualTypeArguments.get(0) as Class<T>

        // Load-more asks for the next page without a refresh layout, so only the footer state
        // changes.
        loadMoreModule.setOnLoadMoreListener {
            getData(page + 1, null)
        }
        // Re-runs the last request from page 1 with the stored url and map.
        setListener {
            postData(pageUrl, map)
        }
    }

    /**
     * smartRefreshLayout is only given by refresh, so only pull-to-refresh calls close the header
     * spinner.
     */
    fun getData(page: Int, smartRefreshLayout: SmartRefreshLayout? = null) {
        // Nothing has been requested yet: stop both the header and footer so they do not stay
        // spinning.
        if (!this::pageUrl.isInitialized) {
            smartRefreshLayout?.finishRefresh(false)
            loadMoreModule.loadMoreEnd(false)
            return
        }
        if (isNoPage) {
            if (isPost) {
                // Paging keys go on the right side of the plus, so they override same-named keys
                // in map, e.g. {"type":1,"page":9} with page 2 becomes
                // {"type":1,"page":2,"pageSize":10}.
                RxHttp.postBody(pageUrl)
                    .setJsonBody(map + mapOf("pageSize" to pagesize, "page" to page))
                    .asResponseList(entityClass).lifeOnMain(lifecycleOwner)
                    .subscribe(object : BaseObserver<List<T>>() {
                        override fun onNext(list: List<T>) {
                            // Stored only on success, so after a failed load-more from page 2 the
                            // next attempt asks for page 3 again.
                            this@PageAdapter.page = page
                            // Page 1 replaces the whole list, and an empty first page shows the
                            // empty view instead of leaving old rows in place.
                            if (page == 1) {
                                if (list.isNullOrEmpty()) {
                                    setList(arrayListOf())
                                    showEmptyView()
                                } else {
                                    setList(list)
                                }
                            } else {
                                if (!list.isNullOrEmpty()) {
                                    addData(list)
                                }
                            }
                            smartRefreshLayout?.finishRefresh(true)
                            loadMoreModule.loadMoreComplete()
                            // With pagesize 10, a reply of 7 items ends loading; a full reply of
                            // 10 leaves it open, and the following empty reply ends it.
                            if (list.isNullOrEmpty() || list.size < pagesize) {
                                loadMoreModule.loadMoreEnd(false)
                            }
                        }

                        // A failed refresh keeps rows already shown; the error view appears only
                        // if page 1 fails with no data at all.
                        override fun onError(apiException: ApiException) {
                            super.onError(apiException)
                            smartRefreshLayout?.finishRefresh(false)
                            if (page == 1 && data.size <= 0) {
                                showErrorView()
                            }
                            // Marks the footer as failed so the user can retry the same next page.
                            if (page > 1) {
                                loadMoreModule.loadMoreFail()
                            }
                        }
                    })
            } else {
                RxHttp.get(pageUrl)
                    .apply {
                        // Each map entry becomes a query parameter, followed by the paging
                        // parameters.
                        if (this@PageAdapter::map.isInitialized) {
                            map.forEach {
                                add(it.key, it.value)
                            }
                        }
                        add("pageSize", pagesize)
                        add("page", page)
                    }
                    .asResponseList(entityClass).lifeOnMain(lifecycleOwner)
                    .subscribe(object : BaseObserver<List<T>>() {
                        override fun onNext(list: List<T>) {
                            this@PageAdapter.page = page
                            if (page == 1) {
                                if (list.isNullOrEmpty()) {
                                    setList(arrayListOf())
                                    showEmptyView()
                                } else {
                                    setList(list)
                                }
                            } else {
                                if (!list.isNullOrEmpty()) {
                                    addData(list)
                                }
                            }
                            smartRefreshLayout?.finishRefresh(true)
                            loadMoreModule.loadMoreComplete()
                            if (list.isNullOrEmpty() || list.size < pagesize) {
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
            // Skips the PageList branches below, which otherwise repeat the same request shapes.
            return
        }
        // Same two request shapes as above, but the reply is parsed as a PageList<T> and its list
        // field is used.
        if (isPost) {
            RxHttp.postBody(pageUrl)
                .setJsonBody(map + mapOf("pageSize" to pagesize, "page" to page))
                .asResponsePageList(entityClass).lifeOnMain(lifecycleOwner)
                .subscribe(object : BaseObserver<PageList<T>>() {
                    // Same page rules as the list observers, applied to t.list.
                    override fun onNext(t: PageList<T>) {
                        this@PageAdapter.page = page
                        if (page == 1) {
                            if (t.list.isNullOrEmpty()) {
                                setList(arrayListOf())
                                showEmptyView()
                            } else {
                                setList(t.list)
                            }
                        } else {
                            if (!t.list.isNullOrEmpty()) {
                                addData(t.list)
                            }
                        }
                        smartRefreshLayout?.finishRefresh(true)
                        loadMoreModule.loadMoreComplete()
                        // Paging ends on the size of t.list alone; no other PageList field is read
                        // here.
                        if (t.list.isNullOrEmpty() || t.list.size < pagesize) {
                            loadMoreModule.loadMoreEnd(false)
                        }
                    }

                    // Error handling matches the list branches: keep existing rows, show the error
                    // view only on an empty first page, fail the footer for later pages.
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
        } else {
            // GET form of the PageList request; map is sent as query parameters only if it was
            // set.
            RxHttp.get(pageUrl)
                .apply {
                    if (this@PageAdapter::map.isInitialized) {
                        map.forEach {
                            add(it.key, it.value)
                        }
                    }
                    add("pageSize", pagesize)
                    add("page", page)
                }
                .asResponsePageList(entityClass).lifeOnMain(lifecycleOwner)
                .subscribe(object : BaseObserver<PageList<T>>() {
                    override fun onNext(t: PageList<T>) {
                        this@PageAdapter.page = page
                        if (page == 1) {
                            if (t.list.isNullOrEmpty()) {
                                setList(arrayListOf())
                                showEmptyView()
                            } else {
                                setList(t.list)
                            }
                        } else {
                            if (!t.list.isNullOrEmpty()) {
                                addData(t.list)
                            }
                        }
                        smartRefreshLayout?.finishRefresh(true)
                        loadMoreModule.loadMoreComplete()
                        if (t.list.isNullOrEmpty() || t.list.size < pagesize) {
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
     * Entry point for a new query: replaces url and parameters, then loads page 1 with no refresh
     * layout, so page 1 data replaces the current rows.
     */
    open fun postData(url: String, map: Map<String, Any> = mutableMapOf<String, Any>()) {
        pageUrl = url
        this.map = map
        getData(1)
    }

    /**
     * Before postData has been called there is nothing to reload, so the header finishes as
     * successful instead of spinning.
     */
    open fun refresh(smartRefreshLayout: SmartRefreshLayout) {
        if (this::pageUrl.isInitialized) {
            getData(1, smartRefreshLayout)
        } else {
            smartRefreshLayout.finishRefresh(true)
        }
    }

}
