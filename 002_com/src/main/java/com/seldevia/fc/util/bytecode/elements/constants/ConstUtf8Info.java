/*
 * Holds one string constant-pool entry and moves it between a binary stream and memory. Both
 * constructors pass type byte 1 to the base class. parse fills the value with DataInput.readUTF,
 * and dump calls the base class dump before writing the value with writeUTF. show and getValue
 * expose the value. Each method wraps its work in DfTracer entry and exit calls, which run only
 * when both the global flag and isEnabled() are true. A failure is recorded for the exit trace and
 * then rethrown with its own type.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ConstUtf8Info extends BaseConstPoolElem
{
    private String m_value;
    // Lazily resolved class reference used for tracing
    static Class s_class;
    
    /**
     * Leaves m_value null until parse assigns it, so show reports "null" before that.
     */
    public ConstUtf8Info() {
        super((byte)1);
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] array = new Parameter[0];
                // The class argument is resolved on first use and cached in s_class. Because the
                // null check is unsynchronized, two threads may both call classForName, and each
                // gets the same Class back.
                DfTracer.traceMethodEntrance("<init>", 65, array, (ConstUtf8Info.s_class == null) ? (ConstUtf8Info.s_class = classForName("com.seldevia.fc.util.bytecode.elements.constants.ConstUtf8Info")) : ConstUtf8Info.s_class, this, null);
            }
        }
        catch (final Throwable t) {
            exception = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            // The constructor declares no checked exceptions, so anything caught here that is not
            // an Error is expected to be unchecked, which lets this cast succeed.
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Runs after both success and failure, and reports a null exception on success.
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, exception);
            }
        }
    }
    
    public ConstUtf8Info(final String s) {
        super((byte)1);
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] array = new Parameter[1];
                array[0] = new Parameter(s, "value", "String");
                DfTracer.traceMethodEntrance("<init>", 65, array, (ConstUtf8Info.s_class == null) ? (ConstUtf8Info.s_class = classForName("com.seldevia.fc.util.bytecode.elements.constants.ConstUtf8Info")) : ConstUtf8Info.s_class, this, null);
            }
            // The reference is stored as given, and null is accepted.
            this.m_value = s;
        }
        catch (final Throwable t) {
            exception = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, exception);
            }
        }
    }
    
    public void parse(final DataInput dataInput) throws IOException {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				final Parameter[] array = new Parameter[1];
				array[0] = new Parameter(dataInput, "in", "DataInput");
				DfTracer.traceMethodEntrance("parse", 1, array, this.getClass(), this, "void");
			}
			// readUTF reads a two-byte length followed by modified UTF-8 bytes. A malformed
			// sequence raises UTFDataFormatException, which is an IOException and leaves through
			// the first branch below.
			this.m_value = dataInput.readUTF();
		} catch (final Throwable t) {
			exception = t;
			// IOException is tested first, so the caller sees the checked type the method declares
			// rather than a failed RuntimeException cast.
			if (t instanceof IOException) {
				throw (IOException) t;
			}
			if (t instanceof Error) {
				throw (Error) t;
			}
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("parse", 1, this.getClass(), this,
						exception);
			}
		}
    }
    
    public void dump(final DataOutput dataOutput) throws IOException {
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] array = new Parameter[1];
                array[0] = new Parameter(dataOutput, "out", "DataOutput");
                DfTracer.traceMethodEntrance("dump", 1, array, this.getClass(), this, "void");
            }
            // The base class part is written before the string. parse reads only the string, so it
            // mirrors just the second write.
            super.dump(dataOutput);
            // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes.
            dataOutput.writeUTF(this.m_value);
        }
        catch (final Throwable t) {
            exception = t;
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("dump", 1, this.getClass(), this, exception);
            }
        }
    }
    
    public String show() {
        String result = null;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("show", 1, new Parameter[0],
						getClass(), this, "String");
			}
			// For a value of "Code" this yields "UTF8 Info: Code" followed by the platform line
			// separator.
			result = "UTF8 Info: " + m_value
					+ System.getProperty("line.separator");
			return result;
		} catch (final Throwable t) {
			exception = t;
			if (t instanceof Error) {
				throw (Error) t;
			}
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// result is still null here if building the string failed.
				DfTracer.traceMethodExit("show", 1, getClass(), this, exception, result);
			}
		}
    }
    
    public String getValue() {
		// The local shadows the field so the copied value can be handed to the exit trace in
		// finally and then returned after it.
		String m_value = null;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getValue", 1, new Parameter[0],
						getClass(), this, "String");
			}
			m_value = this.m_value;
		} catch (final Throwable t) {
			exception = t;
			if (t instanceof Error) {
				throw (Error) t;
			}
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getValue", 1, getClass(), this,
						exception, m_value);
			}
		}
		return m_value;
	}
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. As an Error, it passes
     * through the callers' catch blocks by their Error branch.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
