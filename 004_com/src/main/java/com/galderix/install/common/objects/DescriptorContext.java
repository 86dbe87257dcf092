/*
 * Contract an installer provides to repository install steps: session and transaction control,
 * progress and status display, variable lookup, logging, and XML selection within descriptor
 * elements. The abstract methods are the ones an implementation must supply. The default methods
 * are alternate names that forward to one of them without changing arguments or results, so each
 * group of aliases always behaves like its single target.
 */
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

	/** Variables of the descriptor texts, ${name} references expanded. */
	String resolve(String value) throws InstallException2;

	// The names the install steps call the members above by.

	default String getText(Element ele) throws InstallException2 {
		// getText, getValue and resolveValue all return getElementText unchanged, so none of them
		// adds any resolving of its own.
		return getElementText(ele);
	}

	default String getValue(Element ele) throws InstallException2 {
		return getElementText(ele);
	}

	default String resolveValue(Element ele) throws InstallException2 {
		return getElementText(ele);
	}

	default String getAttribute(Element ele, String name) {
		// Reads the attribute directly from the DOM, bypassing the context; following DOM, a
		// missing attribute gives an empty string.
		return ele.getAttribute(name);
	}

	default Element findChild(Element ele, String path) throws InstallException2 {
		// findChild and getChildElement both go to selectNode with the same path, so their result
		// when nothing matches is whatever selectNode returns.
		return selectNode(ele, path);
	}

	default Element getChildElement(Element ele, String path) throws InstallException2 {
		return selectNode(ele, path);
	}

	default NodeList getElements(Element ele, String path) throws InstallException2 {
		// getElements and getChildElements both return selectNodeList for the path, and the path
		// is not limited to direct children.
		return selectNodeList(ele, path);
	}

	default NodeList getChildElements(Element ele, String path) throws InstallException2 {
		return selectNodeList(ele, path);
	}

	default boolean isApplicable(Element ele) throws InstallException2 {
		// isApplicable, isEnabled and shouldInstall all call checkCondition, so one condition
		// check answers all three.
		return checkCondition(ele);
	}

	default boolean isEnabled(Element ele) throws InstallException2 {
		return checkCondition(ele);
	}

	default boolean shouldInstall(Element ele) throws InstallException2 {
		return checkCondition(ele);
	}

	default String describe() {
		// describe and lastMessage both return getLastError, that is, the message last stored by
		// setLastError in a typical implementation.
		return getLastError();
	}

	default String lastMessage() {
		return getLastError();
	}

	default void log(String message) {
		// log, info and logInfo all write at LogLevel.DBG, so info does not raise the level
		// despite its name.
		log(LogLevel.DBG, message);
	}

	default void info(String message) {
		log(LogLevel.DBG, message);
	}

	default void logInfo(String message) {
		log(LogLevel.DBG, message);
	}

	default void addNote(int steps) {
		// Only advances the progress display by the given number of steps.
		incrementProgressBy(steps);
	}

	default void advanceProgress() {
		incrementProgress();
	}

	default int getInstallMode(Element ele) {
		// getInstallMode, resolveMode and readIndex all return getModeCode for the element.
		return getModeCode(ele);
	}

	default int resolveMode(Element ele) {
		return getModeCode(ele);
	}

	default int readIndex(Element ele) {
		return getModeCode(ele);
	}

	default String getProperty(String variable) {
		// Looks the name up through resolveVariable.
		return resolveVariable(variable);
	}

	default void abortTransaction() throws InstallException2 {
		// Delegates to rollbackTransaction, so aborting and rolling back are one operation.
		rollbackTransaction();
	}

	default void startTask() {
		// startTask and prepare both call markPending, while flush calls applyPendingUpdate.
		markPending();
	}

	default void prepare() {
		markPending();
	}

	default void flush() {
		applyPendingUpdate();
	}

	default IDfSession getBatch() throws InstallException2 {
		// Returns the repository session itself, not a separate batch object.
		return getSession();
	}

	default void addStatement(IDfSession session, String dql, String value) throws InstallException2, DfException {
		// addStatement passes its arguments to configureSession unchanged, and executeUpdate
		// passes its arguments to executeQuery.
		configureSession(session, dql, value);
	}

	default void executeUpdate(IDfSession session, String dql) throws DfException {
		executeQuery(session, dql);
	}

	default ByteArrayOutputStream loadContent(String resource, boolean resolve) throws InstallException2, IOException {
		// Reads the resource through readResource; the flag is passed on as given.
		return readResource(resource, resolve);
	}
}
