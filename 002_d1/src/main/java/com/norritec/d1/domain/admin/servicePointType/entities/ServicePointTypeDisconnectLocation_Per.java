package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;

import java.util.ArrayList;
import java.util.List;

/**
 *The instance class for ServicePointTypeDisconnectLocation. This is the one and only implementation for this entity
 */

public class ServicePointTypeDisconnectLocation_Per
	extends
		ServicePointTypeDisconnectLocation_Impl
	implements
		ServicePointTypeDisconnectLocation,
		FrameworkBusinessEntity<ServicePointTypeDisconnectLocation> {

	private String businessObjectDataArea;

	/**
	 * Constructor for the ServicePointTypeDisconnectLocation_Per instance class.
	 */
	public ServicePointTypeDisconnectLocation_Per() {
		// Freshness info is recorded at construction so that verifyFreshState can check later
		// reads against it.
		storePersistentFreshnessInfo(this);
	}

	/*****************************************************
	* PROPERTIES
	*****************************************************/

	/**
	 *
	 * @return The value of id
	 */
	public ServicePointTypeDisconnectLocation_Id getId()
	{
		return (ServicePointTypeDisconnectLocation_Id) getPrivateId();
	}

	/**
	 *
	 * @param newId
	 */
	public void setId(ServicePointTypeDisconnectLocation_Id newId)
	{
		setPrivateId( newId );
	}
	
	
	
	/**
	 *
	 * @return The value of businessObjectDataArea
	 */
	public String getBusinessObjectDataArea()
	{
		// Reads are checked for freshness, but the setter below is not.
		verifyFreshState();
		return businessObjectDataArea;
	}

	
	public void setBusinessObjectDataArea( String value )
	{
		businessObjectDataArea = value;
	}
	

	/*****************************************************
	* INTERFACE HELPER METHODS
	*****************************************************/

	/**
	 * Set the values for this entity from the given DTO.
	 */
	public void setDTO( DataTransferObject<ServicePointTypeDisconnectLocation> dto )
	{
		setDTOEtc( dto );
	}

	/**
	 * Return a data transfer object containing the values of this entity.
	 *
	 * @return A DTO containing the values of this entity
	 */
	public ServicePointTypeDisconnectLocation_DTO getDTO()
	{
		verifyFreshState();
		ServicePointTypeDisconnectLocation_DTO dto = new ServicePointTypeDisconnectLocation_DTO();
		dto.setId(getId() );
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		
		
		// The current version travels with the DTO, so passing that DTO back to setDTO hands the
		// same version to touchVersion.
		dto.setVersion( getVersion() );
		
		return dto;
	}

	/**
	 * Returns the name of this entity
	 */
	public String entityName() {
		return "servicePointTypeDisconnectLocation";
	}

	/**
	 * Gets the servicePointType field. Returns null if this is a NULL id object.
	 * 
	 */
	public ServicePointTypeD1 fetchIdServicePointType() {
		return getId().getServicePointType();
	}

	/**
	 * Gets the disconnectLocation field. Returns null if this is a NULL id object.
	 * 
	 */
	public com.norritec.d1.api.lookup.DisconnectLocationLookup fetchIdDisconnectLocation() {
		return getId().getDisconnectLocation();
	}

	public final List<SimpleEntityList<ServicePointTypeDisconnectLocation>> getOwningLists()
	{
		List<SimpleEntityList<ServicePointTypeDisconnectLocation>> owners = new ArrayList<SimpleEntityList<ServicePointTypeDisconnectLocation>>( );
		// The only owning list is the parent's disconnect locations. The result is empty when
		// there is no parent.
		ServicePointTypeD1 myServicePointTypeD1 = getId().getServicePointType();
		if (myServicePointTypeD1 != null)
		{
			owners.add(myServicePointTypeD1.getDisconnectLocations());
		}
		return owners;
	}


	public DataTransferObject<ServicePointTypeDisconnectLocation> setAbstractDTOValues( DataTransferObject<ServicePointTypeDisconnectLocation> newDto  )
	{
		ServicePointTypeDisconnectLocation_DTO dto;
		
		dto = (ServicePointTypeDisconnectLocation_DTO) newDto;
		
		Id id = getPrivateId();
		// A null or NULL id means the row is being added, so there are no prior values to capture.
		boolean beingAdded = id == null || id.isNull();
		
		verifyFreshState();
		
		ServicePointTypeDisconnectLocation_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// Old values are captured only for an update with change handling enabled; otherwise null
		// is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
		{
			// Capture the current values before they are overwritten.
			oldDTO = getDTO();
		}
		
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		
		

		// The NULL id is passed as the marker for an unset key.
		privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointTypeDisconnectLocation_Id.NULL , dto, persistenceStrategy);		
		
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
		{
			// 	This is an entity with a non-surrogate id. It could
			// 	have an entity id (as opposed to the primitive id
			// 	typically used for surrogate ids).


			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			// A NULL proposed id is stored as null, so beingAdded stays true on the next call.
			setPrivateId(id);		
			businessObjectDataArea = dto.getBusinessObjectDataArea();
			
			
			touchVersion( dto.getVersion() );
			
		}		
		
		// Returns the values held before the overwrite, or null for an add or when change handling
		// is disabled.
		return oldDTO;
	}

}
