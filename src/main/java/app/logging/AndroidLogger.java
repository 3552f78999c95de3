package app.logging;

import android.util.Log;
import b.b.b.a_2;
import b.b.b.b_2;
import b.b.b.c;

/**
 * AndroidLogger is an implementation of the {@link b.b.b_2} logger interface for the Android platform.
 * <p>
 * It uses the {@link Log} class to write the logs to Android's logging system.
 */
class AndroidLogger extends b_2 {
	/**
	 * The factory passes a tag already shortened to at most 23 characters. The same tag is used
	 * for the level check and for every printed line.
	 */
	AndroidLogger(String className) {
		b_4 = className;
	}

/*
the following block contains some handy shortcuts
 */
	private void logThrowable(int level, String message, Throwable throwable) {
		// The level is checked first, so a disabled level costs only the isLoggable call.
		if (isLoggable(level)) {
			printLog(level, message, throwable);
		}
	}

	private void logFormatted(int level, String format, Object... arguments) {
		// Arguments are formatted only after the level check passes, so disabled calls never
		// format anything.
		if (isLoggable(level)) {
			a_2 ft = c.a(format, arguments);
			printLog(level, ft.a(), ft.b());
		}
	}	

	private boolean isLoggable(int level) {
		// Android enables INFO and above per tag by default, so DEBUG and VERBOSE output appears
		// only if the tag's level is lowered.
		return Log.isLoggable(b_4, level);
	}
/*
the above block contains some handy shortcuts
 */

	private void printLog(int level, String message, Throwable throwable) {
		// The stack trace joins the message so both go out in one println under the same tag. A
		// null throwable leaves the message unchanged.
		if (throwable != null) {
			message = message + '\n' + Log.getStackTraceString(throwable);
		}
		Log.println(level, b_4, message);
	}
	
	/*
the following block contains the actual implementation
 */

	@Override
	public void a(String msg) {
		logThrowable(Log.DEBUG, msg, null);
	}

	@Override
	public void a(String format, Object arg) {
		logFormatted(Log.VERBOSE, format, arg);
	}

	@Override
	public void a(String format, Object arg1, Object arg2) {
		logFormatted(Log.DEBUG, format, arg1, arg2);
	}

	@Override
	public void a(String msg, Throwable t) {
		logThrowable(Log.ERROR, msg, t);
	}

	@Override
	public void b(String msg) {
		logThrowable(Log.INFO, msg, null);
	}

	@Override
	public void b(String format, Object arg) {
		logFormatted(Log.DEBUG, format, arg);
	}

	@Override
	public void b(String format, Object arg1, Object arg2) {
		logFormatted(Log.INFO, format, arg1, arg2);
	}

	@Override
	public void c(String msg) {
		logThrowable(Log.WARN, msg, null);
	}

	@Override
	public void c(String format, Object arg) {
		logFormatted(Log.INFO, format, arg);
	}

	@Override
	public void d(String msg) {
		logThrowable(Log.ERROR, msg, null);
	}

	@Override
	public void d(String format, Object arg) {
		logFormatted(Log.ERROR, format, arg);
	}

//the end of block containing the actual implementation

}
