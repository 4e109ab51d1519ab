package com.norritec.d1.api.lookup;

/**
 * This comparison format determines how the comparison values will be compared.
 * D1NM Is Numeric Comparison
 * D1ST Is String Comparison
 * 
 */
public class ComparisonFormatLookup_Impl
  extends ComparisonFormatLookup_Gen
{
}
