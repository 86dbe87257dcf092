/*
 * Represents the cancel-checkout operation. The constructor registers the cancel-checkout
 * operation type with DfOperation, and the keep-local-file flag lives in the operation cache that
 * getKeepLocalFile and setKeepLocalFile read and write. populateOperationFromPackage copies that
 * flag from a content package. createNode and createOperationObject give this operation to a new
 * DfCancelCheckoutNode or DfCancelCheckoutOperationObject. Every public member follows one
 * pattern: when the tracing guard allows, it reports a before event, then either an
 * after-returning event with its result or an after-throwing event before rethrowing.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageInternal;
import com.seldevia.operations.impl.DfOperationObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfCancelCheckoutOperation extends DfOperation implements IDfCancelCheckoutOperationInternal {
    /**
     * Describes constructor initialization. ajc$tjp_1 to ajc$tjp_6 describe getKeepLocalFile,
     * setKeepLocalFile, getObjects, createNode, createOperationObject and
     * populateOperationFromPackage, in that order.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;

    static {
        // Runs at class initialization, before any constructor or method can read the seven
        // descriptions. Without it, makeJP would be given null static parts.
        ajc$preClinit();
    }

    public DfCancelCheckoutOperation() throws DfException {
        // The superclass constructor runs ahead of the try block, so an exception it throws skips
        // the after-throwing hook and reaches the caller directly.
        super(DfOpConstants.OPERATION_TYPE_CANCEL_CHECKOUT);
        // Stays null until the first enabled hook builds it. Later hooks of the same call reuse
        // it, so one call yields at most one join point, and none while tracing is off.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A constructor has no result, so it reports completion through the after-returning
            // hook that takes only the join point, unlike the methods below.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the caught Throwable unchanged, so callers still see the DfException or
            // unchecked exception they would get without tracing.
            throw e;
        }
    }

    @Override
    public boolean getKeepLocalFile() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads the flag from the operation cache rather than from a field, so it reflects a
            // value set through setKeepLocalFile or copied in populateOperationFromPackage.
            boolean result = getOperationCache().isKeepLocalFile();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only inside the guard because the after-returning hook takes an Object.
                // Untraced calls return the primitive without boxing.
                Object boxedResult = Conversions.booleanObject(result);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setKeepLocalFile(boolean keepFile) throws DfException {
        JoinPoint joinPoint = null;
        // Copy of the argument for the join point's argument list. It is boxed only when a join
        // point is actually built.
        boolean keepFileArg = keepFile;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_2, (Object) this, (Object) this,
                            Conversions.booleanObject(keepFileArg));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Writes straight to the operation cache. getKeepLocalFile reads the same entry, so a
            // set of true followed by a get returns true.
            getOperationCache().setKeepLocalFile(keepFile);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_2, (Object) this, (Object) this,
                            Conversions.booleanObject(keepFileArg));
                // A void method passes null as its result, the same form
                // populateOperationFromPackage uses.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_2, (Object) this, (Object) this,
                            Conversions.booleanObject(keepFileArg));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public IDfList getObjects() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Behaves exactly as the superclass method; the only addition is the tracing around it
            // under ajc$tjp_3.
            IDfList result = super.getObjects();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public IDfOperationNode createNode() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Each call creates a new node bound to this operation. Nothing is cached, so two
            // calls give two distinct nodes.
            DfCancelCheckoutNode result = new DfCancelCheckoutNode(this);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public DfOperationObject createOperationObject() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Likewise, each call creates a fresh operation object, which receives this operation
            // as its constructor argument.
            DfCancelCheckoutOperationObject result = new DfCancelCheckoutOperationObject(this);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException {
        JoinPoint joinPoint = null;
        // Kept for the join point's arguments, so trace events show the package passed in.
        IDfContentPackage pkgArg = pkg;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_6, this, this, pkgArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A package that is not an IDfCancelCheckoutPackage fails here with
            // ClassCastException, which the after-throwing hook reports before it is rethrown. A
            // null package passes both casts and fails at the next call with NullPointerException.
            IDfCancelCheckoutPackage cancelPkg = (IDfCancelCheckoutPackage) pkg;
            // The same object is viewed through the internal interface to query
            // isBooleanMethodSet. When that check is false, the operation keeps the flag it
            // already had. When it is true, the nested setKeepLocalFile call produces its own
            // trace events inside this method's events.
            IDfContentPackageInternal internalPkg = (IDfContentPackageInternal) cancelPkg;
            // Only take the keep-local-file flag over when it was set explicitly on the package
            if (internalPkg.isBooleanMethodSet(5))
                setKeepLocalFile(cancelPkg.shouldKeepLocalFile());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_6, this, this, pkgArg);
                // As in setKeepLocalFile, the void result is reported as null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfCancelCheckoutOperation.ajc$tjp_6, this, this, pkgArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    private static void ajc$preClinit() {
        // The file name and class given to Factory are carried into every static part built from
        // it.
        Factory factory = new Factory("DfCancelCheckoutOperation.java", DfCancelCheckoutOperation.class);
        // Each static part records the join-point kind and a method signature naming the member,
        // its declaring class, parameter types and names, declared exception and return type. The
        // tracing hooks can read these through the join point.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeepLocalFile", "com.seldevia.operations.DfCancelCheckoutOperation", "", "", "com.seldevia.fc.common.DfException", "boolean"), 27);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setKeepLocalFile", "com.seldevia.operations.DfCancelCheckoutOperation", "boolean", "keepFile", "com.seldevia.fc.common.DfException", "void"), 32);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjects", "com.seldevia.operations.DfCancelCheckoutOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 37);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNode", "com.seldevia.operations.DfCancelCheckoutOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 42);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.DfCancelCheckoutOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOperationObject"), 48);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateOperationFromPackage", "com.seldevia.operations.DfCancelCheckoutOperation", "com.seldevia.operations.contentpackage.IDfContentPackage", "pkg", "com.seldevia.fc.common.DfException", "void"), 54);
        // Assigned last, but every assignment finishes during class initialization, so the order
        // among them has no effect on the constructor.
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.DfCancelCheckoutOperation", "", "", ""), 23);
    }
}
