/*
 * Holds the storage-side composite key of a market contract log entry: the owning contract, its
 * key, and a sequence number. Only subclasses or classes in this package can set the parts,
 * because the setters are protected. Unlike MarketContractLog_Id, it has no map constructor or
 * toMap, and it reports its parts only as the property names marketContractId and sequence.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class MarketContractLog_POJO_Id extends HibernatePOJOCompositeId {
    private MarketContract_POJO _marketContract;

    private MarketContract_POJO_Id _marketContractId;

    private BigInteger _sequence;

    public MarketContractLog_POJO_Id() {
    }

    public MarketContract_POJO getMarketContract() {
        return _marketContract;
    }

    /**
     * Keeps the contract key in step with the object: a null contract clears the key, and
     * otherwise the key is copied from the contract.
     */
    protected void setMarketContract(MarketContract_POJO aValue) {
        this._marketContract = aValue;

        if (aValue == null) {
            this._marketContractId = null;
        } else {
            this._marketContractId = aValue.getId();
        }
    }

    /**
     * Sets only the key and leaves any held contract object unchanged.
     */
    protected void setMarketContractId(MarketContract_POJO_Id anId) {
        this._marketContractId = anId;
    }

    public MarketContract_POJO_Id getMarketContractId() {
        return _marketContractId;
    }

    public BigInteger getSequence() {
        return _sequence;
    }

    protected void setSequence(BigInteger value) {
        this._sequence = value;
    }

    public String getEntityName() {
        return "marketContractLog";
    }

    public String[] getManyToOneProperties() {
        return (new String[] { "marketContractId" });
    }

    public String[] getSimpleProperties() {
        return (new String[] { "sequence" });
    }
}
