package com.telmeno.core.deviceActivate;

import java.util.List;

/**
 * The server's answer on where the install came from.
 */
public class PrejudgeNatureBean {
    /** 200 answered; -1 no network; -2 attribution refused; 500 the request failed. */
    public int code;
    public String activityChannel;
    public boolean isNatureChannel = true;
    public int attributionType;
    public boolean isAttributionSuccess;
    /** Apps whose presence marks the install as a natural one. */
    public List<String> packageNameList;
    /** The NatureJudge's verdict, where one judged. */
    public Boolean isLogicNature;

    /** The judge's verdict where there is one, else the server's. */
    public boolean isNature() {
        return isLogicNature != null ? isLogicNature : isNatureChannel;
    }
}
