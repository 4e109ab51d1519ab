package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/** Persistent base class for 'Measurement Cycle Route' business entity. */
public class MeasurementCycleRoute_Per extends
		MeasurementCycleRoute_Impl implements MeasurementCycleRoute,
		FrameworkBusinessEntity<MeasurementCycleRoute> {

	private ScheduleTypeD1Lookup scheduleType;
	private String businessObjectDataArea;
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;
	private ServiceProviderD1_Id serviceProviderId;
	private ServiceProviderD1 _opt_serviceProvider;
	private Set<MeasurementCycleRouteCharacteristic> measurementCycleRouteCharacteristics = new HashSet<MeasurementCycleRouteCharacteristic>();
	private MeasurementCycleRouteMeasurementCycleRouteCharacteristics measurementCycleRouteCharacteristicsList;

	/** Constructor for MeasurementCycleRoute_Per. */
	public MeasurementCycleRoute_Per() {
		// Records the freshness snapshot at creation. The getters below check it through
		// verifyFreshState; the setters do not.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Returns the field from the database.
	 * @return This field.
	 */

	public MeasurementCycleRoute_Id getId() {
		return (MeasurementCycleRoute_Id)getPrivateId();
	}

	/**
	 * Sets the field in the database.
	 * @param newId This field.
	 */
	public void setId(MeasurementCycleRoute_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Returns the field from the database.
	 * @return This field.
	 */

	public ScheduleTypeD1Lookup getScheduleType() {
		verifyFreshState();
		return this.scheduleType;
	}

	/**
	 * Sets the field in the database.
	 * @param value This field.
	 */
	public void setScheduleType(ScheduleTypeD1Lookup value) {
		this.scheduleType = value;
	}

	/**
	 * Returns the field from the database.
	 * @return This field.
	 */

	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return this.businessObjectDataArea;
	}

	/**
	 * Sets the field in the database.
	 * @param value This field.
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	/**
	 * Returns the field from the database.
	 * @return This field.
	 */

	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return this.businessObject;
	}

	/**
	 * Sets the field in the database.
	 * @param theValue This field.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		// Keeps _id_businessObject in step with the object, so getDTO reports the id of whatever
		// was last set, including null.
		this.businessObject = theValue;
		if (theValue == null) {
			this._id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}
	}

	/**
	 * Returns the field from the database.
	 * @return This field.
	 */

	public ServiceProviderD1_Id getServiceProviderId() {
		verifyFreshState();
		return this.serviceProviderId;
	}

	/**
	 * Sets the field in the database.
	 * @param newId This field.
	 */
	public void setServiceProviderId(ServiceProviderD1_Id newId) {
		// An id that holds a null value is stored as plain null, so fetchServiceProvider and
		// getDTO see only one form of "no provider".
		if (newId != null && newId.isNull()) {
			this.serviceProviderId = null;
		} else {
			this.serviceProviderId = newId;
		}
		// Drops the cached provider so the next fetch loads the one for the new id instead of
		// returning the old entity.
		this._opt_serviceProvider = null;
	}

	/**
	 * Fetches the entity with the ID taken from the field {@link MeasurementCycleRoute#getServiceProviderId}. If
	 * the field contains null, returns null.
	 * @return The entity whose ID is taken from {@link MeasurementCycleRoute#getServiceProviderId}
	 */

	public ServiceProviderD1 fetchServiceProvider() {
		verifyFreshState();
		// Loads the provider at most once per id. With no id this returns null on every call.
		if (this._opt_serviceProvider == null && this.serviceProviderId != null) {
			this._opt_serviceProvider = this.serviceProviderId.getEntity();
		}
		return this._opt_serviceProvider;
	}

	/**
	 * Sets this object's properties from the data transfer object.
	 * @param dto The supplied data transfer object. This must be a {@link MeasurementCycleRoute_DTO} object.
	 */
	public void setDTO(DataTransferObject<MeasurementCycleRoute> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Fetches a data transfer object corresponding to this entity.
	 * @return A new data transfer object. The returned object will be a {@link MeasurementCycleRoute_DTO} object.
	 */
	public MeasurementCycleRoute_DTO getDTO() {
		verifyFreshState();
		MeasurementCycleRoute_DTO dto = new MeasurementCycleRoute_DTO();
		dto.setId(this.getId());
		dto.setScheduleType(this.scheduleType);
		dto.setBusinessObjectDataArea(this.businessObjectDataArea);
		dto.setVersion(this.getVersion());
		dto.setServiceProviderId(this.getServiceProviderId());
		// Uses the stored id rather than the object, so a business object left null as archived in
		// setAbstractDTOValues still has its id in the DTO.
		dto.setBusinessObjectId(this._id_businessObject);
		dto.setLanguageDescription(this.fetchLanguageDescription());
		return dto;
	}

	/** The name of this entity. */
	public String entityName() {
		return "measurementCycleRoute";
	}

	/** Returns the list of 'Measurement Cycle Route Characteristic' entities associated with this entity. */
	public MeasurementCycleRouteMeasurementCycleRouteCharacteristics getMeasurementCycleRouteCharacteristics() {
		verifyFreshState();
		// Created on first use over the current set; later calls return the same list object.
		if (this.measurementCycleRouteCharacteristicsList == null) {
			this.measurementCycleRouteCharacteristicsList = new MeasurementCycleRouteMeasurementCycleRouteCharacteristics_Gen(this, this.measurementCycleRouteCharacteristics);
		}
		return this.measurementCycleRouteCharacteristicsList;
	}

	/**
	 * Returns the set of 'Measurement Cycle Route Characteristic' entities associated with this entity. Does not
	 * cause a read / refresh.
	 * WARNING: Using this method directly runs the risk that your code operates on stale or incomplete data.
	 * @return all 'Measurement Cycle Route Characteristic' entities associated with this entity.
	 */
	public Set<MeasurementCycleRouteCharacteristic> getRawMeasurementCycleRouteCharacteristics() {
		return this.measurementCycleRouteCharacteristics;
	}

	/**
	 * Sets the set of 'Measurement Cycle Route Characteristic' entities associated with this entity. Does not cause a
	 * read / refresh. If the characteristics list has already been created, it is updated with the new set.
	 * WARNING: Using this method directly runs the risk that your code operates on stale or incomplete data.
	 * @param newSet the new set to replace the existing one
	 */
	public void setRawMeasurementCycleRouteCharacteristics(Set<MeasurementCycleRouteCharacteristic> newSet) {
		this.measurementCycleRouteCharacteristics = newSet;
		// An existing list still wraps the old set, so it must be repointed here or it would keep
		// showing the replaced entries.
		if (this.measurementCycleRouteCharacteristicsList != null) {
			((EntityList)this.measurementCycleRouteCharacteristicsList).updateRawList(this.measurementCycleRouteCharacteristics);
		}
	}

	/**
	 * Fetch the value of one of the key components of the id property. This field is {@link MeasurementCycle#getId}.
	 * @return The entity which is identified by {@link MeasurementCycle#getId}
	 */
	public MeasurementCycle fetchIdMeasurementCycle() {
		return this.getId().getMeasurementCycle();
	}

	/**
	 * Fetch the value of one of the key components of the id property. This field is {@link MeasurementCycleRoute#getId}
	 * and {@link MeasurementCycleRoute_Id#getMeasurementCycleRoute} .
	 * @return The component of the primary key.
	 */
	public String fetchIdMeasurementCycleRoute() {
		return this.getId().getMeasurementCycleRoute();
	}

	/** Returns the class that identifies a 'Measurement Cycle Route Language' related entity. */
	public Class getLanguageEntityIdClass() {
		return MeasurementCycleRoute_LanguageId.class;
	}

	/**
	 * Fetches the related language entity.
	 * @return The language entity.
	 */
	public MeasurementCycleRoute_Language fetchLanguageEntity() {
		verifyFreshState();
		return (MeasurementCycleRoute_Language)super.fetchAbstractLanguageEntity();
	}

	/**
	 * {@inheritDoc}
	 */
	public void completeSetAbstractDTO(
		DataTransferObject newDTO,
		DataTransferObject oldDTO) {
		MeasurementCycleRoute_DTO thisNewDTO = (MeasurementCycleRoute_DTO)newDTO;
		// The id is copied onto the new DTO before the language entity and the superclass take
		// their values from it.
		thisNewDTO.setId(this.getId());
		this.fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	/**
	 * Fetches the value corresponding to the field {@link MeasurementCycleRoute_Language#getDescription}. This method
	 * has identical semantics to fetching: <br/>
	 * <pre>
	 * MeasurementCycleRoute_Language languageEntity = this.fetchLanguageEntity();
	 * return languageEntity == null ? null : languageEntity.getDescription();
	 * </pre>
	 * @return The corresponding value.
	 */
	public String fetchLanguageDescription() {
		verifyFreshState();
		MeasurementCycleRoute_Language languageEntity = this.fetchLanguageEntity();
		return languageEntity == null ? null : languageEntity.getDescription();
	}

	/**
	 * Deletes this object.
	 */
	public void delete() {
		executeDelete();
	}

	/** {@inheritDoc} */
	public DataTransferObject<MeasurementCycleRoute> setAbstractDTOValues(DataTransferObject<MeasurementCycleRoute> newDto) {
		MeasurementCycleRoute_DTO dto = (MeasurementCycleRoute_DTO)newDto;

		Id id = getPrivateId();
		// An entity counts as being added when it has no id or its id holds a null value.
		boolean beingAdded = id == null || id.isNull();
		this.verifyFreshState();

		MeasurementCycleRoute_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// An old DTO is captured only for an existing entity with change handling enabled. In
		// every other case null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// Do property initialisation:
		this.privateSetAbstractDTOValuesMiddle(beingAdded, MeasurementCycleRoute_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed id is stored as null, matching the being-added test above.
			id = proposedId == null || proposedId.isNull() ? null : proposedId;
			setPrivateId(id);
			this.scheduleType = dto.getScheduleType();
			this.businessObjectDataArea = dto.getBusinessObjectDataArea();
			// Goes through the setter so the null-id rule and the provider cache reset both apply.
			this.setServiceProviderId(dto.getServiceProviderId());
			this._id_businessObject = dto.getBusinessObjectId();
			// The foreign key is checked before the business object is fetched.
			this.validateForeignKeyExists((EntityId)this._id_businessObject);
			try {
				// If the business object is archived, the reference stays null while
				// _id_businessObject keeps its id.
				this.businessObject = dto.fetchBusinessObject();
			} catch(EntityIsArchivedError error) {
				this.businessObject = null;
			}
			// The version is taken from the DTO, not kept from the current entity.
			this.touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
