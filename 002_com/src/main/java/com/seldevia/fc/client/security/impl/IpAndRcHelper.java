/*
 * Static helpers that look up, create and fill the security objects tied to a public identity:
 * public key certificates, client registrations, client rights and their ACLs. They also check
 * whether a session's repository defines the types these objects need. Lookups run DQL selects on
 * client_id or key_identifier, reject duplicate rows and load the single matching object through
 * the session. getCertificate(IPublicIdentity) tries the registration first, then the rights
 * record, and each of those resolves through its stored public key identifier. Every method except
 * escapeDqlLiteral and the static setup reports entry, return value and thrown exceptions to
 * TracingAspect through a join point part built once in the static initializer.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.privilege.internal.IClientRegistration;
import com.seldevia.fc.client.privilege.internal.IClientRights;
import com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate;
import com.seldevia.fc.client.security.internal.IPublicIdentity;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private holder of static methods with no instance state. The only shared state is the
 * join point parts and assertionsOff, both set during class initialization and never changed
 * afterwards, so the methods have no required call order among themselves.
 */
class IpAndRcHelper
{
    /**
     * Static join point descriptions, one per traced method, all assigned in preClinit before any
     * method can run. Each method passes its own part to Factory.makeJP. The numeric suffixes do
     * not follow method order: joinPointPart2 belongs to initIsPrivilegeRightsSupportedFlag and
     * joinPointPart0 to getDocbaseVer, so check preClinit before reusing one.
     */
    private static JoinPoint.StaticPart joinPointPart10;
    private static JoinPoint.StaticPart joinPointPart11;
    private static JoinPoint.StaticPart joinPointPart12;
    private static JoinPoint.StaticPart joinPointPart13;
    private static JoinPoint.StaticPart joinPointPart14;
    private static JoinPoint.StaticPart joinPointPart15;
    private static JoinPoint.StaticPart joinPointPart16;
    private static JoinPoint.StaticPart joinPointPart2;
    private static JoinPoint.StaticPart joinPointPart17;
    private static JoinPoint.StaticPart joinPointPart5;
    private static JoinPoint.StaticPart joinPointPart6;
    private static JoinPoint.StaticPart joinPointPart3;
    private static JoinPoint.StaticPart joinPointPart4;
    private static JoinPoint.StaticPart joinPointPart7;
    private static JoinPoint.StaticPart joinPointPart0;
    private static JoinPoint.StaticPart joinPointPart18;
    private static JoinPoint.StaticPart joinPointPart1;
    /**
     * True when assertions are disabled for this class. Every guard of the form !assertionsOff &&
     * ... then short-circuits, so the null and emptiness checks only throw AssertionError under
     * -ea. Without -ea, a null argument surfaces later as a NullPointerException or a library
     * error instead.
     */
    private static final boolean assertionsOff;
    private static JoinPoint.StaticPart joinPointPart9;
    private static JoinPoint.StaticPart joinPointPart8;

