package unnamed;

/**
 * build config信息
 */
public final class BuildInfo {

    public static final String BUILD_SUFFIX = "";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE = "com.scwang.smart.refresh.header.classics";
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.huawei.secure.android.common.encrypt";

    public static final String FLAVOR = "";

    @Deprecated
    public static final String ENCRYPT_LIB_LEGACY = "com.huawei.secure.android.common.encrypt";
}
