package com.seldevia.fc.client.security;

import com.seldevia.fc.client.impl.bof.security.RoleRequestManager;
import com.seldevia.fc.common.DfLogger;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;

/**
 * Asserts a role and executes a privileged exception action in an AccessController context.
 * TBO/SBOs and all client code invoked in privileged exception action will be executed
 * in the context of the asserted role. Please see {@link AccessController#doPrivileged}
 * for more information.
 * 
 */
public class DfPrivilegedExceptionActionInRole<T> implements PrivilegedExceptionAction<T>
{
	/**
	 * Asserts a role and runs the target action in an AccessController context. The 
	 * asserted role is propagated. Equivalent to DfPrivilegedExceptionActionInRole(roleSpec, true, targetAction).
	 * 
	 * @param roleSpec The role to be asserted.
	 * @param targetAction A declared PrivilegedExceptionAction subclass.
	 * @throws NullPointerException If roleSpec is null or targetAction is null.
	 */
	public DfPrivilegedExceptionActionInRole(DfRoleSpec roleSpec, PrivilegedExceptionAction<T> targetAction)
	{
		this(roleSpec, true, targetAction);
	}

	/**
	 * Asserts a role and runs the target action in an AccessController context.
	 * See {@link AccessController#doPrivileged(PrivilegedExceptionAction, java.security.AccessControlContext)} for 
	 * details on privilege propagation.
	 * 
	 * @param roleSpec The role to be asserted.
	 * @param propagate Whether or not the permission should be propagated to another thread 
	 *                  in this or a client JVM that inherits the context of the thread that created 
	 *                  this action.
	 * @param targetAction A declared PrivilegedExceptionAction subclass.
	 * @throws NullPointerException If roleSpec is null or targetAction is null.
	 */	
	public DfPrivilegedExceptionActionInRole(DfRoleSpec roleSpec, boolean propagate, PrivilegedExceptionAction<T> targetAction)
	{
		if (roleSpec == null)
		{
			throw new NullPointerException("roleSpec");
		}
		if (targetAction == null)
		{
			throw new NullPointerException("targetAction");
		}
		m_roleSpecs = new DfRoleSpec[]{roleSpec};
		m_propagate = propagate;
		m_targetAction = targetAction;
	}

	/**
	 * Asserts several roles at once. The array is pushed and later popped as one unit. A null
	 * array or a null action throws NullPointerException before any field is set.
	 */
	public DfPrivilegedExceptionActionInRole(DfRoleSpec[] roleSpecs, boolean propagate, PrivilegedExceptionAction<T> targetAction)
	{
		if (roleSpecs == null)
		{
			throw new NullPointerException("roleSpecs");
		}
		if (targetAction == null)
		{
			throw new NullPointerException("targetAction");
		}
		m_roleSpecs = roleSpecs;
		m_propagate = propagate;
		m_targetAction = targetAction;
	}
	
	/**
	 * Asserts the role specified during construction and runs the specified PrivilegedExceptionAction.
	 * 
	 * @return the type result by the target action.
	 */
	public T run() throws Exception
	{
		// The guard means the argument array and list are built only when info logging is on.
		// Arrays.asList makes each role print by its own toString.
		if (DfLogger.isInfoEnabled(this))
		{
			DfLogger.info(this, "DFC_PRIVILEGE_ASSUME", new Object[]{Arrays.asList(m_roleSpecs), Boolean.valueOf(m_propagate)}, null);
		}
		// The push comes before the try, so the finally block pops only after a push has
		// succeeded. If the push throws, nothing is popped.
		pushPermissionRequest();
		try
		{
			return m_targetAction.run();
		}
		catch (AccessControlException ex)
		{
			// Only AccessControlException is logged, then rethrown unchanged. Checked exceptions
			// from the target action pass through without logging but still reach the finally
			// block.
			DfLogger.error(this, "DFC_PRIVILEGE_ASSUME_ERROR", new Object[]{Arrays.asList(m_roleSpecs),
				Boolean.valueOf(m_propagate)}, ex);
			
			throw ex;
		}
		finally
		{
			// This runs on every exit from the target action, whether it returns or throws,
			// checked exceptions included.
			popPermissionRequest();
		}
	}

	private void pushPermissionRequest()
	{
		// The context is read when run is called, not at construction, so it reflects the caller
		// of run. Only the propagating form hands that context to the manager.
		if (m_propagate)
		{
			RoleRequestManager.getInstance().push(m_roleSpecs, AccessController.getContext());
		}
		else
		{
			RoleRequestManager.getInstance().push(m_roleSpecs);
		}
	}
	
	private void popPermissionRequest()
	{
		// Pops the same final array reference that was pushed.
		RoleRequestManager.getInstance().pop(m_roleSpecs);
	}

	private final DfRoleSpec[] m_roleSpecs;
	private final boolean m_propagate;
	private final PrivilegedExceptionAction<T> m_targetAction;
}
