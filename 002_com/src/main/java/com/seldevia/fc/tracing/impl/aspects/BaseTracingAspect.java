/*
 * Declares named AspectJ pointcuts with no advice, for concrete tracing aspects to combine. They
 * cover a run-time switch backed by Tracing.isEnabled and a broad union matching the tracing and
 * logging code itself along with crypto, password, security and utility classes. They also cover
 * method and constructor join points across com.seldevia with a few exclusions, matches driven by
 * the verbosity and masking annotations, and a filtered set of docbase RPC client calls. The
 * public pointcuts are built from private or package-level pieces further down, so editing a piece
 * changes every pointcut that uses it.
 */
package com.seldevia.fc.tracing.impl.aspects;

import com.seldevia.fc.tracing.impl.Tracing;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Public pointcuts here can be used by any subaspect. Package-level ones such as rpcMethod and
 * hasTracingAnnotation can be used only from this package, and private ones only inside this
 * class.
 */
@Aspect
public abstract class BaseTracingAspect
{
    // Matches only while tracing is enabled
    @Pointcut("if()")
    public static final boolean isTracingEnabled()
    {
        // An if() pointcut body is evaluated each time a matched join point is reached, so
        // switching Tracing on or off takes effect at run time without re-weaving. Because it runs
        // that often, it should stay cheap.
        return tracingEnabled();
    }

