/*
 * Wraps an HTML fragment in a page with a fixed device-width viewport and images capped at the
 * page width.
 */
package com.bradetro.enterprise.widget

object HtmlUtils {
    fun getHtmlData(body: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
            "<style>img{max-width:100%;height:auto;}</style></head><body>$body</body></html>"
}
