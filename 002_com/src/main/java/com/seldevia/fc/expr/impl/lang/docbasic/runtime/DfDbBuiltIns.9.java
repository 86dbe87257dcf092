package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * Static DocBasic built-ins; each asks DfDbRuntimeUtil.callOverride with its own id first, and any
 * non-null result replaces the built-in behaviour.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds
{
	private static final Integer ARG1;
	private static final Integer ARG2;
	private static final Integer ARG3;
	private static final Integer ARG4;
	private static final Integer NUM1;

	public static DfDbVariant ISNUMERIC(DfDbVariant v)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(93, v)) != null)
		{
			return retval;
		}
		else
		{
			return DfDbVariant.createVariant(v.isNumeric());
		}
	}

	public static DfDbVariant ISOBJECT(DfDbVariant v)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(94, v)) != null)
		{
			return retval;
		}
		else
		{
			return DfDbVariant.createVariant(v.isObject());
		}
	}

	public static DfDbVariant ITEM$(DfDbVariant vText, DfDbVariant vFirst, DfDbVariant vLast, DfDbVariant vDelim)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(95, vText, vFirst, vLast, vDelim)) != null)
		{
			return retval;
		}
		else
		{
			// The delimiter is optional, so it is checked for Null only when passed.
			DfDbRuntimeUtil.checkInvalidUseOfNull("Item$", vText, ARG1, vFirst, ARG2, vLast, ARG3);

			if (vDelim != null)
			{
				DfDbRuntimeUtil.checkInvalidUseOfNull("Item$", vDelim, ARG4);
			}

			// An omitted delimiter means any of comma, carriage return or line feed.
			String strDelim = (vDelim == null ? ",\r\n" : vDelim.toString());
			return DfDbVariant.createVariant(DfDbRuntimeUtil.item(vText.toString(), vFirst.toDbInteger(),
					vLast.toDbInteger(), strDelim));
		}
	}

	public static DfDbVariant ITEMCOUNT(DfDbVariant vText, DfDbVariant vDelim)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(96, vText, vDelim)) != null)
		{
			return retval;
		}
		else
		{
			DfDbRuntimeUtil.checkInvalidUseOfNull("ItemCount", vText, ARG1);

			if (vDelim != null)
			{
				DfDbRuntimeUtil.checkInvalidUseOfNull("ItemCount", vDelim, ARG2);
			}

			String strDelim = (vDelim == null ? ",\r\n" : vDelim.toString());
			return DfDbVariant.createVariant(DfDbRuntimeUtil.itemCount(vText.toString(), strDelim));
		}
	}

	public static DfDbVariant LBOUND(DfDbArray array, DfDbVariant vDim)
	{
		Object[] args = { array, vDim };
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(97, args)) != null)
		{
			return retval;
		}
		else
		{
			if (vDim != null)
			{
				DfDbRuntimeUtil.checkInvalidUseOfNull("LBound", vDim, ARG2);
				// Only dimension 1 is accepted; anything else, e.g. 2, raises a subscript error.
				if (vDim.toDbLong() != 1)
				{
					// User passed in something other than 1 for the dimension.
					throw new DfDbRuntimeException("SUBSCRIPT_OUT_OF_RANGE",
							new Object[] { new Integer(vDim.toDbLong()), NUM1, NUM1 });
				}
			}
			return DfDbVariant.createVariant(array.lbound());
		}
	}

	public static DfDbVariant LCASE(DfDbVariant vText)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(98, vText)) != null)
		{
			return retval;
		}

		// A Null argument returns Null instead of raising an error.
		if (vText.isNull()) // a null argument yields Null
		{
			return DfDbVariant.NULL;
		}

		return DfDbVariant.createVariant(vText.toString().toLowerCase());
	}

	public static DfDbVariant LCASE$(DfDbVariant v)
	{
		// LCase$ rejects Null before delegating, so it never returns Null.
		DfDbRuntimeUtil.checkInvalidUseOfNull("LCase$", v, ARG1);
		return LCASE(v);
	}

	public static DfDbVariant LEFT(DfDbVariant vText, DfDbVariant vNumChars)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(100, vText, vNumChars)) != null)
		{
			return retval;
		}

		DfDbRuntimeUtil.checkInvalidUseOfNull("Left", vNumChars, ARG1);

		if (vText.isNull())
		{
			return DfDbVariant.NULL;
		}

		try
		{
			String s = vText.toString();
			// A count past the string's length is clamped, so Left("abc", 10) gives "abc"; a
			// negative count makes substring throw.
			return DfDbVariant.createVariant(s.substring(0, Math.min(vNumChars.toDbInteger(), s.length())));
		}
		catch (IndexOutOfBoundsException iobe)
		{
			// The index error is reported as an invalid second argument.
			throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Left", ARG2 });
		}
	}

	public static DfDbVariant LEFT$(DfDbVariant vText, DfDbVariant vNumChars)
	{
		DfDbRuntimeUtil.checkInvalidUseOfNull("Left$", vText, ARG1);
		return LEFT(vText, vNumChars);
	}

	public static DfDbVariant LEFTB(DfDbVariant vText, DfDbVariant vNumChars)
	{
		DfDbVariant retval;
		if ((retval = DfDbRuntimeUtil.callOverride(102, vText, vNumChars)) != null)
		{
			return retval;
		}

		// This has its own override id but no separate fallback, so it returns what Left does.
		return LEFT(vText, vNumChars);
	}
}
