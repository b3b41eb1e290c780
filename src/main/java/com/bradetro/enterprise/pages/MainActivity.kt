/*
 * Runs the main screen: a bottom navigation bar with fragments registered against menu ids, plus a
 * publish sheet on the item at index 2. Tapping that item fetches the user record over RxHttp.
 * onNext stores it in userInfoEntity and opens the sheet only if publishDialog is null, so the
 * sheet always opens after the fetch, because it reads apply_status. A "customer" LiveEventBus
 * event switches to index 1. Activity results are forwarded to every attached fragment.
 */
package com.bradetro.enterprise.pages

import android.content.Intent
import android.os.Bundle
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityMainBinding
import com.bradetro.enterprise.entity.PublishType
import com.bradetro.enterprise.entity.UserInfoEntity
import com.bradetro.enterprise.pages.collect.fragment.EnterPriseApplyInFragment
import com.bradetro.enterprise.pages.customer.fragment.MagazineFragment
import com.bradetro.enterprise.pages.index.fragment.IndexFragment
import com.bradetro.enterprise.pages.mine.fragment.MineFragment
import com.bradetro.enterprise.widget.UISheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity2
import com.braravo.lib_common.event.OnItemViewClickMixEvent
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/**
 * 主页
 */
class MainActivity : BaseActivity2<ActivityMainBinding>() {

    /**
     * Non-null while a sheet is showing; getUserDetails checks it so repeated taps don't stack
     * sheets.
     */
    private var publishDialog: UISheetDialog? = null
    /**
     * Set by getUserDetails right before showPublishDialog, which dereferences it with !!.
     */
    private var userInfoEntity: UserInfoEntity? = null

    override fun initData(savedInstanceState: Bundle?) {

        initView()

        checkVersion()

    }

    private fun initView() {

            binding.oneBottomLayout.setMenu(R.menu.navigation_menu)
            binding.oneBottomLayout.setReplace(false)
            binding.oneBottomLayout.setFragmentManager(supportFragmentManager, binding.mainFragment)
            binding.oneBottomLayout.setItemColorStateList(R.drawable.item_check)

            // Only four menu ids get fragments; the item at index 2 is handled by the listener
            // below instead.
            binding.oneBottomLayout.addFragment(R.id.tab1, IndexFragment())
            binding.oneBottomLayout.addFragment(R.id.tab2,MagazineFragment())
            binding.oneBottomLayout.addFragment(R.id.tab4, EnterPriseApplyInFragment())
            binding.oneBottomLayout.addFragment(R.id.tab5, MineFragment())

            binding.oneBottomLayout.setOnItemSelectedListener { item, index ->
                //第三个按钮不切换页面，先拉取用户信息再弹出发布框
                if (index == 2) {

                    getUserDetails()
                }
                false
            }

            //收到事件后切换到第二个标签页
            LiveEventBus.get<Any>("customer").observe(this) {
                // Observing with this activity as lifecycle owner ties the subscription to its
                // lifecycle.
                binding.oneBottomLayout.setSelected(1)
            }
    }

    private fun showPublishDialog() {
        // The 10001 passed here is also the id the click handler treats as plain close.
        publishDialog = UISheetDialog(activity, 2, 10001)
        publishDialog!!.builder()
        publishDialog!!.show()
        publishDialog!!.hidCancel()
        publishDialog!!.hidTitle()
        // With both cancel paths off, the sheet closes only through the handled ids below. Each of
        // those also nulls publishDialog; a sheet closed any other way would leave the field set
        // and block reopening.
        publishDialog!!.setCancelable(false)
        publishDialog!!.setCanceledOnTouchOutside(false)

        // Requires userInfoEntity to be non-null; only getUserDetails reaches this call, after
        // assigning it.
        publishDialog!!.setStatus(userInfoEntity!!.apply_status)

        publishDialog!!.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(viewId: Int, position: Int, data: Any?) {
                when (viewId) {
                    10001 -> {
                        publishDialog!!.dismiss()
                        publishDialog = null
                    }

                    10004 -> {
                        jumpActivity("/enterprise/UserUpLoadGoodsPath")
                        publishDialog!!.dismiss()
                        publishDialog = null
                    }

                    10005, 10006 -> {
                        // The type extra is an ordinal: 10005 sends
                        // PublishType.GOODS_DEALs.ordinal, 10006 sends
                        // PublishType.TWO_HANDS.ordinal.
                        withValueActivity("/enterprise/PublishInformationPath")
                            .withInt("type", if (viewId == 10005) PublishType.GOODS_DEALs.ordinal else PublishType.TWO_HANDS.ordinal)
                            .navigation()
                        publishDialog!!.dismiss()
                        publishDialog = null
                    }
                }
            }
        })
    }

    private fun getUserDetails() {

        // LinkedHashMap keeps insertion order, so the JSON body lists method before session_key.
        val map = LinkedHashMap<String, Any?>()
        map["method"] = "d0182708cb12c0e7dac33a6038cf1e07"
        map["session_key"] = MmkvUtil.getAccessToken()

        // lifeOnMain delivers callbacks on the main thread and ends the subscription with this
        // activity's lifecycle.
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponse(UserInfoEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<UserInfoEntity>() {
                override fun onNext(entity: UserInfoEntity) {
                    userInfoEntity = entity
                    // The entity is refreshed on every tap, but a new sheet opens only when none
                    // is showing.
                    if (publishDialog == null) {
                        showPublishDialog()
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)

                    showToast(apiException.displayMessage)

                    //登录失效，清除凭证并跳转登录
                    if (apiException.code == -100) {
                        // On code -100 the stored token is overwritten before routing to login, so
                        // later requests don't reuse it.
                        MmkvUtil.setAccessToken("")
                        jumpActivity("/enterprise/LoginPath")
                    }
                }

            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //把结果分发给所有子页面
        if (supportFragmentManager.fragments != null && !supportFragmentManager.fragments.isNullOrEmpty()) {
            for (fragment in supportFragmentManager.fragments) {
                // Every fragment gets every result, visible or not, so each must filter on
                // requestCode itself.
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun checkVersion() {
    }


}
