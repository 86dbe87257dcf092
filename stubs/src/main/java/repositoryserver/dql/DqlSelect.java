/*
 * Stand-in repository server (stubs/): runs a DQL SELECT over the stand-in's repository, and
 * answers a CREATE, UPDATE or DELETE with the plan that the client's DqlUpdate carries out.
 */
package repositoryserver.dql;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * The part of SELECT that the client and a user's plain queries send:
 * <pre>
 * SELECT [FOR READ] [DISTINCT | ALL] * | item [AS name], ...   (item: attribute, literal,
 *        UPPER(x), LOWER(x), DATETOSTRING(x, 'pattern'), ISREPLICA, I_POSITION, COUNT(*),
 *        COUNT([DISTINCT] x), MAX(x), MIN(x))
 * FROM type [(ALL)] [alias], ...   (several types: their rows joined, attributes as alias.name)
 *        [IN DOCUMENT ID('...') [DESCEND] [WITH condition] | IN ASSEMBLY ID('...')] (see DqlDocument)
 * [SEARCH DOCUMENT CONTAINS 'text' [AND|OR [NOT] 'text' ...]]   (full text, with the columns score and
 *        text: see DqlSearch)
 * [WHERE condition]   (comparisons, [NOT] LIKE [ESCAPE], [NOT] IN (... | SELECT ...), [NOT] BETWEEN,
 *        IS [NOT] NULL|NULLSTRING|NULLINT|NULLID|NULLDATE, AND, OR, NOT, (...), ANY,
 *        FOLDER(...[, DESCEND]), TYPE(name); values: 'text', numbers, TRUE, FALSE, ID('...'),
 *        DATE('...'[, 'pattern']), DATE(NOW|TODAY|YESTERDAY|TOMORROW))
 * [ORDER BY item|name|number [ASC|DESC], ...]
 * [ENABLE (hints)]   (read and left unused)
 * </pre>
 * Anything else, subqueries and UNION among them, is a DqlException.
 * <p>
 * CREATE type OBJECT, UPDATE type [(ALL)] OBJECT[S] and DELETE type [(ALL)] OBJECT[S] statements,
 * with the operations SET attr[[i]] = value, APPEND, INSERT attr[i] =, REMOVE attr[i],
 * TRUNCATE attr[[i]], LINK/UNLINK/MOVE [TO] 'path', SETFILE 'path' WITH CONTENT_FORMAT|PAGE_NO =
 * and a WHERE condition, are not run here: the client's DqlUpdate reads their plan (DQL_STMT,
 * COUNT, NEW_TYPE and the parallel OPERATION, ATTRIBUTE, ATTR_TYPE, VALUE_TYPE, VALUE, INDEX,
 * CONTENT_FORMAT and PAGE_NO) and the rows of the objects they touch, then creates, changes or
 * destroys the objects itself; a last row (LAST_OBJECT) counts them.
 */
public final class DqlSelect
{
    private static final char IDENT = 'i';
    private static final char QUOTED = 'q';
    private static final char STRING = 's';
    private static final char NUMBER = 'n';
    private static final char SYMBOL = 'o';
    private static final char END = 'e';

    private static final List<String> COMPARISONS = Arrays.asList("=", "<>", "!=", "<", ">", "<=", ">=");
    private static final List<String> NULLS = Arrays.asList("null", "nullstring", "nullint", "nullid", "nulldate");
    private static final String[] PLAN = { "OPERATION", "ATTRIBUTE", "ATTR_TYPE", "VALUE_TYPE", "VALUE", "INDEX",
        "CONTENT_FORMAT", "PAGE_NO" };
    private static final int[] PLAN_TYPES = { DqlExpr.STRING, DqlExpr.STRING, DqlExpr.INT, DqlExpr.INT, DqlExpr.STRING,
        DqlExpr.INT, DqlExpr.STRING, DqlExpr.INT };

    private static final class Token
    {
        final char kind;
        final String text;

        Token(char kind, String text)
        {
            this.kind = kind;
            this.text = text;
        }
    }

    private final DqlStore m_store;
    private final String m_dql;
    private final List<Token> m_tokens;
    private int m_pos;
    private String m_typeName;
    private ILiteType m_type;
    private boolean m_allVersions;
    private List<String> m_aliases;
    private List<ILiteType> m_joined;
    private List<Attribute> m_anyAttrs;
    private DqlDocument m_document;
    private DqlSearch m_search;
    private final List<DqlExpr> m_columns = new ArrayList<DqlExpr>();
    private final List<String> m_names = new ArrayList<String>();
    private final List<DqlExpr> m_orderBy = new ArrayList<DqlExpr>();
    private final List<Boolean> m_descending = new ArrayList<Boolean>();

    private DqlSelect(DqlStore store, String dql) throws DqlException
    {
        this(store, dql, tokenize(dql));
    }

