/*
 * Adds no members to ContactCharacteristic_Gen, whose accessors all throw;
 * ContactCharacteristic_Per extends this class and overrides them.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

public class ContactCharacteristic_Impl
	extends ContactCharacteristic_Gen {
}
