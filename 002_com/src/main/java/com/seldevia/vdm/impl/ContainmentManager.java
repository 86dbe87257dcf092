/*
 * Keeps a parent sysobject's containment records in memory, loaded from dmr_containment in
 * order_no order, and edits them through appendPart, the two insertPart forms, removePart and
 * updatePart. Each edit keeps three things in step: the ordered list, the id-to-containment map,
 * and the parent's link count and link high count. An order-zero self containment pointing at the
 * parent's chronicle is added before the first part and dropped with the last one. save writes new
 * or dirty entries, destroys queued removals and, when order-number gaps grew small, has the
 * server renumber and reverts the cached entries. The save-as-new and checkin hook pairs copy the
 * parts onto a new object, through one server copy call within a repository or record by record
 * across repositories.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.impl.IPersistableSysObjectPart;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The parent's link count includes the self entry, so a count of 1 means only the self containment
 * remains and 0 means none.
 */
public final class ContainmentManager implements IPersistableSysObjectPart
{
    private final IDfId m_objectId;
    /**
     * Containments taken out by removePart stay here until save destroys them; copyParts also
     * excludes them from the server-side copy.
     */
    private List<IDfContainment> m_removeContainments;
    /**
     * Kept in ascending order number, as the query returns them and the insert methods place them.
     * The insert methods never put a part at index 0.
     */
    private List<IDfContainment> m_containments;
    /**
     * Finds containments by their own object id; each add to or removal from m_containments is
     * matched here.
     */
    private HashMap<IDfId, IDfContainment> m_containIdContainmentMap;
    private ISession m_session;
    /**
     * Set when an insert met a gap of 10 or less between neighbours. save, copyParts and
     * distributedCopyParts then ask the server to renumber.
     */
    private boolean m_recomputePartOrder;
    /**
     * Spacing for appended parts: with link high count 2, the next appended part gets order number
     * 3000.
     */
    private static final double s_orderNumberIncrement = 1000.0D;
    private static final int QUERY_BUFFER_SIZE = 1024;
    private IDfSysObject m_parentObject;
    /**
     * True when assertions are disabled for this class, so the hand-written AssertionError checks
     * run only when assertions are enabled.
     */
    private static final boolean assertionsOff = !ContainmentManager.class.desiredAssertionStatus();

    public ContainmentManager(ISysObject object)
            throws DfException
    {
        // populateContainments runs last because its query needs m_objectId and m_session, and it
        // fills the list and map created here.
        m_removeContainments = null;
        m_parentObject = null;
        m_parentObject = (IDfSysObject) object;
        m_session = object.getObjectSession();
        m_containments = new LinkedList<IDfContainment>();
        m_removeContainments = new ArrayList<IDfContainment>();
        m_containIdContainmentMap = new HashMap<IDfId, IDfContainment>();
        m_recomputePartOrder = false;
        m_objectId = object.getObjectId();
        populateContainments();
    }

