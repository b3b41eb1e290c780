// Stand-in for the voice recorder library's PathUtil (not served on Maven Central): creates its folders under the app's files folder.
package com.ilike.voicerecorder.utils;

import android.content.Context;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public void createDirs(String appDir, String voiceDir, Context context) {
        new File(new File(context.getFilesDir(), appDir), voiceDir).mkdirs();
    }
}
