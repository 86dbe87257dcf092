package com.seldevia.fc.client;
import com.seldevia.fc.bpm.IDfTransitionCondition;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;

@IntrinsicObject
@ReplicaClassInfo(
    allowForwarding=false
    )
public class DfActivity extends com.seldevia.fc.client.DfSysObject implements com.seldevia.fc.client.IDfActivity
{

	/**
	 * Adds only the attributes that are missing, so calling this again is harmless.
	 */
	private static final void createRouteTable(ITypedData obj)
	{
		if(!obj.hasAttr("ExtRouteCaseId")) obj.addAttr("ExtRouteCaseId", true, 2, 16);
		if(!obj.hasAttr("ExtRouteCondition")) obj.addAttr("ExtRouteCondition", true, 2, 2000);
		if(!obj.hasAttr("ExtRouteChanged")) obj.addAttr("ExtRouteChanged", false, 0, 0);
	}

	private void copyRouteTable(ITypedData src, ITypedData dest)
	throws DfException
	{
		assert src != null;
		assert dest != null;
		if(!dest.hasAttr("ExtRouteCaseId")) dest.addAttr("ExtRouteCaseId", true, 2, 16);
		if(!dest.hasAttr("ExtRouteCondition")) dest.addAttr("ExtRouteCondition", true, 2, 2000);
		if(!dest.hasAttr("ExtRouteChanged")) dest.addAttr("ExtRouteChanged", false, 0, 0);
		int route_cnt = 0;
		// The count comes from the case-id list alone. The condition list is read at the same
		// indexes, so the source must hold at least as many conditions.
		if(src.hasAttr("ExtRouteCaseId")) route_cnt = src.getValueCount("ExtRouteCaseId");
		// The destination rows are cleared even when the source has none, so the destination ends
		// up empty.
		dest.removeAll("ExtRouteCaseId");
		dest.removeAll("ExtRouteCondition");
		for(int i = 0; i < route_cnt; i++)
		{
			dest.appendString("ExtRouteCaseId", src.getRepeatingString("ExtRouteCaseId", i));
			dest.appendString("ExtRouteCondition", src.getRepeatingString("ExtRouteCondition", i));
		}

		// If the source lacks this flag, the destination keeps its own value.
		if(src.hasAttr("ExtRouteChanged")) dest.setBoolean("ExtRouteChanged", src.getBoolean("ExtRouteChanged"));
	}

	private static final void createPerformerConditionTable(ITypedData obj)
	{
		if(!obj.hasAttr("ExtPerformerConditionName")) obj.addAttr("ExtPerformerConditionName", true, 2, 16);
		if(!obj.hasAttr("ExtPerformerCondition")) obj.addAttr("ExtPerformerCondition", true, 2, 2000);
		if(!obj.hasAttr("ExtPerformerConditionChanged")) obj.addAttr("ExtPerformerConditionChanged", false, 0, 0);
	}

	private void copyPerformerConditionTable(ITypedData src, ITypedData dest)
	throws DfException
	{
		assert src != null;
		assert dest != null;
		if(!dest.hasAttr("ExtPerformerConditionName")) dest.addAttr("ExtPerformerConditionName", true, 2, 16);
		if(!dest.hasAttr("ExtPerformerCondition")) dest.addAttr("ExtPerformerCondition", true, 2, 2000);
		if(!dest.hasAttr("ExtPerformerConditionChanged")) dest.addAttr("ExtPerformerConditionChanged", false, 0, 0);
		int condition_cnt = 0;
		// The count comes from the name list alone, and the condition list is read at the same
		// indexes.
		if(src.hasAttr("ExtPerformerConditionName")) condition_cnt = src.getValueCount("ExtPerformerConditionName");
		dest.removeAll("ExtPerformerConditionName");
		dest.removeAll("ExtPerformerCondition");
		for(int i = 0; i < condition_cnt; i++)
		{
			dest.appendString("ExtPerformerConditionName", src.getRepeatingString("ExtPerformerConditionName", i));
			dest.appendString("ExtPerformerCondition", src.getRepeatingString("ExtPerformerCondition", i));
		}

		if(src.hasAttr("ExtPerformerConditionChanged")) dest.setBoolean("ExtPerformerConditionChanged", src.getBoolean("ExtPerformerConditionChanged"));
	}

