package com.seldevia.xml.common;

/**
 * A handler that stands between the parser and another handler.
 */
public interface IDfFilterBase extends IDfHandlerBase
{
}
