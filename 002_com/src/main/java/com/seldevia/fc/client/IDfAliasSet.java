/*
 * Declares a persistent alias set: an owner, a name and a description, plus a list of alias
 * entries. Each entry has a name, value, category, user category and description, read and written
 * by index and counted by getAliasCount. findAliasIndex maps a name to an index and removeAlias
 * works by name, so callers can move between name and position.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public interface IDfAliasSet extends IDfPersistentObject
{

	/**
	 * Consecutive category codes from 0 to 6 rather than bit flags. For example, 5 is
	 * CATETORY_FOLDER_PATH and not USER combined with CABINET_PATH, so setAliasCategory is given
	 * one code.
	 */
	public static final int CATETORY_UNKNOWN = 0;
	public static final int CATETORY_USER = 1;
	public static final int CATETORY_GROUP = 2;
	public static final int CATETORY_USER_OR_GROUP = 3;
	public static final int CATETORY_CABINET_PATH = 4;
	public static final int CATETORY_FOLDER_PATH = 5;
	public static final int CATETORY_ACL_NAME = 6;

	public abstract String getOwnerName()
		throws DfException;

	public abstract void setOwnerName(String ownerName)
		throws DfException;

	public abstract String getObjectName()
		throws DfException;

	public abstract void setObjectName(String objectName)
		throws DfException;

	public abstract String getObjectDescription()
		throws DfException;

	public abstract void setObjectDescription(String description)
		throws DfException;

	public abstract int getAliasCount()
		throws DfException;

	public abstract String getAliasName(int index)
		throws DfException;

	public abstract void setAliasName(int index, String aliasName)
		throws DfException;

	public abstract String getAliasValue(int index)
		throws DfException;

	public abstract void setAliasValue(int index, String aliasValue)
		throws DfException;

	public abstract int getAliasCategory(int index)
		throws DfException;

	public abstract void setAliasCategory(int index, int category)
		throws DfException;

	public abstract int getAliasUserCategory(int index)
		throws DfException;

	public abstract void setAliasUserCategory(int index, int userCategory)
		throws DfException;

	public abstract String getAliasDescription(int index)
		throws DfException;

	public abstract void setAliasDescription(int index, String description)
		throws DfException;

	/**
	 * Takes all five entry fields at once and returns an int, the same type as the index that the
	 * per-index setters and findAliasIndex use.
	 */
	public abstract int appendAlias(String aliasName, String aliasValue, int category, int userCategory, String description)
		throws DfException;

	public abstract void removeAlias(String aliasName)
		throws DfException;

	public abstract int findAliasIndex(String aliasName)
		throws DfException;

	public abstract void removeAllAliases()
		throws DfException;
}
