package com.seldevia.com;

import com.seldevia.djcb.DfDjcbLogger;
import com.seldevia.djcb.DfDjcbTracer;
import com.seldevia.djcb.IDfLogger;
import com.seldevia.djcb.IDfTracer;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfDborEntry;
import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.DfGetObjectOptions;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.DfPermit;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDborEntry;
import com.seldevia.fc.client.IDfDocbrokerClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsClient;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.impl.docbroker.DocbrokerClient;
import com.seldevia.fc.client.qb.DfQueryMgr;
import com.seldevia.fc.client.qb.IDfQueryMgr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfTrace;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.util.DfSimpleEncoderDecoder;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.IDfCancelCheckoutOperation;
import com.seldevia.operations.IDfCheckinOperation;
import com.seldevia.operations.IDfCheckoutOperation;
import com.seldevia.operations.IDfCopyOperation;
import com.seldevia.operations.IDfDeleteOperation;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfFormatRecognizer;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.IDfMoveOperation;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationManager;
import com.seldevia.operations.IDfPredictiveCachingOperation;
import com.seldevia.operations.IDfValidationOperation;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLTransformOperation;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.operations.contentpackage.impl.DfContentPackageFactory;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfMacFormatRecognizer;
import com.seldevia.operations.DfXMLDocType;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.xml.xdql.DfXmlQuery;
import com.seldevia.xml.xdql.IDfXmlQuery;
import com.seldevia.xml.xquery.DfFullTextXQueryTargets;
import com.seldevia.xml.xquery.DfStoreXQueryTargets;
import com.seldevia.xml.xquery.DfXQuery;
import com.seldevia.xml.xquery.DfXQueryTargets;
import com.seldevia.xml.xquery.IDfXQuery;
import com.seldevia.xml.xquery.IDfXQueryTargets;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IDfClientX as a facade with no per-instance state: the only fields declared here are
 * static, so any two instances behave the same, and serializing one records nothing declared in
 * this class. Callers may create an instance wherever needed, because each getter obtains or
 * builds what it returns at call time rather than reading something stored on the instance.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfClientX extends DfObject implements IDfClientX, Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization match streams across builds whose computed
     * default would differ; changing the value makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4986051094388696341L;
    /**
     * Static join-point descriptors, each assigned once in ajc$preClinit and then only read:
     * ajc$tjp_63 describes the constructor and ajc$tjp_0 to ajc$tjp_62 each describe exactly one
     * method. Every member passes its own descriptor to Factory.makeJP, so adding or renaming a
     * traced member means adding a matching field and a matching makeSJP entry; the fields stay
     * null until the static initializer has run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    static {
        // Runs once while the class initializes and fills every ajc$tjp_ field; class
        // initialization completes before any constructor or method of the class can run, so the
        // descriptors are in place before the first Factory.makeJP call reads them.
        ajc$preClinit();
    }

    /**
     * Builds an instance with no work of its own: the body only reports the initialization join
     * point, ajc$tjp_63, to TracingAspect. The shape here repeats in every member of the class:
     * joinPoint starts null and whichever guarded step first needs it creates it, after which
     * later steps reuse it, so a call makes at most one JoinPoint and makes none when the guard is
     * false at every step.
     */
    public DfClientX() {
        JoinPoint joinPoint = null;
        try {
            // Each advice step evaluates BaseTracingAspect.ajc$if$2baad72c() again on its own, so
            // if its result changes during a call one step may run and another not; the null check
            // before Factory.makeJP still ensures a JoinPoint exists whenever advice is invoked.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                }
                // Before advice runs ahead of the member's work and receives only the join point,
                // which carries this, the target and any arguments.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                }
                // The constructor's after-returning advice is a different advice method from the
                // one the methods use and takes no result value, since a constructor returns none.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfClient getLocalClient() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfClient localClient = DfClient.getLocalClient();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // The result is passed to after-returning advice before it is returned, so a trace
                // can record what each call handed back; methods with a result follow this same
                // order.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localClient, joinPoint);
            }
            return localClient;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfLoginInfo getLoginInfo() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfLoginInfo dfLoginInfo = new DfLoginInfo();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfLoginInfo, joinPoint);
            }
            return dfLoginInfo;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfQuery getQuery() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfQuery dfQuery = new DfQuery();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfQuery, joinPoint);
            }
            return dfQuery;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfGetObjectOptions getGetObjectOptions() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfGetObjectOptions dfGetObjectOptions = new DfGetObjectOptions();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfGetObjectOptions, joinPoint);
            }
            return dfGetObjectOptions;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfXmlQuery getXmlQuery() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfXmlQuery dfXmlQuery = new DfXmlQuery();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfXmlQuery, joinPoint);
            }
            return dfXmlQuery;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfXQuery getXQuery() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfXQuery dfXQuery = new DfXQuery();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfXQuery, joinPoint);
            }
            return dfXQuery;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfDborEntry getDborEntry() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDborEntry dfDborEntry = new DfDborEntry();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfDborEntry, joinPoint);
            }
            return dfDborEntry;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public String serializeObject(Object object) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Arguments after the two this references are the method's parameters,
                    // recorded in the join point so advice can report the input of the call;
                    // methods with parameters pass them the same way.
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, object);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String serialized;
            try {
                serialized = DfSimpleEncoderDecoder.serializeObjectToString(object);
            } catch (Exception e) {
                throw new DfRuntimeException("Object could not be serialized", e);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, object);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serialized, joinPoint);
            }
            return serialized;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, object);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public Object deserializeObject(String image) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, image);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Object deserialized = DfSimpleEncoderDecoder.deserializeObjectFromString(image);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, image);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(deserialized, joinPoint);
            }
            return deserialized;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, image);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfList getList() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfList dfList = new DfList();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfList, joinPoint);
            }
            return dfList;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfProperties getProperties() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfProperties dfProperties = new DfProperties();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfProperties, joinPoint);
            }
            return dfProperties;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfId getId(String id) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, id);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfId dfId = new DfId(id);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, id);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfId, joinPoint);
            }
            return dfId;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, id);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfTime getTime(String time, String pattern) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, time, pattern);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfTime dfTime = new DfTime(time, pattern);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, time, pattern);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfTime, joinPoint);
            }
            return dfTime;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, time, pattern);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfEnumeration getEnumeration(Enumeration en) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, en);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfEnumeration dfEnumeration = new DfEnumeration(en);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, en);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfEnumeration, joinPoint);
            }
            return dfEnumeration;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, en);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfEnumeration getEnumerationFromIterator(Iterator it) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, it);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfIteratorWrapper dfIteratorWrapper = new DfIteratorWrapper(it);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, it);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfIteratorWrapper, joinPoint);
            }
            return dfIteratorWrapper;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, it);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public int getTraceLevel() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int traceLevel = DfTrace.getTraceLevel();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed with Conversions.intObject only for the advice, which
                // takes an Object; the method still returns the unboxed traceLevel.
                Object boxedLevel = Conversions.intObject(traceLevel);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedLevel, joinPoint);
            }
            return traceLevel;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public void setTraceLevel(int level) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The int parameter is boxed so the join point can hold it among its Object
                    // arguments; the boolean setters below box their flag the same way with
                    // Conversions.booleanObject.
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, (Object) this, Conversions.intObject(level));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfTrace.setTraceLevel(level);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, (Object) this, Conversions.intObject(level));
                }
                // A void method has no result, so after-returning advice receives null in place of
                // one; every void method here does the same.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, (Object) this, Conversions.intObject(level));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public String getTraceFileName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String traceFileName = DfTrace.getTraceFileName();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceFileName, joinPoint);
            }
            return traceFileName;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public void setTraceFileName(String fileName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, fileName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfTrace.setTraceFileName(fileName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, fileName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, fileName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public void flushTrace() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfTrace.flushTrace();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public void closeTrace() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfTrace.closeTrace();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public void traceMsg(String msg) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, msg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfTrace.traceMsg(msg);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, msg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, msg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public void traceMsgCond(int triggerLevel, String msg) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Two parameters are recorded in declaration order, with triggerLevel boxed
                    // first, so advice sees them as they appear in the signature.
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(triggerLevel), msg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfTrace.traceMsgCond(triggerLevel, msg);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(triggerLevel), msg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(triggerLevel), msg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfException parseException(String streamedExc) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, streamedExc);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfException parsed = DfException.parseException(streamedExc);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, streamedExc);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parsed, joinPoint);
            }
            return parsed;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, streamedExc);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfQueryMgr getQueryMgr() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfQueryMgr dfQueryMgr = new DfQueryMgr();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfQueryMgr, joinPoint);
            }
            return dfQueryMgr;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfVirtualDocument getVirtualDocument(IDfSysObject rootObject, String lateBindingValue, boolean followRootAssembly) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{rootObject, lateBindingValue, Conversions.booleanObject(followRootAssembly)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Label choice, in order: the caller's lateBindingValue, then the root object's own
            // resolution label, then "CURRENT". For example a null argument with a root whose
            // getResolutionLabel() returns "" ends with "CURRENT", while "approved" passed in is
            // used as is. rootObject is only dereferenced when no label is given, so a non-empty
            // label carries a null root on to the constructor call.
            String lateBindingVersionLabel = lateBindingValue;
            if (lateBindingVersionLabel == null || lateBindingVersionLabel.length() == 0) {
                lateBindingVersionLabel = rootObject.getResolutionLabel();
                if (lateBindingVersionLabel == null || lateBindingVersionLabel.length() == 0) {
                    lateBindingVersionLabel = "CURRENT";
                }
            }
            // The implementation class is loaded reflectively
            Class implClass;
            Class sysObjectClass;
            Class stringClass;
            Class booleanType;
            try {
                // Class.forName without a loader argument uses the loader of this class, so the
                // implementation must be visible to it; a missing class reaches the caller as
                // DfException rather than ClassNotFoundException.
                implClass = Class.forName("com.seldevia.vdm.impl.VirtualDocument");
                sysObjectClass = Class.forName("com.seldevia.fc.client.IDfSysObject");
                stringClass = Class.forName("java.lang.String");
                // Boolean.TYPE is the class of the primitive boolean; getConstructor matches
                // parameter types exactly, so passing Boolean.class instead would not find a
                // constructor declared with a primitive boolean.
                booleanType = Boolean.TYPE;
            } catch (Exception e) {
                throw new DfException(2304, e.getMessage());
            }
            // The order of paramList has to match both the constructor's declared parameters and
            // the initargs array built below.
            Class[] paramList = {sysObjectClass, stringClass, booleanType};
            Constructor con;
            try {
                // getConstructor finds only public constructors whose parameters are exactly these
                // types; NoSuchMethodException or SecurityException is caught and turned into
                // DfException.
                con = implClass.getConstructor(paramList);
            } catch (Exception e) {
                throw new DfException(2304, e.getMessage());
            }
            // Boolean.valueOf boxes the flag because newInstance takes Objects; reflection unboxes
            // it back into the primitive parameter.
            Object[] initargs = {rootObject, lateBindingVersionLabel, Boolean.valueOf(followRootAssembly)};
            IDfVirtualDocument retval;
            try {
                // An exception thrown inside the VirtualDocument constructor arrives wrapped in
                // InvocationTargetException, and a created object that is not an
                // IDfVirtualDocument fails the cast with ClassCastException; both are caught as
                // Exception and rethrown as DfException with the same code.
                retval = (IDfVirtualDocument) con.newInstance(initargs);
            } catch (Exception e) {
                throw new DfException(2304, e.getMessage());
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The join point still records the caller's lateBindingValue, not the label
                    // resolved above, so traces show the argument as passed.
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{rootObject, lateBindingValue, Conversions.booleanObject(followRootAssembly)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{rootObject, lateBindingValue, Conversions.booleanObject(followRootAssembly)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfOperation getOperation(String operationName) throws DfException {
        // requestedName keeps the caller's name because operationName may be rewritten below;
        // every join point of the call therefore shows what was asked for, for example
        // "XMLTransform" even though "Transformation" is fetched.
        String requestedName = operationName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, requestedName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The null check sits inside the try, so the DfException it raises reaches
            // after-throwing advice like any other failure of the call.
            if (operationName == null) {
                throw new DfException(" Must provide valid operation name, null is not supported");
            }
            // Only the exact, case-sensitive string "XMLTransform" is mapped; every other name,
            // including unknown ones, goes unchanged to the operation manager, which decides what
            // it yields.
            if (operationName.equals("XMLTransform")) {
                operationName = "Transformation";
            }
            IDfOperation operation = getNewOperation(operationName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, requestedName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, requestedName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfFile getFile(String filePath) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, filePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfFile dfFile = new DfFile(filePath);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfFile, joinPoint);
            }
            return dfFile;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfFormatRecognizer getFormatRecognizer(IDfSession session, String filePath, String suggestedFormat) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[]{session, filePath, suggestedFormat});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfFormatRecognizer dfFormatRecognizer = new DfFormatRecognizer(session, filePath, suggestedFormat);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[]{session, filePath, suggestedFormat});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfFormatRecognizer, joinPoint);
            }
            return dfFormatRecognizer;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[]{session, filePath, suggestedFormat});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfFormatRecognizer getMacFormatRecognizer(IDfSession session, String dataForkPath, String resForkPath, String suggestedFormat) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{session, dataForkPath, resForkPath, suggestedFormat});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfMacFormatRecognizer dfMacFormatRecognizer = new DfMacFormatRecognizer(session, dataForkPath, resForkPath, suggestedFormat);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{session, dataForkPath, resForkPath, suggestedFormat});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfMacFormatRecognizer, joinPoint);
            }
            return dfMacFormatRecognizer;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{session, dataForkPath, resForkPath, suggestedFormat});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfClientRegistry getClientRegistry() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfClientRegistry dfClientRegistry = new DfClientRegistry();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfClientRegistry, joinPoint);
            }
            return dfClientRegistry;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public String getDFCVersion() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String dfcVersion = DfClient.getDFCVersion();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfcVersion, joinPoint);
            }
            return dfcVersion;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfClient getLocalClient32() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfClient localClient = DfClient.getLocalClient();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localClient, joinPoint);
            }
            return localClient;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public void setTraceTime(boolean fEnable) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, (Object) this, Conversions.booleanObject(fEnable));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfTrace.setTraceTime(fEnable);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, (Object) this, Conversions.booleanObject(fEnable));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, (Object) this, Conversions.booleanObject(fEnable));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public boolean getTraceTime() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean traceTime = DfTrace.getTraceTime();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only for the advice; the method returns the primitive value
                // read from DfTrace.
                Object boxedTraceTime = Conversions.booleanObject(traceTime);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedTraceTime, joinPoint);
            }
            return traceTime;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public void setTraceThreads(boolean fEnable) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, (Object) this, Conversions.booleanObject(fEnable));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfTrace.setTraceThreads(fEnable);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, (Object) this, Conversions.booleanObject(fEnable));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, (Object) this, Conversions.booleanObject(fEnable));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public boolean getTraceThreads() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean traceThreads = DfTrace.getTraceThreads();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxedTraceThreads = Conversions.booleanObject(traceThreads);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedTraceThreads, joinPoint);
            }
            return traceThreads;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfVirtualDocumentNode getVirtualDocumentNodeFromToken(IDfSession session, String token) throws DfException {
        // token is cut down in place while it is parsed, so originalToken keeps the full text for
        // every join point of the call.
        String originalToken = token;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, session, originalToken);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfVirtualDocumentNode retVal;
            if (token != null && token.length() != 0) {
                // Defaults used when no '|' suffix is present: the label "CURRENT" and no assembly
                // following.
                String resolutionLabel = "CURRENT";
                boolean followAssembly = false;
                // Text after '|' is either "FA" (follow assembly) or a resolution label
                int index = token.indexOf(124);
                // indexOf finds the first '|', so everything after it, even another '|', is the
                // suffix. "FA" must match exactly, any other text becomes the label, and a token
                // ending in '|' gives an empty label; for example "0900000100000123|FA" keeps
                // "0900000100000123" and sets followAssembly.
                if (index != -1) {
                    String tokenAppend = token.substring(index + 1);
                    if (tokenAppend.compareTo("FA") == 0) {
                        followAssembly = true;
                    } else {
                        resolutionLabel = tokenAppend;
                    }
                    // The suffix is removed before the '_' search below, so an underscore inside a
                    // label cannot be mistaken for a path separator.
                    token = token.substring(0, index);
                }
                boolean isRoot = false;
                // Character 95 is '_': the text before the first one is the full id of the root
                // object and the rest is the child path; without any '_' the token names the root
                // itself and its root node is returned.
                int ind = token.indexOf(95);
                String rootId;
                if (ind != -1) {
                    rootId = token.substring(0, ind);
                    token = token.substring(ind + 1);
                } else {
                    rootId = token;
                    isRoot = true;
                }
                // The cast requires the fetched object to be an IDfSysObject; an object of another
                // type makes it throw ClassCastException, which after-throwing advice records
                // before it propagates.
                IDfSysObject rootObject = (IDfSysObject) session.getObject(new DfId(rootId));
                if (rootObject == null) {
                    retVal = null;
                } else {
                    // Whether the token names the root or a child, the document is opened with the
                    // label and flag from the suffix, so child nodes are resolved under that same
                    // binding.
                    IDfVirtualDocument virdoc = rootObject.asVirtualDocument(resolutionLabel, followAssembly);
                    IDfVirtualDocumentNode rootNode = virdoc.getRootNode();
                    if (isRoot) {
                        retVal = rootNode;
                    } else {
                        // The root id is the base against which the first child segment is
                        // expanded. For example "0900000100000123_4567" gives rootId
                        // "0900000100000123" and remainder "4567", which the recursion expands to
                        // the chronicle id "0900000100004567".
                        retVal = recursiveGetVDMNodeFromToken(rootNode, rootId, token);
                    }
                }
            } else {
                // A null or empty token returns null without calling session at all.
                retVal = null;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, session, originalToken);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
            return retVal;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, session, originalToken);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Resolves one level of the child path per call: it takes the segment before the next '_',
     * expands it into a full chronicle id from previousId, finds the matching child of node, and
     * recurses below that child with the rest. A null or empty remainder returns node itself, so a
     * token ending right after a '_' resolves to the node reached so far; when no child matches,
     * the result is null.
     */
    private IDfVirtualDocumentNode recursiveGetVDMNodeFromToken(IDfVirtualDocumentNode node, String previousId, String tokenToParse) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{node, previousId, tokenToParse});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfVirtualDocumentNode retNode;
            if (tokenToParse != null && tokenToParse.length() != 0) {
                // Character 95 is '_', separating one segment from the next; when there is none,
                // this segment is the last in the path.
                int chronIdSeparatorIndex = tokenToParse.indexOf(95);
                String currentString;
                if (chronIdSeparatorIndex != -1) {
                    // Only the first segment is decoded in this call; the rest of tokenToParse is
                    // passed down unchanged to the next level.
                    currentString = tokenToParse.substring(0, chronIdSeparatorIndex);
                } else {
                    currentString = tokenToParse;
                }
                // An optional "-n" suffix selects the n-th child with the same chronicle id
                int orderNumber = 0;
                int orderNumberIndex = currentString.indexOf(45);
                if (orderNumberIndex != -1) {
                    String orderNumberAsString = currentString.substring(orderNumberIndex + 1);
                    // The text after the first '-' must parse as an int, or new Integer throws
                    // NumberFormatException, which propagates to the caller. For example "4567-2"
                    // selects the third child whose chronicle id matches, counting from 0; with no
                    // '-' the first match is taken.
                    orderNumber = new Integer(orderNumberAsString).intValue();
                    currentString = currentString.substring(0, orderNumberIndex);
                }
                // The token holds only the trailing part of the id that differs from the previous id
                int lengthOfCurrentString = currentString.length();
                // diff is how many leading characters the segment borrows from previousId. With
                // previousId "0900000100000123" (16 characters) and segment "4567" (4 characters),
                // the first 12 are kept and "4567" appended, giving "0900000100004567"; a segment
                // as long as previousId replaces it outright, and a longer one gives a negative
                // substring end and a StringIndexOutOfBoundsException.
                int diff = previousId.length() - lengthOfCurrentString;
                String newId;
                if (diff == 0) {
                    newId = currentString;
                } else {
                    newId = previousId.substring(0, previousId.length() - lengthOfCurrentString);
                    newId = newId.concat(currentString);
                }
                retNode = null;
                int cnt = node.getChildCount();
                // currentCount starts at -1 and advances only for children whose chronicle id
                // matches, because && skips the ++ when equals is false; so orderNumber counts
                // matching children only. With children whose ids are X, Y, X and orderNumber 1,
                // the third child is chosen.
                int currentCount = -1;
                for (int i = 0; i < cnt; i++) {
                    IDfVirtualDocumentNode childNode = node.getChild(i);
                    // Children are compared by the chronicle id of each child's selected object,
                    // not by its object id, and the expanded id is parsed into a new DfId for each
                    // comparison.
                    IDfId childChronId = childNode.getSelectedObject().getChronicleId();
                    if (childChronId.equals(new DfId(newId)) && orderNumber == ++currentCount) {
                        // With no further '_' this child is the answer; otherwise the search goes
                        // on below it and its result, even null, is final, since the loop breaks
                        // without trying later children.
                        if (chronIdSeparatorIndex == -1) {
                            retNode = childNode;
                            break;
                        }
                        // newId, not the root id, becomes previousId for the next level, so each
                        // segment is expanded against its parent's chronicle id.
                        retNode = recursiveGetVDMNodeFromToken(childNode, newId, tokenToParse.substring(chronIdSeparatorIndex + 1));
                        break;
                    }
                }
            } else {
                // A null or empty remainder ends the walk at the current node.
                retNode = node;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{node, previousId, tokenToParse});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retNode, joinPoint);
            }
            return retNode;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{node, previousId, tokenToParse});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public String ByteArrayInputStreamToString(ByteArrayInputStream bais) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, bais);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Starting from "" means both logged failure paths return an empty string rather than
            // null.
            String retval = "";
            try {
                // UnsupportedEncodingException is a subclass of IOException, so it must be caught
                // first, as it is here, for its own handler to be reached.
                retval = DfUtil.streamToString(bais);
            } catch (UnsupportedEncodingException uee) {
                DfLogger.warn(this, "ByteArrayInputStreamToString", null, uee);
            } catch (IOException ioe) {
                DfLogger.warn(this, "ByteArrayInputStreamToString", null, ioe);
            } finally {
                // reset() in finally runs after success and failure alike;
                // ByteArrayInputStream.reset moves back to the mark, which is the start of the
                // stream's data unless mark() was called earlier.
                bais.reset();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, bais);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, bais);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public ByteArrayOutputStream StringToByteArrayOutputStream(String s) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, s);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ByteArrayOutputStream retval = new ByteArrayOutputStream();
            if (s == null || s.length() == 0) {
                // The two zero bytes written here are discarded by reset() straight after, so the
                // stream handed back for null or empty input holds no bytes.
                byte[] b = new byte[2];
                b[0] = 0;
                b[1] = 0;
                retval.write(b, 0, b.length);
                retval.reset();
            } else {
                try {
                    // The encoding comes from DfUtil.getDefaultEncoding(), so reading the bytes
                    // back needs the same encoding to reproduce s.
                    OutputStreamWriter out = new OutputStreamWriter(retval, DfUtil.getDefaultEncoding());
                    out.write(s);
                    // flush() moves the writer's buffered characters, encoded, into retval;
                    // without it retval could be returned missing the tail of the string.
                    out.flush();
                } catch (IOException e) {
                    DfLogger.error(this, "Failed conversion of the String into ByteArrayOutputStream", null, e);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, s);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, s);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfXMLUtils getXMLUtils() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfXMLUtils dfXMLUtils = new DfXMLUtils();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfXMLUtils, joinPoint);
            }
            return dfXMLUtils;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Shared factory behind getOperation and every typed operation getter: each call asks
     * getLocalClient() for a new operation manager and fetches operationType from it, passing null
     * for the other two arguments. Since getLocalClient is called as an instance method, its own
     * trace entries appear within this call's. The typed callers cast the result, so the manager
     * must return the matching interface for each name they request.
     */
    private IDfOperation getNewOperation(String operationType) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, operationType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The operation manager is not kept, so every operation request builds a new one.
            IDfOperationManager opManager = getLocalClient().newOperationManager();
            IDfOperation operation = opManager.getOperation(operationType, null, null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, operationType);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, operationType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfImportOperation getImportOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfImportOperation operation = (IDfImportOperation) getNewOperation("Import");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfCheckinOperation getCheckinOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfCheckinOperation operation = (IDfCheckinOperation) getNewOperation("Checkin");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfExportOperation getExportOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfExportOperation operation = (IDfExportOperation) getNewOperation("Export");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfPredictiveCachingOperation getPredictiveCachingOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfPredictiveCachingOperation operation = (IDfPredictiveCachingOperation) getNewOperation("PredictiveCaching");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfCheckoutOperation getCheckoutOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfCheckoutOperation operation = (IDfCheckoutOperation) getNewOperation("Checkout");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfCancelCheckoutOperation getCancelCheckoutOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfCancelCheckoutOperation operation = (IDfCancelCheckoutOperation) getNewOperation("CancelCheckout");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfCopyOperation getCopyOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_49, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfCopyOperation operation = (IDfCopyOperation) getNewOperation("Copy");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_49, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_49, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfDeleteOperation getDeleteOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfDeleteOperation operation = (IDfDeleteOperation) getNewOperation("Delete");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfMoveOperation getMoveOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfMoveOperation operation = (IDfMoveOperation) getNewOperation("Move");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfXMLTransformOperation getXMLTransformOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Uses "Transformation" directly, the name getOperation maps "XMLTransform" to, so
            // both routes ask the manager for the same operation name.
            IDfXMLTransformOperation operation = (IDfXMLTransformOperation) getNewOperation("Transformation");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfValidationOperation getValidationOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_53, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfValidationOperation operation = (IDfValidationOperation) getNewOperation("Validation");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_53, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, joinPoint);
            }
            return operation;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_53, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfContentPackageFactory getContentPackageFactory() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_54, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfContentPackageFactory factory = DfContentPackageFactory.getInstance();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_54, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(factory, joinPoint);
            }
            return factory;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_54, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfTracer getTracer() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_55, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDjcbTracer dfDjcbTracer = new DfDjcbTracer();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_55, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfDjcbTracer, joinPoint);
            }
            return dfDjcbTracer;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_55, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfLogger getLogger() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_56, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDjcbLogger dfDjcbLogger = new DfDjcbLogger();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_56, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfDjcbLogger, joinPoint);
            }
            return dfDjcbLogger;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_56, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfXMLDocType getXMLDocType() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_57, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfXMLDocType dfXMLDocType = new DfXMLDocType();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_57, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfXMLDocType, joinPoint);
            }
            return dfXMLDocType;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_57, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfPermit getPermit() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_58, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfPermit dfPermit = new DfPermit();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_58, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfPermit, joinPoint);
            }
            return dfPermit;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_58, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfDocbrokerClient getDocbrokerClient() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_59, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DocbrokerClient docbrokerClient = new DocbrokerClient();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_59, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbrokerClient, joinPoint);
            }
            return docbrokerClient;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_59, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfAcsTransferPreferences getAcsTransferPreferences() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_60, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfAcsTransferPreferences dfAcsTransferPreferences = new DfAcsTransferPreferences();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_60, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfAcsTransferPreferences, joinPoint);
            }
            return dfAcsTransferPreferences;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_60, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfAcsClient getAcsClient() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_61, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfAcsClient acsClient = DfAcsClient.getInstance();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_61, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsClient, joinPoint);
            }
            return acsClient;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_61, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.com.IDfClientX
    public IDfXQueryTargets getXQueryTargets(int targetCategory) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_62, (Object) this, (Object) this, Conversions.intObject(targetCategory));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfXQueryTargets retTarget;
            if (targetCategory == 0) {
                retTarget = new DfStoreXQueryTargets();
            } else if (targetCategory == 1) {
                retTarget = new DfFullTextXQueryTargets();
            } else {
                throw new DfException("Unknow XQuery target category: " + targetCategory);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_62, (Object) this, (Object) this, Conversions.intObject(targetCategory));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retTarget, joinPoint);
            }
            return retTarget;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_62, (Object) this, (Object) this, Conversions.intObject(targetCategory));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Creates one Factory for this class and builds every join-point descriptor with makeSJP. Each
     * "method-execution" entry gives a method's name, declaring class, parameter types and names,
     * declared exceptions and return type as strings, with several parameters separated by ':';
     * the entry for ajc$tjp_63 describes the constructor. These strings are the signatures traces
     * report, so they must be kept in step with the real declarations whenever a method's
     * signature changes.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DfClientX.java", DfClientX.class);
        // The exception string names DfException only for methods whose declarations throw it;
        // methods without a throws clause pass "" here, as the entries that follow show.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalClient", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfClient"), 43);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoginInfo", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.fc.common.IDfLoginInfo"), 48);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperties", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.fc.common.IDfProperties"), 101);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.com.DfClientX", "java.lang.String", "id", "", "com.seldevia.fc.common.IDfId"), 106);
        // Parameter types and names are given as parallel ':'-separated lists, for example
        // "java.lang.String:java.lang.String" with "time:pattern" for getTime.
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTime", "com.seldevia.com.DfClientX", "java.lang.String:java.lang.String", "time:pattern", "", "com.seldevia.fc.common.IDfTime"), 111);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnumeration", "com.seldevia.com.DfClientX", "java.util.Enumeration", "en", "", "com.seldevia.fc.client.IDfEnumeration"), 116);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnumerationFromIterator", "com.seldevia.com.DfClientX", "java.util.Iterator", "it", "", "com.seldevia.fc.client.IDfEnumeration"), 121);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTraceLevel", "com.seldevia.com.DfClientX", "", "", "", "int"), 126);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTraceLevel", "com.seldevia.com.DfClientX", "int", "level", "", "void"), 131);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTraceFileName", "com.seldevia.com.DfClientX", "", "", "", "java.lang.String"), 136);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTraceFileName", "com.seldevia.com.DfClientX", "java.lang.String", "fileName", "", "void"), 141);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flushTrace", "com.seldevia.com.DfClientX", "", "", "", "void"), 146);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuery", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.fc.client.IDfQuery"), 53);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "closeTrace", "com.seldevia.com.DfClientX", "", "", "", "void"), 151);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "traceMsg", "com.seldevia.com.DfClientX", "java.lang.String", "msg", "", "void"), 156);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "traceMsgCond", "com.seldevia.com.DfClientX", "int:java.lang.String", "triggerLevel:msg", "", "void"), 161);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseException", "com.seldevia.com.DfClientX", "java.lang.String", "streamedExc", "", "com.seldevia.fc.common.IDfException"), 166);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueryMgr", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.fc.client.qb.IDfQueryMgr"), 171);
        // getVirtualDocument's entry lists three parameters, including the primitive "boolean", in
        // the same order as the Object array its join points are built from.
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVirtualDocument", "com.seldevia.com.DfClientX", "com.seldevia.fc.client.IDfSysObject:java.lang.String:boolean", "rootObject:lateBindingValue:followRootAssembly", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVirtualDocument"), 184);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperation", "com.seldevia.com.DfClientX", "java.lang.String", "operationName", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperation"), 269);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFile", "com.seldevia.com.DfClientX", "java.lang.String", "filePath", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfFile"), 282);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormatRecognizer", "com.seldevia.com.DfClientX", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String", "session:filePath:suggestedFormat", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfFormatRecognizer"), 288);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacFormatRecognizer", "com.seldevia.com.DfClientX", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:java.lang.String", "session:dataForkPath:resForkPath:suggestedFormat", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfFormatRecognizer"), 294);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGetObjectOptions", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.fc.client.IDfGetObjectOptions"), 59);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientRegistry", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.registry.IDfClientRegistry"), 299);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDFCVersion", "com.seldevia.com.DfClientX", "", "", "", "java.lang.String"), 304);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalClient32", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfClient"), 309);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTraceTime", "com.seldevia.com.DfClientX", "boolean", "fEnable", "", "void"), 314);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTraceTime", "com.seldevia.com.DfClientX", "", "", "", "boolean"), 319);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTraceThreads", "com.seldevia.com.DfClientX", "boolean", "fEnable", "", "void"), 324);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTraceThreads", "com.seldevia.com.DfClientX", "", "", "", "boolean"), 329);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVirtualDocumentNodeFromToken", "com.seldevia.com.DfClientX", "com.seldevia.fc.client.IDfSession:java.lang.String", "session:token", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVirtualDocumentNode"), 338);
        // The entry for the private recursive walker is built like the public ones, so its
        // recursive calls are traced level by level with their node, previousId and remaining
        // token.
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recursiveGetVDMNodeFromToken", "com.seldevia.com.DfClientX", "com.seldevia.fc.client.IDfVirtualDocumentNode:java.lang.String:java.lang.String", "node:previousId:tokenToParse", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVirtualDocumentNode"), 437);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ByteArrayInputStreamToString", "com.seldevia.com.DfClientX", "java.io.ByteArrayInputStream", "bais", "", "java.lang.String"), 562);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXmlQuery", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.xml.xdql.IDfXmlQuery"), 64);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "StringToByteArrayOutputStream", "com.seldevia.com.DfClientX", "java.lang.String", "s", "", "java.io.ByteArrayOutputStream"), 586);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLUtils", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.operations.IDfXMLUtils"), 617);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNewOperation", "com.seldevia.com.DfClientX", "java.lang.String", "operationType", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperation"), 623);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImportOperation", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfImportOperation"), 630);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckinOperation", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfCheckinOperation"), 635);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExportOperation", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfExportOperation"), 640);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPredictiveCachingOperation", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfPredictiveCachingOperation"), 645);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckoutOperation", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfCheckoutOperation"), 650);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCancelCheckoutOperation", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfCancelCheckoutOperation"), 655);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCopyOperation", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfCopyOperation"), 660);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXQuery", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.xml.xquery.IDfXQuery"), 69);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeleteOperation", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfDeleteOperation"), 665);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMoveOperation", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfMoveOperation"), 670);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLTransformOperation", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfXMLTransformOperation"), 675);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValidationOperation", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfValidationOperation"), 680);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentPackageFactory", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.operations.contentpackage.IDfContentPackageFactory"), 685);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTracer", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.djcb.IDfTracer"), 690);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogger", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.djcb.IDfLogger"), 695);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLDocType", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.operations.IDfXMLDocType"), 700);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPermit", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.fc.client.IDfPermit"), 705);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerClient", "com.seldevia.com.DfClientX", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfDocbrokerClient"), 710);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDborEntry", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.fc.client.IDfDborEntry"), 74);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsTransferPreferences", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 715);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsClient", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.fc.client.acs.IDfAcsClient"), 720);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXQueryTargets", "com.seldevia.com.DfClientX", "int", "targetCategory", "com.seldevia.fc.common.DfException", "com.seldevia.xml.xquery.IDfXQueryTargets"), 725);
        // ajc$tjp_63 is the only descriptor of kind "initialization", matching its use in the
        // constructor; all the others are "method-execution" and belong to methods.
        ajc$tjp_63 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.com.DfClientX", "", "", ""), 38);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "serializeObject", "com.seldevia.com.DfClientX", "java.lang.Object", "object", "", "java.lang.String"), 81);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deserializeObject", "com.seldevia.com.DfClientX", "java.lang.String", "image", "com.seldevia.fc.common.DfException", "java.lang.Object"), 91);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getList", "com.seldevia.com.DfClientX", "", "", "", "com.seldevia.fc.common.IDfList"), 96);
    }
}
