package com.seldevia.vdm;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A node of a virtual document tree. Its effective edge is either the parent edge or an assembly
 * edge, which getEffectiveEdge resolves on first use and keeps.
 */
public class DfVirtualDocumentNode extends DfObject implements IDfVirtualDocumentNode
{
/**
 * Set by getEffectiveEdge on first use. Once set, later calls return it without looking anything
 * up again.
 */
DfVirtualDocumentAssemblyEdge m_assemblyEdge; // points to an assembly edge if available

private DfVirtualDocumentInternal m_virtualDocumentTree; // the virtual document containing this node
private Vector m_outlineNumberingPath; // the outline numbering of this node

/**
 * Dereferenced without a check in getEffectiveEdge, so it must be non-null before that method
 * runs.
 */
private DfVirtualDocumentEdge m_parentEdge;

private IDfProperties m_properties;

/**
 * Queries the repository to obtain containment objects where the input id is the parent.
 *
 * @param parentId parent id to search for
 * @return result set containing containments where the input id is the parent
 * @throws DfException in case the query fails
 */
private IDfCollection queryContainments(IDfId parentId) throws DfException
{
    IDfCollection collection = null;
    Throwable thrown = null;
    final String METHOD_NAME = "queryContainments";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2,
                    new Parameter[] { new Parameter(parentId, "parentId", "IDfId") }, getClass(), this, "IDfCollection");

        IDfSession session = m_virtualDocumentTree.getSession();
        DfQuery query = new DfQuery();
        StringBuffer queryBuffer = new StringBuffer(512);
        // The a_contain_desc and a_contain_type columns are selected only on version 4 or higher
        // servers. Code reading rows must not assume they exist on older servers.
        if(DfUtil.isServerVersion4OrHigher(session) == false)
        {
            queryBuffer.append("select r_object_id, parent_id, component_id, version_label, order_no, use_node_ver_label, follow_assembly, copy_child ");
        }
        else
        {
            queryBuffer.append("select r_object_id, parent_id, component_id, version_label, order_no, use_node_ver_label, follow_assembly, copy_child, a_contain_desc, a_contain_type ");
        }
        queryBuffer.append("from dmr_containment where parent_id = '");
        // The id is placed inside single quotes in the DQL text.
        queryBuffer.append(parentId.toString());
        // Rows with order_no 0 are left out. The remaining children come back in ascending
        // order_no.
        queryBuffer.append("' and order_no != 0");
        queryBuffer.append(" order by order_no");
        query.setDQL(queryBuffer.toString());

        // The collection is returned open, and the caller must close it.
        collection = query.executeDocbaseScopedQuery(session, parentId, 0);
        return collection;
    }
    catch (DfException | RuntimeException | Error ex)
    {
        // The exception is recorded so the exit trace in finally can report it, then rethrown
        // unchanged.
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, collection);
    }
}

/**
 * Queries the repository to obtain assemblies whose book id is the input id.
 *
 * @param bookId book id to search for
 * @return result set containing assemblies where the bookid is the input id
 * @throws DfException in case the query fails
 */
private IDfCollection queryAssemblies(IDfId bookId) throws DfException
{
    IDfCollection collection = null;
    Throwable thrown = null;
    final String METHOD_NAME = "queryAssemblies";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2,
                    new Parameter[] { new Parameter(bookId, "bookId", "IDfId") }, getClass(), this, "IDfCollection");

        IDfSession session = m_virtualDocumentTree.getSession();
        DfQuery query = new DfQuery();
        StringBuffer queryBuffer = new StringBuffer(512);
        if(DfUtil.isServerVersion4OrHigher(session) == false)
        {
            queryBuffer.append("select r_object_id, book_id, parent_id, component_chron_id, component_id, depth_no, order_no ");
        }
        else
        {
            queryBuffer.append("select r_object_id, book_id, parent_id, component_chron_id, component_id, depth_no, order_no, a_contain_desc, a_contain_type ");
        }
        queryBuffer.append("from dm_assembly where book_id = '");
        queryBuffer.append(bookId.toString());
        // Unlike queryContainments, no order_no filter is applied here, so every assembly row for
        // the book is returned.
        queryBuffer.append("' order by order_no");
        query.setDQL(queryBuffer.toString());

        // The collection is returned open, and the caller must close it.
        collection = query.executeDocbaseScopedQuery(session, bookId, 0);
        return collection;
    }
    catch (DfException | RuntimeException | Error ex)
    {
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, collection);
    }
}

/**
 * Determines the effective edge of this node: the assembly edge when one applies,
 * the parent edge otherwise.
 *
 * @return the assembly edge of this node, or the parent edge
 * @throws DfException in case one or more components of the process fails
 */
