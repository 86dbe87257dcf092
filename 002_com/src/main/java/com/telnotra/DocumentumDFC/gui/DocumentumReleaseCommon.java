/*
 * Defines the string keys for the release settings and default values for most of them. PARAM_
 * names a setting, DEF_ gives its default, and OUTPARAM_ names an output value.
 */
package com.telnotra.DocumentumDFC.gui;

public class DocumentumReleaseCommon  {
	/**
	 * Twelve setting keys. The facade's `login`, folder and document methods take the matching
	 * user, repository, type and folder ACL values.
	 */
	public static final String PARAM_THREADS              = "ConcurrentThreads";
	public static final String PARAM_USERNAME             = "User";
	public static final String PARAM_PASSWORD             = "Password";
	public static final String PARAM_REPOSITORY           = "Repository";
	public static final String PARAM_DOCUMENT_TYPE        = "DocumentType";
	public static final String PARAM_FOLDER_TYPE          = "FolderType";
	public static final String PARAM_INDEX_FIELD_MAPPER   = "IndexFieldMapper";
	public static final String PARAM_CABINET              = "Cabinet";
	public static final String PARAM_FOLDER_PATH_FORMAT   = "FolderPathFormat";
	public static final String PARAM_FOLDER_ACL_DOMAIN    = "FolderAclDomain";
	public static final String PARAM_FOLDER_ACL_NAME      = "FolderAclName";
	public static final String PARAM_FOLDER_DQL_STATEMENT = "DQLStatement";
	
	/**
	 * Defaults match the keys by suffix; this one pairs with PARAM_THREADS. Repository, document
	 * type and cabinet have no default here.
	 */
	public static final String DEF_MAX_THREADS          = "1";
	public static final String DEF_USERNAME             = "";
	public static final String DEF_PASSWORD             = "";
	public static final String DEF_INDEX_FIELD_MAPPER   = "";
	public static final String DEF_FOLDER_TYPE          = "";
	public static final String DEF_FOLDER_PATH_FORMAT   = "";
	public static final String DEF_FOLDER_ACL_DOMAIN    = "";
	public static final String DEF_FOLDER_ACL_NAME      = "";
	public static final String DEF_FOLDER_DQL_STATEMENT = "";
	
	/**
	 * Key under which the saved document's object id is reported.
	 */
	public static final String OUTPARAM_OBJECT_ID = "ExportedDocObjectId";
}
