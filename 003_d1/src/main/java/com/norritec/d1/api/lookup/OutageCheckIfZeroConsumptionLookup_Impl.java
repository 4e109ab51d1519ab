/*
 * Concrete, empty subclass; both yes/no checks are inherited unchanged.
 */
package com.norritec.d1.api.lookup;

@SuppressWarnings({"all"})
public class OutageCheckIfZeroConsumptionLookup_Impl extends OutageCheckIfZeroConsumptionLookup_Gen  {

}
