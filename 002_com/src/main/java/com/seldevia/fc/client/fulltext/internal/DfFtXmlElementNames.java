/*
 * Element names for the full-text XML document. The first group holds the root dmftdoc and its
 * sections: key, metadata, version stamp, versions, folders, contents, internal data, security,
 * custom data and results, and content reference, attributes and body. The second group holds
 * lowercase object and content attribute names, such as folder ID, ACL name and domain, version
 * label, object ID and type, schema version, docbase ID and page details.
 */
package com.seldevia.fc.client.fulltext.internal;

public class DfFtXmlElementNames {
  public static final String ROOT = "dmftdoc";
  public static final String KEY = "dmftkey";
  public static final String METADATA = "dmftmetadata";
  public static final String VSTAMP = "dmftvstamp";
  public static final String VERSIONS = "dmftversions";
  public static final String FOLDERS = "dmftfolders";
  public static final String CONTENTS = "dmftcontents";
  public static final String INTERNAL = "dmftinternal";
  public static final String SECURITY = "dmftsecurity";
  public static final String CUSTOM = "dmftcustom";
  public static final String CUSTOM_RESULT = "dmftcustomresult";
  public static final String CONTENT_REF = "dmftcontentref";
  public static final String CONTENT_ATTRS = "dmftcontentattrs";
  public static final String CONTENT = "dmftcontent";

  /**
   * Custom data for a content entry, kept apart from the document-level CUSTOM element.
   */
  public static final String CONTENT_CUSTOM = "dmftcontentcustom";

  public static final String I_FOLDER_ID = "i_folder_id";
  public static final String ACL_NAME = "acl_name";
  public static final String ACL_DOMAIN = "acl_domain";
  public static final String I_VSTAMP = "i_vstamp";
  public static final String VERSION_LABEL = "r_version_label";
  public static final String I_ANCESTOR_ID = "i_ancestor_id";
  public static final String I_ALL_TYPES = "i_all_types";
  public static final String CONTENTID = "contentid";
  public static final String R_OBJECT_ID = "r_object_id";
  public static final String R_OBJECT_TYPE = "r_object_type";
  public static final String IS_PUBLIC = "ispublic";
  public static final String IS_CURRENT = "iscurrent";
  public static final String SCHEMA_VERSION = "i_dftxml_schema_version";
  public static final String DOCBASE_ID = "docbase_id";
  public static final String SERVER_CONFIG_NAME = "server_config_name";
  public static final String PAGE = "page";
  public static final String I_FULL_FORMAT = "i_full_format";
  public static final String PAGE_MODIFIER = "page_modifier";

  /**
   * Prefix joined to an element name for list elements, so that "dmftlist_" + VERSION_LABEL gives
   * dmftlist_r_version_label.
   */
  public static final String REPEATING_ELEMENT_PREFIX = "dmftlist_";
}
