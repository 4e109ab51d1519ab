/*
 * Composite key for a date-based service provider characteristic, made of a service provider, a
 * characteristic type and an effective date. Each reference is held both as an entity and as its
 * ID. Setting the entity also refreshes the matching ID, and clears it on null. The ID-only
 * setters leave the entity untouched. The property-name arrays tell the HibernatePOJOCompositeId
 * base which fields are many-to-one references and which are plain values.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

/**
 * Provides a POJO entity ID support for D1-ServiceProviderDateBasedCharacteristic.
 */
public class ServiceProviderDateBasedCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	private ServiceProviderD1_POJO _serviceProvider;
	private ServiceProviderD1_POJO_Id _serviceProviderId;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;

	private Date _effectiveDate;

	public ServiceProviderDateBasedCharacteristic_POJO_Id() {
	}

	public ServiceProviderD1_POJO getServiceProvider() {
		return this._serviceProvider;
	}

	/**
	 * Order matters: a later setServiceProviderId call replaces the ID derived here without
	 * changing the held entity.
	 */
	protected void setServiceProvider(ServiceProviderD1_POJO aValue) {
		this._serviceProvider = aValue;

		if (aValue == null) {
			this._serviceProviderId = null;
		} else {
			this._serviceProviderId = aValue.getId();
		}
	}

	protected void setServiceProviderId(ServiceProviderD1_POJO_Id anId) {
		this._serviceProviderId = anId;
	}

	public ServiceProviderD1_POJO_Id getServiceProviderId() {
		return this._serviceProviderId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return this._characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		this._characteristicType = aValue;

		if (aValue == null) {
			this._characteristicTypeId = null;
		} else {
			this._characteristicTypeId = aValue.getId();
		}
	}

	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		this._characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return this._characteristicTypeId;
	}

	public Date getEffectiveDate() {
		return this._effectiveDate;
	}

	protected void setEffectiveDate(Date value) {
		this._effectiveDate = value;
	}

	public String getEntityName() {
		return "serviceProviderDateBasedCharacteristic";
	}

	/**
	 * These names match the ID getters, not the entity getters, so both references are keyed by
	 * their IDs.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "serviceProviderId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "effectiveDate" };
	}

}
