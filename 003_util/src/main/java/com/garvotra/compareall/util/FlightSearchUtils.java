/*
 * Declares an empty utility class with no fields or methods.
 */
package com.garvotra.compareall.util;

public class FlightSearchUtils {

}
