// Stand-in for the dictionary library's generator, which can't be had: writes MQL, index, masks and
// compound masks from the metadata of a working folder.
package com.lanvebex.vplmradedictionaryinterfaces;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Run as: sub-task (mql, index, mask or compound), working folder, mask folder or server URL,
 * solutions separated by commas, then the metadata or, for compound, the mask names.
 */
public class VPLMRADEDictionaryGenerator {
	/**
	 * Write the files of the sub-task; exit 1 with a line on stderr when an input is missing.
	 * @param args Arguments.
	 */
	public static void main(String[] args) {
		File ws = new File(args[1]);
		try {
			for (int i = 4; i < args.length; i++) {
				if (args[0].equals("compound")) {
					compound(ws, args[i], args[2]);
				} else {
					generate(args[0], ws, args[2], args[3].split(","), args[i].replace(".metadata", ""));
				}
			}
		} catch (Exception e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	/**
	 * Write the MQL, the index or the masks of a customization.
	 */
	private static void generate(String task, File ws, String maskFolder, String[] solutions, String custo) throws Exception {
		File folder = new File(ws, custo);
		VPLMRADEDictionary dictionary = new VPLMRADEDictionary();
		dictionary.loadCustomizationFromFile(new File(folder, custo + ".metadata").getPath());
		Element modeler = dictionary.getCustoModeler(custo);
		if (modeler == null) {
			throw new VPLMRADEDictionaryException("no customization " + custo + " in " + folder);
		}
		List<String> mql = new ArrayList<String>();
		List<String> index = new ArrayList<String>();
		List<String> mask = new ArrayList<String>();
		NodeList types = modeler.getElementsByTagName("Type");
		for (int i = 0; i < types.getLength(); i++) {
			Element type = (Element) types.item(i);
			String name = type.getAttribute("Name");
			StringBuilder addType = new StringBuilder("add type \"" + name + "\" derived \"" + type.getAttribute("Parent") + "\"");
			StringBuilder line = new StringBuilder(name);
			NodeList attributes = type.getElementsByTagName("Attribute");
			for (int j = 0; j < attributes.getLength(); j++) {
				String attribute = ((Element) attributes.item(j)).getAttribute("Name");
				mql.add("add attribute \"" + attribute + "\" type string;");
				addType.append(" attribute \"").append(attribute).append('"');
				line.append(' ').append(attribute);
				mask.add(name + "." + attribute);
			}
			mql.add(addType + ";");
			index.add(line.toString());
		}
		if (task.equals("mql")) {
			write(new File(folder, custo + ".mql"), mql);
		} else if (task.equals("index")) {
			write(new File(folder, custo + ".index"), index);
		} else {
			for (String solution : solutions) {
				write(new File(new File(ws, maskFolder), custo + "." + solution + ".mask"), mask);
			}
		}
	}

	/**
	 * Write <ws>/<name>.SecurityMask: the URL when given, then the lines of <ws>/<name>/*.mask in name order.
	 */
	private static void compound(File ws, String name, String url) throws IOException {
		File[] masks = new File(ws, name).listFiles((dir, file) -> file.endsWith(".mask"));
		if (masks == null) {
			throw new IOException("no mask folder " + new File(ws, name));
		}
		Arrays.sort(masks);
		List<String> lines = new ArrayList<String>();
		if (!url.isEmpty()) {
			lines.add(url);
		}
		for (File mask : masks) {
			lines.addAll(Files.readAllLines(mask.toPath()));
		}
		write(new File(ws, name + ".SecurityMask"), lines);
	}

	/**
	 * Write the lines into the file and say so.
	 */
	private static void write(File file, List<String> lines) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), lines);
		System.out.println("written " + file.getPath());
	}
}
