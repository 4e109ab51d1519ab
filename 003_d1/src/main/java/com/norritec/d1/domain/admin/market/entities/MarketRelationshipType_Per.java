/*
 * Persistent form of a market relationship type. The instance initializer creates the regular and
 * fallback provider sets, and the constructor then records freshness information. Most public
 * getters call verifyFreshState before they read state. Each provider set is exposed two ways: as
 * a raw set, and as a lazily built list wrapper that is kept pointed at that same set.
 * setAbstractDTOValues applies an incoming DTO and returns the previous state as a DTO when that
 * state is needed for change handling.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MarketRelationshipType_Per extends MarketRelationshipType_Impl implements MarketRelationshipType, FrameworkBusinessEntity<MarketRelationshipType>  {
	
	public MarketRelationshipType_Per() {
		// The instance initializer has already run by this point, so both provider sets are
		// non-null when the freshness info is stored.
		storePersistentFreshnessInfo( this );
	}

	
	public MarketRelationshipType_Id getId() {
		return (MarketRelationshipType_Id)getPrivateId();
	}

	
	public void setId(MarketRelationshipType_Id id) {
		setPrivateId(id);
	}

	
	public void setDTO(DataTransferObject<MarketRelationshipType> dto) {
		setDTOEtc(dto);
	}

	
	public MarketRelationshipType_DTO getDTO() {
		verifyFreshState();
		// The DTO carries only the id and the version; the provider sets are not copied into it.
		MarketRelationshipType_DTO dto = new MarketRelationshipType_DTO();
		dto.setId(getId());
		dto.setVersion(getVersion());
		return dto;
	}

	
	public String entityName() {
		return "marketRelationshipType";
	}

	
	public MarketRelationshipTypeMarketServiceProviders getMarketServiceProviders() {
		verifyFreshState();
		// The wrapper is built once and wraps the current raw set; later calls return the same
		// object.
		if (marketServiceProvidersList == null) {
			marketServiceProvidersList = new MarketRelationshipTypeMarketServiceProviders_Gen(this, marketServiceProviders);
		}
		return marketServiceProvidersList;
	}

	
	public Set<MarketServiceProvider> getRawMarketServiceProviders() {
		return marketServiceProviders;
	}

	
	public void setRawMarketServiceProviders(Set<MarketServiceProvider> newSet){
		marketServiceProviders = newSet;
		// If a wrapper already exists, it is told about the new set so it does not keep working on
		// the replaced one; if none exists, the next getter call wraps the new set.
		if (marketServiceProvidersList != null) {
			((EntityList)marketServiceProvidersList).updateRawList(marketServiceProviders);
		}
	}

	
	public MarketRelationshipTypeMarketFallbackServiceProviders getMarketFallbackServiceProviders() {
		verifyFreshState();
		if (marketFallbackServiceProvidersList == null) {
			marketFallbackServiceProvidersList = new MarketRelationshipTypeMarketFallbackServiceProviders_Gen(this, marketFallbackServiceProviders);
		}
		return marketFallbackServiceProvidersList;
	}

	
	public Set<MarketFallbackServiceProvider> getRawMarketFallbackServiceProviders() {
		return marketFallbackServiceProviders;
	}

	
	public void setRawMarketFallbackServiceProviders(Set<MarketFallbackServiceProvider> newSet){
		marketFallbackServiceProviders = newSet;
		if (marketFallbackServiceProvidersList != null) {
			((EntityList)marketFallbackServiceProvidersList).updateRawList(marketFallbackServiceProviders);
		}
	}

	
	public Market fetchIdMarket() {
		return getId().getMarket();
	}

	
	public MarketRelationshipTypeLookup fetchIdMarketRelationshipType() {
		return getId().getMarketRelationshipType();
	}

	
	/**
	 * The result holds the owning market's relationship-type list, or is empty when the id has no
	 * market.
	 */
	public final List<SimpleEntityList<MarketRelationshipType>> getOwningLists() {
		List<SimpleEntityList<MarketRelationshipType>> owners =
			new ArrayList<SimpleEntityList<MarketRelationshipType>>();
		Market myMarket = getId().getMarket();
		if (myMarket != null) {
			owners.add(myMarket.getRelationshipTypes());
		}
		return owners;
	}

	
	public DataTransferObject<MarketRelationshipType> setAbstractDTOValues(DataTransferObject<MarketRelationshipType> newDto) {
		MarketRelationshipType_DTO dto = (MarketRelationshipType_DTO)newDto;
		Id id = getPrivateId();
		// A null id or a null-valued id means the entity is being added rather than changed.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		MarketRelationshipType_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// The old state is captured before any values are applied, and only for an existing entity
		// while change handling is enabled; in all other cases the method returns null.
		if ( !(beingAdded || frameworkSession.isChangeHandlingDisabled()) ) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// MarketRelationshipType_Id.NULL is passed as the id value that stands for "no id".
		privateSetAbstractDTOValuesMiddle(beingAdded, MarketRelationshipType_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// The id is copied from the DTO only when the strategy asks for it; a null or
			// null-valued proposed id is stored as null, and the DTO's version is applied along
			// with it.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	private Set<MarketServiceProvider>                       marketServiceProviders;
	private MarketRelationshipTypeMarketServiceProviders     marketServiceProvidersList;

	private Set<MarketFallbackServiceProvider>               marketFallbackServiceProviders;
	private MarketRelationshipTypeMarketFallbackServiceProviders     marketFallbackServiceProvidersList;

	
	{
		// Instance initializers run before the constructor body, which guarantees both sets exist
		// before storePersistentFreshnessInfo is called.
		marketServiceProviders = new HashSet<MarketServiceProvider>();
		marketFallbackServiceProviders = new HashSet<MarketFallbackServiceProvider>();
	}
}
