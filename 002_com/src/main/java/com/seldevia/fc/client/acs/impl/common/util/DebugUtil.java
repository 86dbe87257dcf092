/*
 * Prints the attribute metadata of an IDfCollection or an IDfTypedObject to standard output, one
 * line per attribute, with every method wrapped in calls to TracingAspect advice. The Object and
 * Class overloads turn their first argument into a class name and forward to the matching String
 * overload. That overload prints a header with the attribute count, then calls the int/IDfAttr
 * overload for each index, which formats one attribute and asks getTypeName for a label. Each
 * method builds its JoinPoint from a static part set once in the static initializer, and calls
 * before, after-returning and after-throwing advice only while BaseTracingAspect.ajc$if$2baad72c()
 * returns true.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static helper class; its only state is the static join-point parts below, which every call reads
 * and none changes.
 */
public class DebugUtil
{
  
  /**
   * One static part per method, each describing that method's signature; all are assigned in the
   * static block at the end of the class before any method or constructor can run.
   */
  private static final JoinPoint.StaticPart printMetaDataObjCollectionJp;
  
  private static final JoinPoint.StaticPart printMetaDataClassCollectionJp;
  
  private static final JoinPoint.StaticPart printMetaDataStringCollectionJp;
  
  private static final JoinPoint.StaticPart printMetaDataObjTypedJp;
  
  private static final JoinPoint.StaticPart printMetaDataClassTypedJp;
  
  private static final JoinPoint.StaticPart printMetaDataStringTypedJp;
  
  private static final JoinPoint.StaticPart printMetaDataAttrJp;
  
  private static final JoinPoint.StaticPart getTypeNameJp;
  
  /**
   * Unlike the method parts, this one is of kind "initialization" and is used by the constructor.
   */
  private static final JoinPoint.StaticPart constructorJp;

