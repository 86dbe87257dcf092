/*
 * Pairs a ListAttr with an IDfList of values and forwards reads and writes on an IDfTypedObject to
 * that ListAttr, after the constructor has had the ListAttr check the list. The static checkSize
 * overloads compare the value counts of named attributes and throw a DfException keyed
 * DFC_REPEATING_ATTRIBUTES_SIZES when two counts differ; the instance overload applies the same
 * test to two DataList objects. Every member runs inside the same tracing wrapper: a before call,
 * then the body, then afterReturning with the result, or afterThrowing with the caught Throwable,
 * which is then rethrown. The static join point descriptors these calls need are filled in by the
 * class initializer, so they exist before any instance or static method uses them.
 */
package com.seldevia.fc.client.acs.impl.common.util.attr;

import com.seldevia.fc.client.impl.acs.util.attr.ListAttr;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Both references are final and set once in the constructor, so one instance is always bound to
 * the same ListAttr and the same value list; the work itself is done by ListAttr.
 */
public class DataList
{
    /**
     * Does the checking, reading and writing for this list; its getName() also supplies the
     * attribute name that appears in size mismatch errors.
     */
    private final ListAttr m_listAttr;
    /**
     * The values held by this instance; getSize counts them, and append and set hand them to the
     * ListAttr, while get and removeAll do not touch them.
     */
    private final IDfList m_list;

