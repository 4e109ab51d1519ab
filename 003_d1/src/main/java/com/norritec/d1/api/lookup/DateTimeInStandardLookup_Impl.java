/*
 * Concrete class with no added behaviour; all its logic comes from DateTimeInStandardLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class DateTimeInStandardLookup_Impl
  extends DateTimeInStandardLookup_Gen
{}
