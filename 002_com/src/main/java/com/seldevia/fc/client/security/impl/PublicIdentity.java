/*
 * Captures the client's identity string, X.509 certificate and alias from a freshly built
 * DfcIdentityKeystore in one construction step, then serves them through the IPublicIdentity
 * getters without going back to the keystore.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.security.internal.IPublicIdentity;
import com.seldevia.fc.common.DfException;

import java.security.cert.X509Certificate;

public class PublicIdentity implements IPublicIdentity 
{

   public PublicIdentity() throws DfException
   {
      // Reads the client's certificate, identity and alias from the keystore.
      DfcIdentityKeystore iks = new DfcIdentityKeystore();
      identity  = iks.getIdentity();
      cert      = iks.getCertificate();
      alias     = iks.getAlias();
      iks = null;
   }
   
   // #################### METHODS FROM THE INTERFACE #############################
   public String getIdentity() throws DfException
   { 
      // Declared to throw DfException by the interface, but it only returns the value fixed at
      // construction, which never changes because the field is final.
      return identity; 
   }
   
   public X509Certificate getCertificate() throws DfException 
   { 
      return cert; 
   }

   public String  getAlias() throws DfException 
   { 
      return alias; 
   }
   
   // ########################## DATA MEMBERS #####################################
   private final String identity;
   private final X509Certificate cert;
   private final String alias;
} // end class PublicIdentity
