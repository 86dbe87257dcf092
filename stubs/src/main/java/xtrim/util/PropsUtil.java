/*
 * Stand-in for xtrim.util.PropsUtil of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): reads switches from the JVM's system properties.
 */
package xtrim.util;


/**
 * System property helpers.
 */
public final class PropsUtil {

    private PropsUtil() {
    }

    /**
     * True when the system property of that name is "true", "yes", "on" or "1", in any case.
     */
    public static boolean isTrue(String key) {
        String value = System.getProperty(key);
        if (value == null) {
            return false;
        }
        value = value.trim();
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on")
                || value.equals("1");
    }
}
