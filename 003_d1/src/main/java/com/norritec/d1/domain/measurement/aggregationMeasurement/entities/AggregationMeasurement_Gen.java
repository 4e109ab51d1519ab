/*
 * Forms the abstract base for the aggregation measurement entity: it declares the entity's read
 * accessors, the DTO exchange pair and delete, but each of those bodies throws
 * UnsupportedOperationException, so a subclass must override any of them it wants to use. Only two
 * members are truly abstract, retrieveMeasurementValue and getInfo, and
 * AggregationMeasurement_Impl supplies both. Unlike the DTO, the entity exposes its business
 * object as an entity through getBusinessObject, while the initial measurement is still reached
 * through an id and a fetch method.
 */
package com.norritec.d1.domain.measurement.aggregationMeasurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

/**
 * The generic parameter ties the base class to AggregationMeasurement, which is also the type
 * thisEntity casts to.
 */
public abstract class AggregationMeasurement_Gen extends AbstractBusinessEntity<AggregationMeasurement> {
	/**
	 * Casts this to AggregationMeasurement; the cast only succeeds when the runtime class
	 * implements that type, and otherwise throws ClassCastException.
	 */
	protected AggregationMeasurement thisEntity() {
		return (AggregationMeasurement)this;
	}

	/**
	 * Retrieve the id of this entity.
	 */
	public AggregationMeasurement_Id getId() {
		// These bodies are not abstract, so a subclass that does not override one still compiles
		// and only fails when the method is called.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BigDecimal getMeasurementValue9() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UseMeasurementLookup getUseMeasurement() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public DateTime getLastUpdateDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BigDecimal getMeasurementValue5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BigDecimal getMeasurementValue8() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BigDecimal getMeasurementValue6() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BigDecimal getMeasurementValue1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getMeasurementCondition() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BigDecimal getMeasurementValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BigDecimal getMeasurementValue7() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UserEditedLookup getUserEdited() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BigDecimal getMeasurementValue10() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public DateTime getStatusDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public DateTime getMeasurementLocalDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BigDecimal getMeasurementValue2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public DateTime getPreviousMeasurementDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BigDecimal getMeasurementValue3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BigDecimal getMeasurementValue4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the related BusinessObject as an entity, whereas the DTO stores only a
	 * BusinessObject_Id; AggregationMeasurement_Impl.getInfo depends on this getter.
	 */
	public BusinessObject getBusinessObject() {
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public InitialMeasurementData_Id getOriginalInitialMeasurementId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Fetch the actual InitialMeasurementData referred to.
	 */
	public InitialMeasurementData fetchOriginalInitialMeasurement() {
		// Declared alongside getOriginalInitialMeasurementId; like the accessors above, it throws
		// until overridden.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Implement this method.  First, "cast" the given DTO into the
	 * concrete DTO created for this entity type.  Then use the data
	 * in that concrete DTO to update the business object. 
	 */
	public void setDTO(AggregationMeasurement_DTO lowestDto) {
		// Takes the concrete DTO type; the overload further down takes the generic
		// DataTransferObject, and Java chooses between them by the argument's static type at
		// compile time.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Implement this method.  Create the concrete DTO for this entity type.
	 * Then populate it with all the fields from this business object.
	 * Return the new DTO so populated.
	 */
	public AggregationMeasurement_DTO getDTO() {
		// Counterpart of setDTO; it throws here, so no DTO can be produced from an instance that
		// does not override it.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
  /**
   * Abstract, so every concrete subclass must map a value identifier to one of the measurement
   * values.
   */
  public abstract BigDecimal retrieveMeasurementValue(MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier);
  /**
   * Abstract text describing this measurement; AggregationMeasurement_Impl builds it from the
   * business object's foreign key reference option.
   */
  public abstract String getInfo();

	/**
	 * Overriding only the typed setDTO above leaves this overload throwing, so each overload needs
	 * its own override.
	 */
	public void setDTO(DataTransferObject<AggregationMeasurement> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Delete this entity.
	 */
	public void delete() {
		// Also throws, so deleting is only possible through an overriding subclass.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
