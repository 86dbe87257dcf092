/*
 * Holds the details for one login (user, password, domain, a user argument, security and principal
 * modes, application id and token, and authentication flags) and keeps every stored value in one
 * DfCredential that the no-argument constructor creates. Most accessors wrap their work in
 * DfTracer entrance and exit calls: a guard checks the tracing flags, the call's arguments are
 * logged, any throwable is recorded and rethrown, and the finally block logs the exit. Password
 * and application token values are replaced by a fixed mask before they reach the tracer. Eight of
 * the values can be copied from another IDfLoginInfo, compared through matches, and streamed
 * through the Externalizable methods in a fixed order.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.connector.DfCredential;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Because it is Externalizable, serialization writes only what writeExternal emits, and reading
 * rebuilds the object through the public no-argument constructor before calling readExternal.
 */
public class DfLoginInfo implements IDfLoginInfo, Externalizable
{

    /**
     * Every other constructor chains to this one, so it alone creates the credential that all
     * stored values live in.
     */
    public DfLoginInfo()
    {

        Throwable traceException = null;
        try
        {
            // Both the static global switch and the tracer's own isEnabled must be true, so
            // tracing costs two checks and no allocation when it is off.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                // The entrance reports the class literal, loaded once by loadClass and then cached
                // in dfLoginInfoClass, rather than the runtime class that the exit trace uses.
                DfTracer.traceMethodEntrance("<init>", 65, parameters, dfLoginInfoClass != null ? dfLoginInfoClass : (dfLoginInfoClass = loadClass("com.seldevia.fc.common.DfLoginInfo")), this, null);
            }
            // Without this assignment every getter and setter would throw NullPointerException,
            // because they all forward to m_credential without checking it.
            m_credential = new DfCredential();
        }
        catch(Throwable exception)
        {
            // The throwable is kept so that the finally block can pass it to traceMethodExit; it
            // is then rethrown unchanged, and tracing never swallows an error.
            traceException = exception;
            throw exception;
        }
        finally
        {
            // The exit uses getClass(), so a subclass instance is reported under its own class
            // name, unlike the entrance above.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
        }
    }

    /**
     * The no-argument constructor runs first to create the credential, and then each setter is
     * traced as a separate call with the password masked.
     */
    public DfLoginInfo(String user, String password)
    {
        this();
        setUser(user);
        setPassword(password);
    }

    /**
     * Copies eight values through the interface getters; force authentication, periodic
     * authentication and the binary credential are not copied and keep whatever a new DfCredential
     * starts with.
     */
    public DfLoginInfo(IDfLoginInfo that)
    {
        // The chained constructor must run before anything else, so its own entrance and exit are
        // traced before this constructor's entrance.
        this();
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(that, "that", "IDfLoginInfo");
                DfTracer.traceMethodEntrance("<init>", 65, parameters, dfLoginInfoClass != null ? dfLoginInfoClass : (dfLoginInfoClass = loadClass("com.seldevia.fc.common.DfLoginInfo")), this, null);
            }
            // A null source is not an error: the result is then simply a fresh instance with
            // default values.
            if(that != null)
            {
                // When the source is a DfLoginInfo, its getters turn null user, password, domain,
                // userArg1 and security mode into "", so the copy stores "" where the source may
                // have held null.
                setUser(that.getUser());
                setPassword(that.getPassword());
                setDomain(that.getDomain());
                setUserArg1(that.getUserArg1());
                setSecurityMode(that.getSecurityMode());
                setPrincipalMode(that.getPrincipalMode());
                setApplicationId(that.getApplicationId());
                setApplicationToken(that.getApplicationToken());
            }
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
        }
    }

    /**
     * Equality is decided entirely by the wrapped credentials, so it covers whatever
     * DfCredential.equals compares, including values that matches ignores.
     */
    public boolean equals(Object o)
    {
        Throwable traceException = null;
        // If the comparison throws, the exit trace reports this initial true, because no result
        // was ever assigned.
        boolean returnValue = true;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(o, "o", "Object");
                DfTracer.traceMethodEntrance("equals", 1, parameters, getClass(), this, "boolean");
            }
            if(o == this)
                return returnValue = true;
            // Other IDfLoginInfo implementations are never equal here, even with identical values;
            // matches compares across implementations through the getters.
            if(!(o instanceof DfLoginInfo))
                return returnValue = false;
            DfLoginInfo that = (DfLoginInfo)o;
            return returnValue = m_credential.equals(that.m_credential);
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("equals", 1, getClass(), this, traceException, returnValue);
        }
    }

    /**
     * Uses the same credential that equals compares, so the two agree as long as DfCredential's
     * own equals and hashCode agree; this method is not traced.
     */
    public int hashCode()
    {
        return m_credential.hashCode();
    }

    public String getUser()
    {
        Throwable traceException = null;
        String returnValue = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getUser", 1, parameters, getClass(), this, "String");
            }
            String user = m_credential.getUser();
            // Callers never receive null: a credential holding no user yields "", and that
            // normalized value is also what the exit trace logs.
            if(user == null)
                user = "";
            return returnValue = user;
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUser", 1, getClass(), this, traceException, returnValue);
        }
    }

    /**
     * The name goes to the credential as given, null included; only the getter turns null into "".
     */
    public void setUser(String userName)
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(userName, "userName", "String");
                DfTracer.traceMethodEntrance("setUser", 1, parameters, getClass(), this, "void");
            }
            m_credential.setUser(userName);
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setUser", 1, getClass(), this, traceException);
        }
    }

    public String getPassword()
    {
        Throwable traceException = null;
        String returnValue = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPassword", 1, parameters, getClass(), this, "String");
            }
            String password = m_credential.getPassword();
            // As with the user, a missing password reads as "", so the masked exit trace always
            // shows the mask after a normal return.
            if(password == null)
                password = "";
            return returnValue = password;
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            // The password itself is kept out of the trace
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPassword", 1, getClass(), this, traceException, returnValue != null ? "********" : null);
        }
    }

    public void setPassword(String password)
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                // Only null is shown as is, so the trace still tells whether a password was
                // supplied without showing its value.
                parameters[0] = new Parameter(password != null ? "********" : null, "password", "String");
                DfTracer.traceMethodEntrance("setPassword", 1, parameters, getClass(), this, "void");
            }
            m_credential.setPassword(password);
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setPassword", 1, getClass(), this, traceException);
        }
    }

    public String getDomain()
    {
        Throwable traceException = null;
        String returnValue = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getDomain", 1, parameters, getClass(), this, "String");
            }
            String domain = m_credential.getDomain();
            // Same null-to-empty rule as the user, so a domain that was never set reads as "".
            if(domain == null)
                domain = "";
            return returnValue = domain;
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDomain", 1, getClass(), this, traceException, returnValue);
        }
    }

    public void setDomain(String domain)
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(domain, "domain", "String");
                DfTracer.traceMethodEntrance("setDomain", 1, parameters, getClass(), this, "void");
            }
            m_credential.setDomain(domain);
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDomain", 1, getClass(), this, traceException);
        }
    }

    public String getUserArg1()
    {
        Throwable traceException = null;
        String returnValue = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getUserArg1", 1, parameters, getClass(), this, "String");
            }
            String userArg1 = m_credential.getUserArg1();
            // A null first user argument reads as "", which lets matches and writeExternal handle
            // it like any other string.
            if(userArg1 == null)
                userArg1 = "";
            return returnValue = userArg1;
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUserArg1", 1, getClass(), this, traceException, returnValue);
        }
    }

    public void setUserArg1(String userArg1)
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(userArg1, "userArg1", "String");
                DfTracer.traceMethodEntrance("setUserArg1", 1, parameters, getClass(), this, "void");
            }
            m_credential.setUserArg1(userArg1);
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setUserArg1", 1, getClass(), this, traceException);
        }
    }

    // The second user argument is not stored; it always reads as empty
    public String getUserArg2()
    {
        Throwable traceException = null;
        String returnValue = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getUserArg2", 1, parameters, getClass(), this, "String");
            }
            return returnValue = "";
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUserArg2", 1, getClass(), this, traceException, returnValue);
        }
    }

    /**
     * The argument is only logged on entrance; nothing is stored, so a later getUserArg2 still
     * returns "".
     */
    public void setUserArg2(String userArg2)
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(userArg2, "userArg2", "String");
                DfTracer.traceMethodEntrance("setUserArg2", 1, parameters, getClass(), this, "void");
            }
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setUserArg2", 1, getClass(), this, traceException);
        }
    }

    public String getSecurityMode()
    {
        Throwable traceException = null;
        String returnValue = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getSecurityMode", 1, parameters, getClass(), this, "String");
            }
            String securityMode = m_credential.getSecurityMode();
            // Normalized like the other string fields, so an unset security mode reads as "".
            if(securityMode == null)
                securityMode = "";
            return returnValue = securityMode;
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSecurityMode", 1, getClass(), this, traceException, returnValue);
        }
    }

    public void setSecurityMode(String securityMode)
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(securityMode, "securityMode", "String");
                DfTracer.traceMethodEntrance("setSecurityMode", 1, parameters, getClass(), this, "void");
            }
            m_credential.setSecurityMode(securityMode);
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSecurityMode", 1, getClass(), this, traceException);
        }
    }

    public String getApplicationId()
    {
        Throwable traceException = null;
        String returnValue = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getApplicationId", 1, parameters, getClass(), this, "String");
            }
            // Unlike the user, domain and similar fields, the application id is returned as
            // stored, so it can be null.
            return returnValue = m_credential.getApplicationId();
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getApplicationId", 1, getClass(), this, traceException, returnValue);
        }
    }

    public void setApplicationId(String appId)
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(appId, "appId", "String");
                DfTracer.traceMethodEntrance("setApplicationId", 1, parameters, getClass(), this, "void");
            }
            m_credential.setApplicationId(appId);
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setApplicationId", 1, getClass(), this, traceException);
        }
    }

    public String getApplicationToken()
    {
        Throwable traceException = null;
        String returnValue = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getApplicationToken", 1, parameters, getClass(), this, "String");
            }
            // Also returned without null normalization, so callers may receive null for a token
            // that was never set.
            return returnValue = m_credential.getApplicationToken();
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            // The token itself is kept out of the trace
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getApplicationToken", 1, getClass(), this, traceException, returnValue != null ? "********" : null);
        }
    }

    public void setApplicationToken(String token)
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                // The token gets the same masking as the password, with null left visible so the
                // trace shows whether one was supplied.
                parameters[0] = new Parameter(token != null ? "********" : null, "token", "String");
                DfTracer.traceMethodEntrance("setApplicationToken", 1, parameters, getClass(), this, "void");
            }
            m_credential.setApplicationToken(token);
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setApplicationToken", 1, getClass(), this, traceException);
        }
    }

    public boolean getPrincipalMode()
    {
        Throwable traceException = null;
        // The result is seeded with true, so a failed delegate call is traced on exit as true
        // rather than as an unknown value.
        boolean returnValue = true;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPrincipalMode", 1, parameters, getClass(), this, "boolean");
            }
            return returnValue = m_credential.getPrincipalMode();
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPrincipalMode", 1, getClass(), this, traceException, returnValue);
        }
    }

    public void setPrincipalMode(boolean principalMode)
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(principalMode, "principalMode", "boolean");
                DfTracer.traceMethodEntrance("setPrincipalMode", 1, parameters, getClass(), this, "void");
            }
            // Principal mode also controls whether matches compares passwords: when both sides are
            // in principal mode, the passwords are skipped.
            m_credential.setPrincipalMode(principalMode);
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setPrincipalMode", 1, getClass(), this, traceException);
        }
    }

    /**
     * Held only in the credential; it is neither copied by the copy constructor nor written by
     * writeExternal, so a deserialized instance shows the new credential's initial value.
     */
    public boolean getForceAuthentication()
    {
        Throwable traceException = null;
        boolean returnValue = true;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getForceAuthentication", 1, parameters, getClass(), this, "boolean");
            }
            return returnValue = m_credential.getForceAuthentication();
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getForceAuthentication", 1, getClass(), this, traceException, returnValue);
        }
    }

    public void setForceAuthentication(boolean forceAuthentication)
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(forceAuthentication, "forceAuthentication", "boolean");
                DfTracer.traceMethodEntrance("setForceAuthentication", 1, parameters, getClass(), this, "void");
            }
            m_credential.setForceAuthentication(forceAuthentication);
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setForceAuthentication", 1, getClass(), this, traceException);
        }
    }

    /**
     * This pair is forwarded to the credential without tracing, and like force authentication it
     * is neither copied nor serialized.
     */
    public boolean getPeriodicAuthentication()
    {
        return m_credential.getPeriodicAuthentication();
    }

    public void setPeriodicAuthentication(boolean periodicAuthentication)
    {
        m_credential.setPeriodicAuthentication(periodicAuthentication);
    }

    /**
     * The binary credential is passed through untraced as an Object and is not part of copying,
     * matching or the serialized form.
     */
    public Object getBinaryCredential()
    {
        return m_credential.getBinaryCredential();
    }

    public void setBinaryCredential(Object binaryCredential)
    {
        m_credential.setBinaryCredential(binaryCredential);
    }

    /**
     * Compares what equals compares, through the getters, so any IDfLoginInfo can be matched: user,
     * domain, userArg1, security mode and principal mode, and the password unless in principal
     * mode.
     */
    public boolean matches(IDfLoginInfo that)
    {
        // The identity check comes first, so an instance always matches itself without any getter
        // being called.
        if(that == this)
            return true;
        if(that == null)
            return false;
        // All string comparisons go through the normalizing getters, so on a DfLoginInfo a null
        // user and a "" user compare as equal, whereas equals compares the raw credentials.
        return DfUtil.isEqual(getUser(), that.getUser())
            && DfUtil.isEqual(getDomain(), that.getDomain())
            && DfUtil.isEqual(getUserArg1(), that.getUserArg1())
            && DfUtil.isEqual(getSecurityMode(), that.getSecurityMode())
            && getPrincipalMode() == that.getPrincipalMode()
            && (getPrincipalMode() || DfUtil.isEqual(getPassword(), that.getPassword()));
    }

    public DfCredential getCredential()
    {
        Throwable traceException = null;
        DfCredential returnValue = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getCredential", 1, parameters, getClass(), this, "DfCredential");
            }
            // The field itself is returned, so changes made through the returned credential change
            // this login info, its equality and its hash code.
            return returnValue = m_credential;
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCredential", 1, getClass(), this, traceException, returnValue);
        }
    }

    public void writeExternal(ObjectOutput objectOutput)
        throws IOException
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(objectOutput, "objectOutput", "ObjectOutput");
                DfTracer.traceMethodEntrance("writeExternal", 1, parameters, getClass(), this, "void");
            }
            // Unlike the trace, the stream receives the real password and token; the field order
            // written here must stay exactly the order readExternal reads back.
            DfUtil.writeExternalString(getUser(), objectOutput);
            DfUtil.writeExternalString(getPassword(), objectOutput);
            DfUtil.writeExternalString(getDomain(), objectOutput);
            DfUtil.writeExternalString(getUserArg1(), objectOutput);
            DfUtil.writeExternalString(getSecurityMode(), objectOutput);
            // Principal mode is written as the text "true" or "false" so that every field goes
            // through the same string writer.
            DfUtil.writeExternalString((new Boolean(getPrincipalMode())).toString(), objectOutput);
            // The application id and token come from getters that can return null, so these two
            // fields are the only ones whose written value is not normalized to "".
            DfUtil.writeExternalString(getApplicationId(), objectOutput);
            DfUtil.writeExternalString(getApplicationToken(), objectOutput);
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("writeExternal", 1, getClass(), this, traceException);
        }
    }

    public void readExternal(ObjectInput objectInput)
        throws IOException, ClassNotFoundException
    {
        Throwable traceException = null;
        FieldAccessors traceFieldAccess[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(objectInput, "objectInput", "ObjectInput");
                DfTracer.traceMethodEntrance("readExternal", 1, parameters, getClass(), this, "void");
            }
            // Each value is restored through its traced setter, so reading produces one trace
            // entry per field, with the password and token masked.
            setUser(DfUtil.readExternalString(objectInput));
            setPassword(DfUtil.readExternalString(objectInput));
            setDomain(DfUtil.readExternalString(objectInput));
            setUserArg1(DfUtil.readExternalString(objectInput));
            setSecurityMode(DfUtil.readExternalString(objectInput));
            // Boolean.valueOf yields true only for "true" ignoring case; any other text, including
            // an empty string, restores principal mode as false.
            setPrincipalMode((Boolean.valueOf(DfUtil.readExternalString(objectInput))).booleanValue());
            setApplicationId(DfUtil.readExternalString(objectInput));
            // Values that are not in the stream (force and periodic authentication, binary
            // credential) keep the defaults of the credential made by the no-argument constructor.
            setApplicationToken(DfUtil.readExternalString(objectInput));
        }
        catch(Throwable exception)
        {
            traceException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("readExternal", 1, getClass(), this, traceException);
        }
    }

    /**
     * The only instance state: every stored value except the second user argument lives in this
     * credential, which is created once and never replaced.
     */
    private DfCredential m_credential;
    /**
     * Filled on the first traced constructor call and then reused, so Class.forName runs only
     * while the field is still null.
     */
    static Class dfLoginInfoClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the class lookup
     * can sit inside constructor trace calls that declare no checked exceptions.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classNotFoundException)
        {
            // The original exception is attached as the cause, so the failing class name and
            // lookup stack stay visible in the thrown error.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classNotFoundException);
        }
    }
}
