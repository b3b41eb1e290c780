package com.bradetro.enterprise.pages.index.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.bradetro.enterprise.databinding.ActivityIndexTwoHandsBinding
import com.bradetro.enterprise.pages.index.fragment.IndexTwoHandsFragment
import com.braravo.lib_common.adapter.BaseFragmentAdapter
import com.braravo.lib_common.base.BaseActivity

class IndexTwoHandsActivity : BaseActivity<ActivityIndexTwoHandsBinding>() {

    //默认选中项
    var position: Int = 0
    var fragmentList: MutableList<Fragment> = mutableListOf()
    private val tabTitles = arrayOf("我要买", "我要卖")
    override fun initData(savedInstanceState: Bundle?) {

        setTitle("二手交易", "", true)

        initView()
    }

    private fun initView() {

        // indexOf(f) + 1 passes 1 to the buy tab and 2 to the sell tab.
        for (f in tabTitles) {
            fragmentList.add(
                IndexTwoHandsFragment.newInstance(
                    tabTitles.indexOf(
                        f
                    ) + 1
                )
            )
        }
        binding.viewPager.adapter = BaseFragmentAdapter(
            supportFragmentManager,
            fragmentList,
            tabTitles.toList()
        )

        binding.xTablayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem = position
    }
}
