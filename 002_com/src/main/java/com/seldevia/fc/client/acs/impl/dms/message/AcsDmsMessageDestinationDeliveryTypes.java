package com.seldevia.fc.client.acs.impl.dms.message;

import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageDestinationDeliveryTypeFactory;

/**
 * ACS DMS message destination delivery type enumerator.
 */
public class AcsDmsMessageDestinationDeliveryTypes
{
   /**
    * Delivery type pull instance.
    */
   public static final IAcsDmsMessageDestinationDeliveryType PULL = AcsDmsMessageDestinationDeliveryTypeFactory.getPull();

   /**
    * Delivery type push instance.
    */
   public static final IAcsDmsMessageDestinationDeliveryType PUSH = AcsDmsMessageDestinationDeliveryTypeFactory.getPush();

   /**
    * Constructor.
    */
   public AcsDmsMessageDestinationDeliveryTypes()
   {
   }

   /**
    * Returns the ACS DMS message destination delivery type enumerator instance by its name.
    * 
    * @param deliveryType Delivery type name.
    * 
    * @return The ACS DMS message destination delivery type enumerator instance.
    */
   public static IAcsDmsMessageDestinationDeliveryType getDeliveryType(final String deliveryType)
   {
      // Names match case-insensitively, PULL before PUSH. An unknown name returns null rather than
      // throwing, so callers must check the result. A null argument also returns null, because
      // equalsIgnoreCase is false for null.
      return (PULL.getName().equalsIgnoreCase(deliveryType)) ? PULL
                                                            : (PUSH.getName().equalsIgnoreCase(deliveryType)) ? PUSH : null;
   }
}
