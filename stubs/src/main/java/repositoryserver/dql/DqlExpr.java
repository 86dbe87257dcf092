/*
 * Stand-in repository server (stubs/): the value expressions of a DQL SELECT (attributes,
 * literals, UPPER/LOWER, DATETOSTRING, ISREPLICA, I_POSITION, COUNT/MAX/MIN) and how their values compare.
 */
package repositoryserver.dql;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An expression gives a list of values for an object: one for a single value, each value of a
 * repeating attribute. Values are Boolean (BOOLEAN), Long (INT), Double (DOUBLE), String (STRING
 * and ID) and IDfTime (TIME); the data types are numbered as Attribute numbers them.
 */
abstract class DqlExpr
{
    static final int BOOLEAN = 0;
    static final int INT = 1;
    static final int STRING = 2;
    static final int ID = 3;
    static final int TIME = 4;
    static final int DOUBLE = 5;

    int m_dataType = STRING;
    boolean m_repeating;
    int m_length;

    /**
     * The object a condition or column is evaluated on. Inside ANY, anyIndex picks one value of
     * each repeating attribute; elsewhere it is -1 and a repeating attribute gives all its values.
     */
    static final class Row
    {
        final ITypedData object;
        int anyIndex = -1;

        Row(ITypedData object)
        {
            this.object = object;
        }
    }

    abstract List<Object> values(Row row) throws DqlException;

    boolean isAggregate()
    {
        return false;
    }

    /**
     * The value of a column over all rows; literals give their value, aggregates override this.
     */
    List<Object> aggregate(List<ITypedData> objects) throws DqlException
    {
        return values(null);
    }

    static final class Attr extends DqlExpr
    {
        final Attribute m_attr;

        Attr(Attribute attr)
        {
            m_attr = attr;
            m_dataType = attr.getDataType();
            m_repeating = attr.isRepeating();
            m_length = attr.getLength();
        }

        List<Object> values(Row row)
        {
            ITypedData object = row.object;
            int index = object.getAttrIndex(m_attr.getName());
            List<Object> values = new ArrayList<Object>();
            if (!m_repeating)
                values.add(fromText(object.isMissing(index) ? null : object.get(index), m_dataType));
            else if (row.anyIndex >= 0)
            {
                if (row.anyIndex < object.getValueCount(index))
                    values.add(fromText(object.getRepeating(index, row.anyIndex), m_dataType));
            }
            else
            {
                for (int i = 0, count = object.getValueCount(index); i < count; i++)
                    values.add(fromText(object.getRepeating(index, i), m_dataType));
            }
            return values;
        }
    }

    static final class Literal extends DqlExpr
    {
        final Object m_value;

        Literal(Object value, int dataType)
        {
            m_value = value;
            m_dataType = dataType;
            m_length = (dataType == STRING) ? value.toString().length() : 0;
        }

        List<Object> values(Row row)
        {
            return Collections.singletonList(m_value);
        }
    }

    /**
     * UPPER(x) or LOWER(x).
     */
    static final class Case extends DqlExpr
    {
        final DqlExpr m_arg;
        final boolean m_upper;

        Case(DqlExpr arg, boolean upper)
        {
            m_arg = arg;
            m_upper = upper;
            m_repeating = arg.m_repeating;
            m_length = arg.m_length;
        }

        List<Object> values(Row row) throws DqlException
        {
            List<Object> values = new ArrayList<Object>();
            for (Object value : m_arg.values(row))
                values.add(m_upper ? text(value).toUpperCase() : text(value).toLowerCase());
            return values;
        }
    }

    /**
     * DATETOSTRING(x, 'pattern'): a time as text in a server or Java date pattern.
     */
    static final class DateToString extends DqlExpr
    {
        final DqlExpr m_arg;
        final String m_pattern;

        DateToString(DqlExpr arg, String pattern)
        {
            m_arg = arg;
            m_pattern = pattern;
            m_repeating = arg.m_repeating;
            m_length = 32;
        }

        List<Object> values(Row row) throws DqlException
        {
            List<Object> values = new ArrayList<Object>();
            for (Object value : m_arg.values(row))
                values.add(toTime(value).asString(m_pattern));
            return values;
        }
    }

    /**
     * ISREPLICA on a type that has no attribute of that name: 1 when the object is a replica.
     */
    static final class IsReplica extends DqlExpr
    {
        IsReplica()
        {
            m_dataType = INT;
        }

        List<Object> values(Row row)
        {
            ITypedData object = row.object;
            boolean replica = object.hasAttr("i_is_replica") && !object.isMissing("i_is_replica")
                && object.getBoolean("i_is_replica");
            return Collections.<Object>singletonList(Long.valueOf(replica ? 1 : 0));
        }
    }

    /**
     * I_POSITION on a type that has no attribute of that name: the value positions of the row's
     * repeating columns, as -1, -2, ... (inside ANY, the position ANY is at).
     */
    static final class Position extends DqlExpr
    {
        final List<DqlExpr> m_columns;

        Position(List<DqlExpr> columns)
        {
            m_columns = columns;
            m_dataType = INT;
            m_repeating = true;
        }

        List<Object> values(Row row)
        {
            int count = 0;
            for (DqlExpr column : m_columns)
                if (column instanceof Attr && column.m_repeating)
                    count = Math.max(count, row.object.getValueCount(((Attr) column).m_attr.getName()));
            List<Object> values = new ArrayList<Object>();
            for (int i = 0; i < count; i++)
                if (row.anyIndex < 0 || row.anyIndex == i)
                    values.add(Long.valueOf(-1 - i));
            return values;
        }
    }

