/*
 * Keeps a one-to-one association between keys and values in two Hashtables, one from each key to
 * its value and one from each value back to its key, so lookups in either direction are single
 * hash lookups. The set, removeKey, removeValue and clear methods change both tables together, and
 * set evicts any pair that already used the new key or the new value, so each key has at most one
 * value and each value at most one key. Every public method and the constructor wrap their body in
 * tracing calls. When the BaseTracingAspect guard returns true, TracingAspect gets a join point
 * before the body, after a normal return with the result, and after any throwable, which is then
 * rethrown. The join point static parts live in static fields that the static initializer fills
 * once through initJoinPoints, before any instance can be created.
 */
package com.seldevia.xml.common;

import java.util.Enumeration;
import java.util.Hashtable;

import org.aspectj.runtime.reflect.Factory;

/**
 * Two-way mapping between keys and values, kept in a pair of hashtables.
 */
public class DfMapping 
{   
    /**
     * Static part describing getKey's execution; it holds null until initJoinPoints assigns it in
     * the class static initializer, and every getKey call shares it.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart getKeyJoinPoint = null;

	/**
	 * Looks up the key stored for a value through the reverse table and returns null when the
	 * value is unmapped.
	 */
	public Object getKey(Object value) {
		// The argument is copied once so that every tracing call in this method, including the one
		// in the catch block, builds its join point from the value the caller passed.
		Object valueArg = value;
        // The join point is built lazily, at most once per call, and then reused by the before,
        // after-returning and after-throwing calls; it stays null when the guard is false, so an
        // untraced call allocates nothing.
        org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            // Tracing guard: only when this returns true is the aspect instance fetched and
            // advised; the same guard is checked again before each later advice call.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // makeJP combines the shared static part with this object, passed both as the
                    // executing object and as the target, and the single argument.
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getKeyJoinPoint, this, this, valueArg);
                }
                // Before-advice runs ahead of the table lookup, so a trace records the call even
                // if the lookup then throws.
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

		// A Hashtable rejects a null key with a NullPointerException, so getKey(null) does not
		// return null; the exception goes to the catch block below, is reported and is rethrown.
		Object ret = m_valueToKeyTable.get(value);
            {
                // The result, which may be null, is passed unchanged to the after-returning advice
                // and then returned.
                Object result = ret;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getKeyJoinPoint, this, this, valueArg);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
        } catch (Throwable throwable) {
            // Any throwable from the advice or the body lands here; it is reported to the
            // after-throwing advice only when the guard is true.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getKeyJoinPoint, this, this, valueArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The same throwable object is rethrown, so callers see the original exception type
            // and stack trace whether or not tracing ran.
            throw throwable;
        }
	}

	/**
	 * Static part for getValue; it is filled by initJoinPoints, like the other static parts.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getValueJoinPoint = null;

	/**
	 * Forward counterpart of getKey: reads the key-to-value table and returns null for an unmapped
	 * key, with the same tracing steps around the lookup.
	 */
	public Object getValue(Object key) {
		Object keyArg = key;
        org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getValueJoinPoint, this, this, keyArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

    	// A null key makes Hashtable.get throw a NullPointerException, which is handled by the
    	// catch block below.
    	Object ret = m_keyToValueTable.get(key);
            {
                Object result = ret;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getValueJoinPoint, this, this, keyArg);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getValueJoinPoint, this, this, keyArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

	/**
	 * Static part for set, whose signature lists both parameters.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart setJoinPoint = null;

	/**
	 * Binds key and value to each other in both directions and removes any earlier pair that used
	 * the same key or the same value, so the mapping stays one-to-one.
	 */
	public void set(Object key, Object value) {
        Object keyArg = key;
		Object valueArg = value;
		org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The join point carries both arguments in key, value order, matching the
                    // parameter list given for set in initJoinPoints.
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(setJoinPoint, this, this, keyArg, valueArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

    	// A null key or null value makes set a silent no-op instead of an exception, and the
    	// after-returning advice still fires with a null result.
    	if (key != null && value != null)
		{
			// Both puts run before any cleanup so that the displaced entries are known: put
			// returns the value this key had before, or null if the key was new.
			Object oldValue = m_keyToValueTable.put(key, value);
			// Example: with a→1 and b→2 stored, set(a, 2) replaces a→1 with a→2 (oldValue 1) and
			// 2→b with 2→a (oldKey b); the removals below then drop 1→a and b→2, leaving only a↔2.
			Object oldKey = m_valueToKeyTable.put(value, key);

			// drop the stale reverse entries so both tables stay in step
			if (oldValue != null && !oldValue.equals(value))
				m_valueToKeyTable.remove(oldValue);

			// The equals checks matter: if set is called again with the same pair, oldKey equals
			// key, and removing it would delete the forward entry that was just written.
			if (oldKey != null && !oldKey.equals(key))
				m_keyToValueTable.remove(oldKey);
		}
            {
                // A void method has no result, so the after-returning advice gets null here.
                Object result = null;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(setJoinPoint, this, this, keyArg, valueArg);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(setJoinPoint, this, this, keyArg, valueArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

	/**
	 * Static part for removeKey.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart removeKeyJoinPoint = null;

	/**
	 * Removes a key and its value from both tables and returns the removed value, or null when the
	 * key was not mapped.
	 */
	public Object removeKey(Object key) {
		Object keyArg = key;
        org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(removeKeyJoinPoint, this, this, keyArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

    	Object ret;
                // The forward removal comes first because its return value says which reverse
                // entry to drop; a null key throws a NullPointerException from the Hashtable.
                Object removedValue = m_keyToValueTable.remove(key);
                // For an unmapped key nothing was removed, so the reverse table is left untouched.
                if (removedValue != null)
                    m_valueToKeyTable.remove(removedValue);

                Object returnValue = removedValue;
                ret = returnValue;
            {
                Object result = ret;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(removeKeyJoinPoint, this, this, keyArg);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(removeKeyJoinPoint, this, this, keyArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

	/**
	 * Static part for removeValue.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart removeValueJoinPoint = null;

	/**
	 * Mirror of removeKey: removes by value through the reverse table and returns the key that was
	 * bound to it, or null.
	 */
	public Object removeValue(Object value) {
		Object valueArg = value;
        org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(removeValueJoinPoint, this, this, valueArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

    	Object ret;
                // The reverse removal yields the bound key, which the next step uses to drop the
                // forward entry; a null value throws a NullPointerException.
                Object removedKey = m_valueToKeyTable.remove(value);
                if (removedKey != null)
                    m_keyToValueTable.remove(removedKey);

                Object returnValue = removedKey;
                ret = returnValue;
            {
                Object result = ret;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(removeValueJoinPoint, this, this, valueArg);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(removeValueJoinPoint, this, this, valueArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

	/**
	 * Static part for clear.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart clearJoinPoint = null;

	/**
	 * Empties both tables; both must be cleared together, or getKey and getValue would disagree
	 * about which pairs exist.
	 */
	public void clear() {
        org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clearJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

		m_keyToValueTable.clear();
		m_valueToKeyTable.clear();
            {
                Object result = null;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clearJoinPoint, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clearJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

	/**
	 * Static part for containsKey.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart containsKeyJoinPoint = null;

	/**
	 * Tests membership in the forward table only; set keeps the two tables in step, so the reverse
	 * table need not be checked.
	 */
	public boolean containsKey(Object key) {
        Object keyArg = key;
		org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(containsKeyJoinPoint, this, this, keyArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

		// Hashtable.containsKey throws a NullPointerException for a null key, which goes through
		// the catch block.
		boolean ret = m_keyToValueTable.containsKey(key);
            {
                boolean result = ret;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(containsKeyJoinPoint, this, this, keyArg);
                    }
                    // The after-returning advice takes an Object, so the primitive result is boxed
                    // with the AspectJ Conversions helper before it is passed.
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(org.aspectj.runtime.internal.Conversions.booleanObject(result), joinPoint);
                }
                return result;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(containsKeyJoinPoint, this, this, keyArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

	/**
	 * Static part for containsValue.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart containsValueJoinPoint = null;

	/**
	 * Answers whether a value is mapped by looking it up as a key of the reverse table, a hash
	 * lookup rather than a scan of the forward table's values.
	 */
	public boolean containsValue(Object value) {
        Object valueArg = value;
		org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(containsValueJoinPoint, this, this, valueArg);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

		boolean ret = m_valueToKeyTable.containsKey(value);
            {
                boolean result = ret;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(containsValueJoinPoint, this, this, valueArg);
                    }
                    // The boolean result is boxed here, as in containsKey, for the Object-typed
                    // advice parameter.
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(org.aspectj.runtime.internal.Conversions.booleanObject(result), joinPoint);
                }
                return result;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(containsValueJoinPoint, this, this, valueArg);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

	/**
	 * Static part for keys.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart keysJoinPoint = null;

	/**
	 * Returns the forward table's key enumeration directly, without copying it.
	 */
	public Enumeration keys() {
		org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(keysJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

		// This enumeration comes from the forward table, while values() comes from the reverse
		// table, so the two need not list matching pairs in the same order.
		Enumeration ret = m_keyToValueTable.keys();
            {
                Enumeration result = ret;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(keysJoinPoint, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(keysJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

	/**
	 * Static part for values.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart valuesJoinPoint = null;

	/**
	 * Returns the mapped values by enumerating the keys of the reverse table, again without
	 * copying.
	 */
	public Enumeration values() {
		org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(valuesJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

		// The reverse table's keys are exactly the mapped values; its own values would be the
		// keys.
		Enumeration ret = m_valueToKeyTable.keys();
            {
                Enumeration result = ret;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(valuesJoinPoint, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(valuesJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

	/**
	 * Static part for isEmpty.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart isEmptyJoinPoint = null;

	/**
	 * Reports true only when both tables are empty; the two-table check relies on no other code
	 * changing one table without the other.
	 */
	public boolean isEmpty() {
		org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(isEmptyJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

        // With && the reverse table is checked only when the forward table is already empty.
        boolean ret = m_keyToValueTable.isEmpty() && m_valueToKeyTable.isEmpty();
            {
                boolean result = ret;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(isEmptyJoinPoint, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(org.aspectj.runtime.internal.Conversions.booleanObject(result), joinPoint);
                }
                return result;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(isEmptyJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

	/**
	 * Creates the two empty tables and runs the same tracing steps as the methods, using
	 * constructorJoinPoint.
	 */
	public DfMapping() {
		org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The constructor's join point refers to constructorJoinPoint, which has the
                    // initialization kind rather than method execution.
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

        // The tables are assigned here rather than at their declarations, so a failure while
        // setting up tracing above leaves them unassigned in an object that is never returned.
        m_keyToValueTable = new Hashtable();
		m_valueToKeyTable = new Hashtable();
            {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
                    }
                    // Constructor completion uses an after-returning advice without a result
                    // argument, unlike the methods.
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

	/**
	 * Static part for size.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart sizeJoinPoint = null;

	/**
	 * Counts pairs using the forward table; because set keeps the mapping one-to-one, the reverse
	 * table holds the same number of entries.
	 */
	public int size() {
		org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(sizeJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

        int ret = m_keyToValueTable.size();
            {
                int result = ret;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(sizeJoinPoint, this, this);
                    }
                    // The int result is boxed with Conversions.intObject for the Object-typed
                    // advice parameter.
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(org.aspectj.runtime.internal.Conversions.intObject(result), joinPoint);
                }
                return result;
            }
        } catch (Throwable throwable) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(sizeJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
	}

    /**
     * Forward table from each key to its value; it is read by getValue, containsKey, keys and
     * size.
     */
    private Hashtable m_keyToValueTable;
    /**
     * Reverse table from each value to its key; it is read by getKey, containsValue and values.
     */
    private Hashtable m_valueToKeyTable;
    /**
     * Declared before the static block below, so its null initializer runs first and
     * initJoinPoints' assignment is not overwritten afterwards.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint = null;

    /**
     * Static initializers run in textual order, so this block must stay after every static part
     * field declared with = null; a field declared below it would be reset to null after
     * initJoinPoints set it.
     */
    static 
    {
        initJoinPoints();
    }

    /**
     * Builds each static part once, so each call only pairs a shared static part with its own
     * object and arguments.
     */
    private static void initJoinPoints()
    {
        // One Factory, created with the file name and the class, produces all thirteen static
        // parts.
        Factory factory = new Factory("DfMapping.java", com.seldevia.xml.common.DfMapping.class);
        // Each method signature gives the modifiers, name, declaring type, parameter types,
        // parameter names, declared exceptions and return type as strings; empty strings mean no
        // parameters or no exceptions.
        getKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.seldevia.xml.common.DfMapping", "java.lang.Object", "value", "", "java.lang.Object"), 46);
        getValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.xml.common.DfMapping", "java.lang.Object", "key", "", "java.lang.Object"), 57);
        isEmptyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmpty", "com.seldevia.xml.common.DfMapping", "", "", "", "boolean"), 179);
        sizeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "size", "com.seldevia.xml.common.DfMapping", "", "", "", "int"), 190);
        // The constructor uses a constructor signature and the initialization kind, so its traces
        // can be told apart from method executions.
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfMapping", "", "", ""), 34);
        // Parameter types and names for the two-argument set are colon-separated in the same order
        // as the arguments passed to makeJP in set.
        setJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.xml.common.DfMapping", "java.lang.Object:java.lang.Object", "key:value", "", "void"), 67);
        removeKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeKey", "com.seldevia.xml.common.DfMapping", "java.lang.Object", "key", "", "java.lang.Object"), 102);
        removeValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeValue", "com.seldevia.xml.common.DfMapping", "java.lang.Object", "value", "", "java.lang.Object"), 116);
        clearJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.seldevia.xml.common.DfMapping", "", "", "", "void"), 126);
        containsKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsKey", "com.seldevia.xml.common.DfMapping", "java.lang.Object", "key", "", "boolean"), 139);
        containsValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsValue", "com.seldevia.xml.common.DfMapping", "java.lang.Object", "value", "", "boolean"), 151);
        keysJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "keys", "com.seldevia.xml.common.DfMapping", "", "", "", "java.util.Enumeration"), 160);
        valuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "values", "com.seldevia.xml.common.DfMapping", "", "", "", "java.util.Enumeration"), 169);
    }
    

}
