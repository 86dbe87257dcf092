package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * DfOpObjProps for an outbound operation
 */
public class DfOutOpObjProps extends DfOpObjProps
{
   
  /**
  * Indicates if the final attributes for the entity contained in the node
  * are to be locked and then unlocked during execution.  Default is false.
  */
  private boolean m_fLockedByOperation;

  
  /**
   * The content of the entity to be set in the node.
   */
  private ByteArrayInputStream m_entityContentAsStream = null;

  /**
   * The content of the entity to be set in the node.
   */
  private String m_entityContentAsString               = null;

  /**
   *  Flags:
   *  S_IS_OBJECT_LOCKED_BY_OPERATION   (0x1)  is object locked by operation
   *  S_IS_APPLICATION_SUPPORT_DOCUMENT (0x2)  is application support document
   *  S_SHOULD_ADD_DCTM_ATTRS_IN_XML    (0x4)  should add DCTM attributes
   *                                           when imported as XML
   *  S_IS_CONTENT_UNAVAILABLE          (0x8)  content could not be fetched
   */
  private short m_flags = 0;
  /**
   * Each flag is one bit of m_flags, and each accessor reads or writes only its own bit. For
   * example, m_flags 0x5 means locked by operation and add DCTM attributes, but not an application
   * support document.
   */
  private static final short S_IS_OBJECT_LOCKED_BY_OPERATION      = 0x1;
  private static final short S_IS_APPLICATION_SUPPORT_DOCUMENT    = 0x2;
  private static final short S_SHOULD_ADD_DCTM_ATTRS_IN_XML       = 0x4;
  private static final short S_IS_CONTENT_UNAVAILABLE             = 0x8;
  
