/*
 * Concrete, empty subclass that makes the abstract base instantiable with no added behaviour.
 */
package com.norritec.d1.api.lookup;

public class UsageTypeD2Lookup_Impl extends UsageTypeD2Lookup_Gen {
}
