/*
 * Integer keys naming client option entries, kept as plain int constants for use within this
 * package.
 */
package com.seldevia.fc.client.impl.connection.docbase;

class ClientOptions
{
   public static final int ERROR_TIME             = 0x00;
   public static final int CONNECT_PROTOCOL       = 0x01;
   public static final int SESSION_RECORD_HINT    = 0x02;
   public static final int SERIALIZATION_VERSION_HINT = 0x03;
   public static final int FLAGS = 0x09;

}
