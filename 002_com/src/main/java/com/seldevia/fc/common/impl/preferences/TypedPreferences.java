/*
 * Three structures are kept in step under the object's lock: definitions by name and by position,
 * an alias map, and stored string lists for only those preferences that left their defaults. Every
 * typed getter and setter funnels through readValue or setValue. These send the call through the
 * preference's handler while a per-thread set marks that handler as running, so its own calls
 * reach storage instead of recursing. ${...} references are expanded as values come out of
 * storage, with a visiting set catching cycles. Stored lists are replaced rather than edited, so a
 * list once handed out by valuesOf never changes.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.client.DfPreferenceException;
import com.seldevia.fc.client.DfTypedObjectException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.client.impl.typeddata.ValueIndexException;
import com.seldevia.fc.common.DfAttr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A set of named, typed preferences seen as a typed object: each preference is an attribute with
 * a data type, a default, and one value or, when repeating, a list of values. Values are held as
 * strings. A preference that was never loaded or set has its default values and counts as
 * defaulted. A string value may refer to another preference or to a system property as
 * "${name}", resolved each time the value is read, so "${dfc.data.dir}/export" follows
 * dfc.data.dir.
 * <p>
 * A preference can carry an attribute handler, through which every read and write of its values
 * goes. When the handler calls back into this object for the same preference, on the same thread,
 * it reaches the stored value itself; a read past the stored values then throws
 * ValueIndexException, which the handler may catch.
 * <p>
 * Observers hear of every change, with the name of the preference.
 */
public abstract class TypedPreferences implements IDfTypedObject
{
    /**
     * Description of one preference.
     */
    public static class PreferenceMetadata
    {
        private final String m_name;
        private final int m_index;
        private final int m_dataType;
        /**
         * Never null, holds at least one entry unless the preference is repeating, and is
         * unmodifiable, so valuesOf can hand it out as the list of a defaulted preference.
         */
        private final List<String> m_defaultValues;
        /**
         * String.valueOf of this value pads the shorter lists in
         * equalizeRepeatingAttributeLengths, so a null prototype pads with the text "null".
         */
        private final Object m_prototypeValue;
        private final IDfAttributeHandler m_handler;
        private final boolean m_repeating;
        private final boolean m_dynamic;
        private final boolean m_deprecated;
        private final String m_description;

        /**
         * A single-valued preference with a null default gets type STRING and defaults [""]; a
         * repeating one given new Integer[]{1, 2} gets type INTEGER and defaults ["1", "2"].
         */
        PreferenceMetadata(String name, int index, Object defaultValue, Object prototypeValue,
            IDfAttributeHandler handler, boolean repeating, boolean dynamic, boolean deprecated,
            String description)
        {
            m_name = name;
            m_index = index;
            m_dataType = dataTypeOf(defaultValue);
            List<String> defaults = toStrings(defaultValue);
            if (defaults == null)
            {
                defaults = new ArrayList<String>();
            }
            // Guarantees that getDefaultValue's get(0) has an element for every single-valued
            // preference, including one defined with a null or empty default.
            if (!repeating && defaults.isEmpty())
            {
                defaults.add("");
            }
            m_defaultValues = Collections.unmodifiableList(defaults);
            m_prototypeValue = prototypeValue;
            m_handler = handler;
            m_repeating = repeating;
            m_dynamic = dynamic;
            m_deprecated = deprecated;
            m_description = description;
        }

        public String getName()
        {
            return m_name;
        }

        /**
         * @return the default as stored: a String, or a String[] for a repeating preference
         */
        public Object getDefaultValue()
        {
            if (m_repeating)
            {
                // A new array on each call, so callers cannot alter the shared defaults through
                // it.
                return m_defaultValues.toArray(new String[m_defaultValues.size()]);
            }
            // For a single-valued preference defined with an array default, only the first element
            // counts here.
            return m_defaultValues.get(0);
        }

        /**
         * @return the value that stands for a missing element of a repeating preference
         */
        public Object getPrototypeValue()
        {
            return m_prototypeValue;
        }

        public String getDescription()
        {
            return m_description;
        }

        /**
         * @return true when a change takes effect without being persisted first
         */
        public boolean isDynamic()
        {
            return m_dynamic;
        }

        public boolean isDeprecated()
        {
            return m_deprecated;
        }

        public boolean isRepeating()
        {
            return m_repeating;
        }

        public int getDataType()
        {
            return m_dataType;
        }

        /**
         * An array default is judged by its element type; Double maps to DM_DOUBLE as well, and
         * any other type, such as Long, falls to DM_STRING.
         */
        private static int dataTypeOf(Object defaultValue)
        {
            Class<?> type = defaultValue == null ? String.class : defaultValue.getClass();
            if (type.isArray())
            {
                type = type.getComponentType();
            }
            if (type == Boolean.class || type == boolean.class)
            {
                return IDfAttr.DM_BOOLEAN;
            }
            if (type == Integer.class || type == int.class)
            {
                return IDfAttr.DM_INTEGER;
            }
            if (type == Double.class || type == double.class)
            {
                return IDfAttr.DM_DOUBLE;
            }
            return IDfAttr.DM_STRING;
        }
    }

