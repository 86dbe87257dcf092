/*
 * Keeps login identities per docbase name in a concurrent map, plus a default and a principal
 * identity that act as fallbacks for docbases without their own entry. Callers store explicit
 * identities through setLoginInfo and ask getEffectiveLoginInfo to choose one for a docbase,
 * trying the explicit entry, then the principal, then the default. After a login works,
 * markLoginInfoSuccessfullyUsed turns a default that was used into an explicit entry for that
 * docbase. Explicit entries are held wrapped in ManagedLoginInfo, while the default and principal
 * are held as DfLoginInfo copies and read or written under the object lock. writeExternal and
 * readExternal persist all three parts in one fixed order, and each instance method reports entry,
 * return and throw to TracingAspect when tracing is enabled.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only the explicit map is a concurrent collection; the default and principal fields rely on the
 * synchronized accessors instead, so new code touching them should take the same lock.
 */
final class LoginInfoManager implements Externalizable
{
    /**
     * Keyed by the string from IDocbaseSpec.getDocbase(); both places in this class that insert
     * values store a ManagedLoginInfo, which is why readers can cast values back to that type.
     */
    private final ConcurrentMap<String, IDfLoginInfo> m_entries;
    /**
     * Fallback identity used when a docbase has neither an explicit entry nor a principal;
     * isDefaultLoginInfo compares against this exact object by reference.
     */
    private IDfLoginInfo m_defaultLoginInfo;
    /**
     * Fallback identity with priority over the default but below any explicit per-docbase entry.
     */
    private IDfLoginInfo m_principalLoginInfo;
    /**
     * Java serialization checks this value when reading a stream, so changing it makes streams
     * written with the old value unreadable.
     */
    static final long serialVersionUID = -596873842079197588L;

    /**
     * Static descriptors of the traced constructor and methods, filled in once by ajc$preClinit
     * and passed to Factory.makeJP when a trace event is built.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Runs during class initialization so every descriptor exists before the first instance is
     * created or any traced method runs.
     */
    static
    {
        ajc$preClinit();
    }

