/*
 * Copies folder nodes of a copy operation into their destinations, or, when a node's folder was
 * already copied, links that existing copy into the copies of its parent folders. execute stores
 * the node and its ICopyOperation, then copyFolder checks that a non-root node's parent copy
 * exists, prepares the source object with setupCopy and saves it as new in the session related to
 * the destination folder. When a save fails because the folder path already exists and no explicit
 * new name was given, the source is reverted, prepared again and renamed through getNewFolderName,
 * whose class-wide counter is shared by all instances and reset to 1 after each successful save.
 * Every method is wrapped in the same tracing hooks: when the tracing guard is on, a join point is
 * built lazily, handed to before, after-returning and after-throwing advice, and any throwable is
 * rethrown unchanged.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfOpResources;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.impl.copy.PostPopulationRelation;
import com.seldevia.operations.nodes.impl.DfCopyNode;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Node action for folder copies. It must be run through execute, which sets the operation that
 * every instance helper relies on.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public class DfCopyFolders extends DfNodeAction {
    /**
     * The copy operation of the current node, assigned in execute and used by copyFolder,
     * reportError, isCopyRequired and isSelected. It stays null until execute has run.
     */
    private ICopyOperation m_operation;
    /**
     * Class-wide suffix counter for generated folder names, shared across instances and threads.
     * getNewFolderName reads and increments it under the class lock, and each successful save
     * resets it to 1.
     */
    private static int s_folderSuffixIncrementer;
    /**
     * Static join-point descriptors, one per traced method, built in ajc$preClinit; ajc$tjp_10
     * describes the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Does no work of its own beyond the tracing hooks.
     */
    public DfCopyFolders() {
        JoinPoint joinPoint = null;

        try {
            // Tracing guard: the join point is only created when tracing is on, and is reused by
            // the after-returning or after-throwing advice.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }

        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            // The throwable is rethrown as is, so tracing never swallows or wraps a failure.
            throw t;
        }
    }

    /**
     * Entry point for one node. The node must be a DfCopyNode and the operation an ICopyOperation,
     * otherwise the casts throw ClassCastException.
     */
    @Override
    public void execute(IDfOperationNode node) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, node);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The node is set first because getOperation and getNode are read from it on the next
            // two lines.
            this.setNode(node);
            this.m_operation = (ICopyOperation)this.getOperation();
            // Errors during the copy are reported on the operation inside copyFolder rather than
            // thrown, except for failures raised while reporting itself.
            this.copyFolder((DfCopyNode)this.getNode());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, node);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }

        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, node);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Copies one folder node, or links an existing copy, and records any failure on the operation
     * instead of propagating it.
     */
    private void copyFolder(DfCopyNode copyNode) throws DfException {
        JoinPoint joinPoint = null;

        try {
            IDfSysObject origSysObject;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, copyNode);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // A non-root node whose parent has no new object id has no destination copy to go
            // into, so error 1090 is reported with the parent's name and the node is skipped.
            if (!copyNode.isRoot() && ((DfCopyNode)copyNode.getParent()).getNewObjectId() == null) {
                String msg = DfOperationError.getStringForErrorCode(1090);
                msg = DfResources.doStringSubstitution(msg, "%PARENT_OBJECT_NAME%", ((DfOperationNode)copyNode.getParent()).getEffectiveObject().getObjectName());
                this.m_operation.reportError(copyNode, 1090, msg, (DfException)null);
            } else if (this.isCopyRequired(copyNode)) {
                origSysObject = null;

                // Labeled block so that an unrecoverable save error can leave the retry loop and
                // the post-processing at once while still running the finally revert.
                copyBlock:
                try {
                    // Applies the node's new name and delegate setup to the source object before
                    // the first save attempt.
                    this.setupCopy(copyNode);
                    origSysObject = copyNode.getObject();
                    // The destination is read once; retries reuse it and only the folder name
                    // changes between attempts.
                    IDfId destinationFolderId = copyNode.getEffectiveDesinationFolderId();
                    String newFolderName = null;
                    boolean isFolderNameFixed = false;
                    IDfId copyObjId = null;

                    // On a folder path collision, retry the copy under a generated name
                    do {
                        // Only set from the second attempt on, after a collision produced a
                        // generated name.
                        if (newFolderName != null) {
                            origSysObject.setObjectName(newFolderName);
                        }

                        try {
                            // Relations are copied only when the source object is not one of the
                            // operation's selected objects.
                            boolean copyRelations = !this.isSelected(origSysObject);
                            ISession session = (ISession)this.m_operation.getSession();
                            // The save runs in the session related to the destination folder.
                            IDfSession targetSession = session.getRelatedSession(destinationFolderId);
                            copyObjId = ((ISysObject)origSysObject).saveAsNew(false, copyRelations, this.m_operation.shouldRetainStorageAreas(), targetSession, true);
                            isFolderNameFixed = true;
                            // Resets the shared counter so the next collision anywhere starts
                            // again at the unnumbered "copy of" name.
                            s_folderSuffixIncrementer = 1;
                        } catch (DfException e) {
                            String newObjectName = copyNode.getNewObjectName();
                            // A retry happens only for a path collision when the node has no
                            // explicit new name; any other error, or a collision on an explicitly
                            // given name, is reported and the copy is abandoned.
                            if (!isFolderNameCollisionException(e) || newObjectName != null && newObjectName.length() != 0) {
                                this.reportError(copyNode, e);
                                break copyBlock;
                            }

                            // The failed attempt is reverted and set up again before renaming, so
                            // each attempt starts from the same prepared state. Example: "Reports"
                            // collides, the next attempt uses "<copy of> Reports", and if that
                            // also collides "<copy of> (2) Reports".
                            origSysObject.revert();
                            this.setupCopy(copyNode);
                            newFolderName = getNewFolderName(copyNode);
                        }
                    } while (!isFolderNameFixed);

                    // Post-processing runs only after a successful save, with the id of the new
                    // copy.
                    copyNode.getDelegate().performPostProcessing(copyObjId);
                } catch (DfException dfe) {
                    // Failures from setup or post-processing are reported the same way as save
                    // failures.
                    this.reportError(copyNode, dfe);
                } finally {
                    // Runs on success, on a reported failure and on the break, reverting the
                    // renames made to the source object here. It is skipped only if setupCopy
                    // failed before the object was fetched.
                    if (origSysObject != null) {
                        origSysObject.revert();
                    }

                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, copyNode);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }

        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, copyNode);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Marks the node so its node actions are ignored and reports error 1015 on the operation with
     * the exception and no custom message.
     */
    private void reportError(DfCopyNode node, DfException e) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, node, e);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            node.setIgnoreNodeActions(true);
            this.m_operation.reportError(node, 1015, (String)null, e);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, node, e);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }

        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, node, e);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Prepares the source object for a copy; copyFolder calls it again after each collision
     * revert.
     */
    private void setupCopy(DfCopyNode node) throws DfException {
        JoinPoint joinPoint = null;

        try {
            IDfSysObject origSysObject;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, node);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            origSysObject = node.getObject();
            String newObjectName = node.getNewObjectName();
            // A null or empty new name leaves the source object's current name in place.
            if (newObjectName != null && newObjectName.length() > 0) {
                origSysObject.setObjectName(newObjectName);
            }

            // The persistent properties are bound to the source object and then released, and only
            // after that is the delegate's own setupCopy run.
            DfBasicAttributes origObjBasicAttrs = (DfBasicAttributes)node.getOperationObject().getOpProperties().getPersistentProps();
            origObjBasicAttrs.setSysObject(origSysObject);
            origObjBasicAttrs.releaseSysObject();
            node.getDelegate().setupCopy();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, node);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }

        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, node);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Decides whether a node still needs a save. A node that already has a new object id is not
     * copied again; its existing copy is linked instead and false is returned.
     */
    private boolean isCopyRequired(DfCopyNode copyNode) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, copyNode);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            boolean required;
            // No new object id means the folder has not been copied yet, so true is returned
            // without linking.
            if (copyNode.getNewObjectId() == null) {
                required = true;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this, copyNode);
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(required), joinPoint);
                }

                return required;
            } else {
                // Already copied: only link the existing copy into its parent folders
                linkFolderToParentFolders(copyNode, new IdSource(this.m_operation.getOriginalIdToCopyIdHash()));
                required = false;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this, copyNode);
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(required), joinPoint);
                }

                return required;
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, copyNode);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Links the existing copy of a node's folder into the destination (for a root node) or into
     * the copies of its original parent folders (otherwise), then saves it if any link was added.
     */
    private static void linkFolderToParentFolders(DfCopyNode copyNode, IdSource originalIdSource) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, (Object)null, (Object)null, copyNode, originalIdSource);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfId origObjectId = copyNode.getObjectId();
            // Looks up the copy of the node's original folder in the operation's original-to-copy
            // id map.
            IDfId copyId = originalIdSource.get(origObjectId);
            IDfSession session = copyNode.getSession();
            IDfFolder copyFolderObject = (IDfFolder)session.getObject(copyId);
            boolean wasObjectLinked = false;
            // A root node has a single target, the effective destination folder, linked only if
            // the copy is not already there.
            if (copyNode.isRoot()) {
                IDfId destinationFolderId = copyNode.getEffectiveDesinationFolderId();
                if (!isAlreadyLinked(copyFolderObject, destinationFolderId)) {
                    copyFolderObject.link(destinationFolderId.toString());
                    wasObjectLinked = true;
                }
            } else {
                IDfSysObject origFolderObject = copyNode.getObject();
                // A non-root copy follows the original folder's parents. Example: the original is
                // in A and B, both copied to A2 and B2, and the copy already sits in A2, so only
                // B2 is linked.
                int count = origFolderObject.getFolderIdCount();

                for(int i = 0; i < count; ++i) {
                    IDfId origParentFolderId = origFolderObject.getFolderId(i);
                    IDfId copyParentFolderId = originalIdSource.get(origParentFolderId);
                    // Parents that have no copy in the map are skipped, as are parents the copy is
                    // already linked to.
                    if (copyParentFolderId != null && !isAlreadyLinked(copyFolderObject, copyParentFolderId)) {
                        copyFolderObject.link(copyParentFolderId.toString());
                        wasObjectLinked = true;
                    }
                }
            }

            // A save happens only when a link was added; with nothing linked the copy is left
            // untouched.
            if (wasObjectLinked) {
                boolean folderNameFixed = false;

                do {
                    try {
                        copyFolderObject.save();
                        folderNameFixed = true;
                        s_folderSuffixIncrementer = 1;
                    } catch (DfException e) {
                        // Only path collisions are retried; any other save error propagates to
                        // isCopyRequired and on to copyFolder's handler.
                        if (!isFolderNameCollisionException(e)) {
                            throw e;
                        }

                        // The generated name is built from the node's original object name and set
                        // on the copy before the next save attempt.
                        String newName = getNewFolderName(copyNode);
                        copyFolderObject.setObjectName(newName);
                    }
                } while (!folderNameFixed);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, (Object)null, (Object)null, copyNode, originalIdSource);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }

        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, (Object)null, (Object)null, copyNode, originalIdSource);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Linear scan of the object's parent folder ids; an object with no parents yields false.
     */
    private static boolean isAlreadyLinked(IDfSysObject object, IDfId folderId) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, (Object)null, (Object)null, object, folderId);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            boolean retval = false;
            int i = 0;

            int count;
            // Stops at the first id equal to folderId.
            for(count = object.getFolderIdCount(); i < count; ++i) {
                IDfId id = object.getFolderId(i);
                if (folderId.equals(id)) {
                    retval = true;
                    break;
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, (Object)null, (Object)null, object, folderId);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), joinPoint);
            }

            return retval;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, (Object)null, (Object)null, object, folderId);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * A save failure counts as a folder path collision only when its message id matches the
     * path-exists id exactly.
     */
    private static boolean isFolderNameCollisionException(DfException e) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, (Object)null, (Object)null, e);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            boolean isCollision = e.getMessageId().equals("DM_FOLDER_E_PATH_EXISTS");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, (Object)null, (Object)null, e);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isCollision), joinPoint);
            }

            return isCollision;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, (Object)null, (Object)null, e);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Builds a "copy of" name from the node's original object name and the shared counter, then
     * advances the counter.
     */
    private static String getNewFolderName(DfCopyNode node) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, (Object)null, (Object)null, node);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfSysObject origSysObject = node.getObject();
            String origObjectName = origSysObject.getObjectName();
            // The localized "copy of" prefix is read from the operation resources on each call.
            DfOpResources resources = new DfOpResources();
            String copyOfStr = resources.getString(DfOpResources.COPY_OF);
            String newFolderName;
            // The class lock keeps the read and increment of the shared counter together across
            // threads and instances.
            synchronized(DfCopyFolders.class) {
                // Example: a counter of 1 gives "<copy of> Reports" and moves to 2; the next call
                // gives "<copy of> (2) Reports" and moves to 3.
                if (s_folderSuffixIncrementer > 1) {
                    newFolderName = copyOfStr + " (" + s_folderSuffixIncrementer + ") " + origObjectName;
                } else {
                    newFolderName = copyOfStr + " " + origObjectName;
                }

                // Incremented on every call, so repeated collisions step through ever higher
                // suffixes until a save resets the counter.
                ++s_folderSuffixIncrementer;
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, (Object)null, (Object)null, node);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newFolderName, joinPoint);
            }

            return newFolderName;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, (Object)null, (Object)null, node);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Tells whether the object's id string is among the operation's selected operation objects;
     * copyFolder copies relations only when this is false.
     */
    private boolean isSelected(IDfSysObject sysObject) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, sysObject);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            PostPopulationRelation postPopulationRelation = this.m_operation.getOperationObjectHandler();
            // The relation handler is closed before its selected set is read.
            postPopulationRelation.close();
            boolean selected = postPopulationRelation.getSelectedOperationObjects().contains(sysObject.getObjectId().getId());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, sysObject);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(selected), joinPoint);
            }

            return selected;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, sysObject);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    static {
        // Join-point descriptors are built before any traced method can run, and the suffix
        // counter starts at 1, the unnumbered name.
        ajc$preClinit();
        s_folderSuffixIncrementer = 1;
    }

    /**
     * Creates each static join-point descriptor from the method or constructor signature it
     * traces.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DfCopyFolders.java", DfCopyFolders.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "void"), 34);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "copyFolder", "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.operations.nodes.impl.DfCopyNode", "copyNode", "com.seldevia.fc.common.DfException", "void"), 60);
        // Descriptor for the constructor, used by its tracing hooks.
        ajc$tjp_10 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfCopyFolders", "", "", ""), 29);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "reportError", "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.operations.nodes.impl.DfCopyNode:com.seldevia.fc.common.DfException", "node:e", "com.seldevia.fc.common.DfException", "void"), 179);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setupCopy", "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.operations.nodes.impl.DfCopyNode", "node", "com.seldevia.fc.common.DfException", "void"), 193);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isCopyRequired", "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.operations.nodes.impl.DfCopyNode", "copyNode", "com.seldevia.fc.common.DfException", "boolean"), 222);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "linkFolderToParentFolders", "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.operations.nodes.impl.DfCopyNode:com.seldevia.operations.impl.common.IdSource", "copyNode:originalIdSource", "com.seldevia.fc.common.DfException", "void"), 246);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isAlreadyLinked", "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.common.IDfId", "object:folderId", "com.seldevia.fc.common.DfException", "boolean"), 326);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isFolderNameCollisionException", "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.fc.common.DfException", "e", "", "boolean"), 346);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getNewFolderName", "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.operations.nodes.impl.DfCopyNode", "node", "com.seldevia.fc.common.DfException", "java.lang.String"), 359);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isSelected", "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.fc.client.IDfSysObject", "sysObject", "com.seldevia.fc.common.DfException", "boolean"), 392);
    }
}
