/*
 * Persistent implementation of the consumption extract type SP type entity, keyed by
 * ConsumptionExtractTypeSpType_Id. Unit of measure and service point type are held both as entity
 * and as id, and their setters keep the two in step. Time of use and service quantity identifier
 * are held by id, with a cached entity that the fetch methods fill on first use and the id setters
 * clear. getDTO snapshots the fields into a DTO. setAbstractDTOValues copies a DTO back in,
 * validating foreign keys and returning the prior snapshot for existing rows. getOwningLists ties
 * each row to its parent's sptypes list.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.PriorityLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ConsumptionExtractTypeSpType_Per extends ConsumptionExtractTypeSpType_Impl implements ConsumptionExtractTypeSpType, FrameworkBusinessEntity<ConsumptionExtractTypeSpType> {
	private MeasuringComponentUsageLookup howToUse;

	private PriorityLookup priority;

	private String businessObjectDataArea;

	/**
	 * Mirrors unitOfMeasure's id; getDTO exports this id, not the entity.
	 */
	private UnitOfMeasureD1_Id _id_unitOfMeasure;

	private UnitOfMeasureD1 unitOfMeasure;

	private ServicePointTypeD1_Id _id_servicePointType;

	private ServicePointTypeD1 servicePointType;

	/**
	 * Primary value for this optional reference; _opt_timeOfUse below is a cache derived from it.
	 */
	private TimeOfUseD1_Id timeOfUseId;

	private TimeOfUseD1 _opt_timeOfUse;

	private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

	private ServiceQuantityIdentifierD1 _opt_serviceQuantityIdentifier;

	public ConsumptionExtractTypeSpType_Per() {
		super();
		storePersistentFreshnessInfo(this);
	}

	public ConsumptionExtractTypeSpType_Id getId() {
		// The private id is stored as a generic Id, so it is cast back to this entity's key type.
		return (ConsumptionExtractTypeSpType_Id) getPrivateId();
	}

	public void setId(ConsumptionExtractTypeSpType_Id newId) {
		setPrivateId(newId);
	}

	public MeasuringComponentUsageLookup getHowToUse() {
		// Each attribute getter here calls verifyFreshState before reading its field, while the
		// setters skip that call.
		verifyFreshState();
		return howToUse;
	}

	public void setHowToUse(MeasuringComponentUsageLookup value) {
		howToUse = value;
	}

	public PriorityLookup getPriority() {
		verifyFreshState();
		return priority;
	}

	public void setPriority(PriorityLookup value) {
		priority = value;
	}

	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public UnitOfMeasureD1 getUnitOfMeasure() {
		verifyFreshState();
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(UnitOfMeasureD1 theValue) {
		this.unitOfMeasure = theValue;
		// Keeps _id_unitOfMeasure in step with the entity so getDTO exports a matching id; null
		// clears both.
		if (theValue == null) {
			_id_unitOfMeasure = null;
		} else {
			_id_unitOfMeasure = theValue.getId();
		}
	}

	public ServicePointTypeD1 getServicePointType() {
		verifyFreshState();
		return servicePointType;
	}

	public void setServicePointType(ServicePointTypeD1 theValue) {
		this.servicePointType = theValue;
		if (theValue == null) {
			_id_servicePointType = null;
		} else {
			_id_servicePointType = theValue.getId();
		}
	}

	public TimeOfUseD1_Id getTimeOfUseId() {
		verifyFreshState();
		return timeOfUseId;
	}

	public void setTimeOfUseId(TimeOfUseD1_Id newId) {
		// An id that reports isNull is stored as null, so fetchTimeOfUse and getDTO see no
		// reference at all.
		if (newId != null && newId.isNull()) {
			this.timeOfUseId = null;
		} else {
			this.timeOfUseId = newId;
		}
		// Drops the cached entity so the next fetchTimeOfUse resolves it again from the new id.
		_opt_timeOfUse = null;
	}

	public TimeOfUseD1 fetchTimeOfUse() {
		verifyFreshState();
		// Resolves only when the cache is empty; with a null id the method returns null.
		if (_opt_timeOfUse == null) {
			if (timeOfUseId != null) {
				_opt_timeOfUse = (TimeOfUseD1) timeOfUseId.getEntity();
			}
		}
		return _opt_timeOfUse;
	}

	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		verifyFreshState();
		return serviceQuantityIdentifierId;
	}

	public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id newId) {
		// Same normalization as setTimeOfUseId: an id that reports isNull becomes null and the
		// cache is cleared.
		if (newId != null && newId.isNull()) {
			this.serviceQuantityIdentifierId = null;
		} else {
			this.serviceQuantityIdentifierId = newId;
		}
		_opt_serviceQuantityIdentifier = null;
	}

	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		verifyFreshState();
		if (_opt_serviceQuantityIdentifier == null) {
			if (serviceQuantityIdentifierId != null) {
				_opt_serviceQuantityIdentifier = (ServiceQuantityIdentifierD1) serviceQuantityIdentifierId.getEntity();
			}
		}
		return _opt_serviceQuantityIdentifier;
	}

	public void setDTO(DataTransferObject<ConsumptionExtractTypeSpType> dto) {
		setDTOEtc(dto);
	}

	public ConsumptionExtractTypeSpType_DTO getDTO() {
		verifyFreshState();
		ConsumptionExtractTypeSpType_DTO dto = new ConsumptionExtractTypeSpType_DTO();

		dto.setId(getId());
		dto.setHowToUse(howToUse);
		dto.setPriority(priority);
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setVersion(getVersion());

		// These go through the getters, so verifyFreshState runs again for each.
		dto.setTimeOfUseId(getTimeOfUseId());
		dto.setServiceQuantityIdentifierId(getServiceQuantityIdentifierId());

		// Only ids of the required references go into the DTO, never the loaded entities.
		dto.setUnitOfMeasureId(_id_unitOfMeasure);
		dto.setServicePointTypeId(_id_servicePointType);

		return dto;
	}

	public String entityName() {
		return "consumptionExtractTypeSpType";
	}

	public ConsumptionExtractType fetchIdConsumptionExtractType() {
		// Resolves the parent through the key's lazy lookup and cache.
		return this.getId().getConsumptionExtractType();
	}

	public BigInteger fetchIdSequence() {
		return this.getId().getSequence();
	}

	public final List<SimpleEntityList<ConsumptionExtractTypeSpType>> getOwningLists() {
		List<SimpleEntityList<ConsumptionExtractTypeSpType>> owners = new ArrayList<SimpleEntityList<ConsumptionExtractTypeSpType>>();

		// The parent's sptypes list is the only owner; if the parent resolves to null, the
		// returned list is empty.
		ConsumptionExtractType myConsumptionExtractType = this.getId().getConsumptionExtractType();
		if (myConsumptionExtractType != null) {
			owners.add(myConsumptionExtractType.getSptypes());
		}

		return owners;
	}

	public DataTransferObject<ConsumptionExtractTypeSpType> setAbstractDTOValues(
			DataTransferObject<ConsumptionExtractTypeSpType> newDto) {
		ConsumptionExtractTypeSpType_DTO dto = (ConsumptionExtractTypeSpType_DTO) newDto;

		Id id = getPrivateId();
		// A missing key or one that reports isNull marks a new row.
		boolean beingAdded = (id == null || id.isNull());

		verifyFreshState();
		ConsumptionExtractTypeSpType_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// A prior snapshot is taken only for existing rows when change handling is enabled; in
		// every other case the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, ConsumptionExtractTypeSpType_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// Fields are overwritten only when the persistence strategy asks for it; otherwise only
		// the snapshot is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// key processing
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;

			// A proposed key that is null or reports isNull leaves the private id null.
			setPrivateId(id);

			// local attribute processing
			howToUse = dto.getHowToUse();
			priority = dto.getPriority();
			businessObjectDataArea = dto.getBusinessObjectDataArea();
			// Going through the setters normalizes ids that report isNull and clears their cached
			// entities, unlike the direct assignments just above.
			this.setTimeOfUseId(dto.getTimeOfUseId());
			this.setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId());

			_id_unitOfMeasure = dto.getUnitOfMeasureId();
			// The id is kept even when the entity is archived. In that case unitOfMeasure becomes
			// null while _id_unitOfMeasure stays set, so getDTO still exports the id. The same
			// holds for the service point type below.
			validateForeignKeyExists(_id_unitOfMeasure);
			try {
				unitOfMeasure = dto.fetchUnitOfMeasure();
			} catch (EntityIsArchivedError error) {
				unitOfMeasure = null;
			}
			_id_servicePointType = dto.getServicePointTypeId();
			validateForeignKeyExists(_id_servicePointType);
			try {
				servicePointType = dto.fetchServicePointType();
			} catch (EntityIsArchivedError error) {
				servicePointType = null;
			}

			// Takes the version from the DTO after all attribute values have been applied.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

}
