/*
 * Builds the client's identity keystore when an instance is constructed. While holding an
 * in-process mutex and a named inter-process lock, the constructor asks applyDfcInitPolicy for a
 * keystore and a flag saying whether credentials already existed, then stores both in inherited
 * fields. The policy opens an existing readable keystore, creates one from the inherited
 * credential if none exists, and appends that credential when the alias check fails. PolicyOutcome
 * carries the keystore and the flag back to the caller. Each method and constructor reports entry,
 * normal return and thrown exceptions to TracingAspect when BaseTracingAspect.ajc$if$2baad72c()
 * returns true.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.security.KeyStore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * All keystore work happens once, in the constructor, so a caller has m_ks and m_Found set as soon
 * as construction returns.
 */
final class DfcIdentityKeystore extends IdentityKeystore
{

    /**
     * Guards the body of applyDfcInitPolicy. The method is static and package-visible, so calls
     * that do not come through the constructor are also serialized within this JVM.
     */
    private static Object m_policyMutex;
    /**
     * Held by the constructor around the inter-process lock, so threads of one JVM queue here
     * before they contend for the cross-process lock.
     */
    private static Object m_identityMutex;
    /**
     * Looked up by the name IIdentityManager.ipLockName, and acquired and released only inside the
     * constructor.
     */
    private final IDfInterProcessLock m_ipLock;

    static 
    {
        // Sets up ajc$tjp_0 and ajc$tjp_1 before any member of this class can be traced; the
        // mutexes are created after it.
        ajc$preClinit();
        m_identityMutex = new Object();
        m_policyMutex = new Object();
    }

