/*
 * Plain holder of a failure's details; WrappedCheckedException takes errorMessage as its own
 * message.
 */
package net.brirono.ctti.canigo.services.exceptions;

/**
 * What is known of a failure: where it happened (layer, subsystem), how serious it is, and its
 * error code and message.
 */
public class ExceptionDetails {
    /**
     * Every field is null until set, and no setter checks its argument, so readers must allow for
     * null.
     */
    private Layer layer;
    private Level level;
    private Subsystem subsystem;
    private String errorCode;
    private String errorMessage;

    public Layer getLayer() {
        return layer;
    }

    public void setLayer(Layer layer) {
        this.layer = layer;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public Subsystem getSubsystem() {
        return subsystem;
    }

    public void setSubsystem(Subsystem subsystem) {
        this.subsystem = subsystem;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Only affects the exception message when set before the WrappedCheckedException is
     * constructed, since that copies it at construction.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
