/*
 * Models one edge of a virtual document tree: a link from a parent to a component, identified by
 * the component's chronicle id, with an order number, a binding label and containment details. The
 * edge type, copy behaviour, follow-assembly, node-version-label and dirty states are all packed
 * as bits into the single short field flags. Public setters set the dirty bit, while invalidate
 * and setDirty(false) clear it; together with the reference count, that bit decides whether the
 * cache may drop the edge. Every method wraps its body in entrance and exit tracer calls when
 * tracing is on, and catches and rethrows any Throwable so the exit trace can report it. This
 * class reads the parent id, order number, chronicle id, containment fields, session and id, but
 * no code shown here assigns them.
 */
package com.seldevia.vdm;

import com.seldevia.fc.client.DfVersionTreeLabels;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Abstract cacheable edge. Its cache key is the edge's own id, and the cache may evict it only
 * while it is unreferenced and unmodified.
 */
public abstract class DfVirtualDocumentEdge extends DfObject implements IDfCachable
{


	/**
	 * Only traces; it initialises nothing. Every field therefore starts at its Java default: flags
	 * is 0, so there is no edge type, the copy behaviour reads as 0, both boolean options read as
	 * false and the edge is not dirty.
	 */
	public DfVirtualDocumentEdge()
	{
		// The && short-circuits, so isEnabled() is not called at all while the global switch is
		// off. Every method below uses this same guard.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfVirtualDocumentEdge.class, this, null);
			DfTracer.traceMethodExit("<init>", 65, DfVirtualDocumentEdge.class, this, null);
		}
	}

	/**
	 * Tests the root bit, then containment, then assembly, and returns the constant for the first
	 * bit it finds. It returns null when none of the three is set, as on a freshly built edge.
	 */
	public String getEdgeType()
	{
		String ret = null;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getEdgeType", 1, new Parameter[0], getClass(), this, "String");
			}
			// setEdgeType keeps at most one of the three type bits set, so this test order only
			// matters if flags is changed directly.
			if ((flags & S_ROOT_EDGE_TYPE) == S_ROOT_EDGE_TYPE)
			{
				ret = DfVDMConstants.ROOT;
			}
			else
			{
				if ((flags & S_CONTAINMENT_EDGE_TYPE) == S_CONTAINMENT_EDGE_TYPE)
				{
					ret = DfVDMConstants.CONTAINMENT;
				}
				else
				{
					if ((flags & S_ASSEMBLY_EDGE_TYPE) == S_ASSEMBLY_EDGE_TYPE)
					{
						ret = DfVDMConstants.ASSEMBLY;
					}
				}
			}

			return ret;
		}
		catch (Throwable e)
		{
			// Records the failure for the exit trace, then rethrows the same object. Java's
			// precise rethrow lets this compile even though the method declares no checked
			// exception.
			thrown = e;
			throw e;
		}
		finally
		{
			// The finally block runs after both a normal return and a throw, so every traced
			// entrance gets a matching exit trace carrying either the result or the Throwable.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getEdgeType", 1, getClass(), this, thrown, ret);
			}
		}
	}

	/**
	 * Returns m_parentId as stored; it is null until some code assigns the field.
	 */
	public IDfId getParentId()
	{
		IDfId parentId = null;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getParentId", 1, new Parameter[0], getClass(), this, "IDfId");
			}

			parentId = m_parentId;

			return parentId;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getParentId", 1, getClass(), this, thrown, parentId);
			}
		}
	}

	/**
	 * Returns the stored order number, which is 0.0 until assigned.
	 */
	public double getOrderNumber()
	{
		double orderNumber = 0.0;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getOrderNumber", 1, new Parameter[0], getClass(), this, "double");
			}

			orderNumber= m_orderNumber;

			return orderNumber;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getOrderNumber", 1, getClass(), this, thrown, orderNumber);
			}
		}
	}

	/**
	 * Returns the raw stored chronicle id, without following references;
	 * getDereferenceComponentChronicleId does the resolving.
	 */
	public IDfId getComponentChronicleId()
	{
		IDfId chronId = null;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getComponentChronicleId", 1, new Parameter[0], getClass(), this,
				                             "IDfId");
			}

			chronId = m_componentChronId;

			return chronId ;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getComponentChronicleId", 1, getClass(), this, thrown, chronId);
			}
		}
	}

	public String getContainType()
	{
		String containType = null;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getContainType", 1, new Parameter[0], getClass(), this, "String");
			}

			containType = m_contain_type;

			return containType;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getContainType", 1, getClass(), this, thrown, containType);
			}
		}
	}

	public String getContainDesc()
	{
		String containDesc = null;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getContainDesc", 1, new Parameter[0], getClass(), this, "String");
			}

			containDesc = m_contain_desc;

			return containDesc;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getContainDesc", 1, getClass(), this, thrown, containDesc);
			}
		}
	}



	/**
	 * Returns the version label to which this component is bound.
	 *
	 * @return versionLabel The version label of the component to which this component is bound.
	 */
	public String getVersionLabel()
	{
		String versionLabel = null;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getVersionLabel", 1, new Parameter[0], getClass(), this, "String");
			}

			// The label is kept in m_bindingLabel, which is separate from m_selectedBindingLabel.
			versionLabel = m_bindingLabel;

			return versionLabel;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getVersionLabel", 1, getClass(), this, thrown, versionLabel);
			}
		}
	}

	/**
	 * Stores the label with no validation, so null is accepted. It also marks the edge dirty,
	 * which makes isSafeToRemoveFromCache return false until invalidate or setDirty(false) clears
	 * the bit.
	 */
	public void setVersionLabel(String versionLabel) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(versionLabel, "versionLabel", "String");
				DfTracer.traceMethodEntrance("setVersionLabel", 1, parameters, getClass(), this, "void");
			}

			m_bindingLabel = versionLabel;
			flags |= S_IS_DIRTY;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setVersionLabel", 1, getClass(), this, thrown);
			}
		}
	}

	/**
	 * Turns the three mutually exclusive copy bits back into the codes 0, 1 and 2.
	 */
	public int getCopyBehavior()
	{
		int copyBehavior = 0;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getCopyBehavior", 1, new Parameter[0], getClass(), this, "int");
			}

			// 0 = unspecified, 1 = reference, 2 = copy
			if ((flags & S_COPY_UNSPECIFIED_FLAG) == S_COPY_UNSPECIFIED_FLAG )
				copyBehavior = 0;
			else if ((flags & S_COPY_REFERENCE_FLAG) == S_COPY_REFERENCE_FLAG)
				copyBehavior = 1;
			else if ((flags & S_COPY_COPY_FLAG) == S_COPY_COPY_FLAG)
				copyBehavior = 2;

			// If none of the three copy bits is set, as after construction, the initial 0 is
			// returned, so "unspecified" is also the default.
			return (copyBehavior);
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getCopyBehavior", 1, getClass(), this, thrown, copyBehavior);
			}
		}
	}

	/**
	 * The bit work is delegated, but the dirty bit is set regardless of the value. For example,
	 * setCopyBehavior(5) leaves the copy bits unchanged yet makes isModified() return true.
	 */
	public void setCopyBehavior(int copyBehavior) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(copyBehavior, "copyBehavior", "int");
				DfTracer.traceMethodEntrance("setCopyBehavior", 1, parameters, getClass(), this, "void");
			}

			setCopyBehaviorInternal(copyBehavior);
			flags |= S_IS_DIRTY;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setCopyBehavior", 1, getClass(), this, thrown);
			}
		}
	}

	/**
	 * Reads the S_USE_NODE_VER_LABEL bit (0x2). The initial true is always overwritten, so a new
	 * edge reports false.
	 */
	public boolean getUseNodeVerLabel()
	{
		boolean useNodeVerLabel = true;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getUseNodeVerLabel", 1, new Parameter[0], getClass(), this,
				                             "boolean");
			}

			if ((flags & S_USE_NODE_VER_LABEL) == S_USE_NODE_VER_LABEL)
			{
				useNodeVerLabel = true;
			}
			else
			{
				useNodeVerLabel = false;
			}

			return useNodeVerLabel;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getUseNodeVerLabel", 1, getClass(), this, thrown, useNodeVerLabel);
			}
		}
	}

	/**
	 * Sets or clears the bit through the internal setter, then marks the edge dirty even if the
	 * value did not change.
	 */
	public void setUseNodeVerLabel(boolean useNodeVerLabel) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean");
				DfTracer.traceMethodEntrance("setUseNodeVerLabel", 1, parameters, getClass(), this, "void");
			}

			setUseNodeVerLabelInternal(useNodeVerLabel);
			flags |= S_IS_DIRTY;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setUseNodeVerLabel", 1, getClass(), this, thrown);
			}
		}
	}

	/**
	 * Reads the S_FOLLOW_ASSEMBLY bit (0x1). A new edge reports false.
	 */
	public boolean getFollowAssembly()
	{
		boolean followAssembly = true;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getFollowAssembly", 1, new Parameter[0], getClass(), this,
				                             "boolean");
			}

			if ((flags & S_FOLLOW_ASSEMBLY) == S_FOLLOW_ASSEMBLY)
			{
				followAssembly = true;
			}
			else
			{
				followAssembly = false;
			}

			return followAssembly;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFollowAssembly", 1, getClass(), this, thrown, followAssembly);
			}
		}
	}

	/**
	 * Same pattern as setUseNodeVerLabel: the internal setter changes the bit, and then the edge
	 * is marked dirty unconditionally.
	 */
	public void setFollowAssembly(boolean followAssembly) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(followAssembly, "followAssembly", "boolean");
				DfTracer.traceMethodEntrance("setFollowAssembly", 1, parameters, getClass(), this, "void");
			}

			setFollowAssemblyInternal(followAssembly) ;
			flags |= S_IS_DIRTY;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFollowAssembly", 1, getClass(), this, thrown);
			}
		}
	}

	/**
	 * True exactly when the S_IS_DIRTY bit (0x4) is set.
	 */
	public boolean isModified()
	{
		boolean isModified = true;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isModified", 1, new Parameter[0], getClass(), this, "boolean");
			}

			if ((flags & S_IS_DIRTY) == S_IS_DIRTY)
			{
				isModified = true;
			}
			else
			{
				isModified = false;
			}

			return isModified;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("isModified", 1, getClass(), this, thrown, isModified);
			}
		}
	}

	/**
	 * Returns m_session. getDereferenceComponentChronicleId and getAvailableVersionTreeLabels
	 * depend on this field being set.
	 */
	public IDfSession getSession() throws DfException
	{
		IDfSession session = null;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getSession", 1, new Parameter[0], getClass(), this, "IDfSession");
			}

			session = m_session;

			return session;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getSession", 1, getClass(), this, thrown, session);
			}
		}
	}

	/**
	 * Returns the label last stored by setSelectedBinding, or null if it was never stored.
	 */
	public String getSelectedBinding()
	{
		String selectedBindingLabel = null;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getSelectedBinding", 1, new Parameter[0], getClass(), this,
				                             "String");
			}

			selectedBindingLabel = m_selectedBindingLabel;

			return selectedBindingLabel;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getSelectedBinding", 1, getClass(), this, thrown, selectedBindingLabel);
			}
		}
	}

	/**
	 * Unlike the other public setters, this one does not touch the dirty bit, so changing the
	 * selected binding leaves isModified() and cache eviction unaffected.
	 */
	public void setSelectedBinding(String selectedBindingLabel) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(selectedBindingLabel, "versionLabel", "String");
				DfTracer.traceMethodEntrance("setSelectedBinding", 1, parameters, getClass(), this, "void");
			}

			m_selectedBindingLabel = selectedBindingLabel;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setSelectedBinding", 1, getClass(), this, thrown);
			}
		}
	}

	/**
	 * getCacheKey relies on this value.
	 */
	public IDfId getId() throws DfException
	{
		IDfId id = null;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getId", 1, new Parameter[0], getClass(), this, "IDfId");
			}

			id = m_id;

			return id;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getId", 1, getClass(), this, thrown, id);
			}
		}
	}

	/**
	 * Increments the reference count with no upper bound. Each call should be paired with a later
	 * releaseReference.
	 */
	public void addReference()
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("addReference", 1, new Parameter[0], getClass(), this, "void");
			}

			++m_referenceCount ;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("addReference", 1, getClass(), this, thrown);
			}
		}
	}

	/**
	 * Decrements with no lower bound, so unmatched calls can drive the count below zero;
	 * isSafeToRemoveFromCache treats any value at or below zero as unreferenced.
	 */
	public void releaseReference()
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("releaseReference", 1, new Parameter[0], getClass(), this, "void");
			}

			--m_referenceCount ;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("releaseReference", 1, getClass(), this, thrown);
			}
		}
	}

	/**
	 * Resets both the reference count and the dirty bit, so right after this call
	 * isSafeToRemoveFromCache returns true. No other flag bit is touched.
	 */
	public void invalidate()
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("invalidate", 1, new Parameter[0], getClass(), this, "void");
			}

			m_referenceCount = 0;
			flags &= ~S_IS_DIRTY;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("invalidate", 1, getClass(), this, thrown);
			}
		}

	}

	public boolean isSafeToRemoveFromCache() throws DfException
	{
		boolean b = true;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isSafeToRemoveFromCache", 1, new Parameter[0], getClass(), this,
				                             "boolean");
			}

			// Both conditions must hold. For example, a count of 1, or a count of 0 with the dirty
			// bit set, gives false.
			b = (m_referenceCount <= 0) && !isModified();

			return b;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("isSafeToRemoveFromCache", 1, getClass(), this, thrown, b);
			}
		}
	}

	/**
	 * Uses the id's string form as the key. If m_id is null, getId() returns null and the
	 * toString() call throws NullPointerException.
	 */
	public String getCacheKey() throws DfException
	{
		String key = null;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getCacheKey", 1, new Parameter[0], getClass(), this, "String");
			}
			key = getId().toString() ;

			return key ;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getCacheKey", 1, getClass(), this, thrown, key);
			}
		}
	}


	/**
     * Retrieves the version tree labels that are available for the component.
     *
     * @return Returns a IDfVersionTreeLabels, or null if the component has no chronicle id.
     *
     * @exception DfException
     */
    IDfVersionTreeLabels getAvailableVersionTreeLabels() throws DfException
    {
		IDfVersionTreeLabels versionTreeLabels = null;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getAvailableVersionTreeLabels", 128, new Parameter[0], getClass(),
				                             this, "IDfVersionTreeLabels");
			}

			// Uses the dereferenced id, so for a reference component the labels come from the
			// remote object's version tree.
			IDfId componentId = getDereferenceComponentChronicleId();

			 // An id that is null or reports isNull() gives a null result instead of building a
			 // label set.
			 if (componentId != null && !componentId.isNull())
			 {
			 	// getSession() returns m_session here, not the session of any remote object.
			 	versionTreeLabels = new DfVersionTreeLabels(getSession(), componentId);
			 }
			 else
			 {
			 	versionTreeLabels = null;
			 }

			return versionTreeLabels;
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getAvailableVersionTreeLabels", 128, getClass(), this, thrown,
				                         versionTreeLabels);
			}
		}
    }

    /**
     * Returns the chronicle id of the component, or of the remote object when the component is a reference.
     * Returns null if the remote object cannot be fetched.
     */
    public IDfId getDereferenceComponentChronicleId() throws DfException
    {
    	// Both early returns inside the inner catch blocks still pass through the outer finally,
    	// so componentId is assigned before each return so that the exit trace logs the actual
    	// result.
    	IDfId  componentId = null;
    	Throwable thrown = null;

    	try
    	{
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			DfTracer.traceMethodEntrance("getDereferenceComponentChronicleId", 1, new Parameter[0], getClass(),
    			                             this, "IDfId");
    		}

	    	IDfSysObject component = null;

	    	try {
	    		// The cast assumes the fetched object is an IDfSysObject; any other type raises
	    		// ClassCastException, which the outer catch rethrows.
	    		component = (IDfSysObject)m_session.getObject(m_componentChronId);
	    	} catch (DfException e) {
	    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
	    			DfTracer.exceptionInfo(1, getClass(), this, e, "getDereferenceComponentChronicleId");
				}
	    		// If the local fetch fails, the raw stored chronicle id is returned unchanged
	    		// rather than null.
	    		componentId = m_componentChronId;
	    		return componentId;
	    	}

	    	// Only reference objects are followed, and only one level: the remote object is not
	    	// itself checked for being a reference.
	    	if (component.isReference())
	    	{
	    		// The remote object is fetched through the component's own session, not through
	    		// m_session.
	    		IDfSession referenceSession = component.getSession();
	    		IDfSysObject componentRef = null;
	        	try {
	        		componentRef = (IDfSysObject)referenceSession.getObject(component.getRemoteId());
	        	} catch (DfException e) {
	        		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    			{
	        			DfTracer.exceptionInfo(1, getClass(), this, e, "getDereferenceComponentChronicleId");
	    			}
	        		// If the remote fetch fails, the result is null, in contrast with the
	        		// local-fetch failure above.
	        		componentId = null;
	        		return componentId;
	        	}
	        	// Returns the remote object's chronicle id, which can differ from
	        	// m_componentChronId.
	        	componentId = componentRef.getChronicleId();
	    	}
	    	else
	    	{
	    		componentId = m_componentChronId;
	    	}

	    	return (componentId);
    	}
    	catch (Throwable e)
    	{
    		thrown = e;
    		throw e;
    	}
    	finally
    	{
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    		{
    			DfTracer.traceMethodExit("getDereferenceComponentChronicleId", 1, getClass(), this, thrown,
    			                         componentId);
    		}
    	}
    }

	/**
	 * The only method here that can set the dirty bit without changing any other state. Passing
	 * false makes the edge evictable once its reference count reaches zero.
	 */
	protected void setDirty(boolean dirty)
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(dirty, "isDirty", "boolean");
				DfTracer.traceMethodEntrance("setDirty", 4, parameters, getClass(), this, "void");
			}

			if (dirty)
			{
				flags |= S_IS_DIRTY;
			}
			else
			{
				flags &= ~S_IS_DIRTY;
			}
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setDirty", 4, getClass(), this, thrown);
			}
		}
	}

	/**
	 * Changes only the S_FOLLOW_ASSEMBLY bit and leaves dirty alone, so code filling in an edge's
	 * state can use it without marking the edge modified.
	 */
	protected void setFollowAssemblyInternal(boolean followAssembly)
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(followAssembly, "followAssembly", "boolean");
				DfTracer.traceMethodEntrance("setFollowAssemblyInternal", 4, parameters, getClass(), this, "void");
			}

			if(followAssembly)
			{
				flags |= S_FOLLOW_ASSEMBLY;
			}
			else
			{
				flags &= ~S_FOLLOW_ASSEMBLY;
			}
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFollowAssemblyInternal", 4, getClass(), this, thrown);
			}
		}
	}

	/**
	 * Changes only the S_USE_NODE_VER_LABEL bit and does not set dirty, unlike the public
	 * setUseNodeVerLabel.
	 */
	protected void setUseNodeVerLabelInternal( boolean useNodeVerLabel)
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean");
				DfTracer.traceMethodEntrance("setUseNodeVerLabelInternal", 4, parameters, getClass(), this, "void");
			}

			if(useNodeVerLabel)
			{
				flags |= S_USE_NODE_VER_LABEL;
			}
			else
			{
				flags &= ~S_USE_NODE_VER_LABEL;
			}
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setUseNodeVerLabelInternal", 4, getClass(), this, thrown);
			}
		}
	}

	/**
	 * Does not set dirty. Each branch sets one copy bit and clears the other two, so at most one
	 * of them is ever set through this method.
	 */
	protected void setCopyBehaviorInternal( int copyBehavior)
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(copyBehavior, "copyBehavior", "int");
				DfTracer.traceMethodEntrance("setCopyBehaviorInternal", 4, parameters, getClass(), this, "void");
			}

			// 0 = unspecified, 1 = reference, 2 = copy; other values leave the flags unchanged
			if (copyBehavior == 0)
			{
				flags |= S_COPY_UNSPECIFIED_FLAG;
				flags &= ~S_COPY_REFERENCE_FLAG;
				flags &= ~S_COPY_COPY_FLAG;
			}
			else
			if (copyBehavior == 1)
			{
				flags |= S_COPY_REFERENCE_FLAG;
				flags &= ~S_COPY_UNSPECIFIED_FLAG;
				flags &= ~S_COPY_COPY_FLAG;
			}
			else
			if (copyBehavior == 2)
			{
				flags |= S_COPY_COPY_FLAG;
				flags &= ~S_COPY_UNSPECIFIED_FLAG;
				flags &= ~S_COPY_REFERENCE_FLAG;
			}
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setCopyBehaviorInternal", 4, getClass(), this, thrown);
			}
		}
	}

	/**
	 * Stores the type as one of three mutually exclusive bits. A string matching none of the three
	 * constants leaves flags unchanged, so getEdgeType keeps returning its previous value.
	 */
	protected void setEdgeType( String edgeType)
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(edgeType, "edgeType", "String");
				DfTracer.traceMethodEntrance("setEdgeType", 4, parameters, getClass(), this, "void");
			}

			// A null edgeType throws NullPointerException here. Interning lets the == tests below
			// match equal strings, provided the DfVDMConstants values are interned instances
			// themselves.
			String type = edgeType.intern();

			if (type == DfVDMConstants.ROOT)
			{
				flags |= S_ROOT_EDGE_TYPE;
				flags &= ~S_CONTAINMENT_EDGE_TYPE;
				flags &= ~S_ASSEMBLY_EDGE_TYPE;
			}
			else
			if (type == DfVDMConstants.CONTAINMENT)
			{
				flags |= S_CONTAINMENT_EDGE_TYPE;
				flags &= ~S_ROOT_EDGE_TYPE;
				flags &= ~S_ASSEMBLY_EDGE_TYPE;
			}
			else
			if (type == DfVDMConstants.ASSEMBLY)
			{
				flags |= S_ASSEMBLY_EDGE_TYPE;
				flags &= ~S_ROOT_EDGE_TYPE;
				flags &= ~S_CONTAINMENT_EDGE_TYPE;
			}
		}
		catch (Throwable e)
		{
			thrown = e;
			throw e;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setEdgeType", 4, getClass(), this, thrown);
			}
		}
	}
