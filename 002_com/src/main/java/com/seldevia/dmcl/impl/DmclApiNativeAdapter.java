/*
 * Exposes one shared adapter whose desc, eval, get, set and exec entry points accept either
 * Strings or byte arrays. The byte-array forms decode with the current charset, call the String
 * forms, and encode the result back. Each String form builds a DmclCommandContext, forwards to
 * DmclApi, and sends any caught failure to processException, wrapped as a DfException when needed.
 * get, set and exec bracket the call with beginNativeCommand and completeNativeCommand. The
 * charset is static state that an observer, registered when the singleton is built, keeps in step
 * with the preferences codepage.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.holders.IntHolder;
import com.seldevia.fc.tracing.impl.SecretInfoTracerType;
import com.seldevia.fc.tracing.impl.TracingMethodType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import com.seldevia.fc.tracing.impl.annotation.SecretInfoTracerScope;

import java.io.UnsupportedEncodingException;

@SecretInfoTracerScope(secretInfoTracerType = SecretInfoTracerType.DMCL)
public class DmclApiNativeAdapter {
    private DmclApi m_dmclApi;
    /**
     * Static so the static decode and encode can read it. It is declared before s_instance, so
     * "UTF-8" is assigned first and the constructor's observer then replaces it with the codepage;
     * reversing the two declarations would let this initializer overwrite the codepage.
     */
    private static String s_charsetName = "UTF-8";
    /**
     * Built eagerly during class initialization, which also registers the preferences observer.
     */
    private static DmclApiNativeAdapter s_instance = new DmclApiNativeAdapter();

    /**
     * A null array decodes to null, so the date-format step is skipped and the plain singleton is
     * returned.
     */
    public static DmclApiNativeAdapter getInstance(byte[] dateFormat) {
        return getInstance(decode(dateFormat));
    }

    public static DmclApiNativeAdapter getInstance() {
        return s_instance;
    }


    /**
     * The date format is stored only when the preferences still hold the default, so a format
     * already chosen is never replaced. The singleton is returned either way.
     */
    public static DmclApiNativeAdapter getInstance(String dateFormat) {
        DfPreferences pref = DfPreferences.getInstance();
        if (dateFormat != null && validateNativeDateFormat(dateFormat) && pref.isDateFormatDefaulted()) {
            // Trimming after validation is harmless because validation only searches for
            // substrings.
            dateFormat = dateFormat.trim();
            pref.setDateFormat(dateFormat);
        }
        return getInstance();
    }

    /**
     * Checks by case-sensitive substring. "MM/dd/yy hh:mm a" passes, and "MM/dd/yyyy HH:mm" passes
     * through H. "MM/dd/yy hh:mm" fails because a 12-hour h needs an a, and "MM/dd/yy HH" fails
     * because it has no lowercase m.
     */
    private static boolean validateNativeDateFormat(String datePattern) {
        if (datePattern.indexOf("M") < 0)
            return false;
        if (datePattern.indexOf("d") < 0)
            return false;
        if (datePattern.indexOf("yy") < 0)
            return false;
        if (datePattern.indexOf("h") < 0 && datePattern.indexOf("H") < 0)
            return false;
        if (datePattern.indexOf("h") >= 0 && datePattern.indexOf("a") < 0)
            return false;
        if (datePattern.indexOf("m") < 0)
            return false;
        return true;
    }


    /**
     * Calls DmclApi.getInstance(), marks JNI code as present, and registers the charset observer,
     * which updates s_charsetName at once.
     */
    private DmclApiNativeAdapter() {
        m_dmclApi = DmclApi.getInstance();
        NativeCodeIndicator.setNativeJNICodePresent(true);
        new PreferencesObserver();
    }

    public byte[] desc(byte[] command, IntHolder code, IntHolder type, IntHolder session) {
        return encode(desc(decode(command), code, type, session));
    }


    @Mask(partialMask = true, tracingMethodType = TracingMethodType.DESC)
    public String desc(@Mask(partialMask = true, tracingMethodType = TracingMethodType.DESC) String command, IntHolder code, IntHolder type, IntHolder session) {
        // Starts as an empty string rather than null, so if processException returns, desc yields
        // "" on failure.
        String result = "";
        DmclCommandContext cc = new DmclCommandContext(command);
        try {
            result = m_dmclApi.desc(cc, code, type, session);
        } catch (DfException e) {
          m_dmclApi.processException(cc, e);
        } catch (Throwable t) {
          m_dmclApi.processException(cc, new DfException(t));
        }
        return result;
    }

    public byte[] eval(byte[] command, byte[] value) {
        return encode(eval(decode(command), decode(value)));
    }


    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    public String eval(@Mask(partialMask = true) String command, String value) {
        String result = null;
        IntHolder code = new IntHolder();
        IntHolder type = new IntHolder();
        IntHolder session = new IntHolder();

        DmclCommandContext cc = new DmclCommandContext(command);
        try {
          // Called only to fill type, which picks the branch below. code and session are not read
          // afterwards.
          m_dmclApi.desc(command, code, type, session);
          // command type from desc: 0 = get, 2 = exec, 1 = set
          if (type.value == 0) {
            result = get(command);
          } else if (type.value == 2) {
            // exec and set handle their own failures and return false, in which case result stays
            // null.
            if (exec(command))
              result = "OK";
          } else if (type.value == 1) {
            if (set(command, value))
              result = "OK";
          } else {
            // Any other type code becomes DM_API_E_BADCMD, which the catch below passes to
            // processException.
            throw new DfException("DM_API_E_BADCMD", new String[] {
              command });
          }

        } catch (DfException e) {
          m_dmclApi.processException(cc, e);
        } catch (Throwable t) {
          m_dmclApi.processException(cc, new DfException(t));
        }
        return result;
    }


    public byte[] get(byte[] command) {
        return encode(get(decode(command)));
    }


    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    public String get(@Mask(partialMask = true) String command) {
        DfLogger.debug(this, "DMCL emulation - get: {0}", new Object[] { command }, null);
        String result = null;
        DfException exception = null;
        DmclCommandContext cc = new DmclCommandContext(command);
        try {
          // completeNativeCommand sits in the finally block, so it runs even when
          // beginNativeCommand or get throws.
          m_dmclApi.beginNativeCommand(cc);
          result = m_dmclApi.get(cc);
        } catch (DfException e) {
          exception = e;
          // Unlike set and exec, get returns whatever processException produces as its result.
          result = m_dmclApi.processException(cc, e);
          DfLogger.debug(this,
              "DMCL emulation - get exception: {0}",
              new Object[] { exception.getMessage() },
              e);
        }
        catch (DfRuntimeException r) {
          // Keeps the message id and arguments instead of wrapping the runtime exception as a
          // cause. This catch must come before the Throwable catch, or it could never be reached.
          exception = new DfException(r.getMessageId(), r.getArguments());
          result = m_dmclApi.processException(cc, exception);
          DfLogger.debug(this,
              "DMCL emulation - get exception: {0}",
              new Object[] { exception.getMessage() },
              exception);
        }
        catch (Throwable t) {
          exception = new DfException(t);
          result = m_dmclApi.processException(cc, exception);
          DfLogger.debug(this,
              "DMCL emulation - get exception: {0}",
              new Object[] { exception.getMessage() },
              exception);
        } finally {
          m_dmclApi.completeNativeCommand();
        }
        DfLogger.debug(this, "DMCL emulation - get return: {0}", new Object[] {
          result == null ? "NULL" : result }, null);

        return result;
    }


    public boolean set(byte[] command, byte[] value) {
        return set(decode(command), decode(value));
    }


    @MaskedParamMethod
    public boolean set(@Mask(partialMask = true) String command, String value) {
        DfLogger.debug(this, "DMCL emulation - set: {0},{1}", new Object[] { command, value }, null);
        // Stays false when any exception is caught, because the assignment below never completes.
        boolean result = false;
        DfException exception = null;
        DmclCommandContext cc = new DmclCommandContext(command);
        try {
          // Paired with completeNativeCommand in the finally block, as in get.
          m_dmclApi.beginNativeCommand(cc);
          result = m_dmclApi.set(cc, value);
        } catch (DfException e) {
          exception = e;
          m_dmclApi.processException(cc, e);
          DfLogger.debug(this,
              "DMCL emulation - set exception: {0}",
              new Object[] { exception.getMessage() },
              e);
        }
        catch (Throwable t) {
          exception = new DfException(t);
          m_dmclApi.processException(cc, exception);
          DfLogger.debug(this,
              "DMCL emulation - set exception: {0}",
              new Object[] { exception.getMessage() },
              exception);
        } finally {
          m_dmclApi.completeNativeCommand();
        }

        DfLogger.debug(this, "DMCL emulation - set return: {0}", new Object[] {
          result ? "T" : "F" }, null);

        return result;
    }

    public boolean exec(byte[] command) {
        return exec(decode(command));
    }


    @MaskedParamMethod
    public boolean exec(@Mask(partialMask = true) String command) {
        DfLogger.debug(this, "DMCL emulation - exec: {0}", new Object[] { command }, null);
        boolean result = false;
        DfException exception = null;
        // Uses the same begin/complete bracket and exception handling as set, returning false on
        // failure.
        DmclCommandContext cc = new DmclCommandContext(command);
        try {
          m_dmclApi.beginNativeCommand(cc);
          result = m_dmclApi.exec(cc);
        } catch (DfException e) {
          exception = e;
          m_dmclApi.processException(cc, e);
          DfLogger.debug(this,
              "DMCL emulation - exec exception: {0}",
              new Object[] { exception.getMessage() },
              e);
        }
        catch (Throwable t) {
          exception = new DfException(t);
          m_dmclApi.processException(cc, exception);
          DfLogger.debug(this,
              "DMCL emulation - exec exception: {0}",
              new Object[] { exception.getMessage() },
              exception);
        } finally {
          m_dmclApi.completeNativeCommand();
        }

        DfLogger.debug(this, "DMCL emulation - exec return: {0}", new Object[] {
          result ? "T" : "F" }, null);

        return result;
    }


    /**
     * A null array yields null, which the String methods receive as the command. If the
     * preferences supply a codepage name the JVM does not support, the platform default charset is
     * used instead.
     */
    private static String decode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, s_charsetName);
        } catch (UnsupportedEncodingException ex) {
            return new String(bytes);
        }
    }


    /**
     * Mirrors decode: a null string gives null, and an unsupported codepage falls back to the
     * platform default charset.
     */
    private static byte[] encode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return value.getBytes(s_charsetName);
        } catch (UnsupportedEncodingException ex) {
            return value.getBytes();
        }
    }

    private static class PreferencesObserver implements IPreferencesObserver {

        public PreferencesObserver() {
            DfPreferences.getInstance().addObserver(this);
            // Calls update once at construction, so the charset matches the current codepage
            // without waiting for a change.
            update(DfPreferences.getInstance(), null);
        }

        @Override
        public void update(TypedPreferences typedPreferences, String preferenceName) {
            // Ignores preferenceName, so any preference notification rereads the codepage. The
            // cast assumes the notifier is a DfPreferences.
            DfPreferences dfPreferences = (DfPreferences) typedPreferences;
            s_charsetName = dfPreferences.getCodepage();
        }
    }
}