    /**
     * Returns true only when the session's repository defines both dm_client_rights and
     * dm_public_key_certificate. On success it logs the repository name and trimmed server
     * version. The session is cast to ISession, so any other IDfSession implementation fails with
     * ClassCastException. Type lookup errors other than not-found propagate as DfException.
     */
    static boolean initIsPrivilegeRightsSupportedFlag(IDfSession docbaseSession)
        throws DfException
    {
        // Built lazily by whichever tracing hook runs first, then reused by the later hooks, so
        // one call produces at most one join point object. It stays null when tracing is off.
        JoinPoint point = null;
        try
        {
            // The tracing condition is evaluated again at each hook rather than once per call. If
            // it turns on between entry and exit, the after hook finds point still null and builds
            // the join point itself; the repeated null checks exist for this case.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart2, null, null, docbaseSession);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean supported = false;
            // Only enforced with assertions enabled; otherwise a null session fails in the
            // cast-dependent type check below.
            if (!(assertionsOff) && null == docbaseSession)
                throw new AssertionError();
            ISession sess = (ISession)docbaseSession;
            // The && short-circuits, so dm_public_key_certificate is probed only when
            // dm_client_rights exists. One missing type is enough to return false.
            if (typeExists("dm_client_rights", sess) && typeExists("dm_public_key_certificate", sess))
            {
                // getDocbaseVer is called only on this success path, so the server version is
                // fetched solely for the debug message. If the version is empty and assertions are
                // on, that call throws an AssertionError that escapes this method.
                DfLogger.debug(IpAndRcHelper.class, "local docbase server {0} version {1} supported", new Object[] {
                    docbaseSession.getDocbaseName(), getDocbaseVer(docbaseSession)
                }, null);
                supported = true;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed because the after-returning hook takes an Object.
                Object result = Conversions.booleanObject(supported);
                if (point == null)
                    point = Factory.makeJP(joinPointPart2, null, null, docbaseSession);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return supported;
        }
        catch (Throwable throwable)
        {
            // Catches every Throwable, including AssertionError and runtime exceptions, reports it
            // to the after-throwing hook and rethrows the same object. Java's precise rethrow rule
            // allows this under the DfException clause, because the try block can only throw
            // DfException or unchecked types.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart2, null, null, docbaseSession);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same check as initIsPrivilegeRightsSupportedFlag, but requires dm_client_registration
     * together with dm_public_key_certificate. The debug message names the session as a global
     * registry. A false result means at least one of the two types is missing; it does not mean
     * the query failed.
     */
    static boolean initIsPrivilegeRegistrationSupportedFlag(IDfSession grSession)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart1, null, null, grSession);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean supported = false;
            if (!(assertionsOff) && null == grSession)
                throw new AssertionError();
            ISession sess = (ISession)grSession;
            // The certificate type is probed only when the registration type exists. Each probe is
            // one getLiteType call through typeExists.
            if (typeExists("dm_client_registration", sess) && typeExists("dm_public_key_certificate", sess))
            {
                DfLogger.debug(IpAndRcHelper.class, "global registry server {0} version {1} supported", new Object[] {
                    grSession.getDocbaseName(), getDocbaseVer(grSession)
                }, null);
                supported = true;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(supported);
                if (point == null)
                    point = Factory.makeJP(joinPointPart1, null, null, grSession);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return supported;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart1, null, null, grSession);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session's server version with surrounding whitespace removed. For example, "
     * abc  " becomes "abc". The value is used in log messages and in the
     * DFC_SECURITY_GR_UNSUPPORTED exception arguments.
     */
    static String getDocbaseVer(IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart0, null, null, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!(assertionsOff) && null == session)
                throw new AssertionError();
            // The version is trimmed before the assertion below, so a version made only of spaces
            // trims to empty and is rejected when assertions are enabled.
            String dbver = session.getServerVersion();
            dbver = dbver.trim();
            // This emptiness check is active only under -ea. Without assertions an empty string is
            // returned as-is.
            if (!assertionsOff && (null == dbver || 0 >= dbver.length()))
                throw new AssertionError();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart0, null, null, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dbver, point);
            }
            return dbver;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart0, null, null, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Tests for a type by asking the session for its lite type and discarding the result. The call
     * either succeeds (true) or throws DfNameNotFoundException (false). Any other DfException is
     * not caught here and propagates to the caller.
     */
    static boolean typeExists(String typeName, ISession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart3, null, null, typeName, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean exists = false;
            try
            {
                // Only success or failure of this lookup matters; the returned type description is
                // not used.
                session.getLiteType(typeName);
                exists = true;
            }
            catch (DfNameNotFoundException notFound) { }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(exists);
                if (point == null)
                    point = Factory.makeJP(joinPointPart3, null, null, typeName, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return exists;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart3, null, null, typeName, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Copies the identity's certificate and alias into a new certificate object, saves it, reloads
     * it by object id and returns its key identifier. If the stored key identifier is null or
     * empty, the object id string is used as the identifier and a second save stores it. The
     * returned identifier is what fillAndSaveClientRegistration and fillAndSaveClientRights expect
     * as pkIdentifier.
     */
    static String fillAndSavePersistentCertificate(IPublicKeyCertificate dbCert, IPublicIdentity iks, IDfSession s)
        throws DfException
    {
        // dbCert is replaced by the reloaded object below; tracing reports the argument as passed in
        IPublicKeyCertificate originalCert = dbCert;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart4, null, null, new Object[] {
                        originalCert, iks, s
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // These three checks only fire with assertions enabled; without them a null dbCert or
            // iks throws NullPointerException at the setter calls below.
            if (!(assertionsOff) && null == s)
                throw new AssertionError();
            if (!assertionsOff && null == iks)
                throw new AssertionError();
            if (!assertionsOff && null == dbCert)
                throw new AssertionError();
            // Both values stay in memory until save; a failure before the first save leaves
            // nothing stored.
            dbCert.setCertificate(iks.getCertificate());
            dbCert.setObjectName(iks.getAlias());
            // The key type is not set anywhere in this method, so the object passed in must
            // already carry the DFC key type. The check runs only with assertions enabled.
            if (!assertionsOff && IPublicKeyCertificate.KEY_TYPE_DFC.intValue() != dbCert.getKeyType())
                throw new AssertionError();
            // The id is read before saving so the object can be fetched again afterwards. It is
            // also the fallback key identifier.
            IDfId oid = dbCert.getObjectId();
            dbCert.save();
            // dbCert now points at the freshly loaded object. The key identifier and the logged
            // certificate value therefore come from what the session returns after the save, not
            // from the object filled above. The traced argument stays originalCert.
            dbCert = (IPublicKeyCertificate)s.getObject(oid);
            String pkIdentifier = dbCert.getKeyIdentifier();
            DfLogger.info(IpAndRcHelper.class, "filling in {0} a new record with this persistent certificate:\n{1}", new Object[] {
                s.getDocbaseName(), dbCert.getCertificateValue()
            }, null);
            // Fallback path. When no key identifier came back, the object id string becomes the
            // identifier, a warning with it is logged, and the object is saved a second time. In
            // that case the returned value equals oid.toString().
            if (null == pkIdentifier || 0 == pkIdentifier.length())
            {
                pkIdentifier = oid.toString();
                dbCert.setKeyIdentifier(pkIdentifier);
                DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_PUBLICKEY_REFERENCE", new Object[] {
                    dbCert.getKeyIdentifier()
                }, null);
                dbCert.save();
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart4, null, null, new Object[] {
                        originalCert, iks, s
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pkIdentifier, point);
            }
            return pkIdentifier;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart4, null, null, new Object[] {
                        originalCert, iks, s
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Fills a registration object for the identity and saves it once. It sets the object name from
     * buildRegistrationOrRightsObjectName, the client id from the identity, the host name from
     * DfUtil, the given public key identifier and the ACL. Nothing is stored until the final save,
     * so an exception from any setter leaves the repository unchanged.
     */
    static void fillAndSaveClientRegistration(IClientRegistration reg, IPublicIdentity iks, String pkIdentifier, IDfACL acl)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart5, null, null, new Object[] {
                        reg, iks, pkIdentifier, acl
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!(assertionsOff) && null == reg)
                throw new AssertionError();
            if (!assertionsOff && null == iks)
                throw new AssertionError();
            if (!assertionsOff && null == acl)
                throw new AssertionError();
            // The info message is logged before the pkIdentifier check, so a rejected call still
            // leaves a log line naming the identity.
            DfLogger.info(IpAndRcHelper.class, "filling a new registration record for {0}", new Object[] {
                iks.getIdentity()
            }, null);
            // pkIdentifier must be non-empty when assertions are enabled. It links the
            // registration to a certificate through key_identifier, which
            // getCertificate(IClientRegistration, IDfSession) later follows.
            if (!assertionsOff && (null == pkIdentifier || 0 >= pkIdentifier.length()))
                throw new AssertionError();
            // Builds the name from alias, host name and the last six characters of the identity.
            // An identity shorter than six characters makes this throw before any field is set.
            reg.setObjectName(buildRegistrationOrRightsObjectName(iks));
            reg.setClientId(iks.getIdentity());
            // This is the same host name helper that buildRegistrationOrRightsObjectName uses, so
            // the host_name field and the host part of the object name agree.
            String myHostName = DfUtil.getMyHostNameForPrivilegedDfc();
            reg.setHostName(myHostName);
            reg.setPublicKeyIdentifier(pkIdentifier);
            reg.setACL(acl);
            reg.save();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart5, null, null, new Object[] {
                        reg, iks, pkIdentifier, acl
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart5, null, null, new Object[] {
                        reg, iks, pkIdentifier, acl
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same filling as fillAndSaveClientRegistration applied to a rights object, plus the two flags
     * for allowing all roles and all privileged modules. The object is saved once at the end. All
     * four object arguments are asserted non-null, and pkIdentifier non-empty, before anything is
     * logged or set.
     */
    static void fillAndSaveClientRights(IClientRights rights, IPublicIdentity iks, String pkIdentifier, IDfACL acl, boolean allowAllRoles, boolean allowAllModules)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart6, null, null, new Object[] {
                        rights, iks, pkIdentifier, acl, Conversions.booleanObject(allowAllRoles), Conversions.booleanObject(allowAllModules)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!(assertionsOff) && null == rights)
                throw new AssertionError();
            if (!assertionsOff && null == iks)
                throw new AssertionError();
            if (!assertionsOff && null == acl)
                throw new AssertionError();
            if (!assertionsOff && (null == pkIdentifier || 0 >= pkIdentifier.length()))
                throw new AssertionError();
            DfLogger.info(IpAndRcHelper.class, "filling a new rights record for {0}", new Object[] {
                iks.getIdentity()
            }, null);
            rights.setObjectName(buildRegistrationOrRightsObjectName(iks));
            rights.setClientId(iks.getIdentity());
            String myHostName = DfUtil.getMyHostNameForPrivilegedDfc();
            rights.setHostName(myHostName);
            rights.setPublicKeyIdentifier(pkIdentifier);
            rights.setACL(acl);
            // The flags are copied straight from the arguments; this method applies no defaults.
            rights.setAllowAllRoles(allowAllRoles);
            rights.setAllowAllPrivModules(allowAllModules);
            rights.save();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart6, null, null, new Object[] {
                        rights, iks, pkIdentifier, acl, Conversions.booleanObject(allowAllRoles), Conversions.booleanObject(allowAllModules)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart6, null, null, new Object[] {
                        rights, iks, pkIdentifier, acl, Conversions.booleanObject(allowAllRoles), Conversions.booleanObject(allowAllModules)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Adds three grants to the given ACL: dm_owner and dm_sysadmin at level 7, and dm_bof_registry
     * at level 3. It then saves the ACL and returns the same object, so a caller can pass the
     * result straight into a fill method. The grants only change the in-memory ACL until save
     * runs.
     */
    static IDfACL fillAndSaveACLForPublicKeyCertificate(IDfACL acl)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart7, null, null, acl);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!(assertionsOff) && null == acl)
                throw new AssertionError();
            acl.grant("dm_owner", 7, null);
            acl.grant("dm_sysadmin", 7, null);
            acl.grant("dm_bof_registry", 3, null);
            acl.save();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart7, null, null, acl);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acl, point);
            }
            return acl;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart7, null, null, acl);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Grants only dm_owner and dm_sysadmin, at the same level as the certificate ACL, then saves
     * and returns the same ACL. Unlike the other two ACL helpers, it adds no third grantee.
     */
    static IDfACL fillAndSaveACLForClientRights(IDfACL acl)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart8, null, null, acl);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!(assertionsOff) && null == acl)
                throw new AssertionError();
            acl.grant("dm_owner", 7, null);
            acl.grant("dm_sysadmin", 7, null);
            acl.save();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart8, null, null, acl);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acl, point);
            }
            return acl;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart8, null, null, acl);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Grants dm_owner and dm_sysadmin as in the rights ACL, adds dm_world at level 2, then saves
     * and returns the same object.
     */
    static IDfACL fillAndSaveACLForClientRegistration(IDfACL acl)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart9, null, null, acl);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!(assertionsOff) && null == acl)
                throw new AssertionError();
            acl.grant("dm_owner", 7, null);
            acl.grant("dm_sysadmin", 7, null);
            acl.grant("dm_world", 2, null);
            acl.save();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart9, null, null, acl);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acl, point);
            }
            return acl;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart9, null, null, acl);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reports whether a certificate can be resolved for the registration. It logs a timestamp
     * before the lookup and another, with found or not found, after it. A null registration yields
     * false without any query.
     */
    static boolean isCertificate(IClientRegistration reg, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart10, null, null, reg, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfLogger.debug(IpAndRcHelper.class, "start isCertificate at {0}", new Object[] {
                new Date()
            }, null);
            // Delegates to getCertificate(IClientRegistration, IDfSession), so a null
            // registration, an empty public key identifier or no matching row all give false. A
            // duplicate certificate row throws instead of returning.
            boolean result = null != getCertificate(reg, session);
            DfLogger.info(IpAndRcHelper.class, "isCertificate at {0} ->> result: {1}", new Object[] {
                new Date(), result ? "found" : "not found"
            }, null);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null)
                    point = Factory.makeJP(joinPointPart10, null, null, reg, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart10, null, null, reg, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Resolves the certificate referenced by the registration's public key identifier. A null
     * registration returns null without touching the session. Otherwise the String overload
     * decides: an empty identifier gives null, and a missing certificate type or duplicate rows
     * raise DfException.
     */
    static IPublicKeyCertificate getCertificate(IClientRegistration reg, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart11, null, null, reg, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IPublicKeyCertificate cert = reg != null ? getCertificate(reg.getPublicKeyIdentifier(), session) : null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart11, null, null, reg, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cert, point);
            }
            return cert;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart11, null, null, reg, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same resolution as the registration overload, but reads the public key identifier from a
     * rights object. getRights calls this to warn when a rights record points at no certificate.
     */
    static IPublicKeyCertificate getCertificate(IClientRights rights, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart12, null, null, rights, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IPublicKeyCertificate cert = rights != null ? getCertificate(rights.getPublicKeyIdentifier(), session) : null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart12, null, null, rights, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cert, point);
            }
            return cert;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart12, null, null, rights, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Finds the identity's certificate by first looking for its registration on this session and
     * falling back to its rights record only when no registration exists. Both lookups use the
     * same session. A registration whose certificate is missing returns null without consulting
     * rights.
     */
    static IPublicKeyCertificate getCertificate(IPublicIdentity pi, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart13, null, null, pi, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IPublicKeyCertificate cert;
            // A duplicate registration throws here, so the rights fallback is never reached in
            // that case.
            IClientRegistration reg = getRegistration(pi, session);
            if (null != reg)
            {
                cert = getCertificate(reg, session);
            } else
            {
                IClientRights rights = getRights(pi, session);
                // getRights has already loaded and checked this rights object's certificate, so
                // this second lookup repeats the same query.
                cert = null == rights ? null : getCertificate(rights, session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart13, null, null, pi, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cert, point);
            }
            return cert;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart13, null, null, pi, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Loads the certificate whose key_identifier equals the given value. It returns null for a
     * null or empty identifier, a null session, no matching row or a null query result. It throws
     * DfException when the certificate type is missing or more than one row matches.
     */
    static IPublicKeyCertificate getCertificate(String publicKeyIdentifier, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart14, null, null, publicKeyIdentifier, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IPublicKeyCertificate cert = null;
            if (null != publicKeyIdentifier && 0 != publicKeyIdentifier.length())
            {
                // A null session is logged as an illegal state and yields null rather than an
                // exception.
                if (null == session)
                {
                    DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_ILLEGAL_STATE", new Object[] {
                        "null session"
                    }, null);
                } else
                {
                    // The same existence probe as typeExists, written out here because this method
                    // takes an IDfSession and casts it directly.
                    boolean supported = false;
                    try
                    {
                        ((ISession)session).getLiteType("dm_public_key_certificate");
                        supported = true;
                    }
                    catch (DfNameNotFoundException notFound) { }
                    // Absence of the certificate type is an error here, unlike in the init...Flag
                    // methods, which just return false. The message arguments are the server
                    // version and the literal "docbase".
                    if (!supported)
                        throw new DfException("DFC_SECURITY_GR_UNSUPPORTED", new Object[] {
                            getDocbaseVer(session), "docbase"
                        }, null);
                    int count = 0;
                    String oid = null;
                    // The identifier is escaped before it is placed between quotes. For example,
                    // ab'c becomes where key_identifier ='ab''c', so an embedded quote cannot end
                    // the literal.
                    DfQuery dq = new DfQuery();
                    StringBuffer sb = new StringBuffer();
                    sb.append("select r_object_id from ");
                    sb.append("dm_public_key_certificate");
                    sb.append(" where ");
                    sb.append("key_identifier");
                    sb.append(" ='");
                    sb.append(escapeDqlLiteral(publicKeyIdentifier));
                    sb.append("'");
                    String dqls = sb.toString();
                    DfLogger.debug(IpAndRcHelper.class, "checking {0} with {1}", new Object[] {
                        "dm_public_key_certificate", session.getDocbaseName()
                    }, null);
                    DfLogger.debug(IpAndRcHelper.class, "getCertificate: {0}", new Object[] {
                        dqls
                    }, null);
                    dq.setDQL(dqls);
                    IDfCollection col = dq.execute(session, 0);
                    if (col != null)
                    {
                        // Counts every returned row but keeps only the last r_object_id.
                        for (; col.next(); count++)
                            oid = col.getString("r_object_id");

                        // Closed before the result is judged, so the duplicate exception below is
                        // thrown with the collection already closed.
                        col.close();
                        // Decision table: zero rows or an empty last id gives null, more than one
                        // row throws DFC_SECURITY_CERTIFICATE_DUPLICATE, and exactly one row loads
                        // that object. For example, count 1 with id X loads X, while count 2 with
                        // non-empty ids throws.
                        if (0 == count || null == oid || 0 == oid.length())
                            cert = null;
                        else
                        if (1 != count)
                            throw new DfException("DFC_SECURITY_CERTIFICATE_DUPLICATE", new Object[] {
                                session.getDocbaseName(), publicKeyIdentifier
                            });
                        else
                            cert = (IPublicKeyCertificate)session.getObject(new DfId(oid));
                        // The message reads "is not" when nothing was loaded, otherwise "is (oid:
                        // ...)" with the id that was fetched.
                        DfLogger.debug(IpAndRcHelper.class, "certificate {0} found for {1}", new Object[] {
                            cert == null ? "is not" : (new StringBuilder()).append("is (oid: ").append(oid).append(")").toString(), publicKeyIdentifier
                        }, null);
                    } else
                    {
                        // A null collection is treated as a failed query. It logs the kind
                        // "certificate" with repository and identifier, and cert stays null.
                        DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_QUERY_STATUS", new Object[] {
                            "certificate", session.getDocbaseName(), publicKeyIdentifier
                        }, null);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart14, null, null, publicKeyIdentifier, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cert, point);
            }
            return cert;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart14, null, null, publicKeyIdentifier, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the key identifier of the identity's certificate, creating and saving a new
     * certificate object when none is found through the identity's registration or rights. When
     * one exists, its stored certificate must equal the identity's certificate, otherwise
     * DfCriticalException is thrown. Duplicate registration, rights or certificate rows propagate
     * as DfException from the lookup.
     */
    static String createNewCertificateObjectIfNeeded(IPublicIdentity publicIdentity, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart15, null, null, publicIdentity, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String pkIdentifier = null;
            // The lookup goes through registration or rights records, so a certificate row not
            // referenced by either of them is not found here, and a new one is created.
            IPublicKeyCertificate cert = getCertificate(publicIdentity, session);
            if (null == cert)
            {
                DfLogger.debug(IpAndRcHelper.class, "certificate not found in {0} for {1}", new Object[] {
                    session.getDocbaseName(), publicIdentity.getIdentity()
                }, null);
                // A new object is created and filled, then its identifier comes from the stored
                // object or falls back to its object id, as fillAndSavePersistentCertificate does.
                cert = (IPublicKeyCertificate)session.newObject("dm_public_key_certificate");
                pkIdentifier = fillAndSavePersistentCertificate(cert, publicIdentity, session);
            } else
            {
                DfLogger.debug(IpAndRcHelper.class, "certificate found in {0} for {1}", new Object[] {
                    session.getDocbaseName(), publicIdentity.getIdentity()
                }, null);
                // The comparison calls equals on the identity's certificate, so that value must be
                // non-null. Any difference, even for the same identity, aborts with a critical
                // exception instead of replacing the stored certificate.
                if (!publicIdentity.getCertificate().equals(cert.getCertificate()))
                    throw new DfCriticalException("DFC_SECURITY_CERTIFICATE_MISMATCH", new Object[] {
                        session.getDocbaseName(), publicIdentity.getIdentity()
                    });
                // The existing key identifier is returned as stored; no fallback to the object id
                // is applied on this path.
                pkIdentifier = cert.getKeyIdentifier();
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart15, null, null, publicIdentity, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pkIdentifier, point);
            }
            return pkIdentifier;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart15, null, null, publicIdentity, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Loads the single dm_client_rights object whose client_id equals the identity. It returns
     * null when there is no row or the query result is null, and throws when more than one row
     * matches. A rights object whose certificate cannot be resolved is still returned, with a
     * warning logged.
     */
    static IClientRights getRights(IPublicIdentity iks, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart16, null, null, iks, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!(assertionsOff) && null == session)
                throw new AssertionError();
            if (!assertionsOff && null == iks)
                throw new AssertionError();
            IClientRights rights = null;
            int count = 0;
            String oid = null;
            DfQuery dq = new DfQuery();
            StringBuffer sb = new StringBuffer();
            sb.append("select r_object_id from ");
            sb.append("dm_client_rights");
            sb.append(" where client_id='");
            // The identity is escaped the same way as the key identifier, so a quote in it is
            // doubled inside the literal.
            sb.append(escapeDqlLiteral(iks.getIdentity()));
            sb.append("'");
            String dqls = sb.toString();
            DfLogger.debug(IpAndRcHelper.class, "checking {0} with docbase {1}", new Object[] {
                "dm_client_rights", session.getDocbaseName()
            }, null);
            DfLogger.debug(IpAndRcHelper.class, "getRights: {0}", new Object[] {
                dqls
            }, null);
            dq.setDQL(dqls);
            IDfCollection col = dq.execute(session, 0);
            if (col != null)
            {
                // Counts rows and keeps the last id, as in getCertificate(String, IDfSession).
                for (; col.next(); count++)
                    oid = col.getString("r_object_id");

                col.close();
                // Duplicates are rejected before any object is loaded. Unlike the certificate
                // lookup, this check runs before the empty-id test, so two rows throw even if the
                // last id is empty.
                if (1 < count)
                    throw new DfException("DFC_SECURITY_DOCBASE_RIGHTS_DUPLICATE", new Object[] {
                        session.getDocbaseName(), iks.getIdentity()
                    });
                if (null == oid || 0 == oid.length())
                {
                    rights = null;
                } else
                {
                    // The certificate lookup here can itself throw, for example for duplicate
                    // certificate rows or a missing certificate type, and that aborts getRights.
                    IClientRights rObj = (IClientRights)session.getObject(new DfId(oid));
                    IPublicKeyCertificate c = getCertificate(rObj, session);
                    // A missing certificate only produces a warning naming the client id; the
                    // rights object is still returned.
                    if (null == c)
                        DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_DOCBASE_NOCERT", new Object[] {
                            rObj.getClientId(), session.getDocbaseName()
                        }, null);
                    rights = rObj;
                }
            } else
            {
                // Null collection: the warning names the kind "rights" and rights stays null.
                DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_QUERY_STATUS", new Object[] {
                    "rights", session.getDocbaseName(), iks.getIdentity()
                }, null);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart16, null, null, iks, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rights, point);
            }
            return rights;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart16, null, null, iks, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Loads the single dm_client_registration object whose client_id equals the identity, using
     * the given session, which the log calls the global registry. There are no assertions here, so
     * a null iks or grSession fails with NullPointerException when the query is built or logged.
     * The row handling matches getRights, except that the registration's certificate is not
     * checked.
     */
    static IClientRegistration getRegistration(IPublicIdentity iks, IDfSession grSession)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart17, null, null, iks, grSession);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IClientRegistration reg = null;
            int count = 0;
            String oid = null;
            DfQuery dq = new DfQuery();
            StringBuffer sb = new StringBuffer();
            sb.append("select r_object_id from ");
            sb.append("dm_client_registration");
            sb.append(" where client_id='");
            sb.append(escapeDqlLiteral(iks.getIdentity()));
            sb.append("'");
            String dqls = sb.toString();
            DfLogger.debug(IpAndRcHelper.class, "checking {0} with global registry {1}", new Object[] {
                "dm_client_registration", grSession.getDocbaseName()
            }, null);
            DfLogger.debug(IpAndRcHelper.class, "getRegistration: {0}", new Object[] {
                dqls
            }, null);
            dq.setDQL(dqls);
            IDfCollection col = dq.execute(grSession, 0);
            if (col != null)
            {
                for (; col.next(); count++)
                    oid = col.getString("r_object_id");

                col.close();
                // More than one matching registration throws before any object is loaded.
                if (1 < count)
                    throw new DfException("DFC_SECURITY_GR_REGISTRATION_DUPLICATE", new Object[] {
                        grSession.getDocbaseName(), iks.getIdentity()
                    });
                // No rows or an empty id returns null; otherwise the object with that id is
                // fetched.
                if (null == oid || 0 == oid.length())
                    reg = null;
                else
                    reg = (IClientRegistration)grSession.getObject(new DfId(oid));
            } else
            {
                DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_QUERY_STATUS", new Object[] {
                    "registration", grSession.getDocbaseName(), iks.getIdentity()
                }, null);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart17, null, null, iks, grSession);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(reg, point);
            }
            return reg;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart17, null, null, iks, grSession);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Joins alias, host name and the last six characters of the identity with underscores. For
     * example, alias "dfc", host "hostA" and identity "idABCDEF123456" give "dfc_hostA_123456".
     * Both fill methods use it for object_name, so a registration and a rights record for the same
     * identity and host get the same name.
     */
    static String buildRegistrationOrRightsObjectName(IPublicIdentity iks)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart18, null, null, iks);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // 200 is only the initial capacity; a longer name grows the buffer.
            StringBuffer name = new StringBuffer(200);
            name.append(iks.getAlias());
            name.append("_");
            name.append(DfUtil.getMyHostNameForPrivilegedDfc());
            name.append("_");
            // The begin index is length minus six. For an identity of four characters it is -2,
            // and substring throws StringIndexOutOfBoundsException, which the catch reports and
            // rethrows.
            name.append(iks.getIdentity().substring(iks.getIdentity().length() - 6));
            String objectName = name.toString();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart18, null, null, iks);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectName, point);
            }
            return objectName;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(joinPointPart18, null, null, iks);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Doubles single quotes so a value can sit inside a quoted DQL literal; null is passed through unchanged.
    private static String escapeDqlLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * preClinit runs first so every join point part is set before assertionsOff is computed. Class
     * initialization finishes both before any static method here can run.
     */
    static
    {
        preClinit();
        assertionsOff = !IpAndRcHelper.class.desiredAssertionStatus();
    }

    /**
     * Creates the Factory for this file and class, then builds one static join point part per
     * traced method. Each part records the method name, the declaring class, the parameter types
     * and names as colon-separated lists, the declared exception and the return type. These must
     * match the method signatures for the tracing output to describe the calls correctly.
     */
    private static void preClinit()
    {
        Factory factory = new Factory("IpAndRcHelper.java", IpAndRcHelper.class);
        joinPointPart0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "getDocbaseVer", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "java.lang.String"), 35);
        joinPointPart1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "initIsPrivilegeRegistrationSupportedFlag", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfSession", "grSession", "com.seldevia.fc.common.DfException", "boolean"), 45);
        joinPointPart10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "isCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IClientRegistration:com.seldevia.fc.client.IDfSession", "reg:session", "com.seldevia.fc.common.DfException", "boolean"), 221);
        // The four getCertificate parts share one name and differ only by parameter type list:
        // registration, rights, public identity and String. This is how the trace tells the
        // overloads apart.
        joinPointPart11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "getCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IClientRegistration:com.seldevia.fc.client.IDfSession", "reg:session", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate"), 234);
        joinPointPart12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "getCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IClientRights:com.seldevia.fc.client.IDfSession", "rights:session", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate"), 241);
        joinPointPart13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "getCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.security.internal.IPublicIdentity:com.seldevia.fc.client.IDfSession", "pi:session", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate"), 250);
        joinPointPart14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "getCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "java.lang.String:com.seldevia.fc.client.IDfSession", "publicKeyIdentifier:session", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate"), 273);
        joinPointPart15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "createNewCertificateObjectIfNeeded", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.security.internal.IPublicIdentity:com.seldevia.fc.client.IDfSession", "publicIdentity:session", "com.seldevia.fc.common.DfException", "java.lang.String"), 360);
        joinPointPart16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "getRights", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.security.internal.IPublicIdentity:com.seldevia.fc.client.IDfSession", "iks:session", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.privilege.internal.IClientRights"), 388);
        joinPointPart17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "getRegistration", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.security.internal.IPublicIdentity:com.seldevia.fc.client.IDfSession", "iks:grSession", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.privilege.internal.IClientRegistration"), 436);
        joinPointPart18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "buildRegistrationOrRightsObjectName", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.security.internal.IPublicIdentity", "iks", "com.seldevia.fc.common.DfException", "java.lang.String"), 479);
        joinPointPart2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "initIsPrivilegeRightsSupportedFlag", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfSession", "docbaseSession", "com.seldevia.fc.common.DfException", "boolean"), 61);
        joinPointPart3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "typeExists", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "java.lang.String:com.seldevia.fc.client.impl.session.ISession", "typeName:session", "com.seldevia.fc.common.DfException", "boolean"), 79);
        joinPointPart4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "fillAndSavePersistentCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate:com.seldevia.fc.client.security.internal.IPublicIdentity:com.seldevia.fc.client.IDfSession", "dbCert:iks:s", "com.seldevia.fc.common.DfException", "java.lang.String"), 99);
        joinPointPart5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "fillAndSaveClientRegistration", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IClientRegistration:com.seldevia.fc.client.security.internal.IPublicIdentity:java.lang.String:com.seldevia.fc.client.IDfACL", "reg:iks:pkIdentifier:acl", "com.seldevia.fc.common.DfException", "void"), 133);
        joinPointPart6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "fillAndSaveClientRights", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IClientRights:com.seldevia.fc.client.security.internal.IPublicIdentity:java.lang.String:com.seldevia.fc.client.IDfACL:boolean:boolean", "rights:iks:pkIdentifier:acl:allowAllRoles:allowAllModules", "com.seldevia.fc.common.DfException", "void"), 162);
        joinPointPart7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "fillAndSaveACLForPublicKeyCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfACL", "acl", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfACL"), 185);
        joinPointPart8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "fillAndSaveACLForClientRights", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfACL", "acl", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfACL"), 197);
        joinPointPart9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "fillAndSaveACLForClientRegistration", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfACL", "acl", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfACL"), 208);
    }
}
