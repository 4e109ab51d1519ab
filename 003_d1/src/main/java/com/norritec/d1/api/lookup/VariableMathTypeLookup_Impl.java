/*
 * Empty concrete subclass; every method comes from VariableMathTypeLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class VariableMathTypeLookup_Impl extends VariableMathTypeLookup_Gen {
}
