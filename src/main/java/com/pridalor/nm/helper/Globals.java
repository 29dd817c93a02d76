/*
 * Holds process-wide static state that message building reads: the Android context, app and user
 * identity values, and the banner and branding revision counters.
 */
package com.pridalor.nm.helper;

import android.content.Context;

public class Globals {
    public static Context context;
    public static String appVersion;
    public static Integer extraKeyResId;
    public static String extraValue;
    public static String userId;
    public static String userSignature;
    public static String sessionId;
    public static String deviceId;
    public static int bannerRevision;
    public static int brandingRevision;
}
