/*
 * Plain data holder for the same fields as the persistent child entity. Each reference is held as
 * a POJO id type, not as a loaded object, and the composite key is a
 * ConsumptionExtractTypeUsType_POJO_Id. It has no logic apart from getters, setters and toString,
 * so no field depends on another. Any field can be left null, including the key.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.domain.common.algorithm.Algorithm_POJO_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO_Id;

public class ConsumptionExtractTypeUsType_POJO {
	/**
	 * Composite key: parent key plus sequence.
	 */
	private ConsumptionExtractTypeUsType_POJO_Id id;
	private String deviceType;
	private UsageSubscriptionType_POJO_Id usageSubscriptionTypeId;
	private UnitOfMeasureD1_POJO_Id unitOfMeasureId;
	private TimeOfUseD1_POJO_Id timeOfUseId;
	private ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId;
	/**
	 * Key of the algorithm used as this row's filter.
	 */
	private Algorithm_POJO_Id spDcFilterAlgorithmId;
	/**
	 * Public, and also reachable through getVersion and setVersion, so both routes read and write
	 * the same field.
	 */
	public long version;

	public ConsumptionExtractTypeUsType_POJO_Id getId() {
		return id;
	}
	public void setId(ConsumptionExtractTypeUsType_POJO_Id newId) {
		id = newId;
	}

	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String newValue) {
		deviceType = newValue;
	}
	public UsageSubscriptionType_POJO_Id getUsageSubscriptionTypeId() {
		return usageSubscriptionTypeId;
	}
	public void setUsageSubscriptionTypeId(UsageSubscriptionType_POJO_Id newId) {
		usageSubscriptionTypeId = newId;
	}
	public UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
		return unitOfMeasureId;
	}
	public void setUnitOfMeasureId(UnitOfMeasureD1_POJO_Id newId) {
		unitOfMeasureId = newId;
	}
	public TimeOfUseD1_POJO_Id getTimeOfUseId() {
		return timeOfUseId;
	}
	public void setTimeOfUseId(TimeOfUseD1_POJO_Id newId) {
		timeOfUseId = newId;
	}
	public ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {
		return serviceQuantityIdentifierId;
	}
	public void setServiceQuantityIdentifierId(
			ServiceQuantityIdentifierD1_POJO_Id newId) {
		serviceQuantityIdentifierId = newId;
	}
	public Algorithm_POJO_Id getSpDcFilterAlgorithmId() {
		return spDcFilterAlgorithmId;
	}
	public void setSpDcFilterAlgorithmId(Algorithm_POJO_Id newId) {
		spDcFilterAlgorithmId = newId;
	}

	public long getVersion() {
		return version;
	}
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	@Override
	public String toString() {
		// Builds the text from id.toString(), so id must be set before this is called.
		return "Entity: " + id.toString();
	}
}
