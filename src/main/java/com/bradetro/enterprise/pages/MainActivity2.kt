/*
 * Runs the main screen on a ViewPager with five hand-wired LinearLayout tabs. Four fragments sit
 * in fragmentList in page order 0 to 3. The Index, Customer, Collected and Mine tabs each set
 * currentItem and then call tabSelected to move the highlight. The Publish tab changes no page. It
 * opens the publish sheet directly, without fetching user info, and publishDialog records whether
 * one is showing.
 */
package com.bradetro.enterprise.pages

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bradetro.enterprise.databinding.ActivityMain2Binding
import com.bradetro.enterprise.entity.PublishType
import com.bradetro.enterprise.pages.collect.fragment.CollectEnterPriseFragment
import com.bradetro.enterprise.pages.index.fragment.IndexEmptyFragment
import com.bradetro.enterprise.pages.index.fragment.IndexFragment
import com.bradetro.enterprise.pages.mine.fragment.MineFragment
import com.bradetro.enterprise.widget.UISheetDialog
import com.braravo.lib_common.adapter.MyAdapter
import com.braravo.lib_common.base.BaseActivity2
import com.braravo.lib_common.event.OnItemViewClickMixEvent

/**
 * 主页
 */
class MainActivity2 : BaseActivity2<ActivityMain2Binding>() {

    private var publishDialog: UISheetDialog? = null
    /**
     * List position is the page index that the click handlers set: 0 IndexFragment, 1
     * IndexEmptyFragment, 2 CollectEnterPriseFragment, 3 MineFragment.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun initData(savedInstanceState: Bundle?) {

        initView()

        checkVersion()

    }

    private fun initView() {

        fragmentList.add(IndexFragment())
        fragmentList.add(IndexEmptyFragment())
        fragmentList.add(CollectEnterPriseFragment())
        fragmentList.add(MineFragment())


        binding.viewPager.adapter = MyAdapter(supportFragmentManager, fragmentList)
        // A limit of 4 with four pages keeps every created page alive, so switching tabs doesn't
        // rebuild fragments.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.setScroll(false)


        // Set by hand because tabSelected hasn't run yet and page 0 is shown first.
        binding.llIndex.isSelected = true
        binding.llIndex.setOnClickListener {
            binding.viewPager.currentItem = 0
            tabSelected(binding.llIndex)
        }
        binding.llCustomer.setOnClickListener {
            // This tab shows IndexEmptyFragment, the page at index 1.
            binding.viewPager.currentItem = 1
            tabSelected(binding.llCustomer)
        }
        binding.llPublish.setOnClickListener {
            // Guards against opening a second sheet while one is still showing.
            if (publishDialog == null) {
                showPublishDialog()
            }
        }
        binding.llCollected.setOnClickListener {
            // Collected is the fourth tab but page 2, because Publish owns no page.
            binding.viewPager.currentItem = 2
            tabSelected(binding.llCollected)
        }
        binding.llMine.setOnClickListener {
            binding.viewPager.currentItem = 3
            tabSelected(binding.llMine)
        }

    }

    /**
     * Clears all five tabs, then marks the given one, so exactly one stays selected.
     */
    fun tabSelected(linearLayout: LinearLayout) {
        binding.llIndex.isSelected = false
        binding.llCustomer.isSelected = false
        binding.llPublish.isSelected = false
        binding.llCollected.isSelected = false
        binding.llMine.isSelected = false
        linearLayout.isSelected = true
    }

    private fun showPublishDialog() {
        publishDialog = UISheetDialog(activity, 2, 10001)
        publishDialog!!.builder()
        publishDialog!!.show()
        publishDialog!!.hidCancel()
        publishDialog!!.hidTitle()
        publishDialog!!.setCancelable(false)
        // No setStatus call here, so the sheet opens without any user status.
        publishDialog!!.setCanceledOnTouchOutside(false)

        publishDialog!!.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(viewId: Int, position: Int, data: Any?) {
                when (viewId) {
                    10001 -> {
                        publishDialog!!.dismiss()
                        publishDialog = null
                    }

                    10004 -> {
                        //认证企业
                        jumpActivity("/enterprise/UserApplyInPath")
                        publishDialog!!.dismiss()
                        publishDialog = null
                    }

                    10005, 10006 -> {
                        // 10005 passes GOODS_DEALs.ordinal as type; 10006 passes
                        // TWO_HANDS.ordinal.
                        withValueActivity("/enterprise/PublishInformationPath")
                            .withInt(
                                "type",
                                if (viewId == 10005) PublishType.GOODS_DEALs.ordinal
                                else PublishType.TWO_HANDS.ordinal
                            )
                            .navigation()

                        // Nulling after dismiss lets the Publish tab open a fresh sheet next time.
                        publishDialog!!.dismiss()
                        publishDialog = null
                    }
                }
            }
        })
    }

    private fun checkVersion() {

    }


}
