/*
 * Holds the inbound-side settings of a content package: version labels, XML config external
 * variables, a link base to ignore, a resource fork option, a keep-local-file flag, and hooks for
 * content moving, ACS transfer preferences, transactions and the ACS message send factory. The
 * constructor creates the label list and the variable map, setters fill them, and the getters
 * return counts or enumerations that walk those live collections. The keep-local-file flag is
 * tri-state, so isBooleanMethodSet can tell an explicit false from never set, while
 * shouldKeepLocalFile reads unset as false. Most public methods wrap their body in entry and exit
 * traces that run only when both the global trace flag and DfTracer.isEnabled() are on, and they
 * rethrow any failure unchanged.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.acs.internal.test.IDfSetAcsMessageSendFactoryTestInternal;
import com.seldevia.operations.contentpackage.IDfInboundPackage;
import com.seldevia.operations.contentpackage.IDfXMLConfigExternalVar;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Abstract, so only subclasses are created; the ACS send-factory interface is met by the getter
 * and setter pair near the end.
 */
abstract class DfInboundPackage extends DfContentPackage implements IDfInboundPackage, IDfSetAcsMessageSendFactoryTestInternal {
   /**
    * Null until setKeepLocalFile is called. Subclasses that read it directly must treat null as
    * unset, the same way shouldKeepLocalFile and isBooleanMethodSet do.
    */
   protected Boolean m_keepLocalFile = null;
   /**
    * Raw list of label strings, kept in the order they were given; each setVersionLabels call
    * replaces the whole content.
    */
   private LinkedList m_versionLabels = null;
   /**
    * Raw map from application name joined with variable name to the variable object, so there is
    * one entry per joined key and a later object with the same key replaces the earlier one.
    */
   private HashMap m_externalVarObjects = null;
   private String m_linkBaseToIgnore = null;
   /**
    * Stored and returned exactly as given, with no range check; 0 until set.
    */
   private int m_macResourceForkOption = 0;
   /**
    * Moves the items' content to the server. Null until set; the content savers then pick their own.
    */
   private IContentMover m_contentMover = null;
   /**
    * Null until set; the operation's own preferences are used then.
    */
   private IDfAcsTransferPreferences m_acsTransferPreferences = null;
   /**
    * When true, content is parked through ACS only, so it is stored in the same transaction.
    */
   private boolean m_useTransaction = false;
   /**
    * Stays null until setAcsMessageSendFactory is called.
    */
   private IAcsMessageSendFactory m_acsMessageSendFactory = null;
   /**
    * Resolved through classForName when the class is initialized, so a lookup failure surfaces
    * then as an unchecked throwable; it is used only as the class argument of the constructor's
    * entry trace, while the exit trace uses getClass().
    */
   private static final Class cls$com$documentum$operations$contentpackage$impl$DfInboundPackage = classForName("com.seldevia.operations.contentpackage.impl.DfInboundPackage");

   protected DfInboundPackage() {
      // Set only when the body throws, so the exit trace in the finally block can report the
      // failure; every traced method keeps a local like this.
      Throwable traceException = null;

      try {
         // The && short-circuits, so DfTracer.isEnabled() is not consulted while the global flag
         // is off; every trace point uses this same guard.
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 68, new Parameter[0], cls$com$documentum$operations$contentpackage$impl$DfInboundPackage, this, (String)null);
         }

