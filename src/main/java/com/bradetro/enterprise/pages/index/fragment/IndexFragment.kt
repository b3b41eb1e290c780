/*
 * Runs the home screen: it wires up a banner, a five-column category grid, a paged list of
 * promoted factories and a row of shortcut buttons, then fills them from two JSON POST requests.
 * processLogic sets up the views first and then fires both requests. Pull-to-refresh resets page
 * to 1 and repeats both requests, while load-more raises page and repeats only the paged one. The
 * page field is shared between those listeners and the paged request's callbacks, which read it to
 * replace or append rows and lower it again on failure. Notice titles from the first request feed
 * a flipping marquee that follows onResume and onPause.
 */
package com.bradetro.enterprise.pages.index.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.FragmentIndexBinding
import com.bradetro.enterprise.entity.IndexAdEntity
import com.bradetro.enterprise.entity.IndexDataEntity
import com.bradetro.enterprise.pages.index.adapter.IndexAdGoodsAdapter
import com.bradetro.enterprise.pages.index.adapter.IndexBannerAdapter
import com.bradetro.enterprise.pages.index.adapter.IndexSortAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.GoSettingPermission
import com.braravo.lib_common.util.withValueActivity as routerWithValueActivity
import com.braravo.lib_common.widget.marquee.SimpleMF
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.utils.DensityUtils
import com.youth.banner.listener.OnBannerListener
import io.reactivex.internal.observers.BlockingBaseObserver
import rxhttp.wrapper.param.RxHttp

class IndexFragment : BaseFragment<FragmentIndexBinding>() {

    companion object {
        /**
         * Puts position into the arguments Bundle so the value survives the system recreating the
         * fragment.
         */
        fun newInstance(position: Int): IndexFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = IndexFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One-based page of the promoted list; the paged response reads it to decide between replacing
     * and appending rows.
     */
    private var page = 1
    private var pageSize = 10
    private var bannerAdapter = IndexBannerAdapter()
    private var mSortAdapter = IndexSortAdapter()
    private var mAdGoodsAdapter = IndexAdGoodsAdapter()
    /**
     * Notice titles, cleared and refilled on every index-data response and handed to the marquee
     * factory as its data.
     */
    private var marqueeScoreNoticeList: MutableList<String> = ArrayList()
    /**
     * Stays empty until a location fix with errorCode 0 arrives, then holds the coordinate as
     * text.
     */
    private var latitude = ""
    private var longitude = ""
    private var address = ""
    override fun initData() {

    }

    /**
     * initView runs first so the adapters are attached and the listeners are set before either
     * response can arrive.
     */
    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
        getIndexData()
        getIndexAdGoodsData()
    }

