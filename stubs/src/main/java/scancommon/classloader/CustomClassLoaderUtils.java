/*
 * Stand-in for scancommon.classloader.CustomClassLoaderUtils of the scan host's common library
 * (proprietary, not served by any registry).
 */
package scancommon.classloader;

/**
 * Runs code under a chosen thread context class loader, so that libraries which load classes by
 * name through the context loader find a plug-in's own classes.
 */
public final class CustomClassLoaderUtils {

    /** Code run by executeWithContextClassLoader; E is what it may throw. */
    public interface Action<T, E extends Exception> {
        T run() throws E;
    }

    private CustomClassLoaderUtils() {
    }

    /**
     * Runs action with loader as the current thread's context class loader and returns its
     * result. The previous context loader is restored afterwards, also when the action fails.
     */
    public static <T, E extends Exception> T executeWithContextClassLoader(ClassLoader loader, Action<T, E> action)
            throws E {
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        thread.setContextClassLoader(loader);
        try {
            return action.run();
        } finally {
            thread.setContextClassLoader(previous);
        }
    }
}
