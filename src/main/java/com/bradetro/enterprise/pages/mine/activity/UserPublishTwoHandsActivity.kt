/*
 * Reuses the paged user list for TWO_HANDS posts: method_my_posts with that type, the same
 * "publish" reload event as the deals list, and row taps that reopen the post in the publish
 * screen for editing.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.os.Bundle
import com.bradetro.enterprise.databinding.ActivityUserPublishTwoHandsBinding
import com.bradetro.enterprise.entity.GoodsEntity
import com.bradetro.enterprise.entity.PublishType
import com.bradetro.enterprise.pages.AppConfig
import com.bradetro.enterprise.pages.mine.adapter.UserPublishTwoHandsAdapter

/** The user's own second-hand posts; a post opens the publish screen in edit mode. */
class UserPublishTwoHandsActivity : UserListActivity<ActivityUserPublishTwoHandsBinding, GoodsEntity>(
    AppConfig.method_my_posts, GoodsEntity::class.java, "publish"
) {
    override val mAdapter = UserPublishTwoHandsAdapter()
    override val refreshLayout get() = binding.refreshLayout
    override val recyclerView get() = binding.recyclerView

    override fun params(param: HashMap<String, Any?>) {
        // The type field is what separates these posts from the deals list, which sends the same
        // method.
        param["type"] = PublishType.TWO_HANDS.ordinal
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的二手淘金")
        mAdapter.setOnItemClickListener { _, _, position ->
            withValueActivity("/enterprise/PublishInformationPath").withBoolean("isModify", true)
                .withInt("id", mAdapter.data[position].id).withInt("type", PublishType.TWO_HANDS.ordinal).navigation()
        }
        // Called after the listener is set, since the base method starts the first load.
        super.initData(savedInstanceState)
    }
}
