/*
 * Base for dialogs that are shown on whatever activity AntiAddictionAPI reports as current.
 * Subclasses supply a layout id and wire up the inflated view. show() builds the AlertDialog
 * lazily and rebuilds it when the current activity's toString differs from the one the dialog was
 * built on. When no activity is available or it is finishing, show() reschedules itself after 1500
 * ms, up to a retry limit. Dismissal drops the dialog reference, so the next show() builds a fresh
 * one.
 */
package com.telmeno.core.login.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.telmeno.core.api.AntiAddictionAPI;

import unnamed.AdExecutor;
import unnamed.AdLogger;
import unnamed.StringDecoder;

public abstract class BaseAntiDialog implements DialogInterface.OnDismissListener{
    public AlertDialog dialog;

    /**
     * Counts consecutive failed show attempts; a successful show or reaching MAX_RETRY_TIMES sets
     * it back to 0.
     */
    public int currentRetryTimes = 0;

    /**
     * The toString of the activity the dialog was built on; show() compares it with the current
     * activity to detect a change.
     */
    public String currentDialogActivityName;

    public static final int MAX_RETRY_TIMES = 3;

    /**
     * Maps null to "" so the activity comparison in show() never calls a method on null.
     */
    private String toStringSafe(Object o) {
        return o != null ? o.toString() : "";
    }

    public abstract int getLayoutId();
    public abstract void initDialog(View view);

    /**
     * Builds a non-cancelable dialog and registers this object as its dismiss listener. It
     * replaces the window's default background with an empty BitmapDrawable, then lets the
     * subclass bind the inflated view.
     */
    public void initDialog() {
        final Activity activity = AntiAddictionAPI.getInstance().getCurrentActivity();
        currentDialogActivityName = toStringSafe(activity);
        View dialogView = LayoutInflater.from(activity).inflate(getLayoutId(), null, false);
        dialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .setCancelable(false)
                .create();
        dialog.setOnDismissListener(this);
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        initDialog(dialogView);
    }

    /**
     * Trace: the first failure makes the count 1 and schedules a retry; a second makes it 2 and
     * schedules again; a third reaches 3, logs and stops. That gives three failed attempts in
     * total.
     */
    private void retryLater() {
        // Past MAX_RETRY_TIMES this logs, resets the counter and stops rescheduling.
        if(++currentRetryTimes >= MAX_RETRY_TIMES) {
            AdLogger.log(null, StringDecoder.decrypt("zePTlsLlgdzWkdXWiePzXcHK9JfU1oDk7JzG+ojlxZuxy4nOzonh04XM44b32Q=="));
            currentRetryTimes = 0;
            return;
        }
        // The runnable is created once and reused, so every reschedule posts the same reference to
        // show().
        if(retryRunnable == null) {
            retryRunnable = this::show;
        }
        AdExecutor.schedule(retryRunnable, 1500L);
    }

    public Runnable retryRunnable = null;

    public boolean isShowing() {
        return dialog != null ?  dialog.isShowing() : false;
    }

    public void show() {
        if(!isShowing()) {
            final Activity activity = AntiAddictionAPI.getInstance().getCurrentActivity();
            if (activity == null) {
                retryLater();
                return;
            }
            // False when no dialog has been built yet (the name is null), so the rebuild then
            // happens only through the dialog == null check.
            boolean activityChanged = currentDialogActivityName != null ? !currentDialogActivityName.equals(
                    toStringSafe(activity)) : false;
            if (dialog == null || activityChanged) {
                initDialog();
                if (activityChanged) {
                    AdLogger.warn(null, StringDecoder.decrypt("w+/Qlfjrj+7DNQobBz8NCV1bhN/MhO7XQZPz64jS0Juyy4joworb6onL3orS8IPXs57OyZjdyA=="));
                }
            }
            // A successful show ends the failure streak, so a later problem gets the full set of
            // retries again.
            if (!activity.isFinishing()) {
                dialog.show();
                currentRetryTimes = 0;
            } else {
                AdLogger.warn(null, StringDecoder.decrypt("ZRgVGQYFHRpBkeHoiMTGmZzWjsz8idLVh+Pfifb3g9mekvnClt7gi97DjNPXrs7q"));
                retryLater();
            }
        }
    }

    public void dismiss() {
        if(dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(this.dialog != null) {
            this.dialog = null;
        }
    }
}
