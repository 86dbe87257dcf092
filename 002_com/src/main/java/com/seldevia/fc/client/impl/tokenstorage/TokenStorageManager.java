/*
 * Looks up an application token string for a docbase by reading the first tokendata element of an
 * XML file, named after the docbase with a .tkn suffix, in the token storage directory from
 * DfPreferences, and falls back to the file named default. getApplicationToken is the entry point.
 * findToken keeps a static map from docbase to ApplicationToken and reloads an entry when its
 * file's last-modified time differs from the one stored at load, using getTokenFileName,
 * parseTokenStorageFile and findApplicationToken for the read. Every method and constructor body
 * is wrapped in AspectJ tracing calls: before advice, after-returning advice with the result, and
 * after-throwing advice followed by a rethrow. Each call is gated by a BaseTracingAspect check and
 * uses join point descriptors built once in the static initializers.
 */
package com.seldevia.fc.client.impl.tokenstorage;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.xml.common.DfParserFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class TokenStorageManager
{
    private static final String TOKEN_STORAGE_FILE_EXT = ".tkn";
    private static final String DEFAULT_TOKEN_NAME = "default";
    private static final String TOKEN_ELEMENT_NAME = "tokendata";
    /**
     * Cache from docbase string to the ApplicationToken loaded from its file. It is a raw HashMap
     * with no locking of its own, so every read and write after the static initializer happens
     * inside findToken or getCachedTokenDate, which are static synchronized and share the class
     * lock. Only non-null tokens are stored, and no code here removes an entry.
     */
    private static HashMap s_appTokens;

    /**
     * There are no instance fields to set, so the body only reports construction to the tracing
     * aspect; the lookup methods are static and need no instance.
     */
    public TokenStorageManager()
    {
        // The join point is built lazily, only once tracing is enabled, and then reused by the
        // later advice calls in the same invocation, so the before and after events describe the
        // same call.
        JoinPoint point = null;
        try
        {
            // Tracing guard: each advice call is skipped unless this BaseTracingAspect check
            // passes, so with tracing off the method pays only for these checks.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpConstructor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpConstructor, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            // Any throwable is shown to the after-throwing advice first and then rethrown as the
            // same object, so tracing neither swallows nor wraps the error.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpConstructor, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the token text for the docbase, else the token from the default file, else an empty
     * string. For example, with no repo1.tkn but a default.tkn whose tokendata holds abc, the call
     * for repo1 returns abc. If the docbase's own file exists but cannot be parsed or read, the
     * DfException propagates and the default file is not tried.
     */
    public static String getApplicationToken(String docbase)
    throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetApplicationToken, null, null, docbase);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Starts out empty, so a docbase with neither its own nor a default token yields an
            // empty string rather than null.
            String m_tokenData = "";
            ApplicationToken appToken = findToken(docbase);
            // fall back to the default token
            if(appToken == null)
                appToken = findToken("default");
            if(appToken == null)
                m_tokenData = "";
            else
                m_tokenData = appToken.getTokenData();
            // The after-returning advice receives the same string that the method returns.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetApplicationToken, null, null, docbase);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(m_tokenData, point);
            }
            return m_tokenData;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetApplicationToken, null, null, docbase);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the cached or freshly loaded token for one docbase, or null when its file is absent
     * or has no tokendata element. It is synchronized on the class, so the check, load and put on
     * s_appTokens happen as one step across threads. The nested getCachedTokenDate call takes the
     * same lock again, which Java's reentrant monitors allow.
     */
    private static synchronized ApplicationToken findToken(String docbase)
    throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpFindToken, null, null, docbase);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A cached entry is reused only while hasTokenFileChanged reports a matching
            // timestamp, and an uncached docbase is always loaded. Because a null load is never
            // stored, a docbase with no token file is checked on disk on every call.
            boolean reloadToken = false;
            ApplicationToken appToken = null;
            // reload when not cached yet or when the file changed on disk
            if(s_appTokens.containsKey(docbase))
            {
                // Example: a token is cached with lastModified 1000 and the file now reports 2000,
                // so reloadToken is set and the entry is read again.
                appToken = (ApplicationToken)s_appTokens.get(docbase);
                if(hasTokenFileChanged(docbase))
                    reloadToken = true;
            } else
            {
                reloadToken = true;
            }
            if(reloadToken)
            {
                // On reload, the result of the file read is what this call returns, and only a
                // non-null result overwrites the map entry.
                appToken = getTokenFromFile(docbase);
                if(appToken != null)
                    s_appTokens.put(docbase, appToken);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpFindToken, null, null, docbase);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(appToken, point);
            }
            return appToken;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpFindToken, null, null, docbase);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Compares the file's current last-modified time with the one stored in the cached token, and
     * counts any difference, earlier or later, as a change. A missing file answers false, so the
     * cached token keeps being served. The only caller is findToken, so this runs while the class
     * lock is held.
     */
    private static boolean hasTokenFileChanged(String docbase)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpHasTokenFileChanged, null, null, docbase);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean changed = false;
            File tokenFile = new File(getTokenFileName(docbase));
            if(tokenFile.exists())
            {
                // Yields 0 when the docbase is not cached, but findToken only reaches here after
                // confirming an entry exists.
                long cachedDate = getCachedTokenDate(docbase);
                if(cachedDate != tokenFile.lastModified())
                    changed = true;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(changed);
                if(point == null)
                    point = Factory.makeJP(tjpHasTokenFileChanged, null, null, docbase);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return changed;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpHasTokenFileChanged, null, null, docbase);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reads the timestamp stored with a cached token, or 0 when none is cached; it is synchronized
     * because it reads the shared map.
     */
    private static synchronized long getCachedTokenDate(String docbase)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetCachedTokenDate, null, null, docbase);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long tokenDate = 0L;
            if(s_appTokens.containsKey(docbase))
            {
                ApplicationToken appToken = (ApplicationToken)s_appTokens.get(docbase);
                tokenDate = appToken.getLastModified();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.longObject(tokenDate);
                if(point == null)
                    point = Factory.makeJP(tjpGetCachedTokenDate, null, null, docbase);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return tokenDate;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetCachedTokenDate, null, null, docbase);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Joins the storage directory preference, the platform separator and the prefix plus .tkn. For
     * example, directory /var/tokens, separator / and prefix repo1 give /var/tokens/repo1.tkn. The
     * prefix is inserted as given, so a null prefix becomes null.tkn through string concatenation.
     */
    private static String getTokenFileName(String filePrefix)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetTokenFileName, null, null, filePrefix);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String tokenStorageDir = DfPreferences.getInstance().getTokenStorageDir();
            // Uses / only when the file.separator system property is unset.
            String sep = System.getProperty("file.separator", "/");
            String fileName = tokenStorageDir + sep + filePrefix + ".tkn";
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetTokenFileName, null, null, filePrefix);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fileName, point);
            }
            return fileName;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetTokenFileName, null, null, filePrefix);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Loads a token from the docbase's file and stamps it with the file's last-modified time, so
     * later calls can spot edits. It returns null without parsing when the file is missing, and
     * also returns null when the parsed document has no tokendata element.
     */
    private static ApplicationToken getTokenFromFile(String docbase)
    throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetTokenFromFile, null, null, docbase);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ApplicationToken appToken = null;
            File tokenFile = new File(getTokenFileName(docbase));
            if(tokenFile.exists())
            {
                Document doc = parseTokenStorageFile(tokenFile);
                String token = findApplicationToken(doc);
                if(token != null)
                    appToken = new ApplicationToken(token, tokenFile.lastModified());
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetTokenFromFile, null, null, docbase);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(appToken, point);
            }
            return appToken;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetTokenFromFile, null, null, docbase);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Parses the whole file into a DOM with a builder from DfParserFactory. Malformed XML becomes
     * DfException DFC_TOKEN_STORAGE_PARSE_FAILED and I/O failure becomes
     * DFC_TOKEN_STORAGE_READ_FAILED, each with the file path as its argument and the original
     * exception as its cause.
     */
    private static Document parseTokenStorageFile(File tokenStorageFile)
    throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpParseTokenStorageFile, null, null, tokenStorageFile);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Either parse yields a document or one of the catches throws, so callers never
            // receive this initial null.
            Document doc = null;
            try
            {
                DocumentBuilder builder = DfParserFactory.newDOMParser();
                doc = builder.parse(tokenStorageFile);
            }
            catch(SAXException e)
            {
                throw new DfException("DFC_TOKEN_STORAGE_PARSE_FAILED", new Object[] {
                    tokenStorageFile.getPath()
                }, e);
            }
            catch(IOException ie)
            {
                throw new DfException("DFC_TOKEN_STORAGE_READ_FAILED", new Object[] {
                    tokenStorageFile.getPath()
                }, ie);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpParseTokenStorageFile, null, null, tokenStorageFile);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(doc, point);
            }
            return doc;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpParseTokenStorageFile, null, null, tokenStorageFile);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Takes the first tokendata element in document order, at any depth, and returns its text
     * content, which joins the text of all its descendants. It returns null when no such element
     * exists. An empty element gives an empty string, which still produces a token.
     */
    private static String findApplicationToken(Document doc)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpFindApplicationToken, null, null, doc);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String token = null;
            NodeList nodes = doc.getElementsByTagName("tokendata");
            if(nodes.getLength() > 0)
                token = nodes.item(0).getTextContent();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpFindApplicationToken, null, null, doc);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(token, point);
            }
            return token;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpFindApplicationToken, null, null, doc);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Static initializers run in textual order, so the map exists before the later block builds
     * the join points. Class initialization also completes before any static method runs.
     */
    static
    {
        s_appTokens = new HashMap();
    }

    /**
     * Pairs the token text with the file modification time captured at load; both fields are set
     * only in the constructor, and the time is what hasTokenFileChanged compares against.
     */
    static class ApplicationToken
    {

        /**
         * Returns the stored token text. The second local exists so the after-returning advice
         * receives the same value that is returned.
         */
        String getTokenData()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(tjpGetTokenData, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                String tokenData;
                String tokenDataCopy = tokenData = m_tokenData;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(tjpGetTokenData, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tokenDataCopy, point);
                }
                return tokenData;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(tjpGetTokenData, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Returns the file timestamp recorded at load; Conversions boxes it only so it can be
         * passed to the tracing advice.
         */
        long getLastModified()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(tjpGetLastModified, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                long lastModified;
                long lastModifiedCopy = lastModified = m_lastModified;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(tjpGetLastModified, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.longObject(lastModifiedCopy), point);
                }
                return lastModified;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(tjpGetLastModified, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * The arguments are captured first, with the long boxed, so every advice call can describe
         * them even when the join point is first built in the catch block.
         */
        ApplicationToken(String tokenData, long lastModified)
        {
            String tokenDataArg = tokenData;
            Object lastModifiedArg = Conversions.longObject(lastModified);
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(tjpConstructor, this, this, tokenDataArg, lastModifiedArg);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_tokenData = tokenData;
                m_lastModified = lastModified;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(tjpConstructor, this, this, tokenDataArg, lastModifiedArg);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(tjpConstructor, this, this, tokenDataArg, lastModifiedArg);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Token text as read from the tokendata element.
         */
        private String m_tokenData;
        /**
         * Milliseconds value from File.lastModified at load time, used for change detection.
         */
        private long m_lastModified;
        private static JoinPoint.StaticPart tjpGetTokenData;
        private static JoinPoint.StaticPart tjpGetLastModified;
        private static JoinPoint.StaticPart tjpConstructor;

        /**
         * Builds the static join point descriptors for this nested class's traced members. It runs
         * once from the static block below, before any instance can be created.
         */
        private static void initJoinPoints()
        {
            Factory factory = new Factory("TokenStorageManager.java", com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager.ApplicationToken.class);
            tjpGetTokenData = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getTokenData", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager$ApplicationToken", "", "", "", "java.lang.String"), 190);
            tjpGetLastModified = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getLastModified", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager$ApplicationToken", "", "", "", "long"), 195);
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager$ApplicationToken", "java.lang.String:long", "tokenData:lastModified", ""), 184);
        }

        static 
        {
            initJoinPoints();
        }
    }


    /**
     * Per-member descriptors shared by all calls to the outer class's traced methods. The
     * constructor descriptor is separate from the nested class's field of the same name.
     */
    private static JoinPoint.StaticPart tjpGetApplicationToken;
    private static JoinPoint.StaticPart tjpFindToken;
    private static JoinPoint.StaticPart tjpHasTokenFileChanged;
    private static JoinPoint.StaticPart tjpGetCachedTokenDate;
    private static JoinPoint.StaticPart tjpGetTokenFileName;
    private static JoinPoint.StaticPart tjpGetTokenFromFile;
    private static JoinPoint.StaticPart tjpParseTokenStorageFile;
    private static JoinPoint.StaticPart tjpFindApplicationToken;
    private static JoinPoint.StaticPart tjpConstructor;

    /**
     * Creates one static join point descriptor per traced member of the outer class, each holding
     * the member's name, parameter, exception and return types, so per-call tracing adds only the
     * dynamic arguments. These fields start null and must be set before any traced code runs,
     * which the static block at the end of the class ensures.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("TokenStorageManager.java", com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager.class);
        tjpGetApplicationToken = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getApplicationToken", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager", "java.lang.String", "docbase", "com.seldevia.fc.common.DfException", "java.lang.String"), 52);
        tjpFindToken = factory.makeSJP("method-execution", factory.makeMethodSig("2a", "findToken", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager", "java.lang.String", "docbase", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager$ApplicationToken"), 69);
        tjpHasTokenFileChanged = factory.makeSJP("method-execution", factory.makeMethodSig("a", "hasTokenFileChanged", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager", "java.lang.String", "docbase", "", "boolean"), 95);
        tjpGetCachedTokenDate = factory.makeSJP("method-execution", factory.makeMethodSig("2a", "getCachedTokenDate", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager", "java.lang.String", "docbase", "", "long"), 107);
        tjpGetTokenFileName = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getTokenFileName", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager", "java.lang.String", "filePrefix", "", "java.lang.String"), 120);
        tjpGetTokenFromFile = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getTokenFromFile", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager", "java.lang.String", "docbase", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager$ApplicationToken"), 129);
        tjpParseTokenStorageFile = factory.makeSJP("method-execution", factory.makeMethodSig("a", "parseTokenStorageFile", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager", "java.io.File", "tokenStorageFile", "com.seldevia.fc.common.DfException", "org.w3c.dom.Document"), 149);
        tjpFindApplicationToken = factory.makeSJP("method-execution", factory.makeMethodSig("a", "findApplicationToken", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager", "org.w3c.dom.Document", "doc", "", "java.lang.String"), 170);
        tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager", "", "", ""), 45);
    }


    /**
     * This is the second static initializer, so it runs after s_appTokens has been created.
     */
    static 
    {
        initJoinPoints();
    }
}
