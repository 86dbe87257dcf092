/*
 * Caps the signature version a request asks for at a ceiling the caller supplies, returning either
 * the requested or the capped major and minor pair.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

public class AcsSignatureVersionFactory {

    public static AcsSignatureVersion getMaxMajorVersion(AcsContentRequestBase data, int maxMajorVersion) {
        int majorVersion = data.getSignatureMajorVersion();
        int minorVersion = data.getSignatureMinorVersion();
        // Only the major number is compared, and capping resets minor to 0: 3.5 under a maximum
        // major of 2 gives 2.0, while 2.9 is kept.
        if (majorVersion > maxMajorVersion) {
            majorVersion = maxMajorVersion;
            minorVersion = 0;
        }

        return new AcsSignatureVersion(majorVersion, minorVersion);
     }

    public static AcsSignatureVersion getMaxVersion(AcsContentRequestBase data, int maxMajorVersion, int maxMinorVersion) {
        int majorVersion = data.getSignatureMajorVersion();
        int minorVersion = data.getSignatureMinorVersion();
        // Major is compared first, then minor within the same major: with a ceiling of 2.4,
        // requests for 2.7 or 3.1 become 2.4, while 1.9 and 2.3 pass unchanged.
        if ((majorVersion > maxMajorVersion) || (majorVersion == maxMajorVersion && minorVersion > maxMinorVersion)) {
            majorVersion = maxMajorVersion;
            minorVersion = maxMinorVersion;
        }

        return new AcsSignatureVersion(majorVersion, minorVersion);
     }

}
