package com.lanvebex.DMCJUI.utils;

import java.io.File;
import java.io.IOException;

/**
 * The class path that generation processes run with (java.class.path).
 */
public class DmcUIClassPathChanger {
	/**
	 * Add a file or folder to the class path.
	 * @param path Its path.
	 * @throws IOException When it is unset or missing.
	 */
	public static void addFile(String path) throws IOException {
		if (path == null || !new File(path).exists()) {
			throw new IOException(DmcUIUtilities.getNLS("DmcUIClassPathChanger.missing") + path);
		}
		System.setProperty("java.class.path", getClassPath() + File.pathSeparator + new File(path).getAbsolutePath());
	}

	/**
	 * @return The class path.
	 */
	public static String getClassPath() {
		return System.getProperty("java.class.path");
	}

	/**
	 * Print the class path.
	 */
	public static void displayClassPath() {
		System.out.println(DmcUIUtilities.getNLS("DmcUIClassPathChanger.classPath") + getClassPath());
	}
}
