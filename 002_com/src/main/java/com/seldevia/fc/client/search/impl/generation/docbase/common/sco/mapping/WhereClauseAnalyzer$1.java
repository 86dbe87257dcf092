/*
 * Declares an empty package-private class that has no fields, methods or behavior.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

class WhereClauseAnalyzer$1
{
}
