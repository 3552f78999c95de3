/*
 * Checks how HtmlFieldNumberApi splits a result page on "<br>" into labelled fields and maps them
 * onto a Specimen, and how it answers a missing, a lower-case and an ampersand field number from
 * the CatalogServer.
 */
package sk.bellelio.api.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import catalog.CatalogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sk.bellelio.model.Specimen;

@RunWith(RobolectricTestRunner.class)
public class HtmlFieldNumberApiTest {

    @Test
    public void fieldsSplitByBrAreReadInOrderWithoutBoldTags() {
        String[] fields = HtmlFieldNumberApi.splitFields("Field number: <b>WR 1</b><br>Collector: A. Novak<br>"
                + "Name: Rebutia minuscula var. grandiflora<br><br>Locality: Salta<br>Others: <br>"
                + "Altitude: 2100 m<br>Date: 1998-03-12");
        // The "<br><br>" leaves an empty segment, which is dropped: eight segments become seven.
        // "Others: " is kept because it still has its label.
        assertEquals(7, fields.length);

        Specimen expected = new Specimen();
        expected.setFieldNumber("WR 1");
        expected.setCollector("A. Novak");
        expected.setGenusName("Rebutia");
        expected.setSpecificName("minuscula");
        expected.setLocality("Salta");
        expected.setAltitude("2100 m");
        expected.setDate("1998-03-12");
        // The bold tags are removed from the field number. From the name only the first two words
        // become genus and specific name; "var. grandiflora" is not expected on the Specimen.
        assertEquals(expected, HtmlFieldNumberApi.parseSpecimen(fields));

        Specimen sparse = new Specimen();
        sparse.setFieldNumber("WR 2");
        sparse.setCollector("A. Novak");
        sparse.setGenusName("Rebutia");
        // With a one-word name only the genus is set. The locality keeps everything after its
        // first colon, and an empty Altitude is left unset.
        sparse.setLocality("Salta: Cafayate");
        sparse.setDate("1999");
        assertEquals(sparse, HtmlFieldNumberApi.parseSpecimen(HtmlFieldNumberApi.splitFields(
                "Field number: WR 2<br>Collector: A. Novak<br>Name: Rebutia<br>Locality: Salta: Cafayate<br>"
                + "Others:<br>Altitude:<br>Date: 1999")));
    }

    @Test
    public void notFoundPageGivesNoResult() throws Exception {
        CatalogServer catalog = CatalogServer.start();
        try {
            // A field number the catalogue lacks is expected to give null rather than an empty
            // result.
            assertNull(new HtmlFieldNumberApi().fetchResults("XY 1"));
            // A lower-case field number still finds the record. "R&S 44" comes back with its
            // ampersand unchanged.
            assertEquals("Gymnocalycium", new HtmlFieldNumberApi().findPlant("ab12-345/6").getGenusName());
            assertEquals("R&S 44", new HtmlFieldNumberApi().findPlant("R&S 44").getFieldNumber());
        } finally {
            catalog.stop();
        }
    }
}
