package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Built-in functions of the runtime. Each one first asks callOverride with its own id; a non-null
 * result replaces the default behaviour. Every call is traced on entry, on return and on throw.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {
 private static final Integer ARG1;
 private static final Integer ARG2;
 private static final Integer NUM1;
 /**
  * One trace join point per function, numbered like the override id it goes with (170 to 179).
  */
 private static StaticPart ajc$tjp_170;
 private static StaticPart ajc$tjp_171;
 private static StaticPart ajc$tjp_172;
 private static StaticPart ajc$tjp_173;
 private static StaticPart ajc$tjp_174;
 private static StaticPart ajc$tjp_175;
 private static StaticPart ajc$tjp_176;
 private static StaticPart ajc$tjp_177;
 private static StaticPart ajc$tjp_178;
 private static StaticPart ajc$tjp_179;

 public static DfDbVariant TIMEVALUE(DfDbVariant v)
 {
 // The join point is built only when tracing is on at entry. If tracing comes on during the call,
 // a fresh one is made at exit instead.
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_170, null, null, v)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(170, v)) != null) { returnv = resultv;
 } else {
 DfDbRuntimeUtil.checkInvalidUseOfNull("TimeValue", v, ARG1);
 // Any type other than 8 is rejected, and the message names String as the expected type. A null
 // value has already failed the check above.
 if (v.getType() != 8) {
 throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2", new Object[] { "TimeValue", ARG1, "String" });
 }
 DfDbDateVariant vDate = (DfDbDateVariant)v.toDate(true);
 Calendar c = DfDbRuntimeUtil.getCalendar();
 c.setTime(vDate.getJavaDate());
 // keep the time of day, moved onto the zero date 1899-12-30
 c.set(1, 1899);
 // Calendar months count from zero, so 11 selects December.
 c.set(2, 11);
 c.set(5, 30);
 resultv = DfDbVariant.createDateVariant(c.getTime());
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_170, null, null, v) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_170, null, null, v) : jp);
 throw t;
 }
 }

 public static DfDbVariant TRIM(DfDbVariant strExpr) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_171, null, null, strExpr)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(171, strExpr)) != null) { returnv = resultv;
 } else if (strExpr.isNull()) {
 resultv = DfDbVariant.NULL;
 returnv = resultv;
 } else {
 // The left side is trimmed first, then the right.
 resultv = RTRIM(LTRIM(strExpr));
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_171, null, null, strExpr) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_171, null, null, strExpr) : jp);
 throw t;
 }
 }

 public static DfDbVariant TRIM$(DfDbVariant strExpr) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_172, null, null, strExpr)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 // Unlike TRIM, there is no null test here, so a null input goes straight to LTRIM$.
 if ((resultv = DfDbRuntimeUtil.callOverride(172, strExpr)) != null) returnv = resultv; else {
 resultv = RTRIM$(LTRIM$(strExpr));
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_172, null, null, strExpr) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_172, null, null, strExpr) : jp);
 throw t;
 }
 }

 public static DfDbVariant TYPENAME(DfDbVariant v) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_173, null, null, v)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(173, v)) != null) { returnv = resultv;
 } else {
 // No null check is made, so a null input yields its own type name.
 resultv = DfDbVariant.createVariant(v.getTypeName());
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_173, null, null, v) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_173, null, null, v) : jp);
 throw t;
 }
 }

 public static DfDbVariant TYPEOF(DfDbVariant v) throws DfDbFuncNotSupportedException {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_174, null, null, v)); }
 DfDbVariant resultv;
 // This function has no default behaviour. Without an override it always throws, and the throw
 // passes through the after-throwing trace.
 if ((resultv = DfDbRuntimeUtil.callOverride(174, v)) != null) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultv, 
 jp == null ? Factory.makeJP(ajc$tjp_174, null, null, v) : jp);
 return resultv;
 }
 throw new DfDbFuncNotSupportedException("TypeOf");
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_174, null, null, v) : jp);
 throw t;
 }
 }

 public static DfDbVariant UBOUND(DfDbArray array, DfDbVariant vDim) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c()) {
 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_175, null, null, array, vDim)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(175, new Object[] { array, vDim })) != null) { returnv = resultv;
 } else {
 // A Java null means the dimension was omitted. A dimension passed as a null value is a different
 // case and fails the check below.
 if (vDim != null) {
 DfDbRuntimeUtil.checkInvalidUseOfNull("UBound", vDim, ARG2);

 // Only dimension 1 is accepted. Any other value reports itself with the allowed range 1 to 1, so
 // 2 fails as "2 not in 1..1".
 if (vDim.toDbLong() != 1)
 throw new DfDbRuntimeException("SUBSCRIPT_OUT_OF_RANGE2", new Object[] { new Integer(vDim.toDbLong()), NUM1, NUM1 });
 }

 resultv = DfDbVariant.createVariant(array.ubound());
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_175, null, null, array, vDim) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c()) {
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_175, null, null, array, vDim) : jp);
 }throw t;
 }
 }

 public static DfDbVariant UCASE(DfDbVariant vText) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_176, null, null, vText)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(176, vText)) != null) { returnv = resultv;
 } else if (vText.isNull()) {
 resultv = DfDbVariant.NULL;
 returnv = resultv;
 } else {
 // toUpperCase uses the default locale, so the result can differ between machines.
 resultv = DfDbVariant.createVariant(vText.toString().toUpperCase());
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_176, null, null, vText) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_176, null, null, vText) : jp);
 throw t;
 }
 }

 public static DfDbVariant UCASE$(DfDbVariant vText) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_177, null, null, vText)); }
 // Null is rejected here, while plain UCASE returns NULL. The work goes through UCASE, so an
 // override registered for 176 also applies, and that inner call is traced as well.
 DfDbRuntimeUtil.checkInvalidUseOfNull("UCase$", vText, ARG1);
 DfDbVariant returnv = UCASE(vText);
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_177, null, null, vText) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_177, null, null, vText) : jp);
 throw t;
 }
 }

 public static DfDbVariant VAL(DfDbVariant v) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c()) {
 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_178, null, null, v)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(178, v)) != null) { returnv = resultv;
 } else {
 String strVal = null;
 DfDbRuntimeUtil.checkInvalidUseOfNull("Val", v, ARG1);
 // Type 5 is returned unchanged, and types 0 and 11 give zero. Types 2 to 4 are converted to a
 // double, and 7 and 8 are parsed from their text. Type 1 raises invalid use of null, and 6 or any
 // unknown code is a type mismatch.
 switch (v.getType()) {
 case 5:
 resultv = v;
 break;
 case 0:
 resultv = DfDbVariant.ZERO;
 break;
 case 11:
 resultv = DfDbVariant.ZERO;
 break;
 case 2:
 case 3:
 case 4:
 resultv = v.toDoubleVariant();
 break;
 case 7:
 case 8:
 strVal = v.toString();
 break;
 case 1:
 throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[] { "Val", ARG1 });
 case 6:
 default:
 throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] { "Val", ARG1, v.getTypeName() });
 }

 // strVal is set only by the text cases, so numeric results are never parsed a second time.
 if (strVal != null) {
 resultv = DfDbRuntimeUtil.parseValString(strVal);
 }

 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_178, null, null, v) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c()) {
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_178, null, null, v) : jp);
 }throw t;
 }
 }

 public static DfDbVariant VARTYPE(DfDbVariant v) {
 JoinPoint jp = null;
 try {
 if (BaseTracingAspect.ajc$if$2baad72c())
 { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = 
 Factory.makeJP(ajc$tjp_179, null, null, v)); }
 DfDbVariant resultv;
 DfDbVariant returnv;
 if ((resultv = DfDbRuntimeUtil.callOverride(179, v)) != null) { returnv = resultv;
 } else {
 // The result is the numeric type code, not a name. A null input still yields its code.
 resultv = DfDbVariant.createVariant(v.getType());
 returnv = resultv;
 }
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnv, 
 jp == null ? Factory.makeJP(ajc$tjp_179, null, null, v) : jp);
 return returnv;
 } catch (Throwable t) {
 if (BaseTracingAspect.ajc$if$2baad72c())
 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, 
 jp == null ? Factory.makeJP(ajc$tjp_179, null, null, v) : jp);
 throw t;
 }
 }
}