    /**
     * Matches the union of the execution, constructor initialization and static initialization
     * join points listed. A '..*' pattern covers a package and all its subpackages, while '.*'
     * goes only one level down. A trailing '+' also takes subtypes, so Df*Exception+ covers every
     * subclass. Some types list only execution or only initialization, so their other join points
     * are not matched here. A few entries match single methods such as toString, hashCode and
     * getInstance anywhere under com.seldevia. To match a whole new type, add all three kinds.
     */
    @Pointcut("(" +
            "execution(* com.seldevia.fc.tracing..*.*(..))" +
            " || initialization(com.seldevia.fc.tracing..*.new(..))" +
            " || staticinitialization(com.seldevia.fc.tracing..*.<clinit>())" +
            " || execution(* com.seldevia.tracing..*.*(..))" +
            " || initialization(com.seldevia.tracing..*.new(..))" +
            " || staticinitialization(com.seldevia.tracing..*.<clinit>())" +
            " || execution(* com.seldevia.fc.common.DfLogger..*.*(..))" +
            " || initialization(com.seldevia.fc.common.DfLogger..*.new(..))" +
            " || staticinitialization(com.seldevia.fc.common.DfLogger..*.<clinit>())" +
            " || execution(* com.seldevia.fc.common.DfLogger.*.*(..))" +
            " || initialization(com.seldevia.fc.common.DfLogger.*.new(..))" +
            " || staticinitialization(com.seldevia.fc.common.DfLogger.*.<clinit>())" +
            " || execution(static * com.seldevia.fc.common.DfLogger.*(..))" +
            " || execution(* com.seldevia.fc.common.impl.logging..*.*(..))" +
            " || initialization(com.seldevia.fc.common.impl.logging..*.new(..))" +
            " || staticinitialization(com.seldevia.fc.common.impl.logging..*.<clinit>())" +
            " || execution(* com.seldevia.fc.common.impl.GlobalResourceBundle.*(..))" +
            " || initialization(com.seldevia.fc.common.impl.GlobalResourceBundle.new(..))" +
            " || staticinitialization(com.seldevia.fc.common.impl.GlobalResourceBundle.<clinit>())" +
            " || execution(* com.seldevia.fc.impl.util.DfcToStringStyle.*(..))" +
            " || initialization(com.seldevia.fc.impl.util.DfcToStringStyle.new(..))" +
            " || staticinitialization(com.seldevia.fc.impl.util.DfcToStringStyle.<clinit>())" +
            " || staticinitialization(com.seldevia.fc.common.DfPreferences..*.<clinit>())" +
            " || execution(* com.seldevia.djcb..*.*(..))" +
            " || initialization(com.seldevia.djcb..*.new(..))" +
            " || staticinitialization(com.seldevia.djcb..*.<clinit>())" +
            " || initialization(com.seldevia..I*.new(..))" +
            " || execution(* com.seldevia.fc.impl.util..*.*(..))" +
            " || initialization(com.seldevia.fc.impl.util..*.new(..))" +
            " || staticinitialization(com.seldevia.fc.impl.util..*.<clinit>())" +
            " || execution(* com.seldevia.fc.impl.util.reflection.proxy..*.*(..))" +
            " || initialization(com.seldevia.fc.impl.util.reflection.proxy..*.new(..))" +
            " || execution(* com.seldevia.fc.internal.util..*.*(..))" +
            " || initialization(com.seldevia.fc.internal.util..*.new(..))" +
            " || staticinitialization(com.seldevia.fc.internal.util..*.<clinit>())" +
            " || execution(* com.seldevia.fc.client.impl.typeddata.*.*(..))" +
            " || initialization(com.seldevia.fc.client.impl.typeddata.*.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.impl.typeddata.*.<clinit>())" +
            " || execution(* com.seldevia.fc.client.impl.objectprotocol..*.*(..))" +
            " || initialization(com.seldevia.fc.client.impl.objectprotocol..*.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.impl.objectprotocol..*.<clinit>())" +
            " || execution(static * com.seldevia.fc.client.impl.objectmanager.PersistentDataManager.newData(..))" +
            " || execution(* com.seldevia.fc.client.impl.connection..*.*(..))" +
            " || initialization(com.seldevia.fc.client.impl.connection..*.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.impl.connection..*.<clinit>())" +
            " || execution(* com.seldevia.fc.client.impl.docbase..*.*(..))" +
            " || initialization(com.seldevia.fc.client.impl.docbase..*.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.impl.docbase..*.<clinit>())" +
            " || execution(* com.seldevia.fc.client.impl.ModifiedDataEncoder.*.*(..))" +
            " || initialization(com.seldevia.fc.client.impl.ModifiedDataEncoder.*.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.impl.ModifiedDataEncoder.<clinit>())" +
            " || execution(* com.seldevia.fc.client.content.impl.PullerInputStream.*(..))" +
            " || initialization(com.seldevia.fc.client.content.impl.PullerInputStream.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.content.impl.PullerInputStream.<clinit>())" +
            " || execution(* com.seldevia.fc.common.DfList.*(..))" +
            " || initialization(com.seldevia.fc.common.DfList.new(..))" +
            " || staticinitialization(com.seldevia.fc.common.DfList.<clinit>())" +
            " || execution(* com.seldevia.fc.common.DfTime.*(..))" +
            " || initialization(com.seldevia.fc.common.DfTime.new(..))" +
            " || staticinitialization(com.seldevia.fc.common.DfTime.<clinit>())" +
            " || execution(* com.seldevia.fc.common.DfId.*(..))" +
            " || initialization(com.seldevia.fc.common.DfId.new(..))" +
            " || staticinitialization(com.seldevia.fc.common.DfId.<clinit>())" +
            " || execution(* com.seldevia.fc.client.impl.docbase.DocbaseSpec.*(..))" +
            " || initialization(com.seldevia.fc.client.impl.docbase.DocbaseSpec.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.impl.docbase.DocbaseSpec.<clinit>())" +
            " || execution(* com.seldevia.fc.common.DfPasswordEncoder.*(..))" +
            " || initialization(com.seldevia.fc.common.DfPasswordEncoder.new(..))" +
            " || staticinitialization(com.seldevia.fc.common.DfPasswordEncoder.<clinit>())" +
            " || execution(* com.seldevia.fc.client.internal.bof.util.XMLUtils.*(..))" +
            " || initialization(com.seldevia.fc.client.internal.bof.util.XMLUtils.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.internal.bof.util.XMLUtils.<clinit>())" +
            " || execution(* com.seldevia.operations.common.DfBase64*.*(..))" +
            " || initialization(com.seldevia.operations.common.DfBase64*.new(..))" +
            " || staticinitialization(com.seldevia.operations.common.DfBase64*.<clinit>())" +
            " || execution(* com.seldevia.fc.client.search.impl.result..*.*(..))" +
            " || initialization(com.seldevia.fc.client.search.impl.result..*.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.search.impl.result..*.<clinit>())" +
            " || execution(* com.seldevia..*.getInstance())" +
            " || execution(* com.seldevia..*.hashCode())" +
            " || execution(* com.seldevia..*.toString())" +
            " || execution(* com.seldevia..*.toTraceString())" +
            " || execution(* com.seldevia..*.getTraceInstanceId())" +
            " || execution(* com.seldevia..*.getTraceStringDetails())" +
            " || execution(* com.seldevia.fc.client.DfPersistentObject.getProxyHandler())" +
            " || execution(* com.seldevia.fc.client.DfPersistentObject.getObjectFactory())" +
            " || execution(* com.seldevia.fc.common.impl.MessageHelper.*(..))" +
            " || initialization(com.seldevia.fc.common.impl.MessageHelper.new(..))" +
            " || execution(* com.seldevia.fc.common.Df*Exception+.*(..))" +
            " || initialization(com.seldevia.fc.common.Df*Exception+.new(..))" +
            " || execution(* com.seldevia.fc.client.DfTypedObject+.getData(..))" +
            " || execution(* com.seldevia.fc.client.DfTypedObject+.getAttributeHandler(..))" +
            " || execution(* com.seldevia.fc.client.impl.session.SessionHandle+.referenceScopableSession(..))" +
            " || execution(* com.seldevia.fc.client.impl.session.SessionHandle+.referenceSession(..))" +
            " || execution(* com.seldevia.fc.client.impl.session.SessionHandle+.referenceExistingSession(..))" +
            " || execution(* com.seldevia.fc.client.impl.session.SessionHandle+.dereferenceSession(..))" +
            " || execution(* com.seldevia.fc.client.impl.session.Session+.incrementReferenceCount*(..))" +
            " || execution(* com.seldevia.fc.client.impl.session.Session+.decrementReferenceCount*(..))" +
            " || execution(* com.seldevia.fc.client.impl.collection.CollectionHandle+.getTargetCollection(..))" +
            " || execution(* com.seldevia.fc.client.impl.collection.CollectionHandle.DisposableData.*(..))" +
            " || initialization(com.seldevia.fc.client.impl.collection.CollectionHandle.DisposableData.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.impl.collection.CollectionHandle.DisposableData.<clinit>())" +
            " || execution(* com.seldevia.fc.client.security.DfPrivilegedExceptionActionInRole.*(..))" +
            " || initialization(com.seldevia.fc.client.security.DfPrivilegedExceptionActionInRole.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.security.DfPrivilegedExceptionActionInRole.<clinit>())" +
            " || execution(* com.seldevia.fc.client.security.DfPrivilegedActionInRole.*(..))" +
            " || initialization(com.seldevia.fc.client.security.DfPrivilegedActionInRole.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.security.DfPrivilegedActionInRole.<clinit>())" +
            " || execution(* com.seldevia.dmcl.impl.DmclApiNativeAdapter.encode(..))" +
            " || execution(* com.seldevia.dmcl.impl.DmclApiNativeAdapter.decode(..))" +
            " || execution(* com.seldevia.dmcl.impl.DmclApiNativeAdapter.*(byte[], ..))" +
            " || execution(* com.seldevia.fc.common.DfUtil.obfuscate(..))" +
            " || execution(* com.seldevia.fc.common.DfUtil.isEqual(..))" +
            " || execution(* com.seldevia.fc.client.impl.crypto..*.*(..))" +
            " || initialization(com.seldevia.fc.client.impl.crypto..*.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.impl.crypto..*.<clinit>())" +
            " || execution(* com.seldevia.fc.tools.RegistryPasswordUtils.*(..))" +
            " || initialization(com.seldevia.fc.tools.RegistryPasswordUtils.new(..))" +
            " || staticinitialization(com.seldevia.fc.tools.RegistryPasswordUtils.<clinit>())" +
            " || execution(* com.seldevia.fc.common.DfPasswordEncoder.*(..))" +
            " || initialization(com.seldevia.fc.common.DfPasswordEncoder.new(..))" +
            " || staticinitialization(com.seldevia.fc.common.DfPasswordEncoder.<clinit>())" +
            " || initialization(com.seldevia.fc.common.DfLoginInfo.new(..))" +
            " || execution(* com.seldevia.dmcl.impl.SecretInfoMasker.*(..))" +
            " || execution(* DfShowVersion.*(..))" +
            " || initialization(DfShowVersion.new(..))" +
            " || staticinitialization(DfShowVersion.<clinit>())" +
            " || execution(* com.seldevia.fc.client.impl.VersionFinder.*(..))" +
            " || initialization(com.seldevia.fc.client.impl.VersionFinder.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.impl.VersionFinder.<clinit>())" +
            " || execution(* com.seldevia.fc.client.search.impl.rater.config.*.*(..))" +
            " || execution(* com.seldevia.fc.client.acs.impl.common.util.ConvertedTypeIterator.*(..))" +
            " || execution(* com.seldevia.fc.client.security.impl.policy.AugmentedPolicy.*(..))" +
            " || initialization(com.seldevia.fc.client.security.impl.policy.AugmentedPolicy.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.security.impl.policy.AugmentedPolicy.<clinit>())" +
            " || execution(* com.seldevia.fc.client.impl.bof.security..*.*(..))" +
            " || initialization(com.seldevia.fc.client.impl.bof.security..*.new(..))" +
            " || staticinitialization(com.seldevia.fc.client.impl.bof.security..*.<clinit>())" +
            ")")
    public void excludedFromInstr()
    {
    }

