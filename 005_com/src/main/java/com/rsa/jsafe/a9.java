/*
 * Lazily creates one shared instance that maps names[index] to a new digest object by prefix, or
 * null when no listed prefix matches; the other arguments are ignored.
 */
package com.rsa.jsafe;

class a9
  extends JA_ParseTransformation
{
  private static a9 a = null;
  
  private a9() {}
  
  public static JA_ParseTransformation a()
  {
    if (a == null) {
      a = new a9();
    }
    return a;
  }
  
  public Object a(String[] names, int index, String name, String[] parameters)
  {
    // Only prefixes are compared, so "SHA1withRSA" yields JA_SHA1; no listed name is a prefix of
    // another, so the order of checks does not matter.
    if (names[index].startsWith("SHA1", 0)) {
      return new JA_SHA1();
    }
    if (names[index].startsWith("MD5", 0)) {
      return new JA_MD5();
    }
    if (names[index].startsWith("MD2", 0)) {
      return new JA_MD2();
    }
    if (names[index].startsWith("SHA224", 0)) {
      return new JA_SHA224();
    }
    if (names[index].startsWith("SHA256", 0)) {
      return new JA_SHA256();
    }
    if (names[index].startsWith("SHA384", 0)) {
      return new JA_SHA384();
    }
    if (names[index].startsWith("SHA512", 0)) {
      return new JA_SHA512();
    }
    if (names[index].startsWith("RIPEMD160", 0)) {
      return new JA_RIPEMD160();
    }
    return null;
  }
}
