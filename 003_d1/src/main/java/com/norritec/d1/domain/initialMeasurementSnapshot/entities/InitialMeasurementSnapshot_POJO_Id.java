package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class InitialMeasurementSnapshot_POJO_Id extends HibernatePOJOStringId {
	
	/**
	 * Width of the INIT_MSRMT_SNAP_ID column; fieldSize returns it, so keep the two in step.
	 */
	public static final int FIELD_SIZE = 14;
	
	public InitialMeasurementSnapshot_POJO_Id(String initialMeasurementSnapshot){	
		super(initialMeasurementSnapshot);	
	}

	/**
	* Returns the fieldname for this Id in database.
	*/
	public String getFieldName() {
		return "INIT_MSRMT_SNAP_ID";
	}
	
	/**
	* Returns the field size for this Id in database.
	*/	
	public int fieldSize(){
		return FIELD_SIZE;
	}
	
	/**
	* Returns the name of the entity which is uniquely represented by this id. 
	* For example, this getEntityName() will return "measureInfo"
	* for the corresponding POJO.Id of the MeasureInfo class. 
	*/
	public String getEntityName() {
		return "initialMeasurementSnapshot";
	}
	
	/**
	* Returns the name of the api wrapper class for this POJO. That is, the
	* name of the wrapper class after removing "_POJO" from the name.
	*/
	public String getSimpleIdClassName() {
		// Class name with "_POJO" removed, matching the rule above.
		return "InitialMeasurementSnapshot_Id";
 	}	
 }
