package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * POJO form of ServicePointQuantityLogParameter_Id: the parent log's POJO id plus the message
 * parameter sequence.
 */
public class ServicePointQuantityLogParameter_POJO_Id extends HibernatePOJOCompositeId {
	private ServicePointQuantityLog_POJO _servicePointQuantityLog;
	private ServicePointQuantityLog_POJO_Id _servicePointQuantityLogId;
	private BigInteger _messageParameterSequence;

	/**
	 * Returns the corresponding ServicePointQuantityLog_POJO instance.
	 */
	public ServicePointQuantityLog_POJO getServicePointQuantityLog() {
		// Nothing is loaded here. Unlike the entity id, this returns null unless
		// setServicePointQuantityLog was called.
		return _servicePointQuantityLog;
	}

	/**
	 * Setting the parent POJO also overwrites the parent id with that POJO's id. Null clears both.
	 */
	protected void setServicePointQuantityLog(ServicePointQuantityLog_POJO aValue) {
		_servicePointQuantityLog = aValue;
		if (aValue == null) {
			_servicePointQuantityLogId = null;
		} else {
			_servicePointQuantityLogId = aValue.getId();
		}
	}

	/**
	 * Sets only the id and leaves any parent POJO already stored unchanged.
	 */
	protected void setServicePointQuantityLogId(ServicePointQuantityLog_POJO_Id anId) {
		_servicePointQuantityLogId = anId;
	}

	/**
	 * Returns the corresponding ServicePointQuantityLog_POJO_Id instance.
	 */
	public ServicePointQuantityLog_POJO_Id getServicePointQuantityLogId() {
		return _servicePointQuantityLogId;
	}

	/**
	 * Returns the corresponding 'Message Parameter Sequence' field.
	 */
	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	protected void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	/**
	* This method returns the name of the entity referenced by this ID.
	*/
	public String getEntityName() {
		return "servicePointQuantityLogParameter";
	}

	/**
	* This method returns the String array with M-1 association names in the entity class referenced by this ID.
	*/
	public String[] getManyToOneProperties() {
		return new String[] { "servicePointQuantityLogId" };
	}

	/**
	* This method returns the String array with simple object property names.
	*/
	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

}
