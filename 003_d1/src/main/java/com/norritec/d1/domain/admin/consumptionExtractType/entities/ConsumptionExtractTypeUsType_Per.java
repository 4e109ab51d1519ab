/*
 * Persistent child entity. It stores a device type and five references, each kept as an id plus a
 * cached object. Every getter and fetch method first calls verifyFreshState. Each id setter turns
 * a NULL id into null and clears the matching cache, so the next fetch loads the entity for the
 * new id. getDTO takes a snapshot of the fields. setAbstractDTOValues captures the old snapshot,
 * runs the shared middle step, then copies the DTO back into the fields only when the persistence
 * strategy asks for it.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ConsumptionExtractTypeUsType_Per
		extends
		ConsumptionExtractTypeUsType_Impl
		implements
		ConsumptionExtractTypeUsType,
		FrameworkBusinessEntity<ConsumptionExtractTypeUsType> {

	private String deviceType;

	private UsageSubscriptionType_Id usageSubscriptionTypeId;

	/**
	 * Cache for fetchUsageSubscriptionType. It is filled on demand, and only
	 * setUsageSubscriptionTypeId clears it. The other _opt_ fields follow the same rule.
	 */
	private UsageSubscriptionType _opt_usageSubscriptionType;

	private UnitOfMeasureD1_Id unitOfMeasureId;

	private UnitOfMeasureD1 _opt_unitOfMeasure;

	private TimeOfUseD1_Id timeOfUseId;

	private TimeOfUseD1 _opt_timeOfUse;

	private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

	private ServiceQuantityIdentifierD1 _opt_serviceQuantityIdentifier;

	private Algorithm_Id spDcFilterAlgorithmId;

	private Algorithm _opt_spDcFilterAlgorithm;

	public ConsumptionExtractTypeUsType_Per() {
		// Stores freshness information as soon as the entity is built, before any field is set.
		this.storePersistentFreshnessInfo(this);
	}

	@Override
	public ConsumptionExtractTypeUsType_Id getId() {
		return (ConsumptionExtractTypeUsType_Id) getPrivateId();
	}

	
	public void setId(ConsumptionExtractTypeUsType_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public String getDeviceType() {
		this.verifyFreshState();
		return deviceType;
	}

	
	/**
	 * Unlike the id setters, this neither checks freshness nor touches a cache.
	 */
	public void setDeviceType(String value) {
		deviceType = value;
	}

	@Override
	public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
		this.verifyFreshState();
		return usageSubscriptionTypeId;
	}

	
	public void setUsageSubscriptionTypeId(UsageSubscriptionType_Id newId) {
		// An id that reports isNull() is stored as null, so the getter returns null rather than
		// the NULL id.
		if (newId != null && newId.isNull()) {
			usageSubscriptionTypeId = null;
		} else {
			usageSubscriptionTypeId = newId;
		}
		_opt_usageSubscriptionType = null;
	}

	@Override
	public UsageSubscriptionType fetchUsageSubscriptionType() {
		this.verifyFreshState();
		// Looks up the entity only when nothing is cached and an id is set. It returns null when
		// the id is null.
		if (_opt_usageSubscriptionType == null
				&& this.usageSubscriptionTypeId != null) {
			_opt_usageSubscriptionType = (UsageSubscriptionType) this.usageSubscriptionTypeId
					.getEntity();
		}
		return _opt_usageSubscriptionType;

	}

	@Override
	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		this.verifyFreshState();
		return unitOfMeasureId;
	}

	
	/**
	 * Same rule as setUsageSubscriptionTypeId: a NULL id becomes null and the cache is cleared.
	 */
	public void setUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
		if (newId != null && newId.isNull()) {
			unitOfMeasureId = null;
		} else {
			unitOfMeasureId = newId;
		}
		_opt_unitOfMeasure = null;
	}

	@Override
	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		this.verifyFreshState();
		if (_opt_unitOfMeasure == null && this.unitOfMeasureId != null) {
			_opt_unitOfMeasure = (UnitOfMeasureD1) this.unitOfMeasureId
					.getEntity();
		}
		return _opt_unitOfMeasure;

	}

	@Override
	public TimeOfUseD1_Id getTimeOfUseId() {
		this.verifyFreshState();
		return timeOfUseId;
	}

	
	public void setTimeOfUseId(TimeOfUseD1_Id newId) {
		if (newId != null && newId.isNull()) {
			timeOfUseId = null;
		} else {
			timeOfUseId = newId;
		}
		_opt_timeOfUse = null;
	}

	@Override
	public TimeOfUseD1 fetchTimeOfUse() {
		this.verifyFreshState();
		// Loads only on the first call after the id changes; later calls return the cached object.
		if (_opt_timeOfUse == null && this.timeOfUseId != null) {
			_opt_timeOfUse = (TimeOfUseD1) this.timeOfUseId.getEntity();
		}
		return _opt_timeOfUse;

	}

	@Override
	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		this.verifyFreshState();
		return serviceQuantityIdentifierId;
	}

	
	public void setServiceQuantityIdentifierId(
			ServiceQuantityIdentifierD1_Id newId) {
		// A NULL id is stored as null; the cache is then cleared so the next fetch reloads for the
		// new id.
		if (newId != null && newId.isNull()) {
			serviceQuantityIdentifierId = null;
		} else {
			serviceQuantityIdentifierId = newId;
		}
		_opt_serviceQuantityIdentifier = null;
	}

	@Override
	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		this.verifyFreshState();
		if (_opt_serviceQuantityIdentifier == null
				&& this.serviceQuantityIdentifierId != null) {
			_opt_serviceQuantityIdentifier = (ServiceQuantityIdentifierD1) this.serviceQuantityIdentifierId
					.getEntity();
		}
		return _opt_serviceQuantityIdentifier;

	}

	@Override
	public Algorithm_Id getSpDcFilterAlgorithmId() {
		this.verifyFreshState();
		return spDcFilterAlgorithmId;
	}

	
	public void setSpDcFilterAlgorithmId(Algorithm_Id newId) {
		// Same NULL-to-null rule as the other reference setters.
		if (newId != null && newId.isNull()) {
			spDcFilterAlgorithmId = null;
		} else {
			spDcFilterAlgorithmId = newId;
		}
		_opt_spDcFilterAlgorithm = null;
	}

	@Override
	public Algorithm fetchSpDcFilterAlgorithm() {
		this.verifyFreshState();
		if (_opt_spDcFilterAlgorithm == null
				&& this.spDcFilterAlgorithmId != null) {
			_opt_spDcFilterAlgorithm = (Algorithm) this.spDcFilterAlgorithmId
					.getEntity();
		}
		return _opt_spDcFilterAlgorithm;

	}

	@Override
	public void setDTO(DataTransferObject<ConsumptionExtractTypeUsType> dto) {
		// Hands the whole copy to setDTOEtc.
		setDTOEtc(dto);
	}

	@Override
	public ConsumptionExtractTypeUsType_DTO getDTO() {
		this.verifyFreshState();
		// The DTO is new on each call, so changing it does not change this entity. deviceType is
		// read from the field, and the other values come through their getters.
		ConsumptionExtractTypeUsType_DTO dto = new ConsumptionExtractTypeUsType_DTO();
		dto.setId(this.getId());
		dto.setDeviceType(this.deviceType);
		dto.setVersion(this.getVersion());
		dto.setUsageSubscriptionTypeId(this.getUsageSubscriptionTypeId());
		dto.setUnitOfMeasureId(this.getUnitOfMeasureId());
		dto.setTimeOfUseId(this.getTimeOfUseId());
		dto.setServiceQuantityIdentifierId(this.getServiceQuantityIdentifierId());
		dto.setSpDcFilterAlgorithmId(this.getSpDcFilterAlgorithmId());
		return dto;

	}

	public String entityName() {
		return "consumptionExtractTypeUsType";
	}

	@Override
	public ConsumptionExtractType fetchIdConsumptionExtractType() {
		// Goes through the key, which loads the parent entity on first use.
		return this.getId().getConsumptionExtractType();
	}

	@Override
	public BigInteger fetchIdSequence() {
		return this.getId().getSequence();
	}

	/**
	 * Collect the lists that own this entity, based on its id.
	 * 
	 * @see com.norritec.base.support.api.FrameworkBusinessEntity#getOwningLists()
	 */
	@Override
	public final List<SimpleEntityList<ConsumptionExtractTypeUsType>> getOwningLists() {
		// Holds at most one list: the parent's usTypes list. It is empty when the key has no
		// parent.
		List<SimpleEntityList<ConsumptionExtractTypeUsType>> owners = new ArrayList<>();
		ConsumptionExtractType myConsumptionExtractType = this.getId().getConsumptionExtractType();
		if (myConsumptionExtractType != null) {
			owners.add(myConsumptionExtractType.getUsTypes());
		}
		return owners;
	}

	public DataTransferObject<ConsumptionExtractTypeUsType> setAbstractDTOValues(DataTransferObject<ConsumptionExtractTypeUsType> newDto) {
		ConsumptionExtractTypeUsType_DTO dto = (ConsumptionExtractTypeUsType_DTO) newDto;
		Id id = this.getPrivateId();
		// A null key or a NULL key means the record is new.
		boolean beingAdded = (id == null || id.isNull());
		this.verifyFreshState();
		ConsumptionExtractTypeUsType_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The snapshot of the current values is taken before anything is overwritten. It is taken
		// only for an existing record while change handling is on; otherwise the method returns
		// null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
		    oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		// Runs with the NULL key as the placeholder for new records, before any field here is
		// changed.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, ConsumptionExtractTypeUsType_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		// Update internal values only when the persistence strategy asks for it
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {	
			// A NULL key from the DTO is stored as null, the same way the reference setters treat
			// NULL ids.
			id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
			this.setPrivateId(id);
			// Update the remaining internal values
			this.deviceType = dto.getDeviceType();
			// The setters are used here, not direct assignment, so NULL ids become null and the
			// stale caches are cleared.
			this.setUsageSubscriptionTypeId(dto.getUsageSubscriptionTypeId());
			this.setUnitOfMeasureId(dto.getUnitOfMeasureId());
			this.setTimeOfUseId(dto.getTimeOfUseId());
			this.setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId());
			this.setSpDcFilterAlgorithmId(dto.getSpDcFilterAlgorithmId());
			// The version is updated last, after the key and all values.
			this.touchVersion(dto.getVersion());
					
		}
		return oldDTO;
	}
}
