/*
 * Lets a caller address any Java object through numeric method ids. getMethodId turns a method
 * name into 10 plus its index in Class.getMethods(). invokeMethod and isReturnedString turn that
 * id back into a name, then use chooseMethod and calcScores to pick the overload that best fits
 * the runtime argument classes, and either invoke it or report its return type. Id 0 is reserved
 * for toString. A second group ranks the interfaces a class implements by depth
 * (getObjectInterfaceMap, processInterface), either to list them or to pick a directly implemented
 * one derived from a given interface, and createComWrapper wraps an integer handle in a dynamic
 * proxy. No state is kept between calls, so an id stays valid only while getMethods returns the
 * same order for that class.
 */
package com.seldevia.djcb;

import com.seldevia.djcb.dfcstubs.GenericStub;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IBaseComBridgeObj;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComJavaHelper {
    /**
     * Offset between method ids and getMethods indices. getMethodId adds the literal 10, so the
     * two must stay equal, and id 0 stands for toString rather than an index.
     */
    static final int s_IndexShift = 10;
    /**
     * Trace category used for the getMethodId message.
     */
    public static final String DJCB_CATEGORY = "djcb";
    
    /**
     * Returns 10 plus the position of the first public method whose name matches ignoring case, or
     * -1 when none does. Example: a match at getMethods()[3] yields 13, which invokeMethod maps
     * back to index 3. Only the name is resolved here; the overload is picked later from the
     * call's arguments, by the exact-case name of the method found.
     */
    public static int getMethodId(Object target, String strName) {
        Class clazz = target.getClass();
        Method[] methods = clazz.getMethods();
        int methodId = -1;
        
        for(int i = 0; i < methods.length; i++) {
            if(strName.equalsIgnoreCase(methods[i].getName())) {
                methodId = i + 10;
                break;
            }
        }
        
        if(DfTracer.isEnabled())
            DfTracer.message(DJCB_CATEGORY, "getMethodId (" + clazz.getName() + "@" + Integer.toHexString(target.hashCode()) + ", " + strName + ") " + methodId);

        return methodId;
    }
    
    public static String getObjectClassName(Object target) {
        return target.getClass().getName();
    }
    
    /**
     * Resolves the id to a name, picks the overload that fits the runtime argument classes and
     * invokes it on target, so exceptions thrown by the invoked method reach the caller unwrapped.
     * An id of 0 runs toString; any other id must come from getMethodId on the same class.
     */
    public static Object invokeMethod(Object target, int iMethodIndex, Object[] args) throws Throwable, java.lang.IllegalAccessException, DfException {
        Class clazz = target.getClass();
        Method[] methods = clazz.getMethods();
        if(iMethodIndex == 0) {
            return invokeToString(clazz, target);
        }
        
        // Only this method's name is used; the overload actually called is chosen below.
        Method method = methods[iMethodIndex - s_IndexShift];
        
        Object result = null;
        Throwable throwable = null;
        try {
            if(DfTracer.isEnabled()) {
                int parCount = (args == null ? 0 : args.length);
                Parameter[] aparameter = new Parameter[parCount];
                for(int i = 0; i < parCount; i++) {
                    Object par = args[i];
                    aparameter[i] = new Parameter(par == null ? "<null>" : par.toString());
                }
                
                DfTracer.traceMethodEntrance(method.getName(), 1, aparameter, 
                                             clazz, target, method.getReturnType().getName());
            }
            
            String methodName = method.getName();
            // Exact-case search, so every overload sharing this name becomes a candidate.
            Method[] overloaded = findMethodsByName(methodName, methods);
            
            Class[] overloadParams = getParamsClass(args);
            Method choice = chooseMethod(overloaded, overloadParams);
            
            // A null choice means no candidate has as many parameters as args. If candidates of
            // the right count exist but all fail scoring, chooseMethod throws instead.
            if(choice == null) {
                throw new DfException("Requested method is not found");
            }
            try {
                result = choice.invoke(target, args);
            }
            catch(IllegalAccessException e) {
                // the method may be declared in a non-public class; retry through one of its public interfaces
                Method specialChoice = null;
                // Superclasses are searched, nearest first, only when the class declares no
                // interface of its own. A class that has interfaces, none of them matching, goes
                // on to rethrow the original exception.
                Class[] interfaces = getAllInterfaces(new Class[] { clazz });
                if(interfaces != null) {
                    // Matches by name and parameter type names, so the interface method invoked
                    // has the same parameter list as choice.
                    specialChoice = matchInterfaceToMethod(interfaces, choice);
                }
                else {
                    for(Class superclass = clazz.getSuperclass(); superclass != null; superclass = superclass.getSuperclass()) {
                        interfaces = getAllInterfaces(new Class[] { superclass });
                        if(interfaces == null)
                            continue;
                        specialChoice = matchInterfaceToMethod(interfaces, choice);
                        if(specialChoice != null)
                            break;
                    }
                    
                }

                if(interfaces == null) {
                    throw e;
                }
                if(specialChoice == null) {
                    throw e;
                }
                
                result = specialChoice.invoke(target, args);
            }
            catch(IllegalArgumentException e) {
                e.printStackTrace();
                throw e;
            }
            catch(InvocationTargetException e) {
                // Unwraps so the caller sees the exception the target method threw, not the
                // reflection wrapper.
                throw e.getTargetException();
            }
            return result;
        }
        catch(Throwable t) {
            if(t instanceof InvocationTargetException) {
                throw ((InvocationTargetException)t).getTargetException();
            }
            throw t;
        }
        finally {
            if(DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(method.getName(), 1, clazz, target, throwable, result);
            }
        }
    }
    

    /**
     * Runs the same resolution as invokeMethod but invokes nothing, and tells whether the chosen
     * overload returns java.lang.String. Id 0 answers true because it stands for toString. The
     * check compares the exact class name, so a method returning CharSequence or Object answers
     * false.
     */
    public static boolean isReturnedString(Object target, int iMethodIndex, Object[] args) throws Throwable {
        Class clazz = target.getClass();
        Method[] methods = clazz.getMethods();
        if(iMethodIndex == 0) {
           return true;
        }
        
        Method method = methods[iMethodIndex - s_IndexShift];
        
        Object result = null;
        Throwable throwable = null;
        try {
            if(DfTracer.isEnabled()) {
                int parCount = (args == null ? 0 : args.length);
                Parameter[] aparameter = new Parameter[parCount];
                for(int i = 0; i < parCount; i++) {
                    Object par = args[i];
                    aparameter[i] = new Parameter(par == null ? "<null>" : par.toString());
                }
                
                DfTracer.traceMethodEntrance(method.getName(), 1, aparameter, 
                                             clazz, target, method.getReturnType().getName());
            }
            
            String methodName = method.getName();
            Method[] overloaded = findMethodsByName(methodName, methods);
            
            Class[] overloadParams = getParamsClass(args);
            Method choice = chooseMethod(overloaded, overloadParams);
            
            if(choice == null) {
                throw new DfException("Requested method is not found");
            }
            
            Class retType = choice.getReturnType();
            String retClassName = retType.getName();

            return retClassName.equals("java.lang.String");
        }
        catch(Throwable t) {
            throwable = t;
            if(t instanceof InvocationTargetException) {
                throw ((InvocationTargetException)t).getTargetException();
            }
            if(t instanceof DfException) {
                throw (DfException)t;
            }
            if(t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if(DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(method.getName(), 1, clazz, target, throwable, result);
            }
        }
    }


    /**
     * Returns the first method, in interface order and then getMethods order, whose name and
     * parameter type names equal those of choice; return types are not compared. Returns null when
     * no interface has such a method.
     */
    private static Method matchInterfaceToMethod(Class[] interfaces, Method choice) {
        for(int i = 0; i < interfaces.length; i++) {
            Method[] existingMethods = interfaces[i].getMethods();
            for(int j = 0; j < existingMethods.length; j++) {
                if(!existingMethods[j].getName().equals(choice.getName()))
                    continue;
                Class[] replacementParams = existingMethods[j].getParameterTypes();
                Class[] origParams = choice.getParameterTypes();
                if(replacementParams.length != origParams.length)
                    continue;
                
                boolean foundMethod = true;
                for(int k = 0; k < replacementParams.length; k++) {
                    if(replacementParams[k].getName().equals(origParams[k].getName()))
                        continue;
                    foundMethod = false;
                    break;
                }
                
                if(foundMethod) {
                    return existingMethods[j];
                }
            }
        }
        return null;
    }

    /**
     * Runs target.toString for id 0, inside the same entrance and exit tracing as other calls.
     */
    private static Object invokeToString(Class clazz, Object target) throws DfException {
        Object result = null;
        Throwable throwable = null;
        try {
            if(DfTracer.isEnabled()) {
                Parameter[] aparameter = new Parameter[0];
                
                DfTracer.traceMethodEntrance("toString", 1, aparameter, 
                                             clazz, target, "String");
            }
            result = target.toString();

            return result;
        }
        catch(Throwable t) {
            throwable = t;
            if(t instanceof DfException) {
                throw (DfException)t;
            }
            if(t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if(DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("toString", 1, clazz, target, throwable, result);
            }
        }
    }
    
    /**
     * Maps each argument to the class used for matching. Boolean, Integer and Double become their
     * primitive types, other classes such as Long or String stay as they are, and null elements
     * stay null so calcScores can treat them separately. A null or empty array gives null, which
     * chooseMethod treats as no arguments.
     */
    private static Class[] getParamsClass(Object[] args)
    {
        if(args == null || args.length == 0) {
            return null;
        }
        Class[] argsClass = new Class[args.length];
        
        for(int i = 0; i < args.length; i++) {
            if(args[i] == null) {
                argsClass[i] = null;
            }
            else {
                Class instance = args[i].getClass();
                if(instance.equals(Boolean.class)) {
                    argsClass[i] = Boolean.TYPE;
                }
                else 
                if(instance.equals(Integer.class)) {
                    argsClass[i] = Integer.TYPE;
                }
                else 
                if(instance.equals(Double.class)) {
                    argsClass[i] = Double.TYPE;
                }
                else {
                    argsClass[i] = instance;
                }
            }
        }
        return argsClass;
    }

    /**
     * Collects, in getMethods order, the methods whose name equals methodName exactly; returns
     * null when there are none.
     */
    private static Method[] findMethodsByName(String methodName, Method[] allMethods) {
        Method[] tmpContainer = new Method[allMethods.length];
        int top = 0;
        for(int i = 0; i < allMethods.length; i++) {
            if(methodName.equals(allMethods[i].getName())) 
                tmpContainer[top++] = allMethods[i];
        }

        if(top == 0) 
            return null;
        
        Method[] retMethods = new Method[top];
        for(int i = 0; i < top; i++) {
            retMethods[i] = tmpContainer[i];
        }
        
        return retMethods;
    }
    
    /**
     * Picks the overload with the lowest calcScores total among those with as many parameters as
     * args. A lone overload is returned without looking at the arguments, and a lone overload of
     * the right count is returned without scoring. A score of 0 wins at once, -1 drops the
     * candidate, and a tie at the lowest score throws. Example with args (String, null): f(String,
     * Object) scores 0 + 0 + 10 = 10 and f(Object, String) scores 1 + 0 + 10 = 11, so the first is
     * chosen.
     */
    private static Method chooseMethod(Method[] methods, Class[] args) throws DfException {
        if(methods == null || methods.length == 0) 
            return null;
        
        if(methods.length == 1) 
            return methods[0];

        Method[] tmpContainer = new Method[methods.length];

        int top = 0;
        // A null args means a call with no arguments, so only zero-parameter overloads remain.
        if(args == null)
            args = new Class[0];
        
        for(int i = 0; i < methods.length; i++) {
            Class[] paramTypes = methods[i].getParameterTypes();
            if(paramTypes.length == args.length) {
                tmpContainer[top++] = methods[i];
            }
        }
        
        if(top < 1) 
            return null;
        
        if(top == 1) 
            return tmpContainer[0];
        
        int[][] scores = new int[top][args.length];
        int[] results = new int[top];
        int minValue = -1;        
        int chosenIndex = -1;
        boolean duplicates = false;
        for(int i = 0; i < top; i++) {
            results[i] = calcScores(scores[i], tmpContainer[i].getParameterTypes(), args);
            // A total of 0 is only possible when no argument is null and every boxed type equals
            // its parameter's, so no later overload can do better.
            if(results[i] == 0) {
                return tmpContainer[i];
            }
            if(results[i] == -1) {
                continue;
            }
            if(minValue == -1) {
                minValue = results[i];
                chosenIndex = i;
            }
            else 
            if(minValue > results[i]) {
                minValue = results[i];
                chosenIndex = i;
                // A strictly lower score clears any tie found at the old minimum.
                duplicates = false;
            }
            else 
            if(minValue == results[i]) {
                duplicates = true;
            }
        }

        // Reached when every candidate of the right count scored -1.
        if(chosenIndex == -1) {
            throw new DfException("Method not found");
        }

        if(duplicates) {
            throw new DfException("Ambiguous Method");
        }

        return tmpContainer[chosenIndex];
    }
    
    /**
     * Fills scores with one value per parameter and returns their sum, or -1 as soon as a
     * parameter cannot take its argument. Equal boxed types score 0, a superclass scores its
     * distance up the chain, and an interface scores its position in the argument's interface list
     * plus one. A null argument is refused for these primitive parameters and scores 0 otherwise,
     * but any null adds 10 once to the total. Example: an Integer passed for a Number parameter
     * scores 1, and for an Object parameter 2.
     */
    private static int calcScores(int[] scores, Class[] reqTypes, Class[] actualTypes) {
        boolean isUndefined = false;
        for(int i = 0; i < reqTypes.length; i++) {
            if(actualTypes[i] == null) {
                // Null cannot be passed to a primitive parameter, so this overload is dropped.
                if(reqTypes[i].equals(Boolean.TYPE) || reqTypes[i].equals(Integer.TYPE) || reqTypes[i].equals(Double.TYPE) || reqTypes[i].equals(Character.TYPE) || reqTypes[i].equals(Float.TYPE) || reqTypes[i].equals(Long.TYPE)) {
                    scores[i] = -1;
                    return -1;
                }
                else {
                    scores[i] = 0;
                    isUndefined = true;
                }
            }
            else {
                // Both sides are compared boxed: int, boolean and double from getParamsClass then
                // match Integer, Object and the like, and a Long argument matches long.
                Class reqType = MethodType.methodType(reqTypes[i]).wrap().returnType();
                Class actualType = MethodType.methodType(actualTypes[i]).wrap().returnType();
                if(reqType.equals(actualType)) {
                    scores[i] = 0;
                }
                else {
                    boolean isDerived = false;            
                    // For an interface parameter, the score is one plus its position in the list
                    // getAllInterfaces builds for the argument class.
                    if(reqType.isInterface()) {
                        // Only interfaces of the argument class itself and their superinterfaces
                        // are listed, not those reached through its superclasses.
                        Class[] foundInterfaces = getAllInterfaces(new Class[] { actualType });
                        if(foundInterfaces == null || foundInterfaces.length == 0) {
                            scores[i] = -1;
                            return -1;
                        }
                        for(int j = 0; j < foundInterfaces.length; j++) {
                            if(foundInterfaces[j].equals(reqType)) {
                                scores[i] = j + 1;
                                isDerived = true;
                                break;
                            }
                        }
                        if(isDerived == false) {
                            scores[i] = -1;
                            return -1;
                        }
                    }
                    else {
                        // Integer does not derive from Long, so int passed for a long parameter
                        // ends here with -1.
                        Class parent = actualType;
                        int depth = 0;
                        while((parent = parent.getSuperclass()) != null) {
                            depth++;
                            if(parent.equals(reqType)) {
                                scores[i] = depth;
                                isDerived = true;
                                break;
                            }
                        }
                        if(isDerived == false) {
                            scores[i] = -1;
                            return -1;
                        }
                    }
                }
            }
        }
        // Sums the whole array, whose length equals the parameter count because chooseMethod only
        // scores overloads of matching arity.
        int summaryResult = 0;
        for(int i = 0; i < scores.length; i++) {
            summaryResult += scores[i];
        }
        // Adds 10 once, however many nulls there are, so a null match never counts as exact and
        // chooseMethod goes on scoring the remaining overloads.
        if(isUndefined) summaryResult += 10;
        return summaryResult;
    }
    
    /**
     * Returns the direct interfaces of every given class in order, followed by the interfaces
     * found by recursing into each of those lists. Duplicates are kept, and the result is null
     * when no class has any interface. Example: for a class implementing A and B where A extends
     * C, the result is A, B, C.
     */
    private static Class[] getAllInterfaces(Class[] clazz)
    {
        Class[][] allInterfaces = new Class[clazz.length][];
        ArrayList list = new ArrayList();
        
        int summaryLength = 0;
        for(int i = 0; i < clazz.length; i++) {
            
            Class[] interfs = clazz[i].getInterfaces();
            allInterfaces[i] = interfs;
            summaryLength += interfs.length;
            
            if(allInterfaces[i] == null || allInterfaces[i].length <= 0)
                continue;
            Class[] additionalInterfaces = getAllInterfaces(allInterfaces[i]);
            if(additionalInterfaces == null || additionalInterfaces.length <= 0)
                continue;
            list.add(additionalInterfaces);
            summaryLength += additionalInterfaces.length;
        }
        
        if(summaryLength == 0) {
            return null;
        }
        
        int index = 0;
        Class[] foundInterfaces = new Class[summaryLength];

        for(int i = 0; i < clazz.length; i++) {
            for(int j = 0; j < allInterfaces[i].length; j++) {
                foundInterfaces[index++] = allInterfaces[i][j];
            }
        }
        
        int size = list.size();
        for(int i = 0; i < size; i++) {
            Class[] children = (Class[])list.get(i);
            if(children != null) {
                for(int j = 0; j < children.length; j++) {
                    foundInterfaces[index++] = children[j];
                }
            }
        }
        return foundInterfaces;
    }
    
    public static String[] getObjectInterface(Object target)
    {
        return getObjectInterface(target.getClass());
    }
        
    /**
     * Lists the simple names of all interfaces that the class and its superclasses implement,
     * sorted by ascending rank from getObjectInterfaceMap; returns null when there are none. The
     * -10 and +10 shifts place IDfTypedObject subtypes ahead of, and IDfModule subtypes behind,
     * plain interfaces of similar depth. The sort is stable, so equal ranks keep the map's
     * iteration order.
     */
    public static String[] getObjectInterface(Class clazz)
    {
        Map checker = getObjectInterfaceMap(clazz);
        
        int size = checker.size();
        if(size == 0) {
            return null;
        }
        
        Set keys = checker.keySet();
        
        List sortedList = new LinkedList();
        
        for(Iterator iter = keys.iterator(); iter.hasNext();) {
            String interfName = (String)iter.next();
            int depth = ((Integer)checker.get(interfName)).intValue();

            String stripped;
            int ind = interfName.lastIndexOf('.');
            if(ind > 0) {
                stripped = interfName.substring(ind + 1);
            }
            else {
                stripped = interfName;
            }
            
            sortedList.add(new InterfaceDepth(depth, stripped));
        }

        Collections.sort(sortedList, new Comparator() {
                public int compare(Object o1,Object o2) {
                    if(((InterfaceDepth)o1).getDepth() > ((InterfaceDepth)o2).getDepth())
                        return 1;
                    else 
                    if(((InterfaceDepth)o1).getDepth() == ((InterfaceDepth)o2).getDepth())
                        return 0;
                    return -1;
                }
            });

        String[] result = new String[size];
        int resultInd = 0;
        for(Iterator iter = sortedList.iterator(); iter.hasNext();) {
            InterfaceDepth elem = (InterfaceDepth)iter.next();
            result[resultInd++] = elem.getInterface();
        }
        return result;
    }
        
        
    public static String getMostDerivedInterfaceName(Object target, String interfaceName) 
        throws ClassNotFoundException {
        
        return getMostDerivedInterfaceName(target.getClass(), interfaceName);
    }
        
    /**
     * Returns the simple name of the first rank-0 interface, in HashMap iteration order, whose own
     * hierarchy, itself included, contains an interface with the simple name interfaceName;
     * returns an empty string when none does. Rank 0 holds the plain interfaces implemented
     * directly by the class or a superclass. Directly implemented IDfTypedObject and IDfModule
     * subtypes are stored at -10 and +10, so they are skipped.
     */
    public static String getMostDerivedInterfaceName(Class clazz, String interfaceName) 
        throws ClassNotFoundException {
            
        Map checker = getObjectInterfaceMap(clazz);               

        Iterator it = checker.entrySet().iterator();
        
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String currInterfaceName = (String) entry.getKey();
            int currInterfaceDepth = ((Integer) entry.getValue()).intValue();
            if (currInterfaceDepth == 0) {
                Class currInterfaceClass = null;
                // Loaded by name with this class's loader; a name that loader cannot find throws
                // ClassNotFoundException.
                currInterfaceClass = Class.forName(currInterfaceName);
                if (isDerivedFromInterface(currInterfaceClass, interfaceName)) {
                    // return short class name                      
                    return getShortClassName(currInterfaceName);
                }
            }
        }            
        return "";
    }

       

    /**
     * Collects the interface and all its superinterfaces into a fresh map and compares simple
     * names, so an interface with the same simple name in another package also counts.
     */
    private static boolean isDerivedFromInterface(Class childClass, String superInterfaceName) {
        Map currChecker = new HashMap(7);
        processInterface(childClass, currChecker, 0);
        
        Iterator currIt = currChecker.keySet().iterator();
        while(currIt.hasNext()) {
            String s = (String) currIt.next();
            String interfacePart = getShortClassName(s);
            if (interfacePart.equals(superInterfaceName)) {
                return true;
            }
        }
        return false;
    }

    private static String getShortClassName(String fullClassName) {
        // we should have full class name here, so check for '.' presence is omitted
        int index = fullClassName.lastIndexOf('.');
        // When there is no dot, lastIndexOf gives -1 and the whole string is returned.
        return fullClassName.substring(index + 1);
    }

    /**
     * Maps each interface's full name to a rank. The class's own interfaces and those of every
     * superclass start at 0, each superinterface level adds 1, and IDfTypedObject or IDfModule
     * subtypes are shifted by -10 or +10. The class's own interfaces are visited before the
     * superclasses', and the first rank stored for a name is kept.
     */
    private static Map getObjectInterfaceMap(Class clazz)
    {
        Map checker = new HashMap();
        Class[] interf = clazz.getInterfaces();
        if(interf == null || interf.length <= 0) {
        }
        else {
            for(int i = 0; i < interf.length; i++)
                processInterface(interf[i], checker, 0);
        }

        Class superclass = clazz.getSuperclass();
        if(superclass == null) {
        }
        else {
            processSuperclass(superclass, checker, 0);
        }
        return checker;
    }
        
    /**
     * Stores interf's rank unless it is already present, then recurses depth-first into its
     * superinterfaces with indexer + 1. Because the first visit wins, a name reachable by two
     * paths keeps the rank of the path visited first: if A extends B and C, and B extends C, then
     * C is stored at 2 through B, not at 1.
     */
    private static void processInterface(Class interf, Map checker, int indexer)
    {
        if(checker.containsKey(interf.getName())) {
            return;
        }

        // typed objects are ranked ahead of, and modules behind, the plain interfaces
        if(IDfTypedObject.class.isAssignableFrom(interf)) {
            checker.put(interf.getName(), new Integer(indexer - 10));
        }
        else if (IDfModule.class.isAssignableFrom(interf)) {
            checker.put(interf.getName(), new Integer(indexer + 10));
        }
        else {
            checker.put(interf.getName(), new Integer(indexer));
        }        
        Class[] children = interf.getInterfaces();
        if(children == null || children.length == 0) {
            return;
        }
        for (int i = 0; i < children.length; i++) {
            if(checker.containsKey(children[i].getName())) {
                continue;
            }
            processInterface(children[i], checker, indexer + 1);
        }
        
    }

    /**
     * Adds each superclass's direct interfaces at the same indexer as the class's own, walking up
     * to the root. indexer is never increased here, so superclass interfaces are not ranked
     * deeper.
     */
    private static void processSuperclass(Class superclass, Map checker, int indexer)
    {
        Class[] interf = superclass.getInterfaces();
        if(interf == null || interf.length <= 0) {
        }
        else {
            for(int i = 0; i < interf.length; i++)
                processInterface(interf[i], checker, indexer);
        }
        
        Class superSuperclass = superclass.getSuperclass();
        if(superSuperclass == null) {
            return;
        }
        processSuperclass(superSuperclass, checker, indexer);
    }

    /**
     * Gives the current thread this class's loader as its context class loader when it has none;
     * an existing one is left as is.
     */
    public static void verifyClassLoader() {
        Thread current = Thread.currentThread();
        if(current.getContextClassLoader() == null) {
            current.setContextClassLoader(ComJavaHelper.class.getClassLoader());
        }
    }
    
    
    
    /**
     * Builds a dynamic proxy that implements the named interface plus IBaseComBridgeObj and routes
     * every call to a GenericStub holding iComImp. The interface is loaded with this class's
     * loader. The proxy is defined in the interface's loader, which must also see
     * IBaseComBridgeObj or Proxy rejects the request.
     */
    public static final Object createComWrapper(int iComImp, String interfaceName) 
        throws ClassNotFoundException {
        
        GenericStub handler = new GenericStub(iComImp);
        Class selectedInterface = Class.forName(interfaceName);
        Object proxyObj =  Proxy.newProxyInstance(
            selectedInterface.getClassLoader(), 
            new Class[] {  selectedInterface, IBaseComBridgeObj.class },
            handler
        );            
        return proxyObj;
    }
        
    /**
     * Returns its argument unchanged.
     */
    public static final Object saveObject(Object elem) {
        return elem;
    }
}
