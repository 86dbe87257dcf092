/*
 * Works out, validates and applies the set of aspects on persistent objects for one docbase.
 * getAllAspects merges the explicit names stored in the r_aspect_name attribute with built-in
 * implicit aspects whose target types and criteria match the data. The merged set then goes
 * through getValidatedAndOrderedAspectSet, which applies the category, compatibility and dominate
 * rules and stores the result in the shared AspectInfoCache. attachAspect, detachAspect and the
 * copy and versioning policy methods only build and validate a new set; attachAspectSet is what
 * writes the explicit names back and rebuilds the object's typed data, recursing into light-object
 * children. Several methods lock on the cache, and update re-initialises it when the class cache
 * manager signals a flush for this docbase.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.DfDuplicateAspectException;
import com.seldevia.fc.client.DfNonExistentAspectException;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypeInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.cache.ClassCacheManager;
import com.seldevia.fc.client.impl.bof.compoundclass.security.IAspectSecurityPolicy;
import com.seldevia.fc.client.impl.bof.registry.IntrinsicModuleRegistry;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.AggregateTypedData;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public final class AspectMgr implements Observer {
    public AspectMgr(String docbase) {
        m_docbase = docbase;
        m_cache = new AspectInfoCache();
        m_preCustomAspectNames = null;
        m_allowDefaultAspectRemoval = false;
        // The manager is registered for flush notices only when the ClassCacheManager singleton is
        // an Observable; otherwise update is never called through this path.
        if (ClassCacheManager.getInstance() instanceof Observable)
            ((Observable) ClassCacheManager.getInstance()).addObserver(this);
    }

    /**
     * Compute and return the map of AspectTypeInfo objects associated with the DFC BOF
     * (Business Object Framework) object passed in. This map includes the explicit
     * aspects associated with the BOF object, as well as any implicit aspects.
     *
     * @return AspectTypeInfoMap
     */
    public AspectTypeInfoMap getAllAspectTypeInfoMap(IPersistentObject object) throws DfException {
        return getAllAspectTypeInfoMap(object.getObjectSession(), object.getData(false));
    }

    /**
     * Compute and return the map of AspectTypeInfo objects associated with the typed data.
     * This map includes the explicit aspects associated with the typed data, as well as any
     * implicit aspects.
     *
     * @param data the typed data whose aspects are to be retrieved
     * @return AspectTypeInfoMap
     */
    public AspectTypeInfoMap getAllAspectTypeInfoMap(ISession session, ITypedData data) throws DfException {
        // The map is built from the validated, ordered set, and it gets this manager in init so it
        // can resolve each aspect's type info itself.
        AspectSet aspects = getAllAspects(session, data);
        AspectTypeInfoMap typeInfoMap = new AspectTypeInfoMap(aspects);
        typeInfoMap.init(session, this);
        return typeInfoMap;
    }

    /**
     * Compute and return the aspects associated with the DFC BOF (Business Object
     * Framework) object passed in. This aspect set includes the explicit aspects
     * associated with the BOF object, as well as any implicit aspects.
     *
     * @return AspectSet
     */
    public AspectSet getAllAspects(IPersistentObject object) throws DfException {
        return getAllAspects(object.getObjectSession(), object.getData(false));
    }

    /**
     * Compute and return the aspects associated with the typed data. This aspect set includes
     * the explicit aspects associated with the typed data, as well as any implicit aspects.
     *
     * @param data the typed data whose aspects are to be retrieved
     * @return AspectSet
     */
    public AspectSet getAllAspects(ISession session, ITypedData data) throws DfException {
        AspectSet explicitAspects = getExplicitAspects(data);
        AspectSet implicitAspects = getImplicitAspects(data);
        // When neither source has any names, the shared empty set is returned without the
        // validation and cache lookup below.
        if (explicitAspects.size() == 0 && implicitAspects.size() == 0)
            return EMPTY_ASPECT_SET;

        // Explicit names are added first, then implicit ones, and the set is finalized before
        // validation uses its key to look it up in the cache.
        AspectSet allAspects = new AspectSet();
        allAspects.addAll(explicitAspects);
        allAspects.addAll(implicitAspects);
        allAspects.finalizeSet();

        return getValidatedAndOrderedAspectSet(session, allAspects);
    }

    /**
     * Returns a list of aspect names that are to be attached before application
     * customizations are done.
     */
    private List<String> getPrecustomizationAspects() {
        // The list is built on first use from the cache's pre-customization aspects and then
        // reused by this manager, including after update re-initialises the cache.
        if (m_preCustomAspectNames == null) {
            m_preCustomAspectNames = new ArrayList<String>(5);
            for (Iterator<AspectTypeInfo> aspects = m_cache.getPrecustomizationAspects().iterator(); aspects.hasNext(); ) {
                AspectTypeInfo precustomAspectTypeInfo = aspects.next();
                m_preCustomAspectNames.add(precustomAspectTypeInfo.getName());
            }
        }
        return m_preCustomAspectNames;
    }

    /**
     * Collects the built-in implicit aspects that apply to the type of the data
     * and whose criteria, if any, accept it.
     *
     * @return AspectSet
     */
    private AspectSet getImplicitAspects(ITypedData data) {
        Iterator<AspectTypeInfo> builtinAspectItr = m_cache.getBuiltinAspects().iterator();
        AspectSet ret = new AspectSet();
        while (builtinAspectItr.hasNext()) {
            AspectTypeInfo aspect = builtinAspectItr.next();
            // An aspect is added only if it is marked implicit and targets the data's type; a null
            // criteria accepts any data, and blank names are skipped.
            if (aspect.isImplicitAspect()
                && isAspectForType(aspect, data.getType())) {
                IAspectCriteria criteria = aspect.getCriteria();
                if (criteria == null || criteria.accept(data)) {
                    String aspectName = aspect.getName();
                    if (!StringUtil.isEmptyOrNull(aspectName))
                        ret.add(aspectName);
                }
            }
        }
        ret.finalizeSet();
        return ret;
    }

    // Reads the aspect names stored in the r_aspect_name attribute.
    private static AspectSet getExplicitAspects(ITypedData data) {
        // The attribute may not exist on the type, and its value may be missing or have zero
        // entries; each of these cases returns the shared empty set. Blank entries are skipped, so
        // a value list of ["a", "", "b"] gives {a, b}.
        Attribute extAspectAttr = data.getType().getAttrIfPresent("r_aspect_name");
        if (extAspectAttr != null) {
            int index = extAspectAttr.getIndex();
            if (!data.isMissing(index)) {
                int valueCount = data.getValueCount(index);
                if (valueCount > 0) {
                    AspectSet set = new AspectSet();
                    for (int i = 0; i < valueCount; i++) {
                        String attrValue = data.getRepeating(index, i);
                        if (!StringUtil.isEmptyOrNull(attrValue))
                            set.add(attrValue);
                    }
                    set.finalizeSet();
                    return set;
                }
            }
        }
        return EMPTY_ASPECT_SET;
    }

    /**
     * Only non-implicit names are stored on the object, because getImplicitAspects derives the
     * implicit ones again from the data. The data is still reshaped for the whole set, implicit
     * aspects included.
     */
    public void attachAspectSet(IPersistentObject source, AspectSet aspectSet) throws DfException {
        List<String> aspects = getExplicitAspects(source, aspectSet);
        source.setAspects(aspects);
        handleAspectData(source.getObjectSession(), source, aspectSet);
    }

    // Keeps only the aspects of the set that are not implicit.
    private List<String> getExplicitAspects(IPersistentObject source, AspectSet aspectSet)
        throws DfException {
        List<String> aspects = new ArrayList<String>();
        IDfSession iSession = source.getObjectSession();
        List<String> aspectNames = aspectSet.aspects();
        for (Iterator<String> itr = aspectNames.iterator(); itr.hasNext(); ) {
            String aspectName = itr.next();
            AspectTypeInfo aspectTypeInfo = m_cache.getAspectTypeInfo(iSession, aspectName);
            // Each name is looked up in the cache to read its implicit flag, so every name in the
            // set is expected to be known to the cache.
            if (!aspectTypeInfo.isImplicitAspect()) {
                aspects.add(aspectName);
            }
        }
        return aspects;
    }

    private void handleAspectData(ISession session, IPersistentObject object, AspectSet aspects)
        throws DfException {
        // The target lite type combines the object's type with each aspect's attribute definition
        // name. When it equals the current type, the data is left as it is.
        ILiteType typeWithAspect = session.getLiteType(object.getTypeName(), toAspectTypeNames(session, aspects));
        ILiteType origType = object.getLiteType();
        if (!origType.equals(typeWithAspect)) {
            ITypedData origData = object.getData(false);
            ITypedData parentData = null;
            // A light object's data hangs off its parent's data, so a parent record has to be
            // supplied for the new aggregate.
            if (object.getLiteType().isLightObjectType()) {
                IDfLightObject lobj = (IDfLightObject) object;
                // A materialized light object has its parent data copied into the parent type of
                // the new aggregate type. The grandparent is passed along only when that parent is
                // itself a light-object type.
                if (lobj.isMaterialized()) {
                    ITypedData origParentData = ((AggregateTypedData) object.getData(false)).getParentTypedData();
                    ILiteType origParentType = origParentData.getType();
                    ITypedData origGrandParentData = origParentType.isLightObjectType() ? ((AggregateTypedData) origParentData).getParentTypedData() : null;
                    ILiteType newParentType = ((AggregateLiteType) typeWithAspect).getParentType();
                    parentData = copyDataWithType(newParentType, origParentData, origGrandParentData, origParentData.getObjectId());
                } else {
                    // A light object that is not materialized uses the current data of its sharing
                    // parent, fetched through the session, with no copy.
                    IDfId parentId = lobj.getSharingParent();
                    parentData = ((IPersistentObject) session.getObject(parentId)).getData(false);
                }
            }
            // The object keeps its own id. Extended data is read before the new data is set and
            // put back afterwards, so the object ends up with the extended data it had before the
            // swap.
            ITypedData newData = copyDataWithType(typeWithAspect, origData, parentData, object.getObjectId());
            ITypedData origExtendedData = object.getExtendedData();
            object.setDataWithoutRefresh(newData);
            object.setExtendedData(origExtendedData);
            // An object that has i_sharing_type and is not itself a light object is treated as a
            // sharing parent. Each of its children is then reshaped with the same aspect set
            // through handleAspectData.
            if (object.hasAttr("i_sharing_type") && !object.getLiteType().isLightObjectType()) {
                handleLightObjectChildrenAspectData(session, origData.getObjectId(), aspects);
            }
        }
    }

    /**
     * Aggregate data is rebuilt as new aggregate data bound to the given parent data and id, and
     * the parent type's attribute name set is passed to the value copy. Plain data is rebuilt as
     * TypedData with the original's object id and no attribute set.
     */
    private ITypedData copyDataWithType(ILiteType typeWithAspect, ITypedData origData, ITypedData parentData, IDfId id) {
        ITypedData copy;
        if (origData instanceof AggregateTypedData) {
            copy = new AggregateTypedData((AggregateLiteType) typeWithAspect, parentData, id, true);
            final Set parentAttrSet = ((AggregateLiteType) copy.getType()).getParentAttributeNameSet();
            copy.copyValuesFrom(origData, parentAttrSet, true);
        } else {
            copy = new TypedData(typeWithAspect, origData.getObjectId());
            copy.copyValuesFrom(origData, null, true);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private void handleLightObjectChildrenAspectData(ISession session, IDfId parentId, AspectSet aspects)
        throws DfException {
        // Children are listed by the parent's object id and loaded one by one; handleAspectData
        // skips any child whose type already matches.
        List<IDfId> childrenIdList = session.getObjectManager().getChildrenIds(parentId);
        for (Iterator<IDfId> childrenIdListItr = childrenIdList.iterator(); childrenIdListItr.hasNext(); ) {
            IDfId childId = childrenIdListItr.next();
            IPersistentObject childObj = (IPersistentObject) session.getObject(childId);
            handleAspectData(session, childObj, aspects);
        }
    }

    /**
     * Names are mapped in the order of readOnlyAspects to their attribute definition names. A name
     * missing from the cache yields a null entry, because getAspectAttrDefName returns null for
     * it.
     */
    public List<String> toAspectTypeNames(IDfSession session, AspectSet aspects)
        throws DfException {
        List<String> baseAspects = aspects.readOnlyAspects();
        List<String> aspectTypes = new ArrayList<String>(baseAspects.size());
        AspectMgr mgr = this;
        for (Iterator<String> itr = baseAspects.iterator(); itr.hasNext(); ) {
            String aspectName = itr.next();
            aspectTypes.add(mgr.getAspectAttrDefName(session, aspectName));
        }
        return aspectTypes;
    }

    /**
     * Checks run in this order: an unknown aspect throws, then type compatibility, then the
     * attaching policies. The new set is built from all current aspects, implicit ones included.
     * For example, with {a, b} on the object, attaching c gives the validated {a, b, c}, while
     * attaching a or b throws a duplicate error. Nothing is written to the object here; the caller
     * passes the result to attachAspectSet.
     */
    public AspectSet attachAspect(IPersistentObject source, String aspect)
        throws DfException {
        AspectTypeInfo aspectTypeInfo = getAspectTypeInfo(aspect, source.getObjectSession());
        checkAspectCompatibilityWithType(aspectTypeInfo, source.getLiteType());
        checkSecurity(source, aspect, aspectTypeInfo.getAttachingPolicies());
        AspectSet aspectSet = new AspectSet();
        AspectSet allAspects = getAllAspects(source);
        for (Iterator<String> itr = allAspects.aspects().iterator(); itr.hasNext(); ) {
            String currentAspect = itr.next();
            if (currentAspect.equals(aspect))
                throw new DfDuplicateAspectException(aspect);
            aspectSet.add(currentAspect);
        }
        aspectSet.add(aspect);
        aspectSet.finalizeSet();
        return getValidatedAndOrderedAspectSet(source.getObjectSession(), aspectSet);
    }

    public AspectSet detachAspect(IPersistentObject source, String aspect)
        throws DfException {
        // Default aspects are checked before the aspect is looked up, so a protected name fails
        // with a cannot-detach error even if it is unknown.
        verifyCanDetach(source, aspect);

        AspectTypeInfo aspectTypeInfo = getAspectTypeInfo(aspect, source.getObjectSession());
        checkSecurity(source, aspect, aspectTypeInfo.getDetachingPolicies());
        boolean foundAspect = false;
        AspectSet aspectSet = new AspectSet();
        // The remaining set is built from the object's getAspects list rather than from
        // getAllAspects. Every entry equal to the aspect is dropped, and if none matched, a
        // non-existent-aspect error is thrown.
        IDfList aspects = source.getAspects();
        for (int i = 0, limit = aspects.getCount(); i < limit; i++) {
            String curAspect = aspects.getString(i);
            if (aspect.equals(curAspect))
                foundAspect = true;
            else
                aspectSet.add(curAspect);
        }
        if (foundAspect)
            aspectSet.finalizeSet();
        else {
            throw new DfNonExistentAspectException(aspect);
        }
        return getValidatedAndOrderedAspectSet(source.getObjectSession(), aspectSet);
    }

    private void verifyCanDetach(IPersistentObject source, String aspect) throws DfException {
        // Unless setAllowDefaultAspectRemoval(true) was called, the default aspects of the
        // object's type and mdmo_message_aspect cannot be detached.
        if(!m_allowDefaultAspectRemoval) {
            IDfTypeInfo ti = (IDfTypeInfo) source.getObjectSession().getTypeDescription(source.getTypeName(), null, null, null);
            Set defaultAspectNames = ti.getDefaultAspects();
            if (defaultAspectNames.contains(aspect) || aspect.equals("mdmo_message_aspect")) {
                throw DfAspectOperationException.newCannotDetachAspect(aspect);
            }
        }
    }

    /**
     * Objects with no aspects are left as they are. Otherwise the rules processor computes, under
     * the cache lock, which aspects the copy keeps; that set is validated and attached, which
     * rewrites the object's data.
     */
    public void enforceCopyPolicy(IPersistentObject newObject) throws DfException {
        AspectSet allAspects = getAllAspects(newObject);
        if (allAspects.size() > 0) {
            AspectSet newSet;
            synchronized (m_cache) {
                newSet = AspectRulesProcessor.enforceCopyPolicy(newObject.getObjectSession(), m_cache, allAspects);
            }
            attachAspectSet(newObject, getValidatedAndOrderedAspectSet(newObject.getObjectSession(), newSet));
        }
    }

    /**
     * Works like enforceCopyPolicy, but the kept set comes from the versioning policy rules.
     */
    public void enforceVersioningPolicy(IPersistentObject newObject) throws DfException {
        AspectSet allAspects = getAllAspects(newObject);
        if (allAspects.size() > 0) {
            AspectSet newSet;
            synchronized (m_cache) {
                newSet = AspectRulesProcessor.enforceVersioningPolicy(newObject.getObjectSession(), m_cache, allAspects);
            }
            attachAspectSet(newObject, getValidatedAndOrderedAspectSet(newObject.getObjectSession(), newSet));
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only notices whose argument equals this manager's docbase reset the cache. The reset
        // holds the cache lock, so it cannot run while a locked lookup or validation is in
        // progress.
        if (arg.equals(m_docbase)) {
            synchronized (m_cache) {
                m_cache.initCache();
            }
        }
    }

    /**
     * Returns null for an aspect the cache does not know, instead of throwing.
     */
    public String getAspectAttrDefName(IDfSession session, String aspectName)
        throws DfException {
        AspectTypeInfo aspectTypeInfo = m_cache.getAspectTypeInfo(session, aspectName);
        return (aspectTypeInfo != null) ? aspectTypeInfo.getAttrDefName() : null;
    }

    /**
     * Unlike the private overload further down, this version does not lock the cache and returns
     * null for an unknown aspect.
     */
    public AspectTypeInfo getAspectTypeInfo(IDfSession session, String aspectName)
        throws DfException {
        AspectTypeInfo aspectTypeInfo = m_cache.getAspectTypeInfo(session, aspectName);
        if (aspectTypeInfo != null) {
            return aspectTypeInfo;
        }
        return null;
    }

    private static void checkAspectCompatibilityWithType(AspectTypeInfo aspectInfo, ILiteType type)
        throws DfException {
        if (!isAspectForType(aspectInfo, type)) {
            throw DfAspectOperationException.makeIncompatibleAspectException(aspectInfo.getName(), type.getName());
        }
    }

    /**
     * A null target-type iterator means the aspect fits any type. Otherwise the first target name
     * that satisfies type.isTypeOf makes it match. For example, targets [dm_document, dm_folder]
     * match a type for which isTypeOf("dm_folder") is true.
     */
    public static boolean isAspectForType(AspectTypeInfo aspectInfo, ILiteType type) {
        boolean isFound = true;
        Iterator<String> targetTypeNames = aspectInfo.getTargetTypes();
        if (targetTypeNames != null) {
            isFound = false;
            while (targetTypeNames.hasNext()) {
                String targetTypeName = targetTypeNames.next();
                if (type.isTypeOf(targetTypeName)) {
                    isFound = true;
                    break;
                }
            }

        }
        return isFound;
    }

    /**
     * A null policy list means no check at all. Otherwise the first policy that passes allows the
     * operation, and running out of policies throws a security violation, so an empty list always
     * fails. For example, with policies [p1 fails, p2 passes] the method returns at p2.
     */
    private static void checkSecurity(IPersistentObject object, String aspect, ListIterator policies)
        throws DfException {
        if (policies != null) {
            for (; ; ) {
                if (!policies.hasNext()) {
                    throw DfAspectOperationException.makeSecurityViolationException(aspect);
                }
                IAspectSecurityPolicy policy = (IAspectSecurityPolicy) policies.next();
                if (policy.check(object.getObjectSession(), object)) {
                    return;
                }
            }
        }
    }

    private AspectTypeInfo getAspectTypeInfo(String aspect, ISession session)
        throws DfException {
        // Lookup happens under the cache lock, and an unknown aspect becomes an exception naming
        // the session's docbase.
        synchronized (m_cache) {
            AspectTypeInfo info = m_cache.getAspectTypeInfo(session, aspect);
            if (info == null) {
                throw DfAspectOperationException.makeUnknownAspectException(aspect, session.getDocbaseName());
            }
            return info;
        }
    }

    public AspectSet getValidatedAndOrderedAspectSet(IPersistentObject object) throws DfException {
        return getValidatedAndOrderedAspectSet(object.getObjectSession(), getAllAspects(object));
    }

    public AspectSet getValidatedAndOrderedAspectSet(ISession session, AspectSet unOrderedAspects)
        throws DfException {
        synchronized (m_cache) {
            // A set with the same key that was validated before is returned from the cache instead
            // of the argument. In that case the rule checks are skipped, and the caller may
            // receive a different instance from the one it passed.
            AspectSet aspectSet = m_cache.getKnownAspectSet(session, unOrderedAspects.key());
            if (aspectSet != null)
                return aspectSet;

            // The three rule passes run in order on the passed set itself. Then its
            // pre-customization names are set, and that same instance is registered, so later
            // lookups with an equal key return it.
            AspectRulesProcessor.checkCategoryCompatibility(session, unOrderedAspects, m_cache);
            AspectRulesProcessor.checkAspectCompatibility(session, unOrderedAspects, m_cache);
            AspectRulesProcessor.enforceDominateRules(session, unOrderedAspects, m_cache);
            unOrderedAspects.setPrecustomAspects(getApplicablePrecustomizationAspectNames(unOrderedAspects));
            m_cache.registerValidAspectSet(unOrderedAspects);
            return unOrderedAspects;
        }
    }

    /**
     * The names keep their order from readOnlyOrderedAspects and are filtered by the
     * pre-customization list. For example, ordered {x, p1, y, p2} with pre-customization names
     * {p2, p1} gives [p1, p2].
     */
    private List<String> getApplicablePrecustomizationAspectNames(AspectSet aspectSet) {
        List<String> ret = new ArrayList<String>(5);
        List<String> allApplicableAspects = aspectSet.readOnlyOrderedAspects();
        for (Iterator<String> itr = allApplicableAspects.iterator(); itr.hasNext(); ) {
            String aspectName = itr.next();
            if (getPrecustomizationAspects().contains(aspectName)) {
                ret.add(aspectName);
            }
        }
        return ret;
    }

    /**
     * Builds the type info from the arguments and adds it to the static built-in registry of
     * AspectInfoCache. Those entries are what getBuiltinAspects returns to getImplicitAspects.
     */
    public static void registerBuiltinAspectType(String aspectName,
                                                 String aspectClassName,
                                                 String attrDefName,
                                                 List<String> targetTypes,
                                                 int versioningPolicy,
                                                 int copyPolicy,
                                                 List attachingPolicies,
                                                 List detachingPolicies,
                                                 List categories,
                                                 IAspectCriteria criteria,
                                                 IAspectClassGenerator generator,
                                                 boolean isSystemAspect,
                                                 boolean isImplicitAspect,
                                                 boolean isDataShared) {
        AspectTypeInfo aspectTypeInfo = new AspectTypeInfo(aspectName,
                                                           aspectClassName,
                                                           attrDefName,
                                                           targetTypes,
                                                           versioningPolicy,
                                                           copyPolicy,
                                                           attachingPolicies,
                                                           detachingPolicies,
                                                           categories,
                                                           criteria,
                                                           generator,
                                                           isSystemAspect,
                                                           isImplicitAspect,
                                                           isDataShared);
        AspectInfoCache.registerBuiltinAspectTypeInfo(aspectTypeInfo);
    }

    /**
     * The relation between the parent and child aspect names is stored in the static built-in
     * registry next to the built-in aspect types.
     */
    public static void registerBuiltinAspectRelation(String parent, String child, int relationType) {
        AspectRelationInfo aspectRelationInfo = new AspectRelationInfo(parent, child, relationType);
        AspectInfoCache.registerBuiltinAspectRelationInfo(aspectRelationInfo);
    }

    public void setAllowDefaultAspectRemoval(boolean allowDefaultAspectRemoval) {
        m_allowDefaultAspectRemoval = allowDefaultAspectRemoval;
    }


    // State
    private final String m_docbase;

    /**
     * The cache belongs to this manager and also acts as its lock object; the synchronized blocks
     * and update all lock on it.
     */
    private final AspectInfoCache m_cache;

    /**
     * This stays null until getPrecustomizationAspects first fills it.
     */
    private List<String> m_preCustomAspectNames;

    private boolean m_allowDefaultAspectRemoval;

    /**
     * A shared, finalized empty set that both getAllAspects and the static getExplicitAspects
     * return, so callers with no aspects all get the same instance.
     */
    private static final AspectSet EMPTY_ASPECT_SET;

    static {
        // The intrinsic module registry is obtained when this class loads, so its singleton exists
        // before the empty set is built or any manager is created.
        IntrinsicModuleRegistry.getInstance();
        AspectSet emptySet = new AspectSet();
        emptySet.finalizeSet();
        EMPTY_ASPECT_SET = emptySet;
    }
}
