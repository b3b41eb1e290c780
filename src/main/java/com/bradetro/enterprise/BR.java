/*
 * Bindable variable ids; generated setVariable matches incoming ids against these.
 */
package com.bradetro.enterprise;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int entity = 2;

  public static final int vm = 3;
}
