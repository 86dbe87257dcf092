/*
 * Applies a trace level to the server session and, for the client API facility, to the local
 * client as well. Tokens arrive as session, level, file name and facility. Level 11 asks for help
 * or status and throws UnsupportedOperationException before either setting changes.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class TraceHandler extends AbstractMethodHandler {
    @Override
    public boolean exec(ApiContext apiContext,
                        String method,
                        CommandTokenizer remainingCommand) throws DfException {
        // trace,s0,3,c:\winnt\temp\trace.da,0
        ISession session = apiContext.getSession(remainingCommand.nextToken());

        int traceLevel = StringUtil.getInt(remainingCommand.nextToken());
        String tracingFileName = remainingCommand.nextToken();
        String traceFacility = remainingCommand.nextToken();
        // With level 11, an empty facility requests help and a named one requests status
        // reporting; both throw.
        if (traceLevel == 11) {
            // help
            if (StringUtil.isEmptyOrNull(traceFacility)) {
                throw new UnsupportedOperationException(
                        "Help on server trace options and facilities " +
                        "is not available");
            } else {
                // report on specified option
                throw new UnsupportedOperationException(
                        "Reporting on server trace option status is not available");
            }
        } else {
            session.setServerTraceLevel(traceLevel, traceFacility);
        }
        DfClientX dfClientX = new DfClientX();
        // Client tracing is set only when no facility is given or it equals "DM_API" exactly, case
        // included; for example, level 3 with DM_API sets both server and client tracing.
        if (StringUtil.isEmptyOrNull(traceFacility) ||
                traceFacility.equals("DM_API")) {
            dfClientX.setTraceFileName(tracingFileName);
            dfClientX.setTraceLevel(traceLevel);
        }
        return true;
    }
}
