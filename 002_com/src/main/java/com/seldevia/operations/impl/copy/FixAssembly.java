/*
 * Rebuilds the assembly rows of copied documents so that each copy gets assembly entries like its
 * original. An ICopyOperation supplies the session, the copy preference and the node factory that
 * tracks objects in the operation, and an IdSource maps original ids to their copies.
 * fixupAssemblies loads each original and passes it to fixupAssembly. fixupAssembly first calls
 * createAssembly, which runs an assemble on the copy and, if the assembled-from object has no
 * children, adds a dummy part for the call and removes it afterwards. It then copies each
 * dm_assembly row of the original with a nonzero order number onto the copy, remapping ids, and
 * freezes the copy again if the original's assembly was frozen.
 */
package com.seldevia.operations.impl.copy;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.internal.IOperationNodeFactory;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every method except fixupAssemblies reports entry, normal return and thrown exceptions to
 * TracingAspect, but only while the BaseTracingAspect guard holds.
 */
public class FixAssembly
{

    public FixAssembly(ICopyOperation theOperation)
    {
        // The join point is built lazily, at most once per call, and shared by the before,
        // after-returning and after-throwing hooks, so nothing is allocated while tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJp, this, this, theOperation);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The only work of the constructor; every later method reads the session, copy
            // preference and node factory through this operation.
            m_operation = theOperation;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJp, this, this, theOperation);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJp, this, this, theOperation);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The same Throwable is rethrown after tracing, so callers see the original exception
            // unchanged.
            throw throwable;
        }
    }

    /**
     * Fixes up the assembly of each original assembly document whose id the iterator gives.
     */
    public void fixupAssemblies(Iterator originalAssemblyDocumentIds, IdSource originalIdSource)
    throws DfException
    {
        // The session is read once and used to load every original in the loop.
        IDfSession session = m_operation.getSession();
        while (originalAssemblyDocumentIds.hasNext())
        {
            IDfId id = (IDfId) originalAssemblyDocumentIds.next();
            // Each id must name a sysobject, because the loaded object is cast to IDfSysObject; a
            // failure on one id stops the loop and leaves the remaining ids unprocessed.
            fixupAssembly(originalIdSource, (IDfSysObject) session.getObject(id));
        }
    }

    /**
     * Fix up the assembly if this object was assembly document
     */
    public void fixupAssembly(IdSource originalIdSource, IDfSysObject originalAssemblyDocument)
    throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(fixupAssemblyJp, this, this, originalIdSource,
                            originalAssemblyDocument);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Each call reads the session and copy preference from the operation again rather than
            // caching them.
            IDfSession session = m_operation.getSession();
            int copyPreference = m_operation.getCopyPreference();
            IDfId originalAssemblyDocumentId = originalAssemblyDocument.getObjectId();
            // A null result means the original document was not copied, and the method then does
            // nothing apart from tracing.
            IDfId copyAssemblyDocumentId = originalIdSource.get(originalAssemblyDocumentId);
            IDfId originalAssembleFromId = originalAssemblyDocument.getAssembledFromId();
            // The assembled-from object may also have been copied; if it was not, the IdSource
            // returns null here.
            IDfId copyAssembleFromId = originalIdSource.get(originalAssembleFromId);

            if (copyAssemblyDocumentId != null)
            {
                // When the copy preference is anything but 2 and the assembled-from object has no
                // copy, the copy is assembled from the original object. With preference 2 a
                // missing copy leaves this null, so the whole fixup is skipped.
                if (copyPreference != 2 &&
                        copyAssembleFromId == null)
                {
                    copyAssembleFromId = originalAssembleFromId;
                }

                if (copyAssembleFromId != null)
                {
                    // createAssembly runs before any rows are written, so the copy is assembled
                    // first and the copied rows are added after it.
                    createAssembly(copyAssemblyDocumentId, copyAssembleFromId);

                    // copy every assembly entry of the original book onto the copy
                    DfQuery query = new DfQuery();
                    // The query reads the original's rows by book id, drops those whose order
                    // number is zero and returns the rest in ascending order, so the copied rows
                    // are saved in the same sequence.
                    String dql =
                            "select parent_id,component_id,component_chron_id,depth_no,order_no "
                                    + "from dm_assembly where book_id_i = ID('"
                                    + originalAssemblyDocumentId + "') "
                                    + "and order_no != 0 order by order_no";
                    query.setDQL(dql);

                    // Kept outside the try so the finally block can close whatever collection was
                    // opened, even when the query or a save throws.
                    IDfCollection collection = null;
                    try
                    {
                        // The query is scoped by the original's id, so it reads the rows from the
                        // place that holds the original document.
                        collection = query.executeDocbaseScopedQuery(session,
                                originalAssemblyDocumentId, DfQuery.DF_READ_QUERY);
                        // Each result row becomes one new dm_assembly object for the copy; depth
                        // and order number are carried over unchanged.
                        while (collection.next())
                        {
                            IDfId parentId = collection.getId(DfDocbaseConstants.PARENT_ID);
                            int depth = collection.getInt(DfDocbaseConstants.DEPTH_NO);
                            double orderNumber = collection.getDouble(DfDocbaseConstants.ORDER_NO);
                            IDfId componentId = collection.getId(DfDocbaseConstants.COMPONENT_ID);
                            IDfId componentChronId =
                                    collection.getId(DfDocbaseConstants.COMPONENT_CHRON_ID);

                            // The node factory is consulted so that a parent that is part of this
                            // operation and marked as a reference is replaced by its remote id; a
                            // parent the factory does not know keeps its id as read.
                            DfOperationObject parentOperObj =
                                    ((IOperationNodeFactory) ((IOperation) m_operation)
                                            .getNodePopulatorContext().getNodeFactory())
                                            .getOperationObjectById(parentId);

                            if (parentOperObj != null)
                            {
                                IDfBasicAttributes parentState =
                                        parentOperObj.getOpProperties().getPersistentProps();
                                if (parentState.getIsReference())
                                {
                                    IDfSysObject parentObject =
                                            (IDfSysObject) session.getObject(parentId);
                                    parentId = parentObject.getRemoteId();
                                }
                            }

                            // The component is resolved the same way as the parent: if the
                            // operation tracks it and marks it as a reference, its remote id is
                            // used instead.
                            DfOperationObject componentOperObj =
                                    ((IOperationNodeFactory) ((IOperation) m_operation)
                                            .getNodePopulatorContext().getNodeFactory())
                                            .getOperationObjectById(componentId);

                            if (componentOperObj != null)
                            {
                                IDfBasicAttributes componentState =
                                        componentOperObj.getOpProperties().getPersistentProps();
                                if (componentState.getIsReference())
                                {
                                    IDfSysObject componentObject =
                                            (IDfSysObject) session.getObject(componentId);
                                    componentId = componentObject.getRemoteId();
                                }
                            }

                            // Both branches below assign all three ids, so these nulls never reach
                            // the new row unless the IdSource returns null for an id.
                            IDfId copyParentId = null;
                            IDfId copyComponentId = null;
                            IDfId copyComponentChronId = null;

                            // With preference 2 the parent and component are mapped to their
                            // copies, and the chronicle id is set to the copied component's id
                            // rather than read from the row. Otherwise the parent is redirected to
                            // the copy only when it is the original book itself, and the component
                            // keeps its own object and chronicle ids.
                            if (copyPreference == 2)
                            {
                                copyParentId = originalIdSource.get(parentId);
                                copyComponentId = originalIdSource.get(componentId);
                                copyComponentChronId = copyComponentId;
                            }
                            else
                            {
                                // Example: a top-level row whose parent is the original book gets
                                // the copy as parent, while a row nested under some other document
                                // keeps that document as parent.
                                if (originalAssemblyDocumentId.equals(parentId))
                                {
                                    copyParentId = copyAssemblyDocumentId;
                                }
                                else
                                {
                                    copyParentId = parentId;
                                }

                                copyComponentId = componentId;
                                copyComponentChronId = componentChronId;
                            }

                            // The new row is created through the session related to the copy's id,
                            // not through the operation's session; it is looked up again for every
                            // row.
                            IDfSession scopedSession =
                                    ((ISession) session).getRelatedSession(copyAssemblyDocumentId);
                            IDfAssembly newAssembly =
                                    (IDfAssembly) scopedSession
                                            .newObject(DfDocbaseConstants.DM_ASSEMBLY);
                            newAssembly.setBookId(copyAssemblyDocumentId);
                            newAssembly.setParentId(copyParentId);
                            newAssembly.setComponentId(copyComponentId);
                            newAssembly.setComponentChronicleId(copyComponentChronId);
                            newAssembly.setDepth(depth);
                            newAssembly.setOrderNumber(orderNumber);
                            // Each row is saved on its own, so a failure midway leaves the rows
                            // already saved in place.
                            newAssembly.save();
                        }
                    }
                    finally
                    {
                        // Closing here releases the query collection whether the loop ends
                        // normally or by an exception.
                        if (collection != null)
                        {
                            collection.close();
                        }
                    }

                    // Freezing comes after all rows are written, and the copy is loaded again by
                    // id so the freeze is saved on a fresh object.
                    if (originalAssemblyDocument.getHasFrozenAssembly())
                    {
                        IDfSysObject copyAssemblyDocument =
                                (IDfSysObject) session.getObject(copyAssemblyDocumentId);
                        copyAssemblyDocument.freeze(true);
                        copyAssemblyDocument.save();
                    }
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(fixupAssemblyJp, this, this, originalIdSource,
                            originalAssemblyDocument);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            // Any failure in the fixup, including one from createAssembly or from a row save, is
            // traced here and then rethrown.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(fixupAssemblyJp, this, this, originalIdSource,
                            originalAssemblyDocument);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * create the dm_Assembly entry
     */
    private void createAssembly(IDfId copyAssemblyDocumentId, IDfId copyAssembleFromId)
    throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(createAssemblyJp, this, this, copyAssemblyDocumentId,
                            copyAssembleFromId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The operation's session is used both for the dummy part and for the assemble call.
            IDfSession session = m_operation.getSession();

            // The outcome is kept in a local because the finally block below uses it again to
            // decide whether a dummy part must be removed.
            boolean hasContainmentChildren = hasContainmentChildren(copyAssembleFromId);

            // 1. if there is not children obj. then add a dummy-part obj

            IDfId containmentId = null;
            IDfSysObject dummyChild = null;

            // Example: an assembled-from object with a link count of 0 and no tracked node gives
            // false here, so a dummy document is created, appended as a part, used for the
            // assemble and then removed.
            if (!hasContainmentChildren)
            {
                // The dummy is a new dm_document that is saved before its chronicle id is read for
                // appendPart.
                dummyChild = (IDfSysObject) session.newObject(DfDocbaseConstants.DM_DOCUMENT);
                dummyChild.save();

                // 1.1 add the just created dummy obj as a child
                IDfSysObject parentObj = (IDfSysObject) session.getObject(copyAssembleFromId);

                // The returned containment id is kept so that removeDummyChild can remove exactly
                // this part later.
                containmentId =
                        parentObj.appendPart(dummyChild.getChronicleId(), "",
                                false, false, 0);
                parentObj.save();
            }

            // Loaded before the try, so a failure to load the copy happens before the assemble and
            // still leaves any dummy part in place, since the cleanup finally has not been entered
            // yet.
            IDfSysObject copyAssemblyDocument =
                    (IDfSysObject) session.getObject(copyAssemblyDocumentId);

            try
            {
                // 2. do the feeding assemble op

                IDfCollection coll = null;
                try
                {
                    // The qualification selects the assembled-from object itself, matched by its
                    // own id, within the document having that id.
                    String qualification =
                            "dm_sysobject IN DOCUMENT ID('" + copyAssembleFromId
                                    + "') where r_object_id_i = ID('" + copyAssembleFromId + "')";
                    // The assemble is called on the copy with the assembled-from id as the source,
                    // not on the original.
                    coll = copyAssemblyDocument.assemble(copyAssembleFromId, 0, qualification, null);

                    // Only the first row of the returned collection is read before the collection
                    // is closed.
                    coll.next();
                }
                finally
                {
                    if (coll != null)
                    {
                        coll.close();
                    }
                }
            }
            finally
            {
                // 3. remove the dummy obj if we added one
                if (!hasContainmentChildren)
                {
                    // The parent is loaded again by id, because the object used to append the part
                    // belongs to the earlier block; this finally removes the dummy part even when
                    // the assemble throws.
                    IDfSysObject parentObj = (IDfSysObject) session.getObject(copyAssembleFromId);

                    // containmentId and dummyChild are set whenever this branch runs, because both
                    // were assigned in the matching branch above.
                    removeDummyChild(parentObj, containmentId, dummyChild);
                }
            }

            // after-returning is reported only when the assemble and any dummy cleanup both
            // finished without an exception.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(createAssemblyJp, this, this, copyAssemblyDocumentId,
                            copyAssembleFromId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(createAssemblyJp, this, this, copyAssemblyDocumentId,
                            copyAssembleFromId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * @return true if the copyAssembleFromId points to an obj which has children.
     */
    private boolean hasContainmentChildren(IDfId copyAssembleFromId)
    throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(hasContainmentChildrenJp, this, this, copyAssembleFromId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The initial true is always overwritten by one of the two branches below.
            boolean hasChildren = true;
            IDfSession session = m_operation.getSession();
            // The node factory is checked first, so for an object tracked by this operation its
            // recorded attributes take precedence over what is stored.
            DfOperationObject assembleFromOperObj =
                    ((IOperationNodeFactory) (((IOperation) m_operation)
                            .getNodePopulatorContext().getNodeFactory()))
                            .getOperationObjectById(copyAssembleFromId);
            // Untracked objects are loaded from the session, and any nonzero link count counts as
            // having children.
            if (assembleFromOperObj == null)
            {
                IDfSysObject assembleFromSysObject =
                        (IDfSysObject) session.getObject(copyAssembleFromId);
                int linkCount = assembleFromSysObject.getLinkCount();
                hasChildren = (linkCount != 0);
            }
            else
            {
                // For tracked objects the hasChildren flag from the persistent properties is used,
                // which requires those properties to be DfBasicAttributes because of the cast.
                hasChildren =
                        ((DfBasicAttributes) assembleFromOperObj.getOpProperties().getPersistentProps())
                                .getHasChildren();
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed because the after-returning hook takes the result as an
                // Object.
                Object result = Conversions.booleanObject(hasChildren);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(hasContainmentChildrenJp, this, this, copyAssembleFromId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            // createAssembly adds a dummy part only when this returns false.
            return hasChildren;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(hasContainmentChildrenJp, this, this, copyAssembleFromId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * remove the dummy child from the parentObj
     */
    private static void removeDummyChild(IDfSysObject parentObj, IDfId containmentId,
                                         IDfSysObject dummyChild)
    throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // The method is static, so the join point carries no this or target, and the
                    // three arguments are passed as an explicit array.
                    joinPoint = Factory.makeJP(removeDummyChildJp, null, null,
                            new Object[] {parentObj, containmentId, dummyChild});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The part is removed and the parent saved before the dummy is destroyed, so the dummy
            // is no longer referenced by the parent when it is deleted.
            parentObj.removePart(containmentId, 0, false);
            parentObj.save();
            // A failure in removePart or save leaves the dummy document in existence, because
            // destroy is never reached.
            dummyChild.destroy();

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(removeDummyChildJp, null, null,
                            new Object[] {parentObj, containmentId, dummyChild});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(removeDummyChildJp, null, null,
                            new Object[] {parentObj, containmentId, dummyChild});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Set once by the constructor and never replaced; every method relies on it for the session,
     * copy preference and node factory.
     */
    private ICopyOperation m_operation;

    /**
     * Static join point descriptions shared by all instances; each one names the traced method's
     * signature and is filled in once by the static initializer.
     */
    private static JoinPoint.StaticPart fixupAssemblyJp;
    private static JoinPoint.StaticPart createAssemblyJp;
    private static JoinPoint.StaticPart hasContainmentChildrenJp;
    private static JoinPoint.StaticPart removeDummyChildJp;
    private static JoinPoint.StaticPart constructorJp;

    /**
     * Runs before any instance exists, so the join point descriptions are ready by the time the
     * constructor or any method first reports to the tracer.
     */
    static
    {
        initJoinPoints();
    }

    /**
     * Each description records the kind of join point, modifiers, name, declaring class, parameter
     * types and names, the declared exception and the return type.
     */
    private static void initJoinPoints()
    {
        // The factory is tied to this class and its source file name, and both of them appear in
        // the descriptions it creates.
        Factory factory = new Factory("FixAssembly.java", FixAssembly.class);
        fixupAssemblyJp = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "fixupAssembly", "com.seldevia.operations.impl.copy.FixAssembly", "com.seldevia.operations.impl.common.IdSource:com.seldevia.fc.client.IDfSysObject", "originalIdSource:originalAssemblyDocument", "com.seldevia.fc.common.DfException", "void"), 45);
        createAssemblyJp = factory.makeSJP("method-execution",
         factory.makeMethodSig("2", "createAssembly", "com.seldevia.operations.impl.copy.FixAssembly", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "copyAssemblyDocumentId:copyAssembleFromId", "com.seldevia.fc.common.DfException", "void"), 186);
        hasContainmentChildrenJp = factory.makeSJP("method-execution",
         factory.makeMethodSig("2", "hasContainmentChildren", "com.seldevia.operations.impl.copy.FixAssembly", "com.seldevia.fc.common.IDfId", "copyAssembleFromId", "com.seldevia.fc.common.DfException", "boolean"), 243);
        removeDummyChildJp = factory.makeSJP("method-execution",
         factory.makeMethodSig("a", "removeDummyChild", "com.seldevia.operations.impl.copy.FixAssembly", "com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfSysObject", "parentObj:containmentId:dummyChild", "com.seldevia.fc.common.DfException", "void"), 266);
        // The constructor is described as an initialization join point with a single parameter,
        // and that parameter is named operation rather than theOperation.
        constructorJp = factory.makeSJP("initialization",
         factory.makeConstructorSig("1", "com.seldevia.operations.impl.copy.FixAssembly", "com.seldevia.operations.impl.ICopyOperation", "operation", ""), 34);
    }
}
