/*
 * Composite key of a measurement cycle route business object link, made of a business object id
 * and a measurement cycle id. It can be built from entities, from ids, or from a column-name map.
 * toMap turns it back into that map form. Each related entity is kept in a transient field,
 * alongside its serialized id, and is loaded from that id on first access. NULL pairs the two
 * referenced ids' NULL values.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key of table D1_MSRMT_CYC_MCR: measurement cycle route business object and measurement cycle.
 */
public class MeasurementCycleMeasurementCycleRouteBO_Id
        extends EntityCompositeId<MeasurementCycleMeasurementCycleRouteBO> {
    /**
     * Built from the referenced ids' own NULL constants, so both parts are non-null.
     */
    public static final MeasurementCycleMeasurementCycleRouteBO_Id NULL = new MeasurementCycleMeasurementCycleRouteBO_Id(
            BusinessObject_Id.NULL, MeasurementCycle_Id.NULL);

    // Fields used to construct the id, in order.
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("MSRMT_CYC_RTE_BO_CD");
        constructorFields.add("MSRMT_CYC_CD");
    }

    /**
     * Transient, so it is not serialized; after deserialization it is reloaded from the id on
     * first access.
     */
    private transient BusinessObject _measurementCycleRouteBO;

    private BusinessObject_Id _measurementCycleRouteBOId;

    private transient MeasurementCycle _measurementCycle;

    private MeasurementCycle_Id _measurementCycleId;

    public MeasurementCycleMeasurementCycleRouteBO_Id(BusinessObject measurementCycleRouteBO,
            MeasurementCycle measurementCycle) {
        this.setMeasurementCycleRouteBO(measurementCycleRouteBO);
        // Keeps both the entities and their ids, so the getters need no lookup.
        this.setMeasurementCycle(measurementCycle);
    }

    public MeasurementCycleMeasurementCycleRouteBO_Id(BusinessObject_Id measurementCycleRouteBOId,
            MeasurementCycle_Id measurementCycleId) {
        this.setMeasurementCycleRouteBOId(measurementCycleRouteBOId);
        // Entity fields stay null here and are resolved from the ids when first requested.
        this.setMeasurementCycleId(measurementCycleId);
    }

    public MeasurementCycleMeasurementCycleRouteBO_Id(Map<String, Object> valuePairs) {
        super(valuePairs);

        Map<String, Object> subMap = new HashMap<String, Object>();
        // Renames the key, so for example MSRMT_CYC_RTE_BO_CD "R1" becomes BUS_OBJ_CD "R1", the
        // key BusinessObject_Id reads.
        subMap.put("BUS_OBJ_CD", valuePairs.get("MSRMT_CYC_RTE_BO_CD"));
        this.setMeasurementCycleRouteBOId(new BusinessObject_Id(subMap));
        // A fresh map, so the second id does not share the first id's map.
        subMap = new HashMap<String, Object>();
        subMap.put("MSRMT_CYC_CD", valuePairs.get("MSRMT_CYC_CD"));
        this.setMeasurementCycleId(new MeasurementCycle_Id(subMap));
    }

    /**
     * Leaves every field null.
     */
    private MeasurementCycleMeasurementCycleRouteBO_Id() {
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;

        // A missing id is written using NULL's values, so both keys are always present.
        if (this._measurementCycleRouteBOId != null) {
            subMap = this._measurementCycleRouteBOId.toMap();
        } else {
            subMap = BusinessObject_Id.NULL.toMap();
        }

        // Reverses the constructor's renaming: BUS_OBJ_CD "R1" goes back under
        // MSRMT_CYC_RTE_BO_CD.
        map.put("MSRMT_CYC_RTE_BO_CD", subMap.get("BUS_OBJ_CD"));
        if (this._measurementCycleId != null) {
            subMap = this._measurementCycleId.toMap();
        } else {
            subMap = MeasurementCycle_Id.NULL.toMap();
        }

        map.put("MSRMT_CYC_CD", subMap.get("MSRMT_CYC_CD"));
        return map;
    }

    public BusinessObject getMeasurementCycleRouteBO() {
        if (this._measurementCycleRouteBO == null) {
            // Loaded once through the id and cached; this needs a non-null id when no entity was
            // given.
            this._measurementCycleRouteBO = (BusinessObject) this._measurementCycleRouteBOId.getEntity();
        }

        return this._measurementCycleRouteBO;
    }

    private void setMeasurementCycleRouteBO(BusinessObject aValue) {
        this._measurementCycleRouteBO = aValue;
        // A null entity also clears the id, so the two fields stay consistent.
        if (aValue == null) {
            this._measurementCycleRouteBOId = null;
        } else {
            this._measurementCycleRouteBOId = aValue.getId();
        }

    }

    private void setMeasurementCycleRouteBOId(BusinessObject_Id anId) {
        this._measurementCycleRouteBOId = anId;
    }

    public BusinessObject_Id getMeasurementCycleRouteBOId() {
        return this._measurementCycleRouteBOId;
    }

    public MeasurementCycle getMeasurementCycle() {
        if (this._measurementCycle == null) {
            // Same lazy, cached lookup as for the business object, through the measurement cycle
            // id.
            this._measurementCycle = (MeasurementCycle) this._measurementCycleId.getEntity();
        }

        return this._measurementCycle;
    }

    private void setMeasurementCycle(MeasurementCycle aValue) {
        this._measurementCycle = aValue;
        if (aValue == null) {
            this._measurementCycleId = null;
        } else {
            this._measurementCycleId = aValue.getId();
        }

    }

    private void setMeasurementCycleId(MeasurementCycle_Id anId) {
        this._measurementCycleId = anId;
    }

    public MeasurementCycle_Id getMeasurementCycleId() {
        return this._measurementCycleId;
    }

    public String getEntityName() {
        return "measurementCycleMeasurementCycleRouteBO";
    }

    public String[] getManyToOneProperties() {
        // These names match the reference fields in the entity's EntityProperties.
        return new String[] {"measurementCycleRouteBOId", "measurementCycleId"};
    }

    public String[] getSimpleProperties() {
        // The link has no simple columns; its key is made only of references.
        return new String[] {};
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    public List<String> getAllowedNullProperties() {
        // A new empty list on each call, so no part of this key may be null.
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<MeasurementCycleMeasurementCycleRouteBO> getEntityInterface() {
        return MeasurementCycleMeasurementCycleRouteBO.class;
    }
}
