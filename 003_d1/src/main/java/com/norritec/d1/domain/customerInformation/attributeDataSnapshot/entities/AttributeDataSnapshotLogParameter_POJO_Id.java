/*
 * Composite key for the plain parameter bean, holding the owning log bean, that bean's key and a
 * parameter sequence number. Setting the owning bean also replaces the stored log key with that
 * bean's key, and a null bean clears it. The entity name and property lists match those of the
 * entity-level parameter key.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class AttributeDataSnapshotLogParameter_POJO_Id extends HibernatePOJOCompositeId {

	private AttributeDataSnapshotLog_POJO _attributeDataSnapshotLog;

	private AttributeDataSnapshotLog_POJO_Id _attributeDataSnapshotLogId;

	private java.math.BigInteger _messageParameterSequence;

	public AttributeDataSnapshotLog_POJO getAttributeDataSnapshotLog() {
		return _attributeDataSnapshotLog;
	}

	protected void setAttributeDataSnapshotLog(AttributeDataSnapshotLog_POJO aValue) {
		// Setting the bean overwrites any log key set earlier; setting only the key afterwards
		// leaves the bean field unchanged.
		_attributeDataSnapshotLog = aValue;
		if (aValue == null) {
			_attributeDataSnapshotLogId = null;
		} else {
			_attributeDataSnapshotLogId = aValue.getId();
		}
	}

	protected void setAttributeDataSnapshotLogId(AttributeDataSnapshotLog_POJO_Id anId) {
		_attributeDataSnapshotLogId = anId;
	}

	public AttributeDataSnapshotLog_POJO_Id getAttributeDataSnapshotLogId() {
		return _attributeDataSnapshotLogId;
	}

	public java.math.BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	protected void setMessageParameterSequence(java.math.BigInteger value) {
		this._messageParameterSequence = value;
	}

	public String getEntityName() {
		return "attributeDataSnapshotLogParameter";
	}

	public String[] getManyToOneProperties() {
		// The log key is the single many-to-one part and the sequence the single simple part of
		// this key.
		return new String[]{"attributeDataSnapshotLogId",};
	}

	public String[] getSimpleProperties() {
		return new String[]{"messageParameterSequence",};
	}
}
