/*
 * Stateless cancel-button listener for the log-out dialog; its handler is empty.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.view.View

internal object LogOutCancelClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