    private void validateInputParams(IDfSysObject parentObj,
                                    IDfId componentId,
                                    String versionLabel,
                                    String containType,
                                    String containDesc)
            throws DfException
    {
        // Parents whose id has type part 11 or 12 cannot take parts at all; this is checked before
        // the component.
        int type = parentObj.getObjectId().getTypePart();
        if (type != 11 && type != 12)
        {
            // A null or non-object component id is a caller error and raises
            // IllegalArgumentException rather than DfException.
            if (componentId != null && componentId.isObjectId())
            {
                IDfSysObject compObj = (IDfSysObject) m_session.getObject(componentId);
                // The component must already be saved. An unsaved or missing one is reported as an
                // invalid part, named by the parent's name, or by its id when the name is empty.
                if (compObj != null && !compObj.isNew())
                {
                    type = componentId.getTypePart();
                    if (type != 11 && type != 12 && type != 23)
                    {
                        // Type and description come as a pair, and one without the other fails.
                        // Only null counts as missing here, whereas updateContainment also treats
                        // empty strings as missing.
                        if (containType != null && containDesc == null)
                        {
                            throw new DfException("DM_API_E_MISSING_CONTAINMENT_DESC", new Object[] {
                                    containType
                            });
                        }
                        if (containDesc != null && containType == null)
                        {
                            throw new DfException("DM_API_E_MISSING_CONTAINMENT_TYPE", new Object[] {
                                    containDesc
                            });
                        }
                        IDfId childChronId = compObj.getChronicleId();
                        // A component sharing the parent's chronicle would make the parent contain
                        // a version of itself.
                        if (parentObj.getChronicleId().equals(childChronId))
                        {
                            throw new DfException("DM_SYSOBJECT_E_CIRC_LINK", new Object[] {
                                    parentObj.getChronicleId().getId()
                            });
                        }
                        if (m_containments.size() > 0)
                        {
                            IDfId componentChronId = compObj.getChronicleId();
                            if (parentObj.getChronicleId().equals(componentChronId))
                            {
                                throw new DfException("DM_SYSOBJECT_E_CIRC_LINK", new Object[] {
                                        parentObj.getChronicleId().getId()
                                });
                            }
                            // Once parts exist, the component's chronicle id must also be a real
                            // object id.
                            if (componentChronId == null || !componentChronId.isObjectId())
                            {
                                throw new DfException("DM_SYSOBJECT_E_CANT_FIND_CHRONICLE", new Object[] {
                                        parentObj.getObjectName()
                                });
                            }
                        }
                        // An empty label or CURRENT (any case) needs no lookup. Any other label
                        // must resolve to an object in the component's version tree, or
                        // CANT_FIND_LABEL is raised.
                        if (!StringUtil.isEmptyOrNull(versionLabel) &&
                                !versionLabel.equalsIgnoreCase("CURRENT"))
                        {
                            // A component without i_chronicle_id uses its own id as the root for
                            // the version tree lookup.
                            IDfId chronicleId = compObj.hasAttr("i_chronicle_id") ? compObj.getId("i_chronicle_id") : componentId;
                            IDfVersionTreeLabels labels = m_session.getVersionTreeLabels(chronicleId);
                            IDfId compObjIdWithLabel = labels.getObjectIdFromVersionLabel(versionLabel);
                            if (compObjIdWithLabel == null || compObjIdWithLabel.isNull())
                            {
                                throw new DfException("DM_SYSOBJECT_E_CANT_FIND_LABEL", new Object[] {
                                        versionLabel, componentId.getId()
                                });
                            }
                        }
                    } else
                    {
                        throw DfSysObjectException.newInvalidTypeForOperationException(compObj, "appendpart/insertpart");
                    }
                } else
                {
                    String str = null;
                    if (StringUtil.isEmptyOrNull(parentObj.getObjectName()))
                    {
                        str = parentObj.getObjectId().getId();
                    } else
                    {
                        str = parentObj.getObjectName();
                    }
                    throw new DfException("DM_SYSOBJECT_E_INVALID_PART", new Object[] {
                            str
                    });
                }
            } else
            {
                throw new IllegalArgumentException("componentId specified " + componentId + " is not a valid object Id ");
            }
        } else
        {
            throw DfSysObjectException.newInvalidTypeForOperationException(parentObj, "appendpart/insertpart");
        }
    }

    // The first containment (order number 0) points back at the parent itself.
    private IDfContainment createSelfContainment(IDfSysObject parentObj)
            throws DfException
    {
        // getNextOrderNumber returns 0 only for an empty list, so both tests hold just for the
        // first part added to a parent with no containments. Later calls add nothing and return
        // null, which callers ignore.
        double orderNumber = getNextOrderNumber(parentObj);
        if (m_containments.size() == 0 && orderNumber == 0.0D)
        {
            IDfId componentChronID = parentObj.getChronicleId();
            // The self entry takes the parent's first version label and carries no containment
            // type or description.
            String versionLabel = parentObj.getVersionLabel(0);
            IDfContainment selfContainment = ContainmentFactory.createNewContainment(m_session, parentObj.getObjectId(), componentChronID, versionLabel, 0.0D, false, false, 0, null, null);
            m_containments.add(selfContainment);
            // The link count is raised for the self entry but the link high count is not. So with
            // a high count of 0, the first appended part still gets order 1000.
            m_containIdContainmentMap.put(selfContainment.getObjectId(), selfContainment);
            ((ISysObject) parentObj).setLinkCount(parentObj.getLinkCount() + 1);
            return selfContainment;
        } else
        {
            return null;
        }
    }