    private DqlSelect(DqlStore store, String dql, List<Token> tokens)
    {
        m_store = store;
        m_dql = dql;
        m_tokens = tokens;
    }

    public static DqlResult execute(DqlStore store, String dql) throws DqlException
    {
        return new DqlSelect(store, dql).run();
    }

    /**
     * An uncorrelated subquery of IN, run once: its first column's values make the list.
     */
    private List<DqlExpr> subquery(List<DqlExpr> list) throws DqlException
    {
        int end = m_pos;
        for (int depth = 0; depth > 0 || !is(m_tokens.get(end), ")"); end++)
            if (m_tokens.get(end).kind == END)
                throw syntax();
            else if (m_tokens.get(end).kind == SYMBOL)
                depth += is(m_tokens.get(end), "(") ? 1 : is(m_tokens.get(end), ")") ? -1 : 0;
        List<Token> tokens = new ArrayList<Token>(m_tokens.subList(m_pos, end));
        tokens.add(new Token(END, "<end>"));
        DqlResult result = new DqlSelect(m_store, m_dql, tokens).run();
        DqlExpr.Attr column = new DqlExpr.Attr(result.type.getAttr(0));
        for (ITypedData row : result.rows)
            for (Object value : column.values(new DqlExpr.Row(row)))
                list.add(new DqlExpr.Literal(value, column.m_dataType));
        m_pos = end + 1;
        return list;
    }

    private DqlResult run() throws DqlException
    {
        if (accept("create") || accept("update") || accept("delete"))
            return runUpdate(m_tokens.get(m_pos - 1).text.toLowerCase(Locale.ROOT));
        expect("select");
        if (accept("for"))
            word();
        boolean distinct = accept("distinct");
        if (!distinct)
            accept("all");
        // The select list names attributes of the FROM type, so FROM is read first.
        int selectList = m_pos;
        int from = findFrom();
        m_pos = from + 1;
        parseFrom();
        if (accept("search"))
        {
            expect("document");
            expect("contains");
            // its 'strings' joined by AND, OR, NOT and parentheses, up to the clause that follows
            StringBuilder expression = new StringBuilder();
            for (int depth = 0; peek(0).kind != END
                 && (depth > 0 || !is(peek(0), "where") && !is(peek(0), "order") && !is(peek(0), "enable"));)
            {
                Token token = next();
                depth += is(token, "(") ? 1 : is(token, ")") ? -1 : 0;
                expression.append(token.kind == STRING ? "(" + token.text + ")" : token.text).append(' ');
            }
            m_search = new DqlSearch(expression.toString());
        }
        int afterFrom = m_pos;
        m_pos = selectList;
        parseSelectList();
        if (m_pos != from)
            throw syntax();
        // a row that the client makes an object of carries the object's aspects
        if (m_names.contains("r_object_id") && m_type.hasAttr("r_aspect_name"))
            addColumn(attr("r_aspect_name"), "r_aspect_name");
        m_pos = afterFrom;
        DqlCond with = (m_document != null && accept("with")) ? parseCondition() : null;
        DqlCond where = accept("where") ? parseCondition() : null;
        if (accept("order"))
        {
            expect("by");
            parseOrderBy();
        }
        // A real server honours hints such as RETURN_TOP n. Here the whole parenthesised list is
        // skipped, so every matching row comes back.
        if (accept("enable"))
            skipParentheses();
        if (peek(0).kind != END)
            throw syntax();

        // Unlike a real server, no permission check runs here. Every object the store holds of the
        // type is a candidate, whatever user sends the query.
        List<ITypedData> objects = new ArrayList<ITypedData>();
        for (ITypedData object : m_document != null ? m_document.objects(m_store, with)
            : m_joined == null ? m_store.getObjects(m_typeName, m_allVersions) : joinedRows(new ArrayList<ITypedData>()))
            if ((m_document == null || object.getType().isTypeOf(m_typeName))
                && (where == null || where.test(new DqlExpr.Row(object)))
                && (m_search == null || m_search.matches(m_store, object)))
                objects.add(object);
        ILiteType type = resultType();
        return new DqlResult(type, rows(type, objects, distinct));
    }

    private LiteType resultType() throws DqlException
    {
        LiteType type = new LiteType("");
        for (int i = 0; i < m_columns.size(); i++)
        {
            DqlExpr column = m_columns.get(i);
            if (type.hasAttr(m_names.get(i)))
                throw new DqlException(DqlException.SYNTAX,
                    "The column " + m_names.get(i) + " is selected twice in: " + m_dql);
            type.addAttr(new Attribute(m_names.get(i), column.m_repeating, column.m_dataType, column.m_length));
        }
        return type;
    }

