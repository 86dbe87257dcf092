/*
 * Caches the version labels of all objects sharing one chronicle id and presents them either as
 * one flat label list or as per-version groups. getFromServer runs a single query the first time
 * any method needs data, filling an object-id-to-labels map and a label-to-object-id map.
 * getVersionLabelCount and getVersionCount walk the first map, refresh dirty objects from the
 * session, sort, and store their results in fields. getVersionLabel and getVersion index those
 * fields, building them on first use. invalidate empties the maps so the next call queries again.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DfVersionTreeLabels extends DfObject implements IDfVersionTreeLabels
{
   private IDfSession session;
   private String chronicleId;
   /**
    * Object id to its labels in query order; the methods below treat element 0 as the implicit
    * label and the rest as symbolic.
    */
   private DfObjIdLabelsAssociation objectIdLabels;
   /**
    * Label to object id; if a label appears on two rows, the id of the last row read wins.
    */
   private Hashtable labelObjId;
   /**
    * Result of the last getVersionLabelCount call; getVersionLabel indexes it.
    */
   private Vector versionLabels;
   /**
    * Result of the last getVersionCount call; getVersion indexes it.
    */
   private Vector dfVersionLabelsObjectList;
   /**
    * Set before the query runs, so getFromServer loads at most once until invalidate clears it.
    */
   private boolean m_isValid = false;

   /**
    * Rebuilds versionLabels on every call and returns its size; implicit labels are left out
    * unless includeImplicit is true.
    */
   public int getVersionLabelCount(boolean includeImplicit, boolean symbolicFirst) throws DfException
   {
      getFromServer();
      Vector symbolicLabels = new Vector();
      Vector implicitLabels = new Vector();
      versionLabels = new Vector();
      Vector labelsList;
      Enumeration e = objectIdLabels.getObjectIdList();
      while (e.hasMoreElements())
      {
         String objId = (String) e.nextElement();
         // Replaces the cached labels with the session copy's labels when that object has unsaved
         // changes.
         updateIntCacheIfObjModified(new DfId(objId));
         labelsList = objectIdLabels.getValue(objId);
         for (int i = 0; i < labelsList.size(); i++)
         {
            if (i == 0)
               implicitLabels.addElement(labelsList.elementAt(i));
            else
               symbolicLabels.addElement(labelsList.elementAt(i));
         }
      }
      // Symbolic labels sort ascending and implicit ones descending, both case-insensitively; for
      // example, implicit labels 1.0 and 1.1 come out as 1.1, 1.0.
      sortLabels(symbolicLabels, true);
      if (includeImplicit)
      {
         sortLabels(implicitLabels, false);
         if (symbolicFirst)
         {
            for (Enumeration en = symbolicLabels.elements(); en.hasMoreElements();)
            {
               String label = ((String) en.nextElement());
               versionLabels.addElement(label);
            }
            for (Enumeration en = implicitLabels.elements(); en.hasMoreElements();)
            {
               String label = ((String) en.nextElement());
               versionLabels.addElement(label);
            }
         }
         else
         {
            for (Enumeration en = implicitLabels.elements(); en.hasMoreElements();)
            {
               String label = ((String) en.nextElement());
               versionLabels.addElement(label);
            }

            for (Enumeration en = symbolicLabels.elements(); en.hasMoreElements();)
            {
               String label = ((String) en.nextElement());
               versionLabels.addElement(label);
            }
         }
      }
      else
      {
         for (Enumeration en = symbolicLabels.elements(); en.hasMoreElements();)
         {
            String label = ((String) en.nextElement());
            versionLabels.addElement(label);
         }
      }
      return versionLabels.size();
   }

   public String getVersionLabel(int index) throws DfException
   {
      String retvalue = null;
      getFromServer();
      // Builds the list with implicit labels included and symbolic ones first only if no count
      // call has run; invalidate does not reset this list.
      if (versionLabels == null)
         getVersionLabelCount(true, true);
         // An index outside the list yields null rather than an exception.
         if ((index < versionLabels.size()) && (index >= 0))
            retvalue = (String) versionLabels.elementAt(index);
         return retvalue;
   }

   /**
    * Groups labels per object: objects carrying CURRENT come first in map order, then the rest
    * ordered by implicit label descending; returns the group count.
    */
   public int getVersionCount() throws DfException
   {
      getFromServer();
      dfVersionLabelsObjectList = new Vector();
      Vector implicitLabels = new Vector();
      Vector labList;
      Enumeration e = objectIdLabels.getObjectIdList();
      while (e.hasMoreElements())
      {
         String objId = (String) e.nextElement();
         updateIntCacheIfObjModified(new DfId(objId));
         labList = objectIdLabels.getValue(objId);
         Vector tempVector = new Vector();
         boolean foundCurrentVersion = false;
         // Starts at 1 so the implicit label at position 0 is kept out of the symbolic sort and
         // stays in place.
         for (int j = 1; j < labList.size(); j++)
         {
            String label = (String) labList.elementAt(j);
            tempVector.addElement(label);
            if (label.compareTo("CURRENT") == 0)
               foundCurrentVersion = true;
         }
         // Objects lacking CURRENT are queued by implicit label so they can be ordered after the
         // loop.
         if (!foundCurrentVersion)
            implicitLabels.addElement(labList.elementAt(0)); // This label is an implict label
         sortLabels(tempVector, true);
         // Writes the sorted symbolic labels back into positions 1 onward, leaving position 0
         // unchanged.
         int k = 1;
         for (Enumeration en = tempVector.elements(); en.hasMoreElements(); k++)
         {
            labList.setElementAt(en.nextElement(), k);
         }
         objectIdLabels.updateValue(objId, labList);
         if (foundCurrentVersion)
         {
            DfVersionLabels dfVersionLabelsObject = new DfVersionLabels(new DfId(objId), labList);
            dfVersionLabelsObjectList.addElement(dfVersionLabelsObject);
         }
      }
      // Plain string comparison, not numeric: descending puts 1.9 before 1.10.
      sortLabels(implicitLabels, false);
      for (Enumeration en = implicitLabels.elements(); en.hasMoreElements();)
      {
         String impLabel = (String) en.nextElement();
         IDfId objectId;
         // Maps the implicit label back to its object through labelObjId, which only getFromServer
         // fills.
         objectId = getObjectIdFromVersionLabel(impLabel);
         labList = objectIdLabels.getValue(objectId.toString());
         DfVersionLabels dfVersionLabelsObject = new DfVersionLabels(objectId, labList);
         dfVersionLabelsObjectList.addElement(dfVersionLabelsObject);
      }
      return dfVersionLabelsObjectList.size();
   }

   public IDfVersionLabels getVersion(int index) throws DfException
   {
      DfVersionLabels dfVersionLabels = null;
      getFromServer();
      // Later calls reuse the stored groups until getVersionCount runs again.
      if (dfVersionLabelsObjectList == null)
      getVersionCount();
      // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside the groups.
      dfVersionLabels = (DfVersionLabels) dfVersionLabelsObjectList.elementAt(index);
      return dfVersionLabels;
   }

   public IDfId getObjectIdFromVersionLabel(String label)
   {
      DfId objId;
      try
      {
         getFromServer();
      }
      catch (DfException ex)
      {
         // Errors while filling the cache are ignored.
      }
      // Returns null for a label the query did not return, including labels added only through
      // updateIntCacheIfObjModified.
      if (labelObjId.containsKey(label))
         objId = new DfId((String) labelObjId.get(label));
      else
         objId = null;
      return objId;
   }

   /**
    * Empties only the two maps; versionLabels and dfVersionLabelsObjectList keep their contents
    * until a count method rebuilds them.
    */
   public void invalidate() throws DfException
   {
      if (!objectIdLabels.isEmpty())
         objectIdLabels.clear();
      if (!labelObjId.isEmpty())
         labelObjId.clear();
      m_isValid = false;
   }

   public IDfId getChronicleId()
   {
      return new DfId(chronicleId);
   }

   /**
    * Stores the chronicle id as a string; nothing is loaded until the first query-dependent call.
    */
   public DfVersionTreeLabels(IDfSession session, IDfId chronicleId)
   {
      m_isValid = false;
      this.session = session;
      this.chronicleId = chronicleId.toString();
      objectIdLabels = new DfObjIdLabelsAssociation();
      labelObjId = new Hashtable();
      m_isValid = false;
   }

   /**
    * Overwrites only objectIdLabels, so labelObjId can still point labels at their queried
    * objects.
    */
   protected void updateIntCacheIfObjModified(IDfId objId) throws DfException
   {
      IDfSysObject object = (IDfSysObject) session.getObject(objId);
      if (object.isDirty())
      {
         int count = object.getValueCount("r_version_label");
         Vector newLabels = new Vector();
         for (int i = 0; i <= count - 1; i++)
         {
            String label = object.getRepeatingString("r_version_label", i);
            newLabels.addElement(label);
         }
         objectIdLabels.updateValue(objId.toString(), newLabels);
      }
   }

   /**
    * Exchange sort on upper-cased copies, so case is ignored but the original strings are stored;
    * for example, ascending turns b, A, c into A, b, c.
    */
   private void sortLabels(Vector labels, boolean ascending)
   {
      String indexLabel;
      String upperIndexLabel;
      String traversingLabel;
      String upperTraversingLabel;
      for (int index = 0; index < labels.size(); index++)
      {
         for (int traversing = index + 1; traversing < labels.size(); traversing++)
         {
            indexLabel = (String) labels.elementAt(index);
            upperIndexLabel = indexLabel.toUpperCase();
            traversingLabel = (String) labels.elementAt(traversing);
            upperTraversingLabel = traversingLabel.toUpperCase();
            if (ascending)
            {
               if (upperIndexLabel.compareTo(upperTraversingLabel) > 0)
               {
                  labels.setElementAt(traversingLabel, index);
                  labels.setElementAt(indexLabel, traversing);
               }
            }
            else
            {
               if (upperIndexLabel.compareTo(upperTraversingLabel) < 0)
               {
                  labels.setElementAt(traversingLabel, index);
                  labels.setElementAt(indexLabel, traversing);
               }
            }
         }
      }
   }

   private void getFromServer() throws DfException
   {
      if (!m_isValid)
      {
         // Set before querying, so a failure during the query still marks the cache as loaded.
         m_isValid = true;
         int count;
         String label, id;
         // Get data from the Docbase
         DfQuery query;
         IDfCollection collection = null;
         try
         {
            String currentDocbase = session.getDocbaseName();
            String docbaseOfObject = session.getClient().getDocbaseNameFromId(new DfId(chronicleId));
            // Query through the related session when the object lives in another docbase
            ISession relatedSession = null;
            // When the chronicle id belongs to a docbase other than the session's, a related
            // session runs the query.
            if (currentDocbase != null && docbaseOfObject != null && currentDocbase.compareTo(docbaseOfObject) !=0)
            {
               relatedSession = ((ISession) session).getRelatedSession(new DfId(chronicleId));
            }

            query = new DfQuery();
            // Matches every version through i_chronicle_id_i and orders rows by object id, then by
            // i_position descending.
            query.setDQL("select r_object_id,r_version_label,i_position from dm_sysobject(all) where i_chronicle_id_i=ID('" + chronicleId + "') order by r_object_id, i_position desc");
            if (relatedSession == null)
               collection = query.execute(session, 1003);
            else
               collection = query.execute(relatedSession, 1003);
            while (collection.next())
            {
               id = collection.getString(DfDocbaseConstants.R_OBJECT_ID);
               count = collection.getValueCount(DfDocbaseConstants.R_VERSION_LABEL);
               for (int i = 0; i < count; i++)
               {
                  label = collection.getRepeatingString(DfDocbaseConstants.R_VERSION_LABEL, i);
                  objectIdLabels.insertValue(id, label);
                  // Fills both maps in step from the same rows.
                  labelObjId.put(label, id);
               }
            }
         }
         finally
         {
            if (collection != null)
               collection.close();
         }
      }
   }

}
