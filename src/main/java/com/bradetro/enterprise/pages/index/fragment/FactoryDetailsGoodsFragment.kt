/*
 * Shows a list of goods as a picture grid. newInstance stores the goods list in the fragment
 * arguments under "goodsList". processLogic reads the list back and calls initView. initView turns
 * each goods entry into an ImageInfo and passes the list to UIUtils.setPictureGrid3List.
 */
package com.bradetro.enterprise.pages.index.fragment

import android.os.Bundle
import com.bradetro.enterprise.databinding.FragmentFactoryDetailsGoodsBinding
import com.bradetro.enterprise.entity.GoodsEntity
import com.bradetro.enterprise.pages.index.adapter.FactoryDetailsGoodsAdapter
import com.bradetro.enterprise.pages.widget.UIUtils
import com.lzy.ninegrid.ImageInfo
import com.braravo.lib_common.base.BaseFragment
import java.io.Serializable

class FactoryDetailsGoodsFragment :
    BaseFragment<FragmentFactoryDetailsGoodsBinding>() {

    companion object {
        fun newInstance(goodsList: List<GoodsEntity>): FactoryDetailsGoodsFragment {
            val fragment = FactoryDetailsGoodsFragment()
            val args = Bundle()
            // The list goes in under the key that processLogic reads, and the cast needs the list
            // passed in to be Serializable at runtime.
            args.putSerializable("goodsList", goodsList as Serializable)
            fragment.arguments = args
            return fragment
        }
    }

    private var mGoodsAdapter = FactoryDetailsGoodsAdapter()
    private var goodsList: List<GoodsEntity> = arrayListOf()
    private var imgList: MutableList<ImageInfo> = arrayListOf<ImageInfo>()

    override fun initData() {
    }

    // Always requests a dark status bar, whatever the caller asked for
    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        return super.initTheme(style, false, translucent)
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // Works only for fragments made through newInstance, because a missing argument makes this
        // cast to a non-null type throw.
        goodsList =
            (arguments?.getSerializable("goodsList")) as MutableList<GoodsEntity>
        initView()
    }

    fun initView() {
        binding.run {
            // Clearing first means a second call rebuilds the images instead of appending
            // duplicates.
            imgList.clear()
            for (goodsEntity in goodsList){
                imgList.add(ImageInfo().apply {
                    // Each goods entry gives one image, and its pic is used for both the full-size
                    // and thumbnail URLs.
                    bigImageUrl = goodsEntity.pic
                    thumbnailUrl = goodsEntity.pic
                })
            }
            UIUtils.setPictureGrid3List(
                recyclerView,imgList
            )
        }
    }

}
