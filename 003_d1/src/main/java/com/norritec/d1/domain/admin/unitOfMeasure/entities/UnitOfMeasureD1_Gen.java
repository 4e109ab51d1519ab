/*
 * Abstract base for unit-of-measure entity classes. Every property getter, fetch method, DTO
 * method and delete throws UnsupportedOperationException unless a subclass overrides it, and the
 * two conversion operations are abstract, so a subclass must implement them. The one method with
 * working code, addLanguageEntity, checks the entity's state and then appends to the inherited
 * language entity list a new language row built from a DTO.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.AllowedOnMeasuringComponentLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.unitOfMeasure.data.DeriveConversionFactorInputOutputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;

import java.math.BigInteger;

/**
 * Extends the locale-dependent base typed to UnitOfMeasureD1 but does not itself implement
 * UnitOfMeasureD1.
 */
public abstract class UnitOfMeasureD1_Gen extends GenericLocaleDependentBusinessEntity<UnitOfMeasureD1> {

	/**
	 * Returns "this" typed as the entity interface.
	 */
	protected UnitOfMeasureD1 thisEntity() {

		// The cast succeeds only when the runtime subclass implements UnitOfMeasureD1, because
		// this class does not; otherwise it throws ClassCastException.
		return (UnitOfMeasureD1) this;
	}

	/**
	 * returns the primitive ID of this entity.
	 */
	public UnitOfMeasureD1_Id getId() {

		// Callers get this exception unless a subclass supplies the id; each property getter below
		// behaves the same way.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * See: properties.decimalPositions property for details
	 */
	public java.math.BigInteger getDecimalPositions() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * See: properties.measuresPeakQuantity property for details
	 */
	public MeasuresPeakQuantityLookup getMeasuresPeakQuantity() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * See: properties.businessObjectDataArea property for details
	 */
	public String getBusinessObjectDataArea() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * See: properties.allowedOnMeasuringComponent property for details
	 */
	public AllowedOnMeasuringComponentLookup getAllowedOnMeasuringComponent() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * See: properties.magnitude property for details
	 */
	public java.math.BigInteger getMagnitude() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * See: properties.businessObjectId property for details
	 */
	public BusinessObject getBusinessObject() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * See: properties.serviceTypeId property for details
	 */
	public ServiceTypeD1 getServiceType() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * See: properties.baseUnitOfMeasureId property for details
	 */
	public UnitOfMeasureD1_Id getBaseUnitOfMeasureId() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * See: properties.baseUnitOfMeasureId property for details
	 */
	public UnitOfMeasureD1 fetchBaseUnitOfMeasure() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads: this typed one and a generic DataTransferObject one further
	 * down. Both throw here, so a subclass has to override whichever one its callers use.
	 */
	public void setDTO(UnitOfMeasureD1_DTO dto) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UnitOfMeasureD1_DTO getDTO() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public UnitOfMeasureD1_Language fetchLanguageEntity() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public Class getLanguageEntityIdClass() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void addLanguageEntity(Language language, DataTransferObject dto) {

		// Runs first, so if the state check throws, no language row is created or added.
		this.verifyFreshState();
		UnitOfMeasureD1_Language uncachedLanguage = new UnitOfMeasureD1_Language();
		// The DTO must be a UnitOfMeasureD1_DTO; any other DataTransferObject fails this cast
		// before anything is added. The new row receives that DTO together with the given
		// language.
		uncachedLanguage.setDTO((UnitOfMeasureD1_DTO) dto, language);
		// Added only after setDTO has run, so the list never receives a row that has no DTO set.
		getLanguageEntities().add(uncachedLanguage);
	}

	/**
	 * See: properties.languageDescription property for details
	 */
	public String fetchLanguageDescription() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * See: properties.languageShortDescription property for details
	 */
	public String fetchLanguageShortDescription() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Converts measured values from this unit of measure as described by the input data.
	 */
	public abstract AxisConversionOutputData invokeAxisConversion(AxisConversionInputData inputData);

	/**
	 * Derives the conversion factor and interval ratio for the conversion described by the input data.
	 */
	public abstract DeriveConversionFactorInputOutputData invokeDeriveConversionFactor(
			AxisConversionInputData inputData);

	public void setDTO(DataTransferObject<UnitOfMeasureD1> dto) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Deletion likewise throws unless a subclass overrides it.
	 */
	public void delete() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
