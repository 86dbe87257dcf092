package com.galderix.install.common.documentum;

import java.net.URL;
import java.net.URLClassLoader;

public class ChildFirstClassLoader extends URLClassLoader
{
	public ChildFirstClassLoader(URL[] urls, ClassLoader parent)
	{
		super(urls, parent);
	}

	// Looks in this loader's own URLs before delegating to the parent
	@Override
	public Class loadClass(String name) throws ClassNotFoundException
	{
		Class clz = findLoadedClass(name);
		if (clz == null)
		{
			try
			{
				clz = findClass(name);
			}
			catch (ClassNotFoundException e)
			{
				clz = super.loadClass(name);
			}
		}
		return clz;
	}
}
