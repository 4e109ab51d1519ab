/*
 * Empty concrete subclass making the abstract group-factor base instantiable.
 */
package com.norritec.d1.api.lookup;

public class VeeGroupFactorInsufficientLookup_Impl extends VeeGroupFactorInsufficientLookup_Gen {

}
