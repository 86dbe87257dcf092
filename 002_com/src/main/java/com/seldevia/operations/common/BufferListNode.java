/*
 * Singly linked char-array node; construction links it after the given last node.
 */
package com.seldevia.operations.common;

class BufferListNode
{
  char[] data;
  BufferListNode next;

  public BufferListNode(char[] d, BufferListNode last)
  {
    this.data = d;
    this.next = null;
    if (last != null)
      last.next = this;
  }
}
