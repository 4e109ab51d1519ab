/*
 * Concrete subclass with no members; every behavior comes from the abstract generated parent.
 */
package com.norritec.d1.api.lookup;

public class UpdateOverrideUSSPDateTimeLookup_Impl extends UpdateOverrideUSSPDateTimeLookup_Gen {
}
