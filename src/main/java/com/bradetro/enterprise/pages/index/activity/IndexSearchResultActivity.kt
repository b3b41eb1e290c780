/*
 * Runs a paged search for factories, filtered by a keyword from the launching intent, an optional
 * city name and an optional category id. It shows the results either as a single-column list or as
 * a two-column grid. Every filter change ends in refreshLayout.autoRefresh(): the search action,
 * the search button, or a city or category posted back through LiveEventBus. The refresh listener
 * then resets page to 1 and calls getSearchFactoryList, while load-more increments page first.
 * Both adapters receive every page, so switching layouts keeps the rows already loaded. initView
 * must run before any refresh, because it installs those listeners.
 */
package com.bradetro.enterprise.pages.index.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityIndexSearchResultBinding
import com.bradetro.enterprise.entity.CityEntity
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.bradetro.enterprise.entity.SortEntity
import com.bradetro.enterprise.pages.index.adapter.FactoryListAdapter
import com.bradetro.enterprise.pages.index.adapter.FactoryListColumnAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import com.xuexiang.xui.utils.DensityUtils

import rxhttp.wrapper.param.RxHttp

class IndexSearchResultActivity : BaseActivity<ActivityIndexSearchResultBinding>() {

    /**
     * One-based page index: set to 1 on refresh, incremented on load-more, and decremented again
     * if a load-more fails.
     */
    private var page: Int = 1
    private var pageSize: Int = 10
    private var mListAdapter: FactoryListAdapter = FactoryListAdapter()
    private var mColumnAdapter: FactoryListColumnAdapter = FactoryListColumnAdapter()
    /**
     * Starts false, so the first initAdapter call takes the grid branch and shows recyclerView2
     * with two columns.
     */
    private var isList: Boolean = false
    var keyword: String = ""
    /**
     * 0 means no category filter, and getSearchFactoryList then leaves cate_id out of the request.
     */
    private var cate_id: Int = 0
    /**
     * Empty means no city filter, and the request then omits city_name.
     */
    private var city_name: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        // The launching intent must carry a "keyword" string extra, because the !! throws a
        // NullPointerException when it is absent.
        keyword = intent.getStringExtra("keyword")!!
        setTitle("找厂家", "", true)
        initView()
    }


    private fun initView() {

        binding.etContent.setText(keyword)
        // Puts the cursor after the pre-filled keyword.
        binding.etContent.setSelection(keyword.length)

        binding.layoutCity.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            jumpActivity("/enterprise/CityListPath")
        }


        binding.etContent.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.etContent.text.toString()
                Utils.hideSoftKeyboard(activity, binding.etContent)
                binding.refreshLayout.autoRefresh()
            }
            // Returning false lets the editor's default action handling run after the search has
            // been started.
            false
        }

        binding.tvSearch.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // The field is read again here, so text edited without pressing the keyboard's search
            // key still takes effect.
            keyword = binding.etContent.text.toString()
            binding.refreshLayout.autoRefresh()
        }

        binding.layoutSort.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            jumpActivity("/enterprise/SortListPath")
        }

        binding.imgSort.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // Flips between list and grid, and initAdapter then swaps visibility, layout manager,
            // adapter and the toggle icon.
            isList = !isList
            initAdapter()
        }

        // The coloured 10dp divider applies only to the list view; the grid gets spacing through
        // recyclerView2's decoration below.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutCompat.VERTICAL,
                Utils.dip2px(context, 10f),
                Color.parseColor("#f9f9f9")

            )
        )

        binding.recyclerView2.addItemDecoration(
            SpacesItemDecoration(DensityUtils.dp2px(6f), DensityUtils.dp2px(10f))
        )

        initAdapter()

        binding.refreshLayout.setOnRefreshListener {
            // Restarting at page 1 makes onNext replace the adapter data instead of appending to
            // it.
            page = 1
            getSearchFactoryList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            getSearchFactoryList()
        }

        // Starts the first load as soon as the screen opens.
        binding.refreshLayout.autoRefresh()

        LiveEventBus.get<Any>("city")
            .observe(this, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    val entity: CityEntity? = t as CityEntity
                    // A result without a name keeps the previous city, but the list is still
                    // reloaded.
                    if (entity != null && !TextUtils.isEmpty(entity.name)) {
                        city_name = entity.name
                        binding.tvCity.text = city_name
                    }
                    binding.refreshLayout.autoRefresh()
                }
            })

        //选择分类回调
        LiveEventBus.get<Any>("sort")
            .observe(this, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    val entity: SortEntity? = t as SortEntity
                    if (entity != null) {
                        // The category id is taken even when the name is empty; the label changes
                        // only when a name is present.
                        cate_id = entity.id
                        if (!TextUtils.isEmpty(entity.name)) {
                            binding.tvSort.text = entity.name
                        }
                    }
                    binding.refreshLayout.autoRefresh()
                }
            })
    }

    /**
     * 设置列表或 列的视图
     */
    private fun initAdapter() {
        if (isList) {
            binding.imgSort.setImageResource(R.mipmap.icon_sort_type_net)
            binding.recyclerView2.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.adapter = mListAdapter
            // Tapping a row opens the detail screen and passes that row's id from the adapter's
            // current data.
            mListAdapter.setOnItemClickListener { adapter, view, position ->
                withValueActivity("/enterprise/FactoryDetailsPath")
                    .withString("id", mListAdapter.data[position].id)
                    .navigation()
            }
        } else {
            binding.imgSort.setImageResource(R.mipmap.icon_sort_type_list)
            binding.recyclerView.visibility = View.GONE
            binding.recyclerView2.visibility = View.VISIBLE
            // Two columns per row in grid mode.
            binding.recyclerView2.layoutManager = GridLayoutManager(activity, 2)
            binding.recyclerView2.adapter = mColumnAdapter
            mColumnAdapter.setOnItemClickListener { adapter, view, position ->
                withValueActivity("/enterprise/FactoryDetailsPath")
                    .withString("id", mColumnAdapter.data[position].id)
                    .navigation()
            }
        }
    }

    /**
     * 按条件查找分页查找
     */
    private fun getSearchFactoryList() {
        // Optional filters are added only when set, so an unset filter sends no key at all rather
        // than an empty value.
        val map = mutableMapOf<String, Any?>()
        map["method"] = "fba191f1054732d384cb4aaee0a786d546347152ebc16dd2"
        if (!TextUtils.isEmpty(city_name)) {
            map["city_name"] = city_name
        }
        if (cate_id != 0) {
            map["cate_id"] = cate_id
        }
        if (!TextUtils.isEmpty(keyword)) {
            map["key"] = keyword
        }
        map["page"] = page
        // The session token is read from MmkvUtil for each request.
        map["session_key"] = MmkvUtil.getAccessToken()

        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponsePageList(EnterPriseEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<EnterPriseEntity>>() {

                override fun onNext(t: PageList<EnterPriseEntity>) {
                    binding.refreshLayout.apply {
                        // Both indicators are closed because the same callback serves both refresh
                        // and load-more.
                        finishRefresh()
                        finishLoadMore()
                    }
                    // An empty page installs the default empty view on both adapters, each in its
                    // own RecyclerView's parent.
                    if (t.list.isEmpty()) {
                        mListAdapter.setEmptyView(mListAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                        mColumnAdapter.setEmptyView(mColumnAdapter.setDefaultEmptyView(binding.recyclerView2.parent as ViewGroup))
                    }
                    // Page 1 replaces the data and later pages append, doing the same to both
                    // adapters so list and grid stay in step.
                    if (page == 1) {
                        mListAdapter.setList(t.list)
                        mColumnAdapter.setList(t.list)
                    } else {
                        mListAdapter.addData(t.list)
                        mColumnAdapter.addData(t.list)
                    }

                    // A full page keeps load-more on. For example, with per_page 10, ten rows
                    // leave it enabled, while seven rows mark the last page and disable it.
                    if (t.list.size == t.per_page) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 1) page--
                    binding.refreshLayout.apply {
                        // Closes whichever indicator is active so that a failed request does not
                        // leave a spinner running.
                        finishRefresh()
                        finishLoadMore()
                    }
                    showToast(e.displayMessage)
                }
            })

    }
}
