package com.lanvebex.DMCJUI.parameters.filetree;

/**
 * Files of one customization of the working folder.
 */
public class DmcFileTreeCusto {
	/**
	 * Path of the metadata file.
	 */
	private final String _metadataFilePath;

	/**
	 * @param metadataFilePath Path of the metadata file.
	 */
	public DmcFileTreeCusto(String metadataFilePath) {
		_metadataFilePath = metadataFilePath;
	}

	/**
	 * @return Path of the metadata file.
	 */
	public String getMetadataFilePath() {
		return _metadataFilePath;
	}
}
