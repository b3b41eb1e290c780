/*
 * Shows a search screen whose list of past keywords is loaded from the server and shown as
 * clickable labels. That list can be cleared with one request. Typing a keyword and tapping
 * search, or tapping a history label, opens the result page by route with that text as "keyword".
 * The historyLabel list is the shared state: the fetch fills it and hands it to the label view,
 * and the clear call empties it and hands it back. Both requests are tied to the activity's
 * lifecycle and deliver results on the main thread through lifeOnMain.
 */
package com.bradetro.enterprise.pages.index.activity

import android.os.Bundle
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityIndexSearchBinding
import com.bradetro.enterprise.pages.index.adapter.IndexSearchHistoryAdapter
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.binding.bindingadapter.recyclerview.DividerLine
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class IndexSearchActivity : BaseActivity<ActivityIndexSearchBinding>() {

    private var mAdapter = IndexSearchHistoryAdapter()

    /**
     * Backing list for the history labels; after each change it is assigned to the label view
     * again rather than the view being told to refresh.
     */
    private val historyLabel = arrayListOf<String>()

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("搜索", "", true)
        initView()
    }

    private fun initView() {
        binding.imgDelete.setOnClickListener {
            // Taps that come too quickly after the last one are dropped, so one tap sends at most
            // one request.
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            clearHistory()
        }

        binding.tvSearch.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The field's text is passed as typed, with no trimming or empty check.
            withValueActivity(
                "/enterprise/IndexSearchResultPath"
            ).withString("keyword", binding.etContent.text.toString()).navigation()
        }
    }

    /**
     * 清空历史搜索
     */
    private fun clearHistory() {
        // The body carries the method id and the stored session key.
        val map = mutableMapOf<String, Any?>()
        map["method"] = "f03b0f67f465677d4d20c859b7e43a4334586c1ec293ba89"
        map["session_key"] = MmkvUtil.getAccessToken()
        showLoading()
        RxHttp.postBody("").setJsonBody(map).asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    // The local list is emptied only after the server reports success, so a failed
                    // call leaves the shown history as it was.
                    historyLabel.clear()
                    binding.labelsViewHistory.labels = historyLabel
                    showToast("删除成功")
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * 获取搜索历史
     */
    private fun getIndexSearchList() {
        val map = mutableMapOf<String, Any?>()
        map["method"] = "f03b0f67f465677d4d20c859b7e43a4366e6e2b7e14aca5b"
        map["session_key"] = MmkvUtil.getAccessToken()
        showLoading()
        // On success the local list is replaced whole, so repeated refreshes do not duplicate
        // entries.
        RxHttp.postBody("").setJsonBody(map).asResponseList(String::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<String>>() {
                override fun onNext(list: List<String>) {
                    hideLoading()
                    historyLabel.clear()
                    historyLabel.addAll(list)
                    // Label styling and the click listener are set again on every successful
                    // fetch, not just once.
                    initHistoryData()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    private fun initHistoryData() {
        //初始化历史搜索
        binding.labelsViewHistory.labels = historyLabel
        // Left and right padding is 15dp and top and bottom is 5dp, converted to pixels.
        binding.labelsViewHistory.setLabelTextPadding(
            DividerLine.dip2px(activity, 15f),
            DividerLine.dip2px(activity, 5f),
            DividerLine.dip2px(activity, 15f),
            DividerLine.dip2px(activity, 5f)
        )
        binding.labelsViewHistory.setLabelBackgroundResource(R.drawable.shape_f5f6f7_18c)
        binding.labelsViewHistory.setWordMargin(DividerLine.dip2px(activity, 15f))
        binding.labelsViewHistory.setLineMargin(DividerLine.dip2px(activity, 10f))

        binding.labelsViewHistory.setOnLabelClickListener { label, data, position ->
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnLabelClickListener
            }
            // Navigation uses only the label's text; data and position are ignored.
            withValueActivity(
                "/enterprise/IndexSearchResultPath"
            ).withString("keyword", label.text.toString())
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        //刷新数据
        getIndexSearchList()
    }
}
