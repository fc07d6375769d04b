package com.bytedance.sdk.dp;

/** Stand-in (see DPSdk): takes the option that the user chose for a video's quiz. */
public interface IDPQuizHandler {
    void reportResult(int index);
}
