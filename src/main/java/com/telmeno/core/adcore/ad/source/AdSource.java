package com.telmeno.core.adcore.ad.source;

/** An ad network, named by its platform (for example "GDT"). */
public class AdSource {
    private final String sourceType;

    public AdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
