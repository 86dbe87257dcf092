/*
 * Turns a query builder into four unmodifiable lists that describe a DQL query: the selected
 * result attributes, the queried object type, the where-clause attributes gathered by expression
 * visitors, and one docbase entry that records whether any location scope descends. The
 * constructor fills them once, in a fixed order, and the getters hand back the stored lists. While
 * building the where list, the code also notes whether the builder's expression holds a fulltext
 * part, which containsFullTextExpression reports. Every method except toString runs its body
 * between tracer entry and exit calls. These fire only when tracing is enabled both globally and
 * on the tracer, and any failure is recorded before it is rethrown.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryScope;
import com.seldevia.fc.client.search.impl.DfQueryBuilder;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DQLQuery
{
	/**
	 * Result attributes wrapped as DQLAttribute, in the order the builder enumerates them.
	 */
	private List m_select;

	/**
	 * Holds exactly one element: the builder's object type.
	 */
	private List m_from;

	/**
	 * Filled by the attribute visitor that setWhere passes it to, then wrapped as unmodifiable.
	 */
	private List m_where;

	/**
	 * Holds exactly one DQLDocbase built from the docbase argument and the descend flag.
	 */
	private List m_docbase;

	/**
	 * Set by setWhere from the fulltext visitor in whichever builder branch runs.
	 */
	private boolean m_isFulltextExpressionPresent;

	public DQLQuery(IDfQueryBuilder queryBuilder, String docbase) throws DfSearchException
	{
		m_isFulltextExpressionPresent = false;
		Throwable exception = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] params = new Parameter[]
				{ new Parameter(queryBuilder, "queryBuilder", "IDfQueryBuilder"), new Parameter(docbase, "docbase", "String") };
				DfTracer.traceMethodEntrance("<init>", 65, params, DQLQuery.class, this, null);
			}
			// Each step only reads the builder and assigns its own field, so if one step throws,
			// the fields after it stay null and the exception reaches the caller.
			setSelect(queryBuilder);
			setFrom(queryBuilder);
			setWhere(queryBuilder);
			setDocbase(queryBuilder, docbase);
		} catch (Throwable t)
		{
			exception = t;
			// Rethrowing Throwable needs no wider throws clause: t is effectively final, so Java
			// lets out only the checked exceptions the try block can raise, here
			// DfSearchException.
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// For the constructor, the exit trace gets the runtime class name where other
				// methods pass their own method name.
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
			}
		}
	}

	/**
	 * The result goes into a local before the return so that the finally block can hand it to the
	 * exit trace. The list returned is the stored unmodifiable wrapper itself, so callers cannot
	 * add or remove entries.
	 */
	public List getSelect()
	{
		Throwable exception = null;
		List list = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getSelect", 1, new Parameter[0], getClass(), this, "List");
			}
			list = m_select;
			return list;
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getSelect", 1, getClass(), this, exception, list);
			}
		}
	}

	public List getFrom()
	{
		Throwable exception = null;
		List list = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getFrom", 1, new Parameter[0], getClass(), this, "List");
			}
			list = m_from;
			return list;
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFrom", 1, getClass(), this, exception, list);
			}
		}
	}

	public List getWhere()
	{
		Throwable exception = null;
		List list = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getWhere", 1, new Parameter[0], getClass(), this, "List");
			}
			list = m_where;
			return list;
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getWhere", 1, getClass(), this, exception, list);
			}
		}
	}

	public List getDocbase()
	{
		Throwable exception = null;
		List list = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getDocbase", 1, new Parameter[0], getClass(), this, "List");
			}
			list = m_docbase;
			return list;
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getDocbase", 1, getClass(), this, exception, list);
			}
		}
	}

	private void setSelect(IDfQueryBuilder queryBuilder)
	{
		Throwable exception = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] params = new Parameter[]
				{ new Parameter(queryBuilder, "queryBuilder", "IDfQueryBuilder") };
				DfTracer.traceMethodEntrance("setSelect", 2, params, getClass(), this, "void");
			}
			// Presized to the builder's attribute count, since one DQLAttribute is added per
			// enumerated name.
			m_select = new ArrayList(queryBuilder.getResultAttrCount());
			IDfEnumeration attributes = queryBuilder.getResultAttributes();
			while (attributes.hasMoreElements())
			{
				// Each enumeration element must be a String; any other type throws
				// ClassCastException here.
				String attribute = (String) attributes.nextElement();
				DQLAttribute dqlAttribute = new DQLAttribute(attribute);
				m_select.add(dqlAttribute);
			}
			// Wrapping happens only after filling, because the wrapper rejects add.
			m_select = Collections.unmodifiableList(m_select);
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setSelect", 2, getClass(), this, exception);
			}
		}
	}

	private void setFrom(IDfQueryBuilder queryBuilder)
	{
		Throwable exception = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] params = new Parameter[]
				{ new Parameter(queryBuilder, "queryBuilder", "IDfQueryBuilder") };
				DfTracer.traceMethodEntrance("setFrom", 2, params, getClass(), this, "void");
			}
			m_from = new ArrayList(1);
			// Whatever the builder returns, null included, becomes the single from entry.
			String type = queryBuilder.getObjectType();
			m_from.add(type);
			m_from = Collections.unmodifiableList(m_from);
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFrom", 2, getClass(), this, exception);
			}
		}
	}

	private void setWhere(IDfQueryBuilder queryBuilder) throws DfSearchException
	{
		Throwable exception = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] params = new Parameter[]
				{ new Parameter(queryBuilder, "queryBuilder", "IDfQueryBuilder") };
				DfTracer.traceMethodEntrance("setWhere", 2, params, getClass(), this, "void");
			}
			// The list must exist, still modifiable, before the visitors run, because the
			// attribute visitor appends into it.
			m_where = new ArrayList(10);
			if (queryBuilder instanceof DfQueryBuilder)
			{
				// The two visitors walk the same expression in separate passes: one collects
				// attributes into m_where, the other only detects fulltext.
				DQLAttributeVisitor visitor = new DQLAttributeVisitor(m_where);
				FulltextExpressionVisitor aFTVisitor = new FulltextExpressionVisitor();
				((DfQueryBuilder) queryBuilder).visitExpression(visitor);
				((DfQueryBuilder) queryBuilder).visitExpression(aFTVisitor);
				m_isFulltextExpressionPresent = aFTVisitor.isFulltextExpressionPresent();
			}
			else
			{
				// The query builders of the search service visit with the definition layer's visitors.
				com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder builder = (com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder) queryBuilder;
				com.seldevia.fc.client.search.impl.definition.dqlhint.FulltextExpressionVisitor aFTVisitor = new com.seldevia.fc.client.search.impl.definition.dqlhint.FulltextExpressionVisitor();
				builder.visitExpression(new com.seldevia.fc.client.search.impl.definition.dqlhint.DQLAttributeVisitor(m_where));
				builder.visitExpression(aFTVisitor);
				m_isFulltextExpressionPresent = aFTVisitor.isFulltextExpressionPresent();
			}
			// Wrapped only after both visitor passes, so later appends through the visitors'
			// reference are no longer possible via this field.
			m_where = Collections.unmodifiableList(m_where);
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setWhere", 2, getClass(), this, exception);
			}
		}
	}

	private void setDocbase(IDfQueryBuilder queryBuilder, String docbase)
	{
		Throwable exception = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] params = new Parameter[]
				{ new Parameter(queryBuilder, "queryBuilder", "IDfQueryBuilder"), new Parameter(docbase, "docbase", "String") };
				DfTracer.traceMethodEntrance("setDocbase", 2, params, getClass(), this, "void");
			}
			m_docbase = new ArrayList(1);
			// Stays false when there are no scopes or no location scope with descend set.
			boolean descend = false;
			IDfEnumeration scopes = queryBuilder.getScopes();
			// Scans the scopes in order. It skips any whose scope type is not 1 and stops at the
			// first type-1 scope that descends. Example: scopes [type 2, type 1 not descending,
			// type 1 descending] give descend = true after the third; [type 2] alone gives false.
			do
			{
				if (!scopes.hasMoreElements())
				{
					break;
				}
				IDfQueryScope queryScope = (IDfQueryScope) scopes.nextElement();
				if (queryScope.getScopeType() != 1)
				{
					continue;
				}
				// The cast relies on every scope of type 1 being an IDfLocationQueryScope;
				// otherwise it throws ClassCastException.
				IDfLocationQueryScope locationQueryScope = (IDfLocationQueryScope) queryScope;
				if (locationQueryScope.isDescend())
				{
					descend = true;
					break;
				}
			} while (true);
			// Exactly one entry, whatever the number of scopes, with the docbase argument stored
			// as given.
			m_docbase.add(new DQLDocbase(docbase, new Boolean(descend)));
			m_docbase = Collections.unmodifiableList(m_docbase);
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setDocbase", 2, getClass(), this, exception);
			}
		}
	}

	/**
	 * Not traced. Each list prints through its own toString, e.g.
	 * "(select=[...],from=[type],where=[...],docbase=[...])".
	 */
	public String toString()
	{
		StringBuffer sBuffer = new StringBuffer(100);
		sBuffer.append('(');
		sBuffer.append("select=").append(m_select);
		sBuffer.append(",from=").append(m_from);
		sBuffer.append(",where=").append(m_where);
		sBuffer.append(",docbase=").append(m_docbase);
		sBuffer.append(')');
		return sBuffer.toString();
	}

	public boolean containsFullTextExpression()
	{
		Throwable exception = null;
		boolean exp = true;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("containsFullTextExpression", 1, new Parameter[0], getClass(), this,
						"boolean");
			}
			// The initial true is replaced here before any return, so callers see only the flag
			// set by setWhere.
			exp = m_isFulltextExpressionPresent;
			return exp;
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("containsFullTextExpression", 1, getClass(), this, exception, exp);
			}
		}
	}
}
