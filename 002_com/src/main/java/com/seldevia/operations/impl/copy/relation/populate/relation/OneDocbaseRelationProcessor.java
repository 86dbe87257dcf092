/*
 * Selects all nine listed columns of every permanent relation whose parent_id is in a given
 * in-clause. It hands the open collection, with an IdSource, to a CreateRelations that
 * ScopedExecution runs with the session from the session source. The select list is joined once at
 * class load, and process builds the full query with getQueryString. Unlike the retriever's query,
 * this one does not join dm_relation_type and does not check copy_child. Each member uses the same
 * tracing pattern, with the static join-point parts filled at class load.
 */
package com.seldevia.operations.impl.copy.relation.populate.relation;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.impl.common.query.Query;
import com.seldevia.operations.impl.common.query.ScopedExecution;
import com.seldevia.operations.impl.common.query.SessionSource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OneDocbaseRelationProcessor {

    /**
     * Supplies both the Query used for reading and the session passed to ScopedExecution.
     */
    private final SessionSource m_sessionSource;
    /**
     * Passed to each CreateRelations built by process; this class does not use it otherwise.
     */
    private final IdSource m_idSource;

    //// Implementation

    private static final String[] COLUMN_NAME = {
            "parent_id",
            "child_id",
            "child_label",
            "description",
            "effective_date",
            "expiration_date",
            "order_no",
            "permanent_link",
            "relation_name"
    };

    /**
     * Comma-joined column list, built once by the static block below:
     * "parent_id,child_id,child_label,description,effective_date,expiration_date,order_no,permanent_link,relation_name".
     */
    private static final String queryString;

    static {
        // This block must stay below COLUMN_NAME. Static initializers run in textual order, so
        // moving it above the array would read a null array.
        final StringBuffer sb = new StringBuffer(200);
        for (int i = 0; i < COLUMN_NAME.length; i++) {
            // Puts a comma before every name except the first, so there is no leading or trailing
            // separator.
            if (i > 0)
                sb.append(",");
            sb.append(COLUMN_NAME[i]);
        }
        queryString = sb.toString();
    }

    /**
     * Example: inClause "'x'" gives "select parent_id,...,relation_name from dm_relation where
     * parent_id in ('x') and permanent_link=1". inClause is pasted verbatim, so the caller
     * supplies the list's quoting and commas.
     */
    private static String getQueryString(String inClause) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_QUERY_STRING_JP, null, null, inClause);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final String result = "select " + queryString
                    + " from " + "dm_relation"
                    + " where " + "parent_id" + " in (" + inClause
                    + ") and " + "permanent_link" + "=1";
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

    public OneDocbaseRelationProcessor(SessionSource sessionSource, IdSource idSource) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, sessionSource, idSource);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stores the references without checks; a null argument shows up only when process
            // uses it.
            this.m_sessionSource = sessionSource;
            this.m_idSource = idSource;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, sessionSource, idSource);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, sessionSource, idSource);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Queries first, then runs CreateRelations inside ScopedExecution. The collection is closed in
     * finally only after execute returns or throws, so CreateRelations must finish reading it
     * within execute.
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
            // Stays null if getQuery or getCollection throws, hence the guarded close.
            IDfCollection relations = null;
            try {
                final Query query = Query.getQuery(m_sessionSource);
                // objectId is passed with the query text to getCollection and is not used
                // otherwise here.
                relations = query.getCollection(objectId, getQueryString(inClause));
                // Receives the open, unread collection; reading its rows is left to
                // CreateRelations.
                final CreateRelations createRelations = new CreateRelations(m_idSource, relations);
                ScopedExecution.execute(m_sessionSource.getSession(), createRelations);
            } finally {
                if (null != relations)
                    relations.close();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(PROCESS_JP, this, this, objectId, inClause);
                // process returns nothing, so after-returning advice receives null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable t) {
            // Any Throwable, including one raised inside ScopedExecution, is reported and rethrown
            // unchanged after the collection has been closed.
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
        // Fills the static parts at class load; the fields below have no initializers, so these
        // values are not overwritten.
        initJoinPoints();
    }

    /**
     * One static part per traced member, each describing that member's signature and shared by all
     * its calls.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OneDocbaseRelationProcessor.java", OneDocbaseRelationProcessor.class);

        //  getQueryString
        GET_QUERY_STRING_JP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("a", "getQueryString", "com.seldevia.operations.impl.copy.relation.populate.relation.OneDocbaseRelationProcessor", "java.lang.String", "inClause", "", "java.lang.String"), 64);
        //  <init>
        CONSTRUCTOR_JP = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1", "com.seldevia.operations.impl.copy.relation.populate.relation.OneDocbaseRelationProcessor", "com.seldevia.operations.impl.common.query.SessionSource:com.seldevia.operations.impl.common.IdSource", "sessionSource:idSource", ""), 35);
        //  process
        PROCESS_JP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "process", "com.seldevia.operations.impl.copy.relation.populate.relation.OneDocbaseRelationProcessor", "com.seldevia.fc.common.IDfId:java.lang.String", "objectId:inClause", "com.seldevia.fc.common.DfException", "void"), 42);
    }

    private static JoinPoint.StaticPart GET_QUERY_STRING_JP;
    private static JoinPoint.StaticPart CONSTRUCTOR_JP;
    private static JoinPoint.StaticPart PROCESS_JP;
}
