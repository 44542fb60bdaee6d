/*
 * Stand-in for the framework's helpers, which can't be had: the app context, preferences,
 * dialogs, the current activity, and the phone's dial and browser intents.
 */
package com.galrolix.framework.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.main.GalrolixApp;

public class Util {

    public static Context getAppContext() {
        return GalrolixApp.getInstance();
    }

    /** A long from the default SharedPreferences, 0 when unset. */
    public static long getLongFromPrefs(String key) {
        return PreferenceManager.getDefaultSharedPreferences(getAppContext()).getLong(key, 0);
    }

    public static void showDialog(String message) {
        new AlertDialog.Builder(getCurrentActivity()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static AlertDialog createListDialog(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setTitle(title).setItems(items, listener).create();
    }

    public static AlertDialog createListDialog(Context context, String[] items, DialogInterface.OnClickListener listener) {
        return createListDialog(context, null, items, listener);
    }

    public static Activity getCurrentActivity() {
        return BaseActivity.getCurrent();
    }

    public static BaseActivity getCurrentBaseActivity() {
        return BaseActivity.getCurrent();
    }

    public static void makePhoneDial(String phone) {
        getCurrentActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void openWebsite(String url, boolean inApp) {
        getCurrentActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static float convertDpToPixel(float dp) {
        return dp * getAppContext().getResources().getDisplayMetrics().density;
    }
}
