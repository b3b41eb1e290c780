/*
 * Binds each SortEntity into a left-column row: data binding fills it from the entity, and its
 * isSelect flag sets the styling.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.view.View
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemSortLeftBinding
import com.bradetro.enterprise.entity.SortEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class SortLeftAdapter : BaseAdapter<SortEntity,BaseDataBindingHolder<RcItemSortLeftBinding>>(R.layout.rc_item_sort_left){
    override fun convert(holder: BaseDataBindingHolder<RcItemSortLeftBinding>, item: SortEntity) {
      (holder.dataBinding as RcItemSortLeftBinding).apply {
          data=item
          // A selected row gets a white background and shows tvStatus. Other rows get the grey
          // background, and tvStatus becomes INVISIBLE, so it keeps its space in the layout.
          if(item.isSelect){
              layoutRoot.setBackgroundColor(context.resources.getColor(R.color.color_white))
              tvStatus.visibility=View.VISIBLE
          }else{
              layoutRoot.setBackgroundColor(context.resources.getColor(R.color.color_f5f6f7))
              tvStatus.visibility=View.INVISIBLE
          }
      }.executePendingBindings()
    }
}
