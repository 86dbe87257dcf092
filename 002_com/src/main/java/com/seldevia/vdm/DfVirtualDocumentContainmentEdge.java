/*
 * Models a containment edge of a virtual document: a link from a parent object to a component
 * chronicle, carrying a binding label, an order number, a copy behavior, the use-node-label and
 * follow-assembly flags, and a containment type and description. The constructor only stores
 * values the caller already has and leaves the edge not dirty, so building an edge makes no
 * repository call. Each setter writes through to the parent instead. It fetches the parent by
 * m_parentId, has it locked, rewrites the whole part entry with updatePartEx, and only then
 * updates the edge itself. The constructor and every setter are wrapped in optional entrance and
 * exit tracing.
 */
package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfVirtualDocumentContainmentEdge extends DfVirtualDocumentEdge
{
	/**
	 * Cached Class object passed as the tracing target in the constructor; it is resolved through
	 * classForName on the first traced construction and reused after that.
	 */
	static Class containmentEdgeClass;

	//***************************************************************************
	// Public Constructor
	//***************************************************************************

	/**
	* Constructor for a containment edge.  The containment id is the Id of this
	* edge.
	*/
	public DfVirtualDocumentContainmentEdge(IDfId containmentId,
											 IDfId parentId,
											 IDfId componentChronId,
											 String bindingLabel,
											 int copyBehavior,
											 boolean useNodeVerLabel,
											 boolean followAssembly,
											 String containType,
											 String containDesc,
											 double orderNo,
											 IDfSession session)
		throws DfException
	{
		// Holds whatever the body throws so that the exit trace in the finally block can report
		// it; it stays null when the body completes normally.
		Throwable throwable = null;
		try
		{
			// Entrance tracing runs only when both the global switch and the tracer's own check
			// are on, so the parameter array is built only in that case.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = {
					new Parameter(containmentId, "containmentId", "IDfId"),
					new Parameter(parentId, "parentId", "IDfId"),
					new Parameter(componentChronId, "componentId", "IDfId"),
					new Parameter(bindingLabel, "bindingLabel", "String"),
					new Parameter(copyBehavior, "copyBehavior", "int"),
					new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean"),
					new Parameter(followAssembly, "followAssembly", "boolean"),
					new Parameter(containType, "containType", "String"),
					new Parameter(containDesc, "containDesc", "String"),
					new Parameter(orderNo, "orderNo", "double"),
					new Parameter(session, "session", "IDfSession")};
				DfTracer.traceMethodEntrance("<init>", 65, params,
					(containmentEdgeClass != null) ? containmentEdgeClass : (containmentEdgeClass = classForName("com.seldevia.vdm.DfVirtualDocumentContainmentEdge")),
                    this, null);
			}

			setEdgeType(DfVDMConstants.CONTAINMENT);
	
			// The containment id doubles as this edge's id, which every setter later passes to
			// updatePartEx to select the part entry to rewrite.
			m_id = containmentId;
		
			// Values taken from the caller are treated as already matching the repository, so a
			// new edge starts out clean.
			setDirty( false );

			m_parentId = parentId;
			m_orderNumber = orderNo;
			m_componentChronId = componentChronId;
		
			m_bindingLabel = bindingLabel;
			// The Internal setters are used here rather than the public ones, because the public
			// overrides below fetch and update the parent through m_session, which is not assigned
			// until further down.
			setCopyBehaviorInternal(copyBehavior);
			setUseNodeVerLabelInternal(useNodeVerLabel);
			setFollowAssemblyInternal(followAssembly);

			m_session = session;
			m_contain_type = containType;
			m_contain_desc = containDesc;
		} 
		catch(Throwable thrown) {
			// Rethrows the caught throwable as its own type; the final cast to RuntimeException
			// holds because DfException is the only checked exception the body can throw.
			throwable = thrown; if(throwable instanceof DfException) throw (DfException)throwable; if(throwable instanceof Error) throw (Error)throwable; throw (RuntimeException)throwable;
		} finally {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
		}
	}

	public void setFollowAssembly(boolean followAssembly)	throws DfException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = {	new Parameter(followAssembly, "followAssembly", "boolean")};
				DfTracer.traceMethodEntrance("setFollowAssembly", 1, params, getClass(), this, "void");
			}
			// The part entry is stored on the parent, not on the edge, so every change is made on
			// the parent object fetched through the edge's session.
			IDfSysObject node = (IDfSysObject)m_session.getObject(m_parentId);
			try
			{
				// The parent is passed to the utility for locking before its part entry is
				// rewritten.
				DfVirtualDocumentUtility.guaranteeLock(node);
				// All eight part values are sent again, each read from the edge's current getters
				// except followAssembly, so the entry differs only in that one value.
				node.updatePartEx(getId(),
								  getVersionLabel(), 
								  getOrderNumber(), 
								  getUseNodeVerLabel(), 
								  followAssembly, 
								  getCopyBehavior(), 
								  getContainType(), 
								  getContainDesc());
				// A message is read from the session after the update, and its result is
				// discarded.
				m_session.getMessage(3);
				// Local state changes only after updatePartEx has succeeded, so a failed update
				// leaves the edge unchanged.
				super.setFollowAssembly(followAssembly);
			} 
			catch (DfException dfe)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, dfe, "setFollowAssembly");
				// A failure with code 2003 is replaced by a new DfException with code 2018, which
				// carries no message or cause from the original; any other code is rethrown
				// unchanged.
				if(dfe.getErrorCode() == 2003)
				{
					DfException newDfe = new DfException();
					newDfe.setErrorCode(2018);
					throw newDfe;
				} 
				else 
				{
					throw dfe;
				}
			}
		} 
		catch(Throwable thrown) {
			throwable = thrown; if(throwable instanceof DfException) throw (DfException)throwable; if(throwable instanceof Error) throw (Error)throwable; throw (RuntimeException)throwable;
		} finally {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFollowAssembly", 1, getClass(), this, throwable);
		}
	}

	public void setUseNodeVerLabel(boolean useVersionLabel)	throws DfException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = {	new Parameter(useVersionLabel, "useNodeVerLabel", "boolean")};
				DfTracer.traceMethodEntrance("setUseNodeVerLabel", 1, params, getClass(), this, "void");
			}
			IDfSysObject node = (IDfSysObject)m_session.getObject(m_parentId);
			try
			{
				DfVirtualDocumentUtility.guaranteeLock(node);
				node.updatePartEx(getId(),
								  getVersionLabel(), 
								  getOrderNumber(),
								  useVersionLabel, 
								  getFollowAssembly(),
								  getCopyBehavior(), 
								  getContainType(), 
								  getContainDesc());
				m_session.getMessage(3);
				super.setUseNodeVerLabel(useVersionLabel);
			} 
			catch (DfException dfe)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, dfe, "setUseNodeVerLabel");
				// Same mapping as in setFollowAssembly, except that code 2003 becomes 2021; each
				// setter has its own replacement code.
				if(dfe.getErrorCode() == 2003)
				{
					DfException newDfe = new DfException();
					newDfe.setErrorCode(2021);
					throw newDfe;
				}
				else
				{
					throw dfe;
				}
			}
		} 
		catch(Throwable thrown) {
			throwable = thrown; if(throwable instanceof DfException) throw (DfException)throwable; if(throwable instanceof Error) throw (Error)throwable; throw (RuntimeException)throwable;
		} finally {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setUseNodeVerLabel", 1, getClass(), this, throwable);
		}
	}

	public void setVersionLabel(String versionLabel)	throws DfException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = {	new Parameter(versionLabel, "versionLabel", "String")};
				DfTracer.traceMethodEntrance("setVersionLabel", 1, params, getClass(), this, "void");
			}
			IDfSysObject node = (IDfSysObject)m_session.getObject(m_parentId);
			try
			{
				DfVirtualDocumentUtility.guaranteeLock(node);
				// A null or empty label is sent to updatePartEx as the literal string "' '", and
				// any other label is passed as given.
				if(versionLabel == null || versionLabel.length() == 0)
					node.updatePartEx(	getId(),
									  "' '", 
									  getOrderNumber(), 
									  getUseNodeVerLabel(), 
									  getFollowAssembly(), 
									  getCopyBehavior(), 
									  getContainType(), 
									  getContainDesc());
				else
					node.updatePartEx(	getId(),
									  versionLabel, 
									  getOrderNumber(), 
									  getUseNodeVerLabel(), 
									  getFollowAssembly(), 
									  getCopyBehavior(), 
									  getContainType(), 
									  getContainDesc());
				m_session.getMessage(3);
				// Unlike the other setters, this one stores the label directly and marks the edge
				// dirty instead of calling a super setter; it stores the caller's argument, so
				// locally a null or empty label stays null or empty even though "' '" went to the
				// parent.
				m_bindingLabel = versionLabel;
				setDirty(true);
			}
			catch (DfException dfe)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, dfe, "setVersionLabel");
				// Here code 2003 becomes 2020.
				if(dfe.getErrorCode() == 2003)
				{
					DfException newDfe = new DfException();
					newDfe.setErrorCode(2020);
					throw newDfe;
				} else {
					throw dfe;
				}
			}
		} 
		catch(Throwable thrown) {
			throwable = thrown; if(throwable instanceof DfException) throw (DfException)throwable; if(throwable instanceof Error) throw (Error)throwable; throw (RuntimeException)throwable;
		} finally {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setVersionLabel", 1, getClass(), this, throwable);
		}
	}

	public void setCopyBehavior(int copyBehavior)	throws DfException
	{
		Throwable throwable = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = {	new Parameter(copyBehavior, "copyBehavior", "int")};
				DfTracer.traceMethodEntrance("setCopyBehavior", 1, params, getClass(), this, "void");
			}
			IDfSysObject node = (IDfSysObject)m_session.getObject(m_parentId);
			try
			{
				DfVirtualDocumentUtility.guaranteeLock(node);
				// Only copyBehavior differs from the edge's current values.
				node.updatePartEx(getId(),
								  getVersionLabel(),
								  getOrderNumber(),
								  getUseNodeVerLabel(),
								  getFollowAssembly(),
								  copyBehavior,
								  getContainType(),
								  getContainDesc());
				m_session.getMessage(3);
				super.setCopyBehavior(copyBehavior);
			} 
			catch (DfException dfe)
			{
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, dfe, "setCopyBehavior");
				// Here code 2003 becomes 2019.
				if(dfe.getErrorCode() == 2003)
				{
					DfException newDfe = new DfException();
					newDfe.setErrorCode(2019);
					throw newDfe;
				} 
				else 
				{
					throw dfe;
				}
			}
		} 
		catch(Throwable thrown) {
			throwable = thrown; if(throwable instanceof DfException) throw (DfException)throwable; if(throwable instanceof Error) throw (Error)throwable; throw (RuntimeException)throwable;
		} finally {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCopyBehavior", 1, getClass(), this, throwable);
		}
	}

	/**
	 * Resolves a class by name for the tracing target and turns ClassNotFoundException into the
	 * unchecked NoClassDefFoundError, so it can be called inside an expression without a try
	 * block.
	 */
	static Class classForName(String name)
	{
		try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException d) {
			throw new NoClassDefFoundError(d.getMessage());
		}
	}
}
