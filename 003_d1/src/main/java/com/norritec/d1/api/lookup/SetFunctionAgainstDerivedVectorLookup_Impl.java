/*
 * Empty concrete subclass so the abstract derived-vector set-function lookup can be instantiated.
 */
package com.norritec.d1.api.lookup;

public class SetFunctionAgainstDerivedVectorLookup_Impl
		extends SetFunctionAgainstDerivedVectorLookup_Gen {

}
