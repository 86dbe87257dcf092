/*
 * Carries what is known about one traced call or event: the target and its class, the method name,
 * the reflective element that holds the tracing annotations, and either arguments, a return value
 * with its type, or a throwable. Mask annotations are applied lazily: arguments on the first
 * getArgs call, and the result when setReturnValue copies it in; partial masks are delegated to a
 * secret-info tracer from the factory. User names and user tracing info are looked up on demand,
 * from the user identifying object or the tracer's thread state, and are then cached. Callbacks
 * into user objects or secret tracers run with tracing switched off on the thread, so they do not
 * trace themselves.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.ISecretInfoTracer;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.TracingVerbosity;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;

public class MethodContext
{
/* -------- <CONSTRUCTORS> -------- */
  public MethodContext(Object target, Class targetClass,
                       String methodName, AnnotatedElement ae,
                       IUserIdentifyingObject uio, boolean excluded, Object[] args)
  {
    this(target, targetClass, methodName, ae, uio, excluded);
    m_args = args;
  }

  /**
   * Context for a method exit, carrying the result and its declared type.
   */
  public MethodContext(Object target, Class targetClass,
                       String methodName, AnnotatedElement ae,
                       IUserIdentifyingObject uio, boolean excluded,
                       Object returnValue, Class returnType)
  {
    this(target, targetClass, methodName, ae, uio, excluded);
    m_returnValue = returnValue;
    m_returnType = returnType;
  }

  public MethodContext(Object target, Class targetClass,
                       String methodName, AnnotatedElement ae,
                       IUserIdentifyingObject uio, boolean excluded,
                       Throwable t)
  {
    this(target, targetClass, methodName, ae, uio, excluded);
    m_throwable = t;
  }

  private MethodContext(Object target, Class targetClass,
                        String methodName, AnnotatedElement ae,
                        IUserIdentifyingObject uio, boolean excluded)
  {
    m_target      = target;
    m_targetClass = targetClass;
    m_methodName  = methodName;
    m_annotatedElement = ae;
    m_excluded    = excluded;
    m_userIdObject = uio;
    m_argsProcessingCompleted = false;
  }

/* -------- </CONSTRUCTORS> -------- */

