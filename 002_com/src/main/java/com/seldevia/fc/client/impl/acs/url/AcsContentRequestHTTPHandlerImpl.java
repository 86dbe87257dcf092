/*
 * Turns one ACS content request into an HTTP query string. The constructor creates the
 * URLQueryBuilder, stores the request and at once calls set(). set() appends the always-present
 * parameters, then each optional one whose flag says it is set, then the transient name/value
 * fields, and for server type 3 the ACS server name and base URL. set() is private and is called
 * only from the constructor, so the query is built once and toString() just renders it. Every
 * method wraps its work in tracer entry and exit calls and records any Throwable before rethrowing
 * it.
 */
package com.seldevia.fc.client.impl.acs.url;

import com.seldevia.fc.client.impl.acs.request.IDfAcsContentRequestInternal;
import com.seldevia.fc.client.impl.acs.util.NameValuePair;
import com.seldevia.fc.client.impl.acs.util.URLQueryBuilder;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class AcsContentRequestHTTPHandlerImpl {

	/**
	 * Source of every parameter value; it is read only while set() runs during construction.
	 */
	private IDfAcsContentRequestInternal m_acsContentRequest;

	/**
	 * Collects the name/value pairs appended by set() and appendAllTransientFields().
	 */
	private URLQueryBuilder m_query;

	/**
	 * Only these three parameter names are public constants; every other name is an inline literal
	 * in set().
	 */
	public static final String OBJECT_ID = "objectid";
	public static final String SERVER_NAME = "servername";
	public static final String ACS_URL = "acs_url";

	AcsContentRequestHTTPHandlerImpl(IDfAcsContentRequestInternal acsContentRequest) {
		// Stays null on a normal return; otherwise it holds the thrown Throwable so the finally
		// block can hand it to the exit trace.
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(acsContentRequest, "acsContentRequest", "IDfAcsContentRequestInternal");
				DfTracer.traceMethodEntrance("<init>", 192, parameters, AcsContentRequestHTTPHandlerImpl.class, this,
						null);
			}
			// Both fields must be assigned before set() runs, because set() reads the request and
			// appends to the builder.
			m_query = new URLQueryBuilder();
			m_acsContentRequest = acsContentRequest;
			set();
		} catch (Throwable th) {
			t = th;
			// Rethrowing a caught Throwable compiles without a throws clause because precise
			// rethrow sees only unchecked exceptions from this try body.
			throw th;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, t);
			}
		}
	}

	@Override
	public String toString() {
		// Returns the query built during construction; nothing appends to it afterwards.
		return m_query.toString();
	}

	private void set() {

		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[0];
				DfTracer.traceMethodEntrance("set", 2, parameters, this.getClass(), this, "void");
			}

			// server type 3 denotes a CACS server
			boolean isCacs = m_acsContentRequest.getServerType() == 3;
			// These twelve parameters are appended whatever value their getter returns, with no
			// null or empty check.
			m_query.append("command", m_acsContentRequest.getCommandName());
			m_query.append("basepath", m_acsContentRequest.getBasePath());
			m_query.append("filepath", m_acsContentRequest.getFileInfo());
			m_query.append(OBJECT_ID, m_acsContentRequest.getObjectId());
			m_query.append("cacheid", m_acsContentRequest.getCacheId());
			m_query.append("format", m_acsContentRequest.getFormat());
			m_query.append("pagenum", m_acsContentRequest.getPageNumber());
			m_query.append("pagemod", m_acsContentRequest.getPageModifier());
			m_query.append("signature", m_acsContentRequest.getSignature());
			m_query.append(SERVER_NAME, m_acsContentRequest.getServerName());
			m_query.append("mode", m_acsContentRequest.getMode());
			m_query.append("timestamp", m_acsContentRequest.getRequestTime());

			// Each optional parameter is appended only when its is...Set() flag is true, so an
			// unset value is left out entirely rather than sent as a default.
			if (m_acsContentRequest.isCompressionSet()) {
				m_query.append("compression", m_acsContentRequest.getCompression());
			}

			if (m_acsContentRequest.isRecoverySet()) {
				m_query.append("recovery", m_acsContentRequest.getRecovery());
			}

			if (m_acsContentRequest.isContentOffsetSet()) {
				m_query.append("offset", m_acsContentRequest.getContentOffset());
			}

			if (m_acsContentRequest.isContentLengthSet()) {
				m_query.append("length", m_acsContentRequest.getContentLength());
			}

			if (m_acsContentRequest.isMimeTypeSet()) {
				m_query.append("mime_type", m_acsContentRequest.getMimeType());
			}
			// Transient fields come after the fixed and optional parameters and before the two
			// CACS-only parameters.
			appendAllTransientFields();

			if (isCacs) {
				String aUrl = m_acsContentRequest.getAcsBaseUrl();
				// A null base URL becomes an empty string so that acs_url is still appended;
				// acs_servername gets no such substitution.
				if (aUrl == null) {
					aUrl = "";
				}
				m_query.append("acs_servername", m_acsContentRequest.getAcsServerName());
				m_query.append(ACS_URL, aUrl);
			}
		} catch (Throwable th) {
			t = th;
			throw th;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("set", 2, getClass(), this, t);
			}
		}
	}

	private void appendAllTransientFields() {

		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[0];
				DfTracer.traceMethodEntrance("appendAllTransientFields", 2, parameters, this.getClass(), this,
						"void");
			}

			// With an empty array nothing is appended, not even the delimiter.
			NameValuePair[] transientFields = m_acsContentRequest.getTransientFields();
			if (transientFields.length > 0) {

				String tDelimiter = m_acsContentRequest.getTransientDelimiter();
				// The delimiter is sent once, ahead of the fields that use it to join each name to
				// its value.
				m_query.append("transient_delimiter", tDelimiter);
				for (int i = 0; i < transientFields.length; ++i) {
					// Example: name "a", delimiter "|" and value "b" give "a|b"; the key
					// "transient" is appended once for each field.
					String tField = transientFields[i].getName() + tDelimiter + transientFields[i].getValue();
					m_query.append("transient", tField);
				}
			}
		} catch (Throwable th) {
			t = th;
			throw th;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("appendAllTransientFields", 2, getClass(), this, t);
			}
		}
	}
}
