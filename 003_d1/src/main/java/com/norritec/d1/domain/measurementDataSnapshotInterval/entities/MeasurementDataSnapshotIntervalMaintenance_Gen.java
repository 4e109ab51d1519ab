/*
 * Declares the field constants and typed hook points used to maintain a
 * MeasurementDataSnapshotInterval through EntityPageMaintenance. STRUCTURE names each row field by
 * its column name with a typed field object, and HEADER names the one header field. Each final
 * root method takes the general BusinessEntity or DataTransferObject, casts it to the
 * snapshot-interval entity or DTO type, and forwards to a protected overload with the same name.
 * Those overloads are empty here, so a subclass changes behaviour only by overriding them.
 * copyEntityRoot is the exception: its typed overload hands the copy to privateCopyEntity and
 * casts the result back.
 */
package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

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
import com.norritec.d1.api.lookup.MissingIntervalLookup;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

abstract class MeasurementDataSnapshotIntervalMaintenance_Gen extends
        EntityPageMaintenance<MeasurementDataSnapshotInterval>  {
   
    /**
     * Row field constants keyed by column name. Each constant's class fixes the value type that is
     * read or written for that column: Boolean, lookup, String, BigDecimal, date or date-time.
     */
    public static interface STRUCTURE {

        /**
         * A switch column, so it is read and written through a BooleanRowField rather than as
         * text.
         */
        public static final BooleanRowField ILM_ARCH_SW = new BooleanRowField("ILM_ARCH_SW"); 

        /**
         * Both type parameters are IrregularDataLookup, so this column's values are read and
         * written as that lookup type.
         */
        public static final LookupRowField<IrregularDataLookup, IrregularDataLookup> IRREGULAR_DATA_FLG = new LookupRowField<IrregularDataLookup, IrregularDataLookup>("IRREGULAR_DATA_FLG");

        /**
         * A plain string row field, so no lookup type is bound to this code column.
         */
        public static final StringRowField MSRMT_DATA_SNAP_TYPE_CD = new StringRowField("MSRMT_DATA_SNAP_TYPE_CD"); 

        /**
         * Like IRREGULAR_DATA_FLG, but with MissingIntervalLookup as both type parameters.
         */
        public static final LookupRowField<MissingIntervalLookup, MissingIntervalLookup> MISS_INTV_FLG = new LookupRowField<MissingIntervalLookup, MissingIntervalLookup>("MISS_INTV_FLG");  

        /**
         * The first of one hundred BigDecimal value columns, MSRMT_VAL1 through MSRMT_VAL100, each
         * declared with no gaps. A maintainer adding or renaming one must keep the constant name
         * and the column string identical, since the string is the only link to the column.
         */
        public static final BigDecimalRowField MSRMT_VAL1 = new BigDecimalRowField("MSRMT_VAL1");  

        public static final BigDecimalRowField MSRMT_VAL2 = new BigDecimalRowField("MSRMT_VAL2"); 

        public static final BigDecimalRowField MSRMT_VAL3 = new BigDecimalRowField("MSRMT_VAL3"); 

        public static final BigDecimalRowField MSRMT_VAL4 = new BigDecimalRowField("MSRMT_VAL4"); 

        public static final BigDecimalRowField MSRMT_VAL5 = new BigDecimalRowField("MSRMT_VAL5");  

        public static final BigDecimalRowField MSRMT_VAL6 = new BigDecimalRowField("MSRMT_VAL6"); 

        public static final BigDecimalRowField MSRMT_VAL7 = new BigDecimalRowField("MSRMT_VAL7"); 

        public static final BigDecimalRowField MSRMT_VAL8 = new BigDecimalRowField("MSRMT_VAL8"); 

        public static final BigDecimalRowField MSRMT_VAL9 = new BigDecimalRowField("MSRMT_VAL9"); 

        public static final BigDecimalRowField MSRMT_VAL10 = new BigDecimalRowField("MSRMT_VAL10");

        public static final BigDecimalRowField MSRMT_VAL11 = new BigDecimalRowField("MSRMT_VAL11");

        public static final BigDecimalRowField MSRMT_VAL12 = new BigDecimalRowField("MSRMT_VAL12"); 

        public static final BigDecimalRowField MSRMT_VAL13 = new BigDecimalRowField("MSRMT_VAL13"); 

        public static final BigDecimalRowField MSRMT_VAL14 = new BigDecimalRowField("MSRMT_VAL14"); 

        public static final BigDecimalRowField MSRMT_VAL15 = new BigDecimalRowField("MSRMT_VAL15"); 

        public static final BigDecimalRowField MSRMT_VAL16 = new BigDecimalRowField("MSRMT_VAL16");  

        public static final BigDecimalRowField MSRMT_VAL17 = new BigDecimalRowField("MSRMT_VAL17");  

        public static final BigDecimalRowField MSRMT_VAL18 = new BigDecimalRowField("MSRMT_VAL18"); 

        public static final BigDecimalRowField MSRMT_VAL19 = new BigDecimalRowField("MSRMT_VAL19"); 

        public static final BigDecimalRowField MSRMT_VAL20 = new BigDecimalRowField("MSRMT_VAL20");  

        public static final BigDecimalRowField MSRMT_VAL21 = new BigDecimalRowField("MSRMT_VAL21"); 

        public static final BigDecimalRowField MSRMT_VAL22 = new BigDecimalRowField("MSRMT_VAL22");  

        public static final BigDecimalRowField MSRMT_VAL23 = new BigDecimalRowField("MSRMT_VAL23"); 

        public static final BigDecimalRowField MSRMT_VAL24 = new BigDecimalRowField("MSRMT_VAL24");

        public static final BigDecimalRowField MSRMT_VAL25 = new BigDecimalRowField("MSRMT_VAL25");  

        public static final BigDecimalRowField MSRMT_VAL26 = new BigDecimalRowField("MSRMT_VAL26"); 

        public static final BigDecimalRowField MSRMT_VAL27 = new BigDecimalRowField("MSRMT_VAL27");

        public static final BigDecimalRowField MSRMT_VAL28 = new BigDecimalRowField("MSRMT_VAL28"); 

        public static final BigDecimalRowField MSRMT_VAL29 = new BigDecimalRowField("MSRMT_VAL29");

        public static final BigDecimalRowField MSRMT_VAL30 = new BigDecimalRowField("MSRMT_VAL30");                 

        public static final BigDecimalRowField MSRMT_VAL31 = new BigDecimalRowField("MSRMT_VAL31");

        public static final BigDecimalRowField MSRMT_VAL32 = new BigDecimalRowField("MSRMT_VAL32");

        public static final BigDecimalRowField MSRMT_VAL33 = new BigDecimalRowField("MSRMT_VAL33");

        public static final BigDecimalRowField MSRMT_VAL34 = new BigDecimalRowField("MSRMT_VAL34");

        public static final BigDecimalRowField MSRMT_VAL35 = new BigDecimalRowField("MSRMT_VAL35");

        public static final BigDecimalRowField MSRMT_VAL36 = new BigDecimalRowField("MSRMT_VAL36");

        public static final BigDecimalRowField MSRMT_VAL37 = new BigDecimalRowField("MSRMT_VAL37");

        public static final BigDecimalRowField MSRMT_VAL38 = new BigDecimalRowField("MSRMT_VAL38");

        public static final BigDecimalRowField MSRMT_VAL39 = new BigDecimalRowField("MSRMT_VAL39");

        public static final BigDecimalRowField MSRMT_VAL40 = new BigDecimalRowField("MSRMT_VAL40");

        public static final BigDecimalRowField MSRMT_VAL41 = new BigDecimalRowField("MSRMT_VAL41");

        public static final BigDecimalRowField MSRMT_VAL42 = new BigDecimalRowField("MSRMT_VAL42");

        public static final BigDecimalRowField MSRMT_VAL43 = new BigDecimalRowField("MSRMT_VAL43");

        public static final BigDecimalRowField MSRMT_VAL44 = new BigDecimalRowField("MSRMT_VAL44");

        public static final BigDecimalRowField MSRMT_VAL45 = new BigDecimalRowField("MSRMT_VAL45");

        public static final BigDecimalRowField MSRMT_VAL46 = new BigDecimalRowField("MSRMT_VAL46");

        public static final BigDecimalRowField MSRMT_VAL47 = new BigDecimalRowField("MSRMT_VAL47");

        public static final BigDecimalRowField MSRMT_VAL48 = new BigDecimalRowField("MSRMT_VAL48");

        public static final BigDecimalRowField MSRMT_VAL49 = new BigDecimalRowField("MSRMT_VAL49");

        public static final BigDecimalRowField MSRMT_VAL50 = new BigDecimalRowField("MSRMT_VAL50");

        public static final BigDecimalRowField MSRMT_VAL51 = new BigDecimalRowField("MSRMT_VAL51");

        public static final BigDecimalRowField MSRMT_VAL52 = new BigDecimalRowField("MSRMT_VAL52");

        public static final BigDecimalRowField MSRMT_VAL53 = new BigDecimalRowField("MSRMT_VAL53");

        public static final BigDecimalRowField MSRMT_VAL54 = new BigDecimalRowField("MSRMT_VAL54");

        public static final BigDecimalRowField MSRMT_VAL55 = new BigDecimalRowField("MSRMT_VAL55");

        public static final BigDecimalRowField MSRMT_VAL56 = new BigDecimalRowField("MSRMT_VAL56");

        public static final BigDecimalRowField MSRMT_VAL57 = new BigDecimalRowField("MSRMT_VAL57");

        public static final BigDecimalRowField MSRMT_VAL58 = new BigDecimalRowField("MSRMT_VAL58");

        public static final BigDecimalRowField MSRMT_VAL59 = new BigDecimalRowField("MSRMT_VAL59");

        public static final BigDecimalRowField MSRMT_VAL60 = new BigDecimalRowField("MSRMT_VAL60");

        public static final BigDecimalRowField MSRMT_VAL61 = new BigDecimalRowField("MSRMT_VAL61");                    

        public static final BigDecimalRowField MSRMT_VAL62 = new BigDecimalRowField("MSRMT_VAL62");

        public static final BigDecimalRowField MSRMT_VAL63 = new BigDecimalRowField("MSRMT_VAL63");

        public static final BigDecimalRowField MSRMT_VAL64 = new BigDecimalRowField("MSRMT_VAL64");

        public static final BigDecimalRowField MSRMT_VAL65 = new BigDecimalRowField("MSRMT_VAL65");

        public static final BigDecimalRowField MSRMT_VAL66 = new BigDecimalRowField("MSRMT_VAL66");

        public static final BigDecimalRowField MSRMT_VAL67 = new BigDecimalRowField("MSRMT_VAL67");                

        public static final BigDecimalRowField MSRMT_VAL68 = new BigDecimalRowField("MSRMT_VAL68");

        public static final BigDecimalRowField MSRMT_VAL69 = new BigDecimalRowField("MSRMT_VAL69");

        public static final BigDecimalRowField MSRMT_VAL70 = new BigDecimalRowField("MSRMT_VAL70");                   

        public static final BigDecimalRowField MSRMT_VAL71 = new BigDecimalRowField("MSRMT_VAL71");

        public static final BigDecimalRowField MSRMT_VAL72 = new BigDecimalRowField("MSRMT_VAL72");

        public static final BigDecimalRowField MSRMT_VAL73 = new BigDecimalRowField("MSRMT_VAL73");

        public static final BigDecimalRowField MSRMT_VAL74 = new BigDecimalRowField("MSRMT_VAL74");

        public static final BigDecimalRowField MSRMT_VAL75 = new BigDecimalRowField("MSRMT_VAL75");

        public static final BigDecimalRowField MSRMT_VAL76 = new BigDecimalRowField("MSRMT_VAL76");

        public static final BigDecimalRowField MSRMT_VAL77 = new BigDecimalRowField("MSRMT_VAL77");

        public static final BigDecimalRowField MSRMT_VAL78 = new BigDecimalRowField("MSRMT_VAL78");

        public static final BigDecimalRowField MSRMT_VAL79 = new BigDecimalRowField("MSRMT_VAL79");

        public static final BigDecimalRowField MSRMT_VAL80 = new BigDecimalRowField("MSRMT_VAL80");

        public static final BigDecimalRowField MSRMT_VAL81 = new BigDecimalRowField("MSRMT_VAL81");

        public static final BigDecimalRowField MSRMT_VAL82 = new BigDecimalRowField("MSRMT_VAL82");

        public static final BigDecimalRowField MSRMT_VAL83 = new BigDecimalRowField("MSRMT_VAL83");

        public static final BigDecimalRowField MSRMT_VAL84 = new BigDecimalRowField("MSRMT_VAL84");

        public static final BigDecimalRowField MSRMT_VAL85 = new BigDecimalRowField("MSRMT_VAL85");

        public static final BigDecimalRowField MSRMT_VAL86 = new BigDecimalRowField("MSRMT_VAL86");               

        public static final BigDecimalRowField MSRMT_VAL87 = new BigDecimalRowField("MSRMT_VAL87");

        public static final BigDecimalRowField MSRMT_VAL88 = new BigDecimalRowField("MSRMT_VAL88");

        public static final BigDecimalRowField MSRMT_VAL89 = new BigDecimalRowField("MSRMT_VAL89");

        public static final BigDecimalRowField MSRMT_VAL90 = new BigDecimalRowField("MSRMT_VAL90");

        public static final BigDecimalRowField MSRMT_VAL91 = new BigDecimalRowField("MSRMT_VAL91");

        public static final BigDecimalRowField MSRMT_VAL92 = new BigDecimalRowField("MSRMT_VAL92");             

        public static final BigDecimalRowField MSRMT_VAL93 = new BigDecimalRowField("MSRMT_VAL93");

        public static final BigDecimalRowField MSRMT_VAL94 = new BigDecimalRowField("MSRMT_VAL94");

        public static final BigDecimalRowField MSRMT_VAL95 = new BigDecimalRowField("MSRMT_VAL95");                    

        public static final BigDecimalRowField MSRMT_VAL96 = new BigDecimalRowField("MSRMT_VAL96");

        public static final BigDecimalRowField MSRMT_VAL97 = new BigDecimalRowField("MSRMT_VAL97");

        public static final BigDecimalRowField MSRMT_VAL98 = new BigDecimalRowField("MSRMT_VAL98");   

        public static final BigDecimalRowField MSRMT_VAL99 = new BigDecimalRowField("MSRMT_VAL99");

        /**
         * The last numbered value column; nothing above MSRMT_VAL100 is declared, so a higher
         * column is not reachable through STRUCTURE.
         */
        public static final BigDecimalRowField MSRMT_VAL100 = new BigDecimalRowField("MSRMT_VAL100");  

        /**
         * A date-only field, as opposed to the date-time fields START_DTTM and LAST_UPD_DTTM.
         */
        public static final DateRowField D1_LOCAL_DT = new DateRowField("D1_LOCAL_DT"); 

        /**
         * The key column of the row. Its name matches the field whose precision
         * MeasurementDataSnapshotIntervalIdGenerator reads as the total ID length, so changing
         * that field's precision changes the length of the IDs stored here.
         */
        public static final StringRowField D1_MDSI_ID =
            new StringRowField("D1_MDSI_ID");

        /**
         * A string row field; like US_ID and MEASR_COMP_ID it holds an ID as text.
         */
        public static final StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

        /**
         * A date-only field. On add, MeasurementDataSnapshotInterval_CHandler fills the DTO's ILM
         * date when it is null.
         */
        public static final DateRowField ILM_DT = new DateRowField("ILM_DT"); 

        /**
         * A date-time row field. The change handler stamps the DTO's lastUpdatedDateTime on every
         * add.
         */
        public static final DateTimeRowField LAST_UPD_DTTM = new DateTimeRowField("LAST_UPD_DTTM"); 

        /**
         * A string ID column declared in the row structure alongside D1_SP_ID and US_ID.
         */
        public static final StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID"); 

        /**
         * A date-time field, so it keeps the time of day, not only the date.
         */
        public static final DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM"); 

        /**
         * A plain string row field.
         */
        public static final StringRowField TRANS_ID = new StringRowField("TRANS_ID"); 

        /**
         * A string ID column, declared across two lines like D1_MDSI_ID.
         */
        public static final StringRowField US_ID =
            new StringRowField("US_ID");

        /**
         * Header fields, kept apart from the row fields. It holds only the key D1_MDSI_ID, typed
         * as a StringHeaderField rather than a StringRowField.
         */
        static interface HEADER {

            /**
             * Same column name as the row field STRUCTURE.D1_MDSI_ID, but a different field class.
             */
            public static final StringHeaderField D1_MDSI_ID = new StringHeaderField("D1_MDSI_ID");

        }

    }

    /**
     * Holds no default values, so no defaults are declared for this maintenance.
     */
    public static interface DEFAULTS {
    }

    /**
     * Final bridge from the general signature to the typed hook. The cast is what makes overload
     * resolution pick the MeasurementDataSnapshotInterval overload. Passing entity uncast would
     * resolve back to this same method and recurse without end. A BusinessEntity of another class
     * fails here with ClassCastException.
     */
    protected final void afterReadRoot(DataElement myRoot, BusinessEntity entity) {

        // Calls the typed afterReadRoot below, which does nothing unless a subclass overrides it.
        afterReadRoot(myRoot, (MeasurementDataSnapshotInterval) entity);

    }   


    /**
     * Both the DTO and the entity are cast, so a mismatch in either throws ClassCastException
     * before any hook code runs.
     */
    protected final void beforeChangeRoot(DataElement myRoot,
            DataTransferObject dto, BusinessEntity entity) {

        // Forwards to the typed beforeChangeRoot, which is empty by default.
        beforeChangeRoot(myRoot, (MeasurementDataSnapshotInterval_DTO) dto,
                (MeasurementDataSnapshotInterval) entity);

    }

    /**
     * Same cast-and-forward pattern; the typed overload receives the entity as targetEntity.
     */
    protected final void afterChangeRoot(DataElement myRoot, BusinessEntity entity) {

        afterChangeRoot(myRoot, (MeasurementDataSnapshotInterval) entity);

    }

    /**
     * Takes only a DTO and no entity, so only the DTO is cast.
     */
    protected final void beforeAddRoot(DataElement myRoot,
            DataTransferObject dto) {

        beforeAddRoot(myRoot, (MeasurementDataSnapshotInterval_DTO) dto);

    }

    /**
     * Forwards the general entity to the typed afterAddRoot after casting it.
     */
    protected final void afterAddRoot(DataElement myRoot, BusinessEntity entity) {

        afterAddRoot(myRoot, (MeasurementDataSnapshotInterval) entity);

    }


    /**
     * Forwards to the typed aboutToDeleteRoot; with no override, the call does nothing.
     */
    protected final void aboutToDeleteRoot(DataElement myRoot, BusinessEntity entity) {

        aboutToDeleteRoot(myRoot, (MeasurementDataSnapshotInterval) entity);

    }

    /**
     * Overrides the generic copy hook. The ID parameter arrives as EntityId of any supertype of
     * the entity, and it is narrowed to MeasurementDataSnapshotInterval_Id. An ID of another
     * EntityId class fails with ClassCastException here.
     */
    @Override
    protected final MeasurementDataSnapshotInterval copyEntityRoot(MeasurementDataSnapshotInterval originalEntity,
             Map<String, Object> rawFieldValues,
             EntityId<? super MeasurementDataSnapshotInterval> uniqueIdFieldValue,
            DataElementDefinition definition) {

        // The cast on the ID argument selects the typed overload below; leaving it out would
        // resolve to this method again.
        return copyEntityRoot(originalEntity, rawFieldValues, (MeasurementDataSnapshotInterval_Id) uniqueIdFieldValue, definition);

    }

    /**
     * Empty hook; override to act after the root entity is read.
     */
    protected void afterReadRoot(DataElement myRoot,
            MeasurementDataSnapshotInterval sourceEntity) {

    }

    /**
     * Empty hook that receives both the incoming DTO and the current entity before a change.
     */
    protected void beforeChangeRoot(DataElement myRoot,
            MeasurementDataSnapshotInterval_DTO dto,
            MeasurementDataSnapshotInterval sourceEntity) {

    }

    /**
     * Empty hook that receives the changed entity.
     */
    protected void afterChangeRoot(DataElement myRoot, MeasurementDataSnapshotInterval targetEntity) {

    }

    /**
     * Empty hook; it receives only the DTO, because the entity does not exist yet at this point.
     */
    protected void beforeAddRoot(DataElement myRoot, MeasurementDataSnapshotInterval_DTO dto) {

    }

    /**
     * Empty hook that receives the newly added entity.
     */
    protected void afterAddRoot(DataElement myRoot, MeasurementDataSnapshotInterval targetEntity) {

    }

    /**
     * Empty hook that runs with the entity before deletion.
     */
    protected void aboutToDeleteRoot(DataElement myRoot, MeasurementDataSnapshotInterval targetEntity) {

    }

   /**
    * The one typed hook with a body. Overriding it replaces the privateCopyEntity call, so an
    * override that must still copy has to call super or privateCopyEntity itself.
    */
   protected MeasurementDataSnapshotInterval copyEntityRoot(MeasurementDataSnapshotInterval originalEntity,
             Map<String, Object> rawFieldValues,
             MeasurementDataSnapshotInterval_Id uniqueIdFieldValue,
            DataElementDefinition definition) {

        // privateCopyEntity's result is cast back to the entity type, so a result of another class
        // throws ClassCastException here.
        return (MeasurementDataSnapshotInterval) privateCopyEntity(originalEntity, rawFieldValues, uniqueIdFieldValue, definition);
    }

}
