/*
 * Concrete subclass of the abstract _Gen class; it adds nothing and inherits both checks.
 */
package com.norritec.d1.api.lookup;

public class MeasurementTypeLookup_Impl extends MeasurementTypeLookup_Gen {
  
}
