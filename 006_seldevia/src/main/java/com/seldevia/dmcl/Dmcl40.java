package com.seldevia.dmcl;

import java.sql.SQLException;

import netscape.security.PrivilegeManager;

public class Dmcl40
{
	/**
	 * Holds whatever the static block threw; null means the library loaded and initialize ran
	 * without a recorded failure.
	 */
	static private Throwable s_initializationError = null;

	public Dmcl40()
	{
		// Every construction fails the same way once the static block has failed. An
		// UnsatisfiedLinkError keeps its type so callers can catch it; anything else becomes an
		// Error carrying toString, which keeps the class name.
		if (s_initializationError != null)
		{
			if (s_initializationError instanceof UnsatisfiedLinkError)
				throw new UnsatisfiedLinkError(s_initializationError.getMessage());
			else
				throw new Error(s_initializationError.toString());
		}
	}

	protected native byte[] byteDesc(byte[] dql_stmt, int[] argument1, int[] argument2, int[] argument3) throws SQLException;

	protected native boolean byteExec(byte[] query) throws SQLException;

	protected native byte[] byteGet(byte[] item) throws SQLException;

	protected native byte[] byteGetContent(byte[] file_name, int format) throws SQLException;

	protected native boolean byteSet(byte[] property_name, byte[] value) throws SQLException;
	protected native boolean byteSetContent(byte[] property_name, byte[] content_buffer) throws SQLException;
	public native String desc(String dql_stmt, int[] argument1, int[] argument2, int[] argument3) throws SQLException;
	public native boolean exec(String query) throws SQLException;

	public native String get(String item) throws SQLException;

	public native byte[] getContent(String file_name, int format) throws SQLException;

	private native static boolean initialize(String docbroker);

	public native static String getenv(String env_variable);

	public native static void registerTraceCallback(Class trace_callback_class, String connect_info);

	public native boolean set(String property_name, String value) throws SQLException;

	public native boolean setContent(String content_buf_name, byte[] content) throws SQLException;

	static
	{
		int detectedNetscape = 0;

		// Try to detect whether or not we're running from netscape
		try
		{
			String vendor = System.getProperty("java.vendor");
			// A missing java.vendor property throws here, and that is only printed below, so
			// loading still goes ahead.
			if (vendor.indexOf("Netscape") >= 0)
			{
				detectedNetscape = 1;

				// Netscape needs explicit privileges to link the native library
				// and to read system properties.
				PrivilegeManager.enablePrivilege("UniversalLinkAccess");
				PrivilegeManager.enablePrivilege("UniversalPropertyRead");
			}
		}
		catch (Exception e)
		{
			System.out.println("Failed to enable Netscape privileges: " + e);
		}

		// now attempt to load library and initialize
		try
		{
			// first try with .DLL automagically appended
			System.loadLibrary("dmcl40");

			String docbroker = System.getProperty("dfc.docbroker");
			// A false result is turned into an exception so the catch below records it like a load
			// failure.
			if (initialize(docbroker) == false)
			{
				StringBuffer message = new StringBuffer(128);
				message.append("Unable to initialize DMCL (dfc.docbroker=");
				if (docbroker == null)
					message.append("<default>");
				else
					message.append(docbroker);
				message.append(")");
				throw new Exception(message.toString());
			}
		}
		catch (Throwable t)
		{
			// Recorded first, so it stays set unless the Netscape fallback completes without
			// throwing.
			s_initializationError = t;

			// only try it the Netscape way if all of the following are true:
			// 1) our inital load library attempt failed and 2) we are running
			// inside of a Netscape browser.
			if (detectedNetscape != 0)
			{
				try
				{
					System.load("dmcl40");

					String docbroker = System.getProperty("dfc.docbroker");
					initialize(docbroker);
					// Cleared whenever load and initialize return normally, whatever initialize's
					// boolean result is.
					s_initializationError = null;
				}
				catch (Throwable tt)
				{
				}
			}
		}
	}
}
