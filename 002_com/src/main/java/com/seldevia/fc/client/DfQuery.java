/*
 * DfQuery holds a DQL string plus a batch size, a currency-check value and a batch-flush override,
 * and execute dispatches on an integer query type. Read and write types go through runQuery: on
 * servers at 6.0 or newer it sends UPDATE, DELETE and CREATE object statements to DqlUpdate inside
 * a transaction it opens only when none is active, and sends every other statement to the session
 * query. Type 2 can instead serve results from a scoping or persistent query cache whose entries
 * are checked for currency by timestamp. Types 5 and 1002 read the DQL text as tokens for an apply
 * call or a content fetch.
 */
package com.seldevia.fc.client;

import com.seldevia.dmcl.impl.CommandTokenizer;
import com.seldevia.fc.client.impl.caching.AbstractQueryMgr;
import com.seldevia.fc.client.impl.caching.CacheCurrencyChecker;
import com.seldevia.fc.client.impl.caching.PersistentQueryMgr;
import com.seldevia.fc.client.impl.caching.QueryMapEntry;
import com.seldevia.fc.client.impl.caching.ScopingQueryMgr;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.dql.DqlUpdate;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.internal.util.SoftwareVersion;

import java.util.regex.Pattern;

public class DfQuery implements IDfQuery {

	public DfQuery() {
		m_dql = null;
		m_batchSize = 0;
		// The currency value only matters on the type 2 cache path, where it selects the scoping
		// cache and is passed to the currency check.
		m_currencyCheckValue = "check_never";
	}

	public DfQuery(String dql) {
		m_dql = dql;
		m_batchSize = 0;
		m_currencyCheckValue = "check_never";
	}

	/**
	 * @see com.seldevia.fc.client.IDfQuery#getDQL()
	 */
	@Override
	public String getDQL() {
		return m_dql;
	}

	/**
	 * @see com.seldevia.fc.client.IDfQuery#setDQL(String)
	 */
	@Override
	public void setDQL(String dql) {
		m_dql = dql;
	}

	/**
	 * @see com.seldevia.fc.client.IDfQuery#getBatchSize()
	 */
	@Override
	public int getBatchSize() {
		return m_batchSize;
	}

	/**
	 * @see com.seldevia.fc.client.IDfQuery#setBatchSize(int)
	 */
	@Override
	public void setBatchSize(int batchSize) {
		// Zero is accepted; runQuery passes the value to the session query, but the cached path
		// queries without it.
		if (batchSize < 0) {
			throw new IllegalArgumentException();
		}
		m_batchSize = batchSize;
	}

	/**
	 * @see com.seldevia.fc.client.IDfQuery#getCurrencyCheckValue()
	 */
	@Override
	public String getCurrencyCheckValue() {
		return m_currencyCheckValue;
	}

	/**
	 * @see com.seldevia.fc.client.IDfQuery#setCurrencyCheckValue(String)
	 */
	@Override
	public void setCurrencyCheckValue(String currencyCheckValue) {
		m_currencyCheckValue = currencyCheckValue;
	}

	/**
	 * Sets the m_flushBatchOnQuery field to override the behavior obtained from
	 * the IDfBatchManager object associated with the session used when calling
	 * execute.
	 * 
	 * @param flushBatch
	 *            - the new batch flushing behavior to be used.
	 */
	@Override
	public void setFlushBatchOnQuery(boolean flushBatch) {
		// Once this is called, the field no longer holds FLUSH_DEFAULT, and no call here can
		// restore the session-driven default.
		m_flushBatchOnQuery = flushBatch ? FLUSH_BATCH : NO_FLUSH_BATCH;
	}

