/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.garvotra.compareall.model.test;

public class Test2 {

}