/* -------- <ACCESSORS> -------- */

  /**
   * Returns the target of the traced method.
   */
  public Object getTarget()
  {
    return m_target;
  }

  /**
   * Returns the class of the object on which the traced method will be or was
   * executed.
   */
  public Class getTargetClass()
  {
    return m_targetClass;
  }

  /**
   * Builds the class name plus '@' plus the hex identity hash, as in Foo@1b6d3586. A null target
   * has identity hash 0, so in that case only the class name is returned.
   */
  public String getIdentityName()
  {
    String qualifiedClassName = getTargetClassName();
    int hash = getIdentityHashcode();

    if (hash == 0) return qualifiedClassName;

    StringBuilder b = new StringBuilder(qualifiedClassName.length() + 12);
    b.append(qualifiedClassName).append('@').append(Integer.toHexString(hash));
    return b.toString();
  }

  public int getIdentityHashcode()
  {
    return System.identityHashCode(m_target);
  }

  public String getTargetClassName()
  {
    return m_targetClass.getName();
  }

  public String getMethodName()
  {
    return m_methodName;
  }

  public boolean hasTracingAnnotations()
  {
    return (m_annotatedElement != null);
  }

  public boolean isExcluded()
  {
    return m_excluded;
  }

  /**
   * Masking runs at most once, and later calls return the already-processed array. Each argument
   * whose parameter carries Mask is replaced by MASKED_VALUE under a full mask, or by the result
   * of processArgument under a partial mask.
   */
  public Object[] getArgs()
  {
    if (!m_argsProcessingCompleted && null != m_args)
    {
      // Only a Method or Constructor exposes per-parameter annotations; for any other element the
      // arguments are returned unchanged.
      if (hasTracingAnnotations() && (isInstanceOfMethod() || isInstanceOfConstructor()))
      {
        Annotation[][] annotations = isInstanceOfMethod() ?
            ((Method)m_annotatedElement).getParameterAnnotations() :
            ((Constructor)m_annotatedElement).getParameterAnnotations();
        // Relies on there being one argument per declared parameter, because annotations is
        // indexed by argument position.
        for (int i=0, limit = m_args.length; i<limit; i++)
        {
          for(Annotation a: annotations[i])
          {
            if (a instanceof Mask)
            {
              Mask argumentMask = (Mask) a;
              m_args[i] = argumentMask.partialMask() ?
                  processArgument(argumentMask, m_args[i]) : MASKED_VALUE;
            }
          }
        }
      }
      // Set even when nothing was masked, so the annotation scan is not repeated.
      m_argsProcessingCompleted = true;
    }
    return m_args;
  }

  public Object getReturnValue()
  {
    return m_returnValue;
  }

  /**
   * Copies the result from another context. If this element carries Mask, the result defaults to
   * MASKED_VALUE. Only a Method whose mask is partial, or whose tracing method type is not
   * DEFAULT, passes the original value to the secret-info tracer instead.
   */
  public void setReturnValue(MethodContext methodContext)
  {
    Object retVal = methodContext.getReturnValue();
    if(isReturnValueMasked())
    {
      m_returnValue = MASKED_VALUE;
      if (isInstanceOfMethod())
      {
        Mask returnValueMask = ((Method)m_annotatedElement).getAnnotation(Mask.class);
        if(returnValueMask.partialMask() ||
           !returnValueMask.tracingMethodType().equals(TracingMethodType.DEFAULT))
        {
          m_returnValue = processReturnValue(returnValueMask, retVal);
        }
      }
    }
    else
    {
      m_returnValue = retVal;
    }
  }

  public Class getReturnType()
  {
    return m_returnType;
  }

  public void setReturnType(MethodContext methodContext)
  {
    m_returnType = methodContext.getReturnType();
  }

  public Throwable getThrowable()
  {
    return m_throwable;
  }

  public void setThrowable(MethodContext methodContext)
  {
    m_throwable = methodContext.getThrowable();
  }

  /**
   * Queries the user identifying object once and caches the array; when there is exactly one user,
   * it is also kept as m_user. With no result, an empty array is cached. The exception is a null
   * tracer: then the empty array is returned without being cached, so a later call that supplies a
   * tracer can still do the lookup.
   */
  public String[] getUsers(Tracer tracer)
  {
    if (m_users == null)
    {
      if (m_userIdObject != null && tracer != null)
      {
        // Tracing is switched off during the callback so that its own calls are not traced;
        // finally switches it back on even if the lookup throws.
        tracer.disableTracingOnThread();
        try
        {
          m_users = m_userIdObject.getUsersForTracing();
        }
        finally
        {
          tracer.enableTracingOnThread();
        }
      }

      if (m_users == null)
      {
        if (tracer == null)
          return EMPTY_LIST;
        else
          m_users = EMPTY_LIST;
      }
      else if (m_users.length == 1)
      {
        m_user = m_users[0];
      }
    }

    return m_users;
  }

  /**
   * Falls back to getUserInfo, which may fill m_user; the result can still be null.
   */
  public String getUser(Tracer tracer)
  {
    if (m_user == null) getUserInfo(tracer);
    return m_user;
  }

  public void setUser(String user)
  {
    m_user = user;
  }

  /**
   * Adopts the thread's user name when this context has none yet.
   */
  public void setUser(ThreadTraceContext context)
  {
    if (m_user == null)
    {
      m_user = context.getThreadUserName();
    }
    else if (context.getThreadUserName() == null)
    {
      // If m_user is non-null, we've already looked up info on this operation.
      // But if the thread still doesn't know which user it's operating on,
      // then we should help it along.
      context.setThreadUserName(m_user);
    }
  }

  /**
   * Resolves only when a tracer is given and no info is cached. It tries the user identifying
   * object first; if the info or the user name is still missing, the tracer's thread user info
   * replaces it. m_user is then taken from the info if still null. While the info stays null, each
   * call tries again.
   */
  public IUserTracingInfo getUserInfo(Tracer tracer)
  {
    if (m_userInfo == null && tracer != null)
    {
      setUserInfoFromObject(tracer);

      if (m_userInfo == null || m_user == null)
      {
        IUserTracingInfo threadUserInfo = tracer.getThreadUserInfo();
        if (threadUserInfo != null)
        {
          m_userInfo = threadUserInfo;
        }
      }
      if (m_userInfo != null && m_user == null)
        m_user = m_userInfo.getUser();
    }
    return m_userInfo;
  }

  /**
   * True only when the element itself, not its parameters, carries Mask.
   */
  public boolean isReturnValueMasked()
  {
    return hasTracingAnnotations() && m_annotatedElement.isAnnotationPresent(Mask.class);
  }

