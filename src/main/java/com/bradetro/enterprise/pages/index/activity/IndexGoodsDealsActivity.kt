/*
 * Shows a paged list of goods deals with a call button on each row, and loads the user's details
 * to decide how calls are handled. initData sets the title, wires the list and pull-to-refresh in
 * initView (whose autoRefresh starts the first getDataList load), then requests user details.
 * Tapping call dials at once when the row's level is 2; otherwise it opens a sheet dialog seeded
 * with the free-call counters from getUserDetails. Taking the free call reports it through
 * getFreeCallData, which re-fetches user details whether the request succeeds or fails, then dials
 * and reloads page one. The fields page, mobile, callNumFree and callNumFreeLast are shared state
 * read and written across these callbacks.
 */
package com.bradetro.enterprise.pages.index.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityIndexGoodsDealsBinding
import com.bradetro.enterprise.entity.GoodsDealsEntity
import com.bradetro.enterprise.entity.UserInfoEntity
import com.bradetro.enterprise.pages.index.adapter.GoodsDealsListAdapter
import com.bradetro.enterprise.widget.UISheetDialog
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.event.OnItemViewClickMixEvent
import com.braravo.lib_common.popup.ConfirmPop
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import io.reactivex.Observable
import rxhttp.wrapper.param.RxHttp

class IndexGoodsDealsActivity : BaseActivity<ActivityIndexGoodsDealsBinding>() {

    /**
     * Non-null while the call sheet is showing, which stops a second one from opening; each of the
     * three handled dialog actions dismisses it and sets it back to null.
     */
    private var callPhoneDialog: UISheetDialog? = null

    private var userInfoEntity: UserInfoEntity? = null
    private var pageListEntity: PageList<GoodsDealsEntity>? = null

    /**
     * 1-based page number sent with the list request: reset to 1 on refresh, raised on load more,
     * and lowered again when a load more fails.
     */
    private var page = 1
    private var pageSize = 10
    private var mAdapter = GoodsDealsListAdapter()
    /**
     * Number of the last tapped row, kept here because the dialog's free-call action dials it
     * later, after the row callback has returned.
     */
    private var mobile: String = ""
    /**
     * Free-call counters copied from user details only when the user's level is not 2; until then
     * they stay 0 and the dialog receives zeros.
     */
    private var callNumFree = 0
    private var callNumFreeLast = 0

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("厂家直销", "", true)

        initView()

