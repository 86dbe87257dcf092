/*
 * Decides, from the command held in a Parameters object, whether a write operation gets a BOCS
 * factory built from its first write request, and whether the factory is merged. It exposes the
 * result through the IAcsBocsFactorySource getters. A caller constructs it with Parameters, calls
 * setBocsServers once with the session, parking mode and requests, and only then reads
 * getBocsFactory and isMerge. Until then those getters return null and false. Every member runs
 * its body inside the same tracing wrapper, which builds a join point only when the tracing
 * condition holds.
 */
package com.seldevia.fc.client.acs.impl.inbound.write;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.request.IAcsBocsFactorySource;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfContentParking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Not thread-safe by construction: setBocsServers writes the two mutable fields without
 * synchronization, so it must finish before another thread reads the getters.
 */
final class AcsWriteSetSecondServers implements IAcsBocsFactorySource {
    /**
     * Source of the command, the BOCS transfer permission, the docbase id and the factory
     * instance; fixed at construction.
     */
    private final Parameters m_parameters;
    /**
     * Stays null unless setBocsServers picked a command that needs a factory; getBocsFactory hands
     * this value out as is.
     */
    private BocsFactory m_bocsFactory;
    /**
     * Set to true only on the WRITE path and never reset, so a second setBocsServers call keeps an
     * earlier true.
     */
    private boolean m_merge;
    /**
     * Static descriptions of each traced member, one per member; they are shared by all instances
     * and passed to Factory.makeJP.
     */
    private static /* synthetic */ JoinPoint.StaticPart tjpGetBocsFactory;
    private static /* synthetic */ JoinPoint.StaticPart tjpIsMerge;
    private static /* synthetic */ JoinPoint.StaticPart tjpSetBocsServers;
    private static /* synthetic */ JoinPoint.StaticPart tjpSetBocsFactory;
    private static /* synthetic */ JoinPoint.StaticPart tjpConstructor;

    static {
        // Runs once at class load, so every static part is filled in before any constructor or
        // method can reach its tracing hooks.
        ajc$preClinit();
    }

    AcsWriteSetSecondServers(Parameters parameters) {
        // Tracing hooks wrap each member: before, after returning and after throwing.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpConstructor, this, this, parameters);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The only field set here; m_bocsFactory and m_merge keep their default values of null
            // and false.
            this.m_parameters = parameters;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpConstructor, this, this, parameters);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpConstructor, this, this, parameters);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public BocsFactory getBocsFactory() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetBocsFactory, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The field is read into a local so that the traced value and the returned value are
            // the same object.
            BocsFactory factory = this.m_bocsFactory;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetBocsFactory, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(factory, point);
            }
            return factory;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetBocsFactory, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public boolean isMerge() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpIsMerge, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean merge = this.m_merge;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning hook takes an Object, so the primitive result is boxed for
                // tracing only; the method still returns the primitive.
                Object result = Conversions.booleanObject(merge);
                if (point == null) {
                    point = Factory.makeJP(tjpIsMerge, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return merge;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpIsMerge, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Only acsRequests[0] is used to configure the factory. A null array fails with a
     * NullPointerException when its length is read, and that exception is traced and rethrown. An
     * empty array leaves both fields untouched.
     */
    void setBocsServers(IDfSession session, IDfContentParking.Mode parkingMode, AcsWriteRequest[] acsRequests) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetBocsServers, this, this, new Object[] {session, parkingMode, acsRequests});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int n = acsRequests.length;
            if (n > 0) {
                AcsWriteRequest acsRequest = acsRequests[0];
                // Each branch below compares by reference against the AcsUrlCommands constants. A
                // null command matches none of them and ends in the unknown-command exception.
                IAcsUrlCommand command = this.m_parameters.getCommand();
                if (command == AcsUrlCommands.WRITE) {
                    // With WRITE, a factory is set and merging switched on only when BOCS transfer
                    // is allowed; otherwise both fields keep their current values.
                    if (this.m_parameters.isBocsTransferAllowed()) {
                        this.setBocsFactory(session, acsRequest);
                        this.m_merge = true;
                    }
                } else if (command != AcsUrlCommands.WRITE2) {
                    if (command == AcsUrlCommands.PARK) {
                        // PARK sets up a factory only in BOCS_ONLY mode. For example, PARK with
                        // any other mode returns normally with no factory.
                        if (parkingMode == IDfContentParking.Mode.BOCS_ONLY) {
                            this.setBocsFactory(session, acsRequest);
                        }
                    } else if (command == AcsUrlCommands.MOVE) {
                        // MOVE and STORE always set up a factory from the first request but,
                        // unlike WRITE, leave the merge flag false.
                        this.setBocsFactory(session, acsRequest);
                    } else if (command == AcsUrlCommands.STORE) {
                        this.setBocsFactory(session, acsRequest);
                    } else if (command == AcsUrlCommands.BRING) {
                        // BRING is rejected outright, because this path requires request objects
                        // and BRING does not use them.
                        throw new DfCriticalException("Command=" + String.valueOf(command.getName()) + " does not use AcsRequest objects");
                    } else {
                        // Any command not listed above is treated as a programming error, not a
                        // recoverable DfException case.
                        throw new DfCriticalException("Unknown command=" + command);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetBocsServers, this, this, new Object[] {session, parkingMode, acsRequests});
                }
                // A null result is reported because the method returns nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetBocsServers, this, this, new Object[] {session, parkingMode, acsRequests});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Called only from setBocsServers, after a branch has decided that the command needs a
     * factory.
     */
    private void setBocsFactory(IDfSession session, AcsWriteRequest acsRequest) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetBocsFactory, this, this, session, acsRequest);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The factory object comes from Parameters, not from a new instance. The field is
            // assigned before set runs, so if set throws, m_bocsFactory still refers to that
            // factory.
            this.m_bocsFactory = this.m_parameters.getBocsFactory();
            // Configures the factory from the session, the docbase id taken from Parameters and
            // the chosen request. Any DfException it throws goes through the tracing catch below
            // and out to setBocsServers' caller.
            this.m_bocsFactory.set(session, this.m_parameters.getDocbaseId(), acsRequest);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetBocsFactory, this, this, session, acsRequest);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetBocsFactory, this, this, session, acsRequest);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Creates one static part per traced member from its name, declaring type, parameter types,
     * parameter names, declared exceptions and return type. The constructor's static part uses the
     * initialization kind, and the others use method-execution.
     */
    private static /* synthetic */ void ajc$preClinit() {
        // The factory is tied to this class, so the static parts it makes identify this class in
        // trace output.
        Factory factory = new Factory("AcsWriteSetSecondServers.java", AcsWriteSetSecondServers.class);
        tjpGetBocsFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBocsFactory", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteSetSecondServers", "", "", "", "com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory"), 31);
        tjpIsMerge = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMerge", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteSetSecondServers", "", "", "", "boolean"), 36);
        tjpSetBocsServers = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setBocsServers", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteSetSecondServers", "com.seldevia.fc.client.IDfSession:com.seldevia.operations.contentpackage.IDfContentParking$Mode:[Lcom.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;", "session:parkingMode:acsRequests", "com.seldevia.fc.common.DfException", "void"), 42);
        tjpSetBocsFactory = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setBocsFactory", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteSetSecondServers", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest", "session:acsRequest", "com.seldevia.fc.common.DfException", "void"), 98);
        tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteSetSecondServers", "com.seldevia.fc.client.acs.impl.inbound.write.Parameters", "parameters", ""), 26);
    }
}
