/*
 * Runs an XQuery on the server and writes the result stream to a local file. The command gives a
 * session token, an output path and then the query text, which is sent as the QUERY argument of an
 * EXEC_XQUERY call on the session's docbase connection. The returned handle opens a network stream
 * whose contents are copied into the file, and the path is returned.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.content.impl.ContentInputStream;
import com.seldevia.fc.client.content.impl.NetworkStreamProvider;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.UnknownServerResponseException;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.io.StreamUtility;

import java.io.FileOutputStream;
import java.io.IOException;

public class XQueryHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException 
    {
        ISession session = apiContext.getSession(remainingCommand.nextToken());
        String outFile = remainingCommand.nextToken();
        // Everything after the output path is taken as the query, so the query comes last and may
        // contain spaces.
        String xquery = remainingCommand.getRemainingCommand();

        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("QUERY", xquery);
        IDocbaseConnection connection = session.getDocbaseConnection();
        int pullerHandle = connection.applyForInt("EXEC_XQUERY", null, arguments, true, true, true);
        // A zero handle means no result stream was opened, and it is reported as an unknown server
        // response.
        if (pullerHandle == 0) {
            throw new UnknownServerResponseException("EXEC_XQUERY", null, arguments);
        }
        // Stream the query results from the server into the target file
        NetworkStreamProvider nis = new NetworkStreamProvider(session, pullerHandle, false);
        ContentInputStream cis = nis.getContentInputStream();
        try {
            StreamUtility.copyContents(cis, new FileOutputStream(outFile), false, true);
            cis.close();
        } catch (IOException e) {
            // I/O failures during the copy are rethrown as DfException, keeping only the original
            // message.
            throw new DfException("IOException occured while processing XQuery results stream: " + e.getMessage());
        }
        return outFile;
    }
}
