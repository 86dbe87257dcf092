/*
 * Keeps a list of virtual documents, held by weak references so the list does not keep them alive,
 * and passes change notifications to them. Entries are added by add and dropped by remove,
 * removeAll or update. update copies the list under the lock and then calls each document without
 * holding it, taking the lock again only to drop an entry whose document has been collected.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Observer;

public class VDMGlobalTreeList
{
	private final List m_treeList;
    
    private final ReferenceQueue m_queue;

    
    
	
	public VDMGlobalTreeList()
	{
		m_treeList = new LinkedList();
		m_queue = new ReferenceQueue();
	}

	
	
	
    /**
     * Adds a virtual document to the list; it is held by a weak reference.
     * @param obsvr Virtual document to add.
     */
    public synchronized void add(IDfVirtualDocument obsvr)
    {
        if(obsvr == null)
        {
            throw new NullPointerException();
        }
        cleanup();
        m_treeList.add(new WeakReference(obsvr));
    }	
	
    
    
    /**
     * Removes an observer from the list.  
     * @param o Observer to delete. 
     */
	public synchronized void remove(Observer o)
	{
        cleanup();
        // Walks backwards so that removing index i does not shift the entries still to be checked;
        // every entry whose document is identical to o is removed.
        for (int i = m_treeList.size() - 1; i >= 0; i--)
        {
            if (((WeakReference) m_treeList.get(i)).get() == o)
            {
                m_treeList.remove(i);
            }
        }
	}
	
	
	/**
     * Passes a change to every virtual document still in the list:
     * 2500 - resync
     * 2501, 2502 - containment change, or assembly change if assemblyDocId is set
     * 
     * @throws DfException 
	 */
	public void update(int changeCode, String arg1, String arg2, IDfId assemblyDocId, String childObjName) throws DfException
    {
        cleanup();
		Object[] listOfObservers = null;
		VirtualDocument tmpVDM;
        IDfId vDocId;
        IDfId parentObjId;
        IDfId objectId;
        int nRefresh;
        IDfSysObject curObj;
        int objCount;
		
        // Copies the list under the lock so the document callbacks below run without holding this
        // monitor.
        synchronized(this)
		{
			listOfObservers = m_treeList.toArray();
		}		
        objCount = listOfObservers.length - 1;
        for (int i=objCount; i>=0; i--)
		{
			 
			// A null here means the document was collected; the else branch then drops its
			// reference from the list.
			tmpVDM = (VirtualDocument) ((WeakReference) listOfObservers[i]).get();
			if(tmpVDM != null)
			{	
                    // Change codes other than 2500, 2501 and 2502 are ignored.
                    switch(changeCode)
                    {
                        case 2500:
                            objectId = new DfId(arg1);
                            // arg2 must hold an integer, for example " 3" is trimmed and read as
                            // 3; text that is not a number throws NumberFormatException.
                            nRefresh = Integer.parseInt(arg2.trim());
                            // The object is fetched through each document's own session, so it is
                            // looked up again for every document.
                            curObj = (IDfSysObject) tmpVDM.getSession().getObject(objectId);
                            tmpVDM.resyncTree(curObj, nRefresh);
                            break;
                        case 2501:
                        case 2502:
                            vDocId = new DfId(arg1);
                            parentObjId = new DfId(arg2);

                            if(assemblyDocId == null)
                            {
                                tmpVDM.updateContainmentChangeDescription(changeCode, vDocId, parentObjId, childObjName);
                            }
                            else
                            {
                                tmpVDM.updateAssemblyChangeDescription(changeCode, vDocId, parentObjId, assemblyDocId, childObjName);
                            }
                            break;                            
                    }//switch
			}//if
            else
            {
                synchronized(this)
                {
                    // Removes by the reference object itself, so only that stale entry goes and
                    // live ones stay.
                    m_treeList.remove(listOfObservers[i]);
                }
            }
			 
		}//for
	}//update
    
    public synchronized void removeAll()
    {
	   m_treeList.clear();
    }
    
    
    public synchronized int size()
    {
        cleanup();
        return m_treeList.size();
    }
    
    
    public void cleanup()
    {
        WeakReference ref;
        while( (ref = (WeakReference) m_queue.poll()) != null)
        {
            m_treeList.remove(ref);
        }
    }
}
