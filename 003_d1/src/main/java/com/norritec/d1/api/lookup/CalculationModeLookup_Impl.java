/*
 * Concrete, empty subclass that lets CalculationModeLookup_Gen be instantiated.
 */
package com.norritec.d1.api.lookup;

public class CalculationModeLookup_Impl extends CalculationModeLookup_Gen {

}
