package com.seldevia.fc.client.acs.impl.dms.message;

import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationTypeFactory;

/**
 * ACS DMS message destination type enumerator.
 */
public class AcsDmsMessageDestinationTypes
{
   /**
    * ACS destination type instance.
    */
   public static final IAcsDmsMessageDestinationType ACS = AcsDmsMessageDestinationTypeFactory.getAcs();

   /**
    * BOCS destination type instance.
    */
   public static final IAcsDmsMessageDestinationType BOCS = AcsDmsMessageDestinationTypeFactory.getBocs();

   /**
    * Constructor.
    */
   public AcsDmsMessageDestinationTypes()
   {
   }
}
