/*
 * Gives the contact type characteristic entity a typed self-reference and throwing stubs for its
 * id, value getters, DTO accessors and owning lists. Each stub throws
 * UnsupportedOperationException, so any of these calls fails at run time unless a subclass
 * overrides it. The exception messages expect such overrides in the subclass.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * This class does not itself implement ContactTypeCharacteristic; only a subclass that does can
 * pass the cast in thisEntity.
 */
public abstract class ContactTypeCharacteristic_Gen extends AbstractBusinessEntity<ContactTypeCharacteristic>
{

	/**
	* Returns this entity by casting it to its concrete type.
	*/
	protected ContactTypeCharacteristic thisEntity()
	{
		// The cast throws ClassCastException when the runtime object does not implement
		// ContactTypeCharacteristic.
		return (ContactTypeCharacteristic)this;
	}
	
	public ContactTypeCharacteristic_Id getId()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		
	}
	
	public String getCharacteristicValue()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		
	}
	
	public String getAdhocCharacteristicValue()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		
	}
	
	public String getCharacteristicValueForeignKey1()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		
	}
	
	public String getCharacteristicValueFK2()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		
	}
	
	public String getCharacteristicValueFK3()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		
	}
	
	public String getCharacteristicValueFk4()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		
	}
	
	public String getCharacteristicValueFK5()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		
	}
	
	public String getSearchCharacteristicValue()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		
	}
	
	/**
	 * Java picks this overload over the generic one below when the argument's static type is
	 * ContactTypeCharacteristic_DTO, so a subclass has to override both overloads.
	 */
	public void setDTO(ContactTypeCharacteristic_DTO lowestDto)
	{

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public ContactTypeCharacteristic_DTO getDTO()
	{

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public void setDTO(DataTransferObject<ContactTypeCharacteristic> dto)
	{

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	/**
	 * The element type lets each owning list hold only contact type characteristic entities.
	 */
	public List<SimpleEntityList<ContactTypeCharacteristic>> getOwningLists()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	


}
