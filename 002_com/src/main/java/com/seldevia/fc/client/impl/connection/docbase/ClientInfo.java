/*
 * Holds the settings a client presents to a docbase connection: locale, time zone, date pattern,
 * application codes, and the dynamic groups added and removed. It is a serializable value whose
 * equals and hashCode both use all six fields, while isLocaleEqual compares the locale alone.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class ClientInfo implements Serializable
{
   /**
    * Leaves every field null, so hashCode, equals and isLocaleEqual must not be called on such an
    * instance, because they dereference the fields directly.
    */
   public ClientInfo() {}

   public ClientInfo(Locale locale
              , TimeZone timeZone
              , String datePattern
              , List<String> applicationCodes
              , List<String> addedDynamicGroups
              , List<String> removedDynamicGroups
              )
   {
      // These checks run only when assertions are enabled, so without them null arguments are
      // stored unchecked.
      assert locale != null;
      assert timeZone != null;
      assert datePattern != null;
      assert applicationCodes != null;
      assert addedDynamicGroups != null;
      assert removedDynamicGroups != null;
      m_locale = locale;
      m_timeZone = timeZone;
      m_datePattern = datePattern;
      // The lists are kept as given, so later changes made through the caller's references show up
      // here and change hashCode.
      m_applicationCodes = applicationCodes;
      m_addedDynamicGroups = addedDynamicGroups;
      m_removedDynamicGroups = removedDynamicGroups;
   }

   public Locale getLocale() { return m_locale; }

   public TimeZone getTimeZone() { return m_timeZone; }

   public String getDatePattern() { return m_datePattern; }

   public List<String> getApplicationCodes() { return m_applicationCodes; }

   public List<String> getAddedDynamicGroups() { return m_addedDynamicGroups; }

   public List<String> getRemovedDynamicGroups() { return m_removedDynamicGroups; }

   public boolean isLocaleEqual(ClientInfo a_that)
   {
      return m_locale.equals(a_that.m_locale);
   }

   public int hashCode()
   {
      // Starts from a seed of 56 and folds in each field with multiplier 37, in the same order as
      // equals; the first step gives 2072 plus the locale hash, and int overflow simply wraps.
      int value = 56;
      value = 37*value + m_locale.hashCode();
      value = 37*value + m_timeZone.hashCode();
      value = 37*value + m_datePattern.hashCode();
      value = 37*value + m_applicationCodes.hashCode();
      value = 37*value + m_addedDynamicGroups.hashCode();
      value = 37*value + m_removedDynamicGroups.hashCode();
      return value;
   }

   public boolean equals(Object a_object)
   {
      if (a_object == this)
      {
         return true;
      }
      if (!(a_object instanceof ClientInfo))
      {
         return false;
      }
      ClientInfo that = (ClientInfo)a_object;
      // Stops at the first field that differs, testing the cheap scalar fields before the lists.
      return m_locale.equals(that.m_locale)
             && m_timeZone.equals(that.m_timeZone)
             && m_datePattern.equals(that.m_datePattern)
             && m_applicationCodes.equals(that.m_applicationCodes)
             && m_addedDynamicGroups.equals(that.m_addedDynamicGroups)
             && m_removedDynamicGroups.equals(that.m_removedDynamicGroups)
             ;
   }

   private Locale m_locale;
   private TimeZone m_timeZone;
   private String m_datePattern;
   private List<String> m_applicationCodes;
   private List<String> m_addedDynamicGroups;
   private List<String> m_removedDynamicGroups;
   private static final long serialVersionUID = 732188625476298088L;
}
