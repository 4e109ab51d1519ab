/*
 * Concrete subclass that adds nothing; its behaviour comes from DaysOfTheWeekLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class DaysOfTheWeekLookup_Impl
  extends DaysOfTheWeekLookup_Gen
{}
