/*
 * Maps facility id values to Facility_POJO_Id: returnedClass names that class, and getId wraps a
 * string value in a new instance.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class Facility_POJO_IdType extends HibernatePOJOStringIdType {

 	public Class returnedClass(){
		return Facility_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String value){
		return new Facility_POJO_Id(value);
	}
}