    private List<ITypedData> rows(ILiteType type, List<ITypedData> objects, boolean distinct) throws DqlException
    {
        List<ITypedData> rows = new ArrayList<ITypedData>();
        boolean aggregate = false;
        for (DqlExpr column : m_columns)
            aggregate |= column.isAggregate();
        if (aggregate)
        {
            TypedData row = new TypedData(type);
            for (int i = 0; i < m_columns.size(); i++)
            {
                // A real server accepts an attribute beside an aggregate when GROUP BY names it.
                // This stub reads no GROUP BY or HAVING, so such a column is refused here.
                if (!m_columns.get(i).isAggregate() && !(m_columns.get(i) instanceof DqlExpr.Literal))
                    throw new DqlException(DqlException.SYNTAX, "An aggregate is selected with the attribute "
                        + m_names.get(i) + " (GROUP BY is not served) in: " + m_dql);
                fill(row, i, m_columns.get(i).aggregate(objects));
            }
            rows.add(row);
            return rows;
        }
        sort(objects);
        Set<List<String>> seen = new HashSet<List<String>>();
        for (ITypedData object : objects)
        {
            DqlExpr.Row source = new DqlExpr.Row(object);
            TypedData row = new TypedData(type);
            List<String> key = new ArrayList<String>();
            for (int i = 0; i < m_columns.size(); i++)
            {
                List<Object> values = m_columns.get(i).values(source);
                fill(row, i, values);
                for (Object value : values)
                    key.add(DqlExpr.toText(value, m_columns.get(i).m_dataType));
                key.add(null);
            }
            if (!distinct || seen.add(key))
                rows.add(row);
        }
        return rows;
    }

    private void fill(TypedData row, int index, List<Object> values)
    {
        DqlExpr column = m_columns.get(index);
        if (column.m_repeating)
        {
            row.removeAll(index);
            for (Object value : values)
                row.append(index, DqlExpr.toText(value, column.m_dataType));
        }
        else
            row.set(index, DqlExpr.toText(values.isEmpty() ? DqlExpr.fromText(null, column.m_dataType) : values.get(0),
                column.m_dataType));
    }

    private void sort(List<ITypedData> objects) throws DqlException
    {
        if (m_orderBy.isEmpty())
            return;
        final List<Object[]> keyed = new ArrayList<Object[]>();
        for (ITypedData object : objects)
        {
            Object[] keys = new Object[m_orderBy.size() + 1];
            for (int i = 0; i < m_orderBy.size(); i++)
            {
                List<Object> values = m_orderBy.get(i).values(new DqlExpr.Row(object));
                keys[i] = values.isEmpty() ? null : values.get(0);
            }
            keys[m_orderBy.size()] = object;
            keyed.add(keys);
        }
        keyed.sort((a, b) -> {
            for (int i = 0; i < m_orderBy.size(); i++)
            {
                int order = (a[i] == null || b[i] == null) ? Boolean.compare(a[i] != null, b[i] != null)
                    : DqlExpr.compare(a[i], b[i]);
                if (order != 0)
                    return m_descending.get(i).booleanValue() ? -order : order;
            }
            return 0;
        });
        objects.clear();
        for (Object[] keys : keyed)
            objects.add((ITypedData) keys[m_orderBy.size()]);
    }

    // ---- CREATE, UPDATE and DELETE

    private DqlResult runUpdate(String statement) throws DqlException
    {
        parseFrom();
        if (!accept("object"))
            expect("objects");
        List<String[]> operations = new ArrayList<String[]>();
        if (!statement.equals("delete"))
            parseOperations(operations);
        boolean create = statement.equals("create");
        DqlCond where = (!create && accept("where")) ? parseCondition() : null;
        if (peek(0).kind != END)
            throw syntax();

        if (!create)
            addAllColumns();
        LiteType type = resultType();
        type.addAttr(new Attribute("DQL_STMT", false, DqlExpr.STRING, 0));
        type.addAttr(new Attribute("COUNT", false, DqlExpr.INT, 0));
        type.addAttr(new Attribute("NEW_TYPE", false, DqlExpr.STRING, 0));
        for (int i = 0; i < PLAN.length; i++)
            type.addAttr(new Attribute(PLAN[i], true, PLAN_TYPES[i], 0));
        type.addAttr(new Attribute(create ? "HAS_OBJECT_CREATED" : "LAST_OBJECT", false, DqlExpr.BOOLEAN, 0));
        type.addAttr(new Attribute("OBJECTS_UPDATED", false, DqlExpr.INT, 0));

        List<ITypedData> rows = new ArrayList<ITypedData>();
        if (create)
            rows.add(planRow(type, statement, operations));
        else
        {
            for (ITypedData object : m_store.getObjects(m_typeName, m_allVersions))
            {
                DqlExpr.Row source = new DqlExpr.Row(object);
                if (where != null && !where.test(source))
                    continue;
                TypedData row = planRow(type, statement, operations);
                for (int i = 0; i < m_columns.size(); i++)
                    fill(row, i, m_columns.get(i).values(source));
                rows.add(row);
            }
            TypedData last = new TypedData(type);
            last.setBoolean("LAST_OBJECT", true);
            last.setInt("OBJECTS_UPDATED", rows.size());
            rows.add(last);
        }
        return new DqlResult(type, rows);
    }

