/*
 * Holds the named argument values and named expression aliases of one invocation and hands them
 * out by name, typed. The constructor keeps the caller's attribute-to-value map and indexes an
 * optional list of DfExprAlias objects by alias name. Each typed getter goes through getValue,
 * which looks the name up, checks it, and only then converts the IDfValue with its matching as*
 * method. getList and getExprAlias do the same lookup-and-check against the value map and the
 * alias map. Every constructor and method is wrapped in one tracing pattern: an entry trace, an
 * exit trace in finally that records any exception, and the exception rethrown unchanged.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Read-only view over two maps: attribute name to value object, and alias name to DfExprAlias;
 * nothing after construction changes either map reference.
 */
final class DfInvocationArgs implements IDfInvocationArgsInternal {
	
	/**
	 * Builds the arguments with no aliases, so every getExprAlias call on the result throws
	 * MISSING_ATTRIBUTE_VALUE. Because this(...) must run first, the two-argument constructor's
	 * entry and exit traces are emitted before this constructor's own entry trace, giving two
	 * <init> trace pairs for one object.
	 */
	DfInvocationArgs(Map mapAttrsToVals)
   {
      this(mapAttrsToVals, null);
      // Only the tracing is inside this try; the real work has already been done by the delegated
      // constructor.
      Throwable tracedException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[1];
            tracerParameters[0] = new Parameter(mapAttrsToVals, "mapAttrsToVals", "Map");
            DfTracer.traceMethodEntrance("<init>", 192, tracerParameters,
                  DfInvocationArgs.class, this, null);
         }
      } catch (Throwable thrown) {
         // Nothing in the try declares a checked exception, so anything caught here is an Error or
         // a RuntimeException. It is rethrown as-is, and keeping it in tracedException lets the
         // exit trace in finally record the failure.
         tracedException = thrown;
         if ((thrown instanceof Error))
            throw ((Error) thrown);
         throw ((RuntimeException) thrown);
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), this,
                  tracedException);
         }
      }
   }

	/**
	 * Stores the value map and builds the alias index; listAliases may be null, meaning no
	 * aliases.
	 */
	DfInvocationArgs(Map mapAttrsToVals, List listAliases) {
		Throwable tracedException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] tracerParameters = new Parameter[2];
				tracerParameters[0] = new Parameter(mapAttrsToVals, "mapAttrsToVals", "Map");
				tracerParameters[1] = new Parameter(listAliases, "listAliases", "List");
				DfTracer.traceMethodEntrance("<init>", 192, tracerParameters,
						DfInvocationArgs.class, this, null);
			}

			// The map is kept by reference, not copied, so entries the caller adds or removes
			// later are seen by the getters.
			m_mapAttrsToVals = mapAttrsToVals;

			// The alias map is always created, even for a null list, so getExprAlias never needs a
			// null check and reports an unknown alias as MISSING_ATTRIBUTE_VALUE instead.
			m_mapAliases = new TreeMap();
			if (listAliases != null) {
				// index the aliases by their names
				Iterator it = listAliases.iterator();
				while (it.hasNext()) {
					// Each list element must be a DfExprAlias, or a ClassCastException leaves the
					// constructor. If two aliases share a name, the later one replaces the
					// earlier, so the last occurrence wins. TreeMap with natural ordering rejects
					// a null name with a NullPointerException.
					DfExprAlias alias = (DfExprAlias) it.next();
					m_mapAliases.put(alias.getAliasName(), alias);
				}

			}
		} catch (Throwable thrown) {
			tracedException = thrown;
			if ((thrown instanceof Error))
				throw ((Error) thrown);
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), this,
						tracedException);
			}
		}

	}

	public boolean getBoolean(String strAttrName)
   {
	   // This starting value is returned only if getValue succeeds; otherwise it is just what the
	   // exit trace reports next to the exception.
	   boolean returnValue = true;
	   Throwable tracedException = null;
	   FieldAccessors[] fieldAccessors = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       	  Parameter[] tracerParameters = new Parameter[1];
       	  tracerParameters[0] = new Parameter(strAttrName, "strAttrName", "String");
            DfTracer.traceMethodEntrance("getBoolean", 1, tracerParameters,
                  this.getClass(), this, "boolean");
         }
         // All lookup failures come from getValue as DfDbRuntimeException before any conversion.
         // Any error from turning the value into a boolean comes from IDfValue.asBoolean and
         // passes through unchanged.
         returnValue = getValue(strAttrName).asBoolean();
         return returnValue;
      } catch (Throwable thrown) {
         tracedException = thrown;
         if ((thrown instanceof Error))
            throw ((Error) thrown);
         throw ((RuntimeException) thrown);
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getBoolean", 1, this.getClass(), this,
                  tracedException, returnValue);
         }
      }
   }

	public int getInt(String strAttrName)
   {
	   // As in getBoolean, the 0 is only seen by the exit trace when the lookup or conversion
	   // throws.
	   int returnValue = 0;
	   Throwable tracedException = null;
	   FieldAccessors[] fieldAccessors = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       	  Parameter[] tracerParameters = new Parameter[1];
       	  tracerParameters[0] = new Parameter(strAttrName, "strAttrName", "String");
            DfTracer.traceMethodEntrance("getInt", 1, tracerParameters,
                  this.getClass(), this, "int");
         }
         // Same path as getBoolean: getValue checks presence and type, then asInteger converts.
         returnValue = getValue(strAttrName).asInteger();
         return returnValue;
      } catch (Throwable thrown) {
         tracedException = thrown;
         if ((thrown instanceof Error))
            throw ((Error) thrown);
         throw ((RuntimeException) thrown);
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getInt", 1, this.getClass(), this,
                  tracedException, returnValue);
         }
      }
   }

	public String getString(String strAttrName)
   {
	   String returnValue = null;
	   Throwable tracedException = null;
	   FieldAccessors[] fieldAccessors = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       	  Parameter[] tracerParameters = new Parameter[1];
       	  tracerParameters[0] = new Parameter(strAttrName, "strAttrName", "String");
            DfTracer.traceMethodEntrance("getString", 1, tracerParameters,
                  this.getClass(), this, "String");
         }
         // getValue never returns null, so a null here could only come from asString itself.
         returnValue = getValue(strAttrName).asString();
         return returnValue;
      } catch (Throwable thrown) {
         tracedException = thrown;
         if ((thrown instanceof Error))
            throw ((Error) thrown);
         throw ((RuntimeException) thrown);
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getString", 1, this.getClass(), this,
                  tracedException, returnValue);
         }
      }
   }

	public IDfId getId(String strAttrName)
   {
	   IDfId returnValue = null;
	   Throwable tracedException = null;
	   FieldAccessors[] fieldAccessors = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       	  Parameter[] tracerParameters = new Parameter[1];
       	  tracerParameters[0] = new Parameter(strAttrName, "strAttrName", "String");
            DfTracer.traceMethodEntrance("getId", 1, tracerParameters,
                  this.getClass(), this, "IDfId");
         }
         // The ID is produced by the stored IDfValue's asId conversion after the usual getValue
         // checks.
         returnValue = getValue(strAttrName).asId();
         return returnValue;
      } catch (Throwable thrown) {
         tracedException = thrown;
         if ((thrown instanceof Error))
            throw ((Error) thrown);
         throw ((RuntimeException) thrown);
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getId", 1, this.getClass(), this,
                  tracedException, returnValue);
         }
      }
   }

	public IDfTime getTime(String strAttrName)
   {
	   IDfTime returnValue = null;
	   Throwable tracedException = null;
	   FieldAccessors[] fieldAccessors = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       	  Parameter[] tracerParameters = new Parameter[1];
       	  tracerParameters[0] = new Parameter(strAttrName, "strAttrName", "String");
            DfTracer.traceMethodEntrance("getTime", 1, tracerParameters,
                  this.getClass(), this, "IDfTime");
         }
         // Time conversion is left entirely to IDfValue.asTime once getValue has found the entry.
         returnValue = getValue(strAttrName).asTime();
         return returnValue;
      } catch (Throwable thrown) {
         tracedException = thrown;
         if ((thrown instanceof Error))
            throw ((Error) thrown);
         throw ((RuntimeException) thrown);
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getTime", 1, this.getClass(), this,
                  tracedException, returnValue);
         }
      }
   }

	public double getDouble(String strAttrName)
   {
	   double returnValue = 0.0D;
	   Throwable tracedException = null;
	   FieldAccessors[] fieldAccessors = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
       	  Parameter[] tracerParameters = new Parameter[1];
       	  tracerParameters[0] = new Parameter(strAttrName, "strAttrName", "String");
            DfTracer.traceMethodEntrance("getDouble", 1, tracerParameters,
                  this.getClass(), this, "double");
         }
         // Same two steps as the other typed getters: checked lookup through getValue, then
         // asDouble.
         returnValue = getValue(strAttrName).asDouble();
         return returnValue;
      } catch (Throwable thrown) {
         tracedException = thrown;
         if ((thrown instanceof Error))
            throw ((Error) thrown);
         throw ((RuntimeException) thrown);
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getDouble", 1, this.getClass(), this,
                  tracedException, returnValue);
         }
      }
   }

	 /**
	  * Central lookup for every typed getter. It throws EXPECTING_DFVALUE when the entry is not an
	  * IDfValue and MISSING_ATTRIBUTE_VALUE when there is no usable entry, so callers never
	  * receive null.
	  */
	 public IDfValue getValue(String strAttrName) {
		 IDfValue returnValue = null;
		   Throwable tracedException = null;
		   FieldAccessors[] fieldAccessors = null;

		      try {
		         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		       	  Parameter[] tracerParameters = new Parameter[1];
		       	  tracerParameters[0] = new Parameter(strAttrName, "strAttrName", "String");
		            DfTracer.traceMethodEntrance("getValue", 1, tracerParameters,
		                  this.getClass(), this, "IDfValue");
		         }
		    	  
		    	  IDfValue value = null;
		           try {
		               // The cast, not the map, raises ClassCastException when the stored object
		               // has another type, for example an entry that holds a plain String.
		               value = (IDfValue) m_mapAttrsToVals.get(strAttrName);
		           }
		           catch (ClassCastException ce) {
		        	   
		   		      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		     		      DfTracer.exceptionInfo(1, this.getClass(), this, ce, "getValue");
		     		   }
		               
		           // The cast failure goes to the tracer and is also attached as the cause of the
		           // thrown exception, along with the attribute name.
		           throw new DfDbRuntimeException("EXPECTING_DFVALUE", strAttrName, null, ce);
		           }
		           // null covers both an absent name and a name mapped to null. For example, with
		           // a map holding only "name", getValue("size") throws MISSING_ATTRIBUTE_VALUE
		           // for "size".
		           if (value == null) {
		               throw new DfDbRuntimeException("MISSING_ATTRIBUTE_VALUE", strAttrName);
		           }
		           returnValue = value;
		           return returnValue;
		      } catch (Throwable thrown) {
		         tracedException = thrown;
		         if ((thrown instanceof Error))
		            throw ((Error) thrown);
		         throw ((RuntimeException) thrown);
		      } finally {
		         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		            DfTracer.traceMethodExit("getValue", 1, this.getClass(), this,
		                  tracedException, returnValue);
		         }
		      }
		   }

	 /**
	  * Reads a list-valued argument from the same map as getValue, so the caller must know which
	  * names hold lists; no conversion is done on the result.
	  */
	 public IDfList getList(String strAttrName) {
		 IDfList returnValue = null;
		   Throwable tracedException = null;
		   FieldAccessors[] fieldAccessors = null;

		      try {
		         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		       	  Parameter[] tracerParameters = new Parameter[1];
		       	  tracerParameters[0] = new Parameter(strAttrName, "strAttrName", "String");
		            DfTracer.traceMethodEntrance("getList", 1, tracerParameters,
		                  this.getClass(), this, "IDfList");
		         }
		    	  IDfList list = null;
		           try {
		               // The entry must itself be an IDfList; a different type is reported as
		               // EXPECTING_DFLIST.
		               list = (IDfList) m_mapAttrsToVals.get(strAttrName);
		           }
		           catch (ClassCastException ce) {
		        	
		  		      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    		      DfTracer.exceptionInfo(1, this.getClass(), this, ce, "getList");
		    		   }  	
		        	 
		               // Here the cast failure is reported to the tracer only; the thrown
		               // exception carries just the code and the attribute name.
		               throw new DfDbRuntimeException("EXPECTING_DFLIST", strAttrName);
		           }
		           // As in getValue, an absent name and a null entry are both reported as
		           // MISSING_ATTRIBUTE_VALUE.
		           if (list == null) {
		               throw new DfDbRuntimeException("MISSING_ATTRIBUTE_VALUE", strAttrName);
		           }
		           returnValue = list;
		           return returnValue;
		      } catch (Throwable thrown) {
		         tracedException = thrown;
		         if ((thrown instanceof Error))
		            throw ((Error) thrown);
		         throw ((RuntimeException) thrown);
		      } finally {
		         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		            DfTracer.traceMethodExit("getList", 1, this.getClass(), this,
		                  tracedException, returnValue);
		         }
		      }
		   }

	 /**
	  * Looks up an alias indexed by the constructor; the name must match DfExprAlias.getAliasName
	  * exactly, using TreeMap's String ordering.
	  */
	 public DfExprAlias getExprAlias(String strAliasName) {
		 DfExprAlias returnValue = null;
		   Throwable tracedException = null;
		   FieldAccessors[] fieldAccessors = null;

		      try {
		         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		       	  Parameter[] tracerParameters = new Parameter[1];
		       	  tracerParameters[0] = new Parameter(strAliasName, "strAliasName", "String");
		            DfTracer.traceMethodEntrance("getExprAlias", 1, tracerParameters,
		                  this.getClass(), this, "DfExprAlias");
		         }
		    	  DfExprAlias exprAlias = null;
		           try {
		               // The constructor inserts only objects that passed a DfExprAlias cast, so
		               // this cast does not fail for maps built there.
		               exprAlias = (DfExprAlias) m_mapAliases.get(strAliasName);
		           }
		           catch (ClassCastException ce) {
		        	   
			    		  if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			     		      DfTracer.exceptionInfo(1, this.getClass(), this, ce, "getExprAlias");
			     		   }		   
			     		      	
		               throw new DfDbRuntimeException("EXPECTING_DFLIST", strAliasName);
		           }
		           // An unknown alias name, or any name when no alias list was given, ends here
		           // with MISSING_ATTRIBUTE_VALUE.
		           if (exprAlias == null) {
		               throw new DfDbRuntimeException("MISSING_ATTRIBUTE_VALUE", strAliasName);
		           }
		           returnValue = exprAlias;
		           return returnValue;
		      } catch (Throwable thrown) {
		         tracedException = thrown;
		         if ((thrown instanceof Error))
		            throw ((Error) thrown);
		         throw ((RuntimeException) thrown);
		      } finally {
		         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		            DfTracer.traceMethodExit("getExprAlias", 1, this.getClass(), this,
		                  tracedException, returnValue);
		         }
		      }
		   }

	/**
	 * Supplied by the caller and shared with it; read by getValue and getList.
	 */
	private Map m_mapAttrsToVals;
	/**
	 * Built and owned by this object, keyed by alias name; read only by getExprAlias.
	 */
	private Map m_mapAliases;

}
