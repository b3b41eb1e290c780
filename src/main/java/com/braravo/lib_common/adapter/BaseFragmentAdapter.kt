/*
 * Pages over a fixed fragment list, also usable under the name MyAdapter; titles are optional, and
 * a title list shorter than the fragments throws when a missing title is read.
 */
package com.braravo.lib_common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

typealias MyAdapter = BaseFragmentAdapter

open class BaseFragmentAdapter(
    fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>? = null
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles?.get(position)
}