    // Spreads the order numbers after beginContainment evenly up to the first
    // containment that leaves a large enough gap, or up to the last one.
    private void reorderParts(IDfContainment beginContainment)
            throws DfException
    {
        // The renumbered run ends either at the last containment or at the first later one whose
        // average spacing from beginContainment exceeds 10.
        IDfContainment endContainment = m_containments.get(m_containments.size() - 1);

        // beginContainment needs a successor. insertPart passes the left neighbour of an existing
        // entry, so it is never last there.
        if (!assertionsOff && beginContainment == endContainment)
        {
            throw new AssertionError();
        }

        int count = 1;
        IDfContainment nextContainment = m_containments.get(m_containments.indexOf(beginContainment) + count);
        // This starting spacing of 1000 is used only when beginContainment's first successor is
        // already the last entry.
        double minGap = s_orderNumberIncrement;

        do
        {
            if (nextContainment == endContainment)
            {
                // Entries after beginContainment up to endContainment get begin plus k times
                // minGap. Example: 1000 followed by 1000.00000000001, 1005, 1100 and 2000 gives
                // per-step gaps that are tiny, then 2.5, then 33.3. 1100 becomes the end, and the
                // three entries become about 1033.3, 1066.7 and 1100.
                double nextOrderNum = beginContainment.getOrderNumber();
                int lastIndex = m_containments.indexOf(endContainment);
                for (int index = m_containments.indexOf(beginContainment) + 1; index <= lastIndex; index++)
                {
                    nextOrderNum += minGap;
                    ((IContainment) m_containments.get(index)).setOrderNumber(nextOrderNum);
                }
                return;
            }

            // Average spacing from beginContainment to the candidate over count steps, e.g. (1100
            // - 1000) / 3 = 33.3 when the candidate is three places away.
            minGap = (nextContainment.getOrderNumber() - beginContainment.getOrderNumber()) / count;
            if (minGap > 10.0D)
            {
                // Making the candidate the end lets the next pass renumber through it. The
                // candidate keeps its value, since count times minGap lands exactly on it.
                endContainment = nextContainment;
            }
            else
            {
                // Too crowded, so the run widens by one entry. If the new candidate is the last
                // entry, the previous small minGap is used for the whole run.
                count++;
                nextContainment = m_containments.get(m_containments.indexOf(beginContainment) + count);
            }
        }
        while (true);
    }

    public IDfContainment appendPart(IDfId componentId,
                                     String versionLabel,
                                     boolean useNodeVerLabel,
                                     boolean followAssembly,
                                     int copyChild,
                                     String containType,
                                     String containDesc)
            throws DfException
    {
        // A null label is stored as an empty string, for which validateInputParams skips the
        // version lookup.
        if (versionLabel == null)
        {
            versionLabel = "";
        }
        // Validation runs before anything changes, so a rejected component leaves the list, map
        // and counts untouched.
        validateInputParams(m_parentObject, componentId, versionLabel, containType, containDesc);
        createSelfContainment(m_parentObject);
        IDfId componentChronId = ((IDfSysObject) m_session.getObject(componentId)).getChronicleId();
        // Computed after createSelfContainment, so even the first part gets a positive number.
        // With link high count 0, the self entry takes 0 and this part 1000.
        double orderNumber = getNextOrderNumber(m_parentObject);
        IDfContainment newContainment = ContainmentFactory
                .createNewContainment(m_session, m_objectId, componentChronId, versionLabel, orderNumber,
                                      useNodeVerLabel, followAssembly, copyChild, containType, containDesc);
        m_containments.add(newContainment);
        // Both the link count and the link high count then rise by one, so the next append gets
        // the following multiple of 1000.
        m_containIdContainmentMap.put(newContainment.getObjectId(), newContainment);
        ((ISysObject) m_parentObject).setLinkCount(m_parentObject.getLinkCount() + 1);
        ((ISysObject) m_parentObject).setLinkHighCount(m_parentObject.getLinkHighCount() + 1);
        AuditTrailUtils.addAppendpartAuditRecord(newContainment);
        return (newContainment);
    }

    public IDfContainment insertPart(IDfId componentId,
                                     String versionLabel,
                                     double orderNo,
                                     boolean useNodeVerLabel,
                                     boolean followAssembly,
                                     int copyChild,
                                     String containType,
                                     String containDesc)
            throws DfException, IllegalArgumentException
    {
        // The cast truncates, so numbers below 1.0, such as 0.5, are refused along with 0 and
        // negatives.
        if ((long) orderNo <= 0L)
        {
            throw new DfException("DM_SYSOBJECT_E_CANT_INSERTP", new Object[] {
                    m_parentObject.getObjectName()
            });
        }
        IDfContainment rightContainment = null;
        // Scans in ascending order for the first entry with a larger number, which becomes the
        // right neighbour. An exact match is refused.
        for (Iterator it = getContainments(); it.hasNext();)
        {
            IDfContainment containment = (IDfContainment) it.next();
            if (orderNo == containment.getOrderNumber())
            {
                throw new DfException("DM_SYSOBJECT_E_CANT_OVERRIDEP", new Object[] {
                        Double.valueOf(orderNo), containment.getObjectId().getId()
                });
            }
            if (containment.getOrderNumber() > orderNo)
            {
                rightContainment = containment;
                break;
            }
        }

        // With no larger entry, the call becomes an append, and appendPart computes its own order
        // number from the link high count.
        if (rightContainment == null)
        {
            return appendPart(componentId, versionLabel, useNodeVerLabel, followAssembly,
                              copyChild, containType, containDesc);
        }

        IDfSysObject parentObject = m_parentObject;
        // The component is validated only after the neighbour search, so an order-number clash is
        // reported first.
        validateInputParams(m_parentObject, componentId, versionLabel, containType, containDesc);
        createSelfContainment(m_parentObject);
        IDfId componentChronId = ((IDfSysObject) m_session.getObject(componentId)).getChronicleId();
        IDfContainment inserted = ContainmentFactory
                .createNewContainment(m_session, m_objectId, componentChronId, versionLabel, orderNo,
                                      useNodeVerLabel, followAssembly, copyChild, containType, containDesc);

        // The new entry takes the right neighbour's index, which keeps the list sorted by order
        // number.
        int newIndex = m_containments.indexOf(rightContainment);
        // A part may never occupy index 0, the place the self entry holds.
        if (newIndex == 0)
        {
            throw new DfException("DM_SYSOBJECT_E_CANT_INSERTP", new Object[] {
                    m_parentObject.getObjectName()
            });
        }

        m_containments.add(newIndex, inserted);
        m_containIdContainmentMap.put(inserted.getObjectId(), inserted);
        ((ISysObject) m_parentObject).setLinkCount(m_parentObject.getLinkCount() + 1);
        // The high count tracks the highest whole thousand reached. Order 4500 gives 4, which
        // replaces a high count of 3, so later appends start at 5000.
        int hCnt = (int) (orderNo / s_orderNumberIncrement);
        if (hCnt > m_parentObject.getLinkHighCount())
        {
            ((ISysObject) m_parentObject).setLinkHighCount(hCnt);
        }
        AuditTrailUtils.addInsertpartAuditRecord(inserted);
        return inserted;
    }

