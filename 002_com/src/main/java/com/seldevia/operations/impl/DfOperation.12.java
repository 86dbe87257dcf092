package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.steps.impl.DfOperationStep;

public abstract class DfOperation
	extends DfObject
	implements IDfOperationInternal
{
	private String m_clientRegistryFilePath;
	private boolean m_disableRegistryUpdates = false;
	private boolean m_isAborted = false;
	private Boolean m_4_2CompatibiltyMode;
	private int m_noOfNodesCreated = 0;
	private int m_progressPercent = 0;
	private DfOperationStep m_populatorStep;
	private byte m_macOption;
	
	public void setMacOption(int macOption)
	{
		// Stored as a byte, so only -128 to 127 survive; setMacOption(200) makes getMacOption()
		// return -56.
		m_macOption = (byte)macOption;
	}
	
	public int getMacOption()
	{
		return m_macOption;
	}
	
	public void disableRegistryUpdates(boolean disableRegistryUpdates)
	{
		m_disableRegistryUpdates = disableRegistryUpdates;
	}

	public boolean areDisabledRegistryUpdates()
	{
		return m_disableRegistryUpdates;
	}
	
	public void setClientRegistryFile(String clientRegistryFile)
	{
		m_clientRegistryFilePath = clientRegistryFile;
	}

	public String getClientRegistryFile()
	{
		return m_clientRegistryFilePath;
	}
	
	public boolean isAborted()
	{
		return m_isAborted;
	}
	
	public void setIsAborted(boolean isAborted)
	{
		m_isAborted = isAborted;
	}

	public boolean get4_2CompatibiltyMode(IDfSession session)
		throws DfException
	{
		// Null means not yet known. The first call reads the mode from that session, and later
		// calls reuse it and ignore their session argument.
		if(m_4_2CompatibiltyMode == null)
		{
			m_4_2CompatibiltyMode = DfOpUtils.get4_2CompatibilityMode(session);
		}
		
		return m_4_2CompatibiltyMode.booleanValue();
	}
	
	public void set4_2CompatibilityMode(boolean compatibilityMode)
	{
		// A value set here is kept, so the session is never asked.
		m_4_2CompatibiltyMode = compatibilityMode ? Boolean.TRUE : Boolean.FALSE;
	}
	
	public DfOperationNode createOperationNode(DfOperationNode parentOperationNode,
											   DfOperationEdge operationEdge,
											   DfOperationObject operationObject)
		throws DfException
	{
		DfOperationNode operationNode = DfObjectFactory.getInstance().newOperationNode(this, parentOperationNode, operationEdge, operationObject);
		m_noOfNodesCreated++;
	
		int ret = 1;
		
		// Past the first 100 nodes, report only every 100th node and advance the progress up to 10 percent
		if(m_noOfNodesCreated >= 100 && m_progressPercent != 10)
		{
			// Nodes 100, 200 … 1000 report 0 to 9 percent. After node 1000 the percent stays at 10
			// and every node is reported.
			if(m_noOfNodesCreated % 100 == 0)
				ret = getOperationMonitor().progressReport(this, m_progressPercent++, m_populatorStep, -1, operationNode);
		}
		else
		{
			ret = getOperationMonitor().progressReport(this, m_progressPercent, m_populatorStep, -1, operationNode);
		}
		
		// The monitor returns -1 when the user aborts the operation
		if(ret == -1)
		{
			// Set before throwing so callers that catch it still see isAborted() as true.
			setIsAborted(true);
			throwException(5000);
		}
		
		return operationNode;
	}
	
	public boolean isWriteProtected(String dirName)
	{
		return getOperationCache().isWriteProtected(dirName);
	}
}