    DfcIdentityKeystore()
        throws DfException
    {
		JoinPoint joinPoint = null;
        try
        {
			// The JoinPoint is built at most once per call and is reused for the before,
			// after-returning and after-throwing reports.
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
            // The lock is fetched before the mutex is entered, so a failure here ends construction
            // before any keystore work is done.
            m_ipLock = DfInterProcessLockFactory.getInstance().getNewLock(IIdentityManager.ipLockName);
            synchronized(m_identityMutex)
            {
                try
                {
                    m_ipLock.acquire();
                    // The helper is created only while both locks are held and is passed to the
                    // policy, which may create or extend the keystore.
                    m_ksUtil = new JKSKeystoreUtilForDfc();
                    PolicyOutcome policyOutcome = applyDfcInitPolicy(m_ksUtil);
                    // This check runs only when assertions are enabled.
                    assert null != policyOutcome.getKs();
                    m_ks = policyOutcome.getKs();
                    m_Found = policyOutcome.isCredentialsFound();
                }
                finally
                {
                    // Released in finally, so an exception from the policy does not leave other
                    // processes waiting on the lock.
                    m_ipLock.release();
                }
            }
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
        }
        catch(Throwable throwable2)
        {
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable2, joinPoint);
			}
            // Rethrows the same Throwable after tracing, so callers still see the DfException or
            // runtime error from the body.
            throw throwable2;
        }
    }

    /**
     * Returns the keystore to use and whether credentials were already present. Example: a
     * readable keystore whose alias verifies and whose private key opens gives (that keystore,
     * true); with no keystore, one is created from s_credential and the result is (the reopened
     * keystore, false). Only m_policyMutex guards this method itself.
     */
    static PolicyOutcome applyDfcInitPolicy(JKSKeystoreUtil ksUtil)
        throws DfException
    {
		JoinPoint joinPoint = null;
        try
        {
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null, ksUtil);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
            PolicyOutcome policyOutcome;
            synchronized(m_policyMutex)
            {
                java.security.KeyStore ks = null;
                // Starts true and becomes false only after this call has written the credential
                // into the keystore.
                boolean foundCredentials = true;
                // The lookup is assigned and tested in one step; a non-null result skips creation.
                if(null == (ks = ksUtil.getExistingReadableAccessibleKeystore(false)))
                {
                    checkCredential();
                    try
                    {
                        // The credential is destroyed and cleared in finally, whether or not
                        // creation succeeds, so it is used at most once per write.
                        ksUtil.createNewKeystore(s_credential);
                        foundCredentials = false;
                    }
                    finally
                    {
                        if(null != s_credential && !s_credential.isDestroyed())
                        {
                            s_credential.destroy();
                        }
                        s_credential = null;
                    }
                    // Reopened after creation; if this still gives null, the next check throws a
                    // critical error that names the keystore path.
                    ks = ksUtil.getExistingReadableAccessibleKeystore(false);
                }
                if(null == ks)
                {
                    throw new DfCriticalException("DFC_SECURITY_KEYSTORE_ERROR", new Object[] {
                        "create", ksUtil.getKeystoreFqfn()
                    });
                }
                // If the alias verifies, the existing keystore is kept, but its private key must
                // open; otherwise the wrong-password error is thrown and the keystore is not
                // rewritten.
                if(ksUtil.isAliasVerify(ks, false, true))
                {
                    boolean isAccessible = ksUtil.isPrivateKeyAccessible(ks);
                    if(!isAccessible)
                    {
                        throw new DfException("DFC_SECURITY_PASSWORD_WRONG", new Object[] {
                            "private key", ksUtil.getKeystoreFqfn()
                        });
                    }
                } else
                {
                    // The old reference is dropped, and the keystore is read again after the
                    // append.
                    ks = null;
                    System.gc();
                    checkCredential();
                    try
                    {
                        // Same rule as creation: the credential is destroyed and cleared in
                        // finally, even if the append fails.
                        ksUtil.appendToExistingKeystore(s_credential);
                        foundCredentials = false;
                    }
                    finally
                    {
                        if(null != s_credential && !s_credential.isDestroyed())
                        {
                            s_credential.destroy();
                        }
                        s_credential = null;
                    }
                    ks = ksUtil.getExistingReadableAccessibleKeystore(false);
                }
                // Destroys a credential still held when neither branch used it, as in the path
                // where the alias verifies.
                if(null != s_credential && !s_credential.isDestroyed())
                {
                    s_credential.destroy();
                }
                policyOutcome = new PolicyOutcome(ks, foundCredentials);
            }
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null, ksUtil);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(policyOutcome, joinPoint);
			}
            return policyOutcome;
        }
        catch(Throwable throwable)
        {
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null, ksUtil);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
            throw throwable;
        }
    }

	/**
	 * Set once by ajc$preClinit and shared by every traced call.
	 */
	private static StaticPart ajc$tjp_0;
	private static StaticPart ajc$tjp_1;

	/**
	 * Pairs the keystore with the found flag; the fields are private and are assigned only in the
	 * constructor.
	 */
	static class PolicyOutcome
	{

		KeyStore getKs()
		{
			JoinPoint joinPoint = null;
			try
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				KeyStore keyStore;
				KeyStore keystore1 = keyStore = ks;
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(keyStore, joinPoint);
				}
				return keystore1;
			}
			catch(Throwable throwable)
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
		}

		boolean isCredentialsFound()
		{
			JoinPoint joinPoint = null;
			try
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				boolean found = credentialsFound;
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					// The flag is boxed only for the tracing report; the primitive value is what
					// the method returns.
					Object result = Conversions.booleanObject(found);
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return found;
			}
			catch(Throwable throwable)
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
		}

		PolicyOutcome(KeyStore store, boolean found)
		{
			JoinPoint joinPoint = null;
			try
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_4, this, this, store, Conversions.booleanObject(found));
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				// Defaults are written first and then overwritten with the arguments, so the final
				// values always equal store and found.
				ks = null;
				credentialsFound = true;
				ks = store;
				credentialsFound = found;
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_4, this, this, store, Conversions.booleanObject(found));
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
				}
			}
			catch(Throwable throwable)
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_4, this, this, store, Conversions.booleanObject(found));
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
		}

		private KeyStore ks;
		private boolean credentialsFound;
		private static StaticPart ajc$tjp_2;
		private static StaticPart ajc$tjp_3;
		private static StaticPart ajc$tjp_4;

		static 
		{
			ajc$preClinit();
		}

		/**
		 * Builds one join-point description for each traced member of PolicyOutcome: getKs,
		 * isCredentialsFound and the constructor.
		 */
		private static void ajc$preClinit() {
			Factory factory = new Factory("DfcIdentityKeystore.java", PolicyOutcome.class);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getKs", "com.seldevia.fc.client.security.impl.DfcIdentityKeystore$PolicyOutcome", "", "", "", "java.security.KeyStore"), 183);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isCredentialsFound", "com.seldevia.fc.client.security.impl.DfcIdentityKeystore$PolicyOutcome", "", "", "", "boolean"), 188);
			ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.security.impl.DfcIdentityKeystore$PolicyOutcome", "java.security.KeyStore:boolean", "store:found", ""), 191);
		}
	}


	/**
	 * Describes applyDfcInitPolicy and the outer constructor for tracing; it runs from the static
	 * initializer before the mutexes exist.
	 */
	private static void ajc$preClinit() {
        Factory factory = new Factory("DfcIdentityKeystore.java", com.seldevia.fc.client.security.impl.DfcIdentityKeystore.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "applyDfcInitPolicy", "com.seldevia.fc.client.security.impl.DfcIdentityKeystore", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "ksUtil", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.security.impl.DfcIdentityKeystore$PolicyOutcome"), 71);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.security.impl.DfcIdentityKeystore", "", "", "com.seldevia.fc.common.DfException"), 203);
    }
}
