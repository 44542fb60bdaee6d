package com.galrolix.echonice;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galrolix.framework.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: a phone stand-in, with Robolectric as the host. It builds MyApp and the launcher
 * activity as Android would, then for each step of the "tap" property (steps split by ';') taps
 * the first visible view, dialog item or dialog button whose text is the step ("text#2" taps the
 * second such view), or, for a step written "[N]=text", types text into the Nth visible edit box
 * ("[N]=" empties it), and prints the screen and the intents that the step started.
 *
 * <pre>mvn -q test -Dtest=Device [-Dserver=stubs/server.json] [-Dtap="Menu;Locations;[1]=fort"]</pre>
 *
 * Tests use its helpers to start the app, tap, type and read the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {

    /** A typing step: "[N]=text". */
    private static final String TYPING = "\\[\\d+\\]=.*";

    @Test
    public void run() {
        BaseActivity activity = start();
        System.out.println("== start ==\n" + screen(activity));
        for (String step : System.getProperty("tap", "").split(";")) {
            if (step.isEmpty()) continue;
            tap(activity, step);
            System.out.println("== tap: " + step + " ==\n" + screen(activity) + intents(activity));
        }
    }

    /** Starts the app: MyApp, then the launcher activity, with the main looper run. */
    public static BaseActivity start() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs what the app posted to the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on screen, or null. */
    public static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** Taps the dialog item or button, else the visible view, whose text is the step; a "[N]=text" step types. */
    public static void tap(BaseActivity activity, String step) {
        if (step.matches(TYPING)) {
            type(activity, Integer.parseInt(step.substring(1, step.indexOf(']'))), step.substring(step.indexOf('=') + 1));
            return;
        }
        String[] parts = step.split("#(?=\\d+$)");
        String text = parts[0];
        int nth = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        AlertDialog dialog = dialog();
        if (dialog != null) {
            CharSequence[] items = items(dialog);
            for (int i = 0; i < items.length; i++) {
                if (text.equals(items[i].toString())) {
                    shadowOf(dialog).clickOnItem(i);
                    idle();
                    return;
                }
            }
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE && text.equals(button.getText().toString())) {
                    button.performClick();
                    idle();
                    return;
                }
            }
        }
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        if (found.size() < nth) throw new AssertionError("Nothing to tap: " + step + "\n" + screen(activity));
        View view = found.get(nth - 1);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Types text into the Nth visible edit box, counted from 1 in screen order, as typing would. */
    private static void type(BaseActivity activity, int nth, String text) {
        List<View> boxes = new ArrayList<>();
        find(activity.getWindow().getDecorView(), null, boxes);
        if (nth < 1 || boxes.size() < nth) throw new AssertionError("No edit box " + nth + "\n" + screen(activity));
        EditText box = (EditText) boxes.get(nth - 1);
        box.requestFocus();
        box.setText(text);
        box.setSelection(text.length());
        idle();
    }

    private static CharSequence[] items(AlertDialog dialog) {
        return dialog.getListView() == null ? new CharSequence[0] : shadowOf(dialog).getItems();
    }

    /** The visible text views of that text, or with a null text the visible edit boxes, in screen order. */
    private static void find(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (text == null ? view instanceof EditText : view instanceof TextView && text.equals(((TextView) view).getText().toString())) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** The visible texts in order, one a line, indented by depth, then the open dialog. */
    public static String screen(BaseActivity activity) {
        StringBuilder out = new StringBuilder();
        print(activity.getWindow().getDecorView(), 0, out);
        AlertDialog dialog = dialog();
        if (dialog != null) {
            ShadowAlertDialog shadow = shadowOf(dialog);
            out.append("[dialog] ").append(shadow.getTitle() == null ? "" : shadow.getTitle()).append('\n');
            if (shadow.getMessage() != null && shadow.getMessage().length() > 0) out.append("  ").append(shadow.getMessage()).append('\n');
            for (CharSequence item : items(dialog)) out.append("  - ").append(item).append('\n');
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) out.append("  [").append(button.getText()).append("]\n");
            }
        }
        return out.toString();
    }

    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String indent = " ".repeat(depth);
        if (view instanceof EditText) out.append(indent).append("[").append(((EditText) view).getText()).append("]\n");
        else if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(indent).append(((TextView) view).getText()).append('\n');
        if (view instanceof WebView && ((WebView) view).getUrl() != null) out.append(indent).append("web: ").append(((WebView) view).getUrl()).append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), depth + 1, out);
        }
    }

    /** The intents started since the last call, a line each. */
    public static String intents(BaseActivity activity) {
        StringBuilder out = new StringBuilder();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) out.append("intent: ").append(describe(intent)).append('\n');
        return out.toString();
    }

    /** An intent's action, data, component and extras; a chooser shows the intent it offers. */
    public static String describe(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            return "chooser \"" + intent.getStringExtra(Intent.EXTRA_TITLE) + "\" of " + describe(intent.getParcelableExtra(Intent.EXTRA_INTENT));
        }
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) out.append(' ').append(intent.getData());
        if (intent.getComponent() != null) out.append(' ').append(intent.getComponent().getShortClassName());
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? new ArrayList<String>() : new ArrayList<>(extras.keySet())) {
            Object value = extras.get(key);
            String text = value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value);
            out.append(' ').append(key).append('=').append(text.replace('\n', ' '));
        }
        return out.toString();
    }
}