    private TypedData planRow(ILiteType type, String statement, List<String[]> operations)
    {
        TypedData row = new TypedData(type);
        row.setString("DQL_STMT", statement + "_object");
        row.setInt("COUNT", operations.size());
        row.setString("NEW_TYPE", m_typeName);
        for (int column = 0; column < PLAN.length; column++)
        {
            int index = row.getAttrIndex(PLAN[column]);
            row.removeAll(index);
            for (String[] operation : operations)
                row.append(index, operation[column]);
        }
        return row;
    }

    /**
     * The operations, each as the texts of the PLAN columns; a value is literal (VALUE_TYPE 1) or
     * the name of an attribute to copy (VALUE_TYPE 2), and LINK, UNLINK and MOVE name a folder by
     * its id.
     */
    private void parseOperations(List<String[]> operations) throws DqlException
    {
        do
        {
            String operation = word();
            String[] plan = { operation, "", "0", "1", "", "0", "", "0" };
            if (Arrays.asList("set", "append", "insert", "remove", "truncate").contains(operation))
            {
                String name = word();
                Attribute attr = m_type.getAttrIfPresent(name);
                if (attr == null)
                    throw new DqlException(DqlException.NOT_ATTRIBUTE, "The attribute " + name
                        + " is not an attribute of " + m_typeName + ": " + m_dql);
                plan[1] = name;
                plan[2] = Integer.toString(attr.getDataType());
                if (accept("["))
                {
                    plan[5] = number();
                    expect("]");
                }
                if (!operation.equals("remove") && !operation.equals("truncate"))
                {
                    expect("=");
                    DqlExpr value = parseValue();
                    if (value instanceof DqlExpr.Attr)
                    {
                        plan[3] = "2";
                        plan[4] = ((DqlExpr.Attr) value).m_attr.getName();
                    }
                    else
                        plan[4] = planText(value.values(null).get(0), attr.getDataType());
                }
            }
            else if (operation.equals("link") || operation.equals("unlink") || operation.equals("move"))
            {
                if (operation.equals("move"))
                    accept("to");
                plan[2] = Integer.toString(DqlExpr.ID);
                plan[4] = (peek(0).kind == STRING) ? folderId(string())
                    : DqlExpr.text(parseValue().values(null).get(0));
            }
            else if (operation.equals("setfile"))
            {
                plan[2] = Integer.toString(DqlExpr.STRING);
                plan[4] = string();
                expect("with");
                String option = word();
                expect("=");
                if (option.equals("content_format"))
                    plan[6] = string();
                else if (option.equals("page_no"))
                    plan[7] = number();
                else
                    throw syntax();
            }
            else
                throw syntax(m_tokens.get(m_pos - 1));
            operations.add(plan);
            accept(",");
        }
        while (peek(0).kind == IDENT && !is(peek(0), "where"));
    }

    /**
     * A value as DqlUpdate reads it for an attribute of that data type.
     */
    private static String planText(Object value, int dataType)
    {
        if (dataType == DqlExpr.BOOLEAN)
            return String.valueOf(DqlExpr.toBoolean(value));
        if (dataType != DqlExpr.TIME)
            return DqlExpr.toText(value, dataType);
        IDfTime time = DqlExpr.toTime(value);
        return time.isNullDate() ? DfTime.DF_NULLDATE_STR
            : new SimpleDateFormat("MMM dd HH:mm:ss yyyy", Locale.US).format(time.getDate());
    }

    private String folderId(String path) throws DqlException
    {
        for (ITypedData folder : m_store.getObjects("dm_folder", false))
            for (int i = 0, count = folder.getValueCount("r_folder_path"); i < count; i++)
                if (folder.getRepeatingString("r_folder_path", i).equalsIgnoreCase(path))
                    return folder.getString("r_object_id");
        throw new DqlException(DqlException.NO_FOLDER, "The folder " + path + " does not exist: " + m_dql);
    }

    // ---- parsing

    private int findFrom() throws DqlException
    {
        int depth = 0;
        for (int i = m_pos; m_tokens.get(i).kind != END; i++)
        {
            Token token = m_tokens.get(i);
            if (token.kind == SYMBOL && token.text.equals("("))
                depth++;
            else if (token.kind == SYMBOL && token.text.equals(")"))
                depth--;
            else if (depth == 0 && is(token, "from"))
                return i;
        }
        throw new DqlException(DqlException.SYNTAX, "A SELECT without FROM: " + m_dql);
    }

