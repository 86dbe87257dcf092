package com.seldevia.vdm;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Vector;

/**
 * A node in a virtual document tree; its children are loaded lazily into m_childNodes by
 * obtainChildren.
 */
public class DfVirtualDocumentNode extends DfObject 
		                  implements IDfVirtualDocumentNode
{
	private DfVirtualDocumentInternal m_virtualDocumentTree; 

	Vector m_childNodes;

	/**
	* Given an edge determine the selected object.
	* @param edge
	* The edge whose selected object to determine.
	*/
	private IDfSysObject determineSelectedObject(DfVirtualDocumentEdge edge) throws DfException {
		
		IDfSysObject selectedObject = null;
		Throwable thrown = null;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("determineSelectedObject", 2,
					new Parameter[] { new Parameter(edge, "edge", "DfVirtualDocumentEdge") }, this.getClass(), this,
					"IDfSysObject");
		}
		try
		{
			IDfId selectedObjectId = null;
			String lateBinding = edge.getSelectedBinding();
			IDfVersionTreeLabels vl = getAvailableVersions();

			if (vl == null)
			{
				return null;
			}

			//			virtual document node is the root, get late-binding value from edge.
			if (isRoot() && !(edge.getEdgeType()).equalsIgnoreCase(DfVDMConstants.ASSEMBLY)) 
			{
				// For the root, an explicit binding on a non-assembly edge wins. If the label
				// resolves to no object, control falls through to the object the edge itself
				// points to.
				if ((lateBinding != null) && (lateBinding.length() != 0)) 
				{
					selectedObjectId = vl.getObjectIdFromVersionLabel(lateBinding);
					
					if ((selectedObjectId != null) && !selectedObjectId.isNull()) 
					{
						IDfSysObject result_obj =(IDfSysObject) edge.getSession().getObject(selectedObjectId);	
		               
						if (result_obj != null)
						{	
							// Re-reads the object from the repository before its attributes are
							// copied into the property cache.
							result_obj.fetch("");
						}
						updateObjectProperties(result_obj);
						selectedObject = result_obj;
						return selectedObject;
					}
				}

				//				no object id, check the object the edge points to.
				IDfId objId1 = edge.getId();
				
				IDfSession session = edge.getSession();
				IDfSysObject obj;
				try
				{
					obj = (IDfSysObject) session.getObject(objId1);	
				}
				catch(DfException e )
				{
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
			  		{
						DfTracer.exceptionInfo(2, this.getClass(), this, e, "determineSelectedObject");
					}
					// a missing object yields no selection instead of an error
					if (e.getMessage().startsWith("[DM_API_E_EXIST]"))
					{
						return null;
					}
					throw e;
				}

				if (validateRootObject(obj))
				{
					updateObjectProperties(obj);
					selectedObject = obj;
					return selectedObject;
				}
				return null;
			}

			//		    edge is to a child or descendant of the root, get late-binding value
			//		    from edge or the edges version label or the late-binding value.
			if (lateBinding == null || lateBinding.length() == 0) 
			{
				// Binding fallback order for non-root or assembly edges: the edge's selected
				// binding, then the edge's version label, then this node's late-binding value.
				lateBinding = edge.getVersionLabel();
			}

			if (lateBinding == null || lateBinding.length() == 0) 
			{
				lateBinding = getLateBindingValue();
			}

			IDfSysObject cur_obj = null;
			try
			{
				IDfId id = vl.getObjectIdFromVersionLabel(lateBinding);

				// a broken binding falls back to the CURRENT version when broken bindings are included
				if ((id == null || id.isNull()) && m_virtualDocumentTree.getIncludeBrokenBindings())
				{
					id = vl.getObjectIdFromVersionLabel(DfDocbaseConstants.CURRENT);
				}
				
				if (id != null &&!id.isNull()) 
				{
					cur_obj =(IDfSysObject)edge.getSession().getObject(id);	
					if (cur_obj != null)
					{
						cur_obj.fetch("");
					}
					updateObjectProperties(cur_obj);
				}
				else
				{
					cur_obj = null;
				}
			}
			catch(DfException e )
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		  		{
					DfTracer.exceptionInfo(2, this.getClass(), this, e, "determineSelectedObject");
				}
				// Only a missing object (DM_API_E_EXIST) yields a null selection; any other
				// repository error propagates.
				if (!e.getMessage().startsWith("[DM_API_E_EXIST]"))
				{
					throw e;
				}
				cur_obj = null;
			}

			selectedObject = cur_obj;
			return selectedObject;
		}
		catch (DfException | RuntimeException | Error e)
		{
			// Recorded so the exit trace in finally reports the failure together with the rethrow.
			thrown = e;
			throw e;
		}
	    finally 
	    {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
			{
				DfTracer.traceMethodExit("determineSelectedObject", 2, this.getClass(), this, thrown, selectedObject);
			}
		}
    }

	protected IDfProperties updateObjectProperties(IDfSysObject obj) throws DfException
	{
		IDfProperties versionNode = null;
		Throwable thrown = null;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("updateObjectProperties", 4,
					new Parameter[] { new Parameter(obj, "obj", "IDfSysObject") }, this.getClass(), this,
					"IDfProperties");
		}
		try
		{
			if(obj!=null)
			{
				String idObjectId = obj.getObjectId().toString();
			
				DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
				// The cache is keyed by the object id string; on a miss a new property holder is
				// created and filled below.
				versionNode = (IDfProperties) vdmCache.getObjectIdObjectPropertiesCache().get(idObjectId);
				if (versionNode == null)
				{
					versionNode = getAppropriatePersistentObjProps();
				}	

				IDfProperties objTypeQueryDataModel = m_virtualDocumentTree.getObjecTypeQueryAttributesMapping();

				IDfList objTypeList = objTypeQueryDataModel.getProperties();

				String currentTypeString = obj.getTypeName();
							    
				// dm_sysobject attributes load for every object. Other listed types load only when
				// their name equals the object's type name exactly, so a subtype does not pick up
				// its supertype's entry. init runs once per match, in list order.
				for(int i = 0;i<objTypeList.getCount();i++)
				{
					String objType = objTypeList.getString(i);
					boolean attributesObtained = false;
					if (objType.equals(DfDocbaseConstants.DM_SYSOBJECT)) {
						attributesObtained = true;
					} else if (currentTypeString.equals(objType)) {
						attributesObtained = true;
					}
					if(attributesObtained)
					{
						IDfList attrNames = objTypeQueryDataModel.getList(objType);
					 	((DfBasicAttributes)versionNode).init(attrNames, obj);
					}
				}
				// Stored only after all matching attributes are loaded. The chronicle id is then
				// mapped to this object id, so the chronicle entry always names the version
				// processed last.
				vdmCache.updateObjectIdObjectPropertiesCache(idObjectId, versionNode);
				// The property holder must be a DfBasicAttributes; the casts here and above fail
				// on any other IDfProperties.
				IDfId idChronId = ((DfBasicAttributes)versionNode).getChronicleId();
				vdmCache.updateChronIdObjectIdCache(idChronId.toString(), idObjectId);
			}
			return versionNode;
		}
		catch (DfException | RuntimeException | Error e)
		{
			thrown = e;
			throw e;
		}
		finally 
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("updateObjectProperties", 4, this.getClass(), this, thrown, versionNode);
			}
		}
	}

	private boolean validateRootObject(IDfSysObject object) {
		boolean flag = true;
		Throwable thrown = null;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("validateRootObject", 2,
					new Parameter[] { new Parameter(object, "object", "IDfSysObject") }, this.getClass(), this,
					"boolean");
		}

		try
		{
			boolean valid;
			try 
			{
				// A DfException while reading the id counts as an invalid root instead of an
				// error.
				valid = !object.getObjectId().isNull();
			}
			catch (DfException dfexception)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					DfTracer.exceptionInfo(2, this.getClass(), this, dfexception, "validateRootObject");
				}
				valid = false;
			}
			flag = valid;
			return flag;
		}
		catch (RuntimeException | Error e)
		{
			thrown = e;
			throw e;
		}
		finally 
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("validateRootObject", 2, this.getClass(), this, thrown, flag);
			}
		}
	}

	/**
	* Obtain the children of this virtual document node.
	*/
	private void obtainChildren() throws DfException {
		Throwable thrown = null;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("obtainChildren", 2, new Parameter[0], this.getClass(), this, "void");
		}
		try{
		IDfBasicAttributes basicAttributes = getBasicAttributes();

		if (basicAttributes == null) {
			return;
		}
		// only obtain children if there are some.
     	if (!(getEffectiveEdge().getEdgeType()).equals(DfVDMConstants.ASSEMBLY)) 
		{
			// Containment edges are skipped cheaply when the object reports no children. Assembly
			// edges always load, because their children do not depend on that flag.
			if (!((DfBasicAttributes) basicAttributes).getHasChildren())
			{
				return;
			}
		}
		else
		{
			basicAttributes = getBasicAttributes();
		}
		IDfId myObjectId = basicAttributes.getObjectId();

		// determine the object id to use.
		if(myObjectId != null && !myObjectId.isNull())
		 {

			// Children load at most once. The vector is assigned before loading, so a later call
			// never reloads, even if loading failed part way.
			if (m_childNodes == null) 
			{	
				m_childNodes = new Vector();
				DfVirtualDocumentEdge DfVDEdge = getEffectiveEdge();

				if ((DfVDEdge.getEdgeType()).equalsIgnoreCase(DfVDMConstants.ASSEMBLY)) 
				{
					// Assembly children are looked up under the assembly document's id, not this
					// node's own object id.
					IDfSysObject assemblyDocument = getAssemblyDocument();
					IDfId virtualParentId = assemblyDocument.getObjectId();
					obtainAssemblyChildren((DfVirtualDocumentAssemblyEdge) DfVDEdge, virtualParentId);
				} 
				else 
				{			
					obtainContainmentChildren(myObjectId);
				}
			}
		}
		return;
	} catch (DfException | RuntimeException | Error e) {
		thrown = e;
		throw e;
	} finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("obtainChildren", 2, this.getClass(), this, thrown);
		}
	}
}
}
