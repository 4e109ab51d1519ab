/*
 * Concrete, empty subclass, so the inherited access mode checks can be instantiated.
 */
package com.norritec.d1.api.lookup;

public class AccessModeLookup_Impl extends AccessModeLookup_Gen {
}
