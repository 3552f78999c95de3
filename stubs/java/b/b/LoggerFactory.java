/*
 * Stand-in for the logging API's static logger lookup, under the name the app uses. Every logger
 * comes from app.logging.LogManager's factory, so each one is an AndroidLogger.
 */
package b.b;

import app.logging.LogManager;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(String name) {
        return LogManager.getInstance().getFactory().getLogger(name);
    }

    public static Logger getLogger(Class<?> clazz) {
        return getLogger(clazz.getName());
    }
}
