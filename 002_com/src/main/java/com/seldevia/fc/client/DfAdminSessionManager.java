/*
 * Lets a docbase registered under a dotted name such as "sales.host1" also be reached by the text
 * before its first dot, here "sales". setIdentity records this short-to-full mapping in a lazily
 * created synchronized map and then hands the identity to the base class. Each lookup,
 * authentication or session method first passes the caller's name through getDocbaseAlias, which
 * returns the mapped full name or the name unchanged. The map travels after the base state in
 * writeExternal and readExternal, and the copy constructor uses those two methods to clone another
 * instance. Every method and constructor reports its entry, normal return and thrown exception to
 * TracingAspect whenever the BaseTracingAspect guard call returns true.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.session.SessionManager;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The only state this class adds is the alias map. Identity and session handling stay in
 * SessionManager, and each override here only rewrites the docbase name before delegating to it.
 */
public class DfAdminSessionManager extends SessionManager
{

    /**
     * Creates an instance with no alias map yet; getDocbaseAliases builds one on first access.
     */
    public DfAdminSessionManager() {
        // Stays null unless tracing is active, so a per-call JoinPoint is built from the static
        // part at most once per call. The later checks build it only if the before step did not,
        // which is the case when the guard returned false at entry but true afterward.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(constructorJoinPoint, this, this));
            }
            // A null map is the signal getDocbaseAliases uses to create a fresh empty one on first
            // access.
            m_docbaseAliases = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable) {
            // The failure path reports the throwable to the tracing aspect and only then rethrows
            // it, so callers see the same exception whether tracing is on or off.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrowing the same object keeps the original exception type and stack trace for the
            // caller.
            throw throwable;
        }
    }

    /**
     * Copies existingInstance by serializing it into memory and reading the bytes back. Java
     * serialization gives the new instance its own copy of the alias map rather than a shared
     * reference, so later setIdentity calls on either instance do not affect the other.
     */
    public DfAdminSessionManager(DfAdminSessionManager existingInstance) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(copyConstructorJoinPoint, this, this, existingInstance));
            }
            m_docbaseAliases = null;
            // Copy the state of the existing instance through its externalized form
            try {
                // Both halves must use this class's writeExternal and readExternal so that fields
                // are read in the order they were written: base state first, then the alias map.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                existingInstance.writeExternal(oos);
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bis);
                // readExternal overwrites m_docbaseAliases with the deserialized map, replacing
                // the null assigned just above.
                readExternal(ois);
            }
            catch(Exception ex) {
               // IO and class-loading failures are wrapped here, and so are runtime failures such
               // as a NullPointerException from a null existingInstance. As a result the
               // constructor declares no checked exceptions.
               throw new DfCriticalException(ex);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(copyConstructorJoinPoint, this, this, existingInstance);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(copyConstructorJoinPoint, this, this, existingInstance);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Example: "sales.host1" has its first dot at index 5, so key "sales" maps to "sales.host1". A
     * later "sales.host2" replaces that entry, so the short name follows the most recent qualified
     * name. "a.b.c" maps only "a". A name with no dot adds no alias, and a null name throws
     * NullPointerException at indexOf before the base class is reached.
     */
    public void setIdentity(String docbaseName, IDfLoginInfo loginInfo)
        throws DfServiceException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(setIdentityJoinPoint, this, this, docbaseName, loginInfo));
            }
            // A qualified docbase name is also registered under its short name
            int index = docbaseName.indexOf('.');
            if (index != -1) {
                getDocbaseAliases().put(docbaseName.substring(0, index), docbaseName);
            }
            // The identity is stored under the full name as given, which is the name
            // getDocbaseAlias later resolves short names to.
            super.setIdentity(docbaseName, loginInfo);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIdentityJoinPoint, this, this, docbaseName, loginInfo);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIdentityJoinPoint, this, this, docbaseName, loginInfo);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the alias map, creating an empty synchronized HashMap when the field is null. The
     * method lock makes the null check and the creation atomic under concurrent first calls. The
     * synchronized wrapper then guards the individual get, put, remove and clear calls, which
     * callers make outside this lock.
     */
    private synchronized Map getDocbaseAliases() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(getDocbaseAliasesJoinPoint, this, this));
            }
            if(m_docbaseAliases == null) {
                m_docbaseAliases = Collections.synchronizedMap(new HashMap());
            }
            {Map map = m_docbaseAliases;if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDocbaseAliasesJoinPoint, this, this);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(map, joinPoint);
             }return map;}
            
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDocbaseAliasesJoinPoint, this, this);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Looks up the identity under the mapped full name if docbaseName is a registered short name,
     * and otherwise under docbaseName itself. For example, getIdentity("sales") reads what
     * setIdentity("sales.host1", ...) stored.
     */
    public IDfLoginInfo getIdentity(String docbaseName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(getIdentityJoinPoint, this, this, docbaseName));
            }
            {IDfLoginInfo result = (super.getIdentity(getDocbaseAlias(docbaseName)));if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getIdentityJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }return result;}
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getIdentityJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses the same name resolution as getIdentity, so asking about "sales" after
     * setIdentity("sales.host1", ...) checks "sales.host1" in the base class.
     */
    public boolean hasIdentity(String docbaseName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(hasIdentityJoinPoint, this, this, docbaseName));
            }
            {boolean result = (super.hasIdentity(getDocbaseAlias(docbaseName)));if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasIdentityJoinPoint, this, this, docbaseName);
                }
                // The primitive result is boxed because the after-returning advice takes an
                // Object.
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }return result;}
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasIdentityJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Clears the identity stored under the resolved name, then drops the alias keyed by the text
     * before the first dot of the name as passed.
     */
    public void clearIdentity(String docbaseName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(clearIdentityJoinPoint, this, this, docbaseName));
            }
            // Resolution happens before any alias is removed, so a short name still reaches its
            // full name in this call.
            super.clearIdentity(getDocbaseAlias(docbaseName));
            // Removal keys on the argument itself. clearIdentity("sales.host1") finds the dot at
            // index 5 and removes key "sales"; an argument with no dot removes no alias.
            int index = docbaseName.indexOf('.');
            if (index != -1) {
                getDocbaseAliases().remove(docbaseName.substring(0, index));
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(clearIdentityJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(clearIdentityJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Clears identities through the base class first, then empties the alias map so no short name
     * is left pointing at a full name.
     */
    public void clearIdentities() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(clearIdentitiesJoinPoint, this, this));
            }
            super.clearIdentities();
            getDocbaseAliases().clear();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(clearIdentitiesJoinPoint, this, this);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(clearIdentitiesJoinPoint, this, this);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The base class only ever sees the resolved full name, so a short spelling and a qualified
     * spelling of the same docbase authenticate the same identity.
     */
    public void authenticate(String docbaseName)
        throws DfIdentityException, DfAuthenticationException,
        DfPrincipalException, DfServiceException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(authenticateJoinPoint, this, this, docbaseName));
            }
            // The declared identity, authentication, principal and service exceptions from the
            // base class pass through unchanged, after the catch below reports them to tracing.
            super.authenticate(getDocbaseAlias(docbaseName));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(authenticateJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(authenticateJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the base class's session for the resolved name. Like authenticate, it never passes a
     * registered short name to the base class.
     */
    public IDfSession getSession(String docbaseName)
        throws DfIdentityException, DfAuthenticationException,
        DfPrincipalException, DfServiceException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(getSessionJoinPoint, this, this, docbaseName));
            }
            {IDfSession result = (super.getSession(getDocbaseAlias(docbaseName)));if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getSessionJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }return result;}
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getSessionJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Resolves the name the same way as getSession before asking the base class for a new session.
     */
    public IDfSession newSession(String docbaseName)
        throws DfIdentityException, DfAuthenticationException,
        DfPrincipalException, DfServiceException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(newSessionJoinPoint, this, this, docbaseName));
            }
            {IDfSession result = (super.newSession(getDocbaseAlias(docbaseName)));if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(newSessionJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }return result;}
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(newSessionJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Maps a short name to the full name stored by setIdentity, or returns docbaseName unchanged
     * when no alias exists. With "sales" mapped to "sales.host1", the input "sales" gives
     * "sales.host1", while "sales.host1" and "hr" come back as given. Keys added by setIdentity
     * contain no dot, so a dotted name never matches one of them.
     */
    private String getDocbaseAlias(String docbaseName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(getDocbaseAliasJoinPoint, this, this, docbaseName));
            }
            // Creating the map here if needed lets lookups work before any setIdentity call; with
            // an empty map every name comes back unchanged.
            String alias = (String)getDocbaseAliases().get(docbaseName);
            {String result = (alias != null ? alias : docbaseName);if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDocbaseAliasJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }return result;}
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDocbaseAliasJoinPoint, this, this, docbaseName);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Restores state in the order writeExternal wrote it: base fields first, then the alias map
     * object. The map read back replaces whatever map this instance held. If that read fails, the
     * base state has already been restored.
     */
    public synchronized void readExternal(ObjectInput objectInput)
    throws IOException, ClassNotFoundException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(readExternalJoinPoint, this, this, objectInput));
            }
            super.readExternal(objectInput);
            // The cast expects the next object to be a Map. Streams written by writeExternal
            // always hold one, because getDocbaseAliases never returns null.
            m_docbaseAliases = (Map)objectInput.readObject();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(readExternalJoinPoint, this, this, objectInput);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(readExternalJoinPoint, this, this, objectInput);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Writes base state and then the alias map; readExternal depends on this order, so any new
     * field must be added to both methods at matching positions. Being synchronized on this
     * instance, it cannot interleave with readExternal or with the lazy creation in
     * getDocbaseAliases on the same object.
     */
    public synchronized void writeExternal(ObjectOutput objectOutput) throws IOException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(writeExternalJoinPoint, this, this, objectOutput));
            }
            super.writeExternal(objectOutput);
            // Goes through getDocbaseAliases rather than the field, so an empty map, never null,
            // is written even when no alias was ever registered.
            objectOutput.writeObject(getDocbaseAliases());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(writeExternalJoinPoint, this, this, objectOutput);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(writeExternalJoinPoint, this, this, objectOutput);
                }
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Maps a short docbase name to its full dotted name. It is null until getDocbaseAliases or
     * readExternal assigns it.
     */
    private Map m_docbaseAliases;

    /**
     * Static descriptions of each traced method and constructor. They are filled once at class
     * initialization, and Factory.makeJP combines them with the receiver and arguments on each
     * traced call.
     */
    private static JoinPoint.StaticPart setIdentityJoinPoint;
    private static JoinPoint.StaticPart getDocbaseAliasesJoinPoint;
    private static JoinPoint.StaticPart getIdentityJoinPoint;
    private static JoinPoint.StaticPart hasIdentityJoinPoint;
    private static JoinPoint.StaticPart clearIdentityJoinPoint;
    private static JoinPoint.StaticPart clearIdentitiesJoinPoint;
    private static JoinPoint.StaticPart authenticateJoinPoint;
    private static JoinPoint.StaticPart getSessionJoinPoint;
    private static JoinPoint.StaticPart newSessionJoinPoint;
    private static JoinPoint.StaticPart getDocbaseAliasJoinPoint;
    private static JoinPoint.StaticPart readExternalJoinPoint;
    private static JoinPoint.StaticPart writeExternalJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;
    private static JoinPoint.StaticPart copyConstructorJoinPoint;

    
    static {
        // Runs at class initialization, before any constructor or method, so every static part is
        // set before makeJP reads it.
        ajc$preClinit();
    }


    
    /**
     * Creates one Factory for this class and builds each static part from a join point kind and a
     * signature. Each signature gives the name, declaring type, parameter types, parameter names,
     * thrown types and return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DfAdminSessionManager.java", DfAdminSessionManager.class);
        setIdentityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdentity", "com.seldevia.fc.client.DfAdminSessionManager", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo", "docbaseName:loginInfo", "com.seldevia.fc.client.DfServiceException", "void"), 55);
        getDocbaseAliasesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getDocbaseAliases", "com.seldevia.fc.client.DfAdminSessionManager", "", "", "", "java.util.Map"), 64);
        readExternalJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("21", "readExternal", "com.seldevia.fc.client.DfAdminSessionManager", "java.io.ObjectInput", "objectInput", "java.io.IOException:java.lang.ClassNotFoundException", "void"), 126);
        writeExternalJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("21", "writeExternal", "com.seldevia.fc.client.DfAdminSessionManager", "java.io.ObjectOutput", "objectOutput", "java.io.IOException", "void"), 132);
        // Constructors are described as initialization join points, while the other entries
        // describe method executions.
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfAdminSessionManager", "", "", ""), 26);
        // The copy constructor's signature lists existingInstance as its single parameter,
        // matching the extra argument that constructor passes to makeJP.
        copyConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfAdminSessionManager", "com.seldevia.fc.client.DfAdminSessionManager", "existingInstance", ""), 26);
        getIdentityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIdentity", "com.seldevia.fc.client.DfAdminSessionManager", "java.lang.String", "docbaseName", "", "com.seldevia.fc.common.IDfLoginInfo"), 72);
        hasIdentityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasIdentity", "com.seldevia.fc.client.DfAdminSessionManager", "java.lang.String", "docbaseName", "", "boolean"), 77);
        clearIdentityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearIdentity", "com.seldevia.fc.client.DfAdminSessionManager", "java.lang.String", "docbaseName", "", "void"), 82);
        clearIdentitiesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearIdentities", "com.seldevia.fc.client.DfAdminSessionManager", "", "", "", "void"), 93);
        authenticateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "authenticate", "com.seldevia.fc.client.DfAdminSessionManager", "java.lang.String", "docbaseName", "com.seldevia.fc.client.DfIdentityException:com.seldevia.fc.client.DfAuthenticationException:com.seldevia.fc.client.DfPrincipalException:com.seldevia.fc.client.DfServiceException", "void"), 100);
        getSessionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.DfAdminSessionManager", "java.lang.String", "docbaseName", "com.seldevia.fc.client.DfIdentityException:com.seldevia.fc.client.DfAuthenticationException:com.seldevia.fc.client.DfPrincipalException:com.seldevia.fc.client.DfServiceException", "com.seldevia.fc.client.IDfSession"), 106);
        newSessionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.DfAdminSessionManager", "java.lang.String", "docbaseName", "com.seldevia.fc.client.DfIdentityException:com.seldevia.fc.client.DfAuthenticationException:com.seldevia.fc.client.DfPrincipalException:com.seldevia.fc.client.DfServiceException", "com.seldevia.fc.client.IDfSession"), 112);
        getDocbaseAliasJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDocbaseAlias", "com.seldevia.fc.client.DfAdminSessionManager", "java.lang.String", "docbaseName", "", "java.lang.String"), 117);
    }

    
}
