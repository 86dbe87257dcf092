/*
 * Handles a POST that logs in to a repository with the supplied user, password and domain, and
 * then grants this client's rights object the principal authentication privilege. Parameters flow
 * into a new session manager from the local client, and the opened session is handed to
 * PrivilegedDfcRegistry.enablePrincipalAuthPriv. The session is always released before the
 * response is written. Success gives status 200 with no body, and a repository error gives status
 * 500 with the message as UTF-8 bytes.
 */
package com.seldevia.fc.client.privilege;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.privilege.internal.PrivilegedDfcRegistry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PrivilegedDfcServlet extends HttpServlet {

    public void init(ServletConfig config)
            throws ServletException {
        super.init(config);
        DfLogger.info(this, "Privilege dfc registry start", null, null);
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        // The container has already decoded the request's parameters; decoding again would turn a
        // plus into a space and fail on a lone percent sign.
        return s;
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        DfLogger.info(this, "Privilege dfc registry post", null, null);
        // Because decode returns its input unchanged, a missing parameter stays null.
        String docbase = decode(request.getParameter("docbase"));
        String usr = decode(request.getParameter("user"));
        String pwd = decode(request.getParameter("pwd"));
        String app_name = decode(request.getParameter("app_name"));
        // This sets the default here, and the registry applies the same default again.
        if (app_name == null)
            app_name = DfPreferences.getInstance().getName();
        String domain = decode(request.getParameter("domain"));
        // Only the exact string "true" turns global management on, so a missing value, "TRUE" or
        // "1" all give false.
        String is_globally_managed = decode(request.getParameter("is_globally_managed"));
        String err = null;
        IDfSessionManager sessionManager = null;
        IDfSession sess = null;
        IDfClientX clientx;
        try {
            clientx = new DfClientX();
            IDfClient client = DfClient.getLocalClient();
            sessionManager = client.newSessionManager();
            IDfLoginInfo loginInfo = clientx.getLoginInfo();
            loginInfo.setUser(usr);
            loginInfo.setPassword(pwd);
            loginInfo.setDomain(domain);
            sessionManager.setIdentity(docbase, loginInfo);
            sess = sessionManager.getSession(docbase);
            PrivilegedDfcRegistry.enablePrincipalAuthPriv(sess, app_name, is_globally_managed != null ? is_globally_managed.equals("true") : false);
        } catch (DfException e) {
            err = e.getMessage();
        } finally {
            // If getSession threw, sess is still null and there is nothing to release.
            if (sessionManager != null && sess != null)
                sessionManager.release(sess);
        }

        // The status is set before the body is written, because writing may commit the response.
        response.setStatus(err == null ? 200 : 500);
        if (err != null)
            response.getOutputStream().write(err.getBytes("UTF-8"));
    }
}
