/*
 * One rater serves one query and scores each result entry as a float.
 */
package com.seldevia.fc.client.search;

/**
 * Rates a result entry for one query; the higher the score, the better the entry matches.
 */
public interface IDfResultRater
{
    float rate(IDfResultEntry resultEntry);
}
