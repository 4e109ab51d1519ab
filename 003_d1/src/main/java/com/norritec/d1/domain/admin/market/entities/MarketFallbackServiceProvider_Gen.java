package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Every accessor here throws UnsupportedOperationException unless a subclass overrides it. Calling
 * one that is not overridden fails at run time.
 */
public abstract class MarketFallbackServiceProvider_Gen extends AbstractBusinessEntity<MarketFallbackServiceProvider> {


	/**
	 *  returns this entity as its interface type
	 **/
	// This cast is generally safe
	@SuppressWarnings("unchecked")
	protected MarketFallbackServiceProvider thisEntity() {
		// Succeeds only when the runtime class implements MarketFallbackServiceProvider; otherwise
		// it throws ClassCastException.
		return (MarketFallbackServiceProvider) this;
	}


	/**
	 *  returns id
	 **/
	public MarketFallbackServiceProvider_Id getId(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	
	//  endDate  [DateProperty]

	/**
	 *  returns endDate
	 **/
	public Date getEndDate() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	// This cast is generally safe
	@SuppressWarnings("unchecked")
  public void setDTO(MarketFallbackServiceProvider_DTO lowestDto) {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	
	/**
	 *  returns DTO
	 **/
  @Override
	public MarketFallbackServiceProvider_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	// This cast is generally safe
	@SuppressWarnings("unchecked")
  public void setDTO(DataTransferObject<MarketFallbackServiceProvider> dto) {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns a List of ALL of the entity lists (internal and external) this entity
   * is a member of.
   */
  @SuppressWarnings("unchecked")
  public List<SimpleEntityList<MarketFallbackServiceProvider>> getOwningLists() {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
