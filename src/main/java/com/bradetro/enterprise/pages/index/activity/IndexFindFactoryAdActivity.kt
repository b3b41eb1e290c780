/*
 * Shows a paged list of factory ads with an optional banner, filtered by city, category and search
 * keyword. Every filter change (the search key, the search button, or a city or sort event from
 * LiveEventBus) ends in refreshLayout.autoRefresh, whose refresh listener resets page to 1 and
 * calls getFactoryList, while load-more raises page first. getFactoryList posts the filters as a
 * JSON body and, on success, replaces or appends rows in both the list adapter and the two-column
 * adapter. Because both adapters always hold the same rows, initAdapter only swaps which
 * RecyclerView is visible and never refetches. The banner is rebuilt from each successful
 * response.
 */
package com.bradetro.enterprise.pages.index.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityIndexFindFaxtoryAdBinding
import com.bradetro.enterprise.entity.CityEntity
import com.bradetro.enterprise.entity.EnterPriseAdEntity
import com.bradetro.enterprise.entity.EnterPriseRootEntity
import com.bradetro.enterprise.entity.EventMessageEntity
import com.bradetro.enterprise.entity.IndexBannerEntity
import com.bradetro.enterprise.entity.SortEntity
import com.bradetro.enterprise.pages.index.adapter.FactoryColumnAdAdapter
import com.bradetro.enterprise.pages.index.adapter.FactoryListAdAdapter
import com.bradetro.enterprise.pages.index.adapter.IndexBannerAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

/**
 * @description 找厂家广告
 */
class IndexFindFactoryAdActivity:BaseActivity<ActivityIndexFindFaxtoryAdBinding>() {

    /**
     * Category filter, read from the intent extra and later from sort events; 0 means no category,
     * so the cate_id key is left out of the request.
     */
    private var cate_id: Int = 0
    /**
     * One-based page index: refresh sets it to 1, load-more raises it before the request, and
     * onError lowers it again when it is above 1.
     */
    internal var page = 1
    private var pageSize: Int = 10
    private var bannerAdapter: IndexBannerAdapter = IndexBannerAdapter()
    /**
     * Holds at most one banner, cleared and refilled on each success; the banner click handler
     * reads it by position.
     */
    internal var bannerList = mutableListOf<IndexBannerEntity>()
    /**
     * The list and column adapters get identical data on every response, so either can be shown at
     * once after a layout toggle.
     */
    internal var mListAdapter = FactoryListAdAdapter()
    internal var mColumnAdapter = FactoryColumnAdAdapter()
    /**
     * True shows the linear list in recyclerView, false shows the two-column grid in
     * recyclerView2.
     */
    private var isList = true
    /**
     * Captured only when a search is triggered, not while typing; an empty value sends no key
     * parameter.
     */
    internal var keyword: String = ""
    /**
     * Stays empty, and unsent, until a city event arrives with a non-empty name.
     */
    private var city_name = ""

    override fun initData(savedInstanceState: Bundle?) {
        // Read before initView so the first automatic refresh already filters by the passed
        // category.
        cate_id = intent.getIntExtra("cate_id", 0)
        setTitle("找厂家","",true)

        initView()
    }

    private fun initView() {
        binding.layoutCity.setOnClickListener {
            // Drops rapid repeat taps so the city page is not opened twice.
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/enterprise/CityListPath")
        }

        // Returning false leaves the editor action unconsumed; the search runs only for
        // IME_ACTION_SEARCH.
        binding.etContent.setOnEditorActionListener {  _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                keyword = binding.etContent.text.toString()
                Utils.hideSoftKeyboard(activity, binding.etContent)
                binding.refreshLayout.autoRefresh()
            }
            false
        }

