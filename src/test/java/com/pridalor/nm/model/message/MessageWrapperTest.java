/*
 * Robolectric tests pin down the JSON envelope MessageWrapper builds from Globals and the default
 * locale. They cover the App, User and Device sections, the optional SupportedFeatures array, the
 * rules for leaving out missing values, and how responses are unwrapped. setUp resets every global
 * and the locale before each test, because some tests change them and create reads them each time
 * it is called.
 */
package com.pridalor.nm.model.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.pridalor.nm.helper.Globals;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageWrapperTest {
    @Before
    public void setUp() {
        // The application context lets the extra key's resource id resolve to its text, which
        // becomes the App key "OK" asserted below.
        Globals.context = RuntimeEnvironment.getApplication();
        Globals.appVersion = "v";
        Globals.extraKeyResId = android.R.string.ok;
        Globals.extraValue = "x";
        Globals.userId = "u";
        Globals.userSignature = "g";
        Globals.sessionId = "s";
        Globals.deviceId = "d";
        Globals.bannerRevision = 3;
        Globals.brandingRevision = 4;
        // Pinned to US so Language and Country come out as en and US; one test changes the default
        // locale, so this reset keeps the tests independent.
        Locale.setDefault(Locale.US);
    }

    /**
     * Builds a fresh envelope on each call, so every lookup reflects the globals and locale at
     * that moment.
     */
    private static JSONObject part(String key) throws Exception {
        return new MessageWrapper().create().getJSONObject(key);
    }

    @Test
    public void createBuildsEnvelope() throws Exception {
        JSONObject root = new MessageWrapper().create();
        // Each section is compared as a serialized string, so key order is part of what is
        // checked.
        assertEquals("{\"Type\":\"DISTRIBUTOR\",\"Version\":\"v\",\"Build\":5005633,"
                + "\"Package\":\"com.example.partnerapp\",\"OK\":\"x\"}", root.getString("App"));
        assertEquals("{\"Id\":\"u\",\"Signature\":\"g\",\"SessionId\":\"s\",\"Language\":\"en\","
                + "\"Country\":\"US\"}", root.getString("User"));
        assertEquals("{\"Type\":\"Android\",\"Model\":\"robolectric robolectric\",\"OSVersion\":\"15\",\"Id\":\"d\","
                + "\"AppBannerRevisionNumber\":3,\"AppBrandingRevisionNumber\":4}", root.getString("Device"));
        // Without options the key is absent, not an empty array.
        assertFalse(root.has("SupportedFeatures"));
    }

    @Test
    public void createWithOptionsSendsFeatures() throws Exception {
        MessageWrapper wrapper = new MessageWrapper();
        assertEquals("[\"a\"]", wrapper.createWithOptions(List.of("a")).getString("SupportedFeatures"));
        // An empty list still yields the key, as an empty array, unlike plain create.
        assertEquals("[]", wrapper.createWithOptions(List.of()).getString("SupportedFeatures"));
    }

    @Test
    public void extraAppEntryNeedsBothValues() throws Exception {
        // Four entries instead of five shows the OK entry is dropped when either the key resource
        // id or the value is null.
        Globals.extraValue = null;
        assertEquals(4, part("App").length());
        Globals.extraKeyResId = null;
        Globals.extraValue = "x";
        assertEquals(4, part("App").length());
    }

    @Test
    public void emptyLanguageAndCountryAreLeftOut() throws Exception {
        // A language-only locale has an empty country, so Country is omitted while Language stays.
        Locale.setDefault(new Locale("fr"));
        assertEquals("fr", part("User").getString("Language"));
        assertFalse(part("User").has("Country"));
        // Locale.ROOT also has an empty language, so Language is dropped too.
        Locale.setDefault(Locale.ROOT);
        assertFalse(part("User").has("Language"));
    }

    @Test
    public void getResponseObjUnwrapsResponse() throws Exception {
        // The payload sits under pridaLorApi, then Response; unwrapping returns that inner object.
        JSONObject body = new JSONObject("{\"pridaLorApi\":{\"Response\":{\"Ok\":1}}}");
        assertEquals(1, MessageWrapper.getResponseObj(body).getInt("Ok"));
        JSONObject noResponse = new JSONObject("{\"pridaLorApi\":{}}");
        // When either level is missing, the very same input object comes back rather than a new
        // object or null.
        assertSame(noResponse, MessageWrapper.getResponseObj(noResponse));
        JSONObject empty = new JSONObject();
        assertSame(empty, MessageWrapper.getResponseObj(empty));
    }
}
