/*
 * Copies the field state of one object graph into another whose classes may come from a different
 * class loader, matching fields by declaring class name and field name rather than by Class
 * identity. The public deepObjectCopy walks the matching instance fields. For each non-null source
 * value it picks a processor by the value's runtime class and the destination field's type: lists,
 * maps and sets are cleared and refilled, assignable values are shared, arrays are rebuilt element
 * by element, and other objects are instantiated through the destination loader and copied
 * recursively. An identity map created per top-level call records each source object against its
 * copy, so shared references and cycles map to a single copy. Per-class field indexes are cached
 * in a static synchronized weak map, which a shutdown listener prunes.
 */
package com.seldevia.fc.impl.util.reflection;

import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.ClassLoaderUtil;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.util.reflection.ClassReflectionUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Make state of the destination Object equal to the state of the source Object
 * 
 * For each Field in the source find the same Field in the destination.<br>
 * If found read the value of the Field in the source, instantiate the Object
 * with the destination ClassLoader based on the value of the field in
 * the source and set the value to the field in the destination.<br>
 * 
 */
public class ObjectStateCopier
{

   /**
    * Used only as the initial capacity of each per-class field index map, not as a limit on how
    * many fields are indexed.
    */
   private final static int MAX_FIELD_COUNT = 101;

   /**
    * Copy the state of sourceObject into destObject recursively
    * 
    * @param sourceObject Object to read the state from
    * @param destObject Object to write the state to
    * 
    */
   public static void deepObjectCopy(final Object sourceObject, final Object destObject)
   {
      DfLogger.debug(ObjectStateCopier.class, "--------------- Start deepObjectCopy -----------------------", null, null);
      // The destination's own loader is used later to load classes for new values whenever a
      // destination field's declaring class has no loader (bootstrap classes).
      final ClassLoader destClassLoader = destObject.getClass().getClassLoader();
      // An IdentityHashMap keys the registry by reference, so two equal but distinct source
      // objects still get separate copies.
      deepObjectCopy(sourceObject, destObject, destClassLoader, new IdentityHashMap<>());
   }

   /**
    * Recursive worker shared by the public entry point and NonAssignableObjectProcessor;
    * objectRegistry is the same map for the whole walk.
    */
   private static void deepObjectCopy(final Object sourceObject, final Object destObject,
                                      final ClassLoader destClassLoader, final Map<Object, Object> objectRegistry)
   {
      if (DfLogger.isDebugEnabled(ObjectStateCopier.class)) {
         if (sourceObject != null) {
            DfLogger.debug(ObjectStateCopier.class, "deepObjectCopy Source class ''{0}'' with classloader ''{1}''", new Object[] { sourceObject.getClass(), sourceObject.getClass().getClassLoader() }, null);
         }
         if (destObject != null) {
            DfLogger.debug(ObjectStateCopier.class, "deepObjectCopy Destination class ''{0}'' with classloader ''{1}''", new Object[] { destObject.getClass(), destObject.getClass().getClassLoader() }, null);
         }
         DfLogger.debug(ObjectStateCopier.class, "deepObjectCopy Destination classloader ''{0}''", new Object[] { destClassLoader }, null);
      }

      // Registering before descending into fields is what ends cycles: if A.b is B and B.a is A,
      // copying A records A to A', then copying B finds A in the registry and sets B'.a to A'
      // instead of recursing again.
      register(sourceObject, destObject, objectRegistry);

      if (destObject != null) {
         // Keys are "declaringClassName|fieldName", so a field in the source matches a field in
         // the destination only when both the declaring class name and the field name agree, even
         // if the classes come from different loaders.
         final Map<String, Field> sourceFieldsIndex = getClassFieldIndex(sourceObject.getClass());
         final Map<String, Field> destFieldsIndex = getClassFieldIndex(destObject.getClass());
         for (Map.Entry<String, Field> entry : sourceFieldsIndex.entrySet()) {
            final Field destField = destFieldsIndex.get(entry.getKey());
            if (destField == null)
               continue;

            // don't need synthetic and static fields
            if (needProcessing(destField))
               setField(sourceObject, entry.getValue(), destObject, destField, destClassLoader, objectRegistry);
         }
      }
   }

