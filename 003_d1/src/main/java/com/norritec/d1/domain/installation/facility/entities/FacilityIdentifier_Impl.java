/*
 * Adds nothing to its base; the persistent subclass extends it.
 */
package com.norritec.d1.domain.installation.facility.entities;

public class FacilityIdentifier_Impl extends FacilityIdentifier_Gen {
}
