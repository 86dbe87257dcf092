/*
 * Holds the working state for one query: session, docbase name, statement text, the first error
 * message, a stored query exception, and an ordered list of location leaves that it renders as
 * query fragments. The constructor seeds the list with a first leaf and resolves the docbase name,
 * and addUniquePath appends more leaves. The first leaf's isUsedIn flag picks the output form:
 * getInStatement renders that leaf alone as an IN DOCUMENT or IN ASSEMBLY clause, while
 * getWhereStatement joins the path and folder leaves into OR-ed folder(...) terms after a logic
 * clause. setException records an exception that getStatement rethrows later. Each public method
 * and the constructor sit inside the same tracing wrapper, guarded by
 * BaseTracingAspect.ajc$if$2baad72c(), using join-point static parts that ajc$preClinit builds
 * once.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, so only code in com.seldevia.fc.client.qb can create or use it.
 */
class DfQueryInfo {
    /**
     * Set by the constructor and returned by getSession; within this class it is read only to look
     * up a docbase name when the first leaf supplies none.
     */
    private IDfSession m_session;
    /**
     * Taken from the first leaf, or else from DfQueryMgr.getDocbaseName; it stays null or empty
     * when both give nothing or the lookup fails.
     */
    private String m_docbaseName;
    /**
     * Write-once in practice: setErrorMessage assigns it only while it is still null, so the first
     * non-null message is kept.
     */
    private String m_errorMsg;
    /**
     * Stored exactly as passed to setStatement; getStatement returns it only while no exception is
     * recorded.
     */
    private String m_statement;

    /**
     * Holds DfQueryLocationLeaf objects in the order they were added, with no duplicate check.
     * Element 0 alone decides isUsedIn and is the only leaf getInStatement renders.
     */
    private Vector m_leafs;
    /**
     * When non-null, getStatement throws this instead of returning m_statement.
     */
    private DfQueryException m_exception;

