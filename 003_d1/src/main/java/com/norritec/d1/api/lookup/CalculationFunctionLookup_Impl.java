/*
 * Concrete subclass that makes the abstract CalculationFunctionLookup_Gen instantiable, adding no
 * behaviour.
 */
package com.norritec.d1.api.lookup;

public class CalculationFunctionLookup_Impl extends CalculationFunctionLookup_Gen {

}
