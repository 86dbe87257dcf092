/*
 * Models one entry of a delete operation as a node. It builds and holds a DfDeleteOperationObject
 * for the operation it receives, and answers whether the object was deleted, which id it refers to
 * and whether its step is done by asking that object. The constructor and every method except the
 * private initJoinPoints run their body between calls into TracingAspect. Each call is guarded by
 * BaseTracingAspect.ajc$if$2baad72c(): before advice on entry, after-returning advice with the
 * result on success, and after-throwing advice before the failure is rethrown. The join point
 * descriptions these calls use come from static fields set once when the class is initialised.
 */
package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.DfNotSerializableProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfDeleteNode;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.DfDeleteOperationObject;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The field that holds the operation object is typed DfDeleteOperationObject, so the
 * delete-specific queries below can be called on it directly; it holds either such an object or
 * null.
 */
public class DfDeleteNode extends DfOperationNode implements IDfDeleteNode {

    /**
     * Runs the parent constructor first, then wraps the same operation in a new
     * DfDeleteOperationObject; oOper must also implement IOperation, or the cast throws
     * ClassCastException, which reaches after-throwing advice and is then rethrown.
     */
    public DfDeleteNode(IDfOperation oOper) throws DfException {
        super(oOper);
        // Pairs the static constructor description with this instance and the argument, so advice
        // can see what was passed in.
        JoinPoint joinPoint = Factory.makeJP(DfDeleteNode.tjpConstructor, this, this, oOper);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_oOpObject = new DfDeleteOperationObject((IOperation) oOper);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            // Rethrows the very same throwable; the advice only observes it, so callers still
            // receive the original DfException or runtime exception.
            throw e;
        }
    }

    public boolean wasDeleted() throws DfException {
        JoinPoint joinPoint = Factory.makeJP(DfDeleteNode.tjpWasDeleted, this, this);
        boolean rc = false;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Whether the object was deleted is decided entirely by the operation object; this
            // node keeps no flag of its own.
            rc = m_oOpObject.isObjectDeleted();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // The primitive result is boxed because advice receives return values as Object.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(rc), joinPoint);
            }

            return rc;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    public IDfId getObjectId() throws DfException {
        JoinPoint joinPoint = Factory.makeJP(DfDeleteNode.tjpGetObjectId, this, this);
        IDfId id = DfId.DF_NULLID;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Prefers the id in the operation object's persistent properties and falls back to the
            // original object id.
            id = m_oOpObject.getOpProperties().getPersistentProps().getObjectId();
            // Only a null reference triggers the fallback; for example, when no id was ever
            // stored, getOrigObjId() is returned, but any non-null id, whatever its value, is
            // returned as is.
            if (id == null) {
                id = m_oOpObject.getOrigObjId();
            }
            IDfId rc = id;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
            }

            return rc;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    public DfOperationObject getOperationObject() {
        JoinPoint joinPoint = Factory.makeJP(DfDeleteNode.tjpGetOperationObject, this, this);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Returns the delete-specific object through the wider DfOperationObject type; it is
            // null only if setOperationObject(null) was called.
            DfDeleteOperationObject rc = m_oOpObject;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rc, joinPoint);
            }

            return rc;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    public void setOperationObject(DfOperationObject oOpObject) {
        JoinPoint joinPoint = Factory.makeJP(DfDeleteNode.tjpSetOperationObject, this, this, oOpObject);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The argument must be a DfDeleteOperationObject or null; any other DfOperationObject
            // subtype throws ClassCastException and the current object stays in place.
            m_oOpObject = (DfDeleteOperationObject) oOpObject;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // Void methods hand null to the after-returning advice in place of a result.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    protected void initProperties() throws DfException {
        JoinPoint joinPoint = Factory.makeJP(DfDeleteNode.tjpInitProperties, this, this);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Replaces the inherited property set with a fresh DfNotSerializableProperties,
            // discarding any properties held before the call.
            m_properties = new DfNotSerializableProperties();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    public void populateNodeFromPkgItem(IDfContentPackageItem pkgItem) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(DfDeleteNode.tjpPopulateNodeFromPkgItem, this, this, pkgItem);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Adds no behaviour of its own; the override exists so the parent's population logic
            // is traced under this class's join point.
            super.populateNodeFromPkgItem(pkgItem);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    public void setHasDoneStep(boolean done) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(DfDeleteNode.tjpSetHasDoneStep, this, this, Conversions.booleanObject(done));
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Goes through getOperationObject(), so that call is traced too; if the operation
            // object was set to null, the next line throws NullPointerException.
            DfDeleteOperationObject opObject = (DfDeleteOperationObject) getOperationObject();
            // A requested true is downgraded to false when the node already has a
            // "NodeHasDoneStep" property or the object's link was deleted; for example, done=true
            // with isObjectLinkDeleted() true stores false, while done=false always stays false.
            if (getProperties().containsProperty("NodeHasDoneStep") || opObject.isObjectLinkDeleted()) {
                done = false;
            }
            // The done state lives on the operation object, not on this node.
            opObject.setIsDone(done);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Set in the constructor and replaced only by setOperationObject; all state queries above read
     * through it.
     */
    private DfDeleteOperationObject m_oOpObject;
    /**
     * One static join point description per traced member; each is passed to Factory.makeJP on
     * every call, so each must be set before any instance exists.
     */
    private static JoinPoint.StaticPart tjpWasDeleted;
    private static JoinPoint.StaticPart tjpGetObjectId;
    private static JoinPoint.StaticPart tjpGetOperationObject;
    private static JoinPoint.StaticPart tjpSetOperationObject;
    private static JoinPoint.StaticPart tjpInitProperties;
    private static JoinPoint.StaticPart tjpPopulateNodeFromPkgItem;
    private static JoinPoint.StaticPart tjpSetHasDoneStep;
    private static JoinPoint.StaticPart tjpConstructor;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records this class and its source file name, and these are attached to every
        // static part it creates.
        Factory factory = new Factory("DfDeleteNode.java", DfDeleteNode.class);
        // Each signature string lists the modifiers, name, declaring type, parameter types,
        // parameter names, exception types and return type; they must be edited alongside any
        // change to the real method's signature, or tracing reports a stale description.
        tjpWasDeleted = factory.makeSJP("method-execution", factory.makeMethodSig("1", "wasDeleted", "com.seldevia.operations.nodes.impl.DfDeleteNode", "", "", "com.seldevia.fc.common.DfException", "boolean"), 29);
        tjpGetObjectId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.operations.nodes.impl.DfDeleteNode", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 39);
        tjpGetOperationObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObject", "com.seldevia.operations.nodes.impl.DfDeleteNode", "", "", "", "com.seldevia.operations.impl.DfOperationObject"), 54);
        tjpSetOperationObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOperationObject", "com.seldevia.operations.nodes.impl.DfDeleteNode", "com.seldevia.operations.impl.DfOperationObject", "oOpObject", "", "void"), 59);
        tjpInitProperties = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initProperties", "com.seldevia.operations.nodes.impl.DfDeleteNode", "", "", "com.seldevia.fc.common.DfException", "void"), 66);
        tjpPopulateNodeFromPkgItem = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateNodeFromPkgItem", "com.seldevia.operations.nodes.impl.DfDeleteNode", "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem", "com.seldevia.fc.common.DfException", "void"), 72);
        tjpSetHasDoneStep = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasDoneStep", "com.seldevia.operations.nodes.impl.DfDeleteNode", "boolean", "done", "com.seldevia.fc.common.DfException", "void"), 96);
        // The constructor uses the "initialization" kind and a constructor signature, which has no
        // name or return type, unlike the "method-execution" parts above.
        tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodes.impl.DfDeleteNode", "com.seldevia.operations.IDfOperation", "oOper", "com.seldevia.fc.common.DfException"), 24);
    }
}
