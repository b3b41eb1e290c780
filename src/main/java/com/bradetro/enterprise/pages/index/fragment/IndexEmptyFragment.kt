/*
 * Fragment with no data or logic of its own. newInstance stores a position in the arguments under
 * "position". processLogic runs initView, whose binding block is empty, so the screen shows only
 * the FragmentTaskBinding layout.
 */
package com.bradetro.enterprise.pages.index.fragment

import android.os.Bundle
import com.bradetro.enterprise.databinding.FragmentTaskBinding
import com.braravo.lib_common.base.BaseFragment

/**
 * @describe 首页
 */
class IndexEmptyFragment() : BaseFragment<FragmentTaskBinding>() {

    companion object {
        fun newInstance(position: Int): IndexEmptyFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = IndexEmptyFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initData() {}

    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        binding.run {

        }
    }
}
