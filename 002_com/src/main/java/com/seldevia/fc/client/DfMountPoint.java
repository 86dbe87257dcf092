/*
 * Defines a mount-point repository object whose host name, file system path, per-platform
 * preferred aliases and security type are each read and written as one string attribute through
 * the inherited getString and setString. setSecurityType and getSecurityType translate between the
 * int codes PUBLIC_OPEN, PUBLIC and PRIVATE and the stored strings "publicopen", "public" and
 * "private". A private validate step rejects a blank object name and, for a new object, a name
 * already used by another dm_mount_point. Every member is wrapped in tracing: when
 * BaseTracingAspect.ajc$if$2baad72c() returns true, TracingAspect receives a before call, then
 * either an after-returning call with the result or an after-throwing call with the exception.
 * Those calls use static join-point descriptions that ajc$preClinit builds once during class
 * initialization.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfMountPoint extends DfSysObject implements IDfMountPoint
{
    /**
     * The attribute-name constants and the three security strings below repeat text that the
     * methods write as literals, so renaming an attribute means changing both the constant and the
     * literal in its getter and setter.
     */
    private static final String s_hostNameParam = "host_name";
    private static final String s_unixAliasParam = "unix_preferred_alias";
    private static final String s_macAliasParam = "mac_preferred_alias";
    private static final String s_winAliasParam = "win_preferred_alias";
    private static final String s_fileSystemPathParam = "file_system_path";
    private static final String s_securityTypeParam = "security_type";
    private static final String s_publicOpen = "publicopen";
    private static final String s_public = "public";
    private static final String s_private = "private";
    /**
     * These security codes get their values in the static block below. setSecurityType and
     * getSecurityType compare against these fields when called, so the int-to-string mapping
     * follows whatever they hold at that moment.
     */
    public static int PUBLIC_OPEN;
    public static int PUBLIC;
    public static int PRIVATE;
    /**
     * NOT_DEFINE has the same value, -1, that getSecurityType returns for an unrecognized stored
     * string, although that method uses the literal -1 and not this field.
     */
    public static int NOT_DEFINE;
    // Static join points handed to the tracing aspect
    private static JoinPoint.StaticPart joinPoint0;
    /**
     * joinPoint0 through joinPoint12 each belong to one method, in the order setHostName,
     * getHostName, setFileSystemPath, getFileSystemPath, the Unix, Windows and Mac alias setter
     * and getter pairs, setSecurityType, getSecurityType and validate; joinPoint13 belongs to the
     * constructor.
     */
    private static JoinPoint.StaticPart joinPoint1;
    private static JoinPoint.StaticPart joinPoint2;
    private static JoinPoint.StaticPart joinPoint3;
    private static JoinPoint.StaticPart joinPoint4;
    private static JoinPoint.StaticPart joinPoint5;
    private static JoinPoint.StaticPart joinPoint6;
    private static JoinPoint.StaticPart joinPoint7;
    private static JoinPoint.StaticPart joinPoint8;
    private static JoinPoint.StaticPart joinPoint9;
    private static JoinPoint.StaticPart joinPoint10;
    private static JoinPoint.StaticPart joinPoint11;
    private static JoinPoint.StaticPart joinPoint12;
    private static JoinPoint.StaticPart joinPoint13;
    
    /**
     * Class initialization first builds every join-point description and then assigns the security
     * codes, so both are ready before any instance exists.
     */
    static
    {
        // Must run before any constructor or method, because each one passes its joinPointN field
        // to Factory.makeJP, and an unset field would give the aspect a join point with no static
        // description.
        ajc$preClinit();
        PUBLIC_OPEN = 0;
        PUBLIC = 1;
        PRIVATE = 2;
        NOT_DEFINE = -1;
    }
    
    /**
     * The constructor does nothing of its own. It only reports its start and normal completion to
     * the tracing aspect, using the after-returning variant without a result argument, or reports
     * a thrown Throwable and rethrows it.
     */
    public DfMountPoint()
    {
        // The join point is created lazily, at most once per call, and only when the tracing check
        // passes. When tracing is off, no JoinPoint object is allocated, and when it is on, the
        // before and after advice share one object.
        JoinPoint joinPoint = null;
        try {
            // The tracing condition is evaluated again before each advice call instead of being
            // cached, so a change to it during the call changes which of the later advice calls
            // happen.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint13, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint13, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint13, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The original Throwable is rethrown unchanged after being reported, so callers see
            // the same exception they would see without tracing.
            throw e;
        }
    }
    
    /**
     * Stores hostName as the "host_name" attribute. Any DfException from setString passes through
     * the after-throwing advice and is then rethrown.
     */
    @Override
    public void setHostName(String hostName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint0, this, this, hostName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nothing here checks hostName for null or emptiness; the value goes to setString as
            // given.
            setString("host_name", hostName);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint0, this, this, hostName);
                // A void method has no result, so null is passed to the aspect as the returned
                // value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint0, this, this, hostName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Returns the "host_name" attribute exactly as getString gives it, with no conversion or
     * defaulting.
     */
    @Override
    public String getHostName()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = getString("host_name");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint1, this, this);
                // The result reaches the aspect before it reaches the caller, so a trace line for
                // this call appears before the caller continues.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Writes fileSystemPath to the "file_system_path" attribute unchecked; traced the same way as
     * setHostName.
     */
    @Override
    public void setFileSystemPath(String fileSystemPath)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint2, this, this, fileSystemPath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString("file_system_path", fileSystemPath);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint2, this, this, fileSystemPath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint2, this, this, fileSystemPath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Reads the "file_system_path" attribute and reports it to the aspect before returning it.
     */
    @Override
    public String getFileSystemPath()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = getString("file_system_path");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Stores the alias under "unix_preferred_alias". The three alias setters differ only in the
     * attribute name and join-point field they use.
     */
    @Override
    public void setUnixPreferredAlias(String alias)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint4, this, this, alias);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString("unix_preferred_alias", alias);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint4, this, this, alias);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint4, this, this, alias);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Returns the "unix_preferred_alias" attribute as stored.
     */
    @Override
    public String getUnixPreferredAlias()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = getString("unix_preferred_alias");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Stores the alias under "win_preferred_alias", with tracing through joinPoint6.
     */
    @Override
    public void setWinPreferredAlias(String alias)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint6, this, this, alias);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString("win_preferred_alias", alias);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint6, this, this, alias);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint6, this, this, alias);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Returns the "win_preferred_alias" attribute as stored, with tracing through joinPoint7.
     */
    @Override
    public String getWinPreferredAlias()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = getString("win_preferred_alias");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Stores the alias under "mac_preferred_alias", with tracing through joinPoint8.
     */
    @Override
    public void setMacPreferredAlias(String alias)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint8, this, this, alias);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString("mac_preferred_alias", alias);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint8, this, this, alias);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint8, this, this, alias);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Returns the "mac_preferred_alias" attribute as stored, with tracing through joinPoint9.
     */
    @Override
    public String getMacPreferredAlias()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint9, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = getString("mac_preferred_alias");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint9, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint9, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Converts an int security code to its stored string. For example, setSecurityType(1) matches
     * PUBLIC and writes "public", setSecurityType(0) writes "publicopen", and setSecurityType(3)
     * throws before anything is written.
     */
    @Override
    public void setSecurityType(int securityType) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint10, this, this, Conversions.intObject(securityType));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only the three current values of PUBLIC_OPEN, PUBLIC and PRIVATE are accepted. Any
            // other code, including NOT_DEFINE, raises a DfException naming the "security_type"
            // attribute, and the attribute is left unchanged.
            if (securityType != PUBLIC_OPEN && securityType != PUBLIC && securityType != PRIVATE) {
                throw new DfException(513, "security_type", null, null);
            }
            
            // After the range check, a value that is neither PUBLIC_OPEN nor PUBLIC can only be
            // PRIVATE, so both the initial value and the final branch give "private".
            String securityTypeStr = "private";
            if (securityType == PUBLIC_OPEN)
            {
                securityTypeStr = "publicopen";
            }
            else if (securityType == PUBLIC)
            {
                securityTypeStr = "public";
            }
            else
            {
                securityTypeStr = "private";
            }

            // The attribute is written only after validation and mapping succeed, so a rejected
            // code never reaches setString.
            setString("security_type", securityTypeStr);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint10, this, this, Conversions.intObject(securityType));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint10, this, this, Conversions.intObject(securityType));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Maps the stored "security_type" string back to its int code. For example, "publicopen" gives
     * 0, "public" gives 1 and "private" gives 2. Any other string, such as "Public" (the
     * comparison is case-sensitive), gives -1.
     */
    @Override
    public int getSecurityType() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint11, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The string is compared with equals on the value getString returns, so the
            // comparisons assume a non-null string.
            String securityType = getString("security_type");
            // -1 is the fallback for a stored string that matches none of the three known values.
            int retval = -1;
            
            if (securityType.equals("publicopen"))
            {
                retval = PUBLIC_OPEN;
            }
            else if (securityType.equals("public"))
            {
                retval = PUBLIC;
            }
            else if (securityType.equals("private"))
            {
                retval = PRIVATE;
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed only inside the tracing branch, so no boxing happens
                // when tracing is off.
                Object boxedResult = Conversions.intObject(retval);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint11, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }
            return retval;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint11, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Checks that the mount point has a usable name and, while the object is still new, that no
     * other dm_mount_point already has that name. It signals each failure with a DfException and
     * returns normally otherwise.
     */
    private void validate() throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint12, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String objectName = getObjectName();
            // A name of only whitespace counts as missing. For example, "   " trims to length 0
            // and is rejected, just as null is.
            if ((objectName == null) || (objectName.trim().length() == 0))
            {
                throw new DfException("DM_MOUNT_POINT_NAME_NOT_SET");
            }
            
            // A new mount point must not reuse the name of an existing one
            if (isNew())
            {
                // The 512 passed to StringBuffer is only an initial capacity; the buffer grows if
                // the qualification is longer.
                StringBuffer stringBuffer = new StringBuffer(512);
                stringBuffer.append("dm_mount_point where object_name='");
                // The object name goes through DfUtil.escapeQuotedString before being placed
                // between single quotes in the qualification.
                stringBuffer.append(DfUtil.escapeQuotedString(objectName));
                // Leaving out this object's own r_object_id keeps the new object from matching
                // itself when the session looks for another mount point with the same name.
                stringBuffer.append("' and r_object_id<>'");
                stringBuffer.append(getObjectId().getId());
                stringBuffer.append("'");

                // The qualification has the form dm_mount_point where object_name='<name>' and
                // r_object_id<>'<own id>', and the session returns the id of an object matching
                // it.
                IDfId mountPointId = getSession().getIdByQualification(stringBuffer.toString());
                // Both a null id and an id whose isNull() is true mean that no other mount point
                // has the name, and validation passes.
                if ((mountPointId != null) && (mountPointId.isNull() == false))
                {
                    // The duplicate name goes in the first slot of the message arguments; the
                    // other two slots are null.
                    throw new DfException("DM_MOUNT_POINT_EXIST", new Object[] { objectName, null, null });
                }
            }
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint12, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint12, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    /**
     * Builds one static join-point description for each of the thirteen traced methods and one for
     * the constructor. Each is stored in the joinPointN field that the matching member passes to
     * Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory$ = new Factory("DfMountPoint.java", DfMountPoint.class);
        // Each makeMethodSig call supplies modifiers, method name, declaring type, parameter
        // types, parameter names, declared exceptions and return type, in that order, as strings.
        joinPoint0 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "setHostName", "com.seldevia.fc.client.DfMountPoint", "java.lang.String", "hostName", "com.seldevia.fc.common.DfException", "void"), 15);
        joinPoint1 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "getHostName", "com.seldevia.fc.client.DfMountPoint", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 20);
        // The assignments are not in field order, but each field is set once on its own, so their
        // order here has no effect.
        joinPoint10 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "setSecurityType", "com.seldevia.fc.client.DfMountPoint", "int", "securityType", "com.seldevia.fc.common.DfException", "void"), 65);
        joinPoint11 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "getSecurityType", "com.seldevia.fc.client.DfMountPoint", "", "", "com.seldevia.fc.common.DfException", "int"), 81);
        joinPoint12 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("2", "validate", "com.seldevia.fc.client.DfMountPoint", "", "", "com.seldevia.fc.common.DfException", "void"), 94);
        // The constructor's description is of kind "initialization" and is built with
        // makeConstructorSig, unlike the "method-execution" descriptions of the other members.
        joinPoint13 = factory$.makeSJP("initialization", 
                factory$.makeConstructorSig("1", "com.seldevia.fc.client.DfMountPoint", "", "", ""), 10);
        joinPoint2 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "setFileSystemPath", "com.seldevia.fc.client.DfMountPoint", "java.lang.String", "fileSystemPath", "com.seldevia.fc.common.DfException", "void"), 25);
        joinPoint3 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "getFileSystemPath", "com.seldevia.fc.client.DfMountPoint", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 30);
        joinPoint4 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "setUnixPreferredAlias", "com.seldevia.fc.client.DfMountPoint", "java.lang.String", "alias", "com.seldevia.fc.common.DfException", "void"), 35);
        joinPoint5 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "getUnixPreferredAlias", "com.seldevia.fc.client.DfMountPoint", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 40);
        joinPoint6 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "setWinPreferredAlias", "com.seldevia.fc.client.DfMountPoint", "java.lang.String", "alias", "com.seldevia.fc.common.DfException", "void"), 45);
        joinPoint7 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "getWinPreferredAlias", "com.seldevia.fc.client.DfMountPoint", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 50);
        joinPoint8 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "setMacPreferredAlias", "com.seldevia.fc.client.DfMountPoint", "java.lang.String", "alias", "com.seldevia.fc.common.DfException", "void"), 55);
        joinPoint9 = factory$.makeSJP("method-execution", 
                factory$.makeMethodSig("1", "getMacPreferredAlias", "com.seldevia.fc.client.DfMountPoint", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 60);
    }
}
