package com.norritec.d1.api.lookup;

/**
 * A custom code lookup for Apply TOU Map to Derived Vector
 */
public class ApplyTOUMapToDerivedVectorLookup_Impl extends ApplyTOUMapToDerivedVectorLookup_Gen {

}
