/*
 * Stand-in repository server (stubs/): the conditions of a DQL WHERE clause.
 */
package repositoryserver.dql;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A condition on one object. A comparison holds when any value of its left side and any value of
 * its right side compare as asked, so a repeating attribute matches through any of its values.
 */
abstract class DqlCond
{
    abstract boolean test(DqlExpr.Row row) throws DqlException;

    static final class And extends DqlCond
    {
        final DqlCond m_left;
        final DqlCond m_right;

        And(DqlCond left, DqlCond right)
        {
            m_left = left;
            m_right = right;
        }

        boolean test(DqlExpr.Row row) throws DqlException
        {
            return m_left.test(row) && m_right.test(row);
        }
    }

    static final class Or extends DqlCond
    {
        final DqlCond m_left;
        final DqlCond m_right;

        Or(DqlCond left, DqlCond right)
        {
            m_left = left;
            m_right = right;
        }

        boolean test(DqlExpr.Row row) throws DqlException
        {
            return m_left.test(row) || m_right.test(row);
        }
    }

    static final class Not extends DqlCond
    {
        final DqlCond m_cond;

        Not(DqlCond cond)
        {
            m_cond = cond;
        }

        boolean test(DqlExpr.Row row) throws DqlException
        {
            return !m_cond.test(row);
        }
    }

    /**
     * =, <>, !=, <, >, <=, >=.
     */
    static final class Compare extends DqlCond
    {
        final DqlExpr m_left;
        final String m_op;
        final DqlExpr m_right;

        Compare(DqlExpr left, String op, DqlExpr right)
        {
            m_left = left;
            m_op = op;
            m_right = right;
        }

        boolean test(DqlExpr.Row row) throws DqlException
        {
            List<Object> rights = m_right.values(row);
            for (Object left : m_left.values(row))
                for (Object right : rights)
                {
                    int order = DqlExpr.compare(left, right);
                    if (m_op.equals("=") ? order == 0 : m_op.equals("<") ? order < 0 : m_op.equals(">") ? order > 0
                        : m_op.equals("<=") ? order <= 0 : m_op.equals(">=") ? order >= 0 : order != 0)
                        return true;
                }
            return false;
        }
    }

    /**
     * [NOT] LIKE with % (any run) and _ (any one character), and an ESCAPE character if given.
     */
    static final class Like extends DqlCond
    {
        final DqlExpr m_left;
        final DqlExpr m_pattern;
        final String m_escape;
        final boolean m_not;

        Like(DqlExpr left, DqlExpr pattern, String escape, boolean not)
        {
            m_left = left;
            m_pattern = pattern;
            m_escape = escape;
            m_not = not;
        }

        boolean test(DqlExpr.Row row) throws DqlException
        {
            List<Pattern> patterns = new ArrayList<Pattern>();
            for (Object pattern : m_pattern.values(row))
                patterns.add(toRegex(DqlExpr.text(pattern)));
            for (Object left : m_left.values(row))
                for (Pattern pattern : patterns)
                    if (pattern.matcher(DqlExpr.text(left)).matches())
                        return !m_not;
            return m_not;
        }

        private Pattern toRegex(String like)
        {
            StringBuilder regex = new StringBuilder();
            for (int i = 0; i < like.length(); i++)
            {
                char c = like.charAt(i);
                if (m_escape != null && m_escape.length() > 0 && c == m_escape.charAt(0) && i + 1 < like.length())
                    regex.append(Pattern.quote(String.valueOf(like.charAt(++i))));
                else if (c == '%')
                    regex.append(".*");
                else if (c == '_')
                    regex.append('.');
                else
                    regex.append(Pattern.quote(String.valueOf(c)));
            }
            return Pattern.compile(regex.toString(), Pattern.DOTALL);
        }
    }

    /**
     * [NOT] IN (value, ...).
     */
    static final class In extends DqlCond
    {
        final DqlExpr m_left;
        final List<DqlExpr> m_list;
        final boolean m_not;

        In(DqlExpr left, List<DqlExpr> list, boolean not)
        {
            m_left = left;
            m_list = list;
            m_not = not;
        }

        boolean test(DqlExpr.Row row) throws DqlException
        {
            for (DqlExpr item : m_list)
                if (new Compare(m_left, "=", item).test(row))
                    return !m_not;
            return m_not;
        }
    }

    /**
     * [NOT] BETWEEN low AND high, both ends included.
     */
    static final class Between extends DqlCond
    {
        final DqlExpr m_left;
        final DqlExpr m_low;
        final DqlExpr m_high;
        final boolean m_not;

        Between(DqlExpr left, DqlExpr low, DqlExpr high, boolean not)
        {
            m_left = left;
            m_low = low;
            m_high = high;
            m_not = not;
        }

