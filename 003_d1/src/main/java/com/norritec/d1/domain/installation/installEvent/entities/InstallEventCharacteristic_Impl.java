/*
 * Concrete layer between the generated base and the persistence subclass, adding nothing.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

public class InstallEventCharacteristic_Impl extends InstallEventCharacteristic_Gen {

	public InstallEventCharacteristic_Impl() {
	}

}
