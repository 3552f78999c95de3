/*
 * Expects a BooleanOperation built with no arguments to give an empty string from toString.
 */
package sk.bellelio.android.util.b;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BooleanOperationTest {

    @Test
    public void anOperationWithNoTypeIsDescribedAsEmpty() {
        assertEquals("", new BooleanOperation().toString());
    }
}
