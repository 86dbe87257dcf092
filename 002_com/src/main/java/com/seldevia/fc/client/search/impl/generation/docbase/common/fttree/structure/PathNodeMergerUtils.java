/*
 * Merges two query path trees into one by pairing nodes of the same shape and folding their value
 * constraints together. mergeBranches starts at two parent nodes. mergeParentNodes checks that
 * they match and passes their set nodes to mergeSetNodes2, which pairs each child with a
 * same-class partner and recurses into child set nodes and parent nodes. At the leaves,
 * mergeValueNodes fuses value constraints: under OR, equal or IN constraints become one value
 * list; under AND, a greater-than, a less-than or a range combine into one range. A merge at any
 * level succeeds only if every child found a partner, and a failure comes back as null through the
 * chain.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.common.DfLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds only static methods and keeps no state of its own.
 */
public class PathNodeMergerUtils {

    public PathNodeMergerUtils() {}

    /**
     * Returns null when pPath is null; otherwise returns the merged parent node, or null when the
     * two branches differ in name, uplink flag, negation or child structure. pOperator decides how
     * leaf constraints combine: OR fuses value lists and AND builds ranges.
     */
    public static ParentNode mergeBranches(ParentNode pSubTree, ParentNode pPath, SetNode.OPERATOR_SET pOperator)
    {
        ParentNode aMergedParentNode = null;

        if (pPath != null)
            aMergedParentNode = mergeParentNodes(pSubTree, pPath, pOperator);

        return aMergedParentNode;
    }

    /**
     * Same as the three-argument form with AND, so leaf constraints can only combine into ranges.
     */
    public static ParentNode mergeBranches(ParentNode pSubTree, ParentNode pPath)
    {
        ParentNode aMergedParentNode = null;

        if (pPath != null)
            aMergedParentNode = mergeParentNodes(pSubTree, pPath, SetNode.OPERATOR_SET.AND);

        return aMergedParentNode;
    }

