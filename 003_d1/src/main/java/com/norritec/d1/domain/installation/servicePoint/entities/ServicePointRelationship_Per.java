/*
 * Persistent form of a service point relationship. Its composite id is held through the inherited
 * private-id methods, and relatedServicePoint is its only field of its own. getDTO copies the id,
 * that field and the version into a new DTO. setAbstractDTOValues copies them back when the
 * persistence strategy allows it, and returns the previous DTO for an existing row. The service
 * point and the type are both read from the id, and the service point's relationship list is
 * reported as the owning list.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * The persistent class for the ServicePointRelationship business object.
 */
public class ServicePointRelationship_Per extends ServicePointRelationship_Impl implements ServicePointRelationship,
		FrameworkBusinessEntity<ServicePointRelationship> {

	//
	// Persisted data fields for this class.
	//
	private String relatedServicePoint;

	public ServicePointRelationship_Per() {

		// Stores freshness info when the object is created; the getters and setAbstractDTOValues
		// call verifyFreshState before they read anything.
		storePersistentFreshnessInfo(this);
	}

	public ServicePointRelationship_Id getId() {
		return (ServicePointRelationship_Id) getPrivateId();
	}

	public void setId(ServicePointRelationship_Id newId) {
		setPrivateId(newId);
	}

	public String getRelatedServicePoint() {
		verifyFreshState();
		return relatedServicePoint;
	}

	public void setRelatedServicePoint(String value) {

		relatedServicePoint = value;
	}

	public void setDTO(DataTransferObject<ServicePointRelationship> dto) {
		setDTOEtc(dto);
	}

	public ServicePointRelationship_DTO getDTO() {
		verifyFreshState();
		ServicePointRelationship_DTO dto = new ServicePointRelationship_DTO();
		dto.setId(getId());
		// Reads the field directly because verifyFreshState has already run at the top of this
		// method.
		dto.setRelatedServicePoint(relatedServicePoint);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "servicePointRelationship"; //$NON-NLS-1$
	}

	public ServicePointD1 fetchIdServicePoint() {
		return getId().getServicePoint();
	}

	public ServicePointRelationshipTypeLookup fetchIdServicePointRelationshipType() {
		return getId().getServicePointRelationshipType();
	}

	public final List<SimpleEntityList<ServicePointRelationship>> getOwningLists() {
		List<SimpleEntityList<ServicePointRelationship>> owners = new ArrayList<SimpleEntityList<ServicePointRelationship>>();
		// The owning list comes from the service point in the id; when there is no service point,
		// the returned list is empty.
		ServicePointD1 myServicePointD1 = this.getId().getServicePoint();
		if (myServicePointD1 != null)
			owners.add(myServicePointD1.getServicePointRelationships());
		return owners;
	}

	public DataTransferObject<ServicePointRelationship> setAbstractDTOValues(DataTransferObject<ServicePointRelationship> newDto) {
		ServicePointRelationship_DTO dto = (ServicePointRelationship_DTO) newDto;
		Id id;
		id = this.getPrivateId();
		// A null id, or an id that reports isNull, means the row is being added rather than
		// changed.
		boolean beingAdded = (id == null || id.isNull());
		// Prevent updating the same ServicePointRelationship simultaneously from multiple sessions
		verifyFreshState();
		// Construct DTO to return with values from 'this'
		ServicePointRelationship_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old DTO is built only for an existing row while change handling is on; in every
		// other case this method returns null.
		if (!beingAdded && (!frameworkSession.isChangeHandlingDisabled()))
			oldDTO = getDTO();
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointRelationship_Id.NULL, dto, persistenceStrategy);
		// Avoid changing state when we're generating an error scenario
		Id proposedId = (Id) dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or NULL-valued id in the DTO is stored as a plain null, which makes
			// beingAdded true on the next call.
			id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			relatedServicePoint = dto.getRelatedServicePoint();
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

}
