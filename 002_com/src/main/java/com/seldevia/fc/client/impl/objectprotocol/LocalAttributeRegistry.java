/*
 * Decides which attribute names count as local for a type, using a fixed set of registries keyed
 * by type name and built once when the class loads. getInstance walks from the given type up its
 * supertypes to the first name that has a registry, falling back to the dm_impliedRoot one.
 * isLocal then checks that registry's set and follows its supertype name through the map, so
 * dm_folder also inherits the local names of dm_sysobject and dm_impliedRoot.
 */
package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.client.DfFolder;
import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.content.impl.Content;
import com.seldevia.fc.client.impl.typeddata.ILiteType;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class LocalAttributeRegistry
{
  boolean isLocal(String attributeName)
  {
    // A miss climbs one registered supertype at a time. For example, i_vstamp checked for
    // dm_folder is not in its set, is looked for in dm_sysobject, and is found in dm_impliedRoot,
    // whose null supertype name ends the climb.
    if (m_localAttributeNames.contains(attributeName))
      return true;
    if (m_superTypeName == null)
      return false;
    LocalAttributeRegistry localAttrReg = s_localAttributeRegistyMap.get(m_superTypeName);
    return localAttrReg.isLocal(attributeName);
  }

  private LocalAttributeRegistry(Collection<String> localAttributeNames, String superTypeName)
  {
    m_localAttributeNames = new HashSet(localAttributeNames);
    m_superTypeName = superTypeName;
  }

  static synchronized LocalAttributeRegistry getInstance(ILiteType type)
  {
    // Returns the default registry for a null type, or when no type in the chain is registered.
    for (; type != null; type = type.getSuperType())
    {
      LocalAttributeRegistry localAttrReg = s_localAttributeRegistyMap.get(type.getName());
      if (localAttrReg != null)
      {
        return localAttrReg;
      }
    }

    return s_defaultLocalAttributeRegistry;
  }

  private final Set<String> m_localAttributeNames;
  private static final Map<String, LocalAttributeRegistry> s_localAttributeRegistyMap;
  private static final LocalAttributeRegistry s_defaultLocalAttributeRegistry;
  private static final String DM_IMPLIED_ROOT = "dm_impliedRoot";
  private String m_superTypeName;

  static
  {
    // The default registry lists only these two names and is stored under dm_impliedRoot, the root
    // that the other registered entries chain up to.
    HashSet s_specialAttrLocalList = new HashSet();
    s_specialAttrLocalList.add("i_is_replica");
    s_specialAttrLocalList.add("i_vstamp");

    s_defaultLocalAttributeRegistry = new LocalAttributeRegistry(s_specialAttrLocalList, null);

    s_localAttributeRegistyMap = new HashMap();
    s_localAttributeRegistyMap.put("dm_impliedRoot", s_defaultLocalAttributeRegistry);
    s_localAttributeRegistyMap.put("dm_folder", new LocalAttributeRegistry(DfFolder.getLocalAttributeNames(), "dm_sysobject"));

    s_localAttributeRegistyMap.put("dm_sysobject", new LocalAttributeRegistry(DfSysObject.getLocalAttributeNames(), "dm_impliedRoot"));

    s_localAttributeRegistyMap.put("dmr_content", new LocalAttributeRegistry(Content.getLocalAttributeNames(), "dm_impliedRoot"));
  }
}
