package com.seldevia.xml;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A node tree builder that creates operation nodes and collects the
 * written output in a string buffer.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler
	implements IDfNodeTreeBuilder
{
    protected IOperation m_operation;
    protected java.io.StringWriter m_currentWriter;
    protected java.util.Stack m_newEntityStack;
    protected java.util.Vector m_createdNodes;
    protected static long m_nextEdgeId;
    private java.util.Hashtable m_newFolderNodes;
    private com.seldevia.xml.common.DfRemoteModeFileMapping m_remoteModeFileMapping;

    private IDfId getChildObjectIdFromPredicate(IDfOperationNode toNode, DfDRL drl) throws DfException {
		String predicate = drl.objSpec();
		String queryStr = "select r_object_id from " + predicate;
		IDfQuery query = new DfQuery();
		query.setDQL(queryStr);
		IDfCollection coll = query.execute(m_operation.getSession(),
				1003);
		try {
			if (coll.next()) {
				return coll.getId("r_object_id");
			} else {
				DfException dfEx = new DfException();
				String resultString = DfOperationError.getStringForErrorCode(1095);
				dfEx.setMessage(resultString);
				toNode.getOperation().reportError(toNode,
						1095,
						resultString, dfEx);
				DfLogger.error(this, resultString, null, dfEx);
				throw dfEx;
			}
		} finally {
			coll.close();
		}
		
	}

    protected static boolean isDRL(String str) {
		return str != null && str.indexOf("dctm:") != -1? true : false;
    }

    protected IDfId getNextEdgeId() {
		StringBuffer edgeId = null;
		synchronized(this) {
			edgeId = new StringBuffer(Long.toHexString(m_nextEdgeId++));
			if (m_nextEdgeId == Long.MAX_VALUE) {
				m_nextEdgeId = 1;
			}
		}
		// pad the hex number with leading zeros to 16 digits
		String nulls = "0000000000000000";
		edgeId.insert(0, nulls.substring(0, 16 - edgeId.length())); 

		return new DfId(edgeId.toString());
	}

    String getFilePathForRemoteMode(String targetName) throws DfException {
		//Remove protocol only if present
		if (targetName.startsWith("file:") == true) {
			try {
				URL fileUrl = new URL(targetName);
				DfFile file = new DfFile(fileUrl.getFile()); 
				targetName = file.getFullPath();
			} catch (MalformedURLException e) {
				DfException dfEx = new DfException(e);
				dfEx.setMessage(e.getMessage());
				DfLogger.error(this, e.getMessage(), null, dfEx);
				throw dfEx;
			}
		}
		// start from top of the stack and search for a file. Some of the
		// entities on the stack may not yet have a file, so check further
		// down the stack until one with a file is found.
		IDfFile parentFileSpec = null;
		for (int i = m_newEntityStack.size() - 1; i >= 0; i--) {
			IDfOperationNode parentNode = (IDfOperationNode) m_newEntityStack.elementAt(i);
			parentFileSpec = ((DfOperationNode)parentNode).getFile(); 
			if (parentFileSpec != null) {
				break;
			}
		}

		if (parentFileSpec != null) {
				return m_remoteModeFileMapping.getTargetPath(targetName,
						parentFileSpec.getFullPath(), null);        		
		}

		// No file for all of the nodes on the stack, throw error
		throw new DfException("DFC_XML_UNABLE_TO_DETERMINE_FILE",
			new Object [] { targetName });
	}

    public IDfList getAllCreatedNodes() throws DfException {
		IDfList nodes = null;
		if (m_createdNodes != null && m_createdNodes.size() > 0) {
			nodes = new DfList(m_createdNodes);
		}

		if (m_newFolderNodes != null && m_newFolderNodes.size() > 0) {
			if (nodes == null) {
				nodes = new DfList(1024, m_newFolderNodes.size());
			}

			for (java.util.Enumeration keys = m_newFolderNodes.keys(); keys.hasMoreElements();) {
				nodes.append(keys.nextElement());
			}
		}
		return nodes;
	}

    @Override
    public void write(int c) {
		m_currentWriter.write(c);
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
		m_currentWriter.write(cbuf, off, len);
    }

    @Override
    public void write(String str) {
		m_currentWriter.write(str);
    }

    @Override
    public void write(String str, int off, int len) {
		m_currentWriter.write(str, off, len);
    }

    @Override
    public String toString() {
		return m_currentWriter.toString();
    }

    public StringBuffer getBuffer() {
		return m_currentWriter.getBuffer();
    }

    @Override
    public void flush() {
		m_currentWriter.flush();
    }
}
