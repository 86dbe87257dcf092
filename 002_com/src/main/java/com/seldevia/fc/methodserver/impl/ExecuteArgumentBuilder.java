/*
 * Collects dash-prefixed argument names with their values, grouping repeated names, then merges
 * the groups into a map from name to String array. All add calls come before insertInto.
 */
package com.seldevia.fc.methodserver.impl;

import com.seldevia.fc.methodserver.DfMethodArgumentException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExecuteArgumentBuilder {

	public ExecuteArgumentBuilder() {
		m_buildMap = new HashMap();
	}

	public void add(String argumentName, String value)
			throws DfMethodArgumentException {
		// The leading dash is required and stripped, so "-user" is stored under "user"; a lone "-"
		// is rejected below.
		if (!argumentName.startsWith("-"))
			throw DfMethodArgumentException.missingMinus(argumentName);
		if (argumentName.length() <= 1) {
			throw DfMethodArgumentException.missingArgumentName();
		} else {
			argumentName = argumentName.substring(1);
			List l = (List) m_buildMap.get(argumentName);
			if (l == null) {
				l = new ArrayList();
				m_buildMap.put(argumentName, l);
			}
			l.add(value);
			return;
		}
	}

	public void insertInto(Map executeArguments) {
		Iterator i = m_buildMap.entrySet().iterator();
		do {
			if (!i.hasNext())
				break;
			Map.Entry e = (Map.Entry) i.next();
			List l = (List) e.getValue();
			// Existing values are appended after the collected ones, so collected ["a"] plus
			// existing ["b"] becomes ["a", "b"].
			String origVal[] = (String[]) executeArguments.get(e.getKey());
			if (origVal != null) {
				for (int j = 0; j < origVal.length; j++)
					l.add(origVal[j]);

			}
			String val[] = (String[]) l.toArray(new String[0]);
			executeArguments.put(e.getKey(), val);
		} while (true);
	}

	private Map m_buildMap;

}
