/*
 * Generates, through Javassist, the bytecode of a replica aspect class whose superclass is the
 * type class. getCtClass reads the ReplicaClassInfo settings of the type's hierarchy and copies
 * the template and the optional extras into the new class. It then installs the helper in every
 * constructor and adds one override per annotated method, whose source buildBody writes. At run
 * time the generated code calls back into invokeOnMaster to reach the master by reflection. Extras
 * are added before the redirections, so their methods, like the template's own, are never replaced
 * by an override.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.distributed.replica.ReplicaUnsupportedOperationException;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.compoundclass.IAspectClassGenerator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import javassist.CannotCompileException;
import javassist.ClassMap;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtConstructor;
import javassist.CtField;
import javassist.CtMethod;
import javassist.CtNewMethod;
import javassist.Modifier;
import javassist.NotFoundException;
import javassist.bytecode.AnnotationsAttribute;
import javassist.bytecode.MethodInfo;
import javassist.bytecode.annotation.Annotation;
import javassist.bytecode.annotation.BooleanMemberValue;
import javassist.bytecode.annotation.EnumMemberValue;
import javassist.bytecode.annotation.MemberValue;
import javassist.bytecode.annotation.StringMemberValue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds the class of the ReplicaObject aspect for a given type class. The class is a copy of
 * __ReplicaTemplate__ placed under the type class, plus the extras template and interface that
 * the type's ReplicaClassInfo names (for sysobjects, __SysObjectReplicaExtras__). Its constructor
 * installs the replica helper that ReplicaClassInfo names and the forwarding flag. Every method of
 * the type class annotated with ReplicaMethodBehavior is overridden to follow its policy: when the
 * policy applies, the call goes to the helper method of the same signature if the helper has one,
 * else to the same method of the master; otherwise it runs on the replica as before.
 */
public class ReplicaAspectGenerator implements IAspectClassGenerator
{
   @Override
   public CtClass getCtClass(ClassPool classMgr, String className, String superClassName) throws DfException
   {
      try
      {
         // Settings are read from the type class and its ancestors before the template is copied.
         // A class missing anywhere in the hierarchy surfaces as the NotFoundException handled
         // below.
         CtClass superClass = classMgr.get(superClassName);
         ClassSettings settings = readClassSettings(superClass);

         // getAndRename yields a fresh copy of the template's bytecode under the requested name,
         // with the template's references to itself renamed. The template class itself stays
         // untouched for later calls.
         CtClass result = classMgr.getAndRename(TEMPLATE_CLASS_NAME, className);
         // The generated class extends the type class, so calls that are not redirected fall back
         // to super.
         result.setSuperclass(superClass);

         if (settings.m_extrasTemplate != null)
            addExtras(classMgr, result, settings.m_extrasTemplate);
         if (settings.m_extrasInterface != null)
            result.addInterface(classMgr.get(settings.m_extrasInterface));

         // When no class in the hierarchy gives a helperName, ReplicaHelper is used. Whichever
         // class is named needs a public constructor that accepts the generated object, since the
         // injected code calls new with this.
         String helperName = settings.m_helperName != null ? settings.m_helperName : ReplicaHelper.class.getName();
         for (CtConstructor constructor : result.getDeclaredConstructors())
         {
            // insertAfter appends to each constructor, so the helper and the forwarding flag are
            // set only after the template's own constructor code has run. The flag is spliced into
            // the source as the literal true or false.
            constructor.insertAfter("setReplicaHelper(new " + helperName + "(this)); setAllowForwarding("
                                    + settings.m_allowForwarding + ");");
         }

         // Redirections come last for two reasons: they check the helper class for matching
         // methods, and they skip every signature already declared on the result, including those
         // copied from the extras.
         addRedirections(result, superClass, classMgr.get(helperName));
         return result;
      }
      catch (NotFoundException e)
      {
         // The message argument is the name Javassist reported as not found.
         throw new DfException("DM_DFC_E_CLASS_NOT_FOUND", new Object[] {e.getMessage()}, e);
      }
      catch (CannotCompileException e)
      {
         throw new DfException("Cannot generate replica class " + className + " for " + superClassName, e);
      }
   }

