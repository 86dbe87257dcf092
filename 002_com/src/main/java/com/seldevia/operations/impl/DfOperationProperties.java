/*
 * Exposes an operation's settings through the generic typed property interface of DfProperties:
 * for each of boolean, String and int, a getter and a setter compare the interned property name
 * with a fixed set of names. Matching names read or write the wrapped operation through its own
 * accessors, casting it to the subtype that declares them, and every other name falls through to
 * the inherited property store. Each public method also reports a before event, an after-returning
 * event with its result, or an after-throwing event to the TracingAspect singleton, but only while
 * BaseTracingAspect.ajc$if_0() is true. The static join-point descriptions built in the static
 * initializer feed those events.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfCopyOperation;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.inbound.impl.DfInboundOperation;
import com.seldevia.operations.DfCheckoutOperation;
import com.seldevia.operations.DfOutboundOperation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Properties view of an operation: known property names are routed to the
 * operation's own getters and setters, all others are stored as plain properties.
 */
public class DfOperationProperties extends DfProperties
{

    /**
     * Operation that backs every recognized name; assigned once in the constructor and never
     * null-checked, so a null operation fails only when a recognized name is used, while
     * unrecognized names go to the base store without touching it.
     */
    private DfOperation m_operation;
    /**
     * Static join-point descriptions, one per public method plus one for the constructor, created
     * once in the static initializer and combined with the live target and arguments whenever a
     * traced call needs a JoinPoint.
     */
    private static final JoinPoint.StaticPart GET_BOOLEAN_JP;
    private static final JoinPoint.StaticPart PUT_BOOLEAN_JP;
    private static final JoinPoint.StaticPart GET_STRING_JP;
    private static final JoinPoint.StaticPart PUT_STRING_JP;
    private static final JoinPoint.StaticPart PUT_INT_JP;
    private static final JoinPoint.StaticPart GET_INT_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    static {
        Factory _jpFactory;
        try {
            // The factory is keyed to this class, loaded by name through Class.forName; a failure
            // here or in any makeSJP call ends up in the catch below.
            _jpFactory =
                    new Factory("DfOperationProperties.java", Class.forName("com.seldevia.operations.impl.DfOperationProperties"));
            // Each method signature packs its parameter types, parameter names and declared
            // exceptions into colon-terminated strings, followed by the return type, so a tracer
            // can describe the call without reflection.
            GET_BOOLEAN_JP =
                    _jpFactory.makeSJP("method-execution",
                            _jpFactory.makeMethodSig("1", "getBoolean", "com.seldevia.operations.impl.DfOperationProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "boolean"), 23);
            PUT_BOOLEAN_JP =
                    _jpFactory.makeSJP("method-execution",
                            _jpFactory.makeMethodSig("1", "putBoolean", "com.seldevia.operations.impl.DfOperationProperties", "java.lang.String:boolean:", "propertyName:propertyValue:", "", "void"), 54);
            GET_STRING_JP =
                    _jpFactory.makeSJP("method-execution",
                            _jpFactory.makeMethodSig("1", "getString", "com.seldevia.operations.impl.DfOperationProperties", "java.lang.String:", "propertyName:",
                                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 85);
            PUT_STRING_JP =
                    _jpFactory.makeSJP("method-execution",
                            _jpFactory.makeMethodSig("1", "putString", "com.seldevia.operations.impl.DfOperationProperties", "java.lang.String:java.lang.String:", "propertyName:propertyValue:",
                                    "", "void"), 104);
            PUT_INT_JP =
                    _jpFactory.makeSJP("method-execution",
                            _jpFactory.makeMethodSig("1", "putInt", "com.seldevia.operations.impl.DfOperationProperties", "java.lang.String:int:", "propertyName:propertyValue:", "",
                                    "void"), 122);
            GET_INT_JP =
                    _jpFactory.makeSJP("method-execution",
                            _jpFactory.makeMethodSig("1", "getInt", "com.seldevia.operations.impl.DfOperationProperties", "java.lang.String:", "propertyName:",
                                    "com.seldevia.fc.common.DfException:", "int"), 133);
            // The constructor uses the "initialization" kind and a constructor signature, which
            // takes no return type, unlike the "method-execution" parts above.
            CONSTRUCTOR_JP =
                    _jpFactory.makeSJP("initialization",
                            _jpFactory.makeConstructorSig("1", "com.seldevia.operations.impl.DfOperationProperties", "com.seldevia.operations.impl.DfOperation:", "operation:", ""), 17);
        } catch (Throwable e) {
            // rethrow declares a RuntimeException return type only so this line can be written as
            // a throw statement; it never returns, and the original Throwable leaves the static
            // initializer without being wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Wraps the given operation; tracing sees the constructor argument as its only join-point
     * argument.
     */
    public DfOperationProperties(DfOperation operation) {
        DfOperation tracedOperation = operation;
        JoinPoint joinPoint = null;
        try {
            // The tracing guard is checked again before each event rather than once per call, so
            // switching tracing on or off mid-call can produce an after event with no matching
            // before event, or the reverse.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect
                        tracer = TracingAspect.aspectOf();
                // The JoinPoint is built lazily and at most once per call; whichever event fires
                // first creates it and later events reuse it.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, tracedOperation);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_operation = operation;
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect
                        tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, tracedOperation);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable thrown) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect
                        tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, tracedOperation);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Ten names map to operation accessors. RemoteMode, AbortRequested and PopulateReferences use
     * methods on DfOperation itself, and the other seven cast m_operation to DfOutboundOperation,
     * DfCopyOperation, DfXMLTransformOperation or DfCheckoutOperation. A null name fails at intern
     * with a NullPointerException, which the catch reports and rethrows.
     */
    public boolean getBoolean(String propertyName)
            throws DfException {
        String tracedName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_BOOLEAN_JP, this, this, tracedName);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            // interned so the names below can be compared by reference
            String key = propertyName.intern();
            boolean result;
            boolean value;
            // Comparison with == works because string literals are interned constants. A name such
            // as "Remote" + mode, built at run time with mode equal to "Mode", matches here only
            // because of the intern call above.
            if (key == "RemoteMode") {
                value = m_operation.isEnabledRemoteMode();
                result = value;
            } else if (key == "UseObjectIdAsFileName") {
                // If the wrapped operation is not a DfOutboundOperation, this cast throws
                // ClassCastException, which reaches the after-throwing event and then the caller.
                // The same holds for every subtype cast in this class.
                value = ((DfOutboundOperation) m_operation).shouldUseI18NSafeAsFileName();
                result = value;
            } else if (key == "AddDCTMObjectXMLAttrs") {
                value = ((DfOutboundOperation) m_operation).isEnabledDCTMAttrsInXML();
                result = value;
            } else if (key == "CopyAssemblies") {
                value = ((DfCopyOperation) m_operation).isEnabledCopyAssemblies();
                result = value;
            } else if (key == "FixUpRelationShips") {
                value = ((DfCopyOperation) m_operation).isEnabledFixupRelationships();
                result = value;
            } else if (key == "ExecuteImportOperationAfterTransformation") {
                value = ((DfXMLTransformOperation) m_operation).shouldExecuteImportOperation();
                result = value;
            } else if (key == "AbortRequested") {
                // AbortRequested reads the operation's live abort flag, so the value can change
                // between calls without any putBoolean on this object.
                value = m_operation.isAborted();
                result = value;
            } else if (key == "Export_Descendents") {
                value = ((DfCheckoutOperation) m_operation).isEnabledExportDescendents();
                result = value;
            } else if (key == "UseNameLessGetFile") {
                value = ((DfOutboundOperation) m_operation).isEnabledNamelessGetFile();
                result = value;
            } else if (key == "PopulateReferences") {
                value = m_operation.isEnabledPopulateWithReferences();
                result = value;
            } else {
                // Unmatched names go to the inherited lookup with the interned key; what happens
                // for a name never stored is decided by DfProperties.
                value = super.getBoolean(key);
                result = value;
            }
            boolean returned = value;
            // The primitive result is boxed only when tracing is on, because the after-returning
            // event takes an Object.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(returned);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_BOOLEAN_JP, this, this, tracedName);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(boxed, joinPoint);
            }
            return result;
        } catch (Throwable thrown) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_BOOLEAN_JP, this, this, tracedName);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Handles the same ten names as getBoolean, through the matching setters. The two lists must
     * stay in step: a name added to only one of them is written to the operation but read from the
     * base store, or the reverse, so a get would not see the value just put.
     */
    public void putBoolean(String propertyName, boolean propertyValue) {
        String tracedName = propertyName;
        boolean tracedValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PUT_BOOLEAN_JP, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String key = propertyName.intern();
            if (key == "RemoteMode") {
                m_operation.enableRemoteMode(propertyValue);
            } else if (key == "UseObjectIdAsFileName") {
                ((DfOutboundOperation) m_operation).enableI18NSafeFileName(propertyValue);
            } else if (key == "AddDCTMObjectXMLAttrs") {
                ((DfOutboundOperation) m_operation).enableDCTMAttrsInXML(propertyValue);
            } else if (key == "CopyAssemblies") {
                ((DfCopyOperation) m_operation).enableCopyAssemblies(propertyValue);
            } else if (key == "FixUpRelationShips") {
                ((DfCopyOperation) m_operation).enableFixupRelationships(propertyValue);
            } else if (key == "ExecuteImportOperationAfterTransformation") {
                ((DfXMLTransformOperation) m_operation)
                        .setExecuteImportOperation(propertyValue);
            } else if (key == "AbortRequested") {
                // Putting true under AbortRequested marks the operation itself as aborted instead
                // of storing a property.
                m_operation.setIsAborted(propertyValue);
            } else if (key == "Export_Descendents") {
                ((DfCheckoutOperation) m_operation).enableExportDescendants(propertyValue);
            } else if (key == "UseNameLessGetFile") {
                ((DfOutboundOperation) m_operation).enableNamelessGetFile(propertyValue);
            } else if (key == "PopulateReferences") {
                m_operation.enablePopulateWithReferences(propertyValue);
            } else {
                // Unmatched names, such as any name with different letter case, are stored in the
                // base property map and have no effect on the operation.
                super.putBoolean(key, propertyValue);
            }
            // Void methods pass null as the returned value to the after-returning event.
            Object returned = null;
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PUT_BOOLEAN_JP, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(returned, joinPoint);
            }
        } catch (Throwable
                thrown) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PUT_BOOLEAN_JP, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Four names come from the operation: ClientRegistryData and RemoteDirectory from DfOperation,
     * LinkInstructions from a DfInboundOperation cast and User_Directory from a
     * DfOutboundOperation cast. The result may be whatever the accessor returns, including null.
     */
    public String getString(String propertyName)
            throws DfException {
        String tracedName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_STRING_JP, this, this, tracedName);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String key = propertyName.intern();
            String result;
            String value;
            // This branch needs the operation to be a DfInboundOperation. An operation that is
            // only outbound will fail here but succeed for User_Directory.
            if (key == "LinkInstructions") {
                value = ((DfInboundOperation) m_operation).getLinkInstructionsFile();
                result = value;
            } else if (key == "ClientRegistryData") {
                value = m_operation.getClientRegistryFile();
                result = value;
            } else if (key == "User_Directory") {
                value = ((DfOutboundOperation) m_operation).getClientUserDirectory();
                result = value;
            } else if (key == "RemoteDirectory") {
                value = m_operation.getRemoteDirectory();
                result = value;
            } else {
                // Any other name is read from the base store by its interned key.
                value = super.getString(key);
                result = value;
            }
            String returned = value;
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_STRING_JP, this, this, tracedName);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(returned, joinPoint);
            }
            return result;
        } catch (Throwable thrown) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_STRING_JP, this, this, tracedName);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Mirrors getString for the same four names. A null value is passed straight through to the
     * operation's setter or to the base store without checks.
     */
    public void putString(String propertyName, String propertyValue) {
        String tracedName = propertyName;
        String tracedValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PUT_STRING_JP, this, this, tracedName, tracedValue);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String key = propertyName.intern();
            // Writes the link-instructions file path onto the inbound operation; nothing is stored
            // in this object's own map for this name.
            if (key == "LinkInstructions") {
                ((DfInboundOperation) m_operation).setLinkInstructionsFile(propertyValue);
            } else if (key == "ClientRegistryData") {
                m_operation.setClientRegistryFile(propertyValue);
            } else if (key == "User_Directory") {
                ((DfOutboundOperation) m_operation).setClientUserDirectory(propertyValue);
            } else if (key == "RemoteDirectory") {
                m_operation.setRemoteDirectory(propertyValue);
            } else {
                // Every other String name goes to the inherited map.
                super.putString(key, propertyValue);
            }
            Object returned = null;
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PUT_STRING_JP, this, this, tracedName, tracedValue);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(returned, joinPoint);
            }
        } catch (Throwable
                thrown) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PUT_STRING_JP, this, this, tracedName, tracedValue);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Only LifeCycleStateBehaviorForCopy is routed to the operation, and it requires a
     * DfCopyOperation. Its int value is handed to setLifecycleState without range checks here.
     */
    public void putInt(String propertyName, int propertyValue) {
        String tracedName = propertyName;
        int tracedValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PUT_INT_JP, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String key = propertyName.intern();
            // Any other int name, including one handled by the boolean or String methods, is
            // stored in the base map, so the same name can hold separate values by type.
            if (key == "LifeCycleStateBehaviorForCopy") {
                ((DfCopyOperation) m_operation).setLifecycleState(propertyValue);
            } else {
                super.putInt(key, propertyValue);
            }
            Object returned = null;
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PUT_INT_JP, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(returned, joinPoint);
            }
        } catch (Throwable
                thrown) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PUT_INT_JP, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Reads LifeCycleStateBehaviorForCopy from the copy operation and every other name from the
     * base store; getInt after putInt with that name returns whatever the operation keeps, not a
     * stored property.
     */
    public int getInt(String propertyName)
            throws DfException {
        String tracedName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_INT_JP, this, this, tracedName);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String key = propertyName.intern();
            int result;
            int value;
            if (key == "LifeCycleStateBehaviorForCopy") {
                value = ((DfCopyOperation) m_operation).getLifecycleState();
                result = value;
            } else {
                value = super.getInt(key);
                result = value;
            }
            int returned = value;
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                // The int result is boxed for the tracer only while tracing is enabled; the value
                // returned to the caller is the unboxed local.
                Object boxed = Conversions.intObject(returned);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_INT_JP, this, this, tracedName);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(boxed, joinPoint);
            }
            return result;
        } catch (Throwable thrown) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_INT_JP, this, this, tracedName);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Rethrows any Throwable without wrapping it and without declaring it. The unchecked cast to T
     * is erased, so the original object is thrown, and T is inferred as RuntimeException at the
     * call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
            throws T {
        throw (T) throwable;
    }
}
