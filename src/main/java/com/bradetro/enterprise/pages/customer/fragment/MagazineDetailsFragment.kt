/*
 * Displays a single magazine page image. newInstance stores the URL in the fragment arguments
 * under "picUrl". processLogic reads the URL back from the arguments and calls initView, which
 * loads it into img only when it is non-empty. initTheme always passes statusBarLight as false to
 * the base class, whatever value the caller supplies.
 */
package com.bradetro.enterprise.pages.customer.fragment

import android.os.Bundle
import android.text.TextUtils
import com.bradetro.enterprise.databinding.FragmentMagazineDetailsBinding
import com.braravo.lib_common.base.BaseFragment
import com.braravo.network.extension.loadUrl

class MagazineDetailsFragment : BaseFragment<FragmentMagazineDetailsBinding>() {

    private var picUrl = ""

    companion object {
        /**
         * The URL goes through the arguments Bundle rather than a constructor, so the fragment can
         * be recreated with the same value.
         */
        fun newInstance(picUrl : String): MagazineDetailsFragment {
            val fragment = MagazineDetailsFragment()
            val bundle = Bundle()
            bundle.putString("picUrl", picUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        picUrl = arguments?.getString("picUrl").toString()
        initView()
    }

    fun initView(){
        with(binding){
            if (!TextUtils.isEmpty(picUrl)){
                img.loadUrl(picUrl)
            }
        }
    }

    override fun initTheme(color: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        return super.initTheme(color, false, translucent)
    }
}
