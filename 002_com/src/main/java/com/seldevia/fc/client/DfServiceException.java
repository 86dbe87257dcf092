/*
 * Checked exception for service failures that carries a message id with parameters, a plain
 * message, a numeric code or a cause, each handed to DfException. Static factories build common
 * cases, and convertToServiceException wraps any exception. The resource constructor looks up its
 * text in a property bundle named by a string, a class or an object's class.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.MessageHelper;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfServiceException extends DfException
{
  /**
   * Codes for this exception family run from 6400 to 6407, and 6400 is the general code that the
   * resource constructor always uses.
   */
  public static final int DM_VEL_ERROR = 6400;
  public static final int DM_VEL_SERVICE_NOT_FOUND = 6401;
  public static final int DM_VEL_INSTANTIATION_ERROR = 6402;
  public static final int DM_VEL_DBOR_IO_ERROR = 6403;
  public static final int DM_VEL_PRINCIPAL_ERROR = 6404;
  public static final int DM_VEL_CANNOT_AUTHENTICATE = 6405;
  public static final int DM_VEL_IDENTITY_ERROR = 6406;
  public static final int DM_VEL_DBOR_NOT_FOUND = 6407;

  public static DfServiceException newDuplicateIdentityException(String docbaseName, String templateName)
  {
    return new DfServiceException("DFC_SESSION_DUPLICATE_IDENTITY", new Object[] { docbaseName, templateName });
  }

  /**
   * Returns a service exception unchanged. A DfException with a message id is rewrapped so the id
   * is kept. Anything else is wrapped with its own message as text and itself as the cause.
   */
  public static DfServiceException convertToServiceException(Exception e)
  {
    if ((e instanceof DfServiceException)) {
      return (DfServiceException)e;
    }
    if ((e instanceof DfException)) {
      if (((DfException)e).getMessageId() != null) {
        return new DfServiceException((DfException)e);
      }
    }
    // Also reached by a DfException whose message id is null.
    return new DfServiceException(e.getMessage(), e);
  }

  public static DfServiceException newNoDocbrokersException()
  {
    return new DfServiceException("DM_DOCBROKER_E_NO_DOCBROKERS");
  }

  public DfServiceException()
  {
  }

  public DfServiceException(Throwable cause)
  {
    super(cause);
  }

  private DfServiceException(DfException originalException)
  {
    super(originalException);
  }

  public DfServiceException(String message)
  {
    super(message);
  }

  public DfServiceException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public DfServiceException(String messageId, Object[] parameters)
  {
    super(messageId, parameters);
  }

  public DfServiceException(String messageId, Object[] parameters, Throwable cause)
  {
    super(messageId, parameters, cause);
  }

  public DfServiceException(MessageHelper messageHelper)
  {
    super(messageHelper);
  }

  public DfServiceException(MessageHelper messageHelper, Throwable cause)
  {
    super(messageHelper, cause);
  }

  DfServiceException(int messageId)
  {
    super(messageId);
  }

  public DfServiceException(int messageId, String message)
  {
    super(messageId, message);
  }

  public DfServiceException(Object resource, String messageId)
  {
    super(6400);

    ResourceBundle bundle = null;
    String bundleName = null;

    // A String is taken as the bundle name itself, a Class gives its fully qualified name, and any
    // other object gives the name of its class. A null resource throws here, before the try block.
    if ((resource instanceof String))
      bundleName = (String)resource;
    else if ((resource instanceof Class))
      bundleName = ((Class)resource).getName();
    else {
      bundleName = resource.getClass().getName();
    }
    try
    {
      bundle = PropertyResourceBundle.getBundle(bundleName);
      String template = bundle.getString(messageId);
      setMessage(template);
    }
    catch (Throwable t)
    {
      // Fall back to the raw message id when the bundle or key is missing
      setMessage(messageId);
    }
  }
}
