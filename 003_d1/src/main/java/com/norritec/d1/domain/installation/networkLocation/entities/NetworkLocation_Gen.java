package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.domain.installation.facility.entities.Facility;

/**
 * Abstract base whose accessors all throw until a subclass overrides them. NetworkLocation_Per
 * holds the state, so getSortedCharacteristicsOfType is the only method with a body here.
 */
public abstract class NetworkLocation_Gen
	extends com.norritec.base.support.api.AbstractBusinessEntity<NetworkLocation> {

	/**
	 * The cast holds only because the concrete subclass implements NetworkLocation. A subclass
	 * that did not would fail here with ClassCastException.
	 */
	protected NetworkLocation thisEntity() {
		return (NetworkLocation)this;
	}
	
	/**
	 This instance's id.
	*/
	public NetworkLocation_Id getId() {
		// Each accessor throws rather than returning a default, so a bare instance of this class
		// or NetworkLocation_Impl fails on first use instead of reporting empty values.
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Status of the business object.
	*/
	public String getStatus() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Start date time
	*/
	public DateTime getStartDateTime() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 End date time
	*/
	public DateTime getEndDateTime() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Creation date time
	*/
	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Status date time
	*/
	public DateTime getStatusDateTime() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Network location data area.
	*/
	public java.lang.String getNetworkLocationDataArea() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Business object of the network location.
	*/
	public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Facility to which the network location is relative.
	*/
	public Facility getFacility() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Business Object Status Reason
	*/
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Fetches the related status reason, if any.
	*/
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Normally users should call the getDTO() method, and save a reference to the DTO to pass back to the setDTO() 
method.
	*/
	public void setDTO(NetworkLocation_DTO lowestDto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Returns a DTO representing this entity. The DTO may then be modified,
	 but modifications made to this instance will not be reflected in the
	 DTO.
	*/
	public NetworkLocation_DTO getDTO() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Child list of type
	 com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationCharacteristic.
	*/
	public NetworkLocationCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	// Characteristics of the given type, ordered by sequence.
	@SuppressWarnings("unchecked")
	public java.util.List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// Builds the filter on the overridden getCharacteristics() list, so on this class alone
		// the call throws. Ordering by the sequence part of the key gives the same order on every
		// call.
		com.norritec.base.api.ListFilter charFilter = (com.norritec.base.api.ListFilter)getCharacteristics().createFilter(
			"where this.id.characteristicType = :charType order by this.id.sequence", 
			"NetworkLocation_Gen"
		);
		// The bind name must match ":charType" in the query text. The cast is needed because
		// bindEntity takes a SimpleKeyedBusinessEntity.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity)charType); 
		// Returns a raw List, which is why the method suppresses unchecked warnings.
		return charFilter.list(); 
	}

	/**
	 Child list of type
	 com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier.
	*/
	public NetworkLocationIdentifiers getIdentifiers() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Child list of type
	 com.norritec.d1.domain.installation.networkLocation.entities.NetworkNode.
	*/
	public NetworkLocationNetworkNodes getNetworkNodes() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Child list of type
	 com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog.
	*/
	public NetworkLocationLogs getLogs() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 Normally users should call the getDTO() method, and save a reference to the DTO to pass back to the setDTO() 
method.
	*/
	public void setDTO(DataTransferObject<NetworkLocation> dto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 deletes this entity
	*/
	public void delete() {
		// In NetworkLocation_Per this becomes a call to executeDelete().
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

}
