/*
 * Concrete subclass adding nothing, so the abstract _Gen lookup can be instantiated.
 */
package com.norritec.d1.api.lookup;

public class ConsumptiveSubtractiveLookup_Impl extends ConsumptiveSubtractiveLookup_Gen {
}