	private IDfTransitionCondition newTransitionCondition(IDfTransitionCondition oldTc)
	throws DfException
	{
		// Only the alias and the operator are copied into a new object from this session.
		IDfTransitionCondition tc = (IDfTransitionCondition)getSession().newObject("dmc_transition_condition");
		tc.setObjectAlias(oldTc.getObjectAlias());
		tc.setRelationalOperator(oldTc.getRelationalOperator());
		return tc;
	}



	private final int addToPortTable()
	throws DfException
	{
		int pos = getValueCount("r_port_name");
		// The port and package attributes are parallel lists, one row per index. If their counts
		// differ, no row is added and an exception is thrown, so the lists stay aligned. The new
		// row goes at index pos. With 3 rows, pos is 3.
		if(getValueCount("r_port_type") != pos || getValueCount("r_package_name") != pos || getValueCount("r_package_type") != pos || getValueCount("r_package_oprtn") != pos || getValueCount("r_package_id") != pos || getValueCount("r_package_label") != pos)
		    throw DfWorkflowException.newAddPortTableException(this);
		setRepeatingStringInternal("r_port_name", pos, "");
		setRepeatingStringInternal("r_port_type", pos, "");
		setRepeatingStringInternal("r_package_name", pos, "");
		setRepeatingStringInternal("r_package_type", pos, "");
		setRepeatingStringInternal("r_package_oprtn", pos, "");
		setRepeatingIdInternal("r_package_id", pos, DfId.DF_NULLID);
		setRepeatingStringInternal("r_package_label", pos, "");

		// The optional flag lists are written only when the session supports them, matching the
		// checks in removePortAttrs.
		if(isPackageFlagSupported(getObjectSession()))
		{
			if(getValueCount("r_package_flag") != pos)
			    throw DfWorkflowException.newAddPortTableException(this);
			setRepeatingIntInternal("r_package_flag", pos, 1);
		}

		if(isPackageReportFlagSupported(getObjectSession()))
		{
			if(getValueCount("r_package_report_flag") != pos)
			    throw DfWorkflowException.newAddPortTableException(this);
			setRepeatingIntInternal("r_package_report_flag", pos, 0);
		}

		return pos;
	}

	private final void dropFromPortTable(String portName, String packageName)
	throws DfException
	{
		assert portName != null;
		int count = 0;
		// A null or empty package name both mean "all rows for the port". With a name, only the
		// first row matching both port and package is dropped.
		if(packageName != null && packageName.length() > 0)
		{
			for(int portCount = getPortCount(), i = 0; i < portCount; i++)
			{
				if(getPortName(i).equals(portName) && getPackageName(i).equals(packageName))
				{
					count++;
					removePortAttrs(i);
					// only the first matching port/package entry is removed
					break;
				}
			}

			if(count == 0)
			    throw DfWorkflowException.newPackageNotFoundException(this, packageName, portName);
		} else
		{
			// Without a package name, every row with this port is removed. The search restarts
			// after each removal because later rows shift down one index, so it ends only when no
			// row matches.
			for(int pos = findString("r_port_name", portName); pos >= 0; pos = findString("r_port_name", portName))
			{
				count++;
				removePortAttrs(pos);
			}

			if(count == 0)
			{
				throw new IllegalArgumentException("The port does not exist");

			}
		}

	}

	/**
	 * Removes the same index from every parallel list, so later rows stay aligned across all
	 * attributes.
	 */
	private void removePortAttrs(int index)
	throws DfException
	{
		removeInternal("r_port_name", index);
		removeInternal("r_port_type", index);
		removeInternal("r_package_name", index);
		removeInternal("r_package_type", index);
		removeInternal("r_package_oprtn", index);
		removeInternal("r_package_id", index);
		removeInternal("r_package_label", index);
		if(isPackageFlagSupported(getObjectSession()))
		{
			removeInternal("r_package_flag", index);
		}

		if(isPackageReportFlagSupported(getObjectSession()))
		{
			removeInternal("r_package_report_flag", index);
		}

	}
}
