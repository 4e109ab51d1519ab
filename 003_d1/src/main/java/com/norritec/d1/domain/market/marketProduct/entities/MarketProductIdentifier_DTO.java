package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * A Data Transfer Object enabling interaction between the java world and the entity engine world.
 */
public class MarketProductIdentifier_DTO extends AbstractDataTransferObject<MarketProductIdentifier> implements Versioned {
    // BEGIN FIELD DECLARATIONS
    // row identification information
    private long version;

    // entity-specific fields
    // END   FIELD DECLARATIONS

    private String idValue = "";

    public String entityName() {
        return "marketProductIdentifier";
    }

    // BEGIN ACCESSOR AND MUTATOR METHODS
    public MarketProductIdentifier_Id getId() {
        return (MarketProductIdentifier_Id)getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * An identifier for the Market Product given by a particular party, which is used to search for the Market Product, instead of its internal id.
     */
    public String getIdValue() {
        // Returns the empty string rather than null until a value is set.
        return idValue;
    }
    public void setIdValue(String value) {
        // modifyVarCharString applies the 120-character limit declared for the ID_VALUE column.
        idValue = modifyVarCharString("idValue", value, 120);
    }
    // END   ACCESSOR AND MUTATOR METHODS

    // BEGIN OTHER BUSINESS METHODS
    public MarketProductIdentifier newEntity() {
        // The entity takes this DTO's values, including its id.
        return (MarketProductIdentifier)abstractNewEntity();
    }
    // END   OTHER BUSINESS METHODS
}
