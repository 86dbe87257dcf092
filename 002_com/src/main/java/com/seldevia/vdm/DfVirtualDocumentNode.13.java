package com.seldevia.vdm;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * A node of a virtual document tree; its queries, session, cache and attribute mapping all come
 * from the tree it belongs to.
 */
public class DfVirtualDocumentNode extends DfObject implements IDfVirtualDocumentNode {

    /**
     * Owning tree, shared with every child node created here, so all nodes of one tree use one
     * cache and one session source.
     */
    private DfVirtualDocumentInternal m_virtualDocumentTree;

    /**
     * Reads every non-reference row into the tree cache and records, per row, contain_id to object
     * id in hashtable and the object id in list, in row order. A null collection returns with
     * hashtable and list untouched. The collection is not closed here.
     */
    private void fillAttributeInfoFromCollection(IDfCollection collection, Hashtable hashtable, IDfList list)
        throws DfException
    {
        Throwable thrown = null;
        IDfSession session = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(collection, "collection", "IDfCollection");
                parameters[1] = new Parameter(hashtable, "containIdObjectId", "Hashtable");
                parameters[2] = new Parameter(list, "objectIdList", "IDfList");
                DfTracer.traceMethodEntrance("fillAttributeInfoFromCollection", 2, parameters, getClass(), this, "void");
            }
            if(collection == null)
                return;
            // Tested once because all rows share the same columns; rows from the assembly query
            // carry no contain_id, so nothing is put into hashtable for them.
            boolean hasContainId = collection.hasAttr(DfDocbaseConstants.CONTAIN_ID);
            DfVirtualDocumentCache cache = m_virtualDocumentTree.getVirtualDocumentCache();
            do
            {
                if(!collection.next())
                    break;
                // reference rows are skipped
                if(collection.getBoolean(DfDocbaseConstants.I_IS_REFERENCE))
                    continue;
                String containId = null;
                IDfSysObject sysObject = null;
                IDfId chronicleId = null;
                IDfProperties properties = null;
                boolean changed = false;
                IDfId objectId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                if(hasContainId)
                    containId = collection.getString(DfDocbaseConstants.CONTAIN_ID);
                String lockOwner = collection.getString(DfDocbaseConstants.R_LOCK_OWNER);
                // a locked object that has changed is fetched again instead of read from the row
                if(lockOwner != null && lockOwner.length() != 0 && isObjectChanged(objectId))
                {
                    session = getSession();
                    sysObject = (IDfSysObject)session.getObject(objectId);
                    if(sysObject != null)
                        sysObject.fetch("");
                    changed = true;
                }
                // A refetched object skips the row cache update and the chronicle id mapping
                // below; its properties come from the fetched object instead.
                if(changed)
                {
                    updateObjectProperties(sysObject);
                } else
                {
                    // The cached properties for an object id are reused and reinitialised from the
                    // row, so a new instance is created only on a cache miss and earlier holders
                    // see the new values.
                    properties = cache.getObjectPropertiesFromObjectId(objectId.toString());
                    if(properties == null)
                        properties = getAppropriatePersistentObjProps();
                    ((DfBasicAttributes)properties).init(collection);
                    // Stored again so a newly created instance is cached under the object id.
                    cache.updateObjectIdObjectPropertiesCache(objectId.toString(), properties);
                    chronicleId = ((DfBasicAttributes)properties).getChronicleId();
                    // Several versions of one chronicle can appear in a result; the last row read
                    // wins the chronicle id mapping.
                    if(chronicleId != null)
                        cache.updateChronIdObjectIdCache(chronicleId.toString(), objectId.toString());
                }
                // Only rows with a contain_id are mapped; a repeated contain_id overwrites the
                // earlier object id.
                if(containId != null)
                {
                    hashtable.put(containId, objectId);
                }
                // The list is optional and also gets ids of refetched objects.
                if(list != null)
                    list.appendId(objectId);
            } while(true);
            return;
        }
        catch(Throwable t)
        {
            // Kept so the exit trace in finally reports the failure; the throwable is rethrown
            // with its own type, and nothing else can reach here because only DfException or
            // unchecked throwables are thrown.
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("fillAttributeInfoFromCollection", 2, getClass(), this, thrown);
        }
    }

    /**
     * Builds the comma separated select list for a type from the tree mapping. Example: a mapping
     * list of "a","b" without the object id gives "a,b," followed by R_OBJECT_ID; the object id
     * column is added because every row is read by that id.
     */
    private String getQueryAttributes(String type)
        throws DfException
    {
        String attributes = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(type, "type", "String");
                DfTracer.traceMethodEntrance("getQueryAttributes", 2, parameters, getClass(), this, "String");
            }
            IDfProperties mapping = m_virtualDocumentTree.getObjecTypeQueryAttributesMapping();
            StringBuffer buffer = new StringBuffer();
            IDfList attributeList = mapping.getList(type);
            int count = attributeList.getCount();
            for(int i = 0; i < count; i++)
            {
                String attribute = attributeList.getString(i);
                buffer = buffer.append(attribute);
                if(i != count - 1)
                	buffer = buffer.append(",");
            }

            // the object id is always selected
            if(attributeList.findStringIndex(DfDocbaseConstants.R_OBJECT_ID) == -1)
            	buffer = buffer.append(",").append(DfDocbaseConstants.R_OBJECT_ID);

            attributes = buffer.toString();
            String result = attributes;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getQueryAttributes", 2, getClass(), this, thrown, attributes);
        }
    }

    /**
     * Selects every DM_SYSOBJECT in the assembly of bookId. No contain_id column is selected. The
     * returned collection is left open for the caller.
     */
    private IDfCollection executeAssemblyQuery(IDfId bookId)
            throws DfException
    {
        IDfCollection collection = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(bookId, "bookId", "IDfId");
                DfTracer.traceMethodEntrance("executeAssemblyQuery", 2, parameters, getClass(), this, "IDfCollection");
            }
            IDfSession session = m_virtualDocumentTree.getSession();
            String attributes = getQueryAttributes(DfDocbaseConstants.DM_SYSOBJECT);
            DfQuery query = new DfQuery();
            StringBuffer buffer = new StringBuffer(1024);
            buffer.append("select ");
            buffer.append(attributes);
            buffer.append(" from ");
            buffer.append(DfDocbaseConstants.DM_SYSOBJECT);
            buffer.append(" IN Assembly ID('");
            buffer.append(bookId.toString());
            buffer.append("')");
            query.setDQL(buffer.toString());

            // Scoped by bookId so the query runs in the repository that holds the book.
            collection = query.executeDocbaseScopedQuery(session, bookId, 0);
            IDfCollection result = collection;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("executeAssemblyQuery", 2, getClass(), this, thrown, collection);
        }
    }

    /**
     * Selects the direct components of parentId that carry effectiveBinding as a version label,
     * together with contain_id. Example: select <attributes> ,contain_id from DM_SYSOBJECT IN
     * Document ID('<parentId>') with any r_version_label = '<binding>'. The returned collection is
     * left open for the caller.
     */
    private IDfCollection executeVirtualDocumentQuery(String parentId, String effectiveBinding)
        throws DfException
    {
        IDfCollection collection = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(parentId, "parentId", "String");
                parameters[1] = new Parameter(effectiveBinding, "effectiveBinding", "String");
                DfTracer.traceMethodEntrance("executeVirtualDocumentQuery", 2, parameters, getClass(), this, "IDfCollection");
            }
            IDfSession session = m_virtualDocumentTree.getSession();
            String attributes = getQueryAttributes(DfDocbaseConstants.DM_SYSOBJECT);
            DfQuery query = new DfQuery();
            StringBuffer buffer = new StringBuffer(1024);
            buffer.append("select ");
            buffer.append(attributes);
            // The leading space and comma join contain_id onto the end of the mapped list.
            buffer.append(" ,contain_id");
            buffer.append(" from ");
            buffer.append(DfDocbaseConstants.DM_SYSOBJECT);
            buffer.append(" IN Document ID('");
            // single quotes are doubled so the values stay inside the DQL string literals
            buffer.append(parentId == null ? null : parentId.replace("'", "''"));
            buffer.append("')");
            buffer.append(" with any r_version_label = '");
            buffer.append(effectiveBinding == null ? null : effectiveBinding.replace("'", "''"));
            buffer.append("'");
            query.setDQL(buffer.toString());
            // Built from the unescaped parentId so the query is scoped by the real id.
            DfId id = new DfId(parentId);
            collection = query.executeDocbaseScopedQuery(session, id, 0);
            IDfCollection result = collection;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("executeVirtualDocumentQuery", 2, getClass(), this, thrown, collection);
        }
    }

    /**
     * New node in the same tree, under node and reached through an assembly edge.
     */
    private IDfVirtualDocumentNode createNewAssemblyChildNode(DfVirtualDocumentNode node, DfVirtualDocumentAssemblyEdge assemblyEdge)
        throws DfException
    {
        DfVirtualDocumentNode childNode = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(node, "node", "DfVirtualDocumentNode");
                parameters[1] = new Parameter(assemblyEdge, "assemblyEdge", "DfVirtualDocumentAssemblyEdge");
                DfTracer.traceMethodEntrance("createNewAssemblyChildNode", 2, parameters, getClass(), this, "IDfVirtualDocumentNode");
            }
            childNode = new DfVirtualDocumentNode(m_virtualDocumentTree, node, assemblyEdge);
            DfVirtualDocumentNode result = childNode;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createNewAssemblyChildNode", 2, getClass(), this, thrown, childNode);
        }
    }

    /**
     * New node in the same tree, under node and reached through a containment edge.
     */
    private IDfVirtualDocumentNode createNewContainmentChildNode(DfVirtualDocumentNode node, DfVirtualDocumentContainmentEdge containmentEdge)
        throws DfException
    {
        DfVirtualDocumentNode childNode = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(node, "node", "DfVirtualDocumentNode");
                parameters[1] = new Parameter(containmentEdge, "containmentEdge", "DfVirtualDocumentContainmentEdge");
                DfTracer.traceMethodEntrance("createNewContainmentChildNode", 2, parameters, getClass(), this, "IDfVirtualDocumentNode");
            }
            childNode = new DfVirtualDocumentNode(m_virtualDocumentTree, node, containmentEdge);
            DfVirtualDocumentNode result =  childNode;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createNewContainmentChildNode", 2, getClass(), this, thrown, childNode);
        }
    }


    /**
     * Empty strings count as unset at each step. Example: selected binding "", version label "v1"
     * gives "v1". If all three are unset, the late binding value is returned as it is, null or
     * empty included.
     */
    private String getEffectiveBinding(DfVirtualDocumentEdge edge)
        throws DfException
    {
        String binding = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(edge, "edge", "DfVirtualDocumentEdge");
                DfTracer.traceMethodEntrance("getEffectiveBinding", 2, parameters, getClass(), this, "String");
            }
            // selected binding first, then the edge's version label, then the late binding value
            String selectedBinding = edge.getSelectedBinding();
            if(selectedBinding == null || selectedBinding.length() == 0)
                selectedBinding = edge.getVersionLabel();
            if(selectedBinding == null || selectedBinding.length() == 0)
                selectedBinding = getLateBindingValue();
            binding = selectedBinding;
            String result = binding;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEffectiveBinding", 2, getClass(), this, thrown, binding);
        }
    }

    /**
     * A node not from an assembly is never an assembly parent; an assembly node without a parent
     * always is.
     */
    private boolean isAssemblyParent()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isAssemblyParent", 2, new Parameter[0], getClass(), this, "boolean");
            boolean assemblyParent = false;
            // an assembly node is an assembly parent unless its parent also comes from the assembly
            if(isFromAssembly())
            {
                IDfVirtualDocumentNode parent = getParent();
                if(parent == null)
                    assemblyParent = true;
                else
                if(parent.isFromAssembly())
                    assemblyParent = false;
                else
                	assemblyParent = true;
            }
            result = assemblyParent;
            boolean returned = result;
            return returned;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAssemblyParent", 2, getClass(), this, thrown, result);
        }
    }
}
