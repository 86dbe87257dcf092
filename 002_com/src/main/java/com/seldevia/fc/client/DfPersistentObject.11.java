package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.fulltext.impl.DfFtExportContext;
import com.seldevia.fc.client.fulltext.impl.IIndexingExporter;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.validation.AttrValidator;
import com.seldevia.fc.client.impl.validation.ObjValidator;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.impl.Relatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import java.util.Map;

/**
 * A DfPersistentObject is a persistent object backed by the
 * Content Server.
 */
@ReplicaClassInfo(helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects
{


    /**
     * Every relationship method delegates to the same Relatable, created on first use, so any
     * state it keeps carries across these calls.
     */
    public Map<String, Object> getLinkData(String relationshipName, IDfId peerObjectId, String side) throws DfException
    {
        return getRelatable().getLinkData(relationshipName, peerObjectId, side);
    }

    public IDfTypedObject getLinkDataWithType(String relationshipName, IDfId peerObjectId, String side) throws DfException
    {
        return getRelatable().getLinkDataWithType(relationshipName, peerObjectId, side);
    }

    public IDfObjectIdentity getRelated(String relationshipName, String side) throws DfException
    {
        return getRelatable().getRelated(relationshipName, side);
    }

    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String relationshipName, String side) throws DfException
    {
        return getRelatable().getAllRelated(relationshipName, side);
    }

    public boolean isRelated(String relationshipName, IDfId peerObjectId, String side) throws DfException
    {
        return getRelatable().isRelated(relationshipName, peerObjectId, side);
    }

    /**
     * If no relationship method has run yet, this creates the Relatable first.
     */
    public void applyUpdates() throws DfException
    {
        getRelatable().applyUpdates();
    }

    /**
     * Lazily creates one Relatable per object. Synchronized so that concurrent first calls share a
     * single instance instead of each building its own.
     */
    private synchronized IDfRelatable getRelatable() throws DfException
    {
        if(m_relatable == null)
            m_relatable = new Relatable(this);
        return m_relatable;
    }

    /**
     * Each call asks the session's validation manager for a new validator; none is cached here.
     */
    private AttrValidator getAttrValidator(String attrName) throws DfException
    {
        return getObjectSession().getValidationManager().createAttrValidatorWithObj(this, attrName);
    }

    private ObjValidator getObjValidator() throws DfException
    {
        return getObjectSession().getValidationManager().createObjValidatorWithObj(this);
    }

    /**
     * returns true if this object and the parameter belong to the same Docbase,
     * otherwise returns false.
     */
    protected boolean isInSameDocbase(IPersistentObject object) throws DfException
    {
        // Compares with ==, so the result depends on both sessions returning identical docbase
        // values, not merely equivalent ones.
        return getObjectSession().getDocbase() == object.getObjectSession().getDocbase();
    }
    
   /**
    * FT/PRM: Called to perform an export during full-text indexing.
    */
    @SuppressWarnings("deprecation")
    public final IDfFtExportResult exportForFtIndexing(String operation, IDfFtOptions options, IDfFtFileStoreMap fsMap, IDfFtBatchOpManager batchOpMgr) throws DfException
    {
        //disallow dirty object export
        if (isDirty())
        {
            // The dirty check runs before the argument checks, so a dirty object fails here even
            // when arguments are also null.
            throw(DfException.newCantExportDirtyObjectException(getObjectId()));
        }
        // batchOpMgr is not checked and goes to the context as given.
        if (operation == null)
        {
            throw(new NullPointerException("operation"));
        }
        if (options == null)
        {
            throw(new NullPointerException("options"));
        }
        if (fsMap == null)
        {
            throw(new NullPointerException("fSMap"));
        }

        IDfFtExportContextInternal ctx = new DfFtExportContext(getObjectSession(), operation,
            options, fsMap, batchOpMgr);
        // The root is registered before the exporter is built from the context.
        ctx.addRoot(getObjectId());
        IIndexingExporter exp = getIndexExporter(ctx);

        // Do custom export
        IDfFtExportContextInternal customCtx = invokeCustomExportForIndexing(ctx);

        // Runs after the custom export and before the custom import, and both use the same ctx.
        // The result is read only after the import step.
        exp.export(getLiteType());

        // Do custom import
        importCustomExportForIndexing(ctx, customCtx);

        return ctx.getResult();
    }

    IDfRelatable m_relatable;
}
