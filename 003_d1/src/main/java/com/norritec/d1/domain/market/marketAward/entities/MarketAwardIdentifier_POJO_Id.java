/*
 * Bean counterpart of the composite key: it holds the parent's bean, the parent's bean key and an
 * untyped lookup for the identifier type. Its property-name arrays match those of
 * MarketAwardIdentifier_Id. The setters are protected, so the key parts are only set from this
 * package or from subclasses.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class MarketAwardIdentifier_POJO_Id extends HibernatePOJOCompositeId{

	private MarketAward_POJO _marketAward;
	private MarketAward_POJO_Id _marketAwardId;
	private HibernatePOJOLookup _marketAwardIdentifierType;

	public MarketAward_POJO getMarketAward(){
		return _marketAward;
	}

	protected void setMarketAward(MarketAward_POJO aValue){
		// Setting the parent also copies its key, and a null parent clears the key.
		_marketAward = aValue;
		if(aValue == null){
			_marketAwardId = null;
		}else{
			_marketAwardId = aValue.getId();
		}

	}
	protected void setMarketAwardId( MarketAward_POJO_Id anId){
		// Sets only the key and leaves _marketAward untouched, so the two fields can disagree.
		_marketAwardId = anId;
	}

	public MarketAward_POJO_Id getMarketAwardId(){
		return _marketAwardId;
	}

	public HibernatePOJOLookup getMarketAwardIdentifierType(){
		return _marketAwardIdentifierType;
	}

	protected void setMarketAwardIdentifierType(HibernatePOJOLookup aValue){
		_marketAwardIdentifierType = aValue;
	}

	public String getEntityName(){
		return "marketAwardIdentifier";
	}

	public String[] getManyToOneProperties(){
		return new String[]{"marketAwardId"};
	}

	public String[] getSimpleProperties(){
		return new String[]{"marketAwardIdentifierType"};
	}

}
