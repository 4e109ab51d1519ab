/*
 * Holds the editable state of a usage subscription quantity type identifier outside the entity: a
 * version, ids of the unit of measure, time of use and service quantity identifier it points to,
 * and two language descriptions. Each id has a getter, a setter and a fetch method that resolves
 * the id to its entity. String setters pass through the base class length handling, and newEntity
 * asks the base class to build the matching entity from this state.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

public class UsageSubscriptionQuantityTypeIdentifier_DTO extends
				com.norritec.base.support.impl.AbstractDataTransferObject<UsageSubscriptionQuantityTypeIdentifier>
	implements com.norritec.base.api.Versioned {

	public java.lang.String entityName() { return "usageSubscriptionQuantityTypeIdentifier"; }

	/**
	 * Returns the composite key of the usage subscription quantity type identifier DTO.  
	 */
	public UsageSubscriptionQuantityTypeIdentifier_Id getId() {
		// The base class stores the key untyped, so it is cast here to the composite key type.
		return (UsageSubscriptionQuantityTypeIdentifier_Id) getAbstractId();
	}

	/**
	 * Starts at 0 until setVersion is called.
	 */
	private long version;
	private UnitOfMeasureD1_Id unitOfMeasureId;
	private TimeOfUseD1_Id timeOfUseId;
	private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

	/**
	 * Both descriptions start as empty strings, not null, so the getters return "" before any
	 * setter runs.
	 */
	private String language_description = "";
	private String language_longDescription = "";
	
	public long getVersion() {
		return this.version;
	}
	
	public void setVersion(final long newVersion) {
		this.version = newVersion;
	}
	
	/**
	 * Returns the id of the unit of measure associated with the identifier.
	 */
	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		return this.unitOfMeasureId;
	}
	
	public void setUnitOfMeasureId(final UnitOfMeasureD1_Id theValue) {
		this.unitOfMeasureId = theValue;
	}

	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		final UnitOfMeasureD1_Id idVal = getUnitOfMeasureId();
		// A missing id and an id whose isNull() is true both yield null without a lookup.
		// Otherwise getEntity() resolves the entity, which is then cast.
		return ((idVal == null) || (idVal.isNull())) ? null : (UnitOfMeasureD1)idVal.getEntity();
	}

	/**
	 * Returns the id of the time of use associated with the identifier.
	 */
	public TimeOfUseD1_Id getTimeOfUseId() {
		return this.timeOfUseId;
	}
	
	public void setTimeOfUseId(final TimeOfUseD1_Id theValue) {
		this.timeOfUseId = theValue;
	}

	public TimeOfUseD1 fetchTimeOfUse() {
		final TimeOfUseD1_Id idVal = getTimeOfUseId();
		// Same guard as above, so an unset time of use returns null.
		return ((idVal == null) || (idVal.isNull())) ? null : (TimeOfUseD1)idVal.getEntity();
	}

	/**
	 * Returns the id of the service quantity identifier associated with this identifier.
	 */
	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		return this.serviceQuantityIdentifierId;
	}
	
	public void setServiceQuantityIdentifierId(final ServiceQuantityIdentifierD1_Id theValue) {
		this.serviceQuantityIdentifierId = theValue;
	}

	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		final ServiceQuantityIdentifierD1_Id idVal = getServiceQuantityIdentifierId();
		return ((idVal == null) || (idVal.isNull())) ? null : (ServiceQuantityIdentifierD1)idVal.getEntity();
	}

	public String getLanguageDescription() {
		return this.language_description;
	}

	public void setLanguageDescription(final String value) {
		// The limit of 100 matches the length declared for the description column in the entity
		// properties.
		this.language_description = modifyVarCharString("language_description", value, 100);
	}

	public String getLanguageLongDescription() {
		return this.language_longDescription;
	}

	public void setLanguageLongDescription(final String value) {
		// The limit of 4000 matches the declared length of the long description column.
		this.language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
	}

	/**
	 * Returns a new entity matching this dto.
	 */
	public UsageSubscriptionQuantityTypeIdentifier newEntity() {
		// The base class builds the entity, and the result is cast to the identifier interface.
		return (UsageSubscriptionQuantityTypeIdentifier)abstractNewEntity();
	}
}
