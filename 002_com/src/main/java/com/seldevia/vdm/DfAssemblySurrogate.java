/*
 * Holds an in-memory record of one assembly link in a repository: the book, parent, component and
 * component chronicle ids, a depth, an order number and the session. An instance can be copied
 * from a fetched IDfAssembly, built from explicit values, or started with only a session and
 * filled in later through the setters. Each instance also gets a local surrogate id from a static
 * counter shared by every instance, formatted as 16 hex digits. Every method uses the same tracing
 * wrapper: an entrance trace when tracing is on, the work itself, a rethrow of any failure as the
 * same object, and an exit trace in finally that reports the result or the failure.
 */
package com.seldevia.vdm;

import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/** DfAssemblySurrogate stands in for an assembly relationship. It holds the
 *  book, parent and component ids of the assembly, and the session that is
 *  used to "talk" to the DocBase/repository. */

public class DfAssemblySurrogate extends DfObject
{
  /**
   * Only the constructor that takes an IDfAssembly sets this. The other two leave it null, so
   * getDocbaseAssemblyObject returns null for surrogates built from plain values.
   */
  protected IDfAssembly m_docbaseAssemblyObject;
  protected IDfSession m_session;
  protected IDfId m_bookId;
  protected IDfId m_parentId;
  protected IDfId m_componentChronicleId;
  protected IDfId m_componentId;
  protected int m_depth;
  /**
   * Stored as a double, although the value-based constructor takes an int and widens it.
   * setOrderNumber can store fractional values such as 1.5.
   */
  protected double m_orderNumber;
  /**
   * Assigned once by generateId in each constructor and has no setter, so it stays fixed for the
   * object's life. It is a local number and is not read from the repository.
   */
  protected IDfId m_assemblySurrogateId;
  /**
   * Shared by all instances and starts at 0 by Java default. generateId increments it before use,
   * so the first surrogate created gets id 1.
   */
  protected static long m_nextAssemblySurrogateId;

