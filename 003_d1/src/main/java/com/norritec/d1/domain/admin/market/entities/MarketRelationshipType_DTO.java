/*
 * Transfer object for a market relationship type, carrying its id and a version. newEntity turns
 * it back into an entity through the base class, and entityName matches the name the entity
 * properties report.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketRelationshipType_DTO extends AbstractDataTransferObject<MarketRelationshipType> implements Versioned {

	private long version; // A version number stamped onto the dataobject, used for concurrency control

	public String entityName() {
		return "marketRelationshipType";
	}

	public MarketRelationshipType_Id getId() {
		return (MarketRelationshipType_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	public MarketRelationshipType newEntity() {
		return (MarketRelationshipType) abstractNewEntity();
	}

}