    /**
     * Matches only executions of rebuildClassIfNeeded in PObjectFactoryWithAspects.
     */
    @Pointcut("execution(* com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects"
            + ".rebuildClassIfNeeded(..))")
    public void excludedFromTrace() {}

    /**
     * Matches every method that either of the two annotation pointcuts below matches.
     */
    @Pointcut("(hasVerbosityAnnotation() || hasMaskAnnotation())")
    void hasTracingAnnotation() {}

    /**
     * The first branch matches any method of a type annotated with TracingVerbosity. The second
     * matches a single method carrying that annotation.
     */
    @Pointcut("(execution(* (@com.seldevia.fc.tracing.impl.annotation.TracingVerbosity com.seldevia..*).*(..))"
            + " || execution(@com.seldevia.fc.tracing.impl.annotation.TracingVerbosity * com.seldevia..*.*(..)))")
    private void hasVerbosityAnnotation() {}

    /**
     * The three branches match a method annotated with Mask, a method with at least one String
     * parameter annotated with Mask at any position, and a method annotated with
     * MaskedParamMethod.
     */
    @Pointcut("(execution(@com.seldevia.fc.tracing.impl.annotation.Mask * com.seldevia..*.*(..))"
            + " || execution(* com.seldevia..*.*(.., (@com.seldevia.fc.tracing.impl.annotation.Mask java.lang.String), ..))"
            + " || execution(@com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod * com.seldevia..*.*(..)))")
    private void hasMaskAnnotation() {}