    private void parseFrom() throws DqlException
    {
        Token name = next();
        if (name.kind != IDENT && name.kind != QUOTED)
            throw syntax();
        m_typeName = name.text.toLowerCase(Locale.ROOT);
        m_type = m_store.getType(m_typeName);
        if (m_type == null)
            throw new DqlException(DqlException.NOT_TYPE, "The type " + m_typeName + " does not exist: " + m_dql);
        if (accept("("))
        {
            expect("all");
            expect(")");
            m_allVersions = true;
        }
        if (accept("in"))
        {
            boolean assembly = accept("assembly");
            if (!assembly)
                expect("document");
            Object id = parseValue().values(null).get(0);
            m_document = new DqlDocument(new DfId(id.toString()), accept("descend"), assembly);
        }
        if (m_document == null && (is(peek(0), ",") || (peek(0).kind == IDENT && !is(peek(0), "where") && !is(peek(0), "order")
                && !is(peek(0), "enable") && !is(peek(0), "object") && !is(peek(0), "objects") && !is(peek(0), "search"))))
            parseJoin();
    }

    /**
     * The FROM types after the first, each with its alias (its name by default); the query runs over
     * one type of their attributes, named alias.name.
     */
    private void parseJoin() throws DqlException
    {
        m_aliases = new ArrayList<String>();
        m_joined = new ArrayList<ILiteType>();
        LiteType joined = new LiteType(m_typeName);
        for (ILiteType type = m_type; ; type = m_store.getType(next().text.toLowerCase(Locale.ROOT)))
        {
            if (type == null)
                throw new DqlException(DqlException.NOT_TYPE, "A type of the FROM list does not exist: " + m_dql);
            String alias = (peek(0).kind == IDENT && !is(peek(0), "where") && !is(peek(0), "order") && !is(peek(0), "enable")
                            && !is(peek(0), "search"))
                ? next().text.toLowerCase(Locale.ROOT) : type.getName();
            m_aliases.add(alias);
            m_joined.add(type);
            for (int i = 0; i < type.getAttrCount(); i++)
            {
                Attribute attr = type.getAttr(i);
                joined.addAttr(new Attribute(alias + "." + attr.getName(), attr.isRepeating(), attr.getDataType(), attr.getLength()));
            }
            if (!accept(","))
                break;
        }
        m_type = joined;
    }

    /**
     * Every combination of one object of each FROM type after the chosen ones, as rows of the
     * joined type.
     */
    private List<ITypedData> joinedRows(List<ITypedData> chosen) throws DqlException
    {
        List<ITypedData> rows = new ArrayList<ITypedData>();
        if (chosen.size() < m_joined.size())
        {
            for (ITypedData object : m_store.getObjects(m_joined.get(chosen.size()).getName(), m_allVersions))
            {
                List<ITypedData> more = new ArrayList<ITypedData>(chosen);
                more.add(object);
                rows.addAll(joinedRows(more));
            }
            return rows;
        }
        TypedData row = new TypedData(m_type);
        for (int k = 0; k < chosen.size(); k++)
        {
            ILiteType type = m_joined.get(k);
            for (int i = 0; i < type.getAttrCount(); i++)
            {
                int from = chosen.get(k).getAttrIndex(type.getAttr(i).getName());
                int to = m_type.getAttrIndex(m_aliases.get(k) + "." + type.getAttr(i).getName());
                if (!type.getAttr(i).isRepeating())
                {
                    if (!chosen.get(k).isMissing(from))
                        row.set(to, chosen.get(k).get(from));
                }
                else
                    for (int j = 0; j < chosen.get(k).getValueCount(from); j++)
                        row.append(to, chosen.get(k).getRepeating(from, j));
            }
        }
        rows.add(row);
        return rows;
    }

    private void parseSelectList() throws DqlException
    {
        if (accept("*"))
        {
            addAllColumns();
            return;
        }
        do
        {
            int start = m_pos;
            DqlExpr column = parseValue();
            String name;
            if (accept("as") || (peek(0).kind == IDENT && !is(peek(0), "from")))
            {
                Token alias = next();
                if (alias.kind != IDENT && alias.kind != QUOTED)
                    throw syntax();
                name = (alias.kind == QUOTED) ? alias.text : alias.text.toLowerCase(Locale.ROOT);
            }
            else if (column instanceof DqlExpr.Attr)
                name = ((DqlExpr.Attr) column).m_attr.getName().substring(((DqlExpr.Attr) column).m_attr.getName().indexOf('.') + 1);
            else
                name = textOf(start, m_pos);
            addColumn(column, name);
        }
        while (accept(","));
    }

