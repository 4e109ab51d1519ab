package com.norritec.d1.domain.installation.facility.entities;

/**
 * A FacilityServicePoint is a facility posted on a service point
 */
public class FacilityServicePoint_Impl extends FacilityServicePoint_Gen {

}
