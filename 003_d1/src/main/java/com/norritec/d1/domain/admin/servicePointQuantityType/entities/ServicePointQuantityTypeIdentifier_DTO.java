/*
 * Carries the values of one service point quantity type identifier to and from the entity: a
 * version, the three optional reference ids and the two language descriptions. The id and entity
 * creation come from the AbstractDataTransferObject base and are cast to this entity's types.
 * newEntity turns the held values into a ServicePointQuantityTypeIdentifier. The fetch methods
 * resolve an id to its entity only when one is set.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

public class ServicePointQuantityTypeIdentifier_DTO extends AbstractDataTransferObject<ServicePointQuantityTypeIdentifier> implements Versioned {

	/**
	 * Starts at 0 until setVersion is called; this getter and setter pair implements Versioned.
	 */
	private long version;

	private UnitOfMeasureD1_Id unitOfMeasureId;
	private TimeOfUseD1_Id timeOfUseId;
	private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;
	/**
	 * Both descriptions start as empty strings, so their getters return "" rather than null before
	 * any setter runs.
	 */
	private String language_description = "";
	private String language_longDescription = "";

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	// Inherited Methods
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	public String entityName() {
		return "servicePointQuantityTypeIdentifier";
	}

	@Override
	public ServicePointQuantityTypeIdentifier_Id getId() {
		// The base class keeps the id untyped. This cast works only if that id is of this entity's
		// id type.
		return (ServicePointQuantityTypeIdentifier_Id)getAbstractId();
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	// Logical Attributes Getter/Setter Methods
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		return unitOfMeasureId;
	}

	public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {
		unitOfMeasureId = theValue;
	}

	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		// Returns null both when no id was set and when the id reports isNull(); only otherwise
		// does getEntity resolve it. fetchTimeOfUse and fetchServiceQuantityIdentifier follow the
		// same rule.
		UnitOfMeasureD1_Id fkId = getUnitOfMeasureId();
		if ((fkId != null) && !fkId.isNull())
			return fkId.getEntity();
		return null;
	}

	public TimeOfUseD1_Id getTimeOfUseId() {
		return timeOfUseId;
	}

	public void setTimeOfUseId(TimeOfUseD1_Id theValue) {
		timeOfUseId = theValue;
	}

	public TimeOfUseD1 fetchTimeOfUse() {
		TimeOfUseD1_Id fkId = getTimeOfUseId();
		if ((fkId != null) && !fkId.isNull())
			return fkId.getEntity();
		return null;
	}

	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		return serviceQuantityIdentifierId;
	}

	public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id theValue) {
		serviceQuantityIdentifierId = theValue;
	}

	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		ServiceQuantityIdentifierD1_Id fkId = getServiceQuantityIdentifierId();
		if ((fkId != null) && !fkId.isNull())
			return fkId.getEntity();
		return null;
	}

	public String getLanguageDescription() {
		return language_description;
	}

	public void setLanguageDescription(String value) {
		// The value goes through modifyVarCharString with the field name and a limit of 100, and
		// whatever that returns is stored. The long description uses 4000 the same way.
		language_description = modifyVarCharString("language_description", value, 100);
	}

	public String getLanguageLongDescription() {
		return language_longDescription;
	}

	public void setLanguageLongDescription(String value) {
		language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
	}

	@Override
	public ServicePointQuantityTypeIdentifier newEntity() {
		// abstractNewEntity in the base class does the work; this only narrows the result type.
		return (ServicePointQuantityTypeIdentifier)abstractNewEntity();
	}
}
