/*
 * Runs DQL statements against a docbase from several threads at once and prints timed progress
 * lines, as a simple load test. The constructor parses the command line into the outer fields,
 * then turns the non-option text into a statement list, either one statement or the lines of an
 * @file. run() starts one Tester thread per requested thread; each Tester reads the shared outer
 * fields and, for every repetition, connects, executes every statement, reads all result values
 * and disconnects. DfcTester uses client sessions, while JdbcTester uses a JDBC driver whose class
 * name and URL prefix are chosen by the -jdbc or -oca option.
 */
package com.seldevia.fc.tools;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfLoginInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Vector;

public class DqlTool {
	private String m_docbaseName = null;
	private String m_jdbcDriverName = null;
	private String m_jdbcUrlPrefix = null;
	private int m_numberOfRepetitions = 1;
	private int m_numberOfThreads = 1;
	private String m_parameters = null;
	private String m_password = null;
	private String[] m_statements = new String[0];
	/**
	 * Holds the tester kind chosen on the command line; run() compares it by identity against the
	 * two inner classes to decide which one to start.
	 */
	private Class m_testerClass = DqlTool.DfcTester.class;
	private String m_userName = null;

	/**
	 * Inner (non-static) class, so each tester reads the enclosing tool's settings directly;
	 * subclasses supply the connect, disconnect and execute steps that run() sequences.
	 */
	abstract class Tester extends Thread {
		private long m_previousTimeMillis = 0L;
		/**
		 * Set when the tester is constructed, which run() does just before starting it, so logged
		 * times count from thread creation.
		 */
		private long m_startTimeMillis = System.currentTimeMillis();

		/**
		 * Prints total seconds since construction and, in brackets, seconds since this tester's
		 * previous log call; the first call shows 0.0 as the delta. For example, a call at 1.5 s
		 * following one at 1.2 s prints "1.5(0.3): Thread-0: message".
		 */
		protected void log(String message) {
			long currentTimeMillis = System.currentTimeMillis();
			double deltaTimeSeconds = 0.0D;
			if (this.m_previousTimeMillis > 0L) {
				long deltaTimeMillis = currentTimeMillis
						- this.m_previousTimeMillis;
				deltaTimeSeconds = deltaTimeMillis / 1000.0D;
			}
			this.m_previousTimeMillis = currentTimeMillis;
			long timeMillis = currentTimeMillis - this.m_startTimeMillis;
			double timeSeconds = timeMillis / 1000.0D;

			StringBuffer buffer = new StringBuffer(message.length() + 64);
			buffer.append(timeSeconds);
			buffer.append('(');
			buffer.append(deltaTimeSeconds);
			buffer.append("): ");
			buffer.append(getName());
			buffer.append(": ");
			buffer.append(message);

			System.out.println(buffer.toString());
		}

		abstract void connect() throws Exception;

		abstract void disconnect() throws Exception;

		abstract void execute(String dql) throws Exception;

		public void run() {
			log("started");
			for (int repetitionIndex = 0; repetitionIndex < m_numberOfRepetitions; ++repetitionIndex) {
				try {
					log("connecting for pass " + (repetitionIndex + 1) + "...");
					// A failed connect skips the statement loop and the disconnect below, logs a
					// connect error and moves on to the next pass.
					connect();
					try {
						try {
							log("begin execution");
							// The first statement that throws ends this pass's statement loop;
							// later statements are not tried until the next repetition.
							for (int statementIndex = 0; statementIndex < m_statements.length; ++statementIndex) {
								execute(m_statements[statementIndex]);
							}
						} catch (Exception e) {
							log("execute error: " + e.getMessage());
						}

					} finally {
						try {
							// Errors from disconnect are swallowed so that "disconnected" is still
							// logged and the next pass still runs.
							disconnect();
						} catch (Exception e) {
						} finally {
							log("disconnected");
						}

					}
				} catch (Exception e) {
					log("connect error: " + e.getMessage());
				}
			}

		}
	}

	class DfcTester extends DqlTool.Tester {
		private IDfSession m_session = null;

		public void connect() throws Exception {
			IDfClient client = DfClient.getLocalClient();
			IDfLoginInfo li = new DfLoginInfo();
			li.setUser(m_userName);
			li.setPassword(m_password);
			// Opens a new session on every pass, using the outer user name, password and docbase.
			this.m_session = client.newSession(m_docbaseName, li);
		}

		public void disconnect() throws Exception {
			if (this.m_session != null) {
				this.m_session.disconnect();
			}

			this.m_session = null;
		}