   /**
    * Decides only from the destination field; the matching source field is not checked separately.
    */
   private static boolean needProcessing(final Field destField)
   {
      return !Modifier.isStatic(destField.getModifiers()) && !destField.isSynthetic();
   }

   // Read the value of sourceField field from specified Object
   // Instantiate Object of correct ClassLoader based on this value
   // Set the value of destField field in specified Object
   private static void setField(final Object sourceObject, final Field sourceField,
                                final Object destObject, final Field destField, final ClassLoader destClassLoader,
                                final Map<Object, Object> objectRegistry)
   {
      // Both fields need to be accessible because private fields are read and written here and in
      // the processors.
      sourceField.setAccessible(true);
      destField.setAccessible(true);
      try {
         final Object sourceValue = sourceField.get(sourceObject);

         if (sourceValue != null) {
            // The runtime class of the value, not the source field's declared type, drives the
            // choice, while the destination side uses the field's declared type.
            final IObjectProcessor processor = getProcessor(sourceValue.getClass(), destField.getType());
            processor.copy(sourceValue, destField, destClassLoader, destObject, objectRegistry);
         } else {
            // A null source value clears the destination field, and nothing is added to the
            // registry for it.
            setField(null, destField, destObject, objectRegistry);
         }
      } catch (IllegalAccessException ex) {
         DfLogger.error(ClassReflectionUtil.class, "DFC_BOF_INTERNAL_EXCEPTION", null, ex);
         // Access failures are not recoverable for the copy, so they are logged and rethrown
         // unchecked.
         throw new DfRuntimeException("Unexpected: ", ex);
      }
   }

   /**
    * Writes a final value into destField and records that value as mapping to itself, so later
    * references to the same object reuse it unchanged.
    */
   private static void setField(final Object sourceValue, final Field destField, final Object destObject,
                                final Map<Object, Object> objectRegistry)
      throws IllegalAccessException
   {
      register(sourceValue, sourceValue, objectRegistry);
      if (DfLogger.isDebugEnabled(ObjectStateCopier.class)) {
         DfLogger.debug(ObjectStateCopier.class, "setField destField ''{0}'' class ''{1}''  value ''{2}''", new Object[] { destField.getName(), destField.getDeclaringClass().getName(), sourceValue }, null);
         if (sourceValue != null) {
            DfLogger.debug(ObjectStateCopier.class, "setField classloaders destField ''{0}'' source ''{1}''", new Object[] { destField.getDeclaringClass().getClassLoader(), sourceValue.getClass().getClassLoader() }, null);
         }
      }
      destField.set(destObject, sourceValue);
   }

   /**
    * Converts one collection or array element into its destination counterpart. The registry is
    * checked first; otherwise a fresh instance is made with the source value as fallback. When
    * instantiation fails, the source value itself is returned and registered. For example, an
    * Integer has no public no-argument constructor, so the element is shared as is.
    */
   private static Object getDestValue(Object sourceValue, final Field destField,
                                      final ClassLoader destClassLoader, final Map<Object, Object> objectRegistry)
      throws IllegalAccessException
   {
      Object destValue = null;
      if (sourceValue != null) {
         destValue = objectRegistry.get(sourceValue);
         if (destValue == null) {
            destValue = instantiateDestValue(sourceValue, destField, destClassLoader, sourceValue);
            // Only a newly created instance needs its state filled in. When the fallback came
            // back, the source object is already the result.
            if (destValue != sourceValue) {
               final IObjectProcessor processor = getProcessor(sourceValue.getClass(), destValue.getClass());
               destValue = processor.copy(sourceValue, destValue, destField, destClassLoader, objectRegistry);
            }
            register(sourceValue, destValue, objectRegistry);
         }
      }
      return destValue;
   }

