package com.norritec.d1.api.lookup;

/**
 * The comparison operator used to compare this object and the comparison object.
 * D2LT Less Than
 * D2LE Less Than Equal To
 * D2GE Greater Than Equal To
 * D2GT Greater Than
 * 
 */
public class ComparisonOperatorLookup_Impl
  extends ComparisonOperatorLookup_Gen
{
}
