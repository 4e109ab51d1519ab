/*
 * Persistent network location entity: holds column values, each foreign key both as an id and as
 * its loaded entity, and four child sets, each exposed through a list wrapper created on first
 * use. The field and child-list getters call verifyFreshState before returning; getId, the raw set
 * accessors and all setters do not. setAbstractDTOValues copies a NetworkLocation_DTO into the
 * fields when the persistence strategy allows it and returns a snapshot of the prior values for
 * change handling. getDTO goes the other way, copying the current fields into a new DTO.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.installation.facility.entities.Facility;
import com.norritec.d1.domain.installation.facility.entities.Facility_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;

public class NetworkLocation_Per
	extends NetworkLocation_Impl implements NetworkLocation, FrameworkBusinessEntity<NetworkLocation> {

	/**
	 Status of the business object.
	*/
	private String status;

	/**
	 Start date time
	*/
	private DateTime startDateTime;

	/**
	 End date time
	*/
	private DateTime endDateTime;

	/**
	 Creation date time
	*/
	private DateTime creationDateTime;

	/**
	 Status date time
	*/
	private DateTime statusDateTime;

	/**
	 Network location data area.
	*/
	private java.lang.String networkLocationDataArea;

	/**
	 Business object of the network location.
	*/
	private BusinessObject_Id _id_businessObject;
	/**
	 * Kept in step with _id_businessObject by setBusinessObject; getDTO sends only the id, never
	 * this entity.
	 */
	private BusinessObject businessObject;
	/**
	 Facility to which the network location is relative.
	*/
	private Facility_Id _id_facility;
	private Facility facility;
	/**
	 Business Object Status Reason
	*/
	private BusinessObjectStatusReason_Id statusReasonId;
	/**
	 * Cache of the status reason, filled on demand by fetchStatusReason from statusReasonId and
	 * cleared by setStatusReasonId so the next fetch uses the new id.
	 */
	private BusinessObjectStatusReason _opt_statusReason;
	

	/**
	 * Once getCharacteristics has built characteristicsList, that wrapper is over this set, so a
	 * replacement set goes through setRawCharacteristics, which hands it to the wrapper with
	 * updateRawList.
	 */
	private java.util.Set<NetworkLocationCharacteristic> characteristics = new HashSet();

	private NetworkLocationCharacteristics characteristicsList;

	private java.util.Set<NetworkLocationIdentifier> identifiers = new HashSet();

	private NetworkLocationIdentifiers identifiersList;

	/**
	 Network nodes of the network location.
	*/
	private java.util.Set<NetworkNode> networkNodes = new HashSet();

	private NetworkLocationNetworkNodes networkNodesList;

	/**
	 Log records of the network location.
	*/
	private java.util.Set<NetworkLocationLog> logs = new HashSet();

	private NetworkLocationLogs logsList;

	// END OF MEMBERS

	public NetworkLocation_Per() {
		// Calls storePersistentFreshnessInfo on this instance in the constructor, before any
		// getter can run verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public NetworkLocation_Id getId() {
		return (NetworkLocation_Id)getPrivateId();
	}

	public void setId(NetworkLocation_Id newId) {
		setPrivateId(newId);
	}

	public String getStatus() {
		verifyFreshState();
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public DateTime getStartDateTime() {
		verifyFreshState();
		return this.startDateTime;
	}

	public void setStartDateTime(DateTime value) {
		this.startDateTime = value;
	}

	public DateTime getEndDateTime() {
		verifyFreshState();
		return this.endDateTime;
	}

	public void setEndDateTime(DateTime value) {
		this.endDateTime = value;
	}

	public DateTime getCreationDateTime() {
		verifyFreshState();
		return this.creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	public DateTime getStatusDateTime() {
		verifyFreshState();
		return this.statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	public java.lang.String getNetworkLocationDataArea() {
		verifyFreshState();
		return this.networkLocationDataArea;
	}

	public void setNetworkLocationDataArea(java.lang.String value) {
		this.networkLocationDataArea = value;
	}

	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return this.businessObject;
	}

	public void setBusinessObject(BusinessObject theValue) {
		this.businessObject = theValue;
		// A null entity clears the stored id as well, so getDTO then reports a null business
		// object id.
		if (theValue == null) {
			this._id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}
	}

	public Facility getFacility() {
		verifyFreshState();
		return this.facility;
	}

	public void setFacility(Facility theValue) {
		this.facility = theValue;
		if (theValue == null) {
			this._id_facility = null;
		} else {
			this._id_facility = theValue.getId();
		}
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return this.statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		// An id whose isNull() is true is stored as null, so a null-valued id and no id behave
		// alike: fetchStatusReason returns null without a lookup.
		if (newId != null && newId.isNull()) {
			this.statusReasonId = null;
		} else {
			this.statusReasonId = newId;
		}
		// Drops the cached entity on every call, even for an unchanged id, so it cannot stay tied
		// to an old key.
		this._opt_statusReason = null;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		// Loads only when nothing is cached and an id is present; if getEntity returns null, the
		// cache stays empty and the next call looks it up again.
		if (this._opt_statusReason == null && this.statusReasonId != null) {
			this._opt_statusReason = statusReasonId.getEntity();
		}
		return _opt_statusReason;
	}

	public void setDTO(DataTransferObject<NetworkLocation> dto) {
		setDTOEtc(dto);
	}

	public NetworkLocation_DTO getDTO() {
		verifyFreshState();
		// Builds a new DTO on each call; foreign keys go out as ids only, and the child sets are
		// not included.
		NetworkLocation_DTO dto = new NetworkLocation_DTO();
		dto.setId(this.getId());
		dto.setStatus(this.status);
		dto.setStartDateTime(this.startDateTime);
		dto.setEndDateTime(this.endDateTime);
		dto.setCreationDateTime(this.creationDateTime);
		dto.setStatusDateTime(this.statusDateTime);
		dto.setNetworkLocationDataArea(this.networkLocationDataArea);
		dto.setVersion(this.getVersion());
		dto.setStatusReasonId(this.getStatusReasonId());
		dto.setBusinessObjectId(this._id_businessObject);
		dto.setFacilityId(this._id_facility);
		return dto;
	}

	public String entityName() {
		return "networkLocation";
	}

	public NetworkLocationCharacteristics getCharacteristics() {
		verifyFreshState();
		if (this.characteristicsList == null) {
			// Built once over the current set and reused on later calls.
			this.characteristicsList = new NetworkLocationCharacteristics_Gen(this, this.characteristics);
		}
		return this.characteristicsList;
	}

	public java.util.Set<NetworkLocationCharacteristic> getRawCharacteristics() {
		return this.characteristics;
	}

	public void setRawCharacteristics(java.util.Set<NetworkLocationCharacteristic> newSet) {
		// With no wrapper built yet, there is nothing to update; the next getCharacteristics call
		// wraps this new set.
		this.characteristics = newSet;
		if (characteristicsList != null) {
			((EntityList)characteristicsList).updateRawList(this.characteristics);
		}
	}

	public NetworkLocationIdentifiers getIdentifiers() {
		verifyFreshState();
		if (this.identifiersList == null) {
			this.identifiersList = new NetworkLocationIdentifiers_Gen(this, this.identifiers);
		}
		return this.identifiersList;
	}

	public java.util.Set<NetworkLocationIdentifier> getRawIdentifiers() {
		return this.identifiers;
	}

	public void setRawIdentifiers(java.util.Set<NetworkLocationIdentifier> newSet) {
		this.identifiers = newSet;
		if (identifiersList != null) {
			((EntityList)identifiersList).updateRawList(this.identifiers);
		}
	}

	public NetworkLocationNetworkNodes getNetworkNodes() {
		verifyFreshState();
		if (this.networkNodesList == null) {
			this.networkNodesList = new NetworkLocationNetworkNodes_Gen(this, this.networkNodes);
		}
		return this.networkNodesList;
	}

	public java.util.Set<NetworkNode> getRawNetworkNodes() {
		return this.networkNodes;
	}

	public void setRawNetworkNodes(java.util.Set<NetworkNode> newSet) {
		this.networkNodes = newSet;
		if (networkNodesList != null) {
			((EntityList)networkNodesList).updateRawList(this.networkNodes);
		}
	}

	public NetworkLocationLogs getLogs() {
		verifyFreshState();
		if (this.logsList == null) {
			this.logsList = new NetworkLocationLogs_Gen(this, this.logs);
		}
		return this.logsList;
	}

	public java.util.Set<NetworkLocationLog> getRawLogs() {
		return this.logs;
	}

	public void setRawLogs(java.util.Set<NetworkLocationLog> newSet) {
		this.logs = newSet;
		if (logsList != null) {
			((EntityList)logsList).updateRawList(this.logs);
		}
	}

	public void delete() {
		executeDelete();
	}

	public DataTransferObject<NetworkLocation> setAbstractDTOValues(DataTransferObject<NetworkLocation> newDto) {
		// We know the type from the generic param; cast and ignore type warning once at this point.
		@SuppressWarnings("unchecked")
		NetworkLocation_DTO dto = (NetworkLocation_DTO)newDto;
		
		Id id = this.getPrivateId();
		// A new entity has no id, or an id whose isNull() is true; for example, an id of null
		// gives beingAdded true, so no prior snapshot is taken below.
		final boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		
		
		NetworkLocation_DTO oldDTO = null;
		
		FrameworkSession frameworkSession = (FrameworkSession)getSession();

		// The snapshot is taken before any field is overwritten, so it holds the prior values; it
		// is skipped for a new entity or when the session has change handling disabled.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		
		// Runs before any field is copied from the DTO, with NetworkLocation_Id.NULL passed as the
		// null id of this entity type.
		privateSetAbstractDTOValuesMiddle(
			beingAdded,
			NetworkLocation_Id.NULL,
			dto,
			persistenceStrategy
		);
		
		Id proposedId = dto.getId();
		// When the strategy says not to set values, no field changes and the method only returns
		// the snapshot.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// Primary key field
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			// Normal fields
			status = dto.getStatus();
			startDateTime = dto.getStartDateTime();
			endDateTime = dto.getEndDateTime();
			creationDateTime = dto.getCreationDateTime();
			statusDateTime = dto.getStatusDateTime();
			networkLocationDataArea = dto.getNetworkLocationDataArea();
		
			// FK POPulation
			setStatusReasonId(dto.getStatusReasonId());
			_id_businessObject = dto.getBusinessObjectId();
			// The id is checked to exist before its entity is fetched; if the fetch raises
			// EntityIsArchivedError, the entity becomes null but the id is kept, so getDTO still
			// reports it.
			validateForeignKeyExists((EntityId)_id_businessObject);
			try {
				businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError error) {
				businessObject = null;
			}
			_id_facility = dto.getFacilityId();
			validateForeignKeyExists(_id_facility);
			try {
				facility = dto.fetchFacility();
			} catch (EntityIsArchivedError error) {
				facility = null;
			}
			// The version is taken from the DTO last, after every field has been copied.
			touchVersion(dto.getVersion());
		}
		// Null when the entity is being added or change handling is disabled; otherwise holds the
		// values from before this call.
		return oldDTO;
	}

}
