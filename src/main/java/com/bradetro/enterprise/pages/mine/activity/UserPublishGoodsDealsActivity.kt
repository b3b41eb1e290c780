/*
 * Reuses the paged user list for GOODS_DEALs posts: it sends method_my_posts with that type,
 * reloads on the "publish" event and opens tapped rows in the publish screen with isModify, the
 * row id and the same type.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.os.Bundle
import com.bradetro.enterprise.databinding.ActivityUserPublishGoodsDealsBinding
import com.bradetro.enterprise.entity.GoodsDealsEntity
import com.bradetro.enterprise.entity.PublishType
import com.bradetro.enterprise.pages.AppConfig
import com.bradetro.enterprise.pages.index.adapter.GoodsDealsListAdapter

/** The user's own direct-sales posts; a post opens the publish screen in edit mode. */
class UserPublishGoodsDealsActivity : UserListActivity<ActivityUserPublishGoodsDealsBinding, GoodsDealsEntity>(
    AppConfig.method_my_posts, GoodsDealsEntity::class.java, "publish"
) {
    override val mAdapter = GoodsDealsListAdapter()
    override val refreshLayout get() = binding.refreshLayout
    override val recyclerView get() = binding.recyclerView

    override fun params(param: HashMap<String, Any?>) {
        // The enum's ordinal is sent, so the type numbers follow PublishType's declaration order.
        param["type"] = PublishType.GOODS_DEALs.ordinal
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的交易匹配")
        mAdapter.setOnItemClickListener { _, _, position ->
            withValueActivity("/enterprise/PublishInformationPath").withBoolean("isModify", true)
                .withInt("id", mAdapter.data[position].id).withInt("type", PublishType.GOODS_DEALs.ordinal).navigation()
        }
        // Runs last so the click listener is set before the first refresh.
        super.initData(savedInstanceState)
    }
}