    /**
     * Static join point descriptors, one per member: indexes 0 to 9 belong to the methods and
     * index 10 to the constructor. They stay null until ajc$preClinit runs, and Factory.makeJP
     * reads them on every traced call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;

    static {
        // Runs when the class is initialized, before any constructor or static checkSize can run,
        // so no makeJP call ever receives a null descriptor.
        ajc$preClinit();
    }

    // Tracing advice runs only while tracing is enabled; the join point is built once, on first use.
    public DataList(ListAttr listAttr, IDfList list) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, listAttr, list);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both fields are assigned before checkType runs; if checkType throws, the constructor
            // ends by rethrowing, so the caller never gets the half-checked object.
            m_listAttr = listAttr;
            m_list = list;
            // checkType receives m_list, the same reference as list; a null listAttr fails here
            // with a NullPointerException, which goes through afterThrowing like any other
            // failure.
            listAttr.checkType(m_list);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, listAttr, list);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, listAttr, list);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrowing the same Throwable means tracing records the failure while the caller
            // still sees the original exception, with its original type and stack trace.
            throw throwable;
        }
    }

    public int getSize() {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The size is the IDfList count itself, so it changes if the list shared with the
            // caller is changed after construction.
            int size = m_list.getCount();
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing is done only inside the tracing branch, because afterReturning takes the
                // result as an Object; the caller still gets the primitive int.
                Object result = Conversions.intObject(size);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return size;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public ListAttr getListAttr() {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Returns the reference held since construction, not a copy.
            ListAttr ajc$return$ = m_listAttr;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return$, joinPoint);
            }
            return ajc$return$;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Compares this list with another, this one first: with sizes 3 and 2 the error arguments are
     * "3", this list's attribute name, "2", the other list's attribute name.
     */
    public void checkSize(DataList list) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, list);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Goes through the traced getSize and getListAttr of both lists, so with tracing on
            // one call here produces nested trace entries; a null list fails with a
            // NullPointerException.
            checkSize(getSize(), getListAttr().getName(), list.getSize(), list.getListAttr().getName());
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, list);
                // Void methods report null as the returned value to afterReturning.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, list);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Checks that every named attribute of typedObject has as many values as the first one named.
     */
    public static void checkSize(IDfTypedObject typedObject, String names[]) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, typedObject, names);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // With zero or one name there is nothing to compare, so the method returns without
            // reading typedObject at all; a null array fails here with a NullPointerException.
            if(names.length > 1) {
                String name0 = names[0];
                // The first attribute's count is read once and used as the reference for all later
                // names.
                int size0 = typedObject.getValueCount(name0);
                for(int i = 1; i < names.length; i++) {
                    String name = names[i];
                    int size = typedObject.getValueCount(name);
                    // Each name is compared with the first, not with its neighbour. For names
                    // {"a","b","c"} with counts 3, 3 and 2, the a/b comparison passes and a/c
                    // throws with arguments "3", "a", "2", "c"; the first mismatch ends the loop,
                    // so later names go unchecked.
                    checkSize(size0, name0, size, name);
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, typedObject, names);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, null, null, typedObject, names);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The two-name form of the array overload, with name1 as the reference count.
     */
    public static void checkSize(IDfTypedObject typedObject, String name1, String name2) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, new Object[] {
                        typedObject, name1, name2
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both counts are read before the comparison, so a failure in getValueCount for name2
            // surfaces before any size check runs.
            checkSize(typedObject.getValueCount(name1), name1, typedObject.getValueCount(name2), name2);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, new Object[] {
                        typedObject, name1, name2
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, new Object[] {
                        typedObject, name1, name2
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The only place the size error is raised; every other checkSize overload ends up here.
     */
    public static void checkSize(int size1, String name1, int size2, String name2) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[] {
                        Conversions.intObject(size1), name1, Conversions.intObject(size2), name2
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only equality is tested; which value is larger does not matter, and the exception
            // arguments keep the order in which the sizes and names were passed, each size turned
            // into a decimal string.
            if(size1 != size2)
                throw new DfException("DFC_REPEATING_ATTRIBUTES_SIZES", new String[] {
                    String.valueOf(size1), name1, String.valueOf(size2), name2
                });
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[] {
                        Conversions.intObject(size1), name1, Conversions.intObject(size2), name2
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[] {
                        Conversions.intObject(size1), name1, Conversions.intObject(size2), name2
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds to typedObject through the ListAttr, handing it this instance's list.
     */
    public void append(IDfTypedObject typedObject) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, typedObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The ListAttr gets both the target object and m_list; what is written, and whether
            // values already on typedObject are kept, is decided there.
            m_listAttr.append(typedObject, m_list);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, typedObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, typedObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the values from typedObject rather than from this instance.
     */
    public IDfList get(IDfTypedObject typedObject) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, typedObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // m_list plays no part here: the returned list comes from ListAttr.get on typedObject,
            // so it can differ from the list this instance holds.
            IDfList ajc$return$ = m_listAttr.get(typedObject);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, typedObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return$, joinPoint);
            }
            return ajc$return$;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, typedObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Writes this instance's list onto typedObject through the ListAttr.
     */
    public void set(IDfTypedObject typedObject) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, typedObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Same delegation as append, but through ListAttr.set.
            m_listAttr.set(typedObject, m_list);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, typedObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, typedObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Clears the values on typedObject through the ListAttr.
     */
    public void removeAll(IDfTypedObject typedObject) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, typedObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Like get, this works on typedObject alone and never passes m_list.
            m_listAttr.removeAll(typedObject);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, typedObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, typedObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds every static join point descriptor in one place; it is called only from the static
     * initializer.
     */
    private static void ajc$preClinit() {
        // The Factory is tied to this class and source name, and every descriptor below is made
        // from it.
        Factory factory = new Factory("DataList.java", com.seldevia.fc.client.acs.impl.common.util.attr.DataList.class);
        // Each descriptor gives a kind, then a signature made of the declaring type,
        // colon-separated parameter types and names, declared exceptions and return type; methods
        // without parameters or exceptions pass empty strings.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSize", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "", "", "", "int"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListAttr", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "", "", "", "com.seldevia.fc.client.acs.impl.common.util.attr.ListAttr"), 33);
        // The constructor's descriptor is of kind initialization and uses a constructor signature,
        // with no return type.
        ajc$tjp_10 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.acs.impl.common.util.attr.ListAttr:com.seldevia.fc.common.IDfList", "listAttr:list", "com.seldevia.fc.common.DfException"), 20);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkSize", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "list", "com.seldevia.fc.common.DfException", "void"), 39);
        // The three static checkSize descriptors differ only in their parameter lists, which is
        // how tracing tells the overloads apart.
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkSize", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject:[Ljava.lang.String;", "typedObject:names", "com.seldevia.fc.common.DfException", "void"), 45);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkSize", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:java.lang.String", "typedObject:name1:name2", "com.seldevia.fc.common.DfException", "void"), 61);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkSize", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "int:java.lang.String:int:java.lang.String", "size1:name1:size2:name2", "com.seldevia.fc.common.DfException", "void"), 67);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject", "typedObject", "com.seldevia.fc.common.DfException", "void"), 76);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject", "typedObject", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 82);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject", "typedObject", "com.seldevia.fc.common.DfException", "void"), 88);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAll", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject", "typedObject", "com.seldevia.fc.common.DfException", "void"), 94);
    }
}
