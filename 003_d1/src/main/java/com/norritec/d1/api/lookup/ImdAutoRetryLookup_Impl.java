/*
 * Empty concrete subclass so the abstract ImdAutoRetryLookup_Gen can be instantiated.
 */
package com.norritec.d1.api.lookup;

public class ImdAutoRetryLookup_Impl extends ImdAutoRetryLookup_Gen {	
	
}
