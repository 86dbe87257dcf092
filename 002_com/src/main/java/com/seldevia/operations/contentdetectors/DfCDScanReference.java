/*
 * Stores the attributes of a scan reference as string values. Each setter turns its argument into
 * text and passes it to the inherited setValue under a fixed key. Most keys come from
 * DfDocbaseConstants; three are literal names. The constructor and every setter wrap that single
 * step in the same tracing envelope. When BaseTracingAspect.ajc$if$2baad72c() holds, a JoinPoint
 * built from one of the shared static parts goes to TracingAspect before the work and after normal
 * completion. On failure it goes to TracingAspect together with the throwable, and the throwable
 * is then rethrown. ajc$preClinit fills the static parts once, from the static initializer, so
 * they are ready before any instance can build a join point.
 */
package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds scan-reference setters to DfCDReference. The only state declared here is the eleven static
 * join point parts; per-instance values live wherever setValue keeps them. None of the setters
 * reads a value back or validates its argument before storing it.
 */
public class DfCDScanReference extends DfCDReference implements IDfCDScanReference {
    /**
     * Static part for setObjectId. tjp_1 to tjp_9 follow the setters in the order they appear
     * below, and each setter passes only its own part to Factory.makeJP.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Belongs to the constructor, not to a setter, despite sitting between tjp_1 and tjp_2.
     * ajc$preClinit marks it as an initialization point, while all the others are method-execution
     * points.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_10;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_6;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_7;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_8;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_9;

    static {
        // Java runs this when the class is initialized, before any constructor or static use, so
        // every ajc$tjp field is set before a join point is made from it. If this setup ran later,
        // Factory.makeJP could be handed a null static part.
        DfCDScanReference.ajc$preClinit();
    }

    public DfCDScanReference() {
        // Stays null unless the before stage built a join point. The later stages create it
        // lazily, so while tracing stays on, every stage of one call reports the same object.
        JoinPoint joinPoint = null;
        try {
            // The tracing condition is checked again at every stage, not once per call. This is
            // why the before stage may have left joinPoint null when a later stage runs.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // The assignment inside the argument keeps the join point, so afterReturning or
                // afterThrowing reuses the object the before stage received.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_10, this, this));
            }
            // init() is the constructor's only real work; anything it throws takes the catch path
            // below and is traced before it propagates.
            this.init();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                // The constructor uses a form of afterReturning that takes only the join point;
                // the setters call a variant that also takes a return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // This compiles although the constructor declares no checked exceptions, because
            // Java's precise rethrow limits a rethrown effectively-final catch parameter to what
            // the try block can throw. The caller receives the original exception object.
            throw throwable;
        }
    }

    /**
     * Stores the id's toString text under R_OBJECT_ID. A null objectId makes toString throw
     * NullPointerException before setValue runs. If tracing is on, that exception goes to
     * afterThrowing, and it is rethrown either way.
     */
    @Override
    public void setObjectId(final IDfId objectId) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_0, this, this, objectId));
            }
            this.setValue(DfDocbaseConstants.R_OBJECT_ID, objectId.toString());
            // The method is void, so afterReturning always receives null as the returned value;
            // every setter below does the same.
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The rethrow keeps the original throwable, so an afterThrowing hook that returns
            // normally cannot swallow a failure. If that hook throws instead, its exception
            // escapes in place of the original.
            throw throwable;
        }
    }

    /**
     * Same envelope as setObjectId, using I_CHRONICLE_ID and tjp_1. The id is stored as its
     * toString text, so a null chronId fails in the same way.
     */
    @Override
    public void setChronicleId(final IDfId chronId) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_1, this, this, chronId));
            }
            this.setValue(DfDocbaseConstants.I_CHRONICLE_ID, chronId.toString());
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, chronId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, chronId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Passes the label unchanged under R_VERSION_LABEL. There is no toString call here, so a null
     * label reaches setValue as it is, and the outcome then depends on setValue.
     */
    @Override
    public void setVersionLabel(final String label) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_2, this, this, label));
            }
            this.setValue(DfDocbaseConstants.R_VERSION_LABEL, label);
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, label);
                }
                // From here the try block simply ends with no explicit return. Control falls out
                // after afterReturning, just as the earlier return did.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, label);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Stores the referenced object's id text under CHILD_ID. A null refObjectId throws
     * NullPointerException at toString and is traced and rethrown like the other id setters.
     */
    @Override
    public void setReferencedObjectId(final IDfId refObjectId) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_3, this, this, refObjectId));
            }
            this.setValue(DfDocbaseConstants.CHILD_ID, refObjectId.toString());
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, refObjectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, refObjectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * The path string is stored verbatim under the literal key "_cd_set_file", not under a
     * DfDocbaseConstants entry. Any code reading it back must use the same literal.
     */
    @Override
    public void setFilePath(final String filePath) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_4, this, this, filePath));
            }
            this.setValue("_cd_set_file", filePath);
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Stores the type name unchanged under the literal key "_cd_relation_type". This key is
     * distinct from the "_cd_relation_name" key used by setReferenceName, so the two values are
     * kept apart.
     */
    @Override
    public void setReferenceType(final String typeName) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_5, this, this, typeName));
            }
            this.setValue("_cd_relation_type", typeName);
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, typeName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, typeName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Stores the relation name unchanged under the literal key "_cd_relation_name". The parameter
     * name differs from the setter's name, but ajc$preClinit records it exactly as declared here.
     */
    @Override
    public void setReferenceName(final String relationName) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_6, this, this, relationName));
            }
            this.setValue("_cd_relation_name", relationName);
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, relationName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, relationName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Integer.toString gives the plain decimal form, so 3 is stored as "3" and -1 as "-1". No
     * range check applies; Integer.MIN_VALUE is stored as "-2147483648".
     */
    @Override
    public void setOrderNumber(final int orderNumber) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // Conversions.intObject boxes the primitive so the join point can carry it among
                // its Object arguments. The later stages box it again when they build the join
                // point lazily.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_7, (Object)this, (Object)this, Conversions.intObject(orderNumber)));
            }
            String value = Integer.toString(orderNumber);
            this.setValue(DfDocbaseConstants.ORDER_NO, value);
            value = null;
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, (Object)this, (Object)this, Conversions.intObject(orderNumber));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, (Object)this, (Object)this, Conversions.intObject(orderNumber));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Boolean.toString on the boxed flag yields exactly "true" or "false". These are the only two
     * values this setter can store under PERMANENT_LINK.
     */
    @Override
    public void setPermanent(final boolean permanent) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // Conversions.booleanObject boxes the flag for the join point's argument list,
                // just as setOrderNumber does for its int.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_8, (Object)this, (Object)this, Conversions.booleanObject(permanent)));
            }
            Boolean wrapper = permanent;
            String value = wrapper.toString();
            this.setValue(DfDocbaseConstants.PERMANENT_LINK, value);
            wrapper = null;
            value = null;
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, (Object)this, (Object)this, Conversions.booleanObject(permanent));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, (Object)this, (Object)this, Conversions.booleanObject(permanent));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Stores the description unchanged under DESCRIPTION, and tjp_9 identifies it to the tracer. A
     * null description is passed through to setValue without a check.
     */
    @Override
    public void setDescription(final String desc) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_9, this, this, desc));
            }
            this.setValue(DfDocbaseConstants.DESCRIPTION, desc);
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, desc);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, desc);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    private static /* synthetic */ void ajc$preClinit() {
        // The Factory is tied to this class and a source-name string, and every static part below
        // is made from it. This is why one Factory serves all eleven fields.
        final Factory factory = new Factory("DfCDScanReference.java", DfCDScanReference.class);
        // Each entry pairs a kind string with a method signature built from plain strings:
        // modifiers, name, declaring class, parameter type, parameter name, declared exception and
        // return type. If a setter's declaration changes, its entry here must be updated by hand,
        // or the tracer keeps reporting the old description.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectId", "com.seldevia.operations.contentdetectors.DfCDScanReference", "com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException", "void"), 46);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setChronicleId", "com.seldevia.operations.contentdetectors.DfCDScanReference", "com.seldevia.fc.common.IDfId", "chronId", "com.seldevia.fc.common.DfException", "void"), 57);
        // The constructor's entry uses makeConstructorSig with empty parameter, name and exception
        // strings, matching the no-argument constructor above. It uses the initialization kind
        // rather than method-execution.
        ajc$tjp_10 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentdetectors.DfCDScanReference", "", "", ""), 35);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionLabel", "com.seldevia.operations.contentdetectors.DfCDScanReference", "java.lang.String", "label", "com.seldevia.fc.common.DfException", "void"), 68);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReferencedObjectId", "com.seldevia.operations.contentdetectors.DfCDScanReference", "com.seldevia.fc.common.IDfId", "refObjectId", "com.seldevia.fc.common.DfException", "void"), 79);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFilePath", "com.seldevia.operations.contentdetectors.DfCDScanReference", "java.lang.String", "filePath", "com.seldevia.fc.common.DfException", "void"), 90);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReferenceType", "com.seldevia.operations.contentdetectors.DfCDScanReference", "java.lang.String", "typeName", "com.seldevia.fc.common.DfException", "void"), 102);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReferenceName", "com.seldevia.operations.contentdetectors.DfCDScanReference", "java.lang.String", "relationName", "com.seldevia.fc.common.DfException", "void"), 114);
        // setOrderNumber and setPermanent are the only entries with primitive parameter types,
        // written here as "int" and "boolean". This matches the boxing their join point calls
        // perform.
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOrderNumber", "com.seldevia.operations.contentdetectors.DfCDScanReference", "int", "orderNumber", "com.seldevia.fc.common.DfException", "void"), 125);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPermanent", "com.seldevia.operations.contentdetectors.DfCDScanReference", "boolean", "permanent", "com.seldevia.fc.common.DfException", "void"), 138);
        // setDescription's entry is the last one assigned. After this method returns, every static
        // part used by the constructor and the setters has been set.
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.seldevia.operations.contentdetectors.DfCDScanReference", "java.lang.String", "desc", "com.seldevia.fc.common.DfException", "void"), 153);
    }
}
