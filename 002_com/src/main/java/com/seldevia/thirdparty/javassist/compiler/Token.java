/*
 * Mutable holder for a token id, text, long and double values, linked through next.
 */
package com.seldevia.thirdparty.javassist.compiler;

class Token {
    public int tokenId;
    public String textValue;
    public long longValue;
    public double doubleValue;
    public Token next;

    public Token() { next = null; }
}