   /**
    * Runs a redirected method on the master. Public methods go through the master object as the
    * session handed it out; others are called on the object behind its proxy.
    */
   public static Object invokeOnMaster(Object master, String methodName, Class[] parameterTypes, Object[] args)
      throws DfException
   {
      try
      {
         Method method;
         Object target = master;
         try
         {
            // getMethod finds only public methods, inherited ones included, and requires exactly
            // the declared parameter types. The generated code supplies those types through $sig.
            method = master.getClass().getMethod(methodName, parameterTypes);
         }
         catch (NoSuchMethodException e)
         {
            // A non-public method is looked up on the implementation behind the proxy handler when
            // one is present. Otherwise it is looked up on the master object itself.
            if (master instanceof IPersistentObject)
            {
               IProxyHandler handler = ((IPersistentObject) master).getProxyHandler();
               if (handler != null && handler.____getImp____() != null)
                  target = handler.____getImp____();
            }
            method = findDeclaredMethod(target.getClass(), methodName, parameterTypes);
            // setAccessible allows protected, package-private or private declarations to be
            // called.
            method.setAccessible(true);
         }
         return method.invoke(target, args);
      }
      catch (InvocationTargetException e)
      {
         // When the method's own exception is a DfException or unchecked, it is rethrown
         // unwrapped, so callers of the override see exactly what the master threw. Any other
         // checked exception is wrapped.
         Throwable cause = e.getCause();
         if (cause instanceof DfException)
            throw (DfException) cause;
         if (cause instanceof RuntimeException)
            throw (RuntimeException) cause;
         if (cause instanceof Error)
            throw (Error) cause;
         throw new DfException(cause);
      }
      catch (ReflectiveOperationException e)
      {
         // Covers a failed lookup, including the NoSuchMethodException thrown by
         // findDeclaredMethod, as well as access errors.
         throw new DfException("Cannot call " + methodName + " on the master object", e);
      }
   }

   private static Method findDeclaredMethod(Class clazz, String methodName, Class[] parameterTypes)
      throws NoSuchMethodException
   {
      for (Class current = clazz; current != null; current = current.getSuperclass())
      {
         try
         {
            // getDeclaredMethod sees every access level but no inherited members, hence the walk
            // up the hierarchy. The nearest declaration wins.
            return current.getDeclaredMethod(methodName, parameterTypes);
         }
         catch (NoSuchMethodException e)
         {
            // look in the superclass
         }
      }
      throw new NoSuchMethodException(clazz.getName() + "." + methodName);
   }

   /**
    * ReplicaClassInfo values of the type class: each value comes from the nearest class in the
    * hierarchy that sets it; allowForwarding from the nearest class that carries the annotation.
    */
   private static ClassSettings readClassSettings(CtClass clazz) throws NotFoundException
   {
      ClassSettings settings = new ClassSettings();
      boolean forwardingSeen = false;
      // The walk ends after java.lang.Object, whose superclass is null. Example: if the type class
      // sets only extrasTemplate and its parent sets helperName and extrasTemplate, the type's
      // template and the parent's helper are used.
      for (CtClass current = clazz; current != null; current = current.getSuperclass())
      {
         // Only runtime-visible annotations are read here, so ReplicaClassInfo is found only when
         // it is retained at run time.
         AnnotationsAttribute attribute = (AnnotationsAttribute) current.getClassFile2()
            .getAttribute(AnnotationsAttribute.visibleTag);
         Annotation info = attribute == null ? null : attribute.getAnnotation(ReplicaClassInfo.class.getName());
         if (info == null)
            continue;
         if (settings.m_helperName == null)
            settings.m_helperName = getString(info, "helperName");
         if (settings.m_extrasTemplate == null)
            settings.m_extrasTemplate = getString(info, "extrasTemplate");
         if (settings.m_extrasInterface == null)
            settings.m_extrasInterface = getString(info, "extrasInterface");
         // allowForwarding comes from the nearest annotated class even when that class leaves the
         // member unset, in which case getBoolean gives true. Farther classes are then ignored for
         // this flag.
         if (!forwardingSeen)
         {
            forwardingSeen = true;
            settings.m_allowForwarding = getBoolean(info, "allowForwarding", true);
         }
      }
      return settings;
   }

