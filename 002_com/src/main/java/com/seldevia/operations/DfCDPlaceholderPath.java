/*
 * Recognises scan references whose file name carries a repository object id after the "_DCTM_"
 * prefix, and for those names loads the object through the session to record the child component
 * it points at. The constructor parses the name, requires a 16-character id, picks relation,
 * assembly or containment handling from the id's first two characters, and hands off to one of
 * three init methods that fill the shared fields. A failure while parsing or loading marks the
 * path invalid instead of propagating, so callers should check isValid before reading the getters.
 * The constructor and every instance method log entrance and exit only when both the global trace
 * flag and DfTracer.isEnabled() are true.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentdetectors.IDfCDScanReference;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Instances are built once by the constructor and are read-only afterwards. The getters simply
 * expose the fields that the chosen init method set.
 */
class DfCDPlaceholderPath
{
   /**
    * Becomes true only after the prefix and length checks pass. Any parsing, lookup or cast
    * failure sets it back to false, in which case the other fields may be unset or only partly
    * set.
    */
   private boolean m_isValidPlaceholderPath;
   /**
    * Holds one of three repository type constants, DM_RELATION, DM_ASSEMBLY or DMR_CONTAINMENT,
    * depending on which init method ran.
    */
   private String m_referenceType;
   private String m_referenceName;
   /**
    * For a relation this is the child id attribute; for an assembly it is the component chronicle
    * id; for a containment it is the component id.
    */
   private IDfId m_childChronId;
   private String m_childBindingLabel;
   /**
    * Only a containment supplies a real value. The relation and assembly paths store 0.
    */
   private int m_copyBehavior;
   private boolean m_followAssembly;
   /**
    * Kept together with the session so that the reference and the session used to resolve it stay
    * paired on this object.
    */
   private IDfCDScanReference m_reference;
   private IDfSession m_session;