	/**
	 * Classifies by whitespace-separated words without regard to case, and anything under three
	 * words is OTHER_STMT. For example, "update dm_document objects set x=1" has third word
	 * "objects", so it gives UPDATE_OBJECT, while "update t set x=1" has third word "set" and
	 * gives OTHER_STMT.
	 */
	private String parseDqlStmt(String stmt) {
		String[] keyWords = REMOVE_SPACE_PATTERN.split(stmt);
		if (keyWords.length < 3) {
			return OTHER_STMT;
		}
		String command = keyWords[0].toLowerCase();

		if (command.equals("create")) {
			if (keyWords[2].equalsIgnoreCase("object")
					|| keyWords[2].equalsIgnoreCase("objects")) {
				return CREATE_OBJECT;
			} else {
				return OTHER_STMT;
			}
		} else if (command.equals("delete")) {
			// For DQL delete, the first word is "delete", the second word should
			// not be "from"
			if (!keyWords[1].equalsIgnoreCase("from")) {
				return DELETE_OBJECT;
			} else {
				return OTHER_STMT;
			}
		} else if (command.equals("update")) {
			if (!keyWords[2].equalsIgnoreCase("set")) {
				return UPDATE_OBJECT;
			} else {
				return OTHER_STMT;
			}
		} else {
			return OTHER_STMT;
		}
	}

	/**
	 * Begins a session transaction if one is not already in progress.
	 * 
	 * @param session
	 *            - the IDfSession object on which to begin the transaction.
	 * @return true if a session transaction was started.
	 * @exception DfException
	 *                if any errors are encountered.
	 */
	private boolean beginTransactionIfNecessary(IDfSession session)
			throws DfException {
		boolean transactionStartedHere = false;

		if (!session.isTransactionActive()) {
			session.beginTrans();
			transactionStartedHere = true;
		}

		// The caller uses this flag to commit or abort only a transaction it owns, which leaves
		// any outer transaction under its starter's control.
		return transactionStartedHere;
	}

	private IDfCollection runQuery(IDfSession session, boolean readOnly,
			boolean acquireReadQueryLock) throws DfException {
		// DELETE/CREATE/UPDATE OBJECT statements are processed locally only
		// for 6.0 and newer servers.
		boolean server6OorNewer = new SoftwareVersion(session
				.getServerVersion()).compareTo(VERSION_6_0) >= 0;

		// Trimming matters because splitting text with leading whitespace yields an empty first
		// word, which would classify as OTHER_STMT. This also overwrites m_dql, so m_dql must be
		// non-null before any execute type that reaches here.
		m_dql = m_dql.trim();

		// On older servers, flush the cached type information for ALTER TYPE.
		if (!server6OorNewer) {
			// For "alter type my_type add ...", the third word "my_type" is flushed from both the
			// docbase type manager and the lite type manager.
			String[] tokens = REMOVE_SPACE_PATTERN.split(m_dql);
			if (tokens.length > 2 && tokens[0].equalsIgnoreCase("alter")
					&& tokens[1].equalsIgnoreCase("type")) {
				String typeName = tokens[2];
				ISession isession = (ISession) session;
				isession.getDocbase().getTypeManager().flush(typeName);
				LiteTypeManager.getInstance(session.getDocbaseName()).flush(
						typeName);
			}
		}

		IDfCollection coll = null;

		String stmtType = parseDqlStmt(m_dql);

		// This is an update,create or delete object statement.
		if (server6OorNewer
				&& (stmtType.equalsIgnoreCase(UPDATE_OBJECT)
						|| stmtType.equalsIgnoreCase(DELETE_OBJECT) || stmtType
						.equalsIgnoreCase(CREATE_OBJECT))) {
			DqlUpdate updator = new DqlUpdate(m_dql);

			// The commit runs inside the try block. The finally block aborts only if the
			// transaction opened here is still active, which covers an exception thrown before the
			// commit.
			boolean transactionStartedHere = beginTransactionIfNecessary(session);

			try {
				if (stmtType.equals(UPDATE_OBJECT)) {
					coll = updator.processUpdate((ISession) session);
				} else if (stmtType.equals(DELETE_OBJECT)) {
					coll = updator.processDelete((ISession) session);
				} else if (stmtType.equals(CREATE_OBJECT)) {
					coll = updator.processCreate((ISession) session);
				}
				if (transactionStartedHere && session.isTransactionActive()) {
					session.commitTrans();
				}
			} finally {
				if (transactionStartedHere && session.isTransactionActive()) {
					session.abortTrans();
				}
			}
		} else {
			// FLUSH_DEFAULT defers to the session's batch manager, while an explicit override from
			// setFlushBatchOnQuery wins.
			int flush = m_flushBatchOnQuery;
			if (flush == FLUSH_DEFAULT) {
				flush = session.getBatchManager().isFlushBatchOnQuery() ? FLUSH_BATCH
						: NO_FLUSH_BATCH;
			}

			ITypedDataIterator iterator = ((ISession) session).query(m_dql,
					readOnly, acquireReadQueryLock, flush, getBatchSize());
			coll = TypedDataCollection.newInstance(iterator, (ISession) session);
		}
		return coll;
	}

