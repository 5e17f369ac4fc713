package com.lanvebex.DMCJUI.utils;

import com.lanvebex.DMCJUI.parameters.DmcUIParameters;
import com.lanvebex.DMCJUI.parameters.DmcUIServerM1Configuration;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Observable;

/**
 * What the managers of the server folder share: their notifications, their state and the folder copy.
 * Each runs in the caller's thread.
 */
public abstract class DmcManager extends Observable {
	/**
	 * Notifications to the observers.
	 */
	public static final String OBS_STATUS = "OBS_STATUS";
	public static final String OBS_RUN = "OBS_RUN";
	public static final String OBS_RMQ = "OBS_RMQ";
	public static final String OBS_WRNG = "OBS_WRNG";
	public static final String OBS_ERROR = "OBS_ERROR";
	public static final String OBS_SUCCESS_STATUS = "OBS_SUCCESS_STATUS";
	public static final String OBS_FINISHED = "OBS_FINISHED";
	/**
	 * The server configuration.
	 */
	private final DmcUIServerM1Configuration _conf;
	/**
	 * Status message of the run.
	 */
	private String _statusMessage = "";
	/**
	 * Last error.
	 */
	private String _lastError = "";
	/**
	 * True when the run succeeded.
	 */
	private boolean _succeeded = false;
	/**
	 * True when a step failed.
	 */
	private boolean _stepFailed = false;

	/**
	 * @param conf The server configuration.
	 */
	protected DmcManager(DmcUIServerM1Configuration conf) {
		_conf = conf;
	}

	public String getStatusMessage() {
		return _statusMessage;
	}

	public String getLastError() {
		return _lastError;
	}

	public boolean isSucceeded() {
		return _succeeded;
	}

	public boolean isStepFailed() {
		return _stepFailed;
	}

	/**
	 * Do the work: OBS_RUN, then OBS_SUCCESS_STATUS or OBS_ERROR, then OBS_FINISHED.
	 * @param statusKey NLS key of the status message.
	 */
	protected void run(String statusKey) {
		_statusMessage = DmcUIUtilities.getNLS(statusKey);
		post(OBS_RUN);
		try {
			execute();
			_succeeded = !_stepFailed;
		} catch (IOException e) {
			_lastError = e.getMessage();
		}
		post(_succeeded ? OBS_SUCCESS_STATUS : OBS_ERROR);
		post(OBS_FINISHED);
	}

	/**
	 * The work of the manager.
	 * @throws IOException When it fails.
	 */
	protected abstract void execute() throws IOException;

	/**
	 * Notify the observers.
	 */
	private void post(String notification) {
		setChanged();
		notifyObservers(notification);
	}

	/**
	 * Report a step that fails while the rest goes on.
	 */
	protected void stepFailed(String error) {
		_lastError = error;
		_stepFailed = true;
		post(OBS_WRNG);
	}

	/**
	 * @return The server's dictionary folder.
	 */
	protected File getServerFolder() {
		return new File(_conf.getMatrixRmiPath());
	}

	/**
	 * @return The backup folder, <ws>/Backup.
	 */
	protected File getBackupFolder() {
		return new File(DmcUIParameters.getInstance().getWorkingFolderPath(), "Backup");
	}

	/**
	 * Make a folder a copy of another.
	 * @param missingKey NLS key of the error when the source folder does not exist.
	 */
	protected void replace(File from, File to, String missingKey) throws IOException {
		if (!from.isDirectory()) {
			throw new IOException(DmcUIUtilities.getNLS(missingKey) + from);
		}
		delete(to);
		copy(from, to);
	}

	/**
	 * Copy a file or a folder with its content.
	 */
	protected void copy(File from, File to) throws IOException {
		if (from.isDirectory()) {
			to.mkdirs();
			for (String name : from.list()) {
				copy(new File(from, name), new File(to, name));
			}
		} else {
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/**
	 * Delete a file or a folder with its content.
	 */
	private void delete(File file) throws IOException {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		Files.deleteIfExists(file.toPath());
	}
}
