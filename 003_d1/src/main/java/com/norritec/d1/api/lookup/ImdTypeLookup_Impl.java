package com.norritec.d1.api.lookup;

/**
 * Class for Generated Lookup ImdTypeLookup
 * 
 */
public class ImdTypeLookup_Impl extends ImdTypeLookup_Gen {

}
