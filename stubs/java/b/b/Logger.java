/*
 * Stand-in for the logging API's logger interface, under the name the app uses. Only the members
 * that app.logging.AndroidLogger implements and the app calls are declared.
 */
package b.b;

public interface Logger {
    void trace(String format, Object arg);

    void debug(String msg);

    void debug(String format, Object arg);

    void debug(String format, Object arg1, Object arg2);

    void info(String msg);

    void info(String format, Object arg);

    void info(String format, Object arg1, Object arg2);

    void warn(String msg);

    void error(String msg);

    void error(String format, Object arg);

    void error(String msg, Throwable t);
}
