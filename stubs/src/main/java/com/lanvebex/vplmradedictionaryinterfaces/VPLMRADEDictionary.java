// Stand-in for the dictionary library, which can't be had: keeps the customizations read from metadata files.
package com.lanvebex.vplmradedictionaryinterfaces;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * The customizations loaded, each under its Name.
 */
public class VPLMRADEDictionary {
	/**
	 * Root element of each customization, by name.
	 */
	private final Map<String, Element> _customizations = new HashMap<String, Element>();

	/**
	 * Read a metadata file and keep its customization under the root's Name.
	 * @param path Path of the metadata file.
	 * @throws VPLMRADEDictionaryException When it can't be read.
	 */
	public void loadCustomizationFromFile(String path) throws VPLMRADEDictionaryException {
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path)).getDocumentElement();
			_customizations.put(root.getAttribute("Name"), root);
		} catch (Exception e) {
			throw new VPLMRADEDictionaryException(e.getMessage());
		}
	}

	/**
	 * @param name Name of a customization.
	 * @return Its root element, null when none was loaded under that name.
	 */
	public Element getCustoModeler(String name) {
		return _customizations.get(name);
	}
}