  /**
   * Constructor.
   * 
   */
  public DfOutOpObjProps()
  {
    super();
    // traceEx records any exception that escapes the body, so the exit trace in finally can report
    // it; the exception is then rethrown unchanged.
    Throwable traceEx = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("<init>", 65, new Parameter[0], DfOutOpObjProps.class, this, null);
      } 
      m_fLockedByOperation = false;
    }
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally
    {
      // Runs on both normal completion and a thrown exception, so every entrance trace has a
      // matching exit trace.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit
          (getClass().getName(), 65, getClass(), this, traceEx);
      }
    }
  }

  
  /**
   * Return true if the final attributes for the entity contained in the 
   * node is locked and then unlocked during execution.
   * 
   *  @return  true if object is locked by operation
   *           false other wise
   * 
   */
  public boolean isLockedByOperation()
  {
    boolean rc = true;
    Throwable traceEx = null;
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("isLockedByOperation", 1, new Parameter[0], getClass(), this, "boolean");
      } 
      // The masked value must equal the mask exactly; any other bits set in m_flags do not affect
      // the result.
      rc = ((m_flags & S_IS_OBJECT_LOCKED_BY_OPERATION) == 
            S_IS_OBJECT_LOCKED_BY_OPERATION) ? true: false;
    }
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit(
          "isLockedByOperation", 1, getClass(), this, traceEx, rc);
      }
    }
    return rc;
  }
   
   
  /**
   * Set the flag for locking the object during execution
   * and unlocking it after execution
   *
   *  @param fLocked true the final attributes for the entity contained in the 
   *                 node is locked and then unlocked during execution
   *                 false otherwise
   */
  public void setLockedByOperation(boolean fLocked)
  {
    Throwable traceEx = null;
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("setLockedByOperation", 1, 
          new Parameter[] {new Parameter(fLocked, "fLocked", "boolean")}, 
          getClass(), this, "void"
         );
      } 
      if (fLocked == true)
      {
        // The | promotes to int, so the cast back to short is needed. Other flag bits are kept.
        m_flags = (short)(m_flags | S_IS_OBJECT_LOCKED_BY_OPERATION);
      }
      else if (fLocked == false)
      {
        // ~0x1 is the int 0xFFFFFFFE, so only bit 0 is cleared. For example, 0x7 becomes 0x6.
        m_flags = (short)(m_flags & (~S_IS_OBJECT_LOCKED_BY_OPERATION));
      }
    }
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit(
          "setLockedByOperation", 1, getClass(), this, traceEx);
      }
    }
  }


  /**
   * Gets the data for a new object.
   *
   * @param javaEncoding the encoding to use in getting data. This 
   *         will enable correct byte to character conversion.
   */
  public String getEntityContent(String javaEncoding) throws DfException
  {
    Throwable traceEx = null;
    String content = null;

    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("getEntityContent", 1, 
          new Parameter[] 
          {
              new Parameter(javaEncoding, "javaEncoding", "String")
          }, 
          getClass(), this, "String"
         );
      } 

      try 
      {
        // Converts only when no string is held and a stream is. After the first successful
        // conversion the string is cached and the stream is dropped, so later calls return that
        // string and ignore javaEncoding. A held string always wins over a held stream.
        if ((m_entityContentAsString == null) && (m_entityContentAsStream != null))
        {
          // If javaEncoding is a bad encoding scheme, then will get 
          // an UnsupportedEncodingException
      
          char [] characters = new char[8192];
          // Sized from the bytes still unread in the stream, plus a little slack. The buffer grows
          // if the decoded text is longer.
          StringBuffer buffer = new StringBuffer(10 + m_entityContentAsStream.available());
          InputStreamReader iReader;
          int numCharactersRead;
      
          // An unknown encoding name raises UnsupportedEncodingException, an IOException, which is
          // turned into a DfException below. A null name makes the constructor throw
          // NullPointerException.
          iReader = new InputStreamReader(m_entityContentAsStream, javaEncoding);
          // Reads in chunks of up to 8192 chars until read returns -1. Only the count actually
          // read is appended on each pass.
          numCharactersRead = iReader.read(characters, 0, 8192);
      
          while (numCharactersRead != -1)
          {
            buffer.append(characters, 0, numCharactersRead);
            numCharactersRead = iReader.read(characters, 0, 8192);
          }
      
          // Closing the reader also closes the underlying ByteArrayInputStream.
          iReader.close();
      
          // The stream is now at its end, so reading it again would give an empty string. Dropping
          // it makes the cached string the only source.
          m_entityContentAsStream = null;
      
          m_entityContentAsString = buffer.toString();
        }
      } 
      catch (IOException e)
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.exceptionInfo( 1, getClass(), this, e, "getEntityContent" );
        }
        // The DfException carries the text of the IOException's message.
        DfException converted = new DfException();
        converted.setMessage( "IOException when converting bytes to characters - " +
                              e.getMessage()
                            );
        throw converted;
      }

      // Null when neither a string nor a stream has been set.
      content = m_entityContentAsString;
    }
    catch (DfException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit("getEntityContent", 1, getClass(), this, traceEx, content);
      }
    }
    return content;
  }

  
  /**
   * Sets the data for a new document. No deep copy is made.
   *
   * @param oStream the data to set for an object being created
   */
  public void setEntityContent(ByteArrayInputStream oStream)
  {
    Throwable traceEx = null;
    
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("setEntityContent", 1, 
          new Parameter[] 
          {
              new Parameter(oStream, "oStream", "ByteArrayInputStream")
          }, 
          getClass(), this, "void"
         );
      } 
      // Does not clear a string that is already held, and getEntityContent prefers that string.
      // Call resetEntityContent first so that this stream is the one read.
      m_entityContentAsStream = oStream;      
    } 
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit("setEntityContent", 1, getClass(), this, traceEx);
      }
    }
  }


  /**
   * Resets all possible content.
   */
  public void resetEntityContent()
  {
    Throwable traceEx = null;
    
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("resetEntityContent", 1, 
          new Parameter[0], 
          getClass(), this, "void"
         );
      } 
      // Clearing both makes doesEntityHaveContent return false and getEntityContent return null.
      m_entityContentAsString = null;
      m_entityContentAsStream = null;      
    } 
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit("resetEntityContent", 1, getClass(), this, traceEx);
      }
    }
  }


  /**
   * Sets the data for a new document. No deep copy is made.
   *
   * @param contentStr the data to set for a document being created
   */
  public void setEntityContent(String contentStr)
  {
    Throwable traceEx = null;
    
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("setEntityContent", 1, 
          new Parameter[] 
          {
              new Parameter(contentStr, "contentStr", "String")
          }, 
          getClass(), this, "void"
         );
      } 
      // Leaves any held stream in place. A non-null string hides it from getEntityContent. A null
      // string lets the stream be converted on the next getEntityContent call.
      m_entityContentAsString = contentStr;      
    } 
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit("setEntityContent", 1, getClass(), this, traceEx);
      }
    }
  }

  
  /**
   * Returns true if the associated entity has any data.
   *
   * @return true if the associated entity has any data
   */
  public boolean doesEntityHaveContent()
  {
    Throwable traceEx = null;
    boolean content = true;
    
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("doesEntityHaveContent", 1, 
          new Parameter[0], 
          getClass(), this, "boolean"
         );
      } 
      // Checks only for null. An empty string, or a stream with no bytes left, still counts as
      // content.
      if (m_entityContentAsString == null && m_entityContentAsStream == null)
      {
        content = false;
      } 
      else 
      {
        content = true;
      }
    } 
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit("doesEntityHaveContent", 1, getClass(), this, traceEx, content);
      }
    }
    return content;
  }
  
  
  /**
   * Set the flag indicating if the entity contained in the 
   * node is an application support document
   *
   *  @param isAppSupportDocument true the entity contained in the 
   *                 node is an application support document
   *                 false otherwise           
   */
  public void setIsApplicationSupportDocument(boolean isAppSupportDocument)
  {
    Throwable traceEx = null;
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("setIsApplicationSupportDocument", 1, 
          new Parameter[] {new Parameter(isAppSupportDocument, "isAppSupportDocument", "boolean")}, 
          getClass(), this, "void"
         );
      } 
      if (isAppSupportDocument == true)
      {
        // The cast back to short is needed because | promotes to int. Only bit 0x2 is changed.
        m_flags = (short)(m_flags | S_IS_APPLICATION_SUPPORT_DOCUMENT);
      }
      else if (isAppSupportDocument == false)
      {
        // ~0x2 clears only bit 1 and keeps the other flags. For example, 0x7 becomes 0x5.
        m_flags = (short)(m_flags & (~S_IS_APPLICATION_SUPPORT_DOCUMENT));
      }
    }
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit(
          "setIsApplicationSupportDocument", 1, getClass(), this, traceEx);
      }
    }
  }
  
  
  /**
   * Return true if  the entity contained in the node is an application 
   * support document
   * 
   *  @return  true if application is a support document
   *           false other wise
   *
   */
  public boolean isApplicationSupportDocument()
  {
    boolean rc = true;
    Throwable traceEx = null;
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("isApplicationSupportDocument", 1, new Parameter[0], getClass(), this, "boolean");
      } 
      rc = ((m_flags & S_IS_APPLICATION_SUPPORT_DOCUMENT) == 
            S_IS_APPLICATION_SUPPORT_DOCUMENT) ? true: false;    
    }
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit(
          "isApplicationSupportDocument", 1, getClass(), this, traceEx, rc);
      }
    }
    return rc;
  }
   
   
  /**
   * Set the flag for the XML import process to add or not to add DCTM
   * attributes if the document is being imported as XML into a repository
   *
   *  @param shouldAddDCTMAttrsInXML true if DCTM attributes should be
   *         added when the document is imported as XML, false otherwise
   *
   */
  public void addDCTMAttrsInXML(boolean shouldAddDCTMAttrsInXML)
  {
    Throwable traceEx = null;
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("addDCTMAttrsInXML", 1, 
          new Parameter[] {new Parameter(shouldAddDCTMAttrsInXML, "shouldAddDCTMAttrsInXML", "boolean")}, 
          getClass(), this, "void"
         );
      } 
      if (shouldAddDCTMAttrsInXML == true)
      {
        // Sets only bit 0x4. For example, 0x1 becomes 0x5.
        m_flags = (short)(m_flags | S_SHOULD_ADD_DCTM_ATTRS_IN_XML);
      }
      else 
      {
        // ~0x4 clears only bit 2. For example, 0x7 becomes 0x3.
        m_flags = (short)(m_flags & (~S_SHOULD_ADD_DCTM_ATTRS_IN_XML));
      }
    }
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit(
          "addDCTMAttrsInXML", 1, getClass(), this, traceEx);
      }
    }
  }
  

  /**
   * Return true if the XML import process should add DCTM attributes 
   * if the document is being imported as XML into a repository
   * 
   *  @return  true if the XML import process should add DCTM attributes
   *           false other wise
   *
   */
  public boolean shouldAddDCTMAttrsInXML()
  {
    boolean rc = true;
    Throwable traceEx = null;
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodEntrance
          ("shouldAddDCTMAttrsInXML", 1, new Parameter[0], getClass(), this, "boolean");
      } 
      rc = ((m_flags & S_SHOULD_ADD_DCTM_ATTRS_IN_XML) == 
            S_SHOULD_ADD_DCTM_ATTRS_IN_XML) ? true: false;    
    }
    catch (RuntimeException ex)
    {
      traceEx = ex;
      throw ex;
    }
    catch (Error ex)
    {
      traceEx = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
      {
        DfTracer.traceMethodExit(
          "shouldAddDCTMAttrsInXML", 1, getClass(), this, traceEx, rc);
      }
    }
    return rc;
  }

  /**
   * @return true if the content of the object could not be fetched for this operation.
   */
  public boolean isContentUnavailable()
  {
    return (m_flags & S_IS_CONTENT_UNAVAILABLE) == S_IS_CONTENT_UNAVAILABLE;
  }

  /**
   * Marks the content of the object as unavailable (or available again).
   */
  public void setContentUnavailable(boolean fUnavailable)
  {
    if (fUnavailable)
      m_flags |= S_IS_CONTENT_UNAVAILABLE;
    else
      m_flags &= ~S_IS_CONTENT_UNAVAILABLE;
  }
}
