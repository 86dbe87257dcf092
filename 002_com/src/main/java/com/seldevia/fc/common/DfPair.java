/*
 * Holds two values of any types; toString joins them as first:second.
 */
package com.seldevia.fc.common;

public class DfPair<A, B> implements IDfPair<A, B>
{
	public DfPair(A first, B second)
	{
		this.a = first;
		this.b = second;
	}

	public A getFirst()
	{
		return this.a;
	}

	public B getSecond()
	{
		return this.b;
	}

	public String toString()
	{
		return a.toString() + ':' + b.toString();
	}

	A	a;
	B	b;
}
