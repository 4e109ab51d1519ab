/*
 * Owner-scoped list of install-event characteristics. It creates child DTOs, adds a child from a
 * DTO plus the two key parts the owner does not imply or as an entity, and removes a child by
 * entity or by id.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

public interface InstallEventCharacteristics extends SimpleEntityList<InstallEventCharacteristic> {
	public InstallEvent getOwner();

	public InstallEventCharacteristic_DTO newChildDTO();

	public InstallEventCharacteristic add(InstallEventCharacteristic_DTO newChildDTO,
			CharacteristicType_Id characteristicTypeId, Date effectiveDate);

	public boolean add(InstallEventCharacteristic newChild);

	public boolean remove(InstallEventCharacteristic child);

	public boolean remove(InstallEventCharacteristic_Id id);

}
