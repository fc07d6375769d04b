package unnamed;

public final class BuildInfo {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.huawei.secure.android.common.encrypt";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 10105310;

  public static final String VERSION_NAME = "1.1.5.310";

  @Deprecated
  public static final String ENCRYPT_LIB_LEGACY = "com.huawei.secure.android.common.encrypt";
}
