package com.telmeno.core.deviceActivate;

import java.util.List;

/**
 * The server's answer to an activation.
 */
public class DeviceActivateBean extends PrejudgeNatureBean {
    public SecondaryAttribution secondaryAttribution;
    public int status;
    /** The channel codes that may be submitted; empty or null allows all. */
    public List<String> customizeCodeList;

    public static class SecondaryAttribution {
        public long reCallTime;
    }
}
