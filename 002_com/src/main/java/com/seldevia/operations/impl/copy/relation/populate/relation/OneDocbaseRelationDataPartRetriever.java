/*
 * Runs a query that finds, for the parent ids in an in-clause, each permanent relation whose
 * relation type has copy_child set, and turns each result row into a RelationDataPart added to a
 * Sink. The constructor stores the session source and sink. process builds the query text with
 * getQueryString, runs it through Query for the given object id, and adds one part per row to the
 * sink. Every member is wrapped by the same tracing pattern, which needs the static join-point
 * parts that the static block fills when the class loads.
 */
package com.seldevia.operations.impl.copy.relation.populate.relation;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.impl.objectpath.common.Sink;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.common.query.Query;
import com.seldevia.operations.impl.common.query.SessionSource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OneDocbaseRelationDataPartRetriever {

    /**
     * Source of the session; process gets a Query from it on each call.
     */
    private final SessionSource m_sessionSource;
    /**
     * Receives every RelationDataPart built by process; this class only adds to it and never reads
     * or clears it.
     */
    private final Sink m_sink;

    //// Implementation

    private static final String[] COLUMN_NAME = {"parent_id", "child_id", "child_label"};

    /**
     * Pastes inClause verbatim inside "in (...)", so the caller must pass an already formed list;
     * for example "'a','b'" gives "... and r.parent_id in ('a','b') and r.permanent_link=1 and
     * rt.copy_child=1", and an empty string gives "in ()".
     */
    private static String getQueryString(String inClause) {
        // Built lazily, and only while tracing is on; once built it is reused by the
        // after-returning or after-throwing call, so one join point describes the whole execution.
        JoinPoint joinPoint = null;
        try {
            // Before-advice runs only while BaseTracingAspect's guard returns true; with tracing
            // off, the method does only its plain work.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_QUERY_STRING_JP, null, null, inClause);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            //select r.<parent>, r.<child>, r.<childLabel> from dm_relation_type rt, dm_relation r where rt.<relationName>=r.<relationName> and r.<parent_id> in (<inClause>) and r.<permanent>=1 and rt.<copyChild>=1
            final String result = "select r." + COLUMN_NAME[0] + ", r." + COLUMN_NAME[1] + ", r." + COLUMN_NAME[2]
                    + " from dm_relation_type rt, dm_relation r"
                    + " where rt." + "relation_name" + "=r." + "relation_name"
                    + " and r." + "parent_id" + " in (" + inClause + ")"
                    + " and r." + "permanent_link" + "=1"
                    + " and rt." + "copy_child" + "=1";
            // After-returning advice receives the built string, so the trace records the exact
            // query text.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_QUERY_STRING_JP, null, null, inClause);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_QUERY_STRING_JP, null, null, inClause);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    // **************************************************************************
    // * public interface
    // **************************************************************************

    public OneDocbaseRelationDataPartRetriever(SessionSource sessionSource, Sink sink) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, sessionSource, sink);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only stores the references. Neither argument is checked, so a null sink shows up
            // only when process adds its first row.
            m_sessionSource = sessionSource;
            m_sink = sink;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, sessionSource, sink);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, sessionSource, sink);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Adds one RelationDataPart per result row to the sink, in the order the collection returns
     * the rows; if no rows match, nothing is added. objectId goes to Query.getCollection together
     * with the query text and is not used otherwise here.
     */
    public void process(IDfId objectId, String inClause)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(PROCESS_JP, this, this, objectId, inClause);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Declared outside the try so finally can close it. It stays null if getQuery or
            // getCollection throws, which is why the close is guarded.
            IDfCollection relations = null;
            try {
                final Query query = Query.getQuery(m_sessionSource);
                relations = query.getCollection(objectId, getQueryString(inClause));
                // Each row is read by the same COLUMN_NAME entries that built the select list, so
                // the constructor gets parent, child and label in that order.
                while (relations.next()) {
                    final RelationDataPart relationDataRow = new RelationDataPart(
                            relations.getString(COLUMN_NAME[0]),
                            relations.getString(COLUMN_NAME[1]),
                            relations.getString(COLUMN_NAME[2]));
                    // Parts already added stay in the sink if a later row or the close throws;
                    // nothing is undone here.
                    m_sink.add(relationDataRow);
                }
            } finally {
                // Closing in finally releases the collection whether the loop ends normally or
                // with an exception.
                if (null != relations)
                    relations.close();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(PROCESS_JP, this, this, objectId, inClause);
                // process returns nothing, so after-returning advice receives null as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(PROCESS_JP, this, this, objectId, inClause);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    // Aspect
    static {
        // Runs at class load, so the static parts exist before any constructor or method traces
        // with them.
        initJoinPoints();
    }

    /**
     * Builds one static part per traced member from its kind and signature (name, declaring type,
     * parameter types and names, thrown types, return type). Each part is shared by every call of
     * that member.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OneDocbaseRelationDataPartRetriever.java", OneDocbaseRelationDataPartRetriever.class);

        //  getQueryString
        GET_QUERY_STRING_JP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("a", "getQueryString", "com.seldevia.operations.impl.copy.relation.populate.relation.OneDocbaseRelationDataPartRetriever", "java.lang.String", "inClause", "", "java.lang.String"), 62);
        //  <init>
        CONSTRUCTOR_JP = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1", "com.seldevia.operations.impl.copy.relation.populate.relation.OneDocbaseRelationDataPartRetriever", "com.seldevia.operations.impl.common.query.SessionSource:com.seldevia.fc.client.impl.objectpath.common.Sink", "sessionSource:sink", ""), 27);
        //  process
        PROCESS_JP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "process", "com.seldevia.operations.impl.copy.relation.populate.relation.OneDocbaseRelationDataPartRetriever", "com.seldevia.fc.common.IDfId:java.lang.String", "objectId:inClause", "com.seldevia.fc.common.DfException", "void"), 34);
    }

    /**
     * Assigned only in initJoinPoints. Static initializers run in textual order, so giving these
     * fields an initializer would overwrite the values set by the static block above.
     */
    private static JoinPoint.StaticPart GET_QUERY_STRING_JP;
    private static JoinPoint.StaticPart CONSTRUCTOR_JP;
    private static JoinPoint.StaticPart PROCESS_JP;
}
