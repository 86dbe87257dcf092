/*
 * Lazily creates one shared instance that maps names[index] to a new RSA, DSA or DH key-pair
 * object by prefix, or null otherwise; the other arguments are ignored.
 */
package com.rsa.jsafe;

class a7
  extends JA_ParseTransformation
{
  private static a7 a = null;
  
  private a7() {}
  
  public static JA_ParseTransformation a()
  {
    if (a == null) {
      a = new a7();
    }
    return a;
  }
  
  public Object a(String[] names, int index, String name, String[] parameters)
  {
    if (names[index].startsWith("RSA", 0)) {
      return new JA_RSAKeyPair();
    }
    if (names[index].startsWith("DSA", 0)) {
      return new JA_DSAKeyPair();
    }
    if (names[index].startsWith("DH", 0)) {
      return new JA_DHKeyPair();
    }
    return null;
  }
}
