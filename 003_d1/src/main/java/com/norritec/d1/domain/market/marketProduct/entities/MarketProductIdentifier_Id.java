/*
 * Composite key for a market product identifier, made of the parent's MarketProduct_Id and an
 * identifier type lookup. A key can be built from the parent entity, from the parent's id, or from
 * a map keyed by column names, and toMap turns it back into such a map. The parent entity is
 * cached in a transient field and fetched from the parent id the first time it is asked for. The
 * support methods report the property names and constructor columns that EntityCompositeId uses.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.MarketProductIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Relationship class for MarketProductIdentifier Entity
 */
public class MarketProductIdentifier_Id extends EntityCompositeId<MarketProductIdentifier> {
    /**
     * Pairs the parent's NULL id with a lookup resolved by LookupHelper; the Per class passes this
     * value as the null key in setAbstractDTOValues.
     */
    public final static MarketProductIdentifier_Id NULL = new MarketProductIdentifier_Id(MarketProduct_Id.NULL, (MarketProductIdentifierTypeLookup) LookupHelper.getLookupInstance(MarketProductIdentifierTypeLookup.class, ""));

    // BEGIN FIELD DECLARATIONS
    private transient MarketProduct _marketProduct;
    /**
     * The parent id is the persisted key part, while _marketProduct above is only a transient
     * cache of the entity it points to.
     */
    private MarketProduct_Id _marketProductId;
    private MarketProductIdentifierTypeLookup _marketProductIdentifierType;
    // END   FIELD DECLARATIONS

    // BEGIN CONSTRUCTORS
    /**
     * Constructor of MarketProductIdentifier_Id.
     * 
     * @param marketProduct Parent entity
     * @param marketProductIdentifierType The identifier type of this alternate identifier for a Market Product
     */
    public MarketProductIdentifier_Id(MarketProduct marketProduct, MarketProductIdentifierTypeLookup marketProductIdentifierType) {
        // Stores both the entity and its id, so getMarketProduct returns this entity without
        // fetching it.
        setMarketProduct(marketProduct);
        setMarketProductIdentifierType(marketProductIdentifierType);
    }
    
    /**
     * Constructor of MarketProductIdentifier_Id.
     * 
     * @param marketProductId Parent entity's identifier
     * @param marketProductIdentifierType The identifier type of this alternate identifier for a Market Product
     */
    public MarketProductIdentifier_Id(MarketProduct_Id marketProductId, MarketProductIdentifierTypeLookup marketProductIdentifierType) {
        // Only the id is stored here; the entity is fetched on the first call to getMarketProduct.
        setMarketProductId(marketProductId);
        setMarketProductIdentifierType(marketProductIdentifierType);
    }
    
    public MarketProductIdentifier_Id(Map<String, Object> valuePairs) {
        // The full map goes to the superclass, while the parent id is built from a one-entry
        // sub-map, so MarketProduct_Id sees only its own column; for example, {MKT_PRODUCT_ID: p,
        // MKT_PRODUCT_ID_TYPE_FLG: t} gives the sub-map {MKT_PRODUCT_ID: p}.
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<>();
        subMap.put("MKT_PRODUCT_ID", valuePairs.get("MKT_PRODUCT_ID"));
        setMarketProductId(new MarketProduct_Id(subMap));
        // The raw map value is cast to Lookup and then converted to the typed lookup by
        // setMarketProductIdentifierType.
        setMarketProductIdentifierType((Lookup) valuePairs.get("MKT_PRODUCT_ID_TYPE_FLG"));
    }
    
    private MarketProductIdentifier_Id() {}
    
    // END   CONSTRUCTORS
    
    // BEGIN SUPPORT METHODS
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps the keys in insertion order, with the parent column first and the
        // type flag second, the same order as constructorFields.
        Map<String, Object> map = new LinkedHashMap<>();
        Map<String, Object> subMap;
        if (_marketProductId != null) {
            subMap = _marketProductId.toMap();
        }
        else {
            // When no parent id is set, the column value is taken from the NULL parent id's map,
            // so the key is always present in the result.
            subMap = MarketProduct_Id.NULL.toMap();
        }
        map.put("MKT_PRODUCT_ID", subMap.get("MKT_PRODUCT_ID"));
        map.put("MKT_PRODUCT_ID_TYPE_FLG", _marketProductIdentifierType);
        return map;
    }
    
    /**
     * Fetches the parent entity on the first call and caches it in the transient field.
     */
    public MarketProduct getMarketProduct() {
        if (_marketProduct == null) {
            _marketProduct = (MarketProduct)_marketProductId.getEntity();
        }
        return _marketProduct;
    }
    /**
     * Keeps the cached entity and the id in step; passing null clears both.
     */
    private void setMarketProduct(MarketProduct aValue) {
        _marketProduct = aValue;
        if (aValue == null) {
            _marketProductId = null;
        }
        else {
            _marketProductId = aValue.getId();
        }
    }
    
    /**
     * Sets only the id and leaves the cached entity as it is; the constructors call this while
     * that cache is still null.
     */
    private void setMarketProductId(MarketProduct_Id anId) {
        _marketProductId = anId;
    }
    public MarketProduct_Id getMarketProductId() {
        return _marketProductId;
    }
    
    public MarketProductIdentifierTypeLookup getMarketProductIdentifierType() {
        return _marketProductIdentifierType;
    }
    
    private void setMarketProductIdentifierType(Lookup lookup) {
        // Converts any Lookup to the typed instance that LookupHelper returns, so a plain Lookup
        // taken from a column map is accepted.
        _marketProductIdentifierType = (MarketProductIdentifierTypeLookup) LookupHelper.getLookupInstance(MarketProductIdentifierTypeLookup.class, lookup);
    }
    
    public String getEntityName() {
        return "marketProductIdentifier";
    }
    
    public String[] getManyToOneProperties() {
        // These names match the marketProductId and marketProductIdentifierType fields of
        // EntityProperties.
        return new String[]{"marketProductId"};
    }
    
    public String[] getSimpleProperties() {
        return new String[]{"marketProductIdentifierType"};
    }
    
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }
    /**
     * A single static list shared by all instances and filled once when the class is initialized.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("MKT_PRODUCT_ID");
        constructorFields.add("MKT_PRODUCT_ID_TYPE_FLG");
    }
    
    /**
     * Returns a new empty list on each call, so no key property is listed as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<>();
        return props;
    }
    
    public Class<MarketProductIdentifier> getEntityInterface() {
        return MarketProductIdentifier.class;
    }
    // END   SUPPORT METHODS
}
