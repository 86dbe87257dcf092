/*
 * Declares source bonus collections and a shared zero-bonus entry, NO_SOURCE_BONUS.
 */
package com.seldevia.fc.client.search.impl.rater.config;

interface SourceBonuses
extends ConfigFactors<Integer, SourceBonus>
{
    public static final float NO_BONUS = 0F;
    public static final SourceBonus NO_SOURCE_BONUS = new SourceBonus(null, 0, NO_BONUS, NO_BONUS);

}
