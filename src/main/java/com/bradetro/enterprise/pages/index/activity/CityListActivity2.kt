/*
 * Shows a searchable, letter-indexed list of city names loaded from the server and sends back the
 * one the user picks. initData sets up sorting, then initView wires the side bar, row selection,
 * the confirm button and the search box, and getCityList fills the list. Loaded items are tagged
 * with a first letter by filledData, kept in tempDateList as the full set, and shown through
 * sourceDateList. Each search rebuilds sourceDateList from tempDateList and re-sorts it. Confirm
 * posts the last tapped item on the "city" LiveEventBus channel and closes the screen.
 */
package com.bradetro.enterprise.pages.index.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityCityListBinding
import com.bradetro.enterprise.entity.CityEntity2
import com.bradetro.enterprise.entity.CityRootEntity
import com.bradetro.enterprise.pages.index.adapter.IndexCityListAdapter2
import com.bradetro.enterprise.pages.index.sidebar.CharacterParser
import com.bradetro.enterprise.pages.index.sidebar.FirstLetterUtil
import com.bradetro.enterprise.pages.index.sidebar.PinyinComparatorCity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.widget.SideBar
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.util.Collections
import rxhttp.wrapper.param.RxHttp

class CityListActivity2 : BaseActivity<ActivityCityListBinding>() {
    internal var mAdapter = IndexCityListAdapter2()

    //根据拼音来排列列表里面的数据类
    private var pinyinComparator: PinyinComparatorCity? = null
    private var characterParser: CharacterParser? = null
    /**
     * List currently handed to the adapter; it is replaced on every load and every search change.
     */
    private var sourceDateList: MutableList<CityEntity2> = mutableListOf()
    /**
     * Full loaded set, used as the source for search filtering and for clearing the selection
     * flag.
     */
    private var tempDateList: MutableList<CityEntity2> = mutableListOf()

    /**
     * Last tapped row; it stays null until a row is tapped, and confirm posts whatever it holds.
     */
    private var entity : CityEntity2? = null

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("找厂家")
        characterParser = CharacterParser.getInstance()
        pinyinComparator = PinyinComparatorCity()
        // sourceDateList is still empty here, so the adapter starts with an empty list until
        // getCityList delivers data.
        Collections.sort(sourceDateList, pinyinComparator)
        mAdapter.setList(sourceDateList)

        initView()
        getCityList()
    }

    private fun initView() = binding.run {
        sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String?) {
                // The touched letter is mapped to a section and then to the first row with that
                // letter; -1 means no row has it, and the list stays where it is.
                val position = mAdapter.getPositionForSection(FirstLetterUtil.getFirstLetterPos(s))
                if (position != -1) {
                    recyclerView.scrollToPosition(position)
                }
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(this@CityListActivity2)
        recyclerView.adapter = mAdapter

        mAdapter.addChildClickViewIds(R.id.layout_root)
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                entity = mAdapter.data[position]
                when(view.id){
                    R.id.layout_root -> {
                        // Clears the flag on every loaded item, not only the visible ones, so at
                        // most one item stays selected even while a filter is active, because
                        // filtered rows are the same objects.
                        for (cityEntity in tempDateList) {
                            cityEntity.selected = false
                        }
                        mAdapter.data[position].selected = true
                        // A full refresh is used because the previously selected row can be
                        // anywhere in the list.
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        tvConfirm.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // A quick second tap is ignored, so the item is not posted twice.
                if (ButtonUtils.isFastDoubleClick())
                    return
                LiveEventBus.get<Any>("city").post(entity)
                finish()
            }
        })
        etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Matching is a case-insensitive substring test, so typing "an" keeps any name
                // containing "an" or "An"; empty text restores the full set.
                sourceDateList = mutableListOf()
                if (!TextUtils.isEmpty(s.toString())) {
                    for (entity in tempDateList) {
                        if (entity.name.contains(s.toString(), true)) {
                            sourceDateList.add(entity)
                        }
                    }
                } else {
                    sourceDateList = tempDateList
                }
                // Re-sorting keeps results in letter order, which the side bar lookup relies on.
                Collections.sort(sourceDateList, pinyinComparator)
                mAdapter.setList(sourceDateList)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun getCityList() {
        // The response groups are flattened into one list, and each item is rebuilt from its name
        // only.
        RxHttp.postBody("")
            .setJsonBody(mutableMapOf("method" to "8a7442eb7f8f62fe2fec0e67a3f07956"))
            .asResponseList(CityRootEntity::class.java).map { groups -> groups.flatMap { it.list }.map { CityEntity2(it.name) } }
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<CityEntity2>>() {
                override fun onNext(list: List<CityEntity2>) {
                    // An empty result shows the default empty view, but the code still goes on to
                    // set the empty list.
                    if (list.isEmpty())
                        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                    // Both calls return the list passed in, so sourceDateList and tempDateList
                    // refer to the same list until a search replaces sourceDateList.
                    sourceDateList = filledData(list)
                    tempDateList = filledData(list)
                    Collections.sort(sourceDateList, pinyinComparator)
                    mAdapter.setList(sourceDateList)
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // Runs the base error handling first, then shows the message as a toast.
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * 为列表数据填充首字母
     */
    private fun filledData(date: List<CityEntity2>): MutableList<CityEntity2> {
        // The cast means the given list is tagged in place and returned rather than copied.
        val mSortList: MutableList<CityEntity2> = date as MutableList<CityEntity2>

        for (i in mSortList.indices) {
            //取首字母
            val pinyin: String = FirstLetterUtil.getFirstLetter(mSortList[i].name)
            mSortList[i].sortLetters = pinyin
        }
        return mSortList
    }
}
