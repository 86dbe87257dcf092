package com.seldevia.fc.common;

import javax.management.MBeanServer;

/**
 * Gives DFC the MBeanServer in which it registers its preference MBeans. The class named by the
 * dfc.jmx.mbean_server_provider preference implements this interface and needs a public
 * no-argument constructor.
 */
public interface IDfMBeanServerProvider
{
    /**
     * @return the MBeanServer to use, or null when JMX is not to be used
     */
    public MBeanServer getMBeanServer();

    /**
     * @return the domain under which the MBeans are registered
     */
    public String getMBeanServerDomain();
}
