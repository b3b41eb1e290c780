/*
 * Supplies the home-page carousel with one full-size, center-cropped ImageView for each banner
 * entry. onCreateHolder builds the image view in code rather than inflating a layout, and
 * onBindView loads the entry's picture into it.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.enterprise.entity.IndexBannerEntity
import com.braravo.network.extension.loadUrl
import com.youth.banner.adapter.BannerAdapter

/**
 * -------------------Function Description -------------------
 * 首页Banner图
 * --------------------API Description ---------------------
 *
 * ------------------------------------------------------------
 */
class IndexBannerAdapter(dataList: List<IndexBannerEntity> = ArrayList()) : BannerAdapter<IndexBannerEntity, IndexBannerAdapter.BannerViewHolder>(dataList) {
    var dataList: List<IndexBannerEntity> = dataList
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the whole slide and trims the overflow rather than leaving bars.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }


    override fun onBindView(holder: BannerViewHolder?, data: IndexBannerEntity?, position: Int, size: Int) {
        // A null entry or an empty pic leaves the slide's image view untouched.
        if (data!=null){
            if (!TextUtils.isEmpty(data?.pic)) {
                data.pic?.let { holder?.imageView?.loadUrl(it) }
            }
        }

    }
    /**
     * The holder's only view is the ImageView itself, which serves as the item root.
     */
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
