/*
 * Declares an empty class that carries no fields or methods.
 */
package com.seldevia.xml.parser;

public class IDfHTMLConfigHandlerBase
{
}
