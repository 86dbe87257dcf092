/*
 * Holds only public String constants whose values equal their own names; the private constructor
 * keeps the class from being instantiated.
 */
package com.seldevia.fc.client.distributed.impl;

public final class ReferenceInfoAttributeNames
{
   public static final String ACL_STAMP = "ACL_STAMP";
   public static final String OBJECT_NUKED = "OBJECT_NUKED";
   public static final String REF_OBJECT_ID = "REF_OBJECT_ID";
   public static final String REF_VSTAMP = "REF_VSTAMP";
   public static final String SERVER_TIME = "SERVER_TIME";
   
   private ReferenceInfoAttributeNames() {}

}
