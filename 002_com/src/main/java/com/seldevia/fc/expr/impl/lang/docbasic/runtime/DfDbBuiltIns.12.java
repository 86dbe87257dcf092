package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * All the built-in objects
 *
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds
{
	private final static Integer ARG1;
    public static DfDbVariant NOW()
	{
		// An override registered under id 123 takes precedence; only a null result falls back to
		// the built-in current date.
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(123);
		if (overridedObj != null)
			return overridedObj;
		return DfDbDateVariant.now();
	}


	/**
	 * Function NPER returns the number of periods for an investment
	 * based on periodic constant payments and a constant interest rate.
	 * Only supported through an override.
	 */
    public static DfDbVariant NPER(DfDbVariant vRate, DfDbVariant vPmt, DfDbVariant vPv,
    								DfDbVariant vFv, DfDbVariant vDue)
    throws DfDbFuncNotSupportedException
	{
		Object objs[] = new Object[5];
		objs[0] = vRate;
		objs[1] = vPmt;
		objs[2] = vPv;
		objs[3] = vFv;
		objs[4] = vDue;
		// The array order must match the parameter order, because the override receives the
		// arguments by position. A null result means no override is present, so the function is
		// reported as unsupported rather than computed.
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(124, objs);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("NPer");
		}
	}

	/**
	 * Only supported through an override.
	 */
    public static DfDbVariant NPV(DfDbVariant vRate, DfDbArray array)
    throws DfDbFuncNotSupportedException
	{
		Object objs[] = new Object[2];
		objs[0] = vRate;
		objs[1] = array;
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(125, objs);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("Npv");
		}
	}

	/**
	 * Function Oct returns a string representing the octal value of a decimal number.
	 */
    public static DfDbVariant OCT(DfDbVariant v)
    {
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(126, v);
		if (overridedObj != null)
			return overridedObj;
		// Without an override, the value is formatted in radix 8.
		return DfDbRuntimeUtil.intToRadixString(v, 8);
	}

	public static DfDbVariant OCT$(DfDbVariant v)
	{
		// Unlike OCT, the $ form rejects a null argument before delegating, so the override and
		// the radix conversion are only reached with a non-null value.
		DfDbRuntimeUtil.checkInvalidUseOfNull("Oct$", v, ARG1);
		return OCT(v);
	}

	/**
	 * Returns a filename specified by the user.
	 * Only supported through an override.
	 */
    public static DfDbVariant OPENFILENAME$(DfDbVariant v1, DfDbVariant v2)
    throws DfDbFuncNotSupportedException
	{
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(128, v1, v2);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("OpenFilename$");
		}
	}
	/**
	 * Only supported through an override.
	 */
    public static DfDbVariant PMT(DfDbVariant vRate, DfDbVariant vNPer, DfDbVariant vPv,
    							DfDbVariant vFv, DfDbVariant vDue)
    throws DfDbFuncNotSupportedException
	{
		Object objs[] = new Object[5];
		objs[0] = vRate;
		objs[1] = vNPer;
		objs[2] = vPv;
		objs[3] = vFv;
		objs[4] = vDue;
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(129, objs);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("Pmt");
		}
	}

	/**
	 * Only supported through an override.
	 */
    public static DfDbVariant PPMT(DfDbVariant vRate, DfDbVariant vPer,
    								DfDbVariant vNPer, DfDbVariant vPv,
    								DfDbVariant vFv, DfDbVariant vDue)
    throws DfDbFuncNotSupportedException
	{
		// Six slots in parameter order, with the period number second; reordering would shift
		// every argument the override sees.
		Object objs[] = new Object[6];
		objs[0] = vRate;
		objs[1] = vPer;
		objs[2] = vNPer;
		objs[3] = vPv;
		objs[4] = vFv;
		objs[5] = vDue;
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(130, objs);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("PPmt");
		}
	}

    public static DfDbVariant PRINTERGETORIENTATION()
    throws DfDbFuncNotSupportedException
	{
		// No built-in fallback exists, so a missing override always raises the
		// unsupported-function exception.
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(131);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("PrinterGetOrientation");
		}
	}

    public static DfDbVariant PRINTFILE(DfDbVariant vFileName)
    throws DfDbFuncNotSupportedException
	{
		DfDbVariant overridedObj = DfDbRuntimeUtil.callOverride(132, vFileName);
		if (overridedObj != null) {
			return overridedObj;
		} else {
			throw new DfDbFuncNotSupportedException("PrintFile");
		}
	}

}
