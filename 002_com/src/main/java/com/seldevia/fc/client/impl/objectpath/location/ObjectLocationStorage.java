/*
 * Keeps the object locations it receives as a sink in a map keyed by each location's id, so that
 * get can fetch them later. get returns null for an id that was never added.
 */
package com.seldevia.fc.client.impl.objectpath.location;

import com.seldevia.fc.client.impl.objectpath.common.BaseSink;
import com.seldevia.fc.common.DfLogger;

import java.util.HashMap;
import java.util.Map;

class ObjectLocationStorage
  extends BaseSink
  implements IGetObjectLocationById
{
  ObjectLocationStorage()
  {
    m_map = new HashMap();
    m_isDebugEnabled = DfLogger.isDebugEnabled(this);
  }

  public void add(Object object)
  {
    // The argument must be an ObjectLocation; any other object fails this cast with a
    // ClassCastException.
    ObjectLocation oo = (ObjectLocation)object;
    if (m_isDebugEnabled)
    {
      DfLogger.debug(this, "{0}: {1}", new String[] { oo.getClass().getName(), oo.toString() }, null);
    }

    String id = oo.getId();
    // A second location with the same id replaces the first one in the map.
    m_map.put(id, oo);
  }

  public ObjectLocation get(String id)
  {
    return m_map.get(id);
  }

  private final Map<String, ObjectLocation> m_map;
  private final boolean m_isDebugEnabled;
}