/* -------- </ACCESSORS> -------- */


  public Verbosity getTracingVerbosity()
  {
    // A TracingVerbosity on the target class takes precedence over one on the method or
    // constructor.
    if (!hasTracingAnnotations()) return null;

    TracingVerbosity level = getVerbosityAnnotation(m_targetClass);

    if (level == null) level = getVerbosityAnnotation(m_annotatedElement);

    return (level == null ? null : level.verbosity());
  }

  /**
   * Builds a newline-separated debug summary; users are printed with Arrays.toString, so users
   * that were never looked up show as null.
   */
  String dump()
  {
    String nl = System.getProperty("line.separator");

    StringBuilder b = new StringBuilder(512);
    b.append("Target: ").append(m_targetClass.getName()).append(nl);
    b.append("Method: ").append(m_methodName).append(nl);
    b.append("Args: "); getArgsAsString(b); b.append(nl);
    b.append("Return: "); getArgAsString(m_returnValue, b); b.append(nl);
    b.append("User ID Object: "); getArgAsString(m_userIdObject, b); b.append(nl);
    b.append("Users: ").append(Arrays.toString(m_users)).append(nl);
    b.append("User: ").append(m_user).append(nl);
    return b.toString();
  }


  /**
   * Passes the current m_user, which may be null, as the user id. Any info found is also stored in
   * the thread trace context for later contexts on this thread.
   */
  protected void setUserInfoFromObject(Tracer tracer)
  {
    if (m_userIdObject != null)
    {
      tracer.disableTracingOnThread();
      try
      {
        m_userInfo = m_userIdObject.getUserTracingInfo(m_user);
        if (m_userInfo != null)
        {
          if (m_user == null)
          {
            m_user = m_userInfo.getUser();
          }
          tracer.getThreadTraceContext().setThreadUserInfo(m_userInfo);
        }
      }
      finally
      {
        tracer.enableTracingOnThread();
      }
    }
  }

  private void getArgsAsString(StringBuilder b)
  {
    String sep = "";
    for (Object o : m_args)
    {
      b.append(sep);
      getArgAsString(o, b);
      sep = ",";
    }
  }

  private void getArgAsString(Object o, StringBuilder b)
  {
    if (o == null)
    {
      b.append("null");
    }
    else if (o.getClass().isPrimitive())
    {
      b.append(o.toString());
    }
    else
    {
      // Writes the identity hash in decimal, unlike the hex form used by getIdentityName.
      b.append(o.getClass().getName()).append("@").append(System.identityHashCode(o));
    }
  }

  private static TracingVerbosity getVerbosityAnnotation(AnnotatedElement e)
  {
    return e.getAnnotation(TracingVerbosity.class);
  }

  private boolean isInstanceOfMethod()
  {
    return (m_annotatedElement instanceof Method);
  }

  private boolean isInstanceOfConstructor()
  {
    return (m_annotatedElement instanceof Constructor);
  }

  /**
   * The argument is returned unchanged when no secret-info tracer exists for this target and
   * method, or when the argument is null or equal to EMPTY_STRING. If the tracer throws, a warning
   * is logged and the original argument is kept.
   */
  private Object processArgument(Mask argumentMask, Object argument)
  {
    Object finalVal = argument;
    Tracer tracer = Tracing.getTracer();
    ISecretInfoTracer secretInfoTracer = SecretInfoTracerFactory.getInstance().getSecretInfoTracer(m_target, m_methodName);
    if(! (null == secretInfoTracer || null == argument || argument.equals(EMPTY_STRING)))
    {
      tracer.disableTracingOnThread();
      try
      {
        finalVal = secretInfoTracer.processArgument(argumentMask, argument);
      }
      catch (Exception e)
      {
        DfLogger.warn(this, "This exception occurred during additional processing done while tracing :", null, e);
      }
      finally
      {
        tracer.enableTracingOnThread();
      }
    }
    return finalVal;
  }

  private Object processReturnValue(Mask returnValueMask, Object originalRetVal)
  {
    Tracer tracer = Tracing.getTracer();
    // Starts from the current m_returnValue, which setReturnValue has just set to MASKED_VALUE, so
    // a missing tracer or a failure leaves the result masked.
    Object finalReturnValue = m_returnValue;
    ISecretInfoTracer secretInfoTracer = SecretInfoTracerFactory.getInstance().getSecretInfoTracer(m_target, m_methodName);
    if(null != secretInfoTracer)
    {
      tracer.disableTracingOnThread();
      try
      {
        finalReturnValue = secretInfoTracer.processReturnValue(returnValueMask, originalRetVal);
      }
      catch (Exception e)
      {
        DfLogger.warn(this, "This exception occurred during additional processing done while tracing :", null, e);
      }
      finally
      {
        tracer.enableTracingOnThread();
      }
    }
    return finalReturnValue;
  }


/* -------- <FIELDS> -------- */
  protected Object              m_target;
  protected Class               m_targetClass;
  protected String              m_methodName;
  protected AnnotatedElement    m_annotatedElement;
  protected boolean             m_excluded;
  /**
   * Argument array; getArgs overwrites masked entries in place.
   */
  protected Object[]            m_args;
  protected Object              m_returnValue;
  protected Class               m_returnType;
  protected Throwable           m_throwable;
  protected IUserIdentifyingObject m_userIdObject;
  protected String[]            m_users;
  protected String              m_user;
  protected IUserTracingInfo    m_userInfo;
  private   boolean             m_argsProcessingCompleted;
/* -------- </FIELDS> -------- */

/* -------- <CONSTANTS> -------- */
   public static final String MASKED_VALUE = "******";
   /**
    * Arguments equal to this value are not passed to the secret-info tracer.
    */
   public static final String EMPTY_STRING = "";
/* -------- </CONSTANTS> -------- */
   
/* -------- <STATICS> -------- */
  private static final String[] EMPTY_LIST = new String[0];
/* -------- </STATICS> -------- */
}
