/*
 * Inserts a value into a repeating attribute of an object found from the session and object
 * tokens, then reads the attribute name and a date format. A non-empty format parses the value as
 * a time with that format; an empty format inserts it as a plain string.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

public class InsertHandler extends AbstractMethodHandler {

	public boolean set(ApiContext apiContext, String method,
			CommandTokenizer remainingCommand, String value) throws DfException {
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		IDfTypedObject object = apiContext.getObject(session, remainingCommand
				.nextToken());
		String attr = remainingCommand.nextToken();
		String format = remainingCommand.nextToken();

		// attribute may be given as name[index]
		String attrIndex[] = attr.split("[\\[\\]]");
		if (format.length() > 0) {
			IDfTime time = new DfTime(value, format);
			// Splitting "keywords[2]" on either bracket gives ["keywords", "2"], so a length above
			// 1 means an index was given; a plain name gives one element and the insert goes to
			// index 0.
			if (attrIndex.length > 1)
				object.insertTime(attrIndex[0], StringUtil.getInt(attrIndex[1]),
						time);
			else
				object.insertTime(attr, 0, time);
		} else {
			if (attrIndex.length > 1)
				object.insertString(attrIndex[0], StringUtil.getInt(attrIndex[1]),
						value);
			else
				object.insertString(attr, 0, value);
		}
		return true;
	}
}
