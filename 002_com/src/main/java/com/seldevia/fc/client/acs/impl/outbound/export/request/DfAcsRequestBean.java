/*
 * Wraps two content request beans behind the request interfaces and forwards almost every call to
 * the data bean, reporting each traced call to TracingAspect. Each traced member runs the same
 * sequence: a before notice, the delegate call, then an after-returning notice that carries the
 * result. If anything throws, an after-throwing notice is sent and the exception is rethrown.
 * Notices go out only while the BaseTracingAspect guard returns true, and each call builds its
 * JoinPoint lazily from a static StaticPart shared by all instances. The resource bean is handed
 * out only by getMacResourceFork, and hashCode is the one method with no tracing.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.common.request.impl.IDfAcsRequestImpl;
import com.seldevia.fc.client.acs.impl.common.util.NameValuePair;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.IDfAcsExportContentRequestInternal;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.acs.internal.test.IDfAcsContentRequestTestInternal;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/*
 * Delegates every request call to the data bean; each call is reported to the
 * tracing aspect before it runs, after it returns and when it throws.
 */
public class DfAcsRequestBean
    implements IDfAcsRequest, IDfAcsRequestImpl, IDfAcsExportContentRequestInternal, IDfAcsContentRequestTestInternal
{

    /**
     * Stores both beans without checking them. The join point for this constructor carries data
     * and resource as its arguments, so the aspect sees what the wrapper was built from. A null
     * data bean is accepted here and fails only later, when a delegating method dereferences it.
     */
    public DfAcsRequestBean(DfAcsContentRequestBean data, DfAcsContentRequestBean resource)
    {
        // Stays null until a notice actually needs it, so building an object while the guard is
        // false never creates a join point.
        JoinPoint point = null;
        // The try covers the before notice as well as the assignments, so an exception thrown by
        // the aspect itself is also caught and reported through the after-throwing notice.
        try {
            // The guard is asked again before each of the three notices rather than once per call,
            // so each notice site decides on its own whether to report.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Builds the join point from the constructor's StaticPart, with this object as
                    // both this and target, followed by the two constructor arguments in
                    // declaration order.
                    point = Factory.makeJP(ajc$tjp_53, this, this, data, resource);
                }
                // Runs before the fields are set, so the aspect sees the arguments but not yet a
                // stored state.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both fields are final, so these two assignments are the only place they receive
            // values; every later method reads them.
            m_data = data;
            m_resource = resource;
            // Re-reads the guard, so a guard that changed after the before notice still controls
            // whether the success notice is sent.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // A join point is created here only when the before notice was skipped;
                    // otherwise the one already built is reused, and the aspect gets the same
                    // object for both notices.
                    point = Factory.makeJP(ajc$tjp_53, this, this, data, resource);
                }
                // The constructor uses an after-returning advice that takes only the join point,
                // whereas the methods below call a variant that also takes a result value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            // Any Throwable from the assignments or from either earlier notice arrives here, and
            // the failure notice goes out only if the guard is true at this moment.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Built here when no earlier notice created it, so the failure report still
                    // carries both constructor arguments.
                    point = Factory.makeJP(ajc$tjp_53, this, this, data, resource);
                }
                // Hands the caught Throwable to the aspect together with the join point, before
                // the caller sees it.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the same Throwable object, so the caller receives the original exception
            // type and stack trace; tracing never swallows or replaces a failure.
            throw e;
        }
    }

    /**
     * Returns the data bean reference held in m_data itself, not a copy, so changes made through
     * it are visible to every delegating method of this wrapper. A null field is returned as null
     * without throwing, because nothing is dereferenced.
     */
    @Override
    public DfAcsContentRequestBean getData()
    {
        // One join point at most per call; the null checks at each notice site below share this
        // variable.
        JoinPoint point = null;
        try {
            // With the guard false, the method reduces to reading the field, with no aspect lookup
            // and no allocation.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // This join point has no argument list beyond this and target, since getData
                    // takes no parameters.
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads the field into a local so the object returned is exactly the one passed to the
            // success notice.
            DfAcsContentRequestBean data = m_data;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // The result-carrying advice receives the return value first and the join point
                // second; here the value is the data bean reference.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(data, point);
            }
            // Reached only after the success notice returned normally; if that notice threw, the
            // catch reports it and this return never runs.
            return data;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // A failure here can come only from the aspect calls, since reading a final field
                // cannot throw; the notice still reports it as a failure of getData.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows unchanged so the caller's handling is the same with tracing on or off.
            throw e;
        }
    }

    /**
     * Returns the resource bean passed to the constructor, exposed as IDfAcsContentRequest. It
     * never consults the data bean, and a null resource is returned as null without any exception.
     */
    @Override
    public IDfAcsContentRequest getMacResourceFork()
    {
        // Starts null; the StaticPart used below is ajc$tjp_1, so this method's notices never mix
        // with those of getData.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // No arguments are recorded, because the method takes none; the aspect can
                    // tell it from getData only through the StaticPart's signature.
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This and the constructor are the only places m_resource is read.
            DfAcsContentRequestBean resource = m_resource;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                // The resource reference goes to the aspect as the returned value, including when
                // it is null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resource, point);
            }
            // Returns the local, so the caller gets exactly the reference the success notice
            // reported.
            return resource;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows whatever the aspect calls raised; the field read itself cannot fail.
            throw e;
        }
    }

    /**
     * Adds one name/value pair to the data bean's transient fields. Whether duplicates or nulls
     * are allowed is decided by the data bean, since both strings are passed through untouched.
     */
    @Override
    public void addTransientField(String name, String value)
    {
        // Join point storage for this call; created only if a notice runs.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Records both strings as join point arguments, name first and value second,
                    // matching the parameter names listed in ajc$tjp_2.
                    point = Factory.makeJP(ajc$tjp_2, this, this, name, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null m_data raises NullPointerException here, which the catch reports through the
            // after-throwing notice before rethrowing it.
            m_data.addTransientField(name, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, name, value);
                }
                // A void method has no result, so null is passed as the returned value to keep one
                // advice signature for all methods.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, name, value);
                }
                // The failure notice sees the same name and value that the before notice saw,
                // because the join point holds the argument references from the call.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Leaves the data bean in whatever state the failed call left it; nothing here undoes
            // a partial change.
            throw e;
        }
    }

    /**
     * Hands back the iterator produced by the data bean, typed with IContentInfoDataElement
     * elements. The wrapper does not wrap or copy the iterator, so iterating it goes straight to
     * whatever the data bean supplied.
     */
    @Override
    public Iterator<IContentInfoDataElement> contentInfoDataElementIterator()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // No arguments are recorded for this join point.
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Each call asks the data bean again, so the caller receives whatever iterator the
            // data bean produces for this call.
            Iterator<IContentInfoDataElement> iterator = m_data.contentInfoDataElementIterator();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                // The iterator object itself is reported as the result; the aspect receives it
                // before the caller does.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, point);
            }
            // Returned exactly as reported above.
            return iterator;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows any failure from the data bean's iterator call or from the aspect.
            throw e;
        }
    }

    /**
     * Answers with the data bean's equals applied to obj exactly as given. obj is not unwrapped,
     * so comparing two wrappers depends on how the data bean treats a DfAcsRequestBean argument.
     * For example, w1.equals(w2) calls data1.equals(w2), not data1.equals(data2).
     */
    @Override
    public boolean equals(Object obj)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Records obj as the single join point argument, so the aspect sees what this
                    // wrapper was compared against.
                    point = Factory.makeJP(ajc$tjp_4, this, this, obj);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null m_data throws NullPointerException here, while a null obj is passed on to the
            // data bean's equals unchanged.
            boolean equal = m_data.equals(obj);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The advice takes its result as an Object, so the boolean is boxed, and only
                // while the guard is on; with tracing off no box is created.
                Object result = Conversions.booleanObject(equal);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, obj);
                }
                // The boxed value is reported, while the primitive local is what gets returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return equal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, obj);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the failure unchanged, so equals can end in an exception here if the data
            // bean or the aspect throws.
            throw e;
        }
    }

    /**
     * Reads the base URL from the data bean on every call; nothing is cached in the wrapper, so a
     * later setAcsBaseUrl is seen right away.
     */
    @Override
    public String getAcsBaseUrl()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Uses ajc$tjp_5, whose signature records a String return type and no
                    // parameters.
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null result from the data bean is passed on to the aspect and the caller as null;
            // this method adds no default.
            String acsBaseUrl = m_data.getAcsBaseUrl();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                // The string is reported as the result before being returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsBaseUrl, point);
            }
            return acsBaseUrl;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the original exception after the aspect has been told.
            throw e;
        }
    }

    /**
     * Forwards to the data bean's server name getter on each call, with the returned string
     * reported to the aspect as the result.
     */
    @Override
    public String getAcsServerName()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The wrapper holds no server name of its own, so this value changes only if the data
            // bean's changes.
            String acsServerName = m_data.getAcsServerName();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                // A null name is reported as a null result, in the same way as a real value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsServerName, point);
            }
            return acsServerName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Same rethrow rule as every traced method: the exception reaches the caller
            // unchanged.
            throw e;
        }
    }

    /**
     * Returns the server type enum from the data bean, reported to the aspect as an Object result.
     */
    @Override
    public AcsServerType getAcsServerType()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The enum reference needs no boxing, unlike the primitive results below.
            AcsServerType acsServerType = m_data.getAcsServerType();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                // Reported as the enum reference itself.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsServerType, point);
            }
            return acsServerType;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the URL command object from the data bean; the same reference is given to the aspect
     * and to the caller.
     */
    @Override
    public IAcsUrlCommand getCommand()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any exception from the data bean's getCommand passes through the catch, which
            // reports it before rethrowing.
            IAcsUrlCommand command = m_data.getCommand();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                // The command object is reported as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, point);
            }
            return command;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Forwards to the data bean's compression flag. It is separate from isCompressionSet, and the
     * wrapper does not relate the two; both answers come from the data bean.
     */
    @Override
    public boolean getCompression()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read into a primitive local so that boxing happens only inside the guarded block.
            boolean compression = m_data.getCompression();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Converts the boolean to an Object for the advice; the method itself still
                // returns the primitive.
                Object result = Conversions.booleanObject(compression);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            // Returns the primitive, not the boxed copy.
            return compression;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the content base URL as the data bean holds it; setContentBaseUrl writes through to
     * the same bean, so the two stay in step.
     */
    @Override
    public String getContentBaseUrl()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No default or trimming is applied here; null and empty strings reach the caller as
            // the data bean returned them.
            String contentBaseUrl = m_data.getContentBaseUrl();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                // The string goes to the aspect unchanged.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentBaseUrl, point);
            }
            return contentBaseUrl;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the data bean's content length as a long. isContentLengthSet is the separate call
     * for telling whether a length was ever assigned.
     */
    @Override
    public long getContentLength()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The long passes through untouched, so the full 64-bit range the data bean can hold
            // reaches the caller without narrowing.
            long contentLength = m_data.getContentLength();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed to an Object only for the success notice.
                Object result = Conversions.longObject(contentLength);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            // Returns the unboxed local.
            return contentLength;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the content offset from the data bean. Like the length, it has a companion
     * isContentOffsetSet answered by the same bean.
     */
    @Override
    public long getContentOffset()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No range check is made here; negative or very large offsets come back exactly as
            // stored.
            long contentOffset = m_data.getContentOffset();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the success notice; the primitive is what gets returned.
                Object result = Conversions.longObject(contentOffset);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return contentOffset;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the data bean's IDocbaseId reference, reported to the aspect as the result.
     */
    @Override
    public IDocbaseId getDocbaseId()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The wrapper does not validate the id; a null comes straight through.
            IDocbaseId docbaseId = m_data.getDocbaseId();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                }
                // Reports the id object as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseId, point);
            }
            return docbaseId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the encryption mode string held by the data bean; setEncryptionMode writes to the
     * same bean, so a set followed by a get goes through one object.
     */
    @Override
    public String getEncryptionMode()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The string is not interpreted here; its values mean only what the data bean and its
            // users make of them.
            String encryptionMode = m_data.getEncryptionMode();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                // The mode string is reported to the aspect as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(encryptionMode, point);
            }
            return encryptionMode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the MIME type held by the data bean, with isMimeTypeSet as the separate check for
     * whether one was assigned.
     */
    @Override
    public String getMimeType()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No default type is applied by the wrapper.
            String mimeType = m_data.getMimeType();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mimeType, point);
            }
            return mimeType;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the data bean's integer mode. The value is passed on without interpretation, so its
     * meaning rests entirely with the data bean.
     */
    @Override
    public int getMode()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Kept in a primitive local so that boxing happens only when a success notice is
            // actually sent.
            int mode = m_data.getMode();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the int for the advice, which accepts results only as Object.
                Object result = Conversions.intObject(mode);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return mode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the object id from the data bean as an IDfId, with the same reference given to the
     * aspect and to the caller.
     */
    @Override
    public IDfId getObjectId()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any exception from the data bean is reported before it is rethrown.
            IDfId objectId = m_data.getObjectId();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this);
                }
                // Reports the id reference as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectId, point);
            }
            return objectId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Forwards the protocol string from the data bean unchanged.
     */
    @Override
    public String getProtocol()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The wrapper adds no default protocol; a null from the data bean stays null.
            String protocol = m_data.getProtocol();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(protocol, point);
            }
            return protocol;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the recovery flag from the data bean. isRecoverySet is the separate query for
     * whether the flag was ever assigned.
     */
    @Override
    public boolean getRecovery()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read as a primitive so that boxing is confined to the traced branch.
            boolean recovery = m_data.getRecovery();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the success notice.
                Object result = Conversions.booleanObject(recovery);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return recovery;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the request time exactly as the data bean stores it, as a String; the wrapper parses
     * and formats nothing.
     */
    @Override
    public String getRequestTime()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Each call reads the data bean again, so the value is not fixed when the wrapper is
            // built.
            String requestTime = m_data.getRequestTime();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(requestTime, point);
            }
            return requestTime;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Forwards the delta period string from the data bean without parsing it.
     */
    @Override
    public String getDeltaPeriod()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any exception from the data bean is reported before it is rethrown.
            String deltaPeriod = m_data.getDeltaPeriod();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(deltaPeriod, point);
            }
            return deltaPeriod;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the data bean's server name. It is a separate call from getAcsServerName, and the
     * wrapper does not reconcile the two values.
     */
    @Override
    public String getServerName()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Each getter reads its own property on the data bean; this one never falls back to
            // the ACS server name.
            String serverName = m_data.getServerName();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverName, point);
            }
            return serverName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the signature string from the data bean. The same string is passed to the aspect as
     * the result whenever the guard is on, so whatever it contains is visible to tracing.
     */
    @Override
    public String getSignature()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The wrapper neither computes nor checks the signature; it only relays what the data
            // bean returns.
            String signature = m_data.getSignature();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this);
                }
                // Reports the signature string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(signature, point);
            }
            return signature;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the signature version string from the data bean, independent of getSignature in this
     * wrapper.
     */
    @Override
    public String getSignatureVersion()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null version comes back as null.
            String signatureVersion = m_data.getSignatureVersion();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(signatureVersion, point);
            }
            return signatureVersion;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the delimiter the data bean uses for transient fields; setTransientDelimiter changes
     * the value on the same bean.
     */
    @Override
    public String getTransientDelimiter()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read afresh on each call, so a delimiter set after construction is what callers see.
            String transientDelimiter = m_data.getTransientDelimiter();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, this, this);
                }
                // Reports the delimiter as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(transientDelimiter, point);
            }
            return transientDelimiter;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the data bean's enumeration of transient field names. Entries added through
     * addTransientField are held by that same bean, so this wrapper and the data bean report the
     * same fields.
     */
    @Override
    public IDfEnumeration getTransientFieldNames()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The enumeration is not wrapped, so its order and contents are whatever the data bean
            // supplies.
            IDfEnumeration transientFieldNames = m_data.getTransientFieldNames();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, this, this);
                }
                // Reports the enumeration object as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(transientFieldNames, point);
            }
            return transientFieldNames;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the transient fields as a NameValuePair array from the data bean. The array
     * reference is not copied here, so whether callers may change it depends on what the data bean
     * hands out.
     */
    @Override
    public NameValuePair[] getTransientFields()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // An empty array and null are both passed through as they come; the wrapper does not
            // turn one into the other.
            NameValuePair[] transientFields = m_data.getTransientFields();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, this, this);
                }
                // The array itself is reported as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(transientFields, point);
            }
            return transientFields;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the enumeration of transient field values from the data bean. It is read separately
     * from getTransientFieldNames, so it lines up with the names only as far as the data bean
     * keeps them in step.
     */
    @Override
    public IDfEnumeration getTransientFieldValues()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The wrapper does no pairing of names and values.
            IDfEnumeration transientFieldValues = m_data.getTransientFieldValues();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this);
                }
                // Reports the enumeration object as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(transientFieldValues, point);
            }
            return transientFieldValues;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Delegates to the data bean's hash code with no tracing notices, so it is the one member here
     * that never calls the aspect. equals also answers through m_data.
     */
    @Override
    public int hashCode()
    {
        // A null data bean throws NullPointerException here, with no failure notice, because this
        // method has no try block.
        return m_data.hashCode();
    }

    /**
     * Reports whether the data bean considers compression to be set, as distinct from the
     * compression value that getCompression returns.
     */
    @Override
    public boolean isCompressionSet()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The answer comes from the data bean; the wrapper keeps no flags of its own.
            boolean compressionSet = m_data.isCompressionSet();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the success notice.
                Object result = Conversions.booleanObject(compressionSet);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return compressionSet;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Asks the data bean whether a content length has been assigned, which lets callers tell an
     * assigned value from a default that getContentLength might return.
     */
    @Override
    public boolean isContentLengthSet()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any exception from the data bean is reported before it is rethrown.
            boolean contentLengthSet = m_data.isContentLengthSet();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the success notice.
                Object result = Conversions.booleanObject(contentLengthSet);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return contentLengthSet;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Asks the data bean whether a content offset has been assigned; setContentOffset on this
     * wrapper writes to the same bean.
     */
    @Override
    public boolean isContentOffsetSet()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Answered by the data bean alone.
            boolean contentOffsetSet = m_data.isContentOffsetSet();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the success notice.
                Object result = Conversions.booleanObject(contentOffsetSet);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return contentOffsetSet;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Asks the data bean whether a MIME type has been assigned, the companion to getMimeType.
     */
    @Override
    public boolean isMimeTypeSet()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Answered by the data bean alone.
            boolean mimeTypeSet = m_data.isMimeTypeSet();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the success notice.
                Object result = Conversions.booleanObject(mimeTypeSet);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return mimeTypeSet;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_32, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Reports the data bean's answer on parallel streaming support; the wrapper adds no logic of
     * its own.
     */
    @Override
    public boolean isParallelStreamingSupported()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_33, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The data bean decides the answer, and nothing in this wrapper caches it.
            boolean parallelStreamingSupported = m_data.isParallelStreamingSupported();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the success notice.
                Object result = Conversions.booleanObject(parallelStreamingSupported);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_33, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return parallelStreamingSupported;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_33, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Reports the data bean's answer on whether request expiration can be customized, passed
     * through unchanged.
     */
    @Override
    public boolean isRequestExpirationCustomizationSupported()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Answered by the data bean alone.
            boolean requestExpirationCustomizationSupported = m_data.isRequestExpirationCustomizationSupported();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the success notice.
                Object result = Conversions.booleanObject(requestExpirationCustomizationSupported);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return requestExpirationCustomizationSupported;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_34, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Asks the data bean whether the recovery flag has been assigned, the companion to
     * getRecovery.
     */
    @Override
    public boolean isRecoverySet()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_35, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Answered by the data bean alone.
            boolean recoverySet = m_data.isRecoverySet();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the success notice.
                Object result = Conversions.booleanObject(recoverySet);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_35, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return recoverySet;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_35, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the URL that the data bean builds from its own state. Setters on this wrapper write
     * to that same bean, so the URL reflects every value set through the wrapper before this call.
     */
    @Override
    public String makeURL()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The URL is built on each call rather than cached, so two calls made around a setter
            // can return different strings.
            String url = m_data.makeURL();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_36, this, this);
                }
                // The built URL is handed to the aspect as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(url, point);
            }
            return url;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_36, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Writes the ACS base URL into the data bean. The resource bean is not updated, so the two
     * beans can hold different values after this call.
     */
    @Override
    public void setAcsBaseUrl(String acsBaseUrl)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Records the new URL as the single join point argument.
                    point = Factory.makeJP(ajc$tjp_37, this, this, acsBaseUrl);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Passed through without validation; null or empty values are left to the data bean to
            // accept or reject.
            m_data.setAcsBaseUrl(acsBaseUrl);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_37, this, this, acsBaseUrl);
                }
                // null stands for the missing result of a void method.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_37, this, this, acsBaseUrl);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice; the data bean keeps whatever state the failed
            // call left.
            throw e;
        }
    }

    /**
     * Writes the compression value into the data bean only. Whether this also changes what
     * isCompressionSet reports is up to the data bean.
     */
    @Override
    public void setCompression(boolean compression)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Boxes the boolean argument for the join point. Because this sits inside the
                    // null check, a call boxes it at most once, even when several notices run.
                    point = Factory.makeJP(ajc$tjp_38, this, this, Conversions.booleanObject(compression));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Forwards the primitive value; the boxed copy exists only for tracing.
            m_data.setCompression(compression);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_38, this, this, Conversions.booleanObject(compression));
                }
                // Void result, so null is reported.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_38, this, this, Conversions.booleanObject(compression));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Writes the content base URL into the data bean; getContentBaseUrl reads it back from the
     * same bean.
     */
    @Override
    public void setContentBaseUrl(String contentBaseUrl)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Records the new URL as the single join point argument.
                    point = Factory.makeJP(ajc$tjp_39, this, this, contentBaseUrl);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Passed through without validation.
            m_data.setContentBaseUrl(contentBaseUrl);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, contentBaseUrl);
                }
                // Void result, so null is reported.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, contentBaseUrl);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Writes the content length into the data bean. The wrapper accepts any long, including
     * negative values, and leaves range rules to the data bean.
     */
    @Override
    public void setContentLength(long length)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Boxes the long argument for the join point, at most once per call.
                    point = Factory.makeJP(ajc$tjp_40, this, this, Conversions.longObject(length));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Forwards the primitive, unchanged.
            m_data.setContentLength(length);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, this, this, Conversions.longObject(length));
                }
                // Void result, so null is reported.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, this, this, Conversions.longObject(length));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Writes the content offset into the data bean, with no range check in the wrapper.
     */
    @Override
    public void setContentOffset(long offset)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Boxes the long argument for the join point, at most once per call.
                    point = Factory.makeJP(ajc$tjp_41, this, this, Conversions.longObject(offset));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Forwards the primitive, unchanged.
            m_data.setContentOffset(offset);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, this, this, Conversions.longObject(offset));
                }
                // Void result, so null is reported.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, this, this, Conversions.longObject(offset));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Writes the encryption mode string into the data bean, unchanged and unchecked.
     */
    @Override
    public void setEncryptionMode(String encryptionMode)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Records the mode string as the join point argument.
                    point = Factory.makeJP(ajc$tjp_42, this, this, encryptionMode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any rejection of the value can come only from the data bean.
            m_data.setEncryptionMode(encryptionMode);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this, encryptionMode);
                }
                // Void result, so null is reported.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this, encryptionMode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Writes the MIME type into the data bean; isMimeTypeSet and getMimeType read the same bean
     * afterwards.
     */
    @Override
    public void setMimeType(String mimeType)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Records the MIME type as the join point argument.
                    point = Factory.makeJP(ajc$tjp_43, this, this, mimeType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Passed through without validation.
            m_data.setMimeType(mimeType);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, mimeType);
                }
                // Void result, so null is reported.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, mimeType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Writes the recovery flag into the data bean; getRecovery and isRecoverySet are answered by
     * that same bean.
     */
    @Override
    public void setRecovery(boolean recovery)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Boxes the boolean argument for the join point, at most once per call.
                    point = Factory.makeJP(ajc$tjp_44, this, this, Conversions.booleanObject(recovery));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Forwards the primitive, unchanged.
            m_data.setRecovery(recovery);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, Conversions.booleanObject(recovery));
                }
                // Void result, so null is reported.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, Conversions.booleanObject(recovery));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Replaces the transient field delimiter on the data bean. Fields already added stay stored in
     * the data bean as they are, since the wrapper does nothing to them here.
     */
    @Override
    public void setTransientDelimiter(String delimiter)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Records the delimiter as the join point argument.
                    point = Factory.makeJP(ajc$tjp_45, this, this, delimiter);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null or empty delimiter is forwarded as is.
            m_data.setTransientDelimiter(delimiter);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, delimiter);
                }
                // Void result, so null is reported.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, delimiter);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the base path from the data bean without adding anything, reported to the aspect as
     * the result.
     */
    @Override
    public String getBasePath()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read from the data bean on each call.
            String basePath = m_data.getBasePath();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(basePath, point);
            }
            return basePath;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the cache id string held by the data bean.
     */
    @Override
    public String getCacheId()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The wrapper neither generates nor caches this id.
            String cacheId = m_data.getCacheId();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cacheId, point);
            }
            return cacheId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the content identifier from the data bean, unchanged.
     */
    @Override
    public String getContentIdentifier()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any exception from the data bean is reported before it is rethrown.
            String contentIdentifier = m_data.getContentIdentifier();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentIdentifier, point);
            }
            return contentIdentifier;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the file info string from the data bean, without parsing it.
     */
    @Override
    public String getFileInfo()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read from the data bean on each call.
            String fileInfo = m_data.getFileInfo();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fileInfo, point);
            }
            return fileInfo;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the format string held by the data bean.
     */
    @Override
    public String getFormat()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null format stays null.
            String format = m_data.getFormat();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(format, point);
            }
            return format;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the page modifier string from the data bean, unchanged.
     */
    @Override
    public String getPageModifier()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read from the data bean on each call.
            String pageModifier = m_data.getPageModifier();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this);
                }
                // Reports the string as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pageModifier, point);
            }
            return pageModifier;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * Returns the data bean's page number as an int. No range is enforced here, so zero or
     * negative values pass through as stored.
     */
    @Override
    public int getPageNumber()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Kept primitive so that boxing happens only in the traced branch.
            int pageNumber = m_data.getPageNumber();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the int for the success notice.
                Object result = Conversions.intObject(pageNumber);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return pageNumber;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after the failure notice.
            throw e;
        }
    }

    /**
     * The target of every delegating method and the source of equals and hashCode. It is final,
     * set only by the constructor and never null-checked, so a null here surfaces as a
     * NullPointerException from the first delegating call.
     */
    private final DfAcsContentRequestBean m_data;
    /**
     * Read only by getMacResourceFork; no setter or other getter touches this bean.
     */
    private final DfAcsContentRequestBean m_resource;

    /**
     * Static descriptions of each traced member, shared by all instances and set once in the
     * static block below. ajc$tjp_0 to ajc$tjp_52 belong to the methods, one each, in the order
     * they appear above; ajc$tjp_53 belongs to the constructor. hashCode has none.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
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
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    /**
     * Constructor StaticPart. It is declared last but assigned first in the static block; the
     * order does not matter, because class initialization finishes before any instance can be
     * built.
     */
    private static JoinPoint.StaticPart ajc$tjp_53;

    static 
    {
			// The one Factory used for all StaticParts, tied to this class and its file name. The
			// block runs once at class initialization, before any member can read the ajc$tjp
			// fields.
			Factory factory=new Factory("DfAcsRequestBean.java",com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean.class);

			// Describes the constructor as an initialization join point. Its two parameter types
			// and names are separated by colons in matching order, and the exceptions string is
			// empty.
			ajc$tjp_53 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean:com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean", "data:resource", ""), 27);

			// Signature for getData: an empty parameter list, no names, no exceptions, and a
			// DfAcsContentRequestBean return type.
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getData", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean"), 33);

			// Signature for getMacResourceFork, declaring IDfAcsContentRequest as the return type
			// rather than the bean class the field holds.
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacResourceFork", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "com.seldevia.fc.client.acs.IDfAcsContentRequest"), 38);

			// Signature for addTransientField, with two String parameters named name and value,
			// separated by colons, and a void return.
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addTransientField", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "java.lang.String:java.lang.String", "name:value", "", "void"), 43);

			// Signature for contentInfoDataElementIterator; the return type is given as plain
			// java.util.Iterator, without its element type.
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "contentInfoDataElementIterator", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.util.Iterator"), 48);

			// Signature for equals, with the single Object parameter obj and a boolean return.
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "java.lang.Object", "obj", "", "boolean"), 53);

			// Signature for getAcsBaseUrl, returning String.
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsBaseUrl", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 58);

			// Signature for getAcsServerName, returning String.
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsServerName", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 63);

			// Signature for getAcsServerType, returning the AcsServerType enum.
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsServerType", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "com.seldevia.fc.client.content.internal.AcsServerType"), 68);

			// Signature for getCommand, returning IAcsUrlCommand.
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCommand", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 73);

			// Signature for getCompression, with a boolean return written as the primitive name.
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompression", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "boolean"), 78);

			// Signature for getContentBaseUrl, returning String.
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentBaseUrl", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 83);

			// Signature for getContentLength, returning long.
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentLength", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "long"), 88);

			// Signature for getContentOffset, returning long.
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentOffset", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "long"), 93);

			// Signature for getDocbaseId, returning IDocbaseId.
			ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseId", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "com.seldevia.fc.client.acs.internal.IDocbaseId"), 98);

			// Signature for getEncryptionMode, returning String.
			ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEncryptionMode", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 103);

			// Signature for getMimeType, returning String.
			ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMimeType", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 108);

			// Signature for getMode, returning int.
			ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMode", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "int"), 113);

			// Signature for getObjectId, returning IDfId.
			ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "com.seldevia.fc.common.IDfId"), 118);

			// Signature for getProtocol, returning String.
			ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProtocol", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 123);

			// Signature for getRecovery, returning boolean.
			ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecovery", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "boolean"), 128);

			// Signature for getRequestTime, returning String.
			ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequestTime", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 133);

			// Signature for getDeltaPeriod, returning String.
			ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeltaPeriod", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 138);

			// Signature for getServerName, returning String.
			ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerName", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 143);

			// Signature for getSignature, returning String.
			ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignature", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 148);

			// Signature for getSignatureVersion, returning String.
			ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignatureVersion", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 153);

			// Signature for getTransientDelimiter, returning String.
			ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransientDelimiter", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 158);

			// Signature for getTransientFieldNames, returning IDfEnumeration.
			ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransientFieldNames", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 163);

			// Signature for getTransientFields. The array return type uses the JVM descriptor
			// form, a leading bracket with the class name wrapped in L and a semicolon, not the
			// source form with brackets.
			ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransientFields", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "[Lcom.seldevia.fc.client.acs.impl.common.util.NameValuePair;"), 168);

			// Signature for getTransientFieldValues, returning IDfEnumeration.
			ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransientFieldValues", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 173);

			// Signature for isCompressionSet, returning boolean.
			ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCompressionSet", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "boolean"), 183);

			// Signature for isContentLengthSet, returning boolean.
			ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isContentLengthSet", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "boolean"), 188);

			// Signature for isContentOffsetSet, returning boolean.
			ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isContentOffsetSet", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "boolean"), 193);

			// Signature for isMimeTypeSet, returning boolean.
			ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMimeTypeSet", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "boolean"), 198);

			// Signature for isParallelStreamingSupported, returning boolean.
			ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isParallelStreamingSupported", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "boolean"), 203);

			// Signature for isRequestExpirationCustomizationSupported, returning boolean.
			ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRequestExpirationCustomizationSupported", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "boolean"), 208);

			// Signature for isRecoverySet, returning boolean.
			ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRecoverySet", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "boolean"), 213);

			// Signature for makeURL, returning String.
			ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "makeURL", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 218);

			// Signature for setAcsBaseUrl, with one String parameter named acsBaseUrl and a void
			// return.
			ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAcsBaseUrl", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "java.lang.String", "acsBaseUrl", "", "void"), 223);

			// Signature for setCompression, with a boolean parameter named compression.
			ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompression", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "boolean", "compression", "", "void"), 228);

			// Signature for setContentBaseUrl, with one String parameter named contentBaseUrl.
			ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentBaseUrl", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "java.lang.String", "contentBaseUrl", "", "void"), 233);

			// Signature for setContentLength, with a long parameter named length.
			ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentLength", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "long", "length", "", "void"), 238);

			// Signature for setContentOffset, with a long parameter named offset.
			ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentOffset", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "long", "offset", "", "void"), 243);

			// Signature for setEncryptionMode, with one String parameter named encryptionMode.
			ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEncryptionMode", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "java.lang.String", "encryptionMode", "", "void"), 248);

			// Signature for setMimeType, with one String parameter named mimeType.
			ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMimeType", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "java.lang.String", "mimeType", "", "void"), 253);

			// Signature for setRecovery, with a boolean parameter named recovery.
			ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRecovery", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "boolean", "recovery", "", "void"), 258);

			// Signature for setTransientDelimiter, with one String parameter named delimiter.
			ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTransientDelimiter", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "java.lang.String", "delimiter", "", "void"), 263);

			// Signature for getBasePath, returning String.
			ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBasePath", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 268);

			// Signature for getCacheId, returning String.
			ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCacheId", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 273);

			// Signature for getContentIdentifier, returning String.
			ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentIdentifier", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 278);

			// Signature for getFileInfo, returning String.
			ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileInfo", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 283);

			// Signature for getFormat, returning String.
			ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormat", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 288);

			// Signature for getPageModifier, returning String.
			ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageModifier", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "java.lang.String"), 293);

			// Signature for getPageNumber, returning int; this is the last method StaticPart, and
			// it completes the set the methods above rely on.
			ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageNumber", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean", "", "", "", "int"), 298);
    }
}