    private fun initView() {
        binding.apply {
            banner.setAdapter(bannerAdapter)
            banner.setOnBannerListener(object : OnBannerListener<Any> {
                override fun OnBannerClick(data: Any, position: Int) {
                    // The item's type chooses the action: 1 opens factory details with value as
                    // the id, 2 treats value as a URL for a browser, and any other type does
                    // nothing.
                    val item = bannerAdapter.getData(position)
                    when (item.type) {
                        1 -> routerWithValueActivity("/enterprise/FactoryDetailsPath")
                            .withString("id", item.value)
                            .navigation()
                        2 -> {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            intent.data = Uri.parse(item.value)
                            // The chooser makes the user pick a browser on every tap instead of
                            // using a saved default.
                            startActivity(Intent.createChooser(intent, "请选择浏览器"))
                        }
                    }
                }
            })
            // Gaps of 7dp and 8dp are converted to pixels for the current screen density.
            rvSort.addItemDecoration(
                SpacesItemDecoration(
                    DensityUtils.dp2px(7f), DensityUtils.dp2px(8f)
                )
            )
            rvSort.layoutManager = GridLayoutManager(activity, 5)
            rvSort.adapter = mSortAdapter
            // Opens the factory list filtered by the tapped category, passing its id as cate_id.
            mSortAdapter.setOnItemClickListener { _, _, position ->
                withValueActivity("/enterprise/IndexFindFactoryAdPath")
                    .withInt("cate_id", mSortAdapter.data[position].id)
                    .navigation()
            }
            rvAdGoods.layoutManager = LinearLayoutManager(activity)
            rvAdGoods.adapter = mAdGoodsAdapter
            refreshLayout.setOnRefreshListener {
                // Resetting to 1 before the request makes the paged response replace the list
                // rather than append to it.
                page = 1
                getIndexData()
                getIndexAdGoodsData()
            }
            refreshLayout.setOnLoadMoreListener {
                // Raised before the request, because the request sends page and the response uses
                // it to choose append.
                page++
                getIndexAdGoodsData()
            }
            layoutSearch.setOnClickListener {
                // Taps that come too quickly one after another are dropped, so a double tap opens
                // only one screen.
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                jumpActivity("/enterprise/IndexSearchPath")
            }
            tvFindFactory.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                withValueActivity("/enterprise/IndexSearchResultPath")
                    .withString("keyword", "")
                    .navigation()
            }
            tvFindCustomer.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                jumpActivity("/enterprise/IndexFindCustomerPath")
            }
            tvCheckEnterprise.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                jumpActivity("/enterprise/IndexCheckEnterprisePath")
            }
            tvGoodsDeals.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                jumpActivity("/enterprise/IndexGoodsDealsPath")
            }
            tvTwoHands.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                jumpActivity("/enterprise/IndexTwoHandsPath")
            }
            imgCustomer.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // Opens nothing itself; the tap only posts an event on the "customer" channel for
                // any observer of it.
                LiveEventBus.get<Any>("customer").post("")
            }
        }
    }

    /**
     * 获取首页数据
     */
    private fun getIndexData() {
        // The method key names the server operation that the shared endpoint runs.
        val map = LinkedHashMap<String, Any>()
        map["method"] = "0fbec1cf8b8b1a036f451df9c66cb6cf"
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponse(IndexDataEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<IndexDataEntity>() {
                override fun onNext(bean: IndexDataEntity) {
                    bannerAdapter.setDatas(bean.banner)
                    mSortAdapter.setList(bean.category)
                    binding.tvViewHistoryNum.text = "${bean.number_view_history}"
                    binding.tvViewTodayNum.text = "${bean.number_view_today}"
                    marqueeScoreNoticeList.clear()
                    // When no notices arrive, the marquee is not rebuilt, even though the title
                    // list was just cleared.
                    if (!bean.notice.isNullOrEmpty()) {
                        bean.notice.forEach { item ->
                            marqueeScoreNoticeList.add(item.title)
                        }
                        initMarqueeText()
                    }
                }

                // Failures are ignored here, so the banner, grid and counters keep whatever they
                // showed before.
                override fun onError(e: ApiException) {

                }
            })
    }

    /**
     * 获取广告工厂
     */
    private fun getIndexAdGoodsData() {
        val map = LinkedHashMap<String, Any>()
        map["method"] = "a917a650a383914064f63551c1adaac5"
        // Only the page number is sent; the server decides the page length and reports it as
        // per_page.
        map["page"] = page
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponsePageList(IndexAdEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<IndexAdEntity>>() {
                override fun onNext(p: PageList<IndexAdEntity>) {
                    binding.apply {
                        // Both spinners are stopped whichever gesture started the request, since
                        // only one of them is running.
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        if (p.list.isEmpty()) {
                            // The default empty view is built against the RecyclerView's parent
                            // whenever a page comes back with no rows.
                            mAdGoodsAdapter.setEmptyView(mAdGoodsAdapter.setDefaultEmptyView(rvAdGoods.parent as ViewGroup))
                        }
                        // Page 1 replaces the rows and later pages append, so a refresh never
                        // duplicates earlier rows.
                        when (page) {
                            1 -> {
                                mAdGoodsAdapter.setList(p.list)
                            }
                            else -> {
                                mAdGoodsAdapter.addData(p.list)
                            }
                        }
                        // A full page means more may follow: with per_page 10, ten rows keep
                        // load-more on and seven turn it off. A last page of exactly ten rows
                        // leaves it on, and the next empty page turns it off.
                        if (p.list.size == p.per_page) {
                            refreshLayout.setEnableLoadMore(true)
                        } else {
                            refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 1) page--
                    binding.apply {
                        // The spinners are stopped on failure as well, or the refresh or load-more
                        // indicator would keep spinning.
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    private fun initLocation() {
        val mlocationClient = AMapLocationClient(activity)
        // Only fixes with errorCode 0 are used; each one overwrites the stored coordinates and the
        // address text.
        mlocationClient.setLocationListener { location: AMapLocation? ->
            if (location != null && location.errorCode == 0) {
                latitude = location.latitude.toString()
                longitude = location.longitude.toString()
                address = location.address
                binding.tvAddress.text = address
            }
        }
        val mLocationOption = AMapLocationClientOption()
        val locationOption = AMapLocationClientOption()
        //设置定位模式
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位场景
        locationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        //设置定位间隔
        locationOption.interval = 2000L

        //设置定位参数
        mlocationClient.setLocationOption(locationOption)
        mlocationClient.stopLocation()
        mlocationClient.startLocation()
        mLocationOption.isNeedAddress = true
    }

    private fun requestPermission() {
        // Asks for both location permissions together; the single boolean is true only when all of
        // them are granted.
        rxPermissions
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribeWith(object : BlockingBaseObserver<Boolean>() {
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        initLocation()
                    } else {
                        //跳转到应用详情页面可以设置权限
                        GoSettingPermission.start(activity, true)
                    }
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Flipping follows the fragment's visibility, starting on resume and stopping on pause so
        // the marquee does not animate in the background.
        binding.tvNotice.startFlipping()
    }

    override fun onPause() {
        super.onPause()
        binding.tvNotice.stopFlipping()
    }

    private fun initMarqueeText() {
        // A new factory is built on every call over the shared title list, replacing the one the
        // marquee used before.
        val simpleMF = SimpleMF<String>(mContext)
        simpleMF.data = marqueeScoreNoticeList
        binding.tvNotice.setMarqueeFactory(simpleMF)
        binding.tvNotice.setInAndOutAnim(R.anim.in_bottom, R.anim.out_top)
        // Flipping starts here as well, because the data can arrive after onResume has already
        // run.
        binding.tvNotice.startFlipping()
    }

    override fun onVisible() {
        super.onVisible()
        // Reapplied on each onVisible rather than once, so these status bar settings return
        // whenever this page is shown again.
        initTheme2(statusBarLight = false, translucent = false)
    }
}
