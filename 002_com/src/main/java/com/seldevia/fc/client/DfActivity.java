/*
 * Keeps a workflow activity definition's ports, packages, route cases, performer conditions and
 * timers in parallel repeating attributes, where index i of each related list describes one row.
 * Two route-case schemes exist side by side. The older one keeps route ids and condition text in
 * client-side extended data, which init and onDataRefresh load from the server. The predicate
 * scheme, for servers of 5.3 or later, stores one composite predicate id per condition row.
 * Removing predicate or timer rows only queues the referenced object ids; doSave destroys queued
 * objects, saves newly built ones and then saves the activity, all in one transaction. Package
 * flag columns are touched only when the session's activity type has them, so the port lists keep
 * one length.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.bpm.IDfCompositePredicate;
import com.seldevia.fc.bpm.IDfTransitionCondition;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.bpm.IDfAttributeValueCondition;
import com.seldevia.fc.bpm.IDfXPathCondition;
import com.seldevia.fc.bpm.impl.transition.AttributeValueCondition;
import com.seldevia.fc.bpm.impl.transition.XPathCondition;
import com.seldevia.fc.bpm.DfOrPredicateAspect;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.NullTypedDataIterator;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.bpm.impl.transition.ITransitionConditionFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Builds on DfSysObject for attribute storage, saving and refresh, and overrides init,
 * onDataRefresh, doSave, doSaveAsNew and doCheckout to add the extended route tables, the pending
 * destroy queues and the refusal of checkout.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfActivity extends DfSysObject implements IDfActivity {
    static {
        // Fills the join point descriptors when the class is initialised, so they are set before
        // any instance or static method of the class is used.
        ajc$preClinit();
    }

   /**
    * Name of the route case and of the performer condition that is kept after all others; the
    * methods below also spell this literal out where they test for it.
    */
   private static final String EXCEPTIONAL = "EXCEPTIONAL";
   private static final String R_CONDITION_NAME = "r_condition_name";
   private static final String R_CONDITION_PORT = "r_condition_port";
   private static final String R_PREDICATE_ID = "r_predicate_id";
   private static final String COMPOSITE_PREDICATE_DOCBASE_TYPE = "dmc_composite_predicate";
   private static final String TRANSITION_CONDITION_DOCBASE_TYPE = "dmc_transition_condition";
   /**
    * Same value as the r_package_flag that addToPortTable writes into a fresh row and that
    * removePackageInfo writes back when it clears a port's only package.
    */
   private static final int PACKAGE_FLAG_DEFAULT = 1;
   private static final String STRING_NO_VALUE = "";
   private static final String R_PERFORMER_CONDITION_NAME = "r_performer_cond_name";
   private static final String R_PERFORMER_CONDITION_USER = "r_performer_cond_user";
   private static final String R_PERFORMER_CONDITION_ID = "r_performer_cond_id";
   /**
    * Ids of predicate objects whose condition rows removePredicateRouteCase took out. Each id is
    * held once, and the objects stay in the repository until doSave destroys them and empties the
    * list. onDataRefresh also empties it, which drops the pending destroys.
    */
   private IDfList removedPredicateIds = new DfList();
   /**
    * Ids of timer action objects queued by removePreTimers and removePostTimers. The list is
    * shared by both methods, so an action used by a pre and a post timer is held once, and doSave
    * destroys and clears the entries.
    */
   private IDfList removedTimerActionIds = new DfList();
   /**
    * Names of the timer lists. An action and an increment at the same index form one timer entry,
    * because addPreTimerAction and addPostTimerAction append the two together.
    */
   private static final String PRE_TIMER_NAME = "pre_timer_name";
   private static final String PRE_TIMER_INCREMENT = "pre_timer_increment";
   private static final String PRE_TIMER_ACTION = "pre_timer_action";
   private static final String POST_TIMER_NAME = "post_timer_name";
   private static final String POST_TIMER_INCREMENT = "post_timer_increment";
   private static final String POST_TIMER_ACTION = "post_timer_action";
   /**
    * Port table columns. These seven lists, plus the two flag lists where the type has them, share
    * one index per row. A port with several packages takes one row per package, with its name and
    * type repeated on each row.
    */
   private static final String R_PORT_NAME = "r_port_name";
   private static final String R_PORT_TYPE = "r_port_type";
   private static final String R_PACKAGE_NAME = "r_package_name";
   private static final String R_PACKAGE_TYPE = "r_package_type";
   private static final String R_PACKAGE_OPRTN = "r_package_oprtn";
   private static final String R_PACKAGE_ID = "r_package_id";
   private static final String R_PACKAGE_LABEL = "r_package_label";
   private static final String R_PACKAGE_FLAG = "r_package_flag";
   private static final String R_PACKAGE_REPORT_FLAG = "r_package_report_flag";

   /**
    * Repositories whose activity type has the package flag attributes keep them; older ones lack
    * them, so the flags are written and queried only where the session's activity type has them.
    */
   static boolean isPackageFlagSupported(IDfSession session) throws DfException {
      // findTypeAttrIndex gives a negative index when the type lacks the attribute. The type is
      // looked up afresh on every call, and callers such as addToPortTable ask once per flag for
      // each row they touch.
      return session.getType("dm_activity").findTypeAttrIndex(R_PACKAGE_FLAG) >= 0;
   }

   /**
    * Same test for r_package_report_flag. The two flags are checked separately, so a type may
    * carry one column without the other, and each list is then extended or shrunk on its own.
    */
   static boolean isPackageReportFlagSupported(IDfSession session) throws DfException {
      return session.getType("dm_activity").findTypeAttrIndex(R_PACKAGE_REPORT_FLAG) >= 0;
   }

   // The activity's ports, packages and conditions: value i of each list describes entry i.

   @Override
   public String getPortName(int index) throws DfException {
      return getRepeatingString(R_PORT_NAME, index);
   }

   @Override
   public String getPortType(int index) throws DfException {
      return getRepeatingString(R_PORT_TYPE, index);
   }

   @Override
   public String getPackageName(int index) throws DfException {
      return getRepeatingString(R_PACKAGE_NAME, index);
   }

   @Override
   public String getPackageType(int index) throws DfException {
      return getRepeatingString(R_PACKAGE_TYPE, index);
   }

   @Override
   public String getPackageOperation(int index) throws DfException {
      return getRepeatingString(R_PACKAGE_OPRTN, index);
   }

   @Override
   public IDfId getPackageId(int index) throws DfException {
      return getRepeatingId(R_PACKAGE_ID, index);
   }

   @Override
   public String getPackageLabel(int index) throws DfException {
      return getRepeatingString(R_PACKAGE_LABEL, index);
   }

   @Override
   public String getConditionName(int index) throws DfException {
      return getRepeatingString(R_CONDITION_NAME, index);
   }

   @Override
   public String getConditionPort(int index) throws DfException {
      return getRepeatingString(R_CONDITION_PORT, index);
   }

   public String getPerformerConditionName(int index) throws DfException {
      return getRepeatingString(R_PERFORMER_CONDITION_NAME, index);
   }

   @Override
   public int getPortCount() throws DfException {
      // Counts port table rows, not distinct ports: a port with three packages counts three here,
      // and a port with no package still counts one.
      return getValueCount(R_PORT_NAME);
   }

   @Override
   public int getPackageCount() throws DfException {
      // addToPortTable writes an empty package name into every new row, so this count equals
      // getPortCount, and rows of ports without a package are included.
      return getValueCount(R_PACKAGE_NAME);
   }

   @Override
   public int getConditionCount() throws DfException {
      // Counts condition rows, not route cases. A route case with two output ports has two rows,
      // both carrying its name, so two route cases of two ports each give four.
      return getValueCount(R_CONDITION_NAME);
   }

   public int getPerformerConditionCount() throws DfException {
      // Counts user rows, not conditions. A condition added with no users still has one row whose
      // user is empty, so it adds one here.
      return getValueCount(R_PERFORMER_CONDITION_NAME);
   }
   private static final String FORM_ID = "form_id";
   private static final String EXEC_RETRY_MAX = "exec_retry_max";
   private static final String EXEC_RETRY_INTERVAL = "exec_retry_interval";
   private static final String EXEC_SUBTYPE = "exec_subtype";
   /**
    * Names of the values held in the client-side extended data; the methods below use the same
    * strings as literals rather than these constants.
    */
   public static final String _extRouteCaseId = "ExtRouteCaseId";
   public static final String _extRouteCondition = "ExtRouteCondition";
   public static final String _extRouteChanged = "ExtRouteChanged";
   private static final String _exceptionalRoute = "EXCEPTIONAL";
   public static final String _extPerformerConditionName = "ExtPerformerConditionName";
   public static final String _extPerformerCondition = "ExtPerformerCondition";
   public static final String _extPerformerConditionChanged = "ExtPerformerConditionChanged";

   @Override
   protected void init() throws DfException {
      super.init();
      // The extended data holds the client-only route table and performer table, which the route
      // and performer methods below read and edit in place.
      ITypedData extended_data = this.getExtendedData();
      // A new object has nothing stored on the server yet, so it starts with empty tables and the
      // changed flags set to false.
      if (this.isNew()) {
         createRouteTable(extended_data);
         extended_data.setBoolean("ExtRouteChanged", false);
         if (this.hasAttr("r_performer_cond_id")) {
            createPerformerConditionTable(extended_data);
            extended_data.setBoolean("ExtPerformerConditionChanged", false);
         }
      } else {
         // For a saved object the route table is fetched from the server by object id and version
         // stamp. A null result leaves the extended data as it was and does not fail.
         ITypedData table = this.getDocbaseApi().actGetRouteTable(this.getObjectId(), this.getVStamp());
         if (table != null) {
            this.copyRouteTable(table, extended_data);
         }

         // The performer table exists only where the activity type has r_performer_cond_id. On
         // other types it is never created, and the performer methods throw instead of reading it.
         if (this.hasAttr("r_performer_cond_id")) {
            table = this.getDocbaseApi().actGetPerformerConditionTable(this.getObjectId(), this.getVStamp());
            if (table != null) {
               this.copyPerformerConditionTable(table, extended_data);
            }
         }
      }

   }

   @Override
   public void onDataRefresh() throws DfException {
      super.onDataRefresh();
      // Refreshing empties both destroy queues. Predicate or timer action objects queued by
      // earlier removals are then not destroyed at the next save, since the refreshed attributes
      // may still point at them.
      this.removedPredicateIds.removeAll();
      this.removedTimerActionIds.removeAll();
      // From here the steps are those of init, reloading both tables so the extended data agrees
      // with the freshly read attributes.
      ITypedData extended_data = this.getExtendedData();
      if (this.isNew()) {
         createRouteTable(extended_data);
         extended_data.setBoolean("ExtRouteChanged", false);
         if (this.hasAttr("r_performer_cond_id")) {
            createPerformerConditionTable(extended_data);
            extended_data.setBoolean("ExtPerformerConditionChanged", false);
         }
      } else {
         ITypedData table = this.getDocbaseApi().actGetRouteTable(this.getObjectId(), this.getVStamp());
         if (table != null) {
            this.copyRouteTable(table, extended_data);
         }

         if (this.hasAttr("r_performer_cond_id")) {
            table = this.getDocbaseApi().actGetPerformerConditionTable(this.getObjectId(), this.getVStamp());
            if (table != null) {
               this.copyPerformerConditionTable(table, extended_data);
            }
         }
      }

   }

   // Activities cannot be checked out.
   @Override
   protected IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue, Object[] extendedArgs) throws DfException {
      throw DfSysObjectException.newInvalidTypeForOperationException(this, "checkout");
   }

	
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
        // Both names are checked before any lookup, so a null or empty argument fails with
        // IllegalArgumentException instead of a not-found DfException.
        if (StringUtil.isEmptyOrNull(portName))
            throw new IllegalArgumentException(
                    "port name is null or empty");

        if (StringUtil.isEmptyOrNull(packageName))
            throw new IllegalArgumentException(
                    "package name is null or empty");

        // One pass counts the port's rows and keeps the last row whose package matches. For rows
        // P/A, Q/X, P/B and the call (P, B), total ends at 2 and index at 2.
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

        // An unknown port is reported before the package check, so a missing port never surfaces
        // as a package-not-found error.
        if (total == 0)
            throw DfWorkflowException.newPortNotFoundException(this, portName);

        if (index < 0)
            throw DfWorkflowException.newPackageNotFoundException(this,
                    packageName, portName);

        // There is only a single package associated with this port.
        // So clear out just this package.
        if (total == 1) {
            // The port's only row is blanked rather than removed, so the port itself stays
            // defined. The values written match the blank row addToPortTable creates, including
            // flag 1 and report flag 0.
            setRepeatingStringInternal("r_package_name", index, "");
            setRepeatingStringInternal("r_package_type", index, "");
            setRepeatingStringInternal("r_package_oprtn", index, "");
            setRepeatingIdInternal("r_package_id", index, DfId.DF_NULLID);
            setRepeatingStringInternal("r_package_label", index, "");
            if (isPackageFlagSupported(getObjectSession()))
                setRepeatingIntInternal("r_package_flag", index, 1);
            if (isPackageReportFlagSupported(getObjectSession()))
                setRepeatingIntInternal("r_package_report_flag", index, 0);
        }
        // There are multiple packages associated with this port.
        else {
            // The port keeps other rows here, so the matched row is removed outright.
            // dropFromPortTable searches again and removes the first row with this port and
            // package, which keeps all port lists the same length.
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
        // A null outputPorts is taken as zero ports. The route case is still stored, with one
        // condition row whose port is empty.
        if (StringUtil.isEmptyOrNull(routeCaseIdentifier))
            throw new IllegalArgumentException("routecase identifier is null or empty");

        int output_port_cnt = 0;
        if (outputPorts != null)
            output_port_cnt = outputPorts.getCount();

        // Every port is checked before anything is written, so one bad name leaves the activity
        // unchanged. A name matches if any row of the port table carries it.
        for (int i = 0; i < output_port_cnt; i++) {
            if (findString("r_port_name", outputPorts.getString(i)) < 0) {
                throw DfWorkflowException.newInvalidPortNameException(this,
                        outputPorts.getString(i), getObjectName());
            }
        }

        // The choice depends only on the extended route table, not on predicate rows. An existing
        // id goes to modifyRouteCasePort, which throws when a condition is also given.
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

        // By default both positions point past the end of their lists, so the new route case is
        // appended to the extended table and to the condition rows.
        int route_idx = extended_data.getValueCount("ExtRouteCaseId");
        int port_idx = getConditionCount();

        // The exceptional route case has no condition.
        if (routeCaseIdentifier.equals("EXCEPTIONAL")) {
            // The exceptional route case never stores condition text. It keeps the default
            // positions and is therefore appended, which keeps it last.
            condition = "";
        }
        // Exceptional route, insert before exceptional route
        else if (extended_data.findString("ExtRouteCaseId", "EXCEPTIONAL") != -1) {
            // The exceptional id is taken to be the last entry of the extended table, so one step
            // back places the new id just before it; a zero position stays zero.
            route_idx = route_idx == 0 ? 0 : route_idx - 1;
            // Condition rows are then stepped back past every trailing EXCEPTIONAL row. With names
            // A, A, EXCEPTIONAL, EXCEPTIONAL the start is 4, this step gives 3 and the loop gives
            // 2, so the new rows go in at 2, after A and before the exceptional rows.
            port_idx = port_idx == 0 ? 0 : port_idx - 1;
            // skip "EXCEPTIONAL" route
            while (port_idx - 1 >= 0
                    && getConditionName(port_idx - 1).equals("EXCEPTIONAL"))
                port_idx--;
        }

        // indicate the routes are already changed
        extended_data.setBoolean("ExtRouteChanged", true);
        // The id and its condition text are inserted at the same index, so the two extended lists
        // stay paired one to one.
        extended_data.insertString("ExtRouteCaseId", route_idx, routeCaseIdentifier);
        extended_data.insertString("ExtRouteCondition",
                route_idx, condition);
        // Save Empty RouteCase, But there should be one port.
        if (output_port_cnt == 0) {
            // A route case with no ports still needs one condition row so that its name can be
            // found in r_condition_name; that row's port is left empty.
            insertStringInternal("r_condition_name", port_idx, routeCaseIdentifier);
            insertStringInternal("r_condition_port", port_idx, "");
        } else {
            // Ports are inserted back to front at one fixed index, so they end in the caller's
            // order: inserting p2 and then p1 at index k leaves p1 at k and p2 at k+1. Name and
            // port are inserted together so both lists keep one length.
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
        // Changing an existing route case's condition is refused. Only its ports can be replaced,
        // and the extended route table, with its condition text and changed flag, is left
        // untouched.
        if (!StringUtil.isEmptyOrNull(condition)) {
            throw DfWorkflowException.newDuplicateRouteIdException(this,
                    routeCaseIdentifier);
        }

        // Rows of one route case are taken to be contiguous. Removal starts at the first match and
        // stops at the first row with another name; each removal shifts the next row into
        // routeIdx, so the index itself never moves.
        int routeIdx = findString("r_condition_name", routeCaseIdentifier);
        while (getConditionCount() > routeIdx && getConditionName(routeIdx).equals(routeCaseIdentifier)) {
            removeInternal("r_condition_name", routeIdx);
            removeInternal("r_condition_port", routeIdx);
        }

        // New rows go back in at the old start position, so the route case keeps its place among
        // the others, for example in front of the exceptional rows.
        if (output_port_cnt == 0) {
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
        // In predicate mode the extended route table is not used. Removal goes through the
        // condition rows instead and queues their predicate objects for destruction at the next
        // save.
        if (isPredicateBased()) {
            removePredicateRouteCase(routeCaseIdentifier);
            return;
        }

        int route_idx;
        ITypedData extended_data = getExtendedData();
        // An unknown id fails here, before anything is changed.
        if ((route_idx = extended_data.findString(
                "ExtRouteCaseId", routeCaseIdentifier)) == -1) {
            throw DfWorkflowException.newInvalidRouteIdException(this, routeCaseIdentifier);
        }

        // indicate the routecase are already changed
        extended_data.setBoolean("ExtRouteChanged", true);
        // The id and its condition text are removed at the same index, so the extended lists stay
        // paired.
        extended_data.remove("ExtRouteCaseId", route_idx);
        extended_data.remove("ExtRouteCondition", route_idx);
        // Only the contiguous run of rows beginning at the first match is removed, as in
        // modifyRouteCasePort; each removal shifts the next row into conditionIdx.
        int conditionIdx = findString("r_condition_name", routeCaseIdentifier);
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
        // Reads only the extended route table. Route cases added through addConditionRouteCase
        // live only in the condition rows, so they are not listed here.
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
        // The condition is found by position: the index of the id in ExtRouteCaseId selects the
        // same index of ExtRouteCondition. An unknown id is an IllegalArgumentException, not a
        // DfException.
        int index = getExtendedData().findString(
                "ExtRouteCaseId", RouteCaseId);

        if (index < 0) {
            throw new IllegalArgumentException("The RouteCaseId is not valid");
        }

        // A condition list shorter than the id list yields null instead of an index error.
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
	        // Unlike getRouteCaseCondition this searches the condition rows, so it also finds
	        // route cases of the predicate scheme. The ports are the run of rows starting at the
	        // first row with this name.
	        int i = findString("r_condition_name", RouteCaseId);
	
	        if (i < 0)
	            throw new IllegalArgumentException("The RouteCaseId is not valid");
	
	        int j = getConditionCount();
	
	        IDfList outputPorts = new DfList();
	        // The loop stops at the end of the rows or at the first row with another name. For
	        // rows A/p1, A/p2, B/p3, A/p4 it returns p1 and p2 only, and an A added with no ports
	        // returns one empty string.
	        while (j > i && getConditionName(i).equals(RouteCaseId)) {
	            outputPorts.appendString(getRepeatingString("r_condition_port", i));
	            i++;
	        }
	
	        return outputPorts;
	    }

  @Override
  public void addPerformerCondition(String conditionName, String condition, IDfList users)
    throws DfException
  {
    // The performer condition methods need the r_performer_cond_id attribute on the activity type;
    // without it they throw a DfException that names the method.
    if (hasAttr("r_performer_cond_id") == false)
    {
      throw new DfException(519, "addPerformerCondition", "6.0", null);
    }

    if (StringUtil.isEmptyOrNull(conditionName))
    {
      throw new IllegalArgumentException("condition name is null or empty");
    }

    int user_cnt = 0;
    if (users != null) {
      user_cnt = users.getCount();
    }

    // An existing name with no condition text replaces its users. An existing name given condition
    // text is refused with the duplicate-id error also used for route cases.
    if (getExtendedData().findString("ExtPerformerConditionName", conditionName) != -1)
    {
      if (StringUtil.isEmptyOrNull(condition)) {
        modifyPerformerCondition(conditionName, users);
      }
      else {
        throw DfWorkflowException.newDuplicateRouteIdException(this, conditionName);
      }
    }
    else
      addPerformerConditionInternal(conditionName, condition, users);
  }

  @Override
  public void removePerformerCondition(String conditionName)
    throws DfException
  {
    if (hasAttr("r_performer_cond_id") == false)
    {
      throw new DfException(519, "removePerformerCondition", "6.0", null);
    }

    if (StringUtil.isEmptyOrNull(conditionName))
    {
      throw new IllegalArgumentException("condition name is null or empty");
    }

    ITypedData extendedData = getExtendedData();
    int performerTableIdx;
    // The name must be in the extended performer table. The name and its condition text are then
    // removed at the same index, so the two lists stay paired.
    if ((performerTableIdx = extendedData.findString("ExtPerformerConditionName", conditionName)) == -1)
    {
      throw DfWorkflowException.newInvalidRouteIdException(this, conditionName);
    }
    extendedData.setBoolean("ExtPerformerConditionChanged", true);
    extendedData.remove("ExtPerformerConditionName", performerTableIdx);
    extendedData.remove("ExtPerformerCondition", performerTableIdx);

    // Removes the contiguous run of user rows that begins at the first row with this name. Each
    // removal shifts the next row into i, so i never changes and the loop ends at a row with
    // another name or at the end.
    for (int i = findString("r_performer_cond_name", conditionName); 
      (getPerformerConditionCount() > i) && (getPerformerConditionName(i).equals(conditionName)); )
    {
      removeInternal("r_performer_cond_name", i);
      removeInternal("r_performer_cond_user", i);
    }
  }

  @Override
  public IDfList getPerformerConditionNames()
    throws DfException
  {
    if (hasAttr("r_performer_cond_id") == false)
    {
      throw new DfException(519, "getPerformerConditionNames", "6.0", null);
    }

    IDfList cond_names = new DfList();

    // Names come from the extended table in stored order, in which addPerformerConditionInternal
    // keeps the EXCEPTIONAL entry last.
    int count = getExtendedData().getValueCount("ExtPerformerConditionName");
    for (int i = 0; i < count; ++i)
    {
      cond_names.appendString(getExtendedData().getRepeatingString("ExtPerformerConditionName", i));
    }

    return cond_names;
  }

  @Override
  public String getPerformerCondition(String condtionName)
    throws DfException
  {
    if (hasAttr("r_performer_cond_id") == false)
    {
      throw new DfException(519, "getPerformerCondition", "6.0", null);
    }

    // Same index lookup as getRouteCaseCondition: a missing name throws IllegalArgumentException,
    // and a condition list shorter than the name list gives null.
    int index = getExtendedData().findString("ExtPerformerConditionName", condtionName);
    if (index < 0) {
      throw new IllegalArgumentException("The conditionName is not a valid name");
    }
    if (getExtendedData().getValueCount("ExtPerformerCondition") <= index)
    {
      return null;
    }
    return getExtendedData().getRepeatingString("ExtPerformerCondition", index);
  }

  @Override
  public IDfList getPerformers(String conditionName)
    throws DfException
  {
    if (hasAttr("r_performer_cond_id") == false)
    {
      throw new DfException(519, "getPerformers", "6.0", null);
    }

    // Users are the run of rows starting at the first row with this name. A condition stored with
    // no users returns a list with one empty string.
    int i = findString("r_performer_cond_name", conditionName);
    if (i < 0) {
      throw new IllegalArgumentException("The conditionName is not a valid name");
    }
    int performer_count = getPerformerConditionCount();

    IDfList performers = new DfList();
    while ((performer_count > i) && (getPerformerConditionName(i).equals(conditionName)))
    {
      performers.appendString(getRepeatingString("r_performer_cond_user", i));
      ++i;
    }

    return performers;
  }

  private void modifyPerformerCondition(String conditionName, IDfList users)
    throws DfException
  {
    // The condition text is not changed; only the user rows are replaced, in place, starting where
    // the old run began, so the condition keeps its position among the others.
    int i = findString("r_performer_cond_name", conditionName);
    while ((getPerformerConditionCount() > i) && (getPerformerConditionName(i).equals(conditionName)))
    {
      removeInternal("r_performer_cond_name", i);
      removeInternal("r_performer_cond_user", i);
    }

    int user_cnt = 0;
    if (users != null) {
      user_cnt = users.getCount();
    }

    // With no users one row with an empty user keeps the name findable in r_performer_cond_name.
    if (user_cnt == 0)
    {
      insertStringInternal("r_performer_cond_name", i, conditionName);
      insertStringInternal("r_performer_cond_user", i, "");
    }
    else
    {
      // Users are inserted back to front at i, so they keep the caller's order, and name and user
      // rows are inserted together to keep both lists one length.
      int j = user_cnt - 1;
      while (j >= 0)
      {
        insertStringInternal("r_performer_cond_name", i, conditionName);
        String userName = users.getString(j);
        insertStringInternal("r_performer_cond_user", i, userName);
        --j;
      }
    }
  }

  private void addPerformerConditionInternal(String conditionName, String condition, IDfList users)
    throws DfException
  {
    ITypedData extendedData = getExtendedData();
    // Same placement rule as addRouteCasePort: append by default, or insert before the trailing
    // EXCEPTIONAL entries when the table has one.
    int condition_idx = extendedData.getValueCount("ExtPerformerConditionName");
    int user_idx = getPerformerConditionCount();

    if (conditionName.equals("EXCEPTIONAL"))
    {
      // The exceptional entry carries no condition text, and keeping the default positions appends
      // it last.
      condition = "";
    }
    else if (extendedData.findString("ExtPerformerConditionName", "EXCEPTIONAL") != -1)
    {
      // insert before the exceptional entries so they stay last
      if (condition_idx > 0) {
        condition_idx--;
      }
      if (user_idx > 0) {
        user_idx--;
      }

      // Moves the user row index back past every EXCEPTIONAL row at the end. Names C, EXCEPTIONAL,
      // EXCEPTIONAL give a start of 3, then 2 after the step above and 1 after this loop, so the
      // new rows follow C.
      while ((user_idx - 1 >= 0) && (getPerformerConditionName(user_idx - 1).equals("EXCEPTIONAL")))
      {
        user_idx--;
      }
    }

    // The changed flag is set before the inserts and marks that the performer table was edited.
    extendedData.setBoolean("ExtPerformerConditionChanged", true);
    extendedData.insertString("ExtPerformerConditionName", condition_idx, conditionName);
    extendedData.insertString("ExtPerformerCondition", condition_idx, condition);

    int user_cnt = 0;
    if (users != null) {
      user_cnt = users.getCount();
    }

    if (user_cnt == 0)
    {
      insertStringInternal("r_performer_cond_name", user_idx, conditionName);
      insertStringInternal("r_performer_cond_user", user_idx, "");
    }
    else
    {
      int i = user_cnt - 1;
      while (i >= 0)
      {
        insertStringInternal("r_performer_cond_name", user_idx, conditionName);
        String userName = users.getString(i);
        insertStringInternal("r_performer_cond_user", user_idx, userName);
        --i;
      }
    }
  }

  @Override
  public boolean isPrivate()
    throws DfException
  {
    return getBoolean("is_private");
  }

  @Override
  public void setPrivate(boolean isPrivate)
    throws DfException
  {
    setBoolean("is_private", isPrivate);
  }

  @Override
  public String getDefinitionState()
    throws DfException
  {
    return getString("r_definition_state");
  }

  @Override
  public String getTaskSubject()
    throws DfException
  {
    // An activity type without task_subject reads as an empty string rather than failing.
    String subject = "";
    if (hasAttr("task_subject")) {
      subject = getString("task_subject");
    }
    return subject;
  }

  @Override
  public void setTaskSubject(String strSubject)
    throws DfException
  {
    // Without the attribute the subject is dropped and no error is raised.
    if (hasAttr("task_subject"))
      setString("task_subject", strSubject);
  }

  @Override
  public void addPackageInfoEx(String strPortName, String strPackageName, String strPackageType, IDfId packageId, String strPackageLabel, String strPortOperation, int iPackageFlag)
    throws DfException
  {
    // The seven-argument form stores report flag 0, the same default that addToPortTable writes
    // into a new row.
    addPackageInfoEx(strPortName, strPackageName, strPackageType, packageId, strPackageLabel, strPortOperation, iPackageFlag, 0);
  }

  @Override
  public void addPackageInfoEx(String strPortName, String strPackageName, String strPackageType, IDfId packageId, String strPackageLabel, String strPortOperation, int iPackageFlag, int iPackageReportFlag)
    throws DfException
  {
    // Port name, package name and package type are required. A null label or operation is accepted
    // and stored as an empty string further down.
    if (StringUtil.isEmptyOrNull(strPortName)) {
      throw new IllegalArgumentException("port name is null or empty");
    }

    if (StringUtil.isEmptyOrNull(strPackageName)) {
      throw new IllegalArgumentException("package name is null or empty");
    }

    if (StringUtil.isEmptyOrNull(strPackageType)) {
      throw new IllegalArgumentException("package type is null or empty");
    }

    // ndx is the port's first row. An unknown port fails here, before any row is added or changed.
    int ndx = findString("r_port_name", strPortName);
    if (ndx < 0) {
      throw DfWorkflowException.newPortNotFoundException(this, strPortName);
    }

    int count = getPortCount();
    // The duplicate check scans from the port's first row to the end, so every row of this port is
    // covered: adding package A to port P twice throws on the second call.
    for (int i = ndx; i < count; i++) {
      if ((getPortName(i).equals(strPortName)) && (getPackageName(i).equals(strPackageName)))
      {
        throw DfWorkflowException.newPackageExistException(this, strPackageName, strPortName);
      }
    }

    // The port type is read before a row may be added, so a new row gets the same type as the
    // port's first row.
    String strPortType = getPortType(ndx);

    // The port's first row already carries a package: add a new row for the same port
    if (!(getPackageName(ndx).equals(""))) {
      // addToPortTable checks that all port lists have one length and returns the index of a new
      // blank row at their end, with default flags; the package is then written into that row.
      ndx = addToPortTable();
      setRepeatingStringInternal("r_port_name", ndx, strPortName);
      setRepeatingStringInternal("r_port_type", ndx, strPortType);
    }

    // Null label and operation become empty strings, so every column of the row holds a value.
    if (strPackageLabel == null) {
      strPackageLabel = "";
    }
    if (strPortOperation == null) {
      strPortOperation = "";
    }
    setRepeatingStringInternal("r_package_name", ndx, strPackageName);
    setRepeatingStringInternal("r_package_type", ndx, strPackageType);
    setRepeatingStringInternal("r_package_oprtn", ndx, strPortOperation);
    setRepeatingIdInternal("r_package_id", ndx, packageId);
    setRepeatingStringInternal("r_package_label", ndx, strPackageLabel);
    // Each flag is written only when the type has its column; on other types iPackageFlag and
    // iPackageReportFlag are ignored without an error.
    if (isPackageFlagSupported(getObjectSession()))
      setRepeatingIntInternal("r_package_flag", ndx, iPackageFlag);

    if (!(isPackageReportFlagSupported(getObjectSession())))
      return;
    setRepeatingIntInternal("r_package_report_flag", ndx, iPackageReportFlag);
  }

  @Override
  public int getPackageFlag(int iPackageIndex) throws DfException
  {
    return getRepeatingInt("r_package_flag", iPackageIndex);
  }

  @Override
  public int getPackageReportFlag(int iPackageIndex) throws DfException
  {
    return getRepeatingInt("r_package_report_flag", iPackageIndex);
  }

  @Override
  public void addConditionRouteCase(String routeCaseIdentifier, IDfList conditions, IDfList outputPorts)
    throws DfException
  {
    // Condition route cases need a server of 5.3 or later; older servers get a DfException that
    // names the method.
    if (!(DfUtil.isServerVersion53rHigher(getSession()))) {
      throw new DfException(519, "addConditionRouteCase", "5.3", null);
    }

    if (routeCaseIdentifier == null)
    {
      throw new NullPointerException("routeCaseIdentifier");
    }

    // The exceptional route case takes no conditions, a null or empty list being accepted. Every
    // other route case needs a list with at least one element.
    if (isExceptionalRouteCase(routeCaseIdentifier))
    {
      if ((conditions != null) && (conditions.getCount() > 0))
        throw new IllegalArgumentException("conditions cannot be specified for the exceptional route case");
    }
    else
    {
      if (conditions == null)
      {
        throw new NullPointerException("conditions");
      }

      if (conditions.getCount() == 0)
      {
        throw new IllegalArgumentException("no conditions specified for non-exceptional route case");
      }

      // Each element must be a transition condition or a list. This check accepts both kinds in
      // one list; the builders below then reject a mix, since each expects one kind only.
      for (int i = 0; i < conditions.getCount(); ++i)
      {
        if (conditions.get(i) instanceof IDfTransitionCondition)
          continue;
        if (!(conditions.get(i) instanceof IDfList))
        {
          throw new IllegalArgumentException("conditions must contain only instances of IDfTransitionCondition or IDfList");
        }
      }
    }

    // outputPorts is checked after the conditions, so a bad condition list is reported before a
    // missing port list.
    if (outputPorts == null)
    {
      throw new NullPointerException("outputPorts");
    }

    if (isExceptionalRouteCase(routeCaseIdentifier))
    {
      // The exceptional route case is stored without a predicate; addPredicateRouteCase writes a
      // null predicate id for each of its ports.
      addPredicateRouteCase(routeCaseIdentifier, null, outputPorts);
    }
    else
    {
      IDfCompositePredicate compositePredicate = null;
      // The shape is decided by the first element alone. [[c1, c2], [c3]] becomes an OR composite
      // of AND(c1, c2) and AND(c3), while [c1, c2] becomes AND(c1, c2).
      if (isListOfLists(conditions))
      {
        compositePredicate = newOrCompositePredicate(conditions);
      }
      else
      {
        compositePredicate = newAndCompositePredicate(conditions);
      }

      addPredicateRouteCase(routeCaseIdentifier, compositePredicate, outputPorts);
    }
  }

  @Override
  public IDfList getConditions(String routeCaseIdentifier)
    throws DfException
  {
    if (!(DfUtil.isServerVersion53rHigher(getSession()))) {
      throw new DfException(519, "getConditions", "5.3", null);
    }

    if (routeCaseIdentifier == null)
    {
      throw new NullPointerException("routeCaseIdentifier");
    }

    // Only a route case whose predicate is a composite of conditions or nested composites
    // qualifies; anything else is an IllegalArgumentException.
    if (!(isConditionsBasedRouteCase(routeCaseIdentifier)))
    {
      throw new IllegalArgumentException("routeCaseIdentifier does not name a conditions-based route case");
    }

    // The first row with this name supplies the predicate id. addPredicateRouteCase writes the
    // same id on every row of a route case, so any row would give the same result.
    for (int i = 0; i < getValueCount("r_condition_name"); ++i)
    {
      if (!(routeCaseIdentifier.equals(getRepeatingString("r_condition_name", i))))
        continue;
      IDfId compositePredicateId = getRepeatingId("r_predicate_id", i);
      return getConditionsFromCompositePredicate(compositePredicateId);
    }

    return new DfList();
  }


    @Override
    public IDfAttributeValueCondition newAttributeValueCondition() throws DfException {
        // Returns a plain condition object for the caller to fill in and pass to
        // addConditionRouteCase, which copies it into a new repository object rather than storing
        // this one.
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            return new AttributeValueCondition();
        } else {
            throw new DfException(519, "newAttributeValueCondition", "5.3", null);
        }
    }

    @Override
    public IDfXPathCondition newXPathCondition() throws DfException {
        // Like newAttributeValueCondition, returns an in-memory XPath condition that
        // addConditionRouteCase later copies.
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            return new XPathCondition();
        } else {
            throw new DfException(519, "newXPathCondition", "5.3", null);
        }
    }

    @Override
    public boolean hasCompatibilityRouteCases() throws DfException {
        // True on servers before 5.3, or when no row has a predicate id; an activity with no route
        // cases at all therefore counts as compatible.
        return !DfUtil.isServerVersion53rHigher(getSession()) || !isPredicateBased();
    }

    @Override
    protected synchronized void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        // The whole save runs in one transaction. If the caller already has one open this method
        // joins it and leaves commit or abort to the caller.
        IDfSession session = getSession();
        boolean transactionStarted = false;
        if (!session.isTransactionActive()) {
            transactionStarted = true;
            session.beginTrans();
        }
        try {
            // Objects queued by removals are destroyed first, then new predicate and timer action
            // objects are saved, and only then the activity, so the ids it stores refer to objects
            // written in the same transaction.
            removeOldPredicateObject();
            savePredicateObject();
            removeOldTimerActionObject();
            saveTimerActionObject();
            super.doSave(keepLock, versionLabels, extendedArgs);
            // Commits only when this method began the transaction.
            if (transactionStarted)
                session.commitTrans();
        } finally {
            // An active transaction begun here remains only when a step above threw before the
            // commit. That work is rolled back, and the exception continues to the caller.
            if (session.isTransactionActive() && transactionStarted)
                session.abortTrans();
        }
    }

    @Override
    protected IDfId doSaveAsNew(boolean shareContent, boolean copyRelations, Object[] extendedArgs) throws DfException {
        IDfSession session = getSession();
        boolean transactionStarted = false;
        if (!session.isTransactionActive()) {
            transactionStarted = true;
            session.beginTrans();
        }
        try {
            savePredicateObject();
            saveTimerActionObject();
            IDfId id = super.doSaveAsNew(shareContent, copyRelations,
                    extendedArgs);
            if (transactionStarted)
                session.commitTrans();
            return id;
        } finally {
            if (session.isTransactionActive() && transactionStarted)
                session.abortTrans();
        }
    }

    private void removeOldPredicateObject() throws DfException {
        // On servers before 5.3 the queue is left untouched; no predicate ids are queued there
        // anyway, as predicate route cases need 5.3.
        if (DfUtil.isServerVersion53rHigher(getSession()))
        {
            removeInternalObjects(removedPredicateIds);
        }
    }

    private void savePredicateObject() throws DfException {
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            // Composite predicates built by addConditionRouteCase are still new until this runs;
            // saveInternalObjects saves those and leaves already stored ones alone.
            saveInternalObjects("r_predicate_id");
        }
    }

    // Saves every still-new object referenced by the given repeating id attribute.
    private void saveInternalObjects(String attrName) throws DfException {
        // Null ids, such as those written for the exceptional route case, are skipped. Every other
        // id is fetched through the session and saved only if it is still new, so a second save
        // does not write it again.
        int attrCount = getValueCount(attrName);
        for (int i = 0; i < attrCount; i++) {
            IDfId objId = getRepeatingId(attrName, i);
            if (!objId.isNull())
            {
                IDfPersistentObject object = getSession().getObject(objId);
                if (object.isNew())
                    object.save();
            }
        }
    }

    // Destroys the listed objects and empties the list.
    private void removeInternalObjects(IDfList objList) throws DfException {
        // The list is emptied only after all objects were destroyed, so a failure partway leaves
        // every entry queued. Null ids and a null object from the session are skipped.
        int count = objList.getCount();
        if (count > 0) {
            for (int index = 0; index < count; index++) {
                IDfId objId = objList.getId(index);
                if (objId != null && !objId.isNull()) {
                    IDfPersistentObject object = getSession().getObject(objId);
                    if (object != null)
                        object.destroy();
                }
            }
            objList.removeAll();
        }
    }

    @Override
    public IDfId getPreTimerAction(int index) throws DfException {
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            // Reads index i of the pre-timer action list; the increment for the same timer is at
            // the same index of pre_timer_increment.
            return getRepeatingId("pre_timer_action", index);
        } else {
            throw new DfException(519, "getPreTimerAction", "5.3", null);
        }
    }

    @Override
    public int getPreTimerIncrement(int index) throws DfException {
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            return getRepeatingInt("pre_timer_increment", index);
        } else {
            throw new DfException(519, "getPreTimerIncrement", "5.3", null);
        }
    }


    /**
     * The repeat flag is stored as an int, and any nonzero value reads as true; the setter writes
     * 1 or 0.
     */
    public boolean isPreTimerRepeatLastAction() throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "isPreTimerRepeatLastAction", "5.3", null);
        }
        return this.getInt("pre_timer_repeat_last") != 0;
    }

    public void setPreTimerRepeatLastAction(boolean repeatLast) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "setPreTimerRepeatLastAction", "5.3", null);
        }
        this.setInt("pre_timer_repeat_last", (repeatLast ? 1 : 0));
    }

    /**
     * Action and increment are appended together, so index i of each list stays one timer. A new
     * action object is saved, if still new, by the next doSave.
     */
    public void addPreTimerAction(IDfId timerActionId, int preTimerIncrement) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "addPreTimerAction", "5.3", null);
        }
        this.appendId("pre_timer_action", timerActionId);
        this.appendInt("pre_timer_increment", preTimerIncrement);
    }

    public void removePreTimers() throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "removePreTimers", "5.3", null);
        }
        // Record each removed action id once before clearing the timer attributes
        int count = this.getValueCount("pre_timer_action");
        for (int i = 0; i < count; ++i) {
            // findIdIndex keeps the queue free of duplicates, so an action used by two timers is
            // queued, and later destroyed, once. A null id is queued too and later skipped by
            // removeInternalObjects.
            int idx = this.removedTimerActionIds.findIdIndex(this.getRepeatingId("pre_timer_action", i));
            if (idx >= 0) continue;
            this.removedTimerActionIds.appendId(this.getRepeatingId("pre_timer_action", i));
        }
        // pre_timer_name is cleared only on servers of 6.5 or later; the action and increment
        // lists are cleared on every server that passed the 5.3 check.
        if (DfUtil.isServerVersion65rHigher(session)) {
            this.removeAll("pre_timer_name");
        }
        this.removeAll("pre_timer_action");
        this.removeAll("pre_timer_increment");
    }

    public int getPreTimerCount() throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "getPreTimerCount", "5.3", null);
        }
        // Counts actions; addPreTimerAction appends an increment with each action, so both lists
        // have this length.
        return this.getValueCount("pre_timer_action");
    }

    public IDfId getPostTimerAction(int index) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "getPostTimerAction", "5.3", null);
        }
        // Post-timer counterpart of getPreTimerAction, on the post_timer_action list.
        return this.getRepeatingId("post_timer_action", index);
    }

    public int getPostTimerIncrement(int index) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "getPostTimerIncrement", "5.3", null);
        }
        return this.getRepeatingInt("post_timer_increment", index);
    }

    public boolean isPostTimerRepeatLastAction() throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "isPostTimerRepeatLastAction", "5.3", null);
        }
        // Same int encoding as the pre-timer flag: nonzero reads as true.
        return this.getInt("post_timer_repeat_last") != 0;
    }

    public void setPostTimerRepeatLastAction(boolean repeatLast) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "setPostTimerRepeatLastAction", "5.3", null);
        }
        this.setInt("post_timer_repeat_last", (repeatLast ? 1 : 0));
    }

    public void addPostTimerAction(IDfId timerActionId, int postTimerIncrement) throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "addPostTimerAction", "5.3", null);
        }
        // Mirrors addPreTimerAction on the post-timer lists, appending action and increment
        // together.
        this.appendId("post_timer_action", timerActionId);
        this.appendInt("post_timer_increment", postTimerIncrement);
    }

    public void removePostTimers() throws DfException {
        IDfSession session = this.getSession();
        if (!DfUtil.isServerVersion53rHigher(session)) {
            throw new DfException(519, "removePostTimers", "5.3", null);
        }
        // Record each removed action id once before clearing the timer attributes
        int count = this.getValueCount("post_timer_action");
        for (int i = 0; i < count; ++i) {
            // Uses the same removedTimerActionIds as removePreTimers, so an action shared by a pre
            // and a post timer is queued once.
            int idx = this.removedTimerActionIds.findIdIndex(this.getRepeatingId("post_timer_action", i));
            if (idx >= 0) continue;
            this.removedTimerActionIds.appendId(this.getRepeatingId("post_timer_action", i));
        }
        // As for pre timers, the name list is cleared only on 6.5 or later servers.
        if (DfUtil.isServerVersion65rHigher(session)) {
            this.removeAll("post_timer_name");
        }
        this.removeAll("post_timer_action");
        this.removeAll("post_timer_increment");
    }


    @Override
    public int getPostTimerCount() throws DfException
    {
        if(!DfUtil.isServerVersion53rHigher(getSession()))
            throw new DfException(519, "getPostTimerCount", "5.3", null);
        else
            return getValueCount("post_timer_action");
    }

    private void saveTimerActionObject() throws DfException
    {
        // Scans both timer lists; new action objects are saved and existing ones are left alone.
        if(DfUtil.isServerVersion53rHigher(getSession()))
        {
            saveInternalObjects("pre_timer_action");
            saveInternalObjects("post_timer_action");
        }
    }

    private void removeOldTimerActionObject() throws DfException
    {
        // Destroys the timer actions queued by removePreTimers and removePostTimers, then empties
        // the queue.
        if(DfUtil.isServerVersion53rHigher(getSession()))
            removeInternalObjects(removedTimerActionIds);
    }

    @Override
    public IDfCollection getPackagesMetaData()
        throws DfException
    {
        // Packages are read from one port only: the first row whose type is OUTPUT, or failing
        // that the first INPUT row.
        int iOutputPos = findString("r_port_type", "OUTPUT");
        if(iOutputPos < 0)
            iOutputPos = findString("r_port_type", "INPUT");
        IDfCollection pkgMetaData = null;
        // A port whose first row has no package name gets the empty result as well, as if it had
        // no packages.
        if(iOutputPos >= 0 && !getPackageName(iOutputPos).equals(""))
        {
            String sPortName = getPortName(iOutputPos);
            // single quotes are doubled so the port name stays a DQL literal
            String sDql = (new StringBuilder()).append("select r_package_name, r_package_type, r_package_label, r_package_flag from dm_activity where r_object_id = '").append(getObjectId().getId()).append("' and r_port_name = '").append(sPortName == null ? null : sPortName.replace("'", "''")).append("' order by i_position desc enable (row_based)").toString();
            // The query returns the name, type, label and flag of each row of the chosen port,
            // ordered by i_position descending; enable (row_based) returns the repeating values as
            // separate rows.
            IDfQuery query = new DfQuery();
            query.setDQL(sDql);
            // Runs the query on getObjectSession(); the collection is handed to the caller as it
            // is.
            pkgMetaData = query.execute(getObjectSession(), 0);
        } else
        {
            // no packages: return an empty collection with the same columns
            ILiteType pkgMetaDataType = new LiteType();
            // The empty result is given the same four column names as the query, so callers can
            // read either result the same way.
            pkgMetaDataType.addAttr(new Attribute(0, "r_package_name", false, 2, 0));
            pkgMetaDataType.addAttr(new Attribute(0, "r_package_type", false, 2, 0));
            pkgMetaDataType.addAttr(new Attribute(0, "r_package_label", false, 2, 0));
            pkgMetaDataType.addAttr(new Attribute(0, "r_package_flag", false, 1, 0));
            // NullTypedDataIterator over that type gives a collection with columns but no rows.
            pkgMetaData = TypedDataCollection.newInstance(new NullTypedDataIterator(pkgMetaDataType), getObjectSession());
        }
        return pkgMetaData;
    }

    @Override
    public int getPerfCondIndex(String sPerfCondName)
        throws DfException
    {
        // Position in the extended performer table, or -1 when the name is absent. Unlike the
        // other performer methods it does not check for r_performer_cond_id.
        return getExtendedData().findString("ExtPerformerConditionName", sPerfCondName);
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
            // An exceptional route case needs at least one existing condition row, so it can never
            // be the first route case added.
            if(getValueCount("r_condition_name") == 0)
                throw new IllegalStateException("exceptional route case cannot be the first route case added");
        } else
        if(isNullPredicate(pPredicate))
            throw new IllegalArgumentException("predicate is null for non-exceptional route case");
        else
        if(!(pPredicate instanceof IDfPersistentObject))
            throw new IllegalArgumentException("predicate must be a persistent object");
        // An activity with ids in the extended route table uses the older scheme, and predicate
        // rows are not added to it.
        if(getExtendedData().getValueCount("ExtRouteCaseId") > 0)
            throw new IllegalStateException("predicate route cases cannot be mixed with pre-5.3 route cases in the same activity");
        // The exceptional id may arrive in any case, since isExceptionalRouteCase ignores case; it
        // is stored upper case, the spelling the older-scheme methods test for.
        if(isExcRouteCase)
            sRouteCaseIdentifier = sRouteCaseIdentifier.toUpperCase();
        // One row per port, each carrying the same name and predicate id, so r_condition_name,
        // r_condition_port and r_predicate_id grow together. Rows are appended at the end, and an
        // empty port list writes no row at all.
        for(int i = 0; i < oPorts.getCount(); i++)
        {
            appendStringInternal("r_condition_name", sRouteCaseIdentifier);
            appendStringInternal("r_condition_port", oPorts.getString(i));
            if(isNullPredicate(pPredicate))
                appendIdInternal("r_predicate_id", DfId.DF_NULLID);
            else
                appendIdInternal("r_predicate_id", ((IDfPersistentObject)pPredicate).getObjectId());
        }

    }

    private IDfCompositePredicate newCompositePredicate()
        throws DfException
    {
        // Creates a new composite predicate through the session; it is not saved here but by
        // savePredicateObject during doSave.
        return (IDfCompositePredicate)getSession().newObject("dmc_composite_predicate");
    }

    private boolean isListOfLists(IDfList list)
        throws DfException
    {
        // Looks only at element 0, and an empty list counts as not a list of lists.
        boolean containsListsOnly = false;
        if(list.getCount() > 0)
            containsListsOnly = list.get(0) instanceof IDfList;
        return containsListsOnly;
    }

    private IDfCompositePredicate newAndCompositePredicate(IDfList conditions)
        throws DfException
    {
        // Each element must be an IDfTransitionCondition that reports itself valid; the first bad
        // one throws after the composite was already created.
        IDfCompositePredicate retpred = newCompositePredicate();
        for(int i = 0; i < conditions.getCount(); i++)
        {
            if(!(conditions.get(i) instanceof IDfTransitionCondition))
                throw new IllegalArgumentException("a list does not contain transition conditions when it should");
            IDfTransitionCondition transCond = (IDfTransitionCondition)conditions.get(i);
            if(!transCond.isValid())
                throw new IllegalArgumentException("a transition condition is not valid");
            // The caller's condition is not added itself; newConditionPredicate builds a
            // repository copy, and the copy becomes a member.
            retpred.addPredicate(newConditionPredicate((IDfTransitionCondition)conditions.get(i)));
        }

        return retpred;
    }

    private IDfCompositePredicate newOrCompositePredicate(IDfList conditions)
        throws DfException
    {
        IDfCompositePredicate retpred = newCompositePredicate();
        // Attaching DfOrPredicateAspect is the step that sets this composite apart from an AND
        // composite. attachAspect returns the object to use from then on, so it replaces retpred
        // before any member is added.
        retpred = (IDfCompositePredicate)((IPersistentObjectInternal)retpred).attachAspect(DfOrPredicateAspect.class.getName());
        for(int i = 0; i < conditions.getCount(); i++)
        {
            if(!(conditions.get(i) instanceof IDfList))
                throw new IllegalArgumentException("a list does not contain IDfList instances when it should");
            // Each inner list becomes its own AND composite of condition copies, so the structure
            // is at most two levels deep.
            IDfPredicate andpred = newAndCompositePredicate(conditions.getList(i));
            retpred.addPredicate(andpred);
        }

        return retpred;
    }


    private IDfList getConditionsFromCompositePredicate(IDfId compositeId) throws DfException
    {
        IDfList list = new DfList();
        // Rebuilds the caller's input shape: direct condition members give a flat list, as for an
        // AND route case, and nested composites give inner lists, as for an OR route case.
        IDfCompositePredicate composite = (IDfCompositePredicate)getSession().getObject(compositeId);
        for(int i = 0; i < composite.getPredicateCount(); i++)
            if(composite.getPredicate(i) instanceof IDfTransitionCondition)
            {
                // Each member is asked, through ITransitionConditionFactory, for a new condition
                // object, so the caller gets fresh objects rather than the stored predicates.
                list.append(((ITransitionConditionFactory)composite.getPredicate(i)).newTransitionCondition());
            } else
            {
                list.append(getConditionsFromNestedCompositePredicate((IDfCompositePredicate)composite.getPredicate(i)));
            }

        return list;
    }

    private IDfList getConditionsFromNestedCompositePredicate(IDfCompositePredicate composite) throws DfException
    {
        IDfList list = new DfList();
        // All members of a nested composite are read as conditions; one level of nesting is what
        // newOrCompositePredicate builds.
        for(int i = 0; i < composite.getPredicateCount(); i++)
            list.append(((ITransitionConditionFactory)composite.getPredicate(i)).newTransitionCondition());

        return list;
    }

    private void removePredicateRouteCase(String routeCaseIdentifier) throws DfException
    {
        // Every row with the name is removed, not only a contiguous run, because the search
        // restarts from the start after each removal. An unknown name changes nothing and raises
        // no error.
        int index = findString("r_condition_name", routeCaseIdentifier);
        do
        {
            if(index < 0)
                break;
            removeInternal("r_condition_name", index);
            removeInternal("r_condition_port", index);
            // The predicate id is read after name and port were removed but before its own list
            // is, so index still points at this row's id.
            IDfId predicateId = getRepeatingId("r_predicate_id", index);
            // Each distinct non-null predicate is queued once. Rows of one route case share an id,
            // so it is queued on the first row only, and the null ids of the exceptional route
            // case are never queued.
            if(predicateId != null && !predicateId.isNull() && removedPredicateIds.findIdIndex(predicateId) < 0)
                removedPredicateIds.appendId(predicateId);
            removeInternal("r_predicate_id", index);
            index = findString("r_condition_name", routeCaseIdentifier);
        } while(true);
    }

    private boolean isNullPredicate(IDfPredicate predicate) throws DfException
    {
        // A predicate object that exists but has a null object id also counts as null.
        return predicate == null || ((IDfPersistentObject)predicate).getObjectId().isNull();
    }

    private boolean isExceptionalRouteCase(String routeCaseIdentifier)
    {
        assert routeCaseIdentifier != null;
        // Case is ignored, so both exceptional and Exceptional match.
        return "EXCEPTIONAL".equalsIgnoreCase(routeCaseIdentifier);
    }

    private boolean isPredicateBased() throws DfException
    {
        boolean predicateBased = false;
        if(DfUtil.isServerVersion53rHigher(getSession()))
        {
            // Any r_predicate_id value, a null id included, makes the activity predicate-based; on
            // servers before 5.3 it never is.
            predicateBased = getValueCount("r_predicate_id") > 0;
        }
        return predicateBased;
    }

    private boolean isConditionsBasedRouteCase(String routeCaseIdentifier) throws DfException
    {
        boolean conditionsBased = false;
        if(isPredicateBased())
        {
            for(int i = 0; i < getValueCount("r_condition_name"); i++)
            {
                if(!routeCaseIdentifier.equals(getRepeatingString("r_condition_name", i)))
                    continue;
                // Only the first row with the name is examined. If its predicate is not a
                // composite the search ends and the result stays false.
                IDfPersistentObject predicate = getSession().getObject(getRepeatingId("r_predicate_id", i));
                if(!(predicate instanceof IDfCompositePredicate))
                    break;
                IDfCompositePredicate composite = (IDfCompositePredicate)predicate;
                // true only if every member is a transition condition or a nested composite
                conditionsBased = true;
                // The loop turns the result back to false at the first member of another kind; a
                // composite with no members stays true.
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
                        conditionsBased = false;
                        break;
                    }
                } while(true);
                // The outer loop ends after the first matching row whatever the members were.
                break;
            }

        }
        return conditionsBased;
    }

    private IDfPredicate newConditionPredicate(IDfTransitionCondition condition)
        throws DfException
    {
        assert condition != null;
        // Attribute-value and XPath conditions are the two kinds handled. Any other kind trips the
        // assertion, or returns null when assertions are off.
        if(condition instanceof IDfAttributeValueCondition)
            return newAttributeValuePredicate((IDfAttributeValueCondition)condition);
        if(condition instanceof IDfXPathCondition)
            return newXPathPredicate((IDfXPathCondition)condition);
        assert false;
        return null;
    }

    private IDfPredicate newAttributeValuePredicate(IDfAttributeValueCondition condition)
        throws DfException
    {
        // newTransitionCondition copies the fields common to all conditions; the attribute name,
        // repeating flag and value are copied here.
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
        // The XPath expression, its value and the schema datatype are copied onto the new object.
        newCondition.setXPathExpression(condition.getXPathExpression());
        newCondition.setXPathValue(condition.getXPathValue());
        newCondition.setXSchemaDatatype(condition.getXSchemaDatatype());
        return (IDfPredicate)newCondition;
    }


	private static final void createRouteTable(ITypedData data)
	{
		// Adds each route-table value only when it is missing, so data that already has them keeps
		// what they hold.
		if(!data.hasAttr("ExtRouteCaseId")) data.addAttr("ExtRouteCaseId", true, 2, 16);
		if(!data.hasAttr("ExtRouteCondition")) data.addAttr("ExtRouteCondition", true, 2, 2000);
		if(!data.hasAttr("ExtRouteChanged")) data.addAttr("ExtRouteChanged", false, 0, 0);
	}

	private void copyRouteTable(ITypedData src, ITypedData dest)
	throws DfException
	{
		assert src != null;
		assert dest != null;
		// Makes sure the destination has the route values, then replaces its two lists wholesale
		// with those of src.
		if(!dest.hasAttr("ExtRouteCaseId")) dest.addAttr("ExtRouteCaseId", true, 2, 16);
		if(!dest.hasAttr("ExtRouteCondition")) dest.addAttr("ExtRouteCondition", true, 2, 2000);
		if(!dest.hasAttr("ExtRouteChanged")) dest.addAttr("ExtRouteChanged", false, 0, 0);
		int route_cnt = 0;
		// A source without ExtRouteCaseId copies zero entries and leaves the destination lists
		// empty.
		if(src.hasAttr("ExtRouteCaseId")) route_cnt = src.getValueCount("ExtRouteCaseId");
		dest.removeAll("ExtRouteCaseId");
		dest.removeAll("ExtRouteCondition");
		for(int i = 0; i < route_cnt; i++)
		{
			// Ids and conditions are copied pairwise by index, so src's condition list is read at
			// the same positions as its id list.
			dest.appendString("ExtRouteCaseId", src.getRepeatingString("ExtRouteCaseId", i));
			dest.appendString("ExtRouteCondition", src.getRepeatingString("ExtRouteCondition", i));
		}

		// The changed flag is copied only when src has one; otherwise dest keeps its current
		// value.
		if(src.hasAttr("ExtRouteChanged")) dest.setBoolean("ExtRouteChanged", src.getBoolean("ExtRouteChanged"));
	}

	private static final void createPerformerConditionTable(ITypedData data)
	{
		// Same idea as createRouteTable for the performer table: each value is added only when
		// missing.
		if(!data.hasAttr("ExtPerformerConditionName")) data.addAttr("ExtPerformerConditionName", true, 2, 16);
		if(!data.hasAttr("ExtPerformerCondition")) data.addAttr("ExtPerformerCondition", true, 2, 2000);
		if(!data.hasAttr("ExtPerformerConditionChanged")) data.addAttr("ExtPerformerConditionChanged", false, 0, 0);
	}

	private void copyPerformerConditionTable(ITypedData src, ITypedData dest)
	throws DfException
	{
		assert src != null;
		assert dest != null;
		// Performer counterpart of copyRouteTable: ensure the values exist, clear the destination
		// lists and copy names and conditions pairwise.
		if(!dest.hasAttr("ExtPerformerConditionName")) dest.addAttr("ExtPerformerConditionName", true, 2, 16);
		if(!dest.hasAttr("ExtPerformerCondition")) dest.addAttr("ExtPerformerCondition", true, 2, 2000);
		if(!dest.hasAttr("ExtPerformerConditionChanged")) dest.addAttr("ExtPerformerConditionChanged", false, 0, 0);
		int condition_cnt = 0;
		if(src.hasAttr("ExtPerformerConditionName")) condition_cnt = src.getValueCount("ExtPerformerConditionName");
		dest.removeAll("ExtPerformerConditionName");
		dest.removeAll("ExtPerformerCondition");
		for(int i = 0; i < condition_cnt; i++)
		{
			dest.appendString("ExtPerformerConditionName", src.getRepeatingString("ExtPerformerConditionName", i));
			dest.appendString("ExtPerformerCondition", src.getRepeatingString("ExtPerformerCondition", i));
		}

		// As for routes, the changed flag is copied only when the source has it.
		if(src.hasAttr("ExtPerformerConditionChanged")) dest.setBoolean("ExtPerformerConditionChanged", src.getBoolean("ExtPerformerConditionChanged"));
	}

	private IDfTransitionCondition newTransitionCondition(IDfTransitionCondition oldTc)
	throws DfException
	{
		// Creates a new transition condition object through the session and copies the alias and
		// relational operator; the callers cast it to the kind they copy and add the rest.
		IDfTransitionCondition tc = (IDfTransitionCondition)getSession().newObject("dmc_transition_condition");
		tc.setObjectAlias(oldTc.getObjectAlias());
		tc.setRelationalOperator(oldTc.getRelationalOperator());
		return tc;
	}



	private final int addToPortTable()
	throws DfException
	{
		// Refuses to add a row unless all seven base lists have the same length, since one row
		// spans them all. With three rows the new row is written at index 3.
		int pos = getValueCount("r_port_name");
		if(getValueCount("r_port_type") != pos || getValueCount("r_package_name") != pos || getValueCount("r_package_type") != pos || getValueCount("r_package_oprtn") != pos || getValueCount("r_package_id") != pos || getValueCount("r_package_label") != pos)
		    throw DfWorkflowException.newAddPortTableException(this);
		setRepeatingStringInternal("r_port_name", pos, "");
		setRepeatingStringInternal("r_port_type", pos, "");
		setRepeatingStringInternal("r_package_name", pos, "");
		setRepeatingStringInternal("r_package_type", pos, "");
		setRepeatingStringInternal("r_package_oprtn", pos, "");
		setRepeatingIdInternal("r_package_id", pos, DfId.DF_NULLID);
		setRepeatingStringInternal("r_package_label", pos, "");

		if(isPackageFlagSupported(getObjectSession()))
		{
			// The flag lists are checked and extended only where the type has them; a new row gets
			// flag 1 and report flag 0.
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

		// Returns the new row's index so the caller can write the port name, type and package into
		// it.
		return pos;
	}

	private final void dropFromPortTable(String portName, String packageName)
	throws DfException
	{
		assert portName != null;
		int count = 0;
		// With a package name, only the first row with this port and package is removed, and none
		// found is a package-not-found DfWorkflowException.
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
			// Without a package name every row of the port goes; the search restarts after each
			// removal because later rows shift down.
			for(int pos = findString("r_port_name", portName); pos >= 0; pos = findString("r_port_name", portName))
			{
				count++;
				removePortAttrs(pos);
			}

			// A port with no rows fails here with IllegalArgumentException, not the
			// DfWorkflowException of the package case.
			if(count == 0)
			{
				throw new IllegalArgumentException("The port does not exist");

			}
		}

	}

	private void removePortAttrs(int index)
	throws DfException
	{
		// Removes the index from every list of the port table, the flag lists included where the
		// type has them, so all lists stay the same length.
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

    /**
     * Static join point descriptors for the AspectJ runtime, one per member signature;
     * ajc$preClinit assigns them when the class is initialised.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    // builds the static join point descriptors for the woven methods
    // ---- The port table ----

    /**
     * Adds a port with no package yet; a port name is used once.
     */
    public void addPort(String portName, String portType) throws DfException {
        // Port names are unique: a second addPort with the same name throws before any row is
        // added.
        if (StringUtil.isEmptyOrNull(portName)) {
            throw new IllegalArgumentException("port name is null or empty");
        }
        if (findString(R_PORT_NAME, portName) >= 0) {
            throw DfWorkflowException.newPortNameExistException(this, portName);
        }
        // The new row has an empty package, which addPackageInfoEx later fills in place instead of
        // adding another row.
        int ndx = addToPortTable();
        setRepeatingStringInternal(R_PORT_NAME, ndx, portName);
        setRepeatingStringInternal(R_PORT_TYPE, ndx, portType);
    }

    /**
     * Drops every row of the port, with its packages.
     */
    public void removePort(String portName) throws DfException {
        if (StringUtil.isEmptyOrNull(portName)) {
            throw new IllegalArgumentException("port name is null or empty");
        }
        // A null package name makes dropFromPortTable remove every row of the port, packages
        // included.
        dropFromPortTable(portName, null);
    }

    /**
     * A package that is visible, as a new port row gets it.
     */
    public void addPackageInfo(String portName, String packageName, String packageType, IDfId packageId,
            String packageLabel, String packageOperation) throws DfException {
        // Passes PACKAGE_IS_VISIBLE as the package flag, and the seven-argument overload then
        // stores report flag 0.
        addPackageInfoEx(portName, packageName, packageType, packageId, packageLabel, packageOperation,
                PACKAGE_IS_VISIBLE);
    }

    // ---- Single-value attributes of the activity definition ----

    public int getTriggerThreshold() throws DfException {
        // Each getter and setter below maps one single-value attribute by name, adding no checks
        // of its own.
        return getInt("trigger_threshold");
    }

    public void setTriggerThreshold(int triggerThreshold) throws DfException {
        setInt("trigger_threshold", triggerThreshold);
    }

    public String getTriggerEvent() throws DfException {
        return getString("trigger_event");
    }

    public void setTriggerEvent(String triggerEvent) throws DfException {
        setString("trigger_event", triggerEvent);
    }

    public int getPreTimer() throws DfException {
        return getInt("pre_timer");
    }

    public void setPreTimer(int preTimer) throws DfException {
        setInt("pre_timer", preTimer);
    }

    public int getPostTimer() throws DfException {
        return getInt("post_timer");
    }

    public void setPostTimer(int postTimer) throws DfException {
        setInt("post_timer", postTimer);
    }

    public boolean isRepeatableInvoke() throws DfException {
        return getBoolean("repeatable_invoke");
    }

    public void setRepeatableInvoke(boolean repeatableInvoke) throws DfException {
        setBoolean("repeatable_invoke", repeatableInvoke);
    }

    public int getExecType() throws DfException {
        return getInt("exec_type");
    }

    public void setExecType(int execType) throws DfException {
        setInt("exec_type", execType);
    }

    public IDfId getExecMethodId() throws DfException {
        return getId("exec_method_id");
    }

    public void setExecMethodId(IDfId execMethodId) throws DfException {
        setId("exec_method_id", execMethodId);
    }

    public boolean isExecSaveResults() throws DfException {
        return getBoolean("exec_save_results");
    }

    public void setExecSaveResults(boolean execSaveResults) throws DfException {
        setBoolean("exec_save_results", execSaveResults);
    }

    public int getExecTimeOut() throws DfException {
        return getInt("exec_time_out");
    }

    public void setExecTimeOut(int execTimeOut) throws DfException {
        setInt("exec_time_out", execTimeOut);
    }

    public int getExecErrHandling() throws DfException {
        return getInt("exec_err_handling");
    }

    public void setExecErrHandling(int execErrHandling) throws DfException {
        setInt("exec_err_handling", execErrHandling);
    }

    public int getPerformerType() throws DfException {
        return getInt("performer_type");
    }

    public void setPerformerType(int performerType) throws DfException {
        setInt("performer_type", performerType);
    }

    public String getPerformerName() throws DfException {
        return getString("performer_name");
    }

    public void setPerformerName(String performerName) throws DfException {
        setString("performer_name", performerName);
    }

    public int getPerformerFlag() throws DfException {
        return getInt("performer_flag");
    }

    public void setPerformerFlag(int performerFlag) throws DfException {
        setInt("performer_flag", performerFlag);
    }

    public int getTransitionType() throws DfException {
        return getInt("transition_type");
    }

    public void setTransitionType(int transitionType) throws DfException {
        setInt("transition_type", transitionType);
    }

    public IDfId getConditionId() throws DfException {
        return getId("condition_id");
    }

    public boolean getSignoffRequired() throws DfException {
        return getBoolean("signoff_required");
    }

    public void setSignoffRequired(boolean signoffRequired) throws DfException {
        setBoolean("signoff_required", signoffRequired);
    }

    public int getResolveType() throws DfException {
        return getInt("resolve_type");
    }

    public void setResolveType(int resolveType) throws DfException {
        setInt("resolve_type", resolveType);
    }

    public String getResolvePackageName() throws DfException {
        return getString("resolve_package_name");
    }

    public void setResolvePackageName(String resolvePackageName) throws DfException {
        setString("resolve_package_name", resolvePackageName);
    }

    public int getControlFlag() throws DfException {
        return getInt("control_flag");
    }

    public void setControlFlag(int controlFlag) throws DfException {
        setInt("control_flag", controlFlag);
    }

    public int getTransitionMaxOutputCount() throws DfException {
        return getInt("transition_max_output_count");
    }

    public void setTransitionMaxOutputCount(int transitionMaxOutputCount) throws DfException {
        setInt("transition_max_output_count", transitionMaxOutputCount);
    }

    public int getTransitionEvalCount() throws DfException {
        return getInt("transition_eval_count");
    }

    public void setTransitionEvalCount(int transitionEvalCount) throws DfException {
        setInt("transition_eval_count", transitionEvalCount);
    }

    public int getTransitionFlag() throws DfException {
        return getInt("transition_flag");
    }

    public void setTransitionFlag(int transitionFlag) throws DfException {
        setInt("transition_flag", transitionFlag);
    }

    /**
     * performer_name is also read as a list here, through a value count and indexed access,
     * besides the single-value getter above.
     */
    public int getPerformerNameCount() throws DfException {
        return getValueCount("performer_name");
    }

    public String getRepeatingPerformerName(int index) throws DfException {
        return getRepeatingString("performer_name", index);
    }

    public void setRepeatingPerformerName(int index, String performerName) throws DfException {
        setRepeatingString("performer_name", index, performerName);
    }

    /**
     * The server changes the activity's state directly, so the local attribute data is marked for
     * refresh afterwards, as for a policy.
     */
    @Override
    public void validate() throws DfException {
        getDocbaseApi().actStateOp(getObjectId(), "validate");
        requestDelayedDataRefresh();
    }

    @Override
    public void invalidate() throws DfException {
        // Same pattern as validate: the server applies the state change, and the local data is
        // marked for a later refresh instead of being read again now.
        getDocbaseApi().actStateOp(getObjectId(), "invalidate");
        requestDelayedDataRefresh();
    }

    @Override
    public void install() throws DfException {
        // Install follows the same call-then-refresh pattern on the server.
        getDocbaseApi().actStateOp(getObjectId(), "install");
        requestDelayedDataRefresh();
    }

    @Override
    public void uninstall() throws DfException {
        // Uninstall follows the same call-then-refresh pattern on the server.
        getDocbaseApi().actStateOp(getObjectId(), "uninstall");
        requestDelayedDataRefresh();
    }

    private static void ajc$preClinit() {
        // The Factory is tied to this class and its source file name, and every descriptor below
        // comes from it.
        Factory factory = new Factory("DfActivity.java", DfActivity.class);
        // Each makeSJP call pairs a join point kind, here method-execution, with a signature from
        // makeMethodSig: modifiers, method name, declaring class, parameter types and parameter
        // names joined by colons, declared exceptions and return type.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 35);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDataRefresh", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 67);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removePort", "com.seldevia.fc.client.DfActivity", "java.lang.String",
                "portName", "com.seldevia.fc.common.DfException", "void"), 186);
        ajc$tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTaskSubject", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1403);
        ajc$tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaskSubject", "com.seldevia.fc.client.DfActivity", "java.lang.String",
                "subject", "com.seldevia.fc.common.DfException", "void"), 1417);
        ajc$tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPackageInfoEx", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:int",
                "portName:packageName:packageType:packageId:packageLabel:packageOperation:packageFlag",
                "com.seldevia.fc.common.DfException", "void"), 1430);
        ajc$tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPackageInfoEx", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:int:int",
                "portName:packageName:packageType:packageId:packageLabel:packageOperation:packageFlag:packageReportFlag",
                "com.seldevia.fc.common.DfException", "void"), 1445);
        ajc$tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPackageFlag", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 1500);
        ajc$tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPackageReportFlag", "com.seldevia.fc.client.DfActivity", "int",
                "index", "com.seldevia.fc.common.DfException", "int"), 1505);
        ajc$tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addConditionRouteCase", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList",
                "routeCaseIdentifier:conditions:outputPorts", "com.seldevia.fc.common.DfException", "void"), 1510);
        ajc$tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConditions", "com.seldevia.fc.client.DfActivity", "java.lang.String",
                "routeCaseIdentifier", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"),
                1546);
        ajc$tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newAttributeValueCondition", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.bpm.IDfAttributeValueCondition"), 1563);
        ajc$tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newXPathCondition", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.bpm.IDfXPathCondition"), 1571);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPackageInfo", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String",
                "portName:packageName:packageType:packageId:packageLabel:packageOperation",
                "com.seldevia.fc.common.DfException", "void"), 204);
        ajc$tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasCompatibilityRouteCases", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1579);
        // Parameter types use JVM names where needed, such as [Ljava.lang.Object; for an Object
        // array.
        ajc$tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doSave", "com.seldevia.fc.client.DfActivity",
                "boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1588);
        ajc$tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSaveAsNew", "com.seldevia.fc.client.DfActivity",
                "boolean:boolean:[Ljava.lang.Object;", "shareContent:copyRelations:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1614);
        ajc$tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removeOldPredicateObject", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1637);
        ajc$tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "savePredicateObject", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1644);
        ajc$tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "saveInternalObjects", "com.seldevia.fc.client.DfActivity",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "void"), 1653);
        ajc$tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removeInternalObjects", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.common.IDfList", "objList", "com.seldevia.fc.common.DfException", "void"), 1668);
        ajc$tjp_117 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPreTimerAction", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1686);
        ajc$tjp_118 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPreTimerIncrement", "com.seldevia.fc.client.DfActivity", "int",
                "index", "com.seldevia.fc.common.DfException", "int"), 1694);
        ajc$tjp_119 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPreTimerRepeatLastAction", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1702);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isPackageFlagSupported", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"),
                211);
        ajc$tjp_120 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPreTimerRepeatLastAction", "com.seldevia.fc.client.DfActivity",
                "boolean", "repeatLast", "com.seldevia.fc.common.DfException", "void"), 1710);
        ajc$tjp_121 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPreTimerAction", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.common.IDfId:int", "action:minutes", "com.seldevia.fc.common.DfException", "void"),
                1718);
        ajc$tjp_122 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removePreTimers", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1727);
        ajc$tjp_123 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPreTimerCount", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1745);
        ajc$tjp_124 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPostTimerAction", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1753);
        ajc$tjp_125 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPostTimerIncrement", "com.seldevia.fc.client.DfActivity", "int",
                "index", "com.seldevia.fc.common.DfException", "int"), 1761);
        ajc$tjp_126 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPostTimerRepeatLastAction", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1769);
        ajc$tjp_127 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPostTimerRepeatLastAction", "com.seldevia.fc.client.DfActivity",
                "boolean", "repeatLast", "com.seldevia.fc.common.DfException", "void"), 1777);
        ajc$tjp_128 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPostTimerAction", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.common.IDfId:int", "action:minutes", "com.seldevia.fc.common.DfException", "void"),
                1785);
        ajc$tjp_129 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removePostTimers", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1794);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isPackageReportFlagSupported", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"),
                218);
        ajc$tjp_130 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPostTimerCount", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1812);
        ajc$tjp_131 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "saveTimerActionObject", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1820);
        ajc$tjp_132 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removeOldTimerActionObject", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1829);
        ajc$tjp_133 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPackagesMetaData", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1838);
        ajc$tjp_134 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerfCondIndex", "com.seldevia.fc.client.DfActivity",
                "java.lang.String", "condName", "com.seldevia.fc.common.DfException", "int"), 1869);
        ajc$tjp_135 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addPredicateRouteCase", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:com.seldevia.fc.client.IDfPredicate:com.seldevia.fc.common.IDfList",
                "routeCaseIdentifier:predicate:outputPorts", "com.seldevia.fc.common.DfException", "void"), 1876);
        ajc$tjp_136 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "newCompositePredicate", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.bpm.IDfCompositePredicate"), 1913);
        ajc$tjp_137 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isListOfLists", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.common.IDfList", "list", "com.seldevia.fc.common.DfException", "boolean"), 1919);
        ajc$tjp_138 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "newAndCompositePredicate", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.common.IDfList", "conditions", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.bpm.IDfCompositePredicate"), 1928);
        ajc$tjp_139 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "newOrCompositePredicate", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.common.IDfList", "conditions", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.bpm.IDfCompositePredicate"), 1942);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removePackageInfo", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String", "portName:packageName", "com.seldevia.fc.common.DfException",
                "void"), 227);
        ajc$tjp_140 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getConditionsFromCompositePredicate", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.common.IDfId", "compositeId", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfList"), 1955);
        ajc$tjp_141 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getConditionsFromNestedCompositePredicate",
                "com.seldevia.fc.client.DfActivity", "com.seldevia.fc.bpm.IDfCompositePredicate", "composite",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1970);
        ajc$tjp_142 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removePredicateRouteCase", "com.seldevia.fc.client.DfActivity",
                "java.lang.String", "routeCaseIdentifier", "com.seldevia.fc.common.DfException", "void"), 1981);
        // Predicate parameters are typed by their interface,
        // com.seldevia.fc.client.IDfPredicate. Condition types instead come from
        // com.seldevia.fc.bpm, so both packages appear in this block.
        ajc$tjp_143 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isNullPredicate", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.client.IDfPredicate", "predicate", "com.seldevia.fc.common.DfException", "boolean"),
                2000);
        // An empty exception string marks a method that declares no checked exception.
        ajc$tjp_144 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isExceptionalRouteCase", "com.seldevia.fc.client.DfActivity",
                "java.lang.String", "routeCaseIdentifier", "", "boolean"), 2005);
        ajc$tjp_145 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isPredicateBased", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2012);
        ajc$tjp_146 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isConditionsBasedRouteCase", "com.seldevia.fc.client.DfActivity",
                "java.lang.String", "routeCaseIdentifier", "com.seldevia.fc.common.DfException", "boolean"), 2020);
        ajc$tjp_147 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "newConditionPredicate", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.bpm.IDfTransitionCondition", "condition", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.IDfPredicate"), 2045);
        ajc$tjp_148 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "newAttributeValuePredicate", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.bpm.IDfAttributeValueCondition", "condition", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.IDfPredicate"), 2062);
        ajc$tjp_149 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "newXPathPredicate", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.bpm.IDfXPathCondition", "condition", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.IDfPredicate"), 2073);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addRouteCase", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList",
                "routeCaseIdentifier:condition:outputPorts", "com.seldevia.fc.common.DfException", "void"), 284);
        ajc$tjp_150 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "newTransitionCondition", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.bpm.IDfTransitionCondition", "condition", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.bpm.IDfTransitionCondition"), 2084);
        ajc$tjp_151 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "addToPortTable", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 2109);
        ajc$tjp_152 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "dropFromPortTable", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String", "portName:packageName", "com.seldevia.fc.common.DfException",
                "void"), 2163);
        ajc$tjp_153 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removePortAttrs", "com.seldevia.fc.client.DfActivity", "int", "i",
                "com.seldevia.fc.common.DfException", "void"), 2201);
        ajc$tjp_154 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1a", "createRouteTable", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.client.impl.typeddata.ITypedData", "data", "", "void"), 2217);
        ajc$tjp_155 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "copyRouteTable", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData",
                "src:dest", "com.seldevia.fc.common.DfException", "void"), 2236);
        ajc$tjp_156 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1a", "createPerformerConditionTable", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.client.impl.typeddata.ITypedData", "data", "", "void"), 2266);
        ajc$tjp_157 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "copyPerformerConditionTable", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData",
                "src:dest", "com.seldevia.fc.common.DfException", "void"), 2281);
        // The constructor's initialization join point uses makeConstructorSig, which has no method
        // name or return type.
        ajc$tjp_158 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.DfActivity", "", "", ""), 30);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addRouteCasePort", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String:int:com.seldevia.fc.common.IDfList",
                "routeCaseIdentifier:condition:output_port_cnt:outputPorts", "com.seldevia.fc.common.DfException",
                "void"), 313);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "modifyRouteCasePort", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String:int:com.seldevia.fc.common.IDfList",
                "routeCaseIdentifier:condition:output_port_cnt:outputPorts", "com.seldevia.fc.common.DfException",
                "void"), 368);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeRouteCase", "com.seldevia.fc.client.DfActivity", "java.lang.String",
                "routeCaseIdentifier", "com.seldevia.fc.common.DfException", "void"), 401);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRouteCaseIdentifiers", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 431);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCheckout", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "versionLabel:compoundArchValue:specialAppValue:extendedArgs", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 104);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRouteCaseCondition", "com.seldevia.fc.client.DfActivity",
                "java.lang.String", "RouteCaseId", "com.seldevia.fc.common.DfException", "java.lang.String"), 442);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRouteCasePorts", "com.seldevia.fc.client.DfActivity",
                "java.lang.String", "RouteCaseId", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfList"), 454);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPerformerCondition", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList", "conditionName:condition:users",
                "com.seldevia.fc.common.DfException", "void"), 480);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removePerformerCondition", "com.seldevia.fc.client.DfActivity",
                "java.lang.String", "conditionName", "com.seldevia.fc.common.DfException", "void"), 509);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerformerConditionNames", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 537);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerformerCondition", "com.seldevia.fc.client.DfActivity",
                "java.lang.String", "condtionName", "com.seldevia.fc.common.DfException", "java.lang.String"), 551);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerformers", "com.seldevia.fc.client.DfActivity", "java.lang.String",
                "conditionName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 566);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "modifyPerformerCondition", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:com.seldevia.fc.common.IDfList", "conditionName:users",
                "com.seldevia.fc.common.DfException", "void"), 588);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addPerformerConditionInternal", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList", "conditionName:condition:users",
                "com.seldevia.fc.common.DfException", "void"), 622);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPrivate", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 684);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doBranch", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:[Ljava.lang.Object;", "versionLabel:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 109);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPrivate", "com.seldevia.fc.client.DfActivity", "boolean", "isPrivate",
                "com.seldevia.fc.common.DfException", "void"), 694);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefinitionState", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 704);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTriggerThreshold", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 714);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTriggerThreshold", "com.seldevia.fc.client.DfActivity", "int",
                "triggerThreshold", "com.seldevia.fc.common.DfException", "void"), 725);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTriggerEvent", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 735);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTriggerEvent", "com.seldevia.fc.client.DfActivity", "java.lang.String",
                "triggerEvent", "com.seldevia.fc.common.DfException", "void"), 745);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPreTimer", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 755);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPreTimer", "com.seldevia.fc.client.DfActivity", "int", "preTimer",
                "com.seldevia.fc.common.DfException", "void"), 765);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPostTimer", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 775);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPostTimer", "com.seldevia.fc.client.DfActivity", "int", "postTimer",
                "com.seldevia.fc.common.DfException", "void"), 785);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCheckin", "com.seldevia.fc.client.DfActivity",
                "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "fRetainLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 116);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isRepeatableInvoke", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 795);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatableInvoke", "com.seldevia.fc.client.DfActivity", "boolean",
                "repeatableInvoke", "com.seldevia.fc.common.DfException", "void"), 805);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExecType", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 815);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExecType", "com.seldevia.fc.client.DfActivity", "int", "execType",
                "com.seldevia.fc.common.DfException", "void"), 825);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExecMethodId", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 835);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExecMethodId", "com.seldevia.fc.client.DfActivity",
                "com.seldevia.fc.common.IDfId", "execMethodId", "com.seldevia.fc.common.DfException", "void"), 845);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isExecSaveResults", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 855);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExecSaveResults", "com.seldevia.fc.client.DfActivity", "boolean",
                "execSaveResults", "com.seldevia.fc.common.DfException", "void"), 865);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExecTimeOut", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 875);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExecTimeOut", "com.seldevia.fc.client.DfActivity", "int",
                "execTimeOut", "com.seldevia.fc.common.DfException", "void"), 885);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validate", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 121);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExecErrHandling", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 895);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExecErrHandling", "com.seldevia.fc.client.DfActivity", "int",
                "execErrHandling", "com.seldevia.fc.common.DfException", "void"), 905);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExecRetryMax", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 914);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExecRetryMax", "com.seldevia.fc.client.DfActivity", "int",
                "execRetryMax", "com.seldevia.fc.common.DfException", "void"), 924);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExecRetryInterval", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 933);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExecRetryInterval", "com.seldevia.fc.client.DfActivity", "int",
                "execRetryInterval", "com.seldevia.fc.common.DfException", "void"), 943);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExecSubtype", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 953);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExecSubtype", "com.seldevia.fc.client.DfActivity", "int", "type",
                "com.seldevia.fc.common.DfException", "void"), 963);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerformerType", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 973);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPerformerType", "com.seldevia.fc.client.DfActivity", "int",
                "performerType", "com.seldevia.fc.common.DfException", "void"), 983);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidate", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 127);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerformerName", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 993);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPerformerName", "com.seldevia.fc.client.DfActivity",
                "java.lang.String", "performerName", "com.seldevia.fc.common.DfException", "void"), 1003);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerformerFlag", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1013);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPerformerFlag", "com.seldevia.fc.client.DfActivity", "int",
                "performerFlag", "com.seldevia.fc.common.DfException", "void"), 1023);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransitionType", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1033);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransitionType", "com.seldevia.fc.client.DfActivity", "int",
                "transitionType", "com.seldevia.fc.common.DfException", "void"), 1043);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConditionId", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1053);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPortName", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1063);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPortCount", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1074);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPortType", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1084);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "install", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 133);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPackageName", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1094);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPackageCount", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1105);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPackageType", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1115);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPackageOperation", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1125);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPackageId", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1135);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPackageLabel", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1145);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConditionName", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1155);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConditionCount", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1166);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConditionPort", "com.seldevia.fc.client.DfActivity", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1176);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerformerConditionName", "com.seldevia.fc.client.DfActivity", "int",
                "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1181);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "uninstall", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "void"), 139);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerformerConditionCount", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1186);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerformerConditionUser", "com.seldevia.fc.client.DfActivity", "int",
                "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1191);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerformerConditionId", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1196);
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSignoffRequired", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1207);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSignoffRequired", "com.seldevia.fc.client.DfActivity", "boolean",
                "signoffRequired", "com.seldevia.fc.common.DfException", "void"), 1216);
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResolveType", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1227);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setResolveType", "com.seldevia.fc.client.DfActivity", "int",
                "resolveType", "com.seldevia.fc.common.DfException", "void"), 1235);
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResolvePackageName", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1246);
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setResolvePackageName", "com.seldevia.fc.client.DfActivity",
                "java.lang.String", "resolvePkgName", "com.seldevia.fc.common.DfException", "void"), 1254);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPerformerNameCount", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1264);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPort", "com.seldevia.fc.client.DfActivity",
                "java.lang.String:java.lang.String", "portName:portType", "com.seldevia.fc.common.DfException",
                "void"), 153);
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingPerformerName", "com.seldevia.fc.client.DfActivity", "int",
                "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1275);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingPerformerName", "com.seldevia.fc.client.DfActivity",
                "int:java.lang.String", "index:name", "com.seldevia.fc.common.DfException", "void"), 1286);
        ajc$tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getControlFlag", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1296);
        ajc$tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setControlFlag", "com.seldevia.fc.client.DfActivity", "int", "flag",
                "com.seldevia.fc.common.DfException", "void"), 1309);
        ajc$tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransitionMaxOutputCount", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1322);
        ajc$tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransitionMaxOutputCount", "com.seldevia.fc.client.DfActivity", "int",
                "count", "com.seldevia.fc.common.DfException", "void"), 1336);
        ajc$tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransitionEvalCount", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1349);
        ajc$tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransitionEvalCount", "com.seldevia.fc.client.DfActivity", "int",
                "count", "com.seldevia.fc.common.DfException", "void"), 1363);
        ajc$tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransitionFlag", "com.seldevia.fc.client.DfActivity", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1375);
        ajc$tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransitionFlag", "com.seldevia.fc.client.DfActivity", "int", "flag",
                "com.seldevia.fc.common.DfException", "void"), 1390);
        }

    /**
     * The descriptors from 76 upward are declared in one statement; ajc$preClinit assigns them.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82, ajc$tjp_83, ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87, ajc$tjp_88, ajc$tjp_89, ajc$tjp_90, ajc$tjp_91, ajc$tjp_92, ajc$tjp_93, ajc$tjp_94, ajc$tjp_95, ajc$tjp_96, ajc$tjp_97, ajc$tjp_98, ajc$tjp_99, ajc$tjp_100, ajc$tjp_101, ajc$tjp_102, ajc$tjp_103, ajc$tjp_104, ajc$tjp_105, ajc$tjp_106, ajc$tjp_107, ajc$tjp_108, ajc$tjp_109, ajc$tjp_110, ajc$tjp_111, ajc$tjp_112, ajc$tjp_113, ajc$tjp_114, ajc$tjp_115, ajc$tjp_116, ajc$tjp_117, ajc$tjp_118, ajc$tjp_119, ajc$tjp_120, ajc$tjp_121, ajc$tjp_122, ajc$tjp_123, ajc$tjp_124, ajc$tjp_125, ajc$tjp_126, ajc$tjp_127, ajc$tjp_128, ajc$tjp_129, ajc$tjp_130, ajc$tjp_131, ajc$tjp_132, ajc$tjp_133, ajc$tjp_134, ajc$tjp_135, ajc$tjp_136, ajc$tjp_137, ajc$tjp_138, ajc$tjp_139, ajc$tjp_140, ajc$tjp_141, ajc$tjp_142, ajc$tjp_143, ajc$tjp_144, ajc$tjp_145, ajc$tjp_146, ajc$tjp_147, ajc$tjp_148, ajc$tjp_149, ajc$tjp_150, ajc$tjp_151, ajc$tjp_152, ajc$tjp_153, ajc$tjp_154, ajc$tjp_155, ajc$tjp_156, ajc$tjp_157, ajc$tjp_158;
}
