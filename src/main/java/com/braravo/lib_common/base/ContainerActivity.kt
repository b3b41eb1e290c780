/*
 * Hosts one fragment named by class in the "fragment" extra, gives it the "bundle" extra as
 * arguments and lets a BaseFragment consume back presses.
 */
package com.braravo.lib_common.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braravo.lib_common.databinding.ContainerActivityBinding

class ContainerActivity : BaseActivity<ContainerActivityBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment, so adding one again would
        // stack a duplicate.
        if (savedInstanceState != null) return
        // A missing extra throws, and the class needs a public no-arg constructor.
        val fragment = Class.forName(intent.getStringExtra("fragment")!!).newInstance() as Fragment
        fragment.arguments = intent.getBundleExtra("bundle")
        supportFragmentManager.beginTransaction().replace(binding.content.id, fragment).commit()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(binding.content.id)
        if (fragment is BaseFragment<*> && fragment.isBackPressed()) return
        super.onBackPressed()
    }
}
