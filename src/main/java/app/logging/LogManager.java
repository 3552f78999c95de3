package app.logging;

import b.b.ILoggerFactory;

/**
 * LogManager holds the logger factory.
 * <p>
 * It is meant to be a static class where all methods and attributes are static but a 
 * static class does not really exist in Java so the simple Singleton pattern is 
 * implemented instead.
 */
public class LogManager {

	/** The implementation version, readable at runtime.
	 */
	public static String version ="1.6.99";
	/**
	 * The unique instance of this class.
	 */
	private static final LogManager instance = new LogManager();

	/**
	 * The implementation factory name.
	 */
	private static final String implementationName = AndroidLoggerFactory.class.getName();

	/**
	 * The factory instance returned by the {@link #getFactory()} method.
	 */
	private final ILoggerFactory factory;

	/**
	 * This class allows for a unique instance: the Singleton pattern.
	 */
	private LogManager() {
		// The factory is built once, when the class initializes, so getFactory always returns the
		// same instance.
		factory = new AndroidLoggerFactory();
	}

	/**
	 * Return the unique {@link LogManager singleton} instance.
	 *
	 * @return the singleton
	 */
	public static LogManager getInstance() {
		return instance;
	}

	/**
	 * Return the factory creating the Android loggers.
	 *
	 * @return the {@link ILoggerFactory} instance
	 */
	public ILoggerFactory getFactory() {
		return factory;
	}

	/**
	 * Returns the factory's fully qualified class name, fixed when the class loads.
	 */
	public String getImplementationName() {
		return implementationName;
	}

}
