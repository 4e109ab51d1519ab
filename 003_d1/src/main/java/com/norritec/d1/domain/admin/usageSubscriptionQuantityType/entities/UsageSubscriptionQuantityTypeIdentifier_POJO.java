/*
 * Plain bean form of the usage subscription quantity type identifier, with no freshness checks or
 * framework calls. It holds the composite id, the unit of measure as a full object, and the time
 * of use and service quantity identifier as ids only. It also holds a version number and a raw set
 * of language rows. Each field has a matching getter and setter, and version and languageEntities
 * are also public fields.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO;

import java.util.Set;

/**
 * The model for the Usage Subscription Quantity Type Identifier business entity.
 * <p>
 * <p>
 */

@SuppressWarnings({ "unchecked", "rawtypes" })
public class UsageSubscriptionQuantityTypeIdentifier_POJO {

	private UsageSubscriptionQuantityTypeIdentifier_POJO_Id id;
	private UnitOfMeasureD1_POJO unitOfMeasure;
	private TimeOfUseD1_POJO_Id timeOfUseId;
	private ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId;
	public long version;
	// The set is untyped, which is what the unchecked and rawtypes suppression covers; nothing
	// here checks the type of its elements.
	public Set languageEntities;

	public UsageSubscriptionQuantityTypeIdentifier_POJO_Id getId() {
		return id;
	}

	public void setId(UsageSubscriptionQuantityTypeIdentifier_POJO_Id newId) {
		id = newId;
	}

	public UnitOfMeasureD1_POJO getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(UnitOfMeasureD1_POJO theValue) {
		unitOfMeasure = theValue;
	}

	public TimeOfUseD1_POJO_Id getTimeOfUseId() {
		return timeOfUseId;
	}
	 
	public void setTimeOfUseId(TimeOfUseD1_POJO_Id newId) {
		timeOfUseId = newId;
	}

	public ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {
		return serviceQuantityIdentifierId;
	}

	public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_POJO_Id newId) {
		serviceQuantityIdentifierId = newId;
	}


	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public Set getLanguageEntities() {
		return languageEntities;
	}

	public void setLanguageEntities(Set newLanguageEntities) {
		languageEntities = newLanguageEntities;
	}	

	@Override
	public String toString() {
		// Requires id to be set; with a null id the toString call throws a NullPointerException.
		return "Entity: " + id.toString();
	}
}
