/*
 * Holds the plain field values of one measuring component type value identifier, including its
 * version and language description, so they can be read or set apart from a persistent entity.
 * Scalar fields start with non-null defaults, while the three references stay null until set. Each
 * fetch method resolves its id into the referenced entity only when one is present, and newEntity
 * hands the values to the base class to create an entity.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ValueCalculationMethodLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.math.BigInteger;

/**
 *
 * This entity describes an unique valueIdentifierType by measureCompType identified by measureCompTyeId, valueIdentifer
 * 
 */
public class MeasuringComponentTypeValueIdentifier_DTO extends
		AbstractDataTransferObject<MeasuringComponentTypeValueIdentifier> implements Versioned {
	private long version;
	/**
	 * The calculation method starts from a lookup instance built by LookupHelper, so it is not
	 * null before a setter runs.
	 */
	private ValueCalculationMethodLookup valueCalculationMethod = (ValueCalculationMethodLookup) LookupHelper.getLookupInstance(
			ValueCalculationMethodLookup.class, "");
	private BigInteger sortSequence = BigInteger.ZERO;
	private String valueDerivationAlgorithm = "";
	/**
	 * These ids remain null until set; the fetch methods below treat null the same as a blank id.
	 */
	private UnitOfMeasureD1_Id unitOfMeasureId;
	private TimeOfUseD1_Id timeOfUseId;
	private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;
	private String language_description = "";

	public MeasuringComponentTypeValueIdentifier_DTO() {
	}

	public String entityName() {
		return "measuringComponentTypeValueIdentifier";
	}

	@Override
	public MeasuringComponentTypeValueIdentifier_Id getId() {
		// The key is kept by the base class and cast here to this entity's id type.
		return ((MeasuringComponentTypeValueIdentifier_Id) this.getAbstractId());
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public ValueCalculationMethodLookup getValueCalculationMethod() {
		return this.valueCalculationMethod;
	}

	public void setValueCalculationMethod(ValueCalculationMethodLookup value) {
		this.valueCalculationMethod = value;
	}

	public BigInteger getSortSequence() {
		return this.sortSequence;
	}

	public void setSortSequence(BigInteger value) {
		this.sortSequence = value;
	}

	public String getValueDerivationAlgorithm() {
		return this.valueDerivationAlgorithm;
	}

	public void setValueDerivationAlgorithm(String value) {
		this.valueDerivationAlgorithm = value;
	}

	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		return this.unitOfMeasureId;
	}

	public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {
		this.unitOfMeasureId = theValue;
	}

	/**
	 * Returns null both when no id was set and when the id reports isNull; otherwise it resolves
	 * the entity through getEntity on the id.
	 */
	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		UnitOfMeasureD1_Id prop = this.getUnitOfMeasureId();
		if (prop != null && !prop.isNull()) {
			return (UnitOfMeasureD1) prop.getEntity();
		}
		return null;
	}

	public TimeOfUseD1_Id getTimeOfUseId() {
		return this.timeOfUseId;
	}

	public void setTimeOfUseId(TimeOfUseD1_Id theValue) {
		this.timeOfUseId = theValue;
	}

	public TimeOfUseD1 fetchTimeOfUse() {
		TimeOfUseD1_Id prop = this.getTimeOfUseId();
		if (prop != null && !prop.isNull()) {
			return (TimeOfUseD1) prop.getEntity();
		}
		return null;
	}

	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		return this.serviceQuantityIdentifierId;
	}

	public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id theValue) {
		this.serviceQuantityIdentifierId = theValue;
	}

	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		ServiceQuantityIdentifierD1_Id prop = this.getServiceQuantityIdentifierId();
		if (prop != null && !prop.isNull()) {
			return (ServiceQuantityIdentifierD1) prop.getEntity();
		}
		return null;
	}

	public String getLanguageDescription() {
		return this.language_description;
	}

	public void setLanguageDescription(String value) {
		// Goes through modifyVarCharString with the field name and a limit of 100, matching the
		// 100 in the languageDescription column metadata.
		this.language_description = modifyVarCharString("language_description", value, 100);
	}

	public MeasuringComponentTypeValueIdentifier newEntity() {
		// Delegates creation to the base class and casts the result to the entity interface.
		return (MeasuringComponentTypeValueIdentifier) this.abstractNewEntity();
	}
}
