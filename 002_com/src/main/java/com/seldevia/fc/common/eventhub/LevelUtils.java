/*
 * Assigns an integer level to an event or method name from a fixed table built at class load, with
 * set defaults for names that are null or not in the table.
 */
package com.seldevia.fc.common.eventhub;

import java.util.HashMap;
import java.util.Map;

public class LevelUtils {
	/**
	 * Private and filled only by the static block below, so after class loading it is only read.
	 */
	private static Map<String, Integer> eventLevels = new HashMap();

	static {
		eventLevels.put("IsCurrent", Integer.valueOf(5));
		eventLevels.put("GET_DD_OBJECT", Integer.valueOf(5));
		eventLevels.put("FlushRegistryCache", Integer.valueOf(5));
		eventLevels.put("UNKNOWN_METHOD_NAME", Integer.valueOf(5));
		eventLevels.put("GET_ERRORS", Integer.valueOf(5));
		eventLevels.put("GET_BLOCK", Integer.valueOf(5));
		eventLevels.put("EXEC", Integer.valueOf(4));
		eventLevels.put("FETCH_TYPE", Integer.valueOf(4));
		eventLevels.put("CLOSE_SESSION", Integer.valueOf(4));
		eventLevels.put("ConnectionStatistics", Integer.valueOf(4));
		eventLevels.put("ImportErrorMessagesFromServer", Integer.valueOf(1));
		eventLevels.put("EXCEPTION_RPC", Integer.valueOf(1));
		eventLevels.put("UPDATE_MASTER_CHANGE_RECORD", Integer.valueOf(3));
	}

	/**
	 * A null name gets 5, a name in the table gets its stored value, and any other name ends at 3;
	 * for example "EXEC" gives 4 and "foo" gives 3.
	 */
	public static int getLevel(String methodName) {
		if (methodName == null)
			return 5;
		if (eventLevels.containsKey(methodName)) {
			return (eventLevels.get(methodName)).intValue();
		}
		if (CategoryUtils.isRPCEvent(methodName))
			return 3;

		return 3;
	}
}
