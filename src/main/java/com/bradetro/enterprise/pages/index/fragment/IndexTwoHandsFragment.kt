/*
 * Shows a paged list of goods-deal entries of one type and lets the user dial each entry's mobile
 * number. Each list and user request posts a JSON body through RxHttp. The type comes from the
 * fragment arguments set by newInstance. processLogic reads the type, wires the list and the
 * refresh layout, then loads the user's details, whose free-call counts feed the call dialog.
 * Refresh resets page to 1 and load-more increments it, and getDataList replaces or appends
 * adapter data to match. Entries at level 2 are dialed directly, while other entries open a sheet
 * dialog that can request a free call, dial, and reload both the user details and the list.
 */
package com.bradetro.enterprise.pages.index.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.FragmentIndexTwoHandsBinding
import com.bradetro.enterprise.entity.GoodsDealsEntity
import com.bradetro.enterprise.entity.UserInfoEntity
import com.bradetro.enterprise.pages.index.adapter.TwoHandsListAdapter
import com.bradetro.enterprise.widget.UISheetDialog
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.event.OnItemViewClickMixEvent
import com.braravo.lib_common.popup.ConfirmPop
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import rxhttp.wrapper.param.RxHttp

/**
 * 二手机模块
 */
class IndexTwoHandsFragment : BaseFragment<FragmentIndexTwoHandsBinding>() {

