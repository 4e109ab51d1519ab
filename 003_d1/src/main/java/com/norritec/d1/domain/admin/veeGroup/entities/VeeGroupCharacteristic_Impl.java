/*
 * Concrete entity class that adds nothing to VeeGroupCharacteristic_Gen.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

public class VeeGroupCharacteristic_Impl extends VeeGroupCharacteristic_Gen {
}
