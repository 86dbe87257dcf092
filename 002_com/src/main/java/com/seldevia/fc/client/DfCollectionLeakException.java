/*
 * An unchecked exception with no message, used to carry a stack trace that a caller assigns. When
 * tracing is enabled, its constructor reports an entry and an exit to DfTracer.
 */
package com.seldevia.fc.client;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCollectionLeakException extends RuntimeException {
	public DfCollectionLeakException() {

		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
					class$com$documentum$fc$client$DfCollectionLeakException != null ? class$com$documentum$fc$client$DfCollectionLeakException
							: (class$com$documentum$fc$client$DfCollectionLeakException = classForName("com.seldevia.fc.client.DfCollectionLeakException")), this,
					null);
			// The exit is traced right after the entry because the constructor does no other work.
			DfTracer.traceMethodExit("<init>", 65,
					class$com$documentum$fc$client$DfCollectionLeakException != null ? class$com$documentum$fc$client$DfCollectionLeakException
							: (class$com$documentum$fc$client$DfCollectionLeakException = classForName("com.seldevia.fc.client.DfCollectionLeakException")), this,
					null);
		}
	}

	/**
	 * Loads a class by name, rethrowing a missing class as NoClassDefFoundError with the cause
	 * attached.
	 */
	static Class classForName(String x0) {
		try {
			return Class.forName(x0);
		} catch (ClassNotFoundException x1) {
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(x1);
		}
	}

	static Class class$com$documentum$fc$client$DfCollectionLeakException;
}
