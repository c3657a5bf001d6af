/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.zaldatix.mobile.myoptummobile;

public class DataBindingTriggerClass {
}
