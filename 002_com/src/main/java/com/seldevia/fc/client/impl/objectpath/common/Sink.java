package com.seldevia.fc.client.impl.objectpath.common;

import java.util.Iterator;

/**
 * Generic interface for collecting objects.
 */
public interface Sink {

   /**
    * Adds a single object; whether null or duplicates are kept is up to the implementation.
    */
   void add(Object object);

   /**
    * Add this array to the sink
    * 
    * @param objects
    */
   void add(Object[] objects);

   /**
    * Add this iterator to the sink
    * 
    * @param objects
    */
   void add(@SuppressWarnings("rawtypes") Iterator objects);

}
