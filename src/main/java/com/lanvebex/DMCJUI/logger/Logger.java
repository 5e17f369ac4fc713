package com.lanvebex.DMCJUI.logger;

import java.util.logging.Level;

/**
 * Logger of a class, over java.util.logging.
 */
public class Logger {
	/**
	 * The java.util.logging logger.
	 */
	private final java.util.logging.Logger _logger;

	private Logger(Class<?> clazz) {
		_logger = java.util.logging.Logger.getLogger(clazz.getName());
	}

	/**
	 * @param clazz Class that logs.
	 * @return The logger of the class.
	 */
	public static Logger getLogger(Class<?> clazz) {
		return new Logger(clazz);
	}

	/**
	 * Log an error.
	 * @param message Message.
	 */
	public void error(String message) {
		_logger.log(Level.SEVERE, message);
	}

	/**
	 * Log a debug message.
	 * @param message Message.
	 */
	public void debug(String message) {
		_logger.log(Level.FINE, message);
	}
}
