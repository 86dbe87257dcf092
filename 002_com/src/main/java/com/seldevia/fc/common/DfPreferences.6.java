package com.seldevia.fc.common;

import com.seldevia.fc.client.attributehandler.DfDirectoryFilter;
import com.seldevia.fc.client.attributehandler.DfFileFilter;
import com.seldevia.fc.client.attributehandler.DfIntegerFilter;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.common.impl.logging.LoggingConfigurator;
import com.seldevia.fc.common.impl.preferences.PreferencesManager;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.DirectoryConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.FileConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;
import com.seldevia.fc.tracing.impl.Tracing;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

/**
 * This class holds the static preferences data model.
 *
 */
public class DfPreferences extends TypedPreferences
{
   /**
    * Constructs a preference from field. Annotation information is pulled from the field and validated.
    *
    * @param f field from which to load annotation information
    * @throws DfRuntimeException if no annotation data could be found on the field
    * @return Raw preference metadata with annotation information
    */
   private static RawPreferenceMetadata getRawPreferenceMetadata(final Field f)
   {
     String preferenceName;
     try
     {
         // The field's value, not its name, becomes the preference name. Passing null means only
         // static fields can be read this way.
         preferenceName = (String)f.get(null);
     }
     catch(IllegalAccessException e)
     {
         String fieldName = f.getName();
         DfLogger.fatal(DfPreferences.class,
                        "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR",
                        new Object[]{ fieldName },
                        e);
        throw new DfRuntimeException("Unable to get value of preference constant: \"" + fieldName + "\"");
     }

     Object defaultValue;
     Object prototypeValue;
     IDfAttributeHandler handler = null;
     Preference preference = f.getAnnotation(Preference.class);

     // string type
     if (f.isAnnotationPresent(StringConstraint.class))
     {
         final StringConstraint stringConstraint = f.getAnnotation(StringConstraint.class);
         if (preference.repeating())
         {
             defaultValue = stringConstraint.defaultValues();
         }
         else
         {
             defaultValue = stringConstraint.defaultValue();
         }
         prototypeValue = stringConstraint.prototypeValue();

         // IDfAttributeHandler.class marks that no custom handler was declared. A declared custom
         // handler takes precedence over the valid-values list, which is then left to the block
         // below.
         if (stringConstraint.validValues().length > 0 && preference.handler() == IDfAttributeHandler.class)
         {
             handler = new StringValuesHandler(stringConstraint.validValues());
         }
     }

     // directory type
     else if (f.isAnnotationPresent(DirectoryConstraint.class))
     {
         final DirectoryConstraint directoryConstraint = f.getAnnotation(DirectoryConstraint.class);
         if (preference.repeating())
         {
             defaultValue = directoryConstraint.defaultValues();
         }
         else
         {
             defaultValue = directoryConstraint.defaultValue();
         }
         prototypeValue = directoryConstraint.prototypeValue();

         handler = new DfDirectoryFilter(directoryConstraint.create());
     }

     // file type
     else if (f.isAnnotationPresent(FileConstraint.class))
     {
         final FileConstraint fileConstraint = f.getAnnotation(FileConstraint.class);
         if (preference.repeating())
         {
             defaultValue = fileConstraint.defaultValues();
         }
         else
         {
             defaultValue = fileConstraint.defaultValue();
         }
         prototypeValue = fileConstraint.prototypeValue();

         handler = new DfFileFilter(fileConstraint.mustExist());
     }

     // boolean type
     else if (f.isAnnotationPresent(BooleanConstraint.class))
     {
         final BooleanConstraint booleanConstraint = f.getAnnotation(BooleanConstraint.class);
         if (preference.repeating())
         {
             // The annotation can only hold primitive arrays, so these are boxed to give repeating
             // defaults an object array type.
             boolean[] primitiveDefault = booleanConstraint.defaultValues();
             Boolean[] wrappedDefault = new Boolean[primitiveDefault.length];
             for (int i = 0, n = primitiveDefault.length; i < n; i++)
             {
                 wrappedDefault[i] = primitiveDefault[i];
             }
             defaultValue = wrappedDefault;
         }
         else
         {
             defaultValue = booleanConstraint.defaultValue();
         }
         prototypeValue = booleanConstraint.prototypeValue();
         // no handler needed
     }

     // integer type; must provide integer constraint
     else if (f.isAnnotationPresent(IntegerConstraint.class))
     {
         final IntegerConstraint integerConstraint = f.getAnnotation(IntegerConstraint.class);
         if (preference.repeating())
         {
             // Boxed for the same reason as the boolean defaults above.
             int[] primitiveDefault = integerConstraint.defaultValues();
             Integer[] wrappedDefault = new Integer[primitiveDefault.length];
             for (int i = 0; i < primitiveDefault.length; i++)
             {
                 wrappedDefault[i] = primitiveDefault[i];
             }
             defaultValue = wrappedDefault;
         }
         else
         {
             defaultValue = integerConstraint.defaultValue();
         }
         prototypeValue = integerConstraint.prototypeValue();

         final int max = integerConstraint.maxValue();
         final int min = integerConstraint.minValue();
         // The default is checked against the range here, so a misdeclared constant fails at class
         // setup rather than when the value is first read.
         if (integerConstraint.defaultValue() < min)
         {
             DfLogger.fatal(DfPreferences.class,
                            "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR",
                            new Object[]{ preferenceName },
                            null);
             throw new DfRuntimeException("The default value for the \"" + preferenceName + "\" preference was less than the minimum value");
         }
         if (integerConstraint.defaultValue() > max)
         {
             DfLogger.fatal(DfPreferences.class,
                            "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR",
                            new Object[]{ preferenceName },
                            null);
             throw new DfRuntimeException("The default value for the \"" + preferenceName + "\" preference was more than the maximum value");
         }

         if (preference.handler() == IDfAttributeHandler.class)
         {
             handler = new DfIntegerFilter(min, max);
         }
         else
         {
             try
             {
                 // A custom integer handler must offer a public (int, int) constructor; it
                 // receives the minimum first and the maximum second.
                 final Constructor c = preference.handler().getConstructor(int.class, int.class);
                 handler = (IDfAttributeHandler) c.newInstance(min, max);
             }
             catch(Exception e)
             {
                 DfLogger.fatal(DfPreferences.class,
                                "DFC_PREFERENCE_HANDLER_INSTANTIATION_ERROR",
                                new Object[]{preferenceName},
                                e);
                 throw new DfRuntimeException("Unable to instantiate custom handler \"" + preference.handler() +
                                              "\" with integer constraints for preference: \"" + preferenceName + "\"",
                                              e);
             }
         }
     }

     // missing required constraint; fatal
     else
     {
         DfLogger.fatal(DfPreferences.class,
                        "DFC_PREFERENCE_NO_CONSTRAINT_PROVIDED_ERROR",
                        new Object[]{ preferenceName },
                        null);
         throw new DfRuntimeException("A mandatory constraint annotation was not provided for the \"" + preferenceName + "\" preference");
     }

     // instantiate and load the custom handler if provided
     if (preference.handler() != IDfAttributeHandler.class && null == handler)
     {
         final Class handlerClass = preference.handler();
         try
         {
             handler = (IDfAttributeHandler) handlerClass.newInstance();
         }
         catch(Exception e)
         {
             DfLogger.fatal(DfPreferences.class,
                            "DFC_PREFERENCE_HANDLER_INSTANTIATION_ERROR",
                            new Object[]{preferenceName},
                            e);
             throw new DfRuntimeException("Unable to instantiate custom handler \"" + preference.handler() +
                                          "\" for preference: \"" + preferenceName + "\"", e);
         }
     }

     // When a field name is given, that public field of DfPreferences supplies the default instead
     // of the constraint annotation, and the prototype becomes an empty array.
     final String fieldName = preference.defaultValueFromField();
     if(!fieldName.equals(""))
     {
       try
       {
           Field defaultValueField = DfPreferences.class.getField(fieldName);
           defaultValue = defaultValueField.get(null);
           prototypeValue = new Object[0];
       }
       catch(NoSuchFieldException e)
       {
           DfLogger.fatal(DfPreferences.class,
                          "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR",
                          new Object[]{ preferenceName },
                          e);
           throw new DfRuntimeException("Preference \"" + preferenceName + "\" specified non-existent variable for default value: \"" + preference.defaultValueFromField() + "\"");
       }
       catch(IllegalAccessException e)
       {
           DfLogger.fatal(DfPreferences.class,
                          "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR",
                          new Object[]{ preferenceName },
                          e);
           throw new DfRuntimeException("Preference \"" + preferenceName + "\" specified non-accessible variable for default value: \"" + preference.defaultValueFromField() + "\"");
       }
     }
     final RawPreferenceMetadata datum = new RawPreferenceMetadata();
     datum.defaultValue = defaultValue;
     datum.prototypeValue = prototypeValue;
     datum.deprecated = preference.deprecated();
     datum.description = preference.description();
     datum.dynamic = preference.dynamic();
     datum.handler = handler;
     datum.preferenceName = preferenceName;
     datum.repeating = preference.repeating();
     datum.aliases = preference.alias();
     return datum;
   }

