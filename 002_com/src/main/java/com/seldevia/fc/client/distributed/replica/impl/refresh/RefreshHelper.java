package com.seldevia.fc.client.distributed.replica.impl.refresh;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.AspectHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.DumpMapTracker;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.IDRemapHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.IRefreshMapObserver;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.NameRemapHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.QueryHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.RefreshOperationFactoryMap;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.RefreshOrderedList;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.RefreshTransactionHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ReplicationOptions;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.CommitableRefreshOperationFactoryHolder;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactory;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactoryCreator;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used as helper to the RefreshOperation.
 */
public class RefreshHelper
{

   public RefreshHelper(IDfSession sourceSession, IDfSession targetSession, IDfId globalId)
   {
      m_nameHelper = new NameRemapHelper();
      m_refreshMap = new RefreshOperationFactoryMap();
      m_observers = new ArrayList<IRefreshMapObserver>(1);
      m_orderedList = new RefreshOrderedList();
      m_sourceSession = sourceSession;
      m_targetSession = targetSession;
      m_sourceId = globalId;

      // The dump map tracker must observe the refresh map so that every entry added through
      // addEntry is recorded. buildReplicaMap depends on the tracker to find incomplete entries.
      // This must run after m_observers is created.
      registerObserver(getDumpMapTracker());
   }

   public IDfId getSourceId()
   {
      return m_sourceId;
   }

   /*
    * Methods for getting references of other helper objects
    */
   public NameRemapHelper getNameHelper()
   {
      if(m_nameHelper == null)
      {
         m_nameHelper = new NameRemapHelper();
      }
      return m_nameHelper;
   }

   public IDRemapHelper getIdRemapHelper()
   {
      if(m_idHelper == null)
      {
         m_idHelper = new IDRemapHelper();
      }
      return m_idHelper;
   }

   public QueryHelper getQueryHelper()
   {
      if(m_queryHelper == null)
      {
         m_queryHelper = new QueryHelper();
      }
      return m_queryHelper;
   }

   /**
    *  Returns the reference to dump map tracker
    */
   public DumpMapTracker getDumpMapTracker()
   {
      if(m_dumpMapTracker == null)
      {
         m_dumpMapTracker = new DumpMapTracker();
      }

      return m_dumpMapTracker;
   }

   public ReplicationOptions getReplicationOptions()
   {
      return m_replicationOptions;
   }

   public AspectHelper getAspectHelper() throws DfException
   {
      if(m_aspectHelper == null)
      {
         // The aspect helper is created on first use with both sessions. Any DfException from its
         // constructor propagates to the caller.
         m_aspectHelper = new AspectHelper(m_sourceSession, m_targetSession);
      }
      return m_aspectHelper;
   }

   /**
    * Returns the reference to the refresh map
    */
   public RefreshOperationFactoryMap getRefreshMap()
   {
      if(m_refreshMap == null)
      {
         m_refreshMap = new RefreshOperationFactoryMap();
      }
      return m_refreshMap;
   }

   /**
    * Method to register observers to be notified when entries are added to the refresh map
    */
   public void registerObserver(IRefreshMapObserver observer)
   {
       // Duplicates are refused, so each observer is notified once per added entry.
       if(!m_observers.contains(observer))
       {
           m_observers.add(observer);
       }
   }
   /**
    * Method to unregister the observer from the refresh map
    */
   public void unregisterObserver(IRefreshMapObserver observer)
   {
       if(m_observers.contains(observer))
       {
           m_observers.remove(observer);
       }
   }

   /**
    * Notifies to all the registered observers when a particular refresh operation factory entry is added
    * to the map
    */
   public void notifyObservers(IDfId globalId)
   {
       // Observers are notified in registration order, so the dump map tracker registered in the
       // constructor is always first.
       for(IRefreshMapObserver observer : m_observers)
       {
           observer.update(globalId);
       }
   }