    /**
     * Every method execution under com.seldevia except CommandTokenizer.setRemaining.
     */
    @Pointcut("(anyGenericMethod() && (!tokenizerRemainingCommandSetterMethod()))")
    public void genericMethod() {}

    /**
     * Matches every method execution, static or not, in com.seldevia and all its subpackages.
     */
    @Pointcut("execution(* com.seldevia..*.*(..))")
    private void anyGenericMethod() {}

    /**
     * Matches only the static initializers of DfClient and RuntimeContext, not their constructors.
     */
    @Pointcut("anySpecialCtor()")
    public void specialCtor() {}

    @Pointcut("(staticinitialization(com.seldevia.fc.client.DfClient.<clinit>())"
            + " || staticinitialization(com.seldevia.fc.impl.RuntimeContext.<clinit>()))")
    private void anySpecialCtor() {}

    /**
     * Constructor join points under com.seldevia, minus the DmclCommandContext and
     * CommandTokenizer constructors.
     */
    @Pointcut("(anyGenericCtor() && (!anySpecialCtor())"
            + " && (!dmclCommandContextCtor()) && (!commandTokenizerCtor()))")
    public void genericCtor() {}

    /**
     * Matches constructor initialization of every type under com.seldevia, before genericCtor's
     * exclusions are applied.
     */
    @Pointcut("initialization(com.seldevia..*.new(..))")
    private void anyGenericCtor() {}

