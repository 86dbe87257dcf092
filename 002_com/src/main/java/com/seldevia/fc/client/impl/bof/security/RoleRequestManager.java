/*
 * Tracks the role requests of each thread in a list kept in a ThreadLocal of one shared instance.
 * push appends requests to the end of the current thread's list, and pop removes matching requests
 * from the end, so push and pop must be paired. getRoleRequests gives a snapshot that can be read
 * while the list changes.
 */
package com.seldevia.fc.client.impl.bof.security;

import com.seldevia.fc.client.security.DfRoleSpec;

import java.security.AccessControlContext;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

/**
 * Keeps, per thread, the roles that the running privileged actions request. Actions push their
 * roles before they run and pop them afterwards, so requests nest like the actions do.
 */
public final class RoleRequestManager
{
   private static final RoleRequestManager s_instance = new RoleRequestManager();

   /**
    * Each thread gets its own list, created on its first get.
    */
   private final ThreadLocal<LinkedList<RoleRequest>> m_requests = new ThreadLocal<LinkedList<RoleRequest>>()
   {
      protected LinkedList<RoleRequest> initialValue()
      {
         return new LinkedList<RoleRequest>();
      }
   };

   private RoleRequestManager()
   {
   }

   public static RoleRequestManager getInstance()
   {
      return s_instance;
   }

   /**
    * Requests the roles, to be checked against the current stack.
    */
   public void push(DfRoleSpec[] roleSpecs)
   {
      push(roleSpecs, null);
   }

   /**
    * Requests the roles, to be checked against the given context of the requester.
    */
   public void push(DfRoleSpec[] roleSpecs, AccessControlContext context)
   {
      LinkedList<RoleRequest> requests = m_requests.get();
      // Every spec in the array gets the same context, which may be null. A null array throws
      // NullPointerException.
      for (DfRoleSpec roleSpec : roleSpecs)
         requests.addLast(new RoleRequest(roleSpec, context));
   }

   /**
    * Removes the latest request of each of the roles.
    */
   public void pop(DfRoleSpec[] roleSpecs)
   {
      LinkedList<RoleRequest> requests = m_requests.get();
      // Goes through the specs from last to first, and for each one removes the newest matching
      // request. For example, after push [A] and push [A,B], pop [A,B] removes B and then the
      // second A, leaving the first A. A spec with no match is skipped without error.
      for (int i = roleSpecs.length - 1; i >= 0; i--)
      {
         for (int j = requests.size() - 1; j >= 0; j--)
         {
            if (requests.get(j).getRoleSpec().equals(roleSpecs[i]))
            {
               requests.remove(j);
               break;
            }
         }
      }
      // An empty list is removed from the thread so the thread holds nothing; the next get starts
      // a new list from initialValue.
      if (requests.isEmpty())
         m_requests.remove();
   }

   /**
    * A copy of the current thread's requests, oldest first.
    */
   public Collection<RoleRequest> getRoleRequests()
   {
      // Returns a copy, so the caller can iterate it while this thread pushes or pops.
      return new ArrayList<RoleRequest>(m_requests.get());
   }
}
