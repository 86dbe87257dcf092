/*
 * Maps generic relationship calls onto virtual documents: a parent sysobject holds its children as
 * containment entries, which it reads with getContainId and changes with appendPart and
 * removePart. Every public method takes an outbound flag. When the flag is true, fromId is the
 * virtual document and the other identity is the child; when it is false, the roles swap and the
 * child's chronicle id is read from the object at fromId. Changes go through the private link and
 * unlink helpers, which return a DeferredUpdates holding the altered document instead of saving
 * it. Reads either walk the document's containment ids or run DQL against DMR_CONTAINMENT, built
 * by the two query-string helpers.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.DfRelationshipException;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.client.relationship.internal.ITypedObjectMapConverter;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Has no instance fields; the only state is the static version-identity factory, the
 * typed-object/map converter and a DQL fragment, shared by every instance.
 */
public final class VirtualDocumentRelationship
        implements IRelationship {
    public VirtualDocumentRelationship() {

    }

    /**
     * Reduces both sides to a document id, a child chronicle id and a child label, then calls
     * link. An outbound version identity supplies its chronicle id and label with no resolve. Any
     * other outbound identity is resolved, must load as a sysobject and is bound by chronicle id
     * with an empty label. Inbound, the object at fromId becomes a part appended to the document
     * at toId, also with an empty label.
     */
    @Override
    public IDeferredUpdates relate(IDfSession session, boolean outbound,
                                   IDfId fromId, IDfObjectIdentity toId, Map<String, Object> linkData)
            throws DfException {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert toId != null;

        IDeferredUpdates link;
        if (outbound) // a to b
        {
            if (toId instanceof IDfVersionIdentity) {
                link = link(session,
                        fromId,
                        ((IDfVersionIdentity) toId).getChronicleId(),
                        ((IDfVersionIdentity) toId).getVersionLabel(),
                        linkData);
            } else {
                // Resolved against the session before getObject loads it, and only a sysobject has
                // a chronicle id to bind.
                toId.resolve(session);
                IDfPersistentObject persistentObject = session.getObject(toId);
                if (persistentObject instanceof IDfSysObject == false)
                    throw DfRelationshipExceptions.notASysObject(toId);
                link = link(session, fromId, ((IDfSysObject) persistentObject).getChronicleId(),
                        StringUtil.EMPTY_STRING, linkData);

            }
        } else // b to a
        {
            toId.resolve(session);
            // No type check on this branch: a fromId that is not a sysobject fails with a
            // ClassCastException rather than notASysObject.
            IDfSysObject parent = (IDfSysObject) session.getObject(fromId);

            link = link(session,
                    toId,
                    parent.getChronicleId(),
                    StringUtil.EMPTY_STRING,
                    linkData);
        }

        return link;
    }

    /**
     * Uses the same three cases as relate to pick the document, the chronicle id and the label,
     * then lets unlink remove at most one matching part.
     */
    @Override
    public IDeferredUpdates unrelate(IDfSession session, boolean outbound,
                                     IDfId fromId, IDfObjectIdentity toId)
            throws DfException {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert toId != null;

        IDeferredUpdates unlink;
        if (outbound) // a to b
        {
            if (toId instanceof IDfVersionIdentity) {
                unlink = unlink(session,
                        fromId,
                        ((IDfVersionIdentity) toId).getChronicleId(),
                        ((IDfVersionIdentity) toId).getVersionLabel());
            } else {
                toId.resolve(session);
                IDfPersistentObject persistentObject = session.getObject(toId);
                if (persistentObject instanceof IDfSysObject == false)
                    throw DfRelationshipExceptions.notASysObject(toId);
                unlink = unlink(session, fromId, ((IDfSysObject) persistentObject).getChronicleId(),
                        StringUtil.EMPTY_STRING);

            }
        } else // b to a
        {
            toId.resolve(session);
            IDfSysObject parent = (IDfSysObject) session.getObject(fromId);

            unlink = unlink(session,
                    toId,
                    parent.getChronicleId(),
                    StringUtil.EMPTY_STRING);
        }

        return unlink;
    }

    /**
     * @see IRelationship#unrelateAll(IDfSession, boolean, IDfId)
     */
    @Override
    public IDeferredUpdates unrelateAll(IDfSession session, boolean outbound, IDfId fromId)
            throws DfException {
        // Outbound removes the parts of the document at fromId. Inbound finds each containment, in
        // any document, that points at fromId's chronicle under one of its labels, and unlinks it.
        // The outbound result is an empty DeferredUpdates when fromId is not a virtual document.
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();

        DeferredUpdates retval;
        if (outbound) {
            if (session.getObject(fromId) instanceof IDfSysObject == false)
                throw DfRelationshipExceptions.notASysObject(fromId);

            IDfSysObject vdm = (IDfSysObject) session.getObject(fromId);
            DeferredUpdates updates = new DeferredUpdates();
            if (vdm.isVirtualDocument()) {
                // Runs from the last index down to 1, so each removal happens at or after the
                // indexes still to be read; entry 0 is kept, as in the other scans here, which
                // start at 1. For a count of 4, parts 3, 2 and 1 are removed.
                for (int i = vdm.getContainIdCount() - 1; i > 0; i--) {
                    vdm.removePart(vdm.getContainId(i), 0, false);
                }
                // A single save entry covers all removals on this document.
                updates.save(vdm);
            }
            retval = updates;
        } else {
            DeferredUpdates updates = new DeferredUpdates();
            IDfSysObject parent = (IDfSysObject) session.getObject(fromId);
            List<String> allVersionLabels = new ArrayList<>();
            // Gathers every version label of fromId, so the query matches containments bound to
            // any of them, not only to the current one.
            for (int i = 0; i < parent.getValueCount(DfDocbaseConstants.R_VERSION_LABEL); i++) {
                allVersionLabels.add(parent.getRepeatingString(DfDocbaseConstants.R_VERSION_LABEL, i));
            }

            IDfQuery query = new DfQuery(makeContainmentQueryString(parent.getChronicleId(), allVersionLabels));
            IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);

            try {
                while (collection.next()) {
                    // Each row names its own parent, so the result can span many documents; each
                    // unlink returns its own deferred save, merged here by add.
                    updates.add(unlink(session,
                            collection.getId(DfDocbaseConstants.PARENT_ID),
                            collection.getId(DfDocbaseConstants.COMPONENT_ID),
                            collection.getString(DfDocbaseConstants.VERSION_LABEL)));
                }
            } finally {
                // Closed in finally so the collection is released even when an unlink throws.
                collection.close();
            }

            retval = updates;
        }

        return retval;
    }

    /**
     * @see IRelationship#getLinkData(IDfSession, boolean, IDfId, IDfObjectIdentity)
     */
    @Override
    public Map<String, Object> getLinkData(IDfSession session, boolean outbound,
                                           IDfId fromId, IDfObjectIdentity toId)
            throws DfException {
        Map<String, Object> linkData;
        // A null result means no containment links the two sides, which becomes an immutable empty
        // map; otherwise the converter copies the containment's attributes into a new map.
        IDfTypedObject linkDataObj = getLinkDataWithType(session, outbound, fromId, toId);
        if (linkDataObj != null)
            linkData = converter.copyToMap(linkDataObj);
        else {
            linkData = Collections.emptyMap();
        }
        return linkData;
    }

    /**
     * @see IRelationship#getLinkDataWithType(IDfSession, boolean, IDfId, IDfObjectIdentity)
     */
    @Override
    public IDfTypedObject getLinkDataWithType(IDfSession session, boolean outbound,
                                              IDfId fromId, IDfObjectIdentity toId)
            throws DfException {
        // Picks the document, chronicle id and label as relate does, then returns the single
        // matching containment object, or null when none matches.
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert toId != null;

        IDfTypedObject linkDataType;
        if (outbound) // a to b
        {
            if (toId instanceof IDfVersionIdentity) {
                linkDataType = getLinkDataType(session, fromId,
                        ((IDfVersionIdentity) toId).getChronicleId(),
                        ((IDfVersionIdentity) toId).getVersionLabel());
            } else {
                toId.resolve(session);
                IDfPersistentObject persistentObject = session.getObject(toId);
                // Unlike relate, there is no sysobject check here, so a non-sysobject ends in a
                // ClassCastException.
                linkDataType = getLinkDataType(session, fromId, ((IDfSysObject) persistentObject).getChronicleId(),
                        StringUtil.EMPTY_STRING);
            }
        } else // b to a
        {
            toId.resolve(session);
            IDfSysObject parent = (IDfSysObject) session.getObject(fromId);

            // The empty label is not null, so the query adds a VERSION_LABEL='' condition and
            // matches only unlabelled containments.
            linkDataType = getLinkDataType(session,
                    toId,
                    parent.getChronicleId(),
                    StringUtil.EMPTY_STRING);
        }

        return linkDataType;
    }

    /**
     * @see IRelationship#getAllRelated(IDfSession, boolean, IDfId)
     */
    @Override
    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean outbound, IDfId fromId)
            throws DfException {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        // The sysobject check on fromId runs for both directions before any work is done.
        if (session.getObject(fromId) instanceof IDfSysObject == false)
            throw DfRelationshipExceptions.notASysObject(fromId);

        IDfResourceIterator<IDfObjectIdentity> retval;
        if (outbound) {
            IDfSysObject vdm = (IDfSysObject) session.getObject(fromId);
            List<IDfObjectIdentity> ids = new ArrayList<>();
            // Builds one version identity per part from index 1 up. An unlabelled part is resolved
            // as its CURRENT version, and its label is then reset to empty, so callers still see
            // it as unbound. Parts that resolve to the null id are dropped.
            for (int i = 1; i < vdm.getContainIdCount(); i++) {
                IDfContainment containment = (IDfContainment) session.getObject(vdm.getContainId(i));
                IDfVersionIdentity childObject = smartClientX.getVersionIdentity(containment.getComponentId(),
                        StringUtil.emptyToNull(containment.getVersionLabel()));
                // emptyToNull turns an empty stored label into null, so both empty and null reach
                // this branch.
                if (childObject.getVersionLabel() == null) {
                    childObject.setVersionLabel(DfDocbaseConstants.CURRENT);
                }
                childObject.resolve(session);
                if (StringUtil.emptyToNull(containment.getVersionLabel()) == null) {
                    childObject.setVersionLabel(StringUtil.EMPTY_STRING);
                }

                if (childObject.getId().equals(DfId.DF_NULLID.getId()) == false)
                    ids.add(childObject);
            }
            // The list is fully built before the iterator is returned, so no repository access
            // happens while iterating.
            retval = new IteratorBasedIdIterator(ids.iterator());
        } else {
            IDfSysObject parent = (IDfSysObject) session.getObject(fromId);
            List<String> allVersionLabels = new ArrayList<>();
            for (int i = 0; i < parent.getValueCount(DfDocbaseConstants.R_VERSION_LABEL); i++) {
                allVersionLabels.add(parent.getRepeatingString(DfDocbaseConstants.R_VERSION_LABEL, i));
            }

            IDfQuery query = new DfQuery(makeContainmentQueryString(parent.getChronicleId(), allVersionLabels));
            IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
            // The open collection is handed to the iterator and is not closed here, so releasing
            // it falls to the iterator or its user.
            retval =
                    new DmrContainmentCollectionBasedIdIterator(collection);
        }
        return retval;
    }

    @Override
    public boolean isRelated(IDfSession session, boolean outbound, IDfId fromId,
                             IDfObjectIdentity candidateId)
            throws DfException {
        // check params
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert candidateId != null;

        // if outbound == true the "fromId" value must be object. If outbound == false
        // the "candidateId" value must be an object.
        // If the "candidateId" value is not the version specification should not
        // exist in the vdm object.
        if (outbound == true) {
            // An outbound candidate is resolved and type-checked unless it is a version identity
            // with an empty or null label; that kind is left unresolved and is later compared by
            // specification alone.
            if (!(candidateId instanceof IDfVersionIdentity) ||
                    !(StringUtil.isEmptyOrNull
                            (((IDfVersionIdentity) candidateId).getVersionLabel()))) {
                candidateId.resolve(session);
                if (session.getObject(candidateId) instanceof IDfSysObject == false)
                    throw DfRelationshipExceptions.notASysObject(candidateId);
            }
        } else {
            candidateId.resolve(session);
        }
        // The fromId check runs in both directions, after the candidate has been resolved.
        if (session.getObject(fromId) instanceof IDfSysObject == false)
            throw DfRelationshipExceptions.notASysObject(fromId);

        // weed out the owner from the candidate in the relationship
        IDfId vdmId = getVdmId(fromId, candidateId, outbound);
        // Outbound gives vdmId = fromId and target = candidate; inbound gives vdmId = candidate
        // and target = fromId.
        IDfId targetId = (vdmId.equals(fromId)) ? candidateId : fromId;

        // go grab the vdm to start scanning thru it it
        IDfSysObject vdm = (IDfSysObject) session.getObject(vdmId);
        boolean reported = false;
        // A document that is not virtual returns false without scanning.
        if (vdm.isVirtualDocument()) {
            for (int i = 1; i < vdm.getContainIdCount(); i++) {
                IDfContainment containment = (IDfContainment) session.getObject(vdm.getContainId(i));
                IDfVersionIdentity childObject = smartClientX.getVersionIdentity(containment.getComponentId(),
                        StringUtil.emptyToNull(containment.getVersionLabel()));
                // handle the case of fully specified version use case.
                // note that version label is normalized to empty string
                if (targetId instanceof IDfVersionIdentity) {
                    // Compares specifications, meaning chronicle id and label. A child with a null
                    // label is retried with an empty label, so an unbound part matches a target
                    // whose label was given as empty.
                    if (childObject.equalSpecification(targetId)) {
                        reported = true;
                        break;
                    } else if (childObject.getVersionLabel() == null) {
                        childObject.setVersionLabel(StringUtil.EMPTY_STRING);
                        if (childObject.equalSpecification(targetId)) {
                            reported = true;
                            break;
                        }
                    }
                }
                // otherwise use equals()
                else {
                    // Other targets are compared as concrete objects: an unbound child is taken as
                    // its CURRENT version, resolved, and then tested with equals.
                    if (childObject.getVersionLabel() == null) {
                        childObject.setVersionLabel(DfDocbaseConstants.CURRENT);
                    }
                    childObject.resolve(session);
                    if (childObject.equals(targetId)) {
                        reported = true;
                        break;
                    }
                }
            }
        }
        return reported;
    }

    @Override
    public boolean willBeModified(IDfSession session, boolean source)
            throws DfException {
        // Only the side passed as source is reported as modified; the other side never is.
        return source;
    }

    // create link
    private IDeferredUpdates link(IDfSession session,
                                  IDfId fromId, IDfId peerChronicleId, String peerVersion,
                                  Map<String, Object> linkData)
            throws DfException {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert peerChronicleId != null;
        assert !peerChronicleId.isNull();

        // Checked before the cast, so a non-sysobject fromId raises notASysObject.
        if (session.getObject(fromId) instanceof IDfSysObject == false)
            throw DfRelationshipExceptions.notASysObject(fromId);
        IDfSysObject vdm = (IDfSysObject) session.getObject(fromId);
        // check to make sure that what is specified in link data is appropriate for virtual document instance
        validateLinkDataKeys(linkData);      // if it is not appropriate then an exception is thrown.
        // append the part using DFC so that VDM framework does apropriate processing
        IDfId containmentId = vdm.appendPart(peerChronicleId, peerVersion, false, false, 0);
        // if other attributes were specified then copy them onto the new containment object
        if (linkData != null) {
            // Copies the validated keys onto the new containment itself, not onto the document.
            converter.copyFromMap(session.getObject(containmentId),
                    linkData);
        }
        // The document is not saved here; it is handed to a new DeferredUpdates for the caller to
        // apply.
        return new DeferredUpdates().save(vdm);
    }

    // check link data keys for use_node_ver_label, follow_assembly and copy_child
    // throw an exception for any other key
    private void validateLinkDataKeys(Map<String, Object> linkData)
            throws DfRelationshipException {
        // A null or empty map passes. The first key that is not one of the three constants throws,
        // with that key in the exception; keys are compared case-sensitively.
        if (linkData != null && linkData.size() > 0) {
            for (String key : linkData.keySet()) {
                if ((key.equals(DfDocbaseConstants.USE_NODE_VER_LABEL) == false) &&
                        (key.equals(DfDocbaseConstants.FOLLOW_ASSEMBLY) == false) &&
                        (key.equals(DfDocbaseConstants.COPY_CHILD) == false)) {
                    throw DfRelationshipExceptions.relationshipInappropriateLinkDataAttribute("virtual_document", key);
                }
            }
        }
    }

    // delete the link
    private IDeferredUpdates unlink(IDfSession session, IDfId fromId, IDfId peerChronicleId, String peerVersion)
            throws DfException {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert peerChronicleId != null;
        assert !peerChronicleId.isNull();

        if (session.getObject(fromId) instanceof IDfSysObject == false)
            throw DfRelationshipExceptions.notASysObject(fromId);
        IDfSysObject vdm = (IDfSysObject) session.getObject(fromId);
        // unlink throws for a document that is not virtual, whereas outbound unrelateAll skips
        // such a document.
        if (vdm.isVirtualDocument() == false)
            throw DfRelationshipExceptions.notAVDM(fromId);

        // Scans down from the last part and stops at the first match, so if a child is bound twice
        // under the same label, only the higher-index entry is removed. Index 0 is never examined.
        for (int i = vdm.getContainIdCount() - 1; i > 0; i--) {
            IDfContainment containment = (IDfContainment) session.getObject(vdm.getContainId(i));
            if (containment.getComponentId().equals(peerChronicleId)) {
                // An empty or null peerVersion matches only unlabelled parts. For example, ""
                // removes a part whose label is "" or null, but not one bound to "1.0"; otherwise
                // the label must match exactly.
                if (StringUtil.isEmptyOrNull(peerVersion)) {
                    if (StringUtil.emptyToNull(containment.getVersionLabel()) == null) {
                        vdm.removePart(vdm.getContainId(i),
                                0,
                                false);
                        break;
                    }
                } else {
                    if (peerVersion.equals(StringUtil.emptyToNull(containment.getVersionLabel()))) {
                        vdm.removePart(vdm.getContainId(i),
                                0,
                                false);
                        break;
                    }
                }
            }
        }

        // Returns a save even when nothing matched, so the caller gets an update entry every time.
        return new DeferredUpdates().save(vdm);
    }

    /**
     * Returns the id of the virtual document side of the relationship:
     * the from id for outbound, otherwise the to id.
     */
    private IDfId getVdmId(IDfId fromId, IDfId toId, boolean outbound) {
        assert fromId != null;
        assert !fromId.isNull();
        // Used by isRelated to decide which side owns the containment list.
        return (outbound) ? fromId : toId;
    }

    /**
     * With labels "1.0" and CURRENT, the where clause requires COMPONENT_ID to equal the chronicle
     * id, VERSION_LABEL to be '1.0', the CURRENT value or IS NULLSTRING, and ORDER_NO to differ
     * from '0.0'.
     */
    private String makeContainmentQueryString(IDfId componentChronicleId, List<String> versionLabels) {
        assert componentChronicleId != null;
        assert !componentChronicleId.isNull();
        StringBuffer tmpStr = new StringBuffer();
        tmpStr.append("select ").append(DfDocbaseConstants.PARENT_ID)
                .append(",").append(DfDocbaseConstants.COMPONENT_ID)
                .append(",").append(DfDocbaseConstants.VERSION_LABEL);
        tmpStr.append(" from ").append(DfDocbaseConstants.DMR_CONTAINMENT);
        tmpStr.append(" where ");
        tmpStr.append(DfDocbaseConstants.COMPONENT_ID).append("='").append(componentChronicleId.getId()).append("'");
        tmpStr.append(" and (");
        // anded is false only for the first label, so " or " goes between terms and never before
        // the first.
        boolean anded = false;
        for (String versionLabel : versionLabels) {
            if (anded)
                tmpStr.append(" or ");
            // quotes in the label are doubled to keep the DQL literal intact
            tmpStr.append(DfDocbaseConstants.VERSION_LABEL).append("='")
                    .append(versionLabel == null ? null : versionLabel.replace("'", "''")).append("'");
            // Matches unlabelled containments together with CURRENT, in line with getAllRelated
            // and isRelated, which treat an unlabelled part as bound to CURRENT.
            if (DfDocbaseConstants.CURRENT.equals(versionLabel)) {
                tmpStr.append(" or ").append(DfDocbaseConstants.VERSION_LABEL).append(DQL_PREDICATE_NULLSTRING);
            }
            anded = true;
        }
        tmpStr.append(")");
        // Rows whose ORDER_NO is '0.0' are excluded from every query built here.
        tmpStr.append(" and ").append(DfDocbaseConstants.ORDER_NO).append(" != '0.0' ");
        return tmpStr.toString();
    }

    private IDfTypedObject getLinkDataType(IDfSession session, IDfId fromId,
                                           IDfId peerChronicleId, String peerVersion)
            throws DfException {
        assert session != null;
        assert fromId != null;
        assert !fromId.isNull();
        assert peerChronicleId != null;
        assert !peerChronicleId.isNull();

        IDfPersistentObject linkData;
        // A fresh query object is built for each lookup, so no query state is shared between
        // calls.
        IDfQuery query = new DfClientX().getQuery();

        query.setDQL(makeQueryString(fromId, peerChronicleId, peerVersion));

        IDfCollection collection =
                query.execute(session, IDfQuery.DF_READ_QUERY);
        try {
            // Only the first row is used; its object id is loaded as the returned containment.
            if (collection.next()) {
                linkData =
                        session.getObject(collection.getId(DfDocbaseConstants.R_OBJECT_ID));
            } else {
                linkData = null;
            }
        } finally {
            // A second next() detects surplus rows, which are only logged with both ids and not
            // returned. This call also runs when the first next() found nothing.
            if (collection.next()) {
                DfLogger.warn(this, "More than one link exists between parent_id = [{0}] and child_id = [{1}] ",
                        new String[]{fromId.getId(), peerChronicleId.getId()}, null);
            }
            collection.close();
        }
        return linkData;
    }

    /**
     * For parent P, child C and label "" the result is "select * from DMR_CONTAINMENT where
     * PARENT_ID='P' and COMPONENT_ID='C' and VERSION_LABEL=''" (constants shown by name). A null
     * childVersion drops the label test entirely.
     */
    private String makeQueryString(IDfId parentId, IDfId childId, String childVersion) {
        assert parentId != null || childId != null;

        StringBuffer tmpStr = new StringBuffer();
        tmpStr.append("select * from ");
        tmpStr.append(DfDocbaseConstants.DMR_CONTAINMENT);
        tmpStr.append(" where ");

        if (parentId != null) {
            tmpStr.append(DfDocbaseConstants.PARENT_ID).append("='").append(parentId.getId()).append("'");
        }

        if (childId != null) {
            tmpStr.append(" and ").append(DfDocbaseConstants.COMPONENT_ID).append("='").append(childId.getId()).append("'");
            // quotes in the label are doubled to keep the DQL literal intact
            if (childVersion != null)
                tmpStr.append(" and ").append(DfDocbaseConstants.VERSION_LABEL).append("='")
                        .append(childVersion.replace("'", "''")).append("'");
        }
        return tmpStr.toString();
    }

    ////////////////////////////////////////////////////////////////////////////

    private final static IDfSmartClientX smartClientX = new DfSmartClientX();
    /**
     * Used both to write link data onto a new containment and to copy a containment's attributes
     * into a map.
     */
    private final static ITypedObjectMapConverter converter = Factory.newTypedObjectMapConverter();

    /**
     * Appended after VERSION_LABEL to match containments that store no label.
     */
    private static final String DQL_PREDICATE_NULLSTRING = " IS NULLSTRING ";
}
