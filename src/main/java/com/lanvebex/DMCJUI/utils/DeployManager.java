package com.lanvebex.DMCJUI.utils;

import com.lanvebex.DMCJUI.parameters.DmcUIParameters;
import com.lanvebex.DMCJUI.parameters.DmcUIServerM1Configuration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies files of the working folder into the server's dictionary folder.
 */
public class DeployManager extends DmcManager {
	/**
	 * Files or folders of the working folder to publish.
	 */
	private final List<String> _files = new ArrayList<String>();

	/**
	 * @param masks Masks to publish.
	 * @param envs Envs to publish.
	 * @param metadata Metadata, such as Cust.metadata, whose files are published.
	 * @param securityMasks Security masks to publish.
	 * @param publishMetadata Publish the .metadata of each metadata.
	 * @param publishMql Publish the generated .mql of each metadata.
	 * @param conf The server configuration.
	 */
	public DeployManager(List<String> masks, List<String> envs, List<String> metadata, List<String> securityMasks,
			boolean publishMetadata, boolean publishMql, DmcUIServerM1Configuration conf) {
		super(conf);
		_files.addAll(masks);
		_files.addAll(envs);
		_files.addAll(securityMasks);
		for (String name : metadata) {
			String custo = DmcUIDicoUtilities.getCustomizationName(name);
			if (publishMetadata) {
				_files.add(custo + File.separator + custo + ".metadata");
			}
			if (publishMql) {
				_files.add(custo + File.separator + custo + ".mql");
			}
		}
	}

	/**
	 * Start the publication.
	 */
	public void startDeployment() {
		run("DeployManager.run");
	}

	@Override
	protected void execute() throws IOException {
		for (String name : _files) {
			File file = new File(DmcUIParameters.getInstance().getWorkingFolderPath(), name);
			if (file.exists()) {
				copy(file, new File(getServerFolder(), file.getName()));
			} else {
				stepFailed(DmcUIUtilities.getNLS("DeployManager.missing") + file);
			}
		}
	}
}
