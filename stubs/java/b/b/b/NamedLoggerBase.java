/*
 * Stand-in for the logging API's abstract logger base, under the name the app uses. It holds the
 * logger's name; app.logging.AndroidLogger extends it.
 */
package b.b.b;

public abstract class NamedLoggerBase implements b.b.Logger {
    protected String name;
}
