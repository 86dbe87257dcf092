/*
 * Chooses a storage area for a content object from the storage allocation policy attached to its
 * parent SysObject's type. determineStoreFromStoragePolicy finds the content's page and page
 * modifier in that parent and wraps them, with format and size, in a DfContentInfo. It passes that
 * to determineStoreFromPolicy, which gets the policy through getStoragePolicy, asks
 * evaluateStoragePolicy for a store name and resolves that name through the docbase store manager.
 * The policy lookup runs at most once per helper and is cached, and evaluateStoragePolicy reads
 * that cached policy, so it must run after getStoragePolicy.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.IDfStorageAllocationPolicy;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.IType;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.storagepolicy.IDfStorageAllocationPolicyInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;

/**
 * 根据 ssa(dm_ssa_policy) 规则对象为内容选择储存区
 * ssa 规则未设置时返回 false 采用默认储存区位置
 */
public class StoragePolicyHelper 
{
	/**
     * Constructor: 创建 SSA 规则 Helper
     *
     * @param parent A SysObject of a type that may have policies
     */
    public StoragePolicyHelper(ISysObject parent)
    {
        m_storagePolicy = null;
        m_alreadyCheckedStoragePolicy = false;

        m_parent = parent;
    }

    /**
     * Returns null when no policy applies or when the policy's evaluator yields no store name;
     * otherwise the name is resolved with the parent's session.
     */
    public IStore determineStoreFromPolicy(DfContentInfo contentInfo) throws DfException {
        IDfStorageAllocationPolicy sp = getStoragePolicy(m_parent);
        IStore theStore;

        if (sp == null) {
            theStore = null;
        } else {
            // Must follow getStoragePolicy, which fills m_storagePolicy that evaluateStoragePolicy
            // reads.
            String theStoreName = evaluateStoragePolicy(contentInfo);
            if (theStoreName == null) {
                theStore = null;
            } else {
                ISession session = m_parent.getObjectSession();
                theStore = session.getDocbase().getStoreManager().getStore(theStoreName, session);
            }
        }
        return theStore;
    }

    /**
     *	根据对象 SSA 规则为 content 选定储存区
     * @param content IContent
     * @return 是否由 SSA 规则选定了储存区
     * @throws DfException
     */
    boolean determineStoreFromStoragePolicy(IContent content) throws DfException 
    {
        // Ends true only when the policy chose a store; every early exit leaves it false so the
        // default store is kept.
        boolean rc;
        int page = -1;
        String pageModifier = null;

        if (null == getStoragePolicy(m_parent)) {
            rc = false;
        } else if (content.getIsExplicitStoreRequestedForRendition()) {
        	//使用用户在 API 直接设定的储存区，不再启用SSA规则
            rc = false;
        } else {
            // Rendition 0 is the primary content; only for it does a user-chosen storage type on
            // the parent override the policy.
            boolean isPrimaryContent = content.getRendition() == 0;

            if (isPrimaryContent && m_parent.isStorageTypeModifiedByUser()) {
                //用户已修改储存区时不启用SSA规则
            	rc = false;
            } else if (content.getExtendedData().hasAttr("BATCH_FLAG")
                    && content.getExtendedData().getBoolean("BATCH_FLAG")) {
                // short circuit - we should already have the right store
                rc = false;
            } else {
                //查找内容在当前父对象中的页码
                for (int i = content.getParentCount() - 1; i >= 0; i--) {
                    // Scans every parent link, so a content linked to this parent twice is
                    // detected rather than silently using the first match.
                    if (m_parent.getObjectId().equals(content.getParentId(i))) {
                        // A page already found means a second link to the same parent, which gives
                        // no single page to evaluate.
                        if (page != -1) {
                            throw new IllegalStateException(
                                    "determineStoreFromStoragePolicy called for content that is linked to a parent more than once " +
                                            content.getObjectId().getId());
                        }
                        page = content.getPage(i);
                        pageModifier = content.getPageModifier(i);
                    }
                }

                // -1 is still the initial value, so no link to this parent was found.
                if (page == -1) {
                    throw new IllegalStateException(
                            "determineStoreFromStoragePolicy called for content that has not been linked " +
                                    content.getObjectId().getId());
                }

                DfContentInfo contentInfo = new DfContentInfo(content.getFormat().getName(),
                        content.getContentSize(),
                        page,
                        pageModifier);
                IStore theStore = determineStoreFromPolicy(contentInfo);
                // The store is replaced only when it differs from the content's current store,
                // leaving the content unchanged when the policy picks the store it already has.
                if ((theStore != null) && (!content.getStore().getObjectId().equals(theStore.getObjectId()))) {
                    content.setStore(theStore);
                }

                if (theStore != null) {
                    // Only page 0 of the primary content writes the store name back to the
                    // parent's storage type; renditions and later pages leave the parent alone.
                    if (page == 0 && isPrimaryContent) {
                        String storeName = theStore.getName();
                        m_parent.setStorageTypeInternal(storeName);
                    }
                }
                // else we didn't modify the store, so don't save when we return
                rc = theStore != null;
            }
        }
        return rc;
    }

