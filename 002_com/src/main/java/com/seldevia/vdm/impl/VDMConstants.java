package com.seldevia.vdm.impl;

/**
 * Purpose:     This class holds all the constants used in the VDM package. The contants
 *				here are mainly used internally.
 */
public final class VDMConstants
{
	/**
	 * The only numeric constant here; all the others are strings.
	 */
	public static final int UPDATE_RESYNC = 2500;

	// Public ctor.
	public VDMConstants()
	{
	}

	// Containment Type.
	public static final String CONTAINMENT = "containment".intern();
	// Aggregation Type.
	public static final String ASSEMBLY = "assembly".intern();
	// Some other constants.
	public static final String ROOT = "root".intern();
	/**
	 * String literals are already interned, so intern() returns the same instance and the cast
	 * changes nothing.
	 */
	public static final String ATTRLIST = "ATTRLIST".intern();
	public static final String VDM_NUMBER = "VDM_Number".intern();
	public static final String USE_CONTROLLED_MANDATORY_ATTR_LIST = "UseControlledMandatoryAttrs".intern();

	//
	// Constants for Manage Structural Modifications
	//
	public static final String STRUCTURAL_MODS_DIR = "structural".intern();
}