    /**
     * Every attribute of the FROM type, r_object_id first.
     */
    private void addAllColumns() throws DqlException
    {
        if (m_type.hasAttr("r_object_id"))
            addColumn(attr("r_object_id"), "r_object_id");
        for (int i = 0; i < m_type.getAttrCount(); i++)
            if (!m_type.getAttrName(i).equals("r_object_id"))
                addColumn(attr(m_type.getAttrName(i)), m_type.getAttrName(i));
    }

    private void addColumn(DqlExpr column, String name)
    {
        // an attribute the client lists twice is one column
        if (column instanceof DqlExpr.Attr && m_names.contains(name))
            return;
        m_columns.add(column);
        m_names.add(name);
    }

    /**
     * The name of a computed column without alias: its DQL text, lower case and without blanks,
     * such as count(*).
     */
    private String textOf(int start, int end)
    {
        StringBuilder text = new StringBuilder();
        for (int i = start; i < end; i++)
        {
            Token token = m_tokens.get(i);
            boolean word = token.kind == IDENT || token.kind == NUMBER;
            if (word && i > start && (m_tokens.get(i - 1).kind == IDENT || m_tokens.get(i - 1).kind == NUMBER))
                text.append('_');
            text.append(token.kind == STRING ? "'" + token.text + "'" : token.text.toLowerCase(Locale.ROOT));
        }
        return text.toString();
    }

    private void parseOrderBy() throws DqlException
    {
        do
        {
            Token token = peek(0);
            int column = -1;
            if (token.kind == NUMBER)
            {
                column = Integer.parseInt(next().text) - 1;
                if (column < 0 || column >= m_columns.size())
                    throw new DqlException(DqlException.SYNTAX,
                        "ORDER BY " + token.text + " names no column of: " + m_dql);
            }
            else if ((token.kind == IDENT || token.kind == QUOTED) && !is(peek(1), "("))
            {
                for (int i = 0; i < m_names.size() && column < 0; i++)
                    if (m_names.get(i).equalsIgnoreCase(token.text))
                        column = i;
                if (column >= 0)
                    next();
            }
            m_orderBy.add(column >= 0 ? m_columns.get(column) : parseValue());
            boolean descending = accept("desc");
            if (!descending)
                accept("asc");
            m_descending.add(Boolean.valueOf(descending));
        }
        while (accept(","));
    }

    private DqlCond parseCondition() throws DqlException
    {
        DqlCond cond = parseAnd();
        while (accept("or"))
            cond = new DqlCond.Or(cond, parseAnd());
        return cond;
    }

    private DqlCond parseAnd() throws DqlException
    {
        DqlCond cond = parseNot();
        while (accept("and"))
            cond = new DqlCond.And(cond, parseNot());
        return cond;
    }

    private DqlCond parseNot() throws DqlException
    {
        return accept("not") ? new DqlCond.Not(parseNot()) : parsePredicate();
    }

    private DqlCond parsePredicate() throws DqlException
    {
        if (accept("("))
        {
            DqlCond cond = parseCondition();
            expect(")");
            return cond;
        }
        if (accept("any"))
        {
            List<Attribute> outer = m_anyAttrs;
            m_anyAttrs = new ArrayList<Attribute>();
            DqlCond cond;
            if (accept("("))
            {
                cond = parseCondition();
                expect(")");
            }
            else
                cond = parseComparison();
            cond = new DqlCond.Any(cond, m_anyAttrs);
            m_anyAttrs = outer;
            return cond;
        }
        if (is(peek(0), "folder") && is(peek(1), "("))
        {
            m_pos += 2;
            boolean byId = accept("id");
            if (byId)
                expect("(");
            String target = string();
            if (byId)
                expect(")");
            boolean descend = accept(",");
            if (descend)
                expect("descend");
            expect(")");
            return new DqlCond.Folder(m_store, target, byId, descend);
        }
        if (is(peek(0), "type") && is(peek(1), "("))
        {
            m_pos += 2;
            Token name = next();
            if (name.kind == NUMBER || name.kind == SYMBOL || name.kind == END)
                throw syntax();
            expect(")");
            return new DqlCond.TypeOf(name.text.toLowerCase(Locale.ROOT));
        }
        return parseComparison();
    }

