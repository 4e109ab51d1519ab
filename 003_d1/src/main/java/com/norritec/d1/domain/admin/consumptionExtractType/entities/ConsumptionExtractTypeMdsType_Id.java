/*
 * Builds the composite key for the link entity from a measurement data snapshot type id and a
 * consumption extract type id. It can be constructed from the two parent entities, from the two
 * ids, or from a map of column values. toMap reverses the map form. Each parent entity is cached
 * in a transient field and loaded from its id on first access. The property names and constructor
 * fields tell the EntityCompositeId base how the key is structured.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConsumptionExtractTypeMdsType_Id extends EntityCompositeId<ConsumptionExtractTypeMdsType> {

        /**
         * A key made of both parents' NULL ids. _Per passes it as the blank id when setting DTO
         * values.
         */
        public static final ConsumptionExtractTypeMdsType_Id NULL = new ConsumptionExtractTypeMdsType_Id(MeasurementDataSnapshotType_Id.NULL , ConsumptionExtractType_Id.NULL);

    /**
     * Shared by all instances and filled once by the static block. It lists the map keys the map
     * constructor reads.
     */
    private static Collection<String>  constructorFields = new ArrayList<String>();

    /**
     * The transient entity caches are not serialized; only the ids travel. After deserialization,
     * the getter reloads the entity from its id.
     */
    private   transient  MeasurementDataSnapshotType  _measurementDataSnapshotType;
    private MeasurementDataSnapshotType_Id _measurementDataSnapshotTypeId;
    private   transient  ConsumptionExtractType  _consumptionExtractType;
    private ConsumptionExtractType_Id _consumptionExtractTypeId;

    static{
        constructorFields.add("MSRMT_DATA_SNAP_TYPE_CD");
        constructorFields.add("CONS_EXT_TYPE_CD");
    }

    /**
     * Each setter stores the entity and takes its id. A null parent leaves both fields null.
     */
    public ConsumptionExtractTypeMdsType_Id(MeasurementDataSnapshotType measurementDataSnapshotType , ConsumptionExtractType consumptionExtractType){

      setMeasurementDataSnapshotType (  measurementDataSnapshotType);

      setConsumptionExtractType (  consumptionExtractType);
    }

    /**
     * The entity caches stay null here and are loaded on the first getter call.
     */
    public ConsumptionExtractTypeMdsType_Id(MeasurementDataSnapshotType_Id measurementDataSnapshotTypeId , ConsumptionExtractType_Id consumptionExtractTypeId){

      setMeasurementDataSnapshotTypeId (  measurementDataSnapshotTypeId);

      setConsumptionExtractTypeId (  consumptionExtractTypeId);
    }

    /**
     * Each parent id is built from a one-entry map. For example, the pairs
     * {MSRMT_DATA_SNAP_TYPE_CD: A, CONS_EXT_TYPE_CD: B} become ids built from
     * {MSRMT_DATA_SNAP_TYPE_CD: A} and {CONS_EXT_TYPE_CD: B}.
     */
    public ConsumptionExtractTypeMdsType_Id(Map<String,Object> valuePairs){

        super(valuePairs);
        Map<String,Object> subMap = new HashMap<String, Object>();

        subMap.put("MSRMT_DATA_SNAP_TYPE_CD",valuePairs.get("MSRMT_DATA_SNAP_TYPE_CD"));
        setMeasurementDataSnapshotTypeId(new MeasurementDataSnapshotType_Id(subMap));

        // A fresh map keeps the first key out of the second parent's id. A missing key gives a
        // null value under that key.
        subMap = new HashMap<String, Object>();

        subMap.put("CONS_EXT_TYPE_CD",valuePairs.get("CONS_EXT_TYPE_CD"));
        setConsumptionExtractTypeId(new ConsumptionExtractType_Id(subMap));
    }

    private ConsumptionExtractTypeMdsType_Id(){}

        public Map<String,Object> toMap(){

        // The LinkedHashMap keeps the measurement key first and the consumption key second.
        Map<String, Object> map = new LinkedHashMap<String, Object>();

        Map<String,Object> subMap;

        // A null parent id falls back to that type's NULL id. This way both keys are always
        // present in the map.
        if (_measurementDataSnapshotTypeId != null){

            subMap = _measurementDataSnapshotTypeId.toMap();
        } else{

            subMap = MeasurementDataSnapshotType_Id.NULL.toMap();
        }
        map.put("MSRMT_DATA_SNAP_TYPE_CD",subMap.get("MSRMT_DATA_SNAP_TYPE_CD"));

        if (_consumptionExtractTypeId != null){

            subMap = _consumptionExtractTypeId.toMap();
        } else{

            subMap = ConsumptionExtractType_Id.NULL.toMap();
        }
        map.put("CONS_EXT_TYPE_CD",subMap.get("CONS_EXT_TYPE_CD"));
        return map;
    }
        /**
         * Loads the entity from the stored id on first call and caches it, so it needs a non-null
         * id.
         */
        public MeasurementDataSnapshotType getMeasurementDataSnapshotType() {
            if ( _measurementDataSnapshotType == null) {
            _measurementDataSnapshotType = (MeasurementDataSnapshotType)_measurementDataSnapshotTypeId.getEntity();
            }
            return _measurementDataSnapshotType;
        }
        /**
         * Keeps the cached entity and the id in step.
         */
        private void setMeasurementDataSnapshotType(MeasurementDataSnapshotType aValue) {
            _measurementDataSnapshotType = aValue;
            if (aValue == null)
            _measurementDataSnapshotTypeId = null;
            else
            _measurementDataSnapshotTypeId = aValue.getId();
        }
        private void setMeasurementDataSnapshotTypeId(MeasurementDataSnapshotType_Id anId) { _measurementDataSnapshotTypeId = anId;}
        public MeasurementDataSnapshotType_Id getMeasurementDataSnapshotTypeId() { return _measurementDataSnapshotTypeId;}
        public ConsumptionExtractType getConsumptionExtractType() {
            if ( _consumptionExtractType == null) {
            _consumptionExtractType = (ConsumptionExtractType)_consumptionExtractTypeId.getEntity();
            }
            return _consumptionExtractType;
        }
        private void setConsumptionExtractType(ConsumptionExtractType aValue) {
            _consumptionExtractType = aValue;
            if (aValue == null)
            _consumptionExtractTypeId = null;
            else
            _consumptionExtractTypeId = aValue.getId();
        }
        private void setConsumptionExtractTypeId(ConsumptionExtractType_Id anId) { _consumptionExtractTypeId = anId;}
        public ConsumptionExtractType_Id getConsumptionExtractTypeId() { return _consumptionExtractTypeId;}
    @Override
    public String getEntityName(){

      return "consumptionExtractTypeMdsType";
    }
    @Override
    public String[] getManyToOneProperties(){

        // These names match the reference fields in EntityProperties.
        return new String[] {"measurementDataSnapshotTypeId","consumptionExtractTypeId"};
    }
    @Override
    public String[] getSimpleProperties(){

        // The key has no plain value columns, only the two references.
        return new String[] {};
    }

    @Override
    protected Collection<String> getConstructorFields(){

         return constructorFields;
     }

     @Override
     public List<String> getAllowedNullProperties(){

        // Returns a new empty list on each call, so no key part is listed as nullable.
        List<String> props = new ArrayList<String>();
     return props;
     }

     public Class<ConsumptionExtractTypeMdsType> getEntityInterface(){

     return ConsumptionExtractTypeMdsType.class;
     }
}
