package com.telmeno.core.support.functions.coin.bean;

/** A coin type's config: its name and the coins that one operation gives at most. */
public class CoinConfig {
    public int coinType;
    public String name;
    public double maxCoin;

    public int getCoinType() {
        return coinType;
    }

    public String getName() {
        return name;
    }
}
