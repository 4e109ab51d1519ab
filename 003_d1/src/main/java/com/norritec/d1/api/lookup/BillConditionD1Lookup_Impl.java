/*
 * Concrete, empty subclass that makes the abstract bill condition checks instantiable.
 */
package com.norritec.d1.api.lookup;

public class BillConditionD1Lookup_Impl extends BillConditionD1Lookup_Gen {
}