        binding.tvSearch.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            keyword = binding.etContent.text.toString()
            binding.refreshLayout.autoRefresh()
        }

        binding.layoutSort.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/enterprise/SortListPath")
        }

        binding.imgSort.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Flipping the mode needs no request, since both adapters already hold the loaded
            // rows.
            isList = !isList
            initAdapter()
        }

        initAdapter()

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener{
            // Page 1 makes onNext replace the adapters' data instead of appending.
            page = 1
            getFactoryList()
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener{
            page++
            getFactoryList()
        }
        // Triggers the first load through the refresh listener above.
        binding.refreshLayout.autoRefresh()

        // A city event with an empty name keeps the previous city but still refreshes the list.
        LiveEventBus.get<Any>("city").observe(this, Observer<Any> {
            val cityEntity : CityEntity? = it as CityEntity
            if(cityEntity != null) {
                if(!TextUtils.isEmpty(cityEntity.name)){
                    city_name = cityEntity.name
                    binding.tvCity.text = city_name
                }
            }
            binding.refreshLayout.autoRefresh()
        })

        // The chosen sort entry's id becomes the category sent on the next request.
        LiveEventBus.get<Any>("sort").observe(this, Observer<Any> {
            val sortEntity : SortEntity? = it as SortEntity
            if(sortEntity != null){
                cate_id = sortEntity.id!!
                if(!TextUtils.isEmpty(sortEntity.name)){
                    binding.tvSort.text = sortEntity.name
                }
            }
            binding.refreshLayout.autoRefresh()
        })
    }

    /**
     * Each call sets a fresh layout manager and reattaches the adapter for the visible
     * RecyclerView; the hidden one keeps its state.
     */
    private fun initAdapter(){
        if(isList){
            binding.imgSort.setImageResource(R.mipmap.icon_sort_type_net)
            binding.recyclerView2.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.adapter = mListAdapter
        }else{
            binding.imgSort.setImageResource(R.mipmap.icon_sort_type_list)
            binding.recyclerView.visibility = View.GONE
            binding.recyclerView2.visibility = View.VISIBLE
            binding.recyclerView2.layoutManager = GridLayoutManager(activity, 2)
            binding.recyclerView2.adapter = mColumnAdapter
        }
    }

    private fun getFactoryList() {
        // LinkedHashMap keeps insertion order, so the JSON body lists keys in the order added.
        val paramsMap: MutableMap<String, Any> = LinkedHashMap()
        paramsMap["method"] = "fba191f1054732d384cb4aaee0a786d56789a56a09c7e75f"
        // Optional filters are added only when set, so empty city, zero category and empty keyword
        // send no key at all.
        if(!TextUtils.isEmpty(city_name)) paramsMap["city_name"] = city_name
        if(cate_id != 0) paramsMap["cate_id"] = cate_id
        if(!TextUtils.isEmpty(keyword)) paramsMap["key"] = keyword
        paramsMap["page"] = page
        // lifeOnMain delivers results on the main thread and ends the subscription with this
        // activity's lifecycle.
        RxHttp.postBody("")
                .setJsonBody(paramsMap)
                .asResponse(EnterPriseRootEntity::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<EnterPriseRootEntity>() {

                    override fun onNext(entity: EnterPriseRootEntity) {
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()

                        entity.list?.let{
                            // An empty page installs the default empty view on both adapters; on
                            // load-more the existing rows stay, since an empty list is appended.
                            if(entity.list.list.isEmpty()){
                                //无数据页面
                                mListAdapter.setEmptyView(mListAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                                mColumnAdapter.setEmptyView(mColumnAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                            }

                            // Serializing the list and parsing it back turns its elements into
                            // EnterPriseAdEntity objects for the adapters.
                            val gson = GsonBuilder().enableComplexMapKeySerialization().create()
                            val json = gson.toJson(entity.list.list)
                            val mList: List<EnterPriseAdEntity> =
                                Gson().fromJson(json, object : TypeToken<List<EnterPriseAdEntity?>?>() {}.type)
                            // For example, refresh sets page to 1 and replaces rows; a load-more
                            // to page 2 appends its rows after page 1's.
                            if (page == 1) {
                                mListAdapter.setList(mList)
                                mColumnAdapter.setList(mList)
                            } else {
                                mListAdapter.addData(mList)
                                mColumnAdapter.addData(mList)
                            }
                        }

                        //banner处理
                        bannerList.clear()
                        // The banner is used only when bannerInfo exists and its pic is non-empty.
                        if(entity.bannerInfo != null && !TextUtils.isEmpty(entity.bannerInfo!!.pic)){
                            bannerList.add(entity.bannerInfo!!)
                            // A new IndexBannerAdapter is built from bannerList on each response,
                            // with a circle indicator on the right and a 12dp bottom margin.
                            binding.banner.setAdapter(IndexBannerAdapter(bannerList))
                                .setIndicator(CircleIndicator(activity))
                                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                                .setIndicatorMargins(IndicatorConfig.Margins(0,0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12f)))
                            // Slides advance every 3500 ms, and swiping is allowed.
                            binding.banner.setLoopTime(3500L)
                            binding.banner.setUserInputEnabled(true)
                            binding.banner.start()

                            // Type 1 opens the factory details page with value as the id, type 2
                            // opens value as a URL through a chooser, and any other type does
                            // nothing.
                            binding.banner.setOnBannerListener { data, position ->
                                val bannerEntity = bannerList[position]
                                when(bannerEntity.type){
                                    1 -> {
                                        withValueActivity("/enterprise/FactoryDetailsPath")
                                            .withString("id", bannerEntity.value)
                                            .navigation()
                                    }
                                    2 -> {
                                        val intent = Intent()
                                        intent.action = "android.intent.action.VIEW"
                                        intent.data = Uri.parse(bannerEntity.value)
                                        startActivity(Intent.createChooser(intent,"请选择浏览器"))
                                    }
                                    //暂无其他跳转
                                    else -> {}
                                }
                            }
                        }
                        // The banner is hidden whenever no banner was added, including when the
                        // response has no list.
                        binding.banner.visibility = if(bannerList.size == 0) View.GONE else View.VISIBLE
                    }

                    // Runs the base error handling, then ends both indicators and shows the
                    // exception's display message as a toast.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventMessageEntity) {

    }

}
