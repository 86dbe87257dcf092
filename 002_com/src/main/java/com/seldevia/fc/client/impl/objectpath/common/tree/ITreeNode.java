/*
 * Generic tree node contract: child count, indexed child access, leaf test and the node's payload.
 */
package com.seldevia.fc.client.impl.objectpath.common.tree;

public interface ITreeNode<E>

   
   {
   int 	 size    		();
   ITreeNode<E> getChildAt	(int i);
   boolean	 isLeaf		();
   E	 getObject	();
   
   }
