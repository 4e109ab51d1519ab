/*
 * Persistent form of the service point measurement cycle schedule route entity, adding a status, a
 * status reason, creation and status timestamps and an optional business object to the composite
 * key. Getters call verifyFreshState first, while the plain setters do not. getDTO copies the
 * current fields into a new DTO. setAbstractDTOValues goes the other way: it may first snapshot
 * the old state, runs the framework's shared DTO step, and then, if the persistence strategy
 * allows it, overwrites the id and every field from the incoming DTO. The route and service point
 * are reached through the composite id, not through fields of this class.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.shared.common.EntityIsArchivedError;

public class ServicePointMeasurementCycleScheduleRoute_Per extends
		ServicePointMeasurementCycleScheduleRoute_Impl implements
		ServicePointMeasurementCycleScheduleRoute,
		FrameworkBusinessEntity<ServicePointMeasurementCycleScheduleRoute> {


	private String status;
	private String statusReason;
	private DateTime creationDateTime;
	private DateTime statusDateTime;
	/**
	 * Id of businessObject and the value getDTO copies. It can stay set while businessObject is
	 * null, when the referenced object is archived (see setAbstractDTOValues).
	 */
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;



	/**
	 * Constructor.
	 */
	public ServicePointMeasurementCycleScheduleRoute_Per() {
		storePersistentFreshnessInfo(this);
	}

	@Override
	public ServicePointMeasurementCycleScheduleRoute_Id getId() {
		// The private id is stored untyped, and this cast expects the value stored by setId or
		// setAbstractDTOValues to be of this entity's id type.
		return (ServicePointMeasurementCycleScheduleRoute_Id) this
				.getPrivateId();
	}

	public void setId(ServicePointMeasurementCycleScheduleRoute_Id newId) {
		this.setPrivateId(newId);
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities.ServicePointMeasurementCycleScheduleRoute#getStatus()
	 */
	public String getStatus() {
		verifyFreshState();
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}
	
	
	/**
	 * @see com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities.ServicePointMeasurementCycleScheduleRoute#getStatusReason()
	 */
	public String getStatusReason() {
		verifyFreshState();
		return this.statusReason;
	}

	public void setStatusReason(String value) {
		this.statusReason = value;
	}
	

	/**
	 * @see com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities.ServicePointMeasurementCycleScheduleRoute#getCreationDateTime()
	 */
	public DateTime getCreationDateTime() {
		verifyFreshState();
		return this.creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities.ServicePointMeasurementCycleScheduleRoute#getStatusDateTime()
	 */
	public DateTime getStatusDateTime() {
		verifyFreshState();
		return this.statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	@Override
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return this.businessObject;
	}

	public void setBusinessObject(BusinessObject theValue) {
		this.businessObject = theValue;
		// Keeps _id_businessObject in step with the object; passing null clears both fields.
		if (theValue == null) {
			this._id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities.ServicePointMeasurementCycleScheduleRoute#setDTO(com.norritec.base.api.DataTransferObject)
	 */
	public void setDTO(
			DataTransferObject<ServicePointMeasurementCycleScheduleRoute> dto) {
		setDTOEtc(dto);
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities.ServicePointMeasurementCycleScheduleRoute#getDTO()
	 */
	public ServicePointMeasurementCycleScheduleRoute_DTO getDTO() {
		verifyFreshState();
		ServicePointMeasurementCycleScheduleRoute_DTO dto = new ServicePointMeasurementCycleScheduleRoute_DTO();
		dto.setId(this.getId());
		dto.setStatus(status);
		dto.setStatusReason(statusReason);
		dto.setCreationDateTime(creationDateTime);
		dto.setStatusDateTime(statusDateTime);
		dto.setVersion(this.getVersion());
		// The business object goes into the DTO only as its id, read from _id_businessObject
		// rather than from the loaded object.
		dto.setBusinessObjectId(this._id_businessObject);

		return dto;
	}

	public String entityName() {
		return "servicePointMeasurementCycleScheduleRoute";
	}

	@Override
	public MeasurementCycleScheduleRoute fetchIdMeasurementCycleScheduleRoute() { 
		// Resolved through the composite key, because this class has no field of its own for the
		// route.
		return this.getId().getMeasurementCycleScheduleRoute();
	}
	
	@Override
	public ServicePointD1 fetchIdServicePoint() { 
		return this.getId().getServicePoint();
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities.ServicePointMeasurementCycleScheduleRoute#delete()
	 */
	@Override
	public void delete() {
		// Framework method to actually do the delete 
		executeDelete();
	}


	public DataTransferObject<ServicePointMeasurementCycleScheduleRoute> setAbstractDTOValues(
			DataTransferObject<ServicePointMeasurementCycleScheduleRoute> newDto) {
		ServicePointMeasurementCycleScheduleRoute_DTO dto = (ServicePointMeasurementCycleScheduleRoute_DTO) newDto;
		Id id = getPrivateId();
		// A missing id or an id holding a null value marks the entity as new, for example one
		// built with the no-argument constructor.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		ServicePointMeasurementCycleScheduleRoute_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old state is captured only for an existing entity and only while change handling is
		// on. Otherwise oldDTO stays null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The shared framework step gets this type's NULL id constant and runs before any field is
		// overwritten. It runs even when the strategy check below skips the copy.
		privateSetAbstractDTOValuesMiddle(beingAdded,
				ServicePointMeasurementCycleScheduleRoute_Id.NULL, dto,
				persistenceStrategy);
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id holding a null value is stored as plain null, so the next call again
			// treats the entity as being added.
			id = (proposedId != null) && !proposedId.isNull() ? proposedId
					: null;
			setPrivateId(id);
			status = dto.getStatus();
			statusReason = dto.getStatusReason();
			creationDateTime = dto.getCreationDateTime();
			statusDateTime = dto.getStatusDateTime();
			_id_businessObject = dto.getBusinessObjectId();
			// The foreign key is checked from the id alone, before the business object is fetched
			// from the DTO.
			validateForeignKeyExists((EntityId) _id_businessObject);
			try {
				businessObject = (BusinessObject) dto
						.fetchBusinessObject();
			} catch (EntityIsArchivedError error) {
				businessObject = null;
			}
			// The DTO's version is applied last, after every field has been copied.
			touchVersion(dto.getVersion());
		}
		// Null for a new entity or when change handling is disabled; otherwise it is the entity's
		// state from before this call.
		return oldDTO;
	}


}
