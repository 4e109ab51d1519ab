/*
 * Key holder for a market product identifier when it is mapped as a plain object, with the same
 * parts as the entity key: the parent POJO, the parent's POJO id, and an identifier type lookup.
 * The setters are protected, and the getters return exactly what was stored.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Relationship class for MarketProductIdentifier Entity
 */
public class MarketProductIdentifier_POJO_Id extends HibernatePOJOCompositeId {
    // BEGIN FIELD DECLARATIONS
    private MarketProduct_POJO _marketProduct;
    private MarketProduct_POJO_Id _marketProductId;
    private HibernatePOJOLookup _marketProductIdentifierType;
    // END   FIELD DECLARATIONS

    // BEGIN SUPPORT METHODS
    public MarketProduct_POJO getMarketProduct() {
        return _marketProduct;
    }
    protected void setMarketProduct(MarketProduct_POJO aValue) {
        // Keeps the parent object and its id in step; passing null clears both.
        _marketProduct = aValue;
        if (aValue == null) {
            _marketProductId = null;
        }
        else {
            _marketProductId = aValue.getId();
        }
    }
    
    protected void setMarketProductId(MarketProduct_POJO_Id anId) {
        // Sets only the id, so getMarketProduct keeps returning whatever was last stored through
        // setMarketProduct.
        _marketProductId = anId;
    }
    public MarketProduct_POJO_Id getMarketProductId() {
        return _marketProductId;
    }
    
    public HibernatePOJOLookup getMarketProductIdentifierType() {
        return _marketProductIdentifierType;
    }
    protected void setMarketProductIdentifierType(HibernatePOJOLookup lookup) {
        // The lookup is stored as given, without the LookupHelper conversion that the entity key
        // applies.
        _marketProductIdentifierType = lookup;
    }
    
    public String getEntityName() {
        return "marketProductIdentifier";
    }
    
    public String[] getManyToOneProperties() {
        return new String[]{"marketProductId"};
    }
    
    public String[] getSimpleProperties() {
        return new String[]{"marketProductIdentifierType"};
    }
    // END   SUPPORT METHODS
}
