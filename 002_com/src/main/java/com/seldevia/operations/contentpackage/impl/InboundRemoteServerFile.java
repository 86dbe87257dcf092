/*
 * Presents an inbound remote client file as a server-side file by wrapping it: the name and full
 * path come from the wrapped client file, several yes/no queries return fixed answers, and the
 * Mac-type, Mac-creator, resource-fork and remote-location queries always throw
 * DfRuntimeException. Every public method except hashCode runs its body inside the same tracing
 * frame. When BaseTracingAspect.ajc$if$2baad72c() returns true, TracingAspect gets a before call,
 * then an after-returning call with the result, or an after-throwing call before the exception is
 * rethrown. The per-method join point descriptors are static, shared by all instances, and are
 * built once when the class initialises. Equality and hash code both depend only on the wrapped
 * client file.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class InboundRemoteServerFile extends DfServerFile
        implements IDfInboundRemoteServerFile
{

    /**
     * Package-private, so only code in this package can create these wrappers. There is no null
     * check: with a null argument, getFullPath, getName, equals and hashCode would all fail with
     * NullPointerException on first use.
     */
    InboundRemoteServerFile(IDfInboundRemoteClientFile clientFile)
    {
        // The only assignment of the field, so the wrapped file stays fixed for the life of this
        // object.
        m_clientFile = clientFile;
    }

    public boolean isDirectory()
    {
        // The join point is created lazily and at most once per call. It stays null when tracing
        // is off, so an untraced call allocates nothing. Being local, it is never shared between
        // calls or threads.
        JoinPoint joinPoint = null;
        try
        {
            // The tracing condition is checked again at each stage rather than once per call. If
            // it turns true partway through a call, a later stage can be the first to need the
            // join point, which is why every stage repeats the null check before makeJP.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // This object is passed as both the executing object and the target. No
                    // argument values follow because the method takes none.
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Fixed answer: this wrapper never reports itself as a directory, whatever the wrapped
            // client file is.
            boolean result = false;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning call takes an Object, so the primitive result is boxed
                // first; the unboxed value is still what the method returns.
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the same exception object unchanged, so callers see exactly what was thrown
            // after it has been reported.
            throw e;
        }
    }

    /**
     * Always true, which matches getClientFile returning the wrapped file that is set at
     * construction.
     */
    public boolean hasClientFile()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // Uses the descriptor for this method, so traces label the event hasClientFile
                    // rather than isDirectory.
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns whatever getFullPath returns, by calling it rather than reading the client file
     * directly. One call therefore produces two nested trace frames, and a subclass in this
     * package that overrides getFullPath also changes this result.
     */
    public String getContentFullPath()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Goes through the traced getFullPath, so any exception from the client file is
            // reported once there and again here as it passes outward.
            String fullPath = getFullPath();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fullPath, joinPoint);
            }
            return fullPath;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Delegates to the wrapped client file's full path with no change. A null or empty value from
     * the client file is passed through and logged as the returned value.
     */
    public String getFullPath()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Fails with NullPointerException if the wrapper was constructed with a null client
            // file.
            String fullPath = m_clientFile.getFullPath();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fullPath, joinPoint);
            }
            return fullPath;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Same layering as getContentFullPath: the value comes from getName, so each call records an
     * inner getName frame inside this one.
     */
    public String getContentFileName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Calls the overridable getName rather than the field, keeping content file name and
            // name identical unless a subclass changes getName.
            String name = getName();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the wrapped client file's name unchanged.
     */
    public String getName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The only source of the name. The wrapper holds no copy of it, so a later change in
            // the client file's name shows up here.
            String name = m_clientFile.getName();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Fixed answer of true, so callers always treat this server file as remote.
     */
    public boolean isServerFileRemote()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * There is no normal return path: the body always throws. Tracing therefore sees only the
     * before and after-throwing stages.
     */
    public IDfEnumeration getRemoteLocations()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The thrown DfRuntimeException is caught by the handler below, reported, and rethrown
            // to the caller unchanged.
            throw new DfRuntimeException("Attempt to execute getRemoteLocations() for inbound file");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Same always-throwing shape as getRemoteLocations. Callers must not ask this wrapper about
     * resource-fork creation.
     */
    public boolean isNeedsResourceForkCreation()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The message names the method, so the trace and the caller can tell which unsupported
            // query was made.
            throw new DfRuntimeException("Attempt to execute isNeedsResourceForkCreation() for inbound file");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Always throws. No Mac type is available through this wrapper.
     */
    public String getMacType()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Thrown inside the try so it passes through the after-throwing report before reaching
            // the caller.
            throw new DfRuntimeException("Attempt to execute getMacType() for inbound file");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Always throws, like getMacType. No Mac creator is available through this wrapper.
     */
    public String getMacCreator()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The message names this method, so each unsupported query stays distinguishable.
            throw new DfRuntimeException("Attempt to execute getMacCreator() for inbound file");
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the same object given to the constructor, not a copy, so callers share it with this
     * wrapper and with equals and hashCode.
     */
    public IDfInboundRemoteClientFile getClientFile()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Read into a local first so the after-returning stage logs exactly the reference that
            // is returned.
            IDfInboundRemoteClientFile clientFile = m_clientFile;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(clientFile, joinPoint);
            }
            return clientFile;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Fixed answer of false, independent of the wrapped client file, so any caller that checks
     * exists() treats this file as absent.
     */
    public boolean exists()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Hard-coded, so no file system or repository lookup happens here.
            boolean result = false;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Two wrappers are equal exactly when their client files are equal by the client file's own
     * equals. For example, two wrappers built around the same client file compare true. Comparing
     * a wrapper with that client file itself gives false, because the client file is not an
     * InboundRemoteServerFile.
     */
    public boolean equals(Object file)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // Unlike the other methods, the join point also carries the argument, so
                    // traces record what this object was compared against.
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, file);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // instanceof is false for null, so equals(null) returns false without touching
            // m_clientFile. Instances of subclasses pass the check and are compared by their
            // client files too.
            boolean result = (file instanceof InboundRemoteServerFile) && m_clientFile.equals(((InboundRemoteServerFile)file).m_clientFile);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, file);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, file);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Not traced. It delegates to the client file's hash code, which keeps it consistent with
     * equals: wrappers whose client files are equal get equal hashes. It throws
     * NullPointerException if the client file is null.
     */
    public int hashCode()
    {
        return m_clientFile.hashCode();
    }

    /**
     * The wrapped inbound client file. It supplies name and path, and it alone decides equality
     * and hashing.
     */
    private IDfInboundRemoteClientFile m_clientFile;

    /**
     * Descriptor for isDirectory. Each field from here to ajc$tjp_13 serves exactly one traced
     * method, in declaration order, and all instances share them.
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
    /**
     * Descriptor for equals, the only one whose signature lists a parameter.
     */
    private static JoinPoint.StaticPart ajc$tjp_13;

    /**
     * Fills every descriptor field with an execution kind and a method signature: name, declaring
     * class, parameter types and names, and return type. Traces report these strings, so renaming
     * a method or changing its signature leaves them out of step unless the matching line here is
     * edited too.
     */
    private static void ajc$preClinit()
    {
        // One factory, tied to this class and its file name, builds all fourteen descriptors.
        Factory factory = new Factory("InboundRemoteServerFile.java", InboundRemoteServerFile.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDirectory", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "boolean"), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasClientFile", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "boolean"), 26);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentFullPath", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "java.lang.String"), 36);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullPath", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "java.lang.String"), 41);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentFileName", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "java.lang.String"), 46);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "java.lang.String"), 51);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isServerFileRemote", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "boolean"), 56);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteLocations", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 61);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNeedsResourceForkCreation", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "boolean"), 66);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacType", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "java.lang.String"), 71);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacCreator", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "java.lang.String"), 76);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientFile", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile"), 81);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exists", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "", "", "", "boolean"), 86);
        // The parameter type and name given here describe the single argument that equals passes
        // to makeJP.
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.operations.contentpackage.impl.InboundRemoteServerFile", "java.lang.Object", "file", "", "boolean"), 92);
    }

    /**
     * Runs once when the class is initialised, before any instance exists. Every descriptor field
     * is therefore set before any traced method can read it.
     */
    static
    {
        ajc$preClinit();
    }
}
