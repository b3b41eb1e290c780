/*
 * Uploads local files as multipart form posts through RxHttp and hands the parsed result entities
 * to callbacks on the UI thread of the given Activity. Before each result is handed over, the
 * request's type and duration are copied onto it. upLoadFiles chains single uploads one after
 * another, starting the next only when the previous one succeeds, and collects the results in
 * order. The context passed in has to be an Activity, since results are posted with runOnUiThread.
 */
package com.braravo.lib_common.util;

import android.app.Activity;
import android.content.Context;

import com.braravo.lib_common.entity.UploadFileRequestEntity;
import com.braravo.lib_common.entity.UploadFileResultEntity;
import com.braravo.network.exception.ApiException;
import com.braravo.network.observer.BaseObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;


import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class FileUploadLogic {

    /**
     * Alphabet for the random event id: ten digits and the 26 lowercase letters, 36 characters in
     * all.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";

    public interface UploadFileCallback {
        void uploadSuccess(UploadFileResultEntity uploadFileResultEntity);

        void uploadFailed(String errorMsg);
    }

    public interface UploadMultiFilesCallback {
        void uploadSuccess(List<UploadFileResultEntity> uploadFileResultEntity);

        void uploadFailed(String errorMsg, List<UploadFileResultEntity> uploadFileResultEntity);
    }

    /**
     * Single shared instance. getInstance checks it without a lock, and syncInit checks again
     * under the class lock so that only one instance is built.
     */
    private static FileUploadLogic instance;

    public static FileUploadLogic getInstance() {
        if (instance == null)
            syncInit();
        return instance;
    }

    /**
     * 同步锁
     */
    private static synchronized void syncInit() {
        if (instance == null) {
            instance = new FileUploadLogic();
        }
    }

    /**
     * 多选文件
     *
     * @param context
     * @param requestEntity
     * @param callback
     */
    public void uploadMultiFile(final Context context, UploadFileRequestEntity requestEntity, UploadFileCallback callback) {
        // Only the one path from the request entity is sent, wrapped in a list for the files[]
        // field. The first element of the returned list becomes the result.
        List<File> file = new ArrayList<>();
        file.add(new File(requestEntity.getPath()));
        // Each call sends a new 32-character random eventId drawn from ALLOWED_CHARACTERS.
        RxHttpFormParam request = RxHttp.postForm("/exec/uploadFile")
                .addFiles("files[]", file)
                .add("eventId", getRandomString(32))
                .setUploadMaxLength(Long.MAX_VALUE)
                .connectTimeout(18000000)
                .readTimeout(18000000)
                .writeTimeout(18000000);
        request.asResponseList(UploadFileResultEntity.class).subscribeWith(new BaseObserver<List<UploadFileResultEntity>>() {
            @Override
            public void onNext(List<UploadFileResultEntity> uploadFileResultEntityList) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Type and duration come from the request entity and overwrite whatever
                        // the parsed result held.
                        UploadFileResultEntity uploadFileResultEntity = uploadFileResultEntityList.get(0);
                        uploadFileResultEntity.setType(requestEntity.getType());
                        uploadFileResultEntity.setDuration(requestEntity.getDuration());
                        callback.uploadSuccess(uploadFileResultEntity);
                    }
                });
            }

            @Override
            public void onError(ApiException e) {
                // The base observer's error handling runs first; the callback then receives only
                // the message text.
                super.onError(e);

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.uploadFailed(e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * 单选文件
     *
     * @param context
     * @param requestEntity
     * @param callback
     */
    public void uploadFile(final Context context, UploadFileRequestEntity requestEntity, UploadFileCallback callback) {
        // Posts the file under the form field "file" with a fixed method value, using the same
        // timeout value as uploadMultiFile.
        RxHttpFormParam request = RxHttp.postForm("")
                .addFile("file", new File(requestEntity.getPath()))
                .add("method", "5ca2b7bd0b60365f43c622c5a5727c9bc40c86c130ba52c0")
                .setUploadMaxLength(Long.MAX_VALUE)
                .connectTimeout(18000000)
                .readTimeout(18000000)
                .writeTimeout(18000000)
                .connectTimeout(18000000)
                .readTimeout(18000000)
                .writeTimeout(18000000);
        request.asResponse(UploadFileResultEntity.class).subscribeWith(new BaseObserver<UploadFileResultEntity>() {
            @Override
            public void onNext(UploadFileResultEntity uploadFileResultEntity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFileResultEntity.setType(requestEntity.getType());
                        uploadFileResultEntity.setDuration(requestEntity.getDuration());
                        callback.uploadSuccess(uploadFileResultEntity);
                    }
                });
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.uploadFailed(e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * 批量顺序上传文件
     *
     * @param context
     * @param files
     * @param callback
     */
    public void upLoadFiles(final Context context, final List<UploadFileRequestEntity> files, final UploadMultiFilesCallback callback) {
        // Results accumulate here in the order of files. The list's size doubles as the index of
        // the next file to send.
        final List<UploadFileResultEntity> uploadList = new ArrayList<>();
        // A null or empty list is reported as a failure at once, synchronously, with the empty
        // result list.
        if (files == null || files.size() == 0) {
            callback.uploadFailed("没有选择图片", uploadList);
            return;
        }
        UploadFileCallback uploadFileCallback = new UploadFileCallback() {
            @Override
            public void uploadSuccess(UploadFileResultEntity uploadFileResultEntity) {
                uploadList.add(uploadFileResultEntity);
                // Example with three files: after the second success uploadList holds two items,
                // so files.get(2) is sent next. After the third, the sizes match and the full list
                // is delivered.
                if (uploadList.size() == files.size()) {
                    callback.uploadSuccess(uploadList);
                } else {
                    // Passing this reuses the same callback, so the chain continues from the UI
                    // thread with one upload at a time.
                    uploadFile(context, files.get(uploadList.size()), this);
                }
            }

            @Override
            public void uploadFailed(String errorMsg) {
                // The first failure ends the chain. The caller receives the results of the files
                // already uploaded, so their count shows how many succeeded.
                callback.uploadFailed(errorMsg, uploadList);
            }
        };
        // Starts with the first file; each later one is started from the success callback.
        uploadFile(context, files.get(uploadList.size()), uploadFileCallback);
    }

    /**
     * 获取随机字符串
     *
     * @param length
     * @return
     */
    private String getRandomString(int length) {
        // Each character is chosen independently and uniformly from the 36 allowed, so two ids
        // match only by chance.
        Random random = new Random();
        StringBuilder stringBuffer = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            stringBuffer.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        }
        return stringBuffer.toString();
    }
}
