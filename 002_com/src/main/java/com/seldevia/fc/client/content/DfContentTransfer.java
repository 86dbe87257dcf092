package com.seldevia.fc.client.content;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * The DfContentTransfer is the content transfer agent
 * that can be used to upload and download content files
 * to and from a RightSite server over HTTP.
 */
public class DfContentTransfer
{
    /**
     * It transfers a file content via an input stream to a RightSite server.
     * @param host The address with the port number of the server
     *		the content is uploaded to.
     * @param formName The name of the server side form; "dfcct.htm" if none is given.
     * @param is InputStream of the local source file.
     * @param properties Not used.
     * @return The trimmed response of the server, or null if it is empty.
     */
    public static synchronized String upload( String host, String formName, InputStream is, String [] properties )
        throws IOException,
            MalformedURLException
    {
        // The method is static synchronized, so it holds the class lock. Uploads and downloads
        // through this class run one at a time, and a slow server blocks every other caller.
        String result = null;
        Throwable throwable = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter parameters[] =
                {
                    new Parameter( host, "host", "String" ),
                    new Parameter( formName, "method", "String" ),
                    new Parameter( is, "is", "InputStream" ),
                    new Parameter( properties, "properties", "String[]" )
                };
                // The Class object is looked up on the first traced call and cached in
                // dfContentTransferClass. With tracing off, the lookup never runs.
                DfTracer.traceMethodEntrance( "upload", 25, parameters, dfContentTransferClass != null ? dfContentTransferClass : (dfContentTransferClass = classForName( "com.seldevia.fc.client.content.DfContentTransfer" )), null, "String" );
            }
            URL fUrl = null;
            URLConnection c = null;
            OutputStream os = null;
            int buffSize = 16384;
            // A null or an empty form name both fall back to the default form.
            if( formName == null || "".equals( formName ) )
            {
                formName = "dfcct.htm";
            }
            // Host and form name go into the URL as given. The host must carry the port when it is
            // not 80, and the form name must already be valid in a query string.
            fUrl = new URL( "http://" + host + "/RightSite/formexec?DMW_INPUTFORM=" + formName );
            c = fUrl.openConnection();
            c.setRequestProperty( "Content-type", "application/x-dmupload" );
            c.setUseCaches( false );
            // Output must be enabled before getOutputStream, which otherwise throws. For HTTP it
            // also makes the request a POST.
            c.setDoOutput( true );
            c.setDoInput( true );
            // Opening the output stream connects, so every request property has to be set above
            // this line.
            os = c.getOutputStream();
            long bytesSent = 0L;
            DataInputStream fdis = null;
            byte tmpBuff[] = new byte[buffSize];
            long len;
            // Copies in 16384-byte chunks until read returns -1. For example, 40000 bytes go out
            // as 16384, 16384 and 7232. The input stream is left open for the caller.
            for( len = is.read( tmpBuff, 0, tmpBuff.length ); len != -1L; len = is.read( tmpBuff, 0, tmpBuff.length ) )
            {
                bytesSent += len;
                os.write( tmpBuff, 0, (int)len );
            }

            os.flush();
            // Reading the response completes the request, so an HTTP error status surfaces here as
            // an IOException.
            fdis = new DataInputStream( c.getInputStream() );
            String response = "";
            // the response is read one byte at a time, each byte taken as one char
            byte oneByte[] = new byte[1];
            for( len = fdis.read( oneByte ); len != -1; len = fdis.read( oneByte ) )
            {
                response = response + (char)oneByte[0];
            }

