package com.seldevia.fc.client;

import com.seldevia.fc.bpm.IDfAttributeValueCondition;
import com.seldevia.fc.bpm.IDfCompositePredicate;
import com.seldevia.fc.bpm.IDfTransitionCondition;
import com.seldevia.fc.bpm.IDfXPathCondition;
import com.seldevia.fc.bpm.impl.transition.ITransitionConditionFactory;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfActivity extends DfSysObject implements IDfActivity
{

    private IDfList getConditionsFromCompositePredicate(IDfId compositeId) throws DfException
    {
        IDfList list = new DfList();
        IDfCompositePredicate composite = (IDfCompositePredicate)getSession().getObject(compositeId);
        for(int i = 0; i < composite.getPredicateCount(); i++)
            if(composite.getPredicate(i) instanceof IDfTransitionCondition)
            {
                list.append(((ITransitionConditionFactory)composite.getPredicate(i)).newTransitionCondition());
            } else
            {
                // A non-condition member is cast to a composite. Its conditions are added as one
                // nested list element, not flattened.
                list.append(getConditionsFromNestedCompositePredicate((IDfCompositePredicate)composite.getPredicate(i)));
            }

        return list;
    }

    private IDfList getConditionsFromNestedCompositePredicate(IDfCompositePredicate composite) throws DfException
    {
        IDfList list = new DfList();
        // Every member here must be a transition condition; a deeper composite is not expanded.
        for(int i = 0; i < composite.getPredicateCount(); i++)
            list.append(((ITransitionConditionFactory)composite.getPredicate(i)).newTransitionCondition());

        return list;
    }

    private void removePredicateRouteCase(String routeCaseIdentifier) throws DfException
    {
        // The search is repeated after each removal because removing a value shifts later indexes.
        // The loop ends only when no value with this name is left.
        int index = findString("r_condition_name", routeCaseIdentifier);
        do
        {
            if(index < 0)
                break;
            // The name, port and predicate id at one index describe one route case. All three are
            // removed at the same index to keep these repeating attributes aligned.
            removeInternal("r_condition_name", index);
            removeInternal("r_condition_port", index);
            IDfId predicateId = getRepeatingId("r_predicate_id", index);
            // A predicate id is recorded once, and only if it is set. Duplicates and null ids are
            // skipped.
            if(predicateId != null && !predicateId.isNull() && removedPredicateIds.findIdIndex(predicateId) < 0)
                removedPredicateIds.appendId(predicateId);
            removeInternal("r_predicate_id", index);
            index = findString("r_condition_name", routeCaseIdentifier);
        } while(true);
    }

    private boolean isNullPredicate(IDfPredicate predicate) throws DfException
    {
        // A predicate whose object id is null counts the same as a missing one.
        return predicate == null || ((IDfPersistentObject)predicate).getObjectId().isNull();
    }

    private boolean isExceptionalRouteCase(String routeCaseIdentifier)
    {
        assert routeCaseIdentifier != null;
        // The match ignores case.
        return "EXCEPTIONAL".equalsIgnoreCase(routeCaseIdentifier);
    }

    private boolean isPredicateBased() throws DfException
    {
        boolean flag = false;
        // Before server version 5.3 no activity counts as predicate-based, whatever values are
        // present.
        if(DfUtil.isServerVersion53rHigher(getSession()))
        {
            flag = getValueCount("r_predicate_id") > 0;
        }
        return flag;
    }

    private boolean isConditionsBasedRouteCase(String routeCaseIdentifier) throws DfException
    {
        boolean flag = false;
        if(isPredicateBased())
        {
            for(int i = 0; i < getValueCount("r_condition_name"); i++)
            {
                if(!routeCaseIdentifier.equals(getRepeatingString("r_condition_name", i)))
                    continue;
                IDfPersistentObject predicate = getSession().getObject(getRepeatingId("r_predicate_id", i));
                // Only the first route case with this name is examined. A predicate that is not a
                // composite leaves the result false.
                if(!(predicate instanceof IDfCompositePredicate))
                    break;
                IDfCompositePredicate composite = (IDfCompositePredicate)predicate;
                // true only if every member is a transition condition or a nested composite
                flag = true;
                int j = 0;
                do
                {
                    if(j >= composite.getPredicateCount())
                        break;
                    IDfPredicate conditionPredicate = composite.getPredicate(j);
                    if(conditionPredicate instanceof IDfTransitionCondition || conditionPredicate instanceof IDfCompositePredicate)
                    {
                        j++;
                    } else
                    {
                        flag = false;
                        break;
                    }
                } while(true);
                break;
            }

        }
        return flag;
    }

    private IDfPredicate newConditionPredicate(IDfTransitionCondition condition)
        throws DfException
    {
        assert condition != null;
        if(condition instanceof IDfAttributeValueCondition)
            return newAttributeValuePredicate((IDfAttributeValueCondition)condition);
        if(condition instanceof IDfXPathCondition)
            return newXPathPredicate((IDfXPathCondition)condition);
        // With assertions disabled, a condition of any other type yields null.
        assert false;
        return null;
    }

    private IDfPredicate newAttributeValuePredicate(IDfAttributeValueCondition condition)
        throws DfException
    {
        IDfAttributeValueCondition newCondition = (IDfAttributeValueCondition)newTransitionCondition(condition);
        newCondition.setAttributeName(condition.getAttributeName());
        newCondition.setRepeatingAttributeFlag(condition.getRepeatingAttributeFlag());
        newCondition.setValue(condition.getValue());
        return (IDfPredicate)newCondition;
    }

    private IDfPredicate newXPathPredicate(IDfXPathCondition condition)
        throws DfException
    {
        IDfXPathCondition newCondition = (IDfXPathCondition)newTransitionCondition(condition);
        newCondition.setXPathExpression(condition.getXPathExpression());
        newCondition.setXPathValue(condition.getXPathValue());
        newCondition.setXSchemaDatatype(condition.getXSchemaDatatype());
        return (IDfPredicate)newCondition;
    }

    private IDfList removedPredicateIds;
}
