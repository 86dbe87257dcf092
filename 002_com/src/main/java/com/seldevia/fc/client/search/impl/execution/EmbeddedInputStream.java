/*
 * A piped input stream whose reads fail with a stored IOException once a single read blocks longer
 * than a timeout or a retrieval error is reported. Each read schedules an InterruptTask on one
 * shared daemon timer; if it fires, timerElapsed records the error, closes the paired output
 * stream and cleans up the accessor. Closing the writer wakes the blocked read with end-of-stream,
 * which is then turned into the stored error. Once the error is set, every later read rethrows it.
 */
package com.seldevia.fc.client.search.impl.execution;

import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.client.search.impl.execution.adapter.ExternalContentAccessor;
import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Timer;
import java.util.TimerTask;

public class EmbeddedInputStream extends PipedInputStream {

    /**
     * Kept so interruptReading can close the writer side, which is what releases a read waiting in
     * the superclass.
     */
    private PipedOutputStream m_output;

    /**
     * Delay in milliseconds passed to Timer.schedule, applied to each read call separately rather
     * than to the whole stream.
     */
    private long m_timeoutDelay;
    private IOException m_error;
    private ExternalContentAccessor m_ecisAccessor;

    // share the timer among all instances
    private static Timer s_timer = new Timer(true);

    private static IShutdownListener s_shutdownListener;

    public EmbeddedInputStream(PipedOutputStream output, long timeoutDelay,
                               ExternalContentAccessor ecisAccessor)
            throws IOException {

        super(output);

        m_output = output;
        m_timeoutDelay = timeoutDelay;
        m_ecisAccessor = ecisAccessor;

        // The first instance registers the one listener; it cancels the shared timer, after
        // which schedule throws IllegalStateException.
        synchronized (EmbeddedInputStream.class) {
            if (s_shutdownListener == null) {
                s_shutdownListener = new IShutdownListener() {
                    public void shutdown() {
                        s_timer.cancel();
                    }
                };
                LifecycleManager.getInstance().addShutdownListener(s_shutdownListener);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see java.io.PipedInputStream#read()
     */
    public synchronized int read() throws IOException {
        if (m_error != null) {
            throw m_error;
        }

        TimerTask interruptTask = new InterruptTask(this);
        try {
            // The task runs on the timer thread; the superclass read waits with the monitor
            // released, so the synchronized timerElapsed can still get in.
            s_timer.schedule(interruptTask, m_timeoutDelay);
            int result = super.read();
            if (m_error != null) {
                throw m_error;
            }
            return result;
        } catch (IOException e) {
            // Failures from the pipe itself are also kept, so later reads fail the same way.
            m_error = e;
            throw m_error;
        } finally {
            // Cancelled in finally so a read that finished in time cannot trip a timeout during a
            // later, unrelated wait.
            interruptTask.cancel();
        }
    }

    public void close() throws IOException {
        super.close();

        if (m_ecisAccessor != null) {
            m_ecisAccessor.cleanup();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see java.io.PipedInputStream#read(byte[], int, int)
     */
    public synchronized int read(byte[] b, int off, int len)
            throws IOException {
        if (m_error != null) {
            throw m_error;
        }

        TimerTask interruptTask = new InterruptTask(this);
        try {
            s_timer.schedule(interruptTask, m_timeoutDelay);
            int result = super.read(b, off, len);
            // Bytes already buffered are still returned after an interruption; the error surfaces
            // on the next call through the check at the top.
            if (result <= 0) {
                if (m_error != null) {
                    throw m_error;
                }
            }
            return result;
        } catch (IOException e) {
            m_error = e;
            throw m_error;
        } finally {
            interruptTask.cancel();
        }
    }

    /**
     * Lets the producer abort the reader with its own failure instead of waiting for the timeout.
     */
    public synchronized void retrievalError(DfException exception)
            throws IOException {

        interruptReading(exception);
    }

    public synchronized void timerElapsed() {
        try {
            interruptReading(new InterruptedException("Read timeout"));
        } catch (IOException e) {
            // the timeout is already recorded in m_error
        }
    }

    private void interruptReading(Exception interruptingException) throws IOException {

        // Wrapped because read may only throw IOException; the original stays reachable as the
        // cause.
        m_error = new IOException(interruptingException.getMessage());
        m_error.initCause(interruptingException);
        m_output.close();

        if (m_ecisAccessor != null)
            m_ecisAccessor.cleanup();
    }

    /**
     * Static, with an explicit reference, so a fired task reaches exactly the stream that
     * scheduled it.
     */
    private static class InterruptTask extends TimerTask {

        private EmbeddedInputStream m_embeddedIS;

        public InterruptTask(EmbeddedInputStream embeddedIS) {

            m_embeddedIS = embeddedIS;
        }

        public void run() {

            m_embeddedIS.timerElapsed();
        }
    }

}