    /**
     * 		determineStoreFromPolicy 辅助方法
     * 		判断是否已经查找过ssa规则
     *      否:
     *        判断当前对象是否为ssa本身,是返回null
     *        判断当前对象是否为副本,是返回null
     *        判断ssa是否关闭（设定）,是返回null
     *        通过当前对象的类型 获取并储存关联 ssa 规则并返回
     *      是: 返回 当前已储存ssa
     *       
     * @param parent
     * @return 关联的 ssa 规则, 无规则时为 null
     * @throws DfException
     */
    private IDfStorageAllocationPolicy getStoragePolicy(ISysObject parent) throws DfException 
    {        
    	// The result is cached even when it is null, so a later change to preferences or to the
    	// type's policy is not seen by this helper.
    	if (!m_alreadyCheckedStoragePolicy) {
            // Don't check again if we check once but decide that no policy applies
            m_alreadyCheckedStoragePolicy = true;

            // A policy object itself never gets a policy applied to its own content.
            if (parent.getTypeName().equals("dm_ssa_policy")) {
                // No policy for a policy object.
                m_storagePolicy = null;
            } else if (parent.isReplica()) {
                // No policy for replicas
                m_storagePolicy = null;
            } else if (DfPreferences.access().getStoragePolicyEnabled() == false) {
                // A warning is logged each time a new helper finds the engine disabled.
                DfLogger.warn(this, "Storage policy engine is disabled in DFC preferences.", null, null);
                m_storagePolicy = null;
            } else {
                // The policy comes from the parent's type, so all objects of one type share it.
                m_storagePolicy = ((IType) (parent.getType())).getStorageAllocationPolicy();
            }
        }
        return m_storagePolicy; // null means no policy to use.
    }
    
    
    /**
     *     	determineStoreFromPolicy 辅助方法
     *      通过当前 ssa 规则对象，当前 父文档  计算目标储存区名称并返回
     *      
     * @param contentInfo
     * @return 目标储存区名称
     * @throws DfException
     */
    private String evaluateStoragePolicy(DfContentInfo contentInfo) throws DfException 
    {
        String storeName = null;

        // The message is built only when info logging is on, so the string work is skipped
        // otherwise.
        if (DfLogger.isInfoEnabled(this)) {
            StringBuffer msg = new StringBuffer(256);
            msg.append("Using storage policy \"");
            msg.append(m_storagePolicy.getObjectName());
            msg.append("\" (");
            msg.append(m_storagePolicy.getObjectId().getId());
            msg.append(") for content at page ");
            msg.append(contentInfo.getContentPageNumber());
            msg.append(" in ");
            msg.append(contentInfo.getContentFormat());
            msg.append(" format belonging to object \"");
            msg.append(m_parent.getObjectName());
            msg.append("\" (");
            msg.append(m_parent.getObjectId().getId());
            msg.append(").");

            DfLogger.info(this, msg.toString(), null, null);
        }

        ISession session = m_parent.getObjectSession();
        // Assumes the policy also implements the internal interface; the evaluator gets the
        // parent, the content info and the session, with null as the last argument.
        storeName = ((IDfStorageAllocationPolicyInternal) m_storagePolicy).getStorageRuleEvaluator()
                                                                          .evaluate(m_parent, contentInfo, session, null);

        return storeName;
    }
    /**
     * Tells "not checked yet" apart from "checked, no policy", since m_storagePolicy is null in
     * both cases.
     */
    private boolean m_alreadyCheckedStoragePolicy=false;
    private IDfStorageAllocationPolicy m_storagePolicy;
    /**
     * Supplies the session, type and identity used for policy lookup, evaluation and store
     * resolution.
     */
    private final ISysObject m_parent; // SysObject being persisted

}
