/*
 * DialogFragment base that applies a no-title Holo light min-width theme and makes the dialog
 * non-cancelable. It keeps its own showing flag so that repeated show calls do not add the
 * fragment twice. The flag is set by either show overload and cleared in onDismiss. The lifecycle
 * and visibility callbacks each call super and then report the event to the analytics
 * fragment-tracking helper. ProtocolListener declares the privacy-policy and user-protocol click
 * callbacks.
 */
package com.telmeno.core.login.dialogs;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public class BaseMinWidthDialog extends DialogFragment{

    public interface ProtocolListener {
        void onPrivacyPolicyClicked();
        void onUserProtocolClicked();
    }

    /**
     * Tracks only this class's own show/dismiss calls, not the fragment manager's state.
     */
    private boolean showing;

    /**
     * Acts only once the dialog and its window exist; before that it silently does nothing.
     * ColorDrawable(0) is fully transparent.
     */
    public void makeBackgroundTransparent() {
        if(getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable (new ColorDrawable(0));
        }
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style must be set in onCreate, before the dialog is created, for the theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        setCancelable(false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    /**
     * A second call while showing is ignored; the flag is set only after super.show has queued the
     * fragment.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if(showing) {
            return;
        }
        super.show(manager, tag);
        showing = true;
    }

    /**
     * When already showing, the given transaction is still committed without adding this fragment,
     * and its commit id is returned; otherwise the flag is set before super.show commits it.
     */
    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        if(showing) {
            return transaction.commit();
        }
        showing = true;
        return super.show(transaction, tag);
    }

    /**
     * Each tracked override below calls super first, then forwards the same event to the analytics
     * fragment helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
