package com.norritec.d1.api.lookup;

/**
 * Class for Generated Lookup IncludeAllCommandTypesLookup
 * 
 */
public class IncludeAllCommandTypesLookup_Impl extends IncludeAllCommandTypesLookup_Gen {

}
