/*
 * Type-safe enumeration of two statuses plus one shared holder for the current one. The
 * constructor is private, so up and down are the only instances, and a status can be tested with
 * ==.
 */
package com.seldevia.fc.client.license.impl.gr;

/**
 * Whether the license server is up or down. CurrentState holds the status last seen; callers
 * synchronize on it to read or change the status together with their own state.
 */
public final class ServerStatus
{
  public static final ServerStatus up = new ServerStatus("up");
  public static final ServerStatus down = new ServerStatus("down");

  /**
   * The server is taken to be up until a request finds it down.
   */
  public static final State CurrentState = new State();

  private final String m_name;

  private ServerStatus(String name)
  {
    m_name = name;
  }

  public String toString()
  {
    return m_name;
  }

  public static final class State
  {
    /**
     * Starts as up; both accessors lock the State object, so a read always sees the latest write.
     */
    private ServerStatus m_status = up;

    private State()
    {
    }

    public synchronized ServerStatus getStatus()
    {
      return m_status;
    }

    public synchronized void setStatus(ServerStatus status)
    {
      m_status = status;
    }
  }
}
