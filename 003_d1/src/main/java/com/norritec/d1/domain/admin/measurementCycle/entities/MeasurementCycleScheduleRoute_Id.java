/*
 * Composite key for a route, made of the parent schedule's key plus a route code. The parent key
 * itself spans the columns MSRMT_CYC_CD and SCHED_SELECTION_DT. The key can be built from a parent
 * entity, from a parent key, or from a column-name map. toMap flattens it back to the same three
 * columns in that order. The route code goes through validateAndFormatStringComponent with length
 * 30 and is then upper-cased. The parent entity is loaded lazily from the parent key and cached in
 * a transient field.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An identifier (key) for a(n) measurementCycleScheduleRoute.
 **/
public class MeasurementCycleScheduleRoute_Id extends EntityCompositeId<MeasurementCycleScheduleRoute> {

    /**
     * Pairs the parent's NULL key with an empty route code; toMap also falls back to the parent's
     * NULL key when this key's parent key is null.
     */
    public static final MeasurementCycleScheduleRoute_Id NULL = new MeasurementCycleScheduleRoute_Id(
            MeasurementCycleSchedule_Id.NULL, "");

    /**
     * Static and shared by every instance, filled once in the block below in key-column order, and
     * handed out by reference from getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    static {
        constructorFields.add("MSRMT_CYC_CD");
        constructorFields.add("SCHED_SELECTION_DT");
        constructorFields.add("MSRMT_CYC_RTE_CD");
    }

    /**
     * Transient, so it is not serialized; getMeasurementCycleSchedule reloads it from the parent
     * key when it is null.
     */
    private transient MeasurementCycleSchedule _measurementCycleSchedule;

    private MeasurementCycleSchedule_Id _measurementCycleScheduleId;

    private String _measurementCycleRoute;

    /**
     * Stores the entity and takes its key; a null entity leaves both the entity and the parent key
     * null.
     */
    public MeasurementCycleScheduleRoute_Id(MeasurementCycleSchedule measurementCycleSchedule,
            String measurementCycleRoute) {
        this.setMeasurementCycleSchedule(measurementCycleSchedule);
        this.setMeasurementCycleRoute(measurementCycleRoute);
    }

    public MeasurementCycleScheduleRoute_Id(MeasurementCycleSchedule_Id measurementCycleScheduleId,
            String measurementCycleRoute) {
        this.setMeasurementCycleScheduleId(measurementCycleScheduleId);
        this.setMeasurementCycleRoute(measurementCycleRoute);
    }

    /**
     * The base constructor gets the whole map first, then the two parent columns are copied into a
     * sub-map for the parent key. For example, the map {MSRMT_CYC_CD: c, SCHED_SELECTION_DT: d,
     * MSRMT_CYC_RTE_CD: r} gives a parent key built from c and d, and a route code formatted from
     * r. A missing column reaches the sub-map as a null value.
     */
    public MeasurementCycleScheduleRoute_Id(Map<String, Object> valuePairs) {
        super(valuePairs);

        // Add additional components for many-to-one, one-to-one
        // and foreign keyed one-to-many.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("MSRMT_CYC_CD", valuePairs.get("MSRMT_CYC_CD"));
        subMap.put("SCHED_SELECTION_DT", valuePairs.get("SCHED_SELECTION_DT"));
        this.setMeasurementCycleScheduleId(new MeasurementCycleSchedule_Id(subMap));
        this.setMeasurementCycleRoute((String) valuePairs.get("MSRMT_CYC_RTE_CD"));
    }

    /**
     * Leaves every component null.
     */
    private MeasurementCycleScheduleRoute_Id() {
    }

    @Override
    public Map<String, Object> toMap() {
        // A LinkedHashMap keeps the columns in insertion order: cycle code, selection date, route
        // code.
        Map<String, Object> map = new LinkedHashMap<String, Object>();

        // Add additional components for many-to-one, one-to-one
        // and foreign keyed one-to-many.
        Map<String, Object> subMap = null;
        // With no parent key, NULL's map still supplies the two parent columns, so the result
        // always has all three keys.
        if (this._measurementCycleScheduleId != null) {
            subMap = this._measurementCycleScheduleId.toMap();
        } else {
            subMap = MeasurementCycleSchedule_Id.NULL.toMap();
        }
        map.put("MSRMT_CYC_CD", subMap.get("MSRMT_CYC_CD"));
        map.put("SCHED_SELECTION_DT", subMap.get("SCHED_SELECTION_DT"));
        map.put("MSRMT_CYC_RTE_CD", this._measurementCycleRoute);

        return map;
    }

    /**
     * Loads the parent on the first call and reuses it afterwards. It needs a non-null parent key,
     * or the getEntity call throws NullPointerException.
     */
    public MeasurementCycleSchedule getMeasurementCycleSchedule() {
        if (this._measurementCycleSchedule == null) {
            this._measurementCycleSchedule = this._measurementCycleScheduleId.getEntity();
        }

        return this._measurementCycleSchedule;
    }

    /**
     * Keeps the cached entity and the parent key consistent with each other.
     */
    private void setMeasurementCycleSchedule(MeasurementCycleSchedule aValue) {
        this._measurementCycleSchedule = aValue;
        if (aValue == null) {
            this._measurementCycleScheduleId = null;
        } else {
            this._measurementCycleScheduleId = aValue.getId();
        }
    }

    /**
     * Sets only the key; the entity is loaded on demand by getMeasurementCycleSchedule.
     */
    private void setMeasurementCycleScheduleId(MeasurementCycleSchedule_Id anId) {
        this._measurementCycleScheduleId = anId;
    }

    public MeasurementCycleSchedule_Id getMeasurementCycleScheduleId() {
        return this._measurementCycleScheduleId;
    }

    public String getMeasurementCycleRoute() {
        return this._measurementCycleRoute;
    }

    /**
     * Formats the value with length 30 and the extra flag set to true, then upper-cases the
     * result; a null result stays null.
     */
    private void setMeasurementCycleRoute(String value) {
        this._measurementCycleRoute = this.validateAndFormatStringComponent("MSRMT_CYC_RTE_CD              ", value, 30,
                true);
        this._measurementCycleRoute = (this._measurementCycleRoute == null) ? null
                : this._measurementCycleRoute.toUpperCase();
    }

    @Override
    public String getEntityName() {
        return "measurementCycleScheduleRoute";
    }

    /**
     * These property names match measurementCycleScheduleId and measurementCycleRoute in the
     * entity's EntityProperties.
     */
    @Override
    public String[] getManyToOneProperties() {
        return new String[] { "measurementCycleScheduleId" };
    }

    @Override
    public String[] getSimpleProperties() {
        return new String[] { "measurementCycleRoute" };
    }

    @Override
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new empty list on each call, so no key component is declared nullable.
     */
    @Override
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<MeasurementCycleScheduleRoute> getEntityInterface() {
        return MeasurementCycleScheduleRoute.class;
    }

}
