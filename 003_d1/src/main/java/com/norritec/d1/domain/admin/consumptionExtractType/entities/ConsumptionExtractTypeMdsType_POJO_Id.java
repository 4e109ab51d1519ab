/*
 * Holds the POJO-side composite key: both parent POJOs and their POJO ids. Its property names
 * match those of the entity-side id.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_POJO;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_POJO_Id;

public class ConsumptionExtractTypeMdsType_POJO_Id  extends  HibernatePOJOCompositeId  {
        private MeasurementDataSnapshotType_POJO _measurementDataSnapshotType;
        private MeasurementDataSnapshotType_POJO_Id _measurementDataSnapshotTypeId;
        private ConsumptionExtractType_POJO _consumptionExtractType;
        private ConsumptionExtractType_POJO_Id _consumptionExtractTypeId;

        public ConsumptionExtractTypeMdsType_POJO_Id(){
        }
        /**
         * Returns the stored field with no loading, unlike the entity-side id's getter.
         */
        public MeasurementDataSnapshotType_POJO getMeasurementDataSnapshotType() { return _measurementDataSnapshotType; }

        /**
         * Stores the parent and takes its id, or clears the id when the parent is null.
         */
        protected void setMeasurementDataSnapshotType(MeasurementDataSnapshotType_POJO aValue) {

            _measurementDataSnapshotType = aValue;

            if (aValue == null) {

                _measurementDataSnapshotTypeId = null;
            } else {

                _measurementDataSnapshotTypeId = aValue.getId();
            }
        }
        /**
         * Sets only the id. Any stored parent POJO is left as it was.
         */
        protected void setMeasurementDataSnapshotTypeId(MeasurementDataSnapshotType_POJO_Id anId) { _measurementDataSnapshotTypeId = anId; }
        public MeasurementDataSnapshotType_POJO_Id getMeasurementDataSnapshotTypeId() { return _measurementDataSnapshotTypeId; }
        public ConsumptionExtractType_POJO getConsumptionExtractType() { return _consumptionExtractType; }

        /**
         * Works like setMeasurementDataSnapshotType, for the consumption extract type parent.
         */
        protected void setConsumptionExtractType(ConsumptionExtractType_POJO aValue) {

            _consumptionExtractType = aValue;

            if (aValue == null) {

                _consumptionExtractTypeId = null;
            } else {

                _consumptionExtractTypeId = aValue.getId();
            }
        }
        protected void setConsumptionExtractTypeId(ConsumptionExtractType_POJO_Id anId) { _consumptionExtractTypeId = anId; }
        public ConsumptionExtractType_POJO_Id getConsumptionExtractTypeId() { return _consumptionExtractTypeId; }

    /**
     * Name of the entity this id belongs to.
     */
     public String getEntityName(){
         return "consumptionExtractTypeMdsType";
     }

     public String[] getManyToOneProperties(){
         // These names match ConsumptionExtractTypeMdsType_Id, listed in the same order.
         return new String[] { "measurementDataSnapshotTypeId","consumptionExtractTypeId"};
     }

     public String[] getSimpleProperties(){
          return new String[] {};
     }
}