    private DqlCond parseComparison() throws DqlException
    {
        DqlExpr left = parseValue();
        boolean not = accept("not");
        if (accept("like"))
        {
            DqlExpr pattern = parseValue();
            return new DqlCond.Like(left, pattern, accept("escape") ? string() : null, not);
        }
        if (accept("in"))
        {
            expect("(");
            List<DqlExpr> list = new ArrayList<DqlExpr>();
            if (is(peek(0), "select"))
                return new DqlCond.In(left, subquery(list), not);
            do
                list.add(parseValue());
            while (accept(","));
            expect(")");
            return new DqlCond.In(left, list, not);
        }
        if (accept("between"))
        {
            DqlExpr low = parseValue();
            expect("and");
            return new DqlCond.Between(left, low, parseValue(), not);
        }
        if (not)
            throw syntax();
        if (accept("is"))
        {
            not = accept("not");
            String kind = word();
            if (!NULLS.contains(kind))
                throw syntax();
            return new DqlCond.IsNull(left, kind, not);
        }
        Token op = next();
        if (op.kind != SYMBOL || !COMPARISONS.contains(op.text))
            throw syntax();
        return new DqlCond.Compare(left, op.text, parseValue());
    }

    private DqlExpr parseValue() throws DqlException
    {
        Token token = next();
        if (token.kind == STRING)
            return new DqlExpr.Literal(token.text, DqlExpr.STRING);
        if (token.kind == NUMBER || (is(token, "-") && peek(0).kind == NUMBER))
        {
            String number = (token.kind == NUMBER) ? token.text : "-" + next().text;
            return number.contains(".") ? new DqlExpr.Literal(Double.valueOf(number), DqlExpr.DOUBLE)
                : new DqlExpr.Literal(Long.valueOf(number), DqlExpr.INT);
        }
        if (token.kind == QUOTED)
            return attr(token.text);
        if (token.kind != IDENT)
            throw syntax(token);
        String word = token.text.toLowerCase(Locale.ROOT);
        if (!accept("("))
        {
            if (word.equals("true") || word.equals("false"))
                return new DqlExpr.Literal(Boolean.valueOf(word.equals("true")), DqlExpr.BOOLEAN);
            return attr(word);
        }
        DqlExpr value;
        if (word.equals("upper") || word.equals("lower"))
            value = new DqlExpr.Case(parseValue(), word.equals("upper"));
        else if (word.equals("datetostring"))
        {
            DqlExpr time = parseValue();
            expect(",");
            value = new DqlExpr.DateToString(time, string());
        }
        else if (word.equals("id"))
            value = new DqlExpr.Literal(string(), DqlExpr.ID);
        else if (word.equals("date"))
            value = new DqlExpr.Literal(parseDate(), DqlExpr.TIME);
        else if (word.equals("count") && accept("*"))
            value = new DqlExpr.Aggregate(word, null, false);
        else if (word.equals("count") || word.equals("max") || word.equals("min"))
        {
            boolean distinct = word.equals("count") && accept("distinct");
            value = new DqlExpr.Aggregate(word, parseValue(), distinct);
        }
        else
            throw new DqlException(DqlException.SYNTAX, "The function " + word + " is not served: " + m_dql);
        expect(")");
        return value;
    }

    /**
     * DATE('text'[, 'pattern']) after its parenthesis, or DATE(NOW|TODAY|YESTERDAY|TOMORROW). A
     * text ending in " utc" is a UTC time.
     */
    private IDfTime parseDate() throws DqlException
    {
        String text = (peek(0).kind == IDENT) ? word() : string();
        String pattern = accept(",") ? string() : null;
        boolean utc = text.toLowerCase(Locale.ROOT).endsWith(" utc");
        if (utc)
            text = text.substring(0, text.length() - 4).trim();
        DfTime time = (pattern == null) ? new DfTime(text) : new DfTime(text, pattern);
        if (!time.isValid())
            throw new DqlException(DqlException.SYNTAX, "The date '" + text + "' can't be read: " + m_dql);
        if (!utc)
            return time;
        long local = time.getDate().getTime();
        return new DfTime(new Date(local + TimeZone.getDefault().getOffset(local)));
    }

    /**
     * An attribute of the FROM type. An unknown name ending in _i is read as the id attribute
     * before that ending, and ISREPLICA and I_POSITION are computed where the type has no such
     * attribute.
     */
    private DqlExpr attr(String name) throws DqlException
    {
        for (int i = 0; m_joined != null && name.indexOf('.') < 0 && i < m_joined.size(); i++)
            if (m_joined.get(i).getAttrIfPresent(name) != null)
                name = m_aliases.get(i) + "." + name;
        Attribute attr = m_type.getAttrIfPresent(name);
        if (attr == null && name.endsWith("_i"))
        {
            attr = m_type.getAttrIfPresent(name.substring(0, name.length() - 2));
            if (attr != null && attr.getDataType() != DqlExpr.ID)
                attr = null;
        }
        if (attr == null && name.equals("isreplica"))
            return new DqlExpr.IsReplica();
        if (attr == null && name.equals("contain_id") && m_document != null)
            return new DqlDocument.ContainId(m_document.m_containIds);
        if (attr == null && m_search != null && m_search.column(m_store, name) != null)
            return m_search.column(m_store, name);
        if (attr == null && name.equals("i_position"))
            return new DqlExpr.Position(m_columns);
        if (attr == null)
            throw new DqlException(DqlException.NOT_ATTRIBUTE, "The attribute " + name + " is not an attribute of "
                + m_typeName + ": " + m_dql);
        if (attr.isRepeating() && m_anyAttrs != null)
            m_anyAttrs.add(attr);
        return new DqlExpr.Attr(attr);
    }

