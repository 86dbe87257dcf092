/*
 * Splits a comma-separated argument value into strings, where a backslash escapes a comma or a
 * backslash, and provides the matching escaping for one token. parse calls readToken repeatedly on
 * one reader until a token ends at end of input.
 */
package com.seldevia.fc.methodserver.impl;

import com.seldevia.fc.methodserver.DfMethodArgumentException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class StringListUtil {

	public StringListUtil() {
	}

	public static String[] parse(String argumentName, String sval)
			throws DfMethodArgumentException {
		String as[];
		// Null gives an empty array, while an empty string gives one empty token.
		if (sval == null)
			return new String[0];
		StringReader sr = new StringReader(sval);
		List l = new ArrayList();
		do
			try {
				ReadToken rt = readToken(sr);
				l.add(rt.m_token);
				// Only the last token has m_isEnd set, so "a\,b,c" yields ["a,b", "c"] and "a,"
				// yields ["a", ""].
				if (rt.m_isEnd) {
					as = (String[]) l.toArray(new String[0]);
					break;
				}
			} catch (ParseException e) {
				throw DfMethodArgumentException.invalidArgument(argumentName, sval);
			} catch (IOException e) {
				throw DfMethodArgumentException.invalidArgument(argumentName, sval);
			}
		while (true);
		return as;
	}

	// Reads up to the next unescaped comma or the end; a backslash escapes a backslash or a comma.
	private static ReadToken readToken(Reader r) throws ParseException,
			IOException {
		StringBuffer ret = new StringBuffer();
		do {
			int c = r.read();
			if (c == 44)
				return new ReadToken(ret.toString(), false);
			if (c == -1)
				return new ReadToken(ret.toString(), true);
			if (c == 92) {
				// A backslash at end of input reads -1 here and is rejected like any other escape.
				int c2 = r.read();
				if (c2 == 92)
					ret.append('\\');
				else if (c2 == 44)
					ret.append(',');
				else
					throw new ParseException("\\ followed by" + c2, 0);
			} else {
				ret.append((char) c);
			}
		} while (true);
	}

	private void writeToken(String s, StringBuffer sb) throws IOException {
		if (s != null) {
			Reader r = new StringReader(s);
			do {
				int c = r.read();
				if (c == -1)
					break;
				// Each backslash or comma gets a backslash before it, so "a,b" is written as
				// "a\,b", which readToken reads back as "a,b".
				if (c == 92)
					sb.append('\\');
				else if (c == 44)
					sb.append('\\');
				sb.append((char) c);
			} while (true);
		}
	}

	static class ReadToken {

		final String m_token;
		final boolean m_isEnd;

		ReadToken(String token, boolean isEnd) {
			m_token = token;
			m_isEnd = isEnd;
		}
	}

}
