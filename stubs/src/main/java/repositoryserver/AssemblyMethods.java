/*
 * Stand-in repository server (stubs/): the server methods of virtual documents: containment copy
 * and reorder, assembly build and expunge.
 */
package repositoryserver;

import repositoryserver.dql.DqlException;
import repositoryserver.dql.DqlResult;
import repositoryserver.dql.DqlSelect;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A virtual document's parts are dmr_containment objects (parent_id, component_id the chronicle,
 * order_no; the self containment, order 0, is the parent's own), which the client saves; an
 * assembly is the dm_assembly objects of a book (book_id).
 */
final class AssemblyMethods
{
    private AssemblyMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("ContainmentCopy", AssemblyMethods::containmentCopy);
        methods.put("ContainmentReorder", AssemblyMethods::containmentReorder);
        methods.put("SysObjBuildAssembly", AssemblyMethods::buildAssembly);
        methods.put("SysObjExpungeAssembly", AssemblyMethods::expungeAssembly);
    }

    /**
     * The parts of the object, self containment first, in order_no order.
     */
    private static List<ITypedData> containments(Repository repository, IDfId parentId)
    {
        List<ITypedData> parts = new ArrayList<ITypedData>();
        for (ITypedData containment : repository.getObjects("dmr_containment", true))
            if (containment.getId("parent_id").equals(parentId))
                parts.add(containment);
        parts.sort(Comparator.comparingDouble(c -> c.getDouble("order_no")));
        return parts;
    }

    /**
     * Copies the object's parts, but for its self containment and the EXCLUDED_CONTAINMENTS, to
     * NEW_OBJECT_ID (the client makes the new object's self containment).
     */
    private static Object containmentCopy(Call call) throws ServerError
    {
        call.session.requireUser();
        ObjectMethods.existing(call);
        IDfId newObjectId = call.id("NEW_OBJECT_ID");
        if (newObjectId == null || call.repository.getObject(newObjectId) == null)
            throw new ServerError("DM_API_E_EXIST", "Object " + newObjectId + " does not exist");
        for (ITypedData containment : containments(call.repository, call.objectId))
        {
            boolean excluded = call.arguments.hasAttr("EXCLUDED_CONTAINMENTS")
                && call.arguments.findId("EXCLUDED_CONTAINMENTS", containment.getObjectId()) >= 0;
            if (excluded || containment.getDouble("order_no") == 0)
                continue;
            ITypedData copy = call.repository.newObject("dmr_containment");
            for (int i = 0; i < containment.getAttrCount(); i++)
            {
                String name = containment.getAttrName(i);
                if (!name.equals("r_object_id") && !name.equals("i_vstamp"))
                    copy.set(copy.getAttrIndex(name), containment.get(i));
            }
            copy.setId("parent_id", newObjectId);
            call.repository.putObject(copy);
        }
        return Boolean.TRUE;
    }

    /**
     * Numbers the object's parts 1000, 2000, ... in their order (the self containment keeps 0),
     * and sets its link high count to LINK_COUNT.
     */
    private static Object containmentReorder(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData parent = (ITypedData) ObjectMethods.existing(call).clone();
        int number = 0;
        for (ITypedData containment : containments(call.repository, call.objectId))
        {
            if (containment.getDouble("order_no") == 0)
                continue;
            ITypedData renumbered = (ITypedData) containment.clone();
            renumbered.setDouble("order_no", ++number * 1000.0);
            renumbered.setInt("i_vstamp", renumbered.getInt("i_vstamp") + 1);
            call.repository.putObject(renumbered);
        }
        if (parent.hasAttr("r_link_hcnt"))
        {
            parent.setInt("r_link_hcnt", call.integer("LINK_COUNT", number + 1));
            parent.setInt("i_vstamp", parent.getInt("i_vstamp") + 1);
            call.repository.putObject(parent);
        }
        return Boolean.TRUE;
    }

    /**
     * Builds the assembly of VIRTUAL_DOCUMENT_ID on this object (the book): a dm_assembly for each
     * object that "SELECT ... FROM QUALIFICATION" gives (by default the whole document), its
     * parent the one that contains it, the document itself at depth 0. The book records the
     * document it was assembled from. The result is the new dm_assembly objects.
     */
    private static Object buildAssembly(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData book = (ITypedData) ObjectMethods.existing(call).clone();
        IDfId documentId = call.id("VIRTUAL_DOCUMENT_ID");
        String qualification = call.string("QUALIFICATION", "");
        if (qualification.isEmpty())
            qualification = "dm_sysobject in document id('" + documentId + "') descend";
        DqlResult selected;
        try
        {
            selected = DqlSelect.execute(call.repository, "select r_object_id, i_chronicle_id, contain_id from "
                + qualification);
        }
        catch (DqlException e)
        {
            throw new ServerError(e.getMessageId(), e.getMessage());
        }
        Map<IDfId, Integer> depths = new HashMap<IDfId, Integer>();
        List<ITypedData> assemblies = new ArrayList<ITypedData>();
        for (ITypedData row : selected.rows)
        {
            IDfId componentId = row.getId("r_object_id");
            ITypedData containment = call.repository.getObject(row.getId("contain_id"));
            IDfId parentId = (containment == null || containment.getDouble("order_no") == 0) ? DfId.DF_NULLID
                : containment.getId("parent_id");
            int depth = parentId.isNull() ? 0 : depths.getOrDefault(parentId, 0) + 1;
            depths.put(componentId, depth);
            ITypedData assembly = call.repository.newObject("dm_assembly");
            assembly.setId("book_id", call.objectId);
            assembly.setId("parent_id", parentId);
            assembly.setId("component_id", componentId);
            assembly.setId("component_chron_id", row.getId("i_chronicle_id"));
            assembly.setInt("depth_no", depth);
            assembly.setDouble("order_no", assemblies.size() * 1000.0);
            call.repository.putObject(assembly);
            assemblies.add(assembly);
        }
        book.setId("r_assembled_from_id", documentId);
        book.setInt("i_vstamp", book.getInt("i_vstamp") + 1);
        call.repository.putObject(book);
        return new Rows(call.repository.getType("dm_assembly"), assemblies);
    }

    /**
     * Removes the dm_assembly objects of this book.
     */
    private static Object expungeAssembly(Call call) throws ServerError
    {
        call.session.requireUser();
        ITypedData book = (ITypedData) ObjectMethods.existing(call).clone();
        for (ITypedData assembly : call.repository.getObjects("dm_assembly", true))
            if (assembly.getId("book_id").equals(call.objectId))
                call.repository.removeObject(assembly.getObjectId());
        book.setId("r_assembled_from_id", DfId.DF_NULLID);
        book.setInt("i_vstamp", book.getInt("i_vstamp") + 1);
        call.repository.putObject(book);
        return Boolean.TRUE;
    }
}