            // A response of only whitespace becomes null rather than an empty string.
            result = response.trim();
            if( result.equals( "" ) )
            {
                result = null;
            }
        }
        catch( Throwable thrown )
        {
            if( thrown instanceof IOException )
            {
                // The throwable is kept so the exit trace in finally can report it. Every branch
                // rethrows it unchanged.
                throwable = thrown;
                throw (IOException)thrown;
            }
            if( thrown instanceof MalformedURLException )
            {
                throwable = thrown;
                throw (MalformedURLException)thrown;
            }
            if( thrown instanceof Error )
            {
                throwable = thrown;
                throw (Error)thrown;
            }
            throwable = thrown;
            throw (RuntimeException)thrown;
        }
        finally
        {
            // Runs on both success and failure, and traces either the result or the throwable.
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "upload", 25, dfContentTransferClass != null ? dfContentTransferClass : (dfContentTransferClass = classForName( "com.seldevia.fc.client.content.DfContentTransfer" )), null, throwable, result );
            }
        }
        return result;
    }

    /**
     * It downloads the content of an object from a RightSite server into an output stream.
     * @param host The address with the port number of the server.
     * @param objectId String object id of the content file.
     * @param format The content format; left out of the request if none is given.
     * @param os The OutputStream where the content is written to.
     * @param properties Not used.
     */
    public static synchronized void download( String host, String objectId, String format, OutputStream os, String properties[] )
        throws MalformedURLException,
            IOException
    {
        Throwable throwable = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter parameters[] =
                {
                    new Parameter( host, "host", "String" ),
                    new Parameter( objectId, "obj_id", "String" ),
                    new Parameter( format, "format", "String" ),
                    new Parameter( os, "os", "OutputStream" ),
                    new Parameter( properties, "properties", "String[]" )
                };
                DfTracer.traceMethodEntrance( "download", 25, parameters, dfContentTransferClass != null ? dfContentTransferClass : (dfContentTransferClass = classForName( "com.seldevia.fc.client.content.DfContentTransfer" )), null, "void" );
            }
            URL fUrl = null;
            URLConnection c = null;
            InputStream is = null;
            int buffSize = 16384;
            // Object id and format go into the URL as given, so they must already be valid in a
            // query string.
            String url = "http://" + host + "/RightSite/getcontent?DMW_OBJECTID=" + objectId;
            // The format parameter is sent only when it is non-empty.
            if( format != null && !"".equals( format ) )
            {
                url = url + "&DMW_FORMAT=" + format;
            }
            fUrl = new URL( url );
            c = fUrl.openConnection();
            c.setUseCaches( false );
            c.setDoOutput( true );
            c.setDoInput( true );
            is = c.getInputStream();
            int bytesSent = 0;
            byte tmpBuff[] = new byte[buffSize];
            int len;
            // Bytes are written to os as they arrive, so a failure midway leaves a partial copy in
            // os. The stream is flushed but not closed, because the caller owns it.
            for( len = is.read( tmpBuff ); len != -1; len = is.read( tmpBuff ) )
            {
                os.write( tmpBuff, 0, len );
                bytesSent += len;
            }

            os.flush();
        }
        catch( Throwable thrown )
        {
            throwable = thrown;
            if( thrown instanceof MalformedURLException )
            {
                throw (MalformedURLException)thrown;
            }
            if( thrown instanceof IOException )
            {
                throw (IOException)thrown;
            }
            if( thrown instanceof Error )
            {
                throw (Error)thrown;
            }
            throw (RuntimeException)thrown;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "download", 25, dfContentTransferClass != null ? dfContentTransferClass : (dfContentTransferClass = classForName( "com.seldevia.fc.client.content.DfContentTransfer" )), null, throwable );
            }
        }
    }

    public DfContentTransfer()
    {
        if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
        {
            DfTracer.traceMethodEntrance( "<init>", 65, new Parameter[0], dfContentTransferClass != null ? dfContentTransferClass : (dfContentTransferClass = classForName( "com.seldevia.fc.client.content.DfContentTransfer" )), this, null );
            DfTracer.traceMethodExit( "<init>", 65, dfContentTransferClass != null ? dfContentTransferClass : (dfContentTransferClass = classForName( "com.seldevia.fc.client.content.DfContentTransfer" )), this, null );
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
     * inside the inline trace expressions.
     */
    static Class classForName( String className )
    {
        Class loadedClass;
        try
        {
            loadedClass = Class.forName( className );
        }
        catch( ClassNotFoundException ex )
        {
            throw new NoClassDefFoundError( ex.getMessage() );
        }
        return loadedClass;
    }

    /**
     * Null until the first traced call fills it in.
     */
    static Class dfContentTransferClass;
}
