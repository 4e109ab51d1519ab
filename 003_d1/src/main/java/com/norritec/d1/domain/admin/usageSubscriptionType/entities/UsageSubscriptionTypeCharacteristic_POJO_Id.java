/*
 * Composite key of a usage subscription type characteristic, made of the owning usage subscription
 * type, the characteristic type and a BigInteger sequence. Each reference is held twice, as the
 * loaded object and as its id; the object setters derive the id from the object, while the id-only
 * setters change just the id. The last three methods report the entity name and the key's property
 * names, which match this class's getters.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeCharacteristic_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId {

	private com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO _usageSubscriptionType;
	private com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO_Id _usageSubscriptionTypeId;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO _characteristicType;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id _characteristicTypeId;
	private java.math.BigInteger _sequence;

	/** Relationship: usageSubscriptionType depends on usageSubscriptionType */
	public com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO getUsageSubscriptionType() {
		return this._usageSubscriptionType;
	}
	
	/** Relationship: usageSubscriptionType depends on usageSubscriptionType */
	protected void setUsageSubscriptionType(com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO aValue) {
		this._usageSubscriptionType = aValue;
		// Keeps the id in step with the object: clearing the object also clears the id, and
		// otherwise the id is copied from aValue.getId().
		if (aValue == null) this._usageSubscriptionTypeId = null;
		else
			this._usageSubscriptionTypeId = aValue.getId();
	}

	/** Relationship: usageSubscriptionType depends on usageSubscriptionType */
	protected void setUsageSubscriptionTypeId(com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO_Id anId) {
		// Sets only the id; an object set earlier stays in _usageSubscriptionType, so
		// getUsageSubscriptionType and getUsageSubscriptionTypeId can then refer to different
		// rows.
		this._usageSubscriptionTypeId = anId;
	}
	
	/** ID: usageSubscriptionTypeId */
	public com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO_Id getUsageSubscriptionTypeId() {
		return this._usageSubscriptionTypeId;
	}

	/** Relationship: Characteristic Type depends on Characteristic Type */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO getCharacteristicType() {
		return this._characteristicType;
	}
	
	/** Relationship: Characteristic Type depends on Characteristic Type */
	protected void setCharacteristicType(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO aValue) {
		this._characteristicType = aValue;
		if (aValue == null) this._characteristicTypeId = null;
		else
			this._characteristicTypeId = aValue.getId();
	}

	/** Relationship: Characteristic Type depends on Characteristic Type */
	protected void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id anId) {
		// As with the subscription type, only the id changes here and any loaded
		// CharacteristicType object is left in place.
		this._characteristicTypeId = anId;
	}
	
	/** ID: characteristicTypeId */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return this._characteristicTypeId;
	}

	/** Sequence */
	public java.math.BigInteger getSequence() {
		return this._sequence;
	}
	
	/** Sequence */
	protected void setSequence(java.math.BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "usageSubscriptionTypeCharacteristic";
	}

	public String [] getManyToOneProperties() {
		// A new array is built on each call, so a caller changing it affects no other caller; the
		// names follow this class's id getters.
		return new String [] {
			"usageSubscriptionTypeId",
			"characteristicTypeId"
		};
	}

	public String [] getSimpleProperties() {
		return new String [] {
			"sequence"
		};
	}
}
