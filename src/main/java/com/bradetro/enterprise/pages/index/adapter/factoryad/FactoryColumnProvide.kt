/*
 * Item provider for view type 2 in the column adapter; it shows the entity's name and loads its
 * logo into the image view.
 */
package com.bradetro.enterprise.pages.index.adapter.factoryad

import android.text.TextUtils
import android.widget.ImageView
import com.bradetro.enterprise.R
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravo.network.extension.loadUrl

class FactoryColumnProvide : BaseItemProvider<EnterPriseEntity>(){
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.rc_item_factory_column
    override fun convert(helper: BaseViewHolder, item: EnterPriseEntity) {
        helper.setText(R.id.tv_factory_name,item.name)
        // The logo loads only when it is not empty, so the !! is reached only with a value; the
        // name is set whatever its value.
        if (!TextUtils.isEmpty(item.logo)){
            helper.getView<ImageView>(R.id.img).loadUrl(item.logo!!)
        }
    }
}
