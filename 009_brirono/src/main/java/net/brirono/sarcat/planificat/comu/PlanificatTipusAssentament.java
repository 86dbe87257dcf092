/*
 * Fixed set of entry-type constants (entrada, sortida, presortida, cercaSafata, altaSafata). Each
 * constructor call registers the instance in valueMap, and fromValue or fromString map the string
 * back to that single instance.
 */
package net.brirono.sarcat.planificat.comu;

import java.util.HashMap;
import java.util.Map;

public class PlanificatTipusAssentament
{
  /**
   * Declared ahead of the constants because static fields initialize in textual order, and the
   * constructor already puts into this map.
   */
  private static final Map valueMap = new HashMap();
  public static final String _ENTRADA = "entrada";
  public static final PlanificatTipusAssentament ENTRADA = new PlanificatTipusAssentament(_ENTRADA);
  public static final String _SORTIDA = "sortida";
  public static final PlanificatTipusAssentament SORTIDA = new PlanificatTipusAssentament(_SORTIDA);
  public static final String _PRESORTIDA = "presortida";
  public static final PlanificatTipusAssentament PRESORTIDA = new PlanificatTipusAssentament(
    _PRESORTIDA);
  public static final String _CERCA_SAFATA = "cercaSafata";
  public static final PlanificatTipusAssentament CERCA_SAFATA = new PlanificatTipusAssentament(
    _CERCA_SAFATA);
  public static final String _ALTA_SAFATA = "altaSafata";
  public static final PlanificatTipusAssentament ALTA_SAFATA = new PlanificatTipusAssentament(
    _ALTA_SAFATA);
  private final String lexicalValue;
  private final String value;
  
  protected PlanificatTipusAssentament(String rawValue)
  {
    this.value = rawValue;
    this.lexicalValue = rawValue;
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
  
  /**
   * Final and inherited from Object, so equality is identity and a subclass cannot redefine it.
   */
  public final int hashCode()
  {
    return super.hashCode();
  }
  
  public final boolean equals(Object o)
  {
    return super.equals(o);
  }
  
  public static PlanificatTipusAssentament fromValue(String value)
  {
    PlanificatTipusAssentament constant = (PlanificatTipusAssentament)valueMap.get(value);
    // Unknown strings, and also null because HashMap returns null for a missing key, end in an
    // IllegalArgumentException with no message.
    if (constant == null) {
      throw new IllegalArgumentException();
    }
    return constant;
  }
  
  public static PlanificatTipusAssentament fromString(String str)
  {
    return fromValue(str);
  }
}
