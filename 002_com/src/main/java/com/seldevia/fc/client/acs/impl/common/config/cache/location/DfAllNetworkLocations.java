/*
 * Builds a cached, in-memory view of the network locations stored as dm_network_location_map
 * objects in one repository folder, each carrying a set of IP ranges. One factory runs a DQL query
 * through a session and turns each result row into an entry; the other accepts a ready list. Both
 * end in set(), which sorts the entries by name and derives the default-location array, the id map
 * and a printable summary from that one array. Callers then look entries up by id, list them all,
 * or select those whose ranges contain a client IP address.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.location;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfNetworkLocationEntry;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConfigLoader;
import com.seldevia.fc.client.acs.impl.common.config.object.DfIpAddressRange;
import com.seldevia.fc.client.acs.impl.common.util.EnumerationFactory;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.internal.client.IDfIpAddressRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DfAllNetworkLocations extends BaseConfigLoader
{
   private static final DfNetworkLocationEntry[] EMPTY_NETWORK_LOCATION_ARRAY;
   private static final IDfNetworkLocationEntry[] EMPTY_I_NETWORK_LOCATION_ARRAY;
   private static final String NETLOC_IDENT = "netloc_ident";
   private static final String NETLOC_DISPLAY_NAME = "netloc_display_name";
   private static final String DEFAULT_NETLOC = "default_netloc";
   private static final String BEGIN_NEAR_IP_ADDRESS = "begin_near_ip_address";
   private static final String END_NEAR_IP_ADDRESS = "end_near_ip_address";
   private static final String IP_ADDR_RANGE = "ip_address_range";
   private static final String QUERY_STRING_BASIC_ATTRS;
   private static final String QUERY_STRING_EXTENDED_ATTRS;
   private static final String FROM_CLAUSE;
   /**
    * All loaded entries, sorted by name in set(); every other collection here is derived from this
    * array.
    */
   private DfNetworkLocationEntry[] m_allNetworkLocations;
   /**
    * Subset of the sorted entries whose isDefault() is true, in the same name order.
    */
   private IDfNetworkLocationEntry[] m_defaultNetworkLocations;
   /**
    * Id to entry index; if two entries share an id, the one later in name order wins, because
    * HashMap.put overwrites.
    */
   private Map<String, IDfNetworkLocationEntry> m_networkLocationMap;
   private String m_defaultNetworkLocationsToString;
   /**
    * Set by hasIPRangeAttr() before the query runs, then read by process() to decide whether the
    * ip_address_range column exists in the result.
    */
   private boolean m_hasIPRange;

   /**
    * Builds an instance from entries already in memory, with no repository access; the list is
    * copied into an array and sorted, so the caller's list order is not kept.
    */
   static DfAllNetworkLocations getInstance(List<DfNetworkLocationEntry> array)
   {
      DfAllNetworkLocations allNetworkLocations = new DfAllNetworkLocations();
      allNetworkLocations.set(array);
      return allNetworkLocations;
   }

   /**
    * Builds an instance by querying the repository through the given session; any query failure
    * surfaces as DfException.
    */
   static DfAllNetworkLocations getInstance(IDfSession session) throws DfException
   {
      DfAllNetworkLocations allNetworkLocations = new DfAllNetworkLocations();
      allNetworkLocations.load(session);
      return allNetworkLocations;
   }

   /**
    * Starts with empty arrays and map so the getters return empty results rather than null before
    * set() runs.
    */
   private DfAllNetworkLocations()
   {
      this.m_hasIPRange = false;
      this.m_allNetworkLocations = EMPTY_NETWORK_LOCATION_ARRAY;
      this.m_defaultNetworkLocations = EMPTY_I_NETWORK_LOCATION_ARRAY;
      this.m_networkLocationMap = new HashMap();
   }

   IDfNetworkLocationEntry getLocationById(String networkLocationId)
   {
      return this.m_networkLocationMap.get(networkLocationId);
   }

   /**
    * Returns, in name order, every entry whose ranges contain the address; the address is first
    * normalised so that it compares in the same form as the stored ranges.
    */
   List<IDfNetworkLocationEntry> getNetworkLocations(String ipAddress)
   {
      List list = new ArrayList(this.m_allNetworkLocations.length);
      String ip;
      if (ipAddress.contains(":"))
      {
         ip = IPv6Format.getIPv6String(ipAddress);
      }
      else
      {
         ip = IPv4Format.getIPString(ipAddress, false);
      }
      // When the formatter returns null for text it cannot parse, no entry is tested and the list
      // stays empty.
      if (ip != null)
      {
         DfNetworkLocationEntry[] arr$ = this.m_allNetworkLocations;
         int len$ = arr$.length;
         for (int i$ = 0; i$ < len$; i$++)
         {
            DfNetworkLocationEntry networkLocationEntry = arr$[i$];
            if (networkLocationEntry.inRange(ip))
            {
               list.add(networkLocationEntry);
            }
         }
      }
      return list;
   }

   Enumeration<IDfNetworkLocationEntry> getAllNetworkLocations()
   {
      // The cast relies on array covariance, since DfNetworkLocationEntry[] is assignable to
      // IDfNetworkLocationEntry[].
      return EnumerationFactory.getEnumeration((IDfNetworkLocationEntry[])this.m_allNetworkLocations);
   }

   List<DfNetworkLocationEntry> getAllNetworkLocationsAsList()
   {
      // Arrays.asList gives a fixed-size view backed by the sorted array, so add or remove throws
      // UnsupportedOperationException.
      return Arrays.asList(this.m_allNetworkLocations);
   }

   Enumeration<IDfNetworkLocationEntry> getDefaultNetworkLocations()
   {
      return EnumerationFactory.getEnumeration(this.m_defaultNetworkLocations);
   }

   String getDefaultNetworkLocationsToString()
   {
      return this.m_defaultNetworkLocationsToString;
   }

   private void load(IDfSession session) throws DfException
   {
      // ip_address_range is only queried when the type defines that attribute
      String queryString = hasIPRangeAttr((ISession)session) ? QUERY_STRING_BASIC_ATTRS + ",ip_address_range" + FROM_CLAUSE : QUERY_STRING_BASIC_ATTRS + FROM_CLAUSE;

      IDfQuery query = new DfQuery();
      query.setDQL(queryString);

      // The finally block closes the collection even when process() throws; in that case set() is
      // skipped and the exception reaches the caller.
      IDfCollection collection = query.execute(session, 0);
      try
      {
         List allNetworkLocations = process(collection);
         set(allNetworkLocations);
      }
      finally
      {
         collection.close();
      }
   }

   /**
    * Each row yields a list of IP ranges from two sources: paired begin and end repeating values,
    * and, when present, encoded ip_address_range values.
    */
   private List<DfNetworkLocationEntry> process(IDfCollection collection) throws DfException
   {
      List allNetworkLocations = new ArrayList();

      while (collection.next())
      {
         String id = collection.getString("netloc_ident");

         String name = collection.getString("netloc_display_name");

         boolean isDefault = collection.getBoolean("default_netloc");

         // The begin attribute's value count drives the pairing loop; end values are read at the
         // same index i.
         int size = collection.getValueCount("begin_near_ip_address");

         int rangeSize = 0;
         if (this.m_hasIPRange)
         {
            rangeSize = collection.getValueCount("ip_address_range");
         }
         // Capacity is the sum of both sources, e.g. 2 begin values plus 1 range string gives 3.
         List ipRangeList = new ArrayList(size + rangeSize);

         for (int i = 0; i < size; ++i)
         {
            String beginIP = collection.getRepeatingString("begin_near_ip_address", i);

            String endIP = collection.getRepeatingString("end_near_ip_address", i);

            IPRange ipRange = IPRange.getIPRange(beginIP, endIP);
            // Pairs for which getIPRange returns null are skipped and the remaining ranges are
            // kept.
            if (ipRange != null)
            {
               ipRangeList.add(ipRange);
            }
         }
         for (int i = 0; i < rangeSize; ++i)
         {
            // The stored string is parsed into begin and end addresses, then rebuilt through the
            // same getIPRange call used for pairs.
            IDfIpAddressRange range = DfIpAddressRange.getIpAddressRange(collection.getRepeatingString("ip_address_range", i));
            IPRange ipRange = IPRange.getIPRange(range.getBeginAddress(), range.getEndAddress());
            if (ipRange != null)
            {
               ipRangeList.add(ipRange);
            }
         }
         DfNetworkLocationEntry networkLocationEntry = DfNetworkLocationEntry.getNetworkLocationEntry(id, name, isDefault, ipRangeList);
         // Rows for which the factory returns null are dropped rather than stored.
         if (networkLocationEntry != null)
         {
            allNetworkLocations.add(networkLocationEntry);
         }
      }
      return allNetworkLocations;
   }

   /**
    * Recomputes all derived state from one list; the steps run in this order because the defaults
    * array, map and summary all read the sorted array.
    */
   private void set(List<DfNetworkLocationEntry> list)
   {
      this.m_allNetworkLocations = (list.toArray(EMPTY_NETWORK_LOCATION_ARRAY));

      // String.compareTo orders by UTF-16 code, so upper case sorts first: "Zurich" comes before
      // "amsterdam".
      Arrays.sort(this.m_allNetworkLocations, new NetworkLocationComparatorByName());

      this.m_defaultNetworkLocations = getDefaultNetworkLocationsImpl(this.m_allNetworkLocations);

      this.m_networkLocationMap = getNetworkLocationMapImpl(this.m_allNetworkLocations);

      this.m_defaultNetworkLocationsToString = networkLocationArrayToString(this.m_defaultNetworkLocations);
   }

   private static IDfNetworkLocationEntry[] getDefaultNetworkLocationsImpl(IDfNetworkLocationEntry[] array)
   {
      List list = new ArrayList(array.length);
      IDfNetworkLocationEntry[] arr$ = array;
      int len$ = arr$.length;
      for (int i$ = 0; i$ < len$; i$++)
      {
         IDfNetworkLocationEntry networkLocationEntry = arr$[i$];
         if (networkLocationEntry.isDefault())
         {
            list.add(networkLocationEntry);
         }
      }
      return (IDfNetworkLocationEntry[])list.toArray(EMPTY_I_NETWORK_LOCATION_ARRAY);
   }

   private static Map<String, IDfNetworkLocationEntry> getNetworkLocationMapImpl(IDfNetworkLocationEntry[] array)
   {
      Map m_networkLocationMap = new HashMap(array.length);

      IDfNetworkLocationEntry[] arr$ = array;
      int len$ = arr$.length;
      for (int i$ = 0; i$ < len$; i$++)
      {
         IDfNetworkLocationEntry networkLocationEntry = arr$[i$];
         m_networkLocationMap.put(networkLocationEntry.getId(), networkLocationEntry);
      }

      return m_networkLocationMap;
   }

   /**
    * Joins entries with newlines, e.g. two entries give "id=a name=A\nid=b name=B"; an empty array
    * gives an empty string.
    */
   static String networkLocationArrayToString(IDfNetworkLocationEntry[] array)
   {
      int size = array.length;
      // Capacity is only a size hint of about 25 characters per entry and does not limit the
      // output.
      StringBuffer sb = new StringBuffer(array.length * 25);
      for (int i = 0; i < size; ++i)
      {
         if (i > 0)
         {
            sb.append("\n");
         }

         IDfNetworkLocationEntry networkLocation = array[i];
         sb.append("id=").append(networkLocation.getId()).append(" name=").append(networkLocation.getName());
      }
      return sb.toString();
   }

   private boolean hasIPRangeAttr(ISession session) throws DfException
   {
      // The flag is only ever raised here, never cleared, so a true value stays true for this
      // instance.
      if (session.getLiteType("dm_network_location_map").hasAttr("ip_address_range"))
      {
         this.m_hasIPRange = true;
      }

      return this.m_hasIPRange;
   }

   static
   {
      EMPTY_NETWORK_LOCATION_ARRAY = new DfNetworkLocationEntry[0];
      EMPTY_I_NETWORK_LOCATION_ARRAY = new IDfNetworkLocationEntry[0];

      // R_OBJECT_ID and ORDER_BY_STRING are inherited from BaseConfigLoader, which fixes the
      // selected key column and the row order.
      QUERY_STRING_BASIC_ATTRS = "SELECT " + R_OBJECT_ID + "," + "netloc_ident" + "," + "netloc_display_name" + "," + "default_netloc" + "," + "begin_near_ip_address" + "," + "end_near_ip_address";

      QUERY_STRING_EXTENDED_ATTRS = ",ip_address_range";

      // The FOLDER predicate limits results to location objects filed under the
      // /System/NetworkLocation folder.
      FROM_CLAUSE = " FROM dm_network_location_map WHERE FOLDER('/System/NetworkLocation')" + ORDER_BY_STRING;
   }

   /**
    * Orders entries by display name only, so entries that share a name keep no defined order
    * relative to each other.
    */
   private static class NetworkLocationComparatorByName
      implements Comparator<IDfNetworkLocationEntry>
   {
      private NetworkLocationComparatorByName()
      {
      }

      @Override
      public int compare(IDfNetworkLocationEntry object, IDfNetworkLocationEntry object2)
      {
         return object.getName().compareTo(object2.getName());
      }
   }
}