    public IDfContainment insertPart(IDfId componentId,
                                     String versionLabel,
                                     IDfId beforeContainmentId,
                                     double orderNo,
                                     boolean orderNoFlag,
                                     boolean useNodeVerLabel,
                                     boolean followAssembly,
                                     int copyChild,
                                     String containType,
                                     String containDesc)
            throws DfException, IllegalArgumentException
    {
        // Null labels become empty here as well, before any delegation.
        if (versionLabel == null)
        {
            versionLabel = "";
        }
        // With orderNoFlag the position is given as a number and beforeContainmentId is ignored.
        if (orderNoFlag)
        {
            return insertPart(componentId, versionLabel, orderNo, useNodeVerLabel, followAssembly,
                              copyChild, containType, containDesc);
        }
        if (beforeContainmentId == null || !beforeContainmentId.isObjectId())
        {
            throw new IllegalArgumentException("containmentId  " + beforeContainmentId +
                                                       " specified in insertpart is not a valid object Id ");
        }
        // Only containments of this parent, held in the map, can serve as the right neighbour.
        IDfContainment rightContainment = m_containIdContainmentMap.get(beforeContainmentId);
        if (rightContainment == null)
        {
            throw new DfException("DM_SYSOBJECT_E_INVALID_PART", new Object[] {
                    beforeContainmentId.getId()
            });
        }
        double rightOrderNumber = rightContainment.getOrderNumber();
        int rightindex = m_containments.indexOf(rightContainment);

        // Inserting before the first entry is refused.
        if (rightindex == 0)
        {
            throw new DfException("DM_SYSOBJECT_E_CANT_INSERTP", new Object[] {
                    m_parentObject.getObjectName()
            });
        }
        IDfContainment leftContainment = m_containments.get(rightindex - 1);
        double leftOrderNumber = leftContainment.getOrderNumber();
        // The new part takes the midpoint of its neighbours, e.g. 1000 and 2000 give 1500.
        double newOrderNumber = (rightOrderNumber + leftOrderNumber) / 2.0D;
        double minGap = 1.0E-10D;
        double gap = rightOrderNumber - leftOrderNumber;
        // At 1e-10 or closer there is no usable midpoint. The entries after the left neighbour are
        // respread first, then the midpoint is taken against the right neighbour's new number.
        // reorderParts leaves the left number unchanged.
        if (gap <= minGap)
        {
            reorderParts(leftContainment);
            newOrderNumber = (leftOrderNumber + m_containments.get(rightindex).getOrderNumber()) / 2.0D;
            m_recomputePartOrder = true;
        }
        // Gaps of 10 or less, including respread ones, mark the parent for server-side
        // renumbering.
        if (gap <= 10.0D)
        {
            m_recomputePartOrder = true;
        }
        validateInputParams(m_parentObject, componentId, versionLabel, containType, containDesc);
        createSelfContainment(m_parentObject);
        IDfId componentChronId = ((IDfSysObject) m_session.getObject(componentId)).getChronicleId();
        IDfContainment inserted = ContainmentFactory.createNewContainment(
                m_session, m_objectId, componentChronId, versionLabel, newOrderNumber,
                useNodeVerLabel, followAssembly, copyChild, containType, containDesc);
        // This form leaves the link high count alone and raises only the link count.
        m_containments.add(rightindex, inserted);
        m_containIdContainmentMap.put(inserted.getObjectId(), inserted);

        ((ISysObject) m_parentObject).setLinkCount(m_parentObject.getLinkCount() + 1);

        AuditTrailUtils.addInsertpartAuditRecord(inserted);
        return inserted;
    }

