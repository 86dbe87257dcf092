/*
 * Represents one object in a cancel-checkout package and adds a three-state keep-local-file choice
 * (unset, true or false) to the inherited package-item state. setKeepLocalFile records the choice
 * and flags the item dirty. shouldKeepLocalFile reads the choice and treats unset as false.
 * isBooleanMethodSet reports whether the choice was set and passes other ids to the superclass.
 * Every constructor and method wraps its body in the same tracing pattern: entrance and exit go to
 * DfTracer only when both the global flag and isEnabled() are true, and any throwable is recorded
 * for the exit trace and then rethrown.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackageItem;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Content package item used by the cancel checkout operation. Each call is traced through
 * <code>DfTracer</code> when tracing is enabled.
 */
public class DfCancelCheckoutPackageItem extends DfContentPackageItem implements IDfCancelCheckoutPackageItem
{
   //
   // Fields
   //

   private Boolean m_keepLocalFile = null;

   //
   // Constructors
   //

   /**
    * Creates the checked out item in the package.
    * @param cancelCheckoutPackage the destination package
    * @param objectId the ID of the checked out object
    */
   public DfCancelCheckoutPackageItem(IDfCancelCheckoutPackage cancelCheckoutPackage, IDfId objectId)
   {
      // Delegates with a null parent, so the package-private constructor runs first, and its own
      // entrance and exit are traced before this constructor's entrance is.
      this(cancelCheckoutPackage, null, objectId);
	Throwable tracerException = null;
	try{
		if(DfTracer.s_globalTraceEnabled){
			if(DfTracer.isEnabled()){
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter((Object)cancelCheckoutPackage,"cancelCheckoutPackage","IDfCancelCheckoutPackage");
				parameters[1] = new Parameter((Object)objectId,"objectId","IDfId");
				// The class argument is loaded by name once and cached in itemClass, and later
				// constructions reuse the cached Class.
				DfTracer.traceMethodEntrance("<init>",65,parameters,itemClass == null?(itemClass = loadClass("com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackageItem")):itemClass,this,null);
			}
		}
	}catch(Throwable throwable){
		// Keeps the throwable so that the finally block can pass it to the exit trace, then
		// rethrows it as the Error or RuntimeException it already is.
		tracerException = throwable;
		if(throwable instanceof Error){
			throw (Error)throwable;
		}else{
			throw (RuntimeException)throwable;
		}
	}finally{
	// The enable checks are repeated at exit, so an exit is logged whenever tracing is on at that
	// moment, even if it was off at entrance.
	if (DfTracer.s_globalTraceEnabled)
	{
		if (DfTracer.isEnabled()) {
			DfTracer.traceMethodExit(this.getClass().getName(),65,this.getClass(),this,tracerException);
			}
		}
    }
   }

   // Used internally
   DfCancelCheckoutPackageItem(IDfCancelCheckoutPackage cancelCheckoutPackage, IDfCancelCheckoutPackageItem parentItem, IDfId objectId)
   {
      // The parent may be null, which is what the public constructor passes for a top-level item.
      super(cancelCheckoutPackage, parentItem, objectId);
	Throwable tracerException = null;
	try{
		if(DfTracer.s_globalTraceEnabled){
			if(DfTracer.isEnabled()){
				Parameter[] parameters = new Parameter[3];
				parameters[0] = new Parameter((Object)cancelCheckoutPackage,"cancelCheckoutPackage","IDfCancelCheckoutPackage");
				parameters[1] = new Parameter((Object)parentItem,"parentItem","IDfCancelCheckoutPackageItem");
				parameters[2] = new Parameter((Object)objectId,"objectId","IDfId");
				DfTracer.traceMethodEntrance("<init>",192,parameters,itemClass == null?(itemClass = loadClass("com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackageItem")):itemClass,this,null);
			}
		}
	}catch(Throwable throwable){
		tracerException = throwable;
		if(throwable instanceof Error){
			throw (Error)throwable;
		}else{
			throw (RuntimeException)throwable;
		}
	}finally{
	if (DfTracer.s_globalTraceEnabled)
	{
		if (DfTracer.isEnabled()) {
			DfTracer.traceMethodExit(this.getClass().getName(),192,this.getClass(),this,tracerException);
			}
		}
    }
   }

   //
   // Implemented methods - IDfCancelCheckoutPackageItem
   //

