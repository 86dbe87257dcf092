/*
 * Rewrites the references inside an outbound node's local content file so they point at the local
 * files of its children. execute stores the node, runs the inherited action, then calls
 * patchFileReferences. patchFileReferences builds one DfCDPatchReference per containment, and per
 * relation whose name is listed in "CompoundRelationNames". It hands them to a DfCDManager and
 * then deletes any placeholder files made along the way. m_node is set by execute and read by
 * every helper, so the helpers and getNode only give results after execute; placeholder files
 * collect in m_tempPatchFileSpecsToDelete until a patch pass completes.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.contentdetectors.DfCDManager;
import com.seldevia.operations.contentdetectors.DfCDPatchDocument;
import com.seldevia.operations.contentdetectors.DfCDPatchReference;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class DfPatchFileRefs extends DfNodeAction
{
	/**
	 * Placeholder child files created by getChildFilePathForPatchingParent during a pass; each is
	 * deleted after the manager has patched, then the list is replaced.
	 */
	private IDfList m_tempPatchFileSpecsToDelete;
	/**
	 * Null until execute casts and stores the node; getNode returns null before that.
	 */
	private DfOutboundOperationNode m_node;
	/**
	 * Class object for the constructor's entrance trace, filled on first traced construction
	 * through loadClass.
	 */
	static Class dfPatchFileRefsClass;

	public DfPatchFileRefs()
		throws DfException
	{		
		Throwable _exThrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{	DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfPatchFileRefsClass == null ? (dfPatchFileRefsClass = DfPatchFileRefs.loadClass("com.seldevia.operations.DfPatchFileRefs")) : dfPatchFileRefsClass, this, null);
			}
			m_tempPatchFileSpecsToDelete = new DfList();
		}
		catch (Throwable _t)
		{
			// Every method catches Throwable only to record it for the exit trace, then rethrows
			// it with its own type; the RuntimeException cast holds because the body throws only
			// DfException or unchecked throwables.
			_exThrown = _t;
			if (_t instanceof DfException)
				throw (DfException) _t;
			if (_t instanceof Error)
			{
				throw (Error) _t;
			}
			throw (RuntimeException) _t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(DfPatchFileRefs.this.getClass().getName(), 65, DfPatchFileRefs.this.getClass(), this, _exThrown);
		}
	}

	public DfOperationNode getNode()
	{
		Throwable _exThrown = null;
		DfOutboundOperationNode ret_val = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{	DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], DfPatchFileRefs.this.getClass(), this, "DfOperationNode");	}
			ret_val = m_node;
			return ret_val;
		}
		catch (Throwable _t)
		{
			_exThrown = _t;
			if (_t instanceof Error)
			{
				throw (Error) _t;
			}
			throw (RuntimeException) _t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getNode", 1, DfPatchFileRefs.this.getClass(), this, _exThrown, ret_val);
		}
	}

	/**
	 * Requires a DfOutboundOperationNode; any other node type fails the cast with
	 * ClassCastException before any patching.
	 */
	public void execute(DfOperationNode node)
		throws DfException
	{
		Throwable _exThrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{	DfTracer.traceMethodEntrance("execute", 1, new Parameter[] { new Parameter(node, "node", "DfOperationNode") }, DfPatchFileRefs.this.getClass(), this, "void");	}
			// Stored before any other step because patchFileReferences and the reference builders
			// all read the node through this field.
			m_node = (DfOutboundOperationNode) node;
			super.execute(node);
			patchFileReferences();
		}
		catch (Throwable _t)
		{
			_exThrown = _t;
			if (_t instanceof DfException)
				throw (DfException) _t;
			if (_t instanceof Error)
			{
				throw (Error) _t;
			}
			throw (RuntimeException) _t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("execute", 1, DfPatchFileRefs.this.getClass(), this, _exThrown);
		}
	}

	/**
	 * Returns without patching when the node is an inline entity or XML node; a checkout has not
	 * locked it and is not exporting descendants; it has no object id or content file; "Root_Only"
	 * is set; it has no containments; a containment has a description; or its compound
	 * architecture is "XML 1.0/XDM 4.1".
	 */
	private void patchFileReferences()
		throws DfException
	{
		Throwable _exThrown = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{	DfTracer.traceMethodEntrance("patchFileReferences", 2, new Parameter[0], DfPatchFileRefs.this.getClass(), this, "void");	}

			DfOutboundOperationObject operationObject = ( DfOutboundOperationObject ) m_node.getOperationObject();
			DfOperation op = m_node.getOperationInternal();
						
			if((!m_node.getOperationObject().isInlineEntity()) && (!operationObject.isNodeXml()))
			{
				// Compares the name by reference, so the checkout branch is taken only when
				// getName returns that same constant instance.
				if(op.getName() == DfOpConstants.OPERATION_TYPE_CHECKOUT)
				{
					boolean enabledExportDescendents = ( ( DfCheckoutNode )m_node ).isEnabledExportDescendents();
					if ( !operationObject.isLockedByOperation() && !enabledExportDescendents)
					{

						// On checkout, patching is only done for objects locked
						// by this operation or when descendants are exported.
						return;
					}
				}
				IDfId objectId = m_node.getObjectId();
				if(objectId == null || objectId.isNull())
				{
					return;
				}

				// Only compound nodes look up containment ids; for others the containment count
				// stays zero and patching later stops.
				boolean isCompound = m_node.isNodeCompound();                  
				IDfFile file = m_node.getFile();
				if((file == null) || (!file.exists()))
				{
					DfLogger.debug(this, "Object has no content file.", null, null);
					return;
				}

				IDfSession session = m_node.getSession();
  				boolean patchContainment = false;
				Vector patchLinks = new Vector();
				int containmentIdsCount = 0;
				IDfList containmentIds = null;
				if(isCompound)
				{
					containmentIds = DfOpUtils.getContainmentIds(m_node);
					if(containmentIds != null)
					{
						containmentIdsCount = containmentIds.getCount();
					}
				}

				IDfList compoundRelationNames;
				// Checked after the containment ids are fetched but before any reference is built,
				// so a root-only operation builds no references and makes no placeholder files.
				boolean rootOnly = op.getProperties().getBoolean("Root_Only");
				if(rootOnly)
				{
					return;
				}

				// Only containments enable patching. With 0 containments and 3 relation ids, three
				// relation references are still built, then the method returns before the manager
				// runs.
				if(containmentIdsCount > 0)
				{
					patchContainment = true;
				}

				for(int i = 0; i < containmentIdsCount; i++)
				{
					IDfId containmentId = containmentIds.getId(i);
					IDfContainment containment = (IDfContainment) session.getObject(containmentId);
					// One described containment cancels the whole node. If the first two have
					// empty descriptions and the third has one, the two references already built
					// are dropped and nothing is patched.
					String descr = containment.getString(DfDocbaseConstants.A_CONTAIN_DESC);
					if((descr != null) && (descr.length() > 0) && (!descr.equalsIgnoreCase("null")))
					{
						// This is a SmartContainment; nothing is patched
						return;
					}

					// References are added in containment order, ahead of all relation references.
					DfCDPatchReference patch = createCDReferenceFromContainment(session, containmentId);
					patchLinks.addElement(patch);
				}

				int compoundRelationNamesCount = 0;
				// A missing property list counts as zero relation names, as does a null id list
				// for a name.
				compoundRelationNames = op.getProperties().getList("CompoundRelationNames");
				if(compoundRelationNames != null)
				{
					compoundRelationNamesCount = compoundRelationNames.getCount();
				}

				for(int i = 0; i < compoundRelationNamesCount; i++)
				{
					String relName = compoundRelationNames.getString(i);
					IDfList relIds = DfOpUtils.getRelationIds(relName, m_node);
					int relIdsCount = 0;
					if(relIds != null)
						relIdsCount = relIds.getCount();
					for(int j = 0; j < relIdsCount; j++)
					{
						IDfId relationId = relIds.getId(j);
						DfCDPatchReference patch = createCDReferenceFromRelation(session, relationId);
						patchLinks.addElement(patch);
					}

				}

				if(!patchContainment)
				{
					return;
				}

				// Made writable first because the manager writes the patched references into this
				// file.
				DfOpUtils.makeFileWriteable(file.getFullPath());
  				String operationType = op.getOperationType();

				DfCDPatchDocument patchDocument;		

				// Built from the operation type, local path, object id and the collected
				// references.
				patchDocument = new DfCDPatchDocument(operationType, file.getFullPath(), m_node.getObjectId(), patchLinks);
				String compoundArch = m_node.getOperationObject().getCompoundArchitecture();
				if((compoundArch != null) && compoundArch.equalsIgnoreCase("XML 1.0/XDM 4.1"))
				{
					return;
				}
				
				// Architecture and content type are only set on the document when non-empty.
				if((compoundArch != null) && (compoundArch.length() > 0))
				{
					patchDocument.setValue(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, compoundArch);
				}

				String contentType = m_node.getOperationObject().getContentType();
				if((contentType != null) && (contentType.length() > 0))
				{
					patchDocument.setValue(DfDocbaseConstants.A_CONTENT_TYPE, contentType);	
				}

				DfCDManager manager;
				// The manager is initialised, patches, and is deinitialised before its error code
				// is read.
				manager = new DfCDManager(session);
				manager.init();
				manager.patch(patchDocument);
				manager.deinit();
				// Placeholders are deleted only now, since they must exist while the manager
				// patches.
				int deleteCount = m_tempPatchFileSpecsToDelete.getCount();				
				for(int i = 0; i < deleteCount; i++)
				{
					file = (IDfFile) m_tempPatchFileSpecsToDelete.get(i);
					DfOpUtils.deleteFileInternal(file);
				}

				// A fresh list keeps the next pass from deleting these files again.
				m_tempPatchFileSpecsToDelete = new DfList();					                     
				int status = manager.getErrorCode();
				// A non-zero code is passed to reportError instead of being thrown here.
				if(status != 0)
				{
					String errString = manager.getErrorDesc();
					reportError(status, errString, null);
				}
			}
		}
		catch (Throwable _t)
		{
			_exThrown = _t;
			if (_t instanceof DfException)
				throw (DfException) _t;
			if (_t instanceof Error)
			{
				throw (Error) _t;
			}
			throw (RuntimeException) _t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("patchFileReferences", 2, DfPatchFileRefs.this.getClass(), this, _exThrown);
		}
	}

	/**
	 * Resolves the child id in three steps: the object id of the node's child on this edge;
	 * otherwise the component version carrying the containment's label ("CURRENT" when empty);
	 * otherwise the component id itself.
	 */
	private DfCDPatchReference createCDReferenceFromContainment(IDfSession session, IDfId containmentId)
		throws DfException
	{
		Throwable _exThrown = null;
		DfCDPatchReference ret_val = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{	DfTracer.traceMethodEntrance("createCDReferenceFromContainment", 2, new Parameter[] { new Parameter(session, "session", "IDfSession"), new Parameter(containmentId, "containmentId", "IDfId") }, DfPatchFileRefs.this.getClass(), this, "DfCDPatchReference");	}

			DfOperationNode child = m_node.getChildByEdgeId(containmentId);
			IDfContainment containment = (IDfContainment) session.getObject(containmentId);

			String strId = "";
			IDfSysObject component = (IDfSysObject) session.getObject(containment.getComponentId());
			// The component format's DOS extension names any placeholder file for this child.
			String dos = component.getFormat().getDOSExtension();

			// Computed before the child id is resolved; this may create a placeholder file and
			// queue it for deletion.
			String filePath = getChildFilePathForPatchingParent(containmentId, dos);
			IDfId id;
			if(child != null)
			{
				id = child.getObjectId();
			}
			else
			{
				IDfVersionTreeLabels labelTree = session.getVersionTreeLabels(containment.getComponentId());
				String label = containment.getVersionLabel();
				if((label == null) || (label.length() == 0))
					label = "CURRENT";
				id = labelTree.getObjectIdFromVersionLabel(label);
				if(id == null)
				{
					id = containment.getComponentId();
				}
			}

			strId = id.toString();

			DfCDPatchReference link = new DfCDPatchReference();
			// The containment id goes in R_OBJECT_ID, the component id in I_CHRONICLE_ID and the
			// resolved version in CHILD_ID.
			link.setValue(DfDocbaseConstants.R_OBJECT_ID, containmentId.toString());
			link.setValue(DfDocbaseConstants.I_CHRONICLE_ID, containment.getComponentId().toString());
			link.setValue(DfDocbaseConstants.R_VERSION_LABEL, containment.getVersionLabel());
			link.setValue(DfDocbaseConstants.CHILD_ID, strId);
			link.setValue("_cd_set_file", filePath);
			link.setValue(DfDocbaseConstants.DESCRIPTION, DfConstants.EMPTY_STRING);
			// Order number stored as text; the link is always marked permanent ("T").
			link.setValue(DfDocbaseConstants.ORDER_NO, String.valueOf(containment.getOrderNumber()));
			link.setValue(DfDocbaseConstants.PERMANENT_LINK, "T");
			link.setValue("_cd_relation_type", DfDocbaseConstants.DMR_CONTAINMENT);
			link.setValue("_cd_relation_name", DfConstants.EMPTY_STRING);
			ret_val = link;
			return ret_val;
		}
		catch (Throwable _t)
		{
			_exThrown = _t;
			if (_t instanceof DfException)
				throw (DfException) _t;
			if (_t instanceof Error)
			{
				throw (Error) _t;
			}
			throw (RuntimeException) _t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createCDReferenceFromContainment", 2, DfPatchFileRefs.this.getClass(), this, _exThrown, ret_val);
		}
	}

	/**
	 * Same child-id resolution as for containments, but driven by the relation object's child id
	 * and child label; the placeholder extension is DfConstants.EMPTY_STRING since no format is
	 * read.
	 */
	private DfCDPatchReference createCDReferenceFromRelation(IDfSession session, IDfId relationId)
		throws DfException
	{
		Throwable _exThrown = null;
		DfCDPatchReference ret_val = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{	DfTracer.traceMethodEntrance("createCDReferenceFromRelation", 2, new Parameter[] { new Parameter(session, "session", "IDfSession"), new Parameter(relationId, "relationId", "IDfId") }, DfPatchFileRefs.this.getClass(), this, "DfCDPatchReference");	}

			String dos = DfConstants.EMPTY_STRING;
			String filePath = getChildFilePathForPatchingParent(relationId, dos);

			DfOperationNode child = m_node.getChildByEdgeId(relationId);
			IDfTypedObject relObj = session.getObject(relationId);
			String relName = relObj.getString(DfDocbaseConstants.RELATION_NAME);
			// The relation's child id is used both as the chronicle id and as the fallback child
			// id.
			String id = relObj.getId(DfDocbaseConstants.CHILD_ID).toString();
			String label = relObj.getString(DfDocbaseConstants.CHILD_LABEL);
			int orderNo = relObj.getInt(DfDocbaseConstants.ORDER_NO);

			String strId;
			if(child != null)
			{
				strId = child.getObjectId().toString();
			}
			else
			{						
				IDfVersionTreeLabels labelTree = session.getVersionTreeLabels(new DfId(id));
				String verLabel = label;
				if((verLabel == null) || (verLabel.length() == 0))
					verLabel = "CURRENT";
				IDfId objId = labelTree.getObjectIdFromVersionLabel(verLabel);
				if(objId == null)
				{
					objId = new DfId(id);
				}
				strId = objId.toString();
			}

			DfCDPatchReference link = new DfCDPatchReference();
			link.setValue(DfDocbaseConstants.R_OBJECT_ID, relationId.toString());
			link.setValue(DfDocbaseConstants.I_CHRONICLE_ID, id);
			link.setValue(DfDocbaseConstants.R_VERSION_LABEL, label);
			link.setValue(DfDocbaseConstants.CHILD_ID, strId);
			link.setValue("_cd_set_file", filePath);
			link.setValue(DfDocbaseConstants.DESCRIPTION, DfConstants.EMPTY_STRING);
			link.setValue(DfDocbaseConstants.ORDER_NO, String.valueOf(orderNo));
			link.setValue(DfDocbaseConstants.PERMANENT_LINK, "T");
			link.setValue("_cd_relation_name", relName);
			link.setValue("_cd_relation_type", DfDocbaseConstants.DM_RELATION);
			ret_val = link;
			return ret_val;
		}
		catch (Throwable _t)
		{
			_exThrown = _t;
			if (_t instanceof DfException)
				throw (DfException) _t;
			if (_t instanceof Error)
			{
				throw (Error) _t;
			}
			throw (RuntimeException) _t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createCDReferenceFromRelation", 2, DfPatchFileRefs.this.getClass(), this, _exThrown, ret_val);
		}
	}

	//Get the filepath of the prospective child; creates an empty placeholder file if the child has none
	private String getChildFilePathForPatchingParent(IDfId containmentId, String dosExtension)
		throws DfException
	{
		// Returns the child node's file path when there is one; otherwise it builds a placeholder
		// path in the operation's destination directory, or the default one when none is set. With
		// directory D, id X and extension doc, the result is D\_DCTM_X.doc.
		Throwable _exThrown = null;
		String ret_val = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{	DfTracer.traceMethodEntrance("getChildFilePathForPatchingParent", 2, new Parameter[] { new Parameter(containmentId, "containmentId", "IDfId"), new Parameter(dosExtension, "DOSExtension", "String") }, DfPatchFileRefs.this.getClass(), this, "String");	}

			String filePath = null;

			// Requires the node's operation to be a DfOutboundOperation.
			DfOutboundOperation op = (DfOutboundOperation) m_node.getOperation();
			try
			{
				DfOperationNode childNode = m_node.getChildByEdgeId(containmentId);				
				if(childNode != null)
				{
					DfFile file = (DfFile) childNode.getFile();
					if(file != null)
					{
						filePath = file.getFullPath();
					}
				}
				if(filePath == null)
				{
					String destDir = op.getDestinationDirectory();
					if(destDir == null)
					{
						destDir = op.getDefaultDestinationDirectory();
					}
					filePath = destDir + "\\_DCTM_" + containmentId.toString() + '.' + dosExtension;
					DfFile tempFile = new DfFile(filePath);
					if(!tempFile.exists())
					{
						// Opening and closing the stream leaves a zero-length file at the
						// placeholder path.
						OutputStream ou = new FileOutputStream(tempFile.getFullPath());
						ou.close();
					}
					// Queued even when the file already existed, so any file at this path is
					// deleted after patching.
					m_tempPatchFileSpecsToDelete.append(tempFile);
				}
				ret_val = filePath;
				return ret_val;
			}
			catch(IOException ex)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(2, DfPatchFileRefs.this.getClass(), this, ex, "getChildFilePathForPatchingParent");
				DfException dfex = new DfException();
				dfex.setMessage(ex.getMessage());
				throw dfex;
			}
		}
		catch (Throwable _t)
		{
			_exThrown = _t;
			if (_t instanceof DfException)
				throw (DfException) _t;
			if (_t instanceof Error)
			{
				throw (Error) _t;
			}
			throw (RuntimeException) _t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getChildFilePathForPatchingParent", 2, DfPatchFileRefs.this.getClass(), this, _exThrown, ret_val);
		}
	}

	/**
	 * A missing class surfaces as NoClassDefFoundError with the original message.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException _ex) {
			throw new NoClassDefFoundError(_ex.getMessage());
		}
	}
}
