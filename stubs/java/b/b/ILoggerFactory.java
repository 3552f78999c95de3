/*
 * Stand-in for the logging API's logger factory interface, under the name the app uses
 * (app.logging.AndroidLoggerFactory implements it).
 */
package b.b;

public interface ILoggerFactory {
    Logger getLogger(String name);
}
