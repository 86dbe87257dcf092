/*
 * Declares a contract for an administrative command: integer codes name the available operations,
 * named parameters are read and written through typed accessors, and execute runs the command
 * against a caller-supplied session and returns an IDfCollection. The getters, setObjectId and
 * execute declare DfException, while the setters declare none. Callers therefore need exception
 * handling around reads, target setting and execution, but not around storing parameter values.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

public interface IDfAdminCommand
{
    /**
     * When this job is executed, users will be renamed.
     */
    public static final int JOB_REQUEST_USER_RENAME = 0;

    /**
     * When this job is executed, the home repository of a user will be changed.
     */
    public static final int JOB_REQUEST_CHG_HOME_DOCBASE = 1;

    /**
     * When this job is executed, groups will be renamed.
     */
    public static final int JOB_REQUEST_GROUP_RENAME = 2;

    /**
     * Continues the job-request codes directly after group rename, so codes 0 to 3 form one block
     * kept apart from the apply codes that start at 100.
     */
    public static final int IMPORT_USER = 3;

    /**
     * Apply-operation codes run from 100 to 133 without gaps, one code for each named operation.
     */
    public static final int APPLY_CAN_FETCH = 100;

    public static final int APPLY_CLEAN_FTINDEX = 101;

    public static final int APPLY_CLEAN_LINKS = 102;

    public static final int APPLY_CLEAR_PENDING = 103;

    public static final int APPLY_DELETE_REPLICA = 104;

    public static final int APPLY_DESTORY_CONTENT = 105;

    public static final int APPLY_DO_METHOD = 106;

    public static final int APPLY_DROP_INDEX = 107;

    public static final int APPLY_DUMP_FTINDEX = 108;

    public static final int APPLY_EXEC_SQL = 109;

    public static final int APPLY_FINISH_INDEX_MOVES = 110;

    public static final int APPLY_GET_FTINDEX_SIZE = 111;

    public static final int APPLY_GET_PATH = 112;

    public static final int APPLY_IMPORT_REPLICA = 113;

    public static final int APPLY_LIST_RESOURCES = 114;

    public static final int APPLY_LIST_SESSIONS = 115;

    public static final int APPLY_SET_OPTIONS = 116;

    public static final int APPLY_LOAD_FTINDEX = 117;

    public static final int APPLY_LOG_OFF = 118;

    public static final int APPLY_LOG_ON = 119;

    public static final int APPLY_MAKE_INDEX = 120;

    public static final int APPLY_MARK_ALL = 121;

    public static final int APPLY_MARK_FOR_ENTRY = 122;

    public static final int APPLY_MOVE_INDEX = 123;

    public static final int APPLY_PING = 124;

    public static final int APPLY_PURGE_CONTENT = 125;

    public static final int APPLY_REAPPLY_PERMISSION = 126;

    public static final int APPLY_REPLICATE = 127;

    public static final int APPLY_RESET_FTINDEX = 128;

    public static final int APPLY_RESTORE_CONTENT = 129;

    public static final int APPLY_ROLLOVER_FTINDEX = 130;

    public static final int APPLY_SET_STORAGE_STATE = 131;

    public static final int APPLY_SHOW_SESSIONS = 132;
    public static final int APPLY_UPDATE_FTINDEX = 133;
    /**
     * Each getter reads a parameter by name and has a setter of the same type below. getValue and
     * setValue carry the value in the generic IDfValue form rather than a specific Java type.
     */
    public String getString(String name)
            throws DfException;

    public boolean getBoolean(String name)
            throws DfException;

    public double getDouble(String name)
            throws DfException;

    public IDfId getId(String name)
            throws DfException;

    public int getInt(String name)
            throws DfException;

    public IDfList getList(String name)
            throws DfException;

    public IDfTime getTime(String name)
            throws DfException;

    public IDfValue getValue(String name)
            throws DfException;

    public void setString(String name, String value);

    public void setBoolean(String name, boolean value);

    public void setDouble(String name, double value);

    public void setId(String name, IDfId value);

    public void setInt(String name, int value);

    public void setList(String name, IDfList value);

    public void setTime(String name, IDfTime value);

    public void setValue(String name, IDfValue value);

    /**
     * Sets the object the command targets, apart from the named parameters. Unlike the parameter
     * setters, it declares DfException.
     */
    public void setObjectId(IDfId objectId)
            throws DfException;

    /**
     * The session is passed in at call time rather than stored by the command, and results come
     * back as an IDfCollection rather than a single value.
     */
    public IDfCollection execute(IDfSession session)
            throws DfException;
}
