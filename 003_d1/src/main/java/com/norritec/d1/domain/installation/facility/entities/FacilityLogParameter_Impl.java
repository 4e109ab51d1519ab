package com.norritec.d1.domain.installation.facility.entities;

/**
 * Facility Log Parameter class implementation
 *
 */
public class FacilityLogParameter_Impl extends FacilityLogParameter_Gen {

}
