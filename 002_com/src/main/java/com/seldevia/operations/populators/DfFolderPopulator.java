/*
 * Builds the operation node tree for a folder: the folder itself goes through the parent
 * sys-object populator, and its contents are then added as child nodes when the operation is a
 * copy, delete or export that calls for descent. The process entry point marks export operations
 * for deep export, addFolder makes the root node and picks whether to descend, and
 * addFolderContents reads the folder's member ids, links each one to the folder node and hands it
 * to the context's node tree builder. Subfolders that appear among the folder's own ancestors are
 * skipped with a warning rather than added. Each method reports before, after-returning and
 * after-throwing events to TracingAspect whenever the BaseTracingAspect guard is true. Those
 * events use the static join point parts that ajc$preClinit fills in during class initialization.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfCopyOperation;
import com.seldevia.operations.IDfDeleteOperation;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.operations.impl.IDeleteOperation;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Public populator that only handles IDfFolder inputs and relies on getOperation and getContext
 * from its parent for the current operation, node factory and tree builder.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfFolderPopulator extends DfSysObjectPopulator
{
    /**
     * Static join point descriptions, one per traced method or constructor; they are set once in
     * the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Must run before any constructor or method, because every makeJP call reads these static
        // parts.
        ajc$preClinit();
    }

    public DfFolderPopulator()
    {
        // The join point is built lazily, at most once per call, and then reused by the before and
        // after advice.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The throwable is rethrown unchanged after the after-throwing advice, so tracing
            // never swallows a failure.
            throw throwable;
        }
    }

    /**
     * Returns null for any input that is not a folder; for example, a plain document yields no
     * node here.
     */
    @Override
    public IDfOperationNode process(Object newObject) throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, newObject);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfOperationNode node = null;
            if ((newObject instanceof IDfFolder))
            {
                IOperation operation = getOperation();
                // Marks export operations before the tree is built, so that addFolderContents
                // later finds DEEP_EXPORT present when it reaches virtual documents.
                if ((operation instanceof IDfExportOperation))
                {
                    operation.getProperties().putBoolean("DEEP_EXPORT", true);
                }

                IDfFolder folder = (IDfFolder)newObject;
                // The folder becomes the root of its own subtree, and any descent into its
                // contents happens inside addFolder.
                node = addFolder(folder);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, newObject);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
            }
            return node;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, newObject);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    private IDfOperationNode addFolder(IDfFolder folder) throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, folder);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IOperation operation = getOperation();
            // The folder's own node is built first, because its contents are attached beneath this
            // root node.
            IDfOperationNode rootNode = super.process(folder);

            // Descent is limited to operations whose name, compared case-insensitively, is Copy,
            // Delete or Export; the instanceof checks that follow then decide descent for each
            // kind.
            if ((operation.getName().equalsIgnoreCase("Copy")) || (operation.getName().equalsIgnoreCase("Delete")) || (operation.getName().equalsIgnoreCase("Export")))
            {
                IDfType folderType = folder.getType();
                // Export always descends (except data tables and calendars); copy and delete only when deep folders is set
                if ((((operation instanceof IDfExportOperation)) && (!folderType.isTypeOf("dmc_datatable")) && (!folderType.isTypeOf("dmc_calendar"))) || (((operation instanceof IDfCopyOperation)) && (((IDfCopyOperation)operation).getDeepFolders())) || (((operation instanceof IDfDeleteOperation)) && (((IDfDeleteOperation)operation).getDeepFolders())))
                {
                    // The folder's children are populated recursively through the node tree
                    // builder beneath rootNode.
                    addFolderContents(folder, rootNode);
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, folder);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootNode, joinPoint);
            }
            return rootNode;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, folder);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds one child node per object directly inside the folder, keyed by its object id, with
     * subfolders screened for cycles and virtual documents given their own handling.
     */
    private void addFolderContents(IDfFolder folder, IDfOperationNode folderNode) throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, folder, folderNode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // A null folder only logs a warning, so the call returns with no child nodes added.
            if (folder == null) {
                DfLogger.warn(this, "No folder specified in addFolderContents()", null, null);
            }
            else
            {
                IDfSession session = folder.getSession();
                IDfId parentId = folder.getObjectId();

                IDfCollection collection = null;
                // Ids are collected first and the collection is closed before any object is
                // fetched, so no query result stays open during the per-object session lookups.
                List<IDfId> folderContents = new ArrayList<>();
                try {
                    collection = folder.getContents(DfDocbaseConstants.R_OBJECT_ID);
                    while (collection.next()) {
                        folderContents.add(new DfId(collection.getString(DfDocbaseConstants.R_OBJECT_ID)));
                    }
                    collection.close();
                    // Clearing the reference stops the finally block from closing the collection a
                    // second time.
                    collection = null;

                    for (IDfId objectId : folderContents)
                    {
                        IDfSysObject object = (IDfSysObject)session.getObject(objectId);

                        // Each link is built from the parent folder's object id to the child's
                        // chronicle id, which ties the relationship to the version chain rather
                        // than to one specific version.
                        INodeRelationship relationship = (INodeRelationship)getContext().getNodeFactory().newNodeRelationship(parentId, object.getChronicleId(), DfNodeRelationship.FOLDER_LINK);

                        relationship.setRelationshipName(DfConstants.EMPTY_STRING);
                        // Binds the link to the child's first version label, the one at index 0.
                        relationship.setBindingLabel(object.getVersionLabel(0));

                        if ((getOperation() instanceof IDfCopyOperation)) {
                            // Only copy operations get this copy behavior value on each link.
                            relationship.setCopyBehavior(2);
                        }

                        // Type parts 11 and 12 are folders and cabinets
                        if ((objectId.getTypePart() == 11) || (objectId.getTypePart() == 12))
                        {
                            // A member is skipped if it is one of this folder's ancestors, so
                            // descending into it would lead back into the folder's own path.
                            if (causesCycle(folder, objectId.getId()))
                            {
                                DfLogger.warn(this, "Object with id=" + objectId + " located in a folder id=" + parentId + " causes cycle", null, null);
                            }
                            else {
                                // Adding the subfolder through the tree builder lets it be
                                // populated in turn, which can lead back into addFolderContents
                                // for its own contents.
                                getContext().getNodeTreeBuilder().add(folderNode, relationship, object);
                            }
                        } else {
                            if (object.isVirtualDocument())
                            {
                                // An export that carries DEEP_EXPORT, as process sets for exports,
                                // skips virtual documents found in folders entirely.
                                if ((getOperation() instanceof IDfExportOperation)
                                        && getOperation().getProperties().containsProperty("DEEP_EXPORT"))
                                    continue;
                                if ((getOperation() instanceof IDfDeleteOperation))
                                {
                                    IDeleteOperation deleteOperation = (IDeleteOperation)getOperation();

                                    // With deep delete of virtual documents turned off, the object
                                    // is added as a plain sys object, so its virtual document
                                    // structure is not expanded.
                                    if (!deleteOperation.isEnabledDeepDeleteVirtualDocumentsInFolders()) {
                                        getContext().getNodeTreeBuilder().add(folderNode, relationship, object);

                                        continue; }
                                }
                                // The remaining case adds the virtual document view at the CURRENT
                                // label, so the tree builder receives the virtual document instead
                                // of the bare object.
                                IDfVirtualDocument virtualDocument = object.asVirtualDocument("CURRENT", false);

                                getContext().getNodeTreeBuilder().add(folderNode, relationship, virtualDocument);
                            } else {
                                getContext().getNodeTreeBuilder().add(folderNode, relationship, object);
                            }
                        }
                    }
                } finally {
                    // Closes the collection only when reading stopped early, for example when next
                    // or getString threw an exception.
                    if (collection != null)
                        collection.close();
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, folder, folderNode);
                }
                // The method returns void, so null is reported as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, folder, folderNode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // A folder causes a cycle when it is one of the ancestors of the folder being populated
    private static boolean causesCycle(IDfFolder folder, String objectId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, folder, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Linear scan over the folder's ancestor ids; with no ancestors the count is 0 and the
            // result is false. For example, with ancestors [A, B] and objectId B, the loop matches
            // at i = 1 and returns true.
            boolean causesCycle = false;
            int count = folder.getAncestorIdCount();
            for (int i = 0; i < count; i++) {
                String ancestorId = folder.getAncestorId(i);
                if (objectId.equals(ancestorId)) {
                    causesCycle = true;
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed so the after-returning advice can receive it as an
                // Object.
                Object result = Conversions.booleanObject(causesCycle);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, folder, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return causesCycle;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, folder, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds the static join point parts for the four traced methods and the constructor from
     * their names, parameter types, parameter names, exceptions and return types.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfFolderPopulator.java", DfFolderPopulator.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "process", "com.seldevia.operations.populators.DfFolderPopulator",
                "java.lang.Object", "newObject", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.IDfOperationNode"), 25);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addFolder", "com.seldevia.operations.populators.DfFolderPopulator",
                "com.seldevia.fc.client.IDfFolder", "folder", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.IDfOperationNode"), 65);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addFolderContents",
                "com.seldevia.operations.populators.DfFolderPopulator",
                "com.seldevia.fc.client.IDfFolder:com.seldevia.operations.IDfOperationNode", "folder:folderNode",
                "com.seldevia.fc.common.DfException", "void"), 104);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "causesCycle", "com.seldevia.operations.populators.DfFolderPopulator",
                "com.seldevia.fc.client.IDfFolder:java.lang.String", "folder:objectId",
                "com.seldevia.fc.common.DfException", "boolean"), 218);
        // The constructor part is an initialization join point with no parameters, which the
        // no-argument constructor uses.
        ajc$tjp_4 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.operations.populators.DfFolderPopulator", "", "", ""),
                15);
    }
}
