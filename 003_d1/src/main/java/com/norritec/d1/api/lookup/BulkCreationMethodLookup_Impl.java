package com.norritec.d1.api.lookup;

/**
 * 
 * @see com.norritec.d1.api.lookup.BulkCreationMethodLookup_Gen
 */
public class BulkCreationMethodLookup_Impl
	extends BulkCreationMethodLookup_Gen {

}
