/*
 * Shows the details of one magazine entry. initData reads an id from the launching intent, applies
 * the theme, wires the back button and then posts a JSON request carrying a method key and that
 * id. On success the title is filled in, the entry's picture (if any) becomes a one-item banner,
 * and the pager gets one MagazineDetailsFragment per image URL. The loading indicator shown before
 * the request is hidden on both the success path and the error path.
 */
package com.bradetro.enterprise.pages.customer.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.bradetro.enterprise.databinding.ActivityMagazineDetailsBinding
import com.bradetro.enterprise.entity.IndexBannerEntity
import com.bradetro.enterprise.pages.index.adapter.IndexBannerAdapter
import com.bradetro.enterprise.pages.customer.entity.MagazineDetailsEntity
import com.bradetro.enterprise.pages.customer.fragment.MagazineDetailsFragment
import com.braravo.lib_common.adapter.MyAdapter
import com.braravo.lib_common.base.BaseActivity
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import rxhttp.wrapper.param.RxHttp

class MagazineDetailsActivity : BaseActivity<ActivityMagazineDetailsBinding>() {

    /**
     * Falls back to 0 when the intent has no "id" extra, and that 0 is still sent in the request.
     */
    private var id = 0
    /**
     * Rebuilt on each response and holds at most one entry, taken from the entry's pic.
     */
    private var bannerList : MutableList<IndexBannerEntity> = mutableListOf()
    private var fragmentList : ArrayList<Fragment> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", 0)
        initTheme(statusBarLight = false, translucent = true)
        initView()
        getDetails()
    }

    private fun initView(){
        binding.imgBack.setOnClickListener { popToBack() }
    }

    private fun getDetails(){
        // LinkedHashMap keeps the insertion order, so the JSON body lists method before id.
        var map = LinkedHashMap<String,Any>()
        map["method"] = "a78018bc55addcafbcfa0921cec9d9e7b5578d035b364a11"
        map["id"] = id

        showLoading()
        RxHttp.postBody("")
                .setJsonBody(map)
                .asResponse<MagazineDetailsEntity>()
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<MagazineDetailsEntity>() {
                    override fun onError(apiException: ApiException) {
                        // The base handling runs first, then the spinner is cleared so it never
                        // stays up after a failure.
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)
                    }

                    override fun onNext(entity: MagazineDetailsEntity) {

                        hideLoading()
                        binding.tvTitle.text = entity.title

                        // Cleared before refilling so a repeated response cannot stack a second
                        // copy of the picture.
                        bannerList.clear()
                        // TextUtils.isEmpty treats both null and "" as empty, so a missing pic
                        // leaves the list empty.
                        if (!TextUtils.isEmpty(entity.pic)){
                            bannerList.add(IndexBannerEntity().apply {
                                this.pic = entity.pic
                            })
                        }

                        // With no picture the whole banner area is hidden. For example, pic null
                        // gives size 0 and GONE, and one picture gives VISIBLE.
                        binding.layoutBanner.visibility = if (bannerList.size == 0) View.GONE else View.VISIBLE
                        binding.banner.setAdapter(IndexBannerAdapter(bannerList))
                                .setIndicator(CircleIndicator(activity))
                                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                                .setIndicatorMargins(IndicatorConfig.Margins(0,0, BannerConfig.INDICATOR_MARGIN,
                                        BannerUtils.dp2px(12f)))

                        // Auto-loop and swiping are switched off because the banner never holds
                        // more than one picture.
                        binding.banner.setLoopTime(3500L).isAutoLoop(false)
                        binding.banner.setUserInputEnabled(false)
                        binding.banner.start()

                        fragmentList.clear()
                        // One page per image URL, in the order the server returns them.
                        for (s : String in entity.images){
                            fragmentList.add(MagazineDetailsFragment.newInstance(s))
                        }

                        binding.viewPager.adapter = MyAdapter(supportFragmentManager,fragmentList)
                        // Setting the limit to the page count keeps every created page alive
                        // instead of letting off-screen ones be destroyed.
                        binding.viewPager.offscreenPageLimit = fragmentList.size
                    }

                })
    }
}