        boolean test(DqlExpr.Row row) throws DqlException
        {
            for (Object left : m_left.values(row))
            {
                DqlExpr value = new DqlExpr.Literal(left, m_left.m_dataType);
                if (new Compare(value, ">=", m_low).test(row) && new Compare(value, "<=", m_high).test(row))
                    return !m_not;
            }
            return m_not;
        }
    }

    /**
     * IS [NOT] NULL, NULLSTRING, NULLINT, NULLID or NULLDATE. An attribute without values is null.
     */
    static final class IsNull extends DqlCond
    {
        final DqlExpr m_left;
        final String m_kind;
        final boolean m_not;

        IsNull(DqlExpr left, String kind, boolean not)
        {
            m_left = left;
            m_kind = kind;
            m_not = not;
        }

        boolean test(DqlExpr.Row row) throws DqlException
        {
            List<Object> values = m_left.values(row);
            boolean isNull = values.isEmpty();
            for (Object value : values)
                isNull |= DqlExpr.isNullValue(value, m_kind);
            return isNull != m_not;
        }
    }

    /**
     * ANY condition: holds when the condition holds for one value position of the repeating
     * attributes it names, taken at the same position (once, if it names none).
     */
    static final class Any extends DqlCond
    {
        final DqlCond m_cond;
        final List<Attribute> m_attrs;

        Any(DqlCond cond, List<Attribute> attrs)
        {
            m_cond = cond;
            m_attrs = attrs;
        }

        boolean test(DqlExpr.Row row) throws DqlException
        {
            int count = m_attrs.isEmpty() ? 1 : 0;
            for (Attribute attr : m_attrs)
                count = Math.max(count, row.object.getValueCount(attr.getName()));
            int outer = row.anyIndex;
            try
            {
                for (row.anyIndex = 0; row.anyIndex < count; row.anyIndex++)
                    if (m_cond.test(row))
                        return true;
                return false;
            }
            finally
            {
                row.anyIndex = outer;
            }
        }
    }

    /**
     * FOLDER('/path'[, DESCEND]) or FOLDER(ID('id')[, DESCEND]): the object is linked (i_folder_id)
     * to that folder, or with DESCEND to it or a folder below it (by r_folder_path).
     */
    static final class Folder extends DqlCond
    {
        final DqlStore m_store;
        final String m_target;
        final boolean m_byId;
        final boolean m_descend;
        final Map<String, List<String>> m_paths = new HashMap<String, List<String>>();

        Folder(DqlStore store, String target, boolean byId, boolean descend)
        {
            m_store = store;
            m_target = target;
            m_byId = byId;
            m_descend = descend;
        }

        boolean test(DqlExpr.Row row)
        {
            ITypedData object = row.object;
            if (!object.hasAttr("i_folder_id"))
                return false;
            List<String> targets = (m_byId && m_descend) ? pathsOf(m_target) : null;
            for (int i = 0, count = object.getValueCount("i_folder_id"); i < count; i++)
            {
                String folderId = object.getRepeatingString("i_folder_id", i);
                if (m_byId && folderId.equalsIgnoreCase(m_target))
                    return true;
                if (m_byId && !m_descend)
                    continue;
                for (String path : pathsOf(folderId))
                {
                    if (!m_byId && under(path, m_target))
                        return true;
                    if (m_byId)
                        for (String target : targets)
                            if (under(path, target))
                                return true;
                }
            }
            return false;
        }

        private boolean under(String path, String target)
        {
            if (path.equalsIgnoreCase(target))
                return true;
            String prefix = target.endsWith("/") ? target : target + "/";
            return m_descend && path.regionMatches(true, 0, prefix, 0, prefix.length());
        }

        private List<String> pathsOf(String folderId)
        {
            List<String> paths = m_paths.get(folderId);
            if (paths == null)
            {
                paths = new ArrayList<String>();
                ITypedData folder = m_store.getObject(new DfId(folderId));
                if (folder != null && folder.hasAttr("r_folder_path"))
                    for (int i = 0, count = folder.getValueCount("r_folder_path"); i < count; i++)
                        paths.add(folder.getRepeatingString("r_folder_path", i));
                m_paths.put(folderId, paths);
            }
            return paths;
        }
    }

    /**
     * TYPE(name): the object is of that type or a subtype.
     */
    static final class TypeOf extends DqlCond
    {
        final String m_typeName;

        TypeOf(String typeName)
        {
            m_typeName = typeName;
        }

        boolean test(DqlExpr.Row row)
        {
            return row.object.getType().isTypeOf(m_typeName);
        }
    }
}
