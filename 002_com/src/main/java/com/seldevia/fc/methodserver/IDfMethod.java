package com.seldevia.fc.methodserver;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.PrintWriter;
import java.util.Map;

/** 
 * This is the interface that needs to be implemented by the method that can be used in computed return types, 
 * or workflow or any custom methods.
 * <br>Example:
 * <pre>
 * public class TestComputedMethod implements IDfMethod
 * {
 * public int execute(Map map, PrintWriter printwriter) 
 * {
 *    // do something innovative.
 *    return 0;
 * }
 *   
 * }
 * </pre>
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfMethod
{
    /**
     * Implement this to be a custom built/computed return type method.
     * 
     * @param map The arguments are passed as key value pair using this parameter.
     * @param printwriter the writer for the method's output
     * @return int  the status of the execution. 
     * @throws Exception
     */
    public abstract int execute(Map map, PrintWriter printwriter) throws Exception;
}
