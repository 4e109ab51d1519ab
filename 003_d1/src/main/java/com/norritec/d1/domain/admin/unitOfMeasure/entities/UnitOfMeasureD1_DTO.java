/*
 * Holds a detached copy of a unit of measure's values, including its version and both language
 * descriptions, as plain fields with getters and setters. Reference fields store only ids, and
 * each fetch method turns an id back into an entity on demand, returning null when the id is
 * missing or null. newEntity passes these values to the base class to create an entity.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.AllowedOnMeasuringComponentLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

import java.math.BigInteger;

public class UnitOfMeasureD1_DTO extends AbstractDataTransferObject<UnitOfMeasureD1> implements Versioned {

	/**
	 * Starts at 0 and is read and written only through the Versioned methods.
	 */
	private long version;

	@Override
	public String entityName() {

		return "unitOfMeasureD1";
	}

	@Override
	public UnitOfMeasureD1_Id getId() {

		// Narrows the base class's id to this entity's id type; the cast fails if the stored id is
		// of another type.
		return (UnitOfMeasureD1_Id) getAbstractId();
	}

	@Override
	public long getVersion() {

		return version;
	}

	@Override
	public void setVersion(long newVersion) {

		this.version = (newVersion);
	}

	/**
	 * Non-reference fields default to zero, an empty string or the lookup built from an empty
	 * value, so a fresh DTO returns null for them only after a setter has stored null.
	 */
	private java.math.BigInteger decimalPositions = BigInteger.ZERO;

	public java.math.BigInteger getDecimalPositions() {

		return decimalPositions;
	}

	public void setDecimalPositions(java.math.BigInteger value) {

		this.decimalPositions = value;
	}

	private MeasuresPeakQuantityLookup measuresPeakQuantity = LookupHelper
			.getLookupInstance(MeasuresPeakQuantityLookup.class, "");

	public MeasuresPeakQuantityLookup getMeasuresPeakQuantity() {

		return measuresPeakQuantity;
	}

	public void setMeasuresPeakQuantity(MeasuresPeakQuantityLookup value) {

		this.measuresPeakQuantity = value;
	}

	private String businessObjectDataArea = "";

	public String getBusinessObjectDataArea() {

		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {

		this.businessObjectDataArea = value;
	}

	private AllowedOnMeasuringComponentLookup allowedOnMeasuringComponent = LookupHelper
			.getLookupInstance(AllowedOnMeasuringComponentLookup.class, "");

	public AllowedOnMeasuringComponentLookup getAllowedOnMeasuringComponent() {

		return allowedOnMeasuringComponent;
	}

	public void setAllowedOnMeasuringComponent(AllowedOnMeasuringComponentLookup value) {

		this.allowedOnMeasuringComponent = value;
	}

	private java.math.BigInteger magnitude = BigInteger.ZERO;

	public java.math.BigInteger getMagnitude() {

		return magnitude;
	}

	public void setMagnitude(java.math.BigInteger value) {

		this.magnitude = value;
	}

	private BusinessObject_Id businessObjectId;

	public BusinessObject_Id getBusinessObjectId() {

		return businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {

		businessObjectId = theValue;
	}

	public BusinessObject fetchBusinessObject() {

		final BusinessObject_Id key = getBusinessObjectId();

		// A null reference and an id whose isNull returns true both count as no business object,
		// so no entity lookup runs.
		if ((key == null) || key.isNull()) {
			return null;
		} else {
			return key.getEntity();
		}
	}

	private ServiceTypeD1_Id serviceTypeId;

	public ServiceTypeD1_Id getServiceTypeId() {

		return serviceTypeId;
	}

	public void setServiceTypeId(ServiceTypeD1_Id theValue) {

		serviceTypeId = theValue;
	}

	public ServiceTypeD1 fetchServiceType() {

		final ServiceTypeD1_Id key = getServiceTypeId();

		if ((key == null) || key.isNull()) {
			return null;
		} else {
			return key.getEntity();
		}
	}

	private UnitOfMeasureD1_Id baseUnitOfMeasureId;

	public UnitOfMeasureD1_Id getBaseUnitOfMeasureId() {

		return baseUnitOfMeasureId;
	}

	public void setBaseUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {

		baseUnitOfMeasureId = theValue;
	}

	public UnitOfMeasureD1 fetchBaseUnitOfMeasure() {

		final UnitOfMeasureD1_Id key = getBaseUnitOfMeasureId();

		// Same null handling as the other fetch methods; the entity found is the base unit, itself
		// a UnitOfMeasureD1.
		if ((key == null) || key.isNull()) {
			return null;
		} else {
			return key.getEntity();
		}
	}

	private String language_description = "";

	public String getLanguageDescription() {

		return language_description;
	}

	public void setLanguageDescription(String value) {

		// Unlike the other setters, this routes the value through modifyVarCharString with 100,
		// the length given for languageDescription in UnitOfMeasureD1.EntityProperties; the short
		// description below uses 60 in the same way.
		this.language_description = modifyVarCharString("language_description", value, 100);
	}

	private String language_shortDescription = "";

	public String getLanguageShortDescription() {

		return language_shortDescription;
	}

	public void setLanguageShortDescription(String value) {

		this.language_shortDescription = modifyVarCharString("language_shortDescription", value, 60);
	}

	@Override
	public UnitOfMeasureD1 newEntity() {

		// Delegates to the base class; the generic type parameter makes the result a
		// UnitOfMeasureD1.
		return abstractNewEntity();
	}
}
