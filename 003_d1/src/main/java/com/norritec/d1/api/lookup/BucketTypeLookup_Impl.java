package com.norritec.d1.api.lookup;

/**
 * 
 * @see com.norritec.d1.api.lookup.BucketTypeLookup_Gen
 */
public class BucketTypeLookup_Impl
	extends BucketTypeLookup_Gen {

}
