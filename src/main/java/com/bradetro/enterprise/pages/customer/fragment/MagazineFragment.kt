/*
 * Builds the magazine tab screen: a fixed title bar, a clickable banner, and tabs with one
 * MagazineListFragment per category. processLogic sends a single JSON request whose only field is
 * a method key. onNext rebuilds bannerList, sortList and strList, configures the banner, and then
 * calls initFragment. initFragment pairs pages with tab titles by index, so sortList and strList
 * must already be filled in matching order when it runs. Failures change nothing on screen.
 * onVisible reapplies the theme each time the fragment is shown.
 */
package com.bradetro.enterprise.pages.customer.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.FragmentMagazineBinding
import com.bradetro.enterprise.entity.IndexBannerEntity
import com.bradetro.enterprise.entity.SortEntity
import com.bradetro.enterprise.pages.index.adapter.IndexBannerAdapter
import com.bradetro.enterprise.pages.customer.entity.MagazineRootEntity
import com.braravo.lib_common.adapter.BaseFragmentAdapter
import com.braravo.lib_common.base.BaseFragment
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import rxhttp.wrapper.param.RxHttp

class MagazineFragment : BaseFragment<FragmentMagazineBinding>() {

    /**
     * Holds only server banners that have a picture. The click handler indexes into this same
     * list, so its positions line up with what the banner shows.
     */
    internal var bannerList : MutableList<IndexBannerEntity> = mutableListOf()
    internal var sortList : MutableList<SortEntity> = mutableListOf()

    /**
     * Tab titles, kept parallel to sortList: index i is the name of sortList[i].
     */
    internal var strList : ArrayList<String> = ArrayList()
    private var fragmentList : MutableList<Fragment> = mutableListOf()

    companion object {
        fun newInstance(position: Int): MagazineFragment {
            val fragment = MagazineFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        setTitle("期刊")
        titleBar.disableLeftView()
        titleBar.setTitleColor(resources.getColor(R.color.white))
        titleBar.setBackgroundColor(resources.getColor(R.color.color_677bf6))
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
        getIndexAdGoodsData()
    }

    private fun initView(){

    }

    private fun getIndexAdGoodsData(){
        var map = LinkedHashMap<String,Any>()
        map["method"] = "a78018bc55addcaf924c50752540df5bedf2f57ab6c7dd09"

        RxHttp.postBody("")
                .setJsonBody(map)
                .asResponse<MagazineRootEntity>()
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<MagazineRootEntity>() {
                    // On failure no view is touched, so the banner and tabs keep whatever an
                    // earlier response set.
                    override fun onError(apiException: ApiException) {

                    }

                    override fun onNext(entity: MagazineRootEntity) {

                        // All three lists are cleared before refilling so a repeated response does
                        // not duplicate tabs or banner pages.
                        sortList.clear()
                        strList.clear()

                        bannerList.clear()
                        if (entity.banner != null && entity.banner!!.isNotEmpty()){
                            for (s in entity.banner!!){
                                // Entries without a picture are dropped. For example, with three
                                // server banners where the second has no pic, bannerList holds
                                // two, and clicking position 1 opens the third server entry.
                                if (TextUtils.isEmpty(s.pic)){
                                    continue
                                }
                                bannerList.add(s)
                            }
                        }
                        binding.layoutBanner.visibility = if (bannerList.size == 0) View.GONE else View.VISIBLE
                        binding.banner.setAdapter(IndexBannerAdapter(bannerList))
                                .setIndicator(CircleIndicator(activity))
                                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                                .setIndicatorMargins(IndicatorConfig.Margins(0,0, BannerConfig.INDICATOR_MARGIN,
                                        BannerUtils.dp2px(12f)))
                                .setLoopTime(3500L)

                        // Unlike the fixed details banner, this one can be swiped and auto-loops
                        // every 3500 ms.
                        binding.banner.setUserInputEnabled(true)
                        binding.banner.start()
                        // A new listener replaces the old one on each response, always reading the
                        // current bannerList.
                        binding.banner.setOnBannerListener(object : OnBannerListener<Any> {
                            override fun OnBannerClick(data: Any?, position: Int) {
                                var entity = bannerList[position]
                                // type 1 treats value as a factory id, type 2 treats it as a web
                                // address, and any other type does nothing on click.
                                when(entity.type){
                                    1 -> {      //VALUE：工厂详情 id
                                        // Navigates to the factory-details route, passing value as
                                        // the string extra "id".
                                        withValueActivity("/enterprise/FactoryDetailsPath").withString("id",entity.value).navigation()
                                    }
                                    2 -> {      //VALUE：地址
                                        var intent= Intent()
                                        // The action string equals Intent.ACTION_VIEW. Wrapping
                                        // the intent in a chooser lets the user pick among
                                        // installed browsers.
                                        intent.action="android.intent.action.VIEW"
                                        val content_url=Uri.parse(entity.value)
                                        intent.data=content_url
                                        startActivity(Intent.createChooser(intent, "请选择浏览器"))  //这里解释下，内容指的是，当我们有多款浏览器，选择哪一个去访问
                                    }
                                }
                            }
                        })

                        // A null or empty category list leaves no tabs, but initFragment still
                        // runs and installs an empty adapter.
                        if (entity.category != null && entity.category!!.isNotEmpty()){
                            sortList.addAll(entity.category!!)

                            for (s in sortList){
                                strList.add(s.name)
                            }
                        }

                        initFragment()
                    }
                })
    }

    internal fun initFragment(){
        // Rebuilt from scratch so each call mirrors the current sortList, one page per category
        // id.
        fragmentList.clear()
        for (s in sortList){
            fragmentList.add(MagazineListFragment.newInstance(s.id))
        }

        // The child fragment manager is used because the pages live inside this fragment, and
        // strList supplies each page's tab title by index.
        binding.viewPager.adapter = BaseFragmentAdapter(childFragmentManager,fragmentList,strList)
        // Called after the adapter is set so the tab layout builds its tabs from that adapter's
        // titles.
        binding.xTablayout.setupWithViewPager(binding.viewPager)
        // Each rebuild returns to the first category.
        binding.viewPager.currentItem = 0
    }

    override fun onVisible() {
        super.onVisible()
        // Reapplies the status bar with statusBarLight and translucent both false every time this
        // fragment becomes visible.
        initTheme2(statusBarLight = false, translucent = false)
    }
}
