package com.norritec.d1.domain.admin.division.entities;

/**
 * The base business entity class for the "Division Characteristic" (divisionCharacteristic) business entity. 
 * <p>
 * The Division Characteristic.
 * @see DivisionCharacteristic_Id
 * @see DivisionCharacteristic
 */
public abstract class DivisionCharacteristic_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic> {
	
	/**
	 * This method returns a reference to 'this' as the concrete BusinessEntity instance.
	 * 
	 * @return This business entity instance cast to com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic
	 */
	protected com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic thisEntity() {
		// The cast succeeds for DivisionCharacteristic_Per, which reaches this class through
		// DivisionCharacteristic_Impl and implements DivisionCharacteristic. A subclass that does
		// not implement that interface fails here.
		return (com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic)this;
	}
	
	/**
	 * Returns the key for this entity.
	 * 
	 */
	public DivisionCharacteristic_Id getId() {
		// Each stub throws until a subclass replaces it. DivisionCharacteristic_Per overrides the
		// id, all eight value getters, getDTO, the DataTransferObject overload of setDTO and
		// getOwningLists.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	
	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	
	/**
	 * Copies this entity from the DTO.
	 * 
	 */
	public void setDTO(com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_DTO lowestDto) {
		// This overload takes the concrete DTO type, so a call whose argument is typed
		// DivisionCharacteristic_DTO picks it over the DataTransferObject overload.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	
	/**
	 * Returns a DTO for this entity.
	 * 
	 */
	@Override
	public com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_DTO getDTO()  {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	/**
	 * DivisionCharacteristic_Per routes this overload to setDTOEtc.
	 */
	public void setDTO(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
	
	/**
	 * Returns a list of Lists that this instance is a member of. 
	 */
	public java.util.List<com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}
}
