/*
 * Describes one status event reported while a query runs. Each event carries an id and a subid,
 * the source, a message, a time and an exception.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;

import java.util.Date;

public interface IDfQueryEvent {
    /**
     * The codes fall in separate numeric blocks: 1 to 11, then 0, 60 and 61, 70 to 79, 90 and 100.
     */
    public static final int ACTION = 1;
    public static final int CALL = 2;
    public static final int FETCH = 3;
    public static final int PARSE = 4;
    public static final int FOUND = 5;
    public static final int DONE = 6;
    public static final int ERROR = 7;
    public static final int TRANSLATION = 8;
    public static final int FILTERED = 9;
    public static final int INTERNAL = 10;
    public static final int TRUNCATED = 11;

    /**
     * DEFAULT is 0, a value that none of the codes 1 to 11 uses.
     */
    public static final int DEFAULT = 0;
    public static final int COMPLETE = 60;
    public static final int STOPPED = 61;
    public static final int NOTCONSTRAINED = 70;
    public static final int BROKENADAPTER = 71;
    public static final int UNREACHABLE = 72;
    public static final int LOGINFAILED = 73;
    public static final int UNKNOWN = 74;
    public static final int EXPIRY = 75;
    public static final int EXT_SOURCE_UNAVAILABLE = 76;
    public static final int UNAVAILABLE = 77;
    public static final int QUERY_SCOPE_UNREACHABLE = 78;
    public static final int TYPE_NOT_SUPPORTED = 79;

    public static final int DISCARDED = 90;

    public static final int RECOVERY = 100;

    int getId();

    int getSubid();

    String getSource();

    String getMessage();

    Date getTime();

    DfException getException();
}
