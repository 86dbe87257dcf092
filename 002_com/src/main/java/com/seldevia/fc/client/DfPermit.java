/*
 * Holds one permit entry: an accessor name, a permit type from 0 to 7 and a permit value stored as
 * raw text. The three value getters first call normalize, which derives an int form and a display
 * form from the raw text according to the type. normalize runs once and then only again after
 * setPermitType or setPermitValue clears the m_normalized flag. Every method except
 * setPermitTypeString records entry and exit with DfTracer when tracing is on; an exception is
 * noted for the exit trace and then rethrown.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * The setters store input and mark the entry as not normalized, and the value getters bring the
 * derived fields up to date, so the fields below are only consistent after a value getter has run.
 */
public class DfPermit extends DfObject implements IDfPermit {
   private String m_accessorName;
   /**
    * Kept within 0..7 by setPermitType and chooses which branch of normalize applies.
    */
   private int m_permitType;
   /**
    * Numeric access level derived by normalize; it is 0 for every type except 0 and 3.
    */
   private int m_permitValueInt;
   /**
    * Display text derived by normalize; it is null for types 6 and 7.
    */
   private String m_permitValueString;
   /**
    * Raw value from setPermitValue, which normalize may rewrite: to decimal text for types 0 and
    * 3, or to null for types 6 and 7.
    */
   private String m_permitValueInternal;
   /**
    * True once normalize has filled the derived fields for the current type and value; each setter
    * that changes either one sets it back to false.
    */
   private boolean m_normalized;

