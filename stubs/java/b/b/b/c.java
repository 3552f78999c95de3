/*
 * Stand-in for the logging API's message formatter, under the name the app uses. It hands on to
 * slf4j-api's MessageFormatter: '{}' anchors take the arguments in turn, and a trailing throwable
 * that no anchor takes becomes the result's throwable.
 */
package b.b.b;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

public final class c {

    private c() {
    }

    public static a_2 a(String format, Object[] args) {
        FormattingTuple tuple = MessageFormatter.arrayFormat(format, args);
        return new a_2(tuple.getMessage(), tuple.getThrowable());
    }
}
