/*
 * Reads class structure by reflection for three jobs: listing every interface a class or object
 * implements, copying field values from one object into another, and finding the name of an int
 * constant. The interface walk and the copy both recurse up the superclass chain through private
 * helpers. The interface walk shares a list that keeps order and a map that rejects repeats. The
 * copy matches fields by a key built from the declaring class and the field name.
 */
package com.seldevia.fc.util.reflection;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ClassReflectionUtil {
	private static final int MAX_INTERFACE_COUNT = 31;
	private static final int MAX_FIELD_COUNT = 101;

	public static Class[] getAllInterfaces(Class clazz) {
		List interList = new ArrayList(31);
		Map hasInter = new HashMap(31);
		appendInterfaces(interList, hasInter, clazz);
		Class[] result = new Class[interList.size()];
		int index = 0;
		Class interfClass;
		for (Iterator iterator = interList.iterator(); iterator.hasNext(); result[index++] = interfClass)
			interfClass = (Class) iterator.next();

		return result;
	}

	public static Class[] getAllInterfaces(Object obj) {
		List interList = new ArrayList(31);
		Map hasInter = new HashMap(31);
		// obj must be non-null, since getClass is called on it.
		appendInterfaces(interList, hasInter, obj.getClass());
		Class[] result = new Class[interList.size()];
		int index = 0;
		Class interfClass;
		for (Iterator iterator = interList.iterator(); iterator.hasNext(); result[index++] = interfClass)
			interfClass = (Class) iterator.next();

		return result;
	}

	/**
	 * Copies only fields whose declaring class appears in both hierarchies. A field declared in a
	 * shared superclass is copied, while a same-named field declared in unrelated classes is not.
	 */
	public static void copyObjectState(Object source, Object dest) {
		Map fromFields = new HashMap(101);
		Map toFields = new HashMap(101);
		indexAllFields(source.getClass(), fromFields);
		indexAllFields(dest.getClass(), toFields);
		Iterator iterator = fromFields.values().iterator();
		do {
			if (!iterator.hasNext())
				break;
			Field fromField = (Field) iterator.next();
			String fromKey = generateKey(fromField.getDeclaringClass(), fromField);
			Field toField = (Field) toFields.get(fromKey);
			if (toField != null) {
				// Lets private and protected fields be read and written.
				fromField.setAccessible(true);
				toField.setAccessible(true);
				try {
					int toFieldModifiers = toField.getModifiers();
					// Final or static target fields keep their value, so class-wide state is never
					// overwritten.
					if (!Modifier.isFinal(toFieldModifiers) && !Modifier.isStatic(toFieldModifiers)) {
						Object fromValue = fromField.get(source);
						toField.set(dest, fromValue);
					}
				} catch (IllegalAccessException e) {
					DfLogger.error(ClassReflectionUtil.class, "DFC_BOF_INTERNAL_EXCEPTION", null, e);
					// The checked exception is logged and rethrown unchecked, so callers need no
					// throws clause.
					throw new DfRuntimeException("Unexpected: ", e);
				}
			}
		} while (true);
	}

	/**
	 * Name of the first public static int field of the class whose value is the given one, for
	 * example the name of a status constant; null when no such field holds it.
	 */
	public static String getConstantName(Class clazz, int value) {
		Field fields[] = clazz.getFields();
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
				try {
					if (field.getInt(null) == value)
						return field.getName();
				} catch (IllegalAccessException e) {
					// A public field can be read; any other is not a constant of the class
				}
			}
		}
		return null;
	}

	private static void appendInterfaces(List interfaces, Map index, Class clazz) {
		if (clazz != null) {
			appendInterface(clazz, index, interfaces);
			Class interfs[] = clazz.getInterfaces();
			for (int i = 0; i < interfs.length; i++) {
				Class inter = interfs[i];
				appendInterface(clazz, index, interfaces);
				appendInterfaces(interfaces, index, inter);
			}

			appendInterfaces(interfaces, index, clazz.getSuperclass());
		}
	}

	private static void appendInterface(Class clazz, Map index, List interfaces) {
		// The map gives a constant-time check, so an interface reached through several paths is
		// listed once.
		if (clazz.isInterface() && !index.containsKey(clazz)) {
			interfaces.add(clazz);
			index.put(clazz, Boolean.TRUE);
		}
	}

	private static void indexAllFields(Class clazz, Map fieldsIndex) {
		// Recursion ends at Object, so Object's own fields are never indexed.
		if (!clazz.equals(Object.class)) {
			Field localFields[] = clazz.getDeclaredFields();
			int i = 0;
			do {
				if (i >= localFields.length)
					break;
				Field field = localFields[i];
				// A subclass field that hides a same-named superclass field gets a different key,
				// so both stay indexed.
				fieldsIndex.put(generateKey(clazz, field), field);
				i++;
			} while (true);
			indexAllFields(clazz.getSuperclass(), fieldsIndex);
		}
	}

	// Key is "<declaring class name>|<field name>"
	private static String generateKey(Class clazz, Field field) {
		return clazz.getName() + '|' + field.getName();
	}

	private ClassReflectionUtil() {
	}
}
