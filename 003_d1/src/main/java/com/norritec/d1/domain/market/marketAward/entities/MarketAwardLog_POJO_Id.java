package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 *  Market Award Log.
 */
@SuppressWarnings("unused")
public class MarketAwardLog_POJO_Id
  extends HibernatePOJOCompositeId {
  
  /**
   * 
   * @return MarketAward_POJO
   */
  public MarketAward_POJO getMarketAward() {
    return _marketAward;
  }
  
  /**
   * 
   * @param aValue MarketAward_POJO
   */
  protected void setMarketAward(MarketAward_POJO aValue) {
    // Setting the award also sets its id, and null clears both. setMarketAwardId leaves
    // _marketAward as it was, so the two can disagree.
    this._marketAward = aValue;
    if (aValue == null) {
      this._marketAwardId = null;
    } else {
      this._marketAwardId = aValue.getId();
    }
  }
  
  /**
   * 
   * @param anId MarketAward_POJO_Id
   */
  protected void setMarketAwardId(MarketAward_POJO_Id anId) {
    this._marketAwardId = anId;
  }
      
  /**
   * 
   * @return MarketAward_POJO_Id
   */
  public MarketAward_POJO_Id getMarketAwardId() {
    return _marketAwardId;
  }
  
  /**
   * 
   * @return BigInteger
   */
  public BigInteger getSequence() {
    return _sequence;
  }
  
  /**
   * 
   * @param value BigInteger
   */
  protected void setSequence(BigInteger value) {
    this._sequence = value;
  }
  

  /**
  * The name of the entity
  * 
  * @return String
  */
  public String getEntityName() {
    return "marketAwardLog";
  }  

  /**
  * The many to one properties
  * 
  * @return String[]
  */
  public String[] getManyToOneProperties() {
    // These names match MarketAwardLog_Id, so both key classes describe the same composite key.
    return new String[] {"marketAwardId"};
  }  

  /**
  * The simple primary keys
  * 
  * @return String[]
  */
  public String[] getSimpleProperties() {
    return new String[] {"sequence"};
  }  

  private MarketAward_POJO _marketAward;
  private MarketAward_POJO_Id _marketAwardId;
  private BigInteger _sequence;
}
