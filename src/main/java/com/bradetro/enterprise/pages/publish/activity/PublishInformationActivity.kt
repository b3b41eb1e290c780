/*
 * Lets the user create or edit a listing of one of two kinds, chosen by the "type" extra compared
 * against PublishType ordinals, with text fields and up to nine pictures. initData reads the
 * extras and sets the labels, then wires the clicks and builds the picture grid. When editing, it
 * also loads the existing entry through getDetails to fill the fields and selectList. selectList
 * is shared state: the grid adapter shows it, the picker and preview receive it, onActivityResult
 * replaces it, and the save click hands it to the view model's submit with a parameter map.
 * twoHandsType comes from the buy/sale rows or from loaded details, and is checked only for the
 * TWO_HANDS kind.
 */
package com.bradetro.enterprise.pages.publish.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.enterprise.BR
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityPublishInformationBinding
import com.bradetro.enterprise.entity.GoodsDetailsEntity
import com.bradetro.enterprise.entity.GoodsEntity
import com.bradetro.enterprise.entity.PublishType
import com.bradetro.enterprise.pages.publish.viewmodel.PublishInformationViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseVMActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.lib_common.util.picselector.GlideEngine
import com.braravo.lib_common.util.picselector.GridImageAdapter
import com.braravo.lib_common.util.picselector.PictureSelectorConfig
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.lib_common.util.GoSettingPermission
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp

class PublishInformationActivity :
    BaseVMActivity<PublishInformationViewModel, ActivityPublishInformationBinding>() {

    override fun getInitVariableId(): Int = BR.vm

    override fun contentViewId(): Int? {
        return R.layout.activity_publish_information
    }

    /**
     * Compared against PublishType ordinals; initData fills it from the intent with 1 as the
     * default when the extra is absent.
     */
    var type = 0
    var id = 0
    /**
     * 0 means no side chosen yet; the buy row sets 1 and the sale row sets 2, and save refuses a
     * TWO_HANDS submission while it is still 0.
     */
    var twoHandsType = 0
    var isModify = false
    /**
     * Pictures shown in the grid and sent with the submission; onActivityResult swaps in a new
     * list object, so the adapter must be handed the current reference after each swap.
     */
    var selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Assigned in initPicRlv; getDetails' callback and onActivityResult both use it, which is why
     * initData calls initPicRlv before getDetails.
     */
    private lateinit var adapter: GridImageAdapter
    override fun initData(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 1)
        isModify = intent.getBooleanExtra("isModify", false)
        // In edit mode the title and the right button use the modify and confirm labels, otherwise
        // publish and save.
        binding.tvTitle.text = if (isModify) "修改" else "发布"
        binding.tvRight.text = if (isModify) "确定" else "保存"

        // GOODS_DEALs hides the buy/sale chooser and TWO_HANDS shows it; any other type leaves the
        // layout's own visibility untouched.
        if (type == PublishType.GOODS_DEALs.ordinal) binding.layoutType.visibility =
            View.GONE else if (type == PublishType.TWO_HANDS.ordinal) binding.layoutType.visibility =
            View.VISIBLE
        initView()
        initPicRlv()
        initVM()
        if (isModify) {
            getDetails()
        }
    }

    private fun initVM() {
        mViewModel.goodsList.observe(this, object : Observer<List<GoodsEntity?>?> {
            override fun onChanged(goodsEntities: List<GoodsEntity?>?) {
            }
        })
    }

    private fun initView() {
        binding.imgBack.setOnClickListener {
            popToBack()
        }

        // The buy and sale rows behave like a radio pair: choosing one marks its image selected
        // and clears the other.
        binding.layoutBuy.setOnClickListener {
            twoHandsType = 1
            binding.imgSelectBuy.isSelected = true
            binding.imgSelectSale.isSelected = false
        }

        binding.layoutSale.setOnClickListener {
            twoHandsType = 2
            binding.imgSelectBuy.isSelected = false
            binding.imgSelectSale.isSelected = true
        }

        binding.tvRight.setOnClickListener {
            // Quick repeated taps are dropped so one save does not submit twice.
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // Checks run in this order and the first failure shows its toast and stops the save;
            // the phone number must pass TextUtil.isMobile, not just be non-empty.
            if (TextUtils.isEmpty(binding.etContent.text.toString())) {
                showToast("请填写描述")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.etGoodsPrice.text.toString())) {
                showToast("请输入价格")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.etUserName.text.toString())) {
                showToast("请输入姓名")
                return@setOnClickListener
            }

            if (!TextUtil.isMobile(binding.etUserMobile.text.toString())) {
                showToast("手机号码格式不正确!")
                return@setOnClickListener
            }

            // Only the TWO_HANDS kind requires a buy or sale choice.
            if (type == PublishType.TWO_HANDS.ordinal && twoHandsType == 0) {
                showToast("请选择类型!")
                return@setOnClickListener
            }

            // Holds the session token from MmkvUtil, a method value picked by type and edit mode,
            // the entry id only when editing, and the form text.
            var map: HashMap<String, Any?> = HashMap()
            map.put("session_key", MmkvUtil.getAccessToken())

            // For GOODS_DEALs the method depends on isModify, and the id is added only when
            // modifying an existing entry.
            if (type == PublishType.GOODS_DEALs.ordinal) {
                map.put("method", if (isModify) "057827004543bc7db4bbc032bf34ebf8" else "057827004543bc7d540a73e5f6805e89")
                //修改
                if (isModify) {
                    map.put("method", "057827004543bc7db4bbc032bf34ebf8")
                    map.put("id", id)
                } else {//发布
                    map.put("method", "057827004543bc7d540a73e5f6805e89")
                }
            } else if (type == PublishType.TWO_HANDS.ordinal) {
                //修改
                if (isModify) {
                    map.put("method", "bd1125d80b3d7e225c417b4a5ce4b9dbff3a9c00631ebfab7b090b07e745061b")
                    map.put("id", id)
                } else {//发布
                    map.put("method",  "bd1125d80b3d7e225c417b4a5ce4b9db74bd2bffd7eba577")
                }
                // Sent only for TWO_HANDS, carrying 1 for buy or 2 for sale.
                map.put("type", twoHandsType)
            }
            // Field text is sent as entered, and price stays a String rather than a number.
            map.put("content",binding.etContent.text.toString())
            map.put("price", binding.etGoodsPrice.text.toString())
            map.put("name", binding.etUserName.text.toString())
            map.put("mobile", binding.etUserMobile.text.toString())
            // When type matches neither PublishType ordinal, the map reaches submit with no method
            // or id entry.
            mViewModel.submit(activity, map, selectList)
        }
    }

    /**
     * 获取信息详情
     */
    private fun getDetails() {
        // The details request carries the token and id, plus a method value chosen by type; with
        // any other type no method is added.
        var map: HashMap<String, Any?> = HashMap()
        map.put("session_key", MmkvUtil.getAccessToken())
        map.put("id", id)
        if (type == PublishType.GOODS_DEALs.ordinal)
            map.put("method", "057827004543bc7d8edd72a3a4137bfd3a3a55be1769ac02")
        else if (type == PublishType.TWO_HANDS.ordinal)
            map.put("method", "bd1125d80b3d7e225c417b4a5ce4b9db5816ab5f952b97ca1c4e7ef3180e8678")
        // The loading indicator shown here is hidden in both onNext and onError, so either outcome
        // clears it.
        showLoading()
        // lifeOnMain ties the request to this activity's lifecycle and delivers the callbacks on
        // the main thread, so the view updates below run on the UI thread.
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponse(GoodsDetailsEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<GoodsDetailsEntity>() {
                override fun onNext(entity: GoodsDetailsEntity) {
                    hideLoading()
                    binding.etContent.setText(Editable.Factory.getInstance().newEditable(entity.content))
                    binding.etGoodsPrice.setText(Editable.Factory.getInstance().newEditable(entity.price))
                    binding.etUserName.setText(Editable.Factory.getInstance().newEditable(entity.name))
                    binding.etUserMobile.setText(Editable.Factory.getInstance().newEditable(entity.mobile))
                    // Each image path from the server becomes a LocalMedia whose path and realPath
                    // are both that string, appended to whatever selectList already holds.
                    for (s in entity.images) {
                        selectList.add(LocalMedia().also { it.path = s;it.realPath = s })
                    }
                    adapter.setList(selectList)
                    adapter.notifyDataSetChanged()
                    // Only entity.type 1 or 2 changes the row selection, but twoHandsType copies
                    // any value. A loaded 0, for example, leaves both rows unselected and makes
                    // save ask for a choice.
                    if (type == PublishType.TWO_HANDS.ordinal) {
                        if (entity.type == 1) {
                            binding.imgSelectBuy.isSelected = true
                            binding.imgSelectSale.isSelected = false
                        } else if (entity.type == 2) {
                            binding.imgSelectBuy.isSelected = false
                            binding.imgSelectSale.isSelected = true
                        }
                        twoHandsType = entity.type
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            });
    }

    private fun initPicRlv() {
        // Pictures are laid out three per row, scrolling vertically, with 20 and 20 passed to
        // SpacesItemDecoration.
        val manager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(20, 20))
        adapter = GridImageAdapter(context, onAddPicClickListener)
        adapter.setList(selectList)
        // The grid's limit of 9 matches the maximum handed to the picker in onAddPicClick.
        adapter.setSelectMax(9)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(i: Int, view: View?) {
                // The tapped position indexes selectList directly, and the full-screen preview
                // opens at that index over the whole list with downloading turned off.
                if (selectList.size > 0) {
                    val media = selectList[i]
                    PictureSelector.create(activity)
                        .themeStyle(R.style.picture_theme_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(i, selectList)
                }
            }
        })
    }

    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            // The camera and both storage permissions are requested together. A true result opens
            // the picker, and anything else sends the user to GoSettingPermission.
            rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
                .subscribe(Consumer<Boolean> {
                    if (it) {
                        // The picker receives the current selectList and a limit of 9.
                        PictureSelectorConfig.getInstance().create(activity, selectList, 9, false)
                    } else {
                        GoSettingPermission.start(activity, true)
                    }
                })

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only PictureConfig.CHOOSE_REQUEST is handled here. Results with any other request
            // code are ignored beyond the super call.
            PictureConfig.CHOOSE_REQUEST -> {
                // 图片选择结果回调
                if (Activity.RESULT_OK == resultCode) {
                    // The picker returns the whole selection, which replaces selectList outright.
                    // Images loaded by getDetails stay only if the picker returns them.
                    val newList = PictureSelector.obtainMultipleResult(data)
                    selectList = newList
                    adapter.setList(selectList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}