    private void recomputePartOrder(ISession session)
            throws DfException
    {
        // The server renumbers this parent's containments, given the current link count.
        session.getDocbaseApi().containmentReorder(m_objectId, m_parentObject.getLinkCount());
    }

    private IDfContainment findPartAtOrder(double orderNo)
            throws DfException
    {
        // Exact double comparison: 1500.0 matches only an entry stored as exactly 1500.0, and the
        // first match in list order wins.
        for (Iterator it = getContainments(); it.hasNext();)
        {
            IDfContainment containment = (IDfContainment) it.next();
            if (orderNo == containment.getOrderNumber())
            {
                return containment;
            }
        }

        return null;
    }

    public void removePart(IDfId containmentId,
                           double orderNo,
                           boolean orderNoFlag)
            throws DfException
    {
        // Either orderNo or containmentId selects the entry. By number, the id is then replaced by
        // the found entry's id, so both paths continue alike.
        if (orderNoFlag)
        {
            // The truncating cast excludes order numbers below 1, so the self entry at 0 cannot be
            // removed by number.
            if ((long) orderNo <= 0L)
            {
                throw new DfException("DM_SYSOBJECT_E_CANT_REMOVEP", new Object[] {
                        m_objectId.getId()
                });
            }
            IDfContainment removeContainment = findPartAtOrder(orderNo);
            if (removeContainment == null)
            {
                throw new DfException("DM_SYSOBJECT_E_INVALID_ORDERNUM", new Object[] {
                        Double.valueOf(orderNo), m_parentObject.getObjectName()
                });
            }
            containmentId = removeContainment.getObjectId();
        } else
        {
            if (containmentId == null || !containmentId.isObjectId())
            {
                throw new IllegalArgumentException("ContainmentId " + containmentId +
                                                           " specified in removepart is not a valid object Id ");
            }
            // An id equal to the parent's own object id is refused.
            if (containmentId.equals(m_parentObject.getObjectId()))
            {
                throw new DfException("DM_SYSOBJECT_E_CANT_REPLACEP", new Object[] {
                        m_parentObject.getObjectName()
                });
            }
            if (m_containIdContainmentMap.get(containmentId) == null)
            {
                throw new DfException("DM_SYSOBJECT_E_INVALID_PART", new Object[] {
                        containmentId.getId()
                });

            }
        }
        // Looks up the removal list with the object the session returns for the id. An entry
        // already queued raises an error instead of being removed twice.
        if (m_removeContainments.indexOf((IDfContainment) m_session.getObject(containmentId)) == -1)
        {
            m_removeContainments.add((IDfContainment) m_session.getObject(containmentId));
            IDfContainment containment = m_containIdContainmentMap.remove(containmentId);
            // The list and map drop the entry now; the stored record stays until save destroys it.
            m_containments.remove(containment);
            ((ISysObject) m_parentObject).setLinkCount(m_parentObject.getLinkCount() - 1);
            // A count of 1 means only the self entry is left. It is queued for removal too and
            // both counts return to 0, leaving a parent with no parts.
            if (m_parentObject.getLinkCount() == 1)
            {
                IDfContainment selfRefContainment = m_containments.get(0);
                containmentId = selfRefContainment.getObjectId();
                // The remaining entry at index 0 must point at the parent's chronicle.
                if (!assertionsOff && !selfRefContainment.getComponentId().equals(m_parentObject.getChronicleId()))
                {
                    throw new AssertionError();
                }
                m_removeContainments.add(selfRefContainment);
                m_containIdContainmentMap.remove(containmentId);
                m_containments.remove(selfRefContainment);
                ((ISysObject) m_parentObject).setLinkCount(0);
                ((ISysObject) m_parentObject).setLinkHighCount(0);
                // With no parts left, there is nothing for the server to renumber.
                if (m_recomputePartOrder)
                {
                    m_recomputePartOrder = false;
                }
            }
            // The audit record names the part the caller removed, not the self entry.
            AuditTrailUtils.addRemovepartAuditRecord(containment);
        } else
        {
            throw new DfException("DM_SYSOBJECT_E_TOOMANY_INSERTP", new Object[] {
                    containmentId, m_parentObject.getObjectName()
            });
        }
    }

