/*
 * Composite key made of the parent market award's id and an identifier-type lookup. It can be
 * built from a loaded parent entity, from the parent's id, or from a column-name map used by
 * generic APIs, and toMap turns it back into that column map. The parent entity is cached in a
 * transient field and, when not supplied, is loaded from the parent id on first request. NULL is
 * the sentinel key that the persistence class passes when a DTO's values are set.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MarketAwardIdentifier_Id extends EntityCompositeId<MarketAwardIdentifier>{

	/**
	 * Column names in the order the map constructor reads them; handed to the base class through
	 * getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static{
		constructorFields.add("MKT_AWARD_ID");
		constructorFields.add("MKT_AWARD_ID_TYPE_FLG");
	}

	public final static MarketAwardIdentifier_Id NULL = new MarketAwardIdentifier_Id(MarketAward_Id.NULL, (MarketAwardIdentifierTypeLookup) LookupHelper.getLookupInstance(MarketAwardIdentifierTypeLookup.class, ""));

	/**
	 * Transient, so Java serialization stores only the ids; after deserialization the entity is
	 * loaded again by getMarketAward.
	 */
	private transient MarketAward _marketAward;
	
	private MarketAward_Id _marketAwardId;
	
	
	private MarketAwardIdentifierTypeLookup _marketAwardIdentifierType;

	/**
	 * Constructor for business key
	 *
	 * @param marketAward
	 * @param marketAwardIdentifierType
	 */	
	public MarketAwardIdentifier_Id(MarketAward marketAward,MarketAwardIdentifierTypeLookup marketAwardIdentifierType){
		setMarketAward(marketAward);
		setMarketAwardIdentifierType(marketAwardIdentifierType);
	}

	public MarketAwardIdentifier_Id(MarketAward_Id marketAwardId, MarketAwardIdentifierTypeLookup marketAwardIdentifierType){
		setMarketAwardId(marketAwardId);
		setMarketAwardIdentifierType(marketAwardIdentifierType);
	}

	/**
	* Constructor for generic apis. This constructor is not meant for programmer use.
	*
	*/
	public MarketAwardIdentifier_Id(Map<String, Object> valuePairs){
		// The base class also receives the whole map.
		super(valuePairs);

		// The parent key gets its own map holding just MKT_AWARD_ID, and MarketAward_Id is built
		// from that map.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MKT_AWARD_ID", valuePairs.get("MKT_AWARD_ID"));
		setMarketAwardId(new MarketAward_Id(subMap));
		// The cast assumes the map holds a Lookup under MKT_AWARD_ID_TYPE_FLG; the setter then
		// converts it to the typed lookup class.
		setMarketAwardIdentifierType((Lookup)valuePairs.get("MKT_AWARD_ID_TYPE_FLG"));
		
	}

	private MarketAwardIdentifier_Id(){}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the two columns in the same order as constructorFields.
		Map<String, Object> map =new LinkedHashMap<String,Object>();
		Map<String, Object> subMap;
		// A key built from a null parent has no parent id; NULL's map is used instead, so
		// MKT_AWARD_ID is always present in the result.
		if(_marketAwardId != null){
			subMap = _marketAwardId.toMap();
		}else{
			subMap = MarketAward_Id.NULL.toMap();
		}
		map.put("MKT_AWARD_ID", subMap.get("MKT_AWARD_ID"));
		map.put("MKT_AWARD_ID_TYPE_FLG", _marketAwardIdentifierType);
		return map;
	}
	
	public MarketAward getMarketAward(){
		// Needs a parent id: when a key is built from an id alone, the entity is fetched from that
		// id the first time it is requested and cached.
		if(_marketAward == null){
			_marketAward = _marketAwardId.getEntity();
		}

		return _marketAward;
	}

	private void setMarketAward(MarketAward aValue){
		_marketAward = aValue;
		// Keeps the cached entity and its id consistent; a null entity clears the id as well.
		if(aValue == null){
			_marketAwardId = null;
		}else{
			_marketAwardId = aValue.getId();
		}

	}
	private void setMarketAwardId( MarketAward_Id anId){
		_marketAwardId = anId;
	}

	public MarketAward_Id getMarketAwardId(){
		return _marketAwardId;
	}

	public MarketAwardIdentifierTypeLookup getMarketAwardIdentifierType(){
		return _marketAwardIdentifierType;
	}

	private void setMarketAwardIdentifierType(Lookup aValue){
		// Converts whatever Lookup is given into a MarketAwardIdentifierTypeLookup instance.
		_marketAwardIdentifierType = LookupHelper.getLookupInstance(MarketAwardIdentifierTypeLookup.class, aValue);
	}

	public String getEntityName(){
		return "marketAwardIdentifier";
	}

	/**
	 * These names match the field names in MarketAwardIdentifier.EntityProperties.
	 */
	public String[] getManyToOneProperties(){
		return new String[]{"marketAwardId"};
	}

	public String[] getSimpleProperties(){
		return new String[]{"marketAwardIdentifierType"};
	}

	protected Collection<String> getConstructorFields(){
		return constructorFields;
	}

	public java.util.List<String> getAllowedNullProperties(){
		// A new empty list on each call, so no key property is declared nullable.
		java.util.List<String> props = new java.util.ArrayList<String>();
				return props;
	}

	public Class<MarketAwardIdentifier> getEntityInterface(){
		return MarketAwardIdentifier.class;
	}

}
