package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * The replica helper, extras interface and template are named by string, so renaming or moving
 * those classes is not caught at compile time.
 */
@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal,
        IDfSysObjectRetention {

    /*
     * Additional non-interface methods
     */
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfId doAppendPart(final IDfId componentID, final String versionLabel, final boolean useNodeVerLabel,
            final boolean followAssembly, final int copyChild, final String containType, final String containDesc,
            final Object[] extendedArgs) throws DfException {
        // The returned id is that of the object produced by the containment manager's append, not
        // the component id passed in.
        return getContainmentManager().appendPart(componentID, versionLabel, useNodeVerLabel,
                followAssembly, copyChild, containType, containDesc).getObjectId();
    }

    @Override
    public IDfId appendPartEx(final IDfId componentID, final String versionLabel, final boolean useNodeVerLabel,
            final boolean followAssembly, final int copyChild, final String containType, final String containDesc)
            throws DfException {
        // The public append funnels through doAppendPart so the ALWAYS redirect marking on it
        // covers this path too; no extended arguments are supplied.
        return doAppendPart(componentID, versionLabel, useNodeVerLabel, followAssembly, copyChild, containType,
                containDesc, null);
    }

    @Override
    public IDfId insertPart(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo,
            boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild) throws DfException {
        // Inserting without a containment type or description passes null for both and otherwise
        // behaves like insertPartEx.
        return insertPartEx(componentId, versionLabel, beforeContainmentId, orderNo, orderNoFlag, useNodeVerLabel,
                followAssembly, copyChild, null, null);
    }

    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected IDfId doInsertPart(final IDfId componentID, final String versionLabel, final IDfId beforeContainmentId,
            final double orderNo, final boolean orderNoFlag, final boolean useNodeVerLabel,
            final boolean followAssembly, final int copyChild, final String containType, final String containDesc,
            final Object[] extendedArgs) throws DfException {
        // orderNo and orderNoFlag are passed through unchanged, and the containment object's id is
        // returned.
        return getContainmentManager().insertPart(componentID, versionLabel, beforeContainmentId,
                orderNo, orderNoFlag, useNodeVerLabel, followAssembly, copyChild, containType, containDesc)
                .getObjectId();
    }

    @Override
    public IDfId insertPartEx(final IDfId componentID, final String versionLabel, final IDfId beforeContainmentId,
            final double orderNo, final boolean orderNoFlag, final boolean useNodeVerLabel,
            final boolean followAssembly, final int copyChild, final String containType, final String containDesc)
            throws DfException {
        return doInsertPart(componentID, versionLabel, beforeContainmentId, orderNo, orderNoFlag, useNodeVerLabel,
                followAssembly, copyChild, containType, containDesc, null);
    }

    @Override
    public void removePart(final IDfId containmentId, final double orderNo, final boolean orderNoFlag)
            throws DfException {
        // The shared NO_ARGS constant is passed as the extended arguments here, where the append
        // and insert paths pass null.
        doRemovePart(containmentId, orderNo, orderNoFlag, NO_ARGS);
    }

}