    public void updatePart(IDfId containmentId,
                           String versionLabel,
                           double orderNumber,
                           boolean useNodeVerLabel,
                           boolean followAssembly,
                           int copyChild,
                           String containType,
                           String containDesc)
            throws DfException
    {
        if (containmentId == null || !containmentId.isObjectId())
        {
            throw new IllegalArgumentException("containmentId " + containmentId + " specified in removepart is not a valid object Id ");
        }
        // updateContainment checks the type/description pair and applies the new values.
        IDfContainment containment = updateContainment(containmentId, versionLabel, orderNumber,
                                                       useNodeVerLabel, followAssembly, copyChild,
                                                       containType, containDesc);
        AuditTrailUtils.addUpdatepartAuditRecord(containment);
    }

    private IDfId dereferenceContainment(IDfContainment containment)
            throws DfException
    {
        // Null means the component is in the parent's repository and needs no mirror. Otherwise
        // ReferenceFinder is given the component's related session, this session, the component id
        // and its label, and the mirror id it returns is stored instead.
        if (containment.getComponentId().getNumericDocbaseId() ==
                m_objectId.getNumericDocbaseId())
        {
            return null;
        } else
        {
            String versionLabel = containment.getVersionLabel();
            IDfSession sourceSession = m_session.getRelatedSession(containment.getComponentId());
            IDfSession targetSession = m_session;
            return ReferenceFinder.createForMirrorContainmentId(sourceSession, targetSession, containment.getComponentId(), versionLabel);
        }
    }

    @Override
    public void prepareForSave()
    {
    }

    public void flushDirtyContainments()
            throws DfException
    {
        // Only entries that are dirty are flushed from the session; nothing is saved here.
        for (IDfContainment containment : m_containments)
        {
            if (containment.isDirty())
            {
                m_session.flushObject(containment.getObjectId());
            }
        }
    }

    @Override
    public void save()
            throws DfException
    {
        // For each new or edited entry, a clone is saved, with the mirror id set on the clone
        // only, and the original is then flushed from the session.
        for (IDfContainment containment : m_containments)
        {
            if (containment.isNew() || containment.isDirty())
            {
                IContainment newContainment = (IContainment) ((IContainment) containment).clone();
                IDfId mirrorComponentId = dereferenceContainment(containment);
                if (mirrorComponentId != null)
                {
                    newContainment.setComponentId(mirrorComponentId);
                }
                newContainment.save();
                m_session.flushObject(containment.getObjectId());
            }
        }

        // Entries queued by removePart are destroyed after the writes.
        for (IDfContainment containment : getRemoveContainments())
        {
            containment.destroy();
        }

        // The high count is reset to the link count before the server renumbers. Each cached entry
        // is then reverted, replacing its in-memory values with the stored ones.
        if (m_recomputePartOrder)
        {
            ((ISysObject) m_parentObject).setLinkHighCount(m_parentObject.getLinkCount());
            recomputePartOrder(m_session);
            for (Iterator itContaiments = getContainments(); itContaiments.hasNext(); )
            {
                IContainment containment = (IContainment)itContaiments.next();
                containment.revert();
            }
        }
    }

    private boolean distributedCopyParts(IDfSysObject newSysObject)
            throws DfException
    {
        ((ISysObject) newSysObject).setLinkCount(0);
        ((ISysObject) newSysObject).setLinkHighCount(0);
        // The new object's counts are rebuilt from zero, one per entry including the self entry.
        // The high count becomes the new link count plus one, e.g. 4 after three entries.
        for (Iterator it = getContainments(); it.hasNext();)
        {
            IContainment containment = (IContainment) it.next();
            String containType = containment.getContainmentType();
            String containDesc = containment.getContainmentDesc();
            String versionLabel = containment.getVersionLabel();
            Double orderNumber = containment.getOrderNumber();
            // The self entry is recreated for the new object with the new object's chronicle id,
            // rather than copied.
            if (orderNumber.doubleValue() == 0.0D)
            {
                IDfContainment newSelfContain = ContainmentFactory.createNewContainment(newSysObject.getObjectSession(), newSysObject.getObjectId(),
                                                                                  newSysObject.getChronicleId(), versionLabel, 0.0D, containment.getUseNodeVerLabel(),
                                                                                  containment.getFollowAssembly(), containment.getCopyBehavior(), containType,
                                                                                  containDesc);
                newSelfContain.save();
            }
            if (orderNumber > 0.0D)
            {
                // Real parts are validated against the new parent before copying, so circular or
                // invalid components fail here.
                validateInputParams(newSysObject, containment.getComponentId(), versionLabel, containType, containDesc);
                ContainmentFactory.createContainmentForSaveAsNew(containment, (ISysObject) newSysObject);
            }
            ((ISysObject) newSysObject).setLinkCount(newSysObject.getLinkCount() + 1);
            ((ISysObject) newSysObject).setLinkHighCount(newSysObject.getLinkCount() + 1);
        }

        if (m_recomputePartOrder)
        {
            recomputePartOrder(((ISysObject) newSysObject).getObjectSession());
        }
        return true;
    }

