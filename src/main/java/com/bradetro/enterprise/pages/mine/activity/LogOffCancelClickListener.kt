/*
 * Stateless cancel-button listener for the log-off dialog; its handler is empty.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.view.View

internal object LogOffCancelClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
