/*
 * Caches a query's result rows in a file and reads them back. saveQueryResultSet writes a header,
 * then the row type, then each row as a serialized object. getCollection reopens the file, reads
 * the header and the type, and wraps a lazy iterator over the remaining rows in a collection. Both
 * paths share one CacheFile, and a read or write failure invalidates it, so later reads and saves
 * return null.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;

import java.io.EOFException;
import java.io.Externalizable;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.NoSuchElementException;

/**
 * <CODE>PersistentQueryResultSet</CODE> Saves a result set of a query returned
 * from the <code>IDfSession.query</code> function. It stores the result set to
 * a file.
 * 
 */
public class PersistentQueryResultSet implements IQueryResultSet {
	/**
	 * Construct an empty query result set.
	 */
	public PersistentQueryResultSet() {
		// m_file stays null here, while getCollection and saveQueryResultSet dereference it
		// without a check, so those methods need an instance built by another constructor.
		m_file = null;
	}

	public PersistentQueryResultSet(IDfSession session, String query,
			String fileName) {
		m_file = new CacheFile(fileName);
		m_file.initHeader(new PersistentQueryResultSet.QueryCacheFileHeader(
				query, (ISession) session));
	}

	public PersistentQueryResultSet(IDfSession session, String query, File dir)
			throws DfException {
		m_file = new CacheFile(dir, null, "qry", ".dat", (ISession) session, true);
		m_file.initHeader(new PersistentQueryResultSet.QueryCacheFileHeader(
				query, (ISession) session));
	}

	public boolean isTransient() {
		return false;
	}

	public IDfCollection getCollection(ISession session) {
		IDfCollection coll = null;
		// Returns null when the file is missing or has been invalidated, so callers must handle a
		// null collection.
		if (m_file.getFile().exists() && m_file.isValid()) {
			ObjectInputStream input = null;
			try {
				input = m_file.openAndReadHeader();
				// The first object after the header is the row type that persistQueryResult always
				// writes; the rows follow it.
				ILiteType type = (ILiteType) input.readObject();
				ITypedDataIterator dataIterator = new PersistentQueryResultSet.PersistentTypeDataIterator(
						m_file, input, type);
				// No rows are read here; the iterator reads them one at a time from the open
				// stream and owns that stream until its close().
				coll = TypedDataCollection.newInstance(dataIterator, session);
			} catch (IOException e) {
				DfLogger.warn(this, "DFC_CACHE_QUERY_READ_FILE_ERROR",
						new String[] { m_file.getFileName() }, e);
				// The stream is closed here because no iterator took it over, and invalidating the
				// file makes later reads return null.
				m_file.invalidate();
				m_file.close(input);
				coll = null;
			} catch (ClassNotFoundException e) {
				DfLogger.warn(this, "DFC_CACHE_QUERY_READ_FILE_ERROR",
						new String[] { m_file.getFileName() }, e);
				m_file.invalidate();
				m_file.close(input);
				coll = null;
			}
		}
		return coll;
	}

	public File saveQueryResultSet(ITypedDataIterator resultSet)
			throws DfException {
		return saveQueryResultSet(resultSet, null);
	}

	public File saveQueryResultSet(ITypedDataIterator resultSet,
			ITypedData[] initialResults) throws DfException {
		File f = null;
		// A file already invalidated by an earlier failure is not rewritten, and null is returned.
		if (m_file.isValid()) {
			ObjectOutputStream out = null;
			try {
				try {
					out = m_file.openAndWriteHeader();
					persistQueryResult(resultSet, initialResults, out);
				} finally {
					// resultSet is closed even when writing the header or rows fails, before the
					// outer catch logs the error.
					resultSet.close();
				}
			} catch (DfException e) {
				DfLogger.warn(this, "DFC_CACHE_QUERY_WRITE_FILE_ERROR",
						new String[] { m_file.getFileName() }, e);
				m_file.invalidate();
			} catch (IOException e) {
				DfLogger.warn(this, "DFC_CACHE_QUERY_WRITE_FILE_ERROR",
						new String[] { m_file.getFileName() }, e);
				m_file.invalidate();
			} finally {
				m_file.close(out);
			}
			// Checked again because a write error above invalidates the file; only a fully written
			// file is returned.
			if (m_file.isValid()) {
				f = m_file.getFile();
			}
		}
		return f;
	}

