package com.lanvebex.DMCJUI.parameters;

/**
 * Configuration of an M1 server.
 */
public class DmcUIServerM1Configuration {
	/**
	 * Path of the server's dictionary folder.
	 */
	private String _matrixRmiPath = null;

	/**
	 * @return Path of the server's dictionary folder.
	 */
	public String getMatrixRmiPath() {
		return _matrixRmiPath;
	}

	/**
	 * @param matrixRmiPath Path of the server's dictionary folder.
	 */
	public void setMatrixRmiPath(String matrixRmiPath) {
		_matrixRmiPath = matrixRmiPath;
	}
}
