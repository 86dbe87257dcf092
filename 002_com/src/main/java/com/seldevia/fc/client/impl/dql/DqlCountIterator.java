/*
 * Wraps one integer value as a one-row, one-column result readable through the typed-data iterator
 * interface. The constructor builds a single-attribute type and fills one row with the value; next
 * hands that row back once, after which hasNext reports false.
 */
package com.seldevia.fc.client.impl.dql;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;

import java.util.NoSuchElementException;

public class DqlCountIterator
   implements ITypedDataIterator
{
   DqlCountIterator(String attributeName, int value)
   {
      s_type = new LiteType();
      s_type.addAttr(new Attribute(0, attributeName, false, 1, 0));
      m_hasNext = true;
      m_data = new TypedData(s_type);
      m_data.setInt(attributeName, value);
   }
   public boolean hasNext() throws DfException{
      return m_hasNext;
   }

   public int getId()
         throws DfException{
      return 0;
   }

   public TypedData next()
      throws DfException, NoSuchElementException
   {
      if(hasNext())
      {
         // The flag is cleared before returning, so a second call to next throws
         // NoSuchElementException instead of returning the same row again.
         m_hasNext = false;
         return m_data;
      }
      else
         throw new NoSuchElementException();
   }

   public void close()
   {
   }

   public ILiteType getType()
   {
      return s_type;
   }

   public boolean isValid()
   {
      return true;
   }

   ILiteType s_type;
   boolean m_hasNext;
   TypedData m_data;
}
