/*
 * Models a transition condition that compares a named attribute of an aliased object with a typed
 * value, using a flag for repeating attributes and a relational operator. Callers set the name,
 * flag and value through setters that reject bad input. isValid then checks that all three are
 * present and allowed, and toString renders them as an expression. Every traced method shares one
 * wrapper shape: it logs entry when tracing is on, records any throwable, rethrows it, and logs
 * exit in finally. equals and hashCode both work from the same three fields.
 */
package com.seldevia.fc.bpm.impl.transition;

import com.seldevia.fc.bpm.IDfAttributeValueCondition;
import com.seldevia.fc.impl.util.EqualsHelper;
import com.seldevia.fc.bpm.impl.common.HashCodeHelper;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Condition state is held in three mutable fields with no synchronization, so an instance is meant
 * to be configured and read on one thread at a time.
 */
public class AttributeValueCondition extends AbstractTransitionCondition implements IDfAttributeValueCondition
{
   /**
    * Stays null until setAttributeName succeeds; isValid treats null or blank as invalid.
    */
   private String m_attributeName;
   /**
    * Set to -1 by the constructor so that an unset flag is distinguishable from any value that
    * setRepeatingAttributeFlag accepted.
    */
   private int m_repeatingAttrFlag;
   /**
    * Each setter replaces this with a fresh DfValue built from the input, and getValue returns
    * this same instance.
    */
   private IDfValue m_value;

   /**
    * Inclusive upper bound on attribute name length: a 40-character name is accepted and a
    * 41-character one throws IllegalArgumentException.
    */
   private static final int ATTRIBUTE_NAME_MAX_LENGTH = 40;

