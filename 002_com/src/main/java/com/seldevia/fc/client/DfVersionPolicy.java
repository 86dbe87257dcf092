/*
 * Decides which version labels a sys object may take at check-in and computes them. Each of the
 * four label getters first asks canVersion with a kind code (0 major, 1 minor, 2 same, 3 branch)
 * and returns null when that kind is not allowed. getDefaultCheckinVersion picks among those
 * codes, falling back to 4 when none fits. Minor and same labels come from the object's implicit
 * version label, while the major label and the branch suffix are found by DQL queries over the
 * object's chronicle or over versions derived from it.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;

public class DfVersionPolicy extends DfObject
   implements IDfVersionPolicy
{
   /**
    * The object whose labels, permits and flags drive every answer; it is set once in the
    * constructor and is never null afterwards.
    */
   private IDfSysObject m_sysObject;
   /**
    * Cached result of findMajorVersion, filled by the first permitted call of getNextMajorLabel.
    */
   private String m_majorVersion;

   /**
    * Rejects a null object with DfException code 513, so the other methods may dereference
    * m_sysObject without checks.
    */
   public DfVersionPolicy(IDfSysObject so)
      throws DfException
   {
      this.m_sysObject = null;
      this.m_majorVersion = null;

      if (so != null)
      {
         this.m_sysObject = so;
         return;
      }

      throw new DfException(513, "null", null, null);
   }

   public String getNextMajorLabel()
      throws DfException
   {
      String retval = null;
      if (canVersion(0))
      {
         // findMajorVersion runs a query, so it runs once per instance and is not refreshed if the
         // object changes later.
         if (this.m_majorVersion == null)
            this.m_majorVersion = findMajorVersion();
         retval = this.m_majorVersion;
      }
      return retval;
   }

   public String getNextMinorLabel()
      throws DfException
   {
      String retval = null;
      if (canVersion(1))
      {
         String label = this.m_sysObject.getImplicitVersionLabel();
         try
         {
            // Increments the last dot-separated part: "1.2" gives index 1, part "2" and result
            // "1.3". A label with no dot, such as "5", becomes "6". A null label also ends in the
            // catch and leaves retval null.
            int index = label.lastIndexOf(".");
            String sver = label.substring(index + 1);
            int iver = Integer.parseInt(sver);

            retval = label.substring(0, index + 1) + Integer.toString(iver + 1);
         }
         catch (Exception ex)
         {
            // label has no numeric minor part; no minor label is offered
         }
         
      }
      return retval;
   }

   public String getSameLabel()
      throws DfException
   {
      String retval = null;
      if (canVersion(2))
        retval = this.m_sysObject.getImplicitVersionLabel();
      return retval;
   }

   public String getBranchLabel()
      throws DfException
   {
      String retval = null;
      if (canVersion(3))
      {
         String label = this.m_sysObject.getImplicitVersionLabel();
         String suffix = findBranchSuffix(label);
         retval = label + "." + suffix;
      }
      return retval;
   }

   public String getLogComment()
      throws DfException
   {
      return this.m_sysObject.getLogEntry();
   }

   public String getVersionSummary(String separator)
      throws DfException
   {
      String retval = null;
      // With no labels the result is null. Otherwise it starts with the implicit label and appends
      // labels 1 to count-1, so implicit "1.0", label 1 "CURRENT" and separator "," give
      // "1.0,CURRENT".
      int count = this.m_sysObject.getVersionLabelCount();
      if (count > 0)
        retval = this.m_sysObject.getImplicitVersionLabel();
      for (int i = 1; i < count; i++)
        retval = retval + separator + this.m_sysObject.getVersionLabel(i);
      return retval;
   }

   public boolean canVersion(int toVersion)
      throws DfException
   {
      boolean retval = false;
      boolean isnew = this.m_sysObject.isNew();
      // A checkout that isCheckedOutBy(null) does not accept blocks every kind of versioning.
      if ((this.m_sysObject.isCheckedOut()) && (!this.m_sysObject.isCheckedOutBy(null)))
      {
         return retval;
      }
      switch (toVersion)
      {
         // Major versioning is allowed for any saved object with permit at least 5.
         case 0:
            if ((!isnew) && (this.m_sysObject.getPermit() >= 5))
            retval = true;
            break;
         case 1:
            // Minor versioning additionally requires the latest version.
            if ((!isnew) && (this.m_sysObject.getLatestFlag()) && (this.m_sysObject.getPermit() >= 5))
              retval = true;
            break;
         case 2:
            // Same-version check-in is allowed for new objects too, but not under retention,
            // immutable or frozen, and it needs permit at least 6.
            if (this.m_sysObject instanceof IDfSysObjectRetention)
            {
               IDfSysObjectRetention retainedObject = (IDfSysObjectRetention) this.m_sysObject;
               if (retainedObject.isObjectUnderRetention()) 
            	   break;
            }
            if ((!this.m_sysObject.isImmutable()) && (!this.m_sysObject.isFrozen())
                  && (this.m_sysObject.getPermit() >= 6))
            {
               retval = true;
            }
            break;
         case 3: 
            // Branching is allowed only from a saved version that is not the latest.
            if ((!isnew) && (!this.m_sysObject.getLatestFlag()) && (this.m_sysObject.getPermit() >= 5))
            {
               retval = true;
            }
            break;
         default:
            retval = false;	             
      }

      return retval;
   }

   public int getDefaultCheckinVersion()
      throws DfException
   {
      // Tried in order: same (new objects only), then branch, then minor; major is never the
      // default. For example, a saved latest version with permit 5 fails branch and gets 1.
      int retval = 4;
      if ((this.m_sysObject.isNew()) && (canVersion(2)))
        retval = 2;
      else if (canVersion(3))
        retval = 3;
      else if (canVersion(1))
        retval = 1;
      return retval;
   }

   public boolean isDefaultRetainLockOnCheckin()
      throws DfException
   {
      // Always false, whatever the object's state.
      boolean retval = false;
      return retval;
   }

   public boolean canCheckinFromFile()
      throws DfException
   {
      // Always true, whatever the object's state.
      boolean retval = true;
      return retval;
   }

   protected String getClassName()
   {
      return "DfVersionPolicy@" + Integer.toHexString(hashCode());
   }

   private String findMajorVersion()
      throws DfException
   {
      String majorVersion = "1.0";
      int majorVersionNum = 0;
      if (this.m_sysObject.isNew())
        return majorVersion;

      DfQuery query = new DfQuery();
      // Reads every version in the chronicle, highest i_position first.
      query.setDQL("select r_object_id,r_version_label,i_position from dm_sysobject(all) where i_chronicle_id_i=ID('" + this.m_sysObject.getChronicleId() + "') order by i_position desc");

      IDfCollection collection = query.execute(((ISysObject) this.m_sysObject).getObjectSession(), 0);
      while (collection.next())
      {
        // only rows with i_position -1 are considered; stop at the first other one
        if (!collection.getRepeatingString("i_position", 0).equals(Integer.toString(-1))) {
           break;
        }

         int count = collection.getValueCount(DfDocbaseConstants.R_VERSION_LABEL );
         if (count == 0)
           continue;
         String label = collection.getRepeatingString(DfDocbaseConstants.R_VERSION_LABEL, 0);
         // A label whose text before the first dot is not a number yields -1. Labels from index
         // count-2 down to 0 are then tried until one gives a number.
         int labelNum = getMajorVersionNum(label);
         if (labelNum == -1)
         {
            for (int i = count - 2; i >= 0; i--)
            {
               label = collection.getRepeatingString(DfDocbaseConstants.R_VERSION_LABEL, i);
               labelNum = getMajorVersionNum(label);
               if (labelNum != -1) 
            	   break;
            }
         }

         // Keeps the highest major number; -1 never wins because the maximum starts at 0.
         if (majorVersionNum < labelNum) {
            majorVersionNum = labelNum;
         }
      }

      collection.close();

      // Always true, since majorVersionNum starts at 0. Labels "1.0", "1.1" and "2.0" give a
      // maximum of 2 and "3.0"; no numeric label gives "1.0".
      if (majorVersionNum >= 0)
        majorVersion = DfUtil.toString(majorVersionNum + 1) + ".0";

      return majorVersion;
   }

   private String findBranchSuffix(String ilabel) throws DfException
   {
      String suffix = "1.0";

      int majorVersionNum = 0;

      DfQuery query = new DfQuery();
      // Selects versions whose antecedent is this object, that is, branches already taken from it.
      query.setDQL("select r_version_label,i_position from dm_sysobject(all) where i_antecedent_id ='" + this.m_sysObject.getObjectId().getId() + "' order by i_position desc");

      IDfCollection collection = query.execute(((ISysObject) this.m_sysObject).getObjectSession(), 0);
      while (collection.next())
      {
        if (!collection.getRepeatingString("i_position", 0).equals(Integer.toString(-1)))  {
           break;
        }

         String label = collection.getString(DfDocbaseConstants.R_VERSION_LABEL );
         if ((label != null) && (label.startsWith(ilabel)))
         {
            int index = label.indexOf(".", ilabel.length() + 1);

            int labelNum = 0;
            if (index > 0)
              labelNum = Integer.parseInt(label.substring(ilabel.length() + 1, index));
            if (majorVersionNum < labelNum) {
               majorVersionNum = labelNum;
            }

         }

      }

      collection.close();

      if (majorVersionNum >= 1)
        suffix = DfUtil.toString(majorVersionNum + 1) + ".0";
      return suffix;
   }

   private int getMajorVersionNum(String label)
   {
      int retval = -1;
      try
      {
         // "2.5" gives 2, while a label with no dot or a non-numeric prefix such as "CURRENT"
         // gives -1.
         int index = label.indexOf(".");
         if (index != -1)
         {
            String majorStr = label.substring(0, index);
            retval = Integer.parseInt(majorStr);
         }
      }
      catch (NumberFormatException nfex)
      {
         // not a numeric major part; -1 is returned
      }
      return retval;
   }
}
