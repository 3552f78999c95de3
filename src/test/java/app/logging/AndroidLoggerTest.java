/*
 * Checks how AndroidLoggerFactory shortens logger names to log tags of at most 23 characters, that
 * it hands out one logger per resulting tag, and how its loggers format messages with "{}"
 * arguments and a trailing throwable.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import b.b.Logger;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class AndroidLoggerTest {

    @Test
    public void tagsAreShortenedToTwentyThreeCharacters() {
        // Names of 23 characters or fewer stay as they are. In longer names, each package segment
        // of two or more letters becomes its first letter plus "*", and one-letter segments are
        // kept. If the simple name alone is longer than 23, it keeps its last 22 characters behind
        // a leading "*". If the simple name alone fills 23, the package is dropped.
        assertEquals("SearchScreen", AndroidLoggerFactory.shortenTag("SearchScreen"));
        assertEquals("c*.e*.a*.MainActivity", AndroidLoggerFactory.shortenTag("com.example.app.MainActivity"));
        assertEquals("a.b.c*.MainActivity12", AndroidLoggerFactory.shortenTag("a.b.ccccc.MainActivity12"));
        assertEquals("s*.b*.a*.j*.JsonSearch", AndroidLoggerFactory.shortenTag("sk.bellelio.api.json.JsonSearch"));
        assertEquals("*ingsPreferenceActivity", AndroidLoggerFactory.shortenTag("SettingsPreferenceActivity"));
        assertEquals("AbcdefghijklmnopqrstuVW", AndroidLoggerFactory.shortenTag("org.sample.AbcdefghijklmnopqrstuVW"));
        assertEquals("null", AndroidLoggerFactory.shortenTag(null));
    }

    @Test
    public void namesWithTheSameTagShareOneLogger() {
        AndroidLoggerFactory factory = new AndroidLoggerFactory();

        // Both names shorten to "c*.e*.a*.MainActivity", so the factory is expected to return the
        // same logger instance for both.
        assertSame(factory.getLogger("com.example.app.MainActivity"), factory.getLogger("cat.egg.ant.MainActivity"));
        assertNotSame(factory.getLogger("MainActivity"), factory.getLogger("SearchActivity"));
    }

    @Test
    public void messagesAreFormattedWithArgumentsAndTrailingThrowable() {
        // Makes every level loggable for this tag, so the shadow log records all three calls.
        ShadowLog.setLoggable("FormatTag", Log.VERBOSE);
        Logger logger = new AndroidLoggerFactory().getLogger("FormatTag");

        logger.error("value '{}'", 5);
        // The exception is the last argument, so it is taken as the throwable rather than filling
        // the second "{}". That placeholder stays literal, and the stack trace follows after a
        // newline.
        logger.info("{} of {}", "one", new IllegalStateException("boom"));
        logger.error("plain", new IllegalArgumentException("bad"));

        List<LogItem> logs = ShadowLog.getLogsForTag("FormatTag");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("value '5'", logs.get(0).msg);
        assertEquals(Log.INFO, logs.get(1).type);
        assertTrue(logs.get(1).msg.startsWith("one of {}\njava.lang.IllegalStateException: boom"));
        assertTrue(logs.get(2).msg.startsWith("plain\njava.lang.IllegalArgumentException: bad"));
    }
}
