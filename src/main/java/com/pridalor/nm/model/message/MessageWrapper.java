/*
 * Assembles a JSON object with App, User and Device sections, and unwraps a nested response
 * object. Values are read from the shared Globals fields and Lib helpers at call time, so those
 * must be filled in before building; create is createWithOptions without a feature list.
 */
package com.pridalor.nm.model.message;

import android.os.Build;

import com.pridalor.nm.BuildConfig;
import com.pridalor.nm.helper.Globals;
import com.pridalor.nm.helper.Lib;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageWrapper {
    public JSONObject create() {
        return createWithOptions(null);
    }

    /**
     * A JSONException is only printed, so the result can come back partial; sections are attached
     * only after all three are built, so a failure there returns an empty object.
     */
    JSONObject createWithOptions(List<String> supportedFeatures) {
        JSONObject root = new JSONObject();
        try {
            JSONObject app = new JSONObject();
            app.put("Type", "DISTRIBUTOR");
            app.put("Version", Globals.appVersion);
            app.put("Build", BuildConfig.VERSION_CODE);
            app.put("Package", BuildConfig.APPLICATION_ID);
            // The extra entry is added only when both parts are set, and its key is resolved from
            // a string resource.
            if (Globals.extraKeyResId != null && Globals.extraValue != null) {
                app.put(Lib.getString(Globals.extraKeyResId), Globals.extraValue);
            }

            JSONObject user = new JSONObject();
            user.put("Id", Globals.userId);
            user.put("Signature", Globals.userSignature);
            user.put("SessionId", Globals.sessionId);

            // Language and Country are left out entirely when missing or empty.
            if (Lib.getLanguage() != null && !Lib.getLanguage().isEmpty()) {
                user.put("Language", Lib.getLanguage());
            }
            if (Lib.getCountry() != null && !Lib.getCountry().isEmpty()) {
                user.put("Country", Lib.getCountry());
            }

            JSONObject device = new JSONObject();
            device.put("Type", "Android");
            device.put("Model", Build.MANUFACTURER + " " + Build.MODEL);
            device.put("OSVersion", Build.VERSION.RELEASE);
            device.put("Id", Globals.deviceId);
            device.put("AppBannerRevisionNumber", Globals.bannerRevision);
            device.put("AppBrandingRevisionNumber", Globals.brandingRevision);

            root.put("App", app);
            root.put("User", user);
            root.put("Device", device);

            // Include the list of features if passed in
            if (supportedFeatures != null) {
                // A null list omits the key; an empty list gives an empty array.
                root.put("SupportedFeatures", new JSONArray(supportedFeatures));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Returns pridaLorApi.Response when both levels exist; otherwise the input object is returned
     * unchanged.
     */
    public static JSONObject getResponseObj(JSONObject responseBody) {
        try {
            responseBody = responseBody.getJSONObject("pridaLorApi").getJSONObject("Response");
        } catch (JSONException ignore) {
        }
        return responseBody;
    }
}
