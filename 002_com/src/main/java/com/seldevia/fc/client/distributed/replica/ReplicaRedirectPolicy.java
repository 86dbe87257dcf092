package com.seldevia.fc.client.distributed.replica;

/**
 * How a method of a replica acts when called: locally on the replica, or redirected to its master.
 * Read from ReplicaMethodBehavior by the replica class generator.
 */
public enum ReplicaRedirectPolicy
{
   /**
    * Always run on the master, then bring the replica up to date.
    */
   ALWAYS,
   /**
    * Always run on the master; the replica is refreshed before the call.
    */
   ALWAYS_WITH_REFRESH,
   /**
    * Run on the master only while the replica holds a global change.
    */
   ON_GLOBAL_CHANGE,
   /**
    * Run on the master while the replica holds a global change and the runtime test is true.
    */
   ON_GLOBAL_CHANGE_AND_RUNTIME_TEST,
   /**
    * Run on the master when the runtime test is true.
    */
   RUNTIME_TEST,
   /**
    * The method handles replicas itself; the runtime test decides whether the replica logic runs.
    */
   SPECIAL,
   /**
    * Never redirected: the method runs on the replica.
    */
   NEVER
}
