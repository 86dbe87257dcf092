/*
 * Builds backend settings from login info. The credential type is chosen by a password prefix,
 * then six fields are copied across and the credential is wrapped in settings.
 */
package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.common.IDfLoginInfo;

import xtrim.data.BackendSettings;
import xtrim.data.DFCCredential;
import xtrim.data.DataFactory;
import xtrim.securityapi.siteminder.common.SiteminderCredentialFactory;

public class ECISCredentialMapping {

   public static BackendSettings dfcToEcis(IDfLoginInfo credentials) {
      DFCCredential dfcCredential = null;
      // A null login yields null settings rather than an empty credential.
      if (credentials == null) return null;
      String password = credentials.getPassword();
      // Passwords carrying the SiteMinder marker need a SiteMinder credential
      if (password != null && password.startsWith("dm_netegrity/"))
         dfcCredential = SiteminderCredentialFactory.createCredential();
      else dfcCredential = DataFactory.createDFCCredential();

      String value = credentials.getApplicationId();
      dfcCredential.setApplicationId(value);
      value = credentials.getApplicationToken();
      dfcCredential.setApplicationToken(value);
      value = credentials.getDomain();
      dfcCredential.setDomain(value);
      // The password is read again here, so both credential types receive it.
      value = credentials.getPassword();
      dfcCredential.setPassword(value);
      value = credentials.getUser();
      dfcCredential.setUser(value);
      value = credentials.getUserArg1();
      dfcCredential.setUserArg1(value);

      return new BackendSettings(dfcCredential);
   }
}