   /**
    * Loads the class with the source value's class name through the loader of the destination
    * field's declaring class, falling back to destClassLoader for the bootstrap loader. It then
    * builds either an array of the same length or an object from the public no-argument
    * constructor. On any handled failure it returns defaultDestValue unchanged.
    */
   private static Object instantiateDestValue(final Object sourceValue, final Field destField,
                                              final ClassLoader destClassLoader, final Object defaultDestValue)
      throws IllegalAccessException
   {
      Object destValue = defaultDestValue;
      try {
         ClassLoader targetClassLoader = destField.getDeclaringClass().getClassLoader();
         if (targetClassLoader == null) {
            targetClassLoader = destClassLoader;
         }
         final Class<?> destClass = targetClassLoader.loadClass(sourceValue.getClass().getName());
         // Arrays are only allocated here with null or default elements; their contents are filled
         // by ArrayProcessor.
         if (destClass.isArray()) {
            destValue = Array.newInstance(destClass.getComponentType(), Array.getLength(sourceValue));
         } else {
            // getConstructor finds only public constructors, so classes with just non-public or
            // argument-taking constructors fall into the NoSuchMethodException branch.
            final Constructor<?> constructor = destClass.getConstructor((Class[]) null);
            constructor.setAccessible(true);
            destValue = constructor.newInstance((Object[]) null);
         }
      } catch (final ClassNotFoundException ex) {
         // A warning is logged only when there is no fallback value, since a null result then
         // leaves the destination field uninitialized.
         if (defaultDestValue == null)
            warnAboutUninitializedField(destField, ex);
      } catch (final InstantiationException ex) {
         if (defaultDestValue == null)
            warnAboutUninitializedField(destField, ex);
      } catch (final NoSuchMethodException ex) {
         if (defaultDestValue == null)
            warnAboutUninitializedField(destField, ex);
      } catch (final InvocationTargetException ex) {
         // The exception thrown inside the constructor is reported rather than the reflective
         // wrapper.
         if (defaultDestValue == null)
            warnAboutUninitializedField(destField, ex.getTargetException());
      }
      return destValue;
   }

   /**
    * Logging depends on the resource diagnostics preference, so failures to instantiate are silent
    * unless that preference is on.
    */
   private static void warnAboutUninitializedField(Field destField, Throwable e)
   {
      if (DfPreferences.access().areResourceDiagnosticsEnabled())
         DfLogger.warn(ClassReflectionUtil.class, "DFC_BOF_UNINITIALIZED_FIELD", new Object[] { destField.getName(), destField.getDeclaringClass().getName() }, e);
   }

   // Check primitives
   private static boolean isAssignable(final Class sourceClass, final Class destClass)
   {
      // A runtime source class is never primitive, but a primitive destination field accepts the
      // boxed value, since Field.set unboxes it. For example, an Integer 5 read from an int field
      // is copied straight into the destination int field.
      return destClass.isAssignableFrom(sourceClass) ||
             destClass.isPrimitive() ||
             sourceClass.isPrimitive();
   }

   // Get field index. If field index is not in cache then create it
   private static Map<String, Field> getClassFieldIndex(final Class<? extends Object> clazz)
   {
      // Index building happens outside any lock, so two threads can both build an index for the
      // same class; the later put simply replaces the earlier one.
      Map<String, Field> sourceFieldsIndex = s_classIndexes.get(clazz);
      if (sourceFieldsIndex == null) {
         sourceFieldsIndex = new HashMap<>(MAX_FIELD_COUNT);
         indexAllFields(clazz, sourceFieldsIndex);
         s_classIndexes.put(clazz, sourceFieldsIndex);
      }
      return sourceFieldsIndex;
   }

   /**
    * Walks from clazz up its superclass chain, stopping at Object, so inherited private fields are
    * indexed too. Each entry's key carries the class where the walk found the field, so a subclass
    * field that hides a superclass field keeps both entries.
    */
   private static void indexAllFields(final Class<? extends Object> clazz, final Map<String, Field> fieldsIndex)
   {
      if (!clazz.equals(Object.class)) {
         final Field fields[] = clazz.getDeclaredFields();
         for (int i = 0; i < fields.length; i++) {
            final Field field = fields[i];

            fieldsIndex.put(generateKey(clazz, field), field);
         }
         indexAllFields(clazz.getSuperclass(), fieldsIndex);
      }
   }

   /**
    * Null keys are skipped, so copies of null are never recorded and registry lookups for null
    * never happen.
    */
   private static void register(final Object sourceValue, final Object destObject,
                                final Map<Object, Object> objectRegistry)
   {
      if (sourceValue != null) {
         objectRegistry.put(sourceValue, destObject);
      }
   }

