/*
 * Supplies an MBean server provider that never gives a server: it returns null, with an interned
 * empty string as the domain.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.IDfMBeanServerProvider;

import javax.management.MBeanServer;

public class DefaultMBeanServerProvider implements IDfMBeanServerProvider {

   public static final String EMPTY_STRING = "".intern();

   public DefaultMBeanServerProvider() {
   }

   public MBeanServer getMBeanServer() {
      return null;
   }

   public String getMBeanServerDomain() {
      return EMPTY_STRING;
   }
}