   /**
    * Copies the fields and methods of the extras template into the generated class and runs the
    * template's static set-up from the class initializer.
    */
   private static void addExtras(ClassPool classMgr, CtClass target, String extrasName)
      throws NotFoundException, CannotCompileException
   {
      CtClass extras = classMgr.get(extrasName);
      ClassMap map = new ClassMap();
      map.put(extrasName, target.getName());
      // Only fields and methods are copied, not constructors. Any instance field initializers
      // compiled into the extras' constructors therefore do not reach the generated class.
      for (CtField field : extras.getDeclaredFields())
         target.addField(new CtField(field, target));
      for (CtMethod method : extras.getDeclaredMethods())
         target.addMethod(CtNewMethod.copy(method, target, map));
      CtConstructor extrasInitializer = extras.getClassInitializer();
      if (extrasInitializer != null)
      {
         // The extras' static initializer becomes an ordinary private static method, renamed
         // through the same map, because the generated class has a single class initializer of its
         // own.
         CtMethod setUp = CtNewMethod.copy(extrasInitializer.toMethod(EXTRAS_INIT_METHOD, target), target, map);
         setUp.setModifiers(Modifier.PRIVATE | Modifier.STATIC);
         target.addMethod(setUp);
         // makeClassInitializer returns the existing initializer or creates one. insertAfter makes
         // the extras' set-up run after the template's own static code.
         target.makeClassInitializer().insertAfter(EXTRAS_INIT_METHOD + "();");
      }
   }

   /**
    * Overrides each annotated method of the type class hierarchy, the nearest annotated
    * declaration of each signature deciding.
    */
   private static void addRedirections(CtClass target, CtClass superClass, CtClass helper)
      throws NotFoundException, CannotCompileException
   {
      // Seeding the set with the result's own methods keeps the template and extras declarations
      // from being overridden.
      Set<String> done = new HashSet<String>();
      for (CtMethod method : target.getDeclaredMethods())
         done.add(method.getName() + method.getSignature());

      for (CtClass current = superClass; current != null; current = current.getSuperclass())
      {
         for (CtMethod method : current.getDeclaredMethods())
         {
            String key = method.getName() + method.getSignature();
            int modifiers = method.getModifiers();
            // Static, private and final methods are skipped without marking their signature.
            if (done.contains(key) || Modifier.isStatic(modifiers) || Modifier.isPrivate(modifiers)
                || Modifier.isFinal(modifiers))
               continue;
            Annotation behavior = getMethodAnnotation(method.getMethodInfo2());
            // A nearer declaration without the annotation does not mark the signature, so an
            // annotated declaration higher up still produces the override.
            if (behavior == null)
               continue;
            // The signature is marked before buildBody runs, so a nearer annotation that keeps
            // replica behavior (null body) also stops any farther annotation from applying.
            done.add(key);
            String body = buildBody(method, behavior, helper);
            if (body == null)
               continue;
            CtMethod override = new CtMethod(method.getReturnType(), method.getName(), method.getParameterTypes(), target);
            // The override keeps the original access and other modifiers but drops abstract and
            // native so it can take a body.
            override.setModifiers(Modifier.clear(modifiers, Modifier.ABSTRACT | Modifier.NATIVE));
            override.setExceptionTypes(method.getExceptionTypes());
            override.setBody(body);
            target.addMethod(override);
         }
      }
   }

