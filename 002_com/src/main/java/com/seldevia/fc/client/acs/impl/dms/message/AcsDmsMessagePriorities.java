package com.seldevia.fc.client.acs.impl.dms.message;

import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessagePriorityFactory;

/**
 * ACS DMS message priority enumerator.
 */
public class AcsDmsMessagePriorities
{
   /**
    * Message low priority instance.
    */
   public static final IAcsDmsMessagePriority LOW = AcsDmsMessagePriorityFactory.getLowPriority();

   /**
    * Message priority medium instance.
    */
   public static final IAcsDmsMessagePriority MEDIUM = AcsDmsMessagePriorityFactory.getMediumPriority();

   /**
    * Constructor.
    */
   private AcsDmsMessagePriorities()
   {
   }
}
