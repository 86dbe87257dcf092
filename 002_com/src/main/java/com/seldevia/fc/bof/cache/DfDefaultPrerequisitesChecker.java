/*
 * Checks that the environment meets a set of declared prerequisites, failing with a DfException on
 * the first one that is not met. verifyPrerequisites takes the description object and runs three
 * checks in a fixed order: required files, then required classes, then required system property
 * values. Only if all of them pass does it log the description's after-install message at the
 * level the description names. Each check skips a null collection and throws on the first missing
 * or mismatched item, so later items are not examined once one fails. Every method carries the
 * same DfTracer entry, exit and rethrow wrapping as DfCacheConfiguration.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds no instance fields, so one object can serve any number of verifyPrerequisites calls.
 */
public class DfDefaultPrerequisitesChecker implements IDfPrerequisitesChecker {
    /**
     * Class object used only by the constructor's tracing calls, loaded on first use through
     * loadClass.
     */
    static Class dfDefaultPrerequisitesCheckerClass;

    public DfDefaultPrerequisitesChecker() {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {};
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, (dfDefaultPrerequisitesCheckerClass == null ? (dfDefaultPrerequisitesCheckerClass = loadClass("com.seldevia.fc.bof.cache.DfDefaultPrerequisitesChecker")) : dfDefaultPrerequisitesCheckerClass), this, null);
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    public void verifyPrerequisites(final IDfPrerequisites desc) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {new Parameter(desc, "desc", "IDfPrerequisites")};
                DfTracer.traceMethodEntrance("verifyPrerequisites", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // The order decides which failure is reported: a missing file stops verification
            // before classes or properties are looked at.
            checkForFiles(desc.requiredFiles());
            checkForClasses(desc.requiredClasses());
            checkForSystemProperties(desc.requiredSystemProperties());
            // The message is logged only after every check has passed; a null or empty message
            // skips logging entirely.
            if (desc.getAfterInstallMessage() != null && desc.getAfterInstallMessage().length() > 0)
                logMessage(desc.getAfterInstallMessageLogLevel(), desc.getAfterInstallMessage());
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException) {
                throw (DfException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("verifyPrerequisites", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Matches the level case-insensitively against debug, info and warn. Any other value, such as
     * "error", logs nothing, and a null level throws NullPointerException from equalsIgnoreCase,
     * which the catch rethrows.
     */
    private void logMessage(final String logLevel, final String messgae) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {new Parameter(logLevel, "logLevel", "String"), new Parameter(messgae, "messgae", "String")};
                DfTracer.traceMethodEntrance("logMessage", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            if (logLevel.equalsIgnoreCase("debug"))
                DfLogger.debug(this, messgae, null, null);
            else if (logLevel.equalsIgnoreCase("info"))
                DfLogger.info(this, messgae, null, null);
            else if (logLevel.equalsIgnoreCase("warn"))
                DfLogger.warn(this, messgae, null, null);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("logMessage", 2, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Every key names a system property whose current value must equal the mapped value exactly,
     * compared case-sensitively with String.equals. Example: an entry file.encoding → UTF-8 while
     * the JVM reports Cp1252 fails with params {file.encoding, UTF-8, Cp1252}. A key with no such
     * property fails with found as null.
     */
    private void checkForSystemProperties(final Map hashMap) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {new Parameter(hashMap, "hashMap", "Map")};
                DfTracer.traceMethodEntrance("checkForSystemProperties", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            if (hashMap == null)
                return;
            Collection keys = hashMap.keySet();
            Iterator iterator = keys.iterator();
            // The loop ends only when the iterator runs out or constructException throws; which
            // mismatch is reported first follows the map's iteration order.
            do {
                if (!iterator.hasNext())
                    break;
                // A key that is not a String raises ClassCastException, which is rethrown as a
                // RuntimeException rather than a DfException.
                String key = (String) iterator.next();
                String value = System.getProperty(key);
                // An absent property and a differing one lead to the same exception. The mapped
                // value is never null-checked, so a null expected value fails whether or not the
                // property is set.
                if (value != null) {
                    if (!value.equals(hashMap.get(key)))
                        constructException(key, (String) hashMap.get(key), value);
                } else {
                    constructException(key, (String) hashMap.get(key), value);
                }
            } while (true);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException) {
                throw (DfException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("checkForSystemProperties", 2, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Class.forName loads and initialises each named class, so its static initialisers run here; a
     * failing initialiser surfaces as an Error, not as a DfException.
     */
    private void checkForClasses(final String classNames[]) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {new Parameter(classNames, "classNames", "String[]")};
                DfTracer.traceMethodEntrance("checkForClasses", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            if (classNames == null)
                return;
            for (int i = 0; i < classNames.length; i++)
                try {
                    Class.forName(classNames[i]);
                } catch (ClassNotFoundException e) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, e, "checkForClasses");
                    final String params[] = {classNames[i]};
                    throw new DfException("DFC_BOF_MISSING_CLASS", params, e);
                }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException) {
                throw (DfException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("checkForClasses", 2, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Checks existence only, so a directory or an unreadable file passes. The first absent entry
     * throws DFC_BOF_MISSING_FILE with its absolute path, and a null array element raises
     * NullPointerException instead.
     */
    private void checkForFiles(final File files[]) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {new Parameter(files, "files", "File[]")};
                DfTracer.traceMethodEntrance("checkForFiles", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            if (files == null)
                return;
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (!file.exists()) {
                    final String params[] = {file.getAbsolutePath()};
                    throw new DfException("DFC_BOF_MISSING_FILE", params, null);
                }
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException) {
                throw (DfException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("checkForFiles", 2, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Never returns normally: it always throws DFC_BOF_MISSING_PROPERTY with params {key,
     * expected, found}, which is what ends the property loop at the first failure; found is null
     * when the property was not set.
     */
    private void constructException(final String key, final String expected, final String found) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] __TRACER_PARAMETERS__ = {new Parameter(key, "key", "String"), new Parameter(expected, "expected", "String"), new Parameter(found, "found", "String")};
                DfTracer.traceMethodEntrance("constructException", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            final String params[] = {key, expected, found};
            throw new DfException("DFC_BOF_MISSING_PROPERTY", params, null);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException) {
                throw (DfException) __exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("constructException", 2, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Same conversion as in DfCacheConfiguration: a ClassNotFoundException becomes a
     * NoClassDefFoundError with the original as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