   /**
    * The source of the override, or null when the method keeps its replica behavior.
    */
   private static String buildBody(CtMethod method, Annotation behavior, CtClass helper) throws NotFoundException
   {
      // The enum member is stored by constant name, so valueOf maps it back to
      // ReplicaRedirectPolicy.
      ReplicaRedirectPolicy policy = ReplicaRedirectPolicy.valueOf(
         ((EnumMemberValue) behavior.getMemberValue("value")).getValue());
      String runtimeTest = getString(behavior, "runtimeTest");
      String preMaster = getString(behavior, "preDoMasterExtraLogic");
      String preLocal = getString(behavior, "preDoLocalExtraLogic");
      // A member the method leaves out is absent from the class file, so the default given here is
      // what applies.
      boolean allowDirty = getBoolean(behavior, "allowDirty", true);
      boolean allowOperation = getBoolean(behavior, "allowOperation", true);
      String name = method.getName();
      boolean isVoid = method.getReturnType() == CtClass.voidType;

      // Example: a method String getTitle() with policy ON_GLOBAL_CHANGE, no extra logic and no
      // matching helper method yields {if (isGlobalChange()) {IPersistentObject master =
      // getMaster();Object result = invokeOnMaster(master, "getTitle", $sig, $args);return ($r)
      // result;}return super.getTitle($$);} with class names fully qualified.
      StringBuilder body = new StringBuilder("{");
      // The dirty check comes before any policy test, so it also guards calls that stay on the
      // replica.
      if (!allowDirty)
         body.append("getReplicaHelper().validateNotDirty(\"").append(name).append("\");");

      String condition;
      switch (policy)
      {
         case NEVER:
            // NEVER with allowOperation leaves the inherited method as it is. Without
            // allowOperation, the override only throws.
            if (allowOperation)
               return null;
            body.append("throw ").append(ReplicaUnsupportedOperationException.class.getName())
                .append(".newReplciaUnsupporedOperationException(getObjectId());}");
            return body.toString();
         case ON_GLOBAL_CHANGE:
            condition = "isGlobalChange()";
            break;
         case ON_GLOBAL_CHANGE_AND_RUNTIME_TEST:
            // runtimeTest is a Java source expression spliced in verbatim and evaluated inside the
            // generated class.
            condition = runtimeTest == null ? "isGlobalChange()" : "isGlobalChange() && (" + runtimeTest + ")";
            break;
         default:
            // Any other policy, ALWAYS_WITH_REFRESH included, redirects whenever the runtime test
            // holds, or on every call when there is no test.
            condition = runtimeTest == null ? "true" : runtimeTest;
            break;
      }

      body.append("if (").append(condition).append(") {");
      // The extra-logic members are raw source statements. preMaster runs only when the call is
      // redirected; preLocal runs only when it is not.
      if (preMaster != null)
         body.append(preMaster);
      // A public instance helper method with the same signature takes precedence over the master.
      // $$ passes the override's arguments through unchanged.
      if (hasMethod(helper, method))
      {
         String call = "((" + helper.getName() + ") getReplicaHelper())." + name + "($$)";
         body.append(isVoid ? call + "; return;" : "return " + call + ";");
      }
      else
      {
         // The transaction check and the refresh steps apply only when the master is called
         // directly, not when the helper handles the call.
         if (policy == ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH)
            body.append("validateNoXact();");
         body.append(IPersistentObject.class.getName()).append(" master = getMaster();");
         // $sig and $args are the Javassist forms for the parameter types and the boxed arguments,
         // and they match invokeOnMaster's parameters.
         body.append("Object result = ").append(ReplicaAspectGenerator.class.getName())
             .append(".invokeOnMaster(master, \"").append(name).append("\", $sig, $args);");
         if (policy == ReplicaRedirectPolicy.ALWAYS_WITH_REFRESH)
         {
            // The operation is done on the master at once; bring the replica up to date with it.
            body.append("if (!master.isDirty()) resetMasterReferenceHolder();");
            body.append("refreshReplica(true, false, true);");
         }
         // $r casts the result back to the declared return type, unboxing it for primitives.
         body.append(isVoid ? "return;" : "return ($r) result;");
      }
      body.append("}");
      if (preLocal != null)
         body.append(preLocal);
      // Reached when the condition is false: the inherited implementation runs on the replica.
      body.append(isVoid ? "super." + name + "($$);}" : "return super." + name + "($$);}");
      return body.toString();
   }

   private static boolean hasMethod(CtClass helper, CtMethod method)
   {
      try
      {
         CtMethod found = helper.getMethod(method.getName(), method.getSignature());
         // getMethod also searches the helper's superclasses. A static or non-public match counts
         // as absent, and the call then goes to the master.
         return Modifier.isPublic(found.getModifiers()) && !Modifier.isStatic(found.getModifiers());
      }
      catch (NotFoundException e)
      {
         return false;
      }
   }

   private static Annotation getMethodAnnotation(MethodInfo info)
   {
      AnnotationsAttribute attribute = (AnnotationsAttribute) info.getAttribute(AnnotationsAttribute.visibleTag);
      return attribute == null ? null : attribute.getAnnotation(ReplicaMethodBehavior.class.getName());
   }

   /**
    * The string member, or null when it is absent or empty.
    */
   private static String getString(Annotation annotation, String member)
   {
      MemberValue value = annotation.getMemberValue(member);
      String result = value == null ? null : ((StringMemberValue) value).getValue();
      return result == null || result.length() == 0 ? null : result;
   }

   private static boolean getBoolean(Annotation annotation, String member, boolean defaultValue)
   {
      MemberValue value = annotation.getMemberValue(member);
      return value == null ? defaultValue : ((BooleanMemberValue) value).getValue();
   }

   private static class ClassSettings
   {
      private String m_helperName;
      private String m_extrasTemplate;
      private String m_extrasInterface;
      /**
       * Stays true when no class in the hierarchy carries ReplicaClassInfo.
       */
      private boolean m_allowForwarding = true;
   }

   /**
    * Only the name is kept; getAndRename loads the template's bytes from the class pool by this
    * name.
    */
   private static final String TEMPLATE_CLASS_NAME = __ReplicaTemplate__.class.getName();
   /**
    * Name of the private static method that holds the extras' static set-up inside the generated
    * class.
    */
   private static final String EXTRAS_INIT_METHOD = "initReplicaExtras";
}