    /**
     * Pairs the children of two set nodes and writes the merged children into pMergedSetNode.
     * Returns true only when both sets share an operator and every child found a same-class
     * partner to merge with. A single child left alone makes the whole merge fail, even though the
     * merged set is already partly filled. pOperator is passed down unchanged, so nested sets fold
     * their leaves by the caller's operator, not by their own.
     */
    private static boolean mergeSetNodes2(SetNode pFirstSetNode, SetNode pSecondSetNode, SetNode pMergedSetNode, SetNode.OPERATOR_SET pOperator)
    {
        boolean aIsMergeDone = false;
        // Collects children that found no partner; only whether it is empty matters, as the
        // result.
        List aSetOfNotMergedPathNodes = new ArrayList();
        if (pFirstSetNode.getOperator() == pSecondSetNode.getOperator())
        {
            // The merged set takes the shared operator, and the SetNode returned by setOperator is
            // the one that children are added to.
            SetNode aMergedRootSetNode = pMergedSetNode.setOperator(pFirstSetNode.getOperator());

            // Both sets' children share one work queue, so a child may pair with a sibling from
            // its own set as well as with one from the other set.
            LinkedList aSetOfPathNodesToMerge1 = new LinkedList();
            aSetOfPathNodesToMerge1.addAll(pFirstSetNode.getElements());
            aSetOfPathNodesToMerge1.addAll(pSecondSetNode.getElements());

            while (!aSetOfPathNodesToMerge1.isEmpty())
            {
                PathNode aFirstPathNode = (PathNode)aSetOfPathNodesToMerge1.pollFirst();
                aIsMergeDone = false;

                // Snapshot of the candidates left for this child. A partner removed from the main
                // queue has already been polled from this copy, so no node is visited twice.
                LinkedList aSetOfPathNodesToMerge2 = new LinkedList(aSetOfPathNodesToMerge1);

                while (!(aSetOfPathNodesToMerge2.isEmpty()))
                {
                    PathNode aSecondPathNode = (PathNode)aSetOfPathNodesToMerge2.pollFirst();
                    // Only nodes of exactly the same class may merge; a subclass and its
                    // superclass never pair.
                    if (aFirstPathNode.getClass().equals(aSecondPathNode.getClass()))
                    {
                        if (aFirstPathNode instanceof SetNode)
                        {
                            // The child set node is attached to the merged root before the
                            // recursive call fills it, and detached when that merge fails. Merged
                            // set nodes are therefore not added again after the loop.
                            SetNode aMergedSetNode = aMergedRootSetNode.addSetNode(((SetNode) aFirstPathNode).getOperator());
                            if (mergeSetNodes2((SetNode)aFirstPathNode, (SetNode)aSecondPathNode, aMergedSetNode, pOperator))
                            {
                                aIsMergeDone = true;
                                // The merged result replaces the first node, so later candidates
                                // fold into it. For example, a > 1, a < 5 and a < 3 end up as one
                                // range. A set node merged earlier is detached, as this one holds it.
                                aMergedRootSetNode.getElements().remove(aFirstPathNode);
                                aFirstPathNode = aMergedSetNode;
                                aSetOfPathNodesToMerge1.remove(aSecondPathNode);
                            }
                            else
                                aMergedRootSetNode.getElements().remove(aMergedSetNode);
                        }
                        else if (aFirstPathNode instanceof ParentNode)
                        {
                            // A merged parent node becomes the new first node, so further siblings
                            // with the same name and flags can fold into it too.
                            ParentNode aMergedParentNode = mergeParentNodes((ParentNode) aFirstPathNode, (ParentNode) aSecondPathNode, pOperator);
                            if (aMergedParentNode != null)
                            {
                                aFirstPathNode = aMergedParentNode;
                                aIsMergeDone = true;
                                aSetOfPathNodesToMerge1.remove(aSecondPathNode);
                            }
                        }
                        else if (aFirstPathNode instanceof ValueNodeConstraint)
                        {
                            // The new constraint is created under the merged set's parent node, so
                            // it belongs to the merged tree.
                            ValueNodeConstraint aMergedValueNodeConstraint = mergeValueNodes((ValueNodeConstraint) aFirstPathNode, (ValueNodeConstraint) aSecondPathNode, pMergedSetNode.getParentNode(), pOperator);
                            if (aMergedValueNodeConstraint != null)
                            {
                                aFirstPathNode = aMergedValueNodeConstraint;
                                aIsMergeDone = true;
                                aSetOfPathNodesToMerge1.remove(aSecondPathNode);
                            }
                        }
                    }
                }

               // Merged set nodes were attached inside the loop; parent nodes and value
               // constraints are attached here, once, after all their partners have folded into
               // them.
               if (aIsMergeDone)
               {
                  if (!(aFirstPathNode instanceof SetNode))
                  {
                     aMergedRootSetNode.addPathNode(aFirstPathNode);
                  }
               }
               else
               {
                  // Any entry here makes the method return false.
                  aSetOfNotMergedPathNodes.add(aFirstPathNode);
               }
            }
        }
        else
        {
            // Sets with different operators cannot merge, so the result is false.
            aSetOfNotMergedPathNodes.add(pFirstSetNode);
        }

        return aSetOfNotMergedPathNodes.isEmpty();
    }

    private static void joinSetNode(SetNode pFirstSetNode, SetNode pSecondSetNode, SetNode pMergedSetNode)
    {
        SetNode aRootSetNode;
        if (pFirstSetNode.getOperator() == pSecondSetNode.getOperator())
           aRootSetNode = pMergedSetNode.setOperator(pFirstSetNode.getOperator());
        else
           aRootSetNode = pMergedSetNode.setOperator(SetNode.OPERATOR_SET.AND);

        aRootSetNode.addSetNode(pFirstSetNode);
        aRootSetNode.addSetNode(pSecondSetNode);
    }

