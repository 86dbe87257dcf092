/*
 * Builds and reads HTTP and HTTPS content request URLs and checks whether a server answers.
 * makeURL appends the parameter string from AcsContentRequestHTTPHandlerImpl to the request's base
 * URL. parseUrl reads objectid, servername and acs_url from the query into a DfAcsURLInfo, or
 * returns null after logging a warning when the URL does not qualify. isServerAvailable asks
 * HttpVerifier to probe a status URL derived from the base URL. Every method is wrapped in
 * DfTracer entrance and exit calls that run only when tracing is enabled.
 */
package com.seldevia.fc.client.impl.acs.url;

import com.seldevia.fc.client.impl.acs.availability.check.HttpVerifier;
import com.seldevia.fc.client.impl.acs.request.IDfAcsContentRequestInternal;
import com.seldevia.fc.client.impl.acs.util.AcsPreferences;
import com.seldevia.fc.client.impl.acs.util.URLQueryParser;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.net.URL;

public class AcsContentRequestHTTPHandler
    implements IDfAcsContentRequestHandler {

  /**
   * Protocol names accepted by parseUrl, matched exactly and case-sensitively against
   * URL.getProtocol().
   */
  public static final String PROTOCOL_HTTP    = "http";
  public static final String PROTOCOL_HTTPS   = "https";
  // url creation
  public String makeURL(IDfAcsContentRequestInternal acsContentRequest) {
    String tracerReturnValue = null;
    Throwable tracerException = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("makeURL", 1,
          new Parameter[] { new Parameter(acsContentRequest, "acsContentRequest", "IDfAcsContentRequestInternal") },
          getClass(), this, "String");
    }

    AcsContentRequestHTTPHandlerImpl httpImpl = new AcsContentRequestHTTPHandlerImpl(
        acsContentRequest);
    // The whole query string comes from the handler implementation, and an empty result leaves the
    // base URL unchanged.
    String parameters = httpImpl.toString();
    String base = acsContentRequest.getBaseUrl();
    StringBuffer sb = new StringBuffer(parameters.length() + base.length() + 10);
    sb.append(base);
    if (parameters.length() > 0) {
      // Only the first '?' counts, so the separator depends on whether the base already has a
      // query part.
      int index = base.indexOf("?");
      if (index < 0) {
        sb.append('?');
      }
      else if (index != base.length() - 1) {
        sb.append('&');
      }
      sb.append(parameters);
    }
    tracerReturnValue = sb.toString();
    return tracerReturnValue;
    } catch (Throwable e) {
      tracerException = e;
      throw e;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("makeURL", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  public IDfAcsURLInfo parseUrl(URL url){
    IDfAcsURLInfo tracerReturnValue = null;
    Throwable tracerException = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("parseUrl", 1, new Parameter[] { new Parameter(url, "url", "URL") },
          getClass(), this, "IDfAcsURLInfo");
    }
    DfAcsURLInfo urlInfo = null;
    String protocol = url.getProtocol();
    if (PROTOCOL_HTTP.equals(protocol) || PROTOCOL_HTTPS.equals(protocol)) {
      String query =  url.getQuery();

      // A URL with no query cannot carry an object id, so the method returns null here.
      if (query == null) {
        DfLogger.warn(this,"There is no query part in the url {0}",new String[]{url.toString()},null);
      }
      else {
        URLQueryParser parser = new URLQueryParser(query);
        // getFirst takes the first value when a parameter repeats.
        String idString = parser.getFirst("objectid");
        String serverName = parser.getFirst("servername");
        String acsUrl = parser.getFirst("acs_url");
        // the server type depends on whether the query carries acs_url
        int serverType = (acsUrl == null) ? 2 : 3;
        // The result is 2 when acs_url is missing and 3 when it is present, even if it is empty.
        DfId objectId = new DfId(idString);
        // The URL is accepted only when the object id is valid and the server name is non-empty;
        // otherwise the result is null.
        if (objectId.isObjectId()
            &&
            serverName != null && serverName.length() > 0) {
          urlInfo = new DfAcsURLInfo(objectId, serverName, serverType, protocol);
        }
        else {
          DfLogger.warn(this, "Incorrect url {0}", new String[] { url.toString() }, null);
        }
      }

    }
    else {
      // Any other protocol is an error raised to the caller, not a warning with a null result.
      throw new DfCriticalException("Protocol " + protocol
                                    + " is not supported by handler");
    }
    // Callers must handle null, which is returned for a missing query or an invalid id or server
    // name.
    tracerReturnValue = urlInfo;
    return urlInfo;
    } catch (Throwable e) {
      tracerException = e;
      throw e;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("parseUrl", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }


  /**
   * Only baseUrl decides the result; serverName and protocol are passed to tracing and nothing
   * else.
   */
  public boolean isServerAvailable(String serverName,
                                          String protocol,
                                          String baseUrl){
    boolean tracerReturnValue = true;
    Throwable tracerException = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("isServerAvailable", 1,
          new Parameter[] { new Parameter(serverName, "serverName", "String"),
                            new Parameter(protocol, "protocol", "String"),
                            new Parameter(baseUrl, "baseUrl", "String") },
          getClass(), this, "boolean");
    }
    // With a null baseUrl no request is made and the server is reported as unavailable.
    boolean isAvailable = false;
    //here check for the http
    if (baseUrl != null) {
      String statusUrlString = HttpVerifier.getStatusUrlString(baseUrl);
      HttpVerifier httpVerifier = new HttpVerifier(statusUrlString,
                                                   AcsPreferences.getCacsCheckHttpMethod());
      isAvailable = httpVerifier.isAvailable();
    }

    tracerReturnValue = isAvailable;
    return isAvailable;
    } catch (Throwable e) {
      tracerException = e;
      throw e;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("isServerAvailable", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * The constructor does nothing except tracing, so instances hold no state and each call stands
   * alone.
   */
  public AcsContentRequestHTTPHandler() {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
          acsContentRequestHTTPHandlerClass == null
              ? (acsContentRequestHTTPHandlerClass = class$("com.seldevia.fc.client.impl.acs.url.AcsContentRequestHTTPHandler"))
              : acsContentRequestHTTPHandlerClass, this, null);
      DfTracer.traceMethodExit("<init>", 65,
          acsContentRequestHTTPHandlerClass == null
              ? (acsContentRequestHTTPHandlerClass = class$("com.seldevia.fc.client.impl.acs.url.AcsContentRequestHTTPHandler"))
              : acsContentRequestHTTPHandlerClass, this, null);
    }
  }

    // resolves a class by name for the tracing calls
    static Class class$(String className)
    {
        Class loadedClass;
        try
        {
            loadedClass = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return loadedClass;
    }

    /**
     * Cache for class$, filled on the first traced construction.
     */
    static Class acsContentRequestHTTPHandlerClass;
}
