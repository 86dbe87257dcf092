/*
 * Supplies admin error message texts through the standard ListResourceBundle lookup, where each
 * entry pairs a key built from a numeric error code with a message string. Lookups such as
 * getString(key) resolve against this table. A key that is absent here and in any parent bundle
 * raises MissingResourceException. Each message starts with a bracketed symbolic name, followed by
 * error text in which %1 and %2 mark the places where caller-supplied values belong.
 */
package com.seldevia.fc.common.admin;

import com.seldevia.fc.common.DfUtil;

import java.util.ListResourceBundle;

/**
 * Admin error messages keyed by their numeric error code.
 */
public class DfAdminResourceBundle extends ListResourceBundle {
    /**
     * Holds the key/value rows in the layout ListResourceBundle expects: index 0 of each row is
     * the key and index 1 is the message. The static initializer builds the array once, and every
     * instance shares it. The final modifier fixes only the array reference, not its rows.
     * Package-private access lets classes in this package read the table directly without creating
     * a bundle.
     */
    static final Object[][] contents;

    static {
        // Covers codes 6400 through 6452, each exactly once. Row order does not matter, which is
        // why 6409 can sit before 6408: ListResourceBundle copies the rows into a map keyed by the
        // first column. A later row with a repeated key would replace the earlier one. Keys must
        // be strings, so each code passes through DfUtil.toString, and a lookup must use the same
        // string form. Example: code 6419 selects the text "The specified attribute %1 does not
        // exist in type %2.", where %1 takes an attribute name and %2 a type name.
        contents = new Object[][]{
                {DfUtil.toString(6400),
                        "[DM_NON_SYSTEM_DEFAULT_ACL]error: \"The default ACL is not system ACL.\""},
                {DfUtil.toString(6401),
                        "[DM_USER_NAME_NOT_SET]error: \"Required User name is not set.\""},
                {DfUtil.toString(6402),
                        "[DM_NOT_ENOUGH_PRIV]error: \"You do not have enough privilege to continue the operation.\""},
                {DfUtil.toString(6403),
                        "[DM_SAME_USER_EXIST]error: \"A user with the same %1 already exists.\""},
                {DfUtil.toString(6404),
                        "[DM_ACL_DOMAIN_NOT_SET]error: \"Required ACL domain of the user is not set.\""},
                {DfUtil.toString(6405),
                        "[DM_USER_HAS_ACTIVE_SESSION]error: \"This user has at least one active session.\""},
                {DfUtil.toString(6406),
                        "[DM_USER_OS_NAME_NOT_SET]error: \"Required user os name is not set.\""},
                {DfUtil.toString(6407),
                        "[DM_USER_ADDRESS_NOT_SET]error: \"Required e-mail address of the user is not set.\""},
                {DfUtil.toString(6409),
                        "[DM_JOB_NOT_FOUND]error: \"The job, %1, does not exist in Docbase.  Please make sure the Docbase is set up properly\""},
                {DfUtil.toString(6408),
                        "[DM_INVALID_IMPORT_FILE_FOMRAT]error: \"The format of import file is not valid.  Unable to import user.\""},
                {DfUtil.toString(6410),
                        "[DM_SET_ACL_NAME_ERROR]error: \"Since either owner, group or world default permission is modified.  Unable to set ACL name.\""},
                {DfUtil.toString(6411),
                        "[DM_SET_DEF_PERMIT_ERROR]error: \"Since ACL name is modified, unable to set default permission.\""},
                {DfUtil.toString(6412),
                        "[DM_SET_DEF_PERMIT_ERROR]error: \"Unable to set name of this existing user, %1.  Use rename instead.\""},
                {DfUtil.toString(6413),
                        "[DM_SAME_GROUP_EXISTS]error: \"A group with same %1 already exists.\""},
                {DfUtil.toString(6414),
                        "[DM_SAME_GROUP_EXISTS]error: \"The specified group %1 does not exist.\""},
                {DfUtil.toString(6415),
                        "[DM_SAME_GROUP_EXISTS]error: \"Rename group job does not exist in Docbase.  Please make sure the Docbase is set up properly\""},
                {DfUtil.toString(6416),
                        "[DM_SET_HOME_DOCBASE_ERROR]error:\"Unable to set home Docbase of this exising user, %1.  User changeHomeDocbase instead.\""},
                {DfUtil.toString(6417),
                        "[DM_USER_OS_DOMAIN_NOT_SET]error:\"The required user OS domain is not set.\""},
                {DfUtil.toString(6418),
                        "[DM_OBJECT_TYPE_NOT_EXISTS]error:\"The specified object type %1 does not exist.\""},
                {DfUtil.toString(6419),
                        "[DM_ATTRIBUTE_NOT_EXISTS]error:\"The specified attribute %1 does not exist in type %2.\""},
                {DfUtil.toString(6420),
                        "[DM_PARAMETER_NOT_SET]error:\"The parameter set is not set.\""},
                {DfUtil.toString(6421),
                        "[DM_UNCOGNIZED_COMMAND_TYPE]error:\"The command type is not recognized.\""},
                {DfUtil.toString(6422),
                        "[DM_ATTRIBUTE_ALREADY_EXISTS]error:\"The attribute %1 already exists.\""},
                {DfUtil.toString(6423),
                        "[DM_TYPE_ALREADY_SAVED]error:\"Unable to set property %1 in type %2 because the type is already saved..\""},
                {DfUtil.toString(6424),
                        "[DM_ATTRIBUTE_ALREADY_SAVED]error:\"Unable to set property %1 in attribute %2 because the attribute is already saved.\""},
                {DfUtil.toString(6425),
                        "[DM_DROP_INHERITED_ATTR]error:\"Unable to drop attribute %1 in type %2 because it is inherited from supertype.\""},
                {DfUtil.toString(6426),
                        "[DM_UNSUPPORTED_ON_EXIST_STORAGE]error:\"Unable to store attribute %1 because storage %2 already exists.\""},
                {DfUtil.toString(6427),
                        "[DM_METHOD_NAME_NOT_SET]error:\"The required method name is not set.\""},
                {DfUtil.toString(6428),
                        "[DM_METHOD_NAME_NOT_VALID]error:\"The method name, %1, is not valid.\""},
                {DfUtil.toString(6429),
                        "[DM_LOCATION_NAME_NOT_FOUND]error:\"The location, %1, does not exist in the Docbase.\""},
                {DfUtil.toString(6430),
                        "[DM_STORE_NOT_FOUND]error:\"The store, %1, does not exist in the Docbase.\""},
                {DfUtil.toString(6431),
                        "[DM_GET_FILE_FAILED]error:\"Unable to get file, %1, from server.\""},
                {DfUtil.toString(6432),
                        "[DM_VALUE_CANNOT_BLANK]error:\"The attribute, %1, cannot be blank.\""},
                {DfUtil.toString(6433),
                        "[DM_DEFUALT_VALUE_NOT_FOUND]error:\"The default value, %1, of %2 does not exist in the Docbase.  Please specify a valid value.\""},
                {DfUtil.toString(6434),
                        "[DM_STORE_EXIST]error:\"The store, %1, already exists.\""},
                {DfUtil.toString(6435),
                        "[DM_MOUNT_POINT_EXIST]error:\"The mount point, %1, already exists.\""},
                {DfUtil.toString(6436),
                        "[DM_TYPE_NOT_FOUND]error:\"The type, %1, does not exist in the Docbase.\""},
                {DfUtil.toString(6437),
                        "[DM_SAME_METHOD_EXISTS]error:\"A method with same name, %1, already exists.\""},
                {DfUtil.toString(6438),
                        "[DM_INVALID_METHOD_TIMEOUT]error:\"The timout value of the method is not setup corretly.  It should be Minimum < Default < Maximum.\""},
                {DfUtil.toString(6439),
                        "[DM_USER_GROUP_NOT_SET]error: \"Required group of the user %1 is not set.\""},
                {DfUtil.toString(6440),
                        "[DM_ACL_NAME_NOT_SET]error: \"Required ACL name of the user is not set.\""},
                {DfUtil.toString(6441),
                        "[DM_LOCATION_NOT_SET]error: \"Required location of the store, %1, is not set.\""},
                {DfUtil.toString(6442),
                        "[DM_START_DATE_NOT_SET]error: \"Required start date of the job, %1, is not set.\""},
                {DfUtil.toString(6443), "[DM_STORE_NAME_NOT_SET]error: \"Required name of the store is not set.\""},
                {DfUtil.toString(6444),
                        "[DM_LINK_LOCATION_NOT_SET]error: \"Required link location of the linked store, %1, is not set.\""},
                {DfUtil.toString(6445),
                        "[DM_COMPONENTS_NOT_SET]error: \"Required components of the linked store, %1, is not set.\""},
                {DfUtil.toString(6446),
                        "[DM_LOCATION_EXISTS]error: \"The location with same name, %1, already exists.\""},
                {DfUtil.toString(6447),
                        "[DM_FILE_SYSTEM_PATH_NOT_SET]error: \"The file system path of location, %1, is not set.\""},
                {DfUtil.toString(6448),
                        "[DM_LOCATION_NAME_NOT_SET]error: \"The location name is not set.\""},
                {DfUtil.toString(6449),
                        "[DM_MOUNT_POINT_NAME_NOT_SET]error: \"The mount point name is not set.\""},
                {DfUtil.toString(6450),
                        "[DM_STOP_CURRENT_SERVER_PROHIBITED]error: \"Stopping the current server, %1, is prohibited.\""},
                {DfUtil.toString(6451),
                        "[DM_WRITE_FEDERATION_LOG_FAIL]error: \"Unable to write federation log.\""},
                {DfUtil.toString(6452),
                        "[DM_EVENT_NOT_DEFINED]error: \"The event %1 is not a defined event.\""},

        };
    }

    /**
     * ListResourceBundle calls this when it first builds its lookup table. Each call returns the
     * same static array, not a copy.
     */
    public Object[][] getContents() {
        // Nothing here fills %1 or %2: the messages come back with their placeholders intact, and
        // substitution is left to whatever code formats the text.
        return contents;
    }
}
