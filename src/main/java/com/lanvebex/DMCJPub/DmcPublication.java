package com.lanvebex.DMCJPub;

import com.lanvebex.DMCJUI.exception.CommandExecutionException;
import com.lanvebex.DMCJUI.logger.Logger;
import com.lanvebex.DMCJUI.parameters.DmcUIParameters;
import com.lanvebex.DMCJUI.parameters.DmcUIServerM1Configuration;
import com.lanvebex.DMCJUI.parameters.filetree.DmcFileTree;
import com.lanvebex.DMCJUI.parameters.filetree.DmcFileTreeCusto;
import com.lanvebex.DMCJUI.utils.BackupManager;
import com.lanvebex.DMCJUI.utils.DeployManager;
import com.lanvebex.DMCJUI.utils.DmcUIClassPathChanger;
import com.lanvebex.DMCJUI.utils.DmcUIDicoUtilities;
import com.lanvebex.DMCJUI.utils.DmcUIDictionaryLoader;
import com.lanvebex.DMCJUI.utils.DmcUIUtilities;
import com.lanvebex.DMCJUI.utils.RollbackManager;
import com.lanvebex.DMCJUI.utils.generate.GenerateManager;
import com.lanvebex.DMCJUI.utils.generate.IGenerateCompleteListener;
import com.lanvebex.vplmradedictionaryinterfaces.VPLMRADEDictionaryException;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

/**
 * This is the class to launch a Batch Mode Publication from the command line.
 * 
 * Three tasks can be launched either from the command line :
 * 
 * Loading of metadata
 * Generate and index
 * Publication and backup
 * 
 * The backup and the publication are done at the same time (the publication is launched from the backup).
 * 
 * if the user call the command with only metadata in parameters. the command will do load, generate and index, then backup and publication.
 * if the user call the command with "-onlygen" the command will do load metadata, and generate and index.
 * if the user call the command with "-onlypub" the command will do load metadata, backup and publication. (it is useless to call metadata as there's no list of mask in parameters)
 * 
 * if the user call the command with parameter "-undo" the loading method is not call, and a rollback is launch. There is no parameter of metadata.
 * 
 * the folder of the working space is in CLI.
 *
 */
public class DmcPublication {
	
	/**
	 * Logger
	 */
	private static final Logger LOGGER = Logger.getLogger(DmcPublication.class);
	/**
	 * List of metadata to load.
	 */
	private List<String> _listOfMetadata = null;
	/**
	 * List of env to publish.
	 */
	private List<String> _listOfEnv = null;	
	/**
	 * List of mask to generate.
	 */
	private List<String> _maskToGen = null;
	/**
	 * List of mask to generate into a compound.
	 */
	private List<String> _maskToComp = null;
	/**
	 * List of solution mask for generation.
	 */
	private List<String> _solutionMask = null;
	/**
	 * List of security mask to publish.
	 */
	private List<String> _securityMaskToPublish = null;
	/**
	 * URI of compound mask. 
	 */
	String _serverURI = null;
	/**
	 * Done only generate.
	 */
	private boolean _onlygen = false;
	/**
	 * Done only publish.
	 */
	private boolean _onlypub = false;
	/**
	 * The server configuration
	 */
	DmcUIServerM1Configuration _conf = null;
	/**
	 * Undo Launched.
	 */
	private boolean _undo = false;
	/**
	 * Message to append on console.
	 */
	private String _message = "";
	private static final long serialVersionUID = 1L;

	/**
	 * Main of the command batch mode publication.
	 * loads parameters and launch the processus of the command.
	 * @param args Command arguments.
	 */
	public static void main(String[] args) {
		// NLS messages are loaded first because every error path below uses getNLS.
		DmcUIUtilities.loadNLSFile();
		try 
		{
			// A configuration file that cannot be read is only logged; startup continues.
			DmcUIParameters.loadConfigurationFile();
		}
		catch (IOException e) 
		{
			LOGGER.error(DmcUIUtilities.getNLS("DmcPublication.cantOpenConfFile") + e.getMessage() + DmcUIUtilities.getNLS("DMC.endBrace"));
		}
		try {
			// The configured jdic path is added to the class path before the command runs; an
			// IOException is printed and startup continues.
			DmcUIClassPathChanger.addFile(DmcUIParameters.getInstance().getJdicPath());
			DmcUIClassPathChanger.displayClassPath();
		} catch (IOException e) {
			e.printStackTrace();
		}
		new DmcPublication(args);
	}
	
