/*
 * Static helpers that resolve string resources through Globals.context and read the default
 * locale's language and country codes.
 */
package com.pridalor.nm.helper;

import java.util.Locale;

public class Lib {
    public static String getString(int resId) {
        // Globals.context must be assigned before this is called.
        return Globals.context.getString(resId);
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }
}
