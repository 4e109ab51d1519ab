package com.norritec.d1.api.lookup;

/**
 * A custom code lookup for Allow Duplicates
 */
public class AllowDuplicatesLookup_Impl extends AllowDuplicatesLookup_Gen {

}
