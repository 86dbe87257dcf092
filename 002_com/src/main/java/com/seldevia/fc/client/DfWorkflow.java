package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

@IntrinsicObject
@ReplicaClassInfo(
   allowForwarding = false
)
public class DfWorkflow extends DfPersistentObject implements IPersistentObject, IAliasResolution, IDfWorkflow {
   static final String SERVER_53_SP1 = "5.3.SP1";
   static final String SERVER_D6 = "6.0";

   public DfWorkflow() {
   }

   @Override
   public void execute() throws DfException {
      // Workflow-wide operations always pass null and differ only by code: 0 execute, 2 haltAll, 3
      // restartAll, 4 resumeAll, 5 abort.
      this.stateOp(0, null);
   }

   @Override
   public void haltAll() throws DfException {
      this.stateOp(2, null);
   }

   @Override
   public void resumeAll() throws DfException {
      this.stateOp(4, null);
   }

   @Override
   public void restartAll() throws DfException {
      this.stateOp(3, null);
   }

   @Override
   public void abort() throws DfException {
      this.stateOp(5, null);
   }

   @Override
   public void restart(int activitySequenceNumber) throws DfException {
      // Same as restartEx with manualComplete set to false.
      this.restartEx(activitySequenceNumber, false);
   }

   @Override
   public void restartEx(int activitySequenceNumber, boolean manualComplete) throws DfException {
      // The interval argument is always 0 here; only haltEx forwards a caller-supplied interval.
      this.actStateOp(4, activitySequenceNumber, 0, manualComplete);
   }

   @Override
   public void halt(int activitySequenceNumber) throws DfException {
      this.haltEx(activitySequenceNumber, 0);
   }

   @Override
   public void haltEx(int activitySequenceNumber, int suspendinterval) throws DfException {
      // A negative interval throws IllegalArgumentException before any state change is requested.
      // Zero is allowed, and halt passes it.
      if (suspendinterval < 0) {
         throw new IllegalArgumentException("suspend interval cannot be negative.");
      } else {
         this.actStateOp(5, activitySequenceNumber, suspendinterval, false);
      }
   }

}
