/*
 * Shows a paged customer list that can be narrowed by a category and a three-level area choice,
 * and opens or downloads the file attached to a tapped customer. initData wires the listeners, and
 * the first page load is started through autoRefresh; it then fetches the area tree into three
 * parallel lists that the picker reads. The page counter and the filters (cate_id, areaList) are
 * fields shared by the listeners and getCustomerList; each filter change calls autoRefresh, and
 * the refresh listener sets page back to 1 before loading. A tap stores the customer in entity and
 * its file name in destFile, and downLoadFile reads both, so they must be set first.
 */
package com.bradetro.enterprise.pages.index.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityIndexFindCustomerBinding
import com.bradetro.enterprise.entity.AreaEntity
import com.bradetro.enterprise.entity.CustomerEntity
import com.bradetro.enterprise.entity.EventMessageEntity
import com.bradetro.enterprise.entity.SortEntity
import com.bradetro.enterprise.pages.AppConfig
import com.bradetro.enterprise.pages.index.adapter.FindCustomerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.DownloadUtil
import com.braravo.lib_common.util.RxUtils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class IndexFindCustomerActivity : BaseActivity<ActivityIndexFindCustomerBinding>() {
    /**
     * Category filter taken from the "sort" event; 0 means no filter, and getCustomerList only
     * sends cate_id when it is not 0.
     */
    private var cate_id = 0
    var downloadUtil: DownloadUtil? = null
    var entity: CustomerEntity? = null
    /**
     * Local directory for attachments; the local file is path + destFile, the last segment of the
     * customer's file address.
     */
    internal val path = AppConfig.ALBUM_PATH
    internal var destFile: String = ""
    /**
     * Page number, starting at 1; refresh sets it to 1, load-more raises it before the request,
     * and a failed load-more lowers it again.
     */
    private var page = 1
    private var pageSize = 10
    private var city_name = ""
    private var mAdapter: FindCustomerAdapter = FindCustomerAdapter()
    /**
     * Province, city and county names from the picker, sent as the region array; while empty, no
     * region filter is sent.
     */
    private var areaList = arrayListOf<String>()
    /**
     * list1 holds provinces, list2[i] the cities of list1[i], and list3[i][j] the counties of
     * list2[i][j]; the picker returns positions into these lists, so all three must follow the
     * same order.
     */
    private var list1: ArrayList<AreaEntity> = ArrayList()
    private var list2: ArrayList<List<AreaEntity>> = ArrayList()
    private var list3: ArrayList<List<List<AreaEntity>>> = ArrayList()
    private var province = ""
    private var city = ""
    private var county = ""

    /**
     * initView already starts the customer load, so it runs alongside the area request;
     * downloadUtil is only needed once an item is tapped.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("找客户", "", true)
        initView()
        downloadUtil = DownloadUtil.get()
        getAreaList()
    }

    private fun initView() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, view, position ->
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnItemClickListener
                }
                // The tapped customer is kept in a field because downLoadFile and its callbacks
                // read it later.
                entity = mAdapter.data[position]

                if (!TextUtils.isEmpty(entity!!.file)) {
                    // Example: a file value of "docs/2/report.pdf" gives destFile "report.pdf";
                    // with no "/", lastIndexOf gives -1, so the whole string is used.
                    destFile = entity!!.file.substring(entity!!.file.lastIndexOf("/") + 1)
                    val file = File(path + destFile)
                    // An existing local copy is opened in the reader by file name only; without
                    // one, the file is downloaded.
                    if (file.exists()) {
                        if (file.name.contains(destFile)) {
                            withValueActivity("/enterprise/TbsReaderPath")
                                .withString("destFile", destFile).navigation()
                        } else {
                            downLoadFile()
                        }
                    } else {
                        downLoadFile()
                    }
                } else {
                    showToast("地址为空")
                }
            }
            layoutCity.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                selectArea()
            }
            layoutSort.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // The chosen category comes back through the "sort" channel observed below.
                jumpActivity("/enterprise/SortListPath")
            }

            refreshLayout.setOnRefreshListener {
                page = 1
                getCustomerList()
            }

            refreshLayout.setOnLoadMoreListener {
                page += 1
                getCustomerList()
            }
            refreshLayout.autoRefresh()
            // The observer is tied to this activity's lifecycle; the payload is cast to
            // SortEntity, so only that type may be posted on "sort".
            LiveEventBus.get<Any>("sort").observe(this@IndexFindCustomerActivity, Observer {
                val sortEntity: SortEntity = it as SortEntity
                if (sortEntity != null) {
                    cate_id = sortEntity.id
                    // An empty name leaves the old label, but cate_id is still replaced.
                    if (!TextUtils.isEmpty(sortEntity.name)) {
                        tvSort.text = sortEntity.name
                    }
                }
                // Reloads from page 1 with the new category.
                refreshLayout.autoRefresh()
            })
        }
    }


    /**
     * Builds the request body from the session key, the optional cate_id and region, and the
     * current page, then replaces or extends the list.
     */
    private fun getCustomerList() {
        val map = mutableMapOf<String, Any>()
        map["method"] = "d289ca838745fca4fe44a03baef4d0636654eb9f81326479"
        map["session_key"] = MmkvUtil.accessToken
        if (cate_id != 0) {
            map["cate_id"] = cate_id
        }
        if (areaList.isNotEmpty()) {
            map["region"] = areaList.toTypedArray() // 转换为数组
        }
        map["page"] = page
        // lifeOnMain binds the request to this activity's lifecycle and delivers results on the
        // main thread.
        RxHttp.postBody("")
            .setJsonBody(map).asResponsePageList(CustomerEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object :
                BaseObserver<PageList<CustomerEntity>>() {
                override fun onNext(entity: PageList<CustomerEntity>) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (entity.list.isEmpty()) {
                        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                    }
                    // Page 1 replaces the whole list; later pages are appended.
                    if (page == 1) {
                        mAdapter.setList(entity.list)
                    } else {
                        mAdapter.addData(entity.list)
                    }

                    //是否是最后一页
                    if (entity.list.size == entity.per_page)
                        binding.refreshLayout.setEnableLoadMore(true)
                    else
                        binding.refreshLayout.setEnableLoadMore(false)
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

    //获取地区
    private fun getAreaList() {
        // Loads the area tree once and flattens it into list1, list2 and list3; items are appended
        // without clearing, so it is only called from initData.
        val map = mutableMapOf<String, Any?>()
        map["method"] = "44841aa21bed1259187dcae7939e7194"
        RxHttp.postBody("")
            .setJsonBody(map).asResponseList(AreaEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object :
                BaseObserver<List<AreaEntity>>() {
                override fun onNext(entity: List<AreaEntity>) {
                    // Example: province A with city B (counties C, D) and city E (no counties)
                    // gives list1 [A], list2 [[B, E]] and list3 [[[C, D], []]].
                    list1.addAll(entity)
                    for (i in entity) {
                        val city = ArrayList<AreaEntity>()
                        val countyLists = ArrayList<List<AreaEntity>>()
                        for (j in i.child) {
                            city.add(j)
                            val districtList = ArrayList<AreaEntity>()
                            for (k in j.child) {
                                districtList.add(k)
                            }
                            countyLists.add(districtList)
                        }
                        list2.add(city)
                        list3.add(countyLists)
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }


    private fun selectArea() {
        // Nothing to pick until the area list has loaded.
        if (list1.isEmpty()) return
        //条件选择器
        val pvOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { v, options1, options2, options3 ->
                //返回的分别是三个级别的选中位置
                province = list1[options1].name
                // getOrNull keeps a province with no cities, or a city with no counties, from
                // failing; the missing names become "".
                city = list1[options1].child.getOrNull(options2)?.name ?: ""
                county = list1[options1].child.getOrNull(options2)?.child?.getOrNull(options3)?.name ?: ""
                // areaList always ends with exactly three entries, some possibly "", so the region
                // filter is sent after any choice.
                areaList.clear()
                areaList.add(province)
                areaList.add(city)
                areaList.add(county)
                // Only the county name is shown, which is blank when the chosen city has no
                // counties.
                binding.tvCity.text = county
                binding.refreshLayout.autoRefresh()

                false
            })
            .setSubmitColor(resources.getColor(R.color.color_b72a2a))
            .setCancelColor(resources.getColor(R.color.color_999))
            .build<AreaEntity>()
        // The picker takes the three parallel lists built in getAreaList.
        pvOptions.setPicker(list1, list2, list3)
        pvOptions.show()
    }


    /**
     * 下载文件
     */
    private fun downLoadFile() {
        // Turns the download callbacks into an Observable; success only stores the file and shows
        // a toast, and the reader opens on a later tap that finds the file.
        Observable.create { e: ObservableEmitter<Any> ->
            downloadUtil!!.download(entity!!.file, path, destFile, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(file: File) {
                    // Stores the downloaded file on the tapped customer.
                    entity!!.downloadedFile = file
                    e.onNext(entity!!)
                    e.onComplete()
                    showToast("下载成功")
                }

                override fun onDownloading(progress: Int) {
                    Log.d("当前下载的进度", progress.toString() + "")
                    showProgress(progress)
                }

                override fun onDownloadFailed(ex: Exception?) {
                    ex?.printStackTrace()
                    // A null exception is replaced with a plain Exception so onError always
                    // receives a value and the failure toast is shown.
                    e.onError(ex ?: Exception())
                }
            })
        }
            .compose(RxUtils.schedulersTransformer())
            .subscribe(Consumer {

            }, Consumer { showToast("下载失败") })
    }

    /*
     *进度条
     */
    internal fun showProgress(progress: Int) {
        Observable.just(progress)
            .compose(RxUtils.schedulersTransformer())
            .subscribe(Consumer {
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventMessageEntity) {

    }
}
