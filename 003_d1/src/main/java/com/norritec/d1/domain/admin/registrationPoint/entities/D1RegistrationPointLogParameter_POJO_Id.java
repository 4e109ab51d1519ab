/*
 * Persistence-side composite key for a log parameter: the parent log bean, its key, and the
 * message parameter sequence. Setting the parent bean also sets the parent key. The entity name
 * and the property lists match those of the framework key class.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class D1RegistrationPointLogParameter_POJO_Id extends HibernatePOJOCompositeId {

	/**
	 * Parent bean; kept in step with the parent key only when set through
	 * setD1RegistrationPointLog.
	 */
	private D1RegistrationPointLog_POJO _d1RegistrationPointLog;

	private D1RegistrationPointLog_POJO_Id _d1RegistrationPointLogId;

	private BigInteger _messageParameterSequence;

	public D1RegistrationPointLog_POJO getD1RegistrationPointLog() {
		return _d1RegistrationPointLog;
	}

	/**
	 * A null parent clears the parent key; otherwise the key is copied from the parent bean's
	 * getId.
	 */
	protected void setD1RegistrationPointLog(D1RegistrationPointLog_POJO aValue) {
		this._d1RegistrationPointLog = aValue;
		if (aValue == null) {
			this._d1RegistrationPointLogId = null;
		} else {
			this._d1RegistrationPointLogId = aValue.getId();
		}
	}

	/**
	 * Sets only the key and leaves any cached parent bean as it is.
	 */
	protected void setD1RegistrationPointLogId(D1RegistrationPointLog_POJO_Id anId) {
		_d1RegistrationPointLogId = anId;
	}

	public D1RegistrationPointLog_POJO_Id getD1RegistrationPointLogId() {
		return _d1RegistrationPointLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	protected void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

    public String getEntityName() {
        return "d1RegistrationPointLogParameter";
    }
	
	public String[] getManyToOneProperties() {
		return new String[] { "d1RegistrationPointLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

}
