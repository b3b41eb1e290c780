/*
 * Sends web pages and mini programs to WeChat through one lazily created instance whose API is
 * registered with the app id when it is built. Both share methods wrap their media in a message
 * with title, description and thumbnail and send it to the given scene.
 */
package com.bradetro.enterprise.pages.widget

import android.graphics.Bitmap
import com.blankj.utilcode.util.Utils
import com.bradetro.enterprise.widget.WxAppId
import com.bradetro.enterprise.widget.WxXCXId
import com.braravo.network.NetworkUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatShareUtils private constructor() {
    private val api = WXAPIFactory.createWXAPI(Utils.getApp(), WxAppId, true).apply { registerApp(WxAppId) }

    /**
     * Reports whether the WeChat app is installed, so callers can check before sharing.
     */
    val isSupportWX: Boolean
        get() = api.isWXAppInstalled

    fun shareUrl(url: String, title: String, thumb: Bitmap, desc: String, scene: Int) =
        send(WXWebpageObject().apply { webpageUrl = url }, title, thumb, desc, scene)

    fun shareMiniProgram(path: String, title: String, thumb: Bitmap, desc: String, scene: Int) =
        send(WXMiniProgramObject().apply { webpageUrl = NetworkUtil.baseUrl; userName = WxXCXId; this.path = path }, title, thumb, desc, scene)

    private fun send(media: WXMediaMessage.IMediaObject, title: String, thumb: Bitmap, desc: String, scene: Int): Boolean {
        val msg = WXMediaMessage(media).apply { this.title = title; description = desc; setThumbImage(thumb) }
        // The current time in milliseconds serves as the transaction tag; the result only says
        // whether the request was handed to WeChat.
        return api.sendReq(SendMessageToWX.Req().apply { transaction = System.currentTimeMillis().toString(); message = msg; this.scene = scene })
    }

    companion object {
        val weChatShareUtils by lazy { WeChatShareUtils() }
    }
}
