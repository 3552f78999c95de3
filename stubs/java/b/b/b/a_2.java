/*
 * Stand-in for the logging API's formatting result, under the name the app uses: a() is the
 * formatted message, b() the throwable taken from the arguments, or null.
 */
package b.b.b;

public final class a_2 {
    private final String message;
    private final Throwable throwable;

    a_2(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }

    public String a() {
        return message;
    }

    public Throwable b() {
        return throwable;
    }
}