    companion object {
        /**
         * Stores type in the arguments bundle under "type", which is the key processLogic reads
         * back.
         */
        fun newInstance(type: Int): IndexTwoHandsFragment {
            val fragment = IndexTwoHandsFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {

    }

    /**
     * The list type sent with every list request; processLogic overwrites it from the arguments,
     * falling back to 1.
     */
    private var type: Int = 1
    /**
     * The current page number. At 1 the next response replaces the list, and above 1 it is
     * appended.
     */
    private var page = 1
    private var pageSize = 10
    private var mAdapter = TwoHandsListAdapter()
    /**
     * Mobile number of the entry tapped most recently; the dialog's dial branch reads it later.
     */
    private var mobile: String = ""
    private var userInfoEntity: UserInfoEntity? = null
    private var callPhoneDialog: UISheetDialog? = null
    /**
     * Free-call counts, starting at 0, copied from user details only when the user's level is not
     * 2.
     */
    private var callNumFree: Int = 0
    private var callNumFreeLast: Int = 0

    override fun processLogic(savedInstanceState: Bundle?) {
        type = arguments?.getInt("type", 1)!!
        initView()
        // User details load alongside the refresh that initView starts, so the first page can
        // arrive before the counts do.
        getUserDetails()
    }

    private fun initView() {
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
                Utils.dip2px(context, 10f),
                Color.parseColor("#f9f9f9")
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.tv_call)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mobile = (mAdapter.data[position] as GoodsDealsEntity).mobile
            when (view.id) {
                R.id.tv_call -> {
                    // Rapid repeat taps are dropped before any dialing or dialog starts.
                    if (ButtonUtils.isFastDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    if (!TextUtils.isEmpty(mobile)) {
                        if ((mAdapter.data[position] as GoodsDealsEntity).level == 2) {
                            Utils.callPhone(activity, mobile)
                        }else{
                            // The null check allows only one dialog at a time. Each handled dialog
                            // branch clears the field, so a later tap can open a fresh dialog.
                            if (callPhoneDialog == null) {
                                showCallPhoneDialog()
                            }
                        }
                    } else {
                        showToast("号码为空")
                    }
                }
            }
        }
        // Refresh resets to page 1 before fetching. Load-more advances first, and onError steps
        // page back if that request fails.
        binding.refreshLayout.setOnRefreshListener { page = 1;getDataList() }
        binding.refreshLayout.setOnLoadMoreListener { page += 1;getDataList() }
        // autoRefresh fires the refresh listener, so the first page loads without user action.
        binding.refreshLayout.autoRefresh()
    }

    private fun openVip() {
        ConfirmPop.show(requireActivity(), "开通会员后才能查看！", "提示", "取消", "确定", true, null, object : ConfirmPop.OnConfirmListener {
            override fun onConfirm() {
                jumpActivity("/enterprise/UserBuyVipPath")
            }

        })
    }

    /**
     * 获取列表
     */
    private fun getDataList() {
        val params = mutableMapOf<String, Any?>()
        params["method"] = "6b9280909dc647393e517a039da93a23107074498abe1d1c"
        params["session_key"] = MmkvUtil.getAccessToken()
        params["type"] = type
        params["page"] = page
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponsePageList(GoodsDealsEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<GoodsDealsEntity>>() {
                override fun onNext(it: PageList<GoodsDealsEntity>) {
                    // Both callbacks stop the refresh and the load-more indicators, so whichever
                    // gesture started the request is ended.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (it.list.isEmpty()) {
                        // The empty view is built inside the RecyclerView's parent whenever a page
                        // comes back with no rows.
                        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                    }
                    if (page == 1) {
                        mAdapter.setList(it.list)
                    } else {
                        mAdapter.addData(it.list)
                    }
                    // A full page means more may follow. With per_page 10, a page of 10 rows keeps
                    // load-more on, and a page of 7 rows turns it off.
                    if (it.list.size == it.per_page) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                }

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

    /**
     * 获取个人信息
     */
    private fun getUserDetails() {
        val params = mutableMapOf<String, Any?>()
        params["method"] = "d0182708cb12c0e7dac33a6038cf1e07"
        params["session_key"] = MmkvUtil.getAccessToken()
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(UserInfoEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<UserInfoEntity>() {
                override fun onNext(it: UserInfoEntity) {
                    userInfoEntity = it
                    // For a level 2 user the counts keep their earlier values, so they stay 0 if
                    // they were never set.
                    if (userInfoEntity!!.level != 2) {
                        callNumFree = userInfoEntity!!.call_num_free
                        callNumFreeLast = userInfoEntity!!.call_num_free_last
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                    // Code -100 clears the stored token before sending the user to the login page,
                    // so the old session key is not sent again.
                    if (apiException.code == -100) {
                        MmkvUtil.setAccessToken("")
                        jumpActivity("/enterprise/LoginPath")
                    }
                }
            })
    }

    /**
     * 请求免费拨打接口，完成后刷新个人信息
     */
    private fun getFreeCallData() {
        val params = mutableMapOf<String, Any?>()
        params["method"] = "6b9280909dc647393e517a039da93a23eb5f37c00c2261a789ae6d3eafd99c62"
        params["session_key"] = MmkvUtil.getAccessToken()
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponsePageList(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    // User details reload after both success and failure, so the counts passed to
                    // the next dialog come from a fresh server response.
                    getUserDetails()
                }

                override fun onError(apiException: ApiException) {
                    getUserDetails()
                }
            })
    }

    /**
     * 拨打电话弹框
     */
    private fun showCallPhoneDialog() {
        // The dialog is built and shown before its options are set. Cancel and title are hidden,
        // and back-press and outside touches are turned off, so it closes through its click
        // events.
        callPhoneDialog = UISheetDialog(activity, 1, 10002)
        callPhoneDialog!!.builder()
        callPhoneDialog!!.show()
        callPhoneDialog!!.hidCancel()
        callPhoneDialog!!.hidTitle()
        callPhoneDialog!!.setCancelable(false)
        callPhoneDialog!!.setCanceledOnTouchOutside(false)
        // The counts passed here are the ones held when the dialog opens.
        callPhoneDialog!!.setCallData(
            callNumFree,
            callNumFreeLast
        )
        callPhoneDialog!!.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(arg: Int, arg1: Int, argObj: Any?) {
                when (arg) {
                    10001 -> {
                        callPhoneDialog!!.dismiss()
                        callPhoneDialog = null
                    }
                    10007 -> {
                        // The free-call request is sent, and dialing starts without waiting for
                        // its result. After the dialog closes, the list reloads from page 1.
                        getFreeCallData()
                        Utils.callPhone(
                            activity,
                            mobile
                        )
                        callPhoneDialog!!.dismiss()
                        callPhoneDialog = null
                        page = 1
                        binding.refreshLayout.autoRefresh()
                    }
                    10008 -> {
                        // The dialog is dismissed after the navigation call, and the field is
                        // cleared so the next tap can build a new dialog.
                        jumpActivity("/enterprise/UserBuyVipPath")
                        callPhoneDialog!!.dismiss()
                        callPhoneDialog = null
                    }
                }
            }
        })
    }
}
