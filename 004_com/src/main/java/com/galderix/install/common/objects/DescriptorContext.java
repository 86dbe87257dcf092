package com.galderix.install.common.objects;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.exception.InstallException2;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * What the repository install steps work with: the repository session and its transaction, the
 * installer's progress display, variables and log, and the reading of the steps' descriptors.
 */
public interface DescriptorContext {

	ByteArrayOutputStream readResource(String resource, boolean resolve) throws InstallException2, IOException;

	void incrementProgress();

	void incrementProgressBy(int steps);

	void setStatusText(String newStatus);

	void setProgressPercent(float perc);

	String resolveVariable(String variable);

	void commitTransaction() throws InstallException2;

	void rollbackTransaction() throws InstallException2;

	void beginTransaction() throws InstallException2;

	void disconnect();

	void closeCollection(IDfCollection col);

	IDfSession getSession() throws InstallException2;

	int getModeCode(Element ele);

	String getLastError();

	void setLastError(String message);

	boolean checkCondition(Element ele) throws InstallException2;

	String getElementText(Element ele) throws InstallException2;

	Element selectNode(Node ele, String path) throws InstallException2;

	NodeList selectNodeList(Node ele, String path) throws InstallException2;

	void log(LogLevel level, String message);

	void logError(LogLevel level, String message, Throwable cause);

	void markPending();

	void applyPendingUpdate();

	void setDocumentFlag();

	void clearDocumentFlag();

	void executeQuery(IDfSession session, String dql) throws DfException;

	void configureSession(IDfSession session, String dql, String value) throws InstallException2, DfException;

	List newValueList();

	void startProgress(int total);
}
