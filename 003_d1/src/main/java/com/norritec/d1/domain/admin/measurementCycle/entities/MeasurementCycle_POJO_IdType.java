/*
 * Type adapter that makes the base string id type produce MeasurementCycle_POJO_Id. returnedClass
 * reports that class, and getId wraps each string value in a new instance.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public  class MeasurementCycle_POJO_IdType extends HibernatePOJOStringIdType {
        public MeasurementCycle_POJO_IdType() {
        }

        public Class returnedClass() {
                return MeasurementCycle_POJO_Id.class;
        }

        /**
         * A new instance is built on every call; this method does not validate the value.
         */
        protected HibernatePOJOStringId getId(String value) {
                return new MeasurementCycle_POJO_Id(value);
        }
}
