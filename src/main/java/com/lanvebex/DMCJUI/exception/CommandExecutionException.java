package com.lanvebex.DMCJUI.exception;

/**
 * A step of the command that cannot be done; its message says why.
 */
public class CommandExecutionException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * @param message Why the step cannot be done.
	 */
	public CommandExecutionException(String message) {
		super(message);
	}
}
