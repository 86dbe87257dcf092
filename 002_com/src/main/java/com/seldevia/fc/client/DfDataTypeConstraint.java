/*
 * Checks whether a text value fits the data type code held by one constraint instance, and parses
 * date-time text, including a date written without a time. evaluate trims the value and lets empty
 * text pass. It then switches on the dataType field, which setDataType writes and getDataType
 * reads. A value that fails the chosen rule, or any code outside 0 to 5, raises a
 * DfValidationException. Code 4 goes through isValidDateTime, which tries DfTime parsing with the
 * default format and with the caller's pattern, then falls back to isValidDate, buildCompleteDate
 * and buildCompleteDateForPattern, which append a zero time (plus any marker found by
 * getAMPMSymbol) and parse again. Each method except loadClass and rethrow runs inside the same
 * tracing shell: entry and exit are traced only when both DfTracer switches are on, and a caught
 * throwable is recorded for the exit trace before it is rethrown.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfTime;

// Referenced classes of package com.seldevia.fc.client:
//            DfConstraint

public class DfDataTypeConstraint extends com.seldevia.fc.client.DfConstraint
{

    /**
     * Creates a constraint whose dataType is still 0, the Java default, so until setDataType is
     * called evaluate applies the true/false rule. The entry trace uses the class object cached in
     * the static field, filled through loadClass on first use. The exit trace uses getClass(), so
     * a subclass instance is reported under its own class name on exit.
     */
    public DfDataTypeConstraint()
    {
        // Holds whatever the body throws so the finally block can hand it to the exit trace; it
        // stays null when the body completes normally.
        Throwable throwable = null;
        try
        {
            // The static flag is tested first, and && short-circuits, so isEnabled() is not even
            // called while global tracing is off.
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, new com.seldevia.tracing.core.Parameter[0], com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint == null ? (com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint = com.seldevia.fc.client.DfDataTypeConstraint.loadClass("com.seldevia.fc.client.DfDataTypeConstraint")) : com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint, this, null);
        }
        catch(Throwable caught)
        {
            throwable = caught;
            // A RuntimeException is rethrown as is; anything else is cast to Error and rethrown,
            // so the exit trace below still runs first.
            if(caught instanceof RuntimeException)
                throw (RuntimeException)caught;
            else
                throw (Error)caught;
        }
        finally
        {
            // The flags are checked again here, so an exit record is written only if tracing is on
            // at the moment the method leaves, whether it returns or throws.
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Returns the type code last stored by setDataType, or 0 if none was stored. The local copy
     * lets the exit trace report the value even though the return statement comes after the
     * finally block.
     */
    public int getDataType()
    {
        // Anything escaping the inner block is passed through rethrow, so the method needs no
        // throws clause for checked throwables.
        try
        {
            int value = 0;
            Throwable throwable = null;
            int returnValue;
            try
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getDataType", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "int");
                value = dataType;
                returnValue = value;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof RuntimeException)
                    throw (RuntimeException)caught;
                else
                    throw (Error)caught;
            }
            finally
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getDataType", 1, getClass(), this, throwable, value);
            }
            return returnValue;
        }
        catch(Throwable undeclared)
        {
            // rethrow never returns; writing throw in front of the call only tells the compiler
            // that the method ends here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Validates one text value against the rule for dataType and returns true when it passes.
     * Every failing value throws a DfValidationException instead, built from a type name and the
     * trimmed value, so false is never returned. value must not be null, because trim() is called
     * on it before any check. alternateTimePattern matters only for code 4.
     */
    public boolean evaluate(String value, int stopAfterNumOfErrors, String alternateTimePattern)
        throws com.seldevia.fc.common.DfException
    {
        try
        {
            // Starts as true so the exit trace reports true for the early return on empty input,
            // which skips the later assignment from valid.
            boolean result = true;
            Throwable throwable = null;
            boolean returnValue;
            try
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("evaluate", 1, new com.seldevia.tracing.core.Parameter[] {
                        new com.seldevia.tracing.core.Parameter(value, "value", "String"), new com.seldevia.tracing.core.Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int"), new com.seldevia.tracing.core.Parameter(alternateTimePattern, "alternateTimePattern", "String")
                    }, getClass(), this, "boolean");
                boolean valid = false;
                // Trimming first means surrounding spaces never cause a failure: " 42 " is checked
                // as "42", and text of only spaces becomes empty and passes.
                value = value.trim();
                // An empty value always passes
                if(value.equalsIgnoreCase(""))
                    return true;
                if(value != null)
                {
                    // Codes 0 to 5 each have a rule below; any other code reaches default and
                    // throws even for well-formed input.
                    switch(dataType)
                    {
                    case 0: // '\0'
                        // Matching ignores case, so "TRUE", "False", "t" and "F" pass, while
                        // "yes", "1" or "0" are rejected.
                        if(value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false") || value.equalsIgnoreCase("t") || value.equalsIgnoreCase("f"))
                        {
                            valid = true;
                        } else
                        {
                            // Every failing branch builds the exception with the same number; only
                            // the type string and the value differ. Here the type string comes
                            // from DfUtil.getTypeString(dataType).
                            com.seldevia.fc.common.DfValidationException validationException = new DfValidationException(1555, com.seldevia.fc.common.DfUtil.getTypeString(dataType), new DfValue(value));
                            throw validationException;
                        }
                        break;

                    case 1: // '\001'
                    {
                        try
                        {
                            // The parsed number is discarded; only success matters. parseInt
                            // accepts an optional minus sign and decimal digits within int range:
                            // "-42" passes, while "4.2", "0x1F" and "3000000000", which overflows
                            // int, throw NumberFormatException.
                            Integer.parseInt(value);
                            valid = true;
                        }
                        catch(NumberFormatException nfe)
                        {
                            // The parse failure is passed to the tracer before being replaced; nfe
                            // is not given to the validation exception's constructor.
                            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                                com.seldevia.tracing.tracer.DfTracer.exceptionInfo(1, getClass(), this, nfe, "evaluate");
                            com.seldevia.fc.common.DfValidationException validationException = new DfValidationException(1555, com.seldevia.fc.common.DfUtil.getTypeString(dataType), new DfValue(value));
                            throw validationException;
                        }
                        break;
                    }

                    case 2: // '\002'
                        // Code 2 accepts every non-empty value without inspecting it.
                        valid = true;
                        break;

                    case 3: // '\003'
                        // Only the length of the trimmed text is checked. Any 16 characters pass
                        // and 15 or 17 fail, whatever the characters are.
                        if(value.length() == 16)
                        {
                            valid = true;
                        } else
                        {
                            DfValidationException validationException = new DfValidationException(1555, com.seldevia.fc.common.DfUtil.getTypeString(dataType), new DfValue(value));
                            throw validationException;
                        }
                        break;

                    case 4: // '\004'
                        // Accepts a full date-time in the default format or in
                        // alternateTimePattern, and also a date alone that parses once a zero time
                        // is appended.
                        valid = isValidDateTime(value, alternateTimePattern);
                        if(!valid)
                        {
                            DfValidationException validationException = new DfValidationException(1555, com.seldevia.fc.common.DfUtil.getTypeString(dataType), new DfValue(value));
                            throw validationException;
                        }
                        break;

                    case 5: // '\005'
                    {
                        try
                        {
                            // Used only as a parse check. Double.valueOf accepts forms such as
                            // "1e3", "-0.5", "NaN", "Infinity" and a trailing type suffix such as
                            // "2.5d", so all of these pass.
                            java.lang.Double.valueOf(value);
                            valid = true;
                        }
                        catch(NumberFormatException nfe)
                        {
                            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                                com.seldevia.tracing.tracer.DfTracer.exceptionInfo(1, getClass(), this, nfe, "evaluate");
                            com.seldevia.fc.common.DfValidationException validationException = new DfValidationException(1555, com.seldevia.fc.common.DfUtil.getTypeString(dataType), new DfValue(value));
                            throw validationException;
                        }
                        break;
                    }

                    default:
                    {
                        // Unknown codes are reported with the literal type name "undefined"
                        // instead of a name looked up from dataType.
                        com.seldevia.fc.common.DfValidationException validationException = new DfValidationException(1555, "undefined", new DfValue(value));
                        throw validationException;
                    }
                    }
                }
                // Reached only after a case has set valid to true, because every failing path
                // above throws first.
                result = valid;
                returnValue = result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                // A DfException is rethrown under its declared type before the unchecked cases are
                // tried, so callers can catch it as the checked exception of the signature.
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof RuntimeException)
                    throw (RuntimeException)caught;
                else
                    throw (Error)caught;
            }
            finally
            {
                // result is assigned only after the switch. The exit trace therefore reports true
                // both for the empty-value return and when a validation exception leaves the
                // method.
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("evaluate", 1, getClass(), this, throwable, result);
            }
            return returnValue;
        }
        catch(Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the code that later evaluate calls switch on. No range check is done here, so an
     * unknown code is rejected only when evaluate reaches its default branch.
     */
    protected void setDataType(int dataType)
    {
        Throwable throwable = null;
        try
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setDataType", 4, new com.seldevia.tracing.core.Parameter[] {
                    new com.seldevia.tracing.core.Parameter(dataType, "dataType", "int")
                }, getClass(), this, "void");
            // Not synchronized; an evaluate call running at the same time on another thread is not
            // guaranteed to see the new code.
            this.dataType = dataType;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof RuntimeException)
                throw (RuntimeException)caught;
            else
                throw (Error)caught;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setDataType", 4, getClass(), this, throwable);
        }
    }

    /**
     * Static, so its traces pass the cached class object and a null instance instead of this. Both
     * DfTime objects are built before either is tested, so the pattern parse runs even when the
     * default parse already succeeds.
     */
    protected static boolean isValidDateTime(String value, String alternateTimePattern)
    {
        try
        {
            boolean result = true;
            Throwable throwable = null;
            boolean returnValue;
            try
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isValidDateTime", 12, new com.seldevia.tracing.core.Parameter[] {
                        new com.seldevia.tracing.core.Parameter(value, "value", "String"), new com.seldevia.tracing.core.Parameter(alternateTimePattern, "alternateTimePattern", "String")
                    }, com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint == null ? (com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint = com.seldevia.fc.client.DfDataTypeConstraint.loadClass("com.seldevia.fc.client.DfDataTypeConstraint")) : com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint, null, "boolean");
                // Validity is judged only through isValid() on each of the two DfTime objects.
                DfTime defaultTime = new DfTime(value);
                DfTime patternTime = new DfTime(value, alternateTimePattern);
                // Because of short-circuiting, patternTime.isValid() is consulted only when the
                // default parse fails.
                boolean valid = defaultTime.isValid() || patternTime.isValid();
                // Fall back to date-only values completed with a midnight time
                if(!valid)
                    valid = isValidDate(value, "DEFAULT") || isValidDate(value, alternateTimePattern);
                result = valid;
                returnValue = result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof RuntimeException)
                    throw (RuntimeException)caught;
                else
                    throw (Error)caught;
            }
            finally
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isValidDateTime", 12, com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint == null ? (com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint = com.seldevia.fc.client.DfDataTypeConstraint.loadClass("com.seldevia.fc.client.DfDataTypeConstraint")) : com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint, null, throwable, result);
            }
            return returnValue;
        }
        catch(Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a time for value by trying the default format before alternateTimePattern. Each
     * attempt can also complete a date-only value with a zero time. The result is null when
     * neither attempt gives a valid time. Being public and static, it exposes the same parsing
     * that evaluate applies to code 4 values.
     */
    public static com.seldevia.fc.common.IDfTime buildCompleteDate(String value, String alternateTimePattern)
    {
        try
        {
            IDfTime result = null;
            Throwable throwable = null;
            IDfTime returnValue;
            try
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("buildCompleteDate", 12, new com.seldevia.tracing.core.Parameter[] {
                        new com.seldevia.tracing.core.Parameter(value, "value", "String"), new com.seldevia.tracing.core.Parameter(alternateTimePattern, "alternateTimePattern", "String")
                    }, com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint == null ? (com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint = com.seldevia.fc.client.DfDataTypeConstraint.loadClass("com.seldevia.fc.client.DfDataTypeConstraint")) : com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint, null, "IDfTime");
                // Passing the literal "DEFAULT" makes buildCompleteDateForPattern parse the
                // completed text with the one-argument DfTime constructor instead of a pattern.
                IDfTime time = buildCompleteDateForPattern(value, "DEFAULT");
                // The second attempt runs only on null, so when both would succeed, the
                // default-format result wins.
                if(time == null)
                    time = buildCompleteDateForPattern(value, alternateTimePattern);
                result = time;
                returnValue = result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof RuntimeException)
                    throw (RuntimeException)caught;
                else
                    throw (Error)caught;
            }
            finally
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("buildCompleteDate", 12, com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint == null ? (com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint = com.seldevia.fc.client.DfDataTypeConstraint.loadClass("com.seldevia.fc.client.DfDataTypeConstraint")) : com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint, null, throwable, result);
            }
            return returnValue;
        }
        catch(Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the first valid parse of value in this order: default format as written, timePattern
     * as written, then value with a zero time appended. In the last step a marker is added when
     * timePattern renders one, and the text is parsed with timePattern, or with the default format
     * for "DEFAULT". Returns null when all three fail. For a pattern whose rendering ends in a
     * marker token M, a date-only input D is retried as "D 00:00:00 M".
     */
    protected static com.seldevia.fc.common.IDfTime buildCompleteDateForPattern(String value, String timePattern)
    {
        try
        {
            com.seldevia.fc.common.DfTime result = null;
            Throwable throwable = null;
            DfTime returnValue;
            try
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("buildCompleteDateForPattern", 12, new com.seldevia.tracing.core.Parameter[] {
                        new com.seldevia.tracing.core.Parameter(value, "value", "String"), new com.seldevia.tracing.core.Parameter(timePattern, "timePattern", "String")
                    }, com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint == null ? (com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint = com.seldevia.fc.client.DfDataTypeConstraint.loadClass("com.seldevia.fc.client.DfDataTypeConstraint")) : com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint, null, "IDfTime");
                DfTime defaultTime = new DfTime(value);
                DfTime patternTime = new DfTime(value, timePattern);
                // Text that already parses is returned as a parsed object, so completion is tried
                // only when neither format accepts the text as written.
                if(defaultTime.isValid())
                {
                    result = defaultTime;
                    return result;
                }
                if(patternTime.isValid())
                {
                    result = patternTime;
                    return result;
                }
                // Format a sample time with the pattern to find out whether it uses an AM/PM marker
                DfTime sampleTime = null;
                // The sample carries its own format string, so building it does not depend on
                // timePattern; only the rendering below does.
                sampleTime = new DfTime("10/11/1999 01:00:00", "mm/dd/yyyy hh:mi:ss");
                // The last space-separated token of this rendering shows whether timePattern
                // prints a marker after the time.
                String sampleString = sampleTime.asString(timePattern);
                // The whole input is used as the date part; nothing is split off it.
                String datePart = value;
                // If the rendering ends in "01:00:00", the last token contains digits and the
                // symbol is null. If it ends in "01:00:00 AM", the symbol is "AM".
                String ampmSymbol = getAMPMSymbol(sampleString);
                String completeValue = sampleString;
                if(ampmSymbol != null)
                    completeValue = sampleString.substring(0, sampleString.length() - ampmSymbol.length() - 1);
                // The completed text is the input, one space and a zero time: "D" becomes "D
                // 00:00:00".
                completeValue = (new StringBuffer()).append(datePart).append(" ").append("00:00:00").toString();
                // The marker taken from the sample is appended after another space, for example "D
                // 00:00:00 AM", so a pattern that expects a marker can still match.
                if(ampmSymbol != null)
                    completeValue = (new StringBuffer()).append(completeValue).append(" ").append(ampmSymbol).toString();
                DfTime completeTime = null;
                // The comparison ignores case, so "default" also selects the one-argument
                // constructor. A null timePattern that gets this far throws NullPointerException
                // here.
                if(timePattern.equalsIgnoreCase("DEFAULT"))
                    completeTime = new DfTime(completeValue);
                else
                    completeTime = new DfTime(completeValue, timePattern);
                // result keeps its initial null when the completed text is also invalid, and
                // callers read that null as failure.
                if(completeTime.isValid())
                    result = completeTime;
                returnValue = result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof RuntimeException)
                    throw (RuntimeException)caught;
                else
                    throw (Error)caught;
            }
            finally
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("buildCompleteDateForPattern", 12, com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint == null ? (com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint = com.seldevia.fc.client.DfDataTypeConstraint.loadClass("com.seldevia.fc.client.DfDataTypeConstraint")) : com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint, null, throwable, result);
            }
            return returnValue;
        }
        catch(Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reports whether buildCompleteDate produces a time for value. The answer therefore covers the
     * default format as well as timePattern, not timePattern alone.
     */
    protected static boolean isValidDate(String value, String timePattern)
    {
        try
        {
            boolean result = true;
            Throwable throwable = null;
            boolean returnValue;
            try
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isValidDate", 12, new com.seldevia.tracing.core.Parameter[] {
                        new com.seldevia.tracing.core.Parameter(value, "value", "String"), new com.seldevia.tracing.core.Parameter(timePattern, "timePattern", "String")
                    }, com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint == null ? (com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint = com.seldevia.fc.client.DfDataTypeConstraint.loadClass("com.seldevia.fc.client.DfDataTypeConstraint")) : com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint, null, "boolean");
                result = buildCompleteDate(value, timePattern) != null;
                returnValue = result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof RuntimeException)
                    throw (RuntimeException)caught;
                else
                    throw (Error)caught;
            }
            finally
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isValidDate", 12, com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint == null ? (com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint = com.seldevia.fc.client.DfDataTypeConstraint.loadClass("com.seldevia.fc.client.DfDataTypeConstraint")) : com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint, null, throwable, result);
            }
            return returnValue;
        }
        catch(Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the last space-separated token of timeStr when it holds no digit, otherwise null.
     * "01:00:00 PM" gives "PM". "01:00:00" has no space and gives null. "x 12:00" gives null
     * because its last token contains digits. timeStr must not be null, because lastIndexOf is
     * called on it.
     */
    protected static String getAMPMSymbol(String timeStr)
    {
        try
        {
            String result = null;
            Throwable throwable = null;
            String returnValue;
            try
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getAMPMSymbol", 12, new com.seldevia.tracing.core.Parameter[] {
                        new com.seldevia.tracing.core.Parameter(timeStr, "timeStr", "String")
                    }, com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint == null ? (com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint = com.seldevia.fc.client.DfDataTypeConstraint.loadClass("com.seldevia.fc.client.DfDataTypeConstraint")) : com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint, null, "String");
                String symbol = null;
                int lastSpace = timeStr.lastIndexOf(" ");
                // lastSpace > 0 excludes text whose only space is its first character, and the
                // length test excludes a trailing space, so the token examined is never empty.
                if(lastSpace > 0 && timeStr.length() > lastSpace + 1)
                {
                    // The last token is the AM/PM marker only if it has no digits
                    String lastToken = timeStr.substring(lastSpace + 1);
                    int length = lastToken.length();
                    boolean noDigits = true;
                    int index = 0;
                    // Scans the token until the first digit. Character.isDigit also counts
                    // non-ASCII decimal digits, so such a character disqualifies the token as
                    // well.
                    do
                    {
                        if(index >= length)
                            break;
                        if(java.lang.Character.isDigit(lastToken.charAt(index)))
                        {
                            noDigits = false;
                            break;
                        }
                        index++;
                    } while(true);
                    // Any digit-free token is accepted, so the last word of the rendering is
                    // returned whatever it says.
                    if(noDigits)
                        symbol = lastToken;
                }
                result = symbol;
                returnValue = result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof RuntimeException)
                    throw (RuntimeException)caught;
                else
                    throw (Error)caught;
            }
            finally
            {
                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getAMPMSymbol", 12, com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint == null ? (com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint = com.seldevia.fc.client.DfDataTypeConstraint.loadClass("com.seldevia.fc.client.DfDataTypeConstraint")) : com.seldevia.fc.client.DfDataTypeConstraint.class$com$documentum$fc$client$DfDataTypeConstraint, null, throwable, result);
            }
            return returnValue;
        }
        catch(Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Resolves a class by name for the cached static Class field. A missing class becomes
     * NoClassDefFoundError, so callers need no checked-exception handling.
     */
    static Class loadClass(String className)
    {
        Class loaded;
        try
        {
            loaded = java.lang.Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        return loaded;
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is erased at run time, so no check happens and the original throwable
        // propagates. Because T is inferred as an unchecked type at each call site, the calling
        // methods need not declare it.
        throw (T)thrown;
    }

    /**
     * Type code read by evaluate's switch; it is 0 until setDataType changes it.
     */
    private int dataType;
    /**
     * Filled by loadClass the first time the constructor's entry trace or a static method's trace
     * needs the class; once set, later calls reuse it.
     */
    static Class class$com$documentum$fc$client$DfDataTypeConstraint;


}
