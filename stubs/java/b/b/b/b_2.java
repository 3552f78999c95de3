/*
 * Stand-in for the logging API's abstract logger base, under the name the app uses. It holds the
 * logger's name in b_4; app.logging.AndroidLogger extends it.
 */
package b.b.b;

public abstract class b_2 implements b.b.b_2 {
    protected String b_4;
}
