/*
 * Empty concrete subclass that makes the abstract service quantity type lookup instantiable.
 */
package com.norritec.d1.api.lookup;

public class UsageServiceQuantityTypeLookup_Impl extends UsageServiceQuantityTypeLookup_Gen {

}
