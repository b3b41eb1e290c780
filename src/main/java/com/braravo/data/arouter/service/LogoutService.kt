/*
 * ARouter provider with a logout entry point; both methods have empty bodies.
 */
package com.braravo.data.arouter.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

class LogoutService : IProvider {

    override fun init(context: Context) { }

    fun logout(context: Context?) {

    }
}
