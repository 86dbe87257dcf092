/*
 * Represents a stored smart list and caches its definition in m_smartList. getSmartListDefinition
 * loads the definition lazily the first time it is given a search service. The content type
 * decides the load path: an object whose content type is not dm_internal is converted from the
 * object itself by a new query manager, while a dm_internal object has its content stream parsed.
 * setSmartListDefinition replaces the cached definition. save serializes any cached definition
 * with DfQuerySaver into a memory buffer, stores that buffer as dm_internal content, sets the
 * content type, and then calls the superclass save, so a saved list takes the content path from
 * then on. Every method is wrapped in the same entry/exit tracing pattern.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.search.IDfSmartList;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *  DfSmartList.
 *  This class represents saved smart list searches.  Legacy objects are
 *  converted by the query manager; others keep their definition as
 *  dm_internal content, which is also the format used when saving.
 */
public class DfSmartList extends DfSysObject implements IDfDynamicInheritance, IDfSmartList  {
	
 
	/**
	 * isLegacy and save both use this content type, so a list written by save is read back through
	 * loadSmartListDefinition rather than conversion.
	 */
	private static final String DM_INTERNAL
        = "dm_internal";
	/**
	 * This is only the buffer's starting capacity. ByteArrayOutputStream grows past it when the
	 * serialized definition is larger.
	 */
	private static final int CONTENT_BUFFER_SIZE = 1000;
   
    public DfSmartList()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
                        smartListClass != null ? smartListClass
                        : (smartListClass = classForName("com.seldevia.fc.client.search.impl.DfSmartList")),
                        this, null);
            }
			// null tells getSmartListDefinition that no definition has been loaded yet.
			m_smartList = null;
        }
        catch (Throwable e)
        {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }
    /**
     * Once this field is non-null, getSmartListDefinition returns it without looking at the
     * service or the stored content again. Later changes to the content are not reloaded.
     */
    private IDfSmartListDefinition m_smartList;
    /**
     *  getSmartListDefinition
     *  @param service
     *  @return the smart list definition for this dm_smartlist object
     *  @throws DfException
     *  @throws IOException
     */
    public IDfSmartListDefinition getSmartListDefinition(IDfSearchService service)
        throws DfException, IOException {
        IDfSmartListDefinition __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getSmartListDefinition", 1,
                        new Parameter[] { new Parameter(service, "searchService", "IDfSearchService") }, getClass(),
                        this, "IDfSmartListDefinition");
            }
            // Loading happens only while nothing is cached. A definition set through
            // setSmartListDefinition is returned as it is.
            if (m_smartList == null) {
                // A service is needed only when loading. If a definition is already cached, a null
                // service is accepted. The IllegalArgumentException leaves through the
                // RuntimeException rethrow below.
                if (service == null) {
                    throw new IllegalArgumentException("Null search service");
                }
                // Each load gets a new query manager from the service, and this object does not
                // keep it.
                final IDfQueryManager queryMan = service.newQueryMgr();
                if (isLegacy())
                {   // Legacy smart lists are converted from the object itself
                    // instead of being loaded from dm_internal content.
                    m_smartList = queryMan.convertSmartListDefinition(this);
                }
                else
                {
                    // The content stream is handed directly to the query manager for parsing and
                    // is not closed here.
                    InputStream content = getContentEx(null, 0);
                    m_smartList = queryMan.loadSmartListDefinition(content);
                }//end if
            }
            // Every call after a successful load returns this same instance.
            __TRACER_RETURN_VALUE__ = m_smartList;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof DfException) {
                throw (DfException) e;
            }
            // IOException from reading or parsing the content is passed on as a checked exception,
            // before the final RuntimeException cast.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getSmartListDefinition", 1, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     *  setSmartListDefinition
     *  Sets the definition for this smart list search.
     *  @param def - the smart list definition
     */
    public void setSmartListDefinition(IDfSmartListDefinition def) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setSmartListDefinition", 1,
                        new Parameter[] { new Parameter(def, "smartList", "IDfSmartListDefinition") }, getClass(),
                        this, "void");
            }
            // Passing null clears the cache, so the next get loads from the object again and save
            // skips writing content.
            m_smartList = def;
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setSmartListDefinition", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }
    /**
     *  isLegacy
     *  @return true if content-type is not dm_internal
     *  @throws DfException
     */
    public boolean isLegacy()
        throws DfException
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isLegacy", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Every content type except dm_internal counts as legacy. For example, a type of
            // "text" gives true.
            __TRACER_RETURN_VALUE__ = !getContentType().equals(DM_INTERNAL);
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof DfException) {
                throw (DfException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isLegacy", 1, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     *  Saves the in-memory search definition state
     *  to the content/repository.
     *  @throws DfException
     */
    public void save() throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("save", 1, new Parameter[0], getClass(), this, "void");
            }
            // The field is read only once, so the null check and the serialization use the same
            // definition.
            final IDfSmartListDefinition smartList = m_smartList;
            // Without a cached definition, the stored content is left unchanged and only the
            // superclass save runs.
            if (smartList != null)
            {   final ByteArrayOutputStream out
                    = new ByteArrayOutputStream(CONTENT_BUFFER_SIZE);
                try
                {
                    // The definition is serialized into memory first, so setContentEx runs only
                    // after serialization has finished.
                    DfQuerySaver.saveSmartListDefinition(smartList, out);
                    final int localOffset = 0;
                    setContentEx(out, DM_INTERNAL, localOffset);
                    // Setting the type makes isLegacy return false from now on, so a converted
                    // legacy list becomes a dm_internal list once it is saved.
                    setContentType(DM_INTERNAL);
                }
                catch (final IOException ioe)
                {
                    // The IOException is reported to the tracer. With assertions enabled, the
                    // AssertionError that follows is an Error, is rethrown, and super.save() does
                    // not run. With assertions disabled, execution carries on to super.save()
                    // without the new content.
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    {
                        DfTracer.exceptionInfo(1, getClass(), this, ioe, "save");
                    }
                    assert false : "Unexpected IOException while saving a dm_smart_list: " + ioe;
                }//end try-catch
            }//end if
            // The superclass save runs whether or not content was written above, and persists any
            // content and type set there.
            super.save();
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof DfException) {
                throw (DfException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("save", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }
    protected String getClassName() {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
            }
            // Builds "DfSmartList@" followed by the hash code in hexadecimal. For example, a hash
            // code of 255 gives "DfSmartList@ff".
            java.lang.StringBuffer name = new java.lang.StringBuffer();
            name.append( "DfSmartList" );
            name.append( "@" );
            name.append( java.lang.Integer.toHexString( this.hashCode() ) );
            __TRACER_RETURN_VALUE__ = name.toString();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, __TRACER_EXCEPTION__,
                        __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     * Resolved lazily from the constructor to give the class used as the trace context on entry.
     */
    static Class smartListClass;
    /**
     * Wraps ClassNotFoundException in a NoClassDefFoundError that keeps the original as its cause,
     * so callers need no checked exception handling.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
