package com.seldevia.fc.client.security;

import com.seldevia.fc.client.impl.bof.security.RoleRequestManager;
import com.seldevia.fc.common.DfLogger;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Arrays;

/**
 * Asserts a role and executes a privileged action in an AccessController context.
 * TBO/SBOs and all client code invoked in a privileged action will be executed
 * in the context of the asserted role. Please see {@link AccessController#doPrivileged}
 * for more information.
 * 
 */
public class DfPrivilegedActionInRole<T> implements PrivilegedAction<T>
{
	/**
	 * Asserts a role and runs the target action in an AccessController context. The 
	 * asserted role is propagated. Equivalent to DfPrivilegedActionInRole(roleSpec, true, targetAction).
	 * 
	 * @param roleSpec The role to be asserted.
	 * @param targetAction A declared PrivilegedAction subclass.
	 * @throws NullPointerException If roleSpec is null or targetAction is null.
	 */
	public DfPrivilegedActionInRole(DfRoleSpec roleSpec, PrivilegedAction<T> targetAction)
	{
		this(roleSpec, true, targetAction);
	}

	/**
	 * Asserts a role and runs the target action in an AccessController context. 
	 * 
	 * See {@link AccessController#doPrivileged(PrivilegedAction, java.security.AccessControlContext)} for 
	 * details on privilege propagation.
	 * 
	 * @param roleSpec The role to be asserted. 
	 * @param propagate Whether or not the permission should be propagated to another thread 
	 *                  in this or a client JVM that inherits the context of the thread that created 
	 *                  this action. 
	 * @param targetAction A declared PrivilegedAction subclass.
	 * @throws NullPointerException If roleSpec is null or targetAction is null.
	 */
	public DfPrivilegedActionInRole(DfRoleSpec roleSpec, boolean propagate, 
		PrivilegedAction<T> targetAction)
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
	public DfPrivilegedActionInRole(DfRoleSpec[] roleSpecs, boolean propagate, 
		PrivilegedAction<T> targetAction)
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
	 * Asserts the role specified during construction and runs the specified PrivilegedAction.
	 * 
	 * @return the type result by the target action.
	 */
	public T run()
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
			// Only AccessControlException is logged, then rethrown unchanged. Other runtime
			// exceptions and errors pass through without logging but still reach the finally
			// block.
			DfLogger.error(this, "DFC_PRIVILEGE_ASSUME_ERROR", new Object[]{Arrays.asList(m_roleSpecs),
				Boolean.valueOf(m_propagate)}, ex);
			
			throw ex;
		}
		finally
		{
			// This runs on every exit from the target action, so the pop always follows it,
			// whether the action returns or throws.
			popPermissionRequest();
		}
	}

	private void pushPermissionRequest()
	{
		// The context is read when run is called, not when the action is built, so it reflects the
		// caller of run. Only the propagating form hands that context to the manager.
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
	private final PrivilegedAction<T> m_targetAction;
}
