/*
 * Downloads a URL to a local file with OkHttp and reports failure, whole-percent progress and
 * completion through a listener. get() hands out one shared instance created on first use. Each
 * download is queued asynchronously, so listener methods run on OkHttp's callback thread, not on
 * the caller's thread. The response body is streamed in 2048-byte chunks straight into the target
 * file, and the file's folder is created when needed.
 */
package com.braravo.lib_common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：下载工具
 */
public class DownloadUtil {

    /**
     * Created on the first get() call. The public constructor still allows separate instances,
     * each with its own client.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url
     * @param destFileDir  本地文件存储的文件夹
     * @param destFileName 本地文件名
     * @param listener     下载监听
     */
    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        // An invalid URL makes the builder throw here, on the caller's thread, before anything is
        // queued.
        final Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An error status such as 404 is a failed download, not a file to save.
                if (!response.isSuccessful()) {
                    // Closing releases the connection; the status code stays readable afterwards
                    // for the error message.
                    response.close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                // Missing parent folders are created before the target file.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    // FileOutputStream truncates earlier content, so an existing file of the same
                    // name is fully replaced.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Whole percent of bytes received. For example, 512 KB of 2048 KB gives
                        // 25. Without a content length (-1) no progress is reported.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        if (total > 0) listener.onDownloading(progress);
                    }
                    // Success is reported only after the whole body has been read and flushed. The
                    // streams close in the finally block, after the listener returns.
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Read or write errors leave the partly written file in place and are reported
                    // here.
                    listener.onDownloadFailed(e);
                } finally {
                    // Close errors are ignored because the outcome has already been reported.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Callbacks for one download. onDownloading fires once per chunk, so the same percentage can
     * repeat.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
