/*
 * Builds an XML instruction document from the registry change lists stored in the owning
 * operation's properties and writes it to ClientRegistryInstructions.xml in the operation's remote
 * directory, but only when the operation has remote mode enabled. execute checks the mode and
 * calls executeRemoteRegistryInstructions, which reads the checked-out, viewed, inline-descendant
 * and local-file lists and builds the element tree. Per-object attribute blocks are delegated to
 * the two fill methods, which use createAttributeNode and createElementNode to emit name/value
 * pairs. Every method wraps its body in the same tracing pattern: an entry trace when tracing is
 * enabled, and an exit trace in finally that records any throwable that escaped.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfViewedObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.common.DfElementNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * An operation step that holds no instance state of its own; all input reaches it through
 * getOperation() and its properties.
 */
public class DfRemoteRegistryInstructions extends DfOperationStep {
	/**
	 * Cache of this class's Class object, filled lazily by the constructor's trace call through
	 * loadClass; it stays null unless tracing was enabled when an instance was built.
	 */
	static Class thisClass;

	/**
	 * Default constructor
	 * 
	 * throws DfException general exception
	 */
	public DfRemoteRegistryInstructions() throws DfException {
		// Holds any throwable caught below so the finally block can hand it to the exit trace; it
		// stays null on a normal return.
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// The class object is loaded on first use and cached in thisClass, so later
				// constructions skip the lookup.
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
						thisClass == null
								? (thisClass = loadClass("com.seldevia.operations.DfRemoteRegistryInstructions"))
								: thisClass, this, null);
			}
		} catch (Throwable throwable) {
			t = throwable;
			// The try body can raise only DfException among checked exceptions, so anything else
			// reaching here is an Error or a RuntimeException and the casts hold; each is rethrown
			// unchanged after being recorded in t.
			if (throwable instanceof DfException) {
				throw (DfException) throwable;
			}
			if (throwable instanceof Error) {
				throw (Error) throwable;
			}
			throw (RuntimeException) throwable;
		} finally {
			// Runs on both normal and exceptional exit, passing t so the trace shows whether
			// construction failed.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(), 65,
						getClass(), this, t);
			}
		}
	}

	/**
	 * Writes the registry instructions file when the operation runs in
	 * remote mode.
	 * 
	 * @return boolean false if writing failed with error code 5000, true
	 *         otherwise
	 * @exception DfException
	 *                general exception
	 */
	public boolean execute() throws DfException {
		Throwable t = null;
		// rc starts true and turns false only when a DfException with error code 5000 is caught
		// below.
		boolean rc = true;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("execute", 1, new Parameter[0],
						getClass(), this, "boolean");
			}
			try {
				DfOperation op = getOperation();
				// When remote mode is off the step writes nothing and still returns true.
				if (op.isEnabledRemoteMode()) {
					executeRemoteRegistryInstructions();
				}
			} catch (DfException e) {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(1, getClass(), this, e, "execute");
				}
				// Only error code 5000 is absorbed and reported through the false return; any
				// other DfException propagates to the caller after being traced.
				if (e.getErrorCode() != 5000) {
					throw e;
				}
				rc = false;
			}
			return rc;
		} catch (Throwable throwable) {
			// Any DfException reaching here already passed the code check above, so it is rethrown
			// as is.
			t = throwable;
			if (throwable instanceof DfException) {
				throw (DfException) throwable;
			} else if (throwable instanceof Error) {
				throw (Error) throwable;
			} else {
				throw (RuntimeException) throwable;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// When an exception escapes, rc still holds true here, so the trace must be read
				// together with t.
				DfTracer.traceMethodExit("execute", 1, getClass(), this, t, rc);
			}
		}
	}

	/**
	 * Builds the registry instruction xml and writes it to the operation's
	 * remote directory
	 * 
	 * @exception DfException
	 *                general exception
	 */
	private void executeRemoteRegistryInstructions() throws DfException {
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"executeRemoteRegistryInstructions", 2,
						new Parameter[0], getClass(), this, "void");
			}

			// Create the xml document for the instruction file
			DfElementNode instructionNode = new DfElementNode(
					"instruction", (char) 0);

			// Create the "registry" node
			DfElementNode registryNode = new DfElementNode("registry",
					(char) 0);
			// The registry element is always attached, so even when every list is absent or empty
			// the file still contains instruction and registry elements.
			instructionNode.addChild(registryNode);

			// Get the actual operation (needed to get to the properties)
			DfOperation op = getOperation();

			// Gather info from the properties....
			// Start with the "checkedout items" info
			IDfList checkedoutItemsAdd = op.getProperties()
					.getList("RemoteModeRegsitryCheckoutAddList");
			// Each list is looked up by exact key string and may be absent (null) or empty; both
			// cases are treated alike below.
			IDfList checkedoutItemsRemove = op
					.getProperties().getList(
							"RemoteModeRegsitryCheckoutRemoveList");

			// Create the checkedoutItemsNode(only if needed)
			DfElementNode checkedoutItemsNode = null;
			// The 'checkedoutitems' container is created only when at least one of the two lists
			// has entries, so no empty container is written. Example: add list with 2 entries and
			// remove list null gives one 'checkedoutitems' with one 'add' holding two 'attributes'
			// children.
			if ((checkedoutItemsAdd != null && checkedoutItemsAdd.getCount() > 0)
					|| (checkedoutItemsRemove != null && checkedoutItemsRemove
							.getCount() > 0)) {
				checkedoutItemsNode = new DfElementNode(
						"checkedoutitems", (char) 0);
				registryNode.addChild(checkedoutItemsNode);
			}

			// This condition implies the one above held, so checkedoutItemsNode is non-null here;
			// the same pairing keeps the container non-null in the remove branch and in the viewed
			// and inline sections.
			if (checkedoutItemsAdd != null && checkedoutItemsAdd.getCount() > 0) {
				DfElementNode addNode = new DfElementNode("add",
						(char) 0);
				checkedoutItemsNode.addChild(addNode);
				// The count is read once; each entry must be an IDfCheckedOutObject or the cast
				// throws ClassCastException, which leaves the method as a RuntimeException.
				for (int i = 0, n = checkedoutItemsAdd.getCount(); i < n; i++) {
					DfElementNode attributesNode = new DfElementNode(
							"attributes", (char) 0);
					// The 'attributes' element is attached before it is filled, so if filling
					// throws, the partly built tree is discarded with the failed call and no file
					// is written.
					addNode.addChild(attributesNode);
					IDfCheckedOutObject checkedoutObject = (IDfCheckedOutObject) checkedoutItemsAdd
							.get(i);
					fillInfoFromCheckedoutObject(checkedoutObject,
							attributesNode);
				}
			}
			if (checkedoutItemsRemove != null
					&& checkedoutItemsRemove.getCount() > 0) {
				DfElementNode removeNode = new DfElementNode("remove",
						(char) 0);
				checkedoutItemsNode.addChild(removeNode);

				IDfId dfId = null;
				DfElementNode objectidNode = null;
				for (int i = 0, n = checkedoutItemsRemove.getCount(); i < n; i++) {
					// Entries of the remove list are IDfId values, unlike the add list; each
					// becomes one 'objectid' element holding the ID's string form.
					dfId = (IDfId) checkedoutItemsRemove.get(i);
					objectidNode = new DfElementNode("objectid",
							(char) 0);
					removeNode.addChild(objectidNode);
					objectidNode.setNodeData(dfId.toString());
				}
			}

			// Add (if required) the "viewed items" info
			IDfList viewedItemsAdd = op.getProperties().getList(
					"RemoteModeRegsitryViewAddList");
			IDfList viewedItemsRemove = op.getProperties().getList(
					"RemoteModeRegsitryViewRemoveList");

			// Create the viewedItem Nodes (if needed)
			DfElementNode viewedItemsNode = null;
			// Same rule as for checked-out items: the 'vieweditems' container appears only if
			// either viewed list has entries.
			if ((viewedItemsAdd != null && viewedItemsAdd.getCount() > 0)
					|| (viewedItemsRemove != null && viewedItemsRemove
							.getCount() > 0)) {
				viewedItemsNode = new DfElementNode("vieweditems",
						(char) 0);
				registryNode.addChild(viewedItemsNode);
			}

			// addNode is declared at method level and is reassigned to a fresh element in the
			// inline-descendant section below.
			DfElementNode addNode = null;
			if (viewedItemsAdd != null && viewedItemsAdd.getCount() > 0) {
				addNode = new DfElementNode("add", (char) 0);
				viewedItemsNode.addChild(addNode);
				IDfViewedObject viewedObject = null;
				DfElementNode attributesNode = null;
				for (int i = 0, n = viewedItemsAdd.getCount(); i < n; i++) {
					attributesNode = new DfElementNode("attributes",
							(char) 0);
					addNode.addChild(attributesNode);
					// Each entry must be an IDfViewedObject; its attributes are written by
					// fillInfoFromViewedObject into the new 'attributes' element.
					viewedObject = (IDfViewedObject) viewedItemsAdd
							.get(i);
					fillInfoFromViewedObject(viewedObject, attributesNode);
				}
			}
			if (viewedItemsRemove != null && viewedItemsRemove.getCount() > 0) {
				DfElementNode removeNode = new DfElementNode("remove",
						(char) 0);
				viewedItemsNode.addChild(removeNode);

				IDfViewedObject viewedObject = null;
				DfElementNode objectidNode = null;
				for (int i = 0, n = viewedItemsRemove.getCount(); i < n; i++) {
					// Unlike the checked-out remove list, the viewed remove list holds whole
					// IDfViewedObject entries, and only their object ID string is written.
					viewedObject = (IDfViewedObject) viewedItemsRemove
							.get(i);
					objectidNode = new DfElementNode("objectid",
							(char) 0);
					removeNode.addChild(objectidNode);
					objectidNode.setNodeData(viewedObject.getObjectId());
				}
			}

			// Add (if required) the inline descendant info
			Hashtable addInlineDescendant = (Hashtable) op.getProperties()
					.get("RemoteModeRegsitryAddInlineDescendantList");
			// The add side is a Hashtable rather than an IDfList: keys are object IDs and values
			// their root IDs. The remove side is a plain list of IDs.
			IDfList removeInlineDescendant = op.getProperties()
					.getList("RemoteModeRegsitryRemoveInlineDescendantList");

			// Create the inline descendants node (if needed)
			DfElementNode inlineDescendentsNode = null;
			// The table is tested with isEmpty and the list with getCount; the 'inlinedescendent'
			// container appears if either has entries.
			if ((addInlineDescendant != null && !addInlineDescendant.isEmpty())
					|| (removeInlineDescendant != null && removeInlineDescendant
							.getCount() > 0)) {
				inlineDescendentsNode = new DfElementNode(
						"inlinedescendent", (char) 0);
				registryNode.addChild(inlineDescendentsNode);
			}
			if (addInlineDescendant != null && !addInlineDescendant.isEmpty()) {
				addNode = new DfElementNode("add", (char) 0);
				inlineDescendentsNode.addChild(addNode);
				IDfId objectId = null;
				IDfId rootId = null;
				DfElementNode itemNode = null;
				DfElementNode objectidNode = null;
				DfElementNode rootidNode = null;
				// Hashtable key enumeration has no defined order, so the order of 'item' elements
				// can differ between runs with the same data.
				Enumeration e = addInlineDescendant.keys();
				while (e.hasMoreElements()) {
					itemNode = new DfElementNode("item", (char) 0);
					addNode.addChild(itemNode);
					objectId = (IDfId) e.nextElement();
					// Hashtable holds no null keys or values, so each enumerated key yields a
					// non-null root ID; each item pairs one 'objectid' with one 'rootid'.
					rootId = (IDfId) addInlineDescendant.get(objectId);
					objectidNode = new DfElementNode("objectid",
							(char) 0);
					itemNode.addChild(objectidNode);
					objectidNode.setNodeData(objectId.toString());
					rootidNode = new DfElementNode("rootid", (char) 0);
					itemNode.addChild(rootidNode);
					rootidNode.setNodeData(rootId.toString());
				}
			}
			if (removeInlineDescendant != null
					&& removeInlineDescendant.getCount() > 0) {
				DfElementNode removeNode = new DfElementNode("remove",
						(char) 0);
				inlineDescendentsNode.addChild(removeNode);
				String objId = null;
				DfElementNode objectidNode = null;
				for (int i = 0, n = removeInlineDescendant.getCount(); i < n; i++) {
					objectidNode = new DfElementNode("objectid",
							(char) 0);
					removeNode.addChild(objectidNode);
					// Entries are read with getId, so each must be an ID; its string form becomes
					// the element text.
					objId = removeInlineDescendant.getId(i).toString();
					objectidNode.setNodeData(objId);
				}
			}

			// Add the local files to remove (if required)
			IDfList localFiles = op.getProperties()
					.getList("RemoteModeRegsitryLocalFilesList");
			// Local files go directly under the root element, not under 'registry'; each entry is
			// read as a string and written as one 'filepath' element.
			if (localFiles != null && localFiles.getCount() > 0) {
				DfElementNode removeLocalFilesNode = new DfElementNode(
						"removelocalfiles", (char) 0);
				instructionNode.addChild(removeLocalFilesNode);
				DfElementNode filepathNode = null;
				String filepath = null;
				for (int i = 0, n = localFiles.getCount(); i < n; i++) {
					filepath = localFiles.getString(i);
					filepathNode = new DfElementNode("filepath",
							(char) 0);
					removeLocalFilesNode.addChild(filepathNode);
					filepathNode.setNodeData(filepath);
				}
			}

			// Write out the xml to the file
			String acpDirectory = op.getRemoteDirectory();
			try {
				FileOutputStream out = new FileOutputStream(acpDirectory
						+ File.separator
						+ "ClientRegistryInstructions.xml");
				// The stream is closed only after print returns.
				instructionNode.print(out);
				out.close();
			} catch (IOException ioe) {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(2, getClass(), this, ioe,
							"executeRemoteRegistryInstructions");
				// The IOException is turned into a DfException carrying only its message; the
				// IOException itself is not attached.
				DfException dfe = new DfException();
				dfe.setMessage(ioe.getMessage());
				throw dfe;
			}

		} catch (Throwable throwable) {
			// Only DfException, Error and RuntimeException can reach here, so the casts hold; t is
			// set in each branch for the exit trace.
			if (throwable instanceof DfException) {
				DfException e = (DfException) throwable;
				t = e;
				throw e;
			}
			if (throwable instanceof Error) {
				Error error = (Error) throwable;
				t = error;
				throw error;
			} else {
				RuntimeException runtimeException = (RuntimeException) throwable;
				t = runtimeException;
				throw runtimeException;
			}
		} finally {
			// t is null on success, so the exit trace distinguishes a written file from a failed
			// build or write.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"executeRemoteRegistryInstructions", 2, getClass(),
						this, t);
			}
		}
	}

	/**
	 * Fill info (from the checked out object) to be written out to the xml
	 * 
	 * @param checkedoutObject
	 * @param attributesNode
	 * @exception DfException
	 *                general exception
	 */
	private void fillInfoFromCheckedoutObject(
			IDfCheckedOutObject checkedoutObject, DfElementNode attributesNode)
			throws DfException {
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// The parameter array is built only while tracing is enabled, so untraced calls
				// pay no cost for it.
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(checkedoutObject,
						"checkedoutObject", "IDfCheckedOutObject");
				parameters[1] = new Parameter(attributesNode,
						"attributesNode", "DfElementNode");
				DfTracer.traceMethodEntrance(
						"fillInfoFromCheckedoutObject", 2, parameters,
						getClass(), this, "void");
			}

			String objectIdStr = null, docbaseIdStr = null, docbaseNameStr = null, docbrokerNameStr = null, domainNameStr = null;
			String fileNameStr = null, folderPathStr = null, formatStr = null, formatDescriptionStr = null, modifiedStr = null;
			String objNameStr = null, titleStr = null, typeStr = null, userNameStr = null, userStr = null, versionStr = null;
			boolean createdAsLocalCopyBool = false, keepLocalFileBool = false;

			// All getters are read before any child is added, so if one throws, attributesNode
			// gets no partial attribute children.
			objectIdStr = checkedoutObject.getObjectId();
			createdAsLocalCopyBool = checkedoutObject.getCreatedAsLocalCopy();
			docbaseIdStr = checkedoutObject.getDocbaseId();
			docbaseNameStr = checkedoutObject.getDocbaseName();
			docbrokerNameStr = checkedoutObject.getDocbroker();
			domainNameStr = checkedoutObject.getDomainName();
			fileNameStr = checkedoutObject.getFilePath();
			folderPathStr = checkedoutObject.getFolderPath();
			formatStr = checkedoutObject.getFormat();
			formatDescriptionStr = checkedoutObject.getFormatDescription();
			keepLocalFileBool = checkedoutObject.getKeepLocalFile();
			modifiedStr = checkedoutObject.getModified();
			objNameStr = checkedoutObject.getObjectName();
			titleStr = checkedoutObject.getTitle();
			typeStr = checkedoutObject.getType();
			userStr = checkedoutObject.getUser();
			userNameStr = checkedoutObject.getUserName();
			versionStr = checkedoutObject.getVersion();

			DfElementNode attributeNode = null;
			// Each attribute is an 'attribute' element with 'name' and 'value' children; 18
			// attributes are written for a checked-out object, in this fixed order.
			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "ObjID");
			createElementNode(attributeNode, "value", objectIdStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "CreatedAsLocalCopy");
			// Booleans are written as "True" or "False" with a capital first letter, not as Java's
			// lowercase toString form.
			if (createdAsLocalCopyBool) {
				createElementNode(attributeNode, "value", "True");
			} else {
				createElementNode(attributeNode, "value", "False");
			}

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "DocbaseID");
			createElementNode(attributeNode, "value", docbaseIdStr);

			attributeNode = createAttributeNode(attributesNode);
			// Here DocbrokerName comes before DocbaseName, the reverse of the order in
			// fillInfoFromViewedObject.
			createElementNode(attributeNode, "name", "DocbrokerName");
			createElementNode(attributeNode, "value", docbrokerNameStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "DocbaseName");
			createElementNode(attributeNode, "value", docbaseNameStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "DomainName");
			createElementNode(attributeNode, "value", domainNameStr);

			attributeNode = createAttributeNode(attributesNode);
			// The FileName attribute takes its value from getFilePath.
			createElementNode(attributeNode, "name", "FileName");
			createElementNode(attributeNode, "value", fileNameStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "FolderPath");
			createElementNode(attributeNode, "value", folderPathStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "Format");
			createElementNode(attributeNode, "value", formatStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "FormatDescription");
			createElementNode(attributeNode, "value", formatDescriptionStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "KeepLocalFile");
			if (keepLocalFileBool) {
				createElementNode(attributeNode, "value", "True");
			} else {
				createElementNode(attributeNode, "value", "False");
			}

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "Modified");
			// A null getter result still produces the attribute, with an empty 'value' element,
			// because createElementNode skips only the text.
			createElementNode(attributeNode, "value", modifiedStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "ObjName");
			createElementNode(attributeNode, "value", objNameStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "Title");
			createElementNode(attributeNode, "value", titleStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "Type");
			createElementNode(attributeNode, "value", typeStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "User");
			createElementNode(attributeNode, "value", userStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "UserName");
			createElementNode(attributeNode, "value", userNameStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "Version");
			createElementNode(attributeNode, "value", versionStr);

		} catch (Throwable throwable) {
			// Only DfException, Error and RuntimeException can reach here, so the casts hold; t is
			// recorded for the exit trace.
			if (throwable instanceof DfException) {
				DfException e = (DfException) throwable;
				t = e;
				throw e;
			} else if (throwable instanceof Error) {
				Error error = (Error) throwable;
				t = error;
				throw error;
			} else {
				RuntimeException runtimeException = (RuntimeException) throwable;
				t = runtimeException;
				throw runtimeException;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("fillInfoFromCheckedoutObject", 2,
						getClass(), this, t);
			}
		}
	}

	/**
	 * Fill info (from the viewed object) to be written out to the xml
	 * 
	 * @param viewedObject
	 * @param attributesNode
	 * @exception DfException
	 *                general exception
	 */
	private void fillInfoFromViewedObject(IDfViewedObject viewedObject,
			DfElementNode attributesNode) throws DfException {
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// The parameter array is built only while tracing is enabled.
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(viewedObject, "viewedObject",
						"IDfViewedObject");
				parameters[1] = new Parameter(attributesNode,
						"attributesNode", "DfElementNode");
				DfTracer.traceMethodEntrance("fillInfoFromViewedObject", 2,
						parameters, getClass(), this, "void");
			}

			String objectIdStr = null, docbaseIdStr = null, docbaseNameStr = null;
			String docbrokerNameStr = null, domainNameStr = null, fileNameStr = null;
			String folderPathStr = null, formatStr = null, formatDescriptionStr = null;
			String objNameStr = null, titleStr = null, typeStr = null, userStr = null;

			// A viewed object yields 13 attributes, a subset of the checked-out set:
			// CreatedAsLocalCopy, KeepLocalFile, Modified, UserName and Version are not written.
			objectIdStr = viewedObject.getObjectId();
			docbaseIdStr = viewedObject.getDocbaseId();
			docbaseNameStr = viewedObject.getDocbaseName();
			docbrokerNameStr = viewedObject.getDocbroker();
			domainNameStr = viewedObject.getDomainName();
			fileNameStr = viewedObject.getFilePath();
			folderPathStr = viewedObject.getFolderPath();
			formatStr = viewedObject.getFormat();
			formatDescriptionStr = viewedObject.getFormatDescription();
			objNameStr = viewedObject.getObjectName();
			titleStr = viewedObject.getTitle();
			typeStr = viewedObject.getType();
			userStr = viewedObject.getUser();

			DfElementNode attributeNode = null;

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "ObjID");
			createElementNode(attributeNode, "value", objectIdStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "DocbaseID");
			createElementNode(attributeNode, "value", docbaseIdStr);

			// DocbaseName precedes DocbrokerName here, the reverse of the checked-out order.
			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "DocbaseName");
			createElementNode(attributeNode, "value", docbaseNameStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "DocbrokerName");
			createElementNode(attributeNode, "value", docbrokerNameStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "DomainName");
			createElementNode(attributeNode, "value", domainNameStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "FileName");
			createElementNode(attributeNode, "value", fileNameStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "FolderPath");
			createElementNode(attributeNode, "value", folderPathStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "Format");
			createElementNode(attributeNode, "value", formatStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "FormatDescription");
			createElementNode(attributeNode, "value", formatDescriptionStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "ObjName");
			createElementNode(attributeNode, "value", objNameStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "Title");
			createElementNode(attributeNode, "value", titleStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "Type");
			createElementNode(attributeNode, "value", typeStr);

			attributeNode = createAttributeNode(attributesNode);
			createElementNode(attributeNode, "name", "User");
			createElementNode(attributeNode, "value", userStr);
		} catch (Throwable throwable) {
			// Only DfException, Error and RuntimeException can reach here, so the casts hold; t is
			// recorded for the exit trace.
			if (throwable instanceof DfException) {
				DfException e = (DfException) throwable;
				t = e;
				throw e;
			} else if (throwable instanceof Error) {
				Error error = (Error) throwable;
				t = error;
				throw error;
			} else {
				RuntimeException runtimeException = (RuntimeException) throwable;
				t = runtimeException;
				throw runtimeException;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("fillInfoFromViewedObject", 2,
						getClass(), this, t);
			}
		}
	}

	/**
	 * This method is just a helper method to create elements and assign data
	 * 
	 * @param parent
	 * @param elementname
	 * @param data
	 */
	private void createElementNode(DfElementNode parent, String elementname,
			String data) {
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter parameters[] = new Parameter[3];
				parameters[0] = new Parameter(parent, "parentNode",
						"DfElementNode");
				parameters[1] = new Parameter(elementname, "elementName",
						"String");
				parameters[2] = new Parameter(data, "elementValue", "String");
				DfTracer.traceMethodEntrance("createElementNode", 2,
						parameters, getClass(), this, "void");
			}
			// The new element is attached to parent before any text is set, so it appears even if
			// data is null.
			DfElementNode node = new DfElementNode(elementname, (char) 0);
			parent.addChild(node);
			// A null data leaves the element without text, so missing values give an empty element
			// rather than being dropped.
			if (data != null)
				node.setNodeData(data);
		} catch (Throwable throwable) {
			// The method declares no checked exception, so only an Error or a RuntimeException can
			// reach here.
			if (throwable instanceof Error) {
				Error error = (Error) throwable;
				t = error;
				throw error;
			} else {
				RuntimeException runtimeException = (RuntimeException) throwable;
				t = runtimeException;
				throw runtimeException;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("createElementNode", 2, getClass(),
						this, t);
			}
		}
	}

	/**
	 * This method is just a helper method to create an attribute node
	 * 
	 * @param attributes
	 * @return DfElementNode
	 */
	private DfElementNode createAttributeNode(DfElementNode attributes) {
		DfElementNode rc = null;
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(attributes, "parentNode",
						"DfElementNode");
				DfTracer.traceMethodEntrance("createAttributeNode", 2,
						parameters, getClass(), this, "DfElementNode");
			}
			// The new 'attribute' element is attached to the given parent before it is returned,
			// so callers only add its 'name' and 'value' children.
			DfElementNode node = new DfElementNode("attribute", (char) 0);
			attributes.addChild(node);
			rc = node;
			return rc;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				Error error = (Error) throwable;
				t = error;
				throw error;
			} else {
				RuntimeException runtimeException = (RuntimeException) throwable;
				t = runtimeException;
				throw runtimeException;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// rc is null in the exit trace when an exception escaped before the assignment.
				DfTracer.traceMethodExit("createAttributeNode", 2, getClass(),
						this, t, rc);
			}
		}
	}

	/**
	 * Used only by the constructor's trace call to fill thisClass; it turns the checked
	 * ClassNotFoundException into an unchecked NoClassDefFoundError, so the conditional expression
	 * needs no handler.
	 */
	static Class loadClass(String fullyQualifiedName) {
		Class clazz;
		try {
			clazz = Class.forName(fullyQualifiedName);
		} catch (ClassNotFoundException x) {
			// Only the message of the original exception is kept; the ClassNotFoundException is
			// not attached as the cause.
			throw new NoClassDefFoundError(x.getMessage());
		}
		return clazz;
	}
}
