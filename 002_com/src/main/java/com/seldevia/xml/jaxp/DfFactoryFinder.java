/*
 * Resolves a factory class name from four sources in turn and builds it with its no-argument
 * constructor. It loads through the thread's context class loader, or through this class's loader
 * when there is none. Each lookup returns null when its source is absent, unreadable or blank,
 * which passes the search on. ConfigurationError is raised only when no name is found or the class
 * can't be loaded or built.
 */
package com.seldevia.xml.jaxp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Finds the class of a factory and makes an instance of it. The class named by the system
 * property factoryId wins; then the factoryId entry of lib/jaxp.properties in the Java home; then
 * the first line of the resource META-INF/services/factoryId; then fallbackClassName.
 */
class DfFactoryFinder
{
    /**
     * A factory class that cannot be found or made; getException gives the cause.
     */
    static class ConfigurationError extends Error
    {
        /**
         * Null when no class name was found at all; otherwise the loading or construction failure.
         */
        private final Exception exception;

        ConfigurationError(String msg, Exception x)
        {
            super(msg);
            this.exception = x;
        }

        Exception getException()
        {
            return exception;
        }
    }

    private DfFactoryFinder()
    {
    }

    static Object find(String factoryId, String fallbackClassName) throws ConfigurationError
    {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader == null)
            classLoader = DfFactoryFinder.class.getClassLoader();

        // A property that is set but empty is still taken; it then fails at loading rather than
        // falling through to the next source.
        String className = System.getProperty(factoryId);
        if (className == null)
            className = fromJaxpProperties(factoryId);
        if (className == null)
            className = fromServices(factoryId, classLoader);
        if (className == null)
            className = fallbackClassName;
        if (className == null)
            throw new ConfigurationError("No class configured for " + factoryId, null);
        // Whitespace around the name is dropped here for every source, since the services line
        // comes back untrimmed.
        return newInstance(className.trim(), classLoader);
    }

    private static String fromJaxpProperties(String factoryId)
    {
        File file = new File(new File(System.getProperty("java.home"), "lib"), "jaxp.properties");
        if (!file.exists())
            return null;
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file))
        {
            props.load(in);
        }
        catch (IOException e)
        {
            // An unreadable file counts as no entry.
            return null;
        }
        return props.getProperty(factoryId);
    }

    private static String fromServices(String factoryId, ClassLoader classLoader)
    {
        // The system loader is used only when both the context loader and this class's loader are
        // null.
        InputStream in = classLoader == null ? ClassLoader.getSystemResourceAsStream("META-INF/services/" + factoryId)
                : classLoader.getResourceAsStream("META-INF/services/" + factoryId);
        if (in == null)
            return null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8")))
        {
            String line = reader.readLine();
            // Only the first line is read, so a blank first line means no entry even when a later
            // line names a class.
            return line == null || line.trim().length() == 0 ? null : line;
        }
        catch (IOException e)
        {
            return null;
        }
    }

    private static Object newInstance(String className, ClassLoader classLoader) throws ConfigurationError
    {
        try
        {
            Class factoryClass = classLoader == null ? Class.forName(className) : classLoader.loadClass(className);
            // Needs an accessible no-argument constructor; a missing or failing one is reported by
            // the second catch.
            return factoryClass.getDeclaredConstructor().newInstance();
        }
        catch (ClassNotFoundException e)
        {
            throw new ConfigurationError("Factory class " + className + " not found", e);
        }
        catch (Exception e)
        {
            throw new ConfigurationError("Factory class " + className + " could not be instantiated: " + e, e);
        }
    }
}
