/*
 * Keeps a tree of named registry keys, each holding string entries and child keys in one sorted,
 * synchronized map, and wraps every method except toString in tracing calls. A key is built with a
 * name and a parent, and addSubkey creates children that point back to their creator.
 * getFullKeyName walks those parent links upward to form backslash-joined paths, which
 * getRootSubkeyName and parseFullName then cut apart again. Entries and subkeys share one name
 * space and are told apart only by the type of the stored value, which is how subkeys and entries
 * both list names through components. Every traced method keeps the same order: a before call, the
 * body, then an after-returning call, or on failure an after-throwing call followed by a rethrow.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfRegistryKey {

	/**
	 * getFullKeyName, getRootSubkeyName and parseFullName use a literal backslash rather than this
	 * constant, so changing the constant alone does not change how names are joined or split.
	 */
	public static final char KEY_DELIMITER = '\\';
	/**
	 * toString writes literal bracket characters around the section name rather than reading these
	 * two constants.
	 */
	public static final char SECTION_START = '[';
	public static final char SECTION_END = ']';
	/**
	 * Maps each name either to a String value (an entry) or to a child DfRegistryKey (a subkey),
	 * so one name can never be both at once.
	 */
	private Map m_keyData;
	private String m_keyName;
	/**
	 * Null marks a root key, and it is what stops the upward recursion in getFullKeyName.
	 */
	private DfRegistryKey m_parent;

	/**
	 * Pass a null parent to create a root key. Children should normally be made through addSubkey
	 * so that the parent link and the map entry agree.
	 */
	public DfRegistryKey(String name, DfRegistryKey parent) {
		// Built lazily and at most once per call, then shared by the before, after-returning and
		// after-throwing hooks, so no JoinPoint is created when tracing is off.
		JoinPoint joinPoint = null;
		try {
			// The guard is checked again at each hook, so whichever hook runs first builds the
			// JoinPoint and any later hook reuses it.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpConstructor, this, this, name, parent);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// TreeMap keeps names in ascending String order, which is the order subkeys and
			// entries return them in. With natural ordering it throws NullPointerException for a
			// null name.
			m_keyData = Collections.synchronizedMap(new TreeMap());
			m_keyName = name;
			m_parent = parent;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpConstructor, this, this, name, parent);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpConstructor, this, this, name, parent);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			// Rethrows the same exception after tracing it, so the caller sees the failure
			// unchanged.
			throw exception;
		}
	}

	public void addSubkey(String name) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpAddSubkey, this, this, name);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// put replaces whatever the name held before, so re-adding an existing subkey discards
			// its whole subtree, and a same-named entry is overwritten.
			m_keyData.put(name, new DfRegistryKey(name, this));
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpAddSubkey, this, this, name);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpAddSubkey, this, this, name);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public DfRegistryKey getSubkey(String name) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetSubkey, this, this, name);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Looks up any value under the name, entry or subkey alike.
			Object value = m_keyData.get(name);
			DfRegistryKey result;
			// A missing name gives null. A name that holds a String entry fails the cast below
			// with ClassCastException instead of returning null.
			if (value == null)
				result = null;
			else
				result = (DfRegistryKey) value;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetSubkey, this, this, name);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetSubkey, this, this, name);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public DfRegistryKey getParent() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetParent, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			DfRegistryKey parent = m_parent;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetParent, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parent, joinPoint);
			}
			return parent;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetParent, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public void addEntry(String name, String value) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpAddEntry, this, this, name, value);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Overwrites an existing entry, and also replaces a subkey of the same name, detaching
			// that child and its subtree from this key.
			m_keyData.put(name, value);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpAddEntry, this, this, name, value);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpAddEntry, this, this, name, value);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public String getEntry(String name) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetEntry, this, this, name);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			Object value = m_keyData.get(name);
			String entry;
			// The instanceof test returns null both for a missing name and for a name that holds a
			// subkey. Because TreeMap accepts null values, an entry stored as null also reads back
			// as null.
			if (!(value instanceof String))
				entry = null;
			else
				entry = (String) value;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetEntry, this, this, name);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, joinPoint);
			}
			return entry;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetEntry, this, this, name);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public boolean containsEntry(String name) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpContainsEntry, this, this, name);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Tests the name only, so this is true for subkeys and for null-valued entries, not
			// just for string entries.
			boolean result = m_keyData.containsKey(name);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The after-returning hook takes an Object, so the primitive result is boxed
				// before being passed.
				Object boxed = Conversions.booleanObject(result);
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpContainsEntry, this, this, name);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
			}
			return result;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpContainsEntry, this, this, name);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public String[] subkeys() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpSubkeys, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Filters the shared map by value type and returns sorted names, or null rather than
			// an empty array when there are no subkeys.
			String result[] = components(com.seldevia.registry.DfRegistryKey.class);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpSubkeys, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpSubkeys, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public String[] entries() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpEntries, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Uses the same filter with String, so null-valued entries and subkeys are both left
			// out.
			String result[] = components(java.lang.String.class);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpEntries, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpEntries, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	// Names of all values in this key that are instances of the given class, or null if none
	private String[] components(Class clazz) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpComponents, this, this, clazz);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			ArrayList arraylist = new ArrayList();
			// A synchronized map's own lock must be held while iterating its views, so that other
			// threads' put and remove calls cannot run mid-iteration.
			synchronized (m_keyData) {
				Iterator iterator = m_keyData.keySet().iterator();
				do {
					if (!iterator.hasNext())
						break;
					String name = (String) iterator.next();
					// isInstance is false for a null value, so a name stored with a null value is
					// never listed.
					if (clazz.isInstance(m_keyData.get(name)))
						arraylist.add(name);
				} while (true);
			}
			int size = arraylist.size();
			String result[];
			// Callers get null instead of an empty array when nothing matches, so they must check
			// for null, as toString does.
			if (size == 0) {
				result = null;
			} else {
				result = new String[size];
				for (int j = 0; j < size; j++)
					result[j] = (String) arraylist.get(j);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpComponents, this, this, clazz);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpComponents, this, this, clazz);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public String toString() {
		// Has no tracing hooks of its own, though the calls to getFullKeyName and entries are
		// still traced. For a child "A" under root "ROOT" holding x=1, the output is "[ROOT\A]",
		// then "x=1", each followed by the line separator. Subkeys are not printed.
		StringBuffer sb = new StringBuffer();
		String key_name = getFullKeyName();
		sb.append('[');
		sb.append(key_name);
		sb.append(']');
		sb.append(DfSystem.LINE_SEPARATOR);
		String entries[] = entries();
		// With no string entries, only the bracketed header line is returned.
		if (entries == null)
			return sb.toString();
		for (int i = 0; i < entries.length; i++) {
			sb.append(entries[i]);
			sb.append('=');
			// Each value is read again by name after entries() has released the lock, and
			// StringBuffer appends the text "null" for a null value.
			sb.append((String) m_keyData.get(entries[i]));
			sb.append(DfSystem.LINE_SEPARATOR);
		}

		return sb.toString();
	}

	public String getName() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetName, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String result = m_keyName;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetName, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetName, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public String getFullKeyName() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetFullKeyName, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			StringBuffer name = new StringBuffer();
			// Recurses once per ancestor. Each level is traced separately, and the recursion ends
			// at the root, whose parent is null.
			if (m_parent != null) {
				name.append(m_parent.getFullKeyName());
				// For a root "ROOT" with child "A" and grandchild "B", the grandchild's name
				// builds up as "ROOT", then "ROOT\A", then "ROOT\A\B".
				name.append('\\');
			}
			name.append(getName());
			String result = name.toString();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetFullKeyName, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetFullKeyName, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public String getRootSubkeyName() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetRootSubkeyName, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String fullName = getFullKeyName();
			// Drops everything up to and including the first backslash. "ROOT\A\B" gives "A\B",
			// and a root key with no backslash gives the empty string. A backslash inside a key's
			// own name is also treated as a separator.
			int separator = fullName.indexOf('\\');
			String result;
			if (separator == -1)
				result = "";
			else
				result = fullName.substring(separator + 1);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetRootSubkeyName, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpGetRootSubkeyName, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public String[] parseFullName(String fullName) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpParseFullName, this, this, fullName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Splits fullName on backslashes into the path vector, starting each piece at
			// fromIndex until indexOf finds no further separator.
			int fromIndex = 0;
			int index = 0;
			Vector path = new Vector();
			// The path always starts with this key's own name, so for key "ROOT" and fullName
			// "A\B" the result is ["ROOT", "A", "B"].
			path.addElement(m_keyName);
			do {
				// A null fullName throws NullPointerException here. Empty pieces are kept, so "A\"
				// gives ["ROOT", "A", ""] and "" gives ["ROOT", ""].
				index = fullName.indexOf('\\', fromIndex);
				if (index == -1) {
					// The last piece runs from fromIndex to the end of the string, and the loop
					// then stops because index is -1.
					path.addElement(fullName.substring(fromIndex));
				} else {
					path.addElement(fullName.substring(fromIndex, index));
					// Skips past the separator so the next search starts at the following piece.
					fromIndex = index + 1;
				}
			} while (index != -1);
			int size = path.size();
			String result[];
			if (size == 0) {
				result = null;
			} else {
				result = new String[size];
				for (int j = 0; j < size; j++)
					result[j] = (String) path.elementAt(j);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpParseFullName, this, this, fullName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpParseFullName, this, this, fullName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public void removeEntry(String name) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpRemoveEntry, this, this, name);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Removes whatever the name holds, including a subkey and its whole subtree. A name
			// that is not present leaves the map unchanged.
			m_keyData.remove(name);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpRemoveEntry, this, this, name);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(jpRemoveEntry, this, this, name);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	// Static join point descriptors used by the tracing aspect
	static {
		// Runs once at class initialization, before any constructor or method can reach a hook, so
		// the descriptors are already set when the first JoinPoint is built.
		Factory factory = new Factory("DfRegistryKey.java", DfRegistryKey.class);
		jpConstructor = factory.makeSJP("initialization", factory
				.makeConstructorSig("1", "com.seldevia.registry.DfRegistryKey", "java.lang.String:com.seldevia.registry.DfRegistryKey", "name:parent", ""), 18);
		jpAddSubkey = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "addSubkey", "com.seldevia.registry.DfRegistryKey", "java.lang.String", "name", "", "void"), 26);
		jpGetSubkey = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getSubkey", "com.seldevia.registry.DfRegistryKey", "java.lang.String", "name", "", "com.seldevia.registry.DfRegistryKey"), 31);
		jpGetParent = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getParent", "com.seldevia.registry.DfRegistryKey", "", "", "", "com.seldevia.registry.DfRegistryKey"), 38);
		jpAddEntry = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "addEntry", "com.seldevia.registry.DfRegistryKey", "java.lang.String:java.lang.String", "name:value", "", "void"), 43);
		jpGetEntry = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getEntry", "com.seldevia.registry.DfRegistryKey", "java.lang.String", "name", "", "java.lang.String"), 48);
		jpContainsEntry = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "containsEntry", "com.seldevia.registry.DfRegistryKey", "java.lang.String", "name", "", "boolean"), 55);
		jpSubkeys = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "subkeys", "com.seldevia.registry.DfRegistryKey", "", "", "", "[Ljava.lang.String;"), 60);
		jpEntries = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "entries", "com.seldevia.registry.DfRegistryKey", "", "", "", "[Ljava.lang.String;"), 65);
		jpComponents = factory.makeSJP("method-execution", factory
				.makeMethodSig("2", "components", "com.seldevia.registry.DfRegistryKey", "java.lang.Class", "clazz", "", "[Ljava.lang.String;"), 70);
		jpGetName = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getName", "com.seldevia.registry.DfRegistryKey", "", "", "", "java.lang.String"), 124);
		jpGetFullKeyName = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getFullKeyName", "com.seldevia.registry.DfRegistryKey", "", "", "", "java.lang.String"), 129);
		jpGetRootSubkeyName = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getRootSubkeyName", "com.seldevia.registry.DfRegistryKey", "", "", "", "java.lang.String"), 142);
		jpParseFullName = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "parseFullName", "com.seldevia.registry.DfRegistryKey", "java.lang.String", "fullName", "", "[Ljava.lang.String;"), 153);
		jpRemoveEntry = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "removeEntry", "com.seldevia.registry.DfRegistryKey", "java.lang.String", "name", "", "void"), 191);
	}

	/**
	 * These declarations come after the static block that assigns them. Adding an initializer such
	 * as "= null" here would run after that block and overwrite the descriptors it set.
	 */
	private static JoinPoint.StaticPart jpConstructor;
	private static JoinPoint.StaticPart jpAddSubkey;
	private static JoinPoint.StaticPart jpGetSubkey;
	private static JoinPoint.StaticPart jpGetParent;
	private static JoinPoint.StaticPart jpAddEntry;
	private static JoinPoint.StaticPart jpGetEntry;
	private static JoinPoint.StaticPart jpContainsEntry;
	private static JoinPoint.StaticPart jpSubkeys;
	private static JoinPoint.StaticPart jpEntries;
	private static JoinPoint.StaticPart jpComponents;
	private static JoinPoint.StaticPart jpGetName;
	private static JoinPoint.StaticPart jpGetFullKeyName;
	private static JoinPoint.StaticPart jpGetRootSubkeyName;
	private static JoinPoint.StaticPart jpParseFullName;
	private static JoinPoint.StaticPart jpRemoveEntry;
}
