/*
 * A data transfer object for a market service provider that carries its id, version and optional
 * end date, and can create an entity from itself.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketServiceProvider_DTO extends AbstractDataTransferObject<MarketServiceProvider>	implements Versioned {
	
	public MarketServiceProvider_DTO() {
		//default constructor
	}

	
	public String entityName() {
		return "marketServiceProvider";
	}

	
	public MarketServiceProvider_Id getId() {
		return (MarketServiceProvider_Id)getAbstractId();
	}

	
	public long getVersion() {
		return version;
	}

	
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	
	public Date getEndDate() {
		return endDate;
	}

	
	public void setEndDate(Date value) {
		endDate = value;
	}

	
	public MarketServiceProvider newEntity() {
		// The entity is produced by the base class from this DTO, and the result is cast to
		// MarketServiceProvider.
		return (MarketServiceProvider)abstractNewEntity();
	}

	private long version;
	/**
	 * Null means no end date, which is the open-ended case that the validation skips.
	 */
	private Date endDate = null;
}
