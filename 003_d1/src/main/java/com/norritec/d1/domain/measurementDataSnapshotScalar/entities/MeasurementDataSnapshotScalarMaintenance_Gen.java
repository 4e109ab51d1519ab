/*
 * Page maintenance base for the snapshot scalar entity. STRUCTURE names the row fields by column
 * and HEADER names the id field. The final bridge methods receive generic BusinessEntity and
 * DataTransferObject arguments from EntityPageMaintenance, cast them to this entity's types and
 * forward them to typed overloads. Those overloads are empty here, so a subclass supplies
 * behaviour by overriding them. Copying goes through a typed copyEntityRoot that delegates to
 * privateCopyEntity by default.
 */
package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BooleanRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * Package-private and abstract, so it can be extended only within this package;
 * MeasurementDataSnapshotScalarMaintenance is the concrete subclass.
 */
abstract class MeasurementDataSnapshotScalarMaintenance_Gen
extends
EntityPageMaintenance<MeasurementDataSnapshotScalar> {

    //
    // Defaults interface
    //
    public interface DEFAULTS {
    }

    /**
     * Row fields keyed by column name and listed alphabetically. The scalar names match the column
     * names in the entity's property metadata, for example MSRMT_VAL1 and ILM_ARCH_SW.
     */
    public interface STRUCTURE {
        StringRowField D1_MDSS_ID = new StringRowField("D1_MDSS_ID");
        StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");
        StringRowField D1_SQI_CD = new StringRowField("D1_SQI_CD");
        StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");
        StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
        DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");
        DateRowField END_DT_LOCAL = new DateRowField("END_DT_LOCAL");
        BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW");
        DateRowField ILM_DT = new DateRowField("ILM_DT");
        /**
         * Both type arguments are IrregularDataLookup, matching the entity's irregularData lookup
         * property.
         */
        LookupRowField<IrregularDataLookup, IrregularDataLookup> IRREGULAR_DATA_FLG = new LookupRowField(
                "IRREGULAR_DATA_FLG");
        DateTimeRowField LAST_UPD_DTTM = new DateTimeRowField("LAST_UPD_DTTM");
        StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
        StringRowField MSRMT_DATA_SNAP_TYPE_CD = new StringRowField("MSRMT_DATA_SNAP_TYPE_CD");
        BigDecimalRowField MSRMT_VAL1 = new BigDecimalRowField("MSRMT_VAL1");
        DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");
        DateRowField START_DT_LOCAL = new DateRowField("START_DT_LOCAL");
        StringRowField TRANS_ID = new StringRowField("TRANS_ID");
        StringRowField US_ID = new StringRowField("US_ID");

        /**
         * The header carries only the id field, D1_MDSS_ID, under the same name as the first row
         * field.
         */
        public interface HEADER {
            StringHeaderField D1_MDSS_ID = new StringHeaderField("D1_MDSS_ID");
        }
    }

    /**
     * Each final bridge casts its generic arguments to this entity's types and calls the typed
     * overload below. Because the bridges are final, subclasses override only the typed hooks. An
     * argument of another entity type fails with ClassCastException at the cast.
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        this.afterReadRoot(targetElement, ((MeasurementDataSnapshotScalar) sourceEntity));
    }

    /**
     * Casts both the incoming DTO and the original entity before delegating, so the typed hook
     * sees the new and old state in their concrete types.
     */
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
            BusinessEntity originalEntity) {
        this.beforeChangeRoot(sourceElement, ((MeasurementDataSnapshotScalar_DTO) newDTO),
                ((MeasurementDataSnapshotScalar) originalEntity));
    }

    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        this.afterChangeRoot(sourceElement, ((MeasurementDataSnapshotScalar) targetEntity));
    }

    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        this.beforeAddRoot(sourceElement, ((MeasurementDataSnapshotScalar_DTO) newDTO));
    }

    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        this.afterAddRoot(sourceElement, ((MeasurementDataSnapshotScalar) newEntity));
    }

    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        this.aboutToDeleteRoot(sourceElement, ((MeasurementDataSnapshotScalar) targetEntity));
    }

    /**
     * newId is narrowed to MeasurementDataSnapshotScalar_Id, so a copy request carrying any other
     * EntityId type fails at the cast.
     */
    @Override
    protected final MeasurementDataSnapshotScalar copyEntityRoot(MeasurementDataSnapshotScalar original,
            Map<String, Object> newIdFields, EntityId<? super MeasurementDataSnapshotScalar> newId,
            DataElementDefinition childDefinition) {
        return this.copyEntityRoot(original, newIdFields, ((MeasurementDataSnapshotScalar_Id) newId), childDefinition);
    }

    /**
     * The typed hooks from here down are empty, so reading, changing, adding and deleting run with
     * no extra logic at these points unless a subclass overrides them.
     */
    protected void afterReadRoot(DataElement targetElement,
            MeasurementDataSnapshotScalar sourceMeasurementDataSnapshotScalar) {
    }

    protected void beforeChangeRoot(DataElement sourceElement, MeasurementDataSnapshotScalar_DTO newDTO,
            MeasurementDataSnapshotScalar originalMeasurementDataSnapshotScalar) {
    }

    protected void afterChangeRoot(DataElement sourceElement, MeasurementDataSnapshotScalar targetMeasurementDataSnapshotScalar) {
    }

    protected void beforeAddRoot(DataElement sourceElement, MeasurementDataSnapshotScalar_DTO newDTO) {
    }

    protected void afterAddRoot(DataElement sourceElement, MeasurementDataSnapshotScalar newMeasurementDataSnapshotScalar) {
    }

    protected void aboutToDeleteRoot(DataElement sourceElement,
            MeasurementDataSnapshotScalar targetMeasurementDataSnapshotScalar) {
    }

    /**
     * The default copy delegates to the inherited privateCopyEntity and casts its result back to
     * this entity; a subclass can override this method to adjust the copy.
     */
    protected MeasurementDataSnapshotScalar copyEntityRoot(MeasurementDataSnapshotScalar originalMeasurementDataSnapshotScalar,
            Map<String, Object> newIdFields, MeasurementDataSnapshotScalar_Id newId, DataElementDefinition childDefinition) {
        return (MeasurementDataSnapshotScalar) this.privateCopyEntity(originalMeasurementDataSnapshotScalar, newIdFields,
                newId, childDefinition);
    }
}
