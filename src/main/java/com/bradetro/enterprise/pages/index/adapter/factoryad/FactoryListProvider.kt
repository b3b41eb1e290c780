/*
 * Item provider for view type 2 in the list adapter. It shows name and main_products, loads the
 * logo when one is present and makes the whole row open a details page.
 */
package com.bradetro.enterprise.pages.index.adapter.factoryad

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bradetro.enterprise.R
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravo.lib_common.util.withValueActivity
import com.braravo.network.extension.loadUrl

class FactoryListProvider : BaseItemProvider<EnterPriseEntity>() {
    /**
     * FactoryColumnProvide uses the same type number, but the two never share an adapter, so each
     * adapter maps type 2 to one provider.
     */
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.rc_item_factory_list
    override fun convert(helper: BaseViewHolder, item: EnterPriseEntity) {
       helper.setText(R.id.tv_factory_name,item.name)
           .setText(R.id.tv_factory_des,item.main_products)
        if (!TextUtils.isEmpty(item.logo)){
            helper.getView<ImageView>(R.id.img).loadUrl(item.logo!!)
        }
       // Opens the factory details page for this entry
       helper.getView<LinearLayout>(R.id.layout_root).setOnClickListener(object :View.OnClickListener{
           override fun onClick(view: View) {
               // The route path carries the entity's id as the "id" extra. Each bind sets a new
               // listener, which replaces the previous item's listener.
               withValueActivity("/enterprise/FactoryDetailsPath")
                   .withString("id",item.id)
                   .navigation()
           }
       })
    }
}
