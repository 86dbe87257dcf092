/*
 * Holds the settings for one migration run of expressions: which expressions to select, an error
 * limit, whether to verify classes, whether only to list expressions, a target package name, and
 * an optional list of strings whose kind is recorded in a separate code. Setters and getters read
 * and write these fields directly; appendTypeName creates the list on first use and marks it as
 * type names, and getListOfTypeNames converts that list into a fresh DfList. toPropertiesString
 * renders the settings as separator-delimited text, and toString reuses it in a one-line form.
 * copyValuesIfNotSet fills fields still at their defaults from another instance, but only when
 * called from a method named parseInputPropFile. Every method wraps its body in TracingAspect
 * hooks that fire before the body, after it returns and after it throws, each time the tracing
 * guard returns true.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.expr.IDfMigrationOptions;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final and package-private. It implements both the public options interface and
 * IDfMigrationOptionsForTest, so a caller holding either interface type reaches the same fields.
 */
final class DfMigrationOptions implements IDfMigrationOptions, IDfMigrationOptionsForTest {
   /**
    * The constructor writes this same literal directly instead of reading the constant, so a
    * change to the default package name has to be made in both places.
    */
   public static final String DEFAULT_PKG_NAME = "com.seldevia.fc.expr.docbasic.generated";
   /**
    * Codes for m_nListType. The code tests the literals 0, 1 and 2 rather than these names, so the
    * numbers must not change; getListTypeString turns any other value into "ERROR".
    */
   public static final int LIST_NOT_SET = 0;
   public static final int LIST_OF_TYPENAMES = 1;
   public static final int LIST_OF_FUNCEXPR_IDS = 2;
   /**
    * Holds one of the DF_SELECT_* constants from the interface; setExprSelectionCriteria rejects
    * every other value, so only the constructor and that setter ever write it.
    */
   private int m_nExprSelectionCriteria;
   /**
    * Integer.MAX_VALUE doubles as the "not set" marker that copyValuesIfNotSet tests, so an
    * explicit setMaxErrors(Integer.MAX_VALUE) is treated the same as never setting it.
    */
   private int m_nMaxErrors;
   private boolean m_bListExprsOnly;
   /**
    * Starts true; copyValuesIfNotSet treats false as unset and replaces it with the other
    * instance's value.
    */
   private boolean m_bVerifyClasses;
   /**
    * A raw List holding String entries, null until appendTypeName creates it or copyValuesIfNotSet
    * borrows another instance's list. getList hands out this same object, so the list has no
    * single owner.
    */
   private List m_list;
   /**
    * Always paired with m_list: 0 while the list is null, 1 once appendTypeName creates it, or
    * whatever code is copied together with a borrowed list.
    */
   private int m_nListType;
   /**
    * Starts as the default package; it becomes null only through setPackageName(null), which
    * copyValuesIfNotSet then treats as unset.
    */
   private String m_strPkgName;
   /**
    * One static join-point part per traced member, all filled once by ajc$preClinit from the
    * static initializer. Each call passes its own part to Factory.makeJP together with this and
    * the call's arguments.
    */
   private static JoinPoint.StaticPart getExprSelectionCriteriaJp;
   private static JoinPoint.StaticPart setExprSelectionCriteriaJp;
   private static JoinPoint.StaticPart getMaxErrorsJp;
   private static JoinPoint.StaticPart setMaxErrorsJp;
   private static JoinPoint.StaticPart getVerifyClassesJp;
   private static JoinPoint.StaticPart setVerifyClassesJp;
   private static JoinPoint.StaticPart getPackageNameJp;
   private static JoinPoint.StaticPart setPackageNameJp;
   private static JoinPoint.StaticPart getListOfTypeNamesJp;
   private static JoinPoint.StaticPart appendTypeNameJp;
   private static JoinPoint.StaticPart getListTypeJp;
   private static JoinPoint.StaticPart getListJp;
   private static JoinPoint.StaticPart getListExprsOnlyJp;
   private static JoinPoint.StaticPart setListExprsOnlyJp;
   private static JoinPoint.StaticPart toPropertiesStringJp;
   private static JoinPoint.StaticPart toPropertiesStringArgsJp;
   private static JoinPoint.StaticPart getListTypeStringJp;
   private static JoinPoint.StaticPart getListStringJp;
   private static JoinPoint.StaticPart copyValuesIfNotSetJp;
   private static JoinPoint.StaticPart constructorJp;