    /**
     * Kept in definition order; m_preferenceList holds the same entries by position, and each
     * entry's m_index is its position in that list.
     */
    private final Map<String, PreferenceMetadata> m_preferences = new LinkedHashMap<String, PreferenceMetadata>();
    private final List<PreferenceMetadata> m_preferenceList = new ArrayList<PreferenceMetadata>();
    /**
     * Maps an alias to a real name, and is consulted only when the name itself is not a
     * preference, so a real name always wins over an alias of the same spelling.
     */
    private final Map<String, String> m_aliases = new HashMap<String, String>();

    /**
     * Values of the preferences that were loaded or set; a preference missing here is defaulted.
     */
    private final Map<String, List<String>> m_values = new HashMap<String, List<String>>();

    /**
     * Copy-on-write, so observers can be added while notifyObservers is iterating, without any
     * locking.
     */
    private final List<IPreferencesObserver> m_observers = new CopyOnWriteArrayList<IPreferencesObserver>();

    /**
     * Names of the preferences whose handler runs on the current thread.
     */
    private final ThreadLocal<Set<String>> m_inHandler = new ThreadLocal<Set<String>>()
    {
        @Override
        protected Set<String> initialValue()
        {
            // Each thread gets its own empty set, so a handler running on one thread never makes
            // another thread's calls bypass that handler.
            return new HashSet<String>();
        }
    };

    protected TypedPreferences()
    {
    }

    // ---------- Definition ----------

    /**
     * Defines a preference. Its data type follows the default: Boolean, Integer or, for anything
     * else, String; a repeating preference takes an array of defaults.
     *
     * @param dynamic true when a change takes effect without being persisted first
     */
    protected final synchronized void definePreference(String name, Object defaultValue, Object prototypeValue,
        IDfAttributeHandler handler, boolean repeating, boolean dynamic, boolean deprecated, String description)
    {
        // The index is the list size before adding, so preferences are numbered 0, 1, 2 in the
        // order they are defined.
        PreferenceMetadata metadata = new PreferenceMetadata(name, m_preferenceList.size(), defaultValue,
            prototypeValue, handler, repeating, dynamic, deprecated, description);
        m_preferences.put(name, metadata);
        m_preferenceList.add(metadata);
    }

    /**
     * Lets the preference also be read, loaded and set under another name.
     */
    protected final synchronized void defineAlias(String alias, String name)
    {
        // The target name is not checked; an alias to an undefined name simply finds nothing in
        // getPreference.
        m_aliases.put(alias, name);
    }

    /**
     * @return the description of a preference, found by its name or an alias
     * @throws DfException if there is no such preference
     */
    public PreferenceMetadata getPreference(String name) throws DfException
    {
        // Aliases are resolved here, so the real name and any of its aliases both succeed.
        PreferenceMetadata metadata = getPreference(name, true);
        if (metadata == null)
        {
            throw DfTypedObjectException.newBadAttrNameException(this, name);
        }
        return metadata;
    }

    /**
     * @param resolveAlias whether an alias also finds its preference
     * @return the description of the preference, or null if there is none
     */
    public synchronized PreferenceMetadata getPreference(String name, boolean resolveAlias)
    {
        PreferenceMetadata metadata = m_preferences.get(name);
        // With alias a for b, getPreference("a", true) returns b's metadata, while
        // getPreference("a", false) returns null.
        if (metadata == null && resolveAlias && m_aliases.containsKey(name))
        {
            metadata = m_preferences.get(m_aliases.get(name));
        }
        return metadata;
    }

    // ---------- Loading ----------

    /**
     * Loads the values of a set of properties. A name that is no preference is logged and
     * skipped. After the first read of a source, the observers hear of each loaded preference.
     */
    public void loadProperties(Properties properties, boolean firstReadAfterOpen)
    {
        List<String> loaded = new ArrayList<String>();
        // If a set holds both a name and its alias, both are loaded in hash order, the later one
        // overwrites the earlier, and observers hear that name twice.
        for (Map.Entry<Object, Object> entry : properties.entrySet())
        {
            String key = String.valueOf(entry.getKey());
            PreferenceMetadata metadata = getPreference(key, true);
            if (metadata == null)
            {
                DfLogger.warn(this, "DFC_PREFERENCE_UNKNOWN_NAME", new Object[] { key }, null);
                continue;
            }
            // Loaded under the key as given, and loadProperty resolves the alias again; the list
            // keeps the real name, so observers always hear the real name.
            loadProperty(key, entry.getValue());
            loaded.add(metadata.getName());
        }
        // Names whose value loadProperty refused and logged are in the list too, so observers are
        // told about them as well.
        if (!firstReadAfterOpen)
        {
            for (String name : loaded)
            {
                notifyObservers(name);
            }
        }
    }

