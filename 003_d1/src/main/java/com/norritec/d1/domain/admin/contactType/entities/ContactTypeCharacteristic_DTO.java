/*
 * Carries a contact type characteristic's field values, with the id held by the base class and
 * read back through a cast. String fields start as empty strings rather than null. Every string
 * setter except the one for characteristicValue passes the value through modifyVarCharString with
 * its property name and limit. The limit is 254 for the ad hoc value and 50 for the rest, matching
 * the lengths in the entity's property metadata. newEntity asks the base class for a matching
 * entity.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * DTO bean class for ContactTypeCharacteristic.
 */
public class ContactTypeCharacteristic_DTO extends AbstractDataTransferObject<ContactTypeCharacteristic> implements Versioned
{
	/**
	 * Optimistic-lock version exposed through Versioned. It stays 0 until it is set.
	 */
	private long version;
	/**
	 * Empty defaults mean a getter returns "" rather than null before its setter has run.
	 */
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	private String characteristicValueFK5 = "";
	private String searchCharacteristicValue = "";

	
    public String entityName()
    {
        return "contactTypeCharacteristic";
    }

    public ContactTypeCharacteristic_Id getId()
    {
        // The cast fails with ClassCastException if the base class holds an id of another type.
        return (ContactTypeCharacteristic_Id)getAbstractId();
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

	public void setCharacteristicValue(String value)
	{
	    // Unlike the other setters, this one stores the value as given, with no
	    // modifyVarCharString call or length limit.
	    this.characteristicValue = value;
	}
	
	public String getAdhocCharacteristicValue()
	{
	    return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value)
	{
	    // The name passed must match the property name in the entity metadata, and 254 matches the
	    // ADHOC_CHAR_VAL length there.
	    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}
	
	public String getCharacteristicValueForeignKey1()
	{
	    return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value)
	{
	    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}
	
	public String getCharacteristicValueFK2()
	{
	    return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value)
	{
	    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}
	
	public String getCharacteristicValueFK3()
	{
	    return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value)
	{
	    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}
	
	public String getCharacteristicValueFk4()
	{
	    return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value)
	{
	    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}
	
	public String getCharacteristicValueFK5()
	{
	    return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value)
	{
	    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}
	
	public String getSearchCharacteristicValue()
	{
	    return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value)
	{
	    this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}
	
	/**
	 * newEntity.
	 * @return ContactTypeCharacteristic
	 */
	public ContactTypeCharacteristic newEntity()
	{
		// The cast relies on the base class creating an entity that implements
		// ContactTypeCharacteristic.
		return (ContactTypeCharacteristic)abstractNewEntity();
	}
				
	
}
