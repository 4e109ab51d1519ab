/*
 * Maps a value identifier to one of the eleven measurement values and builds an info string from
 * the business object's foreign key reference.
 */
package com.norritec.d1.domain.measurement.aggregationMeasurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;

public class AggregationMeasurement_Impl extends AggregationMeasurement_Gen{
	/**
	 * Tests the identifier's type in a fixed order and returns the first match, passing types 6 to
	 * 10 to retrieveOtherMeasurementValue; for a type where isValue7() holds, all six checks here
	 * fail and the helper returns getMeasurementValue7().
	 */
	public BigDecimal retrieveMeasurementValue(MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier) {
		ValueIdentifierTypeLookup valueIdentifierType = mcTypeValueIdentifier.getId().getValueIdentifierType(); 
		if (valueIdentifierType.isMeasurement())
			return this.getMeasurementValue();
		else if (valueIdentifierType.isValue1())
			return this.getMeasurementValue1();
		else if (valueIdentifierType.isValue2())
			return this.getMeasurementValue2();
		else if (valueIdentifierType.isValue3())
			return this.getMeasurementValue3();
		else if (valueIdentifierType.isValue4())
			return this.getMeasurementValue4();
		else if (valueIdentifierType.isValue5())
			return this.getMeasurementValue5();
		else 
			return retrieveOtherMeasurementValue(valueIdentifierType);		
	}
	
	private BigDecimal retrieveOtherMeasurementValue(ValueIdentifierTypeLookup valueIdentifierType) {
		// A type that matches none of the eleven checks yields null, not zero.
		if (valueIdentifierType.isValue6())
			return this.getMeasurementValue6();
		else if (valueIdentifierType.isValue7())
			return this.getMeasurementValue7();
		else if (valueIdentifierType.isValue8())
			return this.getMeasurementValue8();
		else if (valueIdentifierType.isValue9())
			return this.getMeasurementValue9();		
		else if (valueIdentifierType.isValue10())
			return this.getMeasurementValue10();
		else
			return null;	
	}
	
	public String getInfo() {
		// Follows the business object to its maintenance object and then to its FK reference
		// option entity; an empty string comes back when that reference tests as null, and
		// otherwise the reference formats info for this entity's id.
		ForeignKeyReference fkRef = (ForeignKeyReference)this.getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity(); 
		if (this.isNull(fkRef))
			return "";
		else
			return fkRef.getInfo(this.getId());
	}
}
