/*
 * Stand-in for the logging API's static logger lookup, under the name the app uses. Every logger
 * comes from app.logging.LogManager's factory, so each one is an AndroidLogger.
 */
package b.b;

import app.logging.LogManager;

public final class c_2 {

    private c_2() {
    }

    public static b_2 a(String name) {
        return LogManager.getInstance().getFactory().a(name);
    }

    public static b_2 a(Class<?> clazz) {
        return a(clazz.getName());
    }
}
