package com.huawei.agconnect.core.service.auth;

/**
 * Stand-in for Huawei AGConnect's token snapshot (served only from Huawei's own repository): only
 * the type that the program's TokenListener names; nothing in the program asks for a token.
 */
public class TokenSnapshot {
}
