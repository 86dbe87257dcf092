package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(
		allowForwarding=false
)
public class DfActivity extends DfSysObject implements IDfActivity {
	
	/**
     * Removes a port and package mapping for the specified port and package.
     *
     * @param portName    The name of the port associated with the package.
     * @param packageName The name of the package to be removed.
     * @exception com.seldevia.fc.common.DfException
     *            <ul>
     *            <li>The port specified does not exist.
     *            <li>The package specified does not exist.
     *            </ul>
     */
    @Override
    public void removePackageInfo(String portName, String packageName) throws DfException {
        if (StringUtil.isEmptyOrNull(portName))
            throw new IllegalArgumentException(
                    "port name is null or empty");

        if (StringUtil.isEmptyOrNull(packageName))
            throw new IllegalArgumentException(
                    "package name is null or empty");

        // Counts every row for the port, so a port with no rows can be told apart from a port that
        // lacks this package. If the pair occurs more than once, index ends on the last match.
        int port_cnt = getPortCount();
        int index = -1;
        int total = 0;
        for (int i = 0; i < port_cnt; i++) {
            if (getPortName(i).equals(portName)) {
                total++;
                if (getPackageName(i).equals(packageName)) {
                    index = i;
                }
            }
        }

        if (total == 0)
            throw DfWorkflowException.newPortNotFoundException(this, portName);

        if (index < 0)
            throw DfWorkflowException.newPackageNotFoundException(this,
                    packageName, portName);

        // There is only a single package associated with this port.
        // So clear out just this package.
        if (total == 1) {
            // A single package on the port is blanked in place rather than dropped, so the port
            // keeps its row and stays defined. Dropping it would make later lookups on this port
            // fail with port-not-found.
            setRepeatingStringInternal("r_package_name", index, "");
            setRepeatingStringInternal("r_package_type", index, "");
            setRepeatingStringInternal("r_package_oprtn", index, "");
            setRepeatingIdInternal("r_package_id", index, DfId.DF_NULLID);
            setRepeatingStringInternal("r_package_label", index, "");
            // The flag attributes are written only when the session reports support for them.
            if (isPackageFlagSupported(getObjectSession()))
                setRepeatingIntInternal("r_package_flag", index, 1);
            if (isPackageReportFlagSupported(getObjectSession()))
                setRepeatingIntInternal("r_package_report_flag", index, 0);
        }
        // There are multiple packages associated with this port.
        else {
            // With several packages on the port, the row for this package can be removed outright
            // and the port still keeps at least one row.
            dropFromPortTable(portName, packageName);
        }
    }

    /**
     * Defines a route case for the activity object.
     * If the route case already exists and no condition is given, its output ports are
     * replaced by the ones given in this function call.
     *
     * @param routeCaseIdentifier The route case identifier, as specified in the activity definition.
     * @param condition           The condition associated with the route case.
     * @param outputPorts         A collection of one or more output port names where the packages are routed.
     * @exception com.seldevia.fc.common.DfException
     *            <ul>
     *            <li>The port name specified is not a port of this activity.
     *            <li>The route case exists and a condition is given.
     *            </ul>
     */
    @Override
    public void addRouteCase(String routeCaseIdentifier, String condition, IDfList outputPorts) throws DfException {
        if (StringUtil.isEmptyOrNull(routeCaseIdentifier))
            throw new IllegalArgumentException("routecase identifier is null or empty");

        int output_port_cnt = 0;
        if (outputPorts != null)
            output_port_cnt = outputPorts.getCount();

        // Every port name is checked before anything is written, so one unknown port leaves the
        // activity unchanged. A null or empty list gives a count of zero.
        for (int i = 0; i < output_port_cnt; i++) {
            if (findString("r_port_name", outputPorts.getString(i)) < 0) {
                throw DfWorkflowException.newInvalidPortNameException(this,
                        outputPorts.getString(i), getObjectName());
            }
        }

        if (getExtendedData().findString("ExtRouteCaseId", routeCaseIdentifier) != -1) {
            modifyRouteCasePort(routeCaseIdentifier, condition, output_port_cnt, outputPorts);
        } else {
            addRouteCasePort(routeCaseIdentifier, condition, output_port_cnt,
                    outputPorts);
        }
    }

