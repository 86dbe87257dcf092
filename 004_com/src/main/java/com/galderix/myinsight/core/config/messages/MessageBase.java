/*
 * Holds message texts in one static array indexed by MessageKind ordinal. Every subclass and
 * instance reads the same texts, and setValues replaces them for all of them.
 */
package com.galderix.myinsight.core.config.messages;

/**
 * Configurable message texts, one for each message kind, shared by all message sets.
 */
public abstract class MessageBase {

	private static String[] values;

	public static String[] getValues() {
		return values;
	}

	public static void setValues(String[] texts) {
		values = texts;
	}

	/**
	 * Returns the configured text of the given kind, or null when none is configured.
	 */
	public String getText(MessageKind kind) {
		String[] texts = values;
		// Before setValues is called, or for an ordinal past the end of the array, the result is
		// null. DATE, with ordinal 0, reads texts[0].
		return texts == null || kind.ordinal() >= texts.length ? null : texts[kind.ordinal()];
	}
}