   private static void initialize()
   {
       // The metadata list must exist before either instance is built, because the constructor
       // iterates over it. Both instances must exist before the manager is created.
       s_rawPreferenceMetadata = getRawPreferenceMetadataFromAnnotations();
       // False builds the active instance and true builds the persistent one.
       s_activeInstance = new DfPreferences(false);
       s_persistentInstance = new DfPreferences(true);
       s_preferencesManager = new PreferencesManager(s_activeInstance, s_persistentInstance);

      // Notify Logging and Tracing that preferences are initialized
       LoggingConfigurator.onPreferencesInitialized();
       Tracing.onPreferencesInitialized();
   }


   /**
    * @return true if an instance of this class has been initialized
    */
   synchronized public static boolean isInstanceInitialized()
   {
     // A non-null active instance means initialize has run at least as far as creating it.
     return s_activeInstance != null;
   }

   /**
    * @return the instance of this class
    */
   public static DfPreferences access()
   {
     return getInstance();
   }

   private static List<RawPreferenceMetadata> getRawPreferenceMetadataFromAnnotations()
   {
       final List<RawPreferenceMetadata> data = new ArrayList<RawPreferenceMetadata>();
       // Runs the reflective scan as privileged, so that reading declared fields is not limited by
       // the caller's permissions when a security manager is active.
       AccessController.doPrivileged(new PrivilegedAction<Void>()
       {
           public Void run()
           {
               // Only fields declared directly on this class are scanned; annotated fields in
               // superclasses are not picked up.
               Field[] fields = DfPreferences.class.getDeclaredFields();
               for (Field f : fields)
               {
                   if (f.isAnnotationPresent(Preference.class))
                   {
                       // Any misdeclared preference throws here and aborts the whole scan, so no
                       // partial list is returned.
                       data.add(DfPreferences.getRawPreferenceMetadata(f));
                   }
               }
               return null;
           }
       });
       return data;
   }

   private static List<RawPreferenceMetadata> s_rawPreferenceMetadata;
   private static PreferencesManager s_preferencesManager;

   /**
    * Active preferences instance
    */
   private static DfPreferences s_activeInstance = null;

   /**
    * Persistent preferences instance
    */
   private static DfPreferences s_persistentInstance = null;

   /**
    * @param isPersistent if true, the instance which is created is persistent-based
    */
   private DfPreferences(final boolean isPersistent)
   {
     // Every instance defines the same full set of preferences; only the persistence flag differs.
     for (RawPreferenceMetadata data : s_rawPreferenceMetadata)
     {
       definePreference(data, isPersistent);
     }
   }
}
