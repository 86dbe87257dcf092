package com.seldevia.fc.tracing.impl.triggers;

/**
 * For a given list of expressions, determines whether or not a className.methodName matches _any_ of the expressions.
 * Each expression can be of the forms specified in the table below:
 *
 * <pre>
 * |-----------------------------------------------------|
 * | Form of expression           | Meaning      |
 * |-----------------------------------------------------|
 * | Some.Thing.Or.Other.*        | Match all classes whose fully-qualified name starts with &quot;Some.Thing.Or.Other&quot;.
 * | Some.Thing.Or.Other          | Match the fully-qualified class name (&quot;Some.Thing.Or.Other&quot;) exactly.
 * | Some.Thing.Or.Other.*()      | Match all methods in classes that exactly match &quot;Some.Thing.Or.Other&quot;.
 * | Some.Thing.Or.Other.()       | Match all methods in classes that exactly match &quot;Some.Thing.Or.Other&quot;.
 * | *.method()                   | Match any method called &quot;method&quot; (regardless of Class).
 * | *.method*()                  | Match any method that starts with &quot;method&quot; (regardless of Class).
 * | Some.Thing.Or.Other.method() | Match any method called &quot;method&quot; in the class &quot;Some.Thing.Or.Other&quot;.
 * | Some.Thing.*.method()        | Match any method called &quot;method&quot; in classes starting with &quot;Some.Thing.&quot;.
 * | Some.Thing.*.method*()       | Match any method starting with &quot;method&quot; in classes starting with &quot;Some.Thing.&quot;.
 * |-----------------------------------------------------|
 * </pre>
 *
 * Method matching is case-sensitive, and expressions that are null or the empty String are rejected. Wildcard
 * characters ("*") are _only_ allowed at the end of the class name part and at the end of the method name part of an
 * expression, or as the whole class name part of a method expression.
 */
class MethodFilterMatcher {
    /**
     * One matcher per expression, in input order. matches is true if any of them accepts.
     */
    private InternalMatcher[] m_matchers;

    /**
     * Creates an instance of this class for the specified filter expressions.
     *
     * @param entrancePoints
     *           The strings to use to match against class and method.
     */
    public MethodFilterMatcher(String[] entrancePoints) {
        init(entrancePoints);
    }

