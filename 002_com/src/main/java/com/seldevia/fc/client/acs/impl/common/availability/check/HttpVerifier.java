package com.seldevia.fc.client.acs.impl.common.availability.check;

import com.seldevia.fc.common.DfLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Class for checking URL availability (sending HTTP requests and analyzing
 * responses). <UL>
 * <LI>Verifies if the URL is available (sends HTTP request and verifies
 * response code).
 * <LI>Provides method for obtaining "status" URL from "base" URL. For example,
 * if url="http://MyServer:8080/War/Stateless" then statusUrl will be
 * "http://MyServer:8080/War/Status".
 * </UL>
 */
public class HttpVerifier {

	private static final String STATUS_SUFFIX = "/Status";
	private static final char SLASH_CHAR = '/';
	/** Connect and read timeout in milliseconds, so a server that never answers is unavailable. */
	private static final int TIMEOUT = 60000;

	/**
	 * Obtains "status" URL from "base" URL. For example, if url="http://MyServer:8080/War/Stateless" then
	 * statusUrl will be "http://MyServer:8080/War/Status".
	 */
	public static String getStatusUrlString(final String baseUrl) {
		// get URL String for Status page (http://host:port/<base_webapp>/Status)
		String statusUrlString;
		final String baseStatusUrlString;

		// Get base Url (strip off the last path segment).
		final int nRequestParamPos = baseUrl.lastIndexOf('/');
		if (nRequestParamPos >= 0) {
			baseStatusUrlString = baseUrl.substring(0, nRequestParamPos);
		} else {
			baseStatusUrlString = baseUrl;
		}
		statusUrlString = removeTrailingSlash(baseStatusUrlString) + STATUS_SUFFIX;
		return statusUrlString;
	}
	
	/* Returns a trimmed string with trailing slashes removed. */
	private static String removeTrailingSlash(final String base) {
		// Remove possible surrounding spaces
		final String trimmedString = base.trim();
		// Remove possible trailing slash characters
		int length = trimmedString.length();
		boolean doContinue = true;
		// The loop stops at the first non-slash character; an all-slash or blank input yields an
		// empty string.
		while (doContinue && length > 0) {
			doContinue = (trimmedString.charAt(length - 1) == SLASH_CHAR);
			if (doContinue) {
				--length;
			}
		}
		return trimmedString.substring(0, length);
	}

	// ========================== Non-static members ============================
	private String m_urlString;
	private String m_requestMethod;
	private int m_maxNumberOfCharToPrint;

	public HttpVerifier(final String urlString) {
		// Zero keeps body printing off until setMaxNumberOfCharToPrint is called.
		m_maxNumberOfCharToPrint = 0;
		m_urlString = urlString;
		m_requestMethod = "GET";
	}

	public HttpVerifier(final String urlString, final String requestMethod) {
		m_maxNumberOfCharToPrint = 0;
		m_urlString = urlString;
		m_requestMethod = requestMethod;
	}

	/** Checks if the URL is available. */
	public boolean isAvailable() {
		boolean isAvailable = false;
		URL url = null;
		try {
			url = new URL(m_urlString);
		} catch (MalformedURLException e) {
			DfLogger.info(this, "Can not create URL({0})", new String[]{m_urlString}, e);
		}
		if (url != null) {
			isAvailable = isAvailable(url);
		}
		return isAvailable;
	}

	/**
	 * Sets the maximum size of text to be printed for debug purposes. Zero
	 * (default) indicates that text (from the input stream) will not be
	 * printed.
	 */
	public void setMaxNumberOfCharToPrint(final int maxNumberOfChar) {
		m_maxNumberOfCharToPrint = maxNumberOfChar;
	}

	/** Checks if the URL is available. */
	private boolean isAvailable(final URL url) {
		boolean isAvailable = false;
		// Lower-cased so "HTTP" and "HTTPS" are accepted as well.
		final String protocol = url.getProtocol().toLowerCase();

		if ("http".equals(protocol) || "https".equals(protocol)) {
			isAvailable = isAvailableImpl(url);
		} else {
			DfLogger.warn(this, "Protocol is not http or https for URL={0}",
					new String[]{m_urlString}, null);
		}
		return isAvailable;
	}

