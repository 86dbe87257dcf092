package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.RegistryPasswordUtils;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.common.DfBase64FormatException;

import javax.crypto.IllegalBlockSizeException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfPreferences extends TypedPreferences
{

    /**
     * Attribute filter that keeps a password attribute encrypted in storage and hands out plain
     * text on read. Each method is wrapped in tracing calls made before the body, after it returns
     * and after it throws. The value and the result are marked with Mask for those calls.
     */
    static class PasswordHandler extends DfAbstractAttributeFilter
    {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;

        /**
         * Must run before any instance is created, because every traced method reads the join
         * point fields set here.
         */
        static
        {
            ajc$preClinit();
        }

        public PasswordHandler()
        {
            // Built only when tracing is active, at most once per call, and shared by the before,
            // after and throwing hooks.
            JoinPoint thisJoinPoint = null;
            try
            {
                // Each hook checks tracing again, so turning tracing on or off between hooks in
                // one call only affects the later hooks.
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
                }
                return;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                // The tracing hook only observes the failure, and the same throwable is rethrown
                // unchanged.
                throw throwable;
            }
        }

        /**
         * Returns the stored value decrypted. A null or empty stored value is returned as it is
         * without a decrypt attempt. A non-empty value that cannot be decrypted propagates as
         * DfException.
         */
        @Override
        @Mask
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(thisJoinPoint);
                }
                String value;
                String retValue;
                value = super.get(object, attributeName, valueIndex);
                // Empty or null values skip decryption, so an unset password reads back unchanged
                // instead of failing.
                if (StringUtil.isEmptyOrNull(value))
                    retValue = value;
                else
                    retValue = RegistryPasswordUtils.decrypt(value);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(retValue, thisJoinPoint);
                }
                return retValue;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Encrypts before delegating, so the attribute receives the encrypted form. Moving the
         * encryption after super.set would store plain text.
         */
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, @Mask String value)
            throws DfException
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                String newValue;
                newValue = encryptIfNecessary(value);
                super.set(object, attributeName, valueIndex, newValue);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    // set returns nothing, so the after-return hook receives null as the result.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
                }
                return;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the value to store. A value that already decrypts is returned unchanged, so
         * storing a stored value again never encrypts it twice. A value whose decode fails with a
         * Base64 format or block size cause is encrypted. Any other DfException propagates. The
         * value must not be null, because startsWith is called on it first.
         */
        private String encryptIfNecessary(@Mask String value)
            throws DfException
        {
            // Kept apart from value because value may be replaced by an environment variable's
            // content. The tracing calls therefore always record the argument as passed.
            String originalValue = value;
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, originalValue);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                String value2;
                try
                {
                    // A value with this prefix names the environment variable that holds the password
                    if (value.startsWith("DFC_SECURITY_SSL_TRUSTSTORE_PASSWORD_AS_ENV_VARIABLE_"))
                        value = System.getenv(value.substring("DFC_SECURITY_SSL_TRUSTSTORE_PASSWORD_AS_ENV_VARIABLE_".length()));
                    // The decrypted text is thrown away. The call only tests whether the value is
                    // already in encrypted form, and its exception decides the branch below.
                    RegistryPasswordUtils.decrypt(value);
                    value2 = value;
                }
                catch (DfException dfe)
                {
                    // Only a value that cannot be decoded is taken as plain text
                    if (dfe.getCause() instanceof DfBase64FormatException || dfe.getCause() instanceof IllegalBlockSizeException)
                        value2 = RegistryPasswordUtils.encrypt(value);
                    else
                        throw dfe;
                }
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, originalValue);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value2, thisJoinPoint);
                }
                return value2;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, originalValue);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Builds the static join point descriptors used by this class's tracing calls. It runs
         * from the static initializer, so the descriptors exist before any method or constructor
         * can reference them.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("DfPreferences.java", PasswordHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.fc.common.DfPreferences$PasswordHandler",
                    "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex",
                    "com.seldevia.fc.common.DfException", "java.lang.String"), 2036);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$PasswordHandler",
                    "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String",
                    "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 2046);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "encryptIfNecessary",
                    "com.seldevia.fc.common.DfPreferences$PasswordHandler", "java.lang.String", "value",
                    "com.seldevia.fc.common.DfException", "java.lang.String"), 2053);
            ajc$tjp_3 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$PasswordHandler", "", "",
                    ""), 2031);
        }
    }

    /**
     * PasswordHandler that also records whether the first value ever set on it was already in
     * encrypted form. Callers read this through wasOriginallyEncrypted.
     */
    static class EncryptedPasswordHandler extends PasswordHandler
        implements IPasswordAttributeHandler
    {
        /**
         * Null until the first set call. After that it holds the result for that first value and
         * is never changed again.
         */
        Boolean m_isEncryptedInPreferences;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;

        /**
         * Fills this class's own join point fields, which are separate from the ones in
         * PasswordHandler.
         */
        static
        {
            ajc$preClinit();
        }

        public EncryptedPasswordHandler()
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Explicitly null so that the first set call records its value's state.
                m_isEncryptedInPreferences = null;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
                }
                return;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, @Mask String value)
            throws DfException
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Remember whether the first value stored was already encrypted
                if (m_isEncryptedInPreferences == null)
                    m_isEncryptedInPreferences = Boolean.valueOf(isEncrypted(value));
                // Delegates to PasswordHandler.set, which performs the encryption check and the
                // store.
                super.set(object, attributeName, valueIndex, value);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
                }
                return;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Any DfException from decrypt counts as not encrypted. This is broader than
         * encryptIfNecessary, which only treats decode format and block size causes as plain text.
         */
        public boolean isEncrypted(@Mask String value)
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, value);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                boolean flag;
                try
                {
                    RegistryPasswordUtils.decrypt(value);
                    flag = true;
                }
                catch (DfException dfexception)
                {
                    flag = false;
                }
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The boolean is boxed only for the tracing call. The method itself returns
                    // the primitive.
                    Object result = Conversions.booleanObject(flag);
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, value);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
                }
                return flag;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, value);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        @Override
        public boolean wasOriginallyEncrypted()
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                boolean flag;
                // Before any set call the flag is null and this reports false.
                flag = m_isEncryptedInPreferences != null ? m_isEncryptedInPreferences.booleanValue() : false;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.booleanObject(flag);
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
                }
                return flag;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Descriptors for this class's constructor, set, isEncrypted and wasOriginallyEncrypted,
         * kept separate from the ones in PasswordHandler.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("DfPreferences.java", EncryptedPasswordHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$EncryptedPasswordHandler",
                    "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String",
                    "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 2081);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isEncrypted",
                    "com.seldevia.fc.common.DfPreferences$EncryptedPasswordHandler", "java.lang.String", "value", "",
                    "boolean"), 2090);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "wasOriginallyEncrypted",
                    "com.seldevia.fc.common.DfPreferences$EncryptedPasswordHandler", "", "", "", "boolean"), 2101);
            ajc$tjp_3 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$EncryptedPasswordHandler",
                    "", "", ""), 2076);
        }
    }
}
