/*
 * Concrete subclass that adds nothing, so the inherited checks of PreviousNextLookup_Gen apply
 * unchanged.
 */
package com.norritec.d1.api.lookup;

public class PreviousNextLookup_Impl extends PreviousNextLookup_Gen {
}
