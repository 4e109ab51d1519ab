/*
 * Concrete subclass with no members, making the inherited option checks instantiable.
 */
package com.norritec.d1.api.lookup;

@SuppressWarnings("unused")
public class BusinessObjectOptionLookup_Impl extends BusinessObjectOptionLookup_Gen {

}
