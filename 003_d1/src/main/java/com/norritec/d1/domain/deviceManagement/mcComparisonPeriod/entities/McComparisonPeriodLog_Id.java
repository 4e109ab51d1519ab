package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Id implementation for class McComparisonPeriodLog.
 */
public class McComparisonPeriodLog_Id extends EntityCompositeId<McComparisonPeriodLog> {

    /**
     * The null id pairs the null comparison period id with sequence zero.
     */
    public final static McComparisonPeriodLog_Id NULL = new McComparisonPeriodLog_Id(McComparisonPeriod_Id.NULL, 
                BigInteger.ZERO);

    /**
     * The fields that make up the constructor.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    static {
        // The order is comparison period then sequence, and these column names must match the keys
        // read by the map constructor and written by toMap.
        constructorFields.add("COMPAR_PERIOD_ID");
        constructorFields.add("SEQNO");
    }

    /**
     * Transient, so the cached period is not serialized; after deserialization getComparisonPeriod
     * loads it again from the id.
     */
    private transient McComparisonPeriod _comparisonPeriod;
    private McComparisonPeriod_Id _comparisonPeriodId;
    private BigInteger _sequence;


    /**
     * Constructor.
     */
    public McComparisonPeriodLog_Id(
		McComparisonPeriod comparisonPeriod, 
		BigInteger sequence) {
        setComparisonPeriod(comparisonPeriod);
        setSequence(sequence);
    }

    /**
     * Constructor.
     */
    public McComparisonPeriodLog_Id(
    	McComparisonPeriod_Id comparisonPeriodId, 
		BigInteger sequence) {
        setComparisonPeriodId(comparisonPeriodId);
        setSequence(sequence);
    }

    /**
     * This constructor takes in a map of string/object value pairs and should be used to construct the
     * object from values stored in a map.
     */
    public McComparisonPeriodLog_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // Only COMPAR_PERIOD_ID is copied, so the parent id is built from that one key; SEQNO must
        // already be a BigInteger or the cast fails.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("COMPAR_PERIOD_ID", valuePairs.get("COMPAR_PERIOD_ID"));
        setComparisonPeriodId(new McComparisonPeriod_Id(subMap));
        setSequence((BigInteger) valuePairs.get("SEQNO"));
    }

    /*
     * Default constructor.
     */
    private McComparisonPeriodLog_Id() {
    }

    //This method populates the keys into a map.
    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps the keys in constructor field order: period first, then sequence.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // A missing parent id falls back to the null id's map, so COMPAR_PERIOD_ID is always
        // present, possibly with a null value.
        if (_comparisonPeriodId != null) {
            subMap = _comparisonPeriodId.toMap();
        } else {
            subMap = McComparisonPeriod_Id.NULL.toMap();
        }
        map.put("COMPAR_PERIOD_ID", subMap.get("COMPAR_PERIOD_ID"));
        map.put("SEQNO", _sequence);
        return map;
    }

    /**
     * Returns instance of the entity associated with _comparisonPeriod.
     * @return instance of entity
     */
    public McComparisonPeriod getComparisonPeriod() {
        // Loads the period on first use and caches it; the id must be non-null when no entity was
        // passed in.
        if (_comparisonPeriod == null) {
            _comparisonPeriod = (McComparisonPeriod) _comparisonPeriodId.getEntity();
        }
        return _comparisonPeriod;
    }

    /**
     * Set the entity that associated with _comparisonPeriod.
     * @param aValue the entity
     */
    private void setComparisonPeriod(McComparisonPeriod aValue) {
        // Setting the entity also sets its id, and null clears both, so the two never disagree.
        _comparisonPeriod = aValue;
        if (aValue == null) {
            _comparisonPeriodId = null;
        } else {
            _comparisonPeriodId = aValue.getId();
        }
    }

    /**
     * Set the entity id that associated with _comparisonPeriodId.
     * @param anId the entity id
     */
    private void setComparisonPeriodId(McComparisonPeriod_Id anId) {
        // Only constructors call this, on a new object, so no earlier entity is cached to go
        // stale.
        _comparisonPeriodId = anId;
    }

    /**
     * Get the entity id that associated with _comparisonPeriodId.
     * @return the entity id
     */
    public McComparisonPeriod_Id getComparisonPeriodId() {
        return _comparisonPeriodId;
    }

    public BigInteger getSequence() {
        return _sequence;
    }

    private void setSequence(BigInteger value) {
        _sequence = value;
    }

    /*
     * Returns the name of the entity.
     * @return The entity name.
     */
    public String getEntityName() {
        return "mcComparisonPeriodLog";
    }

    //Used to traverse many to one properties
    public String[] getManyToOneProperties() {
        return (new String[] { "comparisonPeriodId" });
    }

    //Used to traverse simple properties     
    public String[] getSimpleProperties() {
        return (new String[] { "sequence" });
    }

    //Returns the fields that make up the constructor.
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * The list is empty, so neither key part is allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<McComparisonPeriodLog> getEntityInterface() {
        return McComparisonPeriodLog.class;
    }
}