	/** Checks if the url is available. */
	private boolean isAvailableImpl(final URL url) {
		boolean isUrlAvailable = false;

		try {
			final URLConnection urlConnection = url.openConnection();
			if (urlConnection instanceof HttpURLConnection) {
				final HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
				final int responseCode = getResponseCode(httpURLConnection);
				// Availability criteria: responseCode == HttpURLConnection.HTTP_OK
				isUrlAvailable = (responseCode == HttpURLConnection.HTTP_OK);
			} else {
				DfLogger.warn(this,
						"UrlConnection is not HttpURLConnection. URL({0})",
						new String[]{m_urlString}, null);
			}
		} catch (Throwable throwable) { // Can be both: IOException and RuntimeException
			DfLogger.info(this, "URL={0} unavailable: {1}", new String[]{m_urlString, throwable.toString()}, null);
		}
		return isUrlAvailable;
	}

	/** Returns response code (e.g. HttpURLConnection.HTTP_OK) */
	private int getResponseCode(final HttpURLConnection httpURLConnection)
			throws IOException {
		int responseCode;

		httpURLConnection.setUseCaches(false);
		// This must run before connect(); an unsupported method throws ProtocolException, which
		// the caller reports as unavailable.
		httpURLConnection.setRequestMethod(m_requestMethod);
		httpURLConnection.setConnectTimeout(TIMEOUT);
		httpURLConnection.setReadTimeout(TIMEOUT);

		try {
			httpURLConnection.connect();
			responseCode = httpURLConnection.getResponseCode();
			DfLogger.debug(this, "URL={0} requestMethod={1} responseCode={2}",
					new String[]{m_urlString, m_requestMethod,
					String.valueOf(responseCode)}, null);
			// The body is read only after the code is taken. printInputForDebug handles its own
			// IOException, so a body read failure, such as getInputStream throwing for an error
			// status, never changes the returned code.
			if (m_maxNumberOfCharToPrint > 0) {
				printInputForDebug(httpURLConnection);
			}
		} finally {
			// Runs even when connect or getResponseCode throws, so the connection is always
			// released.
			httpURLConnection.disconnect();
		}
		return responseCode;
	}

	/**
	 * Prints the beginning of the input stream for debugging purposes.
	 */
	private void printInputForDebug(final HttpURLConnection httpURLConnection) {
		InputStream inputStream = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader bufferedReader = null;

		try {
			inputStream = httpURLConnection.getInputStream();
			inputStreamReader = new InputStreamReader(inputStream);
			bufferedReader = new BufferedReader(inputStreamReader);
			// One read may return fewer than the buffer size, so at most m_maxNumberOfCharToPrint
			// characters are logged.
			final char[] cbuf = new char[m_maxNumberOfCharToPrint];
			final int len;
			// read returns -1 on an empty body, and then nothing is logged.
			if ((len = bufferedReader.read(cbuf)) >= 0) {
				DfLogger.debug(this, "URL={0} response text={1}", new String[]{
						m_urlString, String.valueOf(cbuf, 0, len)}, null);
			}
		} catch (IOException ioexp) { // Just log
			DfLogger.info(this, "Exception reading input stream. URL={0}",
					new String[]{m_urlString}, ioexp);
		} finally {
			try {
				// Closing the outermost reader also closes the wrapped streams
				if (bufferedReader != null) {
					bufferedReader.close();
				} else if (inputStreamReader != null) {
					inputStreamReader.close();
				} else if (inputStream != null) {
					inputStream.close();
				}
			} catch (Throwable throwable) { // Just log
				DfLogger.debug(this, "Cannot close input stream. URL={0}",
						new String[]{m_urlString}, throwable);
			}
		}
	}

}
