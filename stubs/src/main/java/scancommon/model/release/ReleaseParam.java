/*
 * Stand-in for scancommon.model.release.ReleaseParam of the scan host's release model
 * (proprietary, not served by any registry): a parameter that a destination declares.
 */
package scancommon.model.release;

/**
 * A parameter of a release destination: its name, label, default value and where it is set.
 */
public class ReleaseParam {

    /** A parameter with its current value, as the host stores it. */
    public static class Def {
        private final String name;
        private final String value;

        public Def(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    private final String name;
    private final String label;
    private final String defaultValue;
    private final boolean required;
    private final boolean destinationLevel;
    private final boolean secret;
    private final boolean releaseLevel;

    /**
     * @param required         a value must be given
     * @param destinationLevel set once for the destination, read when it is configured
     * @param secret           the value is hidden, as a password is
     * @param releaseLevel     set for each job's release, read on every release
     */
    public ReleaseParam(String name, String label, String defaultValue, boolean required, boolean destinationLevel,
            boolean secret, boolean releaseLevel) {
        this.name = name;
        this.label = label;
        this.defaultValue = defaultValue;
        this.required = required;
        this.destinationLevel = destinationLevel;
        this.secret = secret;
        this.releaseLevel = releaseLevel;
    }

    /** The parameter holding its default value. */
    public Def getDef() {
        return new Def(name, defaultValue);
    }

    public String toString() {
        return name + " (" + label + (required ? ", required" : "") + (destinationLevel ? ", destination" : "")
                + (secret ? ", secret" : "") + (releaseLevel ? ", release" : "") + ")";
    }
}
