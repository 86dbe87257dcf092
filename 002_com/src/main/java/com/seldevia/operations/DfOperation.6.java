package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfOpResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.steps.impl.IOperationStep;
import com.seldevia.operations.steps.impl.OperationStep;

import java.io.File;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule {
	// ////////////////////////////////////////////////////////////////////
	// Protected Members
	// ////////////////////////////////////////////////////////////////////
	protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
	protected IDfProperties m_properties;

	// ////////////////////////////////////////////////////////////////////
	// Private Members
	// ////////////////////////////////////////////////////////////////////
	private IOperationStep m_populatorStep;
	private Map<String, IDfSession> m_sessionMap;
	private Hashtable m_oWriteProtectedDirs;
	private Boolean m_4_2CompatibiltyMode;


	// Add session to sessionMap
	@Override
	public void addSession(IDfSession session) {
		try {
			if (session != null) {
				try {
					// The map is keyed by repository name, so a later session for the same
					// repository replaces the earlier one.
					m_sessionMap.put(session.getDocbaseName(), session);
				} catch (DfException e) {
					// the session is not added if its repository name cannot be read
				}
			}
		} finally {
		}
	}

	// Get session for given repository name
	@Override
	public IDfSession getSession(String repositoryName) {
		try {
			IDfSession session = m_sessionMap.get(repositoryName);
			return session;
		} finally {
		}
	}

	// If the session is null return the default repository name
	private String getDocbaseName(IDfSession session) throws DfException {
		try {
			// A null session maps to a fixed placeholder name rather than failing.
			String docbaseName = (session == null ? "DEFAULT_DFC_JAR_REPO"
					: session.getDocbaseName());
			return docbaseName;
		} finally {
		}
	}

	/**
	 * Get the step used to populate the operation with objects.
	 * The step is created on first use.
	 */
	private IOperationStep getPopulatorStep() {
		try {
			if (m_populatorStep == null)
				m_populatorStep = new OperationStep(this,
						"Adding objects to the operation");
			return m_populatorStep;
		} finally {
		}
	}

	/*------------------------------------------------------------------------
	 * Protected methods
	 *------------------------------------------------------------------------*/

	/**
	 * For each of the nodes in the nodes list look up the content package
	 * items for the node's object id and take the first one not used yet.
	 * <p>
	 * If found, ask the DfOperationNode to populate itself with information
	 * in the content package item. Keep a HashSet to track which items have
	 * already been used thus far.
	 */
	protected void populateNodesFromPkgItems() throws DfException {
		try {
			IDfList nds = getNodes();
			int count = nds.getCount();
			DfOperationNode nd = null;
			IDfId id = null;
			HashSet pkgItemSeenSet = new HashSet(count);
			IDfContentPackageItem item = null;
			Iterator iterator;

			for (int i = 0; i < count; i++) {
				nd = (DfOperationNode) nds.get(i);
				id = nd.getObjectId();
				// Nodes without an object id cannot be matched to package items and are skipped.
				if (id == null)
					continue;

				item = null;
				iterator = m_nodeTreeBuilder.getContentPackageItemMap()
						.getItems(id);
				while (iterator.hasNext()) {
					item = (IDfContentPackageItem) iterator.next();
					// Each package item goes to at most one node, so nodes sharing an object id
					// take distinct items, in list order.
					if (pkgItemSeenSet.contains(item)) {
						// Cleared so that a node whose items are all taken by earlier nodes is
						// left unpopulated.
						item = null;
						continue;
					} else {
						break;
					}
				}
				if (item != null) {
					nd.populateNodeFromPkgItem(item);
					pkgItemSeenSet.add(item);
				}
			}
		} finally {
		}
	}

	/**
	 * Return true if the operation is being aborted.
	 */
	protected boolean isBeingAborted() throws DfException {
		try {
			boolean isBeingAborted = getProperties().getBoolean(
					"OperationIsBeingAborted");
			return isBeingAborted;
		} finally {
		}
	}

	/*------------------------------------------------------------------------
	 * Public methods
	 *------------------------------------------------------------------------*/

	@Override
	public void throwException(int exceptionNumber) throws DfException {
		try {
			String msg = getResources().getString(exceptionNumber);

			// Falls back to a generic message so the exception still carries its number when the
			// bundle has no text.
			if (msg == null) {
				msg = "Missing resource bundle for exceptionNumber "
						+ exceptionNumber;
			}

			// This method always throws and never returns normally.
			DfException dfe = new DfException(exceptionNumber);
			dfe.setMessage(msg);

			throw dfe;
		} finally {
		}
	}

	@Override
	public DfOpResources getResources() throws DfException {
		try {
			DfOpResources res = (DfOpResources) m_properties.get(
					"OpResources");

			// Created on first use and stored in the shared properties, so later calls get the
			// same instance.
			if (res == null) {
				res = new DfOpResources();
				m_properties.put("OpResources", res);
			}

			return res;
		} finally {
		}
	}

	/**
	 * Determines if the directory is write-protected.
	 * The result is cached per directory.
	 * 
	 * @param strDir
	 *            The directory path.
	 * @return true if the specified directory is write-protected;
	 *         false otherwise.
	 */
	@Override
	public boolean isWriteProtected(String strDir) {
		try {
			if (m_oWriteProtectedDirs == null) {
				// A null path fails on lookup, since a Hashtable does not accept null keys.
				m_oWriteProtectedDirs = new Hashtable(101);
			}

			Boolean oIsWriteProtected = (Boolean) m_oWriteProtectedDirs
					.get(strDir);
			// The check runs once per path string, so later permission changes are not seen, and
			// two spellings of the same directory are cached separately.
			if (oIsWriteProtected == null) {
				File oFile = new File(strDir);
				// A path that does not exist cannot be written, so it also counts as
				// write-protected.
				oIsWriteProtected = Boolean.valueOf(!oFile.canWrite());
				m_oWriteProtectedDirs.put(strDir, oIsWriteProtected);
			}

			return oIsWriteProtected.booleanValue();
		} finally {
		}
	}

	/**
	 * get4_2CompatibiltyMode() Returns whether the operation runs in the
	 * execution mode compatible with the DFC 4.2 release. Unless it was set
	 * explicitly, the mode is determined once from the session.
	 * 
	 * @param session
	 *            The DFC session object.
	 */
	@Override
	public boolean get4_2CompatibiltyMode(IDfSession session)
			throws DfException {
		try {
			// The first session passed decides the mode, and later sessions are ignored. A value
			// from the setter taken before this skips the lookup.
			if (m_4_2CompatibiltyMode == null)
				m_4_2CompatibiltyMode = DfOpUtils
						.get4_2CompatibilityMode(session);
			// Unboxed here; the field is never null at this point.
			return m_4_2CompatibiltyMode;
		} finally {
		}
	}

	/**
	 * set4_2CompatibilityMode() sets whether the operation runs in the
	 * execution mode compatible with the DFC 4.2 release.
	 * 
	 * @param compatibilityMode
	 *            true to use the 4.2 compatible execution mode
	 */
	@Override
	public void set4_2CompatibilityMode(boolean compatibilityMode) {
		try {
			m_4_2CompatibiltyMode = compatibilityMode;
		} finally {
		}
	}

	/**
	 * getContentPackageItemMap() Returns the content package item map
	 * of the node tree builder
	 * 
	 * @return the internal content package map
	 */
	@Override
	public IDfContentPackageItemMapInternal getContentPackageItemMap() {
		try {
			IDfContentPackageItemMapInternal m_itemMap = m_nodeTreeBuilder
					.getContentPackageItemMap();
			return m_itemMap;
		} finally {
		}
	}
}
