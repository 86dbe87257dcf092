package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.DateFormatUtil;
import java.util.Properties;

public class DfPreferences extends TypedPreferences
{
	private static final String[] CORRELATED_DOCBROKER_SET;
	private static final String[] CORRELATED_TRACING_LOG_SET;
	private static final String[] ACS_CORRELATED_PROTOCOL_HANDLER_SET;

	private void definePreference(RawPreferenceMetadata rawPrefMetadata, boolean writeWhenNotLoadedFromPrefsFile)
	{
		// A dynamic preference is always marked for writing, even when it was not loaded from the
		// preferences file.
		definePreference(rawPrefMetadata.preferenceName, rawPrefMetadata.defaultValue, rawPrefMetadata.prototypeValue,
			rawPrefMetadata.handler, rawPrefMetadata.repeating, writeWhenNotLoadedFromPrefsFile
				|| rawPrefMetadata.dynamic, rawPrefMetadata.deprecated, rawPrefMetadata.description);
		final String[] aliases = rawPrefMetadata.aliases;

		// A null or empty alias list defines no aliases. Otherwise each alias is bound to the main
		// preference name.
		if (null != aliases && aliases.length > 0)
		{
			for (String alias : aliases)
			{
				defineAlias(alias, rawPrefMetadata.preferenceName);
			}
		}
	}

	private static String adjustDefaultDatePattern(String defaultDatePattern)
	{
		// Seconds are added first, then the year is converted to four digits. The result is
		// returned, not stored.
		defaultDatePattern = DateFormatUtil.addSeconds(defaultDatePattern);
		defaultDatePattern = DateFormatUtil.convertToFourDigitYear(defaultDatePattern);
		return defaultDatePattern;
	}

	@Override
	public final void loadProperties(Properties props, boolean firstReadAfterOpen)
	{
		// The superclass load runs first, so the correlated sets below are adjusted using the
		// values just read.
		super.loadProperties(props, firstReadAfterOpen);
		// Each correlated set is passed separately and is never mixed with another.
		equalizeRepeatingAttributeLengths(CORRELATED_DOCBROKER_SET);
		equalizeRepeatingAttributeLengths(CORRELATED_TRACING_LOG_SET);
		equalizeRepeatingAttributeLengths(ACS_CORRELATED_PROTOCOL_HANDLER_SET);
	}

	/**
	 * Accessor for the "dfc.logging.verbose" preference.
	 */
	public boolean isLoggingVerbose()
	{
		return getBooleanUnchecked("dfc.logging.verbose");
	}

	/**
	 * Accessor for the "dfc.logging.verbose" preference.
	 */
	public void setLoggingVerbose(boolean loggingVerbose)
	{
		setBooleanUnchecked("dfc.logging.verbose", loggingVerbose);
	}

	/**
	 * Accessor for the "dfc.tracing.enable" preference.
	 */
	public boolean isTracingEnabled()
	{
		return getBooleanUnchecked("dfc.tracing.enable");
	}

	/**
	 * Accessor for the "dfc.tracing.enable" preference.
	 */
	public void setTracingEnabled(boolean enableTracing)
	{
		setBooleanUnchecked("dfc.tracing.enable", enableTracing);
	}

	/**
	 * Accessor for the "dfc.tracing.max_stack_depth" preference.
	 */
	public int getTracingStackDepth()
	{
		return getIntUnchecked("dfc.tracing.max_stack_depth");
	}

	/**
	 * Accessor for the "dfc.logging.level_to_force_stack" preference.
	 */
	public String getLoggingLevelToForceStack()
	{
		return getStringUnchecked("dfc.logging.level_to_force_stack");
	}

	/**
	 * Accessor for the "dfc.logging.level_to_force_stack" preference.
	 */
	public void setLoggingShowStackLevel(String newStackTraceLevel)
	{
		// This setter pairs with getLoggingLevelToForceStack despite its different name.
		setStringUnchecked("dfc.logging.level_to_force_stack", newStackTraceLevel);
	}

	/**
	 * Accessor for the "dfc.data.dir" preference.
	 */
	public String getDataDirectory()
	{
		return getStringUnchecked("dfc.data.dir");
	}

	/**
	 * Accessor for the "dfc.data.user_dir" preference.
	 */
	public String getUserDirectory()
	{
		return getStringUnchecked("dfc.data.user_dir");
	}

	/**
	 * Accessor for the "dfc.data.user_dir" preference.
	 */
	public boolean isUserDirectoryDefaulted()
	{
		return isDefaulted("dfc.data.user_dir");
	}

	/**
	 * Accessor for the "dfc.data.checkout_dir" preference.
	 */
	public String getCheckoutDirectory()
	{
		return getStringUnchecked("dfc.data.checkout_dir");
	}

}
