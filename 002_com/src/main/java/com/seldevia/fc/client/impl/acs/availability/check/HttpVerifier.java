/*
 * Checks whether an HTTP or HTTPS endpoint answers by sending one request and counting only a 200
 * response as available. The public isAvailable() parses the stored URL string, the private
 * isAvailable(URL) rejects non-HTTP protocols, isAvailableImpl opens the connection, and
 * getResponseCode configures it, connects, reads the status and disconnects. Each stage turns its
 * own failures into a logged message and a false result, so callers get a boolean rather than an
 * exception for unreachable or malformed targets. The URL and request method are fixed at
 * construction, while setMaxNumberOfCharToPrint should be called before isAvailable if a prefix of
 * the response body is to be logged. Every method wraps its body in DfTracer entry and exit calls
 * that run only when both tracing flags are on, and the static getStatusUrlString derives a
 * "/Status" URL from a base URL.
 */
package com.seldevia.fc.client.impl.acs.availability.check;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class HttpVerifier 
{
    /**
     * Suffix appended by getStatusUrlString to the parent of the base URL.
     */
    private static final String s_ext = "/Status";
    /**
     * Target checked by isAvailable; it is parsed anew on each call, so a malformed value is
     * reported on every check rather than in the constructor.
     */
    private String m_urlString;
    /**
     * Passed to setRequestMethod before connecting; an unsupported method makes that call throw,
     * which isAvailableImpl reports as unavailable.
     */
    private String m_requestMethod;
    /**
     * Separator used to cut the last path segment off the base URL.
     */
    private static final char s_char = '/';
    /**
     * Connect and read timeout in milliseconds, so a server that never answers is reported as
     * unavailable instead of blocking the check.
     */
    private static final int s_timeout = 60000;
    /**
     * Zero by default, so the response body is not read unless a positive limit is set; the value
     * is also the size of the read buffer in printInputForDebug.
     */
    private int m_maxNumberOfCharToPrint = 0;
    /**
     * Cache for the Class object handed to the static tracing calls; it is filled by _loadClass
     * the first time a static method or constructor traces and reused afterwards.
     */
    static Class s_class;

    /**
     * <pre>
     * Builds the status URL from the parent of the given base URL.
     * </pre>
     *
     * @param baseUrl Base URL
     */
    public static String getStatusUrlString(String baseUrl)
    {
        String returnValue = null;
        Throwable _$2Throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] arParameters = new Parameter[1];
                arParameters[0] = new Parameter(baseUrl, "baseUrl", "String");
                DfTracer.traceMethodEntrance("getStatusUrlString",
                        9,
                        arParameters,
                        (s_class == null ? (s_class = _loadClass("com.seldevia.fc.client.impl.acs.availability.check.HttpVerifier")) : s_class),
                        null,
                        "String");
            }
            int pos = baseUrl.lastIndexOf(s_char);
            // With no '/' at all the whole string is kept as the parent, so "host" becomes
            // "host/Status"; an empty base gives just "/Status". A null base throws
            // NullPointerException here.
            String urlParent = (pos >= 0) ? baseUrl.substring(0, pos) : baseUrl;
            returnValue = removeTrailingSlash(urlParent) + s_ext;
            return returnValue;
        }
        catch (Throwable throwable)
        {
            // Kept so the finally block can pass the failure to the exit trace.
            _$2Throwable = throwable;
            if ((throwable instanceof Error)) {
                throw ((Error)throwable);
            }
            // The try body throws no checked exceptions, so anything caught that is not an Error
            // is rethrown here as the RuntimeException it already is.
            throw ((RuntimeException)throwable);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getStatusUrlString",
                        9,
                        (s_class == null ? (s_class = _loadClass("com.seldevia.fc.client.impl.acs.availability.check.HttpVerifier")) : s_class),
                        null,
                        _$2Throwable,
                        returnValue);
            }
        }
    }

    /**
     * Remove tailing '/' as long as possible
     *
     * @param base base String
     *
     * @return String with all tailing '/' removed. If original string contains
     * nothing but '/' then empty String is returned.
     */
    private static String removeTrailingSlash(String base)
    {
        String returnValue = null;
        Throwable _$2Throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] arParameters = new Parameter[1];
                arParameters[0] = new Parameter(base, "base", "String");
                DfTracer.traceMethodEntrance("removeTrailingSlash",
                        10,
                        arParameters,
                        (s_class == null ? (s_class = _loadClass("com.seldevia.fc.client.impl.acs.availability.check.HttpVerifier")) : s_class),
                        null,
                        "String");
            }
            // Surrounding whitespace goes first, so a slash followed by spaces still counts as
            // trailing.
            String result = base.trim();

            boolean keepChopping = true;
            int index = result.length();

            // Walks index back over trailing '/' characters: for "a//" index goes 3, 2, 1 and
            // stops at 'a', giving "a"; for "///" it reaches 0 and the result is the empty string.
            while ((keepChopping) && (index > 0))
            {
                keepChopping = result.charAt(index - 1) == '/';

                if (keepChopping) {
                    index--;
                }
            }
            returnValue = result.substring(0, index);
            return returnValue;
        }
        catch (Throwable throwable)
        {
            _$2Throwable = throwable;
            if ((throwable instanceof Error)) {
                throw ((Error)throwable);
            }
            throw ((RuntimeException)throwable);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("removeTrailingSlash",
                        10,
                        (s_class == null ? (s_class = _loadClass("com.seldevia.fc.client.impl.acs.availability.check.HttpVerifier")) : s_class),
                        null,
                        _$2Throwable,
                        returnValue);
            }
        }
    }

    /**
     * Constructor. urlString is the urlString being test and is hardcoded to GET
     * method.
     *
     * @param urlString URL string this HttpVerifier is checking its availability
     */
    public HttpVerifier(String urlString)
    {
        // Delegates so the fields are set before this constructor traces; with tracing on, both
        // constructors record an entry and an exit.
        this(urlString, "GET");
        Throwable _$2Throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] arParameters = new Parameter[1];
                arParameters[0] = new Parameter(urlString, "urlString", "String");
                DfTracer.traceMethodEntrance("<init>",
                        65,
                        arParameters,
                        (s_class == null ? (s_class = _loadClass("com.seldevia.fc.client.impl.acs.availability.check.HttpVerifier")) : s_class),
                        this,
                        null);
            }
        }
        catch (Throwable throwable)
        {
            _$2Throwable = throwable;
            if ((throwable instanceof Error)) {
                throw ((Error)throwable);
            }
            throw ((RuntimeException)throwable);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Exit is traced under the runtime class name rather than "<init>", unlike the
                // entry call.
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _$2Throwable);
            }
        }
    }

    /**
     * Constructor. HttpVerifier will try to make HTTP request against
     * urlString with requestMethod.
     *
     * @param urlString URL string this HttpVerifier is checking its availability
     * @param requestMethod HTTP request method made by this HttpVerifier
     */
    public HttpVerifier(String urlString, String requestMethod)
    {
        Throwable _$2Throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] arParameters = new Parameter[2];
                arParameters[0] = new Parameter(urlString, "urlString", "String");
                arParameters[1] = new Parameter(requestMethod, "requestMethod", "String");
                DfTracer.traceMethodEntrance("<init>",
                        65,
                        arParameters,
                        (s_class == null ? (s_class = _loadClass("com.seldevia.fc.client.impl.acs.availability.check.HttpVerifier")) : s_class),
                        this,
                        null);
            }
            m_urlString = urlString;
            m_requestMethod = requestMethod;
        }
        catch (Throwable throwable)
        {
            _$2Throwable = throwable;
            if ((throwable instanceof Error)) {
                throw ((Error)throwable);
            }
            throw ((RuntimeException)throwable);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _$2Throwable);
            }
        }
    }

    /**
     * <pre>
     * Request HTTP response and judge if it is available or not.
     *
     * The underlying HTTP request use java.net.UrlConnection to get response code.
     * </pre>
     */
    public boolean isAvailable()
    {
        // Replaced by the real result before returning; the initial value is only what the exit
        // trace sees if something escapes.
        boolean returnValue = true;
        Throwable _$2Throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] arParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("isAvailable",
                        1,
                        arParameters,
                        getClass(),
                        this,
                        "boolean");
            }
            boolean isAvailable = false;
            try {
                // A string with no protocol or an unknown one fails here, and the check reports
                // false instead of throwing.
                URL url = new URL(m_urlString);
                // Only the parsing failure is caught here; connection problems are already
                // absorbed inside isAvailableImpl.
                isAvailable = isAvailable(url);
            } catch (MalformedURLException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, e, "isAvailable");
                // Logged at info level with the cause attached, so a bad configuration shows up
                // without stopping the caller.
                DfLogger.info(this, "Can not create URL({0})", new String[] { m_urlString }, e);
            }
            returnValue = isAvailable;
            return returnValue;
        } catch (Throwable throwable) {
            _$2Throwable = throwable;
            if ((throwable instanceof Error)) {
                throw ((Error)throwable);
            }
            throw ((RuntimeException)throwable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isAvailable", 1, getClass(), this, _$2Throwable, returnValue);
            }
        }
    }

    /**
     * <pre>
     * Set max number of charaters to print for response message.
     *
     * If the maxNumberOfCharacters 0 or less response message will not be printed out.
     * THe underlying implementation of HTTP request is java.net.UrlConnection.
     * </pre>
     *
     * @param maxNumberOfChar max number of character to print for response message
     */
    public void setMaxNumberOfCharToPrint(int maxNumberOfChar)
    {
        Throwable _$2Throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] arParameters = new Parameter[1];
                arParameters[0] = new Parameter(maxNumberOfChar, "maxNumberOfChar", "int");
                DfTracer.traceMethodEntrance("setMaxNumberOfCharToPrint",
                        1,
                        arParameters,
                        getClass(),
                        this,
                        "void");
            }
            // Stored as given; zero or a negative value keeps the body from being read, since
            // getResponseCode only calls printInputForDebug when it is positive.
            m_maxNumberOfCharToPrint = maxNumberOfChar;
        }
        catch (Throwable throwable)
        {
            _$2Throwable = throwable;
            if ((throwable instanceof Error)) {
                throw ((Error)throwable);
            }
            throw ((RuntimeException)throwable);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setMaxNumberOfCharToPrint", 1, getClass(), this, _$2Throwable);
        }
    }

    /**
     * <pre>
     * Request HTTP response and judge if it is available or not.
     *
     * The underlying HTTP request use java.net.UrlConnection to get response code.
     * </pre>
     *
     * @param url URL to make HTTP request. If URL is not for HTTP(s) protocol
     *        the returned value will be false.
     * @return true if received HTTP 200 from the url or false
     */
    private boolean isAvailable(URL url)
    {
        boolean returnValue = true;
        Throwable _$2Throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] arParameters = new Parameter[1];
                arParameters[0] = new Parameter(url, "url", "URL");
                DfTracer.traceMethodEntrance("isAvailable",
                        2,
                        arParameters,
                        getClass(),
                        this,
                        "boolean");
            }
            boolean isAvailable = false;
            // Lower-casing makes "HTTP" and "Https" pass the check as well.
            String protocol = url.getProtocol().toLowerCase();
            if (("http".equals(protocol)) || ("https".equals(protocol)))
            {
                // Only HTTP and HTTPS reach the network; any other protocol, such as "file" or
                // "ftp", is logged as a warning and reported unavailable.
                isAvailable = isAvailableImpl(url);
            }
            else
            {
                // The message shows the stored string m_urlString, not the parsed URL.
                DfLogger.warn(this, "Protocol is not http or https for URL={0}", new String[] { m_urlString }, null);
            }
            returnValue = isAvailable;
            return returnValue;
        }
        catch (Throwable throwable)
        {
            _$2Throwable = throwable;
            if ((throwable instanceof Error)) {
                throw ((Error)throwable);
            }
            throw ((RuntimeException)throwable);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isAvailable", 2, getClass(), this, _$2Throwable, returnValue);
            }
        }
    }

    /**
     * <pre>
     * This method do the actual HTTP request. The HTTP request in this implementation
     * use java.net.UrlConnection to issue HTTP requests to HTTP(s) protocol.
     *
     * </pre>
     * @param url URL to make HTTP request
     *
     * @return true if specified url responded to HTTP request with 200. Otherwise false.
     */
    private boolean isAvailableImpl(URL url)
    {
        boolean returnValue = true;
        Throwable _$2Throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] arParameters = new Parameter[1];
                arParameters[0] = new Parameter(url, "url", "URL");
                DfTracer.traceMethodEntrance("isAvailableImpl",
                        2,
                        arParameters,
                        getClass(),
                        this,
                        "boolean");
            }
            boolean isAvailable = false;
            try
            {
                URLConnection urlConnection = url.openConnection();
                // The type check guards the cast; for an HTTP or HTTPS URL the standard handlers
                // return an HttpURLConnection, and anything else is logged and counted as
                // unavailable.
                if ((urlConnection instanceof HttpURLConnection))
                {
                    HttpURLConnection httpURLConnection = (HttpURLConnection)urlConnection;
                    int rspCode = getResponseCode(httpURLConnection);
                    // Only exactly 200 counts: a 204, a 304 or any error status gives false even
                    // though the server answered.
                    isAvailable = rspCode == 200;
                }
                else
                {
                    DfLogger.warn(this, "UrlConnection is not HttpURLConnection. URL({0})", new String[] { m_urlString }, null);
                }
            }
            catch (Throwable t)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, t, "isAvailableImpl");
                // The failure is logged through toString only, with no stack trace attached.
                DfLogger.info(this, "URL={0} unavailable: {1}", new String[] { m_urlString, t.toString() }, null);
            }
            returnValue = isAvailable;
            return returnValue;
        }
        catch (Throwable throwable)
        {
            _$2Throwable = throwable;
            if ((throwable instanceof Error)) {
                throw ((Error)throwable);
            }
            throw ((RuntimeException)throwable);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAvailableImpl", 2, getClass(), this, _$2Throwable, returnValue);
        }
    }

    /**
     * <pre>
     * This method make the HTTP request. All exceptions will
     * be propagated out to caller and caller should handle
     * the exceptions.
     * </pre>
     * @param httpURLConnection this is ready to be connected
     *
     * @return response code
     *
     * @throws IOException exception thrown out from underlying method call
     */
    private int getResponseCode(HttpURLConnection httpURLConnection)
            throws IOException
    {
        int returnValue = 0;
        Throwable _$2Throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] arParameters = new Parameter[1];
                arParameters[0] = new Parameter(httpURLConnection, "httpURLConnection", "HttpURLConnection");
                DfTracer.traceMethodEntrance("getResponseCode",
                        2,
                        arParameters,
                        getClass(),
                        this,
                        "int");
            }
            int responseCode = 0;
            // Disabling caches makes each check a fresh request rather than a stored answer.
            httpURLConnection.setUseCaches(false);
            // Must come before connect; setting the method on an already connected
            // HttpURLConnection throws, and an unknown method throws ProtocolException, an
            // IOException.
            httpURLConnection.setRequestMethod(m_requestMethod);
            // Connect and read each get their own 60000 ms limit, so one check can block for up to
            // about two minutes against a host that accepts but never replies.
            httpURLConnection.setConnectTimeout(s_timeout);
            httpURLConnection.setReadTimeout(s_timeout);
            try {
                httpURLConnection.connect();
                // For 4xx and 5xx statuses this returns the code without throwing; only transport
                // failures raise IOException here.
                responseCode = httpURLConnection.getResponseCode();

                DfLogger.debug(this, "URL={0} requestMethod={1} responseCode={2}", new String[] { m_urlString, m_requestMethod, String.valueOf(responseCode) }, null);

                // The body is read before disconnect in the finally block, because it cannot be
                // read once the connection is closed.
                if (m_maxNumberOfCharToPrint > 0) {
                    printInputForDebug(httpURLConnection);
                }
            }
            finally
            {
                // Runs even when connect or getResponseCode throws, so the connection is released
                // on every path out of the inner try.
                httpURLConnection.disconnect();
            }
            returnValue = responseCode;
            return returnValue;
        } catch (Throwable throwable) {
            _$2Throwable = throwable;
            if ((throwable instanceof IOException))
                throw ((IOException)throwable);
            if ((throwable instanceof Error)) {
                throw ((Error)throwable);
            }
            throw ((RuntimeException)throwable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResponseCode", 2, getClass(), this, _$2Throwable, returnValue);
        }
    }

    /**
     * Only for debug purpose. IO exceptions are logged and ignored.
     *
     * @param httpURLConnection should be already connected
     */
    private void printInputForDebug(HttpURLConnection httpURLConnection) {
        Throwable _$2Throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] arParameters = new Parameter[1];
                arParameters[0] = new Parameter(httpURLConnection, "httpURLConnection", "HttpURLConnection");
                DfTracer.traceMethodEntrance("printInputForDebug",
                        2,
                        arParameters,
                        getClass(),
                        this,
                        "void");
            }
            InputStream inputStream = null;
            try {
                // For an error status the standard connection throws IOException here instead of
                // returning a stream; it is logged below and the check result is unaffected.
                inputStream = httpURLConnection.getInputStream();
                // Uses the platform default charset, so non-ASCII text may be logged garbled.
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                // Buffer size equals the print limit; a limit of 100 against a 500-character body
                // logs at most the first 100 characters.
                char[] cbuf = new char[m_maxNumberOfCharToPrint];

                int len = 0;
                // A single read may return fewer characters than the buffer holds, so the log can
                // show less than the limit even when more body exists; an empty body gives -1 and
                // nothing is logged.
                if ((len = bufferedReader.read(cbuf)) >= 0)
                    DfLogger.debug(this, "URL={0} response text={1}", new String[] { m_urlString, String.valueOf(cbuf, 0, len) }, null);
            } catch (IOException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "printInputForDebug");
                DfLogger.info(this, "Exception reading input stream. URL={0}", new String[] { m_urlString }, e);
            } finally
            {
                // Closing the underlying stream is enough to release the reader chain; failures
                // while closing are logged only at debug level so they never affect the result.
                if (inputStream != null)
                    try {
                        inputStream.close();
                    } catch (Throwable t) {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(2, getClass(), this, t, "printInputForDebug");
                        DfLogger.debug(this, "Cannot close input stream. URL={0}", new String[] { m_urlString }, t);
                    }
            }
        }
        catch (Throwable throwable)
        {
            _$2Throwable = throwable;
            if ((throwable instanceof Error))
                throw ((Error)throwable);
            // Only Errors and RuntimeExceptions can reach here, because IOException is handled in
            // the inner block.
            throw ((RuntimeException)throwable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("printInputForDebug", 2, getClass(), this, _$2Throwable); 
        }
    }

    /**
     * Resolves a class by name for the s_class cache used in tracing.
     */
    static Class _loadClass(String className) {
        Class loadedClass = null;
        try
        {
            loadedClass = Class.forName(className);
        }catch (ClassNotFoundException e)
        {
            // A missing class is turned into an unchecked NoClassDefFoundError with the original
            // exception as its cause, so callers need not declare ClassNotFoundException.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return loadedClass;
    }
}
