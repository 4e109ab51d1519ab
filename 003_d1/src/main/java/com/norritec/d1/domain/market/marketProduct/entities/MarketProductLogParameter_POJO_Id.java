/*
 * Describes the composite key of a market product log parameter in plain bean form: the parent
 * log's POJO id plus a BigInteger sequence. The parent can be given either as the parent object or
 * as its id alone. Setting the object also refreshes the stored parent id, while setting the id
 * leaves any held parent object as it was. All setters are protected.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Define the POJO Id (plain old java object)
 * for entity marketProductLogParameter.
 */
public class MarketProductLogParameter_POJO_Id extends HibernatePOJOCompositeId {

    // ----------------------------------------
    // POJO properties
    // ----------------------------------------
    private BigInteger _messageParameterSequence;

    // ----------------------------------------
    // POJO parent ID properties
    // ----------------------------------------
    private MarketProductLog_POJO_Id  _marketProductLogId;
    private MarketProductLog_POJO  _marketProductLog;


    public MarketProductLog_POJO getMarketProductLog() {
        return _marketProductLog;
    }


    protected void setMarketProductLog(MarketProductLog_POJO aValue) {
        _marketProductLog = aValue;
        // A null parent clears the stored id as well, so both parent fields end up null together.
        if(aValue == null) {
            _marketProductLogId = null;
        }
        else {
            _marketProductLogId = aValue.getId();
        }
    }


    /**
     * Only the id is replaced; a previously held parent object stays and may then refer to a
     * different log than this id.
     */
    protected void setMarketProductLogId(MarketProductLog_POJO_Id anId) {
        _marketProductLogId = anId;
    }


    public MarketProductLog_POJO_Id getMarketProductLogId() {
        return _marketProductLogId;
    }


    public BigInteger getMessageParameterSequence() {
        return _messageParameterSequence;
    }


    protected void setMessageParameterSequence(BigInteger value) {
        _messageParameterSequence = value;
    }


    public String getEntityName() {
        return "marketProductLogParameter";
    }


    /**
     * The name matches the getMarketProductLogId property, the many-to-one part of the key.
     */
    public String[] getManyToOneProperties() {
        return new String[]{"marketProductLogId"};
    }


    public String[] getSimpleProperties() {
        return new String[]{"messageParameterSequence"};
    }

}
