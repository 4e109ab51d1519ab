/*
 * Composite key for a service point log parameter, made of the owning log and a sequence number
 * within that log. The owning log can be set as an entity, which also copies that entity's id, or
 * as a bare id. getManyToOneProperties and getSimpleProperties give the inherited composite-id
 * handling the names of the key's parts, servicePointLogId and messageParameterSequence.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class ServicePointLogParameter_POJO_Id extends HibernatePOJOCompositeId {
	private ServicePointLog_POJO _servicePointLog;
	private ServicePointLog_POJO_Id _servicePointLogId;
	private BigInteger _messageParameterSequence;

	public ServicePointLog_POJO getServicePointLog() {
		return _servicePointLog;
	}
	protected void setServicePointLog( ServicePointLog_POJO aValue) {
		this._servicePointLog = aValue;
		// Keeps the id in step with the entity: a null entity clears the id, and otherwise the id
		// is read from aValue.getId() at the time of this call.
		if (aValue == null) {
			this._servicePointLogId = null;
		}
		else {
			this._servicePointLogId = aValue.getId();
		}
	}
	/**
	 * Sets only the id and leaves _servicePointLog untouched, so after this call the entity and
	 * the id can refer to different logs.
	 */
	protected void setServicePointLogId( ServicePointLog_POJO_Id anId) {
		this._servicePointLogId = anId;
	}
	public ServicePointLog_POJO_Id getServicePointLogId() {
		return _servicePointLogId;
	}
	public BigInteger getMessageParameterSequence() {
		return this._messageParameterSequence;
	}
	protected void setMessageParameterSequence( BigInteger value) {
		this._messageParameterSequence = value;
	}

	/**
	 * Same entity name that ServicePointLogParameter_Per.entityName returns.
	 */
	public String getEntityName() { return "servicePointLogParameter"; }

	public String[] getManyToOneProperties() {
		return new String[]{"servicePointLogId"};
	}


	public String[] getSimpleProperties() {
		return new String[]{"messageParameterSequence"};
	}

}
