/*
 * Builds the composite key of a market contract log entry from two parts, the owning market
 * contract's key and a sequence number, stored under the column names MKT_CONTRACT_ID and SEQNO. A
 * key can be built from a contract entity, from a contract key, or from a column-name map, and
 * toMap turns it back into such a map in the same column order. The contract entity itself is
 * cached in a transient field and loaded through the contract key on first use.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MarketContractLog_Id extends EntityCompositeId<MarketContractLog> {

    /**
     * Sentinel key made of the contract key's NULL value and sequence zero.
     */
    public static final MarketContractLog_Id NULL = new MarketContractLog_Id(MarketContract_Id.NULL, BigInteger.ZERO);

    /**
     * Static and shared by all instances; the static block fills it once, contract column first,
     * then sequence.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    /**
     * Transient, so it is not serialized; after deserialization it is null and getMarketContract
     * reloads it from the contract key.
     */
    private transient MarketContract _marketContract;
    private MarketContract_Id _marketContractId;
    private BigInteger _sequence;

    static {
        constructorFields.add("MKT_CONTRACT_ID");
        constructorFields.add("SEQNO");
    }// end static

    /**
     * Derives the contract key from the entity; a null entity leaves both the entity and its key
     * null.
     */
    public MarketContractLog_Id(MarketContract marketContract, BigInteger sequence) {

        this.setMarketContract(marketContract);
        this.setSequence(sequence);
    }// end constructor

    public MarketContractLog_Id(MarketContract_Id marketContractId, BigInteger sequence) {

        this.setMarketContractId(marketContractId);
        this.setSequence(sequence);
    }// end constructor

    /**
     * Hands the whole map to the superclass, then copies only MKT_CONTRACT_ID into a one-entry map
     * to build the contract key; for example {MKT_CONTRACT_ID: c, SEQNO: 7} gives a contract key
     * built from c and sequence 7. A SEQNO value that is not a BigInteger throws
     * ClassCastException.
     */
    public MarketContractLog_Id(Map<String, Object> valuePairs) {

        super(valuePairs);
        Map<String, Object> subMap;
        subMap = new HashMap<String, Object>();
        subMap.put("MKT_CONTRACT_ID", valuePairs.get("MKT_CONTRACT_ID"));
        this.setMarketContractId(new MarketContract_Id(subMap));
        this.setSequence((BigInteger) valuePairs.get("SEQNO"));
    }// end constructor

    /**
     * Blocks construction of a key with no parts from outside the class.
     */
    private MarketContractLog_Id() {

        //do not allow 
    }// end constructor

    @Override
    public Map<String, Object> toMap() {

        // LinkedHashMap keeps the column order MKT_CONTRACT_ID, then SEQNO.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // A null contract key falls back to the NULL key's map, so the MKT_CONTRACT_ID entry is
        // still written.
        if (_marketContractId != null) {
            subMap = _marketContractId.toMap();
        } else {
            subMap = MarketContract_Id.NULL.toMap();
        }
        map.put("MKT_CONTRACT_ID", subMap.get("MKT_CONTRACT_ID"));
        map.put("SEQNO", _sequence);
        return map;
    }// end method

    public MarketContract getMarketContract() {

        // Loads lazily through the contract key, which must be non-null when no entity is cached
        // yet.
        if (_marketContract == null) {
            _marketContract = (MarketContract) _marketContractId.getEntity();
        }
        return this._marketContract;
    }// end method

    private void setMarketContract(MarketContract aValue) {

        _marketContract = aValue;
        if (aValue == null) {
            this._marketContractId = null;
        } else {
            this._marketContractId = aValue.getId();
        }
    }// end method

    private void setMarketContractId(MarketContract_Id anId) {

        this._marketContractId = anId;
    }// end method

    public MarketContract_Id getMarketContractId() {

        return this._marketContractId;
    }// end method

    public BigInteger getSequence() {

        return this._sequence;
    }// end method

    private void setSequence(BigInteger value) {

        this._sequence = value;
    }// end method

    public String getEntityName() {

        return "marketContractLog";
    }// end method

    public String[] getManyToOneProperties() {

        return new String[] { "marketContractId" };
    }// end method

    public String[] getSimpleProperties() {

        return new String[] { "sequence" };
    }// end method

    protected Collection<String> getConstructorFields() {

        return constructorFields;
    }// end method

    /**
     * Returns a fresh empty list on each call, so no key part is listed as nullable.
     */
    public List<String> getAllowedNullProperties() {

        List<String> props = new ArrayList<>();
        return props;

    }// end method
    
    public Class<MarketContractLog> getEntityInterface(){
        return MarketContractLog.class;
    }//end method
}// end class
