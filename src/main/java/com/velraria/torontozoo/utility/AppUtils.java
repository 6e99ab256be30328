/*
 * Static helpers that the screens call directly; they hold no state, so any of them can be called
 * in any order. Activity starts build an explicit Intent to the target class and can finish the
 * caller afterwards. The text helpers turn colour strings, HTML and raw streams into values that
 * views can show.
 */
package com.velraria.torontozoo.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.velraria.torontozoo.R;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Helpers shared by the screens: starting activities, colours, HTML text and app details.
 */
public class AppUtils {

    public static void callActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }

    /**
     * Finishing after starting lets the new screen replace the caller in the back stack.
     */
    public static void callActivityWithFinish(Activity activity, Class<?> target, boolean finishCurrent) {
        callActivity(activity, target);
        if (finishCurrent) {
            activity.finish();
        }
    }

    /**
     * Same as callActivityWithFinish, but copies every entry of extras into the Intent first.
     */
    public static void callActivityWithExtras(Activity activity, Class<?> target, boolean finishCurrent, Bundle extras) {
        activity.startActivity(new Intent(activity, target).putExtras(extras));
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static void showComingSoon(Activity activity) {
        Toasty.normal(activity, activity.getString(R.string.message_coming_soon)).show();
    }

    /**
     * Parses "#RRGGBB" or "#AARRGGBB"; anything else throws IllegalArgumentException.
     */
    public static int getColor(String color) {
        return Color.parseColor(color);
    }

    public static void setHtmlText(String html, TextView textView) {
        // A null html clears the view instead of failing; legacy mode separates block elements
        // such as paragraphs with blank lines.
        textView.setText(html == null ? "" : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Reads the stream to its end as UTF-8 and closes it. A read failure is thrown unchecked.
     */
    public static String inputStreamToString(InputStream inputStream) {
        // try-with-resources closes the stream even when a read throws.
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Bytes are collected first and decoded once, so a multi-byte character split across
            // two 8192-byte reads still decodes correctly.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    /**
     * The version name of the installed app, for example "4.1".
     */
    public static String buildVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail, so the checked exception
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
