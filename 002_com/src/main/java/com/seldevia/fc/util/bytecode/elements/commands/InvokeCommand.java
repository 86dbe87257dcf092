/*
 * Represents one listing line for an instruction that points at a member reference in the constant
 * pool. The constructor keeps the mnemonic, a pool element index and the instruction offset.
 * showCommand follows that index through the pool to print the owning class name, member name and
 * descriptor. The pool is read only at display time, so lookups fail with a runtime exception if
 * the entries there are not of the expected kinds. Every method is wrapped in DfTracer entrance
 * and exit calls gated by the global flag and DfTracer.isEnabled().
 */
package com.seldevia.fc.util.bytecode.elements.commands;

import com.seldevia.fc.util.bytecode.common.IAssemblerCommand;
import com.seldevia.fc.util.bytecode.elements.constants.ConstClassInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstNameAndTypeInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.fc.util.bytecode.elements.constants.ConstRefInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstUtf8Info;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class InvokeCommand
    implements IAssemblerCommand
{

    public InvokeCommand(String name, int ref, int offset)
    {
        Throwable exception = null;
        try {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance( "<init>",
                    65,
                    new Parameter[] { 
                        new Parameter( name, 
                                        "name", 
                                        "String" ),
                        new Parameter( ref, 
                                        "ref", 
                                        "int" ),
                        new Parameter( offset, 
                                        "offset", 
                                        "int" )
                     },  
                    class$com$documentum$fc$util$bytecode$elements$commands$InvokeCommand == null
                        ? ( class$com$documentum$fc$util$bytecode$elements$commands$InvokeCommand = class$( "com.seldevia.fc.util.bytecode.elements.commands.InvokeCommand" ) )
                        : class$com$documentum$fc$util$bytecode$elements$commands$InvokeCommand,
                    this,
                    null );
            }
            // The reference index is stored without validation; it is resolved, and can fail, only
            // when showCommand runs.
            m_name = name;
            m_methodRef = ref;
            m_offset = offset;
       
        }
        catch ( Throwable t ) {
            exception = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodExit( getClass().getName(),
                    65,
                    getClass(),
                    this,
                    exception );            
            }
        }
    
    }

    public String showCommand(ConstPool pool)
    {
        String ret = null;
        Throwable exception = null;
        
        try {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance( "showCommand",
                    1,
                    new Parameter[] { 
                        new Parameter( pool, 
                                        "pool", 
                                        "ConstPool" )
                     },  
                    getClass(),
                    this,
                    "String" );
            }
            
            // m_methodRef is used directly as a zero-based element index. Every index read out of
            // a pool entry below has 1 subtracted, because class-file constant pool indices start
            // at 1.
            ConstRefInfo ref_info = (ConstRefInfo)pool.getEntryElem(m_methodRef);
            // Two hops are needed. The ref's class index (e.g. 5) gives element 4, a
            // ConstClassInfo whose name index (e.g. 7) gives element 6, the UTF-8 class name. A
            // wrong entry type at either hop throws ClassCastException.
            String ref_class = ((ConstUtf8Info)pool.getEntryElem(((ConstClassInfo)pool.getEntryElem(ref_info.getClassIndex() - 1)).getNameIndex() - 1)).getValue();
            // The name-and-type entry is fetched twice below, once for the name index and once for
            // the descriptor index, and both are shifted to zero-based.
            int name_and_type_index = ref_info.getNameAndTypeIndex() - 1;
            int name_index = ((ConstNameAndTypeInfo)pool.getEntryElem(name_and_type_index)).getNameIndex() - 1;
            int descr_index = ((ConstNameAndTypeInfo)pool.getEntryElem(name_and_type_index)).getDescriptorIndex() - 1;
            String ref_name = ((ConstUtf8Info)pool.getEntryElem(name_index)).getValue();
            String ref_descriptor = ((ConstUtf8Info)pool.getEntryElem(descr_index)).getValue();
            
            // Example: offset 8, name "invokevirtual", class "java/lang/Object", member "toString"
            // and descriptor "()Ljava/lang/String;" give "8    invokevirtual java/lang/Object
            // toString ()Ljava/lang/String;".
            ret = (new StringBuffer()).append(m_offset).append("    ")
                                      .append(m_name).append(" ")
                                      .append(ref_class).append(" ")
                                      .append(ref_name).append(" ")
                                      .append(ref_descriptor).toString();
                       return ret;
        }
        catch ( Throwable t ) {
            // Lookup failures reach here, such as ClassCastException or a NullPointerException
            // from a null pool. They are recorded for the exit trace and rethrown unchanged.
            exception = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodExit( "showCommand",
                    1,
                    getClass(),
                    this,
                    exception,
                    ret );            
            }
        }
    
    }

    /**
     * Returns the constructor's offset, the same value showCommand prints first.
     */
    public int getOffset()
    {
        int ret = 0;
        Throwable exception = null;
        try {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance( "getOffset",
                    1,
                    new Parameter[0],
                    getClass(),
                    this,
                    "int" );
            }
            
            ret = m_offset;
            return ret;
        }
        catch ( Throwable t ) {
            exception = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if ( DfTracer.s_globalTraceEnabled &&
                 DfTracer.isEnabled() ) {
                DfTracer.traceMethodExit( "getOffset",
                    1,
                    getClass(),
                    this,
                    exception,
                    ret );            
            }
        }
    
    }

    /**
     * Mnemonic printed verbatim between the offset and the class name.
     */
    private String m_name;
    /**
     * Zero-based pool element index of the reference entry that showCommand starts from.
     */
    private int m_methodRef;
    /**
     * Offset printed first and returned by getOffset.
     */
    private int m_offset;

    /**
     * Loads a class by name, turning ClassNotFoundException into the unchecked
     * NoClassDefFoundError so the constructor needs no throws clause.
     */
    static Class class$( String x0 )
    {
        try {
            return Class.forName( x0 );
        } catch ( ClassNotFoundException x1 ) {
            throw new java.lang.NoClassDefFoundError( x1.getMessage() );
        }
    }
    
    /**
     * Null until the first traced construction resolves and stores it.
     */
    static Class class$com$documentum$fc$util$bytecode$elements$commands$InvokeCommand = null;
}
