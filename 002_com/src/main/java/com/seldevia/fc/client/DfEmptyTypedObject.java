/*
 * Stands in for a typed object with nothing behind it. Each attribute reader, writer, appender,
 * inserter, finder and remover ends by throwing the same static unsupported-operation exception.
 * So do the metadata queries, the session and session-manager accessors and the reserved hooks.
 * initialize and the constructor only trace. The traced methods share one shape: if both tracing
 * switches are on, they log an entry with each argument's value, name and declared type, throw
 * inside try, save the throwable in catch and rethrow it with its type intact, then log the exit
 * with that throwable from finally. getObjectSession and getOriginalSession throw the same
 * exception without tracing. Instances hold no state of their own; the only shared state is the
 * static exception and a Class reference cached for the constructor's trace.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;

/**
 * Can be handed to any code typed against IDfTypedObject, but nothing it offers yields data. Reads
 * fail instead of returning defaults, and writes fail instead of being ignored, so a caller finds
 * out on first use. Because the class declares no instance fields, any two instances behave
 * identically.
 */
public class DfEmptyTypedObject implements IDfTypedObject
{
     /**
      * One exception object serves every throwing method of every instance, so a caller that
      * catches it gets this same reference, unless a tracer call threw first. It is unchecked:
      * getObjectSession throws it from a method with no throws clause. Methods that do not declare
      * DfException therefore pass it on through their Error or RuntimeException branch.
      */
     private static final DfUnsupportedOperationException s_unsupportedException;

     static {
          // Created once while the class initializes, before any method can run. The message is
          // fixed and does not name the called method, so telling which accessor failed takes the
          // exit log or the caller's own context.
          s_unsupportedException = new DfUnsupportedOperationException("The object you are accessing does not support DfTypedObject methods.");
     }

