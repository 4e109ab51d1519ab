package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 *  Business Entity Generated class
 * 
 */
public abstract class MeasurementDataSnapshotTypeCharacteristic_Gen
extends AbstractBusinessEntity<MeasurementDataSnapshotTypeCharacteristic> {

	/**
	 * Casts "this" and returns it as an MeasurementDataSnapshotTypeCharacteristic
	 * @return MeasurementDataSnapshotTypeCharacteristic
	 */
	protected MeasurementDataSnapshotTypeCharacteristic thisEntity() {
		// Cast works only for concrete subclasses that also implement
		// MeasurementDataSnapshotTypeCharacteristic. On any other subclass it throws
		// ClassCastException.
		return (MeasurementDataSnapshotTypeCharacteristic) this;
	}

	/**
	 * Returns the value of the Id. This method is used by the DTO to retrieve the value.
	 * This method is actually overridden by generated persistence code to return
	 * the Business object Id
	 * @return Business object ID
	 */
	public MeasurementDataSnapshotTypeCharacteristic_Id getId()
	{
		// Every accessor in this class throws. A usable entity must be a subclass that overrides
		// it, so calling it on a subclass that does not override it fails at run time rather than
		// at compile time.
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the "Characteristic Value Foreign Key 1" property.

	 * This method is used by the DTO to retrieve the value.
	 * This method is actually overridden by generated persistence code to return
	 * the database value.
	 * @return Characteristic Value Foreign Key 1
	 */
	public String getCharacteristicValueForeignKey1()  {
		// Throws unless overridden. The DTO reads this value through the entity, so a subclass
		// without the override breaks getDTO.
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}	/**
	 * Returns the value of the "Characteristic Value FK2" property.

	 * This method is used by the DTO to retrieve the value.
	 * This method is actually overridden by generated persistence code to return
	 * the database value.
	 * @return Characteristic Value FK2
	 */
	public String getCharacteristicValueFK2()  {
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}	/**
	 * Returns the value of the "Characteristic Value FK5" property.

	 * This method is used by the DTO to retrieve the value.
	 * This method is actually overridden by generated persistence code to return
	 * the database value.
	 * @return Characteristic Value FK5
	 */
	public String getCharacteristicValueFK5()  {
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}	/**
	 * Returns the value of the "Characteristic Value" property.

	 * This method is used by the DTO to retrieve the value.
	 * This method is actually overridden by generated persistence code to return
	 * the database value.
	 * @return Characteristic Value
	 */
	public String getCharacteristicValue()  {
		// Throws unless overridden, like the other value getters.
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}	/**
	 * Returns the value of the "Adhoc Characteristic Value" property.

	 * This method is used by the DTO to retrieve the value.
	 * This method is actually overridden by generated persistence code to return
	 * the database value.
	 * @return Adhoc Characteristic Value
	 */
	public String getAdhocCharacteristicValue()  {
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}	/**
	 * Returns the value of the "Search Characteristic Value" property.

	 * This method is used by the DTO to retrieve the value.
	 * This method is actually overridden by generated persistence code to return
	 * the database value.
	 * @return Search Characteristic Value
	 */
	public String getSearchCharacteristicValue()  {
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}	/**
	 * Returns the value of the "Characteristic Value FK3" property.

	 * This method is used by the DTO to retrieve the value.
	 * This method is actually overridden by generated persistence code to return
	 * the database value.
	 * @return Characteristic Value FK3
	 */
	public String getCharacteristicValueFK3()  {
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}	/**
	 * Returns the value of the "Characteristic Value Fk4" property.

	 * This method is used by the DTO to retrieve the value.
	 * This method is actually overridden by generated persistence code to return
	 * the database value.
	 * @return Characteristic Value Fk4
	 */
	public String getCharacteristicValueFk4()  {
		// Throws unless overridden, like the other value getters. Any new property needs its own
		// getter here and in the overriding subclass.
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Sets the attribute value from the DTO associated with this entity. Basically we sets the Owned entities DTO
	 * into 'this' entity and all it's owned entities. The values are set from the bottom of the tree walking backwards, so
	 * the last DTO configured will be the Hub DTO.
	 * This method is actually overridden by generated persistence code.
	 */
	public void setDTO( MeasurementDataSnapshotTypeCharacteristic_DTO lowestDto) {
		// DTOs are applied from the lowest owned entity upward, so the last one applied is the hub
		// DTO. Reordering would leave the hub with values from an owned entity's DTO.
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}
	/**
	 * Generates the DTO (Data Transfer Object) for this entity 
	 * @return A MeasurementDataSnapshotTypeCharacteristic_DTO object is returned
	 */
	public MeasurementDataSnapshotTypeCharacteristic_DTO getDTO()  {
		// Throws unless overridden. The entity interface exposes getDTO, so any entity without the
		// override fails there.
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}
	/**
	 * Sets the attribute values from the DTO associated with this
	 * modifiable entity.  The values in the DTO are not validated. See entity validation.
	 * This method is actually overridden by generated persistence code.
	 */
	public void setDTO(DataTransferObject<MeasurementDataSnapshotTypeCharacteristic> dto)  {
		// Copies values from the DTO without validating them; checks happen later during entity
		// validation.
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}
	/**
	 * Returns the lists this BusinessEntity is contained in. If it is contained by
	 * one or more lists, then it is not a root entity.This method is actually overridden by generated persistence code.
	 * @return root entity is null, else an instance of this entity is returned
	 */
	public List<SimpleEntityList<MeasurementDataSnapshotTypeCharacteristic>>
	getOwningLists() {
		// Root entities return null. Any non-null result means the entity is held in at least one
		// list and is not a root.
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}
}