  /**
   * Does no work of its own, so the before and after-returning advice run back to back around an
   * empty body.
   */
  public DebugUtil()
  {
    // Created lazily by whichever guarded block runs first and then reused, so before,
    // after-returning and after-throwing advice in one call all see the same JoinPoint instance.
    JoinPoint point = null;
    try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(constructorJp, this, this);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		}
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
		// Rethrows the caught exception unchanged after the after-throwing advice, so callers see
		// the same failure as without tracing; the catch of Throwable compiles without a throws
		// clause because the rethrow is limited to what the try block can throw.
		throw e;
    }
  }

  /**
   * Delegates by runtime class, so passing a java.lang.String instance prints the header
   * "java.lang.String number of attributes=N"; a null obj makes getClass throw
   * NullPointerException, which reaches the after-throwing advice and is rethrown.
   */
  public static void printMetaData(Object obj, IDfCollection collection) throws DfException {
	JoinPoint point = null;
	try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				// Static method, so the this and target slots are null and only the two arguments
				// are recorded.
				point = Factory.makeJP(printMetaDataObjCollectionJp, null, null, obj, collection);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		}
		printMetaData(obj.getClass(), collection);
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataObjCollectionJp, null, null, obj, collection);
			}
			// The method is void, so the after-returning advice receives null as the returned
			// value.
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
		}
	} catch (Throwable e) {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataObjCollectionJp, null, null, obj, collection);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
		}
		throw e;
    }
  }

  /**
   * Uses the binary class name as the header text, for example "Outer$Inner" for a nested class.
   */
  public static void printMetaData(Class clazz, IDfCollection collection) throws DfException {
	JoinPoint point = null;
	try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataClassCollectionJp, null, null, clazz, collection);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		}
		printMetaData(clazz.getName(), collection);
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataClassCollectionJp, null, null, clazz, collection);
			}
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
		}
	} catch (Throwable e) {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataClassCollectionJp, null, null, clazz, collection);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
		}
		throw e;
    }
  }

  /**
   * Workhorse for collections: every Object and Class overload for IDfCollection ends up here.
   */
  public static void printMetaData(String text, IDfCollection collection) throws DfException {
	JoinPoint point = null;
	try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataStringCollectionJp, null, null, text, collection);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		}
		// The count is read once before the loop; a count of zero prints only the header line and
		// makes no per-attribute calls.
		int size = collection.getAttrCount();
		System.out.println(text + " number of attributes=" + size);
		// Indexes run from 0 to size minus one; with three attributes the lines show i=0, i=1 and
		// i=2 in that order.
		for(int i = 0; i < size; i++) {
			IDfAttr attr = collection.getAttr(i);
			// The per-attribute overload runs its own advice, so its trace calls nest inside this
			// method's before and after-returning calls.
			printMetaData(i, attr);
		}
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataStringCollectionJp, null, null, text, collection);
			}
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
		}
	} catch (Throwable e) {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataStringCollectionJp, null, null, text, collection);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
		}
		throw e;
    }
  }

  /**
   * Same delegation as the IDfCollection version, but for a typed object; a null obj throws
   * NullPointerException in the same way.
   */
  public static void printMetaData(Object obj, IDfTypedObject object) throws DfException {
	JoinPoint point = null;
	try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataObjTypedJp, null, null, obj, object);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		}
		printMetaData(obj.getClass(), object);
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataObjTypedJp, null, null, obj, object);
			}
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
		}
	} catch (Throwable e) {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataObjTypedJp, null, null, obj, object);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
		}
		throw e;
    }
  }

  /**
   * Mirrors the Class/IDfCollection overload, forwarding clazz.getName() to the typed-object
   * String overload.
   */
  public static void printMetaData(Class clazz, IDfTypedObject object) throws DfException {
	JoinPoint point = null;
	try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataClassTypedJp, null, null, clazz, object);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		}
		printMetaData(clazz.getName(), object);
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataClassTypedJp, null, null, clazz, object);
			}
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
		}
	} catch (Throwable e) {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataClassTypedJp, null, null, clazz, object);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
		}
		throw e;
    }
  }

  /**
   * Same header-and-loop logic as the IDfCollection String overload, reading the attributes from
   * the typed object instead.
   */
  public static void printMetaData(String text, IDfTypedObject object) throws DfException {
	JoinPoint point = null;
	try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataStringTypedJp, null, null, text, object);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		}
		int size = object.getAttrCount();
		System.out.println(text + " number of attributes=" + size);
		for(int i = 0; i < size; i++) {
			IDfAttr attr = object.getAttr(i);
			printMetaData(i, attr);
		}
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataStringTypedJp, null, null, text, object);
			}
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
		}
	} catch (Throwable e) {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataStringTypedJp, null, null, text, object);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
		}
		throw e;
    }
  }

  /**
   * Formats one attribute on one line; the index i is only printed, never used to look anything
   * up.
   */
  public static void printMetaData(int i, IDfAttr attr) throws DfException {
	JoinPoint point = null;
	try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				// makeJP takes Object arguments, so the int index is boxed through
				// Conversions.intObject.
				point = Factory.makeJP(printMetaDataAttrJp, null, null, Conversions.intObject(i), attr);
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		}
		// Kept in a local because it is printed both as a raw number and as the label from
		// getTypeName.
		int dataType = attr.getDataType();
		// A repeating attribute is marked "R" and any other gets a single space, so the name
		// column stays in place; for example, a repeating attribute with data type 2 at index 0
		// prints "i=0 R name=... dataType=2 dataTypeName=DM_STRING length=...".
		System.out.println("i=" + i + " " + (attr.isRepeating() ? "R" : " ") + " name=" + attr.getName() + " dataType=" + dataType + " dataTypeName=" + getTypeName(dataType) + " length=" + attr.getLength());
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataAttrJp, null, null, Conversions.intObject(i), attr);
			}
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
		}
    } catch (Throwable e) {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(printMetaDataAttrJp, null, null, Conversions.intObject(i), attr);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
		}
		throw e;
    }
  }

  /**
   * Maps a data type code to a printable label; it throws nothing itself, but keeps DfException in
   * its signature and the same advice wrapping as the public methods.
   */
  private static String getTypeName(int type) throws DfException {
	JoinPoint point = null;
	try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(getTypeNameJp, null, null, Conversions.intObject(type));
			}
			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		}
		String result;
		// Codes 0 to 6 each get their own label; any other value, such as 7 or -1, falls to
		// default and gives "undefined", which differs from the "DM_UNDEFINED" label for 6.
		switch(type)
		{
		case 0:
			result = "DM_BOOLEAN";
			break;

		case 1:
			result = "DM_INTEGER";
			break;

		case 5:
			result = "DM_DOUBLE";
			break;

		case 3:
			result = "DM_ID";
			break;

		case 2:
			result = "DM_STRING";
			break;

		case 4:
			result = "DM_TIME";
			break;

		case 6:
			result = "DM_UNDEFINED";
			break;

		default:
			result = "undefined";
			break;
		}
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(getTypeNameJp, null, null, Conversions.intObject(type));
			}
			// Unlike the void methods, this passes the computed label to the after-returning
			// advice as the returned value.
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
		}
		return result;
	} catch (Throwable e) {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			TracingAspect aspect = TracingAspect.aspectOf();
			if (point == null) {
				point = Factory.makeJP(getTypeNameJp, null, null, Conversions.intObject(type));
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
		}
		throw e;
    }
  }

  static {
    // Runs once at class load; the Factory is tied to this class and file name, and each static
    // part it makes is shared by every later call of its method.
    Factory af = new Factory("DebugUtil.java", DebugUtil.class);
    // Each signature lists the parameter types joined by colons, then the parameter names, the
    // declared exception and the return type, matching the method that uses this part.
    printMetaDataObjCollectionJp = af.makeSJP("method-execution", af.makeMethodSig("9", "printMetaData", "com.seldevia.fc.client.acs.impl.common.util.DebugUtil", "java.lang.Object:com.seldevia.fc.client.IDfCollection", "obj:collection", "com.seldevia.fc.common.DfException", "void"), 17);
    printMetaDataClassCollectionJp = af.makeSJP("method-execution", af.makeMethodSig("9", "printMetaData", "com.seldevia.fc.client.acs.impl.common.util.DebugUtil", "java.lang.Class:com.seldevia.fc.client.IDfCollection", "clazz:collection", "com.seldevia.fc.common.DfException", "void"), 23);
    printMetaDataStringCollectionJp = af.makeSJP("method-execution", af.makeMethodSig("9", "printMetaData", "com.seldevia.fc.client.acs.impl.common.util.DebugUtil", "java.lang.String:com.seldevia.fc.client.IDfCollection", "text:collection", "com.seldevia.fc.common.DfException", "void"), 29);
    printMetaDataObjTypedJp = af.makeSJP("method-execution", af.makeMethodSig("9", "printMetaData", "com.seldevia.fc.client.acs.impl.common.util.DebugUtil", "java.lang.Object:com.seldevia.fc.client.IDfTypedObject", "obj:object", "com.seldevia.fc.common.DfException", "void"), 41);
    printMetaDataClassTypedJp = af.makeSJP("method-execution", af.makeMethodSig("9", "printMetaData", "com.seldevia.fc.client.acs.impl.common.util.DebugUtil", "java.lang.Class:com.seldevia.fc.client.IDfTypedObject", "clazz:object", "com.seldevia.fc.common.DfException", "void"), 47);
    printMetaDataStringTypedJp = af.makeSJP("method-execution", af.makeMethodSig("9", "printMetaData", "com.seldevia.fc.client.acs.impl.common.util.DebugUtil", "java.lang.String:com.seldevia.fc.client.IDfTypedObject", "text:object", "com.seldevia.fc.common.DfException", "void"), 52);
    printMetaDataAttrJp = af.makeSJP("method-execution", af.makeMethodSig("9", "printMetaData", "com.seldevia.fc.client.acs.impl.common.util.DebugUtil", "int:com.seldevia.fc.common.IDfAttr", "i:attr", "com.seldevia.fc.common.DfException", "void"), 64);
    // Same layout as the public method parts, with a single int parameter named type and
    // java.lang.String as the return type.
    getTypeNameJp = af.makeSJP("method-execution", af.makeMethodSig("a", "getTypeName", "com.seldevia.fc.client.acs.impl.common.util.DebugUtil", "int", "type", "com.seldevia.fc.common.DfException", "java.lang.String"), 76);
    // The constructor signature has empty parameter type, name and exception strings because the
    // constructor takes no arguments and declares no exceptions.
    constructorJp = af.makeSJP("initialization", af.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.util.DebugUtil", "", "", ""), 12);
  }
}