    /**
     * Add a new map entry in to ExtendedData
     *
     * @param routeCaseIdentifier The route case identifier, as specified in the activity definition.
     * @param condition           The condition associated with the route case.
     * @param output_port_cnt     The number of output ports in outputPorts.
     * @param outputPorts         A collection of one or more output port names where the packages are routed.
     */
    private void addRouteCasePort(String routeCaseIdentifier, String condition, int output_port_cnt, IDfList outputPorts) throws DfException {
        ITypedData extended_data = getExtendedData();

        int route_idx = extended_data.getValueCount("ExtRouteCaseId");
        int port_idx = getConditionCount();

        // The exceptional route case has no condition.
        if (routeCaseIdentifier.equals("EXCEPTIONAL")) {
            condition = "";
        }
        // Exceptional route, insert before exceptional route
        else if (extended_data.findString("ExtRouteCaseId", "EXCEPTIONAL") != -1) {
            // EXCEPTIONAL is kept as the last route case, so a new case goes one slot before it.
            // This step assumes EXCEPTIONAL is the final entry.
            route_idx = route_idx == 0 ? 0 : route_idx - 1;
            port_idx = port_idx == 0 ? 0 : port_idx - 1;
            // skip "EXCEPTIONAL" route
            while (port_idx - 1 >= 0
                    && getConditionName(port_idx - 1).equals("EXCEPTIONAL"))
                port_idx--;
        }

        // indicate the routes are already changed
        extended_data.setBoolean("ExtRouteChanged", true);
        // ExtRouteCaseId and ExtRouteCondition are parallel lists, so both inserts must use the
        // same index.
        extended_data.insertString("ExtRouteCaseId", route_idx, routeCaseIdentifier);
        extended_data.insertString("ExtRouteCondition",
                route_idx, condition);
        // Save Empty RouteCase, But there should be one port.
        if (output_port_cnt == 0) {
            // A route case with no ports still gets one row with an empty port, so findString on
            // r_condition_name can find it.
            insertStringInternal("r_condition_name", port_idx, routeCaseIdentifier);
            insertStringInternal("r_condition_port", port_idx, "");
        } else {
            // Inserting in reverse order at a fixed index keeps the caller's order. For ports [p1,
            // p2], p2 goes in at k, then p1 goes in at k, which leaves p1 then p2.
            for (int outputIdx = output_port_cnt - 1; outputIdx >= 0; outputIdx--) {
                insertStringInternal("r_condition_name", port_idx, routeCaseIdentifier);
                insertStringInternal("r_condition_port", port_idx, outputPorts.getString(outputIdx));
            }
        }
    }

    /**
     * Replaces the output ports of an existing route case.
     *
     * @param routeCaseIdentifier The route case identifier, as specified in the activity definition.
     * @param condition           The condition associated with the route case; must be null or empty.
     * @param output_port_cnt     The number of output ports in outputPorts.
     * @param outputPorts         A collection of one or more output port names where the packages are routed.
     */
    private void modifyRouteCasePort(String routeCaseIdentifier, String condition, int output_port_cnt, IDfList outputPorts) throws DfException {
        // Replacing a route case only swaps its ports. A non-empty condition here counts as a
        // duplicate definition, and ExtRouteCondition is never changed.
        if (!StringUtil.isEmptyOrNull(condition)) {
            throw DfWorkflowException.newDuplicateRouteIdException(this,
                    routeCaseIdentifier);
        }

        int routeIdx = findString("r_condition_name", routeCaseIdentifier);
        // A route case's rows must sit together. Removing at the same index shifts the next row
        // down, so the loop ends at the first row of another case or at the end of the list.
        while (getConditionCount() > routeIdx && getConditionName(routeIdx).equals(routeCaseIdentifier)) {
            removeInternal("r_condition_name", routeIdx);
            removeInternal("r_condition_port", routeIdx);
        }

        if (output_port_cnt == 0) {
            // The new rows go back at the position of the old run, so the route case keeps its
            // place relative to EXCEPTIONAL.
            insertStringInternal("r_condition_name", routeIdx, routeCaseIdentifier);
            insertStringInternal("r_condition_port", routeIdx, "");
        } else {
            for (int outputIdx = output_port_cnt - 1; outputIdx >= 0; outputIdx--) {
                insertStringInternal("r_condition_name", routeIdx, routeCaseIdentifier);
                insertStringInternal("r_condition_port", routeIdx, outputPorts.getString(outputIdx));
            }
        }
    }

