package com.norritec.d1.api.lookup;

/**
 * The way in which this object and the comparison object are compared.
 * D2AV Average
 * D2MX Maximum
 * 
 */
public class ComparisonMethodLookup_Impl
  extends ComparisonMethodLookup_Gen
{
}
