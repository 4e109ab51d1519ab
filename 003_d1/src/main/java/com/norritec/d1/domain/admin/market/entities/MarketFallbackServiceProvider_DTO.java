/*
 * Carries the state of a market fallback service provider outside the entity: its version, its
 * optional end date and, through the inherited id, the key parts.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketFallbackServiceProvider_DTO extends AbstractDataTransferObject<MarketFallbackServiceProvider> implements Versioned
{

	private long version;

	/**
	 * Null until set.
	 */
	private Date endDate = null;


	public String entityName() {
		return "marketFallbackServiceProvider";
	}

	public MarketFallbackServiceProvider_Id getId() {
		return (MarketFallbackServiceProvider_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date value) {
		endDate = value; 
	}

	@Override
	public MarketFallbackServiceProvider newEntity() {
		// Casts the inherited factory result to the entity interface.
		return (MarketFallbackServiceProvider) abstractNewEntity();
	}
	
}