		public void execute(String dql) throws Exception {
			IDfQuery query = new DfQuery();
			query.setDQL(dql);
			// The value 1003 is passed through as the query's execution mode.
			IDfCollection collection = query.execute(this.m_session, 1003);
			int columnCount = collection.getAttrCount();

			try {
				// Fetch every column value; the values themselves are discarded.
				while (collection.next()) {
					for (int columnIndex = 0; columnIndex < columnCount; ++columnIndex) {
						IDfAttr attribute = collection.getAttr(columnIndex);
						String name = attribute.getName();
						// Calls the getter matching the attribute's data type code so each value
						// is actually read; a code outside 0 to 5 throws, which ends the current
						// pass's statements.
						switch (attribute.getDataType()) {
						case 0:
							collection.getBoolean(name);
							break;
						case 1:
							collection.getInt(name);
							break;
						case 2:
							collection.getString(name);
							break;
						case 3:
							collection.getId(name);
							break;
						case 4:
							collection.getTime(name);
							break;
						case 5:
							collection.getDouble(name);
							break;
						default:
							throw new Exception("Unknown data type "
									+ attribute.getDataType());
						}
					}
				}
			} finally {
				// Closing in finally releases the collection even when a getter or an unknown type
				// throws.
				collection.close();
			}

		}
	}

	class JdbcTester extends DqlTool.Tester {
		private Connection m_connection = null;

		public void connect() throws Exception {
			// Loading the driver class lets DriverManager find it by URL.
			Class.forName(m_jdbcDriverName);
			// The prefix is joined to the docbase name with no separator, so each prefix set in
			// parseArguments ends with its own delimiter.
			String url = m_jdbcUrlPrefix + m_docbaseName;
			m_connection = DriverManager.getConnection(url, m_userName,
					m_password);
		}

		public void disconnect() throws Exception {
			try {
				if (m_connection != null) {
					m_connection.close();
				}
			} finally {
				// Clearing the field in finally leaves no stale connection even when close throws.
				m_connection = null;
			}
		}

		public void execute(String dql) throws Exception {
			Statement statement = m_connection.createStatement();
			try {
				ResultSet resultSet = statement.executeQuery(dql);
				ResultSetMetaData metaData = resultSet.getMetaData();
				int columnCount = metaData.getColumnCount();
				// Fetch every column value; the values themselves are discarded.
				while (resultSet.next()) {
					// JDBC columns are numbered from 1, unlike the 0-based attribute index in
					// DfcTester.
					for (int columnIndex = 1; columnIndex <= columnCount; ++columnIndex) {
						switch (metaData.getColumnType(columnIndex)) {
						case 4:
							resultSet.getInt(columnIndex);
							break;
						case 8:
							resultSet.getDouble(columnIndex);
							break;
						case 12:
							resultSet.getString(columnIndex);
							break;
						case 91:
						case 92:
							resultSet.getTimestamp(columnIndex);
							break;
						case -7:
							resultSet.getBoolean(columnIndex);
							break;
						// Columns with type code 2004 are skipped without reading; any other code
						// missing from this switch throws.
						case 2004:
							break;
						default:
							throw new Exception("Unknown type "
									+ metaData.getColumnType(columnIndex));
						}

					}
				}
			} finally {
				// Closing the statement also closes the result set it produced.
				statement.close();
			}

		}
	}

	public DqlTool(String[] args) throws IllegalArgumentException,
			FileNotFoundException, IOException {
		// Must come first, because it fills m_parameters, which the next line reads.
		parseArguments(args);

		m_statements = constructStatementArray(m_parameters);
	}

