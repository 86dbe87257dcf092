package com.seldevia.fc.tracing.impl.triggers;

import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.Tracer;
import com.seldevia.fc.tracing.impl.TracingConfig;
import com.seldevia.fc.tracing.impl.Verbosity;

/**
 * Determines whether to trace an activity based on the tracing verbosity given by the method's tracing annotations
 * and the configured verbosity.
 */
public final class VerbosityTrigger extends TracingTriggerAdapter {
    private boolean m_verbose;

    /**
     * Creates an instance of this trigger.
     *
     * @param config
     *           The current {@link TracingConfig} instance.
     */
    public VerbosityTrigger(TracingConfig config) {
        // Read once here, so later changes to the configuration are not seen by this trigger.
        m_verbose = config.isVerbose();
    }

    /**
     * Determines if the trigger is "triggered" based on the annotations and the state of the {@link TracingConfig} object.
     *
     * @param tracer
     *           The {@link Tracer} instance.
     * @param context
     *           Information about the current method call.
     * @param isEntrance
     *           <code>true</code> if this method is called when a traced method is entered; <code>false</code> if it is called when a
     *           traced method is exited.
     */
    @Override
    public boolean isTriggered(Tracer tracer, MethodContext context, boolean isEntrance) {
        if (context.hasTracingAnnotations()) {
            Verbosity verbosity = context.getTracingVerbosity();

            // Methods without annotations, or with a null verbosity, fall through and are treated
            // like STANDARD.
            if (verbosity != null) {
                switch (verbosity) {
                    case NEVER:
                        // NEVER stops the chain without consulting later triggers.
                        return false;
                    case STANDARD:
                        return isNextTriggered(tracer, context, true, isEntrance);
                    case VERBOSE:
                        // When verbose mode is off, the && short-circuits and the chain is not
                        // consulted.
                        return m_verbose && isNextTriggered(tracer, context, true, isEntrance);
                    default:
                        // This throws for any Verbosity constant without its own case.
                        throw new RuntimeException("Unhandled case for enum Verbosity");
                }
            }
        }

        return isNextTriggered(tracer, context, true, isEntrance);
    }
}
