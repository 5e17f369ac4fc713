package com.lanvebex.DMCJUI.utils.generate;

/**
 * Listener of a generation and of its sub-tasks.
 */
public interface IGenerateCompleteListener {
	/**
	 * The generation starts.
	 */
	void generateStarted();

	/**
	 * @param subTaskName Name of the sub-task that starts.
	 */
	void generateSubTaskStarted(String subTaskName);

	/**
	 * @param line Line of the sub-task's output.
	 */
	void newStdOutLine(String line);

	/**
	 * @param line Line of the sub-task's error output.
	 */
	void newErrOutLine(String line);

	/**
	 * @param subTaskName Name of the sub-task that ends.
	 * @param didItSucceed True when it succeeded.
	 */
	void generateSubTaskEnded(String subTaskName, boolean didItSucceed);

	/**
	 * @param didItSucceed True when every sub-task succeeded.
	 */
	void generateEnded(boolean didItSucceed);
}
