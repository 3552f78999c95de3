package app.logging;

import b.b.ILoggerFactory;
import b.b.Logger;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * AndroidLoggerFactory is an implementation of the {@link ILoggerFactory} logger factory interface for the
 * Android platform.
 */
class AndroidLoggerFactory implements ILoggerFactory {

	// Tags longer than this are shortened
	private static final int MAX_TAG_LENGTH = 23;
	
	/**
	 * There is one logger per shortened tag. Different names that shorten to the same tag share an
	 * instance.
	 */
	private final ConcurrentMap<String, Logger> loggers =
		new ConcurrentHashMap<String, Logger>();

	/**
	 * Return the name of {@code tag} shortened to {@value #MAX_TAG_LENGTH} characters.
	 *
	 * @param tag The tag name to trim.
	 * @return A string no longer than {@value #MAX_TAG_LENGTH} characters.
	 */
	static String shortenTag(String tag) {
		// Abbreviate each package name to its first letter until the tag fits.
		if (tag == null) {
			// A null name becomes the literal tag "null" instead of failing.
			return "null";
		}
		if (tag.length() <= MAX_TAG_LENGTH) {
			return tag;
		}

		final int length = tag.length();
		
		// Example: "com.example.app.MainActivity" (28 chars) builds "c*.e*.a*." (9) and then
		// appends the 12-char class name, giving 21 chars. A one-letter package gets no '*'.
		StringBuilder sb = new StringBuilder(MAX_TAG_LENGTH + 3);
		int lastDot = 0;
		for(;;) {
			int dot = tag.indexOf('.', lastDot);
			if (dot == -1) {
				if (sb.length() == 0 || sb.length() + (length-lastDot) > MAX_TAG_LENGTH) {
					// a single package name can be bigger than MAX_TAG_LENGTH, so show only
					// the trailing part
					return lastSegment(tag);
				}
				
				sb.append(tag, lastDot, length);
				return sb.toString();
			}
			sb.append(tag.charAt(lastDot));
			if (dot-lastDot > 1) {
				sb.append('*');
			}
			sb.append('.');
			lastDot = dot+1;
			
			// Once the abbreviated prefix alone passes the limit, only the last segment is kept.
			if (sb.length() > MAX_TAG_LENGTH) {
				return lastSegment(tag);
			}
		}
	}
	
	/**
	 * Keeps the text after the last dot. If that alone exceeds 23, it keeps the last 22 characters
	 * behind a '*', giving exactly 23.
	 */
	private static String lastSegment(String tag) {
		int len = tag.length();
		int lastDot = tag.lastIndexOf('.');
		if (lastDot == -1 || len- (lastDot+1) > MAX_TAG_LENGTH) {
			// a single class name can also be bigger than MAX_TAG_LENGTH,
			// so show only the trailing part
			return '*' + tag.substring(len- MAX_TAG_LENGTH+1);
		} else {
			return tag.substring(lastDot+1); 
		}
	}
	
	/*
	 * Public methods
	 */
	/**
	 * Return an appropriate {@link Logger} logger instance by name.
	 */
	@Override
	public Logger getLogger(String name) {
		name = shortenTag(name);
		
		// protect against concurrent access of the loggers map
		Logger logger = loggers.get(name);
		if (logger == null) {
			Logger newInstance = new AndroidLogger(name);
			// When threads race, putIfAbsent keeps one instance. The losing thread's new logger is
			// dropped and the stored one is returned.
			logger = loggers.putIfAbsent(name, newInstance);
			if (logger == null) {
				logger = newInstance;
			}
		}
		return logger;
	}

}
