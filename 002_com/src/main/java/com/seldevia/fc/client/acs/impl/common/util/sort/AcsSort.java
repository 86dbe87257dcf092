package com.seldevia.fc.client.acs.impl.common.util.sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A class providing method to sort the list of specific objects while tracking the {@link AcsSortParameter} information.
 *
 */
public class AcsSort<T, S extends Comparable<S>> {

    /**
     * Constructor.
     */
    public AcsSort() {
        super();
    }

    /**
     * Sorts the objects by their comparables; ties are ordered by a random order assigned to each distinct key.
     * @param parameters parameters that are to be sorted.
     * @return original objects in sorted order.
     * @exception NullPointerException thrown if the parameters list is <b>null</b>.
     */
    public List<T> sort(final List<AcsSortParameter<T, S>> parameters)
    {
        List<T> result;
        // With zero or one parameter there is nothing to order, so no random key order is built.
        if(parameters.size() < 2)
            result = getListFromParameterList(parameters);
        else {
            Map<String, Integer> order = getKeyOrderMap(parameters);
            List<AcsSortObject<T, AcsComparablePair<S, Integer>>> objects = getObjectList(order, parameters);
            // Collections.sort is stable, so items equal in both comparable and key order keep
            // their input order.
            Collections.sort(objects);
            result = getListFromObjectList(objects);
        }
        return result;
    }

    /**
     * Places keys found in parameters in a map while assigning unique shuffled integer values
     * to each key found.
     * @param parameters parameter objects to inspect.
     * @return a map holding keys information onto unique int IDs associated with each key.
     */
    private Map<String, Integer> getKeyOrderMap(final List<AcsSortParameter<T, S>> parameters)
    {
        // The set collapses duplicates, so all parameters sharing a key get the same order value.
        Set<String> distinctKeys = new HashSet<String>();
        for(AcsSortParameter<T, S> parameter : parameters)
            distinctKeys.add(parameter.getKey());
        int size = distinctKeys.size();
        int[] indexes = AcsRandomIntGeneratorUtils.getRandomArray(size);
        String[] keys = distinctKeys.toArray(new String[size]);
        // The keys are sorted so that each key's slot depends only on the key, not on HashSet
        // iteration order. The randomness comes only from indexes. With two or more distinct keys,
        // a null key throws NullPointerException here.
        Arrays.sort(keys);
        Map<String, Integer> keyOrderMap = new HashMap<String, Integer>();
        // For example, keys "b","a","b" give the sorted keys [a, b]. With indexes [1, 0], a maps
        // to 1 and b to 0, so items tied on their comparable are ordered b, b, a.
        for(int i = 0; i < size; i++)
            keyOrderMap.put(keys[i], Integer.valueOf(indexes[i]));
        return keyOrderMap;
    }

    /**
     * Wraps each of the object related to input parameters into {@link AcsSortObject} instance along with the
     * {@link AcsComparablePair} instances related to data handled by parameters full comparables (comparable item
     * information coupled with the key unique integer id). The grouping itself is based on original input parameters
     * objects order.
     * @param keyOrderMap map of keys onto their integer order.
     * @param parameters list of parameters to transform.
     * @return list of instances related one to one to input parameters list and holding required information to
     * process sorting via regular list sorting method without an additional sorting algorithm required.
     */
    private List<AcsSortObject<T, AcsComparablePair<S, Integer>>> getObjectList(final Map<String, Integer> keyOrderMap,
                                                                                final List<AcsSortParameter<T, S>> parameters)
    {
        int size = parameters.size();
        List<AcsSortObject<T, AcsComparablePair<S, Integer>>> objects = new ArrayList<AcsSortObject<T, AcsComparablePair<S, Integer>>>(size);
        for(AcsSortParameter<T, S> parameter : parameters) {
            String key = parameter.getKey();
            // Every key here was put in the map from this same list, so the order is never
            // missing.
            Integer order = keyOrderMap.get(key);
            AcsComparablePair<S, Integer> comparables = new AcsComparablePair<S, Integer>(parameter.getComparable(), order);
            objects.add(new AcsSortObject<T, AcsComparablePair<S, Integer>>(parameter.getObject(), comparables));
        }
        return objects;
    }

    /**
     * Transforms object list into original item list while purging the wrapper objects content.
     * @param objects wrapper objects list.
     * @return simple objects list
     * @see #getObjectList(java.util.Map, java.util.List) documentation.
     */
    private List<T> getListFromObjectList(final List<AcsSortObject<T, AcsComparablePair<S, Integer>>> objects)
    {
        List<T> result = new ArrayList<T>();
        for(AcsSortObject<T, AcsComparablePair<S, Integer>> object : objects)
            result.add(object.getObject());
        return result;
    }

    /**
     * Transforms parameter object list into simple T objects list.
     * @param objects wrapper objects list.
     * @return simple objects list
     */
    private List<T> getListFromParameterList(final List<AcsSortParameter<T, S>> objects)
    {
        List<T> result = new ArrayList<T>();
        for(AcsSortParameter<T, S> object : objects)
            result.add(object.getObject());
        return result;
    }
}