    /**
     * COUNT(*), COUNT([DISTINCT] x), MAX(x) and MIN(x) over the rows that the WHERE clause keeps.
     */
    static final class Aggregate extends DqlExpr
    {
        final String m_function;
        final DqlExpr m_arg;
        final boolean m_distinct;

        Aggregate(String function, DqlExpr arg, boolean distinct)
        {
            m_function = function;
            m_arg = arg;
            m_distinct = distinct;
            m_dataType = (arg == null || function.equals("count")) ? INT : arg.m_dataType;
            m_length = (m_dataType == STRING) ? arg.m_length : 0;
        }

        boolean isAggregate()
        {
            return true;
        }

        List<Object> values(Row row) throws DqlException
        {
            throw new DqlException(DqlException.SYNTAX, m_function + "() is allowed only in the select list");
        }

        List<Object> aggregate(List<ITypedData> objects) throws DqlException
        {
            if (m_arg == null)
                return Collections.<Object>singletonList(Long.valueOf(objects.size()));
            List<Object> all = new ArrayList<Object>();
            for (ITypedData object : objects)
                all.addAll(m_arg.values(new Row(object)));
            if (m_function.equals("count"))
            {
                if (m_distinct)
                {
                    Set<String> distinct = new LinkedHashSet<String>();
                    for (Object value : all)
                        distinct.add(text(value));
                    return Collections.<Object>singletonList(Long.valueOf(distinct.size()));
                }
                return Collections.<Object>singletonList(Long.valueOf(all.size()));
            }
            Object best = null;
            for (Object value : all)
            {
                int order = (best == null) ? 0 : compare(value, best);
                if (best == null || (m_function.equals("max") ? order > 0 : order < 0))
                    best = value;
            }
            return (best == null) ? Collections.emptyList() : Collections.singletonList(best);
        }
    }

    /**
     * The value of an attribute's stored text; a missing single value reads as the data type's
     * empty value.
     */
    static Object fromText(String text, int dataType)
    {
        switch (dataType)
        {
            case BOOLEAN:
                return Boolean.valueOf(DataConverter.convertToBoolean(text));
            case INT:
                try
                {
                    return Long.valueOf(DataConverter.convertToLong(text));
                }
                catch (NumberFormatException e)
                {
                    return Long.valueOf(0);
                }
            case DOUBLE:
                try
                {
                    return Double.valueOf(DataConverter.convertToDouble(text));
                }
                catch (NumberFormatException e)
                {
                    return Double.valueOf(0);
                }
            case TIME:
                return toTime(text);
            case ID:
                return (text == null || text.length() == 0) ? DfId.DF_NULLID.getId() : text;
            default:
                return (text == null) ? "" : text;
        }
    }

    /**
     * The text that a result row stores for a value of a column of that data type.
     */
    static String toText(Object value, int dataType)
    {
        if (value instanceof IDfTime)
            return DataConverter.convertToString((IDfTime) value);
        if (value instanceof Number)
            return (dataType == DOUBLE) ? DataConverter.convertToString(((Number) value).doubleValue())
                : Long.toString(((Number) value).longValue());
        if (dataType == BOOLEAN && !(value instanceof Boolean))
            return DataConverter.convertToString(toBoolean(value));
        return text(value);
    }

    /**
     * The text of a value, as LIKE, UPPER and LOWER read it.
     */
    static String text(Object value)
    {
        if (value instanceof Boolean)
            return DataConverter.convertToString(((Boolean) value).booleanValue());
        if (value instanceof Long)
            return value.toString();
        if (value instanceof Number)
            return DataConverter.convertToString(((Number) value).doubleValue());
        if (value instanceof IDfTime)
            return DataConverter.convertToString((IDfTime) value);
        return (value == null) ? "" : value.toString();
    }

    static IDfTime toTime(Object value)
    {
        if (value instanceof IDfTime)
            return (IDfTime) value;
        try
        {
            return DataConverter.convertToTime(text(value));
        }
        catch (IllegalArgumentException e)
        {
            return DfTime.DF_INVALIDDATE;
        }
    }

    private static Double toNumber(Object value)
    {
        if (value instanceof Number)
            return Double.valueOf(((Number) value).doubleValue());
        if (value instanceof Boolean)
            return Double.valueOf(((Boolean) value).booleanValue() ? 1 : 0);
        try
        {
            return Double.valueOf(text(value).trim());
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    static boolean toBoolean(Object value)
    {
        if (value instanceof Boolean)
            return ((Boolean) value).booleanValue();
        if (value instanceof Number)
            return ((Number) value).doubleValue() != 0;
        return DataConverter.convertToBoolean(text(value));
    }

    /**
     * Orders two values: as times when either is a time, as numbers when either is a number (and
     * both read as one), as booleans when either is a boolean, else as text.
     */
    static int compare(Object a, Object b)
    {
        if (a instanceof IDfTime || b instanceof IDfTime)
            return toTime(a).compareTo(toTime(b));
        if (a instanceof Number || b instanceof Number)
        {
            Double x = toNumber(a);
            Double y = toNumber(b);
            if (x != null && y != null)
                return x.compareTo(y);
        }
        else if (a instanceof Boolean || b instanceof Boolean)
            return Boolean.compare(toBoolean(a), toBoolean(b));
        return text(a).compareTo(text(b));
    }

    /**
     * Whether a value is the empty value of its type: a blank string, the null id, the null date,
     * and for NULLINT the integer 0.
     */
    static boolean isNullValue(Object value, String kind)
    {
        if (value instanceof IDfTime)
            return ((IDfTime) value).isNullDate();
        if (value instanceof Number)
            return kind.equals("nullint") && ((Number) value).doubleValue() == 0;
        if (value instanceof Boolean)
            return false;
        String text = text(value);
        return text.trim().length() == 0 || text.equals(DfId.DF_NULLID.getId());
    }
}
