/*
 * Builds a table once, at class load, indexed by each Recurrence ordinal and holding that
 * constant's getCode value.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.Recurrence;

/**
 * Maps each schedule frequency (by ordinal) to the branch that advances a schedule's date.
 */
final class RecurrenceMap {

	/**
	 * Sized to the number of constants, so every ordinal has a slot.
	 */
	static final int[] ordinalMap = new int[Recurrence.values().length];

	static {
		for (Recurrence recurrence : Recurrence.values()) {
			ordinalMap[recurrence.ordinal()] = recurrence.getCode();
		}
	}

	private RecurrenceMap() {
	}
}
