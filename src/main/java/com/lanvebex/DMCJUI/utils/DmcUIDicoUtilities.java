package com.lanvebex.DMCJUI.utils;

import java.io.File;

/**
 * Names taken from dictionary files.
 */
public class DmcUIDicoUtilities {
	/**
	 * @param path Path of a metadata file.
	 * @return Its file's name without ".metadata".
	 */
	public static String getCustomizationName(String path) {
		return new File(path).getName().replace(".metadata", "");
	}
}
