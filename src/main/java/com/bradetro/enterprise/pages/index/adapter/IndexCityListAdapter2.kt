/*
 * Shows the full city list sorted by letter and places a letter header above the first city of
 * each letter group. convert finds the row's section through FirstLetterUtil and then searches
 * with getPositionForSection for the first row that belongs to that section. The header is shown
 * only when that first row is the row being bound.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.view.View
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemCityList2Binding
import com.bradetro.enterprise.entity.CityEntity2
import com.bradetro.enterprise.pages.index.sidebar.FirstLetterUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import java.util.Locale

/**
 * -------------------Function Description -------------------
 * 全部城市列表
 * --------------------API Description ---------------------
 *
 * ------------------------------------------------------------
 */
class IndexCityListAdapter2 :  BaseAdapter<CityEntity2, BaseDataBindingHolder<RcItemCityList2Binding>>(R.layout.rc_item_city_list2) {
    override fun convert(holder: BaseDataBindingHolder<RcItemCityList2Binding>, item: CityEntity2) {
        (holder.dataBinding as RcItemCityList2Binding).let {
            it.data=item
            // The section value comes from this row's sortLetters through FirstLetterUtil.
            val section = getSectionForPosition(holder.layoutPosition)

            // For sorted rows "A","A","B", the first row of the first group and the first row of
            // the second group get headers, and the middle row does not.
            if(holder.layoutPosition == getPositionForSection(section)){
                it.catalog.visibility=View.VISIBLE
                it.catalog.text=(item.sortLetters)
            }else{
                it.catalog.visibility= View.GONE
            }
            it.tvCityName.text=item.name
            if (item.isSelected){
                it.imgSelect.visibility=View.VISIBLE
            }else{
                it.imgSelect.visibility=View.GONE
            }
            it.executePendingBindings()

        }
    }

    private fun getSectionForPosition(position: Int): Int {
        // The position must be a valid index into data.
        return FirstLetterUtil.getFirstLetterPos(data[position].sortLetters)
    }
    /**
     * Scans linearly from the top, so each header check costs O(n). With a large list, keep this
     * in mind when binding many rows.
     */
    fun getPositionForSection(section:Int):Int{
        for (i in 0 until data.size) {
            val sortStr: String = data[i].sortLetters
            // Every sortLetters must be non-empty, since its first character is read after
            // upper-casing it with the default locale.
            val firstChar = sortStr.uppercase(Locale.getDefault())[0]
            // The match is on the character's numeric code, so the section value has to be a
            // character code.
            if (firstChar.code == section) {
                return i
            }
        }

        // With -1 no row position can match, so convert hides the header.
        return -1
    }


}