    /**
     * One static part per traced member. All are assigned in ajc$preClinit and passed to
     * Factory.makeJP, so they must exist before any constructor or method of this class runs.
     */
    private static JoinPoint.StaticPart getSessionJp;
    private static JoinPoint.StaticPart getDocbaseNameJp;
    private static JoinPoint.StaticPart getStatementJp;
    private static JoinPoint.StaticPart setStatementJp;
    private static JoinPoint.StaticPart getErrorMessageJp;
    private static JoinPoint.StaticPart setErrorMessageJp;
    private static JoinPoint.StaticPart setExceptionJp;
    private static JoinPoint.StaticPart getWhereStatementJp;
    private static JoinPoint.StaticPart getInStatementJp;
    private static JoinPoint.StaticPart hasPathJp;
    private static JoinPoint.StaticPart isUsedInJp;
    private static JoinPoint.StaticPart addUniquePathJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Runs once when the class is initialised, so no traced call can see a null static part.
        ajc$preClinit();
    }


    /**
     * firstLeaf may be null. The list then starts empty, so hasPath and isUsedIn return false and
     * getInStatement fails until a leaf is added.
     */
    public DfQueryInfo( IDfSession session, DfQueryLocationLeaf firstLeaf )
    {
        // The join point is built lazily, at most once per call, and reused by the later advice
        // calls. It stays null when the tracing guard is false, so untraced calls allocate
        // nothing.
        JoinPoint point = null;
        try {
            // Before-advice runs only when the guard is true; the same check is repeated before
            // each later advice call, not cached.
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( constructorJp, this, this, session, firstLeaf );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            // These resets repeat the Java defaults. m_leafs must get a real Vector here because
            // every method reads it without a null check.
            m_session = null;
            m_docbaseName = null;
            m_errorMsg = null;
            m_statement = null;
            m_leafs = new Vector( );
            m_exception = null;

            m_session = session;
            // The first leaf's docbase name is preferred; the session is consulted only as a
            // fallback.
            if( firstLeaf != null ) {
                m_leafs.addElement( firstLeaf );
                m_docbaseName = firstLeaf.getDocbaseName( );
            }

            // A DfException from the session lookup is swallowed so construction still succeeds,
            // and m_docbaseName keeps whatever the leaf gave. Other throwables reach the outer
            // catch.
            try {
                // Example: a leaf with an empty docbase name and a non-null session triggers the
                // lookup. A null session skips it and leaves the name empty.
                if( ((m_docbaseName == null) || (m_docbaseName.length( ) == 0))
                    && (m_session != null) ) {
                    m_docbaseName = DfQueryMgr.getDocbaseName( m_session );
                }
            }
            catch( DfException _omit ) {
                // the docbase name stays as it was
            }
            // Uses the after-returning advice that takes only the join point, since a constructor
            // has no result to report.
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( constructorJp, this, this, session, firstLeaf );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924( point );
            }
            return;
        }
        catch(Throwable thrown) {
            // Every throwable is reported to the after-throwing advice with the same join point
            // and then rethrown unchanged, so callers see the original failure.
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( constructorJp, this, this, session, firstLeaf );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }


    /**
     * Returns the session given to the constructor, which may be null.
     */
    public final IDfSession getSession( )
    {
        JoinPoint point = null;
        try
        {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getSessionJp, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            // The value is held as Object so the after-returning advice, which takes an Object,
            // sees it before the cast back to the declared type.
            Object result = m_session;
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getSessionJp, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
            }
            return (IDfSession)result;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getSessionJp, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }


    /**
     * Returns the name resolved in the constructor, which may be null or empty if neither the leaf
     * nor the session lookup produced one.
     */
    public final String getDocbaseName( )
    {
        JoinPoint point = null;
        try
        {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getDocbaseNameJp, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            Object result = m_docbaseName;
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getDocbaseNameJp, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
            }
            return (String)result;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getDocbaseNameJp, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }


    /**
     * Once setException has stored a non-null exception, this throws it rather than returning the
     * statement.
     */
    public final String getStatement( ) throws DfQueryException{
        JoinPoint point = null;
        try
        {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getStatementJp, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            // The recorded exception takes precedence over any statement set earlier. It passes
            // through the outer catch, so after-throwing advice reports it before the rethrow.
            if( m_exception != null ) {
                throw m_exception;
            }

            Object result = m_statement;
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getStatementJp, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
            }
            return (String)result;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getStatementJp, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }


    /**
     * Overwrites any earlier statement without validation. Null is accepted and later returned by
     * getStatement.
     */
    public final void setStatement( String s )
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( setStatementJp, this, this, s );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            // This does not clear m_exception, so a statement set after setException still cannot
            // be read through getStatement.
            m_statement = s;
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( setStatementJp, this, this, s );
                }
                // null is passed as the result because the method is void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, point );
            }
            return;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( setStatementJp, this, this, s );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }


    /**
     * Returns the first non-null message recorded by setErrorMessage or setException, or null if
     * none was recorded.
     */
    public final String getErrorMessage( )
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getErrorMessageJp, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            Object result = m_errorMsg;
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getErrorMessageJp, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
            }
            return (String)result;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getErrorMessageJp, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }


    /**
     * Keeps only the first message. Later calls are ignored once a non-null message is stored.
     */
    public final void setErrorMessage( String msg )
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( setErrorMessageJp, this, this, msg );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            // Example: setErrorMessage("a") then setErrorMessage("b") leaves "a". A first call
            // with null leaves the field null, so the next non-null call still takes effect.
            if( m_errorMsg == null ) {
                m_errorMsg = msg;
            }
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( setErrorMessageJp, this, this, msg );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, point );
            }
            return;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( setErrorMessageJp, this, this, msg );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }


    /**
     * dfqe must be non-null, because its localized message is read right after it is stored.
     */
    public final void setException( DfQueryException dfqe )
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( setExceptionJp, this, this, dfqe );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            // The exception is stored before the message is read. getStatement checks only this
            // field, not the message.
            m_exception = dfqe;
            // Goes through setErrorMessage, so a message recorded earlier wins over this
            // exception's message.
            setErrorMessage( m_exception.getLocalizedMessage( ) );

            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( setExceptionJp, this, this, dfqe );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, point );
            }
            return;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( setExceptionJp, this, this, dfqe );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }

    /**
     * Builds the folder condition: a logic clause statement optionally followed by path and folder
     * terms joined with OR. In used-in mode the clause statement is returned alone, because
     * getInStatement carries the location.
     */
    public String getWhereStatement( DfQueryLogicClause logicClause ) throws DfQueryException
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getWhereStatementJp, this, this, logicClause );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            // statement collects the clause text and location the folder terms; the two are joined
            // only at the end.
            String statement = DfConstants.EMPTY_STRING;
            String location = DfConstants.EMPTY_STRING;
            // " AND " is appended only when a clause with a non-null statement exists, so without
            // a clause the location is not joined to anything by AND.
            if( (logicClause != null) && (logicClause.getStatement( ) != null) ) {
                statement = logicClause.getStatement( );
                location += " AND ";
            }
            String result;
            // When the first leaf is used-in, no folder terms are built and any leaves after the
            // first are ignored here.
            if( isUsedIn( ) ) {
                result = statement;
                if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                    TracingAspect aspect = TracingAspect.aspectOf( );
                    if( point == null ) {
                        point = Factory.makeJP( getWhereStatementJp, this, this, logicClause );
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
                }
                return result;
            }


            // The list must hold no null entries, because each element is dereferenced without a
            // check.
            Enumeration en = m_leafs.elements( );
            // Parentheses are opened when the list holds more than one leaf, counting leaves that
            // will later be skipped, so a single surviving term can still be wrapped.
            if( m_leafs.size( ) > 1 ) {
                location += "(";
            }
            // Stays true until a term is emitted. It decides whether the next term needs an " OR "
            // prefix and whether any location is returned at all.
            boolean bFirst = true;
            while( en.hasMoreElements( ) ) {
                DfQueryLocationLeaf currLeaf = (DfQueryLocationLeaf)en.nextElement( );
                // Path leaves become folder('path') terms with quotes escaped by
                // DfUtil.escapeQuotedString. Null or empty paths are skipped.
                if( currLeaf.isPath( ) ) {
                    String path = currLeaf.getPath( );
                    if( (path != null) && (!path.equals( "" )) ) {
                        if( bFirst ) {
                            // Example: path /A with descend set appends folder('/A', descend);
                            // without descend it appends folder('/A').
                            location += "folder('" + DfUtil.escapeQuotedString( path );
                        }
                        else {
                            location += " OR folder('" + DfUtil.escapeQuotedString( path );
                        }
                        if( currLeaf.isDescend( ) ) {
                            location += "', descend)";
                        }
                        else {
                            location += "')";
                        }
                        bFirst = false;
                    }
                    // Skips the folder check, so a leaf that is a path is never also rendered as a
                    // folder id.
                    continue;
                }
                // Folder leaves are rendered by object id inside id(...), with the id inserted as
                // returned by getObjectId.
                if( currLeaf.isFolder( ) ) {
                    String folderID = currLeaf.getObjectId( );
                    // A null or empty id contributes nothing and does not clear bFirst.
                    if( (folderID == null) || (folderID.equals( "" )) ) {
                        continue;
                    }
                    if( bFirst ) {
                        // Example: folder id X with descend set appends folder(id('X'), descend);
                        // otherwise folder(id('X')).
                        location += "folder(id('" + folderID;
                    }
                    else {
                        location += " OR folder(id('" + folderID;
                    }
                    if( currLeaf.isDescend( ) ) {
                        location += "'), descend)";
                    }
                    else {
                        location += "'))";
                    }
                    // Leaves that are neither path nor folder fall through the loop with no
                    // effect.
                    bFirst = false;
                }


            }

            // When no leaf produced a term, the partially built location, including any " AND " or
            // "(", is discarded and only the clause statement is returned.
            if( bFirst ) {
                result = statement;
                if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                    TracingAspect aspect = TracingAspect.aspectOf( );
                    if( point == null ) {
                        point = Factory.makeJP( getWhereStatementJp, this, this, logicClause );
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
                }
                return result;
            }


            // With no clause text, the prefix from DfQueryClause.prefixFromType(4), padded with a
            // space on each side, is placed before the location.
            if( (statement == null) || (statement.length( ) == 0) ) {
                statement = " " + DfQueryClause.prefixFromType( 4 ) + " ";
            }
            // Mirrors the opening check, so the parentheses always pair up because the list size
            // does not change during the loop.
            if( m_leafs.size( ) > 1 ) {
                location += ")";
            }
            // Example: clause statement S, leaves path /A with descend and path /B without. After
            // S comes " AND (folder('/A', descend) OR folder('/B'))".
            result = statement + location;
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getWhereStatementJp, this, this, logicClause );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
            }
            return result;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getWhereStatementJp, this, this, logicClause );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }

    /**
     * Renders only the first leaf as an IN clause. Other leaves are ignored, and the result is
     * empty when that leaf is neither virtual nor an assembly.
     */
    public String getInStatement( )
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getInStatementJp, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            // Leading and trailing spaces let the result be appended directly after preceding
            // query text.
            String statement = " IN ";

            // The list must be non-empty, because Vector.elementAt(0) throws
            // ArrayIndexOutOfBoundsException on an empty list.
            DfQueryLocationLeaf locLeaf = (DfQueryLocationLeaf)m_leafs.elementAt( 0 );
            String result;
            // A virtual leaf is checked first, so it renders as DOCUMENT even if it also reports
            // itself as an assembly.
            if( locLeaf.isVirtual( ) ) {
                statement += "DOCUMENT ID('";
                statement += locLeaf.getObjectId( );
                statement += "')";
                // Example: id X, root version 1.0 and descend set give " IN DOCUMENT ID('X')
                // VERSION 1.0 DESCEND". The version is appended unquoted.
                if( locLeaf.getRootVersion( ) != null ) {
                    statement += " VERSION ";
                    statement += locLeaf.getRootVersion( );
                }
                if( locLeaf.isDescend( ) ) {
                    statement += " DESCEND";
                }

                // A float version adds a filter on r_version_label after DESCEND, with the label
                // escaped for its single quotes. Only the DOCUMENT form gets this filter.
                if( locLeaf.getFloatVersion( ) != null ) {
                    statement += " WITH (any r_version_label = '";
                    statement += DfUtil.escapeQuotedString( locLeaf.getFloatVersion( ) );
                    statement += "')";
                }
                result = statement;
            }
            else if( !locLeaf.isAssembly( ) ) {
                // Returns an empty string rather than " IN ", so callers can append the result
                // unconditionally.
                result = "";
            }
            else {
                // Same layout as the DOCUMENT form but with ASSEMBLY ID and no version-label
                // filter.
                statement += "ASSEMBLY ID('";
                statement += locLeaf.getObjectId( );
                statement += "')";
                if( locLeaf.getRootVersion( ) != null ) {
                    statement += " VERSION ";
                    statement += locLeaf.getRootVersion( );
                }
                if( locLeaf.isDescend( ) ) {
                    statement += " DESCEND";
                }
                result = statement;
            }
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getInStatementJp, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
            }
            return result;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( getInStatementJp, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }

    /**
     * True only when at least one leaf exists and the first leaf is not used-in, which is when
     * getWhereStatement emits folder terms.
     */
    public boolean hasPath( )
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( hasPathJp, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            boolean result;
            // The empty-list check is repeated here although isUsedIn also returns false on an
            // empty list; without it an empty list would make hasPath return true.
            if( m_leafs.size( ) <= 0 ) {
                result = false;
            }
            else {
                result = !isUsedIn( );
            }
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                // The primitive result is boxed with Conversions.booleanObject because the
                // after-returning advice takes an Object, and only when tracing is on.
                Object boxed = Conversions.booleanObject( result );
                if( point == null ) {
                    point = Factory.makeJP( hasPathJp, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( boxed, point );
            }
            return result;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( hasPathJp, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }

    /**
     * Delegates to the first leaf's own isUsedIn; later leaves never influence the mode.
     */
    public boolean isUsedIn( )
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( isUsedInJp, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            boolean result;
            // An empty list counts as not used-in instead of failing on elementAt(0).
            if( m_leafs.size( ) <= 0 ) {
                result = false;
            }
            else {
                DfQueryLocationLeaf locLeaf = (DfQueryLocationLeaf)m_leafs.elementAt( 0 );
                result = locLeaf.isUsedIn( );
            }
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                Object boxed = Conversions.booleanObject( result );
                if( point == null ) {
                    point = Factory.makeJP( isUsedInJp, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( boxed, point );
            }
            return result;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( isUsedInJp, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }

    /**
     * Appends the leaf without comparing it to existing ones. A repeated path therefore yields a
     * repeated folder term in getWhereStatement, and a null leaf is stored as is.
     */
    public void addUniquePath( DfQueryLocationLeaf locLeaf )
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( addUniquePathJp, this, this, locLeaf );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            // Adding a leaf after the first never changes isUsedIn or getInStatement, which read
            // only element 0.
            m_leafs.addElement( locLeaf );

            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( addUniquePathJp, this, this, locLeaf );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, point );
            }
            return;
        }
        catch(Throwable thrown) {
            if( BaseTracingAspect.ajc$if$2baad72c( ) ) {
                TracingAspect aspect = TracingAspect.aspectOf( );
                if( point == null ) {
                    point = Factory.makeJP( addUniquePathJp, this, this, locLeaf );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( thrown, point );
            }
            throw thrown;
        }
    }

    /**
     * Builds every join-point static part used by the tracing calls. It is called only from the
     * static initializer, and each field it sets is read by Factory.makeJP in the matching member.
     */
    private static void ajc$preClinit( )
    {
        // The factory is tied to this class, and each static part it makes describes one member by
        // name, declaring type, parameter types and names, thrown types and return type.
        Factory factory = new Factory( "DfQueryInfo.java", DfQueryInfo.class );
        getSessionJp = factory.makeSJP( "method-execution",
                                        factory.makeMethodSig( "11",
                                                               "getSession",
                                                               "com.seldevia.fc.client.qb.DfQueryInfo",
                                                               "",
                                                               "",
                                                               "",
                                                               "com.seldevia.fc.client.IDfSession" ), 53 );

        getDocbaseNameJp = factory.makeSJP( "method-execution",
                                            factory.makeMethodSig( "11",
                                                                   "getDocbaseName",
                                                                   "com.seldevia.fc.client.qb.DfQueryInfo",
                                                                   "",
                                                                   "",
                                                                   "",
                                                                   "java.lang.String" ), 58 );

        isUsedInJp = factory.makeSJP( "method-execution",
                                      factory.makeMethodSig( "1",
                                                             "isUsedIn",
                                                             "com.seldevia.fc.client.qb.DfQueryInfo",
                                                             "",
                                                             "",
                                                             "",
                                                             "boolean" ), 268 );

        addUniquePathJp = factory.makeSJP( "method-execution",
                                           factory.makeMethodSig( "1",
                                                                  "addUniquePath",
                                                                  "com.seldevia.fc.client.qb.DfQueryInfo",
                                                                  "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
                                                                  "locLeaf",
                                                                  "",
                                                                  "void" ), 283 );

        // The constructor uses the "initialization" kind with a constructor signature, while every
        // method uses "method-execution" with a method signature.
        constructorJp = factory.makeSJP( "initialization",
                                         factory.makeConstructorSig( "1",
                                                                     "com.seldevia.fc.client.qb.DfQueryInfo",
                                                                     "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.qb.DfQueryLocationLeaf",
                                                                     "session:firstLeaf",
                                                                     "" ), 288 );

        getStatementJp = factory.makeSJP( "method-execution",
                                          factory.makeMethodSig( "11",
                                                                 "getStatement",
                                                                 "com.seldevia.fc.client.qb.DfQueryInfo",
                                                                 "",
                                                                 "",
                                                                 "com.seldevia.fc.client.qb.DfQueryException",
                                                                 "java.lang.String" ), 64 );

        setStatementJp = factory.makeSJP( "method-execution",
                                          factory.makeMethodSig( "11",
                                                                 "setStatement",
                                                                 "com.seldevia.fc.client.qb.DfQueryInfo",
                                                                 "java.lang.String",
                                                                 "s",
                                                                 "",
                                                                 "void" ), 73 );

        getErrorMessageJp = factory.makeSJP( "method-execution",
                                             factory.makeMethodSig( "11",
                                                                    "getErrorMessage",
                                                                    "com.seldevia.fc.client.qb.DfQueryInfo",
                                                                    "",
                                                                    "",
                                                                    "",
                                                                    "java.lang.String" ), 78 );

        setErrorMessageJp = factory.makeSJP( "method-execution",
                                             factory.makeMethodSig( "11",
                                                                    "setErrorMessage",
                                                                    "com.seldevia.fc.client.qb.DfQueryInfo",
                                                                    "java.lang.String",
                                                                    "msg",
                                                                    "",
                                                                    "void" ), 85 );

        setExceptionJp = factory.makeSJP( "method-execution",
                                          factory.makeMethodSig( "11",
                                                                 "setException",
                                                                 "com.seldevia.fc.client.qb.DfQueryInfo",
                                                                 "com.seldevia.fc.client.qb.DfQueryException",
                                                                 "dfqe",
                                                                 "",
                                                                 "void" ), 93 );

        // The declared thrown type is recorded in the signature, as it is for getStatement, so the
        // tracing data matches the method's throws clause.
        getWhereStatementJp = factory.makeSJP( "method-execution",
                                               factory.makeMethodSig( "1",
                                                                      "getWhereStatement",
                                                                      "com.seldevia.fc.client.qb.DfQueryInfo",
                                                                      "com.seldevia.fc.client.qb.DfQueryLogicClause",
                                                                      "logicClause",
                                                                      "com.seldevia.fc.client.qb.DfQueryException",
                                                                      "java.lang.String" ), 108 );

        getInStatementJp = factory.makeSJP( "method-execution",
                                            factory.makeMethodSig( "1",
                                                                   "getInStatement",
                                                                   "com.seldevia.fc.client.qb.DfQueryInfo",
                                                                   "",
                                                                   "",
                                                                   "",
                                                                   "java.lang.String" ), 205 );

        // Last static part assigned. Any member added to the tracing pattern needs its own field
        // and entry here, or Factory.makeJP would receive a null static part.
        hasPathJp = factory.makeSJP( "method-execution",
                                     factory.makeMethodSig( "1",
                                                            "hasPath",
                                                            "com.seldevia.fc.client.qb.DfQueryInfo",
                                                            "",
                                                            "",
                                                            "",
                                                            "boolean" ), 260 );
    }
}
