/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

class WhereClauseAnalyzer$1
{
}
