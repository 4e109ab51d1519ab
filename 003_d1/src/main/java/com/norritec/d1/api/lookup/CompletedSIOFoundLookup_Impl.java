package com.norritec.d1.api.lookup;

/**
 * Lookup value to indicate whether a completed SIO was found.
 * D1YS Yes
 * D1NO No
 * 
 */
public class CompletedSIOFoundLookup_Impl
  extends CompletedSIOFoundLookup_Gen
{
}
