/*
 * Stand-in repository server (stubs/): the IN DOCUMENT and IN ASSEMBLY clauses of its DQL SELECT
 * engine.
 */
package repositoryserver.dql;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * FROM type IN DOCUMENT ID('...') [DESCEND] [WITH condition]: the document and its components, as
 * its dmr_containment objects list them in order_no order (the self containment, order 0, is the
 * document itself), with those of the components too under DESCEND. A component is a version
 * tree: its version is the one the containment's version_label names, or with no label the first
 * version that meets the WITH condition (the CURRENT one without). Each row is its own copy of
 * the object, so that CONTAIN_ID gives the containment that row was reached through (the null id
 * for a document with no containments). FROM type IN ASSEMBLY ID('...'): the components of the
 * dm_assembly objects of that book, in order_no order.
 */
final class DqlDocument
{
    final IDfId m_documentId;
    final boolean m_descend;
    final boolean m_assembly;
    final Map<ITypedData, IDfId> m_containIds = new IdentityHashMap<ITypedData, IDfId>();

    DqlDocument(IDfId documentId, boolean descend, boolean assembly)
    {
        m_documentId = documentId;
        m_descend = descend;
        m_assembly = assembly;
    }

    List<ITypedData> objects(DqlStore store, DqlCond with) throws DqlException
    {
        List<ITypedData> result = new ArrayList<ITypedData>();
        if (m_assembly)
        {
            List<ITypedData> assemblies = new ArrayList<ITypedData>();
            for (ITypedData assembly : store.getObjects("dm_assembly", true))
                if (assembly.getId("book_id").equals(m_documentId))
                    assemblies.add(assembly);
            assemblies.sort(Comparator.comparingDouble(a -> a.getDouble("order_no")));
            for (ITypedData assembly : assemblies)
            {
                ITypedData component = store.getObject(assembly.getId("component_id"));
                if (component != null)
                    result.add(row(component, assembly.getObjectId()));
            }
            return result;
        }
        ITypedData document = store.getObject(m_documentId);
        if (document != null)
            add(store, with, document, result, new ArrayList<String>());
        return result;
    }

    private void add(DqlStore store, DqlCond with, ITypedData document, List<ITypedData> result, List<String> path)
        throws DqlException
    {
        String parentId = document.getObjectId().getId();
        if (path.contains(parentId))
            return;
        path.add(parentId);
        List<ITypedData> containments = new ArrayList<ITypedData>();
        for (ITypedData containment : store.getObjects("dmr_containment", true))
            if (containment.getId("parent_id").getId().equals(parentId))
                containments.add(containment);
        containments.sort(Comparator.comparingDouble(c -> c.getDouble("order_no")));
        if (containments.isEmpty() && path.size() == 1)
            result.add(row(document, DfId.DF_NULLID));
        for (ITypedData containment : containments)
        {
            if (containment.getDouble("order_no") == 0)
            {
                if (path.size() == 1)
                    result.add(row(document, containment.getObjectId()));
                continue;
            }
            ITypedData component = version(store, containment, with);
            if (component == null)
                continue;
            result.add(row(component, containment.getObjectId()));
            if (m_descend)
                add(store, with, component, result, path);
        }
        path.remove(path.size() - 1);
    }

    private ITypedData row(ITypedData object, IDfId containId)
    {
        ITypedData row = (ITypedData) object.clone();
        m_containIds.put(row, containId);
        return row;
    }

    /**
     * The version of the containment's component (a chronicle id) that the containment binds.
     */
    private static ITypedData version(DqlStore store, ITypedData containment, DqlCond with) throws DqlException
    {
        String chronicleId = containment.getId("component_id").getId();
        String label = containment.isMissing("version_label") ? "" : containment.getString("version_label");
        List<ITypedData> versions = new ArrayList<ITypedData>();
        for (ITypedData object : store.getObjects("dm_sysobject", true))
            if (object.getId("i_chronicle_id").getId().equals(chronicleId))
                versions.add(object);
        for (ITypedData version : versions)
        {
            boolean bound = label.isEmpty() ? (with == null ? version.findString("r_version_label", "CURRENT") >= 0
                : with.test(new DqlExpr.Row(version))) : version.findString("r_version_label", label) >= 0;
            if (bound)
                return version;
        }
        return null;
    }

    /**
     * CONTAIN_ID: the containment the row was reached through.
     */
    static final class ContainId extends DqlExpr
    {
        private final Map<ITypedData, IDfId> m_ids;

        ContainId(Map<ITypedData, IDfId> ids)
        {
            m_ids = ids;
            m_dataType = ID;
            m_length = 16;
        }

        List<Object> values(Row row)
        {
            IDfId id = m_ids.get(row.object);
            return Collections.<Object>singletonList(id == null ? DfId.DF_NULLID_STR : id.getId());
        }
    }
}
