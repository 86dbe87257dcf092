package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

public final class DfDbBuiltIns implements IDfDbOverrideIds
   {


   // BUILT-IN FUNCTIONS
   private static RndThreadLocal s_RNDThreadLocal;

   /**
    * ARG1 and ARG2 identify the argument position in null checks and error reports.
    */
   private static final Integer ARG1;
   private static final Integer ARG2;

   /**
    * Calculates the present value of an annuity. Only available through an override; without one
    * the function is reported as not supported.
    *
    * @param vRate                         Rate per payment period.
    * @param vNPer                         The number of payment periods.
    * @param vPmt                          The payment per period.
    * @param vFv                           The future value at the end of the annuity.
    * @param vDue                          When payments are due: 0 at the end, 1 at the beginning of each period.
    *
    * @return The value returned by the override.
    */
   static public DfDbVariant PV (DfDbVariant vRate, DfDbVariant vNPer, DfDbVariant vPmt, DfDbVariant vFv, DfDbVariant vDue) throws DfDbFuncNotSupportedException
   {DfDbVariant rc;
		if ((rc = DfDbRuntimeUtil.callOverride(133, new Object [] {vRate, vNPer, vPmt, vFv, vDue})) != null)return rc;
   		throw new DfDbFuncNotSupportedException("Pv");
   }


   /**
    * Returns a random integer between the given limits, both included.
    *
    * @param vMin      First Parameter defines the lower limit of the returned integer.
    * @param vMax      Second Parameter defines the upper limit of the returned integer.
    *
    * @return An integer randomized within the range passed as parameters.
    *
    * @throws DfDbRuntimeException if max is less than min
    *
    */
   static public DfDbVariant RANDOM (DfDbVariant vMin, DfDbVariant vMax)
   {DfDbVariant rc;
// A returned override result bypasses every check below, including the null check and the min and
// max check.
if ((rc = DfDbRuntimeUtil.callOverride(134, new Object [] {vMin, vMax})) != null)return rc;
      DfDbRuntimeUtil.checkInvalidUseOfNull("Random", vMin, ARG1, vMax, ARG2);

      int nMin  = vMin.toDbLong();               // Convert to Integer first.
      int nMax  = vMax.toDbLong();

      int  nFinal;
      // n1 + 1 is the number of possible results. For min 3 and max 5, n1 is 2, so Math.random() *
      // 3 lies in [0, 3) and truncates to 0, 1 or 2, which plus 3 gives 3 to 5, both limits
      // included.
      int  n1 = (nMax - nMin);

      if (nMax >= nMin)  // "Invalid procedure call or argument. Min greater than Max."
      nFinal =  (int)(Math.random() * (n1 + 1)) + nMin;
      else
      throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                                    "MAX_LESS_THAN_MIN", null);

      return DfDbVariant.createVariant(nFinal);
   }

   /**
    * Calculates the periodic interest rate of an annuity. Only available through an override; without one
    * the function is reported as not supported.
    *
    * @param vNPer - the number of payment periods.
    * @param vPmt  - the payment made each period.
    * @param vPv   - the present value.
    * @param vFv   - the future value.
    * @param vDue  - whether payments are due at the end (==0) or the beginning (!=0) of each period.
    *
    * @param vGuess - an estimate of the rate.
    *
    * @return Rate
    */
   static public DfDbVariant RATE (DfDbVariant vNPer, DfDbVariant vPmt, DfDbVariant vPv, DfDbVariant vFv, DfDbVariant vDue, DfDbVariant vGuess) throws DfDbFuncNotSupportedException
   {DfDbVariant rc;
if ((rc = DfDbRuntimeUtil.callOverride(135, new Object [] {vNPer, vPmt, vPv, vFv, vDue, vGuess})) != null)return rc;

    // Not yet implemented:
      throw new DfDbFuncNotSupportedException("Rate");
   }


   /**
    * Reads an item from an initialization file. Only available through an override; without one
    * the function is reported as not supported.
    *
    * @param vSection   - the section of the file.
    * @param vItem      - the item within the section.
    * @param vFileName  - the name of the file.
    *
    * @return           - the value returned by the override.
    */
   static public DfDbVariant READINI$ (DfDbVariant vSection, DfDbVariant vItem, DfDbVariant vFileName) throws DfDbFuncNotSupportedException
   {DfDbVariant rc;
	rc = DfDbRuntimeUtil.callOverride(136, vSection, vItem, vFileName);
		if (rc != null) return rc;
      throw new DfDbFuncNotSupportedException("ReadIni$");
   }


   /**
    * Returns the rightmost characters of a text.
    *
    * @param  vText             - the text to take the characters from.
    * @param  vNumChars         - the number of characters to return.
    *
    * @exception DfDbRuntimeException thrown when the count is null or negative.
    *
    * @return The last vNumChars characters of vText, or NULL if vText is null.
    */
   static public DfDbVariant RIGHT (DfDbVariant vText, DfDbVariant vNumChars)
   {DfDbVariant rc;
	    if ((rc = DfDbRuntimeUtil.callOverride(137, new Object [] {vText, vNumChars})) != null)return rc;

      // Only the count must be non-null, and a null text is handled just below.
      DfDbRuntimeUtil.checkInvalidUseOfNull("Right", vNumChars, ARG2);

	   //
      // Quick return if the argument is NULL:
	   //
      if(vText.isNull())
      return DfDbVariant.NULL;


      try
      {
         // A count larger than the text is clamped to a start of 0, so the whole text is returned.
         // For "abcdef", a count of 2 starts at 4 and gives "ef", and a count of 10 gives
         // "abcdef". A count of -1 starts at 7, which is past the end.
         String s = vText.toString();

         /* a negative count makes substring() fail, report it as an invalid argument */
         return DfDbVariant.createVariant( s.substring ( Math.max(s.length() - vNumChars.toDbLong(), 0) ) );
      } catch(IndexOutOfBoundsException iobe)
         {
            // The failure is reported against the count argument, because the clamped start can
            // only be out of range when the count is negative.
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
                                                new Object[] {"Right", ARG2});
         }
   }


   /**
    * Same as RIGHT, but a null text is an error.
    *
    * @see DfDbBuiltIns#RIGHT
    *
    * @exception DfDbRuntimeException thrown when the text or the count is null, or the count is negative.
    *
    * @return The last vNumChars characters of vText.
    */
   static public DfDbVariant RIGHT$ (DfDbVariant vText, DfDbVariant vNumChars)
   {
	    // The text is rejected here before delegating, so RIGHT's shortcut of returning NULL for a
	    // null text never applies to RIGHT$. RIGHT's override is still consulted.
	    DfDbRuntimeUtil.checkInvalidUseOfNull("Right$", vText, ARG1);

		return RIGHT(vText, vNumChars);
   }


   /**
    * Byte variant of RIGHT; unless overridden it behaves as RIGHT.
    *
    * @param  vText             - the text to take the characters from.
    * @param  vNumChars         - the number of characters to return.
    *
    * @exception DfDbRuntimeException thrown when the count is null or negative.
    *
    * @return The last vNumChars characters of vText, or NULL if vText is null.
    */
   static public DfDbVariant RIGHTB (DfDbVariant vText, DfDbVariant vNumChars)
   {DfDbVariant rc;
	    if ((rc = DfDbRuntimeUtil.callOverride(139, new Object [] {vText, vNumChars})) != null)return rc;

	    // This is reached only when the byte override declines. RIGHT's own override is then tried
	    // before the built-in code.
	    return RIGHT(vText, vNumChars);
   }


   /**
    * A synonym for RIGHT docbasic-function.
    *
    * @see DfDbBuiltIns#RIGHT
    */
   static public DfDbVariant RIGHTB$ (DfDbVariant vText, DfDbVariant vNumChars)
   {
	   // This goes straight to RIGHT without consulting RIGHTB's override, and a null text still
	   // yields NULL.
	   return RIGHT(vText, vNumChars);
   }


   /**
    * Returns a random number. A negative argument seeds the generator, zero returns the last
    * number generated, and a positive or omitted argument returns the next number.
    *
    * @return A random single value.
    */
   static public DfDbVariant RND (DfDbVariant v)
   {
	    DfDbVariant rc;

    // The argument is optional; when it is omitted (null) the next random number is returned.
    if ((rc = DfDbRuntimeUtil.callOverride(141, v)) != null)return rc;

    int  nState = 1;                        // sign of argument
    long dRndArg64 = 0;
    float dRndArg = 0;                      // the resulting random number

    // if the arg is given check Null and Type:
    if ( v != null )
    {
       DfDbRuntimeUtil.checkInvalidUseOfNull("Rnd", v, ARG1);

       // A value outside the Single range fails before any seeding or state change.
       double dArg= v.toDbDouble();

       // check to limit to a range of Single:
       if ( !DfDbRuntimeUtil.fitsInDbSingle(dArg) )
       {
                  throw new DfDbRuntimeException("OVERFLOW_FUNC", "Rnd");
       }

       if ( dArg < 0.0 )
       {
           nState = -1;

           // This bound is the smallest long as a double. For -3.0 the ceiling equals the value,
           // so the seed is -3. For -2.5 the ceiling is -2, so the raw bits are used.
           if (dArg < -9.223372036854776E+018 ||
               (dArg - Math.ceil(dArg)) !=  0.0)
           {
              // values outside the long range and non-integral values are seeded from their raw bits
              dRndArg64 = Double.doubleToRawLongBits(dArg);
           }
           else
               dRndArg64 = (long) dArg;

       } else // >0
       {
           // Only an exact zero selects the last number. Positive values keep the default state of
           // 1.
           if ( dArg == 0.0 ) // 0
               nState = 0;
       }
    }


    switch(nState)
    {
       case 1: // argument omitted or positive. Generate the next random number
          dRndArg = s_RNDThreadLocal.getNextFloat();
          break;

       case -1: // with negative argument random numbers are seeded
          dRndArg = s_RNDThreadLocal.seedAndGetFloat(dRndArg64);
          break;

       case 0: // with argument 0, return the last random number generated
          dRndArg = s_RNDThreadLocal.getLast();
          break;

       default:
           break;

    }

    return DfDbVariant.createVariant(dRndArg);
   }
}
