/*
 * Binds each MagazineEntity to an rc_item_magazine row. The item is set as the layout's entity
 * variable, and its picture is loaded into img only when pic is neither null nor empty; otherwise
 * the image view is left untouched.
 */
package com.bradetro.enterprise.pages.customer.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemMagazineBinding
import com.bradetro.enterprise.pages.customer.entity.MagazineEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class MagazineListAdapter : BaseAdapter<MagazineEntity, BaseDataBindingHolder<RcItemMagazineBinding>>(R.layout.rc_item_magazine) {

    override fun convert(holder: BaseDataBindingHolder<RcItemMagazineBinding>, item: MagazineEntity) {
        with(holder.dataBinding!!){
            entity = item
            if (!TextUtils.isEmpty(item.pic)){
                img.loadUrl(item.pic)
            }
        }
    }
}
