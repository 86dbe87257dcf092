/*
 * Ties an error to a typed object and keeps that object's id as a plain string, so the id survives
 * serialization while the object reference does not. The constructor rejects a null object. It
 * reads the id at once; if that read fails, it logs a warning and falls back to the null id. After
 * deserialization only the id is left, and getTypedObject throws because the object reference is
 * gone.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.client.impl.typeddata.ValueIndexException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfTypedObjectException extends DfException
{
  /**
   * Transient, so it is not written out, and readObject sets it to null; it is non-null only on an
   * instance built in this process.
   */
  private transient IDfTypedObject m_typedObject;
  /**
   * Stored as a string rather than as an IDfId so that the id survives serialization.
   */
  private final String m_id;

  public static DfTypedObjectException newBadAttrIndexException(IDfTypedObject typedObject, String attributeName, int index)
  {
    // The index is turned into text so that both template arguments are strings.
    return new DfTypedObjectException("DM_API_E_BADATTRINDX", typedObject, new Object[] { attributeName, Integer.toString(index) });
  }

  public static DfTypedObjectException newBadAttrIndexException(IDfTypedObject object, ValueIndexException e)
  {
    DfTypedObjectException dfe = newBadAttrIndexException(object, e.getAttributeName(), e.getValueIndex());
    // Reuses the stack trace of the source exception so that the report points to where the bad
    // index was detected, not to this factory.
    dfe.setStackTrace(e.getStackTrace());
    return dfe;
  }

  public static DfTypedObjectException newBadAttrNameException(IDfTypedObject typedObject, String attributeName)
  {
    return new DfTypedObjectException("DM_API_E_BADATTRNAME", typedObject, new Object[] { attributeName });
  }

  public static DfTypedObjectException newBadAttrNameException(IDfTypedObject object, NoSuchAttributeException e)
  {
    DfTypedObjectException dfe = newBadAttrNameException(object, e.getAttributeName());
    // Same stack trace transfer as the index variant, here for an unknown attribute name.
    dfe.setStackTrace(e.getStackTrace());
    return dfe;
  }

  protected DfTypedObjectException(String template, IDfTypedObject typedObject, Object[] args)
  {
    this(template, typedObject, args, null);
  }

  protected DfTypedObjectException(String template, IDfTypedObject typedObject, Object[] args, Throwable cause)
  {
    super(template, args, cause);
    // The null check runs after super, so on null input the half-built exception is discarded and
    // an IllegalArgumentException is thrown instead.
    if (typedObject == null) {
      throw new IllegalArgumentException("null object not allowed");
    }
    this.m_typedObject = typedObject;

    IDfId id = null;
    try {
      id = typedObject.getObjectId();
    } catch (DfException ex) {
      // A failed id lookup does not abort construction; the null id is stored and the cause is
      // only logged.
      id = DfId.DF_NULLID;
      DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, ex);
    }
    this.m_id = id.getId();
  }

  /**
   * Static counterpart of the constructor's lookup, with the same fallback to the null id on
   * DfException, for callers that need the id before or without building an exception.
   */
  protected static IDfId getObjectId(IDfTypedObject typedObject)
  {
    try {
      return typedObject.getObjectId();
    } catch (DfException ex) {
      DfLogger.warn(DfTypedObjectException.class, "Failed to obtain object ID for exception", null, ex);
    }return DfId.DF_NULLID;
  }

  @Deprecated
  public IDfTypedObject getTypedObject()
  {
    // The constructor rejects null, so this is reached only on an instance restored by
    // deserialization.
    if (this.m_typedObject == null) {
      throw new IllegalStateException("Typed object not available for unserialized values.")
      ;
    }return this.m_typedObject;
  }

  public IDfId getObjectId()
  {
    // Builds a new DfId from the stored string on each call, so it also works after
    // deserialization.
    return new DfId(this.m_id);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();

    // Makes the post-deserialization state explicit: getTypedObject then throws
    // IllegalStateException.
    this.m_typedObject = null;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    // Default writing leaves out the transient object and keeps m_id.
    out.defaultWriteObject();
  }
}