//============================= ATTRIBUTES ===================================

     protected IDfId		 	m_parentId;
     /**
      * Sort key among sibling edges.
      */
     protected double		 	m_orderNumber;
     protected IDfId		 	m_componentChronId;
     /**
      * Version label the component is bound to, exposed as getVersionLabel.
      */
     protected String		 	m_bindingLabel;
     protected String		 	m_contain_type;
     protected String		 	m_contain_desc;
     /**
      * Label chosen through setSelectedBinding, kept apart from m_bindingLabel.
      */
     protected String	        m_selectedBindingLabel;
     /**
      * Bit set holding all boolean and enumerated state. Compound assignments with the int
      * constants narrow implicitly back to short; the highest bit in use, 0x100, still fits.
      */
     protected short            flags = 0;
     protected IDfSession       m_session;
     protected IDfId            m_id;
     /**
      * Count of outstanding addReference calls minus releaseReference calls; invalidate resets it
      * to zero.
      */
     protected int	            m_referenceCount;

   	 protected final static short S_FOLLOW_ASSEMBLY = 			0x1;
     protected final static short S_USE_NODE_VER_LABEL =        0x2;
     protected final static short S_IS_DIRTY =                  0x4;

     /**
      * The three copy bits encode codes 0, 1 and 2 respectively, and the setter keeps at most one
      * of them set.
      */
     protected final static int S_COPY_UNSPECIFIED_FLAG = 0x8;
 	 protected final static int S_COPY_REFERENCE_FLAG = 0x10;
 	 protected final static int S_COPY_COPY_FLAG = 0x20;

	 /**
	  * The three edge-type bits (0x40, 0x80, 0x100) are likewise kept mutually exclusive by
	  * setEdgeType.
	  */
	 protected final static int S_ROOT_EDGE_TYPE = 0x40;
 	 protected final static int S_CONTAINMENT_EDGE_TYPE = 0x80;

 	 protected final static int S_ASSEMBLY_EDGE_TYPE = 0x100;




}
