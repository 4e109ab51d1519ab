/*
 * Holds the composite key of a persisted product log entry, pairing a MarketProduct_POJO, or just
 * its id, with a BigInteger sequence. It names its entity and its many-to-one and simple
 * properties in the same way as MarketProductLog_Id.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Product Log Entry
 */
@SuppressWarnings("unused")
public class MarketProductLog_POJO_Id extends HibernatePOJOCompositeId {

    private MarketProduct_POJO _marketProduct;
    private MarketProduct_POJO_Id _marketProductId;
    private BigInteger _sequence;

    public MarketProduct_POJO getMarketProduct() {
        return _marketProduct;
    }

    /**
     * Setting the product also replaces the stored id with the product's own id, or with null for
     * a null product; setMarketProductId changes only the id and leaves the product as it was.
     */
    protected void setMarketProduct(MarketProduct_POJO aValue) {
        _marketProduct = aValue;
        if (aValue == null) {
            _marketProductId = null;
        } else {
            _marketProductId = aValue.getId();
        }
    }

    protected void setMarketProductId(MarketProduct_POJO_Id anId) {
        _marketProductId = anId;
    }

    public MarketProduct_POJO_Id getMarketProductId() {
        return _marketProductId;
    }

    public BigInteger getSequence() {
        return _sequence;
    }

    protected void setSequence(BigInteger value) {
        _sequence = value;
    }

    public String getEntityName() {
        return "marketProductLog";
    }

    /**
     * The names returned here match the getters getMarketProductId and getSequence.
     */
    public String[] getManyToOneProperties() {
        return new String[]{
                "marketProductId"
        };
    }

    public String[] getSimpleProperties() {
        return new String[]{
                "sequence"
        };
    }
}
