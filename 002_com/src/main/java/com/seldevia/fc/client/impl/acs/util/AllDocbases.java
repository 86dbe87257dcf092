/*
 * Builds a lookup from each docbase known to the local client to its name, keyed by the docbase id
 * converted from decimal to lowercase hexadecimal. getIdToNameMap walks the client's docbase map
 * by index and uses toLength for the padding. Both methods trace entry and exit only while global
 * and per-tracer tracing are on, and they rethrow any failure after noting it for the exit trace.
 */
package com.seldevia.fc.client.impl.acs.util;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Map;

public class AllDocbases
{
	public static Map<String, String> getIdToNameMap() throws DfException {
		Map<String, String> returnValue = null;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getIdToNameMap", 9, new Parameter[0], AllDocbases.class, null, "Map");
			
			IDfClient client = DfClient.getLocalClient();
			IDfDocbaseMap dbMap = client.getDocbaseMap();
			int size = dbMap.getDocbaseCount();
			// A capacity of twice the count keeps the map under HashMap's default 0.75 load
			// factor, so filling it never causes a resize.
			Map<String, String> idToNameMap = new HashMap<>(2 * size);
			for (int i = 0; i < size; ++i) {
				String docbaseIdDec = dbMap.getDocbaseId(i);
				// The id arrives as decimal text, and text that is not a decimal int makes
				// parseInt throw NumberFormatException. For example, "1234" becomes hex "4d2" and
				// then key "0004d2".
				int idInt = Integer.parseInt(docbaseIdDec);
				String idStringHex = Integer.toHexString(idInt);
				// keyed by the docbase id in hex, zero-padded to at least six digits
				String id = toLength(idStringHex, 6);
				String docbaseName = dbMap.getDocbaseName(i);
				idToNameMap.put(id, docbaseName);
			}
			returnValue = idToNameMap;
			return idToNameMap;
		} catch (Throwable e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getIdToNameMap", 9, AllDocbases.class, null, exception, returnValue);
		}
	}

	private static String toLength(String s, int length) {
		String returnValue = null;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("toLength", 10, new Parameter[] { new Parameter(s, "s", "String"),
						new Parameter(length, "length", "int") }, AllDocbases.class, null, "String");
			// This only pads. A string that already has six or more characters, such as the eight
			// digits toHexString gives for a negative int, comes back unchanged.
			while (s.length() < length) {
				s = '0' + s;
			}
			returnValue = s;
			return s;
		} catch (Throwable e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("toLength", 10, AllDocbases.class, null, exception, returnValue);
		}
	}

	public AllDocbases() {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], AllDocbases.class, this, null);
			DfTracer.traceMethodExit("<init>", 65, AllDocbases.class, this, null);
		}
	}
}