   public AttributeValueCondition()
   {
      // Holds whatever the body throws so the finally block can pass it to the exit trace; it
      // stays null on normal completion.
      Throwable tracerException = null;
      try
      {
         // The global static flag is tested first, so isEnabled is consulted only when that flag
         // is set; the same guard repeats in every traced method.
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[0];
            DfTracer.traceMethodEntrance("<init>", 65, params, AttributeValueCondition.class, this, null);
         }
         m_attributeName = null;
         // isValid passes this -1 to TransitionConditionHelper.isValidRepeatingAttributeFlag, so
         // an instance whose flag was never set is valid only if that helper accepts -1.
         m_repeatingAttrFlag = -1;
         m_value = null;
      }
      catch (Throwable ex)
      {
         // Rethrowing the caught Throwable unchanged still fits the narrower throws clause,
         // because Java's precise rethrow only lets through what the try block can actually throw.
         tracerException = ex;
         throw ex;
      }
      finally
      {
         // Runs on both the normal and the exceptional path, so each traced entrance is paired
         // with an exit record.
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
      }
   }

   public String getAttributeName() throws DfException
   {
      String result = null;
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[0];
            DfTracer.traceMethodEntrance("getAttributeName", 1, params, getClass(), this, "String");
         }

         // Assigned to result before returning so that the finally block can include the returned
         // value in the exit trace.
         result = m_attributeName;
         return result;
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getAttributeName", 1, getClass(), this, tracerException, result);
      }
   }

   public int getRepeatingAttributeFlag() throws DfException
   {
      int result = 0;
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[0];
            DfTracer.traceMethodEntrance("getRepeatingAttributeFlag", 1, params, getClass(), this, "int");
         }

         // Returns -1 if no flag has been set since construction.
         result = m_repeatingAttrFlag;
         return result;
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getRepeatingAttributeFlag", 1, getClass(), this, tracerException, result);
      }
   }

   public void setAttributeName(String name) throws DfException
   {
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(name, "name", "String");
            DfTracer.traceMethodEntrance("setAttributeName", 1, params, getClass(), this, "void");
         }

         // A null name fails immediately rather than being stored. An empty or blank name passes
         // here and is rejected later only by isValid.
         if (name == null)
            throw new NullPointerException();

         // The length check happens before assignment, so an oversized name leaves the previous
         // name in place.
         if (name.length() > ATTRIBUTE_NAME_MAX_LENGTH)
            throw new IllegalArgumentException();

         m_attributeName = name;
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setAttributeName", 1, getClass(), this, tracerException);
      }
   }

   public void setRepeatingAttributeFlag(int flag) throws DfException
   {
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(flag, "flag", "int");
            DfTracer.traceMethodEntrance("setRepeatingAttributeFlag", 1, params, getClass(), this, "void");
         }

         // Validity is decided entirely by the helper. A rejected flag throws and leaves the old
         // flag unchanged.
         if (TransitionConditionHelper.isValidRepeatingAttributeFlag(flag))
            m_repeatingAttrFlag = flag;
         else
            throw new IllegalArgumentException("flag");
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setRepeatingAttributeFlag", 1, getClass(), this, tracerException);
      }
   }

   public IDfValue getValue() throws DfException
   {
      IDfValue result = null;
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[0];
            DfTracer.traceMethodEntrance("getValue", 1, params, getClass(), this, "IDfValue");
         }

         result = m_value;
         return result;
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getValue", 1, getClass(), this, tracerException, result);
      }
   }

   public void setBooleanValue(boolean value) throws DfException
   {
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(value, "value", "boolean");
            DfTracer.traceMethodEntrance("setBooleanValue", 1, params, getClass(), this, "void");
         }

         // Stored as the string "true" or "false" paired with type code 0. The other typed setters
         // follow the same pattern with their own fixed codes.
         m_value = new DfValue(Boolean.toString(value), 0);
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setBooleanValue", 1, getClass(), this, tracerException);
      }
   }

   public void setDoubleValue(double value) throws DfException
   {
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(value, "value", "double");
            DfTracer.traceMethodEntrance("setDoubleValue", 1, params, getClass(), this, "void");
         }

         // Double.toString gives a form such as "2.5" or "1.0E10", and that text is what the
         // DfValue holds.
         m_value = new DfValue(Double.toString(value), 5);
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setDoubleValue", 1, getClass(), this, tracerException);
      }
   }

   public void setIdValue(IDfId value) throws DfException
   {
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(value, "value", "IDfId");
            DfTracer.traceMethodEntrance("setIdValue", 1, params, getClass(), this, "void");
         }

         // Checked explicitly because value.getId() on the next line would otherwise fail with a
         // less descriptive exception.
         if (value == null)
            throw new NullPointerException("value");
         m_value = new DfValue(value.getId(), 3);
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setIdValue", 1, getClass(), this, tracerException);
      }
   }

   public void setIntValue(int value) throws DfException
   {
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(value, "value", "int");
            DfTracer.traceMethodEntrance("setIntValue", 1, params, getClass(), this, "void");
         }

         // For example, setIntValue(-7) stores the text "-7" with type code 1.
         m_value = new DfValue(Integer.toString(value), 1);
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setIntValue", 1, getClass(), this, tracerException);
      }
   }

   public void setStringValue(String value) throws DfException
   {
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(value, "value", "String");
            DfTracer.traceMethodEntrance("setStringValue", 1, params, getClass(), this, "void");
         }

         // Unlike the other setters, this one has no null check, so what a null argument produces
         // depends on the DfValue(String) constructor.
         m_value = new DfValue(value);
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setStringValue", 1, getClass(), this, tracerException);
      }
   }

   public void setTimeValue(IDfTime value) throws DfException
   {
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(value, "value", "IDfTime");
            DfTracer.traceMethodEntrance("setTimeValue", 1, params, getClass(), this, "void");
         }

         // Rejects null before it reaches the DfValue(IDfTime) constructor. The value field is
         // left untouched on failure.
         if (value == null)
            throw new NullPointerException("value");

         m_value = new DfValue(value);
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setTimeValue", 1, getClass(), this, tracerException);
      }
   }

   public void setValue(IDfValue value) throws DfException
   {
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(value, "value", "IDfValue");
            DfTracer.traceMethodEntrance("setValue", 1, params, getClass(), this, "void");
         }

         if (value == null)
            throw new NullPointerException("value");
         // Builds a new DfValue from the argument's string form and data type instead of keeping
         // the caller's reference, so the stored value is a separate object.
         m_value = new DfValue(value.asString(), value.getDataType());
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setValue", 1, getClass(), this, tracerException);
      }
   }

   public boolean equals(Object rhs)
   {
      // Starts as true so that the identity shortcut below returns true, and whichever value is
      // returned is what the exit trace reports.
      boolean result = true;
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[1];
            params[0] = new Parameter(rhs, "rhs", "Object");
            DfTracer.traceMethodEntrance("equals", 1, params, getClass(), this, "boolean");
         }

         // A condition always equals itself, whatever its field values are.
         if (this == rhs)
            return result;

         // instanceof also accepts subclasses. A null rhs fails this test and yields false.
         if (!(rhs instanceof AttributeValueCondition))
         {
            result = false;
            return result;
         }

         AttributeValueCondition rhsCondition = (AttributeValueCondition)rhs;
         if (!EqualsHelper.equals(m_attributeName, rhsCondition.m_attributeName))
         {
            result = false;
            return result;
         }

         // Two conditions that never had their flag set both hold -1 and compare equal on this
         // field.
         if (!EqualsHelper.equals(m_repeatingAttrFlag, rhsCondition.m_repeatingAttrFlag))
         {
            result = false;
            return result;
         }

         // Compares the stored DfValue objects through EqualsHelper, so the outcome depends on how
         // that helper and DfValue define equality.
         if (!EqualsHelper.equals(m_value, rhsCondition.m_value))
         {
            result = false;
            return result;
         }
         else
         {
            // Only after all three local fields match does the superclass comparison decide the
            // result, so state held by the superclass can still make two conditions unequal.
            result = super.equals(rhs);
            return result;
         }
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("equals", 1, getClass(), this, tracerException, result);
      }
   }

   public int hashCode()
   {
      // Starts from 17 and folds in the same three fields that equals compares, so conditions that
      // are equal by those fields get the same hash. It adds no tracing, unlike the other methods.
      int result = 17;

      result = HashCodeHelper.combine(result, m_attributeName);
      result = HashCodeHelper.combine(result, m_repeatingAttrFlag);
      result = HashCodeHelper.combine(result, m_value);
      return result;
   }

   public boolean isValid() throws DfException
   {
      boolean result = true;
      Throwable tracerException = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter[] params = new Parameter[0];
            DfTracer.traceMethodEntrance("isValid", 1, params, getClass(), this, "boolean");
         }

         // Short-circuit order matters: the null check on m_attributeName must come before trim().
         // A name of "   " passes setAttributeName but fails here because its trimmed length is 0.
         result = super.isValid() && (m_value != null) && (m_attributeName != null) && (m_attributeName.trim().length() > 0) && TransitionConditionHelper.isValidRepeatingAttributeFlag(m_repeatingAttrFlag);

         return result;
      }
      catch (Throwable ex)
      {
         tracerException = ex;
         throw ex;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("isValid", 1, getClass(), this, tracerException, result);
      }
   }

   public String toString()
   {
      // Assembles text of the form alias.name, then the repeating-attribute text, then operator,
      // then value, using the helpers to format each part.
      StringBuffer buf = new StringBuffer();

      try
      {
         // getObjectAlias and getRelationalOperator are not declared in this class. The getters
         // are called instead of reading fields directly, so their DfException is what the catch
         // below handles.
         buf.append(getObjectAlias()).append(".").append(getAttributeName());
         buf.append(TransitionConditionHelper.getRepeatingAttributeString(getRepeatingAttributeFlag()));
         buf.append(" ");
         buf.append(TransitionConditionHelper.getRelationalOperatorString(
           getRelationalOperator()));
         buf.append(" ");
         buf.append(TransitionConditionHelper.getValueString(getValue()));
      }
      catch (DfException ex)
      {
         // If any part cannot be read, returns the class name with the exception message in place
         // of a partial expression.
         return getClass().getName() +
           " **exception during toString** " +
           ex.getMessage();
      }
      return buf.toString();
   }
}
