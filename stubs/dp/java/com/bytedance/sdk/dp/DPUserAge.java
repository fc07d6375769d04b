package com.bytedance.sdk.dp;

/** Stand-in (see DPSdk): the user's age group. */
public enum DPUserAge {
    UNKNOWN, UNDER_18, FROM_18_TO_23, FROM_24_TO_30, FROM_31_TO_40, FROM_41_TO_50, OVER_50
}
