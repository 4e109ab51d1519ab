/*
 * Concrete subclass with no members, so every behavior comes from the abstract generated parent.
 */
package com.norritec.d1.api.lookup;

public class TryTransitParentUsageTransactionLookup_Impl extends TryTransitParentUsageTransactionLookup_Gen {
}
