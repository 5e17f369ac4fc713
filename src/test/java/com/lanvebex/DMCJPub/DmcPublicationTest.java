/*
 * Runs the command end to end as a child java whose working directory is a fresh temporary folder,
 * so each test has its own DmcUI.conf, working folder W and server folder S. setUp builds that
 * tree before each test, and write, read and list take paths relative to the temporary root. run
 * returns everything the child printed as one string, and the tests check phrases in it and the
 * files left in W and S.
 */
package com.lanvebex.DMCJPub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the command as users do, a child java on target/classes in a temporary folder holding its
 * DmcUI.conf, a working folder W with customizations A and B, and a server folder S.
 */
public class DmcPublicationTest {
	/**
	 * Absolute, because the child runs in the temporary folder, where a relative target/classes
	 * would point elsewhere; JdicPath in DmcUI.conf reuses it.
	 */
	private static final String CLASSES = new File("target/classes").getAbsolutePath();
	@Rule
	public TemporaryFolder _folder = new TemporaryFolder();

	@Before
	public void setUp() throws IOException {
		// DmcUIUtilities reads both flags as the exact string YES; refusesWithoutFormerTyping
		// deletes this file to see the command refuse without FormerTyping.
		write("DmcUI.conf", "JdicPath=" + CLASSES + "\nFormerTyping=YES\nIndexation=YES\n");
		// S starts with only old.txt, so backup and rollback can be checked against that single
		// file.
		write("S/old.txt", "old");
		// The env folder passed as -env E; it is copied into S under its own name E.
		write("W/E/e.txt", "env");
		metadata("A", "A");
		metadata("B", "B");
	}

	/**
	 * The folder name and the Name attribute are separate so a test can make them differ. Each
	 * customization has one type, e.g. APart with attribute Weight, from which the generator
	 * writes APart.Weight.
	 */
	private void metadata(String file, String name) throws IOException {
		write("W/" + file + "/" + file + ".metadata", "<Customization Name=\"" + name + "\"><Type Name=\"" + name
				+ "Part\" Parent=\"Part\"><Attribute Name=\"Weight\"/></Type></Customization>");
	}

	private void write(String path, String text) throws IOException {
		File file = new File(_folder.getRoot(), path);
		// Parent folders are created so nested paths such as W/A/A.metadata need one call.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes());
	}

	private String read(String path) throws IOException {
		return new String(Files.readAllBytes(new File(_folder.getRoot(), path).toPath()));
	}

	private List<String> list(String path) {
		List<String> names = Arrays.asList(new File(_folder.getRoot(), path).list());
		// File.list gives no set order; sorting makes list comparisons stable.
		names.sort(null);
		return names;
	}