	private void persistQueryResult(ITypedDataIterator resultSet,
			ITypedData[] initialResults, ObjectOutputStream out)
			throws DfException, IOException {
		// Empty results still get a placeholder LiteType, so the reader always finds a type object
		// after the header. A non-null but empty initialResults takes this branch without reading
		// resultSet, so its rows are never written.
		if (((initialResults == null) && (!resultSet.hasNext()))
				|| ((initialResults != null) && (initialResults.length == 0)))
			out.writeObject(new LiteType());
		else {
			boolean firstIteration = true;
			// The type comes from the first row written, whether that is in initialResults or in
			// resultSet. Initial rows go first: 2 initial rows plus 3 iterated rows give the type
			// followed by 5 rows.
			if (initialResults != null) {
				for (ITypedData td : initialResults) {
					if (firstIteration) {
						out.writeObject(td.getType());
						firstIteration = false;
					}
					out.writeObject(td);
				}
			}
			while (resultSet.hasNext()) {
				ITypedData td = resultSet.next();
				if (firstIteration) {
					out.writeObject(td.getType());
					firstIteration = false;
				}
				out.writeObject(td);
			}
		}
	}

	public CacheFile getCacheFile() {
		return m_file;
	}

	private CacheFile m_file;

	static class QueryCacheFileHeader extends CacheFileHeader implements
			Externalizable {
		public QueryCacheFileHeader() {
		}

		public QueryCacheFileHeader(String query, ISession session) {
			super("Query Result Set", 1, true, session);

			m_query = query;
		}

		public boolean equals(Object rhs) {
			boolean equal = false;

			if (rhs == this) {
				equal = true;
			} else if (rhs instanceof PersistentQueryResultSet.QueryCacheFileHeader) {
				QueryCacheFileHeader aHeader = (QueryCacheFileHeader) rhs;
				// Two headers match only if the base header fields match and the query text is
				// equal.
				equal = super.equals(rhs) && m_query.equals(aHeader.m_query);
			}

			return equal;
		}

		public int hashCode() {
			int result = super.hashCode();
			result ^= m_query.hashCode();
			return result;
		}

		public void readExternal(ObjectInput input) throws IOException,
				ClassNotFoundException {
			super.readExternal(input);
			m_query = DfUtil.readExternalString(input);
			// A header read without a query marks itself invalid.
			if (m_query == null)
				invalidate();
		}

		public void writeExternal(ObjectOutput output) throws IOException {
			super.writeExternal(output);
			DfUtil.writeExternalString(m_query, output);
		}

		private String m_query;
		private static final int QUERY_RESULT_SET_FORMAT_VERSION = 1;
		private static final String QUERY_RESULT_SET_HEADER = "Query Result Set";
	}

	static class PersistentTypeDataIterator implements ITypedDataIterator {
		public PersistentTypeDataIterator(CacheFile cache,
				ObjectInputStream input, ILiteType type) {
			m_readAheadTypedData = null;
			m_cache = cache;
			m_input = input;
			m_type = type;
			m_readAheadTypedData = null;
		}

		// Reads one element ahead and keeps it for the following next() call.
		public boolean hasNext() throws DfException, DfException {
			ITypedData td = null;
			if (m_readAheadTypedData != null) {
				td = m_readAheadTypedData;
			} else {
				td = next();
			}
			if (td != null) {
				m_readAheadTypedData = td;
				return true;
			}
			return false;
		}

		public ITypedData next() throws NoSuchElementException, DfException {
			try {
				if (m_readAheadTypedData != null) {
					ITypedData local = m_readAheadTypedData;
					m_readAheadTypedData = null;
					return local;
				}
				// The end of the stream surfaces as an EOFException, which is swallowed so next
				// returns null rather than throwing NoSuchElementException; hasNext relies on that
				// null to report false.
				return (ITypedData) m_input.readObject();
			} catch (EOFException e) {
			} catch (IOException e) {
				// Any other read error invalidates the file so it is not read again, and it is
				// raised as CacheFileCorruptedException.
				m_cache.invalidate();
				DfLogger.warn(
						this,
						"DFC_CACHE_QUERY_FILE_IS_CORRUPTED",
						null,
						e);
				throw new CacheFileCorruptedException(
						"DFC_CACHE_QUERY_FILE_IS_CORRUPTED");
			} catch (ClassNotFoundException e) {
				m_cache.invalidate();
				DfLogger.warn(
						this,
						"DFC_CACHE_QUERY_FILE_IS_CORRUPTED",
						null,
						e);
				throw new CacheFileCorruptedException(
						"DFC_CACHE_QUERY_FILE_IS_CORRUPTED");
			}
			return null;
		}

		@Override
		public void close() {
			m_cache.close(m_input);
		}

		@Override
		public ILiteType getType() {
			return m_type;
		}

		@Override
		public boolean isValid() {
			// This always returns true, because corruption is reported through exceptions from
			// next rather than through this flag.
			return true;
		}

		private CacheFile m_cache;
		private ObjectInputStream m_input;
		private ILiteType m_type;
		private ITypedData m_readAheadTypedData;
	}
}