   /*
    * These are methods for populating these helpers.
    */
   public void populateReplicationOptions(IDfId jobId, boolean deepRefresh, boolean forceRefresh) throws DfException
   {
      // Only the first call builds the options. Later calls, or a call after
      // setReplicationOptions, ignore all arguments, including the deep and force flags.
      if(m_replicationOptions == null)
      {
        m_replicationOptions = new ReplicationOptions();
        IDfPersistentObject job = m_targetSession.getObject(jobId);
        String docbaseOwner = m_targetSession.getDocbaseOwnerName();

         // This is the default owner. A later -replica_owner argument overrides it.
         m_replicationOptions.setReplicaOwner(job.getString("owner_name"));
         int argCount = job.getValueCount("method_arguments");
         String arg, result[], argName, argValue;
         int separatorIndex ;
         for (int i = 0; i < argCount; i++)
         {
            arg = job.getRepeatingString("method_arguments", i);
            // An argument needs at least two space-separated tokens. The name is the text before
            // the first space and the value is everything after it, so "-replica_folder /a b"
            // gives the value "/a b". An argument with no space leaves the name empty and matches
            // nothing.
            result = arg.split(" ");
            argName = "";
            argValue = "";
            if (result.length >= 2)
            {
                separatorIndex = arg.indexOf(" ");
                argName = arg.substring(0,separatorIndex);
                argValue = arg.substring(separatorIndex + 1);

            }

            if (argName.equals("-rep_mode"))
           {
                m_replicationOptions.setReplicationMode(argValue);
           }
           else if (argName.equals("-rep_option"))
           {
               m_replicationOptions.setReplicationOption(argValue);
           }
           else if (argName.equals("-fulltext_enabled"))
           {
               m_replicationOptions.setFullTextOption(argValue);
           }
           else if (argName.equals("-replicate_annotations"))
           {
               m_replicationOptions.setReplicateAnnotationFlag(argValue);
           }
                else if (argName.equals("-replica_storage_area"))
           {
                m_replicationOptions.setReplicaStore(argValue);
           }
           else if (argName.equals("-master_folder"))
           {
               m_replicationOptions.setSourceFolder(argValue);
           }
           else if (argName.equals("-replica_folder"))
           {
               m_replicationOptions.setTargetFolder( argValue );
           }
           else if (argName.equals("-replica_owner"))
           {
               m_replicationOptions.setReplicaOwner( argValue);
           }
           else if (argName.equals("-replica_acl"))
           {
               m_replicationOptions.setReplicaACLName(argValue);
           }
           else if (argName.equals("-replica_acl_domain"))
           {
              m_replicationOptions.setReplicaACLDomain(argValue);
           }
         }
         // When no ACL domain is given, it falls back to the target docbase owner.
         if(m_replicationOptions.getReplicaACLDomain().length() == 0)
         {
            m_replicationOptions.setReplicaACLDomain(docbaseOwner);
         }
         m_replicationOptions.setJobId(job.getObjectId());
         m_replicationOptions.setNoStampCheck(false);
         m_replicationOptions.setServerRequest(false);
         m_replicationOptions.setForceRefresh(forceRefresh);
         m_replicationOptions.setDeepRefresh(deepRefresh);
      }
   }

   /**
    * It is used to set replication options directly
    */
   void setReplicationOptions(ReplicationOptions options)
   {
       // A non-null value here makes populateReplicationOptions do nothing.
       m_replicationOptions = options;
   }

   public void execute() throws DfException
   {
      buildReplicaMap();
      // The operation count is the ordered list's size, so this must follow buildReplicaMap.
      RefreshTransactionHelper transactionHelper = new RefreshTransactionHelper(m_targetSession, getNumberOfOperations());
      // buildReplicaMap always appends the initial entry first, so the do-while expects a non-null
      // head.
      CommitableRefreshOperationFactoryHolder holder = m_orderedList.getHead();
      do
      {
        // The holder's commitable flag is taken from end_peer_group when the entry is created in
        // mergeReplicaMap, or is true for the initial entry.
        transactionHelper.execute(holder.getOperationFactory().createOperation(), holder.isCommitable());
        holder = holder.next();
      }while(holder!=null);
   }

