/*
 * Installs a JVM-wide security policy that grants a fixed set of permissions to the code source
 * this class was loaded from. configure builds an AugmentedPolicy inside a privileged action,
 * fills it through configureDfc, installs it with Policy.setPolicy, and then registers a shutdown
 * listener that removes it. Any exception in these steps is swallowed.
 */
package com.seldevia.fc.client.security.impl.policy;

import com.seldevia.fc.client.impl.bof.security.InternalAttributePermission;
import com.seldevia.fc.client.impl.bof.security.RolePermission;
import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.LifecycleManager;

import java.net.SocketPermission;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.util.PropertyPermission;

import javax.management.MBeanPermission;
import javax.management.MBeanServerPermission;
import javax.management.MBeanTrustPermission;

public class PolicyConfigurator
{

    /**
     * Created eagerly, but the constructor is public, so other instances can exist.
     */
    private static PolicyConfigurator s_instance = new PolicyConfigurator();
    /**
     * Static and shared by every instance; each configure call overwrites it.
     */
    private static PrivilegedAction s_privilegedAction = null;

    public static synchronized PolicyConfigurator getInstance()
    {
        return s_instance;
    }

    public PolicyConfigurator()
    {
    }

    /**
     * Repeated calls install a fresh policy and register one more shutdown listener each time.
     */
    public void configure()
    {
        try
        {
            s_privilegedAction = new PrivilegedAction<Void>() {

                @Override
                public Void run()
                {
                    AugmentedPolicy augmentedPolicy = new AugmentedPolicy();
                    configureDfc(augmentedPolicy);
                    // This replaces the policy for the whole JVM, not just for this code source.
                    Policy.setPolicy(augmentedPolicy);
                    return null;
                }

            };
            // Running privileged means setPolicy is checked against this class's own protection
            // domain rather than against every caller on the stack.
            AccessController.doPrivileged(s_privilegedAction);
            LifecycleManager.getInstance().addShutdownListener(new IShutdownListener() {

                @Override
                public void shutdown()
                {
                    // Drops the installed policy when the lifecycle shuts down.
                    Policy.setPolicy(null);
                }

            });
        }
        catch (Exception e)
        {
            // Failures while installing the policy are ignored.
        }
    }

    private void configureDfc(AugmentedPolicy augmentedPolicy)
    {
        // The permissions are keyed to this class's jar or directory.
        CodeSource codeSource = getClass().getProtectionDomain().getCodeSource();
        Permissions permissions = new Permissions();
        permissions.add(new RolePermission("*", "propagate"));
        permissions.add(new InternalAttributePermission("*"));
        permissions.add(new RuntimePermission("modifyThread"));
        // The host "*" allows connecting to and resolving any host.
        permissions.add(new SocketPermission("*", "connect,resolve"));
        permissions.add(new RuntimePermission("createClassLoader"));
        permissions.add(new RuntimePermission("getClassLoader"));
        permissions.add(new RuntimePermission("accessDeclaredMembers"));
        permissions.add(new RuntimePermission("shutdownHooks"));
        permissions.add(new RuntimePermission("getenv.*"));
        permissions.add(new PropertyPermission("*", "read, write"));
        permissions.add(new MBeanServerPermission("createMBeanServer"));
        permissions.add(new MBeanPermission("*", "registerMBean"));
        permissions.add(new MBeanTrustPermission("*"));
        augmentedPolicy.add(codeSource, permissions);
    }
}
