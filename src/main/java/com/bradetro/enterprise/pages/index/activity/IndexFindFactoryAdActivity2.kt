/*
 * Shows a paged list of factories with a banner, filtered by a city and a category chosen on
 * separate screens. Those screens post their choice back through the LiveEventBus keys "city" and
 * "sort". The observers store it in city_name or cate_id and trigger a pull-to-refresh, whose
 * listener resets page to 1 and calls getFactoryList. On success the response replaces or extends
 * the data of both the list and the grid adapters, so the layout toggle only changes which
 * RecyclerView is visible. page is the shared cursor: refresh sets it to 1, load-more raises it
 * before the request, and a failed load-more lowers it again.
 */
package com.bradetro.enterprise.pages.index.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityIndexFindFaxtoryAd2Binding
import com.bradetro.enterprise.entity.CityEntity
import com.bradetro.enterprise.entity.EnterPriseRootEntity2
import com.bradetro.enterprise.entity.EventMessageEntity
import com.bradetro.enterprise.entity.IndexBannerEntity
import com.bradetro.enterprise.entity.SortEntity
import com.bradetro.enterprise.pages.index.adapter.IndexBannerAdapter
import com.bradetro.enterprise.pages.index.adapter.factoryad.FactotyColumnItemAdapter
import com.bradetro.enterprise.pages.index.adapter.factoryad.FactotyListItemAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import com.xuexiang.xui.utils.DensityUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class IndexFindFactoryAdActivity2 : BaseActivity<ActivityIndexFindFaxtoryAd2Binding>() {
    /**
     * Category filter, where 0 means none, so getFactoryList leaves cate_id out of the request. It
     * starts from the "cate_id" intent extra and is replaced by each "sort" event.
     */
    private var cate_id: Int = 0
    /**
     * 1-based page of the next request; getFactoryList replaces the adapters' data when it is 1
     * and appends otherwise.
     */
    private var page = 1
    private var pageSize = 10
    private var bannerAdapter: IndexBannerAdapter = IndexBannerAdapter()
    /**
     * Holds at most one entry, the banner from the latest response, because it is cleared before
     * each add.
     */
    private var bannerList: MutableList<IndexBannerEntity> = mutableListOf()

    /**
     * Both adapters get the same data on every response, so either one can be shown without a new
     * request.
     */
    private var mListAdapter = FactotyListItemAdapter()
    private var mColumnAdapter = FactotyColumnItemAdapter()

    /**
     * true shows recyclerView with the linear list adapter; false shows recyclerView2 with the
     * two-column grid.
     */
    private var isList = true
    /**
     * An empty name means no city filter is sent.
     */
    private var city_name = ""

    override fun initData(savedInstanceState: Bundle?) {
        // cate_id is read before initView starts the first automatic refresh, so that first load
        // already uses the passed category.
        cate_id = intent.getIntExtra("cate_id", 0)
        setTitle("找厂家", "", true)
        initView()
    }

    private fun initView() {
        binding.apply {
            banner.adapter = bannerAdapter

            layoutCity.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                jumpActivity("/enterprise/CityListPath")
            }
            layoutSort.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                jumpActivity("/enterprise/SortListPath")
            }

            // Toggle between list and grid layout
            imgSort.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                isList = !isList
                initAdapter()
            }

            // Decorations are added once here rather than in initAdapter, so toggling the layout
            // repeatedly does not stack extra dividers or spacing.
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL,
                    Utils.dip2px(context, 10f),
                    Color.parseColor("#f9f9f9")
                )
            )
            recyclerView2.addItemDecoration(
                SpacesItemDecoration(
                    DensityUtils.dp2px(6f),
                    DensityUtils.dp2px(10f)
                )
            )
            // Applies the starting layout, which is the list because isList begins as true.
            initAdapter()

            refreshLayout.setOnRefreshListener {
                // Refresh always restarts from the first page, so the response replaces the
                // adapters' data instead of appending to it.
                page = 1
                getFactoryList()
            }
            //加载更多
            refreshLayout.setOnLoadMoreListener {
                // page is advanced before the request, and onError steps it back when the request
                // fails.
                page++
                getFactoryList()
            }
            // autoRefresh fires the refresh listener above, which performs the first load.
            refreshLayout.autoRefresh()

            // Receives the city picked on the CityListPath screen, bound to this activity's
            // lifecycle. A non-empty name updates both the label and the filter, and the list
            // reloads from page 1 in every case.
            LiveEventBus.get<Any>("city").observe(this@IndexFindFactoryAdActivity2, Observer<Any> {
                it as CityEntity
                if (it != null) {
                    if (!TextUtils.isEmpty(it.name)) {
                        city_name = it.name
                        binding.tvCity.text = city_name
                    }
                }
                binding.refreshLayout.autoRefresh()
            })
            // Receives the category picked on the SortListPath screen. Its id replaces cate_id
            // even when the name is empty, in which case the label keeps its old text, and then
            // the list reloads from page 1.
            LiveEventBus.get<Any>("sort").observe(this@IndexFindFactoryAdActivity2, Observer<Any> {
                it as SortEntity
                if (it != null) {
                    cate_id = it.id
                    if (!TextUtils.isEmpty(it.name)) {
                        binding.tvSort.text = it.name
                    }
                }
                binding.refreshLayout.autoRefresh()
            })
        }
    }


    /**
     * Runs at start and on every toggle, resetting the layout manager and adapter of the
     * RecyclerView being shown while hiding the other with GONE.
     */
    private fun initAdapter() {
        binding.apply {
            if (isList) {
                imgSort.setImageResource(R.mipmap.icon_sort_type_net)
                recyclerView2.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = mListAdapter
            } else {
                imgSort.setImageResource(R.mipmap.icon_sort_type_list)
                recyclerView.visibility = View.GONE
                recyclerView2.visibility = View.VISIBLE
                // Two items per row.
                recyclerView2.layoutManager = GridLayoutManager(activity, 2)
                recyclerView2.adapter = mColumnAdapter
            }
        }
    }

    /**
     * Builds a JSON body from the current filters and page and posts it; lifeOnMain delivers the
     * result on the main thread and ties the subscription to this activity. For example, with
     * city_name empty and cate_id 0 at page 3, only method and page 3 are sent.
     */
    private fun getFactoryList() {
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["method"] = "fba191f1054732d384cb4aaee0a786d5d6f7300d9c6f595c"

        if (!TextUtils.isEmpty(city_name)) {
            paramsMap["city_name"] = city_name
        }
        if (cate_id != 0) paramsMap["cate_id"] = cate_id
        paramsMap["page"] = page
        RxHttp.postBody("")
            .setJsonBody(paramsMap)
            .asResponse(EnterPriseRootEntity2::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<EnterPriseRootEntity2>() {
                override fun onNext(entity: EnterPriseRootEntity2) {
                    binding.apply {
                        // Both finish calls are made whatever started the request, so whichever
                        // spinner is running stops.
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        bannerList.clear()
                        bannerList.add(entity.bannerInfo)
                        bannerAdapter.setDatas(bannerList)
                        if (entity.list != null) {
                            // An empty page installs the default empty view in both adapters,
                            // built against the parent of recyclerView.
                            if (entity.list.list.isEmpty()) {
                                mListAdapter.setEmptyView(
                                    mListAdapter.setDefaultEmptyView(
                                        recyclerView.parent as ViewGroup
                                    )
                                )
                                mColumnAdapter.setEmptyView(
                                    mColumnAdapter.setDefaultEmptyView(
                                        recyclerView.parent as ViewGroup
                                    )
                                )
                            }
                            // Page 1 replaces the data; after a refresh and two load-mores, the
                            // adapters hold pages 1, 2 and 3 in order.
                            if (page == 1) {
                                mListAdapter.setList(entity.list.list)
                                mColumnAdapter.setList(entity.list.list)
                            } else {
                                mListAdapter.addData(entity.list.list)
                                mColumnAdapter.addData(entity.list.list)
                            }

                        }
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 1) page--
                    binding.apply {
                        // Both indicators stop on failure too, so the user can pull again.
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                    showToast(apiException.displayMessage)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventMessageEntity) {
    }

}
