package com.lanvebex.DMCJUI.utils.generate;

import com.lanvebex.DMCJUI.parameters.DmcUIParameters;
import com.lanvebex.DMCJUI.utils.DmcUIClassPathChanger;
import com.lanvebex.DMCJUI.utils.DmcUIUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the generation sub-tasks, one generator process each, in the caller's thread.
 */
public class GenerateManager {
	/**
	 * Class of the dictionary library's generator.
	 */
	private static final String GENERATOR = "com.lanvebex.vplmradedictionaryinterfaces.VPLMRADEDictionaryGenerator";
	/**
	 * Metadata to generate from.
	 */
	private final String[] _metadataName;
	/**
	 * Sub-tasks asked.
	 */
	private final boolean _generateMql, _triggerIndexation, _generateMasks, _generateCompoundMask;
	/**
	 * Folder of the generated masks.
	 */
	private final String _outputMasksDir;
	/**
	 * Solutions of the masks.
	 */
	private final String[] _solutionMaskList;
	/**
	 * Masks to compound.
	 */
	private final String[] _compoundMaskMaskList;
	/**
	 * Listener of the generation.
	 */
	private final IGenerateCompleteListener _listener;
	/**
	 * Server URL of the compound masks.
	 */
	private final String _serverURL;

	/**
	 * The flags, the second solution list and the two last arguments are not used in batch mode.
	 */
	public GenerateManager(String[] metadataName, boolean generateMql, boolean triggerIndexation, boolean generateMasks,
			boolean generateCompoundMask, boolean flag1, boolean flag2, String outputMasksDir, String[] solutionMaskList,
			String[] compoundMaskMaskList, String[] compoundSolutionMaskList, IGenerateCompleteListener listener,
			String serverURL, String argument1, String argument2) {
		_metadataName = metadataName;
		_generateMql = generateMql;
		_triggerIndexation = triggerIndexation;
		_generateMasks = generateMasks;
		_generateCompoundMask = generateCompoundMask;
		_outputMasksDir = outputMasksDir;
		_solutionMaskList = solutionMaskList;
		_compoundMaskMaskList = compoundMaskMaskList;
		_listener = listener;
		_serverURL = serverURL;
	}

	/**
	 * Run each asked sub-task and tell the listener.
	 */
	public void startGeneration() {
		_listener.generateStarted();
		boolean succeeded = true;
		if (_generateMql) {
			succeeded &= runSubTask("GenerateManager.mql", "mql", "", _metadataName);
		}
		if (_triggerIndexation) {
			succeeded &= runSubTask("GenerateManager.index", "index", "", _metadataName);
		}
		if (_generateMasks) {
			succeeded &= runSubTask("GenerateManager.mask", "mask", _outputMasksDir, _metadataName);
		}
		if (_generateCompoundMask) {
			succeeded &= runSubTask("GenerateManager.compound", "compound", _serverURL == null ? "" : _serverURL, _compoundMaskMaskList);
		}
		_listener.generateEnded(succeeded);
	}

	/**
	 * Run one generator process and hand its lines to the listener.
	 * @return True when it exits 0.
	 */
	private boolean runSubTask(String nameKey, String subTask, String argument, String[] names) {
		String name = DmcUIUtilities.getNLS(nameKey);
		_listener.generateSubTaskStarted(name);
		List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", DmcUIClassPathChanger.getClassPath(), GENERATOR, subTask,
				DmcUIParameters.getInstance().getWorkingFolderPath(), argument, String.join(",", _solutionMaskList)));
		command.addAll(Arrays.asList(names));
		boolean succeeded = false;
		try {
			ProcessBuilder builder = new ProcessBuilder(command);
			builder.environment().putAll(DmcUIUtilities.getVarEnv());
			Process process = builder.start();
			Thread errorReader = new Thread(() -> readLines(process.getErrorStream(), true));
			errorReader.start();
			readLines(process.getInputStream(), false);
			errorReader.join();
			succeeded = process.waitFor() == 0;
		} catch (IOException | InterruptedException e) {
			_listener.newErrOutLine(e.getMessage());
		}
		_listener.generateSubTaskEnded(name, succeeded);
		return succeeded;
	}

	/**
	 * Hand each line of a stream to the listener.
	 */
	private void readLines(InputStream stream, boolean error) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (error) {
					_listener.newErrOutLine(line);
				} else {
					_listener.newStdOutLine(line);
				}
			}
		} catch (IOException e) {
			_listener.newErrOutLine(e.getMessage());
		}
	}
}
