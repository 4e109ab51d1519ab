package com.norritec.d1.api.lookup;

/**
 * Class for Generated Lookup IncludeDateLookup
 * 
 */
public class IncludeDateLookup_Impl extends IncludeDateLookup_Gen {

}
