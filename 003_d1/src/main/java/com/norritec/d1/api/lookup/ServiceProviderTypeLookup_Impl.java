/*
 * Empty concrete subclass that makes the abstract provider-type lookup instantiable.
 */
package com.norritec.d1.api.lookup;

public class ServiceProviderTypeLookup_Impl extends ServiceProviderTypeLookup_Gen {

}
