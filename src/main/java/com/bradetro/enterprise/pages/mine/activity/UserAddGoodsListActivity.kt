/*
 * Extends the paged user list with product handling: the base class loads method_my_goods pages
 * and reloads on "addGoods", while this class sets the title and right action, routes edit taps to
 * the product screen and deletes rows through method_goods_delete.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.os.Bundle
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityUserPublishTwoHandsBinding
import com.bradetro.enterprise.entity.GoodsEntity
import com.bradetro.enterprise.pages.AppConfig
import com.bradetro.enterprise.pages.mine.adapter.UserAddGoodsListAdapter
import com.braravo.data.MmkvUtil
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/** The products of the user's enterprise: add, edit and delete; a saved product ("addGoods") reloads the list. */
class UserAddGoodsListActivity : UserListActivity<ActivityUserPublishTwoHandsBinding, GoodsEntity>(
    AppConfig.method_my_goods, GoodsEntity::class.java, "addGoods"
) {
    override val mAdapter = UserAddGoodsListAdapter()
    override val refreshLayout get() = binding.refreshLayout
    override val recyclerView get() = binding.recyclerView

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业产品", "添加")
        // Only these two views report child clicks; any other id added here would reach the delete
        // branch below.
        mAdapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_delete)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            if (view.id == R.id.tv_edit) {
                // Editing sends the product id to the same route that rightPerform opens without
                // one.
                withValueActivity("/enterprise/UserAddGoodsPath").withInt("id", item.id).navigation()
            } else {
                delete(item)
            }
        }
        // Called last because the base method attaches the adapter and starts the first refresh.
        super.initData(savedInstanceState)
    }

    override fun rightPerform() {
        jumpActivity("/enterprise/UserAddGoodsPath")
    }

    private fun delete(item: GoodsEntity) {
        val param: HashMap<String, Any?> = LinkedHashMap()
        param["method"] = AppConfig.method_goods_delete
        // The delete request carries the stored access token, as the list requests do.
        param["session_key"] = MmkvUtil.getAccessToken()
        param["id"] = item.id
        RxHttp.postBody("")
            .setJsonBody(param)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }

                override fun onNext(entity: Any) {
                    // Success removes only that row from the adapter; the list is not reloaded.
                    mAdapter.remove(item)
                }
            })
    }
}
