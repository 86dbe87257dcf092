/*
 * Gives the aspects of an AspectSet a fixed order derived from their dominate relations. sort()
 * filters the rules and builds an order-free index of related pairs. It then splits the set's
 * aspects into three groups and sorts the first two with a comparator that reads the shared score
 * map and pair index. Finally it joins the groups. Scores come from a depth-first walk over the
 * rules, which also detects cycles. sort() must run before getOrderedAspects, which returns null
 * until then.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Orders the aspects of a set by the dominate rules (relation type 1) among them: first the aspects
 * that dominate all their peers ("*" or "TBO" child), then the ones that take part in a rule with a
 * peer, then the rest in set order. Within a group a higher score (number of dominated levels)
 * goes first, ties alphabetical. A cycle in the rules, or two dominate-all aspects with no rule
 * between them, cannot be ordered and throws AspectRulesProcessingException.
 */
final class AspectSorter
{
    private static final int DOMINATE_RELATION = 1;
    /**
     * Marker objects compared by identity in the group map. A missing entry means the aspect
     * appears in no relevant rule.
     */
    private static final Object DOMINATE_ALL_ASPECT = new Object();
    private static final Object DOMINATE_ASPECT = new Object();

    private final AspectSet m_set;
    private final List<AspectRelationInfo> m_relations;
    private List<String> m_orderedAspects;

    AspectSorter(AspectSet set, List<AspectRelationInfo> relations)
    {
        m_set = set;
        m_relations = relations;
    }

    void sort()
    {
        // Both phases read only this filtered list, so a rule of another relation type never
        // affects grouping or scores.
        List<AspectRelationInfo> relevant = selectRelevantRules();
        Set<String> peerIndex = new HashSet<String>();
        for (AspectRelationInfo relation : relevant) {
            // Each rule is stored under an order-free pair key, so the later lookup finds it
            // whichever aspect is the parent.
            peerIndex.add(buildKey(relation.getParent(), relation.getChild()));
        }

        Map<String, Object> groups = indexAspects(relevant);
        List<String> dominateAll = new ArrayList<String>();
        List<String> dominated = new ArrayList<String>();
        List<String> others = new ArrayList<String>();
        for (String aspect : m_set.aspects()) {
            Object group = groups.get(aspect);
            (group == DOMINATE_ALL_ASPECT ? dominateAll : group == DOMINATE_ASPECT ? dominated : others).add(aspect);
        }

        // If two dominate-all aspects with no rule between them are compared, the comparator
        // throws. A single dominate-all aspect is never compared, so it cannot fail this way.
        orderAspects(dominateAll, calculateScores(dominateAll, relevant), peerIndex, true);
        // There is no pair check here, so dominated aspects with no rule between them fall back to
        // score and then name.
        orderAspects(dominated, calculateScores(dominated, relevant), peerIndex, false);

        List<String> ordered = new ArrayList<String>(dominateAll);
        ordered.addAll(dominated);
        ordered.addAll(others);
        m_orderedAspects = ordered;
    }

    List<String> getOrderedAspects()
    {
        return m_orderedAspects;
    }

    /**
     * Keeps the dominate rules whose parent is in the set and whose child is in the set or "*",
     * and every rule whose child is "TBO".
     */
    private List<AspectRelationInfo> selectRelevantRules()
    {
        List<AspectRelationInfo> relevant = new ArrayList<AspectRelationInfo>();
        for (AspectRelationInfo relation : m_relations) {
            if (relation.getRelationType() == DOMINATE_RELATION
                && ((m_set.contains(relation.getParent()) && (m_set.contains(relation.getChild()) || relation.getChild().equals("*")))
                    || relation.getChild().equals("TBO"))) {
                relevant.add(relation);
            }
        }
        return relevant;
    }

    private static String buildKey(String aspect1, String aspect2)
    {
        // The smaller name goes first, so ("b", "a") and ("a", "b") both give "a|b".
        return aspect1.compareTo(aspect2) < 0 ? aspect1 + "|" + aspect2 : aspect2 + "|" + aspect1;
    }

    private Map<String, Object> indexAspects(List<AspectRelationInfo> relations)
    {
        Map<String, Object> index = new HashMap<String, Object>();
        for (AspectRelationInfo relation : relations) {
            String parent = relation.getParent();
            String child = relation.getChild();
            // A relevant rule whose child is "TBO" can have a parent outside the set; such a rule
            // places nothing.
            if (!m_set.contains(parent)) {
                continue;
            }
            if (child.equals("*") || child.equals("TBO")) {
                // Dominate-all wins: it overwrites an earlier DOMINATE_ASPECT, and the checks
                // below never downgrade it.
                index.put(parent, DOMINATE_ALL_ASPECT);
            } else if (m_set.contains(child)) {
                if (index.get(parent) != DOMINATE_ALL_ASPECT) {
                    index.put(parent, DOMINATE_ASPECT);
                }
                if (index.get(child) != DOMINATE_ALL_ASPECT) {
                    index.put(child, DOMINATE_ASPECT);
                }
            }
        }
        return index;
    }

    private static Map<String, Integer> calculateScores(List<String> aspects, List<AspectRelationInfo> relations)
    {
        Map<String, Integer> scores = new HashMap<String, Integer>();
        for (String aspect : aspects) {
            // An aspect already scored as the child of an earlier one is skipped, so each score is
            // computed once.
            if (!scores.containsKey(aspect)) {
                calculateScore(aspect, relations, scores);
            }
        }
        return scores;
    }

    /**
     * A null value marks an aspect being scored, so reaching it again means a cycle.
     */
    private static int calculateScore(String aspect, List<AspectRelationInfo> relations, Map<String, Integer> scores)
    {
        if (scores.containsKey(aspect)) {
            Integer previous = scores.get(aspect);
            if (previous == null) {
                // The exception is unchecked, since compare declares none, so it passes out of
                // Collections.sort and out of sort().
                throw new AspectRulesProcessingException();
            }
            return previous.intValue();
        }
        // The null mark is set before recursing, so a path back to this aspect shows up as a
        // cycle. With rules a over b and b over a, scoring a marks a, then recurses into b, which
        // reaches a's null and throws.
        scores.put(aspect, null);
        int score = 0;
        int children = 0;
        for (AspectRelationInfo relation : relations) {
            if (aspect.equals(relation.getParent())) {
                children++;
                // Children outside the list are scored too, including "*" and "TBO"; a child with
                // no rules of its own scores 0.
                score += calculateScore(relation.getChild(), relations, scores);
            }
        }
        // The score counts levels below. With a over b and b over c, c scores 0, b scores 0+1 = 1
        // and a scores 1+1 = 2. A single rule of a over "*" gives a a score of 1.
        score += (children == 0) ? 0 : 1;
        scores.put(aspect, Integer.valueOf(score));
        return score;
    }

    private static void orderAspects(List<String> aspects, final Map<String, Integer> scores, final Set<String> peerIndex,
                                     final boolean disambiguate)
    {
        Collections.sort(aspects, new Comparator<String>() {
            public int compare(String aspect1, String aspect2) {
                if (disambiguate && !peerIndex.contains(buildKey(aspect1, aspect2))) {
                    throw new AspectRulesProcessingException();
                }
                // The arguments are swapped so that higher scores sort first. Equal scores fall
                // back to natural String order, so "alpha" comes before "beta".
                int result = scores.get(aspect2).compareTo(scores.get(aspect1));
                return result != 0 ? result : aspect1.compareTo(aspect2);
            }
        });
    }
}
