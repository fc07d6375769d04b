package com.telmeno.core.base.beans.wx;

/**
 * The result of a WeChat login.
 */
public class WxUserLoginResult {
}
