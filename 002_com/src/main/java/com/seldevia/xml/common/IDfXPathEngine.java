package com.seldevia.xml.common;

/**
 * Evaluates the XPath expressions of a rule's templates.
 */
public interface IDfXPathEngine
{
    /**
     * Binds prefix to a Java class, so that prefix:method() calls it.
     */
    public void addJavaClass(String prefix, String classname);

    /**
     * The string value of the expression.
     */
    public String evaluate(String code) throws DfTransformerException;
}
