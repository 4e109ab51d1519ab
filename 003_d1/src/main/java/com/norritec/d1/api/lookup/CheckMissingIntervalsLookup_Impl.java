/*
 * Concrete subclass of the abstract generated base; it adds nothing and inherits all of its
 * behaviour.
 */
package com.norritec.d1.api.lookup;

public class CheckMissingIntervalsLookup_Impl extends CheckMissingIntervalsLookup_Gen {
}
