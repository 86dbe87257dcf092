package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.impl.copy.PostPopulationRelation;
import com.seldevia.operations.nodes.impl.DfCopyNode;
import com.seldevia.vdm.impl.INodeInternal;

/**
 * It is a child class of DfNodeAction.
 * It performs all copy related post processing for each selected node(the object node).
 * It saves the original object as a new one and rebuilds containments if required.
 */

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfCopyDocuments extends DfNodeAction 
{   
	private ICopyOperation m_operation;

	/**
	 * It performs all copy related post processing for the specified node(the object node).
	 * It saves the original object as a new one and rebuilds containments if required.
	 * @param node The node to execute node action.
	 */
	@Override
	public void execute(IDfOperationNode node) throws DfException
	{     
		setNode(node);
		// The operation is cast again on every execute call, so each node uses its current
		// operation.
		m_operation = (ICopyOperation)getOperation();

		copyDocument((DfCopyNode)getNode());
	}

	private void copyDocument(DfCopyNode node) throws DfException
	{
		//if copy is required, perform the copy actions
		if(isCopyRequired(node)){		    
			// Declared outside the try so the finally block can revert it. It stays null if
			// setupCopy throws.
			IDfSysObject origSysObject = null;
			try
			{
				// setupCopy changes the cached source object (name, labels, containments) so that
				// saveAsNew carries the changes into the copy. The revert in the finally block
				// then discards them from the source.
				setupCopy(node);

				//save as new
				origSysObject = node.getObject();
				IDfId destinationFolderId  = node.getEffectiveDesinationFolderId();

				// Relations are copied by saveAsNew only when the source object is not one of the
				// selected operation objects.
				boolean copyRelations = !isSelected(origSysObject);
				// The copy is saved through the session related to the destination folder, not the
				// operation's own session.
				IDfSession targetSession = ((ISession)m_operation.getSession()).getRelatedSession(destinationFolderId);

				IDfId copyObjId = ((ISysObject)origSysObject).saveAsNew(false, copyRelations,
						m_operation.shouldRetainStorageAreas(), targetSession);

				// The delegate receives the new copy's id only after a successful save.
				node.getDelegate().performPostProcessing(copyObjId);
			}
			catch (DfException e)
			{
				//set ignore children to true
				node.setIgnoreNodeActions(true);

				//report error
				m_operation.reportError(node, 1015, null, e); 
			}	
			finally{
				// In any cases, the original cached object needs to be reverted
				if (origSysObject != null )
					origSysObject.revert();
			}
		}
	}

	/** setup the copy operation*/
	private void setupCopy(DfCopyNode node) throws DfException
	{
		//the original copied object
		IDfSysObject origSysObject = node.getObject();

		//change object name
		String newObjectName = node.getNewObjectName();
		// A null or empty name keeps the source object's name.
		if (newObjectName != null && newObjectName.length() > 0)
			origSysObject.setObjectName(newObjectName);

		//mark symbolic labels unless the copy options flag is 2 or the object is a NEW document
		String symbolicLabels = getSymbolicLabels(node, origSysObject);
		if (symbolicLabels != null && symbolicLabels.length() > 0)
			origSysObject.mark(symbolicLabels);

		//get the persistent properties for the operation object
		DfBasicAttributes origObjBasicAttrs = 
			(DfBasicAttributes)(node.getOperationObject().getOpProperties().getPersistentProps());

		//remove all existing children from source id in the containment
		if ( origObjBasicAttrs.getHasChildren() ){
			//remove all children
			DfOpUtils.removeAllContainments(node);

			// copy relations if copy fixup relationships flag set
			if(m_operation.isEnabledFixupRelationships()) 
				copyRelations(node);
		}
		//link the new sysObject
		origObjBasicAttrs.setSysObject(origSysObject);
		// release the sysobject of basic attr so that only use it for one time
		origObjBasicAttrs.releaseSysObject();

		//perform pre-processing
		node.getDelegate().setupCopy();
	}

	private boolean isCopyRequired(DfCopyNode copyNode) 
	throws DfException
	{
		// The root node has no parent relation, so it is copied unless it already has a new object
		// id.
		boolean doCopy = true;

		//if this sysObj has no new object id yet and its parent relation is not a smart replica (copy behavior 1), need to copy it
		if(copyNode.getNewObjectId() == null){
			INodeRelationship parentRelation = copyNode.getParentNodeRelation();
			if(parentRelation != null){
				int copyBehavior = parentRelation.getCopyBehavior();

				// Copy behavior 1 on the parent relation means this child is not copied.
				if(copyBehavior == 1)
					doCopy = false;
			}
		}
		else {
			// A node that already has a new object id was copied earlier, so it is not saved
			// again.
			doCopy = false ;
		}
		return doCopy;

	}

	private void copyRelations(DfCopyNode node) 
	throws DfException
	{
		// get the virtual document node and get the underlying IDfSysObject from
		// the node
		IDfVirtualDocumentNode vdocNode = node.getVirtualDocumentNode();
		if (vdocNode != null){
			IDfSysObject origSysObj = node.getObject();
			IdSource originalIdSource = new IdSource (m_operation.getOriginalIdToCopyIdHash());
			int childCnt = vdocNode.getChildCount();
			for (int i = 0; i < childCnt; i++){
				INodeInternal childNode = (INodeInternal)vdocNode.getChild(i);
				// now get the child object from the idSource and build a containment
				IDfId origChildId = childNode.getSelectedObject().getObjectId();
				String binding = childNode.getBinding();
				// Children copied earlier in the operation map to their copy id. A missing entry
				// keeps the original child's chronicle id, so the new parent points at the
				// uncopied child.
				IDfId copyChildId = originalIdSource.get(origChildId);

				// if copy is not done now, the child node will not have a id
				if (copyChildId == null)
					copyChildId = childNode.getSelectedObject().getChronicleId();
				else if ((binding != null) && (binding.length() != 0) && !(binding.equals(DfDocbaseConstants.CURRENT)))
				{
					// this code is reached only if the binding is a symbolic label
					// the code should make sure the new object is attached to the appropriate
					// version of the child.
					// Either keep the binding if it exists in the new object
					// or default to 1.0 if the binding is an implicit version label or
					// set it to "" otherwise
					if (isVersionLabelImplicit(binding))
						binding = "1.0";
					else  {
						String symLabels = getSymbolicLabels(node,origSysObj);
						// The label is found by substring search in the label string, so a binding
						// contained in a longer label, such as "APP" in "APPROVED", counts as
						// present.
						if(symLabels == null || symLabels.indexOf(binding) == -1)
							//implies there is no such label in the symLabels of the copy object
							binding = DfConstants.EMPTY_STRING; 
					}
				}
				//add binding of the child to the parent.
				((ISysObject)origSysObj).appendPartEx(copyChildId,
						binding, // could be symlabel, "1.0" or empty
						childNode.getOverrideLateBindingValue(),childNode.getFollowAssembly(),childNode.getCopyBehavior(),childNode.getContainType(),childNode.getContainDesc());
			}

		}
	}

	/**
	 * checks to make sure the label is not symbolic
	 * @param versionLabel the version label to check
	 * @return true if this is an implicit version label
	 */
	private static boolean isVersionLabelImplicit(String versionLabel)
	{
		// A null or empty label counts as implicit. For example, "1.2" is implicit and "CURRENT"
		// is not.
		boolean isImplicit = true;
		//this has to be a pattern match: "[0-9\.]*"
		// the only allowed characters are digits and dot
		if (versionLabel != null && versionLabel.length() != 0){
			for (int i = 0, length = versionLabel.length(); i < length; i++){
				char c = versionLabel.charAt(i);
				// not a digit or a period
				if (!Character.isDigit(c) && c != '.'){
					isImplicit = false;
					break;
				}
			}
		}
		return isImplicit;
	}

	private String getSymbolicLabels(DfCopyNode node, IDfSysObject origSysObject) 
	throws DfException
	{
		String ret = null;

		// A flag value of 2 returns null, so no symbolic labels are marked on the copy or kept in
		// bindings.
		int optionsFlagValue = m_operation.getCopyOptionsFlag();
		//versioning model: override symbolic labels
		if(optionsFlagValue != 2 &&
				// don't copy the symbolic label if the copied object is a NEW object
				!DfOpUtils.isNEWDocument(node, origSysObject)) {	    
			ret = DfOpUtils.getSymbolicVersionLabels(origSysObject.getVersionLabels());
		}

		return ret;
	}

	private boolean isSelected(IDfSysObject sysObject) throws DfException
	{
		PostPopulationRelation postPopulationRelation = m_operation.getOperationObjectHandler();

		postPopulationRelation.close();

		// Membership is tested by the object id string.
		return postPopulationRelation.getSelectedOperationObjects().contains(sysObject.getObjectId().getId());

	}
}