    /**
     * Starts with an empty explicit map and no default or principal, so getEffectiveLoginInfo
     * returns null until something is set.
     */
    public LoginInfoManager()
    {
        // The join point is built lazily, only when tracing is enabled, and the same object is
        // reused for the before, after-returning and after-throwing events of one call; every
        // method below follows this pattern.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Created once here and never reassigned, so readExternal adds to this map rather than
            // replacing it.
            this.m_entries = new ConcurrentHashMap();
            this.m_defaultLoginInfo = null;
            this.m_principalLoginInfo = null;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // The caught Throwable is rethrown unchanged after tracing, so callers see the
            // original exception; the other methods end their catch blocks the same way.
            throw t;
        }
    }

    /**
     * True only for an explicit entry stored for this docbase name; a principal or default
     * identity that getEffectiveLoginInfo would fall back to does not count.
     */
    boolean hasLoginInfo(IDocbaseSpec docbaseSpec)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, docbaseSpec);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Delegates to getLoginInfo, so the answer follows the same lookup by docbase name and
            // the same null case.
            boolean result = getLoginInfo(docbaseSpec) != null;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxedResult = Conversions.booleanObject(result);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, docbaseSpec);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }

            return result;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, docbaseSpec);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the identity object the caller originally passed to setLoginInfo, not the
     * ManagedLoginInfo wrapper kept in the map, or null when the docbase has no explicit entry.
     */
    IDfLoginInfo getLoginInfo(IDocbaseSpec docbaseSpec)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, docbaseSpec);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Lookup uses only the docbase name, so two specs that differ in other respects but
            // share a name see the same entry.
            ManagedLoginInfo entry = (ManagedLoginInfo) this.m_entries.get(docbaseSpec.getDocbase());
            // Unwrapping hides the managed wrapper from callers; getEffectiveLoginInfo instead
            // hands out the wrapper itself.
            IDfLoginInfo info = entry != null ? entry.getOriginalLoginInfo() : null;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, docbaseSpec);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(info, joinPoint);
            }

            return info;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, docbaseSpec);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Stores or replaces the explicit identity for the spec's docbase name; a later call for the
     * same name overwrites the earlier entry without calling destroy on it.
     */
    void setLoginInfo(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, docbaseSpec, loginInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String docbaseName = docbaseSpec.getDocbase();

            // The wrapper keeps both the spec and the caller's object; the caller's object is what
            // getLoginInfo and getAllLoginInfo later give back.
            this.m_entries.put(docbaseName, new ManagedLoginInfo(docbaseSpec, loginInfo));

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, docbaseSpec, loginInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, docbaseSpec, loginInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Picks the identity for a docbase in a fixed priority order and returns the chosen object
     * itself, so markLoginInfoSuccessfullyUsed can later recognise the default by reference. For
     * example, with an explicit entry only for "docA" and a principal set, "docA" gets its
     * explicit entry and "docB" gets the principal; with neither entry nor principal, "docB" gets
     * the default, or null if that is unset too.
     */
    IDfLoginInfo getEffectiveLoginInfo(IDocbaseSpec docbaseSpec)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, docbaseSpec);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The stored value is returned as is, so an explicit hit yields the ManagedLoginInfo
            // wrapper, which markLoginInfoSuccessfullyUsed recognises through its instanceof
            // check.
            IDfLoginInfo loginInfo = this.m_entries.get(docbaseSpec.getDocbase());
            IDfLoginInfo info;
            if (loginInfo != null)
            {
                // The debug check comes first so the argument array and the getUser call are
                // skipped when debug logging is off.
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "Using explicit identity \"{1}\" for docbase \"{0}\"",
                        new Object[]{docbaseSpec.getDocbase(), loginInfo.getUser()}, null);
                }
                info = loginInfo;
            }
            else if (this.m_principalLoginInfo != null)
            {
                // Principal and default fields are read here without the object lock that their
                // setters and getters take.
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "Using principal identity \"{1}\" for docbase \"{0}\"",
                        new Object[]{docbaseSpec.getDocbase(), this.m_principalLoginInfo.getUser()}, null);
                }
                info = this.m_principalLoginInfo;
            }
            else if (this.m_defaultLoginInfo != null)
            {
                // Returning this exact field object is what lets isDefaultLoginInfo recognise it
                // later; a copy would not match by reference.
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "Using default identity \"{1}\" for docbase \"{0}\"",
                        new Object[]{docbaseSpec.getDocbase(), this.m_defaultLoginInfo.getUser()}, null);
                }
                info = this.m_defaultLoginInfo;
            }
            else
            {
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "No identity found for docbase \"{0}\"",
                        new Object[]{docbaseSpec.getDocbase()}, null);
                }

                // Null means no identity is available for this docbase; the caller has to handle
                // this case.
                info = null;
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, docbaseSpec);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(info, joinPoint);
            }

            return info;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, docbaseSpec);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Meant to be called after a login with the given identity worked for the session. A managed
     * entry records the success on itself; if the identity is the current default, the default is
     * also saved as an explicit entry for the session's docbase and installed on the session, so
     * later lookups for that docbase no longer depend on the default.
     */
    void markLoginInfoSuccessfullyUsed(IDfLoginInfo loginInfo, ISession session)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, loginInfo, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Checked before any state changes so the decision refers to the default as it stood
            // when the call began.
            boolean isDefaultLoginInfo = isDefaultLoginInfo(loginInfo);

            // The principal and the default are plain DfLoginInfo objects, so only explicit
            // entries returned by getEffectiveLoginInfo take this branch.
            if ((loginInfo instanceof ManagedLoginInfo))
            {
                ((ManagedLoginInfo) loginInfo).markLoginInfoSuccessfullyUsed(session);
            }

            // A default identity that worked becomes an explicit entry for this docbase
            if (isDefaultLoginInfo)
            {
                // The default is wrapped for this docbase alone, so a later setDefaultLoginInfo
                // does not change the identity now stored for it.
                IDfLoginInfo newInfo = new ManagedLoginInfo(session.getDocbaseSpec(), loginInfo);
                // The key comes from the session's docbase name, which puts the entry where
                // getEffectiveLoginInfo and getLoginInfo look for that docbase.
                this.m_entries.put(session.getDocbaseName(), newInfo);

                // The session is switched to the managed wrapper, so if the session later reports
                // success again it takes the managed branch rather than this one.
                session.setLoginInfo(newInfo);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, loginInfo, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, loginInfo, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Reference comparison: only the object held in the default field matches, not the object
     * given to setDefaultLoginInfo, because that method stores a copy. A null argument matches
     * when no default is set, so markLoginInfoSuccessfullyUsed would then wrap null.
     */
    private synchronized boolean isDefaultLoginInfo(IDfLoginInfo loginInfo)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, loginInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            boolean result = loginInfo == this.m_defaultLoginInfo;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxedResult = Conversions.booleanObject(result);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, loginInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }

            return result;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, loginInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Removes only the explicit entry for the spec's docbase name and calls destroy on the removed
     * wrapper; a name with no entry is a no-op, and the default and principal are left alone.
     */
    void clearLoginInfo(IDocbaseSpec docbaseSpec)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, docbaseSpec);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Removing first means no reader finds the wrapper in the map once destroy has run on
            // it.
            ManagedLoginInfo entry = (ManagedLoginInfo) this.m_entries.remove(docbaseSpec.getDocbase());
            if (entry != null)
                entry.destroy();

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, docbaseSpec);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, docbaseSpec);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Builds a new HashMap from docbase name to the caller's original identity objects; later
     * changes to the manager do not show in the returned map, though the identity objects
     * themselves are shared.
     */
    Map<String, IDfLoginInfo> getAllLoginInfo()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            Map result = new HashMap();
            // Iterating a ConcurrentHashMap does not throw on concurrent changes, so entries added
            // or removed during the loop may or may not be included.
            for (Map.Entry entry : this.m_entries.entrySet())
            {
                String docbase = (String) entry.getKey();
                ManagedLoginInfo managedLoginInfo = (ManagedLoginInfo) entry.getValue();
                result.put(docbase, managedLoginInfo.getOriginalLoginInfo());
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return result;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Stores a DfLoginInfo copy, or null to remove the default; because of the copy, later changes
     * to the caller's object do not affect the stored default.
     */
    synchronized void setDefaultLoginInfo(IDfLoginInfo loginInfo)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, loginInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.m_defaultLoginInfo = (loginInfo != null ? new DfLoginInfo(loginInfo) : null);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, loginInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, loginInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the stored copy itself, the same object isDefaultLoginInfo compares against.
     */
    synchronized IDfLoginInfo getDefaultLoginInfo()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfLoginInfo loginInfo = this.m_defaultLoginInfo;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(loginInfo, joinPoint);
            }

            return loginInfo;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Stores a DfLoginInfo copy, or null to remove the principal, so getEffectiveLoginInfo falls
     * back to the default when it is null.
     */
    synchronized void setPrincipalLoginInfo(IDfLoginInfo loginInfo)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, loginInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.m_principalLoginInfo = (loginInfo != null ? new DfLoginInfo(loginInfo) : null);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, loginInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, loginInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the stored copy, or null when no principal has been set.
     */
    synchronized IDfLoginInfo getPrincipalLoginInfo()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfLoginInfo loginInfo = this.m_principalLoginInfo;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(loginInfo, joinPoint);
            }

            return loginInfo;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Writes the entry count, then one name and identity pair per explicit entry, then the
     * default, then the principal; readExternal reads them back in exactly this order, so the two
     * methods must change together.
     */
    @Override
    public synchronized void writeExternal(ObjectOutput objectOutput) throws IOException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, objectOutput);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Copying into a HashMap first fixes the set of entries, so the count written next
            // matches the number of pairs that follow even if other threads change the concurrent
            // map meanwhile.
            Map<String, IDfLoginInfo> entries = new HashMap<String, IDfLoginInfo>(this.m_entries);
            objectOutput.writeInt(entries.size());

            for (Map.Entry entry : entries.entrySet())
            {
                String docbaseSpecString = (String) entry.getKey();
                ManagedLoginInfo loginInfo = (ManagedLoginInfo) entry.getValue();
                // Only the docbase name is written, not the full spec, so readExternal can rebuild
                // just a spec made from that name.
                objectOutput.writeObject(docbaseSpecString);
                // Each wrapper is written as a plain DfLoginInfo built from it rather than as the
                // ManagedLoginInfo itself.
                objectOutput.writeObject(new DfLoginInfo(loginInfo));
            }

            // Null is written as is when no default or principal is set, and read back as null.
            objectOutput.writeObject(this.m_defaultLoginInfo);
            objectOutput.writeObject(this.m_principalLoginInfo);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, objectOutput);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, objectOutput);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Rebuilds the entries through setLoginInfo, so each one is wrapped in a fresh
     * ManagedLoginInfo with a spec made from the stored name; entries already in the map stay
     * unless a stored pair uses the same name.
     */
    @Override
    public synchronized void readExternal(ObjectInput objectInput) throws IOException,
            ClassNotFoundException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, objectInput);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // A count of zero or less skips the loop and leaves only the default and principal to
            // read.
            int size = objectInput.readInt();
            for (int i = 0; i < size; i++)
            {
                String docbaseSpecString = (String) objectInput.readObject();
                IDfLoginInfo loginInfo = (IDfLoginInfo) objectInput.readObject();
                // Going through setLoginInfo keeps the rule that every map value is a
                // ManagedLoginInfo.
                setLoginInfo(new DocbaseSpec(docbaseSpecString), loginInfo);
            }

            // Unlike setDefaultLoginInfo and setPrincipalLoginInfo, these fields take the
            // deserialized objects directly rather than fresh DfLoginInfo copies.
            this.m_defaultLoginInfo = ((IDfLoginInfo) objectInput.readObject());
            this.m_principalLoginInfo = ((IDfLoginInfo) objectInput.readObject());

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, objectInput);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, objectInput);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Creates one static join-point descriptor per traced member and runs only from the static
     * initializer, before any traced code.
     */
    private static void ajc$preClinit()
    {
        // The descriptors record this source file name and this class as the origin of each trace
        // event.
        Factory factory = new Factory("LoginInfoManager.java", LoginInfoManager.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.LoginInfoManager", "", "", ""), 28);

        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "hasLoginInfo", "com.seldevia.fc.client.impl.session.LoginInfoManager", "com.seldevia.fc.client.impl.docbase.IDocbaseSpec", "docbaseSpec", "", "boolean"), 35);

        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getLoginInfo", "com.seldevia.fc.client.impl.session.LoginInfoManager", "com.seldevia.fc.client.impl.docbase.IDocbaseSpec", "docbaseSpec", "", "com.seldevia.fc.common.IDfLoginInfo"), 40);

        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setLoginInfo", "com.seldevia.fc.client.impl.session.LoginInfoManager", "com.seldevia.fc.client.impl.docbase.IDocbaseSpec:com.seldevia.fc.common.IDfLoginInfo", "docbaseSpec:loginInfo", "", "void"), 49);

        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getEffectiveLoginInfo", "com.seldevia.fc.client.impl.session.LoginInfoManager", "com.seldevia.fc.client.impl.docbase.IDocbaseSpec", "docbaseSpec", "", "com.seldevia.fc.common.IDfLoginInfo"), 55);

        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "markLoginInfoSuccessfullyUsed", "com.seldevia.fc.client.impl.session.LoginInfoManager", "com.seldevia.fc.common.IDfLoginInfo:com.seldevia.fc.client.impl.session.ISession", "loginInfo:session", "", "void"), 96);

        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "isDefaultLoginInfo", "com.seldevia.fc.client.impl.session.LoginInfoManager", "com.seldevia.fc.common.IDfLoginInfo", "loginInfo", "", "boolean"), 112);

        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "clearLoginInfo", "com.seldevia.fc.client.impl.session.LoginInfoManager", "com.seldevia.fc.client.impl.docbase.IDocbaseSpec", "docbaseSpec", "", "void"), 117);

        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getAllLoginInfo", "com.seldevia.fc.client.impl.session.LoginInfoManager", "", "", "", "java.util.Map"), 124);

        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("20", "setDefaultLoginInfo", "com.seldevia.fc.client.impl.session.LoginInfoManager", "com.seldevia.fc.common.IDfLoginInfo", "loginInfo", "", "void"), 133);

        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("20", "getDefaultLoginInfo", "com.seldevia.fc.client.impl.session.LoginInfoManager", "", "", "", "com.seldevia.fc.common.IDfLoginInfo"), 138);

        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("20", "setPrincipalLoginInfo", "com.seldevia.fc.client.impl.session.LoginInfoManager", "com.seldevia.fc.common.IDfLoginInfo", "loginInfo", "", "void"), 143);

        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("20", "getPrincipalLoginInfo", "com.seldevia.fc.client.impl.session.LoginInfoManager", "", "", "", "com.seldevia.fc.common.IDfLoginInfo"), 148);

        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "writeExternal", "com.seldevia.fc.client.impl.session.LoginInfoManager", "java.io.ObjectOutput", "objectOutput", "java.io.IOException", "void"), 153);

        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "readExternal", "com.seldevia.fc.client.impl.session.LoginInfoManager", "java.io.ObjectInput", "objectInput", "java.io.IOException:java.lang.ClassNotFoundException", "void"), 169);
    }
}
