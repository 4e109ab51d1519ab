/*
 * Persistence-bean counterpart of the parameter key, holding the parent log bean, that bean's key
 * and the parameter sequence number. It reports the same entity name and property lists as the
 * entity key class.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class MarketContractLogParameter_POJO_Id extends HibernatePOJOCompositeId {

   private MarketContractLog_POJO _marketContractLog;
	private MarketContractLog_POJO_Id _marketContractLogId;
   private BigInteger _messageParameterSequence;

   public MarketContractLog_POJO getMarketContractLog() {
		return this._marketContractLog;
   }
	/**
	 * Setting the parent bean also replaces the stored key with the bean's id, or with null for a
	 * null bean, whereas setMarketContractLogId changes only the key and leaves the bean reference
	 * as it was.
	 */
	protected void setMarketContractLog(MarketContractLog_POJO aValue) {
   	this._marketContractLog = aValue;
		if ( aValue == null ) {
			this._marketContractLogId = null;
		} else {
			this._marketContractLogId = aValue.getId();
		}
   }
	protected void setMarketContractLogId(MarketContractLog_POJO_Id anId) {
		this._marketContractLogId = anId;
	}
	
   public MarketContractLog_POJO_Id getMarketContractLogId() {
		return this._marketContractLogId;
   }
   public BigInteger getMessageParameterSequence() {
		return this._messageParameterSequence;
   }
   protected void setMessageParameterSequence(BigInteger value) {
		this._messageParameterSequence = value;
   }
   
   public MarketContractLogParameter_POJO_Id() {
   }

   
   public String getEntityName() {
    return "marketContractLogParameter";
  }

  /**
   * The parent key is the only many-to-one property and the sequence the only simple property.
   */
  public String[] getManyToOneProperties() {
    return  new String[] {"marketContractLogId"};
  }
 
 
  public String[] getSimpleProperties() {
    return  new String[] {"messageParameterSequence"};
  }
  
}
