package com.seldevia.operations.impl.copy.relation.populate.storage;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.nodes.impl.DfCopyNode;
import com.seldevia.operations.impl.common.storage.IBaseStorage;

/* 
 * Interface to storage with population tree nodes (objects of DfCopyNode type).  
 *
 */ 
public interface ICopyNodeBaseStorage extends IBaseStorage
{
   /**
    * Adds the DfCopyNode instance to the storage.
    * 
    * @param copyNode - node reference to be added.
    * @throws DfException - in case it is any error. 
    */
   void add(DfCopyNode copyNode) throws DfException;
}
