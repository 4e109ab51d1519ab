package com.norritec.d1.domain.installation.facility.entities;

/**
 * Facility Entity
 *
 */

public class Facility_Impl extends Facility_Gen {

}
