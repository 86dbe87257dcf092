/*
 * Wraps the X509 trust manager from the IBMJSSE2 provider's IbmX509 factory, initialised with a
 * null KeyStore so the provider's default trust material is used. Client checks and accepted
 * issuers go straight to it, and so do server checks, except when the key-exchange type contains
 * DH_anon: the chain is then accepted without being inspected.
 */
package com.seldevia.fc.client.impl.connection.docbase.netwise;

import com.seldevia.fc.common.DfException;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class IBMX509TrustManager implements X509TrustManager {

    X509TrustManager ibmJSSEX509TrustManager;

    public IBMX509TrustManager() throws Exception
    {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("IbmX509","IBMJSSE2");
        tmf.init((KeyStore)null);
        TrustManager[]  tms = tmf.getTrustManagers();
        // The first X509TrustManager returned becomes the delegate. If the factory returns none,
        // construction fails with DfException, so the delegate is never left null.
        for(TrustManager tm: tms ){
            if(tm instanceof X509TrustManager){
                ibmJSSEX509TrustManager =(X509TrustManager)tm;
                return;
            }
        }
        throw  new  DfException("Couldn't initialize IBMX509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        ibmJSSEX509TrustManager.checkClientTrusted(chain,authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        if(authType.contains("DH_anon")){
            return;
        }
        ibmJSSEX509TrustManager.checkServerTrusted(chain,authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return ibmJSSEX509TrustManager.getAcceptedIssuers();
    }
}