   /**
    * The order of checks matters. Lists, maps and sets are always copied element by element even
    * when the destination type could hold the source collection directly. Arrays only reach
    * ArrayProcessor when not assignable, for example Foo[] from one loader into a Foo[] field from
    * another. Anything else non-assignable is deep-copied as an object.
    */
   static IObjectProcessor getProcessor(final Class sourceClass, final Class destClass)
   {
      IObjectProcessor processor = null;
      if (List.class.isAssignableFrom(sourceClass)) {
         processor = s_listProcessor;
      } else if (Map.class.isAssignableFrom(sourceClass)) {
         processor = s_mapProcessor;
      } else if (Set.class.isAssignableFrom(sourceClass)) {
         processor = s_setProcessor;
      } else if (isAssignable(sourceClass, destClass)) {
         processor = s_assignableObjectProcessor;
      } else if (sourceClass.isArray()) {
         processor = s_arrayProcessor;
      } else {
         processor = s_nonAssignableObjectProcessor;
      }
      return processor;
   }

   /**
    * For example, a field named count declared in com.x.Foo gets the key "com.x.Foo|count".
    */
   private static String generateKey(final Class<? extends Object> clazz, final Field field)
   {
      return clazz.getName() + '|' + field.getName();
   }

   private ObjectStateCopier()
   {
   }

   /**
    * The first copy writes the converted value into destField of destObject. The second fills and
    * returns a given destination value, and the result may be a different object, as when
    * ArrayProcessor reallocates an array.
    */
   interface IObjectProcessor
   {
      void copy(Object sourceValue, Field destField, ClassLoader destClassLoader,
                Object destObject, Map<Object, Object> objectRegistry) throws IllegalAccessException;

      Object copy(Object sourceValue, Object destObject, Field destField, ClassLoader destClassLoader,
                  Map<Object, Object> objectRegistry) throws IllegalAccessException;
   }

   /**
    * An existing destination list is kept and refilled, so its identity and implementation class
    * are preserved. A new one is created only when the field is null.
    */
   static class ListProcessor implements IObjectProcessor
   {
      @Override
      public void copy(final Object sourceValue, final Field destField,
                       final ClassLoader destClassLoader, final Object destObject, final Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         List<Object> sourceList = (List<Object>) sourceValue;
         List<Object> destList = (List<Object>) destField.get(destObject);

         if (destList == null) {
            // Passing a null fallback means a failed instantiation warns and leaves the field
            // null, after which no element copy happens.
            destList = (List<Object>) instantiateDestValue(sourceList, destField, destClassLoader, destList);
            destField.set(destObject, destList);
         }

         if (destList != null) {
            copy(sourceList, destList, destField, destClassLoader, objectRegistry);
         }
      }

      @Override
      public Object copy(final Object sourceValue, final Object destObject, final Field destField,
                         final ClassLoader destClassLoader, final Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         List<Object> sourceList = (List<Object>) sourceValue;
         List<Object> destList = (List<Object>) destObject;
         assert (destList != null);

         // Clearing first makes the destination contents equal to the source rather than merged
         // with what was there.
         destList.clear();
         for (final Object sourceItemValue : sourceList) {
            final Object destItemValue = getDestValue(sourceItemValue, destField, destClassLoader, objectRegistry);
            // Source nulls are kept as nulls, but an element whose conversion produced null is
            // dropped, so the destination can end up shorter than the source.
            if (sourceItemValue == null || destItemValue != null) {
               destList.add(destItemValue);
            }
         }
         return destList;
      }
   }

   /**
    * Works like ListProcessor. Converted elements are added to the destination set, so their
    * equals and hashCode decide membership there.
    */
   static class SetProcessor implements IObjectProcessor
   {
      @Override
      public void copy(final Object sourceValue, final Field destField,
                       final ClassLoader destClassLoader, final Object destObject, final Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         Set<Object> sourceSet = (Set<Object>) sourceValue;
         Set<Object> destSet = (Set<Object>) destField.get(destObject);

         if (destSet == null) {
            destSet = (Set<Object>) instantiateDestValue(sourceSet, destField, destClassLoader, destSet);
            destField.set(destObject, destSet);
         }

         if (destSet != null) {
            copy(sourceSet, destSet, destField, destClassLoader, objectRegistry);
         }
      }

