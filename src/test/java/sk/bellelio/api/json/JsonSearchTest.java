/*
 * Checks how JsonSearch renames source-specific JSON keys to the standard ones for each ApiSource,
 * and when Specimen.fromRecord and JsonUtil.hasAnyValue treat a record as having content.
 */
package sk.bellelio.api.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

import sk.bellelio.api.ApiSource;
import sk.bellelio.api.json.base.BaseJsonApi;
import sk.bellelio.json.JsonUtil;
import sk.bellelio.model.Specimen;

public class JsonSearchTest {

    private static JsonObject record() {
        return JsonUtil.parseObject("{\"Species\":\"Rebutia\",\"Varieties\":\"minuscula\",\"Fn\":\"WR 123\","
                + "\"Family\":\"Cactaceae\",\"Tall\":\"5 cm\",\"Sunshine\":\"full sun\"}");
    }

    @Test
    public void sourceFieldsAreRemappedToTheStandardNames() {
        // For this source, Species becomes GenusName, Varieties becomes SpecificName, Tall becomes
        // MaxHeight and Sunshine becomes SunExposure. Keys missing from the input are not added.
        JsonObject basic = JsonSearch.toStandardFields(record(), ApiSource.API_LUDWIG_OFFICIAL_FNJSON2);
        assertEquals("Rebutia", basic.get("GenusName").getAsString());
        assertEquals("minuscula", basic.get("SpecificName").getAsString());
        assertEquals("5 cm", basic.get("MaxHeight").getAsString());
        assertEquals("full sun", basic.get("SunExposure").getAsString());
        assertFalse("a key the source did not send", basic.has("Locality"));

        JsonObject kram = JsonSearch.toStandardFields(record(), ApiSource.API_LUDWIG_KRAM);
        assertEquals("WR 123", kram.get("Fn").getAsString());
        assertFalse("Kram sources leave out the cultivation fields", kram.has("MaxHeight"));

        // The HTML source maps to an empty object, and a JSON finder built for it returns null.
        assertEquals(0, JsonSearch.toStandardFields(record(), ApiSource.API_RALPH).size());
        assertNull("the HTML source has no JSON endpoint", new BaseJsonApi(ApiSource.API_RALPH).findPlant("WR 123"));
    }

    @Test
    public void specimenIsBuiltOnlyWhenSomeValueIsPresent() {
        // Empty strings and JSON null count as no value, so a record with only those gives no
        // Specimen.
        assertNull(Specimen.fromRecord(JsonUtil.parseObject(
                "{\"GenusName\":\"\",\"Fn\":null,\"Locality\":\"\"}")));

        // One non-empty value, even a care field, is enough to build a Specimen. A null Fn then
        // reads as "".
        Specimen careOnly = Specimen.fromRecord(JsonUtil.parseObject("{\"Fn\":null,\"Watering\":\"rare\"}"));
        assertEquals("", careOnly.getFieldNumber());

        assertTrue(JsonUtil.hasAnyValue(JsonUtil.parseObject("{\"A\":\"\",\"B\":\"x\"}")));
        assertFalse(JsonUtil.hasAnyValue(JsonUtil.parseObject("{\"A\":\"\",\"B\":\"\"}")));
    }
}