    /**
     * Two parent nodes merge only when name, direct uplink flag and negation all match and their
     * set nodes merge fully. The new node is built before the set merge runs; when that merge
     * fails it is dropped and null is returned.
     */
    private static ParentNode mergeParentNodes(ParentNode pFirstParentNode, ParentNode pSecondParentNode, SetNode.OPERATOR_SET pOperator)
    {
        ParentNode aMergedParentNode = null;
        boolean aIsMergeDone = false;
        if (pFirstParentNode.getName().equals(pSecondParentNode.getName())
                && (pFirstParentNode.isDirectlyUpLinked() == pSecondParentNode.isDirectlyUpLinked())
                && (pFirstParentNode.isNegative() == pSecondParentNode.isNegative()) )
        {
            aMergedParentNode = new ParentNode(pFirstParentNode.getName(), pFirstParentNode.isDirectlyUpLinked());
            aMergedParentNode.setNegative(pFirstParentNode.isNegative());
            aIsMergeDone = mergeSetNodes2(pFirstParentNode.getSetNode(), pSecondParentNode.getSetNode(),  aMergedParentNode.getSetNode(), pOperator);
        }

        return aIsMergeDone ? aMergedParentNode : null;
    }

    /**
     * Chooses the fusion by operator: OR tries a value list merge and AND tries a range merge. Any
     * other operator, or a pair that fits neither, yields null, so the pair stays unmerged.
     */
    private static ValueNodeConstraint mergeValueNodes(ValueNodeConstraint pFirstValueNodeConstraint, ValueNodeConstraint pSecondValueNodeConstraint, ParentNode pParentNode, SetNode.OPERATOR_SET pSetOperator){

        ValueNodeConstraint aValueNodeConstraint = null;

        if (pSetOperator == SetNode.OPERATOR_SET.OR)           // concatenation of value list under following conditions
            aValueNodeConstraint = mergeListOfValueNodes(pFirstValueNodeConstraint, pSecondValueNodeConstraint, pParentNode);

        // Parsing bounds in the range merge throws on malformed numbers or dates. Catching it here
        // logs a warning and turns it into a failed pair merge instead of ending the whole tree
        // merge.
        try
        {
            if ((aValueNodeConstraint == null) && (pSetOperator == SetNode.OPERATOR_SET.AND))   // creates a range value constraint under following conditions
                aValueNodeConstraint = mergeRangeValueNodes(pFirstValueNodeConstraint, pSecondValueNodeConstraint, pParentNode);
        }
        catch(Exception pExc)
        {
           DfLogger.warn(PathNodeMergerUtils.class, "Error while trying to merge range value nodes", null, pExc);
        }

        return aValueNodeConstraint;
    }

    /**
     * Requires isSimilar between the two constraints. Operators 11 and 12 keep their operator and
     * concatenate the value lists. Operators 1 and 2 become 11 and 12 with both values: =x and =y
     * give 11 with [x, y]. Duplicates are kept, so =x and =x give [x, x]. Other operators return
     * null.
     */
    private static ValueNodeConstraint mergeListOfValueNodes(ValueNodeConstraint pFirstValueNodeConstraint, ValueNodeConstraint pSecondValueNodeConstraint, ParentNode pParentNode)
    {
        ValueNodeConstraint aValueNodeConstraint = null;

        if (pFirstValueNodeConstraint.isSimilar(pSecondValueNodeConstraint))
        {
           int anOperator = pFirstValueNodeConstraint.getOperator();

           if (anOperator == 11 ||
               anOperator == 12)  // if an IN clause
           {
              // The new node is built on a copy of the first constraint's value list, with the
              // second constraint's values appended to it.
              List aListOfValues = new ArrayList(pFirstValueNodeConstraint.getValue());
              aListOfValues.addAll(pSecondValueNodeConstraint.getValue());  // fuse the list of value
              aValueNodeConstraint = new ValueNodeConstraint(pParentNode, aListOfValues, anOperator, pFirstValueNodeConstraint.getType());
              aValueNodeConstraint.setDateFormat(pFirstValueNodeConstraint.getDateFormat());
           }
           else if (anOperator == 1 ||
                 anOperator == 2) // if a EQUALS / NOT EQUALS clause

           {
              if (isValueListTransformationCompatible(pFirstValueNodeConstraint))
              {
                 List aListOfValues = new ArrayList(pFirstValueNodeConstraint.getValue()); // create a new instance and fuse the list of value
                 aListOfValues.addAll(pSecondValueNodeConstraint.getValue());
                 // 1 maps to 11 and 2 maps to 12. The type, date format and UTC flag come from the
                 // first constraint.
                 anOperator = (anOperator == 1) ?
                     11 : 12; // the new operator
                 aValueNodeConstraint = new ValueNodeConstraint(pParentNode, aListOfValues, anOperator, pFirstValueNodeConstraint.getType());
                 aValueNodeConstraint.setDateFormat(pFirstValueNodeConstraint.getDateFormat());
                 aValueNodeConstraint.setIsUTCSupported(pFirstValueNodeConstraint.isUTCSupported());
              }
           }
        }

        return aValueNodeConstraint;
    }