    private void skipParentheses() throws DqlException
    {
        expect("(");
        for (int depth = 1; depth > 0;)
        {
            Token token = next();
            if (token.kind == END)
                throw syntax(token);
            if (is(token, "("))
                depth++;
            else if (is(token, ")"))
                depth--;
        }
    }

    // ---- tokens

    private Token peek(int ahead)
    {
        return m_tokens.get(Math.min(m_pos + ahead, m_tokens.size() - 1));
    }

    private Token next()
    {
        Token token = peek(0);
        if (token.kind != END)
            m_pos++;
        return token;
    }

    private static boolean is(Token token, String text)
    {
        return (token.kind == IDENT || token.kind == SYMBOL) && token.text.equalsIgnoreCase(text);
    }

    private boolean accept(String text)
    {
        if (!is(peek(0), text))
            return false;
        m_pos++;
        return true;
    }

    private void expect(String text) throws DqlException
    {
        if (!accept(text))
            throw syntax();
    }

    private String word() throws DqlException
    {
        Token token = next();
        if (token.kind != IDENT)
            throw syntax(token);
        return token.text.toLowerCase(Locale.ROOT);
    }

    private String number() throws DqlException
    {
        Token token = next();
        if (token.kind != NUMBER)
            throw syntax(token);
        return token.text;
    }

    private String string() throws DqlException
    {
        Token token = next();
        if (token.kind != STRING)
            throw syntax(token);
        return token.text;
    }

    private DqlException syntax()
    {
        return syntax(peek(0));
    }

    private DqlException syntax(Token token)
    {
        StringBuilder vicinity = new StringBuilder();
        int at = m_tokens.indexOf(token);
        for (int i = Math.max(0, at - 2); i < Math.min(at + 3, m_tokens.size() - 1); i++)
            vicinity.append(vicinity.length() == 0 ? "" : " ").append(m_tokens.get(i).text);
        return new DqlException(DqlException.SYNTAX, "A syntax error (or a statement the stand-in does not serve)"
            + " in the vicinity of: " + vicinity + " in: " + m_dql);
    }

    private static List<Token> tokenize(String dql) throws DqlException
    {
        List<Token> tokens = new ArrayList<Token>();
        int length = dql.length();
        for (int i = 0; i < length;)
        {
            char c = dql.charAt(i);
            int start = i;
            if (Character.isWhitespace(c))
                i++;
            else if (c == '\'' || c == '"')
            {
                StringBuilder text = new StringBuilder();
                for (i++; ; i++)
                {
                    if (i >= length)
                        throw new DqlException(DqlException.SYNTAX, "An unterminated quote in: " + dql);
                    if (dql.charAt(i) != c)
                        text.append(dql.charAt(i));
                    else if (i + 1 < length && dql.charAt(i + 1) == c)
                        text.append(dql.charAt(i++));
                    else
                        break;
                }
                i++;
                Token last = tokens.isEmpty() ? null : tokens.get(tokens.size() - 1);
                if (c == '"' && last != null && last.kind == IDENT && last.text.endsWith("."))
                    tokens.set(tokens.size() - 1, new Token(IDENT, last.text + text)); // alias."name"
                else
                    tokens.add(new Token(c == '"' ? QUOTED : STRING, text.toString()));
            }
            else if (Character.isDigit(c) || (c == '.' && i + 1 < length && Character.isDigit(dql.charAt(i + 1))))
            {
                while (i < length && (Character.isDigit(dql.charAt(i)) || dql.charAt(i) == '.'))
                    i++;
                tokens.add(new Token(NUMBER, dql.substring(start, i)));
            }
            else if (Character.isLetter(c) || c == '_')
            {
                while (i < length && (Character.isLetterOrDigit(dql.charAt(i)) || "_$.".indexOf(dql.charAt(i)) >= 0))
                    i++;
                tokens.add(new Token(IDENT, dql.substring(start, i)));
            }
            else
            {
                String two = dql.substring(i, Math.min(i + 2, length));
                i += COMPARISONS.contains(two) ? 2 : 1;
                if ("=<>!(),*-[]".indexOf(c) < 0 || (c == '!' && i == start + 1))
                    throw new DqlException(DqlException.SYNTAX, "The character " + c + " can't be read in: " + dql);
                tokens.add(new Token(SYMBOL, dql.substring(start, i)));
            }
        }
        tokens.add(new Token(END, "<end>"));
        return tokens;
    }
}
