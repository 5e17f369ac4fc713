// Stand-in for the dictionary library, which can't be had: its error on a customization that can't be read.
package com.lanvebex.vplmradedictionaryinterfaces;

/**
 * A customization that can't be read.
 */
public class VPLMRADEDictionaryException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * @param message Why.
	 */
	public VPLMRADEDictionaryException(String message) {
		super(message);
	}
}
