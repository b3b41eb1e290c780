/*
 * Shows the user's profile screen. Name, phone and avatar cached in MmkvUtil appear at once, and
 * when an access token is stored a profile request then refreshes them and the membership banner.
 * The fetched entity and mobile are kept in fields that later taps read: the apply-in button
 * routes on the entity's apply_status, and the settings screen receives the mobile. Each button
 * first checks ButtonUtils.isFastDoubleClick before routing. A "userInfo" event on LiveEventBus
 * repeats the fetch, and an error with code -100 clears the token and opens the login page.
 */
package com.bradetro.enterprise.pages.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.FragmentMineBinding
import com.bradetro.enterprise.entity.DocType
import com.bradetro.enterprise.entity.UserInfoEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.extension.loadUrl
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class MineFragment : BaseFragment<FragmentMineBinding>() {

    companion object {
        /**
         * Packs the tab position into the arguments under "position"; nothing in this class reads
         * it back.
         */
        fun newInstance(position: Int): MineFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until getUserDetails succeeds, so until then the apply-in tap returns early and does
     * nothing.
     */
    private var userInfoEntity: UserInfoEntity? = null

    /**
     * Stays empty until a profile arrives, so the settings page receives "" when it is opened
     * before that or when no token was stored.
     */
    private var mobile: String = ""

    override fun initData() {
        setTitle("我的")
        titleBar.disableLeftView()
        titleBar.setTitleColor(resources.getColor(R.color.white))
        titleBar.setBackgroundColor(resources.getColor(R.color.color_677bf6))
    }

    /**
     * Cached values are shown first. The network refresh runs only with a non-empty token, so a
     * user without one sees only cached text and no loading indicator.
     */
    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
        if (!TextUtils.isEmpty(MmkvUtil.getAccessToken())) {
            getUserDetails()
        }
    }

    /**
     * Registers every click listener and the event observer. processLogic calls it once, before
     * any fetch starts.
     */
    private fun initView() {
        binding.tvUserName.text = MmkvUtil.getName()
        binding.tvUserMobile.text = MmkvUtil.getPhone()
        if (!TextUtils.isEmpty(MmkvUtil.getAvatar())) {
            binding.imgUserAvatar.loadUrl(MmkvUtil.getAvatar())
        }
        binding.layoutUserDetails.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/enterprise/UserDetailsPath")
        }
        binding.tvOpenVip.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/enterprise/UserBuyVipPath")
        }
        binding.tvViewRecord.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/enterprise/UserViewRecordPath")
        }
        binding.tvApplyIn.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // -1 opens the management page, 0 only shows a toast, and 1 or any other status opens
            // the apply-in page. Until the profile has loaded the tap does nothing.
            when (userInfoEntity?.apply_status ?: return@setOnClickListener) {
                -1 -> {
                    jumpActivity("/enterprise/UserEnterPriseManagePath")
                }
                0 -> {
                    showToast("审核中")
                }
                1 -> {
                    jumpActivity("/enterprise/UserApplyInPath")
                }
                else -> {
                    jumpActivity("/enterprise/UserApplyInPath")
                }
            }
        }
        binding.tvUserPublishGoodsDeals.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/enterprise/UserPublishGoodsDealsPath")
        }
        binding.tvUserPublishTwoHands.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/enterprise/UserPublishTwoHandsPath")
        }
        binding.tvAboutUs.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // About us and community open the same route and differ only in the DocType ordinal
            // passed as "type".
            withValueActivity("/enterprise/AboutUsPath")
                .withInt("type", DocType.AboutUs.ordinal)
                .navigation()
        }
        binding.tvCommunity.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            withValueActivity("/enterprise/AboutUsPath")
                .withInt("type", DocType.Community.ordinal)
                .navigation()
        }
        binding.tvSetting.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            withValueActivity("/enterprise/SettingPath")
                .withString("mobile", mobile)
                .navigation()
        }
        // Observed with this fragment as lifecycle owner. Any payload posted to "userInfo"
        // triggers a new fetch, and this path does not check first whether a token is stored.
        LiveEventBus.get<Any>("userInfo").observe(this, Observer<Any> {
            getUserDetails()
        })
    }

    /**
     * Posts the method key and the stored session key as a JSON body. The loading indicator shown
     * here is hidden again in both onNext and onError.
     */
    private fun getUserDetails() {
        val params = mutableMapOf<String, Any?>()
        params["method"] = "d0182708cb12c0e7dac33a6038cf1e07"
        params["session_key"] = MmkvUtil.getAccessToken()
        showLoading()
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(UserInfoEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<UserInfoEntity>() {
                override fun onNext(userCenterEntity: UserInfoEntity) {
                    hideLoading()
                    // The entity is stored before the views are updated, so apply-in taps route on
                    // apply_status from this point on.
                    userInfoEntity = userCenterEntity
                    binding.tvUserName.text = userCenterEntity.username
                    mobile = userCenterEntity.mobile
                    binding.tvUserMobile.text = mobile
                    if (!TextUtils.isEmpty(userCenterEntity.avatar)) {
                        binding.imgUserAvatar.loadUrl(userCenterEntity.avatar)
                    }
                    // Writes the values back to MmkvUtil so the next initView shows them. The
                    // avatar is saved even when it is empty, which replaces the cached one.
                    MmkvUtil.setAvatar(userCenterEntity.avatar)
                    MmkvUtil.setName(userCenterEntity.username)
                    MmkvUtil.setUserPhone(userCenterEntity.mobile)
                    // Level 1 shows the upsell with the button text "立即开通" and hides the VIP
                    // badge. Level 2 shows the expiry time, the renewal text and the badge. Any
                    // other level leaves the banner as it was.
                    if (userCenterEntity.level == 1) {
                        binding.tvVipTime.text = "开通会员 享更多权益"
                        binding.tvOpenVip.text = "立即开通"
                        binding.tvVipType.visibility = View.GONE
                    } else if (userCenterEntity.level == 2) {
                        binding.tvVipTime.text = "到期时间：${userCenterEntity.vip_expire_time}"
                        binding.tvOpenVip.text = "续费"
                        binding.tvVipType.visibility = View.VISIBLE
                    }

                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                    // For code -100 the token is cleared, so a later processLogic skips the fetch,
                    // and the login page is opened.
                    if (apiException.code == -100) {
                        MmkvUtil.setAccessToken("")
                        jumpActivity("/enterprise/LoginPath")
                    }
                }
            })
    }

    /**
     * Runs on each visibility change, so the non-light, non-translucent status bar is applied
     * again whenever this fragment becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        initTheme2(statusBarLight = false, translucent = false)
    }
}
