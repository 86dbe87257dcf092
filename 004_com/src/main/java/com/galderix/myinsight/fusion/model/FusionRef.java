package com.galderix.myinsight.fusion.model;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.FusionError;
import com.galderix.myinsight.exception.FusionUtil;

/*
 * A FusionRef parses a $scope:variable$ key and holds the namespace,
 * suffix and strict flag given with it.
 */

public final class FusionRef implements FusionIdentity {
	
	private static final long serialVersionUID = 3137021478826554086L;
	
	private String scope;
	private String variable;
	private String namespace;
	private String suffix;
	private boolean strict;
	
	/**
	 * Parses keys such as $foo$ or $foo:bar$. A null scope, or a null suffix while the shared
	 * array is null, throws NullPointerException. A non-empty suffix whose scope does not resolve
	 * throws ConnectorException.
	 */
	public FusionRef(String scope, String namespace, String suffix, boolean strict) throws ConnectorException
	{
		String[] cache = FusionBase.getCache();
		try 
		{
			//does the scope begin and end with $?
			if (cache == null && (scope.length() < 1 || scope.charAt(0) != '$'
			|| scope.charAt(scope.length() - 1) != '$'))
			{
				// Text without both $ signs, including the empty string, is kept whole as the
				// scope, so "foo" later rebuilds as $foo$.
				this.scope = scope;
				this.variable = "";
			}
			//no : in the key, so assume use of scope
			//and no variable. otherwise, split the
			//scope and variable portions
			else
			{
				if (cache != null)
				{
					InstallException2.check("dZepUb");
				}
				
				if (cache == null && scope.indexOf(':') == -1)
				{
					// A lone "$" reaches here, and substring(1, 0) throws
					// StringIndexOutOfBoundsException.
					this.scope = scope.substring(1, scope.length() - 1);
					this.variable = "";
				}
				else
				{
					// Splits at the first colon, so $a:b:c$ gives scope a and variable b:c.
					this.scope = scope.substring(1, scope.indexOf(':'));
					this.variable = scope.substring(scope.indexOf(':') + 1, scope.length() - 1);
				}
				
				//if $foo$ then scope = foo, variable = ''
				//if $foo:bar$ then scope = foo, variable = bar
			}
			//a non-empty suffix requires the scope to resolve
			String resolved = suffix;
			// Resolution uses the parsed scope, not the raw key. Only a null result matters, and
			// the resolved value is discarded.
			if (cache != null || !resolved.isEmpty())
			{
				if (cache == null)
				{
					resolved = FusionUtil.resolveScope(this.scope);
				}
				
				if (resolved == null)
				{
					throw new ConnectorException(FusionError.UNSUPPORTED_FUSION_INTERFACE_VARIABLE, this.scope);
				}
			}
			
			this.namespace = namespace;
			this.suffix = suffix;
			this.strict = strict;
		}
		catch (ConnectorException e)
		{
			throw (e);
		}
	}
	
	//No args constructor
	public FusionRef()
	{
		// Empty strings rather than null, so toKey returns "$$".
		scope = "";
		variable = "";
		namespace = "";
		suffix = "";
		strict = false;
	}

	/*Getters from Interface*/
	@Override
	public String getSuffix() {
		return suffix;
	}

	@Override
	public boolean isStrict() {
		return strict;
	}

	@Override
	public String getNamespace() {
		return namespace;
	}

	@Override
	public String toKey() 
	{
		// Rebuilds $scope$ or $scope:variable$, e.g. scope foo and variable bar give $foo:bar$.
		// When the shared array is non-null, only the variable is returned.
		String[] cache = FusionBase.getCache();
		
		StringBuilder builder = new StringBuilder();
		builder.append('$')
		.append(this.scope);
		String key = this.variable;
		if (cache == null)
		{
			if (!this.variable.isEmpty())
			{
				builder.append(':')
				.append(this.variable);
			}
			builder.append('$');
			key = builder.toString();
		}
		
		return key;
	}
	
}
