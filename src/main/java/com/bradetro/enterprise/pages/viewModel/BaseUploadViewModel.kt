/*
 * Gives view models a helper that turns picked media into upload requests, hands them to
 * FileUploadLogic, and reports back through UpLoadFileCallback with either a plain list of URLs or
 * an error message.
 */
package com.bradetro.enterprise.pages.viewModel

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.lib_common.base.BaseViewModel
import com.braravo.lib_common.entity.UploadFileRequestEntity
import com.braravo.lib_common.entity.UploadFileResultEntity
import com.braravo.lib_common.util.FileUploadLogic

open class BaseUploadViewModel :BaseViewModel(){
    fun upload(context: Context, pictureList: List<LocalMedia>, callback: BaseUploadViewModel.UpLoadFileCallback) {
        val fileList: MutableList<UploadFileRequestEntity> =
            java.util.ArrayList<UploadFileRequestEntity>()
        for (i in pictureList.indices) {
            val entity = UploadFileRequestEntity()
            entity.path =
                if (pictureList[i].compressPath != null) pictureList[i].compressPath else pictureList[i].path
            entity.type = 1
            fileList.add(entity)
        }
        FileUploadLogic.getInstance().upLoadFiles(
            context, fileList,
            object : FileUploadLogic.UploadMultiFilesCallback {
                override fun uploadSuccess(uploadFileValueList: MutableList<UploadFileResultEntity>?) {
                    val list: MutableList<String> =
                        java.util.ArrayList<String>()
                    uploadFileValueList?.let {
                        // Reads one result per requested file by index, so the URLs come back in
                        // request order and the result list must hold at least fileList.size
                        // entries; a null result list gives an empty URL list.
                        for (i in fileList.indices) {
                            list.add(uploadFileValueList[i].url)
                        }
                    }
                    callback.uploadSuccess(list)
                }

                override fun uploadFailed(
                    msg: String?,
                    list: MutableList<UploadFileResultEntity>?
                ) {
                    // When the message is null, the callback is not called at all.
                    msg?.let {
                        callback.uploadFailed(msg)
                    }

                }
            })
    }

    interface UpLoadFileCallback {
        fun uploadSuccess(pictureList: MutableList<String>)
        fun uploadFailed(msg: String)
    }
}
