/*
 * Adapts generic entity page maintenance to units of measure. Each final hook takes the
 * framework's general types, casts them to the unit of measure entity or DTO, and hands them to a
 * typed hook that does nothing unless a subclass overrides it. Reads, adds, changes and deletes
 * all follow this route, so subclasses deal only with typed values. Copying goes through
 * privateCopyEntity. STRUCTURE names the row fields that make up the page's data element.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.AllowedOnMeasuringComponentLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

@SuppressWarnings("all")
abstract class UnitOfMeasureMaintenance_Gen extends EntityPageMaintenance<UnitOfMeasureD1> {

    /**
     * Final so that a subclass cannot bypass the cast. Passing an entity of another type fails
     * here with a ClassCastException.
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        afterReadRoot(targetElement, (UnitOfMeasureD1) sourceEntity);
    }

    protected void afterReadRoot(DataElement targetElement, UnitOfMeasureD1 sourceUnitOfMeasureD1) {
        // Stub to override
    }

    /**
     * The DTO is cast to UnitOfMeasureD1_DTO and the original entity to UnitOfMeasureD1, both
     * before the hook runs.
     */
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
        beforeChangeRoot(sourceElement, (UnitOfMeasureD1_DTO) newDTO, (UnitOfMeasureD1) originalEntity);
    }

    protected void beforeChangeRoot(DataElement sourceElement, UnitOfMeasureD1_DTO newDTO, UnitOfMeasureD1 originalUnitOfMeasureD1) {
        // Stub to override
    }

    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (UnitOfMeasureD1) targetEntity);
    }

    protected void afterChangeRoot(DataElement sourceElement, UnitOfMeasureD1 targetUnitOfMeasureD1) {
        // Stub to override
    }

    /**
     * On add only the proposed DTO is passed, since no entity exists yet; afterAddRoot then
     * receives the entity that was created.
     */
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        beforeAddRoot(sourceElement, (UnitOfMeasureD1_DTO) newDTO);
    }

    protected void beforeAddRoot(DataElement sourceElement, UnitOfMeasureD1_DTO newDTO) {
        // Stub to override
    }

    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (UnitOfMeasureD1) newEntity);
    }

    protected void afterAddRoot(DataElement sourceElement, UnitOfMeasureD1 newUnitOfMeasureD1) {
        // Stub to override
    }

    /**
     * Runs before the entity is removed, so the typed hook can still read it.
     */
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        aboutToDeleteRoot(sourceElement, (UnitOfMeasureD1) targetEntity);
    }

    protected void aboutToDeleteRoot(DataElement sourceElement, UnitOfMeasureD1 targetUnitOfMeasureD1) {
        // Stub to override
    }

    /**
     * The general id is cast to UnitOfMeasureD1_Id, so an id of any other entity type fails before
     * copying.
     */
    protected final UnitOfMeasureD1 copyEntityRoot(UnitOfMeasureD1 original, Map<String, Object>
            overrideMap, EntityId<? super UnitOfMeasureD1> newId, DataElementDefinition childDefinition) {
          return copyEntityRoot(original, overrideMap, (UnitOfMeasureD1_Id)newId, childDefinition);
    }

    /**
     * The default copy hands the map of property overrides and the new id to privateCopyEntity. A
     * subclass may override this to adjust the copy.
     */
    protected UnitOfMeasureD1 copyEntityRoot(UnitOfMeasureD1 originalUnitOfMeasureD1, Map<String, Object>
            propertyOverrideMap, UnitOfMeasureD1_Id newId, DataElementDefinition childDefinition) {
          return (UnitOfMeasureD1) privateCopyEntity(originalUnitOfMeasureD1, propertyOverrideMap, newId, childDefinition);
    }

    /**
     * Holds no default values.
     */
    public interface DEFAULTS {
    }

    /**
     * Each constant names a field in the page's data element. Its class gives the value type:
     * string, BigInteger or lookup.
     */
    public interface STRUCTURE {

        public static final StringRowField DESCR100 = new StringRowField("DESCR100");
        public static final StringRowField SHORT_DESCR = new StringRowField("SHORT_DESCR");
        public static final BigIntegerRowField MAGNITUDE = new BigIntegerRowField("MAGNITUDE");
        public static final BigIntegerRowField D1_DECIMAL_POSITIONS = new BigIntegerRowField("D1_DECIMAL_POSITIONS");
        public static final StringRowField D1_SVC_TYPE_CD = new StringRowField("D1_SVC_TYPE_CD");
        public static final StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
        public static final StringRowField BASE_UOM_CD = new StringRowField("BASE_UOM_CD");
        public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
        public static final LookupRowField<MeasuresPeakQuantityLookup, MeasuresPeakQuantityLookup> MSR_PEAK_QTY_FLG = new LookupRowField("MSR_PEAK_QTY_FLG");
        public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
        public static final LookupRowField<AllowedOnMeasuringComponentLookup, AllowedOnMeasuringComponentLookup>
                ALLOW_MC_FLG = new LookupRowField("ALLOW_MC_FLG");
        /**
         * The version travels with the row along with the data fields.
         */
        public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * D1_UOM_CD is also defined as a header field, apart from the row field of the same name.
         */
        public interface HEADER {

            public static final StringHeaderField D1_UOM_CD = new StringHeaderField("D1_UOM_CD");
        }
    }
}
