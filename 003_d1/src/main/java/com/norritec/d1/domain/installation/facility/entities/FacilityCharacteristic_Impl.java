package com.norritec.d1.domain.installation.facility.entities;

/**
 * Add custom properties and behaviors to extend the functionality of
 * the generated entity class.
 *
 */
public class FacilityCharacteristic_Impl extends FacilityCharacteristic_Gen {
}