  /**
   * Builds a surrogate that knows only its session. Book, parent and component ids stay null,
   * depth stays 0 and order number stays 0.0 until the setters are called.
   */
  public DfAssemblySurrogate(IDfSession session)
  {
    Throwable error = null;
    try
    {
      // Tracing runs only when both the global switch and the tracer's own check are on. Otherwise
      // the constructor just assigns fields.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(session, "session", "IDfSession") }, DfAssemblySurrogate.class, this, null);
      m_session = session;
      m_docbaseAssemblyObject = null;
      // The id is generated after the other assignments in every constructor. In the
      // assembly-based constructor this means the counter advances only once all the assembly
      // getters have succeeded.
      m_assemblySurrogateId = generateId();
    }
    catch (Throwable thrown)
    {
      // Captured so the exit trace in finally can report the failure. On a normal return it stays
      // null.
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      // Rethrows the caught object itself, so callers see the original exception type and stack.
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, error);
    }
  }

  /**
   * Takes orderNumber as an int, which is widened into the double field. For example, 3 is stored
   * as 3.0.
   */
  public DfAssemblySurrogate(IDfSession session, IDfId bookId, IDfId parentId, IDfId componentChronicleId, IDfId componentId, int depth, int orderNumber)
  {
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(session, "session", "IDfSession"), new Parameter(bookId, "bookId", "IDfId"), new Parameter(parentId, "parentId", "IDfId"), new Parameter(componentChronicleId, "componentChronId", "IDfId"), new Parameter(componentId, "componentId", "IDfId"), new Parameter(depth, "depth", "int"), new Parameter(orderNumber, "orderNumber", "int") }, DfAssemblySurrogate.class, this, null);
      m_docbaseAssemblyObject = null;
      m_session = session;
      m_bookId = bookId;
      m_parentId = parentId;
      m_componentChronicleId = componentChronicleId;
      m_componentId = componentId;
      m_depth = depth;
      m_orderNumber = orderNumber;
      m_assemblySurrogateId = generateId();
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, error);
    }
  }

  /**
   * Copies every property out of the given assembly at construction time. Later changes to that
   * assembly are not picked up, and the setters of this class change only the copied fields. A
   * null argument fails with a NullPointerException at the first getter call.
   */
  public DfAssemblySurrogate(IDfAssembly docbaseAssemblyObject)
    throws DfException
  {
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(docbaseAssemblyObject, "assembly", "IDfAssembly") }, DfAssemblySurrogate.class, this, null);
      m_docbaseAssemblyObject = docbaseAssemblyObject;
      m_bookId = docbaseAssemblyObject.getBookId();
      m_componentChronicleId = docbaseAssemblyObject.getComponentChronicleId();
      m_componentId = docbaseAssemblyObject.getComponentId();
      m_depth = docbaseAssemblyObject.getDepth();
      m_orderNumber = docbaseAssemblyObject.getOrderNumber();
      // The session comes from the assembly itself rather than from a separate argument.
      m_session = docbaseAssemblyObject.getSession();
      m_parentId = docbaseAssemblyObject.getParentId();
      m_assemblySurrogateId = generateId();
    }
    catch (Throwable thrown)
    {
      error = thrown;
      // Checked first because the assembly getters can throw DfException, which this constructor
      // declares. It leaves as that checked type, not through the RuntimeException cast.
      if (thrown instanceof DfException)
        throw (DfException) thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, error);
    }
  }

  /** Functions for this class (accessors and mutators of the properties) */
  public IDfId getBookId()
  {
    // Declared outside the try so the exit trace in finally can report the returned value. The
    // return statement evaluates result before finally runs, so the trace sees the same value the
    // caller gets.
    IDfId result = null;
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getBookId", 1, new Parameter[0], getClass(), this, "IDfId");
      result = m_bookId;
      return result;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getBookId", 1, getClass(), this, error, result);
    }
  }

  public void setBookId(IDfId bookId)
  {
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("setBookId", 1, new Parameter[] { new Parameter(bookId, "parentObjectId", "IDfId") }, getClass(), this, "void");
      // Replaces the stored id with no checks. Null is accepted, and nothing is written back to
      // the repository.
      m_bookId = bookId;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setBookId", 1, getClass(), this, error);
    }
  }

  public IDfId getComponentChronicleId()
  {
    IDfId result = null;
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getComponentChronicleId", 1, new Parameter[0], getClass(), this, "IDfId");
      result = m_componentChronicleId;
      return result;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getComponentChronicleId", 1, getClass(), this, error, result);
    }
  }

  public void setComponentChronicleId(IDfId componentChronicleId)
  {
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("setComponentChronicleId", 1, new Parameter[] { new Parameter(componentChronicleId, "chronId", "IDfId") }, getClass(), this, "void");
      // Plain replacement with no validation or write-back, like the other setters.
      m_componentChronicleId = componentChronicleId;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setComponentChronicleId", 1, getClass(), this, error);
    }
  }

  public IDfId getComponentId()
  {
    IDfId result = null;
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getComponentId", 1, new Parameter[0], getClass(), this, "IDfId");
      result = m_componentId;
      return result;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getComponentId", 1, getClass(), this, error, result);
    }
  }

  public void setComponentId(IDfId componentId)
  {
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("setComponentId", 1, new Parameter[] { new Parameter(componentId, "objectId", "IDfId") }, getClass(), this, "void");
      // The component id and the component chronicle id are kept separately. Setting one never
      // changes the other.
      m_componentId = componentId;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setComponentId", 1, getClass(), this, error);
    }
  }

  public int getDepth()
  {
    int result = 0;
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getDepth", 1, new Parameter[0], getClass(), this, "int");
      // Returns whatever was last stored: 0 for the session-only constructor, otherwise the
      // constructor or setter value.
      result = m_depth;
      return result;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDepth", 1, getClass(), this, error, result);
    }
  }

  public void setDepth(int depth)
  {
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("setDepth", 1, new Parameter[] { new Parameter(depth, "depth", "int") }, getClass(), this, "void");
      // No range check, so any int, including a negative one, is stored as given.
      m_depth = depth;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setDepth", 1, getClass(), this, error);
    }
  }

  public double getOrderNumber()
  {
    double result = 0.0D;
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getOrderNumber", 1, new Parameter[0], getClass(), this, "double");
      // Returns the double field, so a value given to the int constructor comes back widened.
      result = m_orderNumber;
      return result;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getOrderNumber", 1, getClass(), this, error, result);
    }
  }

  public void setOrderNumber(double orderNumber)
  {
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("setOrderNumber", 1, new Parameter[] { new Parameter(orderNumber, "orderNumber", "double") }, getClass(), this, "void");
      // Accepts any double, including fractional or negative values.
      m_orderNumber = orderNumber;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setOrderNumber", 1, getClass(), this, error);
    }
  }

  public IDfId getParentId()
  {
    IDfId result = null;
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getParentId", 1, new Parameter[0], getClass(), this, "IDfId");
      result = m_parentId;
      return result;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getParentId", 1, getClass(), this, error, result);
    }
  }

  public void setParentId(IDfId parentId)
  {
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("setParentId", 1, new Parameter[] { new Parameter(parentId, "objectId", "IDfId") }, getClass(), this, "void");
      // Only the stored field changes. A link copied from an IDfAssembly keeps its old parent in
      // that assembly object.
      m_parentId = parentId;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setParentId", 1, getClass(), this, error);
    }
  }

  public IDfAssembly getDocbaseAssemblyObject()
  {
    IDfAssembly result = null;
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getDocbaseAssemblyObject", 1, new Parameter[0], getClass(), this, "IDfAssembly");
      result = m_docbaseAssemblyObject;
      // Non-null only when the surrogate was built from an IDfAssembly.
      return result;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDocbaseAssemblyObject", 1, getClass(), this, error, result);
    }
  }

  public IDfId getId()
  {
    IDfId result = null;
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getId", 1, new Parameter[0], getClass(), this, "IDfId");
      // Returns the locally generated surrogate id, not an id read from the assembly.
      result = m_assemblySurrogateId;
      return result;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getId", 1, getClass(), this, error, result);
    }
  }

  public IDfSession getSession()
  {
    IDfSession result = null;
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getSession", 1, new Parameter[0], getClass(), this, "IDfSession");
      // For the assembly-based constructor this is the session returned by the assembly's
      // getSession.
      result = m_session;
      return result;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getSession", 1, getClass(), this, error, result);
    }
  }

  /** Builds the next surrogate id from a static counter, as 16 zero-padded hex digits. */
  protected DfId generateId()
  {
    DfId result = null;
    Throwable error = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("generateId", 4, new Parameter[0], getClass(), this, "DfId");
      // A compound assignment on the static counter: it stores the incremented value and uses that
      // same value. Successive calls from any instance therefore get 1, 2, 3 and so on.
      long nextId = m_nextAssemblySurrogateId += 1L;
      // Long.toHexString gives lowercase hex without leading zeros, so 26 becomes "1a".
      StringBuffer idBuffer = new StringBuffer(Long.toHexString(nextId));
      // Left-pads to exactly 16 characters. For "1a", whose length is 2, substring(0, 14) prepends
      // fourteen zeros, giving "000000000000001a". A long never needs more than 16 hex digits,
      // even when negative after overflow, so the substring length never goes below 0.
      idBuffer.insert(0, "0000000000000000".substring(0, 16 - idBuffer.length()));
      // The padded 16-character string becomes the DfId returned to the constructor that called
      // this method.
      result = new DfId(idBuffer.toString());
      return result;
    }
    catch (Throwable thrown)
    {
      error = thrown;
      if (thrown instanceof Error)
        throw (Error) thrown;
      throw (RuntimeException) thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("generateId", 4, getClass(), this, error, result);
    }
  }
}
