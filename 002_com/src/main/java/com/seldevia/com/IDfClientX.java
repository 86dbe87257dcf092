/*
 * Declares a single entry point from which callers obtain client, query, list, id, time,
 * enumeration and operation objects instead of constructing them directly. It also holds trace
 * settings and helpers that convert between strings and byte streams or serialized objects.
 * Getters for clients, operations and some session-bound helpers declare the checked DfException,
 * while value-style getters such as getQuery or getList do not, so only the former force callers
 * to handle failure.
 */
package com.seldevia.com;

import com.seldevia.djcb.IDfLogger;
import com.seldevia.djcb.IDfTracer;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDborEntry;
import com.seldevia.fc.client.IDfDocbrokerClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.qb.IDfQueryMgr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.operations.IDfCancelCheckoutOperation;
import com.seldevia.operations.IDfCheckinOperation;
import com.seldevia.operations.IDfCheckoutOperation;
import com.seldevia.operations.IDfCopyOperation;
import com.seldevia.operations.IDfDeleteOperation;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfFormatRecognizer;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.IDfMoveOperation;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfPredictiveCachingOperation;
import com.seldevia.operations.IDfValidationOperation;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLTransformOperation;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.xml.xdql.IDfXmlQuery;
import com.seldevia.xml.xquery.IDfXQuery;
import com.seldevia.xml.xquery.IDfXQueryTargets;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Every method is abstract, so adding a member here without a default body breaks each
 * implementing class until it supplies one.
 */
public interface IDfClientX {
    IDfClient getLocalClient() throws DfException;

    IDfLoginInfo getLoginInfo();

    IDfQuery getQuery();

    IDfList getList();

    /**
     * The id arrives as a plain String and comes back typed, so callers can pass the result
     * wherever IDfId is required.
     */
    IDfId getId(String id);

    /**
     * Both the time text and its pattern are Strings, so a mismatch between them surfaces only at
     * run time, not at compile time.
     */
    IDfTime getTime(String time, String pattern);

    /**
     * Takes a raw Enumeration, so element types are unchecked and callers must cast what the
     * returned IDfEnumeration yields.
     */
    IDfEnumeration getEnumeration(Enumeration enumeration);

    /**
     * Same adapter as getEnumeration but for a raw Iterator, giving both collection styles one
     * common enumeration type.
     */
    IDfEnumeration getEnumerationFromIterator(Iterator iterator);

    int getTraceLevel();

    /**
     * The level is a bare int; traceMsgCond below takes an int of the same kind alongside its
     * message.
     */
    void setTraceLevel(int level);

    String getTraceFileName();

    void setTraceFileName(String fileName);

    boolean getTraceTime();

    void setTraceTime(boolean traceTime);

    void flushTrace();

    void closeTrace();

    void traceMsg(String message);

    void traceMsgCond(int level, String message);

    /**
     * Turns exception text into an IDfException without declaring DfException, so callers need no
     * try block around it.
     */
    IDfException parseException(String exceptionText);

    IDfQueryMgr getQueryMgr();

    IDfVirtualDocument getVirtualDocument(IDfSysObject sysObject, String lateBindingValue, boolean followAssembly) throws DfException;

    /**
     * The operation is chosen by a String name and returned as the general IDfOperation, so
     * callers must cast to reach members of a specific operation type.
     */
    IDfOperation getOperation(String operationName) throws DfException;

    IDfFile getFile(String filePath) throws DfException;

    String getDFCVersion();

    IDfFormatRecognizer getFormatRecognizer(IDfSession session, String filePath, String formatHint) throws DfException;

    IDfClientRegistry getClientRegistry() throws DfException;

    IDfClient getLocalClient32() throws DfException;

    IDfVirtualDocumentNode getVirtualDocumentNodeFromToken(IDfSession session, String token) throws DfException;

    boolean getTraceThreads();

    void setTraceThreads(boolean traceThreads);

    /**
     * This method and the next convert in opposite directions; neither signature names a character
     * encoding.
     */
    String ByteArrayInputStreamToString(ByteArrayInputStream stream);

    ByteArrayOutputStream StringToByteArrayOutputStream(String text);

    IDfProperties getProperties();

    IDfXMLUtils getXMLUtils();

    /**
     * Each typed operation getter here and below returns its own interface, so no cast is needed,
     * and each can throw DfException.
     */
    IDfImportOperation getImportOperation() throws DfException;

    IDfCheckinOperation getCheckinOperation() throws DfException;

    IDfExportOperation getExportOperation() throws DfException;

    IDfCheckoutOperation getCheckoutOperation() throws DfException;

    IDfCancelCheckoutOperation getCancelCheckoutOperation() throws DfException;

    IDfCopyOperation getCopyOperation() throws DfException;

    IDfDeleteOperation getDeleteOperation() throws DfException;

    IDfMoveOperation getMoveOperation() throws DfException;

    IDfXMLTransformOperation getXMLTransformOperation() throws DfException;

    IDfValidationOperation getValidationOperation() throws DfException;

    IDfContentPackageFactory getContentPackageFactory();

    IDfXmlQuery getXmlQuery();

    IDfDborEntry getDborEntry();

    String serializeObject(Object object);

    /**
     * Unlike serializeObject, reading back declares DfException, and the result is a plain Object
     * that callers must cast.
     */
    Object deserializeObject(String serialized) throws DfException;

    IDfTracer getTracer();

    IDfLogger getLogger();

    IDfXMLDocType getXMLDocType();

    IDfPermit getPermit();

    /**
     * Same inputs as getFormatRecognizer plus a macType String.
     */
    IDfFormatRecognizer getMacFormatRecognizer(IDfSession session, String filePath, String formatHint, String macType) throws DfException;

    IDfDocbrokerClient getDocbrokerClient() throws DfException;

    IDfAcsTransferPreferences getAcsTransferPreferences();

    IDfGetObjectOptions getGetObjectOptions();

    IDfXQuery getXQuery();

    /**
     * The target category is a bare int and the call declares DfException.
     */
    IDfXQueryTargets getXQueryTargets(int targetCategory) throws DfException;

    IDfPredictiveCachingOperation getPredictiveCachingOperation() throws DfException;

    IDfAcsClient getAcsClient();
}
