/*
 * Concrete subclass with no body; its behaviour comes from DeferCalculationLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class DeferCalculationLookup_Impl
  extends DeferCalculationLookup_Gen
{}
