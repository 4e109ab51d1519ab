/*
 * Empty concrete subclass so the abstract IlmModeLookup_Gen can be instantiated.
 */
package com.norritec.d1.api.lookup;

public class IlmModeLookup_Impl extends IlmModeLookup_Gen {	
	
}
