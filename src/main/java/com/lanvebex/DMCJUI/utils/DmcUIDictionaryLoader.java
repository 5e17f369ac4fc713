package com.lanvebex.DMCJUI.utils;

import com.lanvebex.vplmradedictionaryinterfaces.VPLMRADEDictionary;

import java.util.Observable;

/**
 * Loads the dictionary and notifies its observers once it is loaded.
 */
public class DmcUIDictionaryLoader extends Observable {
	/**
	 * The instance.
	 */
	private static final DmcUIDictionaryLoader INSTANCE = new DmcUIDictionaryLoader();
	/**
	 * The dictionary, null until loaded.
	 */
	private VPLMRADEDictionary _dictionary = null;

	/**
	 * @return The instance.
	 */
	public static DmcUIDictionaryLoader getInstance() {
		return INSTANCE;
	}

	/**
	 * Create the dictionary and notify the observers.
	 */
	public void launchLoading() {
		_dictionary = new VPLMRADEDictionary();
		setChanged();
		notifyObservers();
	}

	/**
	 * @return True once the dictionary is loaded.
	 */
	public boolean isDictionnaryLoaded() {
		return _dictionary != null;
	}

	/**
	 * @return The dictionary.
	 */
	public VPLMRADEDictionary getDictionary() {
		return _dictionary;
	}
}
