/*
 * Defines a fixed set of five module kinds as singleton instances with a name, in the style of an
 * enum. get maps a stored name back to its instance, and because no other instances can be made,
 * callers may compare kinds with ==.
 */
package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.client.IDfModuleCategory;

/**
 * The kind of a module, as stored in the a_module_type attribute of a dmc_module and in the class
 * cache manifest: a plain module, a type-based object, a service-based object, an aspect or a
 * validation module.
 */
public final class ModuleType implements IDfModuleCategory
{
  public static final ModuleType Module = new ModuleType("Module");
  public static final ModuleType TBO = new ModuleType("TBO");
  public static final ModuleType SBO = new ModuleType("SBO");
  public static final ModuleType Aspect = new ModuleType("Aspect");
  public static final ModuleType Validation = new ModuleType("Validation");

  /**
   * get searches the kinds in this order. A name added as a constant but not listed here would
   * never be found by get.
   */
  private static final ModuleType[] s_all = { Module, TBO, SBO, Aspect, Validation };

  private final String m_name;

  private ModuleType(String name)
  {
    m_name = name;
  }

  /**
   * Returns the type with the given name, compared without regard to case, or null when the name
   * is null or names no type.
   */
  public static ModuleType get(String name)
  {
    if (name != null) {
      for (ModuleType type : s_all) {
        // Only the argument is trimmed before a case-insensitive match. For example, " tbo " finds
        // TBO, while "T BO" finds nothing, so get returns null.
        if (type.m_name.equalsIgnoreCase(name.trim())) {
          return type;
        }
      }
    }
    return null;
  }

  public String getName()
  {
    return m_name;
  }

  public String toString()
  {
    return m_name;
  }
}
