package com.norritec.d1.api.lookup;

/**
 * 
 * @see com.norritec.d1.api.lookup.BillConditionD2Lookup_Gen
 */
public class BillConditionD2Lookup_Impl
	extends BillConditionD2Lookup_Gen {

}
