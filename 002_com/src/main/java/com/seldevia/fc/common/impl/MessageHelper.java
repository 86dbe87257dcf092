/*
 * Builds message text and an id from either a bracketed "[id]text" string or a resource-bundle key
 * plus arguments. setMessage splits preformatted strings, or looks the key up in a bundle and
 * formats the arguments, falling back to formatting the raw string when the key is missing.
 * getMessageWithoutStack adds the id, and a severity word for "DM_" ids, when the shared static
 * flag allows. The static flags keep their defaults until a lazily created observer copies them
 * from DfPreferences and then tracks its changes.
 */
package com.seldevia.fc.common.impl;

import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class MessageHelper implements Serializable {
	/**
	 * Receives notification that the user preference has changed.
	 */
	private static class PreferencesObserver implements IPreferencesObserver {
		public PreferencesObserver() {
			// Register for changes and pick up the current values right away.
			DfPreferences.getInstance().addObserver(this);
			update(DfPreferences.getInstance(), null);
		}

		@Override
		public void update(TypedPreferences typedPreferences, String preferenceName) {
			// The preference name is ignored, so every notification rereads all three flags.
			DfPreferences dfPreferences = (DfPreferences) typedPreferences;

			s_includeIdInMessage = dfPreferences.getIncludeExceptionId();
			s_includeStackInMessage = dfPreferences.getIncludeExceptionStack();
			s_includeDecorationInToString = dfPreferences.getIncludeExceptionDecoration();
		}
	}

	private String m_message;
	private String m_messageId;
	private Object[] m_arguments;

	public MessageHelper(String message, Object[] arguments) {
		setMessage(message, arguments);
	}

	public MessageHelper(String message, Object[] arguments, ResourceBundle resourceBundle) {
		setMessage(message, arguments, resourceBundle);
	}

	/**
	 * Returns the stack trace of the given throwable. If the trace starts with this object's class
	 * name, that name and the following separator are removed.
	 */
	public String getMessageWithStack(Throwable t) {
		String stackTrace = getStackTraceAsString(t);
		String className = getClass().getName();
		if (stackTrace.startsWith(className)) {
			// Skip the class name plus the colon and space after it.
			return stackTrace.substring(className.length() + 2);
		} else {
			return stackTrace;
		}
	}

	public String getMessageWithoutStack() {
		// An id equal to the text, as after a failed bundle lookup, is not repeated.
		if (shouldIncludeIdInMessage() && !m_messageId.equals(m_message)) {
			if (m_messageId.startsWith("DM_")) {
				// Example: id "DM_X_E_FOO" with text "Bad" gives "[DM_X_E_FOO]error:  \"Bad\"",
				// the same shape that extractMessage strips back to "Bad".
				return ('[' + m_messageId + ']') + getSeverityString(m_messageId) + "  " + '\"' + m_message + '\"';
			} else {
				return ('[' + m_messageId + "] " + m_message);
			}
		} else {
			return m_message;
		}
	}

	private static String getSeverityString(String messageId) {
		// Markers are tested in this order, so an id holding both "_E_" and "_W_" yields "error:".
		if (messageId.indexOf("_E_") >= 0) {
			return "error:";
		} else if (messageId.indexOf("_W_") >= 0) {
			return "warning:";
		} else if (messageId.indexOf("_I_") >= 0) {
			return "info:";
		} else if (messageId.indexOf("_F_") >= 0) {
			return "fatal:";
		} else if (messageId.indexOf("_T_") >= 0) {
			return "info:";
		} else if (messageId.startsWith("DM_")) {
			// "DM_" ids without a type marker default to "error:"
			return "error:";
		} else {
			return "";
		}
	}

	public String getMessageId() {
		return m_messageId;
	}

	public Object[] getArguments() {
		return m_arguments;
	}

	public void setMessage(String message, Object[] arguments) {
		setMessage(message, arguments, GlobalResourceBundle.getInstance());
	}

	private void setMessage(String message, Object[] arguments, ResourceBundle resourceBundle) {
		m_arguments = arguments;
		m_message = message;

		// Null becomes empty, so the startsWith and length calls below cannot fail on null.
		m_message = StringUtil.nullToEmpty(m_message);
		if (isPreformatted(m_message)) {
			m_messageId = extractMessageId(m_message);
			m_message = extractMessage(m_message);
		} else {
			try {
				// On a successful lookup the id stays the key while the text becomes the formatted
				// bundle string; an empty message leaves both empty.
				m_messageId = m_message;
				// Ignore an empty message.
				if (m_message.length() > 0) {
					m_message = DfUtil.formatString(resourceBundle.getString(m_message), arguments);
				}
			} catch (MissingResourceException e) {
				// The id is set to the formatted text, so getMessageWithoutStack prints it without
				// an id prefix.
				m_message = DfUtil.formatString(m_message, arguments);
				m_messageId = m_message;
			}
		}
	}

	// isPreformatted(), extractMessageId(), and extractMessage() work on strings
	// of the form "[some id]..." where the id is enclosed in brackets and the
	// message text follows it.
	private static boolean isPreformatted(String message) {
		return message.startsWith("[");
	}

	private static String extractMessageId(String message) {
		// Requires a ']' in the string; otherwise indexOf returns -1 and substring throws.
		return message.substring(1, message.indexOf("]"));
	}

	/**
	 * Trace: "[ID]error:  \"Bad\"\n" gives begin 4 after ']', drops the trailing newline, skips ":
	 * ", then strips the surrounding quotes, returning "Bad".
	 */
	private static String extractMessage(String message) {
		int messageBegin = 1; // after '['
		int messageEnd = message.length();
		int found;

		// Skip id
		found = message.indexOf("]", messageBegin);
		if (found >= 0) {
			messageBegin = found + 1;
		}

		if (message.charAt(messageEnd - 1) == '\n') {
			--messageEnd;
		}

		// skip the ':  ' that follows the severity indication
		found = message.indexOf(":  ", messageBegin);
		if (found >= 0) {
			messageBegin = found + 3;
		}

		if (message.charAt(messageBegin) == '\"') {
			++messageBegin;
			if (message.charAt(messageEnd - 1) == '\"') {
				--messageEnd;
			}
		}

		return message.substring(messageBegin, messageEnd);
	}

	public static String getStackTraceAsString(Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		// Flushing pushes any buffered trace text into the StringWriter before it is read.
		pw.flush();
		return sw.toString();
	}

	public static void registerResourceBundle(ResourceBundle bundle) {
		// Bundles added here are searched by the two-argument setMessage.
		GlobalResourceBundle.getInstance().add(bundle);
	}

	public static boolean shouldIncludeIdInMessage() {
		activatePreferenceObserverIfNecessary();
		return s_includeIdInMessage;
	}

	public static boolean shouldIncludeStackInMessage() {
		activatePreferenceObserverIfNecessary();
		return s_includeStackInMessage;
	}

	public static boolean shouldIncludeDecorationInToString() {
		activatePreferenceObserverIfNecessary();
		return s_includeDecorationInToString;
	}

	/**
	 * Synchronized so that at most one observer is created. Creation waits until DfPreferences is
	 * initialized, and any Throwable is swallowed, so callers keep the defaults and the next call
	 * tries again.
	 */
	private static synchronized void activatePreferenceObserverIfNecessary() {
		try {
			if ((s_preferenceObserver == null) && (DfPreferences.isInstanceInitialized())) {
				s_preferenceObserver = new PreferencesObserver();

			}
		} catch (Throwable t) {
		}
	}

	/**
	 * Defaults used until the preferences observer has been installed.
	 */
	private static boolean s_includeIdInMessage = true;
	private static boolean s_includeStackInMessage = false;
	private static boolean s_includeDecorationInToString = true;
	private static PreferencesObserver s_preferenceObserver = null;
}
