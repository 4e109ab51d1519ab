/*
 * Empty concrete subclass so CalculationTypeLookup_Gen can be instantiated.
 */
package com.norritec.d1.api.lookup;

public class CalculationTypeLookup_Impl extends CalculationTypeLookup_Gen {

}
