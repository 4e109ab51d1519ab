/*
 * Composite key for a market contract log parameter, made of the parent log's key plus a parameter
 * sequence number. It can be built from a parent log entity, from a parent log key, or from a map
 * of column values keyed MKT_CONTRACT_ID, SEQNO and PARM_SEQ. toMap flattens it back into those
 * three entries in the same order. The parent log entity is held only transiently and is looked up
 * from its key the first time it is asked for. NULL pairs the parent key's NULL with a sequence of
 * zero.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MarketContractLogParameter_Id
   extends EntityCompositeId<MarketContractLogParameter> {

	public static final MarketContractLogParameter_Id NULL = new MarketContractLogParameter_Id(MarketContractLog_Id.NULL, BigInteger.ZERO);
	
	/**
	 * Column names filled once by the static block and handed out by getConstructorFields; they
	 * are the same three names, in the same order, that toMap and the map constructor use.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	/**
	 * Transient, so it is not serialized; getMarketContractLog rebuilds it from
	 * _marketContractLogId when it is null.
	 */
	private transient MarketContractLog _marketContractLog;	
	private MarketContractLog_Id _marketContractLogId;
	
	private BigInteger _messageParameterSequence;

   static {
		constructorFields.add("MKT_CONTRACT_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");	
   }

	public MarketContractLogParameter_Id(MarketContractLog aMarketContractLog, BigInteger aMessageParameterSequence) {
		setMarketContractLog(aMarketContractLog);	
		setMessageParameterSequence(aMessageParameterSequence);	
	}

	public MarketContractLogParameter_Id(MarketContractLog_Id aMarketContractLogId, BigInteger aMessageParameterSequence) {
		setMarketContractLogId(aMarketContractLogId);	
		setMessageParameterSequence(aMessageParameterSequence);	
	}

	/**
	 * The two parent columns are copied into a separate map to build the parent key, and PARM_SEQ
	 * is cast, so a non-BigInteger value there throws ClassCastException.
	 */
	public MarketContractLogParameter_Id(Map <String, Object> valuePairs) {
		super(valuePairs);		
		Map <String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MKT_CONTRACT_ID",valuePairs.get("MKT_CONTRACT_ID"));		
		subMap.put("SEQNO",valuePairs.get("SEQNO"));		
		setMarketContractLogId(new MarketContractLog_Id(subMap));
		setMessageParameterSequence((BigInteger)valuePairs.get("PARM_SEQ"));	
	}
  
  private MarketContractLogParameter_Id() {  
  }

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

  /**
   * A null parent key is replaced by the NULL parent key's values, so the map always holds all
   * three entries; e.g. parent MKT_CONTRACT_ID "A", SEQNO 3 and sequence 2 give
   * {MKT_CONTRACT_ID=A, SEQNO=3, PARM_SEQ=2}.
   */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;		
    if(this._marketContractLogId != null)
    {
      subMap = this._marketContractLogId.toMap();
		}
		else
    {
      subMap = MarketContractLog_Id.NULL.toMap();
    }
    map.put("MKT_CONTRACT_ID", subMap.get("MKT_CONTRACT_ID"));
    map.put("SEQNO", subMap.get("SEQNO"));
		map.put("PARM_SEQ", _messageParameterSequence);
    return map;
  }

	/**
	 * The first call resolves the entity through the parent key's getEntity and caches it; this
	 * needs a non-null parent key whenever no entity is cached yet.
	 */
	public MarketContractLog getMarketContractLog() {
		if ( _marketContractLog == null ) {		
			_marketContractLog = (MarketContractLog)_marketContractLogId.getEntity();
		}
		
		return _marketContractLog;
	}

	/**
	 * Keeps the entity and its key in step; a null entity also clears the key.
	 */
	private void setMarketContractLog(MarketContractLog aValue) {
		_marketContractLog = aValue;
		if ( aValue == null ) {
			_marketContractLogId = null;
		} else {
			_marketContractLogId = aValue.getId();
		}
	}

	private void setMarketContractLogId(MarketContractLog_Id anId) {
		_marketContractLogId = anId;
		
	}

	public MarketContractLog_Id getMarketContractLogId() {
		return _marketContractLogId;
	}
	
	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}
	
	private void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	public Class<MarketContractLogParameter> getEntityInterface() {
		return MarketContractLogParameter.class; 
	}
   
   public String getEntityName() {
    return "marketContractLogParameter";
  }

  public String[] getManyToOneProperties() {
    return  new String[] {"marketContractLogId"};
  }
 
 
  public String[] getSimpleProperties() {
    return  new String[] {"messageParameterSequence"};
  }
 

  /**
   * Returns a new, empty list on each call, so no property is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>() ;
    return props;
  }
}
