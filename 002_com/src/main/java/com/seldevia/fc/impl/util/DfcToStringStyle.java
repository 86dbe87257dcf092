/*
 * Formats toString output with short class names, identity hash codes and ", " between fields,
 * dropping a leading m_ from field names; the shared INSTANCE is the only way to obtain it.
 */
package com.seldevia.fc.impl.util;

import org.apache.commons.lang3.builder.StandardToStringStyle;

/**
 * Custom ToStringStyle class that strips the <code>m_</code> prefix
 * from field names.
 */
public class DfcToStringStyle extends StandardToStringStyle
{
   private DfcToStringStyle()
   {
      super();
      setUseIdentityHashCode(true);
      setUseShortClassName(true);
      setFieldSeparator(", ");
   }
   
   @Override
   protected void appendFieldStart(StringBuffer buffer, String fieldName)
   {
      if(fieldName.startsWith("m_"))
         super.appendFieldStart(buffer, fieldName.substring(2));
      else
         super.appendFieldStart(buffer, fieldName);
   }
   
   static public final DfcToStringStyle INSTANCE = new DfcToStringStyle();
}
