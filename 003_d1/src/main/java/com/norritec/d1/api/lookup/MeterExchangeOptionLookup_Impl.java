/*
 * Concrete subclass with no members that makes the abstract exchange option lookup instantiable.
 */
package com.norritec.d1.api.lookup;

public  class MeterExchangeOptionLookup_Impl extends MeterExchangeOptionLookup_Gen {
}
