/*
 * Supplies WDKConfig settings for a local ECI installation whose root directory comes from the
 * search configuration returned by SearchConfigFactory. Callers must call load first. It records
 * that root in m_localEciRoot and reads www/docs/conf/ecis.conf beneath it into
 * m_eciFrameworkConfig, and the property getters and path getters read those two fields
 * afterwards. isEnabled and getLocalECIInstallDir instead query the search configuration afresh on
 * every call. Every method, the constructor included, reports entry, normal return and any thrown
 * exception to TracingAspect when BaseTracingAspect.ajc$if$2baad72c() returns true. Each report
 * uses a per-member static join point part built once when the class initializes.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.localeci;

import com.seldevia.fc.client.search.DfConfigurationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import xtrim.adapter.serverapi.WDKConfig;
import xtrim.adapter.serverapi.WDKLog;
import xtrim.util.PropsUtil;

/**
 * Package-private WDKConfig implementation that holds no usable state until load runs, so
 * m_localEciRoot and m_eciFrameworkConfig stay null until then.
 */
class DFCWDKConfig
        implements WDKConfig {
    static {
        // Fills the ajc$tjp_* descriptors before any constructor or method can run. The static
        // field declarations further down carry no initializers, so they leave untouched what this
        // call assigns.
        ajc$preClinit();
    }

    DFCWDKConfig() {
        // Stays null until the tracing guard first returns true, so a call that is never traced
        // never builds a JoinPoint. Once built, the same object is reused for the after-returning
        // or after-throwing report of this call.
        JoinPoint point = null;
        try {
            // The guard is evaluated again before each report. If its result changes between the
            // checks, a call can produce an after report with no matching before report, or the
            // reverse.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                // The constructor assigns no fields. Its only work is reporting entry and return
                // for the initialization join point ajc$tjp_14.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            // Rethrows the same Throwable after reporting it, so tracing neither swallows nor
            // wraps a failure raised during construction.
            throw exception;
        }
    }

    /**
     * Reports whether the configured local root path names an existing file or directory. It
     * re-reads the path on each call and does not need load to have run.
     */
    public boolean isEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result;
            // File.exists also returns false when the path exists but cannot be accessed. A null
            // root path from the configuration would make the File constructor throw
            // NullPointerException.
            result = (new File(getLocalECIInstallDir())).exists();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // afterReturning takes an Object, so the primitive result is boxed for the aspect,
                // while the method still returns the unboxed value.
                Object traced = Conversions.booleanObject(result);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }
            return result;
        } catch (Throwable exception) {
            // An exception raised inside getLocalECIInstallDir is reported by that method's own
            // after-throwing branch first and then again here for isEnabled, so one failure yields
            // two reports.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Queries SearchConfigFactory every time without caching. If that configuration changes after
     * load, this value and isEnabled follow the new path, while getRoot and the other path getters
     * still use the root captured by load.
     */
    public String getLocalECIInstallDir() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            result = SearchConfigFactory.getConfig().getLocalECIRootPath();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                // The path goes to the aspect exactly as obtained, including null if the
                // configuration returned none.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Public entry point that must precede getProperty, getProperties and the path getters.
     * Calling it again re-reads the root and replaces m_eciFrameworkConfig with a freshly loaded
     * Properties object.
     */
    public void load()
            throws DfSearchException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            loadConfFile();
            // load returns void, so null stands as the traced result handed to afterReturning.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable exception) {
            // A failure from loadConfFile has already been reported at that level, so tracing
            // records it a second time here for load before rethrowing it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    private void loadConfFile()
            throws DfSearchException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Captures the root at this moment. getRoot, getWrappersPath, getCustomLibPath and
            // getFilterConfig later resolve against this File, not against the current
            // configuration.
            m_localEciRoot = new File(getLocalECIInstallDir());
            // With a root of /opt/eci this resolves to /opt/eci/www/docs/conf/ecis.conf.
            File mainConfFile = new File(m_localEciRoot, "www/docs/conf/ecis.conf");
            // The field is replaced before the read is attempted. If opening fails, the object
            // keeps an empty Properties rather than the previously loaded one. A read that fails
            // partway leaves whatever keys were parsed before the failure.
            m_eciFrameworkConfig = new Properties();
            InputStream mainConfIn = null;
            try {
                // A missing file surfaces here as FileNotFoundException, which is an IOException
                // and so is handled by the catch below.
                mainConfIn = new FileInputStream(mainConfFile);
                m_eciFrameworkConfig.load(mainConfIn);
            }
            catch (IOException e) {
                // Every I/O failure while opening or reading becomes a DfConfigurationException
                // carrying the LOCAL_ECIS_CONFIGURATION key with the original exception attached
                // as its cause.
                throw new DfConfigurationException("LOCAL_ECIS_CONFIGURATION", e);
            }
            finally {
                // mainConfIn is still null when the FileInputStream constructor itself failed, in
                // which case there is nothing to close.
                if (mainConfIn != null) {
                    try {
                        mainConfIn.close();
                    } catch (IOException ioe2) {
                        // A failure to close is logged as a warning and dropped. It therefore
                        // neither masks an exception already propagating from the try nor fails a
                        // load whose properties were read in full.
                        DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null,
                                ioe2);
                    }
                }
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Delegates to PropsUtil.isTrue with the key itself and never consults m_eciFrameworkConfig,
     * so its answer does not depend on ecis.conf or on whether load has run.
     */
    public boolean isTrue(String key) {
        JoinPoint point = null;
        try {
            // The key is passed to makeJP along with the member descriptor, so the aspect sees the
            // argument of each traced call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, key);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result;
            result = PropsUtil.isTrue(key);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.booleanObject(result);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, key);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, key);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    public String getProperty(String key) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, key);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            // Reads values loaded from ecis.conf. Before load the field is null and this throws
            // NullPointerException. A null key also throws from Properties. For a key absent from
            // the file the result is null.
            result = m_eciFrameworkConfig.getProperty(key);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, key);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, key);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    public String getProperty(String key, String defaultValue) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, key, defaultValue);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            // Properties falls back to defaultValue only when the key has no entry. For example,
            // key x absent from ecis.conf with default y yields y, while a key present in the file
            // returns its stored value.
            result = m_eciFrameworkConfig.getProperty(key, defaultValue);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, key, defaultValue);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, key, defaultValue);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    public Properties getProperties() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Properties result;
            // Hands out the live field, not a copy, so a caller's put or remove changes what
            // getProperty returns afterwards. A later load swaps in a new object, after which
            // previously returned references no longer track this config.
            result = m_eciFrameworkConfig;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    public String getRoot() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            // Before load, m_localEciRoot is null and File treats the child alone as the path, so
            // the result resolves against the process working directory. After load with root
            // /opt/eci it is /opt/eci/www/docs.
            result = (new File(m_localEciRoot, "www/docs")).getAbsolutePath();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    public String getWrappersPath() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            // Resolves the same way as getRoot, giving /opt/eci/www/wrappers for root /opt/eci.
            // With a relative root such as eci and working directory /srv, getAbsolutePath yields
            // /srv/eci/www/wrappers. Existence is not checked.
            result = (new File(m_localEciRoot, "www/wrappers")).getAbsolutePath();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    public String getCustomLibPath() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            // This directory sits beside www rather than under it: root /opt/eci gives
            // /opt/eci/lib/wrapper.
            result = (new File(m_localEciRoot, "lib/wrapper")).getAbsolutePath();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    public WDKLog getWDKLog() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DFCWDKLog result;
            // A new DFCWDKLog is built on each call, so callers do not share one log instance
            // through this config.
            result = new DFCWDKLog();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    public File getFilterConfig() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            File result;
            // Returns the File without checking that filters.xml exists. It lives in the same conf
            // directory as ecis.conf, for example /opt/eci/www/docs/conf/filters.xml.
            result = new File(m_localEciRoot, "www/docs/conf/filters.xml");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    public boolean shouldCheckLicense() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result;
            // Fixed at false for this configuration, whatever the root or the loaded properties
            // hold.
            result = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.booleanObject(result);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    // Static join point descriptors used by the tracing aspect
    private static void ajc$preClinit() {
        // The Factory is bound to this class, so each static part built from it names DFCWDKConfig
        // as the declaring type.
        Factory factory = new Factory("DFCWDKConfig.java", DFCWDKConfig.class);
        // Each descriptor pairs one member with its signature. The method-execution kind tells the
        // aspect that the member's body is running, and the matching method passes this part to
        // makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEnabled",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "", "", "boolean"),
                56);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLocalECIInstallDir",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "", "",
                "java.lang.String"), 64);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCustomLibPath",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "", "",
                "java.lang.String"), 134);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWDKLog",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "", "",
                "xtrim.adapter.serverapi.WDKLog"), 139);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFilterConfig",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "", "",
                "java.io.File"), 144);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldCheckLicense",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "", "", "boolean"),
                150);
        // The constructor's descriptor uses the initialization kind with a constructor signature
        // rather than method-execution, matching the part the constructor passes.
        ajc$tjp_14 = factory.makeSJP("initialization",
                factory.makeConstructorSig("0",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "", ""), 48);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "load",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "",
                "com.seldevia.fc.client.search.DfSearchException", "void"), 69);
        // loadConfFile has its own descriptor too, so a traced load produces nested reports, first
        // for load and then for loadConfFile inside it.
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "loadConfFile",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "",
                "com.seldevia.fc.client.search.DfSearchException", "void"), 74);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isTrue",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "java.lang.String",
                "string", "", "boolean"), 104);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProperty",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "java.lang.String",
                "string", "", "java.lang.String"), 109);
        // The two getProperty overloads get separate descriptors, ajc$tjp_5 and ajc$tjp_6,
        // distinguished by their parameter-type lists, so traces can tell the one-argument and
        // two-argument calls apart.
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProperty",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig",
                "java.lang.String:java.lang.String", "string:string1", "", "java.lang.String"), 114);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProperties",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "", "",
                "java.util.Properties"), 119);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRoot",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "", "",
                "java.lang.String"), 124);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWrappersPath",
                "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWDKConfig", "", "", "",
                "java.lang.String"), 129);
    }

    /**
     * Root directory captured by load. It is null until load runs and then serves as the base for
     * getRoot, getWrappersPath, getCustomLibPath and getFilterConfig.
     */
    private File m_localEciRoot;
    /**
     * Contents of ecis.conf. It is null before load and replaced as a whole, never merged, by each
     * load.
     */
    private Properties m_eciFrameworkConfig;
    /**
     * Static join point parts, one per traced member, assigned only by ajc$preClinit. Each method
     * passes its own part to Factory.makeJP so the aspect can tell which member ran.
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
    /**
     * The only part that describes the constructor rather than a method.
     */
    private static JoinPoint.StaticPart ajc$tjp_14;
}
