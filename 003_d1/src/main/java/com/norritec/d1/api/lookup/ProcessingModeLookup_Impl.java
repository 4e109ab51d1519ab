/*
 * Concrete subclass that adds nothing, so it behaves exactly as ProcessingModeLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class ProcessingModeLookup_Impl extends ProcessingModeLookup_Gen {
}
