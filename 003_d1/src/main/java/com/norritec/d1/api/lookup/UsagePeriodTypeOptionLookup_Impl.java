/*
 * Concrete, empty subclass that makes the abstract period type lookup instantiable.
 */
package com.norritec.d1.api.lookup;

public class UsagePeriodTypeOptionLookup_Impl extends UsagePeriodTypeOptionLookup_Gen {

}
