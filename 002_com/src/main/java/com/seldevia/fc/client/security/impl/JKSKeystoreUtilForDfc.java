/*
 * Resolves where the DFC keystore file lives and which secrets unlock it, reading every value from
 * the DfPreferences singleton. The constructor fixes the keystore path once, canonicalised and
 * checked, while the three secret accessors read preferences again on each call. Secrets may
 * contain only letters, digits and the symbols _!@#$%&*=-, and both the security name and the
 * private key password fall back to the keystore password when their own preference is too short
 * or absent.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;

import java.io.File;
import java.io.IOException;

/**
 * Keystore settings for DFC, taken from the DFC preferences.
 */
final class JKSKeystoreUtilForDfc extends JKSKeystoreUtil
{

    JKSKeystoreUtilForDfc() throws DfException
    {
        m_keystoreFqfn = null;
        String fqfn = DfPreferences.getInstance().getSecurityKeystoreFile();
        // An unset or empty preference falls back to a file named dfc.keystore under the
        // configured config directory.
        if ((null == fqfn) || (0 == fqfn.length()))
        {
            String pathTo = DfPreferences.getInstance().getConfigDir();
            fqfn = pathTo + "dfc.keystore";
        }
        File f = new File(fqfn);
        try
        {
            // Canonicalising resolves relative parts and links; an IOException here is rethrown as
            // a DfException naming the dfc.security.keystore.file preference.
            fqfn = f.getCanonicalPath();
        } catch (IOException e)
        {
            throw new DfException("DFC_SECURITY_KEYSTORE_FILE", new Object[]
            {
                "dfc.security.keystore.file"
            }, e);
        }
        boolean doThrow = true;
        // The boolean result is ignored; with doThrow set, the call is made for its check on the
        // canonical path.
        DfUtil.isFilenameFqfn(fqfn, doThrow);
        m_keystoreFqfn = fqfn;
        DfLogger.info(this, "keystore file name is {0}",
                new Object[]
                {
                    fqfn
                }, null);
    }

    String getSecurityName() throws DfException
    {
        final String GOOD_LETTERS = "A-Za-z0-9_!@#$%&*=-",
                BAD_LETTER_REGEX = "[^" + GOOD_LETTERS + "]";
        String securityName = DfPreferences.getInstance().getName();

        // A name of three or more characters is used as is once it passes the character check; for
        // example "ab" is too short, so the keystore password is used instead, and that must also
        // have at least three characters.
        if ((null != securityName) && (2 < securityName.length()))
        {
            boolean containsIllegal = java.util.regex.Pattern.compile(BAD_LETTER_REGEX).matcher(securityName).find();
            if (containsIllegal)
                throw new DfException("DFC_SECURITY_ILLEGAL_LEX", new Object[]
                {
                    "dfc.name", GOOD_LETTERS
                });
        } else
        {
            char[] kp = getKeystorePasswd();
            securityName = (null == kp) ? null : new String(kp);
            if ((null == securityName) || (2 >= securityName.length()))
            {
                throw new DfException("DFC_SECURITY_PASSWORD_LENGTH",
                        new Object[]
                        {
                            "dfc.name or dfc.security.keystore.password", "3"
                        });
            }
        }
        return securityName;
    } // end getSecurityName

    public String getKeystoreFqfn()
    {
        return m_keystoreFqfn;
    }

    char[] getKeystorePasswd() throws DfException
    {
        final String GOOD_LETTERS = "A-Za-z0-9_!@#$%&*=-",
                BAD_LETTER_REGEX = "[^" + GOOD_LETTERS + "]";
        String ksp = DfPreferences.getInstance().getSecurityKeystorePasswd();
        char[] keystorePassword = null;

        // Returns null, not an empty array, when the preference is unset or empty, and callers
        // test for null.
        if ((null != ksp) && (0 < ksp.length()))
        {
            boolean containsIllegal = java.util.regex.Pattern.compile(BAD_LETTER_REGEX).matcher(ksp).find();
            if (containsIllegal)
                throw new DfException("DFC_SECURITY_ILLEGAL_LEX", new Object[]
                {
                    "dfc.security.keystore.password", GOOD_LETTERS
                });
            keystorePassword = ksp.toCharArray();
        }
        return keystorePassword;
    } // end getKeystorePasswd

    char[] getPrivateKeyPasswd() throws DfException
    {
        final String GOOD_LETTERS = "A-Za-z0-9_!@#$%&*=-",
                BAD_LETTER_REGEX = "[^" + GOOD_LETTERS + "]";
        final int IDEAL_PASSWORD_LENGTH = 5;
        final int MIN_PASSWORD_LENGTH = IDEAL_PASSWORD_LENGTH - 1;
        String pkp = DfPreferences.getInstance()
                .getSecurityKeystorePrivateKeyPassword();
        // The private key password wins only when it is longer than four characters, that is five
        // or more; a four-character value such as "abcd" is ignored, and the keystore password
        // must then supply at least five characters.
        if ((null != pkp) && (MIN_PASSWORD_LENGTH < pkp.length()))
        {
            boolean containsIllegal = java.util.regex.Pattern.compile(BAD_LETTER_REGEX).matcher(pkp).find();
            if (containsIllegal)
                throw new DfException("DFC_SECURITY_ILLEGAL_LEX", new Object[]
                {
                    "dfc.security.keystore.privatekey.password", GOOD_LETTERS
                });
            return pkp.toCharArray();
        }
        char[] keystorePassword = getKeystorePasswd();
        if ((null == keystorePassword) || (MIN_PASSWORD_LENGTH >= keystorePassword.length))
            throw new DfException("DFC_SECURITY_PASSWORD_LENGTH",
                    new Object[]
                    {
                        "dfc.security.keystore.privatekey.password or dfc.security.keystore.password",
                        "" + IDEAL_PASSWORD_LENGTH
                    });
        return keystorePassword;
    } // end getPrivateKeyPasswd

    private String m_keystoreFqfn;

} // end class JKSKeystoreUtilForDfc
