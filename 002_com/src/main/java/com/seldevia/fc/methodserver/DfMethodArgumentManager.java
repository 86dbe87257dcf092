/*
 * Gives typed, validated access to a method's named arguments, held in a map from each name to an
 * array of string values, and records which names have been read so that unread ones can be
 * rejected later. During construction, if the standard job arguments carry a non-null job id, a
 * session is opened for the job's repository, each value of the job object's repeating
 * "method_arguments" attribute is split into a name and a value, and the results are written into
 * the same map before any getter is used. Every typed getter goes through getString and getRaw, so
 * reading an argument marks it as used, and checkForUnsupportedArguments belongs after all
 * expected arguments have been read. A static helper builds the same kind of map from command-line
 * tokens.
 */
package com.seldevia.fc.methodserver;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.methodserver.impl.ExecuteArgumentBuilder;
import com.seldevia.fc.methodserver.impl.StringListUtil;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class DfMethodArgumentManager implements IDfMethodArgumentManager
{
    /**
     * Returns the very map object that was passed in, after job arguments may have been added to
     * it.
     */
    public static Map fillInJobArguments(Map executeArguments, IDfSessionManager sessionManager) throws DfMethodArgumentException, DfException
    {
        DfMethodArgumentManager mam = new DfMethodArgumentManager(executeArguments, sessionManager);
        return mam.getExecuteArguments();
    }

    /**
     * With no session manager, one is created from the local client, but only when a job id is
     * present.
     */
    public DfMethodArgumentManager(Map executeArguments) throws DfMethodArgumentException, DfException
    {
        this(executeArguments, null);
    }

    public DfMethodArgumentManager(Map executeArguments, IDfSessionManager sessionManager) throws DfMethodArgumentException, DfException
    {
        // The map has to be set before getJobArguments runs, because that method hands this
        // manager to DfStandardJobArguments and then writes job arguments into this map.
        m_executeArguments = executeArguments;
        getJobArguments(sessionManager);
    }
    
    /**
     * A name supplied more than once has several values, so any array length other than one is
     * rejected here rather than one value being picked; an absent name gives null.
     */
    public String getString(String argumentName) throws DfMethodArgumentException
    {
        String[] v = getRaw(argumentName);
        if (v != null)
        {
            if (v.length != 1)
                throw DfMethodArgumentException.duplicateArgument(argumentName);
            return v[0];
        }
        else
            return null;        
    }
    
    public Integer getInt(String argumentName) throws DfMethodArgumentException
    {
        String sval = getString(argumentName);
        if (sval == null)
            return null;
        
        int ival;
        try
        {
            // For example, "42" gives 42, while "4x" or an empty string fails and is reported as
            // an invalid argument carrying the original text.
            ival = new Integer(sval).intValue();
        }
        catch (NumberFormatException nfe)
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(1, getClass(), this, nfe, "getInt");

            throw DfMethodArgumentException.invalidArgument(argumentName, sval);
        }        
        
        return new Integer(ival);       
    }

    public IDfId getId(String argumentName) throws DfMethodArgumentException
    {
        String sval = getString(argumentName);
        // An absent argument yields DF_NULLID rather than null, so callers can test isNull.
        IDfId id = DfId.DF_NULLID;
        if (sval != null)
        {
            id = new DfId(sval);
            // A string that DfId treats as null is returned as it is; only non-null ids that are
            // not object ids are rejected.
            if (id.isNull() == false && id.isObjectId() == false)
                throw DfMethodArgumentException.invalidArgument(argumentName, sval);
        }

        return id;
    }

    public Boolean getBoolean(String argumentName) throws DfMethodArgumentException
    {
        String sval = getString(argumentName);
        if (sval == null)
            return null;
        
        boolean b;
        // Matching ignores case, so "TRUE", "T" and "1" give true and "False" and "0" give false;
        // anything else, such as "yes", is invalid.
        String v = sval.toLowerCase();
        if (v.equals("t") || v.equals("1") || v.equals("true"))
            b = true;
        else if (v.equals("f") || v.equals("0") || v.equals("false"))
            b = false;
        else
            throw DfMethodArgumentException.invalidArgument(argumentName, sval);
        
        return b ? Boolean.TRUE : Boolean.FALSE;        
    }
        
    public IDfId[] getIdList(String argumentName) throws DfMethodArgumentException
    {                   
        String sval = getString(argumentName);
        if (sval == null)
            return new IDfId[0];

        List l = new ArrayList();
        // StringTokenizer skips empty tokens, so "a,,b" yields two ids and "," yields an empty
        // array; tokens are not trimmed.
        StringTokenizer st = new StringTokenizer(sval, ",");
        while (st.hasMoreTokens())
        {
            IDfId id = new DfId(st.nextToken());
            if (id.isNull() == false && id.isObjectId() == false)
                throw DfMethodArgumentException.invalidArgument(argumentName, sval);
            
            l.add(id);
        }
        return (IDfId[]) l.toArray(new IDfId[0]);
    }

    public int[] getIntList(String argumentName) throws DfMethodArgumentException
    {
        String sval = getString(argumentName);
        if (sval == null)
            return new int[0];

        List l = new ArrayList();
        StringTokenizer st = new StringTokenizer(sval, ",");
        while (st.hasMoreTokens())
        {
            int ival = 0;
            try
            {
                ival = Integer.parseInt(st.nextToken());
            }
            catch (NumberFormatException nfe)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, nfe, "getIntList");

                // The error reports the whole list string, not the token that failed; for example
                // " 5" fails because its space is not trimmed.
                throw DfMethodArgumentException.invalidArgument(argumentName, sval);
            }

            l.add(new Integer(ival));
        }

        // Copies the boxed values into a primitive array, keeping their order.
        int[] result = new int[l.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = ((Integer) l.get(i)).intValue();
        return result;
    }

    public String[] getStringList(String argumentName) throws DfMethodArgumentException
    {
        String sval = getString(argumentName);
        if (sval == null)
            return new String[0];        

        // Unlike the id and int lists, string lists are split by StringListUtil rather than by a
        // comma tokenizer here.
        return StringListUtil.parse(argumentName, sval);        
    }    

    public String[] getRaw(String argumentName)
    {
        // The cast expects every map value to be a String[]. A name is marked as read only when it
        // is present, so absent optional arguments are never recorded.
        String[] result = (String[]) m_executeArguments.get(argumentName);
        if (result != null)
            m_readArguments.put(argumentName, argumentName);
        
        return result;
    }    
    
    public void checkForUnsupportedArguments() throws DfMethodArgumentException
    {
        // Any key never fetched through getRaw, whether directly, through a typed getter or
        // through isArgumentProvided, raises unsupportedArgument for the first such key the map's
        // iteration reaches.
        Iterator it = m_executeArguments.keySet().iterator();
        while (it.hasNext())
        {
            Object k = it.next();
            if (m_readArguments.containsKey(k) == false)
                throw DfMethodArgumentException.unsupportedArgument((String) k);
        }
    }

    private IDfSessionManager getSessionManagerIfNeeded(IDfSessionManager sm) throws DfException
    {
        if (sm == null)
        {
            IDfClient client = DfClient.getLocalClient();
            sm = client.newSessionManager();        
        }
        return sm;
    }

    private IDfSession getJobSession(DfStandardJobArguments sja, IDfSessionManager sm) throws DfException
    {
        // When no identity is registered for the repository, login info carrying only the job's
        // user name is set; an existing identity is left unchanged.
        if (sm.hasIdentity(sja.getDocbaseName()) == false)
        {
            IDfClientX clientX = new DfClientX();
            IDfLoginInfo li = clientX.getLoginInfo();

            li.setUser(sja.getUserName());

            sm.setIdentity(sja.getDocbaseName(), li);
        }

        return sm.getSession(sja.getDocbaseName());
    }

    /**
     * Read any Job arguments from the Job object in the repository and add them
     * to the execute arguments map.
     */
    private void getJobArguments(IDfSessionManager sm) throws DfMethodArgumentException, DfException
    {
        DfStandardJobArguments sja = new DfStandardJobArguments(this);

        // Without a job id, no session is opened and the map is left as it was.
        if (sja.getJobId().isNull() == false)
        {
            sm = getSessionManagerIfNeeded(sm);

            IDfSession s = getJobSession(sja, sm);
            try
            {
                ExecuteArgumentBuilder eab = new ExecuteArgumentBuilder();

                IDfPersistentObject j = s.getObject(sja.getJobId());
                final String METHOD_ARGUMENTS_NAME = "method_arguments";
                int valueCount = j.getValueCount(METHOD_ARGUMENTS_NAME);
                for (int ix = 0; ix < valueCount; ix++)
                {
                    // Trimming keeps leading and trailing spaces from affecting where the name and
                    // value are split.
                    String argument = j.getRepeatingString(METHOD_ARGUMENTS_NAME, ix).trim();

                    int spaceIndex = argument.indexOf(" ");
                    // Only the first space splits, so "-x a b" gives name "-x" and value "a b". A
                    // space at index 0 or 1, as in "a b", or no space at all, makes the whole
                    // string the name with a null value.
                    if (spaceIndex > 1 && spaceIndex != (argument.length() - 1))
                    {
                        // name followed by a value
                        eab.add(argument.substring(0, spaceIndex), argument.substring(spaceIndex + 1));
                    }
                    else
                    {
                        // no separate value
                        eab.add(argument, null);
                    }
                }

                eab.insertInto(m_executeArguments);
            }
            finally
            {
                // The session is released in finally, so it is returned even if reading the job
                // object fails.
                sm.release(s);
            }
        }
    }

    public boolean isArgumentProvided(String argumentName)
    {
        // This check also marks the argument as read.
        return getRaw(argumentName) != null;
    }

    public static Map getArgumentsFromCommandLine(String[] cmdLineArgs) throws DfMethodArgumentException
    {
        ExecuteArgumentBuilder eab = new ExecuteArgumentBuilder();
        for (int ix = 0; ix < cmdLineArgs.length; ix++)
        {
            String k = cmdLineArgs[ix];
            String v = null;

            // Each token is taken as a name, and the next token becomes its value unless it starts
            // with "-". For example, {"-a","1","-b","-c","x"} gives a=1, b=null and c=x; a name
            // itself need not start with "-".
            if ((ix + 1) < cmdLineArgs.length && cmdLineArgs[ix + 1].startsWith("-") == false)
            {
                ix++;
                v = cmdLineArgs[ix];
            }

            eab.add(k, v);
        }

        Map result = new HashMap();
        eab.insertInto(result);
        return result;
    }

    private Map getExecuteArguments()
    {
        return m_executeArguments;
    }

    private final Map m_executeArguments;
    /**
     * Used as a set of the names read so far, with each name stored as both key and value.
     */
    private final Map m_readArguments  = new HashMap();

}
