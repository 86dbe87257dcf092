/*
 * Declares int keys that name boolean settings of a content package, with isBooleanMethodSet to
 * ask whether the setting for a given key is on and getNextPackageItemId to supply ids for package
 * items.
 */
package com.seldevia.operations.contentpackage.impl;

public interface IDfContentPackageInternal
{

    /**
     * The keys take the values 1 to 18 with no gaps or repeats, so each one names exactly one
     * setting.
     */
    public static final int SET_RECORD_AS_VIEWED_OBJECTS = 1;
    public static final int SET_INCLUDE_DCTM_ATTRS_IN_XML = 2;
    public static final int SET_EXPORT_DESCENDANTS = 3;
    public static final int SET_RETAIN_LOCK = 4;
    public static final int SET_KEEP_LOCAL_FILE = 5;
    public static final int SET_FULL_TEXT_INDEX = 6;

    /**
     * A new setting needs a value not already taken, such as 19.
     */
    public static final int SET_INCLUDE_EXTERNAL_REFS = 7;
    public static final int SET_MANAGE_XML_APP_SUPPORT_DOCS = 8;
    public static final int SET_DEEP_COPY_FOLDERS = 9;
    public static final int SET_COPY_ASSEMBLIES = 10;
    public static final int SET_FIXUP_RELATIONSHIPS = 11;
    public static final int SET_DEEP_DELETE_FOLDERS = 12;
    public static final int SET_DEEP_DELETE_VDOC_IN_FOLDERS = 13;
    public static final int SET_DOWNLOAD_CONTENT = 14;
    public static final int SET_IS_XML_APP_SUPPORT_DOC = 15;
    public static final int SET_USE_I18N_SAFE_FILE_NAMES = 16;
	public static final int SET_RETAIN_STORAGE_AREAS = 17;
    public static final int SET_READ_ONLY = 18;
    public boolean isBooleanMethodSet(int b);

    // Get next package item id
    public String getNextPackageItemId();

}
