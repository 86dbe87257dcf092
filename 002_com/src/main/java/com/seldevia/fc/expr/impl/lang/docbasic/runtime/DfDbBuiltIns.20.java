package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    public static class MetaData
    {
        /**
        * Returns a singleton {@link MetaData}.
        */
        public static MetaData getInstance()
        {
            return getInstance(true);
        }

        /**
        * Returns a singleton {@link MetaData}.
        *
        * When <code>refresh=true</code> (default), the override registry
        * in {@link DfDbOverrides} is queried every time.
        * When <code>refresh=false</code>, the override registry is not queried.
        */
        public static MetaData getInstance(boolean refresh)
        {
            if (DfDbBuiltIns.access$000() == null)
            {
                synchronized(DfDbBuiltIns.class)
                {
                    // Checked again under the lock so two racing threads cannot each create an
                    // instance.
                    if (DfDbBuiltIns.access$000() == null)
                        DfDbBuiltIns.access$002( new MetaData() );
                }
            }

            // The same instance is returned whether or not the registry is queried.
            if (refresh)
            {
                // refresh against overrides
                DfDbOverrides.getOverride(0);   // just trigger the registry updater
            }

            return DfDbBuiltIns.access$000();
        }

        private MetaData()
        {
            m_mapMethodInfo = new HashMap();

            Method[] lsm = DfDbBuiltIns.class.getMethods();
            for (int i = 0, len = lsm.length; i < len; i++)
            {
                int iFlag = lsm[i].getModifiers();
                if (Modifier.isStatic(iFlag) && Modifier.isPublic(iFlag) )
                {
                    // only public static methods are registered
                    String strName = lsm[i].getName();
                    // Overloads share one name, so only one of them stays in the map, and
                    // getMethods gives no fixed order for which one wins.
                    m_mapMethodInfo.put( strName, new DfDbBuiltInInfo(lsm[i]) );
                }
            }
        }

        public DfDbBuiltInInfo getMethodInfo(String strMethodName)
        {
            // The name is upper-cased before lookup; a name with no registered method yields null,
            // and a null name throws NullPointerException.
            return (DfDbBuiltInInfo)m_mapMethodInfo.get( strMethodName.toUpperCase() );
        }

        private HashMap m_mapMethodInfo;
    }
}
