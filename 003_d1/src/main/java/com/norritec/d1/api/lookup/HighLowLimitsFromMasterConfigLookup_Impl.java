/*
 * Concrete, empty subclass that makes the abstract _Gen checks instantiable.
 */
package com.norritec.d1.api.lookup;

public class HighLowLimitsFromMasterConfigLookup_Impl
  extends HighLowLimitsFromMasterConfigLookup_Gen
{}
