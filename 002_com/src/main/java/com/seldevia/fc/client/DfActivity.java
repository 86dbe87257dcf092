package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfActivity extends DfSysObject implements IDfActivity {
   private static final String EXCEPTIONAL = "EXCEPTIONAL";
   private static final String R_CONDITION_NAME = "r_condition_name";
   private static final String R_CONDITION_PORT = "r_condition_port";
   private static final String R_PREDICATE_ID = "r_predicate_id";
   private static final String COMPOSITE_PREDICATE_DOCBASE_TYPE = "dmc_composite_predicate";
   private static final String TRANSITION_CONDITION_DOCBASE_TYPE = "dmc_transition_condition";
   private static final int PACKAGE_FLAG_DEFAULT = 1;
   private static final String STRING_NO_VALUE = "";
   private static final String R_PERFORMER_CONDITION_NAME = "r_performer_cond_name";
   private static final String R_PERFORMER_CONDITION_USER = "r_performer_cond_user";
   private static final String R_PERFORMER_CONDITION_ID = "r_performer_cond_id";
   private IDfList removedPredicateIds = new DfList();
   private IDfList removedTimerActionIds = new DfList();
   private static final String PRE_TIMER_NAME = "pre_timer_name";
   private static final String PRE_TIMER_INCREMENT = "pre_timer_increment";
   private static final String PRE_TIMER_ACTION = "pre_timer_action";
   private static final String POST_TIMER_NAME = "post_timer_name";
   private static final String POST_TIMER_INCREMENT = "post_timer_increment";
   private static final String POST_TIMER_ACTION = "post_timer_action";
   private static final String R_PORT_NAME = "r_port_name";
   private static final String R_PORT_TYPE = "r_port_type";
   private static final String R_PACKAGE_NAME = "r_package_name";
   private static final String R_PACKAGE_TYPE = "r_package_type";
   private static final String R_PACKAGE_OPRTN = "r_package_oprtn";
   private static final String R_PACKAGE_ID = "r_package_id";
   private static final String R_PACKAGE_LABEL = "r_package_label";
   private static final String R_PACKAGE_FLAG = "r_package_flag";
   private static final String R_PACKAGE_REPORT_FLAG = "r_package_report_flag";
   private static final String FORM_ID = "form_id";
   private static final String EXEC_RETRY_MAX = "exec_retry_max";
   private static final String EXEC_RETRY_INTERVAL = "exec_retry_interval";
   private static final String EXEC_SUBTYPE = "exec_subtype";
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
      ITypedData extended_data = this.getExtendedData();
      // A new activity has nothing stored yet, so it starts with empty tables. Setting the change
      // flags to false keeps these blank tables from counting as edits.
      if (this.isNew()) {
         createRouteTable(extended_data);
         extended_data.setBoolean("ExtRouteChanged", false);
         // Only types that have the performer-condition attribute get a performer-condition table.
         // Other types never create or load one.
         if (this.hasAttr("r_performer_cond_id")) {
            createPerformerConditionTable(extended_data);
            extended_data.setBoolean("ExtPerformerConditionChanged", false);
         }
      } else {
         // A stored activity loads its route table from the server by object id and version stamp,
         // so the table matches the state that was just fetched.
         ITypedData tmp = this.getDocbaseApi().actGetRouteTable(this.getObjectId(), this.getVStamp());
         // On a null result the extended data keeps whatever route table it already held.
         if (tmp != null) {
            this.copyRouteTable(tmp, extended_data);
         }

         // The same attribute check gates loading the performer-condition table, so older types
         // make no such server call.
         if (this.hasAttr("r_performer_cond_id")) {
            tmp = this.getDocbaseApi().actGetPerformerConditionTable(this.getObjectId(), this.getVStamp());
            if (tmp != null) {
               this.copyPerformerConditionTable(tmp, extended_data);
            }
         }
      }

   }

   @Override
   public void onDataRefresh() throws DfException {
      super.onDataRefresh();
      // Pending predicate and timer-action removals belong to the state just discarded, so they
      // are cleared before the tables are rebuilt from fresh data.
      this.removedPredicateIds.removeAll();
      this.removedTimerActionIds.removeAll();
      ITypedData extended_data = this.getExtendedData();
      // This repeats the init logic, so a refresh leaves the extended data in the same shape as a
      // first load.
      if (this.isNew()) {
         createRouteTable(extended_data);
         extended_data.setBoolean("ExtRouteChanged", false);
         if (this.hasAttr("r_performer_cond_id")) {
            createPerformerConditionTable(extended_data);
            extended_data.setBoolean("ExtPerformerConditionChanged", false);
         }
      } else {
         ITypedData tmp = this.getDocbaseApi().actGetRouteTable(this.getObjectId(), this.getVStamp());
         if (tmp != null) {
            this.copyRouteTable(tmp, extended_data);
         }

         if (this.hasAttr("r_performer_cond_id")) {
            tmp = this.getDocbaseApi().actGetPerformerConditionTable(this.getObjectId(), this.getVStamp());
            if (tmp != null) {
               this.copyPerformerConditionTable(tmp, extended_data);
            }
         }
      }

   }

   // Activities cannot be checked out.
   @Override
   protected IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue, Object[] extendedArgs) throws DfException {
      // Checkout is always rejected for this type, whatever arguments are passed.
      throw DfSysObjectException.newInvalidTypeForOperationException(this, "checkout");
   }
}
