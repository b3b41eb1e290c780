/*
 * Shows a screen of factory entries that can switch between a one-column list and a two-column
 * grid, with both views showing the same data. initData sets the title, calls initView and then
 * starts the request in getFactoryList. initView wires the header clicks and the event-bus
 * observers, loads both adapters with a local list and calls initAdapter. Tapping the toggle icon
 * flips isList and calls initAdapter again. initAdapter shows one RecyclerView, hides the other,
 * and attaches that view's adapter and click handler.
 */
package com.bradetro.enterprise.pages.index.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityIndexFindFaxtoryBinding
import com.bradetro.enterprise.entity.CityEntity
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.bradetro.enterprise.entity.SortEntity
import com.bradetro.enterprise.pages.index.adapter.FactoryListAdapter
import com.bradetro.enterprise.pages.index.adapter.FactoryListColumnAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import com.xuexiang.xui.utils.DensityUtils
import rxhttp.wrapper.param.RxHttp

class IndexFindFactoryActivity : BaseActivity<ActivityIndexFindFaxtoryBinding>() {

    var mListAdapter: FactoryListAdapter = FactoryListAdapter()
    var mColumnAdapter: FactoryListColumnAdapter = FactoryListColumnAdapter()
    /**
     * Layout mode: true shows recyclerView as a linear list, and false shows recyclerView2 as a
     * two-span grid. Only the imgSort click flips it.
     */
    private var isList: Boolean = true
    /**
     * Holds six entries that set only the name. Both adapters show these until onNext replaces
     * them with the server result.
     */
    var list: ArrayList<EnterPriseEntity> = arrayListOf(
        EnterPriseEntity().also { it.name = "美的厨卫电器城"},
        EnterPriseEntity().also { it.name = "美的厨卫电器城"},
        EnterPriseEntity().also { it.name = "美的厨卫电器城"},
        EnterPriseEntity().also { it.name = "美的厨卫电器城"},
        EnterPriseEntity().also { it.name = "美的厨卫电器城"},
        EnterPriseEntity().also { it.name = "美的厨卫电器城"},
        );

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("找厂家", "", true)
        initView();
        getFactoryList()
    }

    private fun initView() {
        binding.layoutCity.setOnClickListener {
            // Drops a tap that comes too soon after the last one, so the city picker is not opened
            // twice.
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/enterprise/CityListPath")
        }
        binding.layoutSort.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/enterprise/SortListPath")
        }
        binding.imgSort.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Flips the mode before initAdapter reads it. A second tap returns to the first
            // layout.
            isList = !isList
            initAdapter()
        }

        // Decorations are added once here rather than in initAdapter, so toggling the layout does
        // not stack extra dividers or spacing.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL, Utils.dip2px(context, 10F), Color.parseColor("#f9f9f9")))
        binding.recyclerView2.addItemDecoration(
            SpacesItemDecoration(
                DensityUtils.dp2px(6F),
                DensityUtils.dp2px(10F)
            )
        )

        // Both adapters get the same list, so switching layouts shows the same rows without a
        // reload.
        mListAdapter.setList(list);
        mColumnAdapter.setList(list);
        initAdapter()

        //获取城市
        LiveEventBus.get<Any>("city")
            .observe(this,
                { t: Any? ->
                    val entity = t as CityEntity
                    // Only a non-empty name changes the label. The shown request takes no city
                    // parameter, so the list itself is not refetched.
                    if (entity != null && !TextUtils.isEmpty(entity.name)) {
                        binding.tvCity.text = entity.name
                    }
                })
        //获取分类
        LiveEventBus.get<Any>("sort")
            .observe(this,
                { t: Any? ->
                    val entity = t as SortEntity
                    // Works like the city observer: a non-empty category name only updates tvSort.
                    if (entity != null && !TextUtils.isEmpty(entity.name)) {
                        binding.tvSort.text = entity.name
                    }
                })
    }

    /**
     * Applies the current isList mode. It sets the icon for the other mode, swaps which
     * RecyclerView is visible, and gives that view a fresh layout manager, its adapter and an
     * item-click handler.
     */
    private fun initAdapter() {
        if (isList) {
            binding.imgSort.setImageResource(R.mipmap.icon_sort_type_net)
            binding.recyclerView2.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(getActivity());
            binding.recyclerView.adapter = mListAdapter
            // The id is read from the adapter's current data at the tapped position. After onNext
            // has run, this is an id from the server response.
            mListAdapter.setOnItemClickListener { adapter, view, position ->
                withValueActivity("/enterprise/FactoryDetailsPath")
                    .withString("id", mListAdapter.data[position].id)
                    .navigation()
            }
        } else {
            binding.imgSort.setImageResource(R.mipmap.icon_sort_type_list)
            binding.recyclerView.visibility = View.GONE
            binding.recyclerView2.visibility = View.VISIBLE
            // A span count of 2 puts two entries in each grid row.
            binding.recyclerView2.layoutManager = GridLayoutManager(getActivity(), 2);
            binding.recyclerView2.adapter = mColumnAdapter
            mColumnAdapter.setOnItemClickListener { adapter, view, position ->
                withValueActivity("/enterprise/FactoryDetailsPath")
                    .withString("id", mColumnAdapter.data[position].id)
                    .navigation()
            }
        }
    }


    /**
     * Loads the factory list from "search/index". lifeOnMain ties the subscription to this
     * activity and delivers results on the main thread.
     */
    private fun getFactoryList() {
        RxHttp.get("search/index")
                .asResponseList(EnterPriseEntity::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<List<EnterPriseEntity>>() {
                    // The base handling runs first, and then the error's display message is shown
                    // as a toast. Both adapters keep whatever data they already had.
                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        showToast(apiException.displayMessage)
                    }

                    override fun onNext(entity: List<EnterPriseEntity>) {
                        // Both adapters are replaced together, so a later layout toggle never
                        // shows stale rows.
                        mListAdapter.setList(entity)
                        mColumnAdapter.setList(entity)
                    }
                })
    }
}
