package com.seldevia.fc.client.distributed;

import com.seldevia.fc.client.DfObjectNotFoundException;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IFolder;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfReference extends DfPersistentObject implements IReference {

    static int MAX_DEREFERENCES;

    private static String REFERENCE_DB_NAME;
    private static String REFERENCE_BY_ID;
    private static String REFERENCE_BY_NAME;
    private static String REPLICA_SOURCE;
    private static String REPLICA_MASTER;
    private static String GLOBAL_VSTAMP;

    private void updateForReplica(ISysObject sourceObject,
            ISession sessionToUse) throws DfException {
        ITypedData td;
        IDfReference mirror;

        td = getData(true);
        mirror = ReferenceFinder.getForMirrorId( //
                sourceObject.getObjectId(), //
                sessionToUse);

        // Source and master ids are written only on first save, while the global vstamp is copied
        // from the mirror on every call.
        if (isNew()) {
            td.setId(REPLICA_SOURCE, sourceObject.getObjectId());
            td.setId(REPLICA_MASTER, mirror.getReplicaMasterId());
        }
        td.setInt(GLOBAL_VSTAMP, mirror.getGlobalVStamp());
    }

    @Override
    protected void doSave(boolean keepLock, String versionLabels,
            Object[] extendedArgs) throws DfException {
        // New objects go through create, and only existing ones use the inherited save.
        if (isNew())
            create(keepLock, versionLabels, extendedArgs);
        else
            super.doSave(keepLock, versionLabels, extendedArgs);
    }

    private void validateReferenceBy() throws DfException {
        String referenceBy, referenceDby;
        IDfId referenceByid;

        referenceBy = getReferenceByName();
        referenceByid = getReferenceById();
        referenceDby = getReferenceDbName();

        // Exactly one of the name and id bindings must be set, and a name binding also needs the
        // docbase name.
        if (StringUtil.isEmptyOrNull(referenceBy) && referenceByid.isNull()) {
            throw new IllegalStateException("Either " + REFERENCE_BY_NAME
                    + " or " + REFERENCE_BY_ID + " must be set.");
        }

        if (!StringUtil.isEmptyOrNull(referenceBy) && !referenceByid.isNull()) {
            throw new IllegalStateException("Both " + REFERENCE_BY_NAME
                    + " amd " + REFERENCE_BY_ID + " may not be set.");
        }

        if (referenceByid.isNull() && StringUtil.isEmptyOrNull(referenceDby)) {
            throw new IllegalStateException("For name binding "
                    + REFERENCE_DB_NAME + " must be set.");
        }
    }

    // Binds by id when one is given, otherwise by docbase name.
    private ISession getSourceSession(IDfId objId, String docbaseName)
            throws DfException {
        ISession ss;
        if (objId.isNull())
            ss = getObjectSession().getRelatedSession(docbaseName);
        else
            ss = getObjectSession().getRelatedSession(objId);
        return ss;
    }

    private IFolder getLocalFolder() throws DfException {
        IFolder result;
        String folderName = getLocalFolderLink();

        // An empty link means no local folder, and null is returned.
        if (folderName.length() == 0)
            result = null;
        else
            result = (IFolder) getObjectSession().getFolderBySpecification(folderName);
        return result;
    }

    private ISysObject selectCurrentVersionFromName(ISession s)
            throws DfException {
        String objectName;
        ISysObject result;

        objectName = getReferenceByName();

        try {
            // A leading slash is read as a folder path, and any other name is matched against
            // object_name.
            if (objectName.startsWith("/")) { //$NON-NLS-1$
                result = (ISysObject) s.getObjectByPathEx(objectName, true);
            } else {
                String query;
                // single quotes are doubled so the name stays a DQL literal
                query = "dm_sysobject where " + "object_name = '" + objectName.replace("'", "''") //$NON-NLS-1$
                        + '\'';
                result = (ISysObject) s.getObjectByQualificationEx(query, true);
            }
        } catch (DfObjectNotFoundException abort) {
            throw DfMissingSourceByPathException.newMissingSourceByPathException(
                    objectName, s.getDocbaseName());
        }

        return result;
    }

    private ISysObject getSourceObjectForCreate(BindingCondition bindCondition)
            throws DfException {
        ISession session;
        IDfId targetId;
        ISysObject targetObject;
        int dereferences;

        targetId = getReferenceById();
        session = getSourceSession(targetId, getReferenceDbName());
        // The id's type is checked before any fetch, so a non-sysobject id fails without reading
        // the object.
        if ((!targetId.isNull())
                && (!TypeMechanics.getInstance(targetId).isSysObject()))
            throw DfReferenceLinkException
                    .newReferenceSourceNotSysobjectException(targetId, session
                            .getDocbaseName());

        // Name binding resolves the current version and takes its id, so later errors and the
        // chain check use a real id.
        if (targetId.isNull()) {
            targetObject = selectCurrentVersionFromName(session);
            targetId = targetObject.getObjectId();

        } else {
            targetObject = (ISysObject) fetchSourceObject(session, targetId);
        }

        // Label binding may move the target to another version in the same chronicle.
        if (bindCondition == BindingCondition.VERSION_LABEL)
            targetObject = fetchForVersionLabel(session, targetObject);

        dereferences = 0;
        // A target that is itself a reference is followed one step, and the mirror it resolves to
        // replaces the target, its id and its session.
        if (targetObject.isReference()) {

            // The counter starts at 0 here, so this throws only when MAX_DEREFERENCES is 0 or
            // less.
            if (dereferences++ >= MAX_DEREFERENCES) {
                throw DfReferenceLinkException
                        .newReferenceChainTooLongException(targetId);
            }

            IReference ref;
            ref = ReferenceFinder.getForReferenceObjectId(targetId, session);
            targetObject = (ISysObject) ref.dereferenceMirror(false);
            targetId = targetObject.getObjectId();
            session = targetObject.getObjectSession();
        }

        return targetObject;
    }

    private IPersistentObject fetchSourceObject(ISession s, IDfId id)
            throws DfException {
        IPersistentObject result;
        try {
            result = (IPersistentObject) s.getObject(id);
        } catch (DfObjectNotFoundException abort) {
            throw DfMissingSourceByIdException.newMissingSourceByIdException(
                    id, s.getDocbaseName());
        }
        return result;
    }

    private ISysObject fetchForVersionLabel(IDfSession s, ISysObject relative)
            throws DfException {

        ISysObject result;
        int i;
        String qual;

        // If the given version already carries the binding label it is used as is, otherwise all
        // versions of its chronicle are searched.
        i = relative.findString("r_version_label", getBindingLabel());
        if (i == -1) {
            String bindingLabel = getBindingLabel();
            StringBuffer sb = new StringBuffer();
            sb.append("dm_sysobject (all) where any r_version_label = '");
            // single quotes are doubled so the label stays a DQL literal
            sb.append(bindingLabel == null ? null : bindingLabel.replace("'", "''"));
            sb.append("' and i_chronicle_id = '");
            sb.append(relative.getString("i_chronicle_id"));
            sb.append("'");
            qual = sb.toString();
            result = (ISysObject) s.getObjectByQualification(qual);
            // No match is reported as a missing source, with the starting object id and the label.
            if (result == null)
                throw DfMissingSourceByIdException
                        .newMissingSourceByIdAndVersionException(relative
                                .getObjectId(), s.getDocbaseName(),
                                getBindingLabel());
        } else
            result = relative;

        return result;
    }
}
