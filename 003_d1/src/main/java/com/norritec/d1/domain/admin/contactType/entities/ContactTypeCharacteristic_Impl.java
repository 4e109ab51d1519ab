package com.norritec.d1.domain.admin.contactType.entities;

/**
 * contactTypeCharacteristic entity.
 */
public class ContactTypeCharacteristic_Impl extends ContactTypeCharacteristic_Gen {
	/**
	 * Default constructor calls parent constructor.
	 */
	public ContactTypeCharacteristic_Impl() {
		// Adds no behaviour of its own; the persistent fields live in
		// ContactTypeCharacteristic_Per.
		super();
	}

}
