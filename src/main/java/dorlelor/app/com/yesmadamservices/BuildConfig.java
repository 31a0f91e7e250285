package dorlelor.app.com.yesmadamservices;

public final class BuildConfig {

  public static final String APPLICATION_ID = "yesmadamservices.app.com.yesmadamservices";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean IS_LIVE = Boolean.parseBoolean("true");
  public static final int VERSION_CODE = 161;
  public static final String VERSION_NAME = "4.8.0";
}
