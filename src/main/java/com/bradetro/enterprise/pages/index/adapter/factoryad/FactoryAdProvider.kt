/*
 * Item provider for view type 1 that loads the entity's pic into the image view of
 * rc_item_factory_ad; both factory adapters register it.
 */
package com.bradetro.enterprise.pages.index.adapter.factoryad

import android.text.TextUtils
import android.widget.ImageView
import com.bradetro.enterprise.R
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravo.network.extension.loadUrl

class FactoryAdProvider : BaseItemProvider<EnterPriseEntity>(){
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.rc_item_factory_ad
    override fun convert(helper: BaseViewHolder, item: EnterPriseEntity) {
      // When pic is empty nothing loads, and the !! below depends on this check.
      if (!TextUtils.isEmpty(item.pic)){
          helper.getView<ImageView>(R.id.img).loadUrl(item.pic!!)
      }
    }
}
