/*
 * Keeps a cache of network locations as an XML file in one directory and reads it back only when
 * the file's modification time or size differs from the last snapshot. load parses the file into a
 * Converter, and serialize writes a document built from DfAllNetworkLocations. Both do their file
 * work while holding an inter-process lock on a lock file beside the cache, and release it in
 * finally. Parsing uses a strict error handler and a resolver that serves the schema from the
 * classpath; a file that fails to parse is deleted. All methods share the snapshot fields and the
 * lazily created lock, and the constructor only sets up paths.
 */
package com.seldevia.fc.client.impl.acs.location;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.fc.internal.xml.IXMLParserFactory;
import com.seldevia.fc.internal.xml.IXMLSerializer;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Each instance owns one cache file and one lock path, both fixed by the constructor, and keeps
 * its own snapshot of that file.
 */
class IOHandler
{
    /**
     * Created on the first acquireLock call and reused afterwards; it stays null until then, which
     * is why releaseLock checks for null.
     */
    private IDfInterProcessLock m_lock;
    /**
     * Together with m_lastSize, this holds the file's modification time and length as seen at the
     * last read attempt, write or failed delete; zero in both means no file is known. load
     * reparses when either value differs.
     */
    private long m_lastModified;
    private long m_lastSize;
    /**
     * Fixed at construction to NetworkLocations.xml inside the given directory; every read, write
     * and delete goes through it.
     */
    private File m_xmlFile;
    /**
     * Kept as an absolute path string because the lock factory is given a path rather than a File.
     */
    private String m_lockFilePath;
    /**
     * The schema file name passed into the generated document, and the last part of the classpath
     * resource that the resolver loads.
     */
    private static final String SCHEMA_FILE_NAME = "NetworkLocations.xsd";
    private static final String SCHEMA_LOCATION = "com/seldevia/fc/client/impl/acs/location/NetworkLocations.xsd";
    private static final String CONTENT_FILE_NAME = "NetworkLocations.xml";
    /**
     * The lock file lives beside the cache file, so all processes that use the same directory
     * contend for the same lock.
     */
    private static final String CONTENT_LOCK_FILE_NAME = "NetworkLocations.lck";
    /**
     * These Class objects are filled in lazily by classForName, and only when tracing is enabled
     * and a constructor is traced.
     */
    static Class ioHandlerClass;
    static Class cacheContentErrorHandlerClass;
    static Class cacheSchemaEntityResolverClass;
    
