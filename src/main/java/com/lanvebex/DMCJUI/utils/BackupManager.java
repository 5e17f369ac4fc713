package com.lanvebex.DMCJUI.utils;

import com.lanvebex.DMCJUI.parameters.DmcUIServerM1Configuration;

import java.io.IOException;

/**
 * Copies the server's dictionary folder into <ws>/Backup.
 */
public class BackupManager extends DmcManager {
	/**
	 * @param conf The server configuration.
	 */
	public BackupManager(DmcUIServerM1Configuration conf) {
		super(conf);
	}

	/**
	 * Start the backup.
	 */
	public void startBackupment() {
		run("BackupManager.run");
	}

	@Override
	protected void execute() throws IOException {
		replace(getServerFolder(), getBackupFolder(), "BackupManager.noServer");
	}
}
