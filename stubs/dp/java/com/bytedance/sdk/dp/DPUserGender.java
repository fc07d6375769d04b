package com.bytedance.sdk.dp;

/** Stand-in (see DPSdk): the user's gender. */
public enum DPUserGender {
    UNKNOWN, MALE, FEMALE
}
