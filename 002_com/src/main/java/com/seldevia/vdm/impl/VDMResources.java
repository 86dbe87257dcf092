package com.seldevia.vdm.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Looks up message text by numeric id in a property bundle named after the runtime class plus
 * Text. The bundle is loaded on first use and kept for each instance.
 */
public class VDMResources {
    /**
     * This stays null until a load succeeds. A failed load leaves it null, so the next lookup
     * tries again.
     */
    protected ResourceBundle m_propertyResourceBundle;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // This must run before any instance exists, because every traced member reads these parts
        // when tracing is on.
        initJoinPoints();
    }

    public VDMResources() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The constructor has no body of its own, so the returning hook follows the entry hook
            // directly.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Gets the text from the resource bundle for the given id.
     *
     * @param resourceId resource id for the desired message
     * @return the message as a String, or null if it cannot be found
     */
    public String getString(int resourceId) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(resourceId));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String returnString = null;
            // The id is used as a decimal key, so id 42 looks up key "42" and id -7 looks up "-7".
            String resourceKey = String.valueOf(resourceId);
            // A missing bundle, a missing key or a load failure all give a null return instead of
            // an exception. Other runtime failures still reach the outer handler and are rethrown.
            try {
                initResourceBundle();
                returnString = m_propertyResourceBundle.getString(resourceKey);
            } catch (MissingResourceException e) {
                // no text for this id
            } catch (IOException e) {
                // bundle unavailable
            } catch (DfException e) {
                // bundle unavailable
            }
            // The returning hook receives the text that will be returned, including a null result.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(resourceId));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnString, joinPoint);
            }
            return returnString;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(resourceId));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The failure is reported to tracing and then rethrown unchanged.
            throw e;
        }
    }

    /**
     * Does string substitution when given the format string and values
     *
     * @param formatString      the string to be substituted
     * @param substitutionKey   the substring to replace
     * @param substitutionValue the value with which to replace substitutionKey
     * @return the substituted string
     */
    public static String doStringSubstitution(String formatString, String substitutionKey,
                                              String substitutionValue) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null,
                            new Object[] {formatString, substitutionKey, substitutionValue});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // If any argument is null, or the key is empty, formatString comes back unchanged,
            // which is null when formatString itself is null.
            String result = formatString;
            if (formatString != null && substitutionKey != null && substitutionKey.length() != 0
                    && substitutionValue != null) {
                //Try to find the first instance of substitutionKey
                int index = formatString.indexOf(substitutionKey);
                // Every occurrence is replaced, leftmost first, and each pass scans only the text
                // after the last replaced key. With key "%1" and value "x", "a %1 b %1" becomes "a
                // x" plus the result for " b %1", which is " b x", giving "a x b x".
                if (index != -1) {
                    //If found, create a new string by copying everything before this tag
                    //..next insert the value for the tag.
                    //..continue adding until the new string contains all the old plus the
                    //replacement for substitutionKey
                    StringBuffer resultBuffer = new StringBuffer();
                    // When the key starts the string, there is no prefix to copy.
                    if (index > 0) {
                        resultBuffer.append(formatString.substring(0, index));
                    }
                    resultBuffer.append(substitutionValue);
                    // The text after the key starts at index plus the key length. For "a %1 b" the
                    // key is at 2, so copying resumes at 4 with " b".
                    //Now go look for additional tags in the rest of the old string
                    resultBuffer.append(doStringSubstitution(formatString.substring
                            (index+ substitutionKey.length()), substitutionKey,
                            substitutionValue));

                    result = resultBuffer.toString();

                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null,
                            new Object[] {formatString, substitutionKey, substitutionValue});
                }
                // The returning hook sees the result of this call only. Nested calls made by the
                // recursion are traced separately.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null,
                            new Object[] {formatString, substitutionKey, substitutionValue});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The failure is reported to tracing and then rethrown unchanged.
            throw e;
        }
    }

    /**
     * Init the resource bundle for the class name (for example, com.seldevia.
     * vdm.impl.VDMResources becomes com.seldevia.vdm.impl.VDMResourcesText), if not
     * loaded yet.
     *
     * @throws MissingResourceException
     * @throws IOException
     * @throws DfException
     */
    protected void initResourceBundle() throws IOException, DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The bundle loads only once per instance. Because getClass() is used, a subclass
            // named MyRes loads MyResText rather than VDMResourcesText. The single-argument
            // getBundle uses the default locale.
            if (m_propertyResourceBundle == null) {
                // If no bundle is found, getBundle throws MissingResourceException, and getString
                // turns that into a null result.
                m_propertyResourceBundle = PropertyResourceBundle.getBundle
                        (getClass().getName() + "Text");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The failure is reported to tracing and then rethrown unchanged.
            throw e;
        }
    }

    /**
     * Method for use with trace logging. No logging here, just a nice name for the class.
     *
     * @return "VDMResources<hashcode in hex>"
     */
    protected String getClassName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The prefix is always VDMResources, even for subclasses. A hashCode of 255 gives
            // "VDMResourcesff".
            String returnString = "VDMResources" + Integer.toHexString(hashCode());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnString, joinPoint);
            }
            return returnString;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The failure is reported to tracing and then rethrown unchanged.
            throw e;
        }
    }

    /**
     * Builds the static join point parts used for tracing.
     */
    private static void initJoinPoints() {
        // Each part records the kind of join point and the signature that tracing reports for it:
        // 0 for getString, 1 for doStringSubstitution, 2 for initResourceBundle, 3 for
        // getClassName and 4 for the constructor.
        Factory factory = new Factory("VDMResources.java", VDMResources.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getString", "com.seldevia.vdm.impl.VDMResources", "int", "resourceId", "", "java.lang.String"), 37);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "doStringSubstitution", "com.seldevia.vdm.impl.VDMResources", "java.lang.String:java.lang.String:java.lang.String", "formatString:substitutionKey:substitutionValue", "", "java.lang.String"), 82);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initResourceBundle", "com.seldevia.vdm.impl.VDMResources", "", "", "java.io.IOException:com.seldevia.fc.common.DfException", "void"), 125);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClassName", "com.seldevia.vdm.impl.VDMResources", "", "", "", "java.lang.String"), 137);
        ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.vdm.impl.VDMResources", "", "", ""), 28);
    }
}