	/**
	 * @see com.seldevia.fc.client.IDfQuery#execute(IDfSession, int)
	 */
	@Override
	public IDfCollection execute(IDfSession session, int queryType)
			throws DfException {
		IDfCollection result;

		// Types 0, 4 and 1003 run read-only, and only 1003 also acquires the read query lock.
		// Types 1 and 3 run without either.
		switch (queryType) {
		case 0:
		case 4:
		case 1003:
			result = runQuery(session, true, queryType == 1003);
			break;

		case 1:
		case 3:
			result = runQuery(session, false, false);
			break;

		case 2:
			// When caching is not selected, type 2 behaves exactly like types 1 and 3.
			if (useCachedQuery(session)) {
				result = getCachedQuery((ISession) session);
				break;
			}
			result = runQuery(session, false, false);
			break;

		case 5:
			result = apply(session);
			break;

		case 1000:
			result = session.getEvents();
			break;

		case 1001:
			result = session.getLastCollection();
			break;

		case 1002:
			result = getContent(session);
			break;

		default:
			// An unknown type is reported with its number as text.
			throw new DfException("DM_DFCCOLL_E_BAD_QUERY_TYPE", 
					new Object[] { Integer.toString(queryType)});
		}
		return result;
	}

	private boolean useCachedQuery(IDfSession session) throws DfException {
		// The cache is used either inside a current scope with "check_once_per_scope", or whenever
		// the persistence preference is on, whatever the scope.
		boolean result = (session.getSessionScopeManager().getCurrentScope() != null 
				&& getCurrencyCheckValue().equalsIgnoreCase(
				"check_once_per_scope"))
				|| DfPreferences.access().getBoolean("dfc.cache.enable_persistence");

		return result;
	}

	private IDfCollection getCachedQuery(ISession session) throws DfException {
		AbstractQueryMgr queryMgr;
		// The same test as useCachedQuery picks the manager, so when both conditions hold the
		// scoping manager wins over the persistent one.
		if (session.getSessionScopeManager().getCurrentScope() != null
				&& getCurrencyCheckValue().equalsIgnoreCase(
						"check_once_per_scope")) {
			queryMgr = ScopingQueryMgr.getInstance();
		} else {
			queryMgr = PersistentQueryMgr.getInstance();
		}

		QueryMapEntry entry = queryMgr.getQueryEntry(session, m_dql);
		// A fetch is needed when there is no entry or the entry's timestamp fails the currency
		// check.
		boolean needFetch = true;
		if (entry != null) {
			needFetch = !CacheCurrencyChecker.isCurrent(session,
					m_currencyCheckValue, entry.getTimestamp());
		}
		IDfCollection result;

		if (!needFetch) {
			IDfCollection cached = queryMgr.getCollection(session, entry);
			// If the manager cannot return a collection for a current entry, the query runs
			// directly and its result is not saved.
			result = (cached != null) ? cached : TypedDataCollection
					.newInstance(session.query(m_dql, false, false),
							session);
		}

		else {
			// The fresh iterator is handed to saveCollection, and the entry is then read back. If
			// nothing can be retrieved, a second, separate query supplies the result.
			ITypedDataIterator it = session.query(m_dql, false, false);
			queryMgr.saveCollection(session, getDQL(), it);
			entry = queryMgr.getQueryEntry(session, m_dql);
			IDfCollection cached = (entry == null) ? null : queryMgr
					.getCollection(session, entry);
			result = (cached != null) ? cached : TypedDataCollection
					.newInstance(session.query(m_dql, false, false),
							session);
		}

		return result;

	}

