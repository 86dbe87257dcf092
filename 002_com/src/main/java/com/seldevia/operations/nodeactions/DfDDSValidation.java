package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

/**
 * This class is responsible for Validation of attributes with DDS.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfDDSValidation extends DfNodeAction  {

  //****************************************************************
// Method name: Execute
// Purpose: Trigger's Validation of attributes with DDS at the server.
//******************************************************************/
  @Override
  public void execute(IDfOperationNode aNode) throws DfException
  {

    setNode(aNode);
    // Declared outside the try so the catch block can report against the node; it is always
    // assigned before validateAll can throw.
    DfInboundOperationNode node = null;

    try
    {
      //drill down to get to the node and then interact with it.
      node = (DfInboundOperationNode)getNode();
      IDfOperation operation = node.getOperation();

      //Check if there is a need to do this validation.
      boolean valFlag = operation.getProperties().getBoolean("DDSValidation");
      // Either the operation-wide or the per-node property turns validation on; operations other
      // than Import and Checkin skip it even when set.
      boolean valNodeFlag = node.getProperties().getBoolean("DDSValidation");

      String myOperation = operation.getName();

      //Check before actual validation. Only if a flag is set to true.
      //And only for Checkin and import objects.
      if(( valFlag || valNodeFlag ) &&(myOperation.equalsIgnoreCase("Import")
              || myOperation.equalsIgnoreCase("Checkin")))
      {
        IDfPersistentObject persistentObj = node.getEffectiveObject();

        //Get Validator object and trigger the validation.
        IDfValidator validator = persistentObj.getValidator();

        if(myOperation.equalsIgnoreCase("Import"))
        {
          // Import and Checkin differ only in the second argument passed to validateAll.
          validator.validateAll(null, false);
        }
        else if(myOperation.equalsIgnoreCase("Checkin"))
        {
          validator.validateAll(null, true);
        }
      }
    }
    catch(DfValidationException e)
    {
      String attrname = e.getAttrName();
      String resultString = null;

      //Make a string Using some nice verbose detail.
      resultString = DfOperationError.getStringForErrorCode(8198);
      resultString = DfResources.doStringSubstitution(resultString,
              "%ATTR_NAME%", attrname);

      // The validation failure is recorded on the node and swallowed, so execute returns normally;
      // other DfExceptions still propagate. Error code 8198 must match the message looked up
      // above.
      node.getOperation().reportError(node,
              8198,
              resultString, null);


    }





  }
}
