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
 * Entity ID class generated for entity marketProductLogParameter.
 */
public class MarketProductLogParameter_Id extends EntityCompositeId<MarketProductLogParameter> {

    // ----------------------------------------
    // Static instances
    // ----------------------------------------
    public static final  MarketProductLogParameter_Id  NULL = new MarketProductLogParameter_Id(MarketProductLog_Id.NULL, BigInteger.ZERO);

    // ----------------------------------------
    // Primitive property variables
    // ----------------------------------------
    private BigInteger  _messageParameterSequence;

    // ----------------------------------------
    // Parent entity variables
    // ----------------------------------------
    private MarketProductLog_Id  _marketProductLogId;
    /**
     * Cached parent entity; it is transient, so it is not serialized and getMarketProductLog
     * reloads it from _marketProductLogId when it is null.
     */
    private transient MarketProductLog  _marketProductLog;


    /**
     * This constructor is responsible for creating a new
     * ID with the specified parts.
     */
    public MarketProductLogParameter_Id(MarketProductLog marketProductLog, BigInteger messageParameterSequence) {
        // Sets the cached parent and its id together, so a new id built from an entity does not
        // load it again.
        setMarketProductLog(marketProductLog);
        setMessageParameterSequence(messageParameterSequence);
    }


    /**
     * This constructor is responsible for creating a new
     * ID with the specified parts.
     */
    public MarketProductLogParameter_Id(MarketProductLog_Id marketProductLogId, BigInteger messageParameterSequence) {
        setMarketProductLogId(marketProductLogId);
        setMessageParameterSequence(messageParameterSequence);
    }


    /**
     * This constructor is responsible for creating an
     * ID from a map of key column values.
     */
    @SuppressWarnings("unchecked")
    public MarketProductLogParameter_Id(Map<String, Object> valuePairs) {
        // Build this entity's Id from the parent key(s).
        super(valuePairs);
        // The parent id gets a sub-map holding only its two key columns, MKT_PRODUCT_ID and SEQNO;
        // PARM_SEQ is this id's own part. A key missing from valuePairs goes in as null.
        Map<String, Object> subMap;

        subMap = new HashMap<String, Object>();
        subMap.put("MKT_PRODUCT_ID", valuePairs.get("MKT_PRODUCT_ID"));
        subMap.put("SEQNO", valuePairs.get("SEQNO"));
        setMarketProductLogId(new MarketProductLog_Id(subMap));

        // A PARM_SEQ value that is not a BigInteger raises ClassCastException here; null is kept
        // as null.
        setMessageParameterSequence((BigInteger)valuePairs.get("PARM_SEQ"));

    }


    /**
     * Leaves both key parts null.
     */
    private MarketProductLogParameter_Id() {
    }


    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps the columns in the order MKT_PRODUCT_ID, SEQNO, PARM_SEQ, the same
        // order as constructorFields.
        Map<String, Object> map = new LinkedHashMap<>();
        Map<String, Object> subMap;
        if (_marketProductLogId != null) {
            subMap = _marketProductLogId.toMap();
        }
        else {
            // With no parent id, the parent NULL id's column values are written, so the map always
            // holds all three keys.
            subMap = MarketProductLog_Id.NULL.toMap();
        }
        map.put("MKT_PRODUCT_ID", subMap.get("MKT_PRODUCT_ID"));
        map.put("SEQNO", subMap.get("SEQNO"));
        map.put("PARM_SEQ", _messageParameterSequence);
        return map;
    }


    /**
     * Accessor for the MarketProductLog associated with this entity.
     */
    public MarketProductLog getMarketProductLog() {
        // Loads the parent on first use. This needs a parent id; with a null id it raises
        // NullPointerException.
        if (_marketProductLog == null) {
            _marketProductLog = (MarketProductLog) _marketProductLogId.getEntity();
        }
        return _marketProductLog;
    }
    /**
     * Accessor for the MarketProductLog associated with this entity.
     */
    private void setMarketProductLog(MarketProductLog aValue) {
        // Keeps the entity and its id in step; a null entity clears the id.
        _marketProductLog = aValue;
        if (aValue == null) {
            _marketProductLogId = null;
        }
        else {
            _marketProductLogId = aValue.getId();
        }
    }
    /**
     * Accessor for the MarketProductLog associated with this entity.
     */
    private void setMarketProductLogId(MarketProductLog_Id anId) {
        // Sets only the id. The cached entity is left as it is, so after the constructor it is
        // null and is loaded later.
        _marketProductLogId = anId;
    }
    /**
     * Accessor for the MarketProductLog associated with this entity.
     */
    public MarketProductLog_Id getMarketProductLogId() {
        return _marketProductLogId;
    }


    /**
     * Accessor for the MessageParameterSequence property for this entity's ID.
     */
    public BigInteger getMessageParameterSequence() {
        return _messageParameterSequence;
    }
    /**
     * Accessor for the MessageParameterSequence property for this entity's ID.
     */
    private void setMessageParameterSequence(BigInteger value) {
        _messageParameterSequence = value;
    }


    public String getEntityName() {
        return "marketProductLogParameter";
    }


    public String[] getManyToOneProperties() {
        return new String[]{"marketProductLogId"};
    }


    public String[] getSimpleProperties() {
        return new String[]{"messageParameterSequence"};
    }


    /**
     * Returns the names of the key columns that make up this ID.
     */
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }
    /**
     * The order here must match toMap and the map constructor.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("MKT_PRODUCT_ID");
        constructorFields.add("SEQNO");
        constructorFields.add("PARM_SEQ");
    }


    /**
     * Returns the properties of this ID that may be null; there are none.
     */
    public List<String> getAllowedNullProperties() {
        // A new empty list is returned on each call, so no key part may be null.
        List<String> props = new ArrayList<String>();
        return props;
    }


    @SuppressWarnings("unchecked")
    public Class<MarketProductLogParameter> getEntityInterface() {
        return MarketProductLogParameter.class;
    }
}
