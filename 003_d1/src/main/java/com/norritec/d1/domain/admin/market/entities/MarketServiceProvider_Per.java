package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Classname: MarketServiceProvider_Per()
 */
public class MarketServiceProvider_Per extends MarketServiceProvider_Impl 
implements MarketServiceProvider, FrameworkBusinessEntity<MarketServiceProvider> {

	/** The end date for the relationship between market and service provider */
	private Date endDate;

	/** constructor */
	public MarketServiceProvider_Per() {
		// Records freshness at creation, so later verifyFreshState calls have a baseline.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * getId()
	 * returns the ID
	 */
    public MarketServiceProvider_Id getId() {	
        return (MarketServiceProvider_Id) getPrivateId();
    }

	/**
	 * setId(MarketServiceProvider_Id newId)
	 * sets the new ID
	 */
    public void setId(final MarketServiceProvider_Id newId) {
        setPrivateId(newId);
    }


	/**
	 * Get the endDate
	 */
	public Date getEndDate() {
		// The read checks freshness; the setter below does not.
		verifyFreshState();
		return endDate;
	}

	/**
	 * setEndDate(Date value)
	 * sets the endDate
	 */
	public void setEndDate(final Date value) {
		endDate = value;
	}

	/**
	 * setDTO(DataTransferObject<MarketServiceProvider> dto)
	 * sets the Data Transfer Object
	 */
	public void setDTO(final DataTransferObject<MarketServiceProvider> dto) {
		setDTOEtc(dto);
	}

	/**
	 * getDTO()
	 * returns the Data Transfer Object
	 */
	public MarketServiceProvider_DTO getDTO() {

		verifyFreshState();

		MarketServiceProvider_DTO dto = new MarketServiceProvider_DTO();
		dto.setId(getId());
		dto.setEndDate(endDate);
		dto.setVersion(getVersion());
		return dto;
	}
	/**
	 * Returns the name of the entity
	 */
	public String entityName() {
		return "marketServiceProvider";
	}

	/**
	 * Returns the market relationship type part of the id.
	 */
    public MarketRelationshipType fetchIdMarketRelationshipType() {

        // Loads through the id, so getId() must already be set.
        return getId().getMarketRelationshipType();
    }
    
	/**
	 * Returns the service provider part of the id.
	 */
    public ServiceProviderD1 fetchIdServiceProvider() {

        return getId().getServiceProvider();
    }
    
	/**
	 * Returns the start date part of the id.
	 */
    public Date fetchIdStartDate() {

        return getId().getStartDate();
    }
	/**
	 * getOwningLists()
	 * returns List<SimpleEntityList> 
	 */
	public final List<SimpleEntityList<MarketServiceProvider>> getOwningLists() {

		// Only the market relationship type's list owns this row; the service provider's list does
		// not.
		List<SimpleEntityList<MarketServiceProvider>> owners = new ArrayList();

		MarketRelationshipType myMarketRelationshipType;
		myMarketRelationshipType = getId().getMarketRelationshipType();
		if (myMarketRelationshipType != null) {
			owners.add(myMarketRelationshipType.getMarketServiceProviders());
		}

		return owners;
	}

	/**
	 * setAbstractDTOValues(DataTransferObject<MarketServiceProvider> newDto)
	 * Returns DataTransferObject<MarketServiceProvider>
	 */
	public DataTransferObject<MarketServiceProvider> setAbstractDTOValues(final DataTransferObject<MarketServiceProvider> newDto) {

		MarketServiceProvider_DTO dto = (MarketServiceProvider_DTO) newDto;

		Id id = getPrivateId();
		// A null or NULL id means the row is new.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();
		MarketServiceProvider_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old state is captured only for existing rows with change handling on; otherwise null
		// is returned.
		if ( !beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// MarketServiceProvider_Id.NULL serves as the empty-key marker.
		privateSetAbstractDTOValuesMiddle(beingAdded, MarketServiceProvider_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		// Internal fields are copied only when the persistence strategy asks for it.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// A NULL id from the DTO is stored as null.
			id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
			setPrivateId(id);
			this.endDate = dto.getEndDate();
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
