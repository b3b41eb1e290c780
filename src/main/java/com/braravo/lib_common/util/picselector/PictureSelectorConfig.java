package com.braravo.lib_common.util.picselector;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.braravo.lib_common.R;

import java.util.List;

/**
 * Shared builder for PictureSelector image, video and camera pickers; each create call rebuilds
 * the selector for its Activity or Fragment before configuring it.
 */
public class PictureSelectorConfig {
    private PictureSelector mPictureSelector;
    /**
     * volatile so the double-checked lazy init in getInstance never hands out a half-built
     * instance.
     */
    private  static volatile PictureSelectorConfig selectorConfig;
    private PictureSelectorConfig() {

    }

    /**
     * The unlocked first check lets later calls skip synchronization; the second check inside the
     * lock stops two threads both creating an instance.
     */
    public static PictureSelectorConfig getInstance(){
        if (selectorConfig==null){
            synchronized (PictureSelectorConfig.class){
                if (selectorConfig==null)selectorConfig = new PictureSelectorConfig();
            }
        }
        return selectorConfig;
    }

    /**
     * Without maxNum the picker allows one image.
     */
    public  void create(Activity activity, List<LocalMedia> selectList,boolean isCircleDimmed) {
        // Each create replaces the selector held by the shared instance, so only the latest
        // Activity or Fragment is used.
        mPictureSelector = PictureSelector.create(activity);
        config(selectList,1,isCircleDimmed);
    }

    public void create(Activity activity, List<LocalMedia> selectList,int maxNum,boolean isCircleDimmed) {
        mPictureSelector = PictureSelector.create(activity);
        config(selectList,maxNum,isCircleDimmed);
    }

    public  void createVideo(Activity activity, List<LocalMedia> selectList) {
        mPictureSelector = PictureSelector.create(activity);
        configVideo(selectList,1);
    }

    public  void create(Fragment fragment, List<LocalMedia> selectList,boolean isCircleDimmed) {
        mPictureSelector = PictureSelector.create(fragment);
        config(selectList,1,isCircleDimmed);
    }

    public  void create(Fragment fragment, List<LocalMedia> selectList,int maxNum,boolean isCircleDimmed) {
        mPictureSelector = PictureSelector.create(fragment);
        config(selectList,maxNum,isCircleDimmed);
    }

    /**
     * 单选单张图片，从相机中拍摄
     */
    public void createCamera(Activity context) {
        // The result arrives in onActivityResult with REQUEST_CAMERA, not through a callback.
        PictureSelector.create(context).openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .forResult(PictureConfig.REQUEST_CAMERA);//结果回调onActivityResult code
    }
    public void createCamera(Activity context, OnResultCallbackListener<LocalMedia> callback) {
    // Same as the three-argument overload with cropping off.
    createCamera(context,false,callback);
    }
    /**
     * 单选单张图片，从相机中拍摄
     */
    public void createCamera(Activity context,boolean isCut, OnResultCallbackListener<LocalMedia> callback) {
        // Square crop with a movable frame, applied only when isCut is true.
        PictureSelector.create(context).openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .enableCrop(isCut)
                .withAspectRatio(4,4)    // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .forResult(callback);// 结果回调
    }
    /**
     * Requires mPictureSelector to be set by a create method first. Results return through
     * onActivityResult with PictureConfig.CHOOSE_REQUEST. Cropping is turned off here, while crop
     * options such as the 4:3 ratio and isCircleDimmed are still passed.
     */
    private void config(List<LocalMedia> selectList, int maxNum, boolean isCircleDimmed){
        mPictureSelector
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式
                .maxSelectNum(maxNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(4, 3)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(isCircleDimmed)// 是否圆形裁剪 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 单选
     */
    public  void createSingle(Activity context, List<LocalMedia> selectList, boolean isCircleDimmed ,OnResultCallbackListener<LocalMedia> callback) {
        // Single choice comes from maxSelectNum(1); the mode stays MULTIPLE like the other
        // pickers, and results go to the callback.
        mPictureSelector = PictureSelector.create(context);
        mPictureSelector
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(4, 4)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(isCircleDimmed)// 是否圆形裁剪 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .forResult(callback);// 结果回调
    }
    /**
     * 多选图片
     */
    public  void createMulti(Activity context,int num, List<LocalMedia> selectList,boolean isCircleDimmed,OnResultCallbackListener<LocalMedia> callback) {
        // Same as the full overload with cropping off.
        createMulti(context,num,selectList,isCircleDimmed,false,callback);
    }

    /**
     * Unlike config, cropping follows isCut with a square, draggable frame.
     */
    public  void createMulti(Activity context,int num, List<LocalMedia> selectList,boolean isCircleDimmed,boolean isCut,OnResultCallbackListener<LocalMedia> callback) {
        mPictureSelector = PictureSelector.create(context);
        mPictureSelector.openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式
                .maxSelectNum(num)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(isCut)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(4, 4)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(isCircleDimmed)// 是否圆形裁剪 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .forResult(callback);// 结果回调
    }
    /**
     * Video picker with no image engine and no compression; it also needs mPictureSelector set
     * first, and results go to onActivityResult with CHOOSE_REQUEST.
     */
    private void configVideo(List<LocalMedia> selectList, int maxNum){
        mPictureSelector.openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式
                .maxSelectNum(maxNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
    /**
     * 删除图片缓存
     */
    public void deleteCache(Context context) {
        // Clears the picker's cache directory for the image type only.
        PictureFileUtils.deleteCacheDirFile(context, PictureMimeType.ofImage());
    }
}