   /**
    * Sets whether the local file should be kept, and marks this item as dirty.
    */
   public void setKeepLocalFile(boolean keepLocalFile)
   {
	Throwable tracerException = null;
	FieldAccessors[] fieldAccessors = null;
	try{
		if(DfTracer.s_globalTraceEnabled){
			if(DfTracer.isEnabled()){
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(keepLocalFile,"keepLocalFile","boolean");
				DfTracer.traceMethodEntrance("setKeepLocalFile",1,parameters,this.getClass(),this,"void");
			}
		}
      // Stored as a Boolean rather than a boolean so that null can still mean never set, which
      // isBooleanMethodSet relies on.
      m_keepLocalFile = (keepLocalFile? Boolean.TRUE: Boolean.FALSE);
      // Marks the item as changed through the inherited setIsDirty after the new value is stored.
      setIsDirty(true);
	}catch(Throwable throwable){
		tracerException = throwable;
		if(throwable instanceof Error){
			throw (Error)throwable;
		}else{
			throw (RuntimeException)throwable;
		}
	}finally{
	if (DfTracer.s_globalTraceEnabled)
	{
		if (DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("setKeepLocalFile",1,this.getClass(),this,tracerException);
			}
		}
    }
   }

   /**
    * Indicates whether the local file should be kept; false if it was never set.
    */
   public boolean shouldKeepLocalFile()
   {
	boolean result = true;
	Throwable tracerException = null;
	FieldAccessors[] fieldAccessors = null;
	try{
		if(DfTracer.s_globalTraceEnabled){
			if(DfTracer.isEnabled()){
				Parameter[] parameters = new Parameter[0];
				DfTracer.traceMethodEntrance("shouldKeepLocalFile",1,parameters,this.getClass(),this,"boolean");
			}
		}
      // Null means never set and reads as false, so a new item returns false, and after
      // setKeepLocalFile(true) it returns true.
      result = (m_keepLocalFile == null) ? false : m_keepLocalFile.booleanValue();
      return result;
	}catch(Throwable throwable){
		tracerException = throwable;
		if(throwable instanceof Error){
			throw (Error)throwable;
		}else{
			throw (RuntimeException)throwable;
		}
	}finally{
	if (DfTracer.s_globalTraceEnabled)
	{
		if (DfTracer.isEnabled()) {
			// Unlike the void setter, the exit trace here also receives the returned value.
			DfTracer.traceMethodExit("shouldKeepLocalFile",1,this.getClass(),this,tracerException,result);
			}
		}
    }
   }

   /**
    * Indicates whether or not the specified method has been set on this instance.
    */
   public boolean isBooleanMethodSet(int methodId)
   {
      boolean result = true;
	Throwable tracerException = null;
	FieldAccessors[] fieldAccessors = null;
	try{
		if(DfTracer.s_globalTraceEnabled){
			if(DfTracer.isEnabled()){
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(methodId,"methodId","int");
				DfTracer.traceMethodEntrance("isBooleanMethodSet",1,parameters,this.getClass(),this,"boolean");
			}
		}

      switch (methodId)
      {
         // keep local file
         case 5:
            // Tests whether a value is present, not what it is: after setKeepLocalFile(false) this
            // gives true while shouldKeepLocalFile still gives false, and before any call it gives
            // false.
            result = (m_keepLocalFile != null);
            break;

         default:
            // The superclass answers any id other than 5.
            result = super.isBooleanMethodSet(methodId);
            break;
      }
	}catch(Throwable throwable){
		tracerException = throwable;
		if(throwable instanceof Error){
			throw (Error)throwable;
		}else{
			throw (RuntimeException)throwable;
		}
	}finally{
	if (DfTracer.s_globalTraceEnabled)
	{
		if (DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("isBooleanMethodSet",1,this.getClass(),this,tracerException,result);
			}
		}
    }
      
      // Returned after the finally block, unlike the other methods, which return inside try; the
      // exit trace has already received the final result.
      return result;
   }

   /**
    * Returns the parent of this checked out item.
    */
   public IDfCancelCheckoutPackageItem getParent()
   {
	IDfCancelCheckoutPackageItem result = null;
	Throwable tracerException = null;
	FieldAccessors[] fieldAccessors = null;
	try{
		if(DfTracer.s_globalTraceEnabled){
			if(DfTracer.isEnabled()){
				Parameter[] parameters = new Parameter[0];
				DfTracer.traceMethodEntrance("getParent",1,parameters,this.getClass(),this,"IDfCancelCheckoutPackageItem");
			}
		}
      // The inherited parent is cast to this interface, so a parent of another type raises
      // ClassCastException, which is traced and rethrown.
      result = (IDfCancelCheckoutPackageItem) super.getParentImpl();
      return result;
	}catch(Throwable throwable){
		tracerException = throwable;
		if(throwable instanceof Error){
			throw (Error)throwable;
		}else{
			throw (RuntimeException)throwable;
		}
	}finally{
	if (DfTracer.s_globalTraceEnabled)
	{
		if (DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("getParent",1,this.getClass(),this,tracerException,result);
			}
		}
    }
   }
	/**
	 * Static cache of this class's Class object for the constructor traces, filled on first use by
	 * loadClass.
	 */
	static Class itemClass;
	private static Class loadClass(String str){
		try{
			return Class.forName(str);
		}catch(ClassNotFoundException e){
			// A missing class becomes an unchecked NoClassDefFoundError with the
			// ClassNotFoundException as its cause, so callers need no throws clause.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
}
