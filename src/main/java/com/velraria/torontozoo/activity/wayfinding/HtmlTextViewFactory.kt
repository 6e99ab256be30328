/*
 * Factory function that builds a new, unconfigured TextView for the given context on every call.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.content.Context
import android.widget.TextView

object HtmlTextViewFactory : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context)
    }
}
