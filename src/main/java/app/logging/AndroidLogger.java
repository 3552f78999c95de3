package app.logging;

import android.util.Log;
import b.b.b.NamedLoggerBase;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * AndroidLogger is an implementation of the {@link b.b.Logger} logger interface for the Android platform.
 * <p>
 * It uses the {@link Log} class to write the logs to Android's logging system.
 */
class AndroidLogger extends NamedLoggerBase {
	/**
	 * The factory passes a tag already shortened to at most 23 characters. The same tag is used
	 * for the level check and for every printed line.
	 */
	AndroidLogger(String className) {
		name = className;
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
			FormattingTuple ft = MessageFormatter.arrayFormat(format, arguments);
			printLog(level, ft.getMessage(), ft.getThrowable());
		}
	}	

	private boolean isLoggable(int level) {
		// Android enables INFO and above per tag by default, so DEBUG and VERBOSE output appears
		// only if the tag's level is lowered.
		return Log.isLoggable(name, level);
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
		Log.println(level, name, message);
	}
	
	/*
the following block contains the actual implementation
 */

	@Override
	public void debug(String msg) {
		logThrowable(Log.DEBUG, msg, null);
	}

	@Override
	public void trace(String format, Object arg) {
		logFormatted(Log.VERBOSE, format, arg);
	}

	@Override
	public void debug(String format, Object arg1, Object arg2) {
		logFormatted(Log.DEBUG, format, arg1, arg2);
	}

	@Override
	public void error(String msg, Throwable t) {
		logThrowable(Log.ERROR, msg, t);
	}

	@Override
	public void info(String msg) {
		logThrowable(Log.INFO, msg, null);
	}

	@Override
	public void debug(String format, Object arg) {
		logFormatted(Log.DEBUG, format, arg);
	}

	@Override
	public void info(String format, Object arg1, Object arg2) {
		logFormatted(Log.INFO, format, arg1, arg2);
	}

	@Override
	public void warn(String msg) {
		logThrowable(Log.WARN, msg, null);
	}

	@Override
	public void info(String format, Object arg) {
		logFormatted(Log.INFO, format, arg);
	}

	@Override
	public void error(String msg) {
		logThrowable(Log.ERROR, msg, null);
	}

	@Override
	public void error(String format, Object arg) {
		logFormatted(Log.ERROR, format, arg);
	}

//the end of block containing the actual implementation

}
