/*
 * Adds no members of its own and only extends IDfHTMLHandler under another name.
 */
package com.seldevia.xml.parser;

public abstract interface IDfHTMLHandlerBase extends IDfHTMLHandler
{
}