	/**
	 * Check the arguments of the command. it is used to see right parameters.
	 * Arguments not starting with "-" outside of an option are skipped.
	 * @param args Arguments of command.
	 * @throws CommandExecutionException 
	 */
	private boolean checkArgSetVar(String[] args) throws CommandExecutionException 
	{
		String ws = null;
		String serv = null;
		String uri = null;
		_listOfMetadata = new ArrayList<String>();
		_listOfEnv = new ArrayList<String>();
		_maskToComp = new ArrayList<String>();
		_maskToGen = new ArrayList<String>();
		_solutionMask = new ArrayList<String>();
		_securityMaskToPublish= new ArrayList<String>();
		int i = 0;
		// Each branch must advance i or return, or this loop never ends; option branches advance i
		// themselves while reading their values.
		while (i < args.length) 
		{
			if (!args[i].startsWith("-")) 
			{
				i++;
			} 
			else if (args[i].equalsIgnoreCase("-env")) 
			{
				// The pre-increment stops at the next token starting with "-" without consuming
				// it, so the outer loop reads it as the next option. Example: "-env A B -ws W"
				// gives env [A, B] and leaves i on "-ws".
				while ((++i) < args.length && !args[i].startsWith("-")) 
				{
					_listOfEnv.add(args[i]);
				}
			} 
			else if (args[i].equalsIgnoreCase("-metadata")) 
			{
				while ((++i) < args.length && !args[i].startsWith("-")) 
				{
					_listOfMetadata.add(args[i]);
				}
			} 
			else if (args[i].equalsIgnoreCase("-maskToGen")) 
			{
				while ((++i) < args.length && !args[i].startsWith("-")) 
				{
					_maskToGen.add(args[i]);
				}
			} 
			else if (args[i].equalsIgnoreCase("-maskToComp")) 
			{
				while ((++i) < args.length && !args[i].startsWith("-")) 
				{
					_maskToComp.add(args[i]);
					// Each compound mask is also queued for publication as its security mask, e.g.
					// "M1" adds "M1.SecurityMask".
					_securityMaskToPublish.add(args[i]+".SecurityMask");
				}
			} 
			else if (args[i].equalsIgnoreCase("-onlygen")) 
			{
				_onlygen = true;
				i++;
			} 
			else if (args[i].equalsIgnoreCase("-onlypub")) 
			{
				_onlypub = true;
				i++;
			} 
			else if (args[i].equalsIgnoreCase("-undo")) 
			{
				_undo = true;
				i++;
			} 
			else if (args[i].equalsIgnoreCase("-ws")) 
			{
				// "-ws" with no value only moves past the option; ws stays null and the check
				// below aborts. "-server" and "-url" behave the same way.
				if ((++i) < args.length && !args[i].startsWith("-")) 
				{
					ws = args[i++];
				}
			} 
			else if (args[i].equalsIgnoreCase("-server")) {
				if ((++i) < args.length && !args[i].startsWith("-")) {
					serv = args[i++];
				}
			} 
			else if (args[i].equalsIgnoreCase("-url")) {
				if ((++i) < args.length && !args[i].startsWith("-")) {
					uri = args[i++];
				}
			}
			else if(args[i].equalsIgnoreCase("-h") || args[i].equalsIgnoreCase("-help") || args[i].equalsIgnoreCase("-?"))
			{
				System.out.println(DmcUIUtilities.getNLS("BatchPublication.Usage"));
				return false;
			}
			else							
			{
				System.out.println(DmcUIUtilities.getNLS("BatchPublication.Aborted") + "Invalid parameter : "+ args[i]);
				System.out.println(DmcUIUtilities.getNLS("BatchPublication.Usage"));
				return false;
			}
		}
		// Undo skips the content checks; a working folder and a server are still required below.
		if (!_undo) 
		{
			// At least one of -env, -metadata, -maskToComp or -maskToGen is required, so
			// "-onlygen" alone aborts.
			if (_listOfEnv.size() == 0 && _listOfMetadata.size() == 0 && _maskToComp.size() == 0 && _maskToGen.size() == 0) 
			{
				throw new CommandExecutionException(DmcUIUtilities.getNLS("BatchPublication.kometadata"));

			}
			// When empty, the solution mask defaults to Common; any other value must be Common,
			// VPM or Team.
			if (_solutionMask.isEmpty()) 
			{
				_solutionMask.add("Common");
			} 
			else 
			{
				List<String> list = Arrays.asList("Common","VPM","Team");
				for (String solution : _solutionMask) 
				{
					if(!list.contains(solution))
					{
						throw new CommandExecutionException(solution+" "+ DmcUIUtilities.getNLS("BatchPublication.invalidsolution"));
					}
				}
			}
			// -onlygen and -onlypub are exclusive; this is checked only when not undoing.
			if (_onlygen && _onlypub) 
			{
				throw new CommandExecutionException(DmcUIUtilities.getNLS("BatchPublication.koonly"));
			}
			// The URL is kept only when compound masks are requested; otherwise _serverURI stays
			// null.
			if (_maskToComp.size() != 0 && uri != null) 
			{
				_serverURI = uri;
			}
		}
		if (ws == null) 
		{
			throw new CommandExecutionException(DmcUIUtilities.getNLS("BatchPublication.kows"));
		} 
		else 
		{
			// The working folder must be set before isWorkingPathCorrectlySet is checked below.
			DmcUIParameters.getInstance().setWorkingFolderPath(ws);
		}
		if (serv == null)	{			
			throw new CommandExecutionException(DmcUIUtilities.getNLS("BatchPublication.koserver"));
		} 
		else if(!DmcUIParameters.getInstance().isWorkingPathCorrectlySet()) {
			throw new CommandExecutionException(DmcUIUtilities.getNLS("DmcTools.incorrectWorkingPath")); // incorrect path
		}
		else{
			// The first M1 configuration receives the server path and is shared by rollback,
			// backup, publication and generation.
			_conf = DmcUIParameters.getInstance().getListOfM1Configuration().get(0);
			_conf.setMatrixRmiPath(serv);
		}
		return true;
	}
	/**
	 * Constructor of this class.
	 * If the user is with the Former typing do the action.
	 * @param args Arguments from main.
	 */
	public DmcPublication(String[] args) 
	{
		// The command runs only with former typing; otherwise only an error is printed.
		if (DmcUIUtilities.isFormerTyping()) 
		{
			//Former Typing is OK
			DmcUIUtilities.setVarEnv(4, "YES");
			doAction(args);
		}
		else
		{
			System.out.println("ERROR: "+DmcUIUtilities.getNLS("DmcTools.FormerTyping.Message"));
		}
	}
	/**
	 * Do the action. 
	 * Check argument and do :
	 * - Load metadata and then open all metadata
	 * - Call generation
	 * - Start backup and publication unless only generation is asked.
	 * @param args
	 */
	public void doAction(String[] args)
	{
		// Start time in the default locale's time format.
		traceBeginStep(DmcUIUtilities.getNLS("BatchPublication.Starts")+DateFormat.getTimeInstance().format(new Date()),false,true);
		try
		{		
			// A false return (help or invalid parameter) has already printed the usage, so nothing
			// runs.
			if(checkArgSetVar(args)) 
			{				
				//do the selected action
				if (_undo) 
				{
					//Only Roll back
					launchUnpublish();
				} 
				else 
				{
					//load, generate, backup and load				
					launch_DicoLoading_OpenMetadata_Generate_Backup_Publication();
				}
			}
		}
		catch (CommandExecutionException e)
		{
			// Argument errors print the abort message followed by the reason.
			appendMessage(DmcUIUtilities.getNLS("BatchPublication.Aborted")+e.getMessage(),true);
		}
	}
	/**
	 * Tranform message.
	 * @param obs Observable update.
	 * @param message Message to show.
	 * @param lastError Last error.
	 * @param succeeded Succeeded.
	 * @param stepFailed Fail of step.
	 * @param l Line.
	 */
	private void traitMsg(Object obs,String message,String lastError,boolean succeeded,boolean stepFailed,boolean l) 
	{
		// obs is the notification argument passed to the observer, not the manager. STATUS and RUN
		// differ only by the trailing newline. WRNG and ERROR print lastError, not message. Any
		// other notification is ignored.
		if (obs.equals(DeployManager.OBS_STATUS) 
				|| obs.equals(RollbackManager.OBS_STATUS)
				|| obs.equals(BackupManager.OBS_STATUS)) 
		{
			appendUserMessage(message, true);
		} 
		else if (obs.equals(DeployManager.OBS_RUN) 
				|| obs.equals(RollbackManager.OBS_RUN)
				|| obs.equals(BackupManager.OBS_RUN)) 
		{
			appendUserMessage(message, false);
		} 
		else if (obs.equals(DeployManager.OBS_RMQ) 
				|| obs.equals(RollbackManager.OBS_RMQ)
				|| obs.equals(BackupManager.OBS_RMQ)) 
		{
			appendRmqMessage(message, true);
		} 
		else if (obs.equals(DeployManager.OBS_WRNG) 
				|| obs.equals(RollbackManager.OBS_WRNG)
				|| obs.equals(BackupManager.OBS_WRNG)) 
		{
			appendWrngMessage(lastError, true);
		} 
		else if (obs.equals(DeployManager.OBS_ERROR) 
				|| obs.equals(RollbackManager.OBS_ERROR)
				|| obs.equals(BackupManager.OBS_ERROR)) 
		{
			appendErrorMessage(lastError, true);
		} 
		else if (obs.equals(DeployManager.OBS_SUCCESS_STATUS) 
				|| obs.equals(RollbackManager.OBS_SUCCESS_STATUS)
				|| obs.equals(BackupManager.OBS_SUCCESS_STATUS)) 
		{
			appendSuccessMessage();
		} 
		else if (obs.equals(DeployManager.OBS_FINISHED) 
				|| obs.equals(RollbackManager.OBS_FINISHED)
				|| obs.equals(BackupManager.OBS_FINISHED)) 
		{
			LOGGER.debug("backup finished");
		}
	}
	/**
	 * Will do the task to rollback. 
	 * go to the DmcManager RollbackManager. 
	 */
	private synchronized void launchUnpublish() 
	{
			// Uses _conf, so this must run after checkArgSetVar succeeded.
			RollbackManager manager = new RollbackManager(_conf);
			manager.addObserver(new Observer() {
				@Override
				public void update(Observable obs, Object message) {
					// The observable is always the manager this observer was added to.
					RollbackManager rollbackManager = (RollbackManager) obs;
					traitMsg(message, rollbackManager.getStatusMessage(),rollbackManager.getLastError(),rollbackManager.isSucceeded(),rollbackManager.isStepFailed(), true);
				}
			});
			manager.startRollbackment();

	}
	/**
	 * Launch publication. 
	 * go to the DmcManager DeployManager. 
	 */
	private synchronized void launchPublication() 
	{
		DeployManager manager = new DeployManager(new ArrayList<String>(), _listOfEnv,_listOfMetadata,_securityMaskToPublish,true,true,_conf);
		manager.addObserver(new Observer() {
			@Override
			public void update(Observable obs, Object message) {
				DeployManager deployer = (DeployManager) obs;
				traitMsg(message, deployer.getStatusMessage(),deployer.getLastError(),deployer.isSucceeded(),deployer.isStepFailed(), true);
			}
		});
		manager.startDeployment();
	}
	/**
	 * Launch backup. 
	 * go to the DmcManager BackupManager. 
	 * if backup finished and succeded, start publication. 
	 */
	private synchronized void launchBackupAndPublication() 
	{
			BackupManager manager = new BackupManager(_conf);
			manager.addObserver(new Observer() {
				@Override
				public void update(Observable obs, Object message) {
					BackupManager backupManager = (BackupManager) obs;
					traitMsg(message, backupManager.getStatusMessage(),backupManager.getLastError(),backupManager.isSucceeded(),backupManager.isStepFailed(), false);
					// Publication is chained only after a finished and successful backup; a failed
					// backup never publishes.
					if (message.equals(BackupManager.OBS_FINISHED)&& backupManager.isSucceeded()) 
					{
						launchPublication();
					}
				}
			});
			manager.startBackupment();
	}
	/**
	 * open metadata that are in parameters of command. 
	 * If one metadata load failure, a CommandExecutionException is thrown and the command will Abort.
	 * if one metadata load failure, the generation is not do.
	 * @throws CommandExecutionException
	 */
	private void openAllMetadata() throws CommandExecutionException
	{	
		DmcFileTree fileTree = DmcUIParameters.getInstance().getFileTree();
		if(fileTree==null) throw new CommandExecutionException("ko filetree");
		for (String metadataName : _listOfMetadata) 
		{
			// Every ".metadata" in the name is removed, e.g. "Cust.metadata" becomes "Cust", which
			// is the key looked up in the file tree.
			String cust = metadataName.replace(".metadata", "");
			LOGGER.debug("Open metadata: "+cust);
			
			DmcFileTreeCusto custo = fileTree.getCustoFileTree(cust);
			if(custo==null) throw new CommandExecutionException("ko no custo of name "+cust);
			
			String customizationFilePath = custo.getMetadataFilePath();			
			try 
			{
				DmcUIDictionaryLoader.getInstance().getDictionary().loadCustomizationFromFile(customizationFilePath);
				
			}
			catch (NullPointerException e) 
			{
				throw new CommandExecutionException("cannot load metadata "+cust);
			}
			catch (VPLMRADEDictionaryException e) 
			{
				throw new CommandExecutionException("cannot load metadata "+cust);
			}
			// A load without exception is not enough: the customization modeler must also be found
			// in the dictionary afterwards, or the command aborts.
			if (DmcUIDictionaryLoader.getInstance().getDictionary().getCustoModeler(DmcUIDicoUtilities.getCustomizationName(customizationFilePath)) == null) 
			{
				throw new CommandExecutionException("cannot load metadata "+cust);
			}
		}
	}
	/**
	 * Launch generation of MQL, compound mask and index. 
	 * will go into function generation(). (launch generation and indexation of metadata)
	 * @throws CommandExecutionException
	 */
	private void launchGeneration() throws CommandExecutionException
	{		
		String[] a_metadata = _listOfMetadata.toArray(new String[_listOfMetadata.size()]);
		String[] a_solutionMask = _solutionMask.toArray(new String[_solutionMask.size()]);
		// MQL, index and per-folder mask generation need metadata; compound mask generation below
		// runs with an empty metadata array when none was given.
		if (_listOfMetadata.size() > 0) 
		{
			LOGGER.debug("Generate MQL and index for all metadata");
			generation(a_metadata,true, DmcUIUtilities.isIndexationAllowed(),false,false,null, null, null, a_solutionMask);
			if (_maskToGen.size() > 0) 
			{
				for (String mask : _maskToGen) 
				{
					LOGGER.debug("Generate mask in folder: "+mask);
					// One generation run per mask folder, each with mask generation only.
					generation(a_metadata,false,false,true,false,mask,null,null,a_solutionMask);
				}
			}
		}
		if (_maskToComp.size() > 0) 
		{
			generation(a_metadata,false,false,false,true,null,_maskToComp.toArray(new String[0]),_serverURI,a_solutionMask);
		}
	}
	/**
	 * lancement de la generation (a partir du generate manager), generation des MQL+Indexation 
	 * (MQL+compound mask)  
	 * 
	 * @param metadataName List of metadata to load.
	 * @param generateMql MQL generation Yes/No.
	 * @param triggerIndexation Indexation Yes/No.
	 * @param generateMasks Mask generation Yes/No.
	 * @param generateCompoundMask Generate compound mask Yes/No.
	 * @param outputMasksDir Dir for generated mask.
	 * @param compoundMaskMaskList List of mask to compound.
	 * @param serverURL Server URL.
	 * @param solutionMaskList List of solution mask.
	 */
	private synchronized void generation(String[] metadataName, boolean generateMql, boolean triggerIndexation,
			boolean generateMasks, boolean generateCompoundMask, String outputMasksDir, String[] compoundMaskMaskList, String serverURL,
			String [] solutionMaskList) 
	{

		GenerateManager manager = new GenerateManager(metadataName,
				generateMql, triggerIndexation , generateMasks, generateCompoundMask,
				false, false, outputMasksDir, solutionMaskList,
				compoundMaskMaskList, solutionMaskList,
				new IGenerateCompleteListener() {
					@Override
					public void generateSubTaskEnded(String subTaskName, boolean didItSucceed) 
					{
						appendUserMessage("  "+subTaskName + " " + DmcUIUtilities.getNLS("GenerateJDialog.ends"),false);
						if(didItSucceed) appendSuccessMessage();
						else appendFailMessage();
						// The empty line with a newline ends the sub-task block.
						appendUserMessage("", true);
					}
					
					@Override
					public void generateSubTaskStarted(String subTaskName) 
					{
						appendUserMessage("  "+subTaskName + " " + DmcUIUtilities.getNLS("GenerateJDialog.starts"),true);
					}
					
					@Override
					public void generateEnded(boolean didItSucceed) 
					{
						appendUserMessage(DmcUIUtilities.getNLS("GenerateJDialog.generationEnds"), false);
						if(didItSucceed) appendSuccessMessage();
						else appendFailMessage();
					}
					
					@Override
					public void generateStarted() 
					{
						appendUserMessage(DmcUIUtilities.getNLS("GenerateJDialog.generationStarts"), true);					
					}
					
					@Override
					public void newErrOutLine(String line) 
					{
						appendErrorMessage("    "+line,true);
					}
					
					@Override
					public void newStdOutLine(String line) 
					{
						appendUserMessage("    "+line,true);
					}
						
				}, serverURL, null, null);
		manager.startGeneration();
	}
	/**
	 * TraceBeginStep
	 * @param stepName
	 * @param newLineBefore
	 * @param retC
	 */
	private void traceBeginStep(String stepName,boolean newLineBefore,boolean retC)
	{
		if(stepName==null) throw new IllegalArgumentException();				
		// newLineBefore puts a newline before the step name; retC chooses println over print. _message is
		// overwritten each time.
		_message = ((newLineBefore)?"\n":"")+stepName;		
		if(retC) System.out.println(_message);
		else System.out.print(_message);
	}
	/**
	 * Launch batch mode Dictionary loading. 
	 * Once the Dictionary is loaded, open metadata, generate, then backup and publish.
	 * if a step fails, dmcPublication is Aborted.
	 */
	private synchronized void launch_DicoLoading_OpenMetadata_Generate_Backup_Publication() 
	{
			// The observer is added before launchLoading so the completion notification reaches
			// it. All later steps run inside this callback, and only when the dictionary reports
			// loaded; otherwise nothing more is done.
			DmcUIDictionaryLoader.getInstance().addObserver(new Observer() {
				@Override
				public void update(Observable arg0, Object arg1) {
					// step loading dictionary complete
					if (DmcUIDictionaryLoader.getInstance().isDictionnaryLoaded()) {
						//if ok do the task
						//Load metadata
						try {	
							// -onlygen skips backup and publication; -onlypub skips generation but
							// still opens the metadata.
							boolean doGeneration=true;
							boolean doBackup=true;
							if (_onlygen)
							{	
								doBackup=false;
							} 
							if (_onlypub)
							{
								doGeneration=false;
							}
							//ne fait ni generation ni load si pas de metadata de et de masque iso apparent
							if (_listOfMetadata.size() != 0) 
							{
								openAllMetadata();
							}
							if(doGeneration)launchGeneration();
							// backup
							if(doBackup)	launchBackupAndPublication();
						} catch (CommandExecutionException e) 
						{
							// Any failed step aborts here; the remaining steps are not started.
							appendMessage(DmcUIUtilities.getNLS("BatchPublication.Aborted")+e.getMessage(),true);
						}
					}
				}
			});
			DmcUIDictionaryLoader.getInstance().launchLoading();
	}
	/**
	 * append message to the consol (screen).
	 */
	private void appendMessage(String message,boolean retC) {
		// Output is queued on the Swing event thread, so appendMessage calls print in the order
		// they were posted, even from other threads. traceBeginStep prints directly and can appear
		// out of that order.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				String msg = message;
				if (retC) {
					msg = msg + "\n";
				}
				System.out.print(msg);
			}
		});
	}
	/**
	 * Append a user message to the console.
	 * @param message
	 * @param retC
	 */
	private void appendUserMessage(String message,boolean retC) {
		appendMessage(message, retC);	
	}
	/**
	 * Append a remark message to the console.
	 * @param message
	 * @param retC
	 */
	private void appendRmqMessage(String message,boolean retC) {
		appendMessage(message, retC);	
	}
	/**
	 * Append a failure status then the error message to the console.
	 * @param message
	 * @param retC
	 */
	private void appendErrorMessage(String message,boolean retC) {
		// The status line always ends with a newline; the message itself follows it.
		appendMessage("  .... "+ DmcUIUtilities.getNLS("BackupJDialog.failed"),true);
		appendMessage(message,retC);
	}
	/**
	 * Append a success status to the console.
	 */
	private void appendSuccessMessage() {
		appendMessage("  .... "+ DmcUIUtilities.getNLS("BackupJDialog.success"),true);
	}
	/**
	 * Append a warning status then the warning message to the console.
	 * @param message
	 * @param retC
	 */
	private void appendWrngMessage(String message,boolean retC) {
		appendMessage("  .... "+ DmcUIUtilities.getNLS("BackupJDialog.warning"),true);
		appendMessage(message,retC);
	}
	/**
	 * Append a generation failure status to the console.
	 */
	private void appendFailMessage() {	
		appendMessage("  .... "+ DmcUIUtilities.getNLS("GenerateJDialog.fail"),true);
	}	
}
