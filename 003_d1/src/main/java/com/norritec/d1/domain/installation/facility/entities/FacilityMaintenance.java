/*
 * Adds nothing of its own; all behaviour comes from FacilityMaintenance_Gen.
 */
package com.norritec.d1.domain.installation.facility.entities;

public class FacilityMaintenance extends FacilityMaintenance_Gen {
}
