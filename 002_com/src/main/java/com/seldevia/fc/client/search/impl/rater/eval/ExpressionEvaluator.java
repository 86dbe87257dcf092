package com.seldevia.fc.client.search.impl.rater.eval;

import java.util.Iterator;

/**
 * A base class for expression evaluators.
 */
public abstract class ExpressionEvaluator
{
    private AttrExprEvaluator m_attrExprEvaluator;

    protected ExpressionEvaluator(AttrExprEvaluator attrExprEvaluator)
    {
        m_attrExprEvaluator = attrExprEvaluator;
    }

    public void setBoundarySensitive(boolean boundarySensitive)
    {
        // State is held by the AttrExprEvaluator, not here; evaluators given the same instance see
        // each other's settings.
        m_attrExprEvaluator.setBoundarySensitive(boundarySensitive);
    }

    public boolean isBoundarySensitive()
    {
        return m_attrExprEvaluator.isBoundarySensitive();
    }

    public void setMultipleMatches(boolean multipleMatches)
    {
        m_attrExprEvaluator.setMultipleMatches(multipleMatches);
    }

    public boolean isMultipleMatches()
    {
        return m_attrExprEvaluator.isMultipleMatches();
    }

    /**
     * Evaluates expression over a sequence of text entries. Returns the first positive
     * score; if there is none, returns the score of the last entry (empty entries score
     * 0), or 0 when there are no entries.
     * 
     * @param textEntries the sequence of text entries
     * @return score for the text entries
     */
    public int evaluate(Iterator<TextEntry> textEntries)
    {
        int result = 0;

        while (textEntries.hasNext())
        {
            TextEntry textEntry = textEntries.next();

            // Empty entries score 0 without calling the abstract evaluate, so subclasses never get
            // an empty string from here.
            int score = (textEntry.getString().length() == 0) ? 0 : evaluate(textEntry);
            // Each entry overwrites the result, so without a positive score the last one wins:
            // scores -1, 0, -3 give -3; -1, 5, 2 give 5.
            result = score;

            if (score > 0)
            {
                break;
            }
        }

        return result;
    }

    /**
     * Evaluates expression over a single text entry.
     * 
     * @param text text entry to evaluate
     * @return score for text entry
     */
    public abstract int evaluate(TextEntry text);

    /**
     * Gets internal attribute expression evaluator object.
     * 
     * @return attribute expression evaluator object
     */
    protected AttrExprEvaluator getAttrExprEvaluator()
    {
        return m_attrExprEvaluator;
    }

}
