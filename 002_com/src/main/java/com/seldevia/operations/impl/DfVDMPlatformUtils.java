/*
 * Forwards file-type, file-attribute, copy, OLE-link, CLSID, event and mapped-drive requests to an
 * optional native helper, s_platformUtilsJNI. The static initializer first builds the tracing
 * join-point descriptions, then tries once to create that helper and records the outcome in
 * s_platformUtilsJNIInitialized, which all instances share. The operation methods other than
 * getCLSIDForFile2 test that flag and return 0, false or null, or do nothing, when it is false.
 * Every method and the constructor run their work between tracing calls made on entry, on normal
 * return and on any Throwable, which is then rethrown unchanged.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.ni.operations.DfVDMPlatformUtilsJNI;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfVDMPlatformUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfVDMPlatformUtils implements IDfVDMPlatformUtils {
    /**
     * Created once in the static initializer and shared by every instance; it is only usable when
     * s_platformUtilsJNIInitialized is true.
     */
    private static DfVDMPlatformUtilsJNI s_platformUtilsJNI;
    /**
     * Written only during class initialization, so the later checks in each method always see the
     * same value for the life of the class.
     */
    private static boolean s_platformUtilsJNIInitialized;
    /**
     * Each ajc$tjp_N holds the static description of one traced method, matched by the index used
     * in that method's Factory.makeJP call; 0 to 8 are methods and 9 is the constructor.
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

    static {
        // Runs before the native helper is created so that the join-point descriptions exist even
        // if the creation below fails and before any traced method can run.
        ajc$preClinit();
        // Catching Throwable rather than Exception also covers Errors, so a failure here leaves
        // the class loadable and usable with the fallback results.
        try {
            s_platformUtilsJNI = new DfVDMPlatformUtilsJNI();
            s_platformUtilsJNIInitialized = true;
        } catch (Throwable e) {
            // The native library is optional; without it every call falls back to a default result
            s_platformUtilsJNIInitialized = false;
            // Logged at debug level only, because a missing native part is treated as an expected
            // setup rather than an error.
            DfLogger.debug("DfVDMPlatfromUtils", "DfVDMPlatformUtils.dll is not present. This is ok if DFC is running in an app server environment ", null, null);
        }
    }

    public DfVDMPlatformUtils() {
        // The constructor has no state to set; it only reports its execution to tracing, using
        // ajc$tjp_9.
        JoinPoint jp = null;
        try {
            // Tracing work runs only when this guard returns true; otherwise the constructor does
            // nothing.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    // The JoinPoint is built lazily and at most once, then reused by the later
                    // tracing call, so no object is created when tracing is off.
                    jp = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            // The Throwable is rethrown unchanged after tracing has seen it, so callers observe
            // the same failure as without tracing.
            throw e;
        }
    }

    @Override
    public int getAutorecFileTypeCode(String filePath) {
        int rstVal;
        JoinPoint jp = null;
        // The argument is captured before the try so the same value can be placed in a JoinPoint
        // built in any of the three tracing branches.
        Object filePathArg = filePath;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_0, this, this, filePathArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Without the native helper the type code falls back to 0, so callers cannot tell a
            // missing library from a helper that returns 0.
            if (s_platformUtilsJNIInitialized) {
                rstVal = s_platformUtilsJNI.getAutorecFileTypeCode(filePath);
            } else {
                rstVal = 0;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed only inside the guard because the tracing call takes an
                // Object; no boxing happens when tracing is off.
                Object retVal = Conversions.intObject(rstVal);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_0, this, this, filePathArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, jp);
            }
            // An exception thrown by the return-tracing call also lands in the catch below and is
            // reported and rethrown like a native failure.
            return rstVal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_0, this, this, filePathArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public void setFileAttributes(String filePath, int attributes) {
        JoinPoint jp = null;
        Object filePathArg = filePath;
        int attributesArg = attributes;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    // The int argument is boxed for the JoinPoint, which carries its arguments as
                    // Objects.
                    jp = Factory.makeJP(ajc$tjp_1, this, this, filePathArg, Conversions.intObject(attributesArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // With no native helper the call is a silent no-op; no exception tells the caller the
            // attributes were not set.
            if (s_platformUtilsJNIInitialized) {
                s_platformUtilsJNI.setFileAttributes(filePath, attributes);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_1, this, this, filePathArg, Conversions.intObject(attributesArg));
                }
                // A void method has no result, so null is passed as the returned value to the
                // return-tracing call.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_1, this, this, filePathArg, Conversions.intObject(attributesArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public int getFileAttributes(String filePath) {
        int rstVal;
        JoinPoint jp = null;
        Object filePathArg = filePath;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_2, this, this, filePathArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Same pattern as getAutorecFileTypeCode: the native value is returned, or 0 when the
            // helper is unavailable.
            if (s_platformUtilsJNIInitialized) {
                rstVal = s_platformUtilsJNI.getFileAttributes(filePath);
            } else {
                rstVal = 0;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object retVal = Conversions.intObject(rstVal);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_2, this, this, filePathArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, jp);
            }
            return rstVal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_2, this, this, filePathArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public boolean sendEvent(int eventCode, int eventType, String clientName, String docbaseName, String data1, String data2, String data3, String[] responseMsg) {
        boolean rstval;
        JoinPoint jp = null;
        int eventCodeArg = eventCode;
        int eventTypeArg = eventType;
        Object clientNameArg = clientName;
        Object docbaseNameArg = docbaseName;
        Object data1Arg = data1;
        Object data2Arg = data2;
        Object data3Arg = data3;
        // All eight arguments are captured up front so each tracing branch can build the JoinPoint
        // from the same values.
        Object responseMsgArg = responseMsg;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    JoinPoint.StaticPart part = ajc$tjp_3;
                    // With eight arguments the JoinPoint is built from an Object array in
                    // declaration order, both ints boxed; the order must match the parameter list
                    // registered for ajc$tjp_3.
                    Object[] args = new Object[8];
                    args[0] = Conversions.intObject(eventCodeArg);
                    args[1] = Conversions.intObject(eventTypeArg);
                    args[2] = clientNameArg;
                    args[3] = docbaseNameArg;
                    args[4] = data1Arg;
                    args[5] = data2Arg;
                    args[6] = data3Arg;
                    args[7] = responseMsgArg;
                    jp = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (s_platformUtilsJNIInitialized) {
                // responseMsg is handed to the native helper as the same array reference the
                // caller passed in.
                rstval = s_platformUtilsJNI.sendEvent(eventCode, eventType, clientName, docbaseName, data1, data2, data3, responseMsg);
            } else {
                // false is the fallback result when the native helper could not be created.
                rstval = false;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object retVal = Conversions.booleanObject(rstval);
                if (jp == null) {
                    JoinPoint.StaticPart part = ajc$tjp_3;
                    Object[] args = new Object[8];
                    args[0] = Conversions.intObject(eventCodeArg);
                    args[1] = Conversions.intObject(eventTypeArg);
                    args[2] = clientNameArg;
                    args[3] = docbaseNameArg;
                    args[4] = data1Arg;
                    args[5] = data2Arg;
                    args[6] = data3Arg;
                    args[7] = responseMsgArg;
                    jp = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, jp);
            }
            return rstval;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    JoinPoint.StaticPart part = ajc$tjp_3;
                    Object[] args = new Object[8];
                    args[0] = Conversions.intObject(eventCodeArg);
                    args[1] = Conversions.intObject(eventTypeArg);
                    args[2] = clientNameArg;
                    args[3] = docbaseNameArg;
                    args[4] = data1Arg;
                    args[5] = data2Arg;
                    args[6] = data3Arg;
                    args[7] = responseMsgArg;
                    jp = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public void copyFile(String sourceFile, String destFile) {
        JoinPoint jp = null;
        Object sourceFileArg = sourceFile;
        Object destFileArg = destFile;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_4, this, this, sourceFileArg, destFileArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (s_platformUtilsJNIInitialized) {
                // Like setFileAttributes, nothing is copied and no error is raised when the helper
                // is unavailable.
                s_platformUtilsJNI.copyFile(sourceFile, destFile);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_4, this, this, sourceFileArg, destFileArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_4, this, this, sourceFileArg, destFileArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public boolean fileHasOLELinks(String sourceFile) {
        boolean rstVal;
        JoinPoint jp = null;
        Object sourceFileArg = sourceFile;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_5, this, this, sourceFileArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (s_platformUtilsJNIInitialized) {
                rstVal = s_platformUtilsJNI.fileHasOLELinks(sourceFile);
            } else {
                // Without the native helper the answer is always false.
                rstVal = false;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object retVal = Conversions.booleanObject(rstVal);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_5, this, this, sourceFileArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, jp);
            }
            return rstVal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_5, this, this, sourceFileArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    @Override
    public String getCLSIDForFile(String filePath) {
        // Starts as null so that, when the helper is unavailable, null is both traced and
        // returned.
        String rstVal = null;
        JoinPoint jp = null;
        Object filePathArg = filePath;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_6, this, this, filePathArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (s_platformUtilsJNIInitialized) {
                // Delegates to getCLSIDForFile2, which is traced on its own, so one call here
                // produces two nested trace executions, ajc$tjp_6 around ajc$tjp_7.
                rstVal = getCLSIDForFile2(filePath);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_6, this, this, filePathArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rstVal, jp);
            }
            return rstVal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_6, this, this, filePathArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Reads s_platformUtilsJNI directly without testing s_platformUtilsJNIInitialized;
     * getCLSIDForFile calls it only after that test.
     */
    public String getCLSIDForFile2(String filePath) {
        JoinPoint jp = null;
        Object filePathArg = filePath;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_7, this, this, filePathArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Whatever the native helper returns, null included, is traced and returned as is.
            String rstVal = s_platformUtilsJNI.getCLSIDForFile2(filePath);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_7, this, this, filePathArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rstVal, jp);
            }
            return rstVal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_7, this, this, filePathArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    public String[][] getMappedDrivesToUNCPaths() {
        String[][] rstVal;
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A missing helper and a null native answer are handled the same way, both giving
            // null.
            String[][] result = s_platformUtilsJNIInitialized ? s_platformUtilsJNI.getMappedDrivesToUNCPaths() : null;
            if (result == null) {
                rstVal = null;
            } else {
                // Drop entries without a drive letter; an all-empty mapping yields null
                int n = 0;
                // First pass only counts rows with a non-null first column, so the filtered array
                // can be sized exactly before copying.
                int i = 0;
                while (i < result.length) {
                    if (result[i][0] != null) {
                        n++;
                    }
                    i++;
                }
                // When every row has a drive the native array is returned as is; for example, 3
                // rows of which 2 are non-null give n = 2, while 3 non-null rows leave result
                // unchanged.
                if (n != result.length) {
                    // Example: 2 rows whose first columns are both null give n = 0, so the method
                    // returns null rather than an empty array.
                    if (n == 0) {
                        result = null;
                    } else {
                        // Each new row has exactly two columns, so only columns 0 and 1 of a kept
                        // native row are carried over.
                        String[][] newResult = new String[n][2];
                        int newIndex = 0;
                        // Kept rows stay in their native order, and newIndex only advances on a copy.
                        // newResult is therefore filled densely with exactly n rows.
                        for (int oldIndex = 0; oldIndex < result.length; oldIndex++) {
                            if (result[oldIndex][0] != null) {
                                // Example: rows 0 and 2 kept out of 3 are copied to positions 0
                                // and 1 of newResult.
                                newResult[newIndex][0] = result[oldIndex][0];
                                newResult[newIndex][1] = result[oldIndex][1];
                                newIndex++;
                            }
                        }
                        result = newResult;
                    }
                }
                // rstVal may be the untouched native array, the filtered copy or null from the n
                // == 0 case.
                rstVal = result;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rstVal, jp);
            }
            // The value passed to return tracing is the same reference returned to the caller.
            return rstVal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    private static /* synthetic */ void ajc$preClinit() {
        // One Factory serves all descriptions; its source file name and class identify where the
        // join points belong.
        Factory factory = new Factory("DfVDMPlatformUtils.java", DfVDMPlatformUtils.class);
        // Each description pairs a join-point kind with a method signature whose parameter types
        // and names are colon-separated strings listed in declaration order.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAutorecFileTypeCode", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String", "filePath", "", "int"), 12);

        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFileAttributes", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String:int", "filePath:attributes", "", "void"), 17);

        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileAttributes", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String", "filePath", "", "int"), 25);

        // Array parameter and return types use the JVM descriptor form, such as
        // [Ljava.lang.String; for String[].
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendEvent", "com.seldevia.operations.impl.DfVDMPlatformUtils", "int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.String;", "eventCode:eventType:clientName:docbaseName:data1:data2:data3:responseMsg", "", "boolean"), 30);

        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyFile", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String:java.lang.String", "sourceFile:destFile", "", "void"), 35);

        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fileHasOLELinks", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String", "sourceFile", "", "boolean"), 43);

        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCLSIDForFile", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String", "filePath", "", "java.lang.String"), 48);

        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCLSIDForFile2", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String", "filePath", "", "java.lang.String"), 53);

        // An empty type and name string marks a method without parameters; the return type
        // [[Ljava.lang.String; is String[][].
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMappedDrivesToUNCPaths", "com.seldevia.operations.impl.DfVDMPlatformUtils", "", "", "", "[[Ljava.lang.String;"), 68);

        // The constructor is described with the initialization kind and a constructor signature,
        // which has no name or return type.
        ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfVDMPlatformUtils", "", "", ""), 7);
    }
}
