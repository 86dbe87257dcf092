/*
 * Combines five parts, each with a getter and a setter: the element name, the attribute value
 * tests, the attribute existence tests, a context rule on parent and ancestor, and an occurrence
 * rule on sibling position. Because it is mutable, a pattern can be assembled step by step and
 * then cloned.
 */
package com.seldevia.xml.common;

/**
 * Selects the elements that a rule applies to.
 */
public interface IDfElementSelectionPattern extends DfApplication.IXmlCloneable
{
    public IDfElement getElement();

    public void setElement(IDfElement element);

    public IDfAttributeEqualityTest[] getAttrs();

    public void setAttrs(IDfAttributeEqualityTest[] attrs);

    public IDfAttributeExistingTest[] getAttrsExistTest();

    public void setAttrsExistTest(IDfAttributeExistingTest[] attrsExistTest);

    public IDfContextRule getContextRule();

    public void setContextRule(IDfContextRule context);

    public IDfOccurrenceRule getOccurrenceRule();

    public void setOccurrenceRule(IDfOccurrenceRule occurrence);
}
