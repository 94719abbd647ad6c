/*
 * Public class with no fields, constructors or methods, so it holds no state and runs no code.
 */
package com.sytatia.texaschicken;

public class DataBindingTriggerClass {
}
