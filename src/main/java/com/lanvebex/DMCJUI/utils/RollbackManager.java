package com.lanvebex.DMCJUI.utils;

import com.lanvebex.DMCJUI.parameters.DmcUIServerM1Configuration;

import java.io.IOException;

/**
 * Makes the server's dictionary folder equal to <ws>/Backup again.
 */
public class RollbackManager extends DmcManager {
	/**
	 * @param conf The server configuration.
	 */
	public RollbackManager(DmcUIServerM1Configuration conf) {
		super(conf);
	}

	/**
	 * Start the rollback.
	 */
	public void startRollbackment() {
		run("RollbackManager.run");
	}

	@Override
	protected void execute() throws IOException {
		replace(getBackupFolder(), getServerFolder(), "RollbackManager.noBackup");
	}
}
