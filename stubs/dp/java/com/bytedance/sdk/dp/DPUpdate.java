package com.bytedance.sdk.dp;

/** Stand-in (see DPSdk): the user's labels that choose the videos. A null label keeps the last one. */
public final class DPUpdate {
    static DPUserAge userAge;
    static DPUserGender userGender;

    private DPUpdate() {
    }

    public static void setUserLabel(DPUserAge age, DPUserGender gender) {
        if (age != null) userAge = age;
        if (gender != null) userGender = gender;
    }
}