    /**
     * Removes the specified route case from the activity.
     *
     * @param routeCaseIdentifier A defined route case in the activity object.
     * @exception com.seldevia.fc.common.DfException
     *            <ul>
     *            <li>The route case specified does not exist.
     *            </ul>
     */
    @Override
    public void removeRouteCase(String routeCaseIdentifier) throws DfException {
        if (StringUtil.isEmptyOrNull(routeCaseIdentifier))
            throw new IllegalArgumentException("routecase identifier is null or empty");
        // Predicate-based activities keep route cases in another form and are handled separately.
        if (isPredicateBased()) {
            removePredicateRouteCase(routeCaseIdentifier);
            return;
        }

        int route_idx;
        ITypedData extended_data = getExtendedData();
        if ((route_idx = extended_data.findString(
                "ExtRouteCaseId", routeCaseIdentifier)) == -1) {
            throw DfWorkflowException.newInvalidRouteIdException(this, routeCaseIdentifier);
        }

        // indicate the routecase are already changed
        extended_data.setBoolean("ExtRouteChanged", true);
        // Both parallel lists are removed at the same index so that ids and conditions stay
        // aligned.
        extended_data.remove("ExtRouteCaseId", route_idx);
        extended_data.remove("ExtRouteCondition", route_idx);
        int conditionIdx = findString("r_condition_name", routeCaseIdentifier);
        // This relies on the rows being contiguous, as in modifyRouteCasePort.
        while (getConditionCount() > conditionIdx && getConditionName(conditionIdx).equals(routeCaseIdentifier)) {
            removeInternal("r_condition_name", conditionIdx);
            removeInternal("r_condition_port", conditionIdx);
        }
    }

    /**
     * Returns a collection of the currently defined route cases for the activity object.
     * If no route cases have been defined, then it returns an empty list.
     *
     * @return A collection of route case IDs as a list.
     * @exception com.seldevia.fc.common.DfException
     */
    @Override
    public IDfList getRouteCaseIdentifiers() throws DfException {
        IDfList route_case_ids = new DfList();
        for (int i = 0, count = getExtendedData().getValueCount(
                "ExtRouteCaseId"); i < count; i++) {
            route_case_ids.appendString(getExtendedData().getRepeatingString(
                    "ExtRouteCaseId", i));
        }

        return route_case_ids;
    }

    /**
     * Retrieves the condition associated with the specified route case for the
     * activity object.
     *
     * @param RouteCaseId Route case identifer.
     * @return The route case condition for the specified route case, or null if none is stored.
     * @exception com.seldevia.fc.common.DfException
     */
    @Override
    public String getRouteCaseCondition(String RouteCaseId) throws DfException {
        int index = getExtendedData().findString(
                "ExtRouteCaseId", RouteCaseId);

        if (index < 0) {
            throw new IllegalArgumentException("The RouteCaseId is not valid");
        }

        // The condition list may be shorter than the id list, and a missing entry returns null
        // instead of failing.
        if (getExtendedData().getValueCount("ExtRouteCondition") <= index)
            return null;

        return getExtendedData().getRepeatingString(
                "ExtRouteCondition", index);
	    }
	
	    /**
	     * Returns a collection of output port names for a route case.
	     *
	     * @param RouteCaseId The route case
	     * @return A collection of the output port names as a list.
	     * @see #getRouteCaseIdentifiers
	     */
	    @Override
	    public IDfList getRouteCasePorts(String RouteCaseId) throws DfException {
	        int i = findString("r_condition_name", RouteCaseId);
	
	        if (i < 0)
	            throw new IllegalArgumentException("The RouteCaseId is not valid");
	
	        int j = getConditionCount();
	
	        IDfList outputPorts = new DfList();
	        // The loop collects the contiguous run of rows for this case, and j stops it at the
	        // end of the list. A case stored with no ports gives a one-element list holding "".
	        while (j > i && getConditionName(i).equals(RouteCaseId)) {
	            outputPorts.appendString(getRepeatingString("r_condition_port", i));
	            i++;
	        }
	
	        return outputPorts;
	    }
}