	/** Runs the command with its output and error output. */
	private String run(String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp", CLASSES,
				DmcPublication.class.getName()));
		command.addAll(Arrays.asList(args));
		// Merging the error output lets assertions see error lines, and the directory makes the
		// child read DmcUI.conf from the temporary root.
		Process process = new ProcessBuilder(command).directory(_folder.getRoot()).redirectErrorStream(true).start();
		// The \A delimiter makes next() return the whole stream; with no output hasNext is false
		// and "" is returned. Reading before waitFor keeps the child from blocking on a full pipe.
		try (Scanner scanner = new Scanner(process.getInputStream()).useDelimiter("\\A")) {
			String output = scanner.hasNext() ? scanner.next() : "";
			process.waitFor();
			return output;
		}
	}

	@Test
	public void printsUsage() throws Exception {
		assertTrue(run("-help").contains("-maskToComp <folder>..."));
		String output = run("-ws", "W", "-bogus");
		assertTrue(output.contains("Publication aborted: Invalid parameter : -bogus"));
		assertTrue(output.contains("Usage: DmcPublication"));
	}

	@Test
	public void abortsOnWrongArguments() throws Exception {
		assertTrue(run("-ws", "W", "-server", "S", "-onlygen").contains("aborted: give at least one of -env"));
		assertTrue(run("-ws", "W", "-server", "S", "-env", "E", "-onlygen", "-onlypub").contains("aborted: -onlygen and -onlypub"));
		assertTrue(run("-server", "S", "-env", "E").contains("aborted: give the working folder"));
		assertTrue(run("-ws", "W", "-env", "E").contains("aborted: give the server's"));
		assertTrue(run("-ws", "X", "-server", "S", "-env", "E").contains("aborted: the working folder does not exist"));
	}

	@Test
	public void refusesWithoutFormerTyping() throws Exception {
		new File(_folder.getRoot(), "DmcUI.conf").delete();
		String output = run("-ws", "W", "-server", "S", "-env", "E");
		assertTrue(output.contains("Cannot open the configuration file DmcUI.conf (DmcUI.conf"));
		assertTrue(output.contains("ERROR: the publication needs the former typing"));
		assertFalse(output.contains("Batch publication starts"));
	}

	@Test
	public void abortsOnMetadataThatCannotOpen() throws Exception {
		// C has no folder or metadata file. D's metadata is stored under the Name Other, so a
		// lookup under D finds no customization.
		assertTrue(run("-ws", "W", "-server", "S", "-metadata", "C.metadata").contains("aborted: ko no custo of name C"));
		metadata("D", "Other");
		assertTrue(run("-ws", "W", "-server", "S", "-metadata", "D.metadata").contains("aborted: cannot load metadata D"));
	}

	@Test
	public void generatesOnly() throws Exception {
		// -onlygen generates into W only, so S keeps old.txt and no Backup folder is made.
		String output = run("-ws", "W", "-server", "S", "-metadata", "A.metadata", "B.metadata", "-maskToGen", "M", "-maskToComp", "M",
				"-url", "http://localhost:8080/x", "-onlygen");
		assertTrue(output.contains("  MQL generation ends  .... success"));
		assertTrue(output.contains("  Indexation ends  .... success"));
		assertTrue(output.contains("  Compound mask generation ends  .... success"));
		assertFalse(output.contains("failure"));
		// Each attribute gives an add attribute line, then its type gives add type with derived
		// and the attribute.
		assertTrue(read("W/A/A.mql").contains("add attribute \"Weight\" type string;\nadd type \"APart\" derived \"Part\" attribute \"Weight\";"));
		assertEquals("BPart Weight\n", read("W/B/B.index"));
		assertEquals(Arrays.asList("A.Common.mask", "B.Common.mask"), list("W/M"));
		// The URL comes first, then each mask file's lines in name order, A before B.
		assertEquals("http://localhost:8080/x\nAPart.Weight\nBPart.Weight\n", read("W/M.SecurityMask"));
		assertEquals(Arrays.asList("old.txt"), list("S"));
		assertFalse(new File(_folder.getRoot(), "W/Backup").exists());
	}

	@Test
	public void failsCompoundWithoutMaskFolder() throws Exception {
		String output = run("-ws", "W", "-server", "S", "-maskToComp", "N", "-onlygen");
		// W/N does not exist, so the compound generator prints no mask folder and exits 1.
		assertTrue(output.contains("  .... failed\n    no mask folder"));
		assertTrue(output.contains("  Compound mask generation ends  .... failure"));
		assertTrue(output.contains("Generation ends  .... failure"));
	}

	@Test
	public void publishesThenUndoes() throws Exception {
		String output = run("-ws", "W", "-server", "S", "-metadata", "A.metadata", "B.metadata", "-maskToGen", "M", "-maskToComp", "M",
				"-url", "http://localhost:8080/x", "-env", "E");
		assertTrue(output.contains("Backup of the server folder  .... success\nPublication to the server folder  .... success"));
		// Metadata and MQL files land directly in S by file name; E arrives as a folder.
		assertEquals(Arrays.asList("A.metadata", "A.mql", "B.metadata", "B.mql", "E", "M.SecurityMask", "old.txt"), list("S"));
		// The backup is taken before publishing, so it holds only the server's former content.
		assertEquals(Arrays.asList("old.txt"), list("W/Backup"));
		assertTrue(run("-undo", "-ws", "W", "-server", "S").contains("Rollback of the server folder  .... success"));
		assertEquals(Arrays.asList("old.txt"), list("S"));
	}

	@Test
	public void publishesOnlyWhatWasGenerated() throws Exception {
		// The first run writes W/A/A.mql, which the -onlypub run then publishes without generating
		// it again.
		run("-ws", "W", "-server", "S", "-metadata", "A.metadata", "-onlygen");
		String output = run("-ws", "W", "-server", "S", "-metadata", "A.metadata", "-onlypub");
		assertFalse(output.contains("Generation starts"));
		assertTrue(output.contains("Backup of the server folder  .... success\nPublication to the server folder  .... success"));
		assertEquals(Arrays.asList("A.metadata", "A.mql", "old.txt"), list("S"));
	}

	@Test
	public void failsBackupAndRollback() throws Exception {
		String output = run("-ws", "W", "-server", "Z", "-env", "E");
		// Z does not exist, so the backup fails and publication does not start.
		assertTrue(output.contains("Backup of the server folder  .... failed\nthe server folder does not exist: Z"));
		assertFalse(output.contains("Publication to"));
		// This test's temporary folder has no W/Backup, so the rollback has nothing to restore.
		assertTrue(run("-undo", "-ws", "W", "-server", "S").contains("Rollback of the server folder  .... failed\nno backup to roll back"));
	}
}