   /**
    * Sets every field to its default. The before, after-returning and after-throwing hooks wrap
    * the assignments, the same pattern every method below follows.
    */
   public DfMigrationOptions() {
      // Built lazily and at most once per call, so the before hook and whichever after hook runs
      // both receive the same join point object.
      JoinPoint point = null;

      try {
         // The guard is tested again at every hook rather than once per call, so each hook decides
         // on its own whether to run.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(constructorJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Selecting only new expressions is the default criterion; it is one of the four values
         // the setter accepts.
         this.m_nExprSelectionCriteria = DF_SELECT_ONLY_NEW_EXPRS;
         // Acts as the "no limit chosen" marker that copyValuesIfNotSet recognises.
         this.m_nMaxErrors = Integer.MAX_VALUE;
         this.m_bListExprsOnly = false;
         this.m_bVerifyClasses = true;
         this.m_list = null;
         // 0 is LIST_NOT_SET and matches the null list on the line before.
         this.m_nListType = 0;
         this.m_strPkgName = "com.seldevia.fc.expr.docbasic.generated";
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(constructorJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(constructorJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   @Override
   public int getExprSelectionCriteria() {
      JoinPoint point = null;

      int result;
      try {
         int value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getExprSelectionCriteriaJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // The chained assignment keeps a copy in value so the after-returning hook can report
         // what is returned.
         result = value = this.m_nExprSelectionCriteria;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The hook takes an Object, so the int result is boxed before it is handed over.
            Object returned = Conversions.intObject(value);
            if (point == null) {
               point = Factory.makeJP(getExprSelectionCriteriaJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getExprSelectionCriteriaJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   @Override
   public void setExprSelectionCriteria(int selectionType) {
      JoinPoint point = null;

      try {
         Object returned;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setExprSelectionCriteriaJp, this, this, Conversions.intObject(selectionType));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Only the four DF_SELECT_* constants are accepted. The case labels require them to be
         // compile-time constants in the interface.
         switch(selectionType) {
         case DF_SELECT_ONLY_NEW_EXPRS:
         case DF_SELECT_NEW_AND_FAILED_EXPRS:
         case DF_SELECT_NEW_AND_DISABLED_EXPRS:
         case DF_SELECT_ALL_EXPRS:
            this.m_nExprSelectionCriteria = selectionType;
            // A void method reports null as its return value to the after-returning hook.
            returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(setExprSelectionCriteriaJp, this, this, Conversions.intObject(selectionType));
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }

            return;
         default:
            // The exception leaves the switch, is caught by the outer handler, reaches the
            // after-throwing hook and is rethrown. For example, setExprSelectionCriteria(99)
            // throws and leaves the stored criterion unchanged.
            throw new IllegalArgumentException("selectionType must be one of the following: DF_SELECT_ONLY_NEW_EXPRS, DF_SELECT_NEW_AND_FAILED_EXPRS, DF_SELECT_NEW_AND_DISABLED_EXPRS, DF_SELECT_ALL_EXPRS");
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setExprSelectionCriteriaJp, this, this, Conversions.intObject(selectionType));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   @Override
   public int getMaxErrors() {
      JoinPoint point = null;

      int result;
      try {
         int value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getMaxErrorsJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Returns the stored limit unchanged: Integer.MAX_VALUE on a fresh instance, otherwise
         // whatever setMaxErrors or copyValuesIfNotSet last wrote.
         result = value = this.m_nMaxErrors;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object returned = Conversions.intObject(value);
            if (point == null) {
               point = Factory.makeJP(getMaxErrorsJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getMaxErrorsJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   @Override
   public void setMaxErrors(int nMaxErrors) {
      JoinPoint point = null;

      try {
         Object returned;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setMaxErrorsJp, this, this, Conversions.intObject(nMaxErrors));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // There is no range check, so zero and negative limits are stored exactly as given.
         this.m_nMaxErrors = nMaxErrors;
         returned = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setMaxErrorsJp, this, this, Conversions.intObject(nMaxErrors));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setMaxErrorsJp, this, this, Conversions.intObject(nMaxErrors));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   public boolean getVerifyClasses() {
      JoinPoint point = null;

      boolean result;
      try {
         boolean value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getVerifyClassesJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Returns true on a fresh instance; a false result means either setVerifyClasses(false)
         // ran or copyValuesIfNotSet copied a false.
         result = value = this.m_bVerifyClasses;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object returned = Conversions.booleanObject(value);
            if (point == null) {
               point = Factory.makeJP(getVerifyClassesJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getVerifyClassesJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   public void setVerifyClasses(boolean bVerifyClasses) {
      JoinPoint point = null;

      try {
         Object returned;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setVerifyClassesJp, this, this, Conversions.booleanObject(bVerifyClasses));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Storing false is what makes copyValuesIfNotSet later replace this flag. For example,
         // with false here and true in the other instance, the merge turns it back to true.
         this.m_bVerifyClasses = bVerifyClasses;
         returned = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setVerifyClassesJp, this, this, Conversions.booleanObject(bVerifyClasses));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setVerifyClassesJp, this, this, Conversions.booleanObject(bVerifyClasses));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   @Override
   public String getPackageName() {
      JoinPoint point = null;

      String result;
      try {
         String value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getPackageNameJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // May return null if setPackageName(null) was called and no merge has filled it in since.
         result = value = this.m_strPkgName;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getPackageNameJp, this, this);
            }

            // A String is already an Object, so it goes to the hook without boxing.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getPackageNameJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   @Override
   public void setPackageName(String strPkgName) {
      JoinPoint point = null;

      try {
         Object returned;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setPackageNameJp, this, this, strPkgName);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Null is accepted; toPropertiesString prints it as "null" and copyValuesIfNotSet
         // overwrites it.
         this.m_strPkgName = strPkgName;
         returned = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setPackageNameJp, this, this, strPkgName);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setPackageNameJp, this, this, strPkgName);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   @Override
   public IDfList getListOfTypeNames() {
      JoinPoint point = null;

      IDfList result;
      try {
         IDfList value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListOfTypeNamesJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // A new DfList is built on every call, so changes a caller makes to the returned list
         // never reach m_list.
         Object typeNames;
         // Code 1 means the list holds type names, which is the only kind appendTypeName produces.
         if (this.m_nListType == 1) {
            // The new list is given the current entry count of m_list; each entry is then appended
            // in iteration order.
            typeNames = new DfList(2, this.m_list.size());
            Iterator it = this.m_list.iterator();

            while(it.hasNext()) {
               // An entry that appendString rejects is dropped quietly, so the result can hold
               // fewer entries than m_list.
               try {
                  ((IDfList)typeNames).appendString((String)it.next());
               } catch (Exception ignored) {
                  // entries that cannot be appended are skipped
               }
            }
         } else {
            // Code 2 means the list holds something other than type names; the RuntimeException
            // goes through the after-throwing hook and reaches the caller.
            if (this.m_nListType != 0) {
               throw new RuntimeException("Internal list is not a list of types");
            }

            // With no list yet (code 0), the result is an empty DfList rather than null.
            typeNames = new DfList(2);
         }

         result = value = (IDfList)typeNames;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListOfTypeNamesJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListOfTypeNamesJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   @Override
   public void appendTypeName(String strTypeName) {
      JoinPoint point = null;

      try {
         Object returned;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(appendTypeNameJp, this, this, strTypeName);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // The first call creates the list and sets code 1 together; later calls only append.
         // Duplicates and null strings are kept as given.
         if (this.m_list == null) {
            this.m_list = new LinkedList();
            this.m_nListType = 1;
         }

         // If m_list was borrowed from another instance by copyValuesIfNotSet, this appends to
         // that shared object, so the other instance sees the new entry too.
         this.m_list.add(strTypeName);
         returned = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(appendTypeNameJp, this, this, strTypeName);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(appendTypeNameJp, this, this, strTypeName);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   public int getListType() {
      JoinPoint point = null;

      int result;
      try {
         int value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListTypeJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Returns the raw code 0, 1 or 2; getListTypeString is the variant that returns a
         // readable label.
         result = value = this.m_nListType;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object returned = Conversions.intObject(value);
            if (point == null) {
               point = Factory.makeJP(getListTypeJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListTypeJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   public List getList() {
      JoinPoint point = null;

      List result;
      try {
         List value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Returns the internal list itself, which is null until a type name is appended or a list
         // is copied in; changes made through it alter these options directly.
         result = value = this.m_list;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   @Override
   public boolean getListExprsOnly() {
      JoinPoint point = null;

      boolean result;
      try {
         boolean value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListExprsOnlyJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Returns false on a fresh instance. copyValuesIfNotSet does not merge this flag, so only
         // setListExprsOnly changes it.
         result = value = this.m_bListExprsOnly;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object returned = Conversions.booleanObject(value);
            if (point == null) {
               point = Factory.makeJP(getListExprsOnlyJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListExprsOnlyJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   @Override
   public void setListExprsOnly(boolean bListOnly) {
      JoinPoint point = null;

      try {
         Object returned;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setListExprsOnlyJp, this, this, Conversions.booleanObject(bListOnly));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Stored as given, with no link to the list or its code.
         this.m_bListExprsOnly = bListOnly;
         returned = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setListExprsOnlyJp, this, this, Conversions.booleanObject(bListOnly));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setListExprsOnlyJp, this, this, Conversions.booleanObject(bListOnly));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   @Override
   public String toString() {
      // Produces a one-line form: entries end with ";", keys and values are joined by "=", and
      // there is no padding. A fresh instance gives Object.toString() followed by "
      // {exprSelectionCriteria=…;maxErrors=2147483647;verifyClasses=true;listType=NOT
      // SET;list=null;packageName=com.seldevia.fc.expr.docbasic.generated;}". The call goes
      // through the traced toPropertiesString, so its hooks fire here too.
      return super.toString() + " {" + this.toPropertiesString(false, ";", "=") + "}";
   }

   public String toPropertiesString() {
      JoinPoint point = null;

      String result;
      try {
         String value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(toPropertiesStringJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Produces the multi-line form: each entry ends with the platform line separator, keys
         // and values are joined by ":", and values are padded into a column.
         String lineSeparator = System.getProperty("line.separator");
         result = value = this.toPropertiesString(true, lineSeparator, ":");
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(toPropertiesStringJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(toPropertiesStringJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   public String toPropertiesString(boolean align, String entrySep, String partSep) {
      JoinPoint point = null;

      String result;
      try {
         String value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(toPropertiesStringArgsJp, this, this, new Object[]{Conversions.booleanObject(align), entrySep, partSep});
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // A starting capacity of 256 covers typical output; the StringBuffer grows on its own if
         // a long list or package name needs more room.
         StringBuffer buffer = new StringBuffer(256);
         buffer.append("exprSelectionCriteria").append(partSep);
         // With align set, maxErrors plus its ten spaces takes 19 characters, as do verifyClasses,
         // listType, list and packageName with their padding, so those values start in the same
         // column; exprSelectionCriteria with its four spaces takes 25.
         if (align) {
            buffer.append("    ");
         }

         // The criterion is printed as its numeric code, not as the name of the constant.
         buffer.append(this.m_nExprSelectionCriteria).append(entrySep);
         buffer.append("maxErrors").append(partSep);
         if (align) {
            buffer.append("          ");
         }

         buffer.append(this.m_nMaxErrors).append(entrySep);
         buffer.append("verifyClasses").append(partSep);
         if (align) {
            buffer.append("      ");
         }

         buffer.append(this.m_bVerifyClasses).append(entrySep);
         buffer.append("listType").append(partSep);
         if (align) {
            buffer.append("           ");
         }

         // The list kind is shown as a label from getListTypeString rather than as the raw code.
         buffer.append(this.getListTypeString()).append(entrySep);
         buffer.append("list").append(partSep);
         if (align) {
            buffer.append("               ");
         }

         // Every entry, the last one included, is followed by entrySep, so the output always ends
         // with a separator.
         buffer.append(this.getListString()).append(entrySep);
         buffer.append("packageName").append(partSep);
         if (align) {
            buffer.append("        ");
         }

         // A null package name is written as the text "null", so this method does not fail on it.
         buffer.append(this.m_strPkgName == null ? "null" : this.m_strPkgName).append(entrySep);
         result = value = buffer.toString();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(toPropertiesStringArgsJp, this, this, new Object[]{Conversions.booleanObject(align), entrySep, partSep});
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(toPropertiesStringArgsJp, this, this, new Object[]{Conversions.booleanObject(align), entrySep, partSep});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   private String getListTypeString() {
      JoinPoint point = null;

      String result;
      try {
         String value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListTypeStringJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Any code outside 0 to 2 leaves this default, so an unexpected m_nListType shows up as
         // "ERROR" in the properties text.
         String typeString = "ERROR";
         switch(this.m_nListType) {
         case 0:
            typeString = "NOT SET";
            break;
         case 1:
            typeString = "Type names";
            break;
         case 2:
            typeString = "Expression IDs";
         }

         result = value = typeString;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListTypeStringJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListTypeStringJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   private String getListString() {
      JoinPoint point = null;

      String result;
      try {
         String value;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListStringJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Reserves 16 characters per entry (size << 4): 3 entries reserve 48. A null list
         // reserves 16 for the word "null", and an empty list reserves 0, which StringBuffer
         // accepts.
         StringBuffer buffer = new StringBuffer(this.m_list == null ? 16 : this.m_list.size() << 4);
         // Starts empty and becomes "," in the loop's update step, so commas go only between
         // entries.
         String separator = "";

         if (this.m_list == null) {
            buffer.append("null");
         } else {
            // For the entries "a" and "b" this yields "a,b"; an empty list yields the empty
            // string, while a null list yields "null" from the branch above.
            for(Iterator it = this.m_list.iterator(); it.hasNext(); separator = ",") {
               // Each entry is cast to String, so a non-String element would throw
               // ClassCastException. appendTypeName adds only Strings, and a null entry is printed
               // as "null".
               String entry = (String)it.next();
               buffer.append(separator).append(entry);
            }
         }

         result = value = buffer.toString();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListStringJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getListStringJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   @Override
   public void copyValuesIfNotSet(IDfMigrationOptions migOptions) {
      JoinPoint point = null;

      try {
         Object returned;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(copyValuesIfNotSetJp, this, this, migOptions);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // only callable from parseInputPropFile
         StackTraceElement[] stack = (new Exception()).getStackTrace();
         // Frame 0 of a new exception's stack trace is this method itself, so frame 1 is the
         // direct caller. Only the method name is compared, so a method named parseInputPropFile
         // in any class passes the check.
         if (!stack[1].getMethodName().equals("parseInputPropFile")) {
            // IllegalAccessError is an Error rather than an Exception; it still goes through the
            // after-throwing hook before it reaches the caller.
            throw new IllegalAccessError("For intrenal use only");
         } else {
            // An argument of another IDfMigrationOptions class fails this cast with
            // ClassCastException. A null argument passes the cast and fails only when some field
            // here is unset and its value is read from the other instance.
            DfMigrationOptions other = (DfMigrationOptions)migOptions;
            // A field counts as unset when it still matches the test below: false for
            // verifyClasses, null for the list and package name, and Integer.MAX_VALUE for
            // maxErrors. A fresh instance starts with verifyClasses true, so it never takes the
            // other instance's flag unless setVerifyClasses(false) was called first.
            if (!this.m_bVerifyClasses) {
               this.m_bVerifyClasses = other.m_bVerifyClasses;
            }

            if (this.m_list == null) {
               // The other instance's list object is shared, not copied, and its kind code is
               // taken along so the code still describes the list.
               this.m_list = other.m_list;
               this.m_nListType = other.m_nListType;
            }

            // Example: with this at Integer.MAX_VALUE and the other at 50, this becomes 50; with
            // this at 10, it stays 10.
            if (this.m_nMaxErrors == Integer.MAX_VALUE) {
               this.m_nMaxErrors = other.m_nMaxErrors;
            }

            // The constructor sets a default package, so this fills in the name only after
            // setPackageName(null).
            if (this.m_strPkgName == null) {
               this.m_strPkgName = other.m_strPkgName;
            }

            returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(copyValuesIfNotSetJp, this, this, migOptions);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }

         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(copyValuesIfNotSetJp, this, this, migOptions);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Creates the 20 static parts used by the hooks, one per traced member: "method-execution"
    * parts for the methods and an "initialization" part for the constructor. Each carries the
    * member's name, parameter types and names, and return type.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("DfMigrationOptions.java", DfMigrationOptions.class);
      getExprSelectionCriteriaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExprSelectionCriteria", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", "", "int"), 28);
      setExprSelectionCriteriaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExprSelectionCriteria", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "int", "selectionType", "", "void"), 33);
      getListTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListType", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", "", "int"), 122);
      getListJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getList", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", "", "java.util.List"), 127);
      getListExprsOnlyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListExprsOnly", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", "", "boolean"), 132);
      setListExprsOnlyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setListExprsOnly", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "boolean", "bListOnly", "", "void"), 137);
      toPropertiesStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toPropertiesString", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", "", "java.lang.String"), 147);
      toPropertiesStringArgsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toPropertiesString", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "boolean:java.lang.String:java.lang.String", "align:entrySep:partSep", "", "java.lang.String"), 153);
      getListTypeStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getListTypeString", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", "", "java.lang.String"), 190);
      getListStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getListString", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", "", "java.lang.String"), 208);
      copyValuesIfNotSetJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyValuesIfNotSet", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "com.seldevia.fc.expr.IDfMigrationOptions", "migOptions", "", "void"), 229);
      constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", ""), 258);
      getMaxErrorsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaxErrors", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", "", "int"), 51);
      setMaxErrorsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMaxErrors", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "int", "nMaxErrors", "", "void"), 56);
      getVerifyClassesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVerifyClasses", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", "", "boolean"), 61);
      setVerifyClassesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVerifyClasses", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "boolean", "bVerifyClasses", "", "void"), 66);
      getPackageNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPackageName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", "", "java.lang.String"), 71);
      setPackageNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPackageName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "java.lang.String", "strPkgName", "", "void"), 76);
      getListOfTypeNamesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListOfTypeNames", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "", "", "", "com.seldevia.fc.common.IDfList"), 85);
      appendTypeNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendTypeName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationOptions", "java.lang.String", "strTypeName", "", "void"), 112);
   }

   static {
      // Runs during class initialization, so every static part is set before any constructor or
      // method can build a join point from it.
      ajc$preClinit();
   }
}
