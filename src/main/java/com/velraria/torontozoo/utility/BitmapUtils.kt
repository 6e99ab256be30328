package com.velraria.torontozoo.utility

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.core.graphics.scale

/**
 * Decodes a bitmap resource scaled to a square of size dp.
 */
fun getScaledBitmap(resources: Resources, @DrawableRes resId: Int, size: Int): Bitmap {
    val px = (size * resources.displayMetrics.density).toInt()
    return BitmapFactory.decodeResource(resources, resId).scale(px, px)
}