      @Override
      public Object copy(final Object sourceValue, final Object destObject, final Field destField,
                         final ClassLoader destClassLoader, final Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         Set<Object> sourceSet = (Set<Object>) sourceValue;
         Set<Object> destSet = (Set<Object>) destObject;
         assert (destSet != null);

         destSet.clear();
         for (final Object sourceItemValue : sourceSet) {
            final Object destItemValue = getDestValue(sourceItemValue, destField, destClassLoader, objectRegistry);
            if (sourceItemValue == null || destItemValue != null) {
               destSet.add(destItemValue);
            }
         }
         return destSet;
      }
   }
   
   /**
    * Works like ListProcessor, but each key and value is converted separately through getDestValue
    * and the shared registry.
    */
   static class MapProcessor implements IObjectProcessor
   {
      @Override
      public void copy(final Object sourceValue, final Field destField,
                       final ClassLoader destClassLoader, final Object destObject, final Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         Map<Object, Object> sourceMap = (Map<Object, Object>) sourceValue;
         Map<Object, Object> destMap = (Map<Object, Object>) destField.get(destObject);

         if (destMap == null) {
            destMap = (Map<Object, Object>) instantiateDestValue(sourceMap, destField, destClassLoader, destMap);
            destField.set(destObject, destMap);
         }

         if (destMap != null) {
            copy(sourceMap, destMap, destField, destClassLoader, objectRegistry);
         }
      }

      @Override
      public Object copy(final Object sourceValue, final Object destObject, final Field destField,
                         final ClassLoader destClassLoader, final Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         Map<Object, Object> sourceMap = (Map<Object, Object>) sourceValue;
         Map<Object, Object> destMap = (Map<Object, Object>) destObject;
         assert (destMap != null);

         destMap.clear();
         for (final Map.Entry<Object, Object> entry : sourceMap.entrySet()) {
            final Object sourceItemKey = entry.getKey();
            final Object sourceItemValue = entry.getValue();
            final Object destItemKey = getDestValue(sourceItemKey, destField, destClassLoader, objectRegistry);
            final Object destItemValue = getDestValue(sourceItemValue, destField, destClassLoader, objectRegistry);
            // An entry is dropped if either its key or its value was non-null in the source but
            // converted to null. Null keys or values that were null in the source are kept.
            if ((sourceItemKey == null || destItemKey != null) && (sourceItemValue == null || destItemValue != null)) {
               destMap.put(destItemKey, destItemValue);
            }
         }
         return destObject;
      }
   }

   /**
    * Shares the source object itself instead of copying it, which is correct when the destination
    * field's type already accepts it.
    */
   static class AssignableObjectProcessor implements IObjectProcessor
   {
      @Override
      public void copy(final Object sourceValue, final Field destField,
                       final ClassLoader destClassLoader, final Object destObject, final Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         // Registering the object as its own copy makes later references to it, for example inside
         // collections, resolve to the same shared instance.
         register(sourceValue, sourceValue, objectRegistry);
         destField.set(destObject, sourceValue);
      }

      @Override
      public Object copy(final Object sourceValue, final Object destObject, final Field destField,
                         final ClassLoader destClassLoader, final Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         // For value-level copies, the source object is the destination value.
         return sourceValue;
      }
   }

   /**
    * Handles only object arrays; arrays of primitives with matching types are caught earlier as
    * assignable.
    */
   static class ArrayProcessor implements IObjectProcessor
   {
      @Override
      public void copy(final Object sourceValue, final Field destField,
                       final ClassLoader destClassLoader, final Object destObject, final Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         Object[] sourceArray = (Object[]) sourceValue;
         Object[] destArray = (Object[]) destField.get(destObject);

         if (destArray == null) {
            destArray = (Object[]) instantiateDestValue(sourceArray, destField, destClassLoader, destArray);
         }
         // The result of the value-level copy is written back through setField, because that copy
         // may return a reallocated array rather than the one already in the field.
         setField(copy(sourceArray, destArray, destField, destClassLoader, objectRegistry), destField, destObject, objectRegistry);
      }