        getUserDetails()
    }

    private fun initView() {
        binding.apply {
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL,
                    Utils.dip2px(context, 10f),
                    Color.parseColor("#f9f9f9")
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(getActivity())
            recyclerView.adapter = mAdapter
            mAdapter.addChildClickViewIds(R.id.tv_call)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                mobile = (mAdapter.data[position] as GoodsDealsEntity).mobile
                when (view.id) {
                    R.id.tv_call -> {
                        if (ButtonUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                        if (!TextUtils.isEmpty(mobile)) {
                            // Rows with level 2 are dialled directly; every other level goes
                            // through the call sheet.
                            if ((mAdapter.data[position] as GoodsDealsEntity).level == 2) {
                                Utils.callPhone(getActivity(), mobile)
                            } else {
                                // Only opens a sheet if none is showing, so repeated taps do not
                                // stack dialogs.
                                if (callPhoneDialog == null) {
                                    showCallPhoneDialog()
                                }
                            }
                        } else {
                            showToast("号码为空！")
                        }
                    }
                }
            }

            refreshLayout.setOnRefreshListener {
                page = 1
                getDataList()
            }

            refreshLayout.setOnLoadMoreListener {
                page += 1
                getDataList()
            }

            // Triggers the refresh listener above, so the first page load happens here with page
            // 1.
            refreshLayout.autoRefresh()
        }
    }

    private fun openVip() {
        ConfirmPop.show(getActivity(), "开通会员后才能查看！", "提示", "取消", "确定", true, listener = object : ConfirmPop.OnConfirmListener {
            override fun onConfirm() {
                jumpActivity("/enterprise/UserBuyVipPath")
            }
        })
    }

    private fun getDataList() {
        //method=5a9babfc45f0dbfb86db403f40b56e25
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["method"] = "5a9babfc45f0dbfb86db403f40b56e25"
        params["session_key"] = MmkvUtil.getAccessToken()
        params["page"] = page

        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponsePageList(GoodsDealsEntity::class.java)
            .lifeOnMain(this).subscribe(object : BaseObserver<PageList<GoodsDealsEntity>>() {
            override fun onNext(t: PageList<GoodsDealsEntity>) {
                pageListEntity = t
                binding.apply {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()

                    // Applies to any empty response, including an empty load-more page.
                    if (t.list.isEmpty()) {
                        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                    }
                    // Page 1 replaces the list, so a refresh drops old rows; later pages append.
                    if (page == 1) {
                        mAdapter.setList(t.list)
                    } else {
                        mAdapter.addData(t.list)
                    }
                    // A full page suggests more rows exist: with per_page 10, a page of 10 rows
                    // keeps load more on, while 7 rows turns it off.
                    if (t.list.size == t.per_page) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) page--
                binding.apply {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
                showToast(e.displayMessage)
            }
        })
    }

    private fun getUserDetails() {
        //method=d0182708cb12c0e7dac33a6038cf1e07
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["method"] = "d0182708cb12c0e7dac33a6038cf1e07"
        params["session_key"] = MmkvUtil.getAccessToken()

        val observable: Observable<UserInfoEntity> = RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(UserInfoEntity::class.java)

        observable.lifeOnMain(this).subscribe(object : BaseObserver<UserInfoEntity>() {
            override fun onNext(t: UserInfoEntity) {
                userInfoEntity = t

                // Counters are only refreshed for users whose level is not 2, so for level 2 they
                // keep their previous values.
                if (userInfoEntity!!.level != 2) {
                    callNumFree = userInfoEntity!!.call_num_free
                    callNumFreeLast = userInfoEntity!!.call_num_free_last
                }

            }

            override fun onError(e: ApiException) {
                super.onError(e)

                showToast(e.displayMessage)
                // Code -100 clears the stored token and sends the user to login, so later requests
                // do not reuse it.
                if (e.code == -100) {
                    MmkvUtil.setAccessToken("")
                    jumpActivity("/enterprise/LoginPath")
                }
            }
        })
    }

    private fun getFreeCallData() {
        //method=6b9280909dc647393e517a039da93a23eb5f37c00c2261a789ae6d3eafd99c62
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["method"] = "6b9280909dc647393e517a039da93a23eb5f37c00c2261a789ae6d3eafd99c62"
        params["session_key"] = MmkvUtil.getAccessToken()

        val observable: Observable<PageList<Any>> = RxHttp.postBody("")
            .setJsonBody(params)
            .asResponsePageList(Any::class.java)

        // Both outcomes re-fetch user details, so the next dialog shows counters as the server now
        // reports them.
        observable.lifeOnMain(this).subscribe(object : BaseObserver<Any>() {
            override fun onNext(t: Any) {
                getUserDetails()
            }

            override fun onError(e: ApiException) {
                getUserDetails()
            }
        })
    }

    //拨打电话弹窗
    private fun showCallPhoneDialog(){
        callPhoneDialog = UISheetDialog(
            getActivity(), 1, 10002
        )
        callPhoneDialog!!.builder()
        callPhoneDialog!!.show()
        callPhoneDialog!!.hidCancel()
        callPhoneDialog!!.hidTitle()
        callPhoneDialog!!.setCancelable(false)
        callPhoneDialog!!.setCanceledOnTouchOutside(false)
        // Passes the counters as they stand when the sheet opens; a later getUserDetails result
        // does not update an open sheet.
        callPhoneDialog!!.setCallData(callNumFree,callNumFreeLast)

        callPhoneDialog!!.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(type: Int, value: Int, data: Any?) {
                when (type) {
                    // Plain close: dismisses and clears the field so the next tap can open a fresh
                    // sheet.
                    10001 ->{
                        callPhoneDialog!!.dismiss()
                        callPhoneDialog = null
                    }

                    // Free call: reports it, dials the stored mobile, closes the sheet and reloads
                    // from page 1. The report is asynchronous, so dialling does not wait for it.
                    10007 -> {
                        getFreeCallData()
                        Utils.callPhone(getActivity(), mobile)
                        callPhoneDialog!!.dismiss()
                        callPhoneDialog = null
                        page = 1
                        binding.refreshLayout.autoRefresh()
                    }

                    // Sends the user to the upgrade screen, then closes the sheet.
                    10008 -> {
                        jumpActivity("/enterprise/UserBuyVipPath")
                        callPhoneDialog!!.dismiss()
                        callPhoneDialog = null
                    }
                }

            }
        })
    }
}