	private IDfCollection apply(IDfSession session) throws DfException {
		// The DQL is read as: object id, function name, then repeated name, type and value triples
		// up to the first empty token. For example, "id FN A1 INT 5" gives names [A1], types [INT]
		// and values [5].
		CommandTokenizer tokenizer = new CommandTokenizer(m_dql);
		String objectId = tokenizer.nextToken();
		String functionName = tokenizer.nextToken();
		IDfList argumentNames = new DfList();
		IDfList dataTypes = new DfList();
		IDfList values = new DfList();
		for (String token = tokenizer.nextToken(); !token
				.equalsIgnoreCase(""); token = tokenizer.nextToken()) {
			argumentNames.appendString(token);

			token = tokenizer.nextToken();
			dataTypes.appendString(token);

			token = tokenizer.nextToken();
			values.appendString(token);
		}
		return session.apply(objectId, functionName, argumentNames, dataTypes,
				values);
	}

	/**
	 * Tokens in order are object id, format, page number, page modifier and a get-resource flag.
	 * An empty page number means 0 and an empty flag means false.
	 */
	private IDfCollection getContent(IDfSession session) throws DfException {
		CommandTokenizer tokenizer = new CommandTokenizer(m_dql);
		String strDfId = tokenizer.nextToken();
		IDfId objectId = new DfId(strDfId);

		if (objectId.isObjectId() == false) {
			// A malformed id raises IllegalArgumentException rather than DfException, and a
			// non-numeric page raises NumberFormatException from parseInt.
			throw new IllegalArgumentException(
					"Invalid object identifer specified: " + strDfId);
		}

		IDfSysObject object = (IDfSysObject) session.getObject(objectId);

		String format = tokenizer.nextToken();

		String token = tokenizer.nextToken();
		int pageNumber = StringUtil.isEmptyOrNull(token) ? 0 : Integer
				.parseInt(token);

		String pageModifier = tokenizer.nextToken();
		token = tokenizer.nextToken();
		boolean getResource = StringUtil.isEmptyOrNull(token) ? false
				: Boolean.parseBoolean(token);

		return object.getCollectionForContentEx3(format, pageNumber,
				pageModifier, getResource);
	}

	/**
	 * Runs a query against the session related to the given scoping object
	 * instead of the session specified.
	 * 
	 * @param session
	 *            the session on which the association exists
	 * @param objectId
	 *            the scoping object of the session to which the query is
	 *            directed.
	 * @param queryKind
	 *            the query type passed on to execute.
	 * @exception DfException
	 *                if any errors are encountered.
	 * @return an IDfCollection object containing the results of the query.
	 */
	public IDfCollection executeDocbaseScopedQuery(IDfSession session,
			IDfId objectId, int queryKind) throws DfException {
		// Every query type's dispatch then runs against the related session, not the one passed
		// in.
		IDfSession targetSession = ((ISession) session)
				.getRelatedSession(objectId);
		return execute(targetSession, queryKind);
	}

	private static final String REMOVE_WHITE_SPACE_REGEX = "\\s+";

	/**
	 * The compiled pattern is shared by parseDqlStmt and the ALTER TYPE check in runQuery.
	 */
	private static final Pattern REMOVE_SPACE_PATTERN = Pattern
			.compile(REMOVE_WHITE_SPACE_REGEX);

	/**
	 * These labels are compared by string equality in runQuery, so each must stay distinct.
	 */
	private static String DELETE_OBJECT = "DELETE_OBJECT";

	private static String CREATE_OBJECT = "CREATE_OBJECT";

	private static String UPDATE_OBJECT = "UPDATE_OBJECT";

	private static String OTHER_STMT = "OTHER_STMT";

	/**
	 * Servers at or above this version take the local DqlUpdate path for object statements. Below
	 * it, ALTER TYPE instead flushes the type caches.
	 */
	private static final SoftwareVersion VERSION_6_0 = new SoftwareVersion(
			"6.0");

	private String m_dql;

	private int m_batchSize;

	private String m_currencyCheckValue;

	/**
	 * This field is never initialized, so it starts at 0, which is FLUSH_DEFAULT.
	 */
	private int m_flushBatchOnQuery;

	/**
	 * Positive means flush, zero means use the session default, and negative means don't flush.
	 */
	static final int FLUSH_BATCH = 1;

	static final int FLUSH_DEFAULT = 0;

	static final int NO_FLUSH_BATCH = -1;
}