    private boolean copyParts(IDfSysObject newSysObject, boolean isSaveAsNew)
            throws DfException
    {
        // A link count of 0 or 1 means there are no real parts to copy.
        if (m_parentObject.getLinkCount() <= 1)
        {
            return true;
        }

        // A new object in another repository, told apart by numeric docbase id, cannot use the
        // server copy call.
        if (m_objectId.getNumericDocbaseId() != newSysObject.getObjectId().getNumericDocbaseId())
        {
            return distributedCopyParts(newSysObject);
        }

        IDfId newObjectId = newSysObject.getObjectId();
        List excludedContainmentList = new ArrayList();
        for (IDfContainment nextContainment : m_containments)
        {
            IContainment containment = (IContainment) nextContainment;
            // Only real parts that are new or edited get a record written here. Untouched ones are
            // copied by the server call below.
            if (containment.getOrderNumber() != 0.0D && (containment.isNew() || containment.isDirty()))
            {
                // An edited existing entry is excluded from the server copy, because a record with
                // its edited values is written for the new object instead. One whose parent id is
                // already the new object is skipped.
                if (!containment.isNew())
                {
                    if (containment.getParentId() == newObjectId)
                    {
                        continue;
                    }
                    excludedContainmentList.add(containment.getObjectId());
                }
                // Whatever getContainmentForDeadlockRetry returns, its parent id is then set to
                // the new object.
                IContainment newContainment = getContainmentForDeadlockRetry(m_session, isSaveAsNew, newObjectId, containment);
                IDfId mirrorComponentId = dereferenceContainment(containment);
                if (mirrorComponentId != null)
                {
                    newContainment.setComponentId(mirrorComponentId);
                }
                newContainment.setParentId(newObjectId);
                newContainment.save();
                m_session.flushObject(containment.getObjectId());
            }
        }

        // Removed parts must not reach the new object either.
        for (IDfContainment removeContainment : getRemoveContainments())
        {
            excludedContainmentList.add(removeContainment.getObjectId());
        }

        // The server copies every other containment of this parent to the new object, skipping the
        // listed ids.
        m_session.getDocbaseApi().containmentCopy(m_objectId, newObjectId, excludedContainmentList);
        excludedContainmentList.clear();
        if (m_parentObject.getLinkCount() <= 1)
        {
            return true;
        }

        // A self entry for the new object, at order 0 with its implicit version label, is created
        // and saved separately.
        IDfContainment containment = ContainmentFactory.createNewContainment(
                m_session, newObjectId,
                newSysObject.getChronicleId(), newSysObject.getImplicitVersionLabel(), 0.0D,
                false, false, 0,
                null, null);
        containment.save();

        // A renumbering failure is rethrown with the parent's name, keeping the server's exception
        // as its cause.
        if (m_recomputePartOrder)
        {
            try
            {
                recomputePartOrder(m_session);
            }
            catch (DfException e)
            {
                throw new DfException(
                        "DM_SYSOBJECT_E_REORDERING_FAILED",
                        new Object[] {m_parentObject.getObjectName()},
                        e
                );
            }
        }

        return true;
    }

    private static IContainment getContainmentForDeadlockRetry(
            IDfSession session,
            boolean isSaveAsNew,
            IDfId newObjectId,
            IContainment containment)
        throws DfException
    {
        // For a new unsaved entry, save-as-new gets a fresh record for newObjectId with the same
        // values, while checkin reuses a clone. Existing entries always get a fresh record.
        if (containment.isNew())
        {
            if (isSaveAsNew)
            {
                return (IContainment) ContainmentFactory.createNewContainment(
                        session, newObjectId,
                        containment.getComponentId(), containment.getVersionLabel(),
                        containment.getOrderNumber(),
                        containment.getUseNodeVerLabel(),
                        containment.getFollowAssembly(), containment.getCopyBehavior(),
                        containment.getContainmentType(),
                        containment.getContainmentDesc()
                );
            }
            else
            {
                return (IContainment) containment.clone();
            }
        }
        else
        {
            return (IContainment) ContainmentFactory.createNewContainment(
                    session, newObjectId,
                    containment.getComponentId(), containment.getVersionLabel(),
                    containment.getOrderNumber(),
                    containment.getUseNodeVerLabel(),
                    containment.getFollowAssembly(), containment.getCopyBehavior(),
                    containment.getContainmentType(),
                    containment.getContainmentDesc()
            );
        }
    }

    @Override
    public void prepareForSaveAsNew(boolean shareContent, boolean keepStorageAreas)
            throws DfException
    {
        // With renumbering pending, the high count is set one below the link count, i.e. the
        // number of real parts without the self entry.
        if (m_recomputePartOrder)
        {
            ((ISysObject) m_parentObject).setLinkHighCount(m_parentObject.getLinkCount() - 1);
        }
    }

