package com.telmeno.core.support.functions.coin.bean;

/** A user's coins as the server holds them. */
public class UserCoinInfo {
    public String userId;
    public double coin;

    public String getUserId() {
        return userId;
    }

    public double getCoin() {
        return coin;
    }
}
