/*
 * Completes a copy for one node by linking the new copy into the copies of the original's folders
 * and, once per operation, rebuilding relations for the selected objects. execute stores the node
 * and the ICopyOperation, closes the operation's object handler, keeps the handler's selected
 * original ids in a field, calls fixUpLinks, and then calls fixRelations unless the operation's
 * copyRelationsAlreadyProcessed property is present. fixUpLinks and fixRelations each build an
 * IdSource over the operation's original-to-copy hash, so ids resolve from originals to copies
 * through one mapping. Each member reports entry, normal return and throws to TracingAspect when
 * BaseTracingAspect.ajc$if_0() is true, and rethrows whatever it caught unchanged.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.impl.common.StringIds;
import com.seldevia.operations.impl.common.StringIdsToIdCollector;
import com.seldevia.operations.impl.common.query.SessionSource;
import com.seldevia.operations.impl.copy.PostPopulationRelation;
import com.seldevia.operations.impl.copy.relation.populate.relation.OneDocbaseRelationProcessor;
import com.seldevia.operations.impl.copy.relation.populate.relation.RelationProcessor;
import com.seldevia.operations.nodes.impl.DfCopyNode;

import java.util.ArrayList;
import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Node action for a DfCopyNode. Its two fields are set only in execute, so fixUpLinks and
 * fixRelations depend on execute having assigned them earlier in the same call.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfCopyFixRelations extends DfNodeAction {
    /**
     * Assigned in execute by casting getOperation(). It supplies the id hash, the properties and
     * the session source that the private steps use.
     */
    private ICopyOperation m_operation;
    /**
     * Selected original ids read from the object handler in execute. fixRelations maps them to
     * copies through an IdSource and passes them to the relation processor.
     */
    private StringIds m_fixRelationsOriginalObjectStringIds;
    /**
     * Static join point descriptors, one for each traced member. They are built once in the static
     * block and passed to Factory.makeJP, so each trace event names the member it came from.
     */
    private static final JoinPoint.StaticPart EXECUTE_JP;
    private static final JoinPoint.StaticPart FIX_UP_LINKS_JP;
    private static final JoinPoint.StaticPart GET_NEW_FOLDER_IDS_JP;
    private static final JoinPoint.StaticPart IS_ALREADY_LINKED_JP;
    private static final JoinPoint.StaticPart FIX_RELATIONS_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    /**
     * Does no work of its own; it only emits construction trace events.
     */
    public DfCopyFixRelations() {
        TracingAspect tracingAspect;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                // The join point is built lazily, at most once per call, and the same object
                // serves the before, after-returning and after-throwing events.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, (Object)this, (Object)this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // When tracing is off, the constructor returns here and skips the after-returning
            // event.
            if (!BaseTracingAspect.ajc$if_0()) return;
            tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(CONSTRUCTOR_JP, (Object)this, (Object)this);
            }
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            return;
        }
        catch (Throwable throwable) {
            // Any throwable, checked or unchecked, is reported to the tracer only when tracing is
            // on, and is always rethrown unchanged.
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, (Object)this, (Object)this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Precondition: the operation must be an ICopyOperation and the node a DfCopyNode; otherwise
     * the cast here or in fixUpLinks throws ClassCastException, which is traced and rethrown.
     */
    @Override
    public void execute(IDfOperationNode node) throws DfException {
        IDfOperationNode nodeArg = node;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(EXECUTE_JP, (Object)this, (Object)this, (Object)nodeArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The node is set first because fixUpLinks reads it back through getNode.
            this.setNode(node);
            this.m_operation = (ICopyOperation)this.getOperation();
            PostPopulationRelation postPopulationRelation = this.m_operation.getOperationObjectHandler();
            // The handler is closed before its selected objects are read, and the ids read here
            // are kept for fixRelations.
            postPopulationRelation.close();
            this.m_fixRelationsOriginalObjectStringIds = postPopulationRelation.getSelectedOperationObjects();
            // Folder linking runs for every node, whereas the relation pass below runs at most
            // once per operation.
            this.fixUpLinks();
            // Relations are fixed only once per operation
            if (!this.m_operation.getProperties().containsProperty("copyRelationsAlreadyProcessed")) {
                this.fixRelations();
                // The flag is written only after fixRelations returns normally, so if fixRelations
                // throws, the flag stays unset.
                this.m_operation.getProperties().put("copyRelationsAlreadyProcessed", "true");
            }
            Object result = null;
            if (!BaseTracingAspect.ajc$if_0()) return;
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(EXECUTE_JP, (Object)this, (Object)this, (Object)nodeArg);
            }
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(EXECUTE_JP, (Object)this, (Object)this, (Object)nodeArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Looks up the copy of this node's original object through the IdSource and loads it from the
     * operation's session. It then links that copy into each copied folder of the original that
     * the copy is not yet in.
     */
    private void fixUpLinks() throws DfException {
        TracingAspect tracingAspect;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(FIX_UP_LINKS_JP, (Object)this, (Object)this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The hash is expected to contain the original's own id, because the id returned from
            // it is passed directly to getObject.
            IdSource originalIdSource = new IdSource(this.m_operation.getOriginalIdToCopyIdHash());
            IDfSysObject origSysObject = ((DfCopyNode)this.getNode()).getObject();
            int origFolderIdCount = origSysObject.getFolderIdCount();
            IDfId newCopyId = originalIdSource.get(origSysObject.getObjectId());
            IDfSysObject newCopySysObject = (IDfSysObject)this.getOperation().getSession().getObject(newCopyId);
            // Only a difference in folder counts starts the linking pass; when the counts are
            // equal nothing is linked, even if the two folder sets differ.
            int newFolderIdCount = newCopySysObject.getFolderIdCount();
            // Link the copy into the copied folders of the original it is not yet linked to
            if (origFolderIdCount != newFolderIdCount) {
                String[] newFolderIds;
                String[] copiedFolderIds;
                // The repeating i_folder_id values are joined with commas and split back into
                // arrays. Example: an original in folders A and B, where only A has a copy A', and
                // a copy sitting only in C gives counts 2 and 1, origFolderIds [A,B], newFolderIds
                // [C] and copiedFolderIds [A']; A' is not in [C], so the copy is linked to A' and
                // saved.
                String origFolderIdList = origSysObject.getAllRepeatingStrings("i_folder_id", ",");
                String[] origFolderIds = origFolderIdList.split(",");
                String newFolderIdList = newCopySysObject.getAllRepeatingStrings("i_folder_id", ",");
                newFolderIds = newFolderIdList.split(",");
                // Only those original folders that have an entry in the hash survive this mapping.
                copiedFolderIds = this.getNewFolderIds(origFolderIds, originalIdSource);
                for (int i = 0; i < copiedFolderIds.length; ++i) {
                    // A copied folder id that already appears in the copy's folder list is
                    // skipped, so no folder is linked twice.
                    if (this.isAlreadyLinked(copiedFolderIds[i], newFolderIds)) continue;
                    newCopySysObject.link(copiedFolderIds[i]);
                    // The copy is saved after each link, so if a later link or save fails, the
                    // earlier links are already saved.
                    newCopySysObject.save();
                }
            }
            Object result = null;
            if (!BaseTracingAspect.ajc$if_0()) return;
            tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(FIX_UP_LINKS_JP, (Object)this, (Object)this);
            }
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(FIX_UP_LINKS_JP, (Object)this, (Object)this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Maps each original folder id in newLinks to the id string of its copy and drops ids with no
     * entry, keeping input order. For example, [F1,F2,F3] where only F1 and F3 have copies gives
     * [F1',F3'].
     */
    private String[] getNewFolderIds(String[] newLinks, IdSource originalIdSource) throws DfException {
        String[] newLinksArg = newLinks;
        IdSource originalIdSourceArg = originalIdSource;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_NEW_FOLDER_IDS_JP, (Object)this, (Object)this, (Object)newLinksArg, (Object)originalIdSourceArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ArrayList<String> newIdList = new ArrayList<String>();
            for (int i = 0; i < newLinks.length; ++i) {
                // get is called twice for each id: once to test for null, once to read the copy's
                // id.
                if (originalIdSource.get(newLinks[i]) == null) continue;
                newIdList.add(originalIdSource.get(newLinks[i]).getId());
            }
            String[] newIds = newIdList.toArray(new String[newIdList.size()]);
            // Arrays.copyOf returns a new array with the same length and String element type, so
            // the caller receives a copy of newIds.
            String[] result = Arrays.copyOf(newIds, newIds.length, String[].class);
            String[] tracedResult = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_NEW_FOLDER_IDS_JP, (Object)this, (Object)this, (Object)newLinksArg, (Object)originalIdSourceArg);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)tracedResult, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_NEW_FOLDER_IDS_JP, (Object)this, (Object)this, (Object)newLinksArg, (Object)originalIdSourceArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Scans newLinks linearly and returns true at the first entry equal to id, with compareTo
     * returning 0 meaning the strings are equal. An empty array gives false, and an id of "b"
     * against ["a","b"] matches on the second entry.
     */
    private boolean isAlreadyLinked(String id, String[] newLinks) throws DfException {
        String idArg = id;
        String[] newLinksArg = newLinks;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(IS_ALREADY_LINKED_JP, (Object)this, (Object)this, (Object)idArg, (Object)newLinksArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Null ids compare as empty strings
            boolean linked = false;
            for (String link : newLinks) {
                if ((link == null ? "" : link).compareTo(id == null ? "" : id) == 0) {
                    linked = true;
                    break;
                }
            }
            boolean result = linked;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The result is boxed only to hand it to the tracer; the method still returns the
                // primitive boolean.
                Object object = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(IS_ALREADY_LINKED_JP, (Object)this, (Object)this, (Object)idArg, (Object)newLinksArg);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(IS_ALREADY_LINKED_JP, (Object)this, (Object)this, (Object)idArg, (Object)newLinksArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds the relation pipeline: an IdSource over the original-to-copy hash, a
     * OneDocbaseRelationProcessor using the operation's session source and that IdSource, wrapped
     * by a RelationProcessor. That processor then consumes the ids produced by
     * StringIdsToIdCollector from the stored selection.
     */
    private void fixRelations() throws DfException {
        TracingAspect tracingAspect;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(FIX_RELATIONS_JP, (Object)this, (Object)this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Because execute runs this at most once per operation, it processes only the
            // selection read by the first execute call that reaches it.
            IdSource idSource = new IdSource(this.m_operation.getOriginalIdToCopyIdHash());
            OneDocbaseRelationProcessor oneDocbaseRelationProcessor = new OneDocbaseRelationProcessor(SessionSource.getSessionSource((IOperation)this.m_operation), idSource);
            RelationProcessor relationProcessor = new RelationProcessor(oneDocbaseRelationProcessor);
            StringIdsToIdCollector stringIdsToIdCollector = new StringIdsToIdCollector(this.m_fixRelationsOriginalObjectStringIds, idSource);
            // The collector pairs the stored string ids with the same IdSource, so the processor
            // receives ids resolved through the mapping built just above.
            relationProcessor.process(stringIdsToIdCollector.iterator());
            Object result = null;
            if (!BaseTracingAspect.ajc$if_0()) return;
            tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(FIX_RELATIONS_JP, (Object)this, (Object)this);
            }
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(FIX_RELATIONS_JP, (Object)this, (Object)this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Casts to the generic throwable type so that a checked exception can be thrown without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(...); the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Tracing join point descriptors
    static {
        try {
            // Class.forName can throw a checked ClassNotFoundException, which a static initializer
            // cannot declare, so the catch below passes it through rethrow.
            Factory factory = new Factory("DfCopyFixRelations.java", Class.forName("com.seldevia.operations.nodeactions.DfCopyFixRelations"));
            // Each descriptor records the member's name, declaring class, parameter types and
            // names, declared exceptions and return type, and these must match the real signatures
            // for trace events to describe them correctly.
            EXECUTE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfCopyFixRelations", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 29);
            FIX_UP_LINKS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fixUpLinks", "com.seldevia.operations.nodeactions.DfCopyFixRelations", "", "", "com.seldevia.fc.common.DfException:", "void"), 47);
            GET_NEW_FOLDER_IDS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNewFolderIds", "com.seldevia.operations.nodeactions.DfCopyFixRelations", "[Ljava.lang.String;:com.seldevia.operations.impl.common.IdSource:", "newLinks:originalIdSource:", "com.seldevia.fc.common.DfException:", "[Ljava.lang.String;"), 75);
            IS_ALREADY_LINKED_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isAlreadyLinked", "com.seldevia.operations.nodeactions.DfCopyFixRelations", "java.lang.String:[Ljava.lang.String;:", "id:newLinks:", "com.seldevia.fc.common.DfException:", "boolean"), 87);
            FIX_RELATIONS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fixRelations", "com.seldevia.operations.nodeactions.DfCopyFixRelations", "", "", "com.seldevia.fc.common.DfException:", "void"), 97);
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfCopyFixRelations", "", "", ""), 24);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
