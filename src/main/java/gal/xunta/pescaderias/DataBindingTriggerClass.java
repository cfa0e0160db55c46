/*
 * Declares an empty public class with no fields or methods.
 */
package gal.xunta.pescaderias;

public class DataBindingTriggerClass {}
