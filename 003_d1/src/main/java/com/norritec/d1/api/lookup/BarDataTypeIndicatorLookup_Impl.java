/*
 * Concrete, empty subclass that makes the abstract generated bar data type checks instantiable.
 */
package com.norritec.d1.api.lookup;

public class BarDataTypeIndicatorLookup_Impl extends BarDataTypeIndicatorLookup_Gen {
}
