package com.pridalor.nm.helper;

import android.content.Context;

public class Globals {
    public static Context context;
    public static String appVersion;
    // String resource id of the extra App entry's key, and its value.
    public static Integer str1;
    public static String str2;
    public static String userId;
    public static String userSignature;
    public static String sessionId;
    public static String deviceId;
    public static int bannerId;
    public static int brandingId;
}