	private String[] constructStatementArray(String parameters)
			throws FileNotFoundException, IOException {
		String[] result;
		// With no statement text the array is empty, so testers connect and disconnect each pass
		// without running anything.
		if ((parameters == null) || (parameters.length() == 0)) {
			result = new String[0];
		} else {
			// A leading '@' names a file holding one statement per line.
			if (parameters.charAt(0) != '@') {
				result = new String[1];
				result[0] = parameters;
			} else {
				// Every line of the named file, blank ones included, becomes one statement, read
				// with the platform's default charset.
				Vector vector = new Vector();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(new FileInputStream(parameters
								.substring(1))));
				try {
					String line;
					while ((line = reader.readLine()) != null) {
						vector.addElement(line);
					}
				} finally {
					reader.close();
				}
				result = new String[vector.size()];
				vector.copyInto(result);
			}
		}
		return result;
	}

	public static void main(String[] args) throws Exception {
		try {
			DqlTool tool = new DqlTool(args);
			tool.run();
		} catch (IllegalArgumentException e) {
			System.err.println(e.getMessage());
			System.err.println();

			String className = DqlTool.class.getName();

			System.err.println("Usage:");
			System.err.println("  java " + className
					+ " [options] <dql-statement>");
			System.err.println();
			System.err.println("Options:");
			System.err
					.println("  -docbase <docbase>     The docbase to connect to");

			System.err
					.println("  -username <username>   The username for docbase authentication");

			System.err
					.println("  -password <password>   The password for docbase authentication");

			System.err
					.println("  -repetitions <n>       The number times to repeat");

			System.err
					.println("  -threads <n>           The number of simultaneous threads");

			System.err
					.println("  -dfc                   Test using the DFC interface");

			System.err
					.println("  -jdbc                  Test using the JDBC interface");

			System.err
					.println("  -oca                   Test using the OCA JDBC interface");
		}
	}

	private void parseArguments(String[] args) throws IllegalArgumentException {
		m_parameters = "";
		// Arguments not starting with '-' are joined with single spaces, so an unquoted statement
		// split by the shell is rebuilt; for example, select, *, from, t gives "select * from t".
		// Options may appear anywhere among them.
		for (int index = 0; index < args.length;) {
			if (args[index].charAt(0) != '-') {
				if (m_parameters.length() != 0) {
					m_parameters += " ";
				}
				m_parameters += args[(index++)];
			} else {
				String option = args[(index++)].substring(1);
				int optionLength = option.length();

				// A following argument counts as a value only if it does not start with '-', so a
				// negative number such as -threads -2 reports a missing value.
				boolean valueIsPresent = (index < args.length)
						&& (args[index].charAt(0) != '-');

				// Options may be abbreviated to any prefix of their name.
				if (option.regionMatches(0, "username", 0, optionLength))
					if (valueIsPresent) {
						m_userName = args[(index++)];
					} else {
						throw new IllegalArgumentException(
								"-username requires a string value");
					}
				else if (option.regionMatches(0, "password", 0, optionLength))
					if (valueIsPresent) {
						m_password = args[(index++)];
					} else {
						throw new IllegalArgumentException(
								"-password requires a string value");
					}
				else if (option.regionMatches(0, "docbase", 0, optionLength))
					if (valueIsPresent) {
						m_docbaseName = args[(index++)];
					} else {
						throw new IllegalArgumentException(
								"-docbase requires a string value");
					}
				else if (option.regionMatches(0, "threads", 0, optionLength))
					if (valueIsPresent) {
						String value = args[(index++)];
						try {
							m_numberOfThreads = Integer.parseInt(value);
						} catch (NumberFormatException e) {
							throw new IllegalArgumentException(
									"bad integer value for -threads");
						}
					} else {
						throw new IllegalArgumentException(
								"-threads requires an integer value");
					}
				else if (option.regionMatches(0, "repetitions", 0, optionLength))
					if (valueIsPresent) {
						String value = args[(index++)];
						try {
							m_numberOfRepetitions = Integer.parseInt(value);
						} catch (NumberFormatException e) {
							throw new IllegalArgumentException(
									"bad integer value for -repetitions");
						}
					} else {
						throw new IllegalArgumentException(
								"-repetitions requires an integer value");
					}
				else if (option.regionMatches(0, "dfc", 0, optionLength)) {
					m_testerClass = DqlTool.DfcTester.class;
				} else if (option.regionMatches(0, "jdbc", 0, optionLength)) {
					m_testerClass = DqlTool.JdbcTester.class;
					m_jdbcDriverName = "com.seldevia.sql.Driver";
					m_jdbcUrlPrefix = "jdbc:documentum:";
				} else if (option.regionMatches(0, "oca", 0, optionLength)) {
					m_testerClass = DqlTool.JdbcTester.class;
					m_jdbcDriverName = "com.seldevia.oca.jdbc.jdbc20.DjdbcDriver";
					m_jdbcUrlPrefix = "jdbc:documentum:oca:docbase@";
				} else {
					throw new IllegalArgumentException(option
							+ " is not a recognized option");
				}
			}
		}
		// The docbase is the only mandatory option; the user name and password may stay null.
		if (m_docbaseName == null)
			throw new IllegalArgumentException("no docbase was specified");
	}

	/**
	 * Starts the threads and returns without waiting; the JVM keeps running until every tester
	 * thread ends. A thread count of zero or less starts none.
	 */
	public void run() {
		for (int threadIndex = 0; threadIndex < m_numberOfThreads; ++threadIndex)
			if (m_testerClass == DqlTool.DfcTester.class) {
				new DqlTool.DfcTester().start();
			} else if (m_testerClass == DqlTool.JdbcTester.class)
				new DqlTool.JdbcTester().start();
	}
}
