package com.lanvebex.DMCJUI.utils;

import com.lanvebex.DMCJUI.parameters.DmcUIParameters;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Messages, configuration flags and environment variables of the command.
 */
public class DmcUIUtilities {
	/**
	 * Messages of DmcUI_NLS.properties.
	 */
	private static final Properties NLS = new Properties();
	/**
	 * Names of the environment variables by index; only the former-typing flag (4) is set.
	 */
	private static final String[] VAR_ENV_NAMES = { null, null, null, null, "DMC_FORMER_TYPING" };
	/**
	 * Environment variables handed to every generation process.
	 */
	private static final Map<String, String> VAR_ENV = new HashMap<String, String>();

	/**
	 * Load DmcUI_NLS.properties from the class path.
	 */
	public static void loadNLSFile() {
		try (InputStream in = DmcUIUtilities.class.getResourceAsStream("/DmcUI_NLS.properties")) {
			NLS.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @param key Key of a message.
	 * @return Its text, the key itself when absent.
	 */
	public static String getNLS(String key) {
		return NLS.getProperty(key, key);
	}

	/**
	 * @return True when FormerTyping is YES in the configuration.
	 */
	public static boolean isFormerTyping() {
		return "YES".equals(DmcUIParameters.getInstance().getConfigurationValue("FormerTyping"));
	}

	/**
	 * @return True when Indexation is YES in the configuration.
	 */
	public static boolean isIndexationAllowed() {
		return "YES".equals(DmcUIParameters.getInstance().getConfigurationValue("Indexation"));
	}

	/**
	 * Set an environment variable of the generation processes.
	 * @param index Index of the variable.
	 * @param value Its value.
	 */
	public static void setVarEnv(int index, String value) {
		VAR_ENV.put(VAR_ENV_NAMES[index], value);
	}

	/**
	 * @return Environment variables of the generation processes.
	 */
	public static Map<String, String> getVarEnv() {
		return VAR_ENV;
	}
}
