package com.seldevia.fc.bof.classmgmt.event;

import com.seldevia.fc.common.DfLogger;

/**
 * Implementation of <code> DfClassLoaderEventListener </code>
 * that writes all ClassLoader events to the DFC log at debug level.
 */
public class DfLoggerCLEventListner implements DfClassLoaderEventListener
{
	
   /**
    * toString runs before the logger call, even when debug output is off.
    */
   public void handleEvent(DfClassLoaderEvent event){ 
    DfLogger.debug(this, event.toString(), null, null);  
   }
}