    /**
     * Loads the value of one preference: a String, an array or a collection of values, or any
     * object whose string form is the value. A value equal to the default, or null, makes the
     * preference defaulted again. A value that the handler refuses is logged, and the preference
     * keeps its previous value.
     *
     * @throws NoSuchAttributeException if there is no such preference
     */
    public void loadProperty(String name, Object value)
    {
        // Never calls observers itself; loadProperties does that afterwards.
        PreferenceMetadata metadata = getPreference(name, true);
        if (metadata == null)
        {
            throw new NoSuchAttributeException(name);
        }
        // "a" gives ["a"], new String[]{"x", "y"} gives ["x", "y"], and null gives null, which
        // makes the preference defaulted below.
        List<String> values = toStrings(value);
        if (values != null && !metadata.isRepeating())
        {
            // A single-valued preference keeps only the first element, and an empty array becomes
            // [""], matching the default shape built by PreferenceMetadata.
            values = values.isEmpty() ? Arrays.asList("") : values.subList(0, 1);
        }
        synchronized (this)
        {
            // Compared after that trimming, so loading an empty array into a single-valued
            // preference whose default is "" makes it defaulted again; the removal bypasses the
            // handler.
            if (values == null || values.equals(metadata.m_defaultValues))
            {
                m_values.remove(metadata.getName());
                return;
            }
            // An empty list is put first so each writeValue, through storeValue, appends at index
            // i, which equals the size; without it the writes would overwrite the old values and
            // keep any longer tail. Handlers run here while the object's lock is held.
            List<String> previous = m_values.put(metadata.getName(), new ArrayList<String>());
            try
            {
                for (int i = 0; i < values.size(); i++)
                {
                    writeValue(metadata, i, values.get(i));
                }
            }
            catch (DfException | IllegalArgumentException e)
            {
                // Puts back exactly what was there before, the previous list or the defaulted
                // state, and discards the values written before the failure.
                if (previous == null)
                {
                    m_values.remove(metadata.getName());
                }
                else
                {
                    m_values.put(metadata.getName(), previous);
                }
                DfLogger.warn(this, "DFC_PREFERENCE_BAD_VALUE", new Object[] { name, value }, e);
            }
        }
    }

    /**
     * @return true when the preference has its default values, because it was never loaded or set
     *         or was given its default
     */
    public synchronized boolean isDefaulted(String name)
    {
        PreferenceMetadata metadata = getPreference(name, true);
        // An unknown name counts as defaulted instead of raising an error.
        return metadata == null || !m_values.containsKey(metadata.getName());
    }

    /**
     * Brings the repeating preferences of a set that belong together (for example host and port of
     * each connection broker) to the same number of values, filling the shorter ones with their
     * prototype value.
     */
    protected final synchronized void equalizeRepeatingAttributeLengths(String[] names)
    {
        // With host values [a, b, c] and port values [1489], max is 3 and the ports become [1489,
        // p, p], where p is String.valueOf of the port preference's prototype.
        int max = getMaxValueCountInternal(names);
        for (String name : names)
        {
            PreferenceMetadata metadata = getPreference(name, true);
            if (metadata == null || valuesOf(metadata).size() >= max)
            {
                continue;
            }
            List<String> values = new ArrayList<String>(valuesOf(metadata));
            String prototype = String.valueOf(metadata.getPrototypeValue());
            while (values.size() < max)
            {
                values.add(prototype);
            }
            // Stored directly, so handlers and observers are bypassed, and a preference that was
            // defaulted is no longer defaulted after padding.
            m_values.put(metadata.getName(), values);
        }
    }

    /**
     * @return the largest number of values among the given preferences
     */
    protected final int getMaxValueCount(String[] names) throws DfException
    {
        for (String name : names)
        {
            // Called only so an unknown name throws before counting, because the internal count
            // silently skips unknown names.
            getPreference(name);
        }
        return getMaxValueCountInternal(names);
    }

    private synchronized int getMaxValueCountInternal(String[] names)
    {
        // Starting at 0, an empty array or only unknown names give 0.
        int max = 0;
        for (String name : names)
        {
            PreferenceMetadata metadata = getPreference(name, true);
            if (metadata != null)
            {
                max = Math.max(max, valuesOf(metadata).size());
            }
        }
        return max;
    }

    // ---------- Observers ----------

    public void addObserver(IPreferencesObserver observer)
    {
        m_observers.add(observer);
    }

    /**
     * @param name the changed preference, or null when any may have changed
     */
    public void notifyObservers(String name)
    {
        // Runs on the caller's thread; an observer that throws stops later observers from hearing
        // this change, and the exception reaches the caller.
        for (IPreferencesObserver observer : m_observers)
        {
            observer.update(this, name);
        }
    }

    // ---------- Unchecked access for subclasses ----------

