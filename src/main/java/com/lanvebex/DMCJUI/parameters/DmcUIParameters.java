package com.lanvebex.DMCJUI.parameters;

import com.lanvebex.DMCJUI.parameters.filetree.DmcFileTree;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Parameters of the command: the configuration file DmcUI.conf, the working folder and the server.
 */
public class DmcUIParameters {
	/**
	 * The instance.
	 */
	private static final DmcUIParameters INSTANCE = new DmcUIParameters();
	/**
	 * Values of the configuration file.
	 */
	private final Properties _configuration = new Properties();
	/**
	 * The M1 server configurations.
	 */
	private final List<DmcUIServerM1Configuration> _listOfM1Configuration = Collections.singletonList(new DmcUIServerM1Configuration());
	/**
	 * The working folder.
	 */
	private String _workingFolderPath = null;

	/**
	 * @return The instance.
	 */
	public static DmcUIParameters getInstance() {
		return INSTANCE;
	}

	/**
	 * Read DmcUI.conf from the current folder.
	 * @throws IOException When it cannot be read.
	 */
	public static void loadConfigurationFile() throws IOException {
		try (InputStream in = new FileInputStream("DmcUI.conf")) {
			INSTANCE._configuration.load(in);
		}
	}

	/**
	 * @param key Key of the configuration file.
	 * @return Its value, null when absent.
	 */
	public String getConfigurationValue(String key) {
		return _configuration.getProperty(key);
	}

	/**
	 * @return Path of the dictionary library.
	 */
	public String getJdicPath() {
		return getConfigurationValue("JdicPath");
	}

	/**
	 * @return The working folder.
	 */
	public String getWorkingFolderPath() {
		return _workingFolderPath;
	}

	/**
	 * @param workingFolderPath The working folder.
	 */
	public void setWorkingFolderPath(String workingFolderPath) {
		_workingFolderPath = workingFolderPath;
	}

	/**
	 * @return True when the working folder exists.
	 */
	public boolean isWorkingPathCorrectlySet() {
		return _workingFolderPath != null && new File(_workingFolderPath).isDirectory();
	}

	/**
	 * @return The M1 server configurations.
	 */
	public List<DmcUIServerM1Configuration> getListOfM1Configuration() {
		return _listOfM1Configuration;
	}

	/**
	 * @return The file tree of the working folder, null without one.
	 */
	public DmcFileTree getFileTree() {
		return _workingFolderPath == null ? null : new DmcFileTree(_workingFolderPath);
	}
}
