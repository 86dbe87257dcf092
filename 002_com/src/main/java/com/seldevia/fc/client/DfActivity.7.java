package com.seldevia.fc.client;

import com.seldevia.fc.bpm.DfOrPredicateAspect;
import com.seldevia.fc.bpm.IDfCompositePredicate;
import com.seldevia.fc.bpm.IDfTransitionCondition;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.NullTypedDataIterator;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfActivity extends DfSysObject implements IDfActivity
{
    private IDfList removedTimerActionIds;

    @Override
    public int getPostTimerCount() throws DfException
    {
        // Servers older than 5.3 get error 519 instead of a count.
        if(!DfUtil.isServerVersion53rHigher(getSession()))
            throw new DfException(519, "getPostTimerCount", "5.3", null);
        else
            return getValueCount("post_timer_action");
    }

    private void saveTimerActionObject() throws DfException
    {
        // Before 5.3 this does nothing, with no error.
        if(DfUtil.isServerVersion53rHigher(getSession()))
        {
            saveInternalObjects("pre_timer_action");
            saveInternalObjects("post_timer_action");
        }
    }

    private void removeOldTimerActionObject() throws DfException
    {
        if(DfUtil.isServerVersion53rHigher(getSession()))
            removeInternalObjects(removedTimerActionIds);
    }

    @Override
    public IDfCollection getPackagesMetaData()
        throws DfException
    {
        // The OUTPUT port is preferred and INPUT is the fallback. If neither exists, or the port
        // has an empty package name, an empty collection is returned instead of null.
        int iOutputPos = findString("r_port_type", "OUTPUT");
        if(iOutputPos < 0)
            iOutputPos = findString("r_port_type", "INPUT");
        IDfCollection pkgMetaData = null;
        if(iOutputPos >= 0 && !getPackageName(iOutputPos).equals(""))
        {
            String sPortName = getPortName(iOutputPos);
            // single quotes are doubled so the port name stays a DQL literal
            String sDql = (new StringBuilder()).append("select r_package_name, r_package_type, r_package_label, r_package_flag from dm_activity where r_object_id = '").append(getObjectId().getId()).append("' and r_port_name = '").append(sPortName == null ? null : sPortName.replace("'", "''")).append("' order by i_position desc enable (row_based)").toString();
            IDfQuery query = new DfQuery();
            query.setDQL(sDql);
            pkgMetaData = query.execute(getObjectSession(), 0);
        } else
        {
            // no packages: return an empty collection with the same columns
            ILiteType pkgMetaDataType = new LiteType();
            pkgMetaDataType.addAttr(new Attribute(0, "r_package_name", false, 2, 0));
            pkgMetaDataType.addAttr(new Attribute(0, "r_package_type", false, 2, 0));
            pkgMetaDataType.addAttr(new Attribute(0, "r_package_label", false, 2, 0));
            pkgMetaDataType.addAttr(new Attribute(0, "r_package_flag", false, 1, 0));
            pkgMetaData = TypedDataCollection.newInstance(new NullTypedDataIterator(pkgMetaDataType), getObjectSession());
        }
        return pkgMetaData;
    }

    @Override
    public int getPerfCondIndex(String sPerfCondName)
        throws DfException
    {
        int iPerfCondIndex = getExtendedData().findString("ExtPerformerConditionName", sPerfCondName);
        return iPerfCondIndex;
    }

    private void addPredicateRouteCase(String sRouteCaseIdentifier, IDfPredicate pPredicate, IDfList oPorts)
        throws DfException
    {
        if(!DfUtil.isServerVersion53rHigher(getSession()))
            throw new DfException(519, "addPredicateRouteCase", "5.3", null);
        if(sRouteCaseIdentifier == null)
            throw new NullPointerException("routeCaseIdentifier");
        if(oPorts == null)
            throw new NullPointerException("outputPorts");
        boolean isExcRouteCase = isExceptionalRouteCase(sRouteCaseIdentifier);
        if(isExcRouteCase)
        {
            // An exceptional route case needs at least one earlier route case on this activity.
            if(getValueCount("r_condition_name") == 0)
                throw new IllegalStateException("exceptional route case cannot be the first route case added");
        } else
        if(isNullPredicate(pPredicate))
            throw new IllegalArgumentException("predicate is null for non-exceptional route case");
        else
        if(!(pPredicate instanceof IDfPersistentObject))
            throw new IllegalArgumentException("predicate must be a persistent object");
        // Route cases recorded in the older extended-data form block predicate route cases on the
        // same activity.
        if(getExtendedData().getValueCount("ExtRouteCaseId") > 0)
            throw new IllegalStateException("predicate route cases cannot be mixed with pre-5.3 route cases in the same activity");
        // Exceptional identifiers are stored upper-cased, while others are stored as given.
        if(isExcRouteCase)
            sRouteCaseIdentifier = sRouteCaseIdentifier.toUpperCase();
        // Each output port gets one row in the three parallel repeating attributes, all with the
        // same identifier and predicate id. An empty port list passes every check and adds
        // nothing.
        for(int i = 0; i < oPorts.getCount(); i++)
        {
            appendStringInternal("r_condition_name", sRouteCaseIdentifier);
            appendStringInternal("r_condition_port", oPorts.getString(i));
            // A null predicate reaches here only for exceptional route cases and is stored as the
            // null id.
            if(isNullPredicate(pPredicate))
                appendIdInternal("r_predicate_id", DfId.DF_NULLID);
            else
                appendIdInternal("r_predicate_id", ((IDfPersistentObject)pPredicate).getObjectId());
        }

    }

    private IDfCompositePredicate newCompositePredicate()
        throws DfException
    {
        IDfCompositePredicate pred = (IDfCompositePredicate)getSession().newObject("dmc_composite_predicate");
        return pred;
    }

    private boolean isListOfLists(IDfList list)
        throws DfException
    {
        boolean containsListsOnly = false;
        // Only the first element is inspected, and an empty list counts as not a list of lists.
        if(list.getCount() > 0)
            containsListsOnly = list.get(0) instanceof IDfList;
        return containsListsOnly;
    }

    private IDfCompositePredicate newAndCompositePredicate(IDfList conditions)
        throws DfException
    {
        IDfCompositePredicate retpred = newCompositePredicate();
        for(int i = 0; i < conditions.getCount(); i++)
        {
            // Every element must be a valid transition condition, and the first one that is not
            // stops the build.
            if(!(conditions.get(i) instanceof IDfTransitionCondition))
                throw new IllegalArgumentException("a list does not contain transition conditions when it should");
            IDfTransitionCondition transCond = (IDfTransitionCondition)conditions.get(i);
            if(!transCond.isValid())
                throw new IllegalArgumentException("a transition condition is not valid");
            retpred.addPredicate(newConditionPredicate((IDfTransitionCondition)conditions.get(i)));
        }

        return retpred;
    }

    private IDfCompositePredicate newOrCompositePredicate(IDfList conditions)
        throws DfException
    {
        IDfCompositePredicate retpred = newCompositePredicate();
        // The reference returned by attachAspect replaces the original so that the added
        // predicates go to the instance carrying the OR aspect.
        retpred = (IDfCompositePredicate)((IPersistentObjectInternal)retpred).attachAspect(DfOrPredicateAspect.class.getName());
        for(int i = 0; i < conditions.getCount(); i++)
        {
            // The outer list is ORed and each inner list is ANDed, so [[a, b], [c]] becomes (a AND
            // b) OR c.
            if(!(conditions.get(i) instanceof IDfList))
                throw new IllegalArgumentException("a list does not contain IDfList instances when it should");
            IDfPredicate andpred = newAndCompositePredicate(conditions.getList(i));
            retpred.addPredicate(andpred);
        }

        return retpred;
    }

}
