/*
 * Wraps one row of a query-builder result as a read-only item: it keeps the row's typed object,
 * the query info the row came from and the owning collection, and answers attribute reads by name
 * or by index. Both setValue forms refuse writes with DfUnsupportedOperationException.
 * makeTermHitFile takes the full-text clause from the collection's builder, limits it for a moment
 * to this row's contentid, runs the resulting DQL on a session for the query's docbase and writes
 * the returned positions to a text file. Each method runs its body between TracingAspect calls,
 * made only while BaseTracingAspect.ajc$if$2baad72c() is true. The static join point parts these
 * calls use are built once by initJoinPoints, from the static initializer.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances are built with the row already fetched, and no method here replaces the collection
 * after construction. Reads go to m_row and m_info through the accessors.
 */
public class DfQueryResultItem
	implements IDfQueryResultItem
{
	/**
	 * Stores the three arguments as given, with no null checks. A null coll is only noticed when
	 * makeTermHitFile calls getBuilder on it and throws NullPointerException. A null info makes
	 * getDocbaseName and getDQL throw.
	 */
	public DfQueryResultItem(IDfTypedObject row, DfQueryInfo info, DfQueryCollection coll)
	{
		JoinPoint joinPoint = null;
		try
		{
			// The tracing check runs again before the body, after it and in the catch, so each
			// aspect call depends on the check's value at that moment. The join point is made
			// lazily and reused: if the before call built it, the after calls pass the same
			// object; if the check was false at first and true later, it is built at that later
			// point.
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object joinPointArgs[] = {
					row, info, coll
				};
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpConstructor, this, this, joinPointArgs);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			setRow(row);
			setQueryInfo(info);
			m_collection = coll;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object joinPointArgs[] = {
					row, info, coll
				};
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpConstructor, this, this, joinPointArgs);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
			// Returning explicitly from the try means the afterReturning call above runs only on
			// normal completion, and never after the afterThrowing path.
			return;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object joinPointArgs[] = {
					row, info, coll
				};
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpConstructor, this, this, joinPointArgs);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			// The same throwable is rethrown unchanged after afterThrowing, so callers see the
			// exception thrown by the body and never a wrapper. Every method below repeats this
			// pattern.
			throw throwable;
		}
	}

	/**
	 * Returns the stored row object itself, not a copy. The getValue methods read every attribute
	 * through it.
	 */
	@Override
	public final IDfTypedObject getTypedObject()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetTypedObject, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IDfTypedObject typedObject;
			typedObject = m_row;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = typedObject;
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetTypedObject, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
			return typedObject;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetTypedObject, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public String getObjectID()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetObjectID, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String objectId;
			// Delegates to getValue(String), so a DfException on the row gives "" here instead of
			// an exception.
			objectId = getValue("r_object_id");
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = objectId;
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetObjectID, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
			return objectId;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetObjectID, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	public String getSummary()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetSummary, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The method always returns the empty string. The value passed to the afterReturning
			// trace is a separate local that is also "".
			String summary = "";
			String tracedSummary;
			tracedSummary = "";
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = tracedSummary;
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetSummary, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
			return summary;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetSummary, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Returns true only when a hit file was fully written. Every early exit (no clause, no
	 * statement, empty contentid, statement failure, no query info, no session) returns false
	 * without creating a file. An IOException or DfException after the file is opened also returns
	 * false, and it can leave a partly written file behind.
	 */
	@Override
	public boolean makeTermHitFile(String pathName)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object joinPointArgs[] = {
					pathName
				};
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpMakeTermHitFile, this, this, joinPointArgs);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Reads the builder through the collection given to the constructor, so this item
			// depends on that collection still holding its builder.
			DfQueryBuilder builder = m_collection.getBuilder();
			// Takes the builder child at index 3 and casts it to DfQueryClause. A null child ends
			// the method with false, but a child of another type throws ClassCastException, which
			// reaches the caller through the outer catch.
			DfQueryClause ftClause = (DfQueryClause)builder.getChild(3);
			boolean fileWritten;
			fileWritten = false;
			if(ftClause == null)
				fileWritten = false;
			else
			{
				// The clause's first child is cast to the full-text leaf. A missing leaf, or one
				// for which hasStatement() is false, means there is nothing to restrict, and the
				// method returns false.
				DfQueryFullTextLeaf ftroot = (DfQueryFullTextLeaf)ftClause.getChild(0);
				if(ftroot == null || !ftroot.hasStatement())
					fileWritten = false;
				else
				{
					// The contentid attribute of this row selects the content. getValue turns a
					// DfException into "", so an unreadable attribute is handled like an empty one
					// and returns false.
					String contentid = getValue("contentid");
					if(contentid == null || contentid.length() == 0)
						fileWritten = false;
					else
					{
						String queryOnly = "";
						// The clause's concat is saved here so that it can be put back once the
						// restricted statement has been built.
						String oldConcat = ftClause.getConcat();
						// Temporarily restrict the full-text clause to this hit's content
						queryOnly = " AND <FILTER>(CONTENTID<STARTS>\"" + contentid + "\")";
						ftClause.setConcat(queryOnly);
						try
						{
							// getStatement builds the text with the temporary concat in place. The
							// value of queryOnly is reused to hold the result.
							queryOnly = ftClause.getStatement();
						}
						catch(DfQueryException dfqe)
						{
							queryOnly = null;
						}
						ftClause.setConcat(oldConcat);
						if(queryOnly == null)
							fileWritten = false;
						else
						{
							// The restricted clause statement is placed between the FROM and ORDER
							// BY parts. The text is joined with no added space before ORDER BY, so
							// any spacing there depends on the end of the statement returned by
							// getStatement.
							String queryStr = "SELECT DISTINCT r_object_id, POSITION FROM dm_sysobject" + queryOnly + "ORDER BY r_object_id";
							DfQueryInfo info = getQueryInfo();
							if(info == null)
								fileWritten = false;
							else
							{
								// The docbase name and the session both come from the query info,
								// so the hit query runs against the same docbase that produced
								// this row.
								String contextDocbase = info.getDocbaseName();
								IDfSession origSession = info.getSession();
								if(origSession == null)
									fileWritten = false;
								else
								{
									Writer output = null;
									IDfCollection queryColl = null;
									boolean result = false;
									IDfSession session = null;
									// Holding the original session's monitor serializes hit-file
									// writes that share that session while the related session is
									// used and the collection is read.
									synchronized(origSession)
									{
										try
										{
											// Casts the session to the impl ISession type to get
											// the session for contextDocbase. A session of another
											// type throws ClassCastException, which neither catch
											// below handles, so it propagates after the finally
											// block runs.
											session = ((com.seldevia.fc.client.impl.session.ISession) origSession).getRelatedSession(contextDocbase);
											File file = new File(pathName);
											// The file is opened, or truncated, before the query
											// runs. A failing query therefore still leaves a file
											// holding the two header lines.
											FileOutputStream fout = new FileOutputStream(file);
											output = new OutputStreamWriter(fout);
											// The header text equals FILE_VERSION, and the next
											// line is this row's object id. Position lines follow,
											// one write per result row.
											writeLine(output, "Workspace hit type A version 0");
											writeLine(output, getObjectID());
											DfQuery query = new DfQuery();
											query.setDQL(queryStr);
											// The query is run with DfQuery on the related
											// session, passing 0 as the second argument.
											queryColl = query.execute(session, 0);
											while(queryColl.next()) 
											{
												// Both branches read r_full_position. A repeating
												// attribute joins all its values with "\n", so each
												// value ends up on its own line, the same as one
												// single value per line.
												if(queryColl.isAttrRepeating("r_full_position"))
												{
													String position = queryColl.getAllRepeatingStrings("r_full_position", "\n");
													writeLine(output, position);
												} else
												{
													String position = queryColl.getString("r_full_position");
													writeLine(output, position);
												}
											}
											// Set only after every row has been written. The
											// finally block still closes the writer and the
											// collection on success and on failure.
											result = true;
										}
										catch(IOException e)
										{
											// IOException and DfException are logged as warnings
											// and not rethrown, so the caller only sees false.
											DfLogger.warn(this, "makeTermHitFile", null, e);
										}
										catch(DfException de)
										{
											DfLogger.warn(this, "makeTermHitFile", null, de);
										}
										finally
										{
											// Both resources are closed in one try, so an
											// exception from output.close() skips
											// queryColl.close(). Either failure is logged and does
											// not change the result.
											try
											{
												if(output != null)
													output.close();
												if(queryColl != null)
													queryColl.close();
											}
											catch(Exception e)
											{
												DfLogger.warn(this, "makeTermHitFile", null, e);
											}
										}
										// fileWritten takes its value from result only on this
										// path. Every earlier branch has already set it to false.
										fileWritten = result;
									}
								}
							}
						}
					}
				}
			}
			boolean returnValue;
			returnValue = fileWritten;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// The boolean is boxed with Conversions.booleanObject because the trace call takes
				// an Object.
				Object traced = Conversions.booleanObject(returnValue);
				Object joinPointArgs[] = {
					pathName
				};
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpMakeTermHitFile, this, this, joinPointArgs);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
			return returnValue;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object joinPointArgs[] = {
					pathName
				};
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpMakeTermHitFile, this, this, joinPointArgs);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the statement of the query this row came from. A DfQueryException gives null and no
	 * error. getQueryInfo() returning null would throw NullPointerException here.
	 */
	@Override
	public String getDQL()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetDQL, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String statement = null;
			try
			{
				statement = getQueryInfo().getStatement();
			}
			catch(DfQueryException dfqe) { }
			String returnValue;
			returnValue = statement;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = returnValue;
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetDQL, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
			return returnValue;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetDQL, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Reads m_info directly instead of through getQueryInfo(), so this read produces no
	 * getQueryInfo trace calls.
	 */
	@Override
	public String getDocbaseName()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetDocbaseName, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String docbaseName;
			docbaseName = m_info.getDocbaseName();
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = docbaseName;
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetDocbaseName, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
			return docbaseName;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetDocbaseName, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Resolves the attribute name at the given index on the row, then reads it as a string. Any
	 * DfException from either step gives "".
	 */
	@Override
	public String getValue(int index)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetValueByIndex, this, this, Conversions.intObject(index));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String value = null;
			try
			{
				// getTypedObject() is called twice, once for the attribute lookup and once for the
				// read. Both calls return m_row, and both are traced.
				value = getTypedObject().getString(getTypedObject().getAttr(index).getName());
			}
			catch(DfException dfe)
			{
				value = "";
			}
			String returnValue;
			returnValue = value;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = returnValue;
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetValueByIndex, this, this, Conversions.intObject(index));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
			return returnValue;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetValueByIndex, this, this, Conversions.intObject(index));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Reads the named attribute as a string. A DfException gives "" instead of an exception, so
	 * callers such as getObjectID and makeTermHitFile cannot tell a failed read from an empty
	 * value.
	 */
	public String getValue(String attrName)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetValueByName, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String value = null;
			try
			{
				value = getTypedObject().getString(attrName);
			}
			catch(DfException dfe)
			{
				value = "";
			}
			String returnValue;
			returnValue = value;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = returnValue;
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetValueByName, this, this, attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
			return returnValue;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetValueByName, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Every call throws DfUnsupportedOperationException after the before trace. The only aspect
	 * call that follows is afterThrowing.
	 */
	@Override
	public void setValue(int index, String value)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpSetValueByIndex, this, this, Conversions.intObject(index), value);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			throw new DfUnsupportedOperationException("No longer supported");
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpSetValueByIndex, this, this, Conversions.intObject(index), value);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Same behaviour as the index form: it always throws, and it never changes the row.
	 */
	public void setValue(String attrName, String value)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpSetValueByName, this, this, attrName, value);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			throw new DfUnsupportedOperationException("No longer supported");
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpSetValueByName, this, this, attrName, value);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Replaces the row that every getValue call reads. The row is protected and final, so it can
	 * only be changed from this class or from a subclass.
	 */
	protected final void setRow(IDfTypedObject row)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpSetRow, this, this, row);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			m_row = row;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = null;
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpSetRow, this, this, row);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpSetRow, this, this, row);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the stored info, possibly null. makeTermHitFile checks for null, but getDQL does
	 * not.
	 */
	protected final DfQueryInfo getQueryInfo()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetQueryInfo, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			DfQueryInfo queryInfo;
			queryInfo = m_info;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = queryInfo;
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetQueryInfo, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
			return queryInfo;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpGetQueryInfo, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Only the constructor calls this in the code shown.
	 */
	protected final void setQueryInfo(DfQueryInfo info)
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpSetQueryInfo, this, this, info);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			m_info = info;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = null;
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpSetQueryInfo, this, this, info);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpSetQueryInfo, this, this, info);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Writes text followed by "\n". The writer is used with the platform default charset from
	 * OutputStreamWriter. IOException propagates to makeTermHitFile, which logs it and returns
	 * false.
	 */
	private void writeLine(Writer output, String text)
		throws IOException
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpWriteLine, this, this, output, text);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			output.write(text);
			output.write("\n");
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = null;
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpWriteLine, this, this, output, text);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(jpWriteLine, this, this, output, text);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Builds one static join point part for each traced method and for the constructor, using
	 * AspectJ's Factory. It must run before any instance method or constructor is traced, which
	 * the static initializer at the end of the class ensures.
	 */
	private static void initJoinPoints()
	{
		// The file name and the class given here become part of the source location of each static
		// part made by this factory.
		Factory factory = new Factory("DfQueryResultItem.java", DfQueryResultItem.class);
		jpGetTypedObject = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getTypedObject", "com.seldevia.fc.client.qb.DfQueryResultItem", "", "", "", "com.seldevia.fc.client.IDfTypedObject"), 35);
		jpGetObjectID = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectID", "com.seldevia.fc.client.qb.DfQueryResultItem", "", "", "", "java.lang.String"), 40);
		jpSetRow = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRow", "com.seldevia.fc.client.qb.DfQueryResultItem", "com.seldevia.fc.client.IDfTypedObject", "row", "", "void"), 228);
		jpGetQueryInfo = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getQueryInfo", "com.seldevia.fc.client.qb.DfQueryResultItem", "", "", "", "com.seldevia.fc.client.qb.DfQueryInfo"), 233);
		jpSetQueryInfo = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setQueryInfo", "com.seldevia.fc.client.qb.DfQueryResultItem", "com.seldevia.fc.client.qb.DfQueryInfo", "info", "", "void"), 238);
		jpWriteLine = factory.makeSJP("method-execution", factory.makeMethodSig("2", "writeLine", "com.seldevia.fc.client.qb.DfQueryResultItem", "java.io.Writer:java.lang.String", "output:text", "java.io.IOException", "void"), 249);
		jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryResultItem", "com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.qb.DfQueryInfo:com.seldevia.fc.client.qb.DfQueryCollection", "row:info:collection", ""), 28);
		jpSetValueByIndex = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.seldevia.fc.client.qb.DfQueryResultItem", "int:java.lang.String", "index:value", "", "void"), 213);
		jpSetValueByName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.seldevia.fc.client.qb.DfQueryResultItem", "java.lang.String:java.lang.String", "attrName:value", "", "void"), 221);
		jpGetSummary = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSummary", "com.seldevia.fc.client.qb.DfQueryResultItem", "", "", "", "java.lang.String"), 45);
		jpMakeTermHitFile = factory.makeSJP("method-execution", factory.makeMethodSig("1", "makeTermHitFile", "com.seldevia.fc.client.qb.DfQueryResultItem", "java.lang.String", "pathName", "", "boolean"), 50);
		jpGetDQL = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDQL", "com.seldevia.fc.client.qb.DfQueryResultItem", "", "", "", "java.lang.String"), 160);
		jpGetDocbaseName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseName", "com.seldevia.fc.client.qb.DfQueryResultItem", "", "", "", "java.lang.String"), 174);
		jpGetValueByIndex = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.qb.DfQueryResultItem", "int", "index", "", "java.lang.String"), 182);
		jpGetValueByName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.qb.DfQueryResultItem", "java.lang.String", "attrName", "", "java.lang.String"), 198);
	}

	/**
	 * Equal to the separator passed to getAllRepeatingStrings and to the line end in writeLine,
	 * although both places use the literal.
	 */
	public static final String DELIMITER = "\n";
	/**
	 * Equal to the first line that makeTermHitFile writes, which also uses the literal.
	 */
	public static final String FILE_VERSION = "Workspace hit type A version 0";
	/**
	 * The row whose attributes this item exposes. It is set once by the constructor through
	 * setRow.
	 */
	private IDfTypedObject m_row;
	private DfQueryInfo m_info;
	/**
	 * The owning collection, read only by makeTermHitFile to reach the builder.
	 */
	private DfQueryCollection m_collection;
	/**
	 * Static parts shared by all instances, one per traced method. They stay null until the static
	 * initializer runs initJoinPoints.
	 */
	private static JoinPoint.StaticPart jpGetTypedObject;
	private static JoinPoint.StaticPart jpGetObjectID;
	private static JoinPoint.StaticPart jpGetSummary;
	private static JoinPoint.StaticPart jpMakeTermHitFile;
	private static JoinPoint.StaticPart jpGetDQL;
	private static JoinPoint.StaticPart jpGetDocbaseName;
	private static JoinPoint.StaticPart jpGetValueByIndex;
	private static JoinPoint.StaticPart jpGetValueByName;
	private static JoinPoint.StaticPart jpSetValueByIndex;
	private static JoinPoint.StaticPart jpSetValueByName;
	private static JoinPoint.StaticPart jpSetRow;
	private static JoinPoint.StaticPart jpGetQueryInfo;
	private static JoinPoint.StaticPart jpSetQueryInfo;
	private static JoinPoint.StaticPart jpWriteLine;
	private static JoinPoint.StaticPart jpConstructor;

	/**
	 * Runs initJoinPoints when the class is loaded, before any constructor or method can pass
	 * these static parts to Factory.makeJP.
	 */
	static 
	{
		initJoinPoints();
	}
}