   /**
    * The basic logic that applies for buildReplicaMap is that it first creates the entry
    * for the sourceId by creating the apt refresh operation factory and then adds it to the map with
    * a key as the globalId of the factory. It sets the status of the dumpMapTracker to exists so
    * that this particular entry is fully populated with data. While populating, it continues to add
    * new entries to the map if there is no entry corresponding to this entry. For the newly added
    * entry which is the child to object being currently processed, it doesn't set the status of
    * dump map tracker to exists. It basically flags it to be incomplete.
    */
   private void buildReplicaMap() throws DfException
   {
      // The initial entry is built from the source id and is always commitable.
      RefreshOperationFactory initialEntry = RefreshOperationFactoryCreator.createFactory(m_sourceSession, m_targetSession, m_sourceId, this);
      // Make the initial entry be seen by observers
      CommitableRefreshOperationFactoryHolder initialEntryHolder = new CommitableRefreshOperationFactoryHolder(initialEntry, true);
      m_orderedList.append(initialEntryHolder);
      // The single-argument addEntry only maps and notifies. The list insertion for the initial
      // entry is the append above.
      addEntry(initialEntryHolder);
      CommitableRefreshOperationFactoryHolder commitableFactoryHolder = null;
      do
      {
         // Merging can add new entries, and each new entry reaches the tracker through
         // notifyObservers, so later passes pick it up. A null holder, or one that is already
         // fully populated, is skipped on that pass.
         commitableFactoryHolder = m_refreshMap.get(getDumpMapTracker().getFirstIncompleteEntry());
         if(commitableFactoryHolder != null && !commitableFactoryHolder.getOperationFactory().isFullyPopulated())
         {
            dumpAndMergeReplicaMap(commitableFactoryHolder);
         }
      } while(m_dumpMapTracker.hasIncompleteEntries());

      DfLogger.debug(this, "Refresh Replica Map for id {0} has {1} number of operations below : {2}", new Object[]{m_sourceId, m_orderedList.size(), m_orderedList.toTraceString()}, null);
   }

   private void dumpAndMergeReplicaMap(CommitableRefreshOperationFactoryHolder factoryHolder) throws DfException
   {
        RefreshOperationFactory factory = factoryHolder.getOperationFactory();
        ITypedDataIterator iterator;
        if(m_dumpMapTracker.isSourceDumpMapRequired(factory.getGlobalId()))
        {
           iterator = getDumpMap(m_sourceSession, factory);
           // The flag is cleared before merging, so if the merge throws, this side is not reported
           // as required again.
           m_dumpMapTracker.setSourceDumpMapRequiredFlag(factory.getGlobalId(), false);
           mergeReplicaMap(factoryHolder, iterator, true);
        }

        if(m_dumpMapTracker.isTargetDumpMapRequired(factory.getGlobalId()))
        {
           iterator = getDumpMap(m_targetSession, factory);
           m_dumpMapTracker.setTargetDumpMapRequiredFlag(factory.getGlobalId(), false);
           mergeReplicaMap(factoryHolder, iterator, false);
        }
        // The entry is marked populated even when neither side needed a dump map.
        factory.markFullyPopulated();
   }

   private ITypedDataIterator getDumpMap(IDfSession session, RefreshOperationFactory operationFactory) throws DfException
   {
       IDocbaseConnection conn = ((ISession)session).getDocbaseConnection();
       ITypedData dumpMapArguments = operationFactory.buildDumpMapArguments(session);
       ITypedDataIterator iterator = null;
       // Null arguments give a null iterator. mergeReplicaMap then merges no rows but still
       // configures existence for the current entry.
       if(dumpMapArguments != null)
       {
            iterator = conn.applyForCollection("GetDumpMap", operationFactory.getGlobalId(), dumpMapArguments,
                                                    100, true, true, true, false);
       }
       return iterator;
   }

