/*
 * Concrete subclass with an empty body; all its behaviour is inherited from
 * DefaultIndicatorLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class DefaultIndicatorLookup_Impl
  extends DefaultIndicatorLookup_Gen
{}
