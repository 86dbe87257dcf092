/*
 * Models one typed clause of a query tree as a composite whose children are leaves, and does three
 * jobs with it: turns it into query text, saves it to or loads it from a DfQueryFile, and fills in
 * default sort leaves. The integer type is set once in the constructor and drives everything else:
 * the keyword prefix, which leaf class constructLeaf builds, which file entries serialize reads or
 * writes, and whether getStatement yields text. Leaves are created only through constructLeaf,
 * which addLeaf and insertLeaf call and then attach to the composite. Each method other than
 * initJoinPoints notifies the TracingAspect before it runs, after it returns and after it throws,
 * but only while BaseTracingAspect.ajc$if$2baad72c() returns true. The join points those calls use
 * are built once by the static initializer.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only FROM, SEARCHTOPIC, ORDERBY and LOCATION clauses get leaves from this class; the other types
 * can still hold children added through the inherited composite methods.
 */
public class DfQueryClause extends DfQueryComposite {

    static {
        // Fills the static join-point fields before any constructor or method can use them. Those
        // fields are declared later without initializers, so the values set here survive; giving
        // them "= null" initializers would reset them after this block runs.
        initJoinPoints();
    }
    // constants
    public static final int SELECT = 0;
    /**
     * The values double as switch labels in serialize, getStatement, constructLeaf and
     * prefixFromType, which use the bare numbers, so renumbering a constant means editing those
     * switches too.
     */
    public static final int FROM = 1;
    public static final int IN = 2;
    public static final int SEARCHTOPIC = 3;
    public static final int WHERE = 4;
    public static final int GROUPBY = 5;
    public static final int HAVING = 6;
    public static final int UNION = 7;
    public static final int ORDERBY = 8;
    public static final int LOCATION = 9;
    /**
     * Count of the clause types above, which run from 0 to 9.
     */
    public static final int NUM_CLAUSETYPES = 10;