   private void mergeReplicaMap(CommitableRefreshOperationFactoryHolder currentEntry, ITypedDataIterator iterator, boolean sourceDump) throws DfException
   {
      // New entries found in the dump before the current entry itself is reached are inserted
      // before it in the ordered list. Once the current entry's own row appears, later new entries
      // go after it. When findEntry returns null, equals is false, so the flag does not change.
      boolean beforeCurrent = true;
      if (iterator != null)
      {
        ITypedData data;

        //Need to initialise the current index before inserting so that if a particular target object id exists in
        //repository of source dump map data, the child links of that object are already in the list
        m_orderedList.setInsertContext(currentEntry);

        while(iterator.hasNext())
        {
           data = iterator.next();
           getAspectHelper().confirmAspectDefinitions(data);
           // A single row flagged with a processing error aborts the whole build. Aspect
           // definitions for that row have already been confirmed.
           if(data.getBoolean("processing_error"))
           {
              throw new DfException(" Processing error as part of dump map merging : " + data.getId("object_id"));
           }
           IDfId objectId = data.getId("object_id");
           // An object is local when its id's numeric docbase id, as a decimal string, equals the
           // target session's docbase id.
           boolean isLocalObject = m_targetSession.getDocbaseId().equals(Long.toString(objectId.getNumericDocbaseId()));
           // Skip merging local non-synonym objects from the target dump map, unless their type tag is 6
           if(isLocalObject && !sourceDump && !data.getBoolean("synonym_type") &&
                 objectId.getTypePart() != 6)
           {
              continue;
           }

           // Synonym rows that are not found by object id fall back to the id that the name remap
           // helper holds for the synonym name.
           RefreshOperationFactory entry = findEntry(data.getId("object_id"), data.getBoolean("synonym_type"), data.getBoolean("synonym_type") ? data.getString("synonym_name") : null);
           if(currentEntry.getOperationFactory().equals(entry))
           {
              beforeCurrent = false;
           }
           if(entry == null)
           {
              entry = RefreshOperationFactoryCreator.createFactory(m_sourceSession, m_targetSession, data, this);
              addEntry(new CommitableRefreshOperationFactoryHolder(entry, data.getBoolean("end_peer_group")), beforeCurrent);
           }

           // Data is only stored on entries that are still incomplete, so an entry that is already
           // populated keeps its earlier data.
           if(!entry.isFullyPopulated())
           {
              if(sourceDump)
              {
                 entry.setSourceData(data);
              }
              else
              {
                 entry.setTargetData(data);
              }
           }
        }
      }
      //If the current operation factory is still not fully populated after the dump map merging,
      //configure its existence from the side whose dump map was just merged
      if(!currentEntry.getOperationFactory().isFullyPopulated())
      {
         if(sourceDump)
         {
            currentEntry.getOperationFactory().configureSourceExistence();
         }
         else
         {
            currentEntry.getOperationFactory().configureLocalExistence();
         }
      }
   }

   private int getNumberOfOperations()
   {
      return m_orderedList.size();
   }

   /*
    * Private methods used internally by helper class
    */
   private void addEntry(CommitableRefreshOperationFactoryHolder factoryHolder)
   {
      m_refreshMap.addMapping(factoryHolder.getOperationFactory().getGlobalId(), factoryHolder);
      this.notifyObservers(factoryHolder.getOperationFactory().getGlobalId());
   }

   private void addEntry(CommitableRefreshOperationFactoryHolder newEntry, boolean beforeFlag)
   {
      m_orderedList.insert(newEntry, beforeFlag);
      addEntry(newEntry);
   }

   /**
    * If the object of the object of interest is encountered whose object id itself is not there in the refresh map,
    * its id is taken from the name remap helper corresponding to the synonym name
    */
   private RefreshOperationFactory findEntry(IDfId objectId, boolean synonymType, String synonymName)
   {
      RefreshOperationFactory entry = m_refreshMap.findOperationFactoryByObjectId(objectId);
      if(entry == null && synonymType)
      {
         IDfId nameId = m_nameHelper.getObjectId(synonymName);
         entry = m_refreshMap.findOperationFactoryByObjectId(nameId);
      }
      return entry;
   }

   /**
    * Source session to which this operation pertains
    */
   private IDfSession m_sourceSession;

   /**
    * Target session to which this operation is directed
    */
   private IDfSession m_targetSession;

   /**
    * Source id on which the operation is invoked
    */
   private IDfId m_sourceId;

   /**
    * Tracks the dump map entries
    */
   private DumpMapTracker m_dumpMapTracker;

   /**
    * Ordered list of the data entries according to the refresh operation creation
    * hierarchy
    */
   private RefreshOrderedList m_orderedList;

   /**
    * Used to preserve name(type name and folder path) data
    */
   private NameRemapHelper m_nameHelper;

   /**
    * Used to remap the id of the object in repository in one peer to other
    */
   private IDRemapHelper m_idHelper;

   /**
    * Used to provide fast query processing capabilities
    */
   private QueryHelper m_queryHelper;

   /**
    * Aggregation of replication options
    */
   private ReplicationOptions m_replicationOptions;

   /**
    * Used to provide the aspect functionality needed for the refresh operation.
    */
   private AspectHelper m_aspectHelper;

   /**
    * Map of operation entries created for refresh operation
    */
   private RefreshOperationFactoryMap m_refreshMap;

   /**
    * List of observers observing the changes happening to the operation factory map
    */
   private List<IRefreshMapObserver> m_observers; 
}
