package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfWorkflow extends DfPersistentObject implements IPersistentObject, IAliasResolution, IDfWorkflow {

    @Override
    public IDfId addPackageEx(String startActivityName, String inputPortName, String packageName, String packageType,
            String noteText, boolean persistentNote, IDfList componentIds, IDfList componentNames, int skillLevel)
            throws DfException {

        // The server version is checked first, so an older server raises DfException 519 for
        // 5.3.SP1 even when the skill level is also negative.
        if (!isServer53SP1Above(this.getObjectSession())) {
            throw new DfException(519, "addPackageEx", "5.3.SP1", null);
        } else if (skillLevel < 0) {
            throw new IllegalArgumentException("skill level is negative");
        } else {
            return addPackageInternal(startActivityName, inputPortName, packageName, packageType, noteText,
                                      persistentNote, componentIds, componentNames, skillLevel);
        }
    }

    private IDfId addPackageInternal(String startActivityName, String inputPortName, String packageName,
            String packageType, String noteText, boolean persistentNote, IDfList componentIds, IDfList compNameList,
            int skillLevel) throws DfException {

        if (StringUtil.isEmptyOrNull(startActivityName))
            throw new IllegalArgumentException("start activity name is null or empty");
        if (StringUtil.isEmptyOrNull(inputPortName))
            throw new IllegalArgumentException("input port name is null or empty");
        if (StringUtil.isEmptyOrNull(packageName))
            throw new IllegalArgumentException("package name is null or empty");
        if (StringUtil.isEmptyOrNull(packageType))
            throw new IllegalArgumentException("package type is null or empty");

        DfWorkitem.checkComponentTypes(getObjectSession(), packageType, componentIds);

        IDfId id = getNoteId(noteText);
        // A null id list becomes an empty list, and the names derived from it are then an empty
        // list too. Type checking above still receives the caller's original value.
        if (componentIds == null)
            componentIds = new DfList(3);
        // Names are looked up only when the caller passes none. Names that are passed are sent as
        // given, with no match against the ids.
        if (compNameList == null)
            compNameList = getComponentNames(getObjectSession(), componentIds);

        return invokeAddPackageRPC(startActivityName, inputPortName, packageName, packageType, id, persistentNote,
                                   componentIds, compNameList, skillLevel);
    }

    /**
     * Protected so the package RPC can be overridden. It passes the session alias set along with
     * the workflow id.
     */
    protected IDfId invokeAddPackageRPC(String startActivityName, String inputPortName, String packageName,
            String packageType, IDfId noteId, boolean persistentNote, IDfList componentIds, IDfList compNameList,
            int skillLevel) throws DfException {
        return getDocbaseApi().wflowAddPackage(getObjectId(), startActivityName, inputPortName, packageName,
                                               packageType, noteId, persistentNote, componentIds, compNameList,
                                               skillLevel, getObjectSession().getAliasSet());
    }

    // Text that is already an object id is used as is; any other text becomes a new note.
    private IDfId getNoteId(String note) throws DfException {
        IDfSysObject object = null;
        IDfId id = DfId.DF_NULLID;
        if(note != null && note.length() > 0) {
            id = new DfId(note);
            if(!id.isObjectId()) {
                object = getObjectSession().newNote(note);
                if(object != null)
                    id = object.getObjectId();
            }
        }
        return id;
    }

    @Override
    public String resolveAlias(String scopeAlias) throws DfException {
        if (scopeAlias == null)
            throw new NullPointerException("scopeAlias");

        return getDocbaseApi().aliasSetResolveAlias(getObjectId(), scopeAlias, getObjectSession().getAliasSet());
    }

    public static IDfList getComponentNames(IDfSession session, IDfList componentsId) throws DfException {
        IDfList result;
        if (componentsId != null && componentsId.getCount() > 0) {
            int numObj = componentsId.getCount();
            IDfList objectNames = new DfList(2, numObj);
            for (int i = 0; i < numObj; i++) {
                IDfId objId = (IDfId)componentsId.get(i);
                // A null id or a null-valued id yields an empty name, so each name stays at the
                // same index as its id.
                String objName = getComponentName(session, objId);
                objectNames.appendString(objName);
            }

            result = objectNames;
        } else {
            result = new DfList(2, 0);
        }
        return result;
    }

    public static String getComponentName(IDfSession session, IDfId compId) throws DfException {
        String result = "";
        if (compId != null && !compId.isNull()) {
            DfQuery nameQry = new DfQuery();
            nameQry.setDQL(buildComponentNameQry(compId));
            IDfCollection col = null;
            try {
                // Components from another docbase need a docbase scoped query.
                long objdbid = compId.getNumericDocbaseId();
                // The session docbase id is parsed as a decimal number to compare with the numeric
                // docbase part of the component id.
                long sessdbid = Long.parseLong(session.getDocbaseId(), 10);
                if (objdbid == sessdbid)
                    col = nameQry.execute(session, 0);
                else
                    col = nameQry.executeDocbaseScopedQuery(session, compId, 0);
                // Only the first row's object_name is used. With no row the name stays empty.
                if (col != null && col.next())
                    result = col.getString("object_name");
            }
            finally {
                // Closing in finally releases the collection even when the query or the read
                // throws.
                if (col != null)
                    col.close();
            }
        }
        return result;
    }

}
