/*
 * Holds the field values of a schedule characteristic as plain Java state: a version, eight string
 * values, and the composite id kept by the base class. The string fields start empty rather than
 * null. Every string setter except the one for characteristicValue passes its value through
 * modifyVarCharString, together with its property name and a length limit. newEntity and getId
 * cast the base class results to this entity's own types.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 *  This class is used to maintain properties on
* the  Measurement Cycle Schedule Characteristic business entity.
 */
@SuppressWarnings("unchecked")
public class MeasurementCycleScheduleCharacteristic_DTO extends AbstractDataTransferObject<MeasurementCycleScheduleCharacteristic> implements
	
	Versioned
 {
	
	/**
	 * Backs the Versioned contract and the entity's version column.
	 */
	private long version;
	/**
	 * The same name string that the property holder and the Id class return.
	 */
	public String entityName() { return "measurementCycleScheduleCharacteristic"; }
	
	/**
	 * Because the defaults are empty strings, a getter on a new DTO returns "" rather than null.
	 */
	private String characteristicValue= "";
	private String adhocCharacteristicValue= "";
	private String characteristicValueForeignKey1= "";
	private String characteristicValueFK2= "";
	private String characteristicValueFK3= "";
	private String characteristicValueFk4= "";
	private String characteristicValueFK5= "";
	private String searchCharacteristicValue= "";
	
	public MeasurementCycleScheduleCharacteristic_Id getId()
	{
		// The base class keeps the id untyped, so this cast expects a
		// MeasurementCycleScheduleCharacteristic_Id to have been stored there.
		return (MeasurementCycleScheduleCharacteristic_Id) getAbstractId();
	}
	
	public long getVersion()
	{
		return version;
	}
	public void setVersion(long newVersion)
	{
		version = newVersion;
	}
	
	public String getCharacteristicValue()
	{
		return characteristicValue;
	}
	/**
	 * Stored as given, with no length argument; the property holder declares this column with
	 * length 16.
	 */
	public void setCharacteristicValue(String value)
	{
		characteristicValue = value;
		
	}
	public String getAdhocCharacteristicValue()
	{
		return adhocCharacteristicValue;
	}
	public void setAdhocCharacteristicValue(String value)
	{
		// The limit 254 matches the length declared for this column in the property holder; the
		// string setters below use 50.
		adhocCharacteristicValue = modifyVarCharString  ( "adhocCharacteristicValue", value, 254);
		
	}
	public String getCharacteristicValueForeignKey1()
	{
		return characteristicValueForeignKey1;
	}
	public void setCharacteristicValueForeignKey1(String value)
	{
		characteristicValueForeignKey1 = modifyVarCharString  ( "characteristicValueForeignKey1", value, 50);
		
	}
	public String getCharacteristicValueFK2()
	{
		return characteristicValueFK2;
	}
	public void setCharacteristicValueFK2(String value)
	{
		characteristicValueFK2 = modifyVarCharString  ( "characteristicValueFK2", value, 50);
		
	}
	public String getCharacteristicValueFK3()
	{
		return characteristicValueFK3;
	}
	public void setCharacteristicValueFK3(String value)
	{
		characteristicValueFK3 = modifyVarCharString  ( "characteristicValueFK3", value, 50);
		
	}
	public String getCharacteristicValueFk4()
	{
		return characteristicValueFk4;
	}
	public void setCharacteristicValueFk4(String value)
	{
		characteristicValueFk4 = modifyVarCharString  ( "characteristicValueFk4", value, 50);
		
	}
	public String getCharacteristicValueFK5()
	{
		return characteristicValueFK5;
	}
	public void setCharacteristicValueFK5(String value)
	{
		characteristicValueFK5 = modifyVarCharString  ( "characteristicValueFK5", value, 50);
		
	}
	public String getSearchCharacteristicValue()
	{
		return searchCharacteristicValue;
	}
	public void setSearchCharacteristicValue(String value)
	{
		searchCharacteristicValue = modifyVarCharString  ( "searchCharacteristicValue", value, 50);
		
	}
	
	public MeasurementCycleScheduleCharacteristic newEntity() { return (MeasurementCycleScheduleCharacteristic) abstractNewEntity(); }
	
}
