/*
 * Turns a URL string into an IDfAcsURLInfo. It parses the string with java.net.URL, asks
 * RequestHandlerFactory for the handler that matches the URL's protocol, and lets that handler's
 * parseUrl build the result. The result is null when the string is null, when it is malformed (a
 * warning is logged) or when no handler is returned. The class holds no state; its constructor
 * does nothing but trace.
 */
package com.seldevia.fc.client.impl.acs.url;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.net.MalformedURLException;
import java.net.URL;

public class AcsURLInfoSource {

	/**
	 * @invisible
	 * @nodoc Returns a AcsURLInfo object parsed from the given url string by the handler registered for its protocol.
	 *        Returns null if the url string is null or malformed, or if no handler exists for its protocol.
	 */
	public static IDfAcsURLInfo getAcsURLInfo(String urlString) {
		Throwable thrown = null;
		// Stays null on every failure path; the finally block passes it to the exit trace only
		// when nothing was thrown.
		IDfAcsURLInfo info = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(urlString, "urlString", "String");
				DfTracer.traceMethodEntrance("getAcsURLInfo", 9, parameters, AcsURLInfoSource.class, null,
						"IDfAcsURLInfo");
			}
			if (urlString != null) {
				try {

					// Throws MalformedURLException for an unknown or missing protocol, which the
					// nested catch handles.
					URL url = new URL(urlString);
					String protocol = url.getProtocol();

					IDfAcsContentRequestHandler reqHandler = RequestHandlerFactory.getHandler(protocol,
							AcsURLInfoSource.class);

					// A null handler means no parser for this protocol, so info stays null.
					if (reqHandler != null) {
						info = reqHandler.parseUrl(url);
					}
				} catch (MalformedURLException e) {
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
						DfTracer.exceptionInfo(9, AcsURLInfoSource.class, null, e, "getAcsURLInfo");
					}
					// The exception is logged and swallowed, so callers see only a null return.
					DfLogger.warn(AcsURLInfoSource.class, "Incorrect url={0}", new String[] { urlString }, null);
				}
			}
			return info;
		} catch (Throwable throwable) {
			thrown = throwable;
			throw throwable;
		}
		finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit("getAcsURLInfo", 9, AcsURLInfoSource.class, null, thrown,
						thrown == null ? info : null);
			}
		}
	}

	public AcsURLInfoSource() {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], AcsURLInfoSource.class, this, null);
			DfTracer.traceMethodExit("<init>", 65, AcsURLInfoSource.class, this, null);
		}
	}

}
