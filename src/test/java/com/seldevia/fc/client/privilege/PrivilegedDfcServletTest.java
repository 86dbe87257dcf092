/*
 * Calls PrivilegedDfcServlet.doPost directly with proxy request and response objects, without a
 * container. With no docbroker host configured the repository cannot be reached, so the servlet
 * must set status 500 and write the error id into the response body.
 */
package com.seldevia.fc.client.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.common.DfPreferences;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

class PrivilegedDfcServletTest
{
    @Test
    void aPostThatFindsNoRepositoryAnswers500WithTheError() throws Exception
    {
        // Removing every docbroker host preference makes the lookup fail, and it changes the
        // shared preferences for the rest of the run.
        DfPreferences.getInstance().removeAll(DfPreferences.DFC_DOCBROKER_HOST);
        Map<String, String> parameters = Map.of("docbase", "repo", "user", "admin", "pwd", "p%40ss");
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletRequest.class}, (proxy, method, args) -> parameters.get(args[0]));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int[] status = new int[1];
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletResponse.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setStatus"))
                        status[0] = (Integer) args[0];
                    return method.getName().equals("getOutputStream") ? new ServletOutputStream()
                    {
                        @Override
                        public void write(int b)
                        {
                            body.write(b);
                        }
                    } : null;
                });

        new PrivilegedDfcServlet().doPost(request, response);

        assertEquals(500, status[0]);
        // The body is also the assertion message, so a different error is shown in full.
        assertTrue(body.toString(StandardCharsets.UTF_8).contains("DM_DOCBROKER_E_NO_DOCBROKERS"), body.toString(StandardCharsets.UTF_8));
    }
}
