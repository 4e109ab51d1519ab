/*
 * Concrete, empty subclass that makes the abstract duration-mode base instantiable.
 */
package com.norritec.d1.api.lookup;

public class EventDurationModeLookup_Impl extends EventDurationModeLookup_Gen {

}