    /**
     * Determines whether the specified className.methodName matches this filter.
     *
     * @param className
     *           The fully-qualified class name to compare against this filter.
     * @param method
     *           The method to compare against this filter.
     */
    public boolean matches(String className, String method) {
        for (InternalMatcher m : m_matchers) {
            if (m.matches(className, method)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Initializes this matcher for the specified input expressions.
     *
     * @param entrancePointExprs
     *           The filter expressions.
     */
    private void init(String[] entrancePointExprs) {
        // A null array throws NullPointerException. An empty array builds a filter that matches
        // nothing.
        int length = entrancePointExprs.length;
        m_matchers = new InternalMatcher[length];

        for (int i = 0; i < length; i++) {
            String expr = entrancePointExprs[i];

            if ((expr == null) || (expr.length() == 0)) {
                throw new IllegalArgumentException("Bad entrance point expression: " + expr);
            }

            m_matchers[i] = createMatcher(expr);
        }
    }

    /**
     * Creates an {@link InternalMatcher} for the specified filter expression.
     *
     * @param expr
     *           The expression from which the {@link InternalMatcher} will be created.
     */
    private InternalMatcher createMatcher(String expr) {
        SimpleMatcher classNameMatcher;
        SimpleMatcher methodMatcher = null;
        int last = expr.length() - 1;
        // The last character picks the form: ')' is a method expression, '*' is a class prefix,
        // anything else is an exact class name.
        char lastChar = expr.charAt(last);
        InternalMatcher retval;

        switch (lastChar) {
            case ')':
                MatcherPair p = splitExpr(expr, last); // throws an exception if there's a problem with the format
                classNameMatcher = p.classNameMatcher;
                methodMatcher = p.methodMatcher;
                break;
            case '*': // The only '*' we should see here is at the end of a fully-qualified class name.
                // This drops both the '*' and the character before it, so "Some.Thing.*" becomes
                // prefix "Some.Thing".
                classNameMatcher = createClassNameMatcher(expr.substring(0, last - 1), true);
                break;
            default:
                classNameMatcher = createClassNameMatcher(expr, false);
                break;
        }

        // No class matcher means the class part was "*" or empty, so only the method name is
        // tested.
        if (classNameMatcher != null) {
            // No method matcher with a class present covers "X.()" and "X.*()", which match every
            // method of class X.
            if (methodMatcher == null) {
                retval = new ClassNameMatcher(classNameMatcher);
            } else {
                retval = new ClassAndMethodNameMatcher(classNameMatcher, methodMatcher);
            }
        } else if (methodMatcher == null) {
            retval = new InternalMatcher() {
                @Override
                public boolean matches(String className, String method) {
                    return true;
                }
            };
        } else {
            retval = new MethodNameMatcher(methodMatcher);
        }

        return retval;
    }

    /**
     * Creates an {@link SimpleMatcher} for the specified class name and indicator of ending wildcard.
     *
     * @param expr
     *           The class name from which the matcher will be created.
     * @param hasWildCardEnding
     *           If <code>true</code>, a trailing wildcard has been removed from this class name and the matcher matches
     *           by prefix.
     */
    private SimpleMatcher createClassNameMatcher(String expr, boolean hasWildCardEnding) {
        if (expr.indexOf('*') >= 0) {
            throw new IllegalArgumentException("Wildcard '*' must appear only on right-hand side of classname expression");
        }

        if (hasWildCardEnding) {
            return new StartsWithMatcher(expr);
        } else {
            return new ExactMatcher(expr);
        }
    }

    /**
     * Creates an {@link SimpleMatcher} from the specified method expression.
     *
     * @param expr
     *           The method name.
     * @return The created {@link SimpleMatcher}, or null if expr is empty or consists only of a wildcard.
     */
    private SimpleMatcher createMethodMatcher(String expr) {
        // Only one trailing '*' is removed, so "get*" becomes prefix "get". Any other '*' is
        // rejected below.
        boolean hasWildCard = expr.endsWith("*");

        if (hasWildCard) {
            expr = expr.substring(0, expr.length() - 1); // Cut off the trailing '*' if necessary.
        }

        // An empty name, from "()" or "*()", returns null and means any method.
        if (expr.length() == 0) {
            return null;
        } else if (expr.indexOf('*') >= 0) {
            throw new IllegalArgumentException("Wildcards are allowed only on the left-hand side of method expressions");
        }

        if (hasWildCard) {
            return new StartsWithMatcher(expr);
        } else {
            return new ExactMatcher(expr);
        }
    }

    /**
     * Extracts the class name part of an expression from the method part. Assumptions about the overall expression
     * format (i.e., &lt;value&gt;.&lt;value&gt;()) are made and logic is aware of both ".*()" and "()" wildcards.
     *
     * @param expr
     *           The input filter expression.
     * @param indexLastChar
     *           The expression index of the last character (a ')' character).
     */
    private MatcherPair splitExpr(String expr, int indexLastChar) {
        // Method names contain no '.', so the last dot separates the class part from the method
        // part.
        int rightMostDotIndex = expr.lastIndexOf('.');
        MatcherPair retval;

        // The shortest accepted form is five characters, for example "*.m()". The text must end in
        // "()" and contain a dot.
        if ((expr.length() < 5) || (expr.charAt(indexLastChar - 1) != '(') || (rightMostDotIndex < 0)) {
            throw new IllegalArgumentException("Unrecognized expression: " + expr);
        }

        retval = new MatcherPair();

        String classExpr = expr.substring(0, rightMostDotIndex);

        if ((classExpr.length() > 0) && !classExpr.equals("*")) {
            // Here the '*' is removed but the dot before it is kept, so "Some.Thing.*.method()"
            // gives prefix "Some.Thing.".
            if (classExpr.charAt(rightMostDotIndex - 1) == '*') {
                retval.classNameMatcher = createClassNameMatcher(classExpr.substring(0, rightMostDotIndex - 1), true);
            } else {
                retval.classNameMatcher = createClassNameMatcher(classExpr, false);
            }
        }

        // This is the text between the last dot and "()". For "Some.Thing.method*()" it is
        // "method*".
        String method = expr.substring(rightMostDotIndex + 1, indexLastChar - 1);
        retval.methodMatcher = createMethodMatcher(method);

        return retval;
    }

    static class MatcherPair {
        public SimpleMatcher classNameMatcher;
        public SimpleMatcher methodMatcher;

        public MatcherPair() {
            classNameMatcher = null;
            methodMatcher = null;
        }
    }

    static interface SimpleMatcher {
        public boolean matches(String name);

        public String getPattern();
    }

    static interface InternalMatcher {
        public boolean matches(String className, String method);
    }

    static class ClassNameMatcher implements InternalMatcher {
        private SimpleMatcher m_classNameMatcher;

        public ClassNameMatcher(SimpleMatcher classNameMatcher) {
            m_classNameMatcher = classNameMatcher;
        }

        @Override
        public boolean matches(String className, String method) {
            return m_classNameMatcher.matches(className);
        }
    }

    static class MethodNameMatcher implements InternalMatcher {
        private SimpleMatcher m_methodNameMatcher;

        public MethodNameMatcher(SimpleMatcher methodNameMatcher) {
            m_methodNameMatcher = methodNameMatcher;
        }

        @Override
        public boolean matches(String className, String method) {
            return m_methodNameMatcher.matches(method);
        }
    }

    static class ClassAndMethodNameMatcher implements InternalMatcher {
        private SimpleMatcher m_classNameMatcher;
        private SimpleMatcher m_methodNameMatcher;

        public ClassAndMethodNameMatcher(SimpleMatcher classNameMatcher, SimpleMatcher methodNameMatcher) {
            m_classNameMatcher = classNameMatcher;
            m_methodNameMatcher = methodNameMatcher;
        }

        @Override
        public boolean matches(String className, String method) {
            return (m_classNameMatcher.matches(className) && m_methodNameMatcher.matches(method));
        }
    }

    static class StartsWithMatcher implements SimpleMatcher {
        private String m_startsWith;

        public StartsWithMatcher(String prefix) {
            m_startsWith = prefix;
        }

        @Override
        public boolean matches(String name) {
            // Null names never match a prefix.
            return ((name != null) && (name.startsWith(m_startsWith)));
        }

        @Override
        public String getPattern() {
            return m_startsWith + '*';
        }
    }

    static class ExactMatcher implements SimpleMatcher {
        private String m_equals;

        public ExactMatcher(String pattern) {
            m_equals = pattern;
        }

        @Override
        public boolean matches(String name) {
            // The pattern is the receiver, so a null name simply fails to match.
            return m_equals.equals(name);
        }

        @Override
        public String getPattern() {
            return m_equals;
        }
    }
}
