package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.fulltext.impl.DfFtPersistentObjectExporter;
import com.seldevia.fc.client.fulltext.impl.DfFtUtils;
import com.seldevia.fc.client.fulltext.impl.IIndexingExporter;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContext;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import java.util.Iterator;
import java.util.Set;

/**
 * DfPersistentObject represents a Documentum server object in the actual
 * repository.
 */

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal,
        IProxyTarget, IDfRelatable, IDfAspects {
    // ////////////////////
    //
    // Fulltext Support
    //
    // ////////////////////
    final IDfFtExportContextInternal invokeCustomExportForIndexing(IDfFtExportContextInternal fullContext) throws DfException {
        IDfFtExportContextInternal exportContext = fullContext.getExportContextForCustom();
        try {
            // A failure in the subclass hook is logged and added to the context messages instead
            // of being thrown, so indexing of this object continues.
            customExportForIndexing(exportContext);
        }
        catch (DfException e) {
            // The new Throwable only captures the current stack, to report where the failure was
            // caught.
            String location = DfFtUtils.getTopLocation(new Throwable());
            String msg = "invokeCustomContext failed (" + getObjectId().getId() + "):" + location + " "
                    + e.getMessage();
            DfLogger.warn(this, msg, null, e);
            fullContext.addMessage(msg);
        }

        // Runs whether or not the custom export succeeded, so content filtering is applied even
        // after a logged failure.
        filterUnauthorizedContent(fullContext);

        return exportContext;
    }

    //
    // Transfer the content from export custom to server export.
    //
    final void importCustomExportForIndexing(IDfFtExportContextInternal fullContext,
            IDfFtExportContextInternal exportContext)
    {
        try {
            // As with the custom export, an import failure is recorded in the context and never
            // propagated to the caller.
            fullContext.importCustomContent(exportContext.getDocument(), getObjectId());
        }
        catch (DfException e) {
            String location = DfFtUtils.getTopLocation(new Throwable());
            String msg = "importCustomContext failed (" + getObjectId().getId() + "):" + location + " "
                    + e.getMessage();
            DfLogger.warn(this, msg, null, e);
            fullContext.addMessage(msg);
        }
    }

    protected void filterUnauthorizedContent(IDfFtExportContextInternal fullContext) throws DfException {
        fullContext.filterUnauthPersistentObjCont(this);
    }

    protected IIndexingExporter getIndexExporter(IDfFtExportContext fullContext) throws DfException {
        return new DfFtPersistentObjectExporter(fullContext, this);
    }

    /**
     * Hook for subclasses to add their own indexing content; the default adds nothing.
     */
    protected void customExportForIndexing(IDfFtExportContext exportContext) throws DfException {
        // default implementation do nothing.
    }

    private void attachDefaultAspects() throws DfException {
        if (!getLiteType().isLightObjectType()) {
            if (getObjectSession().getDocbase().isAspectSupported()) {
                IDfTypeInfo ti = (IDfTypeInfo) getObjectSession()
                                                                  .getTypeDescription(getTypeName(), null, null, null);
                Set<String> defaultAspectSet = ti.getDefaultAspects();
                for (String defaultAspectName : defaultAspectSet) {
                    // New objects receive every default aspect, while existing objects only
                    // receive missing ones that carry the "sync_all" category.
                    if (isNew()) {
                        attachAspect(defaultAspectName, null);
                    }
                    else {
                        if (!(isExistingAspect(defaultAspectName)) && isVirtualDefaultAspect(defaultAspectName)) {
                            // A default aspect detached earlier in the same client operation
                            // cannot be silently re-attached; this throws IllegalStateException.
                            if (getDetachCallbacks().containsKey(defaultAspectName)) {
                                throw new IllegalStateException("Cannot attach aspect [" + defaultAspectName
                                        + "] because it was previously detached during this client operation");
                            }

                            verifyCanAttach(defaultAspectName);
                            // The aspect is attached and its defaults are set before the class is
                            // rebuilt, so the rebuilt class sees the attached aspect.
                            attachAspectWithoutMarkingDirty(defaultAspectName);
                            setAspectAttrDefaultValues(defaultAspectName);

                            getObjectFactory().rebuildClassIfNeeded(this);
                            getObjectFactory().setVirtualAspectAttached(true);
                        }
                    }
                }
            }
        }
    }

    private void attachAspectWithoutMarkingDirty(String aspectName) throws DfException {
        try {
            // Attaching a virtual default aspect must not mark the object dirty; finally restores
            // the flag to true even if the attach throws.
            m_getWritableDataByMarkingDirty = false;
            getObjectFactory().attachAspect(this, aspectName);
        }
        finally {
            m_getWritableDataByMarkingDirty = true;
        }
    }

    private boolean isExistingAspect(String aspectName) throws DfException {
        boolean returnValue = false;

        IDfList aspects = getAspects();
        int size = aspects.getCount();

        String curAspectName;
        for (int i = 0; i < size; i++) {
            curAspectName = aspects.getString(i);

            // The loop does not stop at a match; the result is the same either way.
            if (aspectName.equals(curAspectName)) {
                returnValue = true;
            }
        }

        return returnValue;
    }

    private boolean isVirtualDefaultAspect(String aspectName) throws DfException {
        boolean returnValue = false;
        AspectMgr m_aspectMgr = getObjectFactory().getAspectMgr();
        AspectTypeInfo aspectTypeInfo = m_aspectMgr.getAspectTypeInfo(getObjectSession(), aspectName);
        Iterator categoryIds = aspectTypeInfo.getCategories();
        // A null category iterator counts as no categories, so the aspect is not virtual.
        while (categoryIds != null && categoryIds.hasNext()) {
            String curId = (String) categoryIds.next();
            if (curId.equals("sync_all")) {
                returnValue = true;
                break;
            }
        }
        return returnValue;
    }

    private boolean hasNonQualifiableAttrs(ISession session, String typeName) throws DfException {
        ILiteType lt = session.getLiteType(typeName);
        int attrCount = lt.getAttrCount();
        for (int i = 0; i < attrCount; i++) {
            Attribute attr = lt.getAttr(i);
            // A single non-qualifiable attribute is enough; a type with no attributes yields
            // false.
            if (!(attr.isQualifiable())) {
                return true;
            }
        }
        return false;
    }

    private void verifyCanAttach(String aspectToAttach) throws DfException {
        ISession session = getObjectSession();
        IPersistentObject obj = this;

        AspectMgr aspectMgr = getObjectFactory().getAspectMgr();
        String aspectAttrTypeName = aspectMgr.getAspectAttrDefName(session, aspectToAttach);

        // An aspect with no attribute type has nothing to store, so no property bag check is
        // needed.
        if (!(StringUtil.isEmptyOrNull(aspectAttrTypeName))) {
            IDfTypeInfo aspectDescription = (IDfTypeInfo) session.getTypeDescription(aspectAttrTypeName, null, null,
                    null);
            // Only fetch-optimized aspects or aspects with non-qualifiable attributes require a
            // property bag on the main type.
            if (aspectDescription.isFetchOptimizedAspectType() || hasNonQualifiableAttrs(session, aspectAttrTypeName)) {
                AspectTypeInfo aspectTypeInfo = aspectMgr.getAspectTypeInfo(session, aspectToAttach);
                String mainObjectType = getTypeName();
                if (getLiteType().isLightObjectType()) {
                    // For a lightweight object whose aspect data is shared, the property bag must
                    // exist on the declared parent type instead of the object's own type.
                    if (aspectTypeInfo.isDataShared()) {
                        mainObjectType = getLiteType().getDeclaredParentTypeName();
                    }
                    else {
                        mainObjectType = getTypeName();
                    }
                }
                IDfTypeInfo parentTypeInfo = (IDfTypeInfo) session.getTypeDescription(mainObjectType, null, null, null);
                if (!(parentTypeInfo.hasPropertyBag())) {
                    throw DfException.newAspectMissingPropertyBag(aspectToAttach, obj.getObjectId(), mainObjectType);
                }
            }
        }
    }

    private boolean m_getWritableDataByMarkingDirty;

}
