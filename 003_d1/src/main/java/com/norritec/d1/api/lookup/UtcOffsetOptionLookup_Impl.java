/*
 * Concrete subclass that adds nothing, so all behavior comes from UtcOffsetOptionLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class UtcOffsetOptionLookup_Impl extends UtcOffsetOptionLookup_Gen {
}
