/*
 * Fixed set of search-order constants, each wrapping one string such as "dataAlta", with lookup
 * from that string back to the shared instance. Each constructor call registers the new instance
 * in valueMap so that fromValue can find it. Identity-based equality keeps each constant equal
 * only to itself.
 */
package net.brirono.sarcat.planificat.comu;

import java.util.HashMap;
import java.util.Map;

public class PlanificatOrdreCerca
{
  /**
   * Must be declared before the constants. Static fields initialize in textual order and the
   * constructor writes into this map, so a later declaration would leave it null when the
   * constructor runs.
   */
  private static final Map valueMap = new HashMap();
  public static final String _DATA_ALTA = "dataAlta";
  public static final PlanificatOrdreCerca DATA_ALTA = new PlanificatOrdreCerca(_DATA_ALTA);
  public static final String _DATA_PRESENTACIO = "dataPresentacio";
  public static final PlanificatOrdreCerca DATA_PRESENTACIO = new PlanificatOrdreCerca(_DATA_PRESENTACIO);
  public static final String _PROCEDENCIA = "procedencia";
  public static final PlanificatOrdreCerca PROCEDENCIA = new PlanificatOrdreCerca(_PROCEDENCIA);
  public static final String _DESTINACIO = "destinacio";
  public static final PlanificatOrdreCerca DESTINACIO = new PlanificatOrdreCerca(_DESTINACIO);
  public static final String _NUMERO = "numero";
  public static final PlanificatOrdreCerca NUMERO = new PlanificatOrdreCerca(_NUMERO);
  public static final String _ASSUMPTE = "assumpte";
  public static final PlanificatOrdreCerca ASSUMPTE = new PlanificatOrdreCerca(_ASSUMPTE);
  public static final String _DATA_DOCUMENT = "dataDocument";
  public static final PlanificatOrdreCerca DATA_DOCUMENT = new PlanificatOrdreCerca(
    _DATA_DOCUMENT);
  private final String lexicalValue;
  private final String value;
  
  protected PlanificatOrdreCerca(String rawValue)
  {
    this.value = rawValue;
    this.lexicalValue = rawValue;
    // A second instance with the same raw value would replace the earlier one in the map.
    valueMap.put(rawValue, this);
  }
  
  public String toString()
  {
    return this.lexicalValue;
  }
  
  public String getValue()
  {
    return this.value;
  }
  
  public final int hashCode()
  {
    return super.hashCode();
  }
  
  public final boolean equals(Object o)
  {
    return super.equals(o);
  }
  
  public static PlanificatOrdreCerca fromValue(String value)
  {
    // The match is exact and case-sensitive: "numero" gives NUMERO, while "Numero" or null finds
    // nothing and throws.
    PlanificatOrdreCerca constant = (PlanificatOrdreCerca)valueMap.get(value);
    if (constant == null) {
      throw new IllegalArgumentException();
    }
    return constant;
  }
  
  public static PlanificatOrdreCerca fromString(String str)
  {
    return fromValue(str);
  }
}