    /**
     * Creates the directory if it is missing but does not touch the cache file or the lock. If the
     * directory cannot be created, only a warning is logged: load then finds no file and returns
     * null, and serialize fails when it opens the output stream.
     */
    IOHandler(File dir)
    {
        // Each traced method stores any Throwable here so that the exit trace can report it, then
        // rethrows it unchanged; the same pattern repeats in every method below.
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(dir, "dir", "File");
                DfTracer.traceMethodEntrance("<init>", 192,  __TRACER_PARAMETERS__, (ioHandlerClass != null) ? ioHandlerClass : (ioHandlerClass = classForName("com.seldevia.fc.client.impl.acs.location.IOHandler")), this, null);
            }
            // The short circuit means mkdirs is tried only when the directory does not already
            // exist.
            if(!dir.exists() && !dir.mkdirs())
                DfLogger.warn(this, (new StringBuffer()).append("Unable to create directory '").append(dir.getAbsolutePath()).append("'").toString(), null, null);
            m_xmlFile = new File(dir, "NetworkLocations.xml");
            // For example, a directory /tmp/cache gives the lock path
            // /tmp/cache/NetworkLocations.lck.
            m_lockFilePath = (new StringBuffer()).append(dir.getAbsolutePath()).append(File.separator).append("NetworkLocations.lck").toString();
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192,  getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns a Converter over a newly parsed document, or null in three cases: the file is
     * missing or empty, it is unchanged since the last snapshot, or parsing failed and the file
     * was deleted. A DfException from acquiring the lock propagates after releaseLock has run.
     */
    Converter load() throws DfException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        Converter __TRACER_RETURN_VALUE__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("load", 128,  __TRACER_PARAMETERS__, getClass(), this, "Converter");
            }
            Document document = null;
            // A missing file and a zero-length file are handled alike: the snapshot is reset, so a
            // file that appears later is parsed even if its time and size happen to match the old
            // values.
            if(m_xmlFile.exists() && m_xmlFile.length() != 0L)
            {
                // For example, with a snapshot of time 1000 and length 512, a rewrite that leaves
                // the length at 530 triggers a reparse. If both values are equal, parsing is
                // skipped and document stays null.
                if(m_lastModified != m_xmlFile.lastModified() || m_lastSize != m_xmlFile.length())
                    try
                    {
                        // The lock is held while parsing so that a serialize in another process
                        // holding the same lock cannot rewrite the file mid-read.
                        acquireLock();
                        document = loadImpl();
                    }
                    finally
                    {
                        releaseLock();
                    }
            } else
            {
                m_lastModified = 0L;
                m_lastSize = 0L;
            }
            __TRACER_RETURN_VALUE__ = document != null ? new Converter(document) : null;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("load", 128,  getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Parses the cache file under the caller's lock. It returns the document, or null after
     * deleting the file when a SAXException or IOException occurs. Any other exception propagates,
     * and the input stream is still closed.
     */
    private Document loadImpl()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        Document __TRACER_RETURN_VALUE__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("loadImpl", 2,  __TRACER_PARAMETERS__, getClass(), this, "Document");
            }
            Document document = null;
            InputStream in = null;
            boolean bError = false;
            try
            {
                // The snapshot is taken before parsing, so a failed parse is not retried on the
                // next load unless deleteFile changes these values.
                m_lastModified = m_xmlFile.lastModified();
                m_lastSize = m_xmlFile.length();
                IXMLParserFactory factory = (new XMLUtilsFactory()).getParserFactory();
                DocumentBuilder parser = factory.getDOMParser(true);
                // The handler turns warnings as well as errors into SAXException, so any
                // diagnostic from the parser sends control to the SAXException catch below.
                parser.setErrorHandler(new CacheContentErrorHandler());
                // References to the schema are resolved through the bundled resource rather than
                // the network or a relative file path.
                parser.setEntityResolver(new CacheSchemaEntityResolver());
                in = new FileInputStream(m_xmlFile);
                document = parser.parse(in);
            }
            catch(SAXException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "loadImpl");
                // Unlike the IOException branch, nothing is logged here; when the failure came
                // through CacheContentErrorHandler, that handler has already logged it.
                bError = true;
            }
            catch(IOException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "loadImpl");
                bError = true;
                DfLogger.warn(this, "DFC_ACS_IO_EXCEPTION", null, e);
            }
            finally
            {
                // The stream is closed before deleteFile runs, since an open handle can block
                // deletion on some platforms.
                close(in);
            }
            // an unreadable or invalid cache file is discarded
            if(bError)
                deleteFile();
            __TRACER_RETURN_VALUE__ = document;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("loadImpl", 2,  getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Builds the whole document from the version stamp and all locations before taking the lock,
     * so the lock is held only while the file is written. An exception from Converter propagates
     * without touching the file.
     */
    void serialize(String vstamp, DfAllNetworkLocations locations) throws DfException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(vstamp, "vstamp", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(locations, "locations", "DfAllNetworkLocations");
                DfTracer.traceMethodEntrance("serialize", 128,  __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            Document document = Converter.getDocument("NetworkLocations.xsd", vstamp, locations.getAllNetworkLocations());
            try
            {
                acquireLock();
                serialize(document);
            }
            finally
            {
                releaseLock();
            }
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("serialize", 128,  getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Overwrites the cache file with the serialized document. On IOException, the partly written
     * file is deleted and the error is rethrown wrapped in a DfException.
     */
    private void serialize(Document document) throws DfException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(document, "document", "Document");
                DfTracer.traceMethodEntrance("serialize", 2,  __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            OutputStream out = null;
            IOException ioe = null;
            try
            {
                // FileOutputStream truncates any existing content, so a failure after this point
                // leaves an incomplete file, which the handling below deletes.
                out = new FileOutputStream(m_xmlFile);
                IXMLSerializer serializer = (new XMLUtilsFactory()).getXMLSerializer();
                serializer.setOutputStream(out);
                serializer.serialize(document);
                // The time and size recorded here are the values that the next load compares
                // against.
                m_lastModified = m_xmlFile.lastModified();
                m_lastSize = m_xmlFile.length();
            }
            catch(IOException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "serialize");
                ioe = e;
            }
            finally
            {
                close(out);
            }
            // The exception is held until the stream is closed, so the file is released before it
            // is deleted and the error is reported.
            if(ioe != null)
            {
                deleteFile();
                throw new DfException(ioe);
            }
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("serialize", 2,  getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * When deletion succeeds, the snapshot is reset to zero. When it fails, the file's current
     * time and size are recorded instead, so an undeletable bad file is not parsed again on every
     * load. For example, a file that stays at length 200 and time T matches the snapshot, and the
     * next load skips it. Any exception is only logged.
     */
    private void deleteFile()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("deleteFile", 2,  __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            try
            {
                if(m_xmlFile.delete())
                {
                    m_lastModified = 0L;
                    m_lastSize = 0L;
                } else
                {
                    m_lastModified = m_xmlFile.lastModified();
                    m_lastSize = m_xmlFile.length();
                }
            }
            catch(Exception e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "deleteFile");
                DfLogger.warn(this, "Can not delete file '{0}'", new String[] {
                    m_xmlFile.getAbsolutePath()
                }, e);
            }
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("deleteFile", 2,  getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Accepts null because the stream may never have been opened. A failure on close is logged,
     * not thrown, so it cannot replace the caller's result or its pending exception.
     */
    private void close(OutputStream outputStream)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(outputStream, "outputStream", "OutputStream");
                DfTracer.traceMethodEntrance("close", 2,  __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            try
            {
                if(outputStream != null)
                    outputStream.close();
            }
            catch(IOException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "close");
                DfLogger.warn(this, "DFC_ACS_IO_EXCEPTION", null, e);
            }
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("close", 2,  getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Same rules as the output variant: null is allowed, and close failures are only logged.
     */
    private void close(InputStream inputStream)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(inputStream, "inputStream", "InputStream");
                DfTracer.traceMethodEntrance("close", 2,  __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            try
            {
                if(inputStream != null)
                    inputStream.close();
            }
            catch(IOException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "close");
                DfLogger.warn(this, "DFC_ACS_IO_EXCEPTION", null, e);
            }
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("close", 2,  getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Creates the lock on first use and acquires it only when its count is zero. Paired with
     * releaseLock, which releases only at a count of exactly one, an acquire from count 0 to 1 is
     * undone by one release. If the count is already above zero, this call neither acquires nor
     * changes the count.
     */
    private void acquireLock() throws DfException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("acquireLock", 2,  __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            if(m_lock == null)
                m_lock = DfInterProcessLockFactory.getInstance().getNewLock(m_lockFilePath);
            if(m_lock.getLockCount() == 0)
                m_lock.acquire();
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("acquireLock", 2,  getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * The null check covers a release that runs before any lock was created, for example when the
     * lock factory threw inside acquireLock.
     */
    private void releaseLock()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("releaseLock", 2,  __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            if(m_lock != null)
                if(m_lock.getLockCount() == 1)
                    m_lock.release();
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("releaseLock", 2,  getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Converts a ClassNotFoundException into a NoClassDefFoundError that keeps the original as its
     * cause; it is called only for the class lookups used by the tracer.
     */
    static Class classForName(String name)
    {
        Class class1;
        try {
            class1 = Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
        return class1;
    }

    /**
     * Passes every severity, including warnings, to handleError, so the first parser diagnostic of
     * any kind aborts the parse.
     */
    private static class CacheContentErrorHandler
        implements ErrorHandler
    {

        public void error(SAXParseException exception)
            throws SAXException
        {
            Throwable __TRACER_EXCEPTION__ = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(exception, "exception", "SAXParseException");
                    DfTracer.traceMethodEntrance("error", 1,  __TRACER_PARAMETERS__, getClass(), this, "void");
                }
                handleError(exception);
            }
            catch(Throwable __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("error", 1,  getClass(), this, __TRACER_EXCEPTION__);
            }
        }

        public void fatalError(SAXParseException exception)
            throws SAXException
        {
            Throwable __TRACER_EXCEPTION__ = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(exception, "exception", "SAXParseException");
                    DfTracer.traceMethodEntrance("fatalError", 1,  __TRACER_PARAMETERS__, getClass(), this, "void");
                }
                handleError(exception);
            }
            catch(Throwable __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("fatalError", 1,  getClass(), this, __TRACER_EXCEPTION__);
            }
        }

        public void warning(SAXParseException exception)
            throws SAXException
        {
            Throwable __TRACER_EXCEPTION__ = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(exception, "exception", "SAXParseException");
                    DfTracer.traceMethodEntrance("warning", 1,  __TRACER_PARAMETERS__, getClass(), this, "void");
                }
                handleError(exception);
            }
            catch(Throwable __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("warning", 1,  getClass(), this, __TRACER_EXCEPTION__);
            }
        }

        /**
         * Logs the problem, then throws a SAXException that wraps it. The parse ends, the
         * exception reaches loadImpl's SAXException catch, and the cache file is deleted.
         */
        private void handleError(SAXParseException exception)
            throws SAXException
        {
            Throwable __TRACER_EXCEPTION__ = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(exception, "exception", "SAXParseException");
                    DfTracer.traceMethodEntrance("handleError", 2,  __TRACER_PARAMETERS__, getClass(), this, "void");
                }
                DfLogger.warn(this, "Unable to parse cache content file, system will abandon old file", null, exception);
                throw new SAXException(exception);
            }
            catch(Throwable __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("handleError", 2,  getClass(), this, __TRACER_EXCEPTION__);
            }
        }

        /**
         * Only produces trace output; the handler has no state.
         */
        public CacheContentErrorHandler()
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 65,  __TRACER_PARAMETERS__, (cacheContentErrorHandlerClass != null) ? cacheContentErrorHandlerClass : (cacheContentErrorHandlerClass = classForName("com.seldevia.fc.client.impl.acs.location.IOHandler$CacheContentErrorHandler")), this, null);
                DfTracer.traceMethodExit("<init>", 65,  (cacheContentErrorHandlerClass != null) ? cacheContentErrorHandlerClass : (cacheContentErrorHandlerClass = classForName("com.seldevia.fc.client.impl.acs.location.IOHandler$CacheContentErrorHandler")), this, null);
            }
        }
    }


    /**
     * Resolves entity references for cache parsing by always answering with the schema from the
     * classpath.
     */
    private static class CacheSchemaEntityResolver
        implements EntityResolver
    {

        /**
         * Ignores publicId and systemId and opens a new stream on the schema resource each time it
         * is called. If the resource is missing, it logs an error and throws an IOException, which
         * the parse passes up to loadImpl; loadImpl then treats the cache file as unreadable and
         * deletes it.
         */
        public InputSource resolveEntity(String publicId, String systemId)
            throws SAXException, IOException
        {
        	InputSource __TRACER_RETURN_VALUE__ = null;
            Throwable __TRACER_EXCEPTION__ = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                    __TRACER_PARAMETERS__[0] = new Parameter(publicId, "publicId", "String");
                    __TRACER_PARAMETERS__[1] = new Parameter(systemId, "systemId", "String");
                    DfTracer.traceMethodEntrance("resolveEntity", 1,  __TRACER_PARAMETERS__, getClass(), this, "InputSource");
                }
                // every entity resolves to the bundled schema
                InputStream in = getClass().getClassLoader().getResourceAsStream("com/seldevia/fc/client/impl/acs/location/" + "NetworkLocations.xsd");
                // getResourceAsStream returns null when the resource is not on the classpath.
                if(in == null)
                {
                    DfLogger.error(this, "Unable to locate schema file '" + "com/seldevia/fc/client/impl/acs/location/" + "NetworkLocations.xsd" + "' in the classpath.", null, null);
                    throw new IOException("Unable to find schema file at com/seldevia/fc/client/impl/acs/location/" + "NetworkLocations.xsd");
                }
                __TRACER_RETURN_VALUE__ = new InputSource(in);
                return __TRACER_RETURN_VALUE__;
            }
            catch(Throwable __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("resolveEntity", 1,  getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }

        /**
         * Only produces trace output; each loadImpl call creates a new resolver.
         */
        public CacheSchemaEntityResolver()
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 65,  __TRACER_PARAMETERS__, (cacheSchemaEntityResolverClass != null) ? cacheSchemaEntityResolverClass : (cacheSchemaEntityResolverClass = classForName("com.seldevia.fc.client.impl.acs.location.IOHandler$CacheSchemaEntityResolver")), this, null);
                DfTracer.traceMethodExit("<init>", 65,  (cacheSchemaEntityResolverClass != null) ? cacheSchemaEntityResolverClass : (cacheSchemaEntityResolverClass = classForName("com.seldevia.fc.client.impl.acs.location.IOHandler$CacheSchemaEntityResolver")), this, null);
            }
        }
    }

}
