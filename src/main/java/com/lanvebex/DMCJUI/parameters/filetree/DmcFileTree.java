package com.lanvebex.DMCJUI.parameters.filetree;

import java.io.File;

/**
 * The customizations of a working folder, each in <ws>/<Custo>/<Custo>.metadata.
 */
public class DmcFileTree {
	/**
	 * The working folder.
	 */
	private final File _workingFolder;

	/**
	 * @param workingFolderPath The working folder.
	 */
	public DmcFileTree(String workingFolderPath) {
		_workingFolder = new File(workingFolderPath);
	}

	/**
	 * @param name Name of the customization.
	 * @return Its files, null when it has no metadata file.
	 */
	public DmcFileTreeCusto getCustoFileTree(String name) {
		File metadata = new File(new File(_workingFolder, name), name + ".metadata");
		return metadata.isFile() ? new DmcFileTreeCusto(metadata.getPath()) : null;
	}
}
