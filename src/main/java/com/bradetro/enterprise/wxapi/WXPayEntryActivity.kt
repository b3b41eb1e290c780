/*
 * Passes the launching intent to the WeChat API with itself as handler; onResp stores pay outcomes
 * in PayUtils.payResult and closes the screen after every response.
 */
package com.bradetro.enterprise.wxapi

import android.app.Activity
import android.os.Bundle
import com.bradetro.enterprise.widget.PayUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat delivers the pay result here; the paying screens poll PayUtils.payResult
 * (0 success, 2 cancelled, anything else failed).
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)
    }

    /**
     * Requests are ignored and, unlike responses, do not finish the activity.
     */
    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Responses that are not pay results leave payResult unchanged.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayUtils.payResult = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> 0
                BaseResp.ErrCode.ERR_USER_CANCEL -> 2
                else -> 1
            }
        }
        finish()
    }
}
