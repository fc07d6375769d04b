package com.bytedance.ug.sdk.luckycat.api.redpacket;

/**
 * Stand-in for the LuckyCat SDK's red-packet end status (the SDK is not served): only the type
 * that the program's RedPacketCallback names; nothing in the program shows a red packet.
 */
public class EndStatus {
}
