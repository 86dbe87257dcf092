package com.seldevia.xml.common;

public abstract class DfApplication
{

  /**
   * DfElementContentCollector will traverse the given element tree, and
   * apply the pattern on each element in the tree, collects the contents
   * of the elements that matched. (Attribute informations will be lost)
   */
  public static class ElementContentCollector extends Collector {
    /**
     * Option controlling how the subelements of a matched element are collected.
     * @serial
     */
    int subelement_option = 0;

    /**
     * Element include collection switch.
     * This is the type name.
     * If it is null, this collector will not collect/store any attached
     * content in the document.
     *
     * @serial
     */
    public String includeType;

    /**
     * Constructor with the default subelement option.
     * @param pattern Element selection pattern
     */
    public ElementContentCollector(IDfElementSelectionPattern pattern) {
      // The subelement option keeps its field default of 0.
      super(pattern);
    }

    /**
     * Constructor with subelement option and inclusive type option.
     * @param pattern          Element selection pattern as
     *                         ElementSelectionPattern
     * @param subelementOption subelement option
     * @param includeType      Element attached content include type
     */
    public ElementContentCollector(ElementSelectionPattern pattern,
      int subelementOption, String includeType) {
      super(pattern);
      // Any int is stored as given; no range check happens here.
      this.subelement_option = subelementOption;
      // Passing null here turns off collecting attached content.
      this.includeType = includeType;
    }

    /**
     * Get subelement option.
     */
    public int getSubelementOption() {
      return subelement_option;
    }

    /**
     * Like the constructor, this accepts any value unchecked.
     */
    public void setSubelementOption( int option ) {
      subelement_option = option;
    }

    /**
     * Get include type string.
     * @return include type. If doesn't want to collect attached object, the
     *         return value is null.
     */
    public String getIncludeType() {
      return includeType;
    }

    /**
     * Set include type string.
     */
    public void setIncludeType( String type ) {
      includeType = type;
    }

    @Override
    public Object clone() {
      ElementContentCollector collector = (ElementContentCollector)super.clone();
      collector.subelement_option = subelement_option;
      // A null include type stays null, and a non-null one gets its own String instance, so the
      // clone never shares the reference with this collector.
      collector.includeType = (includeType == null) ? null : new String(includeType);
      return collector;
    }
  }
}
