package com.seldevia.fc.common;

/**
 * <pre>
 * A lightweight class used to represent the string objectId.
 *
 * </pre>
 */
public class DfId
    implements IDfId
{
    private String m_id;

    public DfId(String idStr)
    {
        // m_id is never null, and the other methods rely on that.
        m_id = (idStr == null) ? DF_NULLID_STR : idStr;
    }

    public String getDocbaseId()
    {
        // Returns the six characters at index 2 to 7, and only for ids longer than 8 characters.
        // An id of exactly 8 characters gives null.
        if (m_id.length() > 8)
            return m_id.substring(2, 8);
        else
            return null;
    }

    /**
     * The repository part of the id read as hexadecimal, so "0900a4f1..." gives 0xa4f1 (42225). An
     * id too short to hold one gives 0.
     */
    public long getNumericDocbaseId()
    {
        String docbaseId = getDocbaseId();
        if (docbaseId == null)
            return 0L;
        try
        {
            return Long.parseLong(docbaseId, 16);
        }
        catch (NumberFormatException e)
        {
            return 0L;
        }
    }

    public String getId()
    {
        return m_id;
    }

    public int getTypePart()
    {
        if (m_id.length() > 2)
        {
          // The first two characters are read as hex, so "1f" gives 31. Ids of 2 characters or
          // fewer give 0.
          return DfUtil.toInt(m_id.substring(0, 2), 16);
        }
        else
        {
          return 0;
        }
    }

    public boolean isNull()
    {
        // Only the exact 16-zero string counts as null. "0" and "" do not.
        return m_id.equals("0000000000000000");
    }

    public boolean equals(Object that)
    {
        // Instances of other IDfId classes are never equal to a DfId. hashCode uses the same m_id,
        // so the two stay consistent.
        if (that instanceof DfId)
            return m_id.equals(((DfId) that).m_id);
        else
            return false;
    }

    public final String toString()
    {
        return m_id;
    }

    //
    // Null ids sort before all other ids.
    //
    public int compareTo(IDfId id)
    {
        int retval = 0;

        // A null argument is treated like a null id, so null against a null id gives 0.
        if ((id == null) || id.isNull())
        {
          if (!isNull())
          {
             retval = 1;
          }
        }
        else
        {
          if (isNull())
          {
            retval = -1;
          }
          else
          {
            // Plain case-sensitive String order, reduced to -1, 0 or 1.
            int comparison = m_id.compareTo(id.getId());
            if (comparison < 0)
            {
              retval = -1;
            }
            else if (comparison > 0)
            {
              retval = 1;
            }
          }
        }

        return retval;
    }

    public final int hashCode()
    {
        return m_id.hashCode();
    }

    public boolean isObjectId()
    {
        return DfUtil.isObjectId(m_id);
    }

    /**
     * @return true when the string has the form of an object id
     */
    public static boolean isObjectId(String id)
    {
        return DfUtil.isObjectId(id);
    }

    /**
     * The id that follows this one in its repository's sequence: the last eight hexadecimal digits
     * count up by one, so "0900a4f18000012f" gives "0900a4f180000130".
     */
    public DfId nextSequentialId()
    {
        int split = m_id.length() - 8;
        long sequence = Long.parseLong(m_id.substring(split), 16) + 1;
        String digits = Long.toHexString(sequence & 0xFFFFFFFFL);
        StringBuffer sb = new StringBuffer(m_id.substring(0, split));
        for (int pad = digits.length(); pad < 8; pad++)
            sb.append('0');
        sb.append(digits);
        return new DfId(sb.toString());
    }

    ////////////////////////////////////////////////////////
    //
    //  CONSTANTS
    //
    ////////////////////////////////////////////////////////

    public static final String DF_NULLID_STR = "0000000000000000";
    public static final DfId DF_NULLID = new DfId(DF_NULLID_STR);
}
