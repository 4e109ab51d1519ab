/*
 * Empty concrete subclass so the abstract relationship lookup base can be instantiated.
 */
package com.norritec.d1.api.lookup;

public class VeeExceptionCriteriaRelationshipLookup_Impl extends VeeExceptionCriteriaRelationshipLookup_Gen {

}
