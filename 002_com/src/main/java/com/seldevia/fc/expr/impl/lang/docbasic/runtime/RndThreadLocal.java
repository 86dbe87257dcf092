/*
 * Keeps Rnd's generator per thread through ThreadLocal.get, which builds a State on a thread's
 * first use via initialValue; every method reads or replaces only the calling thread's State.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.util.Random;

/**
 * The random number state of Rnd, one per thread: the generator and the number it gave last.
 */
final class RndThreadLocal extends ThreadLocal
{
    /** One thread's generator and its last number. */
    private static final class State
    {
        Random m_random = new Random();
        float m_fLast;
    }

    protected Object initialValue()
    {
        return new State();
    }

    /** The next number of this thread's sequence, from 0 (inclusive) to 1 (exclusive). */
    float getNextFloat()
    {
        State state = (State) get();
        state.m_fLast = state.m_random.nextFloat();
        return state.m_fLast;
    }

    /** Starts a new sequence from the seed and returns its first number. */
    float seedAndGetFloat(long seed)
    {
        State state = (State) get();
        // A fresh Random from the same seed repeats the same sequence.
        state.m_random = new Random(seed);
        state.m_fLast = state.m_random.nextFloat();
        return state.m_fLast;
    }

    /** The number given last on this thread, 0 before the first. */
    float getLast()
    {
        // m_fLast starts at 0 as a float field default.
        return ((State) get()).m_fLast;
    }
}
