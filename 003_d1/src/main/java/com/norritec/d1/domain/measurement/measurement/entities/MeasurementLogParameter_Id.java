package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This holds data about the MeasurementLogParameter entity
 */
public class MeasurementLogParameter_Id extends EntityCompositeId<MeasurementLogParameter>{

    /**
     * The MeasuringComponent Code
     * measurementLogId.measurementCode
     *
     * The Measurement Date/Time
     * measurementLogId.measurementDttm
     *
     * The Sequence Nbr
     * measurementLogId.sequence
     *
     * The Message Parameter Sequence
     * messageParameterSequence
     *
     */
    public static final MeasurementLogParameter_Id NULL = new MeasurementLogParameter_Id(
        MeasurementLog_Id.NULL,
        BigInteger.ZERO
    );
    /**
     * Key columns in key order: the three parent log columns, then PARM_SEQ. The map constructor
     * and toMap use the same names.
     */
    private static Collection<String> constructorFields = new ArrayList<>();
    /**
     * Transient, so a deserialized id has no cached parent; getMeasurementLog then reloads it from
     * _measurementLogId.
     */
    private transient MeasurementLog _measurementLog;
    private MeasurementLog_Id _measurementLogId;
    private BigInteger _messageParameterSequence;
    static{
        constructorFields.add("MEASR_COMP_ID");
        constructorFields.add("MSRMT_DTTM");
        constructorFields.add("SEQNO");
        constructorFields.add("PARM_SEQ");
    }

    /**
     * Constructs an ID given a MeasurementLog
     */
    public MeasurementLogParameter_Id(MeasurementLog measurementLog, BigInteger sMessageParameterSequence){
        // Also derives the parent id from the entity. A null log leaves both the entity and the id
        // null.
        this.setMeasurementLog(measurementLog);
        this.setMessageParameterSequence(sMessageParameterSequence);
    }

    /**
     * Constructs an ID given a MeasurementLogId
     */
    public MeasurementLogParameter_Id(MeasurementLog_Id measurementLogId, BigInteger sMessageParameterSequence){
        // Only the parent id is kept; the parent entity is loaded later by getMeasurementLog.
        this.setMeasurementLogId(measurementLogId);
        this.setMessageParameterSequence(sMessageParameterSequence);
    }

    /**
     * Constructs an ID from a map of column values
     */
    public MeasurementLogParameter_Id(Map<String, Object> valuePairs){
        // super(valuePairs) runs first. The parent key is rebuilt from the first three columns
        // only. If PARM_SEQ is missing, the sequence is null; if it is not a BigInteger, the cast
        // throws ClassCastException.
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<>();
        subMap.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID"));
        subMap.put("MSRMT_DTTM", valuePairs.get("MSRMT_DTTM"));
        subMap.put("SEQNO", valuePairs.get("SEQNO"));
        this.setMeasurementLogId(new MeasurementLog_Id(subMap));
        this.setMessageParameterSequence((BigInteger)valuePairs.get("PARM_SEQ"));
    }

    /**
     * Leaves every field null; only code inside this class can use it.
     */
    private MeasurementLogParameter_Id(){
        super();
    }

    /*
     * @see EntityId.toMap
     */
    public Map<String, Object> toMap(){
        // LinkedHashMap keeps the column order. A null parent id falls back to the columns of
        // MeasurementLog_Id.NULL, while PARM_SEQ is stored as is, even when null.
        Map<String, Object> map = new LinkedHashMap<>();
        Map<String, Object> subMap;
        if (this._measurementLogId != null){
            subMap = _measurementLogId.toMap();
        }
        else{
            subMap = MeasurementLog_Id.NULL.toMap();
        }
        map.put("MEASR_COMP_ID", subMap.get("MEASR_COMP_ID"));
        map.put("MSRMT_DTTM", subMap.get("MSRMT_DTTM"));
        map.put("SEQNO", subMap.get("SEQNO"));
        map.put("PARM_SEQ", this._messageParameterSequence);
        return map;
    }

    /**
     * Returns the MeasurementLog to which this entity is related.
     */
    public MeasurementLog getMeasurementLog() {
        // Loads and caches the parent on first use. If the parent id is null, this throws
        // NullPointerException.
        if (_measurementLog == null) {
            _measurementLog = (MeasurementLog)this._measurementLogId.getEntity();
        }
        return this._measurementLog;
    }

    private void setMeasurementLog(MeasurementLog aValue){
        this._measurementLog = aValue;
        if (aValue == null){
            this._measurementLogId = null;
        }
        else{
            this._measurementLogId = aValue.getId();
        }
    }

    private void setMeasurementLogId(MeasurementLog_Id anId){
        this._measurementLogId = anId;
    }

    /**
     * Returns the MeasurementLogId to which this entity is related.
     */
    public MeasurementLog_Id getMeasurementLogId() {
        return this._measurementLogId;
    }

    /**
     * Returns the MessageParameterSequence to which this entity is related.
     */
    public BigInteger getMessageParameterSequence() {
        return this._messageParameterSequence;
    }

    private void setMessageParameterSequence(BigInteger value){
        this._messageParameterSequence = value;
    }

    /*
     * @see EntityId#getEntityInterface()
     */
    public Class<MeasurementLogParameter> getEntityInterface() {
        return MeasurementLogParameter.class;
    }

    /*
     * @see EntityId#getEntityName()
     */
    public String getEntityName() {
        return "measurementLogParameter";
    }

    /**
     * Returns a list of all the many-to-one properties of the entity identified by this ID.
     */
    public String[] getManyToOneProperties() {
        return new String[]{"measurementLogId"};
    }

    /**
     * Returns a list of all the simple properties of the entity identified by this ID.
     */
    public String[] getSimpleProperties() {
        return new String[]{"messageParameterSequence"};
    }

    protected Collection<String> getConstructorFields(){
        return constructorFields;
    }

    /**
     * The list is empty, so no key property is declared as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<>();
        return props;
    }
}
