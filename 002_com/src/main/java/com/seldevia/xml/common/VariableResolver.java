/*
 * Values come from two passes. First a Collector gathers the distinct variable names a template
 * uses. Then assignAttr finds the largest value count among them and evaluates the whole template
 * once per position. Each component calls back into getValue, which reads m_position to pick a
 * value. Called directly, evaluate leaves m_position at 0, so every variable gives its first
 * value.
 */
package com.seldevia.xml.common;

import java.util.Vector;

/**
 * Evaluates the templates of an application's rules. A variable that a template names takes its
 * values from the extra variables first, then from the variables of the chunk and of its parent
 * chunks, and last from the global variables of the context. A variable that collected several
 * values makes the template give several values, the first one with the first value of each
 * variable, the second with the second, and so on; a variable with fewer values keeps its last.
 */
public class VariableResolver
{
    /**
     * The names of the variables that a template uses, each once, in the order first met.
     */
    public static class Collector
    {
        /**
         * contains keeps duplicates out, so a name used twice is counted once.
         */
        private final Vector m_names = new Vector();

        public void add(String name)
        {
            if (!m_names.contains(name))
                m_names.addElement(name);
        }

        public String[] getNames()
        {
            String[] names = new String[m_names.size()];
            m_names.copyInto(names);
            return names;
        }
    }

    /**
     * The chunk searched first and then each of its parents; with null, only extra and global
     * variables are searched.
     */
    private final DfXMLChunk m_chunk;
    /**
     * Searched before any chunk, so an extra variable hides a chunk variable of the same name; may
     * be null.
     */
    private final DfVariable[] m_extraVars;

    /** Which value of a several-valued variable the template is evaluated with. */
    private int m_position = 0;

    public VariableResolver(DfXMLChunk chunk, DfVariable[] extraVars)
    {
        m_chunk = chunk;
        m_extraVars = extraVars;
    }

    /**
     * Adds the variables that template uses to collector.
     */
    public static void add(Collector collector, DfApplication.ITemplateComponent[] template)
    {
        // A null template adds no names, which leads assignAttr to evaluate it exactly once.
        if (template == null)
            return;
        for (int i = 0; i < template.length; i++)
            template[i].addVariables(collector);
    }

    /**
     * The parts of template, evaluated at the current position and joined; "" for no template.
     */
    public String evaluate(DfApplication.ITemplateComponent[] template, DfContextStack context) throws Exception
    {
        StringBuffer result = new StringBuffer();
        if (template != null)
        {
            for (int i = 0; i < template.length; i++)
            {
                // Each component evaluates with this resolver, so it reads variables through
                // getValue at the current position. A null part is skipped; appending it would add
                // the text "null".
                String part = template[i].evaluate(this, context);
                if (part != null)
                    result.append(part);
            }
        }
        return result.toString();
    }

    /**
     * The value of the variable at the current position.
     */
    public String getValue(String name, DfContextStack context)
    {
        String[] values = getValues(name, context);
        // Past the end of a shorter list the last value repeats: for {"a","b"} at m_position 3,
        // the index is min(3, 1) = 1, giving "b". getValues never returns an empty array, so the
        // index is never -1.
        return values[Math.min(m_position, values.length - 1)];
    }

    /**
     * The values of the variable, at least one: a variable that collected nothing gives its
     * default. A name that no variable in reach has is out of context.
     */
    String[] getValues(String name, DfContextStack context)
    {
        DfVariable variable = find(name);
        if (variable != null)
        {
            String[] values = variable.getValues().m_values;
            if (values.length > 0)
                return values;
            // A variable that is found but has no values and no default does not fall back to a
            // global variable of the same name; it reaches the throw below.
            if (variable.m_default != null)
                return new String[] { variable.m_default };
        }
        else
        {
            // A null context means there are no globals to consult.
            String global = context == null ? null : context.getGlobalVariable(name);
            if (global != null)
                return new String[] { global };
        }
        throw new DfAssert.VariableOutOfContextException("Variable " + name + " has no value in this context");
    }

    private DfVariable find(String name)
    {
        // The first match wins: extra variables, then the chunk, then each parent until getParent
        // gives null.
        DfVariable variable = find(name, m_extraVars);
        for (DfXMLChunk chunk = m_chunk; variable == null && chunk != null; chunk = chunk.getParent())
            variable = find(name, chunk.getVariables());
        return variable;
    }

    private static DfVariable find(String name, DfVariable[] variables)
    {
        if (variables != null)
        {
            for (int i = 0; i < variables.length; i++)
            {
                // Null slots are skipped, and names compare exactly, case included.
                if (variables[i] != null && name.equals(variables[i].getName()))
                    return variables[i];
            }
        }
        return null;
    }

    /**
     * Evaluates template once for each value of its most-valued variable and hands every result to
     * target, in order.
     */
    public static void assignAttr(DfSetMetadata.DataTarget target, DfApplication.ITemplateComponent[] template,
            DfXMLChunk chunk, DfVariable[] extraVars, DfContextStack context) throws Exception
    {
        VariableResolver resolver = new VariableResolver(chunk, extraVars);
        Collector collector = new Collector();
        add(collector, template);
        String[] names = collector.getNames();
        // Starts at 1, so a template without variables, or with only single-valued ones, is still
        // evaluated once. A null template puts a single "" into target.
        int count = 1;
        for (int i = 0; i < names.length; i++)
            count = Math.max(count, resolver.getValues(names[i], context).length);
        for (int position = 0; position < count; position++)
        {
            // One resolver is reused for every position; setting m_position before each evaluate
            // is what makes getValue pick that position's value.
            resolver.m_position = position;
            target.put(resolver.evaluate(template, context));
        }
    }
}