   /**
    * Constructor(session, reference)<br>
    * Constructs a DfCDPlaceholderPath from the specified <code>
    * IDfCDScanReference</code> object and an <code>IDfSession</code>
    * object, and determines whether or not the file name of the
    * reference is a valid placeholder path.  If it is, the referenced
    * relation, assembly or containment object is read from the session.
    * @param session  The session used to fetch the object named by the
    *                 placeholder path.
    * @param reference The scan reference whose file path is examined.
    */
   DfCDPlaceholderPath(IDfSession session, IDfCDScanReference reference) throws DfException
   {
       Parameter parameters[] = null;
       Throwable thrown = null;
       try {
       // Builds the parameter array and resolves the class object only when tracing is on, so
       // untraced construction pays for neither.
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
       {
           DfTracer.traceMethodEntrance("<init>", 192, parameters = (new Parameter[] {
               new Parameter(session, "session", "IDfSession"),
               new Parameter(reference, "reference", "IDfCDScanReference")
           }), (placeholderPathClass == null ? (placeholderPathClass = loadClass("com.seldevia.operations.DfCDPlaceholderPath")) : placeholderPathClass), this, null);
       }
       // This inner try catches every Throwable from parsing and lookup. A malformed name or a
       // failed fetch therefore yields an invalid object rather than an exception.
       try {
	   // These two assignments come before the prefix test, so both fields are set even when the
	   // name turns out not to be a placeholder.
	   m_reference = reference;
       m_session = session;
	   String placeholderPathPrefix = "_DCTM_";
       String filePath = reference.getFilePath();
	   // Only the last path element is examined. Directories in the path never count toward the
	   // prefix or the id.
	   IDfFile tempFile = new DfFile(filePath);
       String fileName = tempFile.getName();
	   // A name without the prefix returns at once. The finally block below still logs the exit.
	   if (! fileName.startsWith(placeholderPathPrefix)) {
	      m_isValidPlaceholderPath = false;
	      return;
	   }

       int idstart = placeholderPathPrefix.length();
       // Uses the last dot, so only the final extension is dropped. Because the prefix contains no
       // dot, the index is either -1 or at least 6, which keeps the substring bounds valid.
       int extStart = fileName.lastIndexOf(".");
	   if (extStart == -1)
          extStart = fileName.length();
       // Example: "_DCTM_0d0000018000abcd.xml" gives idstart 6 and extStart 22. The result is
       // "0d0000018000abcd", which is 16 characters and passes the next check.
       String objectId = tempFile.getName().substring(idstart, extStart);

	   // Any other length, including an empty id from a name like "_DCTM_.txt", is rejected before
	   // DfId is built.
	   if (objectId.length() != 16) {
	      m_isValidPlaceholderPath = false;
	      return;
	   }

	   // Lowercasing makes the tag tests below match regardless of case, so "0D…" and "0d…" are
	   // treated the same.
	   String lowerId = objectId.toLowerCase();
	   // This is set to true before dispatch so that the init method, or the unknown-tag branch,
	   // can clear it. Otherwise it stays true.
	   m_isValidPlaceholderPath = true;

       // The type tag at the start of the object id selects the kind of reference
       if (lowerId.startsWith("37")) {
          // A "37" tag is read as a relation object.
          initFromRelation(new DfId(lowerId));
	  }
	  else if (lowerId.startsWith("0d")) {
          // A "0d" tag is read as an assembly object.
          initFromAssembly(new DfId(lowerId));
	  }
	  else if (lowerId.startsWith("05")) {
          // A "05" tag is read as a containment object. Any other tag falls through to the invalid
          // branch.
          initFromContainment(new DfId(lowerId));
	  }
	  else
          m_isValidPlaceholderPath = false;
       return;
         }
         catch(Throwable throwable)
         {
             if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                 DfTracer.exceptionInfo(192, getClass(), this, throwable, "DfCDPlaceholderPath");
             // Swallows the failure after logging it with trace id 192, leaving the instance
             // constructed but reporting isValid() false.
             m_isValidPlaceholderPath = false;
         }
         }
         catch(Throwable t)
         {
             // Records the throwable so the finally block can pass it to the exit trace. Only the
             // tracing calls outside the inner try can reach this point.
             thrown = t;
             if(t instanceof DfException)
                 throw (DfException)t;
             if(t instanceof Error)
                 throw (Error)t;
             throw (RuntimeException)t;
         } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
         }
   }

   /**
    * Fills every field from a containment object, including its version label, copy behavior and
    * follow-assembly flag.
    */
   private void initFromContainment(IDfId containmentId)
   {
   Throwable thrown = null;
   Parameter parameters[] = null;
   try
   {
   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
   {
   DfTracer.traceMethodEntrance("initFromContainment", 2, parameters = (new Parameter[] {
       new Parameter(containmentId, "containmentId", "IDfId") }), getClass(), this, "void");
       }

        try
        {
          // If the fetched object is not a containment, the cast throws. The catch below then
          // marks the path invalid.
          IDfContainment containment = (IDfContainment)m_session.getObject(containmentId);

          // A failure in any getter after this line leaves the earlier fields set while validity
          // is false.
          m_referenceType = DfDocbaseConstants.DMR_CONTAINMENT;
          m_referenceName = null;
          m_childChronId = containment.getComponentId();
          m_childBindingLabel = containment.getVersionLabel();
          m_copyBehavior = containment.getCopyBehavior();
          m_followAssembly = containment.getFollowAssembly();
        } catch(Throwable throwable) {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(2, getClass(), this, throwable, "initFromContainment");
            // The exception is not rethrown. The constructor therefore continues normally and
            // isValid reports the failure.
            m_isValidPlaceholderPath = false;
        }
   } catch(Throwable t) {
       thrown = t;
       if(t instanceof Error)
           throw (Error)t;
       throw (RuntimeException)t;
   } finally {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
             DfTracer.traceMethodExit("initFromContainment", 2, getClass(), this, thrown);
       }
   }

   /**
    * Reads only the component chronicle id from the assembly. The other child fields are fixed to
    * neutral values.
    */
   private void initFromAssembly(IDfId assemblyId)
   {
     Throwable thrown = null;
   Parameter parameters[] = null;
   try
   {
   if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
   {
           DfTracer.traceMethodEntrance("initFromAssembly", 2, parameters = (new Parameter[] {
               new Parameter(assemblyId, "assemblyId", "IDfId") }), getClass(), this, "void");
   }
   try
        {
          // A non-assembly object fails this cast and ends in the catch below, which clears
          // validity.
          IDfAssembly assembly = (IDfAssembly)m_session.getObject(assemblyId);

          m_referenceType = DfDocbaseConstants.DM_ASSEMBLY;
          m_referenceName = null;
          m_childChronId = assembly.getComponentChronicleId();
          // Assemblies carry no copy behavior, follow flag or binding label here, so 0, false and
          // null are stored for them.
          m_copyBehavior = 0;
          m_followAssembly = false;
          m_childBindingLabel = null;
        } catch(Throwable throwable) {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(2, getClass(), this, throwable, "initFromAssembly");
            m_isValidPlaceholderPath = false;
        }
   } catch(Throwable t) {
       thrown = t;
       if(t instanceof Error)
           throw (Error)t;
       throw (RuntimeException)t;
   } finally {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
             DfTracer.traceMethodExit("initFromAssembly", 2, getClass(), this, thrown);
       }
   }

   /**
    * The relation is read through the generic typed-object interface by attribute name, so no cast
    * is involved.
    */
   private void initFromRelation(IDfId relationId)
   {
Throwable thrown = null;
        Parameter parameters[] = null;
        try
        {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("initFromRelation", 2, parameters = (new Parameter[] {
                new Parameter(relationId, "relationId", "IDfId")
            }), getClass(), this, "void");
        }
        try
        {
          IDfTypedObject relation = m_session.getObject(relationId);

          m_referenceType = DfDocbaseConstants.DM_RELATION;
          // The relation's own name is stored only in this path. The assembly and containment
          // paths leave m_referenceName null.
          m_referenceName = relation.getString(DfDocbaseConstants.RELATION_NAME);
          m_childChronId = relation.getId(DfDocbaseConstants.CHILD_ID);
          m_childBindingLabel = relation.getString(DfDocbaseConstants.CHILD_LABEL);
          m_copyBehavior = 0;
          m_followAssembly = false;
        } catch(Throwable throwable) {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(2, getClass(), this, throwable, "initFromRelation");
            // A failed fetch or attribute read marks the path invalid, the same way the other two
            // init methods do.
            m_isValidPlaceholderPath = false;
        }
        } catch(Throwable t) {
            thrown = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        } finally {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("initFromRelation", 2, getClass(), this, thrown);
        }
    }

   /**
    * Determines whether or not the object is valid.
    * @return Returns true if the object is valid or false if the object is
    * not valid.
    */
   protected boolean isValid()
   {
       // The initial true is reported only if the entrance trace itself throws. Otherwise the
       // field value replaces it.
       boolean result = true;
       Throwable thrown = null;
       Object parameters[] = null;
       try
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
           {
               DfTracer.traceMethodEntrance("isValid", 4, new Parameter[0], getClass(), this, "boolean");
           }
           // Reflects the constructor's final decision. It is false for non-placeholder names, bad
           // ids, unknown tags and failed lookups.
           result = m_isValidPlaceholderPath;
           return result;

       }
       catch(Throwable t)
       {
           thrown = t;
           if(t instanceof Error)
               throw (Error)t;
           throw (RuntimeException)t;
       }
       finally
       {
           // Passes the returned value to the exit trace so the logged result matches what the
           // caller received.
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodExit("isValid", 4, getClass(), this, thrown, result);
       }
   }

   /**
    * Returns the reference type of the placeholder path.
    * @return The reference type of the placeholder path
    */
   protected String getReferenceType()
   {
       // This is null when the name was not a valid placeholder or the fetch failed before the
       // type was assigned.
       String result = null;
       Throwable thrown = null;
       Object parameters[] = null;
       try
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodEntrance("getReferenceType", 4, new Parameter[0], getClass(), this, "String");
           result = m_referenceType;
           return result;
       }
       catch(Throwable t)
       {
           thrown = t;
           if(t instanceof Error)
               throw (Error)t;
           throw (RuntimeException)t;
       }
       finally
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodExit("getReferenceType", 4, getClass(), this, thrown, result);
       }
   }

   /**
    * Returns the reference name of the placeholder path.
    * @return The reference name of the placeholder path
    */
   protected String getReferenceName()
   {
       // Only relations set a non-null name.
       String result = null;
       Throwable thrown = null;
       Object parameters[] = null;
       try
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodEntrance("getReferenceName", 4, new Parameter[0], getClass(), this, "String");
           result = m_referenceName;
           return result;
       }
       catch(Throwable t)
       {
           thrown = t;
           if(t instanceof Error)
               throw (Error)t;
           throw (RuntimeException)t;
       }
       finally
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodExit("getReferenceName", 4, getClass(), this, thrown, result);
       }
   }

   /**
    * Returns the chronicle ID of the child component referenced by the
    * placeholder path.
    * @return The chronicle ID of the child component.
    */
   protected IDfId getChildChronId()
   {
       // This may be null if validation or lookup failed before the id was read.
       IDfId result = null;
       Throwable thrown = null;
       Object parameters[] = null;
       try
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodEntrance("getChildChronId", 4, new Parameter[0], getClass(), this, "IDfId");
           result = m_childChronId;
           return result;
       }
       catch(Throwable t)
       {
           thrown = t;
           if(t instanceof Error)
               throw (Error)t;
           throw (RuntimeException)t;
       }
       finally
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodExit("getChildChronId", 4, getClass(), this, thrown, result);
       }
   }

   /**
    * Returns the version label or symbolic name of the child object, if any.
    * @return The version label or symbolic name of the child object, if any
    */
   protected String getChildBindingLabel()
   {
       // Comes from the relation's child label or the containment's version label. It is null for
       // assemblies.
       String result = null;
       Throwable thrown = null;
       Object parameters[] = null;
       try
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodEntrance("getChildBindingLabel", 4, new Parameter[0], getClass(), this, "String");
           result = m_childBindingLabel;
           return result;
       }
       catch(Throwable t)
       {
           thrown = t;
           if(t instanceof Error)
               throw (Error)t;
           throw (RuntimeException)t;
       }
       finally
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodExit("getChildBindingLabel", 4, getClass(), this, thrown, result);
       }
   }

   /**
    * Returns the copy behavior of the reference.  Only containment
    * references carry one; for relations and assemblies it is 0.
    * @return The copy behavior of the reference
    */
   protected int getCopyBehavior()
   {
       // Containments are the only source of a non-zero value.
       int result = 0;
       Throwable thrown = null;
       Object parameters[] = null;
       try
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodEntrance("getCopyBehavior", 4, new Parameter[0], getClass(), this, "int");
           result = m_copyBehavior;
           return result;
       }
       catch(Throwable t)
       {
           thrown = t;
           if(t instanceof Error)
               throw (Error)t;
           throw (RuntimeException)t;
       }
       finally
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodExit("getCopyBehavior", 4, getClass(), this, thrown, result);
       }
   }

   /**
    * Returns the value of the follow assembly flag.
    * @return The value of the follow assembly flag for this object.
    */
   protected boolean getFollowAssembly()
   {
       // The initial true is only a placeholder for the exit trace. The returned value is always
       // the field.
       boolean result = true;
       Throwable thrown = null;
       Object parameters[] = null;
       try
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodEntrance("getFollowAssembly", 4, new Parameter[0], getClass(), this, "boolean");
           result = m_followAssembly;
           return result;
       }
       catch(Throwable t)
       {
           thrown = t;
           if(t instanceof Error)
               throw (Error)t;
           throw (RuntimeException)t;
       }
       finally
       {
           if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.traceMethodExit("getFollowAssembly", 4, getClass(), this, thrown, result);
       }
   }

   /**
    * Filled lazily by the constructor's tracing code on first use and reused afterwards, so the
    * class lookup runs at most once per successful load.
    */
   static Class placeholderPathClass;

   /**
    * Resolves a class by name for the tracing calls.
    */
   static Class loadClass(String className)
   {
       try
       {
           return Class.forName(className);
       }
       catch(ClassNotFoundException e)
       {
           // Converts the checked ClassNotFoundException into an Error, so callers need no throws
           // clause and the failure propagates unchecked.
           throw new NoClassDefFoundError(e.getMessage());
       }
   }
}