         // Both collections exist from construction on, so the label and variable getters and
         // counts never meet a null field.
         this.m_versionLabels = new LinkedList();
         this.m_externalVarObjects = new HashMap();
      } catch (Throwable exception) {
         // Nothing in the body throws a checked exception, so only an Error or a RuntimeException
         // can land here, and the casts below rethrow it unchanged after recording it.
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         } else {
            throw (RuntimeException)exception;
         }
      } finally {
         // Runs on both normal and exceptional exit, and passes the recorded throwable, or null,
         // to the exit trace.
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit(this.getClass().getName(), 68, this.getClass(), this, traceException);
         }

      }

   }

   public void setVersionLabels(IDfList labels) {
      Throwable traceException = null;

      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[1];
            __local_mtdParams[0] = new Parameter(labels, "labels", "IDfList");
            DfTracer.traceMethodEntrance("setVersionLabels", 1, __local_mtdParams, this.getClass(), this, "void");
         }

         // Clearing first makes the new labels replace the old ones instead of adding to them; a
         // null list, or a read that fails part way, leaves the labels empty or only partly
         // filled.
         this.m_versionLabels.clear();

         try {
            int cnt = labels.getCount();

            for(int i = 0; i < cnt; ++i) {
               // addLast keeps the source order; a list holding "a" then "b" gives a count of 2,
               // and getVersionLabels yields "a" then "b".
               this.m_versionLabels.addLast(labels.getString(i));
            }
         } catch (DfException e) {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
               DfTracer.exceptionInfo(1, this.getClass(), this, e, "setVersionLabels");
            }

            // DfException is checked and this method declares none, so it is wrapped in a
            // RuntimeException, which the outer catch then records and rethrows.
            throw new RuntimeException(e);
         }
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         } else {
            throw (RuntimeException)exception;
         }
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setVersionLabels", 1, this.getClass(), this, traceException);
         }

      }

   }

   public IDfEnumeration getVersionLabels() {
      IDfEnumeration __local_return = null;
      Throwable traceException = null;

      IDfEnumeration result;
      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[0];
            DfTracer.traceMethodEntrance("getVersionLabels", 1, __local_mtdParams, this.getClass(), this, "IDfEnumeration");
         }

         // The enumeration walks the live list, so calling setVersionLabels while a caller is
         // still using it can make the next element read throw ConcurrentModificationException.
         __local_return = new DfEnumeration(Collections.enumeration(this.m_versionLabels));
         result = __local_return;
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         }

         throw (RuntimeException)exception;
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getVersionLabels", 1, this.getClass(), this, traceException, __local_return);
         }

      }

      return result;
   }

   public int getVersionLabelCount() {
      int __local_return = 0;
      Throwable traceException = null;

      int result;
      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[0];
            DfTracer.traceMethodEntrance("getVersionLabelCount", 1, __local_mtdParams, this.getClass(), this, "int");
         }

         // Counts the labels copied by the last setVersionLabels call; 0 if it was never called or
         // was given an empty list.
         __local_return = this.m_versionLabels.size();
         result = __local_return;
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         }

         throw (RuntimeException)exception;
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getVersionLabelCount", 1, this.getClass(), this, traceException, __local_return);
         }

      }

      return result;
   }

   public void setXMLConfigExternalVar(IDfXMLConfigExternalVar externalVarObject) {
      Throwable traceException = null;

      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[1];
            __local_mtdParams[0] = new Parameter(externalVarObject, "externalVarObject", "IDfXMLConfigExternalVar");
            DfTracer.traceMethodEntrance("setXMLConfigExternalVar", 1, __local_mtdParams, this.getClass(), this, "void");
         }

         // The key joins the application name and the variable name with no separator, for example
         // "cfg" and "root" give "cfgroot"; a null argument throws NullPointerException before
         // anything is stored.
         this.m_externalVarObjects.put(externalVarObject.getApplicationName() + externalVarObject.getName(), externalVarObject);
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         } else {
            throw (RuntimeException)exception;
         }
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setXMLConfigExternalVar", 1, this.getClass(), this, traceException);
         }

      }

   }

   public IDfXMLConfigExternalVar getXMLConfigExternalVar(String xmlAppName, String varName) {
      IDfXMLConfigExternalVar __local_return = null;
      Throwable traceException = null;

      IDfXMLConfigExternalVar result;
      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[2];
            __local_mtdParams[0] = new Parameter(xmlAppName, "xmlAppName", "String");
            __local_mtdParams[1] = new Parameter(varName, "varName", "String");
            DfTracer.traceMethodEntrance("getXMLConfigExternalVar", 1, __local_mtdParams, this.getClass(), this, "IDfXMLConfigExternalVar");
         }

         // Rebuilds the key with the same joining as the setter, so ("cfg", "root") finds the
         // object stored under "cfgroot"; it returns null when no object has that key.
         __local_return = (IDfXMLConfigExternalVar)this.m_externalVarObjects.get(xmlAppName + varName);
         result = __local_return;
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         }

         throw (RuntimeException)exception;
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getXMLConfigExternalVar", 1, this.getClass(), this, traceException, __local_return);
         }

      }

      return result;
   }

   public IDfEnumeration getXMLConfigExternalVars() {
      IDfEnumeration __local_return = null;
      Throwable traceException = null;

      IDfEnumeration result;
      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[0];
            DfTracer.traceMethodEntrance("getXMLConfigExternalVars", 1, __local_mtdParams, this.getClass(), this, "IDfEnumeration");
         }

         // Enumerates the map's live values view; HashMap keeps no insertion order, so callers
         // cannot rely on the order in which the variables were set.
         __local_return = new DfEnumeration(Collections.enumeration(this.m_externalVarObjects.values()));
         result = __local_return;
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         }

         throw (RuntimeException)exception;
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getXMLConfigExternalVars", 1, this.getClass(), this, traceException, __local_return);
         }

      }

      return result;
   }

   public int getXMLConfigExternalVarCount() {
      int __local_return = 0;
      Throwable traceException = null;

      int result;
      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[0];
            DfTracer.traceMethodEntrance("getXMLConfigExternalVarCount", 1, __local_mtdParams, this.getClass(), this, "int");
         }

         // Counts distinct joined keys, so setting two variables that share a key counts once.
         __local_return = this.m_externalVarObjects.size();
         result = __local_return;
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         }

         throw (RuntimeException)exception;
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getXMLConfigExternalVarCount", 1, this.getClass(), this, traceException, __local_return);
         }

      }

      return result;
   }

   public void setXMLLinkBaseToIgnore(String linkBase) {
      Throwable traceException = null;

      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[1];
            __local_mtdParams[0] = new Parameter(linkBase, "linkBase", "String");
            DfTracer.traceMethodEntrance("setXMLLinkBaseToIgnore", 1, __local_mtdParams, this.getClass(), this, "void");
         }

         // Null is accepted and is also the value before any call.
         this.m_linkBaseToIgnore = linkBase;
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         } else {
            throw (RuntimeException)exception;
         }
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setXMLLinkBaseToIgnore", 1, this.getClass(), this, traceException);
         }

      }

   }

   public String getXMLLinkBaseToIgnore() {
      String __local_return = null;
      Throwable traceException = null;

      String result;
      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[0];
            DfTracer.traceMethodEntrance("getXMLLinkBaseToIgnore", 1, __local_mtdParams, this.getClass(), this, "String");
         }

         __local_return = this.m_linkBaseToIgnore;
         result = __local_return;
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         }

         throw (RuntimeException)exception;
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getXMLLinkBaseToIgnore", 1, this.getClass(), this, traceException, __local_return);
         }

      }

      return result;
   }

   public void setMacResourceForkOption(int option) {
      Throwable traceException = null;

      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[1];
            __local_mtdParams[0] = new Parameter(option, "option", "int");
            DfTracer.traceMethodEntrance("setMacResourceForkOption", 1, __local_mtdParams, this.getClass(), this, "void");
         }

         // Any int is kept; the value is not checked against a known set of options here.
         this.m_macResourceForkOption = option;
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         } else {
            throw (RuntimeException)exception;
         }
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setMacResourceForkOption", 1, this.getClass(), this, traceException);
         }

      }

   }

   public int getMacResourceForkOption() {
      int __local_return = 0;
      Throwable traceException = null;

      int result;
      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[0];
            DfTracer.traceMethodEntrance("getMacResourceForkOption", 1, __local_mtdParams, this.getClass(), this, "int");
         }

         __local_return = this.m_macResourceForkOption;
         result = __local_return;
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         }

         throw (RuntimeException)exception;
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getMacResourceForkOption", 1, this.getClass(), this, traceException, __local_return);
         }

      }

      return result;
   }

   public void setKeepLocalFile(boolean keepLocalFile) {
      Throwable traceException = null;

      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[1];
            __local_mtdParams[0] = new Parameter(keepLocalFile, "keepLocalFile", "boolean");
            DfTracer.traceMethodEntrance("setKeepLocalFile", 1, __local_mtdParams, this.getClass(), this, "void");
         }

         // Stores one of the shared Boolean constants; after any call the field is non-null, so
         // isBooleanMethodSet reports it as set for false as well as for true.
         this.m_keepLocalFile = keepLocalFile?Boolean.TRUE:Boolean.FALSE;
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         } else {
            throw (RuntimeException)exception;
         }
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setKeepLocalFile", 1, this.getClass(), this, traceException);
         }

      }

   }

   public boolean shouldKeepLocalFile() {
      // This starting value only reaches the exit trace if the body fails before assigning; on
      // success it is overwritten.
      boolean __local_return = true;
      Throwable traceException = null;

      boolean result;
      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[0];
            DfTracer.traceMethodEntrance("shouldKeepLocalFile", 1, __local_mtdParams, this.getClass(), this, "boolean");
         }

         // Unset reads as false: with no call it returns false, and after setKeepLocalFile(false)
         // it also returns false, but only the second case counts as set.
         __local_return = this.m_keepLocalFile == null?false:this.m_keepLocalFile.booleanValue();
         result = __local_return;
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         }

         throw (RuntimeException)exception;
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("shouldKeepLocalFile", 1, this.getClass(), this, traceException, __local_return);
         }

      }

      return result;
   }

   public boolean isBooleanMethodSet(int methodId) {
      boolean __local_return = true;
      Throwable traceException = null;

      boolean result;
      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] __local_mtdParams = new Parameter[1];
            __local_mtdParams[0] = new Parameter(methodId, "methodId", "int");
            DfTracer.traceMethodEntrance("isBooleanMethodSet", 1, __local_mtdParams, this.getClass(), this, "boolean");
         }

         // Only methodId 5 is answered here, from whether m_keepLocalFile was ever set; every
         // other id is passed to the superclass unchanged.
         switch(methodId) {
         case 5:
            __local_return = this.m_keepLocalFile != null;
            result = __local_return;
            // Returning from inside the try still runs the finally block, so the exit trace logs
            // this result too.
            return result;
         default:
            __local_return = super.isBooleanMethodSet(methodId);
            result = __local_return;
         }
      } catch (Throwable exception) {
         traceException = exception;
         if(exception instanceof Error) {
            throw (Error)exception;
         }

         throw (RuntimeException)exception;
      } finally {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("isBooleanMethodSet", 1, this.getClass(), this, traceException, __local_return);
         }

      }

      return result;
   }

   /**
    * Plain setters and getters from here on skip tracing and validation; null is stored as given.
    */
   public void setContentMover(IContentMover contentMover) {
      m_contentMover = contentMover;
   }

   public IContentMover getContentMover() {
      return m_contentMover;
   }

   public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences) {
      m_acsTransferPreferences = acsTransferPreferences;
   }

   public IDfAcsTransferPreferences getAcsTransferPreferences() {
      return m_acsTransferPreferences;
   }

   /**
    * False until set; the value is only stored and returned here.
    */
   public void setUseTransaction(boolean useTransaction) {
      m_useTransaction = useTransaction;
   }

   public boolean useTransaction() {
      return m_useTransaction;
   }

   /**
    * The factory handed to the items' ACS store processables, or null for the default one.
    */
   public IAcsMessageSendFactory getAcsMessageSendFactory() {
      return m_acsMessageSendFactory;
   }

   /**
    * Stores the factory without checks; passing null puts the field back to its starting value.
    */
   public void setAcsMessageSendFactory(IAcsMessageSendFactory acsMessageSendFactory) {
      m_acsMessageSendFactory = acsMessageSendFactory;
   }

   /**
    * Turns a missing class into a NoClassDefFoundError that carries the ClassNotFoundException as
    * its cause, and rethrows any other throwable as it is.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // rethrowUnchecked never returns, but its RuntimeException return type lets this line be
         // written as a throw, which satisfies the compiler's need for a return or throw on every
         // path.
         throw rethrowUnchecked((new NoClassDefFoundError()).initCause(e));
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * T is erased at run time, so the cast does no check, and any throwable, checked ones included,
    * leaves this method without being declared.
    */
   @SuppressWarnings({"unchecked"})
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
