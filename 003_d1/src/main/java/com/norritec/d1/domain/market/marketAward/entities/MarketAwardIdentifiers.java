/*
 * List contract for the identifier records owned by one market award. The DTO form of add takes
 * the identifier type separately, because the rest of the key comes from the owner.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup;

public interface MarketAwardIdentifiers extends SimpleEntityList<MarketAwardIdentifier> {

	public MarketAward getOwner();

	public MarketAwardIdentifier_DTO newChildDTO();

	public MarketAwardIdentifier add(MarketAwardIdentifier_DTO childDTO, MarketAwardIdentifierTypeLookup marketAwardIdentifierType);

	public boolean add(MarketAwardIdentifier child);

	public boolean remove(MarketAwardIdentifier child);

	public boolean remove(MarketAwardIdentifier_Id id);

}
