package com.telmeno.core.support.functions.coin.bean;

/** The result of adding or subtracting coins: the balance after it and the coins actually moved. */
public class OperateCoinInfo {
    public String userId;
    public double coin;
    private double actualCoin;

    public double getCoin() {
        return coin;
    }

    public double getActualCoin() {
        return actualCoin;
    }

    public void setActualCoin(double actualCoin) {
        this.actualCoin = actualCoin;
    }
}