private DfVirtualDocumentEdge getEffectiveEdge() throws DfException
{
    DfVirtualDocumentEdge edge = null;
    Throwable thrown = null;
    final String METHOD_NAME = "getEffectiveEdge";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2, new Parameter[] { }, getClass(), this, "DfVirtualDocumentEdge");

        // An existing assembly edge wins when the parent edge is of assembly type. Otherwise
        // assemblies are used only when the parent edge follows assembly.
        if(m_parentEdge.getEdgeType().equalsIgnoreCase(DfVDMConstants.ASSEMBLY) && (null != m_assemblyEdge))
        {
            edge = m_assemblyEdge;
        }
        else if (m_parentEdge.getFollowAssembly()) {
            if (m_assemblyEdge != null) {
                edge = m_assemblyEdge;
            }
            else
            {
                IDfId effectiveObjectId = determineEffectiveObjectId(m_parentEdge);
                // Both null and a null id mean no version matched the binding, so the node falls
                // back to its parent edge.
                if (effectiveObjectId == null || effectiveObjectId.isNull())
                {
                    // no effective object: use the parent edge
                    edge = m_parentEdge;
                } else {
                    DfVirtualDocumentCache cache = m_virtualDocumentTree.getVirtualDocumentCache();

                    DfAssemblySurrogateList assemblySurrogateList = cache.obtainAssemblySurrogateListInternal(effectiveObjectId);
                    // On a cache miss the list is built here. Both branches below release it back
                    // to the cache once it has been read.
                    if (assemblySurrogateList == null) {
                        assemblySurrogateList = createAndPopulateAssemblySurrogateList(effectiveObjectId);
                    }

                    Enumeration enumeration = assemblySurrogateList.elements();
                    if ((enumeration == null) || (enumeration.hasMoreElements() == false)) {
                        cache.releaseAssemblySurrogateList(assemblySurrogateList);
                        edge = m_parentEdge;
                    } else {
                        // take the first assembly edge
                        m_assemblyEdge = (DfVirtualDocumentAssemblyEdge)assemblySurrogateList.elements().nextElement();
                        // The component is loaded fresh from the session. The edge's version label
                        // is replaced by that object's implicit version label.
                        IDfSysObject object = (IDfSysObject)getSession().getObject(m_assemblyEdge.getComponentId());
                        IDfVersionTreeLabels labels = object.getVersionLabels();
                        String tempBinding = labels.getImplicitVersionLabel();
                        m_assemblyEdge.setVersionLabel(tempBinding);
                        cache.releaseAssemblySurrogateList(assemblySurrogateList);

                        // reset properties to match new edge & object
                        removeProperties();
                        // This runs after m_assemblyEdge is set, so the properties are fetched
                        // again against the new edge. The numbering path is cleared because it
                        // belonged to the old one.
                        m_properties = (DfBasicAttributes) getBasicAttributes();
                        m_outlineNumberingPath = null; // reset numbering

                        edge = m_assemblyEdge;
                    }
                }
            }
        }
        else {
            edge = m_parentEdge;
        }
        return edge;
    }
    catch (DfException | RuntimeException | Error ex)
    {
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, edge);
    }
}

/**
 * Determines the effective object id of the input edge from its available
 * version labels and its effective binding.
 *
 * @return IDfId if the effective object id, null otherwise
 * @throws DfException  in case the query fails
 */
private IDfId determineEffectiveObjectId(DfVirtualDocumentEdge edge) throws DfException
{
    IDfId ret = null;
    Throwable thrown = null;
    final String METHOD_NAME = "determineEffectiveObjectId";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2,
                    new Parameter[] { new Parameter(edge, "edge", "DfVirtualDocumentEdge") }, getClass(), this, "IDfId");

        IDfId effectiveObjId = null;
        IDfVersionTreeLabels vll = edge.getAvailableVersionTreeLabels();
        if (vll != null)
        {
            effectiveObjId = vll.getObjectIdFromVersionLabel(getEffectiveBinding(edge));
            // actual binding may be broken, so get CURRENT instead if flagged
            if (((effectiveObjId == null) || effectiveObjId.isNull()) && m_virtualDocumentTree.getIncludeBrokenBindings())
            {
                // The fallback to CURRENT happens only when the tree includes broken bindings.
                // Otherwise a broken binding leads to a null result.
                effectiveObjId = vll.getObjectIdFromVersionLabel(DfDocbaseConstants.CURRENT);
            }
        }
        // Both a missing id and a null id are returned as Java null, so this method never returns
        // a null-valued IDfId.
        if ((effectiveObjId == null) || effectiveObjId.isNull())
            ret = null;
        else
            ret = effectiveObjId;
        return ret;
    }
    catch (DfException | RuntimeException | Error ex)
    {
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, ret);
    }
}

/**
 * Gets the session from the Virtual Document Tree.
 */
private IDfSession getSession()
{
    IDfSession session = null;
    Throwable thrown = null;
    final String METHOD_NAME = "getSession";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2, new Parameter[] { }, getClass(), this, "IDfSession");

        session = m_virtualDocumentTree.getSession();
        return session;
    }
    catch (RuntimeException | Error ex)
    {
        // Getting the session throws no checked exception, so only unchecked throwables are traced
        // here.
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, session);
    }
}

/**
 * Unlike determineEffectiveObjectId, the result is returned as the lookup gives it, and it may be
 * a null-valued IDfId.
 */
private IDfId getEffectiveObjectIdFromBinding(String binding) throws DfException
{
    IDfId retVal = null;
    Throwable thrown = null;
    final String METHOD_NAME = "getEffectiveObjectIdFromBinding";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2, new Parameter[] { new Parameter(binding, "binding", "String") }, getClass(), this, "IDfId");

        retVal = getAvailableVersions().getObjectIdFromVersionLabel(binding);
        return retVal;
    }
    catch (DfException | RuntimeException | Error ex)
    {
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, retVal);
    }
}
}