      @Override
      public Object copy(final Object sourceValue, final Object destObject, final Field destField,
                         final ClassLoader destClassLoader, final Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         Object[] sourceArray = (Object[]) sourceValue;
         Object[] destArray = (Object[]) destObject;
         assert (destArray != null);

         // A length mismatch forces a new array with the existing destination's component type.
         // For example, a 3-element source with an existing 5-element destination produces a new
         // 3-element array, leaving the old one untouched.
         if (sourceArray.length != destArray.length) {
            destArray = (Object[]) Array.newInstance(destArray.getClass().getComponentType(), sourceArray.length);
         }
         for (int i = 0; i < sourceArray.length; i++) {
            destArray[i] = getDestValue(sourceArray[i], destField, destClassLoader, objectRegistry);
         }
         return destArray;
      }
   }

   /**
    * Deep-copies objects whose classes differ across loaders by creating or reusing a destination
    * instance and recursing into its fields.
    */
   static class NonAssignableObjectProcessor implements IObjectProcessor
   {
      @Override
      public void copy(final Object sourceValue, final Field destField,
                       final ClassLoader destClassLoader, final Object destObject, final Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         // A source object already copied earlier in this walk is linked to its existing copy,
         // which keeps shared references shared and stops cycles.
         Object destValue = objectRegistry.get(sourceValue);
         if (destValue != null) {
            setField(destValue, destField, destObject, objectRegistry);
         } else {
            // An existing destination object in the field is updated in place instead of being
            // replaced.
            destValue = destField.get(destObject);

            if (null == destValue) {
               destValue = instantiateDestValue(sourceValue, destField, destClassLoader, null);
               setField(destValue, destField, destObject, objectRegistry);
            }
            // If instantiation failed, destValue is null here; the recursive call then only
            // records the source against null and copies no fields.
            deepObjectCopy(sourceValue, destValue, destClassLoader, objectRegistry);
         }
      }

      @Override
      public Object copy(Object sourceValue, Object destObject, Field destField,
                         ClassLoader destClassLoader, Map<Object, Object> objectRegistry)
         throws IllegalAccessException
      {
         deepObjectCopy(sourceValue, destObject, destClassLoader, objectRegistry);
         return destObject;
      }
   }

   /**
    * Weak keys let an unreferenced Class drop out of the cache. The map is wrapped in a
    * synchronized view because indexes are read and added from any thread using this class.
    */
   private static final Map<Class<? extends Object>, Map<String, Field>> s_classIndexes =
         Collections.synchronizedMap(new WeakHashMap<>());

   /**
    * Processors hold no state, so one shared instance of each serves all calls and threads.
    */
   private static final IObjectProcessor s_listProcessor = new ListProcessor();
   private static final IObjectProcessor s_mapProcessor = new MapProcessor();
   private static final IObjectProcessor s_setProcessor = new SetProcessor();
   private static final IObjectProcessor s_assignableObjectProcessor = new AssignableObjectProcessor();
   private static final IObjectProcessor s_arrayProcessor = new ArrayProcessor();
   private static final IObjectProcessor s_nonAssignableObjectProcessor = new NonAssignableObjectProcessor();

   /**
    * Clears cached field indexes at shutdown for classes whose loaders are related to the
    * shutting-down context loader, so the cache does not keep reflective data for them.
    */
   private static class ShutdownListener implements IShutdownListener
   {
      private ShutdownListener()
      {
         LifecycleManager.getInstance().addShutdownListener(this);
      }

      @Override
      public void shutdown()
      {
         // The thread calling shutdown determines which class loader's entries are removed.
         final ClassLoader cl = Thread.currentThread().getContextClassLoader();

         // Iterating a Collections.synchronizedMap view requires holding the map's own lock, or
         // concurrent puts from getClassFieldIndex could break the iteration.
         synchronized (s_classIndexes) {

            final Iterator<Map.Entry<Class<? extends Object>, Map<String, Field>>> it =
                  s_classIndexes.entrySet().iterator();

            while (it.hasNext()) {

               final Map.Entry<Class<? extends Object>, Map<String, Field>> next = it.next();

               if (ClassLoaderUtil.isClassLoaderRelated(cl, next.getKey().getClassLoader()))
                  it.remove();
            }
         }
      }
   }
   /**
    * Creating this instance during class initialization is what registers the listener with
    * LifecycleManager.
    */
   private static final ShutdownListener s_shutdownListener = new ShutdownListener();
}
