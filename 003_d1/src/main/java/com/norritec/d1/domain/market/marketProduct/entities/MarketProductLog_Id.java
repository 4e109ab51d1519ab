/*
 * Builds the composite key of a product log entry from the owning market product's id plus a
 * BigInteger sequence number. A key can be built from the product entity, from the product id, or
 * from a column map keyed by MKT_PRODUCT_ID and SEQNO. toMap writes those same two keys back in
 * that order. The product entity is cached in a transient field and loaded through its id on first
 * request.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Product Log Entry
 */
@SuppressWarnings("unused")
public class MarketProductLog_Id extends EntityCompositeId<MarketProductLog> {

    /**
     * Sentinel key pairing MarketProduct_Id.NULL with sequence zero, held as one static instance.
     */
    public final static MarketProductLog_Id NULL = new MarketProductLog_Id(MarketProduct_Id.NULL, BigInteger.ZERO);

    /**
     * Transient, so Java serialization skips it; after such a round trip only the id remains and
     * getMarketProduct loads the entity again.
     */
    private transient MarketProduct _marketProduct;
    private MarketProduct_Id _marketProductId;
    private BigInteger _sequence;
    /**
     * Column names in key order, MKT_PRODUCT_ID then SEQNO, handed to the base class through
     * getConstructorFields; the static block fills the list once when the class loads.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("MKT_PRODUCT_ID");
        constructorFields.add("SEQNO");
    }

    // Constructors
    public MarketProductLog_Id(MarketProduct marketProduct, BigInteger sequence) {
        // Going through the entity stores both the cached entity and its id, so getMarketProduct
        // returns it without a lookup.
        setMarketProduct(marketProduct);
        setSequence(sequence);
    }

    public MarketProductLog_Id(MarketProduct_Id marketProductId, BigInteger sequence) {
        setMarketProductId(marketProductId);
        setSequence(sequence);
    }

    public MarketProductLog_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<String, Object>();

        // Only MKT_PRODUCT_ID is copied into the sub-map, so MarketProduct_Id is built from that
        // single column; if the key is absent, the sub-map holds null for it.
        subMap.put("MKT_PRODUCT_ID", valuePairs.get("MKT_PRODUCT_ID"));
        setMarketProductId(new MarketProduct_Id(subMap));

        // SEQNO is cast straight to BigInteger, so a Long or other numeric type throws
        // ClassCastException, and an absent key leaves the sequence null.
        setSequence((BigInteger) valuePairs.get("SEQNO")
        );
    }

    private MarketProductLog_Id() {
        // internal use only
    }


    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps insertion order, so for a product key value of 42 and sequence 3 the
        // map reads MKT_PRODUCT_ID=42, SEQNO=3.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;

        if (_marketProductId != null) {
            subMap = _marketProductId.toMap();
        } else {
            // With no product id the value is taken from the NULL product id, so the map carries
            // the MKT_PRODUCT_ID key in both branches.
            subMap = MarketProduct_Id.NULL.toMap();
        }
        map.put("MKT_PRODUCT_ID", subMap.get("MKT_PRODUCT_ID"));

        map.put("SEQNO", _sequence);

        return map;
    }

    // Getters and Setters
    public MarketProduct getMarketProduct() {
        // Loads the product through its id once and returns the cached object afterwards; when
        // neither the entity nor the id is set, the call on the null id throws
        // NullPointerException.
        if (_marketProduct == null) {
            _marketProduct = (MarketProduct) _marketProductId.getEntity();
        }
        return _marketProduct;
    }

    private void setMarketProduct(MarketProduct aValue) {
        _marketProduct = aValue;
        if (aValue == null) {
            _marketProductId = null;
        } else {
            _marketProductId = aValue.getId();
        }
    }

    private void setMarketProductId(MarketProduct_Id anId) {
        _marketProductId = anId;
    }

    public MarketProduct_Id getMarketProductId() {
        return _marketProductId;
    }

    public BigInteger getSequence() {
        return _sequence;
    }

    private void setSequence(BigInteger value) {
        _sequence = value;
    }


    public String getEntityName() {
        return "marketProductLog";
    }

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

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new empty list each call, so no key property is listed as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<MarketProductLog> getEntityInterface() {
        return MarketProductLog.class;
    }
}
