/*
 * Message text source that overrides only the DATE kind and defers every other kind to
 * MessageBase.
 */
package com.galderix.myinsight.core.config.messages;

import com.galderix.install.common.exception.InstallException2;

public final class MessageText extends MessageBase
{
	private static final String dateText;

	/**
	 * Builds the DATE text once, at class load, by walking a character array and XORing each
	 * position with 27 and a mask chosen by the index modulo 7, then interning the resulting
	 * string.
	 */
	static
	{
		char[] chars = "".toCharArray();
		int index = 0;
		// a text of at most one character is decoded before its length is checked
		boolean decodeFirst = chars.length <= 1;
		while (decodeFirst || index < chars.length)
		{
			decodeFirst = false;
			int mask;
			switch (index % 7)
			{
				case 0:
					mask = 89;
					break;
				case 1:
					mask = 124;
					break;
				case 2:
					mask = 37;
					break;
				case 3:
					mask = 25;
					break;
				case 4:
					mask = 101;
					break;
				case 5:
					mask = 2;
					break;
				default:
					mask = 98;
					break;
			}
			chars[index] = (char) (chars[index] ^ (27 ^ mask));
			index++;
		}
		dateText = new String(chars).intern();
	}

	/**
	 * For DATE, the text built at class load is used only while MessageBase holds no values;
	 * otherwise the base text is returned. After choosing, a missing InstallException2 registry
	 * resets MessageBase values to a new five-element array.
	 */
	@Override
	public String getText(MessageKind kind)
	{
		String[] messages = MessageBase.getValues();
		String result;
		if (kind == MessageKind.DATE)
		{
			result = MessageText.dateText;
			if (messages != null) result = super.getText(kind);
		}
		else
			result = super.getText(kind);
		if (InstallException2.getRegistry() == null) MessageBase.setValues(new String[5]);
		return result;
	}
}
