/*
 * Concrete subclass that adds nothing, making the abstract generated behaviour instantiable.
 */
package com.norritec.d1.api.lookup;

public class RemovedMeterDecommissioningLookup_Impl extends RemovedMeterDecommissioningLookup_Gen {
}
