package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import java.util.Calendar;

/**
 * Runtime built-ins. Most first offer the call to an override under a fixed id, and a non-null
 * result is returned as is, skipping the built-in code and its Null checks.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {

  private static final Integer ARG1;
  private static final Integer ARG2;
  private static final Integer ARG3;

  public static DfDbVariant STRING$(DfDbVariant vNum,
                                    DfDbVariant vCharCodeOrStr)
  {
    // A Null second argument fails here, before STRING runs.
    DfDbRuntimeUtil.checkInvalidUseOfNull("String$", vCharCodeOrStr, ARG2);
    return STRING(vNum, vCharCodeOrStr);
  }

  public static DfDbVariant SWITCH(DfDbVariant vCond1,
                                   DfDbVariant vExpr1,
                                   DfDbVariant vCond2,
                                   DfDbVariant vExpr2,
                                   DfDbVariant vCond3,
                                   DfDbVariant vExpr3,
                                   DfDbVariant vCond4,
                                   DfDbVariant vExpr4,
                                   DfDbVariant vCond5,
                                   DfDbVariant vExpr5,
                                   DfDbVariant vCond6,
                                   DfDbVariant vExpr6,
                                   DfDbVariant vCond7,
                                   DfDbVariant vExpr7)
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(162, new Object[] { vCond1,
                                          vExpr1, vCond2,
                                          vExpr2, vCond3,
                                          vExpr3, vCond4,
                                          vExpr4, vCond5,
                                          vExpr5, vCond6,
                                          vExpr6, vCond7,
                                          vExpr7 });
    // Only the override can see Null conditions. The built-in path rejects them below.
    if (retval != null)
      return retval;

    // vCond1 is always dereferenced, so it must be non-null. Later conditions may be null to mean
    // absent. A Null condition anywhere fails before the scan, even after an earlier true one.
    if (vCond1.isNull() ||
        (vCond2 != null && vCond2.isNull()) ||
        (vCond3 != null && vCond3.isNull()) ||
        (vCond4 != null && vCond4.isNull()) ||
        (vCond5 != null && vCond5.isNull()) ||
        (vCond6 != null && vCond6.isNull()) ||
        (vCond7 != null && vCond7.isNull()))
    {
      throw new DfDbRuntimeException("INVALID_USE_OF_NULL");
    }

    // The first true condition picks its expression; a null condition ends the list.
    DfDbVariant ret = DfDbVariant.NULL;
    DfDbVariant[] conds = { vCond1, vCond2, vCond3, vCond4, vCond5, vCond6, vCond7 };
    DfDbVariant[] retvals = { vExpr1, vExpr2, vExpr3, vExpr4, vExpr5, vExpr6, vExpr7 };
    for (int count = 0;
         count < conds.length && conds[count] != null;
         count++)
    {
      if (conds[count].isTrue())
      {
        ret = retvals[count];
        break;
      }
    }
    // DfDbVariant.NULL when no condition is true.
    return ret;
  }


  public static DfDbVariant SYD(DfDbVariant vCost, DfDbVariant vSalvage,
                                DfDbVariant vLife, DfDbVariant vPeriod)
          throws DfDbFuncNotSupportedException
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(163, new Object[] { vCost, vSalvage,
                                          vLife, vPeriod });
    // Without an override this function is unsupported.
    if (retval != null)
      return retval;
    else
      throw new DfDbFuncNotSupportedException("SYD");
  }

  public static DfDbVariant TAB(DfDbVariant vColumn)
          throws DfDbFuncNotSupportedException
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(164, vColumn);
    // Without an override this function is unsupported.
    if (retval != null)
      return retval;
    else
      throw new DfDbFuncNotSupportedException("Tab");
  }

  public static DfDbVariant TAN(DfDbVariant v)
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(165, v);
    if (retval != null)
      return retval;

    DfDbRuntimeUtil.checkInvalidUseOfNull("Tan", v, ARG1);

    return DfDbVariant.createVariant(Math.tan(v.toDbDouble()));
  }

  public static DfDbVariant TIME()
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(166);
    if (retval != null)
      return retval;
    DfDbDateVariant vDate = DfDbVariant.timeNow();
    return vDate;
  }

  public static DfDbVariant TIME$()
  {
    // This goes through TIME's override. An override result that is not a DfDbDateVariant makes
    // this cast throw ClassCastException.
    DfDbDateVariant date = (DfDbDateVariant)TIME();
    return DfDbVariant.createVariant(date.toTimeString());
  }

  public static DfDbVariant TIMER()
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(168);
    if (retval != null)
      return retval;

    // Seconds elapsed since midnight.
    Calendar cNow = Calendar.getInstance();
    // For 13:05:07.250 this gives 46800 + 300 + 7 + 0.25 = 47107.25.
    double dSecs = (cNow.get(Calendar.HOUR_OF_DAY) * 3600) +
      (cNow.get(Calendar.MINUTE) * 60) + cNow.get(Calendar.SECOND) +
      (cNow.get(Calendar.MILLISECOND) / 1000.0);
    // The float cast keeps the value to about 0.008 s near the end of the day, where it nears
    // 86400.
    return DfDbVariant.createVariant((float)dSecs);
  }

  public static DfDbVariant TIMESERIAL(DfDbVariant vHour, DfDbVariant vMinute, DfDbVariant vSecond)
  {
    DfDbVariant retval;
    retval = DfDbRuntimeUtil.callOverride(169, vHour,
                                          vMinute,vSecond);
    if (retval != null)
      return retval;

    DfDbRuntimeUtil.checkInvalidUseOfNull("TimeSerial", vHour, ARG1, vMinute, ARG2, vSecond, ARG3);

    // A pure time value sits on the base date 1899-12-30.
    Calendar c = DfDbRuntimeUtil.getCalendar();
    c.set(Calendar.YEAR, 1899);
    c.set(Calendar.MONTH, Calendar.DECEMBER);
    c.set(Calendar.DAY_OF_MONTH, 30);
    // TimeSerial(14, 30, 0) gives 1899-12-30 14:30:00.
    c.set(Calendar.HOUR_OF_DAY, vHour.toDbInteger());
    c.set(Calendar.MINUTE, vMinute.toDbInteger());
    c.set(Calendar.SECOND, vSecond.toDbInteger());
    return DfDbVariant.createDateVariant(c.getTime());
  }
}
