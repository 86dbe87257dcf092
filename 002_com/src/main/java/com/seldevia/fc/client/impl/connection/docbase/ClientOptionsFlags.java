/*
 * Single-bit masks for bits 0 to 3, so they can be ORed together and tested with AND.
 */
package com.seldevia.fc.client.impl.connection.docbase;

class ClientOptionsFlags
{
   public static final int USE_OBDATA_MASK = 0x01;
   public static final int USE_NEW_RPC_MASK = 0x02;
   public static final int USE_DMCL = 0x04;
   public static final int USE_TZ_COMPAT_MASK = 0x08;
}