    /**
     * The type is fixed at construction and never changed by any code in this class. An
     * out-of-range value is not rejected; it just gets an empty prefix and no leaf class.
     */
    public DfQueryClause(int type) {
        JoinPoint joinPoint = null;
        try {
            // The join point is created lazily and only when tracing is on, so with tracing off no
            // trace objects are allocated. The same object is reused by the after-returning or
            // after-throwing call below.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, Conversions.intObject(type));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The fields are first reset to null and -1 and only then given their real values, so
            // m_prefix is derived from the same type that m_type holds.
            int temp = type;
            m_prefix = null;
            m_type = -1;
            m_type = temp;
            m_prefix = prefixFromType(type);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, Conversions.intObject(type));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, Conversions.intObject(type));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The original Throwable is rethrown unchanged after the aspect has seen it, so
            // tracing never swallows or wraps a failure.
            throw throwable;
        }
    }

    /**
     * Final, so subclasses cannot change which type the switches in this class dispatch on.
     */
    public final int getType() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getTypeJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i;
            i = m_type;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getTypeJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return i;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getTypeJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns false and touches nothing in the file when getSerializable() is false; otherwise
     * returns true once the children have been read or written.
     */
    @Override
    public boolean serialize(DfQueryFile qr)
        throws DfQueryException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(serializeJoinPoint, this, this, qr);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean returnValue;
            // A clause marked non-serializable is skipped entirely, in both the loading and the
            // saving direction.
            if (!getSerializable()) {
                returnValue = false;
            }
            else {
                // On load the number of leaves to create is decided per type. Types not listed
                // here leave sNumElements null, so nothing is read for them, yet the method still
                // returns true.
                if (qr.getLoading()) {
                    String sNumElements = null;
                    int myType = getType();
                    switch (myType) {
                    // ORDERBY reads its leaf count from the NumOfSortings entry, the same entry
                    // the save branch writes.
                    case 8: // '\b'
                        sNumElements = qr.readEntry("SmartList\\SortOrder", "NumOfSortings");
                        break;

                    // FROM and SEARCHTOPIC always load exactly one leaf and store no count in the
                    // file.
                    case 1: // '\001'
                        sNumElements = "1";
                        break;

                    case 3: // '\003'
                        sNumElements = "1";
                        break;

                    // In a version 1.0 file that has the location section, one location is
                    // assumed. Any other file reads the NumOfLocs count that the save branch
                    // writes.
                    case 9: // '\t'
                        if (qr.getVersion() == 1.0F && qr.hasSection("SmartList\\Location"))
                            sNumElements = "1";
                        else
                            sNumElements = qr.readEntry("SmartList\\Location", "NumOfLocs");
                        break;
                    }
                    // Every type that gives a count here has a leaf class in constructLeaf, so
                    // addLeaf never returns null inside this loop. Adding a case here without a
                    // matching leaf class would make qc.serialize fail on null.
                    if (sNumElements != null) {
                        int numElements = DfQueryFile.strToInt(sNumElements);
                        // Leaves are appended after any children the clause already has, and
                        // nothing here clears them first. Loading "3" into an empty ORDERBY clause
                        // therefore yields three sort leaves, each reading its own data in file
                        // order.
                        for (int i = 0; i < numElements; i++) {
                            DfQueryComponent qc = addLeaf();
                            qc.serialize(qr);
                        }

                    }
                }
                else {
                    // On save only ORDERBY and LOCATION write a count; FROM and SEARCHTOPIC rely
                    // on the fixed count of one used when loading.
                    int myType = getType();
                    // The count written is countSerializable(), not the raw number of children.
                    // Because the load branch creates exactly that many leaves, it has to agree
                    // with the number of children that actually write their data below.
                    int numElements = countSerializable();
                    switch (myType) {
                    case 8: // '\b'
                        qr.writeEntry("SmartList\\SortOrder", "NumOfSortings", DfQueryFile.intToStr(numElements));
                        break;

                    case 9: // '\t'
                        qr.writeEntry("SmartList\\Location", "NumOfLocs", DfQueryFile.intToStr(numElements));
                        break;
                    }
                    // Children are written in enumeration order, which is the order the load
                    // branch recreates them in; null slots are skipped.
                    Enumeration elementList = elements();
                    while (elementList.hasMoreElements()) {
                        DfQueryComponent qc = (DfQueryComponent)elementList.nextElement();
                        if (qc != null)
                            qc.serialize(qr);
                    }
                }
                returnValue = true;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(returnValue);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(serializeJoinPoint, this, this, qr);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(serializeJoinPoint, this, this, qr);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns null when the clause has nothing to say, so the caller can leave it out of the
     * query; LOCATION clauses always return null.
     */
    @Override
    public String getStatement()
        throws DfQueryException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getStatementJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String s;
            // A LOCATION clause never produces query text, even when it has children.
            if (getType() == 9)
                s = null;
            else {
                int i = 0;
                boolean hasSubStatement = false;
                String statement = DfConstants.EMPTY_STRING;
                i = myIndex();
                // A space is added in front only when myIndex() is above 0, so a clause in first
                // position starts directly with its keyword. For example, a FROM clause at index 1
                // whose one child returns "X" yields " FROM X".
                if (i > 0)
                    statement = statement + " ";
                statement = statement + getPrefix();
                statement = statement + " ";
                // SEARCHTOPIC text is wrapped in single quotes. A child returning "abc" at index 0
                // gives "SEARCH TOPIC 'abc'".
                if (getType() == 3)
                    statement = statement + "'";
                String childStatement = null;
                Enumeration elementList = elements();
                // Child statements are joined with no separator, so each child must supply its own
                // spacing or delimiters. Children that return null are skipped and do not count as
                // content.
                while (elementList.hasMoreElements()) {
                    DfQueryComponent qc = (DfQueryComponent)elementList.nextElement();
                    if (qc == null)
                        continue;
                    childStatement = qc.getStatement();
                    if (childStatement != null) {
                        statement = statement + childStatement;
                        hasSubStatement = true;
                    }
                }
                // A non-null getConcat() value counts as content on its own, so it alone can make
                // the clause produce text with no child statements.
                if (getConcat() != null) {
                    statement = statement + getConcat();
                    hasSubStatement = true;
                }
                if (getType() == 3)
                    statement = statement + "'";
                // The prefix is discarded when no child or concat text was added, so an empty
                // clause such as "WHERE " never reaches the query.
                if (!hasSubStatement)
                    s = null;
                else
                    s = statement;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getStatementJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinPoint);
            }
            return s;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getStatementJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * For ORDERBY clauses defType selects a row of table_ORDERBY, so it must lie between 0 and 12
     * or the array lookup throws. Other clause types only pass defType on to the superclass.
     */
    @Override
    public void constructDefault(int defType) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructDefaultJoinPoint, this, this, Conversions.intObject(defType));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Each pair in the row becomes one sort leaf. Row 4 gives a single leaf sorted
            // descending on r_modify_date; rows 6, 7 and 12 are empty and add no leaves.
            if (getType() == 8) {
                // entries are pairs of attribute name and sort direction
                String table[] = table_ORDERBY[defType];
                for (int i = 0; i < table.length; i += 2) {
                    DfQuerySortLeaf sl = (DfQuerySortLeaf)addLeaf();
                    sl.setAttr(table[i]);
                    // Only the exact string "ascend" gives an ascending sort; any other direction
                    // word, including "descend", maps to DC_SORT_DESC.
                    if (table[i + 1].equals("ascend"))
                        sl.setDirection("DC_SORT_ASC");
                    else
                        sl.setDirection("DC_SORT_DESC");
                }

            }
            // The superclass default runs after the sort leaves are in place, so it sees them as
            // existing children.
            super.constructDefault(defType);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructDefaultJoinPoint, this, this, Conversions.intObject(defType));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructDefaultJoinPoint, this, this, Conversions.intObject(defType));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns null and adds nothing for clause types that constructLeaf has no leaf class for,
     * such as SELECT or WHERE.
     */
    public DfQueryComponent addLeaf() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(addLeafJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfQueryComponent qc = constructLeaf();
            // The null check keeps the composite free of empty children when the type has no leaf
            // class.
            if (qc != null)
                add(qc);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(addLeafJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(qc, joinPoint);
            }
            return qc;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(addLeafJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same as addLeaf but places the new leaf at position i through insert. For a type without a
     * leaf class it returns null and i is not used.
     */
    public DfQueryComponent insertLeaf(int i) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(insertLeafJoinPoint, this, this, Conversions.intObject(i));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfQueryComponent qc = constructLeaf();
            if (qc != null)
                insert(qc, i);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(insertLeafJoinPoint, this, this, Conversions.intObject(i));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(qc, joinPoint);
            }
            return qc;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(insertLeafJoinPoint, this, this, Conversions.intObject(i));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Static, so its join point is built with no this or target object. LOCATION and any number
     * outside 0 to 8 map to the empty string.
     */
    public static final String prefixFromType(int type) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(prefixFromTypeJoinPoint, null, null, Conversions.intObject(type));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String prefix;
            switch (type) {
            case 0: // '\0'
                prefix = "SELECT";
                break;

            case 1: // '\001'
                prefix = "FROM";
                break;

            case 2: // '\002'
                prefix = "IN";
                break;

            case 3: // '\003'
                prefix = "SEARCH TOPIC";
                break;

            case 4: // '\004'
                prefix = "WHERE";
                break;

            case 5: // '\005'
                prefix = "GROUP BY";
                break;

            case 6: // '\006'
                prefix = "HAVING";
                break;

            case 7: // '\007'
                prefix = "UNION";
                break;

            case 8: // '\b'
                prefix = "ORDER BY";
                break;

            // LOCATION has no keyword of its own, which is consistent with getStatement returning
            // null for that type.
            default:
                prefix = "";
                break;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(prefixFromTypeJoinPoint, null, null, Conversions.intObject(type));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(prefix, joinPoint);
            }
            return prefix;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(prefixFromTypeJoinPoint, null, null, Conversions.intObject(type));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the prefix cached in m_prefix at construction, not a fresh prefixFromType result, so
     * a subclass that changes the protected m_prefix changes what getStatement emits.
     */
    protected final String getPrefix() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPrefixJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String s;
            s = m_prefix;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPrefixJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinPoint);
            }
            return s;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPrefixJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The single place that maps a clause type to its leaf class; addLeaf, insertLeaf,
     * constructDefault and the load branch of serialize all depend on it. constructDefault casts
     * the result to DfQuerySortLeaf, which holds only because type 8 maps to that class.
     */
    protected DfQueryComponent constructLeaf() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructLeafJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfQueryComponent returnValue = null;
            // Types with no case here return null, and callers treat null as "this clause takes no
            // leaves".
            switch (getType()) {
            case 8: // '\b'
                returnValue = new DfQuerySortLeaf();
                break;

            case 9: // '\t'
                returnValue = new DfQueryLocationLeaf();
                break;

            case 3: // '\003'
                returnValue = new DfQueryFullTextLeaf();
                break;

            case 1: // '\001'
                returnValue = new DfQueryTypeLeaf();
                break;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructLeafJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructLeafJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds one static join point per traced method plus one for the constructor, using the
     * method signatures as strings. Each must describe its method correctly, because the aspect
     * receives it for every traced call.
     */
    private static void initJoinPoints() {
        // Every join point below is tagged with this class and the file name given here.
        Factory factory = new Factory("DfQueryClause.java", DfQueryClause.class);
        getTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getType", "com.seldevia.fc.client.qb.DfQueryClause", "", "", "", "int"), 43);
        serializeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "serialize", "com.seldevia.fc.client.qb.DfQueryClause", "com.seldevia.fc.client.qb.DfQueryFile", "file", "com.seldevia.fc.client.qb.DfQueryException", "boolean"), 49);
        getStatementJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatement", "com.seldevia.fc.client.qb.DfQueryClause", "", "", "com.seldevia.fc.client.qb.DfQueryException", "java.lang.String"), 171);
        constructDefaultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "constructDefault", "com.seldevia.fc.client.qb.DfQueryClause", "int", "defType", "", "void"), 224);
        addLeafJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLeaf", "com.seldevia.fc.client.qb.DfQueryClause", "", "", "", "com.seldevia.fc.client.qb.DfQueryComponent"), 248);
        insertLeafJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertLeaf", "com.seldevia.fc.client.qb.DfQueryClause", "int", "i", "", "com.seldevia.fc.client.qb.DfQueryComponent"), 262);
        prefixFromTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "prefixFromType", "com.seldevia.fc.client.qb.DfQueryClause", "int", "type", "", "java.lang.String"), 272);
        getPrefixJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getPrefix", "com.seldevia.fc.client.qb.DfQueryClause", "", "", "", "java.lang.String"), 304);
        constructLeafJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "constructLeaf", "com.seldevia.fc.client.qb.DfQueryClause", "", "", "", "com.seldevia.fc.client.qb.DfQueryComponent"), 309);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryClause", "int", "type", ""), 300);
    }

    /**
     * Clause type, one of the constants above. It is written only by the constructor.
     */
    private int m_type;
    /**
     * Keyword text from prefixFromType; getStatement puts it at the start of the clause text.
     */
    protected String m_prefix;
    /**
     * Default sort rows for ORDERBY clauses, indexed by defType rather than by clause type. Each
     * row holds attribute and direction pairs in sort priority order, so row 9 sorts by
     * r_router_state, then object_name, then r_object_id.
     */
    private static final String table_ORDERBY[][] = {
        {
            "object_name", "ascend"
        }, {
            "object_name", "ascend"
        }, {
            "stamp", "ascend"
        }, {
            "object_name", "ascend"
        }, {
            "r_modify_date", "descend"
        }, {
            "object_name", "ascend"
        }, new String[0], new String[0], {
            "stamp", "ascend"
        }, {
            "r_router_state", "ascend", "object_name", "ascend", "r_object_id", "ascend"
        }, {
            "object_name", "ascend", "r_object_id", "ascend"
        }, {
            "owner_name", "ascend"
        }, new String[0]
    };
    /**
     * These join-point fields are assigned only in initJoinPoints and read by the tracing calls in
     * the matching methods.
     */
    private static StaticPart getTypeJoinPoint;
    private static StaticPart serializeJoinPoint;
    private static StaticPart getStatementJoinPoint;
    private static StaticPart constructDefaultJoinPoint;
    private static StaticPart addLeafJoinPoint;
    private static StaticPart insertLeafJoinPoint;
    private static StaticPart prefixFromTypeJoinPoint;
    private static StaticPart getPrefixJoinPoint;
    private static StaticPart constructLeafJoinPoint;
    private static StaticPart constructorJoinPoint;
}
