/*
 * Typed string key for measuring component types, built from a string or a map of value pairs,
 * limited to 30 characters and stored in the MEASR_COMP_TYPE_CD column as a varchar handled by
 * StringIdType.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class MeasuringComponentType_Id extends StringId<MeasuringComponentType> {
	
 	/**
 	 * The 30-character limit is what fieldSize reports.
 	 */
 	public  static final int FIELD_SIZE = 30;
	
    public  static final MeasuringComponentType_Id NULL = new MeasuringComponentType_Id("");

        //Constructors
	public MeasuringComponentType_Id(String identifier){
		super(identifier); 
	}
	
	public MeasuringComponentType_Id(Map valuePairs){
		super(valuePairs);
	}

	public String getFieldName() {
		return "MEASR_COMP_TYPE_CD";
	}

	public String getEntityName() {
		return "measuringComponentType";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

  	 protected Class getUserTypeClass(){
	 	return StringIdType.class;
	 }

	 protected boolean isVarChar() {
	     return true;
	 }
	 
	 /**
	  * Returns the entity interface class, the same type as the StringId generic parameter.
	  */
	 public Class<MeasuringComponentType> getEntityInterface() {
		 return com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType.class;
	 }

}
