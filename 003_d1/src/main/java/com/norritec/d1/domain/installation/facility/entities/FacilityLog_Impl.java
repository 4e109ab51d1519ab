package com.norritec.d1.domain.installation.facility.entities;

/**
 * Facility Log
 * 
 */
public class FacilityLog_Impl extends FacilityLog_Gen {

}
