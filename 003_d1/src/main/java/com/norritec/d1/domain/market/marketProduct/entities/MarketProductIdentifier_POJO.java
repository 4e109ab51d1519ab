package com.norritec.d1.domain.market.marketProduct.entities;

/**
 * A POJO (Plain Old Java Object) that can be used to map to a MarketProductIdentifier entity
 */
public class MarketProductIdentifier_POJO {
    // BEGIN FIELD DECLARATIONS
    private MarketProductIdentifier_POJO_Id id;
    private String idValue;
    public long version;
    // END   FIELD DECLARATIONS

    // BEGIN ACCESSOR AND MUTATOR METHODS
    public MarketProductIdentifier_POJO_Id getId() {
        return id;
    }
    public void setId(MarketProductIdentifier_POJO_Id newId) {
        id = newId;
    }
    
    public String getIdValue() {
        return idValue;
    }
    public void setIdValue(String value) {
        // Stored as given. No 120-character limit is applied, unlike in
        // MarketProductIdentifier_DTO.setIdValue.
        idValue = value;
    }
    
    public long getVersion() {
        return version;
    }
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
    // END   ACCESSOR AND MUTATOR METHODS

    // BEGIN OTHER BUSINESS METHODS
    public String toString() {
        // Throws NullPointerException until setId has been called.
        return "Entity: " + id.toString();
    }
    // END   OTHER BUSINESS METHODS
}
