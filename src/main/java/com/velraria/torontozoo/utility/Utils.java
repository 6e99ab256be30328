/*
 * Static helpers used across the app: network and keyboard handling, input checks, Toasty-styled
 * messages, app storage paths and bitmap saving, content-URI path lookup, date parsing and
 * formatting with shared formatters, duration text, and loading audio-tour lists from raw JSON
 * resources. The methods are independent, except that getAudioTours by name resolves a raw
 * resource id and passes it to the overload that reads and parses it.
 */
package com.velraria.torontozoo.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.AudioTour;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Utility to perform common operation
 */
public class Utils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no active network and counts as offline; isConnected also rules out
        // a network that is still connecting.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void showSoftKeyboard(Activity activity){
        if(activity==null) return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
            inputMethodManager.showSoftInput(activity.getCurrentFocus(),InputMethodManager.SHOW_FORCED);
        }
    }

    public static void hideKeyBoard(Activity pActivity) {
        if(pActivity==null) return;
        InputMethodManager imm = (InputMethodManager) pActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = pActivity.getCurrentFocus();
        // When nothing has focus, a new View is created so that getWindowToken has an object to be
        // called on.
        if (view == null)
            view = new View(pActivity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidPassword(String target) {
        // Requires at least one digit, one lowercase and one uppercase letter, no whitespace, and
        // length 8 or more. For example, "Abcdefg1" passes and "abcdefg1" fails for lack of an
        // uppercase letter; a null target throws NullPointerException.
        return target.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$");
    }

    public static void showNormalToast(Context context, String message) {
        Toasty.normal(context, message).show();
    }

    public static void showNoInternetMessage(Context context) {
        Toasty.warning(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT, true).show();
    }

    public static void showErrorMessage(Context context, String message) {
        Toasty.error(context, message, Toast.LENGTH_SHORT, true).show();
    }

    public static void showSuccessMessage(Context context, String message) {
        Toasty.success(context, message, Toast.LENGTH_SHORT, true).show();
    }

    public static void showWarningMessage(Context context, String message) {
        Toasty.warning(context, message, Toast.LENGTH_SHORT, true).show();
    }

    /**
     *
     * @return current GMT time stamp
     */
    public static long getCurrentTimestamp(){
        // Epoch milliseconds don't depend on time zone, so this equals the current system time in
        // milliseconds.
        return Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis();
    }

    /**
     * @param absoluteFileName - sub path under the app folder, ex. "/profile_image"
     * @return directory in app storage for the provided sub path, created if missing
     */
    public static File getAppStorageFile(Context context, String absoluteFileName) {

        String rootPath;
        String storageStatus = Environment.getExternalStorageState();
        // The root is the external storage folder named after the app when that storage is
        // mounted, otherwise the same name under the internal files directory.
        if (Environment.MEDIA_MOUNTED.equals(storageStatus)) {
            rootPath = Environment.getExternalStorageDirectory() + "/"
                    + context.getString(R.string.app_name);
        } else {
            rootPath = context.getFilesDir() + "/"
                    + context.getString(R.string.app_name);
        }
        // The sub path is appended with no separator, so it needs a leading "/". Blank input
        // becomes "" and gives the app folder itself.
        if (absoluteFileName.trim().length() <= 0) {
            absoluteFileName = "";
        }

        File pathFile = new File(rootPath+ absoluteFileName);

        // The result of mkdirs is not checked, so the returned File may not exist if creation
        // failed.
        if(!pathFile.exists())pathFile.mkdirs();

        return pathFile;
    }

    /**
     * Method to save an bitmap to a file
     */
    public static String saveBitmap(Bitmap bitmap, File pictureFile) {
        // Writes a JPEG at quality 80 and returns the file path, or empty text if writing fails.
        // The finally block recycles the bitmap in every case, so callers must not use it after
        // this call.
        try {

            OutputStream fOut = new FileOutputStream(pictureFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
            fOut.flush();
            fOut.close();
            return pictureFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
        return "";
    }

    public static String getRealPathFromURI(Context activity, Uri contentUri) {
        Cursor cursor = activity.getContentResolver().query(contentUri, null, null, null, null);
        // With no cursor, no row or no DATA column, falls back to the URI's own path. Otherwise it
        // reads the DATA column of the first row.
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            boolean found = cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = found && idx >= 0 ? cursor.getString(idx) : contentUri.getPath();
            cursor.close();
            return path;
        }
    }

    public static void printHashKey(@NonNull Context pContext) {
        try {
            // Logs a Base64 SHA digest of each signing certificate of the app; both catch blocks
            // only log the exception.
            PackageInfo info = pContext.getPackageManager().getPackageInfo(
                    pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                final String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.e("hash>>", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (final NoSuchAlgorithmException e) {
            Log.e("TAG>>", "printHashKey()", e);
        } catch (final Exception e) {
            Log.e("TAG>>", "printHashKey()", e);
        }
    }

    /**
     * Used by getFormattedDate; no time zone is set, so timestamps are shown in the device's
     * default zone.
     */
    private static final SimpleDateFormat usDateFormat_MMddyyyy = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

    public static String getFormattedDate(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        return usDateFormat_MMddyyyy.format(calendar.getTime());
    }
    /**
     * Shared formatters meant to be passed to changeDateFormat. MM is the month number, MMMM the
     * full month name, HH 24-hour time, and "h:mm a" 12-hour time with an AM/PM marker.
     */
    public static final SimpleDateFormat dateFormat_MMddyyyy = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat_MMMMddyyyy = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat_MMddyyyy_HHmmss = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat_MMMMddyyyy_HHmm = new SimpleDateFormat("MMMM dd, yyyy HH:mm", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat_HHmmss = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat_hhma = new SimpleDateFormat("MMMM dd, yyyy h:mm a", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat_MMddyyyyhhma = new SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.ENGLISH);

    public static String assetJSONFile(Context context, String filename) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);

        // The whole asset is read in one call, with the buffer sized by available(). The bytes are
        // decoded with the platform default charset, which is UTF-8 on Android.
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();

        return new String(formArray);
    }

    /**
     * When the text doesn't match currentFormat, it is returned unchanged, so the result alone
     * doesn't show whether the conversion happened.
     */
    public static String changeDateFormat(String inputDate, SimpleDateFormat currentFormat, SimpleDateFormat newFormat) {
        try {
            Date date = currentFormat.parse(inputDate);
            return newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inputDate;
    }

    /**
     * Returns null on any failure, whether the text can't be parsed or the pattern is invalid, so
     * callers need a null check before using the result, for example in isPastEvent.
     */
    public static Date parseDate(String dateString, String dateFormat) {
        try {
            SimpleDateFormat toTime = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
            return toTime.parse(dateString);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * The comparison is strict and uses the time of the call, so an event at exactly the current
     * millisecond is not yet past.
     */
    public static boolean isPastEvent(Date eventTime) {
        Date today = new Date();
        return eventTime.before(today);
    }

    /**
     * @return Format mm:ss, or HH:mm:ss from one hour on
     */
    public static String convertMiliSecondsToHMmSs(long milliSeconds) {
        // Under one hour the result is mm:ss; for example, 125000 ms gives 2 minutes and 125 % 60
        // = 5 seconds, so "02:05". From one hour on, 3725000 ms gives 1 hour, 62 % 60 = 2 minutes
        // and 3725 % 60 = 5 seconds, so "01:02:05". Hours wrap at 24, so 25 hours shows as "01".
        if(milliSeconds < 3600000L) {
            return String.format(Locale.ENGLISH, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliSeconds) % 24,
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) % 60,
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60);
    }

    public static List<AudioTour> getAudioTours(Activity activity, String path){
        // getIdentifier returns 0 when no raw resource has that name, and openRawResource then
        // throws Resources.NotFoundException.
        int resId = getRawResourcesByName(activity , path);
        return getAudioTours(activity , resId);
    }

    public static int getDrawableResourcesByName(Application app , String res){
        // Looks up a drawable by name in the app's own package; the result is 0 when none matches.
        return app.getResources().getIdentifier(res, "drawable", app.getPackageName());
    }

    public static int getRawResourcesByName(Context app , String res){
        return app.getResources().getIdentifier(res, "raw", app.getPackageName());
    }

    public static List<AudioTour> getAudioTours(Activity activity , int res){
        InputStream inputStream = activity.getResources().openRawResource(res);
        String json = AppUtils.inputStreamToString(inputStream);
        // Gson parses a top-level JSON array into AudioTour[]. Copying it into an ArrayList gives
        // a list that can be resized, unlike the fixed-size Arrays.asList view.
        return new ArrayList<AudioTour>(Arrays.asList(new Gson().fromJson(json ,AudioTour [].class)));
    }
}
