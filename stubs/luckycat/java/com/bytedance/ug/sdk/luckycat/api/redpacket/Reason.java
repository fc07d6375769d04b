package com.bytedance.ug.sdk.luckycat.api.redpacket;

/** Stand-in for the LuckyCat SDK's red-packet failure reason (see EndStatus). */
public class Reason {
}
