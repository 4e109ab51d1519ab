/*
 * Concrete, empty subclass that makes the abstract predicate class instantiable.
 */
package com.norritec.d1.api.lookup;

public class BusinessObjectStatusTransitionConditionLookup_Impl extends BusinessObjectStatusTransitionConditionLookup_Gen {
}
