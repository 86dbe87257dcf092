package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class PathNodeMergerUtilsTest
{
    /** A branch a holding x = the given value, and y = 2 when withY is set. */
    private static ParentNode branch(boolean withY, String x)
    {
        ParentNode a = new ParentNode("a");
        a.getSetNode().addParentNode("x").getSetNode().addValueNodeConstraint(Arrays.asList(x), 1, 1);
        if (withY)
            a.getSetNode().addParentNode("y").getSetNode().addValueNodeConstraint(Arrays.asList("2"), 1, 1);
        return a;
    }

    @Test
    void orBranchesMergeOnlyWhenEveryConstraintFindsAPartner()
    {
        ParentNode merged = PathNodeMergerUtils.mergeBranches(branch(false, "1"), branch(false, "3"), SetNode.OPERATOR_SET.OR);
        ValueNodeConstraint x = (ValueNodeConstraint) ((ParentNode) merged.getSetNode().getElements().get(0))
            .getSetNode().getElements().get(0);
        assertEquals(Arrays.asList("1", "3"), x.getValue());
        assertEquals(11, x.getOperator());

        // (x = 1 AND y = 2) OR x = 3 is not a[x IN (1, 3)]: y would be lost
        assertNull(PathNodeMergerUtils.mergeBranches(branch(true, "1"), branch(false, "3"), SetNode.OPERATOR_SET.OR));
    }

    /** A branch a holding one AND set node per (name, value) pair, each value under operator op. */
    private static ParentNode sets(int op, String... nameValues)
    {
        ParentNode a = new ParentNode("a");
        for (int i = 0; i < nameValues.length; i += 2)
            a.getSetNode().addSetNode(SetNode.OPERATOR_SET.AND).addParentNode(nameValues[i])
                .getSetNode().addValueNodeConstraint(Arrays.asList(nameValues[i + 1]), op, 1);
        return a;
    }

    @Test
    void aChildSetThatFailsToMergeIsNotKept()
    {
        // {x=1}, {y=2} OR {x=3}, {y=4}: {x=1} fails against {y=2} before it merges with {x=3}
        ParentNode merged = PathNodeMergerUtils.mergeBranches(sets(1, "x", "1", "y", "2"), sets(1, "x", "3", "y", "4"), SetNode.OPERATOR_SET.OR);
        assertEquals(2, merged.getSetNode().getElements().size());
    }

    @Test
    void aChildSetMergedTwiceIsKeptOnce()
    {
        // {x IN (1)} OR {x IN (2)}, {x IN (3)}: the set x IN (1, 2) merges on into x IN (1, 2, 3)
        ParentNode merged = PathNodeMergerUtils.mergeBranches(sets(11, "x", "1"), sets(11, "x", "2", "x", "3"), SetNode.OPERATOR_SET.OR);
        assertEquals(1, merged.getSetNode().getElements().size());
    }
}
