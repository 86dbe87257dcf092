/*
 * Runs data-dictionary validation on an inbound node's effective object during import or checkin.
 * The "DDSValidation" flag in either the operation's or the node's properties turns it on. A
 * DfValidationException is not rethrown: it is reported to the operation against the node with
 * code 8198 and a message naming the failing attribute.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.operations.common.DfResources;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDDSValidation extends DfNodeAction
{
  private DfInboundOperationNode m_node = null;


  public DfDDSValidation()
    throws DfException
  {}


  public DfOperationNode getNode()
  {
    return this.m_node;
  }


  public void execute( DfOperationNode node )
    throws DfException
  {
    boolean ddsVal = false;
    boolean ddsValProp = false;
    try
    {
      this.m_node = ( (DfInboundOperationNode)node );

      IDfOperation op = node.getOperation();

      ddsVal = op.getProperties().getBoolean( "DDSValidation" );
      ddsValProp = node.getProperties().getBoolean( "DDSValidation" );

      String type = op.getName();

      // Either flag is enough, but any operation type other than import or checkin skips
      // validation even when a flag is set.
      if ( ( ddsVal || ddsValProp )&& ( ( type == DfOpConstants.OPERATION_TYPE_IMPORT ) || ( type == DfOpConstants.OPERATION_TYPE_CHECKIN ) ) )
      {
        IDfValidator validator = node.getEffectiveObject().getValidator();
        // Both cases validate all attributes and differ only in the boolean argument: false for
        // import, true for checkin.
        if ( type == DfOpConstants.OPERATION_TYPE_IMPORT )
        {
          validator.validateAll( null, false );
        }
        else if ( type == DfOpConstants.OPERATION_TYPE_CHECKIN )
        {
          validator.validateAll( null, true );
        }

      }

    }
    catch ( DfValidationException e )
    {
      if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
      {
        DfTracer.exceptionInfo( 1, getClass(), this, e, "execute" );
      }
      String attrName = e.getAttrName();
      String valString = null;

      // The message template for code 8198 has its %ATTR_NAME% placeholder replaced by the
      // attribute that failed validation.
      String errorMessage = DfOperationError.getStringForErrorCode( 8198 );

      errorMessage = DfResources.doStringSubstitution( errorMessage, "%ATTR_NAME%", attrName );
      node.getOperation().reportError( node, 8198, errorMessage, null );
    }
  }
}
