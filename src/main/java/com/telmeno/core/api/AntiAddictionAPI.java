package com.telmeno.core.api;

import android.app.Activity;

import com.obraren.game.commongamenew.GameApplication;

/** The anti-addiction module's view of the program: the activity in the foreground. */
public final class AntiAddictionAPI {
    private static final AntiAddictionAPI INSTANCE = new AntiAddictionAPI();

    private AntiAddictionAPI() {
    }

    public static AntiAddictionAPI getInstance() {
        return INSTANCE;
    }

    /** The activity in the foreground, or null when the app is in the background. */
    public Activity getCurrentActivity() {
        return GameApplication.getInstance().getCurrentActivity();
    }
}
