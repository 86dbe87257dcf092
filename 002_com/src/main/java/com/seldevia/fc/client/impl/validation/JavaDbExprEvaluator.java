/*
 * Evaluates an expression bound to a method proxy against a persistent object by resolving the
 * proxy's type, building invocation arguments from its referenced attributes and the supplied
 * names, values and time pattern, then invoking the proxy. The boolean entry point reduces that
 * object result to 1 or 0.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.expr.DfExprRuntimeException;
import com.seldevia.fc.expr.IDfInvocationArgs;

final class JavaDbExprEvaluator
{
  private static final int DF_TRUE = 1;
  private static final int DF_FALSE = 0;

  static int evaluateBooleanExpr(IDfSession session, JavaDbExprMethodProxy methodProxy, IDfPersistentObject pobj, IDfList attrNameList, IDfList valueListList, String strTimePattern)
    throws DfException
  {
    Boolean retval = 
      (Boolean)evaluateJavaExpr(session, methodProxy, pobj, attrNameList, valueListList, strTimePattern);

    // A null result, whether the proxy returned null or a runtime failure was logged, counts as
    // false.
    if (retval == null) {
      return 0;
    }
    return retval.booleanValue() ? 1 : 0;
  }

  static Object evaluateJavaExpr(IDfSession session, JavaDbExprMethodProxy methodProxy, IDfPersistentObject pobj, IDfList attrNameList, IDfList valueListList, String strTimePattern)
    throws DfException
  {
    // The session must implement ISession, or this cast throws ClassCastException.
    ISession uncheckedSession = (ISession)session;
    ILiteType type = uncheckedSession.getLiteType(methodProxy.getTypeName());
    IDfList refAttrs = methodProxy.getReferencedAttrs();
    Object retval = null;
    try
    {
      // Only DfExprRuntimeException is caught below, so any other exception reaches the caller.
      IDfInvocationArgs invokeArgs = JavaDbExprInvocationHelper.buildInvocationInfo(type, pobj, refAttrs, attrNameList, valueListList, strTimePattern);

      retval = methodProxy.invoke(invokeArgs);
    } catch (DfExprRuntimeException dfre) {
      // Expression runtime failures are logged and the result stays null
      JavaDbExprInvocationHelper.logExprException(refAttrs, dfre, methodProxy);
    }

    return retval;
  }
}
