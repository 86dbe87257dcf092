package com.seldevia.fc.client;
import com.seldevia.fc.client.content.impl.ContentManager;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.vdm.impl.ContainmentManager;

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
@IntrinsicObject
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution,
        IDfSysObjectInternal, IDfSysObjectRetention {
    private transient ContainmentManager m_containmentManager;

    @ReplicaMethodBehavior(
            value = ReplicaRedirectPolicy.SPECIAL,
            runtimeTest = "isGlobalChange()",
            preDoLocalExtraLogic = "{$1=false;}")
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfId doSaveAsNew(final boolean _shareContent, final boolean _copyRelations, final Object[] extendedArgs) throws DfException {
        return doSaveAsNewImpl(_shareContent, _copyRelations, extendedArgs);
    }

    // extendedArgs[0]: keep storage areas for renditions
    public static boolean getKeepStorageAreas(final Object[] extendedArgs) {
        // A present element 0 must be a non-null Boolean. Null fails on unboxing, and any other
        // type fails the cast. A null or empty array means false.
        final boolean keepStorageAreas = (extendedArgs != null) && (extendedArgs.length > 0) && (Boolean) extendedArgs[0];
        return keepStorageAreas;
    }

    // extendedArgs[1]: target session, falling back to the object's original session
    public static ISession getTargetSession(final ISysObject so, Object[] args) {
        // A null element 1 falls back to the original session, as a missing or short array does.
        if ((args != null) && (args.length > 1) && (args[1] != null)) {
            return (ISession) args[1];
        } else {
            return so.getOriginalSession();
        }
    }

    // extendedArgs[2]: generate a new folder if one already exists
    public static boolean shouldGenerateNewFolderIfExists(final Object[] extendedArgs) {
        // Same rule as element 0: a non-null Boolean is required when the array has more than two
        // elements.
        return (extendedArgs != null) && (extendedArgs.length > 2) && (Boolean) extendedArgs[2];
    }

    private IDfId doSaveAsNewImpl(final boolean _shareContent, final boolean _copyRelations, final Object[] extendedArgs) throws DfSysObjectException, DfException {
        if (isNew()) {
            throw DfSysObjectException.newNewSaveNewException(this);
        }

        // Read access is checked only when the object has content. An object without content can
        // be copied without READ permission.
        if (!getContentsId().isNull() && !hasPermission("READ", null)) {
            throw DfSysObjectSecurityException.newNoReadAccessException(this);
        }

        final boolean keepStorageAreas = getKeepStorageAreas(extendedArgs);
        final ISession targetSession = getTargetSession(this, extendedArgs);
        final boolean generateNewFolderIfExists = shouldGenerateNewFolderIfExists(extendedArgs);
        final ContentManager contentManager = getContentManager();
        // For a non-virtual document the field is used as is and may be null. The containment
        // steps below are then skipped.
        final ContainmentManager containmentManager =
                isVirtualDocument() ? getContainmentManager() : m_containmentManager;

        // Both prepare steps run before the transaction starts. They are not part of the
        // transactional work.
        if (contentManager != null) {
            contentManager.prepareForSaveAsNew(_shareContent, keepStorageAreas);
        }

        if (containmentManager != null) {
            containmentManager.prepareForSaveAsNew(_shareContent, keepStorageAreas);
        }

        // The copy, its content, containment and relations are saved in one transaction
        final IDfId result = (IDfId) evaluateUnderTransactionWithDeadlockRetry(
                new Functor() {
                    @Override
                    public Object evaluate() throws DfException {
                        // The copy is built inside the functor, so each evaluation works on a
                        // fresh object.
                        final ISysObject copy = makeCopyForSaveAsNew(targetSession);
                        copy.addExtendedAttributes("_NEW_FOLDER_IF_EXISTS_", 0, generateNewFolderIfExists);

                        if (contentManager != null) {
                            // Content is transferred before the first save. The content manager's
                            // saveAsNew runs only after the copy is saved.
                            contentManager.transferContentForSaveAsNew(copy, _shareContent, keepStorageAreas);
                        }

                        copy.saveInternal(false, null, null);

                        if (contentManager != null) {
                            contentManager.saveAsNew(copy, _shareContent, keepStorageAreas);
                        }

                        if (containmentManager != null) {
                            containmentManager.saveAsNew(copy, _shareContent, keepStorageAreas);
                        }

                        // Relations are copied through the source object's session, which may
                        // differ from the target session.
                        if (_copyRelations) {
                            ((ISession) DfSysObject.this.getSession()).getDocbaseApi().relationCopy(DfSysObject.this.getObjectId(), copy.getObjectId());
                        }

                        return copy.getObjectId();
                    }
                });
        return result;
    }

    protected ISysObject newObjectForSaveAsNew(final ISession targetSession) throws DfException {
        // The copy keeps the source's type name but is created in the target session.
        final ISysObject copy = (ISysObject) targetSession.newObject(getTypeName());
        return copy;
    }

    protected ISysObject makeCopyForSaveAsNew(final ISession targetSession) throws DfException {
        final ISysObject copy = newObjectForSaveAsNew(targetSession);
        copyAspects(copy);
        copyRelevantData(copy);
        copyExtendedData(copy);
        intelligentlyCopySecurity(copy);
        copy.getExtendedData().setBoolean("_SAVE_AS_NEW_", true);
        // Copying between repositories with different docbase names also needs the policy and
        // folder ids adjusted.
        if (!getObjectSession().getDocbaseName().equals(copy.getObjectSession().getDocbaseName())) {
            fixupPolicy(copy);
            fixupFolderIds(copy);
            copy.getExtendedData().setBoolean("_DIST_SAVE_AS_NEW_", true);
        }

        return copy;
    }
}
