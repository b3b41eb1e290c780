/*
 * Adds a TbsReaderView that ignores its callback events to the layout and opens the file only when
 * preOpen accepts its type; onDestroy stops the view.
 */
package com.bradetro.enterprise.pages.index.activity

import android.os.Bundle
import com.bradetro.enterprise.databinding.ActivityTbsReaderBinding
import com.bradetro.enterprise.pages.AppConfig
import com.braravo.lib_common.base.BaseActivity
import com.tencent.smtt.sdk.TbsReaderView

/** Shows a customer file downloaded to AppConfig.ALBUM_PATH, named by the "destFile" extra. */
class TbsReaderActivity : BaseActivity<ActivityTbsReaderBinding>() {

    private lateinit var readerView: TbsReaderView

    override fun initData(savedInstanceState: Bundle?) {
        val destFile = intent.getStringExtra("destFile") ?: ""
        setTitle(destFile)
        readerView = TbsReaderView(this) { _, _, _ -> }
        binding.layoutDetails.addView(readerView)
        val bundle = Bundle()
        // An absent extra becomes an empty name, so the path is just the directory.
        bundle.putString(TbsReaderView.KEY_FILE_PATH, AppConfig.ALBUM_PATH + destFile)
        bundle.putString(TbsReaderView.KEY_TEMP_PATH, cacheDir.path)
        // The text after the last dot is the type, e.g. "plan.docx" gives "docx"; a name without a
        // dot is passed whole.
        if (readerView.preOpen(destFile.substringAfterLast('.'), false)) {
            readerView.openFile(bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        readerView.onStop()
    }
}
