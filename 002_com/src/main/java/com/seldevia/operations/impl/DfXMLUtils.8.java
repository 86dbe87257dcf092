package com.seldevia.operations.impl;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.xml.common.DfURI;
import com.seldevia.xml.common.DfXMLDeclException;
import com.seldevia.xml.common.DfXMLObjectFactory;
import com.seldevia.xml.common.IDfEncodingInfo;
import com.seldevia.xml.common.IDfXMLApp;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * XML helper methods for file paths, streams and XML application lookups. Each public method is
 * bracketed by tracing hooks that run only while BaseTracingAspect reports tracing on, and its
 * result or exception passes through unchanged.
 */
public class DfXMLUtils implements IDfXMLUtilsInternal, IDfXMLUtils
{

    /**
     * Instance entry point for interface callers. It delegates to the static makeFilePathURISafe
     * with the same rules.
     */
    public String makeURISafeFilePath(String filePath)
    {
        // Built lazily and at most once per call, so the before, after-returning and
        // after-throwing hooks share one join point. Nothing is allocated when tracing is off.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_48, this, this, filePath);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String uriFilePath = makeFilePathURISafe(filePath);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_48, this, this, filePath);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uriFilePath, joinpoint);
            }
            return uriFilePath;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_48, this, this, filePath);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Rethrows the caught Throwable unchanged after tracing. Java allows this because only
            // unchecked exceptions can reach here from the try body.
            throw throwable;
        }
    }

    /**
     * Turns a file path into a file: URL string and URI-encodes it when the strict-URI preference
     * is set. A null filePath throws NullPointerException from indexOf.
     */
    public static String makeFilePathURISafe(String filePath)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_49, null, null, filePath);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String uriFilePath;
            try
            {
                URL url;
                // Prefix the file: scheme when the path does not already contain it
                if(filePath.indexOf("file:") == -1)
                    url = new URL(null, "file:" + filePath);
                else
                    url = new URL(null, filePath);
                uriFilePath = url.toString();
            }
            catch(MalformedURLException malformedurlexception)
            {
                // An unparsable path falls back to the raw input. The strict-URI encoding below
                // still applies to it.
                uriFilePath = filePath;
            }
            // Encoding runs after the URL is built, so the scheme prefix is part of the encoded
            // string.
            if(DfPreferences.access().isStrictURI())
                uriFilePath = DfURI.encode(uriFilePath);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_49, null, null, filePath);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uriFilePath, joinpoint);
            }
            return uriFilePath;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_49, null, null, filePath);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Instance entry point that copies the whole stream as text into outputWriter via writeStream.
     */
    public void convertInputStreamToStringWriter(InputStream inputStream, StringWriter outputWriter, String javaEncoding)
        throws IOException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_50, this, this, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            writeStream(inputStream, outputWriter, javaEncoding);
            // A void method has no result, so null is reported as the return value to the tracing
            // hook.
            Object obj = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_50, this, this, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_50, this, this, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Decodes inputStream with javaEncoding and appends all characters to outputWriter. An unknown
     * encoding name throws UnsupportedEncodingException before any data is read.
     */
    public static void writeStream(InputStream inputStream, StringWriter outputWriter, String javaEncoding)
        throws IOException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_51, null, null, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            char buffer[] = new char[4096];
            int count = 0;
            InputStreamReader inputstreamreader = null;
            // A null encoding uses the platform default charset, so the output can differ between
            // machines.
            if(javaEncoding == null)
                inputstreamreader = new InputStreamReader(inputStream);
            else
                inputstreamreader = new InputStreamReader(inputStream, javaEncoding);
            // Reads in blocks of up to 4096 chars until read returns -1. An empty stream writes
            // nothing to outputWriter.
            for(count = inputstreamreader.read(buffer, 0, buffer.length); count != -1; count = inputstreamreader.read(buffer, 0, buffer.length))
                outputWriter.write(buffer, 0, count);

            // Closing the reader also closes inputStream, so callers cannot read from it after
            // this returns.
            inputstreamreader.close();
            Object obj = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_51, null, null, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_51, null, null, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates to DfXMLObjectFactory.getReader. Any IOException or DfXMLDeclException is passed
     * on unchanged after tracing.
     */
    public Reader getReader(String xmlFilePath)
        throws IOException, DfXMLDeclException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_52, this, this, xmlFilePath);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Reader reader = DfXMLObjectFactory.getReader(xmlFilePath);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_52, this, this, xmlFilePath);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(reader, joinpoint);
            }
            return reader;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_52, this, this, xmlFilePath);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same as the single-argument form, but passes encodingInfo to DfXMLObjectFactory.getReader.
     */
    public Reader getReader(String xmlFilePath, IDfEncodingInfo encodingInfo)
        throws IOException, DfXMLDeclException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_53, this, this, xmlFilePath, encodingInfo);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Reader reader = DfXMLObjectFactory.getReader(xmlFilePath, encodingInfo);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_53, this, this, xmlFilePath, encodingInfo);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(reader, joinpoint);
            }
            return reader;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_53, this, this, xmlFilePath, encodingInfo);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the r_object_id of the dm_xml_application whose object_name equals xmlAppName, or
     * null when none matches.
     */
    public static IDfId getXMLApplicationId(IDfSession session, String xmlAppName)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_54, null, null, session, xmlAppName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfId appFolderId = null;
            // The name goes through DfUtil.toQuotedString before it is placed into the DQL.
            String queryStr = (new StringBuilder()).append("select r_object_id from dm_xml_application where object_name=").append(DfUtil.toQuotedString(xmlAppName)).toString();
            IDfQuery query = new DfQuery();
            query.setDQL(queryStr);
            IDfCollection coll = query.execute(session, 1003);
            try
            {
                // Only the first row is used. If several applications share the name, which one is
                // returned depends on the query result order.
                if(coll.next())
                    appFolderId = coll.getId(DfDocbaseConstants.R_OBJECT_ID);
            }
            finally
            {
                // Closed in finally so the collection is released even when next or getId throws.
                coll.close();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_54, null, null, session, xmlAppName);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(appFolderId, joinpoint);
            }
            return appFolderId;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_54, null, null, session, xmlAppName);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the r_folder_path of the named dm_xml_application, or null when none matches.
     */
    public static String getXMLApplicationFolderPath(IDfSession session, String xmlAppName)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_55, null, null, session, xmlAppName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String appFolderPath = null;
            String queryStr = (new StringBuilder()).append("select r_object_id, r_folder_path from dm_xml_application where object_name=").append(DfUtil.toQuotedString(xmlAppName)).toString();
            IDfQuery query = new DfQuery();
            query.setDQL(queryStr);
            IDfCollection coll = query.execute(session, 1003);
            try
            {
                // Only the first row's path is read.
                if(coll.next())
                    appFolderPath = coll.getString(DfDocbaseConstants.R_FOLDER_PATH);
            }
            finally
            {
                coll.close();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_55, null, null, session, xmlAppName);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(appFolderPath, joinpoint);
            }
            return appFolderPath;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_55, null, null, session, xmlAppName);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Resolves an application name to an object id, then delegates to the IDfId overload. It uses
     * m_session, which must be set before this is called.
     */
    public IDfXMLApp getSerializedXMLApplication(String xmlAppName)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_56, this, this, xmlAppName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The application id is looked up first because the config query below filters on its
            // folder.
            IDfId xmlAppId = getXMLApplicationId(m_session, xmlAppName);
            // Look for the config object of the same name inside the application folder
            String queryStr = (new StringBuilder()).append("select r_object_id from dm_xml_config where FOLDER(ID('").append(xmlAppId).append("')) and object_name=").append(DfUtil.toQuotedString(xmlAppName)).toString();
            IDfQuery query = new DfQuery();
            query.setDQL(queryStr);
            IDfCollection appColl = query.execute(m_session, 1003);
            try
            {
                // When the application folder holds a dm_xml_config with the same name, its id
                // replaces the application id. Otherwise the application id itself is passed on.
                if(appColl.next())
                    xmlAppId = appColl.getId(DfDocbaseConstants.R_OBJECT_ID);
            }
            finally
            {
                // Closed in finally so the collection is released before the overload call, even
                // on failure.
                appColl.close();
            }
            IDfXMLApp serializedXMLApplication = getSerializedXMLApplication(xmlAppId);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_56, this, this, xmlAppName);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serializedXMLApplication, joinpoint);
            }
            return serializedXMLApplication;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_56, this, this, xmlAppName);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Session used by the instance lookup methods. It is not passed as a parameter.
     */
    protected IDfSession m_session;
    /**
     * Each of these static parts describes one traced method and is passed to Factory.makeJP when
     * that method builds its join point. Each number pairs with one method, so they must not be
     * swapped.
     */
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;

}
