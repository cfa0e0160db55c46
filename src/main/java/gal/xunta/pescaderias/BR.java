/*
 * Maps bindable names to the integer ids the data-binding mapper uses.
 */
package gal.xunta.pescaderias;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
