/*
 * A text view that shows its items in a popup menu when clicked; picking one stores its index in
 * selectedIndex and shows its title.
 */
package com.bradetro.enterprise.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatTextView

class MaterialSpinner2(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var items: List<String> = emptyList()
    var selectedIndex = -1
        private set

    init {
        setOnClickListener {
            PopupMenu(context, this).apply {
                // The list index serves as both item id and order, so the clicked id maps straight
                // back to the list.
                items.forEachIndexed { i, item -> menu.add(0, i, i, item) }
                setOnMenuItemClickListener { selectedIndex = it.itemId; text = it.title; true }
            }.show()
        }
    }

    fun setItems(items: List<String>) {
        this.items = items
        selectedIndex = -1
        text = ""
    }
}
