/*
 * Multi-type adapter that picks a provider for each row from the entity's model field: 1 gives the
 * ad image and 2 the name-and-logo column.
 */
package com.bradetro.enterprise.pages.index.adapter.factoryad

import com.bradetro.enterprise.entity.EnterPriseEntity
import com.braravo.lib_common.adapter.BaseMultiProviderAdapter

class FactotyColumnItemAdapter : BaseMultiProviderAdapter<EnterPriseEntity>(){
    init {
        addItemProvider(FactoryAdProvider())
        addItemProvider(FactoryColumnProvide())
    }
    override fun getItemType(data: List<EnterPriseEntity>, position: Int): Int {
            return data[position].model
    }
}