    protected final String getStringUnchecked(String name)
    {
        // The DfException is turned into a runtime exception by
        // DfRuntimeException.convertToRuntimeException, so subclasses can read without declaring
        // throws.
        try
        {
            return getString(name);
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    protected final boolean getBooleanUnchecked(String name)
    {
        return DfUtil.toBoolean(getStringUnchecked(name));
    }

    protected final int getIntUnchecked(String name)
    {
        return DfUtil.toInt(getStringUnchecked(name));
    }

    protected final long getLongUnchecked(String name)
    {
        // Uses toLong below, where text that is not a whole number gives 0.
        return toLong(getStringUnchecked(name));
    }

    protected final String getRepeatingStringUnchecked(String name, int index)
    {
        try
        {
            return getRepeatingString(name, index);
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    protected final int getValueCountUnchecked(String name)
    {
        try
        {
            return getValueCount(name);
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    protected final void setStringUnchecked(String name, String value)
    {
        try
        {
            setString(name, value);
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    protected final void setBooleanUnchecked(String name, boolean value)
    {
        // Stored as the text "true" or "false", and passes through the handler and observers like
        // any setString.
        setStringUnchecked(name, String.valueOf(value));
    }

    protected final void setIntUnchecked(String name, int value)
    {
        setStringUnchecked(name, String.valueOf(value));
    }

    // ---------- Value access ----------

    /**
     * Reads one value, through the handler of the preference unless that handler itself is
     * asking.
     */
    private String readValue(String name, int index) throws DfException
    {
        PreferenceMetadata metadata = getPreference(name);
        Set<String> inHandler = m_inHandler.get();
        // A handler calling back for its own preference on this thread lands here and reads
        // storage, so getString inside a handler does not recurse into that handler.
        if (inHandler.contains(metadata.getName()))
        {
            // Outside the try, so a ValueIndexException raised here reaches the handler
            // unconverted, and the handler may catch it.
            return getStoredValue(metadata, index);
        }
        try
        {
            if (metadata.m_handler == null)
            {
                return getStoredValue(metadata, index);
            }
            // The name is marked before the call and cleared in finally, so a handler exception
            // cannot leave later reads on this thread bypassing the handler.
            inHandler.add(metadata.getName());
            try
            {
                return metadata.m_handler.get(this, metadata.getName(), index);
            }
            finally
            {
                inHandler.remove(metadata.getName());
            }
        }
        catch (ValueIndexException e)
        {
            // A ValueIndexException from storage, or one the handler let through, becomes the
            // typed object's bad-index DfException for outside callers.
            throw DfTypedObjectException.newBadAttrIndexException(this, e);
        }
    }

    /**
     * Sets one value, through the handler of the preference unless that handler itself is asking,
     * and tells the observers.
     */
    private void setValue(String name, int index, String value) throws DfException
    {
        PreferenceMetadata metadata = getPreference(name);
        // Decided before writing: a set made by a handler for its own preference does not notify,
        // because the outer setValue notifies once the handler returns; if writeValue throws,
        // nobody is notified.
        boolean outermost = !m_inHandler.get().contains(metadata.getName());
        writeValue(metadata, index, value);
        if (outermost)
        {
            notifyObservers(metadata.getName());
        }
    }

    private void writeValue(PreferenceMetadata metadata, int index, String value) throws DfException
    {
        Set<String> inHandler = m_inHandler.get();
        if (inHandler.contains(metadata.getName()))
        {
            // As in readValue, a ValueIndexException from storeValue reaches the handler here
            // without conversion.
            storeValue(metadata, index, value);
            return;
        }
        try
        {
            if (metadata.m_handler == null)
            {
                storeValue(metadata, index, value);
                return;
            }
            inHandler.add(metadata.getName());
            try
            {
                metadata.m_handler.set(this, metadata.getName(), index, value);
            }
            finally
            {
                inHandler.remove(metadata.getName());
            }
        }
        catch (ValueIndexException e)
        {
            throw DfTypedObjectException.newBadAttrIndexException(this, e);
        }
    }

    /**
     * @throws ValueIndexException if the index is past the values
     */
    private String getStoredValue(PreferenceMetadata metadata, int index) throws DfException
    {
        String value;
        // Only the lookup holds the lock here, and reference resolution follows after it is
        // released.
        synchronized (this)
        {
            List<String> values = valuesOf(metadata);
            if (index < 0 || index >= values.size())
            {
                // The third argument is the last valid index: with two values, index 2 reports 1,
                // and an empty list reports -1.
                throw new ValueIndexException(metadata.getName(), index, values.size() - 1);
            }
            value = values.get(index);
        }
        // A new visiting set for each read, so cycle detection always starts afresh.
        return resolveReferences(metadata.getName(), value, new HashSet<String>());
    }

    /**
     * Sets the value at an index; the index just past the values appends one.
     *
     * @throws ValueIndexException if the index is further out
     */
    private synchronized void storeValue(PreferenceMetadata metadata, int index, String value)
    {
        // Works on a copy and puts it back, so neither a list handed out earlier by valuesOf nor
        // the shared defaults is ever changed.
        List<String> values = new ArrayList<String>(valuesOf(metadata));
        // A single-valued preference accepts only index 0; a repeating one with two values accepts
        // 0 to 2, where 2 appends, and rejects 3. Unlike loadProperty, storing a value equal to
        // the default still leaves the preference not defaulted.
        if (index < 0 || index > values.size() || (!metadata.isRepeating() && index > 0))
        {
            throw new ValueIndexException(metadata.getName(), index, values.size() - 1);
        }
        if (index == values.size())
        {
            values.add(value);
        }
        else
        {
            values.set(index, value);
        }
        m_values.put(metadata.getName(), values);
    }

    private synchronized void storeValues(PreferenceMetadata metadata, List<String> values)
    {
        // Takes the list as given, and every caller passes a fresh copy; handlers are not
        // involved.
        m_values.put(metadata.getName(), values);
    }

    private synchronized List<String> valuesOf(PreferenceMetadata metadata)
    {
        // Returns the stored list itself or the unmodifiable defaults, not a copy, so callers that
        // edit the list copy it first, as storeValue and insertString do.
        List<String> values = m_values.get(metadata.getName());
        return values != null ? values : metadata.m_defaultValues;
    }

    /**
     * Replaces each "${name}" by the value of that preference or else of that system property.
     */
    private String resolveReferences(String name, String value, Set<String> visiting) throws DfException
    {
        // Values without "${" come back as they are, without touching the visiting set.
        if (value == null || value.indexOf("${") < 0)
        {
            return value;
        }
        // The name stays marked while its value is expanded, so a chain where a refers to b and b
        // refers back to a is caught on reaching a again.
        visiting.add(name);
        StringBuilder result = new StringBuilder();
        int position = 0;
        int start;
        // With dfc.data.dir set to /var/dfc, "${dfc.data.dir}/export" gives start 0 and end 14, so
        // the reference is dfc.data.dir, and the tail /export is appended after the loop, giving
        // /var/dfc/export.
        while ((start = value.indexOf("${", position)) >= 0)
        {
            // A "${" without a later "}" is a syntax error, while a "}" with no "${" before it is
            // kept as plain text.
            int end = value.indexOf('}', start);
            if (end < 0)
            {
                throw DfPreferenceException.newBadSyntaxException(this, name);
            }
            String reference = value.substring(start + 2, end);
            String replacement;
            // Preference names, aliases included, take precedence over system properties of the
            // same name.
            PreferenceMetadata referenced = getPreference(reference, true);
            if (referenced != null)
            {
                if (visiting.contains(referenced.getName()))
                {
                    throw DfPreferenceException.newCircularReferenceException(this, name, reference);
                }
                List<String> values = valuesOf(referenced);
                // Only the first value of a repeating preference is used, and an empty list gives
                // ""; the value is expanded recursively with the same visiting set and is read
                // past the referenced preference's handler.
                replacement = resolveReferences(referenced.getName(), values.isEmpty() ? "" : values.get(0), visiting);
            }
            else
            {
                // An unset system property is an error, not an empty replacement.
                replacement = System.getProperty(reference);
                if (replacement == null)
                {
                    throw DfPreferenceException.newUnknownReferenceException(this, name, reference);
                }
            }
            // Copies the literal text between the previous reference and this one, then the
            // replacement.
            result.append(value, position, start).append(replacement);
            position = end + 1;
        }
        result.append(value.substring(position));
        // Unmarked after a successful expansion, so a value such as ${a}/${a} that refers to the
        // same preference twice is not mistaken for a cycle.
        visiting.remove(name);
        return result.toString();
    }

    /**
     * @return the string forms of a value, one per element of an array or collection; null for
     *         null
     */
    private static List<String> toStrings(Object value)
    {
        if (value == null)
        {
            return null;
        }
        List<String> result = new ArrayList<String>();
        if (value instanceof Object[])
        {
            for (Object element : (Object[]) value)
            {
                // Null elements become "", so new String[]{"a", null} gives ["a", ""].
                result.add(element == null ? "" : String.valueOf(element));
            }
        }
        else if (value instanceof Collection)
        {
            for (Object element : (Collection<?>) value)
            {
                result.add(element == null ? "" : String.valueOf(element));
            }
        }
        else
        {
            // Anything else becomes a single element through String.valueOf, so Boolean.TRUE gives
            // ["true"].
            result.add(String.valueOf(value));
        }
        return result;
    }

    private static long toLong(String value)
    {
        try
        {
            // Surrounding spaces are trimmed, so " 42 " gives 42, while "4.2" or "" gives 0.
            return Long.parseLong(value.trim());
        }
        catch (NumberFormatException e)
        {
            return 0L;
        }
    }

    private static String toString(IDfValue value)
    {
        // A null value counts as the empty string, for both finding and setting.
        return value == null ? "" : value.asString();
    }

    // ---------- IDfTypedObject: description ----------

    /**
     * Preferences belong to no session.
     */
    public IDfSession getSession()
    {
        return null;
    }

    public IDfSession getOriginalSession()
    {
        return null;
    }

    public IDfSession getObjectSession()
    {
        return null;
    }

    public IDfSessionManager getSessionManager()
    {
        return null;
    }

    /**
     * Preferences belong to no session, so the session manager is not kept.
     */
    public void setSessionManager(IDfSessionManager sessionManager) throws DfException
    {
    }

    public IDfId getObjectId() throws DfException
    {
        // Preferences have no object id, so the null id is returned.
        return DfId.DF_NULLID;
    }

    public synchronized Enumeration enumAttrs() throws DfException
    {
        // A snapshot built under the lock in definition order; preferences defined later do not
        // appear in an enumeration already returned.
        List<IDfAttr> attrs = new ArrayList<IDfAttr>();
        for (PreferenceMetadata metadata : m_preferenceList)
        {
            attrs.add(toAttr(metadata));
        }
        return Collections.enumeration(attrs);
    }

    public synchronized int getAttrCount() throws DfException
    {
        return m_preferenceList.size();
    }

    public synchronized IDfAttr getAttr(int index) throws DfException
    {
        // An index out of range is reported with the bad-name exception, carrying the index as
        // text.
        if (index < 0 || index >= m_preferenceList.size())
        {
            throw DfTypedObjectException.newBadAttrNameException(this, Integer.toString(index));
        }
        return toAttr(m_preferenceList.get(index));
    }

    private static IDfAttr toAttr(PreferenceMetadata metadata)
    {
        return new DfAttr(metadata.m_index, metadata.getName(), metadata.isRepeating(), metadata.getDataType(), -1);
    }

    /**
     * @return the position of the preference, or -1 if there is none
     */
    public int findAttrIndex(String name) throws DfException
    {
        PreferenceMetadata metadata = getPreference(name, true);
        // An alias gives the index of the preference it stands for.
        return metadata == null ? -1 : metadata.m_index;
    }

    public boolean hasAttr(String name) throws DfException
    {
        return getPreference(name, true) != null;
    }

    public int getAttrDataType(String name) throws DfException
    {
        return getPreference(name).getDataType();
    }

    public boolean isAttrRepeating(String name) throws DfException
    {
        return getPreference(name).isRepeating();
    }

    public int getValueCount(String name) throws DfException
    {
        // A defaulted preference counts its default list: 1 for a single-valued preference, and
        // the number of defaults, possibly 0, for a repeating one. An unknown name throws.
        return valuesOf(getPreference(name)).size();
    }

    /**
     * @return one "name=value" line per value, with "name[i]=value" for repeating preferences;
     *         password values are masked
     */
    public String dump() throws DfException
    {
        StringBuilder result = new StringBuilder();
        List<PreferenceMetadata> preferences;
        synchronized (this)
        {
            // The list is copied under the lock and the values are read after it is released,
            // because readValue may run handlers and resolve references. A repeating preference
            // with values a and b writes name[0]=a and name[1]=b.
            preferences = new ArrayList<PreferenceMetadata>(m_preferenceList);
        }
        for (PreferenceMetadata metadata : preferences)
        {
            int count = getValueCount(metadata.getName());
            for (int i = 0; i < count; i++)
            {
                result.append(metadata.getName());
                if (metadata.isRepeating())
                {
                    result.append('[').append(i).append(']');
                }
                // Password values are not written out in clear text.
                result.append('=').append(PreferencesManager.isPasswordAttribute(metadata.getName())
                    ? "********" : readValue(metadata.getName(), i)).append('\n');
            }
        }
        return result.toString();
    }

    // ---------- IDfTypedObject: reading ----------

    public String getString(String name) throws DfException
    {
        // An empty repeating preference gives "" instead of an index error.
        return getValueCount(name) == 0 ? "" : readValue(name, 0);
    }

    public boolean getBoolean(String name) throws DfException
    {
        return DfUtil.toBoolean(getString(name));
    }

    public int getInt(String name) throws DfException
    {
        return DfUtil.toInt(getString(name));
    }

    public long getLong(String name) throws DfException
    {
        return toLong(getString(name));
    }

    public double getDouble(String name) throws DfException
    {
        return DfUtil.toDouble(getString(name));
    }

    public IDfId getId(String name) throws DfException
    {
        return DfUtil.toId(getString(name));
    }

    public IDfTime getTime(String name) throws DfException
    {
        return DfUtil.toTime(getString(name));
    }

    public IDfValue getValue(String name) throws DfException
    {
        // Built from the first value's text and the preference's declared data type.
        return new DfValue(getString(name), getAttrDataType(name));
    }

    public IDfValue getValueAt(int index) throws DfException
    {
        // The position is turned into a name first, so a bad index fails in getAttr.
        return getValue(getAttr(index).getName());
    }

    public String getRepeatingString(String name, int index) throws DfException
    {
        // Goes straight to readValue, so an index past the values throws the bad-index
        // DfException.
        return readValue(name, index);
    }

    public boolean getRepeatingBoolean(String name, int index) throws DfException
    {
        return DfUtil.toBoolean(readValue(name, index));
    }

    public int getRepeatingInt(String name, int index) throws DfException
    {
        return DfUtil.toInt(readValue(name, index));
    }

    public long getRepeatingLong(String name, int index) throws DfException
    {
        return toLong(readValue(name, index));
    }

    public double getRepeatingDouble(String name, int index) throws DfException
    {
        return DfUtil.toDouble(readValue(name, index));
    }

    public IDfId getRepeatingId(String name, int index) throws DfException
    {
        return DfUtil.toId(readValue(name, index));
    }

    public IDfTime getRepeatingTime(String name, int index) throws DfException
    {
        return DfUtil.toTime(readValue(name, index));
    }

    public IDfValue getRepeatingValue(String name, int index) throws DfException
    {
        return new DfValue(readValue(name, index), getAttrDataType(name));
    }

    public String getAllRepeatingStrings(String name, String separator) throws DfException
    {
        StringBuilder result = new StringBuilder();
        // The count is read once and each value separately: [a, b, c] with ", " gives "a, b, c",
        // and no values give "".
        int count = getValueCount(name);
        for (int i = 0; i < count; i++)
        {
            if (i > 0)
            {
                result.append(separator);
            }
            result.append(readValue(name, i));
        }
        return result.toString();
    }

    public boolean isNull(String name) throws DfException
    {
        // A repeating preference with no values counts as null, as does one whose first value is
        // ""; later values of a repeating preference are not checked.
        return getValueCount(name) == 0 || getString(name).length() == 0;
    }

    // ---------- IDfTypedObject: finding ----------

    public int findString(String name, String value) throws DfException
    {
        int count = getValueCount(name);
        for (int i = 0; i < count; i++)
        {
            // Exact, case-sensitive comparison of the resolved text; the first match wins.
            if (readValue(name, i).equals(value))
            {
                return i;
            }
        }
        return -1;
    }

    public int findBoolean(String name, boolean value) throws DfException
    {
        int count = getValueCount(name);
        for (int i = 0; i < count; i++)
        {
            if (getRepeatingBoolean(name, i) == value)
            {
                return i;
            }
        }
        return -1;
    }

    public int findInt(String name, int value) throws DfException
    {
        int count = getValueCount(name);
        for (int i = 0; i < count; i++)
        {
            if (getRepeatingInt(name, i) == value)
            {
                return i;
            }
        }
        return -1;
    }

    public int findDouble(String name, double value) throws DfException
    {
        int count = getValueCount(name);
        for (int i = 0; i < count; i++)
        {
            // Plain == on doubles, so a stored "0.30000000000000004" is not found for 0.3.
            if (getRepeatingDouble(name, i) == value)
            {
                return i;
            }
        }
        return -1;
    }

    public int findId(String name, IDfId value) throws DfException
    {
        // Searches by string form, and a null id searches for "".
        return findString(name, value == null ? "" : value.toString());
    }

    public int findTime(String name, IDfTime value) throws DfException
    {
        return findString(name, value == null ? "" : value.toString());
    }

    public int findValue(String name, IDfValue value) throws DfException
    {
        return findString(name, toString(value));
    }

    // ---------- IDfTypedObject: writing ----------

    public void setString(String name, String value) throws DfException
    {
        // Always index 0: on a repeating preference this replaces the first value and keeps the
        // rest, or appends when there are none.
        setValue(name, 0, value);
    }

    public void setBoolean(String name, boolean value) throws DfException
    {
        setValue(name, 0, String.valueOf(value));
    }

    public void setInt(String name, int value) throws DfException
    {
        setValue(name, 0, String.valueOf(value));
    }

    public void setDouble(String name, double value) throws DfException
    {
        // Stored the way Java prints a double, so 1 becomes "1.0".
        setValue(name, 0, String.valueOf(value));
    }

    public void setId(String name, IDfId value) throws DfException
    {
        setValue(name, 0, value == null ? "" : value.toString());
    }

    public void setTime(String name, IDfTime value) throws DfException
    {
        setValue(name, 0, value == null ? "" : value.toString());
    }

    public void setValue(String name, IDfValue value) throws DfException
    {
        setValue(name, 0, toString(value));
    }

    public void setRepeatingString(String name, int index, String value) throws DfException
    {
        setValue(name, index, value);
    }

    public void setRepeatingBoolean(String name, int index, boolean value) throws DfException
    {
        setValue(name, index, String.valueOf(value));
    }

    public void setRepeatingInt(String name, int index, int value) throws DfException
    {
        setValue(name, index, String.valueOf(value));
    }

    public void setRepeatingDouble(String name, int index, double value) throws DfException
    {
        setValue(name, index, String.valueOf(value));
    }

    public void setRepeatingId(String name, int index, IDfId value) throws DfException
    {
        setValue(name, index, value == null ? "" : value.toString());
    }

    public void setRepeatingTime(String name, int index, IDfTime value) throws DfException
    {
        setValue(name, index, value == null ? "" : value.toString());
    }

    public void setRepeatingValue(String name, int index, IDfValue value) throws DfException
    {
        setValue(name, index, toString(value));
    }

    public void appendString(String name, String value) throws DfException
    {
        // Appends at the current count; on a single-valued preference holding its one value, the
        // index is 1, so the append fails with the bad-index exception.
        setValue(name, getValueCount(name), value);
    }

    public void appendBoolean(String name, boolean value) throws DfException
    {
        appendString(name, String.valueOf(value));
    }

    public void appendInt(String name, int value) throws DfException
    {
        appendString(name, String.valueOf(value));
    }

    public void appendDouble(String name, double value) throws DfException
    {
        appendString(name, String.valueOf(value));
    }

    public void appendId(String name, IDfId value) throws DfException
    {
        appendString(name, value == null ? "" : value.toString());
    }

    public void appendTime(String name, IDfTime value) throws DfException
    {
        appendString(name, value == null ? "" : value.toString());
    }

    public void appendValue(String name, IDfValue value) throws DfException
    {
        appendString(name, toString(value));
    }

    /**
     * Inserts a value before the index; the values from there on move up by one, and each goes
     * through the handler again at its new index.
     */
    public void insertString(String name, int index, String value) throws DfException
    {
        PreferenceMetadata metadata = getPreference(name);
        // A copy, so the stored list stays unchanged until the writes below replace it step by
        // step.
        List<String> values = new ArrayList<String>(valuesOf(metadata));
        if (index < 0 || index > values.size())
        {
            throw DfTypedObjectException.newBadAttrIndexException(this, name, index);
        }
        values.add(index, value);
        // Inserting x at 1 into [a, b] gives [a, x, b]: index 1 is rewritten as x and index 2
        // appends b, while a is never written again.
        for (int i = index; i < values.size(); i++)
        {
            writeValue(metadata, i, values.get(i));
        }
        // One notification for the whole insert, because writeValue itself never notifies.
        notifyObservers(metadata.getName());
    }

    public void insertBoolean(String name, int index, boolean value) throws DfException
    {
        insertString(name, index, String.valueOf(value));
    }

    public void insertInt(String name, int index, int value) throws DfException
    {
        insertString(name, index, String.valueOf(value));
    }

    public void insertDouble(String name, int index, double value) throws DfException
    {
        insertString(name, index, String.valueOf(value));
    }

    public void insertId(String name, int index, IDfId value) throws DfException
    {
        insertString(name, index, value == null ? "" : value.toString());
    }

    public void insertTime(String name, int index, IDfTime value) throws DfException
    {
        insertString(name, index, value == null ? "" : value.toString());
    }

    public void insertValue(String name, int index, IDfValue value) throws DfException
    {
        insertString(name, index, toString(value));
    }

    public void remove(String name, int index) throws DfException
    {
        PreferenceMetadata metadata = getPreference(name);
        List<String> values = new ArrayList<String>(valuesOf(metadata));
        if (index < 0 || index >= values.size())
        {
            throw DfTypedObjectException.newBadAttrIndexException(this, name, index);
        }
        // Removed without going through the handler; the later values move down one index without
        // being written again.
        values.remove(index);
        storeValues(metadata, values);
        notifyObservers(metadata.getName());
    }

    public void removeAll(String name) throws DfException
    {
        truncate(name, 0);
    }

    /**
     * Keeps the values before the index and drops the rest.
     */
    public void truncate(String name, int index) throws DfException
    {
        PreferenceMetadata metadata = getPreference(name);
        List<String> values = new ArrayList<String>(valuesOf(metadata));
        if (index < 0)
        {
            throw DfTypedObjectException.newBadAttrIndexException(this, name, index);
        }
        // An index at or past the count changes nothing and notifies nobody; otherwise, truncate
        // at 1 on [a, b, c] stores [a], even when that equals the defaults.
        if (index < values.size())
        {
            storeValues(metadata, new ArrayList<String>(values.subList(0, index)));
            notifyObservers(metadata.getName());
        }
    }

    /**
     * Leaves a repeating preference without values and a single-valued one empty.
     */
    public void setNull(String name) throws DfException
    {
        PreferenceMetadata metadata = getPreference(name);
        // A repeating preference loses every value through truncate, which bypasses the handler; a
        // single-valued one is set to "" through setString, so its handler and observers both see
        // the change.
        if (metadata.isRepeating())
        {
            removeAll(name);
        }
        else
        {
            setString(name, "");
        }
    }
}
