/*
 * Change handler for device configuration logs. Validation and change preparation go to a
 * MaintenanceLogCHandlerHelper, built with the maintenance object key, the log properties, the
 * link to the parent configuration and the characteristic entity lookup. Before an add, a log
 * whose sequence is null or zero gets the next sequence for its configuration. The helper's
 * prepareToAdd runs after that, so it sees the final key.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

public class DeviceConfigurationLog_CHandler extends AbstractChangeHandler<DeviceConfigurationLog> {

	private static final String MAINTENANCE_OBJECT_ID = "D1-DVCCONFIG";

	private final MaintenanceLogCHandlerHelper helper;

	public DeviceConfigurationLog_CHandler() {
		helper = new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
				DeviceConfigurationLog.properties,
				DeviceConfigurationLog.properties.lookOnParentDeviceConfiguration(),
				CharacteristicEntityLookup.constants.DEVICE_CONFIGURATION_LOG);
	}

	@Override
	public void prepareToAdd(DataTransferObject<DeviceConfigurationLog> newDTO) {
		DeviceConfigurationLog_DTO dto = (DeviceConfigurationLog_DTO) newDTO;
		DeviceConfigurationLog_Id originalId = dto.getId();
		// The DTO must carry a key; a null key throws here.
		BigInteger originalSeq = originalId.getSequence();
		// Assign the next free sequence when none was supplied
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			// The new key keeps the same configuration and only changes the sequence. For example,
			// if existing logs reach sequence 4, the new log gets 5.
			DeviceConfiguration deviceConfiguration = originalId.getDeviceConfiguration();
			BigInteger nextSeq = getNextSequence(deviceConfiguration);
			DeviceConfigurationLog_Id newId = new DeviceConfigurationLog_Id(deviceConfiguration, nextSeq);
			dto.setId(newId);
		}
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void prepareToChange(DeviceConfigurationLog unchangedEntity,
			DataTransferObject<DeviceConfigurationLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

	/**
	 * Queries the highest log sequence for the configuration and adds one. With no logs the
	 * maximum is null and the result is 1. Gaps are not reused: logs 1, 2 and 7 give 8.
	 */
	private BigInteger getNextSequence(DeviceConfiguration deviceConfiguration) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from DeviceConfigurationLog log where ");
		queryString.append(" log.id.deviceConfiguration=:deviceConfiguration");

		Query query = createQuery(queryString.toString());
		query.bindEntity("deviceConfiguration", deviceConfiguration);
		// Replaces the selected rows with the single MAX value, so firstRow returns that number
		// rather than an entity.
		query.addResult("maxValue", "MAX(log.id.sequence)");

		BigInteger result = (BigInteger) query.firstRow();
		if (result == null) { return BigInteger.ONE; }
		return result.add(BigInteger.ONE);
	}
}
