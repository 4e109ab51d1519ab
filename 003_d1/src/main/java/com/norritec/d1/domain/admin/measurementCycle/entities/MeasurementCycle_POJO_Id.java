/*
 * String key for the plain measurement cycle object. It uses the same 30-character size, column
 * MSRMT_CYC_CD and entity name as MeasurementCycle_Id.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class MeasurementCycle_POJO_Id extends HibernatePOJOStringId
{
        /** 
        * Length of the field MeasurementCycle.measurementCycle.
        */
        public static final int FIELD_SIZE = 30;

        public MeasurementCycle_POJO_Id(String measurementCycle) {
                super(measurementCycle);
        }

       

        public String getFieldName() {
                return "MSRMT_CYC_CD";
                }
        

        public int fieldSize() {
                return FIELD_SIZE;
        }

       

        public String getEntityName() {
                return "measurementCycle";
        }

        /**
         * Names the matching entity id class as a plain string, so it must be updated by hand if
         * MeasurementCycle_Id is renamed.
         */
        public String getSimpleIdClassName() {
                return "MeasurementCycle_Id";
        }

        
}
