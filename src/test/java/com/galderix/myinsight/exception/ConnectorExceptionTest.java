package com.galderix.myinsight.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConnectorExceptionTest {

    // tracing is class-wide state; later tests start with it on, as the class loads it
    @AfterEach
    void restoreTracing() {
        BaseConnectorException.setTraceEnabled(true);
    }

    @Test
    void messageWithoutCauseWhileTracingIsOff() {
        BaseConnectorException.setTraceEnabled(false);
        assertEquals("", new ConnectorException(FusionError.IMPORT_INCOMPLETE).getMessage());
        assertEquals("gone", new ConnectorException(FusionError.IMPORT_INCOMPLETE,
                new IllegalStateException("gone")).getMessage());
    }
}
