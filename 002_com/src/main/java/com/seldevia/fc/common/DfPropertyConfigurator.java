/*
 * Configures log4j from properties after replacing every %DFC_DATA% occurrence in each value with
 * the DFC data home directory, or "." when none is set. The static configure methods pass file,
 * URL or Properties input into log4j's doConfigure, which ends in this override. configureAndWatch
 * reloads the file the same way whenever it changes.
 */
package com.seldevia.fc.common;

import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.helpers.FileWatchdog;
import org.apache.log4j.spi.LoggerRepository;

public class DfPropertyConfigurator extends PropertyConfigurator {
	/**
	 * Matched literally, both percent signs included, and case-sensitive.
	 */
	private static final String DATA_MACRO = "%DFC_DATA%";

	public void doConfigure(Properties properties, LoggerRepository repository) {
		String strDfcDataHome = DfSystem.getDfcDataHome();

		// With no known data home, "." is used, so substituted paths resolve against the working
		// directory.
		if (strDfcDataHome == null) {
			strDfcDataHome = ".";
		}

		Properties outputProperties =
				new Properties();
		
		Enumeration keys = properties.keys();

		while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
        String outputString =
			properties.getProperty( key );
			int nIndex = -1;
			if ((nIndex = outputString.indexOf(DATA_MACRO)) != -1) {
				// Searches again from the start after each replacement until none remains: with
				// home /d, "%DFC_DATA%/a/%DFC_DATA%.log" becomes "/d/a//d.log".
				while (nIndex != -1) {
					if (nIndex == 0) {
						// Found the macro at beginning
						outputString = strDfcDataHome
								+ outputString.substring(nIndex + DATA_MACRO.length());
					} else {
						// Found the macro not at beginning
						outputString = outputString.substring(0, nIndex)
								+ strDfcDataHome
								+ outputString.substring(nIndex + DATA_MACRO.length());
					}
					nIndex = outputString.indexOf(DATA_MACRO);
				}
			}
			
			// Now put the substituted value into the output properties:
			outputProperties.put(key, outputString);
		}

		// Only the substituted copy reaches log4j; the caller's Properties stays unchanged.
		super.doConfigure(outputProperties, repository);
		}
		
		public static void configure(String configFilename){
			new DfPropertyConfigurator().doConfigure
			(configFilename, LogManager.getLoggerRepository());
		}
	
		public static void configure(URL configURI ) {
			new DfPropertyConfigurator ().doConfigure(configURI,
			LogManager.getLoggerRepository());
		}
	
		public static void configure(Properties properties){
			new DfPropertyConfigurator().doConfigure(properties,
			LogManager.getLoggerRepository());
		}

		public static void configureAndWatch(String configFileName, long delay){
			// The log4j watchdog thread checks the file every delay milliseconds and reconfigures
			// through this class on a change.
			DfPropertyWatchdog wod = new DfPropertyWatchdog(configFileName);
			wod.setDelay(delay);
			wod.start();
		}
		static private class DfPropertyWatchdog extends FileWatchdog
		{
			DfPropertyWatchdog(String filename){
				super(filename);
			}
		/**
		 Call PropertyConfigurator's doConfigure method to
		 configure Log4j manager.
		 */
			public void doOnChange(){
				new DfPropertyConfigurator().doConfigure(filename,
					LogManager.getLoggerRepository());
			}
		}
}
