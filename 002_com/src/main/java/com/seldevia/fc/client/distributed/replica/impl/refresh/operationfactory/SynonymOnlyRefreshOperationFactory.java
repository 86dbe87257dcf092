/*
 * Supplies the refresh step for a replicated object where nothing needs to be copied. Each
 * configuration hook either marks the factory fully populated, clears the dump-map-required flags
 * that the shared RefreshHelper's dump map tracker keeps for the global id, or does both.
 * createOperation then hands back a NoRefreshRequiredOperation. Every method, the constructor
 * included, reports itself to TracingAspect before it runs, after it returns and after it throws.
 * Each report happens only while BaseTracingAspect.ajc$if$2baad72c() is true, and the report uses
 * a static join point built once when the class loads.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.NoRefreshRequiredOperation;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private subclass that overrides the base factory's configuration hooks so that a refresh
 * of this kind performs no data transfer.
 */
class SynonymOnlyRefreshOperationFactory extends RefreshOperationFactory {
    // Static join points reported to the tracing aspect
    private static JoinPoint.StaticPart targetDumpRequiredJp;
    private static JoinPoint.StaticPart sourceDumpRequiredJp;
    private static JoinPoint.StaticPart sourceExistenceJp;
    private static JoinPoint.StaticPart localExistenceJp;
    private static JoinPoint.StaticPart createOperationJp;
    /**
     * Unlike the other five parts, this one describes an "initialization" join point rather than a
     * "method-execution" one, so tracing can tell construction apart from calls.
     */
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Runs once at class load, before any constructor or method can use the static parts, so
        // Factory.makeJP never receives a null part.
        initJoinPoints();
    }

    /**
     * The superclass stores the sessions, the global id and the helper; the hooks later read them
     * back as m_globalId, m_refreshHelper and m_type.
     */
    public SynonymOnlyRefreshOperationFactory(IDfSession sourceSession, IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper) {
        super(sourceSession, targetSession, globalId, refreshHelper);
        // The join point is created lazily and at most once per call, and then shared by the
        // before, after-returning and after-throwing reports; when tracing is off, no join point
        // is allocated at all.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    // The constructor arguments are packed into the join point so the tracing
                    // advice can record the sessions, global id and helper the factory was built
                    // with.
                    joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] {sourceSession, targetSession, globalId, refreshHelper});
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] {sourceSession, targetSession, globalId, refreshHelper});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] {sourceSession, targetSession, globalId, refreshHelper});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Any failure is reported to tracing and then rethrown unchanged, so callers see the
            // same exception they would see without tracing.
            throw e;
        }
    }

    /**
     * Marks the factory fully populated and clears the target dump-map flag for this global id, so
     * the tracker does not ask for a target dump of this object.
     */
    @Override
    protected void configureTargetDumpRequired() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(targetDumpRequiredJp, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Marking comes before the tracker update; if getDumpMapTracker or the flag call
            // throws, the factory is nonetheless already marked populated.
            markFullyPopulated();
            this.m_refreshHelper.getDumpMapTracker().setTargetDumpMapRequiredFlag(this.m_globalId, false);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(targetDumpRequiredJp, this, this);
                }
                // The after-returning report is given null as the result because this hook returns
                // void.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(targetDumpRequiredJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Clears the source dump-map flag for every object, but marks the factory fully populated only
     * for the type codes listed in the switch.
     */
    @Override
    protected void configureSourceDumpRequired() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(sourceDumpRequiredJp, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            switch (this.m_type) {
                case 14:
                case 40:
                case 41:
                case 44:
                case 64:
                case 66:
                    markFullyPopulated();
                    break;
            }
            // This runs after the switch for every type, so a source dump is never requested for
            // this global id through this factory.
            this.m_refreshHelper.getDumpMapTracker().setSourceDumpMapRequiredFlag(this.m_globalId, false);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(sourceDumpRequiredJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(sourceDumpRequiredJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Nothing needs to be checked on the source side for this kind of refresh, so this hook only
     * marks the factory populated.
     */
    @Override
    public void configureSourceExistence() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(sourceExistenceJp, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            markFullyPopulated();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(sourceExistenceJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(sourceExistenceJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Mirrors configureSourceExistence for the local side: it only marks the factory populated and
     * queries no session.
     */
    @Override
    public void configureLocalExistence() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(localExistenceJp, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            markFullyPopulated();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(localExistenceJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(localExistenceJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Takes no inputs and always builds a fresh NoRefreshRequiredOperation; the fields set by the
     * configuration hooks play no part in the result.
     */
    @Override
    public IRefreshOperation createOperation() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createOperationJp, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            NoRefreshRequiredOperation operation = new NoRefreshRequiredOperation();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createOperationJp, this, this);
                }
                // The operation itself is passed to the after-returning advice, so the trace
                // records which operation the factory produced.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createOperationJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // This rethrow compiles even though the method declares no checked exceptions, because
            // the try block can throw only unchecked ones; adding a call that throws a checked
            // exception here would break the build.
            throw e;
        }
    }

    /**
     * Builds all six static join point parts from a single Factory bound to this class. Each
     * signature's name, declaring type, parameters, exceptions and return type must match the real
     * member, or the traces will describe the wrong method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SynonymOnlyRefreshOperationFactory.java", SynonymOnlyRefreshOperationFactory.class);
        targetDumpRequiredJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "configureTargetDumpRequired", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.SynonymOnlyRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException", "void"), 24);
        sourceDumpRequiredJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "configureSourceDumpRequired", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.SynonymOnlyRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException", "void"), 30);
        sourceExistenceJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "configureSourceExistence", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.SynonymOnlyRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException", "void"), 53);
        localExistenceJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "configureLocalExistence", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.SynonymOnlyRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException", "void"), 61);
        createOperationJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperation", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.SynonymOnlyRefreshOperationFactory", "", "", "", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation"), 66);
        // In the constructor signature, parameter types and names are colon-separated lists in the
        // same order as the constructor's arguments: two sessions, the id, then the helper.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.SynonymOnlyRefreshOperationFactory", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper", "sourceSession:targetSession:globalId:refreshHelper", ""), 20);
    }
}
