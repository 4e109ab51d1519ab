package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Carries a characteristic row's values between callers and the entity. Unset string fields start
 * as "" rather than null.
 */
public class MeasurementCycleCharacteristic_DTO extends
AbstractDataTransferObject<MeasurementCycleCharacteristic> implements Versioned {


	/**
	 * Version of the row this DTO was taken from, kept for the Versioned contract.
	 */
	private long version;

	
	public MeasurementCycleCharacteristic_DTO (){}


	/**
	 * Hook for getting the entity name.   It uniquely
	 * corresponds to the entity.   There is a one
	 * to one relationship between the dto and the
	 * entity.  It is used by the abstract dto implementation
	 * 	 to locate the entity.
	*/
	public String entityName() {
		// Must stay equal to the name returned by
		// MeasurementCycleCharacteristic.EntityProperties.getEntityName.
		return "measurementCycleCharacteristic";
	}
	
    
    /**
     * <i>getId</i> returns the typed Id unlike <i>getAbstractId</i> that returns a generic Id that needs to be cast back to the corresponding subtype.
     * @return com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleCharacteristic_Id
     */
    public com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleCharacteristic_Id getId() {
        // The cast fails with ClassCastException if an id of another type was set on this DTO.
        return (com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleCharacteristic_Id)this.getAbstractId();
    }

	public long getVersion() {
		return this.version;
	}
	
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	

	/**
	 * See comments on the property definition .	 
	*/
	private String characteristicValue = "";

	public String getCharacteristicValue()
		{ 
			return this.characteristicValue; 
		}

	/**
	 * Stores the value as given, so passing null replaces the "" default with null.
	 */
	public void setCharacteristicValue(String value)
		{ 
			
			this.characteristicValue = value;
			
		}


	 
	/**
	 * See comments on the property definition .	 
	*/
	private String adhocCharacteristicValue = "";
	public String getAdhocCharacteristicValue()
		{ 
			return this.adhocCharacteristicValue; 
		}

	public void setAdhocCharacteristicValue(String value)
		{ 
			 
			// 254 matches the adhocCharacteristicValue width in the entity properties. Keep both
			// in step.
			this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
			
		}


 
	/**
	 * See comments on the property definition .	 
	*/
	private String characteristicValueForeignKey1 ="";
	public String getCharacteristicValueForeignKey1()
		{ 
			return this.characteristicValueForeignKey1; 
		}

	public void setCharacteristicValueForeignKey1(String value)
		{ 
			 
			// 50 matches this column's width in the entity properties, as it does for FK2 to FK5
			// and the search value.
			this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
			
		}


 
	/**
	 * See comments on the property definition .	 
	*/
	private String characteristicValueFK2 = "";
	public String getCharacteristicValueFK2()
		{ 
			return this.characteristicValueFK2; 
		}

	public void setCharacteristicValueFK2(String value)
		{ 
			 
			this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
			
		}


 
	/**
	 * See comments on the property definition .	 
	*/
	private String characteristicValueFK3 = "";
	public String getCharacteristicValueFK3()
		{ 
			return this.characteristicValueFK3; 
		}

	public void setCharacteristicValueFK3(String value)
		{ 
			 
			this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
			
		}


 
	/**
	 * See comments on the property definition .	 
	*/
	private String characteristicValueFk4 = "";
	public String getCharacteristicValueFk4()
		{ 
			return this.characteristicValueFk4; 
		}

	public void setCharacteristicValueFk4(String value)
		{ 
			 
			this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
			
		}


 
	/**
	 * See comments on the property definition .	 
	*/
	private String characteristicValueFK5 = "";
	public String getCharacteristicValueFK5()
		{ 
			return this.characteristicValueFK5; 
		}

	public void setCharacteristicValueFK5(String value)
		{ 
			 
			this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
			
		}


 
	/**
	 * See comments on the property definition .	 
	*/
	private String searchCharacteristicValue = "";
	public String getSearchCharacteristicValue()
		{ 
			return this.searchCharacteristicValue; 
		}

	public void setSearchCharacteristicValue(String value)
		{ 
			 
			// The change handler also updates this field on every add or change, so values set
			// here may be replaced.
			this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
			
		}

	
	/**
	 * The cast holds because entityName ties this DTO to measurementCycleCharacteristic.
	 */
	public MeasurementCycleCharacteristic newEntity() {
		return (MeasurementCycleCharacteristic) this.abstractNewEntity();
	}
	
	
}
