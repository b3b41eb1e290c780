// Stand-in for the X5/TBS document reader (a device-side renderer, not served): shows the opened file's name and size.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends FrameLayout {
    public static final String KEY_FILE_PATH = "filePath";
    public static final String KEY_TEMP_PATH = "tempPath";

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object args, Object result);
    }

    private final TextView text;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        text = new TextView(context);
        text.setPadding(40, 40, 40, 40);
        addView(text);
    }

    public boolean preOpen(String fileExt, boolean download) {
        return true;
    }

    /**
     * The TBS reader renders the document; this stub only shows the file's name and size.
     */
    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString(KEY_FILE_PATH));
        text.setText(file.getName() + "\n" + file.length() + " bytes");
    }

    public void onStop() {
    }
}
