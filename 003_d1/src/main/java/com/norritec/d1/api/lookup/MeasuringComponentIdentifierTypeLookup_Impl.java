/*
 * Concrete subclass of the abstract _Gen class, inheriting its four checks unchanged.
 */
package com.norritec.d1.api.lookup;

public class MeasuringComponentIdentifierTypeLookup_Impl extends MeasuringComponentIdentifierTypeLookup_Gen {
  
}
