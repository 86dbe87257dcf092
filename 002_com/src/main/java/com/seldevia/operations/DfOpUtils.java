/*
 * Static helpers for repository operations: they delete local files, read containment and relation
 * ids and format names through DQL queries, build DRL strings and URLs for an operation node,
 * expand XML entity references from hashtables, choose free local file names, write Mac resource
 * data, and read server and session settings. Every method except escapeQuotes and loadClass uses
 * the same tracing wrapper: when tracing is on, it logs its parameters on entry, keeps its result
 * in retval, and logs the result or the exception from a finally block on exit. A few methods
 * chain into others: removeAllContainments calls getContainmentIds, getURL calls getDefaultFile,
 * the format-name queries call isFilenameModifierSupported, generateMacResFile calls
 * createPathForMacResFile, and replaceFromHash runs replaceFromHashImp and then
 * replaceFromHashHelper, which uses replaceAll and replace. The only static state is the Class
 * object cached in dfOpUtilsClass, which every trace call uses.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.util.DfMacUtils;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataOutputStream;
import java.io.File;
import java.security.InvalidParameterException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Every member is static except the constructor, and the constructor does nothing but trace
 * itself. Callers use the methods directly without holding an instance.
 */
public class DfOpUtils extends DfObject {
    /**
     * Returns true when fileSpec is null, when the file does not exist, or when it is gone after
     * the delete. Returns false only when the file still exists after deleteFile was called.
     * Exceptions thrown by exists or deleteFile are not caught and reach the caller.
     */
    public static boolean deleteFileInternal(IDfFile fileSpec) {
        // thrown is set only in the catch block, so the exit trace can tell whether the method
        // returned or threw.
        Throwable thrown = null;
        // If the body throws before retval is assigned, the exit trace reports this starting value
        // together with the exception.
        boolean retval = true;
        try {
            // Both the global flag and isEnabled must be true before the parameter array is built,
            // so the array costs nothing when tracing is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(fileSpec, "fileSpec", "IDfFile");
                // dfOpUtilsClass is loaded the first time any trace call needs it and is then
                // reused by every method of the class.
                DfTracer.traceMethodEntrance("deleteFileInternal", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "boolean");
            }
            boolean wasSuccessful = true;
            if (fileSpec != null) {
                if (fileSpec.exists()) {
                    fileSpec.deleteFile();
                    // Success is judged by checking existence again after deleteFile, not by a
                    // return value, so a delete that leaves the file in place yields false.
                    if (fileSpec.exists()) {
                        wasSuccessful = false;
                    }
                }
            }

            retval = wasSuccessful;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            // The finally block runs on both return and throw, so every traced entrance is matched
            // by an exit record at the same level.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("deleteFileInternal", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Returns the r_object_id of each dmr_containment row whose parent_id is the node's object,
     * sorted by order_no, with rows of order_no 0 left out. The result is null, never an empty
     * list, when the node has no object id or no rows match, so callers must check for null before
     * reading it.
     */
    public static IDfList getContainmentIds(DfOperationNode node) throws DfException {
        Throwable thrown = null;
        IDfList retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(node, "node", "DfOperationNode");
                DfTracer.traceMethodEntrance("getContainmentIds", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "IDfList");
            }

            IDfId objId = node.getObjectId();
            // A missing id and an id that reports isNull both end the method before the session is
            // touched.
            if (objId == null || objId.isNull()) {
                return retval;
            }

            IDfSession session = node.getSession();
            IDfList idList = new DfList();
            DfQuery q = new DfQuery();
            StringBuffer sb = new StringBuffer();
            // The object id text is placed between single quotes to form a DQL string literal.
            sb.append("select r_object_id, order_no from dmr_containment where parent_id = ");
            sb.append('\'');
            sb.append(node.getObjectId().toString());
            sb.append('\'');
            // Rows with order_no equal to 0 are left out, so only the nonzero positions come back.
            sb.append(" and order_no != 0");
            sb.append(" order by order_no");
            q.setDQL(sb.toString());
            // The object id is passed along with the session, so this query is scoped by that id.
            // getRelationIds instead calls plain execute.
            IDfCollection c = q.executeDocbaseScopedQuery(session, objId, 0);

            // The collection is closed in a finally block, so it is released even if next or getId
            // throws partway through the rows.
            try {
                while (c.next() == true) {
                    idList.append(c.getId(DfDocbaseConstants.R_OBJECT_ID));
                }
            } finally {
                c.close();
            }

            IDfList result = null;
            // An empty list is turned into null, which gives callers a single test for "nothing
            // found".
            if (idList.getCount() > 0) {
                result = idList;
            }

            retval = result;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getContainmentIds", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Returns the r_object_id of each dm_relation row with the given relation name whose
     * parent_id_i is the node's object id, ordered by order_no. The result is null when the node's
     * id is null or no rows match.
     */
    public static IDfList getRelationIds(String relationshipTypeName, DfOperationNode oNode) throws DfException {
        Throwable thrown = null;
        IDfList retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(relationshipTypeName, "relationshipTypeName", "String");
                parameters[1] = new Parameter(oNode, "oNode", "DfOperationNode");
                DfTracer.traceMethodEntrance("getRelationIds", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "IDfList");
            }

            // Only a null id is caught here, and any id object that is not null goes on to the
            // query.
            if (oNode.getObjectId() == null) {
                return retval;
            }

            IDfSession session = oNode.getSession();
            IDfList idList = new DfList();
            DfQuery q = new DfQuery();
            StringBuffer sb = new StringBuffer();
            sb.append("select r_object_id, order_no from dm_relation where relation_name = ");
            sb.append('\'');
            // The relation name is escaped so that a quote in it cannot end the literal: a name
            // such as O'Neil becomes O''Neil inside the query.
            sb.append(escapeQuotes(relationshipTypeName));
            sb.append('\'');
            // The parent id is wrapped in ID('...') so that the string is converted to an id value
            // for the comparison with parent_id_i.
            sb.append(" and parent_id_i = ID(");
            sb.append('\'');
            sb.append(oNode.getObjectId().toString());
            sb.append('\'');
            sb.append(")");
            sb.append(" ORDER BY order_no");
            q.setDQL(sb.toString());
            IDfCollection col = q.execute(session, 0);

            try {
                while (col.next() == true) {
                    idList.append(col.getId(DfDocbaseConstants.R_OBJECT_ID));
                }
            } finally {
                col.close();
            }

            IDfList result = null;
            if (idList.getCount() > 0) {
                result = idList;
            }

            retval = result;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRelationIds", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Removes from the node's sysobject every part that getContainmentIds reports, in order_no
     * order. Any DfException from the lookup or from removePart stops the loop at that point, and
     * parts removed before the failure stay removed.
     */
    public static void removeAllContainments(DfOperationNode node) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(node, "node", "DfOperationNode");
                DfTracer.traceMethodEntrance("removeAllContainments", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "void");
            }