    /**
     * Joins the interface calls with the listed special implementation methods, then removes
     * applyForString even though neither part names it directly.
     */
    @Pointcut("((rpcInterfaceMethod() || specialRpcImplMethod())"
            + " && !secretInfoContainedRpcMethod())")
    void rpcMethod() {}

    /**
     * Matching execution against an interface also matches the implementing methods of its
     * declared methods. Methods that also match the IAbstractRpcClient signature are dropped, as
     * are the three setters named.
     */
    @Pointcut("(execution(* com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient.*(..))"
            + " && (!execution(* com.seldevia.fc.client.impl.connection.IAbstractRpcClient.*(..))"
            + " && (!execution(* com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient.setMethodMap(..))"
            + " && (!execution(* com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient.setMessageManager(..))"
            + " && !execution(* com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient.setUserIdentifyingObject(..))))))")
    void rpcInterfaceMethod() {}

    /**
     * Names four NetwiseDocbaseRpcClient methods, so implementation-only methods are included
     * alongside the interface-based set.
     */
    @Pointcut("(execution(* com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient.getNextPiece(..))"
            + " || (execution(* com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient.handleGetBlockCallbacks(..))"
            + " || (execution(* com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient.closeCollection(..))"
            + " || execution(* com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient.multiNext(..)))))")
    void specialRpcImplMethod() {}

    /**
     * Matched only so that rpcMethod can exclude it.
     */
    @Pointcut("execution(* com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient.applyForString(..))")
    void secretInfoContainedRpcMethod() {}

    /**
     * Used only as an exclusion in genericCtor.
     */
    @Pointcut("initialization(com.seldevia.dmcl.impl.DmclCommandContext.new(..))")
    void dmclCommandContextCtor() {}

    @Pointcut("initialization(com.seldevia.dmcl.impl.CommandTokenizer.new(..))")
    void commandTokenizerCtor() {}

    /**
     * Used only as an exclusion in genericMethod, so only this one CommandTokenizer method is left
     * out of the generic method match.
     */
    @Pointcut("execution(* com.seldevia.dmcl.impl.CommandTokenizer.setRemaining(..))")
    void tokenizerRemainingCommandSetterMethod() {}


    public static final boolean tracingEnabled()
    {
        // The if() pointcut and both helper methods below all route through this call, so
        // Tracing.isEnabled is the single switch for all of them.
        return Tracing.isEnabled();
    }

    /**
     * The if() test as the traced classes call it before each advice.
     */
    public static boolean ajc$if$2baad72c()
    {
        // Gives the same answer as isTracingEnabled, so this name and the if() pointcut can never
        // disagree.
        return tracingEnabled();
    }

    /**
     * The same test under the name that the older traced classes call.
     */
    public static boolean ajc$if_0()
    {
        // Also delegates to tracingEnabled, which keeps both names tied to one switch.
        return tracingEnabled();
    }

}
