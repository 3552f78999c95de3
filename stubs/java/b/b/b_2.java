/*
 * Stand-in for the logging API's logger interface, under the name the app uses. Only the members
 * that app.logging.AndroidLogger implements and the app calls are declared.
 */
package b.b;

public interface b_2 {
    void a(String msg);

    void a(String format, Object arg);

    void a(String format, Object arg1, Object arg2);

    void a(String msg, Throwable t);

    void b(String msg);

    void b(String format, Object arg);

    void b(String format, Object arg1, Object arg2);

    void c(String msg);

    void c(String format, Object arg);

    void d(String msg);

    void d(String format, Object arg);
}
