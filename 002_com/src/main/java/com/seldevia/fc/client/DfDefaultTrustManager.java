/*
 * Supplies login credentials per repository from a Properties table. The table is either loaded
 * from a classpath resource, named by the caller or defaulting to trust.properties, or handed in
 * directly. getTrustCredential asks getTrustProperty for each field, and getTrustProperty tries a
 * repository-specific key before a wildcard key, so one table can hold shared defaults and
 * per-repository overrides. The table is set in a constructor and only read afterwards. Every
 * constructor and method reports entry, return and failure to the shared TracingAspect when
 * tracing is on, using descriptors that the static initializer fills.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfDefaultTrustManager implements IDfTrustManager
{
    /**
     * Returns null when neither username nor user resolves. Otherwise it returns a DfLoginInfo
     * holding the user plus each optional field that resolves, leaving the rest unset by this
     * method. Example: with only "*.user=svc" and "repo1.password=p", getTrustCredential("repo1")
     * gives user svc and password p, while "repo2" gives user svc and sets no password.
     */
    public IDfLoginInfo getTrustCredential(String docbaseName)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTrustCredentialJoinPoint, this, this, docbaseName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfLoginInfo result;
            // Each lookup already falls back to the wildcard, so username wins over user at any
            // level: with "*.username=a" and "repo1.user=b", repo1 gets user a.
            String strUser = getTrustProperty(docbaseName, "username");
            if(strUser == null)
                strUser = getTrustProperty(docbaseName, "user");
            if(strUser == null)
            {
                result = null;
            } else
            {
                IDfLoginInfo loginInfo = new DfLoginInfo();
                loginInfo.setUser(strUser);
                String strDomain = getTrustProperty(docbaseName, "domain");
                if(strDomain != null)
                    loginInfo.setDomain(strDomain);
                // strUser is reused as a scratch holder for each optional property value in turn,
                // not only for the user name.
                strUser = getTrustProperty(docbaseName, "password");
                if(strUser != null)
                    loginInfo.setPassword(strUser);
                strUser = getTrustProperty(docbaseName, "userArg1");
                if(strUser != null)
                    loginInfo.setUserArg1(strUser);
                strUser = getTrustProperty(docbaseName, "userArg2");
                if(strUser != null)
                    loginInfo.setUserArg2(strUser);
                strUser = getTrustProperty(docbaseName, "securityMode");
                if(strUser != null)
                    loginInfo.setSecurityMode(strUser);
                result = loginInfo;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTrustCredentialJoinPoint, this, this, docbaseName);
                }
                // The traced result may be null when no user was found.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTrustCredentialJoinPoint, this, this, docbaseName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    // Looks up "<docbase>.<name>", falling back to "*.<name>"
    private String getTrustProperty(String docbaseName, String relativePropertyName)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTrustPropertyJoinPoint, this, this, docbaseName, relativePropertyName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Example: for docbase "repo1" and name "domain", the key "repo1.domain" is tried
            // first, and "*.domain" only if that key is absent; a null docbaseName becomes the key
            // "null.domain" through string concatenation.
            String strValue = m_trustProperties.getProperty(docbaseName + "." + relativePropertyName);
            if(strValue == null)
                strValue = m_trustProperties.getProperty("*." + relativePropertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTrustPropertyJoinPoint, this, this, docbaseName, relativePropertyName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(strValue, joinPoint);
            }
            return strValue;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTrustPropertyJoinPoint, this, this, docbaseName, relativePropertyName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Loads the table from the named resource through this class's class loader. A missing
     * resource raises FileNotFoundException carrying the resource name, and an unreadable stream
     * raises the IOException thrown by Properties.load.
     */
    public DfDefaultTrustManager(String resourceName)
        throws IOException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(resourceConstructorJoinPoint, this, this, resourceName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_trustProperties = new Properties();
            // Resolution goes through the loader that defined this class, so the resource must be
            // visible to that loader.
            ClassLoader classLoader = DfDefaultTrustManager.class.getClassLoader();
            InputStream istream = classLoader.getResourceAsStream(resourceName);
            if(istream != null)
            {
                m_trustProperties.load(istream);
                istream.close();
            } else
            {
                throw new FileNotFoundException(resourceName);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(resourceConstructorJoinPoint, this, this, resourceName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(resourceConstructorJoinPoint, this, this, resourceName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Same as the resource constructor but with the fixed name trust.properties, which a
     * ClassLoader lookup resolves from its root.
     */
    public DfDefaultTrustManager()
        throws IOException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(defaultConstructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_trustProperties = new Properties();
            ClassLoader classLoader = DfDefaultTrustManager.class.getClassLoader();
            InputStream istream = classLoader.getResourceAsStream("trust.properties");
            if(istream != null)
            {
                m_trustProperties.load(istream);
                istream.close();
            } else
            {
                throw new FileNotFoundException("trust.properties");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(defaultConstructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(defaultConstructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Keeps a reference to the caller's table, so later changes the caller makes to it are seen by
     * lookups. A null argument is accepted here and fails with NullPointerException only on the
     * first lookup.
     */
    public DfDefaultTrustManager(Properties trustProperties)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(propertiesConstructorJoinPoint, this, this, trustProperties);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_trustProperties = new Properties();
            m_trustProperties = trustProperties;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(propertiesConstructorJoinPoint, this, this, trustProperties);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(propertiesConstructorJoinPoint, this, this, trustProperties);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Creates the five descriptors, for the two methods and the three constructors, that give the
     * tracing aspect each member's signature.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DfDefaultTrustManager.java", DfDefaultTrustManager.class);
        getTrustCredentialJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTrustCredential", "com.seldevia.fc.client.DfDefaultTrustManager", "java.lang.String", "docbaseName", "", "com.seldevia.fc.common.IDfLoginInfo"), 61);
        getTrustPropertyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTrustProperty", "com.seldevia.fc.client.DfDefaultTrustManager", "java.lang.String:java.lang.String", "docbaseName:relativePropertyName", "", "java.lang.String"), 96);
        defaultConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfDefaultTrustManager", "", "", "java.io.IOException"), 103);
        resourceConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfDefaultTrustManager", "java.lang.String", "resourceName", "java.io.IOException"), 103);
        propertiesConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfDefaultTrustManager", "java.util.Properties", "trustProperties", ""), 103);
    }

    // Static join point descriptors used by the tracing aspect
    private static /* synthetic */ JoinPoint.StaticPart defaultConstructorJoinPoint;
    private static /* synthetic */ JoinPoint.StaticPart getTrustCredentialJoinPoint;
    private static /* synthetic */ JoinPoint.StaticPart getTrustPropertyJoinPoint;
    /**
     * Lookup table keyed by "<docbase>.<property>" or "*.<property>"; assigned only in the
     * constructors and only read by getTrustProperty.
     */
    private Properties m_trustProperties;
    private static /* synthetic */ JoinPoint.StaticPart propertiesConstructorJoinPoint;
    private static /* synthetic */ JoinPoint.StaticPart resourceConstructorJoinPoint;

    static {
        // Runs before any instance exists, so every traced member finds its descriptor ready.
        ajc$preClinit();
    }

}
