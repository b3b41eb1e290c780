/*
 * A multi-provider list of EnterPriseEntity, where each entity's model value picks which of the
 * two registered providers draws its row. A model value that matches neither provider's item type
 * has no provider to render it.
 */
package com.bradetro.enterprise.pages.index.adapter

import com.bradetro.enterprise.entity.EnterPriseEntity
import com.bradetro.enterprise.pages.index.adapter.factoryad.FactoryColumnProvide
import com.bradetro.enterprise.pages.index.adapter.factoryad.FactoryListProvider
import com.braravo.lib_common.adapter.BaseMultiProviderAdapter

class FactoryListAdapter2:BaseMultiProviderAdapter<EnterPriseEntity>() {
    init {
        addItemProvider(FactoryListProvider())
        addItemProvider(FactoryColumnProvide())

    }

    override fun getItemType(data: List<EnterPriseEntity>, position: Int): Int {
       return data[position].model
    }
}
