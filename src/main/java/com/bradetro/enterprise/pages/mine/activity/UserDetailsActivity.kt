/*
 * Lets the user edit a nickname and avatar, starting from the values held in MmkvUtil. Tapping the
 * avatar opens the picture selector, and onActivityResult keeps the pick in selectList and path
 * and previews it in place. Save checks the nickname, builds an ordered request map and hands it
 * with selectList to the view model. When nothing new was picked, the stored avatar URL goes into
 * the map instead. A separate helper posts the file at path as a form upload and stores the
 * returned URL in fileUrl and picUrls.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import com.bradetro.enterprise.BR
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityUserDetailsBinding
import com.bradetro.enterprise.entity.FileUrlEntity
import com.bradetro.enterprise.pages.mine.viewmodel.UserDetailsViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseVMActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.picselector.PictureSelectorConfig
import com.braravo.network.exception.ApiException
import com.braravo.network.extension.loadUrl
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.io.File
import rxhttp.wrapper.param.RxHttp

class UserDetailsActivity : BaseVMActivity<UserDetailsViewModel, ActivityUserDetailsBinding>() {

    /**
     * Passed to the selector as its current selection, and its size decides on save whether a
     * newly picked image is sent; onActivityResult replaces the whole list rather than adding to
     * it.
     */
    var selectList: List<LocalMedia> = ArrayList()
    /**
     * Cap handed to the selector, so at most one avatar image is picked.
     */
    private var maxData: Int = 1

    /**
     * Local location of the first picked image, used for both the preview and the upload; it stays
     * empty until a pick arrives.
     */
    private var path = ""
    private var fileUrl: String = ""
    private var picUrls: MutableList<String> = ArrayList()

    override fun contentViewId(): Int {
        return R.layout.activity_user_details
    }

    override fun getInitVariableId(): Int {
        return BR.vm
    }


    override fun initData(savedInstanceState: Bundle?) {
        //设置标题
        setTitle("个人资料", "", true)
        initView()
    }

    private fun initView() {


        // Prefill only when a value is stored, so an empty avatar or name leaves the view's
        // default in place.
        if (!TextUtils.isEmpty(MmkvUtil.getAvatar())) {
            binding.imgUserAvatar.loadUrl(MmkvUtil.getAvatar())
        }

        if (!TextUtils.isEmpty(MmkvUtil.getName())) {
            binding.etUserName.text = Editable.Factory.getInstance().newEditable(MmkvUtil.getName())
        }

        binding.imgUserAvatar.setOnClickListener {
            if (!ButtonUtils.isFastDoubleClick()) {
                PictureSelectorConfig.getInstance().create(
                    activity,
                    selectList,
                    maxData,
                    false
                )
            }
        }


        binding.tvSave.setOnClickListener {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (TextUtils.isEmpty(binding.etUserName.text.toString())) {
                    showToast("昵称不能为空!")
                    return@setOnClickListener
                }

                // LinkedHashMap keeps insertion order, so the request fields go out as
                // session_key, method, username and then avatar when present.
                val map = LinkedHashMap<String, Any?>()
                map["session_key"] = MmkvUtil.getAccessToken()
                map["method"] = "d0182708cb12c0e7773dd1993531553df2e7a05eab6917d6"
                map["username"] = binding.etUserName.text.toString()

                // With a new pick, the map gets no avatar key and the chosen media travel as the
                // third argument. Without one, an avatar must already be stored or the save stops
                // with a toast.
                if (selectList.size != 0) {
                    mViewModel.submit(activity, map, selectList)
                } else {
                    if (TextUtils.isEmpty(MmkvUtil.getAvatar())) {
                        showToast("头像不能为空")
                        return@setOnClickListener
                    }

                    map["avatar"] = MmkvUtil.getAvatar()
                    // selectList is empty on this branch, so the stored avatar URL in the map is
                    // the only avatar value sent.
                    mViewModel.submit(activity, map, selectList)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Only an OK result with CHOOSE_REQUEST replaces the selection. Cancelling keeps the
        // earlier pick and the shown avatar.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data)
            // The compressed copy is preferred; when compressPath is null the original path is
            // used instead.
            path = selectList[0].compressPath ?: selectList[0].path
            // On Android Q and later, a pick that was neither cropped nor compressed has its path
            // parsed into a Uri before loading; otherwise Glide loads the path string itself.
            Glide.with(activity)
                .load(if (SdkVersionUtils.checkedAndroid_Q() && !selectList[0].isCut && !selectList[0].isCompressed) Uri.parse(
                    path
                ) else path)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgUserAvatar)
        }
    }

    private fun uploadImg() {

        showLoading()
        // Multipart form post with the image under the field name "file"; lifeOnMain ties the
        // subscription to this activity's lifecycle and delivers results on the main thread.
        RxHttp.postForm("file/upload")
            .addFile("file", File(path))
            .asResponse(FileUrlEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<FileUrlEntity>() {
                override fun onNext(entity: FileUrlEntity) {
                    hideLoading()
                    // fileUrl holds only the latest upload, while picUrls gains one entry per
                    // successful upload.
                    fileUrl = entity.url
                    picUrls.add(fileUrl)
                }

                override fun onError(apiException: ApiException) {
                    // The loading indicator is hidden on failure as well, so it never stays up
                    // after an error.
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }


}
