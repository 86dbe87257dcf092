/*
 * Holds one weighting rule: an optional regular expression for attribute names, an optional one
 * for values, and the weight used where they match. A null pattern matches anything, so a rule
 * with neither pattern applies to every name. Rules come either from plain arguments or from an
 * XML node whose "attribute" and "value" attributes give the patterns and whose text gives the
 * weight.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import java.util.regex.Pattern;

import org.w3c.dom.Node;

class AttributeWeight implements ConfigFactor<String[]> {

  private static final String ATTRIBUTE_ATTRIBUTE_NAME = "attribute";
  private static final String ATTRIBUTE_ATTRIBUTE_VALUE = "value";

  private Pattern m_attrNamePattern;
  private Pattern m_attrValuePattern;
  private float m_weight;


  AttributeWeight(String attrNameRegEx, String attrValueRegEx, float weight) {
    m_attrNamePattern = attrNameRegEx == null ? null : Pattern.compile(attrNameRegEx);
    m_attrValuePattern = attrValueRegEx == null ? null : Pattern.compile(attrValueRegEx);
    m_weight = weight;
  }


  /**
   * @param attributeWeightNode  node with optional "attribute" and "value" attributes and the weight as its text
   */
  AttributeWeight(Node attributeWeightNode) throws DfSearchException {
    String attrNameRegEx = readAttrNameRegEx(attributeWeightNode);
    String attrValueRegEx = readAttrValueRegEx(attributeWeightNode);
    float weight = readAttrWeight(attributeWeightNode);
    // Pattern.compile throws PatternSyntaxException if either configured expression is malformed.
    m_attrNamePattern = attrNameRegEx == null ? null : Pattern.compile(attrNameRegEx);
    m_attrValuePattern = attrValueRegEx == null ? null : Pattern.compile(attrValueRegEx);
    m_weight = weight;
  }


  @Override
  public boolean appliesTo(String attrName) {
    // matches() requires the whole name to fit the pattern; a partial match is not enough.
    return m_attrNamePattern == null || m_attrNamePattern.matcher(attrName).matches();
  }


  @Override
  public boolean appliesTo(String attrName, String[] attrValues) {
    // A null array is rejected even when no value pattern is set; an empty array also ends in
    // false, so a rule needs at least one value.
    if (attrValues == null) {
      return false;
    }

    // One matching value is enough; for example ["a", "b"] against value pattern "b" returns true
    // on the second entry.
    for (String attrValue : attrValues) {
      if (appliesTo(attrName, attrValue)) {
        return true;
      }
    }

    return false;
  }


  public float getAttributeWeight() {
    return m_weight;
  }


  @Override
  public boolean isInfoRequired() {
    // True only when a value pattern exists; a name-only rule can be decided from the name.
    return m_attrValuePattern != null;
  }


  private static String readAttrNameRegEx(Node attributeWeightNode) throws DfSearchException {
    return XMLUtil.getAttribute(attributeWeightNode, ATTRIBUTE_ATTRIBUTE_NAME, false);
  }


  private static String readAttrValueRegEx(Node attributeWeightNode) throws DfSearchException {
    return XMLUtil.getAttribute(attributeWeightNode, ATTRIBUTE_ATTRIBUTE_VALUE, false);
  }


  private static float readAttrWeight(Node attributeWeightNode) throws DfSearchException {
    String weightValue = XMLUtil.getValue(attributeWeightNode, true);
    return MathUtil.parseFloat(weightValue);
  }


  private boolean appliesTo(String attrName, String attrValue) {
    return appliesTo(attrName)
           && (m_attrValuePattern == null || m_attrValuePattern.matcher(attrValue).matches());
  }
}
