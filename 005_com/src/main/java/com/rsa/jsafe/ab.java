/*
 * Generates pseudorandom bytes by hashing a 20-to-64-byte seed, plus any pending additional input,
 * with SHA-1, then adding the digest plus one back into the seed so that successive 20-byte steps
 * use different seeds. Seed bytes arrive through b(byte[]), or through g() when output is
 * requested while unseeded; bytes beyond what seeding accepts become additional input. Output is
 * cut from 40-byte blocks kept in k: leftover tail bytes are served first, and each new block is
 * checked against the previous one. With reduceModQ set, a block is reduced modulo Q, which is set
 * by a(byte[]), to 20 bytes.
 */
package com.rsa.jsafe;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.SecureRandom;

/**
 * SHA-1 based seedable random generator; output may optionally be reduced modulo Q.
 */
public class ab
  extends JSAFE_Object
  implements Cloneable, Serializable
{
  // digest size, block size and the unseeded / seeding / seeded states
  private static final int a = 20;
  private static final int b = 64;
  private static final int c = 1;
  private static final int d = 2;
  private static final int e = 3;
  // seeding state
  private int f = 1;
  // seed buffer
  private byte[] g = new byte[64];
  // additional input buffer
  private byte[] h = new byte[64];
  // bytes used in the seed buffer
  private int i = 0;
  // bytes used in the additional input buffer
  private int j = 0;
  // last generated output block
  private byte[] k = new byte[40];
  // whether a first output block has been generated
  private boolean l = false;
  // unread bytes left at the end of the output block
  private int m = 0;
  /**
   * Working digest for every hash step, cloned from the prototype o so that hashing never updates
   * o itself.
   */
  protected JA_SHA1 n;
  protected JA_SHA1 o;
  /**
   * All-zero bytes, only read here: used as hash padding and to wipe buffers.
   */
  private static final byte[] p = new byte[64];
  // modulus Q and the working values of the reduction
  private JCMPInt q;
  private JCMPInt r;
  private JCMPInt s;
  // protection states of the seed buffer and the output block
  private transient n t;
  private transient n u;
  // digest output
  private byte[] v = new byte[20];
  
  public ab(JA_SHA1 prototype)
  {
    o = prototype;
    d();
  }
  
  /**
   * Returns to the unseeded state with fresh buffers but keeps k and l, reuses any existing r and
   * s, and creates n only if it is missing.
   */
  protected void d()
  {
    f = 1;
    v = new byte[20];
    g = new byte[64];
    i = 0;
    h = new byte[64];
    j = 0;
    m = 0;
    u = JSAFE_Obfuscator.b(k);
    if (r == null) {
      r = new JCMPInt();
    }
    if (s == null) {
      s = new JCMPInt();
    }
    if (n == null) {
      n = e();
    }
  }
  
  protected JA_SHA1 e()
  {
    JA_SHA1 sha = null;
    try
    {
      sha = (JA_SHA1)o.clone();
    }
    catch (CloneNotSupportedException ex) {}
    return sha;
  }
  
  public void f()
  {
    if (q != null) {
      q.clearSensitiveData();
    }
    q = null;
  }
  
  public void a(byte[] value)
  {
    q = new JCMPInt();
    q.setValue(value, 0, value.length);
  }
  
  // fails when two consecutive output blocks are identical
  protected void a(byte[] previous, int previousOffset, byte[] current, int currentOffset, int length)
  {
    if (JSAFE_Object.c()) {
      return;
    }
    for (int index = 0; index < length; index++) {
      if (previous[(previousOffset + index)] != current[(currentOffset + index)]) {
        return;
      }
    }
    throw new SecurityException("Continuous Random Number Generation Check failed");
  }
  
  public void a(byte[] output, int offset, int length, boolean reduceModQ)
  {
    // State 2 means seeding began but fewer than 20 bytes arrived, so output is refused; state 1
    // self-seeds with 20 bytes, which moves straight to state 3.
    if (f == 2) {
      throw new SecurityException("Seed must be between 20 and 64 bytes. Only " + String.valueOf(i) + " bytes supplied.");
    }
    if (f == 1) {
      g();
    }
    if (reduceModQ) {
      a(output, offset, length);
    } else {
      b(output, offset, length);
    }
  }
  
  private void a(byte[] output, int offset, int length)
  {
    if (q == null) {
      throw new SecurityException("Q has not been set.");
    }
    // The reduced value is a fixed 20-byte string, and the leading length bytes of it are
    // returned; for example, length 16 copies bytes 0 to 15.
    if (length > 20) {
      throw new SecurityException("Requested number of bytes cannot be larger than 20 bytes.");
    }
    byte[] block = new byte[40];
    try
    {
      c(block, 0, block.length);
      System.arraycopy(d(block), 0, output, offset, length);
    }
    finally
    {
      if (s != null) {
        s.clearSensitiveData();
      }
      if (r != null) {
        r.clearSensitiveData();
      }
      JSAFE_Obfuscator.c(block);
    }
  }
  
  private void b(byte[] output, int offset, int length)
  {
    byte[] block = new byte[length];
    try
    {
      c(block, 0, block.length);
      System.arraycopy(block, 0, output, offset, length);
    }
    finally
    {
      JSAFE_Obfuscator.c(block);
    }
  }
  
  private void c(byte[] output, int offset, int length)
  {
    // Paired with k() at the end, so both protection states get d() before the buffers are touched
    // and c() afterwards.
    l();
    // The first block fills k as the reference for the repeat check; it is handed out (m = 40)
    // only when CryptoJ.d() is true or CryptoJ.e() is false, otherwise m stays 0 and the block is
    // discarded.
    if (!l)
    {
      a(k.length, k, 0);
      l = true;
      if ((CryptoJ.d()) || (!CryptoJ.e())) {
        m = k.length;
      }
    }
    if (m > 0)
    {
      int count = length < m ? length : m;
      // Unread bytes are the tail of k; for example, with m = 30 copying starts at index 10.
      int start = k.length - m;
      System.arraycopy(k, start, output, offset, count);
      offset += count;
      length -= count;
      m -= count;
    }
    while (length > 0)
    {
      int produced = a(length, output, offset);
      length -= produced;
      offset += produced;
      // Only the last block counts: a request for 50 bytes produces 40 and then 10, leaving m = 30
      // for the next call.
      m = (k.length - produced);
    }
    k();
  }
  
  private int a(int length, byte[] output, int offset)
  {
    // Each block is two 20-byte hash steps; once a first block exists, the new block is checked
    // against k and then replaces it.
    byte[] block = new byte[40];
    a(block, 0);
    a(block, 20);
    if (l)
    {
      a(k, 0, block, 0, block.length);
      System.arraycopy(block, 0, k, 0, block.length);
    }
    int count = length > block.length ? block.length : length;
    System.arraycopy(block, 0, output, offset, count);
    return count;
  }
  
  private void a(byte[] output, int offset)
  {
    // The seed is i bytes, at least 20 whenever generation runs; pending additional input is added
    // into it numerically, not appended.
    byte[] seed = new byte[i];
    if (j == 0) {
      System.arraycopy(g, 0, seed, 0, i);
    } else {
      a(g, i, h, j, seed);
    }
    byte[] digest = c(seed);
    System.arraycopy(digest, 0, output, offset, digest.length);
    // Advancing the seed by digest + 1 makes the next step hash a different value; this also zeros
    // v, the array that c(byte[]) returned.
    a(g, digest);
  }
  
  // seed = seed + digest + 1; the digest is wiped
  private void a(byte[] seed, byte[] digest)
  {
    int carry = 1;
    // The digest is aligned with the seed's last byte, and i >= 20 keeps seedIndex non-negative. A
    // carry out of the top byte is dropped; for example, 0xFF + 0x00 + 1 stores 0x00 and carries
    // 1.
    int seedIndex = i - 1;
    for (int digestIndex = digest.length - 1; digestIndex >= 0; digestIndex--)
    {
      int sum = carry + ((seed[seedIndex] & 0xFF) + (digest[digestIndex] & 0xFF));
      digest[digestIndex] = 0;
      seed[seedIndex] = ((byte)sum);
      carry = sum >>> 8;
      seedIndex--;
    }
    while ((carry > 0) && (seedIndex >= 0))
    {
      int sum = carry + (seed[seedIndex] & 0xFF);
      seed[seedIndex] = ((byte)sum);
      carry = sum >>> 8;
      seedIndex--;
    }
  }
  
  // result = left + right, as big-endian numbers of leftLength bytes
  private void a(byte[] left, int leftLength, byte[] right, int rightLength, byte[] result)
  {
    // Right is treated as zero above its length, and the final carry is discarded, so the sum
    // wraps at leftLength bytes.
    int carry = 0;
    int leftIndex = leftLength - 1;
    for (int rightIndex = rightLength - 1; (rightIndex >= 0) && (leftIndex >= 0); leftIndex--)
    {
      int sum = carry + ((left[leftIndex] & 0xFF) + (right[rightIndex] & 0xFF));
      result[leftIndex] = ((byte)sum);
      carry = sum >>> 8;
      rightIndex--;
    }
    while (leftIndex >= 0)
    {
      int sum = carry + (left[leftIndex] & 0xFF);
      result[leftIndex] = ((byte)sum);
      carry = sum >>> 8;
      leftIndex--;
    }
  }
  
  // SHA-1 of the data zero-padded to 64 bytes
  private byte[] c(byte[] data)
  {
    try
    {
      // n and v are shared across calls, so the returned array is overwritten by the next hash;
      // data must be at most 64 bytes so that padLength stays non-negative.
      n.j();
      n.a(data, 0, data.length);
      int padLength = 64 - data.length;
      n.a(p, 0, padLength);
      n.c(v, 0);
    }
    catch (JSAFE_Exception ex)
    {
      throw new SecurityException(ex.getMessage());
    }
    return v;
  }
  
  private byte[] d(byte[] data)
  {
    try
    {
      r.setValue(data, 0, data.length);
      r.modReduce(q, s);
      return s.toFixedLenOctetString(20);
    }
    catch (JSAFE_Exception ex)
    {
      throw new SecurityException(ex.getMessage());
    }
    finally
    {
      r.clearSensitiveData();
      s.clearSensitiveData();
    }
  }
  
  public void g()
  {
    // The result of getSeeder() is not used; the 20 seed bytes come from SecureRandom.getSeed and
    // are wiped after use.
    CryptoJ.getSeeder();
    byte[] seed = SecureRandom.getSeed(20);
    b(seed);
    JSAFE_Obfuscator.c(seed);
  }
  
  public void b(byte[] seed)
  {
    if ((seed == null) || (seed.length == 0)) {
      return;
    }
    int used = e(seed);
    b(seed, used);
  }
  
  private int e(byte[] seed)
  {
    // Once seeded, all new bytes become additional input. From state 1, up to 64 bytes are taken;
    // from state 2, only enough to reach 20. For example, 10 bytes then 15: the second call takes
    // 10 and leaves 5 as additional input.
    if (f == 3) {
      return 0;
    }
    int count = 0;
    if (f == 1)
    {
      f = 2;
      count = seed.length;
      if (seed.length > 64) {
        count = 64;
      }
    }
    else if (f == 2)
    {
      count = 20 - i;
      if (seed.length < count) {
        count = seed.length;
      }
    }
    System.arraycopy(seed, 0, g, i, count);
    i += count;
    if (i >= 20)
    {
      f = 3;
      t = JSAFE_Obfuscator.b(g);
    }
    return count;
  }
  
  private void b(byte[] input, int offset)
  {
    if (offset >= input.length) {
      return;
    }
    int blockOffset = 0;
    while (offset < input.length)
    {
      // A full buffer is first folded in by generating a fresh block into k (m = 0 drops unread
      // bytes) and then zeroed; for example, 150 bytes fold twice and leave 22 pending.
      if (j == 64)
      {
        a(64, k, blockOffset);
        m = 0;
        j = 0;
        System.arraycopy(p, 0, h, 0, h.length);
      }
      int count = 64 - j;
      if (count > input.length - offset) {
        count = input.length - offset;
      }
      System.arraycopy(input, offset, h, j, count);
      j += count;
      offset += count;
    }
  }
  
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    h();
    stream.defaultWriteObject();
    i();
  }
  
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      stream.defaultReadObject();
    }
    catch (Exception ex)
    {
      throw new IOException(ex.getMessage());
    }
    // t and u are transient, so they are rebuilt here over the restored g and k.
    j();
  }
  
  private void h()
  {
    if (t != null) {
      t.d();
    }
    if (u != null) {
      u.d();
    }
  }
  
  private void i()
  {
    if (t != null) {
      t.c();
    }
    if (u != null) {
      u.c();
    }
  }
  
  private void j()
  {
    if ((g == null) || (k == null)) {
      return;
    }
    t = JSAFE_Obfuscator.b(g);
    t.c();
    u = JSAFE_Obfuscator.b(k);
    if (u != null) {
      u.c();
    }
  }
  
  private void k()
  {
    if (t != null) {
      t.c();
    }
    if (u != null) {
      u.c();
    }
  }
  
  private void l()
  {
    if (t != null) {
      t.d();
    }
    if (u != null) {
      u.d();
    }
  }
  
  public void clearSensitiveData()
  {
    super.clearSensitiveData();
    // With f back at 1, the next output request reseeds through g().
    f = 1;
    if (n != null) {
      n.clearSensitiveData();
    }
    if (g != null) {
      System.arraycopy(p, 0, g, 0, g.length);
    }
    JSAFE_Obfuscator.c(g, t);
    if (h != null) {
      System.arraycopy(p, 0, h, 0, h.length);
    }
    if (k != null) {
      System.arraycopy(p, 0, k, 0, 20);
    }
    JSAFE_Obfuscator.c(k, u);
    i = 0;
    j = 0;
    m = 0;
    d();
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    // super.clone() shares every reference, so the copy gets its own k, fresh seed buffers through
    // d(), and clones of n, q, r and s.
    ab copy = (ab)super.clone();
    copy.o = o;
    copy.k = new byte[40];
    copy.d();
    copy.f = 1;
    copy.m = 0;
    if (n != null) {
      copy.n = ((JA_SHA1)n.clone());
    }
    if (q != null) {
      copy.q = ((JCMPInt)q.clone());
    }
    if (r != null) {
      copy.r = ((JCMPInt)r.clone());
    }
    if (s != null) {
      copy.s = ((JCMPInt)s.clone());
    }
    copy.l = false;
    // the copy is seeded from this generator's output
    byte[] seed = new byte[20];
    // Drawing these bytes advances this generator, and the copy, being unseeded, takes all 20 and
    // becomes seeded.
    a(seed, 0, 20, false);
    copy.b(seed);
    return copy;
  }
}
