package com.norritec.d1.api.lookup;

/**
 * This lookup represents the skip indicators.
 * 
 */
public class SkipLookup_Impl extends SkipLookup_Gen {
}