    /**
     * A type other than 2 can always become a value list; type 2 can only when the constraint has
     * exact matching enabled.
     */
    private static boolean isValueListTransformationCompatible(ValueNodeConstraint pValueNodeConstraint)
    {
        // Determines if the following equality comparison is valid for transformation in a IN clause
        // Note : String must match exactly, then only the exact match flag is enabled at the ValueNodeConstraint level
        return ((pValueNodeConstraint.getType() != 2) ||                          // ex : 'a' IN ['a','a']
            pValueNodeConstraint.isExactMatchEnabled());   // ex : 'a' IN ['A','a'] and case is sensitive
    }

    /**
     * Builds an operator-13 range from two constraints of the same type. Each of the operators 13,
     * 5 and 6 found on either side counts once, and a result needs both bounds and exactly two
     * counts. Example: 5 on [3] and 6 on [10] give lower 3, upper 10 and the range [3, 10]. Two 5
     * constraints count once and leave the upper bound null, so the result is null. Two 13
     * constraints also count once and give null.
     */
    private static ValueNodeConstraint mergeRangeValueNodes(ValueNodeConstraint pFirstValueNodeConstraint, ValueNodeConstraint pSecondValueNodeConstraint, ParentNode pParentNode) throws Exception
    {
       ValueNodeConstraint aValueNodeConstraint = null;
       String anUpperBound = null;
       String aLowerBound = null;
       int aNbOfCompatibleExpressions = 0;

       if (pFirstValueNodeConstraint.getType() == pSecondValueNodeConstraint.getType())
       {
           // range operator
           if (pFirstValueNodeConstraint.getOperator() == 13 ||
               pSecondValueNodeConstraint.getOperator() == 13)
           {
               // A range's value list holds the lower bound at index 0 and the upper bound at
               // index 1.
               if (pFirstValueNodeConstraint.getOperator() == 13)
               {
                   anUpperBound = pFirstValueNodeConstraint.getValue().get(1);               // k1 < property < k2 and ....
                   aLowerBound  = pFirstValueNodeConstraint.getValue().get(0);
               }
               else
               {
                   anUpperBound = pSecondValueNodeConstraint.getValue().get(1);               // k1 < property < k2 and ....
                   aLowerBound  = pSecondValueNodeConstraint.getValue().get(0);
               }

               // A range counts as one of the two expressions needed below.
               aNbOfCompatibleExpressions++;
           }

           // greater-than operator
           if (pFirstValueNodeConstraint.getOperator() == 5 ||
               pSecondValueNodeConstraint.getOperator() == 5)
           {
               String aNewLowerBound;

               if (pFirstValueNodeConstraint.getOperator() == 5)
               {
                   aNewLowerBound = pFirstValueNodeConstraint.getValue().get(0);           // property > k1 and .....
               }
               else
               {
                   aNewLowerBound  = pSecondValueNodeConstraint.getValue().get(0);
               }

               // Against an existing range the larger lower bound wins: range [2, 8] with 5 on [5]
               // gives [5, 8], while 5 on [1] keeps [2, 8].
               if (aLowerBound != null)  // if lower bound already set... then
               {
                   if(compareValueObject(aNewLowerBound, aLowerBound, pFirstValueNodeConstraint.getType(), pFirstValueNodeConstraint.getDateFormat()) == 1) // the condition may be optimized
                       aLowerBound = aNewLowerBound;
               }
               else
                   aLowerBound = aNewLowerBound;

               aNbOfCompatibleExpressions++;
           }

           // less-than operator
           if (pFirstValueNodeConstraint.getOperator() == 6 ||
               pSecondValueNodeConstraint.getOperator() == 6)
           {
               String aNewUpperBound;

               if (pFirstValueNodeConstraint.getOperator() == 6)
               {
                     aNewUpperBound = pFirstValueNodeConstraint.getValue().get(0);         //  property < k1 and .....
               }
               else
               {
                     aNewUpperBound  = pSecondValueNodeConstraint.getValue().get(0);
               }

               // Against an existing range the smaller upper bound wins: range [2, 8] with 6 on
               // [4] gives [2, 4].
               if (anUpperBound != null) // if upper bound already set... then
               {
                   if(compareValueObject(aNewUpperBound, anUpperBound, pFirstValueNodeConstraint.getType(), pFirstValueNodeConstraint.getDateFormat()) == -1) // the condition may be optimized
                       anUpperBound = aNewUpperBound;
               }
               else
                   anUpperBound = aNewUpperBound;

               aNbOfCompatibleExpressions++;
           }

           // Both a range with a single bound and a lower bound with an upper bound reach two
           // counts.
           if (aLowerBound != null && anUpperBound != null && aNbOfCompatibleExpressions == 2)  // the range may be optimized
           {
              List aListOfValues = new ArrayList();
              aListOfValues.add(aLowerBound);
              aListOfValues.add(anUpperBound);
              // The date format and UTC flag come from the first constraint; both constraints
              // share a type by the check above.
              aValueNodeConstraint = new ValueNodeConstraint(pParentNode, aListOfValues, 13, pFirstValueNodeConstraint.getType());
              aValueNodeConstraint.setDateFormat(pFirstValueNodeConstraint.getDateFormat());
              aValueNodeConstraint.setIsUTCSupported(pFirstValueNodeConstraint.isUTCSupported());
           }
       }

       return aValueNodeConstraint;
    }

/**
     *  Compares two String with respect to the data type of the content
     *
     *  @param  pFirstValue         First value
     *  @param  pSecondValue        Second value
     *  @param  pType               Content type
     *  @param  pDateFormat         Date format (may be null)
     *
     *  @return 1 if pFirstValue > pSecondValue
     *          0 if pFirstValue = pSecondValue
     *         -1 if pFirstValue < pSecondValue
     */
    private static int compareValueObject(String pFirstValue, String pSecondValue, int pType, String pDateFormat)
            throws Exception
    {
        // Equal values leave the result at 0.
        int aResult = 0;

        switch (pType)
        {
            case 1: // integer
                // A malformed number throws NumberFormatException, which reaches mergeValueNodes
                // and ends the merge of that pair.
                int aFirstIntValue = Integer.parseInt(pFirstValue);
                int aSecondIntValue = Integer.parseInt(pSecondValue);

                if (aFirstIntValue != aSecondIntValue)
                    aResult = aFirstIntValue > aSecondIntValue ? 1 : -1;
            break;

            case 5: // double
                double aFirstDoubleValue = Double.parseDouble(pFirstValue);
                double aSecondDoubleValue = Double.parseDouble(pSecondValue);

                if (aFirstDoubleValue != aSecondDoubleValue)
                    aResult = aFirstDoubleValue > aSecondDoubleValue ? 1 : -1;
            break;

            case 4: // date
                // A new formatter is built from pDateFormat on each call, and text it cannot parse
                // throws ParseException.
                SimpleDateFormat aDateFormat = new SimpleDateFormat(pDateFormat);
                Date aFirstDateValue = aDateFormat.parse(pFirstValue);
                Date aSecondDateValue = aDateFormat.parse(pSecondValue);

                // The != compares references, and the two parsed Date objects are distinct, so
                // compareTo runs; Date.compareTo itself gives -1, 0 or 1.
                if (aFirstDateValue != aSecondDateValue)
                    aResult = aFirstDateValue.compareTo(aSecondDateValue);
            break;

            default:

               // Strings compare by UTF-16 code unit order, reduced to 1 or -1; for example "B"
               // against "a" gives -1, because uppercase letters sort first.
               if (!pFirstValue.equals(pSecondValue))
                   aResult = pFirstValue.compareTo(pSecondValue) > 0 ? 1 : -1;
            break;
        }

        return aResult;
    }

   }
