/*
 * Abstract base for the entity implementation in which every accessor and DTO method throws
 * UnsupportedOperationException, so each one must be overridden before it can be used. thisEntity
 * casts this to the interface, which works only when the concrete subclass also implements
 * ServicePointMarketParticipant.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ServicePointMarketParticipant_Gen
	extends AbstractBusinessEntity<ServicePointMarketParticipant> {

	protected ServicePointMarketParticipant thisEntity() {

		return (ServicePointMarketParticipant) this;
	}

	public ServicePointMarketParticipant_Id getId() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getEndDateTime() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Overload typed to the concrete DTO; the override below takes the generic DataTransferObject,
	 * and both throw here.
	 */
	public void setDTO(ServicePointMarketParticipant_DTO lowestDto) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public ServicePointMarketParticipant_DTO getDTO() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public void setDTO(DataTransferObject<ServicePointMarketParticipant> dto) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Throws like the rest, so owning-list lookup depends on an override as well.
	 */
	public List<SimpleEntityList<ServicePointMarketParticipant>> getOwningLists() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
