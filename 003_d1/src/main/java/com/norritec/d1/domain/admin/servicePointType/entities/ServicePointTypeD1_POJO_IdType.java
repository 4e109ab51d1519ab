package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * ID type class for Service Point Type.
 *
 */
public class ServicePointTypeD1_POJO_IdType extends HibernatePOJOStringIdType {

        /**
         * Maps key column values to ServicePointTypeD1_POJO_Id. getId builds one from each string
         * value read.
         */
        public Class returnedClass() {
              return ServicePointTypeD1_POJO_Id.class;
}

	/**
	* @return the strongly type ID of the entity
	*/
	protected HibernatePOJOStringId getId(String value) {
		return new ServicePointTypeD1_POJO_Id(value);
	}
}