     /**
      * Takes a session, an object id and a type name but keeps none of them. With tracing on it
      * logs the three arguments and the exit; with tracing off its body does nothing. Unlike the
      * public accessors it never throws the shared exception, so code that initializes this object
      * carries on normally. It passes 4 to the tracer where the other traced methods pass 1.
      */
     protected void initialize(IDfSession session, IDfId objectId, String typeName) throws DfException {
          Throwable tracerThrowable = null;
          try {
               // The global flag is read first and short-circuits, so isEnabled is not consulted
               // when global tracing is off. The same pair is checked again in finally rather than
               // remembered, so entry and exit each follow the switches as they stand when that
               // point is reached.
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // The array is sized to the argument count and filled in signature order, so
                    // the log lists session, objectId and typeName. The name and type strings are
                    // literals and have to be edited by hand if the signature changes.
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(session, "session","IDfSession");
                    parameters[1] = new Parameter(objectId, "objectId","IDfId");
                    parameters[2] = new Parameter(typeName, "typeName","String");
                    DfTracer.traceMethodEntrance("initialize", 4, parameters, this.getClass(), this, "void");
               }
          }
          catch(Throwable caught) {
               // Reached only when building the parameters or the entry log throws, since the body
               // has no throw of its own. The throwable is kept for the exit log and then rethrown
               // according to its type.
               tracerThrowable = caught;
               // The three branches keep the declared exceptions. A DfException fits the throws
               // clause, an Error needs no declaration, and anything else is cast to
               // RuntimeException. The original object, not a wrapper, is what the caller
               // receives.
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               // Runs whether or not the catch rethrew. On the normal path tracerThrowable is
               // still null, so the exit is logged with no throwable. Being void, the method
               // passes no result to traceMethodExit.
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("initialize", 4, this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Yields no session. It declares no checked exceptions, so its catch has no DfException
      * branch, and the unchecked shared exception leaves through the Error test or the
      * RuntimeException cast unchanged. Callers need no try block around a call, but every call
      * still ends in a throw.
      */
     public IDfSession getSession() {
          Throwable tracerThrowable = null;
          Object returnEntityType = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // An empty Parameter array logs a call with no arguments. The final string is
                    // the declared return type, recorded even though nothing is returned.
                    DfTracer.traceMethodEntrance("getSession", 1, new Parameter[0], this.getClass(), this, "IDfSession");
               }
               // With tracing on or off, control reaches this throw once the entry log is done.
               // Nothing later in the try can run.
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               // The saved throwable is normally the shared exception. If the entry log threw
               // instead, that throwable is what gets saved, logged and passed to the caller.
               tracerThrowable = caught;
               if ((caught instanceof Error)) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               // finally runs after the catch has rethrown, so the exit record is written before
               // the exception reaches the caller. returnEntityType is never assigned and is
               // logged as null. If traceMethodExit itself throws, its throwable takes the place
               // of the one in flight.
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getSession", 1, this.getClass(), this, tracerThrowable, returnEntityType);
               }
          }
     }

     /**
      * No object id exists to return. Declaring DfException lets its catch rethrow a DfException
      * as is, whether it comes from the tracer or from the throw in the body. Every call ends with
      * a throw.
      */
     public IDfId getObjectId() throws DfException {
          Throwable tracerThrowable = null;
          Object returnEntityType = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], this.getClass(), this, "IDfId");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               // The same three-way rethrow used by every method that declares DfException. The
               // order matters only in that each branch leaves the method, so a throwable is
               // rethrown by the first branch whose type matches.
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // The result passed here is returnEntityType, which stays null because no
                    // return statement is ever reached.
                    DfTracer.traceMethodExit("getObjectId", 1, this.getClass(), this, tracerThrowable, returnEntityType);
               }
          }
     }

     /**
      * Logs attrName and the boolean value, then throws the shared exception. Nothing is recorded
      * on the object, and as a void method it logs its exit without a result argument.
      */
     public void appendBoolean(String attrName, boolean value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // Two entries, attribute name first and value second, matching the signature
                    // order. The labels attrName and value are what appear in the log.
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","boolean");
                    DfTracer.traceMethodEntrance("appendBoolean", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // The five-argument exit form is the one used by void methods; value-returning
                    // methods add a sixth argument for the result.
                    DfTracer.traceMethodExit("appendBoolean", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Same flow as appendBoolean with a double. The value is logged under the type label double,
      * then the shared exception ends the call and the exit is logged with it.
      */
     public void appendDouble(String attrName, double value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","double");
                    DfTracer.traceMethodEntrance("appendDouble", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("appendDouble", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * No null check is made on attrName or the IDfId before they are logged. Whatever is passed,
      * including null, reaches the same throw.
      */
     public void appendId(String attrName, IDfId value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","IDfId");
                    DfTracer.traceMethodEntrance("appendId", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("appendId", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * The int is logged with type label int. For example, appendInt("count", 5) with tracing on
      * logs attrName count and value 5 on entry, logs the shared exception on exit, and throws
      * that exception to the caller.
      */
     public void appendInt(String attrName, int value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","int");
                    DfTracer.traceMethodEntrance("appendInt", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("appendInt", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Both arguments are Strings, so the two Parameters differ only in their labels, attrName and
      * value. The value is never inspected, so an empty or null string fails the same way as any
      * other.
      */
     public void appendString(String attrName, String value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","String");
                    DfTracer.traceMethodEntrance("appendString", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("appendString", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs the IDfTime value under the label IDfTime and then throws. The time is not read,
      * converted or checked.
      */
     public void appendTime(String attrName, IDfTime value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","IDfTime");
                    DfTracer.traceMethodEntrance("appendTime", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("appendTime", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Generic IDfValue form of the append calls. It fails like the typed ones after logging its
      * argument under the type label IDfValue.
      */
     public void appendValue(String attrName, IDfValue value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","IDfValue");
                    DfTracer.traceMethodEntrance("appendValue", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("appendValue", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * returnValue starts as true and is never changed. So with tracing on, getBoolean("a") logs
      * an entry with attrName a and an exit carrying the shared exception together with true. The
      * caller never receives that true; it gets the exception.
      */
     public boolean getBoolean(String attrName) throws DfException {
          boolean returnValue = true;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    // The declared return type is passed as the string boolean so the entry record
                    // shows what kind of result was asked for.
                    DfTracer.traceMethodEntrance("getBoolean", 1, parameters, this.getClass(), this, "boolean");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // Value-returning methods pass their result as the sixth argument. Here it is
                    // always the initial returnValue, because the throw above leaves no path that
                    // could change it.
                    DfTracer.traceMethodExit("getBoolean", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs 0.0 as the result on exit, the initial value of returnValue, while the caller receives
      * the shared exception instead of any number.
      */
     public double getDouble(String attrName) throws DfException {
          double returnValue = 0.0D;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("getDouble", 1, parameters, this.getClass(), this, "double");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getDouble", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * returnValue is typed Object and starts null, so the exit log reports a null result for an
      * IDfId getter. No id object is created.
      */
     public IDfId getId(String attrName) throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("getId", 1, parameters, this.getClass(), this, "IDfId");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getId", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * The exit log carries 0, the untouched initial returnValue. That zero is never handed to the
      * caller, who gets the shared exception.
      */
     public int getInt(String attrName) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("getInt", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getInt", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * The long result is initialised to 0L, which is what the exit log shows. The call itself
      * ends in the shared exception, or in whatever a tracer call threw first.
      */
     public long getLong(String attrName) throws DfException {
          long returnValue = 0L;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("getLong", 1, parameters, this.getClass(), this, "long");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getLong", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs a null result rather than an empty string, because returnValue starts null and is
      * never set. Callers get the shared exception.
      */
     public String getString(String attrName) throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("getString", 1, parameters, this.getClass(), this, "String");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getString", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * The IDfTime result is never built; the exit log shows the null held in returnValue.
      */
     public IDfTime getTime(String attrName) throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("getTime", 1, parameters, this.getClass(), this, "IDfTime");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getTime", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Generic counterpart of the typed single-value getters. It logs attrName, throws, and logs a
      * null IDfValue result on exit.
      */
     public IDfValue getValue(String attrName) throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("getValue", 1, parameters, this.getClass(), this, "IDfValue");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getValue", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * The index parameter is logged under the label valueIndex, not index, so log searches must
      * use that name. With tracing on, getRepeatingBoolean("a", 2) logs attrName a and valueIndex
      * 2, then an exit with the shared exception and true. No range check is made, so a negative
      * index fails the same way as a valid one.
      */
     public boolean getRepeatingBoolean(String attrName, int index) throws DfException {
          boolean returnValue = true;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    // The int position is the second entry, after the name. The same label,
                    // valueIndex, is used by every repeating getter, setter and inserter here.
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    DfTracer.traceMethodEntrance("getRepeatingBoolean", 1, parameters, this.getClass(), this, "boolean");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getRepeatingBoolean", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs both the attribute name and the position, then fails. The exit result is the initial
      * 0.0, and no bound on the index is applied.
      */
     public double getRepeatingDouble(String attrName, int index) throws DfException {
          double returnValue = 0.0D;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    DfTracer.traceMethodEntrance("getRepeatingDouble", 1, parameters, this.getClass(), this, "double");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getRepeatingDouble", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs attrName and valueIndex, then throws. The null returnValue is reported as the IDfId
      * result.
      */
     public IDfId getRepeatingId(String attrName, int index) throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    DfTracer.traceMethodEntrance("getRepeatingId", 1, parameters, this.getClass(), this, "IDfId");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getRepeatingId", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * With tracing on, getRepeatingInt("a", 0) logs valueIndex 0 on entry and 0 as the result on
      * exit. Both zeros come from the argument and the initial returnValue, not from any stored
      * data.
      */
     public int getRepeatingInt(String attrName, int index) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    DfTracer.traceMethodEntrance("getRepeatingInt", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getRepeatingInt", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Same two-argument logging as the other repeating getters, with 0L as the exit result and
      * long as the declared return type string.
      */
     public long getRepeatingLong(String attrName, int index) throws DfException {
          long returnValue = 0L;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    DfTracer.traceMethodEntrance("getRepeatingLong", 1, parameters, this.getClass(), this, "long");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getRepeatingLong", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs the String result as null. A position past the end or below zero is not detected,
      * because the index is only logged.
      */
     public String getRepeatingString(String attrName, int index) throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    DfTracer.traceMethodEntrance("getRepeatingString", 1, parameters, this.getClass(), this, "String");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getRepeatingString", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * The requested position of the time value is logged, and nothing else happens before the
      * shared exception is thrown.
      */
     public IDfTime getRepeatingTime(String attrName, int index) throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    DfTracer.traceMethodEntrance("getRepeatingTime", 1, parameters, this.getClass(), this, "IDfTime");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getRepeatingTime", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Generic repeating getter: logs attrName and valueIndex with IDfValue as the declared return
      * type, and reports a null result on exit.
      */
     public IDfValue getRepeatingValue(String attrName, int index) throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    DfTracer.traceMethodEntrance("getRepeatingValue", 1, parameters, this.getClass(), this, "IDfValue");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getRepeatingValue", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs the attribute name and a separator, where the other two-argument readers log an index.
      * The separator is never applied, so no joined string is produced and the exit log shows
      * null.
      */
     public String getAllRepeatingStrings(String attrName, String separator) throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    // The separator is logged with its own label and String type, so an empty
                    // separator appears in the log exactly as passed.
                    parameters[1] = new Parameter(separator, "separator","String");
                    DfTracer.traceMethodEntrance("getAllRepeatingStrings", 1, parameters, this.getClass(), this, "String");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getAllRepeatingStrings", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Three-argument writers log name, position and value in that order, with the position
      * labelled valueIndex. After the entry log the shared exception is thrown, and the void exit
      * log carries no result.
      */
     public void insertBoolean(String attrName, int index, boolean value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // Sized for three arguments; a fourth parameter added to the signature would
                    // need a larger array and a new literal label.
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","boolean");
                    DfTracer.traceMethodEntrance("insertBoolean", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("insertBoolean", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs a double to be placed at the given position. Neither the position nor the value is
      * checked before the call fails.
      */
     public void insertDouble(String attrName, int index, double value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","double");
                    DfTracer.traceMethodEntrance("insertDouble", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("insertDouble", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs the IDfId to insert along with attrName and valueIndex, then throws without touching
      * the id.
      */
     public void insertId(String attrName, int index, IDfId value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","IDfId");
                    DfTracer.traceMethodEntrance("insertId", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("insertId", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Both the position and the value are ints, told apart in the log only by the labels
      * valueIndex and value. For insertInt("a", 1, 7), the entry shows valueIndex 1 and value 7.
      */
     public void insertInt(String attrName, int index, int value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","int");
                    DfTracer.traceMethodEntrance("insertInt", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("insertInt", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs the String to insert and its position. An empty or null string reaches the same throw
      * as any other.
      */
     public void insertString(String attrName, int index, String value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","String");
                    DfTracer.traceMethodEntrance("insertString", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("insertString", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs the IDfTime value and its position under the usual labels, then fails with the shared
      * exception. The void exit log follows.
      */
     public void insertTime(String attrName, int index, IDfTime value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","IDfTime");
                    DfTracer.traceMethodEntrance("insertTime", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("insertTime", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Generic insert taking an IDfValue. It is logged with the type label IDfValue and ends in
      * the same throw as the typed inserts.
      */
     public void insertValue(String attrName, int index, IDfValue value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","IDfValue");
                    DfTracer.traceMethodEntrance("insertValue", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("insertValue", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * returnValue starts at 0 and is logged as the result on exit, so the trace shows 0 even
      * though no search ran. The caller sees only the shared exception.
      */
     public int findBoolean(String attrName, boolean value) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","boolean");
                    // The entry names int as the declared return type, although the searched value
                    // is a boolean.
                    DfTracer.traceMethodEntrance("findBoolean", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("findBoolean", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs the double being searched for and reports 0 as the found position on exit. No
      * comparison of any kind is made.
      */
     public int findDouble(String attrName, double value) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","double");
                    DfTracer.traceMethodEntrance("findDouble", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("findDouble", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs the IDfId to look for and throws. The exit result is the initial 0, not a position
      * derived from data.
      */
     public int findId(String attrName, IDfId value) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","IDfId");
                    DfTracer.traceMethodEntrance("findId", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("findId", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Both the searched value and the logged result are ints. For findInt("a", 9), the entry
      * shows value 9 and the exit shows 0.
      */
     public int findInt(String attrName, int value) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","int");
                    DfTracer.traceMethodEntrance("findInt", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("findInt", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs the String sought and the attribute name, then throws. An empty string is handled no
      * differently from any other.
      */
     public int findString(String attrName, String value) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","String");
                    DfTracer.traceMethodEntrance("findString", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("findString", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs the IDfTime to find and reports 0 on exit; the call ends with the shared exception.
      */
     public int findTime(String attrName, IDfTime value) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","IDfTime");
                    DfTracer.traceMethodEntrance("findTime", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("findTime", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Generic find over an IDfValue. It logs the value under type label IDfValue and ends like
      * the typed finds, with 0 in the exit log.
      */
     public int findValue(String attrName, IDfValue value) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","IDfValue");
                    DfTracer.traceMethodEntrance("findValue", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("findValue", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Single-value writers log the name and value and then throw. Nothing is assigned, so no
      * later read could observe the value even if reads were possible.
      */
     public void setBoolean(String attrName, boolean value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","boolean");
                    DfTracer.traceMethodEntrance("setBoolean", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setBoolean", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs the double under type label double and fails. The value is neither stored nor
      * validated.
      */
     public void setDouble(String attrName, double value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","double");
                    DfTracer.traceMethodEntrance("setDouble", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setDouble", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs the IDfId to assign under the label value. No null check precedes the throw.
      */
     public void setId(String attrName, IDfId value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","IDfId");
                    DfTracer.traceMethodEntrance("setId", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setId", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs the int to assign. For setInt("a", 3), the entry shows attrName a and value 3, and the
      * exit shows the shared exception.
      */
     public void setInt(String attrName, int value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","int");
                    DfTracer.traceMethodEntrance("setInt", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setInt", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Both arguments are Strings, logged under attrName and value. An empty or null value fails
      * the same way.
      */
     public void setString(String attrName, String value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","String");
                    DfTracer.traceMethodEntrance("setString", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setString", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs the IDfTime to assign and throws, leaving the argument untouched.
      */
     public void setTime(String attrName, IDfTime value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","IDfTime");
                    DfTracer.traceMethodEntrance("setTime", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setTime", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Generic setter over IDfValue. It ends in the same throw as the typed setters after logging
      * its argument.
      */
     public void setValue(String attrName, IDfValue value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(value, "value","IDfValue");
                    DfTracer.traceMethodEntrance("setValue", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setValue", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Repeating setters log name, position and value, with the position labelled valueIndex. The
      * position is not compared with any count, so any int, negative or not, leads to the same
      * throw.
      */
     public void setRepeatingBoolean(String attrName, int index, boolean value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","boolean");
                    DfTracer.traceMethodEntrance("setRepeatingBoolean", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setRepeatingBoolean", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs a double for the given position and then throws. The void exit record carries only the
      * throwable.
      */
     public void setRepeatingDouble(String attrName, int index, double value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","double");
                    DfTracer.traceMethodEntrance("setRepeatingDouble", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setRepeatingDouble", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs attrName, valueIndex and the IDfId, then fails without reading the id.
      */
     public void setRepeatingId(String attrName, int index, IDfId value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","IDfId");
                    DfTracer.traceMethodEntrance("setRepeatingId", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setRepeatingId", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Both int arguments are logged under distinct labels. For setRepeatingInt("a", 0, 4), the
      * entry shows valueIndex 0 and value 4.
      */
     public void setRepeatingInt(String attrName, int index, int value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","int");
                    DfTracer.traceMethodEntrance("setRepeatingInt", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setRepeatingInt", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs the String to place at the position. The call ends in the shared exception whatever
      * the string holds.
      */
     public void setRepeatingString(String attrName, int index, String value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","String");
                    DfTracer.traceMethodEntrance("setRepeatingString", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setRepeatingString", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs the position and the IDfTime value, then throws; no time value is read or stored.
      */
     public void setRepeatingTime(String attrName, int index, IDfTime value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","IDfTime");
                    DfTracer.traceMethodEntrance("setRepeatingTime", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setRepeatingTime", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Generic repeating setter over IDfValue. It is logged with type label IDfValue and fails
      * like the typed forms.
      */
     public void setRepeatingValue(String attrName, int index, IDfValue value) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[3];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    parameters[2] = new Parameter(value, "value","IDfValue");
                    DfTracer.traceMethodEntrance("setRepeatingValue", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setRepeatingValue", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs 0 as the count on exit, the initial returnValue. The caller never receives a count,
      * only the shared exception.
      */
     public int getValueCount(String attrName) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("getValueCount", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getValueCount", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * No text is produced. The entry log has no arguments, String is the declared type, and the
      * exit log shows null.
      */
     public String dump() throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("dump", 1, new Parameter[0], this.getClass(), this, "String");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("dump", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Returns no Enumeration. A caller walking attributes gets the shared exception at this call,
      * before any loop over a result could begin.
      */
     public Enumeration enumAttrs() throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("enumAttrs", 1, new Parameter[0], this.getClass(), this, "Enumeration");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("enumAttrs", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs the attribute name and reports 0 on exit as the index. No lookup is performed.
      */
     public int findAttrIndex(String attrName) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("findAttrIndex", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("findAttrIndex", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Takes a position rather than a name and logs it under the label attrIndex, which differs
      * from the valueIndex used by the value accessors. The exit result is null.
      */
     public IDfAttr getAttr(int index) throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    // The label here is attrIndex, so traces for this method are found under that
                    // name rather than index or valueIndex.
                    parameters[0] = new Parameter(index, "attrIndex","int");
                    DfTracer.traceMethodEntrance("getAttr", 1, parameters, this.getClass(), this, "IDfAttr");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getAttr", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * No arguments are logged, int is the declared type, and 0 is reported as the count on exit
      * before the exception reaches the caller.
      */
     public int getAttrCount() throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getAttrCount", 1, new Parameter[0], this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getAttrCount", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs the attribute name and reports 0 as the data type on exit. No type information exists
      * to consult.
      */
     public int getAttrDataType(String attrName) throws DfException {
          int returnValue = 0;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("getAttrDataType", 1, parameters, this.getClass(), this, "int");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getAttrDataType", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs true as the result on exit, the initial returnValue, but the caller gets the shared
      * exception instead of a boolean. So this call cannot be used as a test before calling the
      * getters; it fails the same way they do.
      */
     public boolean hasAttr(String attrName) throws DfException {
          boolean returnValue = true;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("hasAttr", 1, parameters, this.getClass(), this, "boolean");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("hasAttr", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Reports true on exit as the untouched initial value, while the call itself throws the
      * shared exception.
      */
     public boolean isAttrRepeating(String attrName) throws DfException {
          boolean returnValue = true;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("isAttrRepeating", 1, parameters, this.getClass(), this, "boolean");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("isAttrRepeating", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs the attribute name and the position under valueIndex, then throws. Nothing is removed,
      * and no range is checked.
      */
     public void remove(String attrName, int index) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    DfTracer.traceMethodEntrance("remove", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("remove", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Takes only the attribute name, logs it and throws. No values are cleared.
      */
     public void removeAll(String attrName) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("removeAll", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("removeAll", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs the attribute name and the position labelled valueIndex, then fails. The position is
      * never used to shorten anything.
      */
     public void truncate(String attrName, int index) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    parameters[1] = new Parameter(index, "valueIndex","int");
                    DfTracer.traceMethodEntrance("truncate", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("truncate", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Reports true on exit from the initial returnValue. The caller receives the shared exception
      * and so learns nothing about the attribute.
      */
     public boolean isNull(String attrName) throws DfException {
          boolean returnValue = true;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("isNull", 1, parameters, this.getClass(), this, "boolean");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("isNull", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * Logs the attribute name and throws. No attribute is changed.
      */
     public void setNull(String attrName) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(attrName,"attrName","String");
                    DfTracer.traceMethodEntrance("setNull", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setNull", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Takes a position with no attribute name and logs it under the label index, unlike the
      * valueIndex and attrIndex labels used elsewhere. The exit result is null.
      */
     public IDfValue getValueAt(int index) throws DfException {
          Object returnValue = null;
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    // The label index is the plain parameter name, so traces for this method are
                    // found under that name.
                    parameters[0] = new Parameter(index, "index","int");
                    DfTracer.traceMethodEntrance("getValueAt", 1, parameters, this.getClass(), this, "IDfValue");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getValueAt", 1, this.getClass(), this, tracerThrowable, returnValue);
               }
          }
     }

     /**
      * The manager is logged under the label sessMgr and then dropped. Nothing is stored, matching
      * getSessionManager having nothing to return.
      */
     public void setSessionManager(IDfSessionManager sessMgr) throws DfException {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(sessMgr, "sessMgr","IDfSessionManager");
                    DfTracer.traceMethodEntrance("setSessionManager", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof DfException)) {
                    throw ((DfException)caught);
               }
               if (caught instanceof Error) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setSessionManager", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Declares no checked exceptions, like getSession, so its catch has no DfException branch.
      * The exit log shows a null manager.
      */
     public IDfSessionManager getSessionManager() {
          Throwable tracerThrowable = null;
          Object returnEntityType = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getSessionManager", 1, new Parameter[0], this.getClass(), this, "IDfSessionManager");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               // With only two branches, the unchecked shared exception leaves here if it is an
               // Error, or through the cast below otherwise.
               if ((caught instanceof Error)) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getSessionManager", 1, this.getClass(), this, tracerThrowable, returnEntityType);
               }
          }
     }

     /**
      * Takes no arguments and declares no checked exceptions. It builds an empty Parameter array,
      * logs entry and exit, and lets the shared exception out through the Error or
      * RuntimeException branch.
      */
     public void ztobj_reserved2() {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // A new zero-length array is allocated on each traced call, where the getters
                    // with no arguments pass new Parameter[0] inline; the log is the same either
                    // way.
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("ztobj_reserved2", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof Error)) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("ztobj_reserved2", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Same shape as ztobj_reserved2: no arguments, void exit log, and the shared exception
      * reaches the caller unchanged.
      */
     public void ztobj_reserved3() {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("ztobj_reserved3", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof Error)) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("ztobj_reserved3", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * Logs an argument-free entry under its own method name, throws the shared exception, and
      * logs the exit with it.
      */
     public void ztobj_reserved4() {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("ztobj_reserved4", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof Error)) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("ztobj_reserved4", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }

     /**
      * The last reserved hook. It fails like the others, and its exit record names ztobj_reserved5
      * so the four can be told apart in the log.
      */
     public void ztobj_reserved5() {
          Throwable tracerThrowable = null;
          try {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[0];
                    DfTracer.traceMethodEntrance("ztobj_reserved5", 1, parameters, this.getClass(), this, "void");
               }
               throw s_unsupportedException;
          }
          catch(Throwable caught) {
               tracerThrowable = caught;
               if ((caught instanceof Error)) {
                    throw ((Error)caught);
               }
               throw (RuntimeException)caught;
          }
          finally {
               if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("ztobj_reserved5", 1,this.getClass(), this, tracerThrowable);
               }
          }
     }
     /**
      * Cache for the Class object passed to the constructor's trace calls. It stays null until the
      * first construction with tracing on, and is filled by whichever traced construction reaches
      * it first.
      */
     static Class dfEmptyTypedObjectClass;
     /**
      * Has no work to do beyond tracing. Entrance and exit are logged back to back with 65 as the
      * level argument and null for the result and the throwable. The class passed is the one
      * looked up by name, not this.getClass(), so a subclass's construction is logged under
      * DfEmptyTypedObject, while its methods are logged under the subclass.
      */
     public DfEmptyTypedObject(){
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())){
               // The first traced construction loads the class through loadClass and stores it in
               // dfEmptyTypedObjectClass. With tracing off, the field stays null and no lookup
               // happens.
               DfTracer.traceMethodEntrance(
                 "<init>",         65,         new Parameter[0],         dfEmptyTypedObjectClass == null       ? (dfEmptyTypedObjectClass = loadClass("com.seldevia.fc.client.DfEmptyTypedObject"))        : dfEmptyTypedObjectClass,         this,         null);
               // By now the entrance call has filled the cache, so this expression reuses the
               // stored Class rather than loading it again.
               DfTracer.traceMethodExit(
                 "<init>",         65,         dfEmptyTypedObjectClass == null       ? (dfEmptyTypedObjectClass = loadClass("com.seldevia.fc.client.DfEmptyTypedObject"))        : dfEmptyTypedObjectClass,         this,         null);
          }
     }
     /**
      * Resolves a class by its fully qualified name with Class.forName, which also initializes it
      * if needed. The only name passed here is this class's own.
      */
     static Class loadClass(String name){
          try{
               return Class.forName(name);
          }catch(ClassNotFoundException e){
               // A missing class becomes a NoClassDefFoundError, an Error, so the constructor can
               // propagate it without declaring a checked exception. Only the message is carried
               // over, not the ClassNotFoundException as a cause.
               throw new NoClassDefFoundError(e.getMessage());
          }
     }

     // Like the methods above, the session accessors are not supported by an empty object.

     public IDfSession getObjectSession() {
          // Throws without the entry and exit logging the other accessors do, so calls to it never
          // appear in the trace.
          throw s_unsupportedException;
     }

     /**
      * Also untraced. The shared exception is thrown directly, so the only record of a call is
      * what the caller does with the exception.
      */
     public IDfSession getOriginalSession() {
          throw s_unsupportedException;
     }
}
