/*
 * DfFile represents one local file path and runs file-level operations on it: reading and changing
 * its name, extension and directory, checking access, deleting, renaming, and building a file URL.
 * Each constructor sends its input through SetAndNormalizeInternalFileObject, which stores an
 * absolute path in m_file and makes it canonical when the file exists. Later setters replace
 * m_file directly without normalizing it. Every setter clears the m_fileURI cache so that getURI
 * rebuilds it. Most methods share the same tracing frame: an entry trace when tracing is on, a
 * catch that rethrows by type, and an exit trace in finally that records any thrown exception. The
 * static helpers convert "file:" URLs, test file-name characters and generate unique temp file
 * names from a counter locked on the class.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * Implementation of IDfFile. Wraps a local file and performs file level
 * operations on it for the operations package.
 */

public class DfFile extends DfObject implements IDfFile
{
    /**
     * Accepts either a plain path or a "file:" URL. The URL form is turned into a local path
     * before normalization, and a malformed URL becomes a DfException.
     */
    public DfFile(String pszFileName) throws DfException
    {
        // Holds whatever the body threw so that the finally block can pass it to the exit trace;
        // it stays null on normal completion.
        Throwable traceException = null;
        try
        {
            // Both the global flag and the tracer's own check must be true, so tracing costs only
            // two tests when it is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(pszFileName, "filePath", "String")
                 }, DfFile.class, this, null);
            }
            String sFileName = pszFileName;
            // The test is case-sensitive, so "FILE:/a.txt" is not parsed as a URL and goes
            // straight to new File as a literal name; convertFromURI below matches the prefix
            // ignoring case.
            if(sFileName.startsWith("file:"))
            {
                try
                {
                    // With a null context the whole string is parsed as an absolute URL, so a
                    // scheme this URL handler does not know raises MalformedURLException.
                    URL oURL = new URL(null, sFileName);
                    // getFile() keeps only the path part of the URL. For "file:/C:/dir/a.txt" that
                    // is "/C:/dir/a.txt", and the leading '/' before the drive is removed next,
                    // giving "C:/dir/a.txt"; "file:/dir/a.txt" keeps its root, "/dir/a.txt".
                    sFileName = oURL.getFile(); 
                    if(sFileName.length() > 2 && sFileName.charAt(0) == '/' && sFileName.charAt(2) == ':')
                        sFileName = sFileName.substring(1, sFileName.length());
                    // For example, on Windows "C:/dir/a.txt" has no '\' in it, so every '/'
                    // becomes '\', giving "C:\dir\a.txt"; a path that already holds the platform
                    // separator is left as it is.
                    if(sFileName.indexOf(File.separator) == -1)
                    {
                        //we don't have any separators in the sFileName yet,
                        //let's try to handle local platform ones:
                        if(File.separatorChar == '/')
                            sFileName = sFileName.replace('\\', '/');
                        else
                            sFileName = sFileName.replace('/', '\\');
                    }
                }
                catch(MalformedURLException malformedurl)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(65, getClass(), this, malformedurl, "DfFile");
                    // The message is the text looked up for error code 1059, followed on a new
                    // line by the URL exception's own message when that message is non-empty.
                    DfException dfe = new DfException();
                    String pszMsg = DfOperationError.getStringForErrorCode(1059);
                    String pszExMsg = malformedurl.getMessage();
                    if(pszExMsg != null && pszExMsg.length() > 0) {
                        pszMsg = pszMsg.concat("\n" + pszExMsg);
                    }
                    dfe.setMessage(pszMsg);
                    throw dfe;
                }
            }
            // Both the URL path and the plain path end here, so m_file is always absolute after
            // this constructor.
            SetAndNormalizeInternalFileObject(new File(sFileName));
        }
        catch (Throwable ex)
        {
            traceException = ex;
            // A DfException is rethrown unchanged. The casts below succeed because the body can
            // throw only Errors or unchecked exceptions besides the declared DfException.
            if (ex instanceof DfException) {
                throw (DfException)ex;
            }
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            // Runs on both normal and exceptional exit. The exit record carries traceException,
            // which is null when construction succeeded.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
            }
        }
    }
    
    /**
     * For subclasses that set m_file themselves.
     */
    protected DfFile()
    {
    }

    /**
     * Skips tracing. A null file fails with NullPointerException inside the normalizer, because
     * getAbsolutePath is called on it.
     */
    public DfFile(File file)
    {
        SetAndNormalizeInternalFileObject(file);
    }

    /**
     * Turns a "file:" URL into the local path it names; any other string is returned unchanged.
     */
    public static String convertFromURI(String filePath) throws MalformedURLException
    {
        // A null input returns null, and a string without the prefix returns unchanged; the prefix
        // is matched ignoring case, so "FILE:" and "File:" also convert.
        if (filePath == null || !filePath.regionMatches(true, 0, "file:", 0, 5))
            return filePath;
        // getPath drops any query part. Unlike the string constructor, this method never swaps
        // separators.
        String path = new URL(filePath).getPath();
        // Each '+' is first escaped as %2B so that URLDecoder keeps it as a plus instead of
        // turning it into a space. For example, "file:/C:/My%20Docs/a+b.txt" gives "/C:/My
        // Docs/a+b.txt", and the drive check then trims it to "C:/My Docs/a+b.txt".
        if (path.indexOf('%') >= 0)
            path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        // "/C:/dir" names a Windows drive path.
        if (path.length() > 2 && path.charAt(0) == '/' && path.charAt(2) == ':')
            path = path.substring(1);
        // Strings with no '%' skip decoding, so a path such as "/dir/a+b" comes back exactly as
        // the URL held it.
        return path;
    }

    /**
     * java.io.File with a null directory uses pszFileName alone, which normalization then resolves
     * against the working directory.
     */
    public DfFile(String pszDirectory, String pszFileName)
    {
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Both arguments are recorded, in order, so a trace shows the directory and the
                // name separately.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(pszDirectory, "dirPath", "String"),
                    new Parameter(pszFileName, "fileName", "String")
                 }, DfFile.class, this, null);
            }
            SetAndNormalizeInternalFileObject(new File(pszDirectory, pszFileName));
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
            }
        }
    }
    
    /**
     * oDirectory must actually be a DfFile, because its m_file is read through a cast. Any other
     * IDfFile implementation raises ClassCastException, which the catch rethrows as a
     * RuntimeException.
     */
    public DfFile(IDfFile oDirectory, String pszFileName)
    {
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(oDirectory, "dir", "IDfFile"),
                    new Parameter(pszFileName, "fileName", "String")
                 }, DfFile.class, this, null);
            }
            // The child name is resolved against the directory's stored, already normalized File,
            // not against its string form.
            SetAndNormalizeInternalFileObject(new File(((DfFile)oDirectory).m_file, pszFileName));
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
            }
        }
    }
    
    /**
     * Returns the last path component and strips up to the last '\' or '/' in it, so both
     * separator styles are handled on any platform.
     */
    public String getName()
    {
        String result = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getName", 1, new Parameter[0], getClass(), this, "String");
            }
            String pszFileName = m_file.getName();
            // For example, on a '/' platform File("dir/a\b.txt").getName() is "a\b.txt"; here p=1
            // and q=-1, so the result is "b.txt". When neither separator is present, p and q are
            // both -1 and the name is kept whole.
            int p = pszFileName.lastIndexOf('\\');
            int q = pszFileName.lastIndexOf('/');
            if(p > q)
                pszFileName = pszFileName.substring(p + 1);
            else
               if(q > p)
                   pszFileName = pszFileName.substring(q + 1);
            result = pszFileName;
            return result;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getName", 1, getClass(), this, traceException, result);
            }
        }
    }
    
    /**
     * Replaces only the last path component, so the directory is unchanged. A null pszValue makes
     * the File constructor throw NullPointerException, which is rethrown as is.
     */
    public void setName(String pszValue)
    {
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setName", 1, new Parameter[] {
                    new Parameter(pszValue, "fileName", "String")
                 }, getClass(), this, "void");
            }
            String pszParent = m_file.getParent();
            // Only the last component is replaced. The new File is not canonicalized, and
            // the cached m_fileURI is cleared. If the parent is null, the result is just pszValue.
            m_file = new File(pszParent, pszValue);
            m_fileURI = null;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setName", 1, getClass(), this, traceException);
            }
        }
    }
    
    /**
     * Returns the text after the last '.' in getName(). For "archive.tar.gz" that is "gz", for
     * "name." it is the empty string, and for "README", which has no dot, it is null.
     */
    public String getExtension()
    {
        String result = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getExtension", 1, new Parameter[0], getClass(), this, "String");
            }
            String pszName = getName();
            int pos = pszName.lastIndexOf('.');
            if(pos < 0)
            {
                // This early return leaves result null, so the exit trace records null as the
                // value returned.
                return null;
            } else
            {
                result = new String(pszName.substring(pos + 1));
                return result;
            }
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getExtension", 1, getClass(), this, traceException, result);
            }
        }
    }
    
    /**
     * Replaces the text after the last dot in the name, or appends one when there is no dot.
     * "report.doc" with "pdf" becomes "report.pdf", and "README" with ".md" becomes "README.md".
     */
    public void setExtension(String pszExtension)
    {
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setExtension", 1, new Parameter[] {
                    new Parameter(pszExtension, "newExtension", "String")
                 }, getClass(), this, "void");
            }
            String pszExt = pszExtension;
            // A null extension is treated as empty, so "report.doc" becomes "report." with a
            // trailing dot and nothing after it.
            if(pszExt == null)
                pszExt = DfConstants.EMPTY_STRING;
            //don't save the '.', if specified. it is added below.
            if(pszExt.length() > 0 && pszExt.charAt(0) == '.')
                pszExt = new String(pszExt.substring(1));
            String pszName = getName();
            // Only the last dot is cut, so "a.tar.gz" with "zip" becomes "a.tar.zip".
            int pos = pszName.lastIndexOf('.');
            if(pos != -1)
                pszName = new String(pszName.substring(0, pos));
            // Goes through setName, so the directory is kept and the URI cache is cleared there.
            setName(pszName + "." + pszExt);
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setExtension", 1, getClass(), this, traceException);
            }
        }
    }
    
    /**
     * Returns the parent path of m_file, or null when m_file has no parent, such as a filesystem
     * root or a bare relative name set through setFullPath.
     */
    public String getDirectory()
    {
        String result = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDirectory", 1, new Parameter[0], getClass(), this, "String");
            }
            result = m_file.getParent();
            return result;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDirectory", 1, getClass(), this, traceException, result);
            }
        }
    }
    
    /**
     * Keeps the current name and moves it under pszParent. As with setName, the result is not made
     * absolute or canonical, and a null pszParent leaves only the name.
     */
    public void setDirectory(String pszParent)
    {
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setDirectory", 1, new Parameter[] {
                    new Parameter(pszParent, "dirPath", "String")
                 }, getClass(), this, "void");
            }
            String pszFileName = getName();
            m_file = new File(pszParent, pszFileName);
            m_fileURI = null;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDirectory", 1, getClass(), this, traceException);
            }
        }
    }
    
    /**
     * A relative m_file, which only the setters can produce, is resolved against the JVM's current
     * working directory each time this is called.
     */
    public String getFullPath()
    {
        String result = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getFullPath", 1, new Parameter[0], getClass(), this, "String");
            }
            result = m_file.getAbsolutePath();
            return result;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getFullPath", 1, getClass(), this, traceException, result);
            }
        }
    }
    
    /**
     * Stores pszPath exactly as given, relative or not, without the normalization the constructors
     * apply.
     */
    public void setFullPath(String pszPath)
    {
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setFullPath", 1, new Parameter[] {
                    new Parameter(pszPath, "filePath", "String")
                 }, getClass(), this, "void");
            }
            m_file = new File(pszPath);
            m_fileURI = null;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setFullPath", 1, getClass(), this, traceException);
            }
        }
    }
    
    /**
     * Returns the platform separator, which is the same for every instance and does not depend on
     * this file's own path.
     */
    public String getSeparator()
    {
        String result = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getSeparator", 1, new Parameter[0], getClass(), this, "String");
            }
            result = File.separator;
            return result;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getSeparator", 1, getClass(), this, traceException, result);
            }
        }
    }
    
    /**
     * Queries the filesystem on every call, so the answer can change between calls. Like the other
     * getters, it reflects whatever path m_file holds at the time.
     */
    public boolean exists()
    {
        boolean result = true;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("exists", 1, new Parameter[0], getClass(), this, "boolean");
            }
            result = m_file.exists();
            return result;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("exists", 1, getClass(), this, traceException, result);
            }
        }
    }
    
    /**
     * Moves the file on disk with File.renameTo; the object's own path and URI cache are left as
     * they were.
     */
    public void renameTo(String pszNewFile)
    {
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("renameTo", 1, new Parameter[] {
                    new Parameter(pszNewFile, "newPath", "String")
                 }, getClass(), this, "void");
            }
            File oDestFile = new File(pszNewFile);
            m_file.renameTo(oDestFile);
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("renameTo", 1, getClass(), this, traceException);
            }
        }
    }
       
    /**
     * Gets the local file URI representation for this file object.
     * The URI is built once and cached.
     * @return String for the URI representation for this file object
     * @exception DfException if the URI cannot be built
     */
    public String getURI() throws DfException
    {
        // The URL is built from getFullPath with the scheme "file" and an empty host.
        String result = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getURI", 1, new Parameter[0], getClass(), this, "String");
            }
            // The first call caches the URI, and the path setters in this class clear the cache,
            // so the next call builds it again from the new path.
            if(m_fileURI != null) {
                result = m_fileURI;
                return result;
            } else {
                try
                {
                    // The result is stored in m_fileURI, so later calls return the same string
                    // until a setter clears it.
                    m_fileURI = new URL("file", DfConstants.EMPTY_STRING, getFullPath()).toString();
                }
                catch(MalformedURLException malformedurl)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(1, getClass(), this, malformedurl, "getURI");
                    DfException dfex = new DfException();
                    // Follows the same message rule as the string constructor: the text for error
                    // code 1059, plus the URL exception's message on a new line when there is one.
                    String pszMsg = DfOperationError.getStringForErrorCode(1059);
                    String pszExMsg = malformedurl.getMessage();
                    if(pszExMsg != null && pszExMsg.length() > 0) {
                        pszMsg = pszMsg.concat("\n" + pszExMsg);
                    }
                    dfex.setMessage(pszMsg);
                    throw dfex;
                }
                result = m_fileURI;
                return result;
            }
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof DfException) {
                throw (DfException)ex;
            }
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getURI", 1, getClass(), this, traceException, result);
            }
        }
    }
    
    /**
     * If the file exists but is not writable, the attribute bit tested by mask 1 is cleared
     * through the platform utilities before the delete is attempted.
     */
    public void deleteFile()
    {
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("deleteFile", 1, new Parameter[0], getClass(), this, "void");
            }
            String filePath = m_file.getAbsolutePath();
            // Check and reset the read only attribute
            if (filePath!=null && filePath.length()>0 && 
                 exists() && !canWrite())
            {
                // The platform utilities are fetched only on this read-only path, so files that
                // are writable or missing never touch them.
                IDfVDMPlatformUtils pPlatformUtils = 
                                    DfOperation.getPlatformUtils();
                int iCurrAttrs = pPlatformUtils.getFileAttributes(filePath);
                // The other attribute bits are kept. For example, attributes 33 become 32, while
                // attributes 32 have the bit already clear and are not written back.
                if ((iCurrAttrs & 1) != 0)
                    pPlatformUtils.setFileAttributes(filePath, 
                                    iCurrAttrs&~1);
            }
            // The result of File.delete is not checked, so the method returns normally whether or
            // not the file was removed.
            m_file.delete();
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("deleteFile", 1, getClass(), this, traceException);
            }
        }
    }

       
    /**
     * Delegates to File.canRead on the current path; the initial true is always overwritten before
     * it is returned.
     */
    public boolean canRead()
    {
        boolean result = true;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canRead", 1, new Parameter[0], getClass(), this, "boolean");
            }
            result = m_file.canRead();
            return result;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("canRead", 1, getClass(), this, traceException, result);
            }
        }
    }
    
    /**
     * deleteFile also calls this to decide whether the attribute bit must be cleared before
     * deleting.
     */
    public boolean canWrite()
    {
        boolean result = true;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canWrite", 1, new Parameter[0], getClass(), this, "boolean");
            }
            result = m_file.canWrite();
            return result;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("canWrite", 1, getClass(), this, traceException, result);
            }
        }
    }
    
    /**
     * Only another IDfFile can be equal. Full absolute paths are compared ignoring case, so
     * "/Tmp/A.txt" equals "/tmp/a.txt", and null fails the instanceof test, giving false.
     */
    public boolean equals(Object fileObject)
    {
        boolean result = true;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("equals", 1, new Parameter[] {
                    new Parameter(fileObject, "fileSpec", "Object")
                 }, getClass(), this, "boolean");
            }
            // paths are compared without regard to case
            if((fileObject instanceof IDfFile) && fileObject != null)
                result = getFullPath().equalsIgnoreCase(((IDfFile)fileObject).getFullPath());
            else
                result = false;
            return result;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("equals", 1, getClass(), this, traceException, result);
            }
        }
    }
    
    /**
     * Sets the internal File object by normalizing the path
     * to the local platform canonical representation, if the
     * file exists; this method is called by the constructors
     * of all forms.
     */
    private void SetAndNormalizeInternalFileObject(File oInternalFileObject)
    {
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("SetAndNormalizeInternalFileObject", 2, new Parameter[] {
                    new Parameter(oInternalFileObject, "internalFileObject", "File")
                 }, getClass(), this, "void");
            }
            // The absolute path is taken first, so even a file that does not exist is stored with
            // a full path resolved against the working directory.
            String sPath = oInternalFileObject.getAbsolutePath();
            m_file = new File(sPath);
            // Canonical form is applied only to existing files. For example, "./data/../a.txt"
            // under /home/u becomes "/home/u/a.txt" if the file exists, and otherwise stays
            // "/home/u/./data/../a.txt".
            if(m_file.exists())
            {
                try
                {
                    // getCanonicalPath resolves "." and ".." and may follow links. A fresh File is
                    // built from its result so that m_file holds the canonical string.
                    sPath = m_file.getCanonicalPath();
                    m_file = new File(sPath);
                }
                catch(IOException ioex)
                {
                    // On IOException the absolute path stored above is kept, and the error is only
                    // traced, not thrown.
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, ioex, "SetAndNormalizeInternalFileObject");
                }
            }
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("SetAndNormalizeInternalFileObject", 2, getClass(), this, traceException);
            }
        }
    }
    
    /**
     * Returns whether the given character is valid in a
     * filename.
     *
     * @param ch  the character to be tested for validity
     * 
     */
    public static boolean isValidCharForFileName(char ch)
    {
        // Starts true and is switched to false only by the two rejection checks below.
        boolean result = true;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isValidCharForFileName", 9, new Parameter[] {
                    new Parameter(ch, "ch", "char")
                 }, DfFile.class, null, "boolean");
            }
            // A char is never negative, so the first test catches only 0. Together the tests
            // reject the control codes 0 through 31 and 127; for example, a tab (9) is rejected
            // and 'a' (97) passes.
            if(    ch <= 0
                || (ch > 0 && ch <= 31)
                || ch == 127)
            {
                result = false;
                return result;
            }

            // These nine punctuation characters are rejected on every platform, so a name valid
            // here has no path separators, wildcards, quotes, angle brackets, pipe or colon.
            switch(ch)
            {
                case '\\': 
                case '/': 
                case '*': 
                case '?': 
                case '"': 
                case '<': 
                case '>': 
                case '|': 
                case ':': 
                    result = false;
                    return result;
            }
            return result;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isValidCharForFileName", 9, DfFile.class, null, traceException, result);
            }
        }
    }
    
    protected String getClassName()
    {
        String result = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
            }
            // Produces the class tag and the hash code in hex, so a hash code of 255 gives
            // "DfFile@ff".
            result = "DfFile@" + Integer.toHexString(hashCode());
            return result;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, traceException, result);
            }
        }
    }
       
    // Creates a temp file name with the given extension in the user directory
    public static File getTempFile(String pszExtension) throws DfException
    {
        File oTempFile = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getTempFile", 9, new Parameter[] {
                    new Parameter(pszExtension, "dosExtension", "String")
                 }, DfFile.class, null, "File");
            }
            try
            {
                // The directory comes from the client registry, not from the JVM's temp directory
                // property.
                String sTempPath = new DfClientRegistry().getUserDirectory();
                File oTempPath = new File(sTempPath);
                // The name is "dmxmlt", then the counter value, then the extension after a dot;
                // with a counter of 42 and "xml" that is "dmxmlt42.xml". Only a File object is
                // returned, and nothing is created on disk here.
                oTempFile = generateFile("dmxmlt", "." + pszExtension, oTempPath);
            }
            catch(IOException ioex)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(9, DfFile.class, null, ioex, "getTempFile");
                // The IOException's message is copied into a new DfException, which the outer
                // catch then rethrows unchanged.
                DfException dfe = new DfException();
                dfe.setMessage(ioex.getMessage());
                throw dfe;
            }
            return oTempFile;
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof DfException) {
                throw (DfException)ex;
            }
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getTempFile", 9, DfFile.class, null, traceException, oTempFile);
            }
        }
    }
    
    // For generating an intermediate temp file
    private static File generateFile(String pszPrefix, String pszSuffix, File oDirectory) throws IOException
    {
        File returnFile = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("generateFile", 10, new Parameter[] {
                    new Parameter(pszPrefix, "prefix", "String"),
                    new Parameter(pszSuffix, "suffix", "String"),
                    new Parameter(oDirectory, "dir", "File")
                 }, DfFile.class, null, "File");
            }
            // The lock on DfFile.class makes seeding, incrementing and reading the counter one
            // step, so concurrent callers in this class loader get different numbers.
            synchronized(DfFile.class)
            {
                // The value -1 marks the counter as not yet seeded. The mask keeps only the low 16
                // bits, so the seed lies from 0 to 65535 and the first name uses seed plus one.
                if(counter == -1)
                    counter = (new Random()).nextInt() & 0xffff;
                counter++;
                String pszCounter = Integer.toString(counter);
                // The file is not checked for existence, so uniqueness rests only on the counter
                // within this run.
                returnFile = new File(oDirectory, pszPrefix + pszCounter + pszSuffix);
            }
            return returnFile; 
        }
        catch (Throwable ex)
        {
            traceException = ex;
            if (ex instanceof IOException) {
                throw (IOException)ex;
            }
            if (ex instanceof Error) {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("generateFile", 10, DfFile.class, null, traceException, returnFile);
            }
        }
    }
        

    /**
      * Internal file representation
      */
    protected File m_file;
    
    /**
      * The URI representation of this file object
      */
    String m_fileURI = null;
    
// counter for creating unique temp file names
    private static int counter = -1;

    /**
     * Path of the file that holds this file's Macintosh resource fork, or null when it has none.
     */
    String m_macResourcePath = null;

    /**
     * Stores the path exactly as given. The setters that change the main path leave this value
     * untouched.
     */
    public void setMacResourcePath(String path)
    {
        m_macResourcePath = path;
    }

    /**
     * Returns null until setMacResourcePath has been called with a non-null path.
     */
    public String getMacResourcePath()
    {
        return m_macResourcePath;
    }
}
