/*
 * Checks out licenses from a license server through one shared instance. getLicense takes the
 * session held by the current license pool thread and has checkoutLicense run a CHECKOUT_LICENSE
 * apply call. Any failure becomes a license exception, or a server-down exception when the session
 * is missing or disconnected.
 */
package com.seldevia.fc.client.license.impl.gr;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.license.DfLicenseException;
import com.seldevia.fc.client.license.impl.thread.ILicenseRequest;
import com.seldevia.fc.client.license.impl.thread.LicenseThreadPool;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

public class LicenseServerFacade {

    private static final LicenseServerFacade ourInstance = new LicenseServerFacade();

    public static LicenseServerFacade getInstance() {
        return ourInstance;
    }

    private LicenseServerFacade() {
    }

    public boolean getLicense(ILicenseRequest request) throws DfLicenseException {
        boolean ret_val;
        IDfSession session = null;
        try {
            // The cast requires a LicenseThreadPool.LicenseThread caller; on any other thread the
            // ClassCastException is caught with session still null and reported as server down.
            session = ((LicenseThreadPool.LicenseThread)Thread.currentThread()).getSession();
            checkoutLicense(request, session);   //another exception possible here
            ret_val = true;
        } catch (Exception e) {
            //check if session is not alive
            if (session == null || !session.isConnected()) {
                throw new ServerDownException("DFC_LICENSE_E_SERVER_DOWN",
                        new String[]{ServerSessionFactory.getGRdocbase()},
                        e);
            }
            // The session is still connected, so the checkout itself failed and its cause is
            // wrapped as is.
            throw new DfLicenseException(e);
        }
        return ret_val;
    }

    private void checkoutLicense(ILicenseRequest request, IDfSession session) throws DfException {
        String strUserFullName = StringUtil.isEmptyOrNull(request.getDomain())
                ? request.getUsername()
                : request.getDomain() + "\\" + request.getUsername();
        // The three lists match by position: name, type code, value.
        IDfList idfAttrs = new DfList(2);
        idfAttrs.appendString("FEATURE_NAME");
        idfAttrs.appendString("FEATURE_VERSION");
        idfAttrs.appendString("USER_LOGIN_NAME");
        IDfList idfAttrTypes = new DfList(2);
        idfAttrTypes.appendString("S");
        idfAttrTypes.appendString("S");
        idfAttrTypes.appendString("S");
        IDfList idfVals = new DfList(2);
        idfVals.appendString(request.getFeature());
        idfVals.appendString(request.getVersion());
        idfVals.appendString(strUserFullName);
        IDfCollection collection = session.apply(null, "CHECKOUT_LICENSE", idfAttrs, idfAttrTypes, idfVals);
        // No rows are read, so success means only that apply did not throw.
        collection.close();
    }
}
