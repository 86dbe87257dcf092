/*
 * Appends rows to the dm_replica_catalog table for a replication job by running DQL on the given
 * session. insertReplicaCatalog looks up, once per instance, the newest event_id for the job and
 * the highest order_no within it. It caches both in fields and gives each insert the next order
 * number. runQuery executes every statement and hands back the resulting collection. The
 * constructor sets the event id to -1 so that the first insert triggers the lookup. Each method
 * carries TracingAspect hooks gated by BaseTracingAspect.ajc$if$2baad72c().
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class QueryHelper {
	/**
	 * The lookup runs only while m_eventId is -1; afterwards it holds 0 or a positive value and
	 * never returns to -1. Later calls therefore reuse the cached event id and counter, which are
	 * not keyed by jobId. Example: a max event_id of 7 and a max order_no of 12 give order_no 13
	 * to the first insert and 14 to the second.
	 */
	public void insertReplicaCatalog(IDfSession sess, IDfId jobId, IDfId objectId, long versionNo)
	  throws DfException
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
						sess, jobId, objectId, Conversions.longObject(versionNo)
					});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// An event id of 0 turns the whole call into a no-op apart from tracing.
			if (this.m_eventId != 0)
			  {
			    if (this.m_eventId == -1)
			    {
			      String dql = "select max(event_id) as event_id from dm_replica_catalog where job_id = '";
			      dql = dql + jobId + "'";

			      // A null collection is treated as no catalog data and switches insertion off for
			      // this instance by storing 0.
			      IDfCollection col = runQuery(sess, dql);
			      if (col == null) {
			        this.m_eventId = 0;
			      }
			      else
			      {
			        // The max() aggregate yields a single row, so one next() positions on it
			        // before the column is read.
			        col.next();
			        this.m_eventId = col.getInt("event_id");
			        col.close();

			        // A result of 0 or below is normalized to 0, which switches insertion off for
			        // every later call on this instance.
			        if (this.m_eventId > 0)
			        {
			          dql = "select max(order_no) as order_no from dm_replica_catalog where job_id = '";
			          dql = dql + jobId + "' and event_id = " + this.m_eventId;

			          // Seeds the counter with the highest order number already stored under this
			          // job and event, so new rows continue after it.
			          col = runQuery(sess, dql);
			          col.next();
			          this.m_orderNumber = col.getInt("order_no");
			          col.close();
			        }
			        else
			        {
			          this.m_eventId = 0;
			        }
			      }
			    }
			    // no catalog event for this job: nothing is inserted
			    if (this.m_eventId != 0)
			    {
			      // The counter is incremented before the row is built, so each insert from this
			      // instance gets a number one higher than the previous one.
			      this.m_orderNumber += 1;

			      String sql = "insert into dm_replica_catalog (version_no,job_id,event_id,order_no,object_id,ref_object_id) values (";

			      sql = sql + versionNo + ", '" + jobId + "', " + this.m_eventId + ", " + this.m_orderNumber + ", '";
			      // objectId fills both object_id and ref_object_id.
			      sql = sql + objectId + "', '" + objectId + "')";

			      // The insert goes through the same query path, and any collection it returns is
			      // closed rather than left open.
			      IDfCollection result = runQuery(sess, sql);
			      if (result != null)
			        result.close();
			    }
			  }
			// The after-returning hook receives null as the result of this void method.
			Object traced = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
						sess, jobId, objectId, Conversions.longObject(versionNo)
					});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
			}
			return;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
						sess, jobId, objectId, Conversions.longObject(versionNo)
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			// Exceptions from either lookup, from the insert or from a collection call propagate
			// after tracing. The event id and counter keep the values already set, so a failed
			// insert still uses up its order number.
			throw throwable;
		}
	}

	/**
	 * Static, so it uses no instance state. It returns whatever DfQuery.execute yields for the
	 * session, and the caller is responsible for closing that collection.
	 */
	private static IDfCollection runQuery(IDfSession sess, String dql) throws DfException {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null, sess, dql);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			DfQuery query = new DfQuery();
			query.setDQL(dql);
			IDfCollection collection = query.execute(sess, 0);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null, sess, dql);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collection, joinPoint);
			}
			return collection;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null, sess, dql);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	// -1: not yet read from the catalog, 0: no catalog event for the job
	private int m_eventId;
	  private int m_orderNumber;
	/**
	 * Static join-point descriptions for insertReplicaCatalog, runQuery and the constructor, in
	 * that order, filled by ajc$preClinit during class loading.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static void ajc$preClinit()
	{
		Factory factory = new Factory("QueryHelper.java", com.seldevia.fc.client.distributed.replica.impl.refresh.helper.QueryHelper.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertReplicaCatalog", "com.seldevia.fc.client.distributed.replica.impl.refresh.helper.QueryHelper", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:long", "sess:jobId:objectId:versionNo", "com.seldevia.fc.common.DfException", "void"), 25);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "runQuery", "com.seldevia.fc.client.distributed.replica.impl.refresh.helper.QueryHelper", "com.seldevia.fc.client.IDfSession:java.lang.String", "sess:dql", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 77);
		ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.helper.QueryHelper", "", "", ""), 82);
	}
	static 
	{
		ajc$preClinit();
	}
	public QueryHelper()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Marks the event id as not yet read, so the first insertReplicaCatalog call queries
			// the catalog.
			m_eventId = -1;
			m_orderNumber = 0;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}
}
