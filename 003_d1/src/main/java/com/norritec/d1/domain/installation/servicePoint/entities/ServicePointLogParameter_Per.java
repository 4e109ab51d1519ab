/*
 * Business entity for one service point log parameter, keyed by a ServicePointLogParameter_Id that
 * combines the owning log and a sequence number. The getters call verifyFreshState before
 * returning a value, while the setters assign directly. getDTO copies the id, fields and version
 * into a new DTO. setAbstractDTOValues works the other way: for an existing entity with change
 * handling on, it first takes an old DTO snapshot, then lets the persistence strategy decide
 * whether the DTO's values are copied into the fields. getOwningLists returns the parent log's
 * parameter collection, or an empty list when the id names no log.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/*-- Business entity class for the PersistentServicePointLogParameter. --*/
public class ServicePointLogParameter_Per extends ServicePointLogParameter_Impl implements ServicePointLogParameter,
		FrameworkBusinessEntity<ServicePointLogParameter> {

	/*-- Accessor methods. --*/
	public ServicePointLogParameter_Per() {
		// Runs storePersistentFreshnessInfo on each new instance, before any getter can call
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public ServicePointLogParameter_Id getId() {
		return (ServicePointLogParameter_Id) getPrivateId();
	}

	public void setId(ServicePointLogParameter_Id newId) {
		setPrivateId(newId);
	}

	/*-- Fields --*/
	private MessageParameterTypeLookup messageParameterType;
	private String messageParameterValue;

	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	public String getMessageParameterValue() {
		verifyFreshState();
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	public void setDTO(DataTransferObject<ServicePointLogParameter> dto) {
		setDTOEtc(dto);
	}

	public ServicePointLogParameter_DTO getDTO() {
		verifyFreshState();
		ServicePointLogParameter_DTO dto = new ServicePointLogParameter_DTO();
		dto.setId(getId());
		// Reads the fields directly instead of through the getters, so verifyFreshState runs once,
		// at the top of this method.
		dto.setMessageParameterType(this.messageParameterType);
		dto.setMessageParameterValue(this.messageParameterValue);
        dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "servicePointLogParameter";
	}

	public ServicePointLog fetchIdServicePointLog() {
		// Delegates to the id, so it throws NullPointerException when no id is set;
		// fetchIdMessageParameterSequence behaves the same way.
		return getId().getServicePointLog();
	}

	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	public final List<SimpleEntityList<ServicePointLogParameter>> getOwningLists() {
		List<SimpleEntityList<ServicePointLogParameter>> owners = new ArrayList<SimpleEntityList<ServicePointLogParameter>>();
		ServicePointLog myServicePointLog = getId().getServicePointLog();
		// A parameter whose id has no log gets an empty list, not null.
		if (myServicePointLog != null) {
			owners.add(myServicePointLog.getParameters());
		}
		return owners;
	}
	
	
	/*-- Internal Methods --*/
	public DataTransferObject<ServicePointLogParameter> setAbstractDTOValues(
			DataTransferObject<ServicePointLogParameter> newDto) {
		ServicePointLogParameter_DTO dto = (ServicePointLogParameter_DTO)newDto;
		Id id = getPrivateId();
		// Treats the entity as new when it has no id or a null-valued id; for example, a freshly
		// constructed entity that was never given an id counts as being added.
		boolean beingAdded = null == id || id.isNull();
		verifyFreshState();
		ServicePointLogParameter_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// Only an existing entity gets a before-image, and only while the session's change
		// handling is on; in every other case the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Hands the add flag, this type's NULL id, the DTO and the strategy to the inherited
		// middle step before any field is overwritten.
		privateSetAbstractDTOValuesMiddle(beingAdded,
				ServicePointLogParameter_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or null-valued proposed id is stored as Java null rather than as an id
			// object.
			id = (proposedId != null && !proposedId.isNull()) ? proposedId
					: null;
			setPrivateId(id);
			this.messageParameterType = dto.getMessageParameterType();
			this.messageParameterValue = dto.getMessageParameterValue();
			// The version goes through touchVersion instead of being assigned, and the whole copy
			// happens only when the strategy asks for it.
			touchVersion(dto.getVersion());
		}
		// Returns the snapshot taken before the copy, so the caller can compare old and new
		// values.
		return oldDTO;
	}

}