   /**
    * Leaves type 0 with no value, so the first value getter normalizes an empty value to permit 1
    * ("None").
    */
   public DfPermit() {
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[0];
            DfTracer.traceMethodEntrance("<init>", 65, tracerParameters, DfPermit.class, this, (String) null);
         }
         this.m_accessorName = null;
         this.m_permitType = 0;
         this.m_permitValueInt = 0;
         this.m_permitValueString = null;
         this.m_permitValueInternal = null;
         this.m_normalized = false;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
         }
      }
   }

   /**
    * Returns the stored name as is, with no normalization step.
    */
   public String getAccessorName() {
      String returnValue = null;
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getAccessorName", 1, tracerParameters, getClass(), this, "String");
         }
         returnValue = this.m_accessorName;
         return returnValue;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getAccessorName", 1, getClass(), this, tracerException, returnValue);
         }
      }
   }

   /**
    * Returns the raw type number without normalizing, so it reflects the last setPermitType call
    * at once.
    */
   public int getPermitType() {
      int returnValue = 0;
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getPermitType", 1, tracerParameters, getClass(), this, "int");
         }
         returnValue = this.m_permitType;
         return returnValue;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getPermitType", 1, getClass(), this, tracerException, returnValue);
         }
      }
   }

   /**
    * Normalizes first, so the result follows the current type and value: for example type 0 with
    * value "read" gives "Read".
    */
   public String getPermitValueString() {
      String returnValue = null;
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getPermitValueString", 1, tracerParameters, getClass(), this, "String");
         }
         this.normalize();
         returnValue = this.m_permitValueString;
         return returnValue;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getPermitValueString", 1, getClass(), this, tracerException, returnValue);
         }
      }
   }

   /**
    * Normalizes first; only types 0 and 3 give a nonzero result, for example value "Write" gives
    * 6.
    */
   public int getPermitValueInt() {
      int returnValue = 0;
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getPermitValueInt", 1, tracerParameters, getClass(), this, "int");
         }
         this.normalize();
         returnValue = this.m_permitValueInt;
         return returnValue;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getPermitValueInt", 1, getClass(), this, tracerException, returnValue);
         }
      }
   }

   /**
    * Normalizes first, so for types 0 and 3 this returns the decimal text of the parsed number,
    * not the text that was passed to setPermitValue.
    */
   public String getPermitValueInternal() {
      String returnValue = null;
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getPermitValueInternal", 1, tracerParameters, getClass(), this, "String");
         }
         this.normalize();
         returnValue = this.m_permitValueInternal;
         return returnValue;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getPermitValueInternal", 1, getClass(), this, tracerException, returnValue);
         }
      }
   }

   // Derives the int and display forms of the permit value from the raw value, depending on the permit type.
   private void normalize() {
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[0];
            DfTracer.traceMethodEntrance("normalize", 2, tracerParameters, getClass(), this, "void");
         }
         // Once the flag is set, further calls leave the derived fields untouched, so values
         // rewritten below are not converted a second time.
         if (this.m_normalized) {
            return;
         }
         // Replacing null with "" keeps parseAccessPermit from getting null, and it turns an unset
         // value into permit 1.
         if (this.m_permitValueInternal == null) {
            this.m_permitValueInternal = "";
         }
         switch(this.m_permitType) {
         // Types 0 and 3 hold an access level: for example raw "read" parses to 3, displays as
         // "Read", and the raw field becomes the text DfUtil gives for 3. Raw "" gives 1 and
         // "None".
         case 0:
         case 3:
            this.m_permitValueInt = this.parseAccessPermit(this.m_permitValueInternal);
            this.m_permitValueString = this.getAccessPermitString(this.m_permitValueInt);
            // After this rewrite the raw field holds number text; if the type later changes to 1,
            // 2, 4 or 5, that number text becomes the display value. For example "Read" under type
            // 0 shows "3" after switching to type 1.
            this.m_permitValueInternal = DfUtil.toString(this.m_permitValueInt);
            break;
         // Types 1, 2, 4 and 5 keep the raw text as the display value, with no parsing or
         // checking.
         case 1:
         case 4:
            this.m_permitValueInt = 0;
            this.m_permitValueString = this.m_permitValueInternal;
            break;
         case 2:
         case 5:
            this.m_permitValueInt = 0;
            this.m_permitValueString = this.m_permitValueInternal;
            break;
         // Types 6 and 7 clear the raw value as well, so a later switch to another type normalizes
         // from "".
         case 6:
         case 7:
            this.m_permitValueInt = 0;
            this.m_permitValueString = null;
            this.m_permitValueInternal = null;
            break;
         // Not reached through the setters, since setPermitType accepts only 0 to 7 and the
         // constructor starts at 0; here the raw value would be left as it is.
         default:
            this.m_permitValueInt = 0;
            this.m_permitValueString = null;
         }
         // Set only after the switch ends normally; if parsing throws, the flag stays false and
         // the next getter tries again.
         this.m_normalized = true;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("normalize", 2, getClass(), this, tracerException);
         }
      }
   }

   /**
    * Maps 0 to an empty string and 1 to 7 to the level names that parseAccessPermit accepts; any
    * other number, such as 42 from a numeric raw value, gives "PermitUnknown".
    */
   public String getAccessPermitString(int permit_val) {
      String returnValue = null;
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[1];
            tracerParameters[0] = new Parameter(permit_val, "permit_val", "int");
            DfTracer.traceMethodEntrance("getAccessPermitString", 1, tracerParameters, getClass(), this, "String");
         }
         switch(permit_val) {
         case 0:
            returnValue = "";
            break;
         case 1:
            returnValue = "None";
            break;
         case 2:
            returnValue = "Browse";
            break;
         case 3:
            returnValue = "Read";
            break;
         case 4:
            returnValue = "Relate";
            break;
         case 5:
            returnValue = "Version";
            break;
         case 6:
            returnValue = "Write";
            break;
         case 7:
            returnValue = "Delete";
            break;
         default:
            returnValue = "PermitUnknown";
         }
         return returnValue;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getAccessPermitString", 1, getClass(), this, tracerException, returnValue);
         }
      }
   }

   /**
    * Takes decimal text as is, with no range check, so "42" returns 42 and "0" returns 0.
    * Otherwise it matches a level name case-insensitively, for example "WRITE" gives 6; empty text
    * and "None" give 1, and any other text throws IllegalArgumentException.
    */
   public int parseAccessPermit(String permit_val_str) {
      int returnValue = 0;
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[1];
            tracerParameters[0] = new Parameter(permit_val_str, "permit_val_str", "String");
            DfTracer.traceMethodEntrance("parseAccessPermit", 1, tracerParameters, getClass(), this, "int");
         }
         // The -1 is always replaced: either by the parsed number or by a name match, and an
         // unmatched name throws.
         int permit_val = -1;

         try {
            permit_val = Integer.parseInt(permit_val_str);
         } catch (NumberFormatException nfe) {
            // A failed number parse is expected for level names, so it is only recorded with the
            // tracer and then handled as a name lookup below.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
               DfTracer.exceptionInfo(1, getClass(), this, nfe, "parseAccessPermit");
            }
            // Empty text and "None" both fall through to the else branch and give 1.
            if (permit_val_str.length() != 0 && !permit_val_str.equalsIgnoreCase("None")) {
               if (permit_val_str.equalsIgnoreCase("Browse")) {
                  permit_val = 2;
               } else if (permit_val_str.equalsIgnoreCase("Read")) {
                  permit_val = 3;
               } else if (permit_val_str.equalsIgnoreCase("Relate")) {
                  permit_val = 4;
               } else if (permit_val_str.equalsIgnoreCase("Version")) {
                  permit_val = 5;
               } else if (permit_val_str.equalsIgnoreCase("Write")) {
                  permit_val = 6;
               } else {
                  // Delete is the last name tried; any text that is still unmatched is reported
                  // with the text itself as the exception message.
                  if (!permit_val_str.equalsIgnoreCase("Delete")) {
                     throw new IllegalArgumentException(permit_val_str);
                  }

                  permit_val = 7;
               }
            } else {
               permit_val = 1;
            }
         }

         returnValue = permit_val;
         return returnValue;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("parseAccessPermit", 1, getClass(), this, tracerException, returnValue);
         }
      }
   }

   /**
    * Gives the name for each of the eight types; the default case is not reached through the
    * setters, because setPermitType rejects any other number.
    */
   public String getPermitTypeString() {
      String returnValue = null;
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getPermitTypeString", 1, tracerParameters, getClass(), this, "String");
         }
         switch(this.m_permitType) {
         case 0:
            returnValue = "AccessPermit";
            break;
         case 1:
            returnValue = "ExtendedPermit";
            break;
         case 2:
            returnValue = "ApplicationPermit";
            break;
         case 3:
            returnValue = "AccessRestriction";
            break;
         case 4:
            returnValue = "ExtendedRestriction";
            break;
         case 5:
            returnValue = "ApplicationRestriction";
            break;
         case 6:
            returnValue = "RequiredGroup";
            break;
         case 7:
            returnValue = "RequiredGroupSet";
            break;
         default:
            returnValue = "PermitTypeUnknown";
         }
         return returnValue;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getPermitTypeString", 1, getClass(), this, tracerException, returnValue);
         }
      }
   }

   /**
    * Stores the name as is and does not clear m_normalized, because the accessor name plays no
    * part in normalize.
    */
   public void setAccessorName(String accessorName) {
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[1];
            tracerParameters[0] = new Parameter(accessorName, "accessorName", "String");
            DfTracer.traceMethodEntrance("setAccessorName", 1, tracerParameters, getClass(), this, "void");
         }
         this.m_accessorName = accessorName;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setAccessorName", 1, getClass(), this, tracerException);
         }
      }
   }

   /**
    * Only 0 to 7 are accepted; any other number throws before any field changes, so the current
    * type and normalized state stay as they were.
    */
   public void setPermitType(int permitType) {
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[1];
            tracerParameters[0] = new Parameter(permitType, "permitType", "int");
            DfTracer.traceMethodEntrance("setPermitType", 1, tracerParameters, getClass(), this, "void");
         }
         switch(permitType) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            this.m_permitType = permitType;
            // Cleared even when the new type equals the old one, so the next value getter
            // normalizes again; values already rewritten to number text or null are then taken as
            // the raw input.
            this.m_normalized = false;
            break;
         default:
            throw new IllegalArgumentException(DfUtil.toString(permitType));
         }
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setPermitType", 1, getClass(), this, tracerException);
         }
      }
   }

   /**
    * Stores the text without checking it; for types 0 and 3, text that is not a number and not a
    * known level name throws only later, from the next value getter.
    */
   public void setPermitValue(String permitValue) {
      Throwable tracerException = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] tracerParameters = new Parameter[1];
            tracerParameters[0] = new Parameter(permitValue, "permitValue", "String");
            DfTracer.traceMethodEntrance("setPermitValue", 1, tracerParameters, getClass(), this, "void");
         }
         this.m_permitValueInternal = permitValue;
         // Clearing the flag makes the next value getter derive the int and display forms from
         // this new text.
         this.m_normalized = false;
      } catch (RuntimeException | Error e) {
         tracerException = e;
         throw e;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setPermitValue", 1, getClass(), this, tracerException);
         }
      }
   }

   /**
    * Sets the permit type from the name that getPermitTypeString gives it; any other name is
    * refused as setPermitType refuses an unknown number.
    */
   public void setPermitTypeString(String permitType) {
      // The position of each name must equal its type number, because the loop index is passed
      // straight to setPermitType.
      String[] names = { DF_ACCESS_PERMIT_STR, DF_EXTENDED_PERMIT_STR, DF_APPLICATION_PERMIT_STR,
            DF_ACCESS_RESTRICTION_STR, DF_EXTENDED_RESTRICTION_STR, DF_APPLICATION_RESTRICTION_STR,
            DF_REQUIRED_GROUP_STR, DF_REQUIRED_GROUP_SET_STR };
      // Has no tracer calls of its own; the trace for this call comes from setPermitType. A null
      // name matches no entry, because equalsIgnoreCase returns false for null.
      for (int type = 0; type < names.length; type++) {
         if (names[type].equalsIgnoreCase(permitType)) {
            setPermitType(type);
            return;
         }
      }
      // Reached only when no name matched; the given name, which may be null, becomes the
      // exception message.
      throw new IllegalArgumentException(permitType);
   }
}
