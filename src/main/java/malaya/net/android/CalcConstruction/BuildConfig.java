package malaya.net.android.CalcConstruction;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "malaya.net.android.CalcConstructionFree";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "CalculatorFree";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "4.1";
}
