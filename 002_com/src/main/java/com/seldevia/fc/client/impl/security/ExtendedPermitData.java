/*
 * Holds seven extended permissions as bit flags in m_value and converts them between two
 * encodings. Internally a set bit grants a permission. The int constructor and getValue use an
 * external form in which the two low bits are inverted, so there a set low bit denies.
 * convertBitEncoding converts in both directions because it is its own inverse on the supported
 * bits. A set can be built from a comma-separated name list, changed flag by flag through the
 * setters, merged with grant and revoke, and read back as names by getNames.
 */
package com.seldevia.fc.client.impl.security;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ExtendedPermitData {
	/**
	 * ALL, NONE and DEFAULT are in the external encoding. Once converted, ALL sets every supported
	 * flag, NONE sets none, and DEFAULT sets only EXECUTE_PROC and CHANGE_LOCATION.
	 */
	public static final int ALL = 0x1f0000;
	public static final int NONE = 0x3;
	public static final int DEFAULT = 0;
	public static final int UNSPECIFIED = -1;
	/**
	 * These masks test the internal encoding: bits 0 and 1, then bits 16 to 19;
	 * CHANGE_FOLDER_LINKS_MASK below is bit 20.
	 */
	private static final int EXECUTE_PROC_MASK = 1;
	private static final int CHANGE_LOCATION_MASK = 2;
	private static final int CHANGE_STATE_MASK = 65536;
	private static final int CHANGE_PERMIT_MASK = 131072;
	private static final int CHANGE_OWNER_MASK = 262144;
	private static final int DELETE_OBJECT_MASK = 524288;

	public ExtendedPermitData() {
		this.m_value = convertBitEncoding(DEFAULT);
	}

	public ExtendedPermitData(int value) {
		this.m_value = convertBitEncoding(value);
	}

	// Inverts the low 16 bits, keeps the high bits, then masks to the supported bits.
	public static int convertBitEncoding(int value) {
		// Example: 0x10001 keeps 0x10000, its low half becomes 0xFFFE, and masking leaves 0x10002,
		// which is CHANGE_STATE plus CHANGE_LOCATION; converting 0x10002 gives back 0x10001.
		long highBits = value & 0xFFFF0000;
		long invertedLowBits = ~value & 0xFFFF;
		long combined = highBits | invertedLowBits;

		// Bits outside 0x1F0003 are dropped, so unknown high bits and low bits 2 to 15 never reach
		// m_value.
		return ((int) combined & 0x1F0003);
	}

	public ExtendedPermitData(String extendedNames) {
		// NONE converts to 0, so parsing starts from an empty set, and a null or empty string
		// leaves it empty.
		this.m_value = convertBitEncoding(NONE);

		if (extendedNames != null) {
			// Tokens are not trimmed, so a name padded with a space matches nothing and throws; a
			// repeated name just sets the same bit again.
			StringTokenizer st = new StringTokenizer(extendedNames, ",");

			while (st.hasMoreTokens()) {
				String name = st.nextToken();

				if (name.equalsIgnoreCase("EXECUTE_PROC"))
					setExecuteProc(true);
				else if (name.equalsIgnoreCase("CHANGE_LOCATION"))
					setChangeLocation(true);
				else if (name.equalsIgnoreCase("CHANGE_STATE"))
					setChangeState(true);
				else if (name.equalsIgnoreCase("CHANGE_PERMIT"))
					setChangePermit(true);
				else if (name.equalsIgnoreCase("CHANGE_OWNER"))
					setChangeOwner(true);
				else if (name.equalsIgnoreCase("DELETE_OBJECT"))
					setDeleteObject(true);
				else if (name.equalsIgnoreCase("CHANGE_FOLDER_LINKS"))
					setChangeFolderLinks(true);
				else
					throw new IllegalArgumentException("illegal value for extended permit name: " + name);
			}
		}
	}

	public void grant(ExtendedPermitData delta) {
		apply(delta, true);
	}

	public void revoke(ExtendedPermitData delta) {
		apply(delta, false);
	}

	/**
	 * Both operands are in the internal encoding: granting ORs in delta's flags, revoking ANDs
	 * with delta's complement, so flags not set in delta keep their state.
	 */
	private void apply(ExtendedPermitData delta, boolean granting) {
		if (granting)
			this.m_value = (this.m_value | delta.m_value);
		else
			this.m_value = (this.m_value & (delta.m_value ^ 0xFFFFFFFF));
	}

	public int getValue() {
		return getValueWithWeirdBitEncoding();
	}

	/**
	 * Returns the external encoding, which the int constructor accepts to rebuild an equal set.
	 */
	public int getValueWithWeirdBitEncoding() {
		return convertBitEncoding(this.m_value);
	}

	public int getValueWithNormalBitEncoding() {
		return this.m_value;
	}

	public boolean hasChangeLocation() {
		return ((this.m_value & CHANGE_LOCATION_MASK) != 0);
	}

	public void setChangeLocation(boolean has) {
		if (has)
			this.m_value |= CHANGE_LOCATION_MASK;
		else
			this.m_value &= (CHANGE_LOCATION_MASK ^ 0xFFFFFFFF);
	}

	public boolean hasChangePermit() {
		return ((this.m_value & CHANGE_PERMIT_MASK) != 0);
	}

	public void setChangePermit(boolean has) {
		if (has)
			this.m_value |= CHANGE_PERMIT_MASK;
		else
			this.m_value &= (CHANGE_PERMIT_MASK ^ 0xFFFFFFFF);
	}

	public boolean hasChangeState() {
		return ((this.m_value & CHANGE_STATE_MASK) != 0);
	}

	public void setChangeState(boolean has) {
		if (has)
			this.m_value |= CHANGE_STATE_MASK;
		else
			this.m_value &= (CHANGE_STATE_MASK ^ 0xFFFFFFFF);
	}

	public boolean hasExecuteProc() {
		return ((this.m_value & EXECUTE_PROC_MASK) != 0);
	}

	public void setExecuteProc(boolean has) {
		if (has)
			this.m_value |= EXECUTE_PROC_MASK;
		else
			this.m_value &= (EXECUTE_PROC_MASK ^ 0xFFFFFFFF);
	}

	public boolean hasChangeOwner() {
		return ((this.m_value & CHANGE_OWNER_MASK) != 0);
	}

	public void setChangeOwner(boolean has) {
		if (has)
			this.m_value |= CHANGE_OWNER_MASK;
		else
			this.m_value &= (CHANGE_OWNER_MASK ^ 0xFFFFFFFF);
	}

	public boolean hasDeleteObject() {
		return ((this.m_value & DELETE_OBJECT_MASK) != 0);
	}

	public void setDeleteObject(boolean has) {
		if (has)
			this.m_value |= DELETE_OBJECT_MASK;
		else
			this.m_value &= (DELETE_OBJECT_MASK ^ 0xFFFFFFFF);
	}

	public boolean hasChangeFolderLinks() {
		return ((this.m_value & CHANGE_FOLDER_LINKS_MASK) != 0);
	}

	public void setChangeFolderLinks(boolean has) {
		if (has)
			this.m_value |= CHANGE_FOLDER_LINKS_MASK;
		else
			this.m_value &= (CHANGE_FOLDER_LINKS_MASK ^ 0xFFFFFFFF);
	}

	/**
	 * Names come out in bit order, not parse order, spelled as the String constructor accepts
	 * them.
	 */
	public List getNames() {
		ArrayList names = new ArrayList();
		if (hasExecuteProc())
			names.add("EXECUTE_PROC");
		if (hasChangeLocation())
			names.add("CHANGE_LOCATION");
		if (hasChangeState())
			names.add("CHANGE_STATE");
		if (hasChangePermit())
			names.add("CHANGE_PERMIT");
		if (hasChangeOwner())
			names.add("CHANGE_OWNER");
		if (hasDeleteObject())
			names.add("DELETE_OBJECT");
		if (hasChangeFolderLinks())
			names.add("CHANGE_FOLDER_LINKS");
		return names;
	}

	/**
	 * Gives the list form, for example [EXECUTE_PROC, CHANGE_STATE].
	 */
	public String toString() {
		return getNames().toString();
	}

	/**
	 * Equals 0x1F0003, the mask convertBitEncoding applies.
	 */
	private static final int CURRENTLY_SUPPORTED_BITS = 2031619;
	private static final int CHANGE_FOLDER_LINKS_MASK = 1048576;
	/**
	 * Flags in the internal encoding, where a set bit grants the permission.
	 */
	private int m_value;
}