    @Override
    public void saveAsNew(ISysObject newObject, boolean shareContent, boolean keepStorageAreas)
            throws DfException
    {
        // copyParts returns true on every path, so its result is not needed.
        copyParts(newObject, true);
    }

    @Override
    public void prepareForCheckin()
            throws DfException
    {
        // When only the self entry is left, the count drops to 0 before checkin.
        if (m_parentObject.getLinkCount() == 1)
        {
            ((ISysObject) m_parentObject).setLinkCount(0);
        }
        if (m_recomputePartOrder)
        {
            ((ISysObject) m_parentObject).setLinkHighCount(m_parentObject.getLinkCount() - 1);
        }
    }

    @Override
    public void checkin(ISysObject newObject)
            throws DfException
    {
        copyParts(newObject, false);
        // After the copy, pending renumbering means each cached entry is reverted to its stored
        // values.
        if (m_recomputePartOrder) {
            for(Iterator itContaiments = getContainments(); itContaiments.hasNext(); ) {
                IContainment containment = (IContainment)itContaiments.next();
                containment.revert();
            }
        }
    }

    private List<IDfContainment> getRemoveContainments()
    {
        return m_removeContainments;
    }

    /**
     * Iterates in ascending order number; callers rely on this order.
     */
    Iterator<IDfContainment> getContainments()
    {
        return m_containments.iterator();
    }

    private IDfContainment updateContainment(IDfId containmentId,
                                             String versionLabel,
                                             double orderNumber,
                                             boolean useNodeVerLabel,
                                             boolean followAssembly,
                                             int copyChild,
                                             String containType,
                                             String containDesc)
            throws DfException
    {
        // Here empty and null both count as missing.
        if (StringUtil.isEmptyOrNull(containType) && !StringUtil.isEmptyOrNull(containDesc))
        {
            throw new DfException("DM_API_E_MISSING_CONTAINMENT_TYPE", new Object[] {
                    containDesc
            });
        }
        if (!StringUtil.isEmptyOrNull(containType) && StringUtil.isEmptyOrNull(containDesc))
        {
            throw new DfException("DM_API_E_MISSING_CONTAINMENT_DESC", new Object[] {
                    containType
            });
        }
        // All seven values are overwritten, so callers must pass the current ones for fields they
        // keep.
        IContainment containment = (IContainment) m_session.getObject(containmentId);
        containment.setVersionLabel(versionLabel);
        containment.setUseNodeVerLabel(useNodeVerLabel);
        containment.setFollowAssembly(followAssembly);
        containment.setCopyBehavior(copyChild);
        containment.setOrderNumber(orderNumber);
        containment.setContainmentType(containType);
        containment.setContainmentDesc(containDesc);
        return containment;
    }

    private double getNextOrderNumber(IDfSysObject parentObject)
            throws DfException
    {
        // An empty list means the next entry is the self entry at order 0.
        if (m_containments.isEmpty())
        {
            return 0.0D;
        } else
        {
            return (parentObject.getLinkHighCount() + 1) * s_orderNumberIncrement;
        }
    }

    private void populateContainments()
            throws DfException
    {
        StringBuffer dql = new StringBuffer(1024);
        dql.append("select r_object_id, i_is_replica, parent_id, component_id, version_label, order_no, use_node_ver_label, follow_assembly, copy_child, a_contain_desc, a_contain_type,i_vstamp ");
        dql.append("from dmr_containment where parent_id = '");
        dql.append(m_objectId.toString());
        // Sorting by order_no in the query is what gives m_containments its ascending order.
        dql.append("' order by order_no");
        // The query runs through the session related to the parent's id.
        IDfSession session = m_session.getRelatedSession(m_objectId);
        for (IDfEnumeration en = session.getObjectsByQuery(dql.toString(), "dmr_containment"); en.hasMoreElements();)
        {
            IDfContainment containment = (IDfContainment) en.nextElement();
            m_containments.add(containment);
            m_containIdContainmentMap.put(containment.getObjectId(), containment);
        }

    }

    public IDfId getContainId(int index)
            throws DfException
    {
        // Returns null on an empty list; otherwise an out-of-range index throws from List.get.
        if (m_containments.size() <= 0)
        {
            return null;
        } else
        {
            return m_containments.get(index).getObjectId();
        }
    }

    public IDfId getComponentId(int index)
            throws DfException
    {
        // Returns null on an empty list, like getContainId, and uses the same list positions.
        if (m_containments.size() <= 0)
        {
            return null;
        } else
        {
            return m_containments.get(index).getComponentId();
        }
    }

    /**
     * Both counts cover the whole list, self entry included.
     */
    public int getComponentIdCount()
    {
        return m_containments.size();
    }

    public int getContainIdCount()
    {
        return m_containments.size();
    }
}