            IDfList cIds = getContainmentIds(node);
            // numObjects stays 0 when getContainmentIds returns null, so the loop below is skipped
            // without dereferencing the null list.
            int numObjects = 0;
            if (cIds != null) {
                numObjects = cIds.getCount();
            }

            // The node's object is fetched even when there is nothing to remove.
            IDfSysObject sysObject = node.getObject();

            for (int idx = 0; idx < numObjects; ++idx) {
                IDfId cId = (IDfId) cIds.get(idx);
                // Each part is removed by its containment id, and every part is passed the same
                // fixed extra arguments.
                sysObject.removePart(cId, 0.0D, false);
            }
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("removeAllContainments", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown);
            }
        }
    }

    /**
     * Returns true when the type name is dm_cabinet itself or a subtype of it, and false for a
     * null or empty name without contacting the server. Any other name costs a type lookup through
     * the session.
     */
    public static boolean isCabinet(String docbaseTypeName, IDfSession session) throws DfException {
        Throwable thrown = null;
        boolean retval = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(docbaseTypeName, "docbaseTypeName", "String");
                parameters[1] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("isCabinet", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "boolean");
            }

            boolean cabinet = false;
            if (docbaseTypeName != null && docbaseTypeName.length() > 0) {
                // intern() returns the shared instance for equal text, which lets == compare the
                // name with the constant by identity instead of calling equals.
                if (docbaseTypeName.intern() == DfDocbaseConstants.DM_CABINET) {
                    cabinet = true;
                } else {
                    // Only names that are not dm_cabinet reach the server, by fetching the type
                    // and asking whether it descends from dm_cabinet.
                    cabinet = session.getType(docbaseTypeName).isSubTypeOf(DfDocbaseConstants.DM_CABINET);
                }
            }

            retval = cabinet;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isCabinet", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Builds a unique file name inside folderPath for a node that has content, and returns null
     * when node.hasContent() is false. The operation supplies each piece: a valid base name made
     * from objName, the extension for formatName (looked up with the session), the long-filename
     * setting for that format, and then the unique name joined with fileSeparator.
     */
    public static String getDefaultFile(String folderPath, String formatName, String objName, DfOperation operation, IDfSession session, DfOperationNode node, char fileSeparator) throws DfException {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[7];
                parameters[0] = new Parameter(folderPath, "folderPath", "String");
                parameters[1] = new Parameter(formatName, "formatName", "String");
                parameters[2] = new Parameter(objName, "objName", "String");
                parameters[3] = new Parameter(operation, "operation", "DfOperation");
                parameters[4] = new Parameter(session, "session", "IDfSession");
                parameters[5] = new Parameter(node, "node", "DfOperationNode");
                parameters[6] = new Parameter(fileSeparator, "fileSeparator", "char");
                DfTracer.traceMethodEntrance("getDefaultFile", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            try {
                if (node.hasContent() == true) {
                    // The base name, extension and long-name flag are all computed before
                    // createUniqueFilename runs, and a failure in any of them skips the rest.
                    retval = operation.createUniqueFilename(folderPath, operation.createValidBaseFileName(objName), operation.getFileExtensionToUse(formatName, session), operation.getUseLongFilename(formatName), fileSeparator);
                }
            } catch (DfException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, e, "getDefaultFile");
                }

                DfException err = new DfException();
                err.setMessage(e.getMessage());
                throw err;
            }

            // retval is still null here when the node has no content.
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDefaultFile", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Builds a DRL string for docbaseName. drlTypePart selects which setter receives drlSpec: 0
     * path, 1 predicate, 2 chronicle id, 3 object id, 4 relation id. For example getDRL("repo",
     * "/Cab/doc", 0) sets the docbase and the path spec and returns whatever buildDRL produces
     * from them.
     */
    public static String getDRL(String docbaseName, String drlSpec, int drlTypePart) throws DfException {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(docbaseName, "docbaseName", "String");
                parameters[1] = new Parameter(drlSpec, "drlSpec", "String");
                parameters[2] = new Parameter(drlTypePart, "drlTypePart", "int");
                DfTracer.traceMethodEntrance("getDRL", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            try {
                DfDRL drl = new DfDRL();
                drl.docbase(docbaseName);
                switch (drlTypePart) {
                    case 0:
                        drl.pathObjSpec(drlSpec);
                        break;
                    case 1:
                        drl.predicateObjSpec(drlSpec);
                        break;
                    case 2:
                        drl.chronicleIdObjSpec(drlSpec);
                        break;
                    case 3:
                        drl.objectIdObjSpec(drlSpec);
                        break;
                    case 4:
                        drl.relationIdObjSpec(drlSpec);
                        break;
                    // Any other drlTypePart throws InvalidParameterException. It is a
                    // RuntimeException, so it is not caught by the DfException handler below and
                    // reaches the caller as it is.
                    default:
                        throw new InvalidParameterException("Ivalid drl type part");
                }

                retval = drl.buildDRL();
            } catch (DfException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, e, "getDRL");
                }

                DfException drle = new DfException();
                drle.setMessage(e.getMessage());
                throw drle;
            }

            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDRL", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Finds the folder paths of objId that begin with "/" plus baseCabinet. The first row that has
     * a non-empty path is turned into a file name through getDefaultFile with '/' as separator.
     * When linkbase is set, the URL is linkbase followed by that file name. Otherwise it is the
     * file name without its leading slash. The result is null when no row matches, when no
     * matching row has a path, or when the node has no content.
     */
    public static String getURL(DfOperationNode node, String objId, String baseCabinet, String linkbase) throws DfException {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(node, "node", "DfOperationNode");
                parameters[1] = new Parameter(objId, "objId", "String");
                parameters[2] = new Parameter(baseCabinet, "baseCabinet", "String");
                parameters[3] = new Parameter(linkbase, "linkbase", "String");
                DfTracer.traceMethodEntrance("getURL", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            String url = null;
            DfQuery query = new DfQuery();
            // The buffer starts at 600 characters, enough for the fixed query text plus typical
            // ids and cabinet names without growing.
            StringBuffer stringBuffer = new StringBuffer(600);
            // The query joins three tables: the folder path comes from dm_folder_r, the content
            // type and name come from dm_sysobject_s, and the object's folder ids come from
            // dm_sysobject_r.
            stringBuffer.append("select f.r_folder_path, s1.a_content_type, s1.object_name from dm_folder_r f, dm_sysobject_s s1, dm_sysobject_r s2 where s1.r_object_id = s2.r_object_id and f.r_object_id = s2.i_folder_id and s1.r_object_id ='");
            stringBuffer.append(escapeQuotes(objId));
            // The LIKE pattern is '/' followed by the escaped cabinet name followed by %, so it
            // matches any folder path that starts with that text.
            stringBuffer.append("' and f.r_folder_path like '/");
            stringBuffer.append(escapeQuotes(baseCabinet));
            stringBuffer.append("%'");
            query.setDQL(stringBuffer.toString());
            IDfSession session = node.getSession();
            IDfCollection collection = query.execute(session, 0);

            try {
                // The node's operation is fetched once and reused for every row that reaches
                // getDefaultFile.
                DfOperation operation = node.getOperationInternal();

                // The first row with a non-empty folder path decides the URL.
                while (collection.next()) {
                    String folderPath = collection.getString(DfDocbaseConstants.R_FOLDER_PATH);
                    String contentType = collection.getString(DfDocbaseConstants.A_CONTENT_TYPE);
                    String objectName = collection.getString(DfDocbaseConstants.OBJECT_NAME);
                    if (folderPath != null && folderPath.length() != 0) {
                        // The separator is '/' rather than the local one, because the result is
                        // used as a URL path and not as a file path.
                        String defaultFile = getDefaultFile(folderPath, contentType, objectName, operation, session, node, '/');
                        // A null file name means the node has no content, so the loop stops and
                        // the URL stays null instead of trying other folder rows.
                        if (defaultFile == null) {
                            break;
                        }
                        if (linkbase != null && linkbase.length() > 0) {
                            // For example, with linkbase "base:" and a file name of "/Cab/a.htm",
                            // the URL is "base:/Cab/a.htm".
                            url = linkbase + defaultFile;
                        } else {
                            if (defaultFile.startsWith("/")) {
                                // Without a linkbase, "/Cab/a.htm" becomes "Cab/a.htm", which
                                // makes the URL relative.
                                defaultFile = defaultFile.substring(1);
                            }
                            url = defaultFile;
                        }
                        break;
                    }
                }
            } finally {
                if (collection != null) {
                    collection.close();
                }
            }

            retval = url;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getURL", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Replaces only the first occurrence of oldString and returns contentStr unchanged when there
     * is none. For example replace("a-b-c", "-", "+") gives "a+b-c". The buffer is sized to the
     * exact length of the result, here 5 + 1 - 1 = 5.
     */
    public static String replace(String contentStr, String oldString, String newString) {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(contentStr, "contentStr", "String");
                parameters[1] = new Parameter(oldString, "oldString", "String");
                parameters[2] = new Parameter(newString, "newString", "String");
                DfTracer.traceMethodEntrance("replace", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            // indexOf of an empty oldString is 0, so an empty oldString puts newString in front of
            // the whole text.
            int start = contentStr.indexOf(oldString);
            if (start == -1) {
                retval = contentStr;
                return retval;
            }

            int end = start + oldString.length();
            StringBuffer strBuf = new StringBuffer(contentStr.length() + newString.length() - oldString.length());
            strBuf.append(contentStr.substring(0, start));
            strBuf.append(newString);
            strBuf.append(contentStr.substring(end));
            retval = strBuf.toString();
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("replace", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Replaces occurrences one at a time, each time through replace, and searches again from the
     * start after every change until none is left. Because of this, text formed by a replacement
     * is itself replaced: replaceAll("aab", "ab", "b") goes "aab" → "ab" → "b".
     */
    public static String replaceAll(String contentStr, String oldString, String newString) {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(contentStr, "contentStr", "String");
                parameters[1] = new Parameter(oldString, "oldString", "String");
                parameters[2] = new Parameter(newString, "newString", "String");
                DfTracer.traceMethodEntrance("replaceAll", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            while (contentStr.indexOf(oldString) != -1) {
                contentStr = replace(contentStr, oldString, newString);
            }

            retval = contentStr;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("replaceAll", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Same as the five-argument form, with no prefix for entity names and with undeclared entity
     * references dropped from the output.
     */
    public static String replaceFromHash(String childContentStr, Hashtable xmlTokenHashtbl, Hashtable nonXMLChunkEntities) {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(childContentStr, "childContentStr", "String");
                parameters[1] = new Parameter(xmlTokenHashtbl, "xmlTokenHashtbl", "Hashtable");
                parameters[2] = new Parameter(nonXMLChunkEntities, "nonXMLChunkEntities", "Hashtable");
                DfTracer.traceMethodEntrance("replaceFromHash", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            retval = replaceFromHash(childContentStr, null, xmlTokenHashtbl, nonXMLChunkEntities, true);
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("replaceFromHash", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Works in two passes. replaceFromHashImp expands the &name; references found in
     * xmlChunkHashtbl, and replaceFromHashHelper then replaces every table key still present in
     * the text with its value.
     */
    public static String replaceFromHash(String childContentStr, String entityRefName, Hashtable xmlChunkHashtbl, Hashtable nonXMLChunkEntities, boolean okToRemoveUndeclaredEntities) {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[5];
                parameters[0] = new Parameter(childContentStr, "childContentStr", "String");
                parameters[1] = new Parameter(entityRefName, "entityRefName", "String");
                parameters[2] = new Parameter(xmlChunkHashtbl, "xmlChunkHashtbl", "Hashtable");
                parameters[3] = new Parameter(nonXMLChunkEntities, "nonXMLChunkEntities", "Hashtable");
                parameters[4] = new Parameter(okToRemoveUndeclaredEntities, "OKtoRemoveUndeclaredEntities", "boolean");
                DfTracer.traceMethodEntrance("replaceFromHash", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            // replaceFromHashImp removes each entry it expands from xmlChunkHashtbl, so the
            // caller's table is changed, and the second pass sees only the entries that were not
            // used as entity references.
            String childContentStrReplaced = replaceFromHashImp(childContentStr, entityRefName, xmlChunkHashtbl, nonXMLChunkEntities, okToRemoveUndeclaredEntities);
            retval = replaceFromHashHelper(childContentStrReplaced, xmlChunkHashtbl);
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("replaceFromHash", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Walks the text one character at a time and copies it to a new buffer, while tracking whether
     * the position is inside a CDATA section or a comment. Outside them, each &name; reference is
     * looked up in xmlChunkHashtbl, with entityRefName put in front of the name when it is set. A
     * match is removed from the table, expanded recursively and inserted. A name found in
     * nonXMLChunkEntities is kept as written. Any other name is dropped, or kept when
     * okToRemoveUndeclaredEntities is false.
     */
    private static String replaceFromHashImp(String childContentStr, String entityRefName, Hashtable xmlChunkHashtbl, Hashtable nonXMLChunkEntities, boolean okToRemoveUndeclaredEntities) {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[5];
                parameters[0] = new Parameter(childContentStr, "childContentStr", "String");
                parameters[1] = new Parameter(entityRefName, "entityRefName", "String");
                parameters[2] = new Parameter(xmlChunkHashtbl, "xmlChunkHashtbl", "Hashtable");
                parameters[3] = new Parameter(nonXMLChunkEntities, "nonXMLChunkEntities", "Hashtable");
                parameters[4] = new Parameter(okToRemoveUndeclaredEntities, "OKtoRemoveUndeclaredEntities", "boolean");
                DfTracer.traceMethodEntrance("replaceFromHashImp", 10, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            int lengthChildContentStr = childContentStr.length();
            int initSize;
            // The starting capacity leaves room for expansion. A 500-character input starts at
            // 1000, while a 2,000,000-character input starts at 2,000,010 so that the buffer is
            // not doubled for large text.
            if (lengthChildContentStr < 1000000) {
                initSize = lengthChildContentStr * 2;
            } else {
                initSize = lengthChildContentStr + 10;
            }

            StringBuffer newChildContentStrSB = new StringBuffer(initSize);
            StringBuffer entityRefNameSB = null;
            boolean isEntity = false;
            boolean inCData = false;
            boolean inComment = false;
            char[] childContentStrArray = childContentStr.toCharArray();

            for (int index = 0; index < lengthChildContentStr; ++index) {
                char childContentStrIndex = childContentStrArray[index];
                // Entity references inside CDATA sections and comments are left untouched.
                if (childContentStrIndex == '<' && !inCData && !inComment && index < lengthChildContentStr - 1 && childContentStrArray[index + 1] == '!') {
                    // The test index < length - 8 keeps index + 8 inside the array, because
                    // "<![CDATA[" is nine characters long.
                    if (index < lengthChildContentStr - 8 && childContentStrArray[index + 2] == '[' && childContentStrArray[index + 3] == 'C' && childContentStrArray[index + 4] == 'D' && childContentStrArray[index + 5] == 'A' && childContentStrArray[index + 6] == 'T' && childContentStrArray[index + 7] == 'A' && childContentStrArray[index + 8] == '[') {
                        inCData = true;
                    }

                    // This matches "<!--". The test index < length - 3 keeps index + 3 in bounds.
                    if (index < lengthChildContentStr - 3 && childContentStrArray[index + 2] == '-' && childContentStrArray[index + 3] == '-') {
                        inComment = true;
                    }
                }

                // The closing "]]>" is detected on its first ']'. Its characters are still copied
                // to the output by the plain-text branch below.
                if (childContentStrIndex == ']' && inCData && index < lengthChildContentStr - 2 && childContentStrArray[index + 1] == ']' && childContentStrArray[index + 2] == '>') {
                    inCData = false;
                }

                // The closing "-->" is detected on its first '-' in the same way, and its
                // characters are copied as ordinary text.
                if (childContentStrIndex == '-' && inComment && index < lengthChildContentStr - 2 && childContentStrArray[index + 1] == '-' && childContentStrArray[index + 2] == '>') {
                    inComment = false;
                }

                if (childContentStrIndex == '&' && !inCData && !inComment) {
                    // An earlier '&' that never reached ';' is flushed as plain text before a new
                    // reference starts. For "a & b &amp;" the text "& b " is written out unchanged
                    // and "&amp;" is then looked up.
                    if (isEntity) {
                        newChildContentStrSB.append(entityRefNameSB);
                    }

                    // Each reference gets a new buffer, so text from an earlier reference can
                    // never leak into the next lookup.
                    entityRefNameSB = new StringBuffer(128);
                    isEntity = true;
                }

                // The '&' that opened the reference falls through to here as well, so the buffer
                // holds the whole reference, e.g. "&amp;".
                if (isEntity) {
                    // A character reference such as "&#38;" is not looked up: "&#" is written at
                    // once and the digits and ';' are copied as plain text. Anything buffered
                    // between '&' and '#' is discarded.
                    if (childContentStrIndex == '#') {
                        isEntity = false;
                        newChildContentStrSB.append("&#");
                    } else {
                        // Characters after '&' are held in the buffer rather than written out,
                        // until ';' decides whether the reference is replaced, kept or dropped.
                        entityRefNameSB.append(childContentStrIndex);
                        if (childContentStrIndex == ';') {
                            isEntity = false;
                            String entityReference = entityRefNameSB.toString();
                            // Inside an expanded chunk, lookups use the outer reference as a
                            // prefix. While expanding "&a;", an inner "&b;" is looked up under the
                            // key "&a;&b;".
                            if (entityRefName != null) {
                                entityReference = entityRefName + entityReference;
                            }

                            String chunkKeyName = (String) xmlChunkHashtbl.get(entityReference);
                            if (chunkKeyName != null) {
                                // The entry is removed before its text is expanded, so a chunk
                                // that refers to itself under the same key finds no entry the
                                // second time, and the recursion ends.
                                xmlChunkHashtbl.remove(entityReference);
                                chunkKeyName = replaceFromHashImp(chunkKeyName, entityReference, xmlChunkHashtbl, nonXMLChunkEntities, okToRemoveUndeclaredEntities);
                                // The expanded text is added by copying the output so far into a
                                // new buffer that has room for the chunk.
                                StringBuffer newChildContentStrSB1 = new StringBuffer(newChildContentStrSB.toString().length() + chunkKeyName.length() + 10);
                                newChildContentStrSB1.append(newChildContentStrSB);
                                newChildContentStrSB1.append(chunkKeyName);
                                newChildContentStrSB = newChildContentStrSB1;
                            } else if (nonXMLChunkEntities.get(entityRefNameSB.toString()) != null) {
                                newChildContentStrSB.append(entityRefNameSB);
                                continue;
                            }

                            // A reference found in neither table is left out of the output when
                            // okToRemoveUndeclaredEntities is true, and written out unchanged when
                            // it is false.
                            if (!okToRemoveUndeclaredEntities && chunkKeyName == null) {
                                newChildContentStrSB.append(entityRefNameSB);
                            }
                        }
                    }
                } else {
                    // Characters that are not part of a pending reference, including everything
                    // inside CDATA sections and comments, are copied unchanged.
                    newChildContentStrSB.append(childContentStrIndex);
                }
            }

            retval = newChildContentStrSB.toString();
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("replaceFromHashImp", 10, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Goes over the table's keys repeatedly and replaces every occurrence of each key found in the
     * text with its value through replaceAll, until a pass makes no replacement. Hashtable gives
     * its keys in no fixed order, so when keys overlap, the order in which they are replaced is
     * not fixed either.
     */
    public static String replaceFromHashHelper(String childContentStr, Hashtable xmlTokenHashtbl) {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(childContentStr, "childContentStr", "String");
                parameters[1] = new Parameter(xmlTokenHashtbl, "xmlTokenHashtbl", "Hashtable");
                DfTracer.traceMethodEntrance("replaceFromHashHelper", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            boolean loop;

            do {
                loop = false;
                Enumeration xmlKeyEnum = xmlTokenHashtbl.keys();

                while (xmlKeyEnum.hasMoreElements()) {
                    String xmlKey = (String) xmlKeyEnum.nextElement();
                    String newValue = (String) xmlTokenHashtbl.get(xmlKey);
                    if (childContentStr.indexOf(xmlKey) >= 0) {
                        // A key whose value is the key itself is never passed to replaceAll,
                        // because replaceAll would keep finding the same text and never stop.
                        if (xmlKey.equals(newValue)) {
                            loop = false;
                        } else {
                            childContentStr = replaceAll(childContentStr, xmlKey, newValue);
                            // A replacement can bring other keys into the text, so the full pass
                            // is repeated.
                            loop = true;
                        }
                    }
                }
            } while (loop);

            retval = childContentStr;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("replaceFromHashHelper", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Returns the names of the formats that are not hidden and whose dos_extension matches the
     * given extension, ignoring case, or null when there are none. The extension is upper-cased in
     * Java and compared with UPPER(dos_extension), so "pdf" and "PDF" give the same result.
     */
    public static IDfList queryFormatNamesByExtension(String extension, IDfSession session) throws DfException {
        Throwable thrown = null;
        IDfList retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(extension, "extension", "String");
                parameters[1] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("queryFormatNamesByExtension", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "IDfList");
            }

            IDfList formatNames = new DfList();
            // filename_modifier is asked for only when the server supports it, which decides both
            // the column list and how the rows are ordered below.
            boolean queryFilenameModifier = isFilenameModifierSupported(session);
            DfQuery q = new DfQuery();
            StringBuffer dqlBuf = new StringBuffer();
            if (queryFilenameModifier) {
                dqlBuf.append("select name,is_hidden,filename_modifier from dm_format where UPPER(dos_extension) = '");
            } else {
                dqlBuf.append("select name,is_hidden from dm_format where UPPER(dos_extension) = '");
            }

            // The extension is upper-cased before escaping, and a quote in it is doubled so that
            // it stays inside the literal.
            dqlBuf.append(escapeQuotes(extension.toUpperCase()));
            dqlBuf.append('\'');
            q.setDQL(dqlBuf.toString());
            IDfCollection col = q.execute(session, 0);

            try {
                if (queryFilenameModifier) {
                    // Formats without a filename modifier come first.
                    IDfList noModList = new DfList();

                    while (col.next()) {
                        String name = col.getString("name");
                        boolean isHidden = col.getBoolean("is_hidden");
                        String filenameModifier = col.getString("filename_modifier");
                        if (!isHidden) {
                            // For example, rows A with modifier "x", B with "", C hidden, and D
                            // with "" give [B, D, A]. The two groups keep the order in which their
                            // rows came back.
                            if (filenameModifier.length() == 0) {
                                noModList.append(name);
                            } else {
                                formatNames.append(name);
                            }
                        }
                    }

                    int count = formatNames.getCount();

                    // Names that have a modifier are appended after the ones without, and the
                    // combined list replaces formatNames.
                    for (int i = 0; i < count; ++i) {
                        noModList.append(formatNames.getString(i));
                    }

                    formatNames = noModList;
                } else {
                    // Servers without filename_modifier keep the rows in the order returned,
                    // dropping only the hidden formats.
                    while (col.next()) {
                        String name = col.getString("name");
                        boolean isHidden = col.getBoolean("is_hidden");
                        if (!isHidden) {
                            formatNames.append(name);
                        }
                    }
                }
            } finally {
                col.close();
            }

            IDfList result = null;
            // An empty list becomes null, as in the other query helpers.
            if (formatNames.getCount() > 0) {
                result = formatNames;
            }

            retval = result;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("queryFormatNamesByExtension", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Works like queryFormatNamesByExtension, but matches mac_type instead of dos_extension. The
     * type is also upper-cased and escaped, hidden formats are left out, and formats with no
     * filename modifier come first when the server supports that column.
     */
    public static IDfList queryFormatNamesByMacFileType(String macFileType, IDfSession session) throws DfException {
        Throwable thrown = null;
        IDfList retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(macFileType, "macFileType", "String");
                parameters[1] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("queryFormatNamesByMacFileType", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "IDfList");
            }

            IDfList formatNames = new DfList();
            boolean queryFilenameModifier = isFilenameModifierSupported(session);
            DfQuery q = new DfQuery();
            StringBuffer dqlBuf = new StringBuffer();
            if (queryFilenameModifier) {
                dqlBuf.append("select name,is_hidden,filename_modifier from dm_format where UPPER(mac_type) = '");
            } else {
                dqlBuf.append("select name,is_hidden from dm_format where UPPER(mac_type) = '");
            }

            // Upper-casing both sides makes the match ignore case, and doubling any quote keeps
            // the type inside the literal.
            dqlBuf.append(escapeQuotes(macFileType.toUpperCase()));
            dqlBuf.append('\'');
            q.setDQL(dqlBuf.toString());
            IDfCollection col = q.execute(session, 0);

            try {
                if (queryFilenameModifier) {
                    // Formats without a filename modifier come first.
                    IDfList noModList = new DfList();

                    while (col.next()) {
                        String name = col.getString("name");
                        boolean isHidden = col.getBoolean("is_hidden");
                        String filenameModifier = col.getString("filename_modifier");
                        if (!isHidden) {
                            // A format with an empty modifier goes into the first group, and the
                            // others are appended to it after the loop.
                            if (filenameModifier.length() == 0) {
                                noModList.append(name);
                            } else {
                                formatNames.append(name);
                            }
                        }
                    }

                    int count = formatNames.getCount();

                    for (int i = 0; i < count; ++i) {
                        noModList.append(formatNames.getString(i));
                    }

                    formatNames = noModList;
                } else {
                    while (col.next()) {
                        String name = col.getString("name");
                        boolean isHidden = col.getBoolean("is_hidden");
                        if (!isHidden) {
                            formatNames.append(name);
                        }
                    }
                }
            } finally {
                col.close();
            }

            IDfList result = null;
            if (formatNames.getCount() > 0) {
                result = formatNames;
            }

            retval = result;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("queryFormatNamesByMacFileType", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Reads the server version as an array of parts and compares the first two as integers. For
     * example "4.3" gives false, while "4.4" and "5.0" give true. A part that is not a number
     * makes parseInt throw NumberFormatException, which reaches the caller.
     */
    private static boolean isFilenameModifierSupported(IDfSession sess) throws DfException {
        Throwable thrown = null;
        boolean retval = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(sess, "sess", "IDfSession");
                DfTracer.traceMethodEntrance("isFilenameModifierSupported", 10, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "boolean");
            }

            // filename_modifier is only available from server version 4.4 on.
            String[] verArray = DfUtil.getServerVersionAsArray(sess);
            // Any major version below 4 is rejected without reading the minor part.
            if (Integer.parseInt(verArray[0]) < 4) {
                retval = false;
                return retval;
            }

            // For major version 4, the minor part decides: 0 to 3 are rejected and 4 or more are
            // accepted.
            if (Integer.parseInt(verArray[0]) == 4 && Integer.parseInt(verArray[1]) < 4) {
                retval = false;
                return retval;
            }

            retval = true;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isFilenameModifierSupported", 10, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Returns the path as it is when nothing exists there. Otherwise it tries base_1.ext,
     * base_2.ext and so on in the same folder until a free name is found. For example, if
     * /tmp/report.txt and /tmp/report_1.txt both exist, the result is /tmp/report_2.txt. The
     * result is always absolute, even when the input is relative.
     */
    public static String getUniquePath(String absolutePath) {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(absolutePath, "absolutePath", "String");
                DfTracer.traceMethodEntrance("getUniquePath", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            File file = new File(absolutePath);
            int counter = 1;
            String parent = file.getParent();
            String name = file.getName();
            // The extension is split off only when the last dot is after the first character. So
            // ".profile" has no extension and becomes ".profile_1", and "readme" becomes
            // "readme_1".
            int lastDot = name.lastIndexOf('.');
            String ext;
            String base;
            if (lastDot > 0) {
                ext = name.substring(lastDot);
                base = name.substring(0, lastDot);
            } else {
                ext = DfConstants.EMPTY_STRING;
                base = name;
            }

            while (file.exists() == true) {
                // When the path has no parent, getParent returns null and new File(null, child)
                // resolves the child alone, so a bare name still works.
                file = new File(parent, base + '_' + counter++ + ext);
            }

            retval = file.getAbsolutePath();
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getUniquePath", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Returns the file's name with ".<extension>" removed, where the extension is the DOS
     * extension of the node's format, or of its default format when the node's format is empty.
     * For example "report.doc" with extension "doc" becomes "report". The test is case-sensitive,
     * so "report.DOC" is returned unchanged.
     */
    public static String getDefaultObjectName(IDfFile file, DfOperationNode node) throws DfException {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(file, "file", "IDfFile");
                parameters[1] = new Parameter(node, "node", "DfOperationNode");
                DfTracer.traceMethodEntrance("getDefaultObjectName", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            String defaultObjectName = file.getName();
            String currentFormat = node.getFormat();
            if (currentFormat == null || currentFormat.length() == 0) {
                // A null or empty format name falls back to the node's default format before the
                // format lookup.
                currentFormat = node.getDefaultFormat();
            }

            IDfFormat format = node.getSession().getFormat(currentFormat);
            String extension = null;
            // A format that cannot be found leaves the extension null, and the name is then
            // returned unchanged.
            if (format != null) {
                extension = format.getDOSExtension();
            }

            if (extension != null && defaultObjectName.endsWith('.' + extension)) {
                // The length removed is the extension plus one for the dot: "a.doc" (5) minus 3
                // minus 1 leaves "a".
                retval = defaultObjectName.substring(0, defaultObjectName.length() - extension.length() - 1);
                return retval;
            }

            retval = defaultObjectName;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDefaultObjectName", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Clears only the read-only bit and leaves every other attribute bit as it was. For example,
     * attributes 33 become 32. No attributes are written when the bit is already clear, and
     * nothing happens when no platform utilities are available.
     */
    public static void makeFileWriteable(String filePath) {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(filePath, "filePath", "String");
                DfTracer.traceMethodEntrance("makeFileWriteable", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "void");
            }

            IDfVDMPlatformUtils platformUtils = DfOperation.getPlatformUtils();
            if (platformUtils != null) {
                // Bit 1 is the read-only attribute.
                int fileAttributes = platformUtils.getFileAttributes(filePath);
                if ((fileAttributes & 1) != 0) {
                    platformUtils.setFileAttributes(filePath, fileAttributes & ~1);
                }
            }
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("makeFileWriteable", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown);
            }
        }
    }

    /**
     * Returns false only when the repository's oldest client version contains a dot and parses to
     * 5.1 or higher. It returns true when the attribute cannot be read, is empty, has no dot, or
     * parses below 5.1. For example "5.1" gives false, while "4.2" and "5" give true. A value such
     * as "5.2.1" cannot be parsed by parseDouble, and the NumberFormatException reaches the
     * caller.
     */
    public static boolean get4_2CompatibilityMode(IDfSession session) throws DfException {
        Throwable thrown = null;
        boolean retval = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("get4_2CompatibilityMode", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "boolean");
            }

            IDfTypedObject serverConfig = session.getDocbaseConfig();
            String oldestClientVer;

            try {
                oldestClientVer = serverConfig.getString(DfDocbaseConstants.OLDEST_CLIENT_VERSION);
            } catch (DfException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, e, "get4_2CompatibilityMode");
                }

                retval = true;
                return retval;
            }

            if (oldestClientVer == null || oldestClientVer.length() == 0) {
                retval = true;
                return retval;
            }

            int dotIndex = oldestClientVer.indexOf('.');
            // A version without a dot returns true before parseDouble is reached, so a bare "6"
            // also counts as compatibility mode.
            if (dotIndex == -1) {
                retval = true;
                return retval;
            }

            if (Double.parseDouble(oldestClientVer) >= 5.1D) {
                retval = false;
                return retval;
            }

            retval = true;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("get4_2CompatibilityMode", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Maps the session's default ACL mode to a name: 1 gives FOLDER, 2 gives TYPE, and 3 or any
     * other value gives USER.
     */
    public static String getDefaultACL(IDfSession session) throws DfException {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("getDefaultACL", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            int mode = session.getDefaultACL();
            String aclName;
            switch (mode) {
                case 1:
                    aclName = "FOLDER";
                    break;
                case 2:
                    aclName = "TYPE";
                    break;
                case 3:
                    aclName = "USER";
                    break;
                default:
                    aclName = "USER";
                    break;
            }

            retval = aclName;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDefaultACL", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Appends a dot and the resource-file extension set in the preferences to the data file path.
     * For example, if the preference returns "res", "/x/a.pdf" becomes "/x/a.pdf.res".
     */
    public static String createPathForMacResFile(String dataFilePath) {
        Throwable thrown = null;
        String retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(dataFilePath, "dataFilePath", "String");
                DfTracer.traceMethodEntrance("createPathForMacResFile", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "String");
            }

            retval = new StringBuffer().append(dataFilePath).append(".").append(DfPreferences.access().getMacResourceFileExtension()).toString();
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createPathForMacResFile", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Writes an AppleDouble header built from the Mac type, creator and data file to resStream. It
     * passes the same fixed final flag as generateMacResFile, so the stream form and the file form
     * are built the same way.
     */
    public static void generateMacResStream(String mactype, String macCreator, File dataFile, DataOutputStream resStream) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(mactype, "mactype", "String");
                parameters[1] = new Parameter(macCreator, "macCreator", "String");
                parameters[2] = new Parameter(dataFile, "dataFile", "File");
                parameters[3] = new Parameter(resStream, "resStream", "DataOutputStream");
                DfTracer.traceMethodEntrance("generateMacResStream", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "void");
            }

            DfMacUtils.createSimpleAppleDoubleHeaderStream(resStream, mactype, macCreator, dataFile, true);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("generateMacResStream", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown);
            }
        }
    }

    /**
     * Reads the Mac type and creator from the format and hands them to the string form of
     * generateMacResStream.
     */
    public static void generateMacResStream(IDfFormat format, File dataFile, DataOutputStream resStream) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(format, "format", "IDfFormat");
                parameters[1] = new Parameter(dataFile, "dataFile", "File");
                parameters[2] = new Parameter(resStream, "resStream", "DataOutputStream");
                DfTracer.traceMethodEntrance("generateMacResStream", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "void");
            }

            String macCreatorStr = format.getMacCreator();
            generateMacResStream(format.getMacType(), macCreatorStr, dataFile, resStream);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("generateMacResStream", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown);
            }
        }
    }

    /**
     * Names the resource file after the data file's absolute path through createPathForMacResFile,
     * writes the AppleDouble header file there, and returns that file. A DfException from writing
     * the file reaches the caller as it is.
     */
    public static File generateMacResFile(String mactype, String macCreator, File dataFile) throws DfException {
        Throwable thrown = null;
        File retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(mactype, "mactype", "String");
                parameters[1] = new Parameter(macCreator, "macCreator", "String");
                parameters[2] = new Parameter(dataFile, "dataFile", "File");
                DfTracer.traceMethodEntrance("generateMacResFile", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "File");
            }

            String resPathStr = createPathForMacResFile(dataFile.getAbsolutePath());
            File macResFile = new File(resPathStr);
            DfMacUtils.createSimpleAppleDoubleHeaderFile(mactype, macCreator, dataFile, macResFile, true);
            retval = macResFile;
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("generateMacResFile", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * Reads the Mac type and creator from the format and returns the file made by the string form
     * of generateMacResFile.
     */
    public static File generateMacResFile(IDfFormat format, File dataFile) throws DfException {
        Throwable thrown = null;
        File retval = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(format, "format", "IDfFormat");
                parameters[1] = new Parameter(dataFile, "dataFile", "File");
                DfTracer.traceMethodEntrance("generateMacResFile", 9, parameters, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, "File");
            }

            String macCreatorStr = format.getMacCreator();
            retval = generateMacResFile(format.getMacType(), macCreatorStr, dataFile);
            return retval;
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("generateMacResFile", 9, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, null, thrown, retval);
            }
        }
    }

    /**
     * The constructor records only a traced entrance and exit, using its own trace level and
     * passing this as the instance.
     */
    public DfOpUtils() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, this, null);
            DfTracer.traceMethodExit("<init>", 65, dfOpUtilsClass == null ? (dfOpUtilsClass = loadClass("com.seldevia.operations.DfOpUtils")) : dfOpUtilsClass, this, null);
        }
    }

    // Doubles single quotes so the value can be placed inside a quoted DQL literal.
    private static String escapeQuotes(String value) {
        if (value == null) {
            return null;
        }
        // A null value returns null above. Otherwise every quote is doubled: "it's" becomes
        // "it''s", and text with no quotes comes back equal to the input.
        StringBuffer escaped = new StringBuffer(value.length());
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            if (ch == '\'') {
                escaped.append('\'');
            }
            escaped.append(ch);
        }
        return escaped.toString();
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message. Because that
     * is unchecked, the lookup can sit inside the trace-call expressions without a try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cached Class object for the trace calls, set the first time it is needed. The assignment is
     * not synchronized, so two first calls may both load it, and Class.forName returns the same
     * Class object to both.
     */
    static Class dfOpUtilsClass;
}
