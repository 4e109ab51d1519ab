/*
 * Wraps a market code string as a typed id. The inherited string-id logic gets the column name,
 * length limit, entity name and simple class name from the overridden methods below.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * MODULE: D1
 * 
 */
public class Market_POJO_Id extends HibernatePOJOStringId
{
	/**
	 * Length limit of 30 characters, which fieldSize reports.
	 */
	public static final int FIELD_SIZE = 30;

	//-----------------------------------------------------------------------
	//	Overridden API methods.
	//-----------------------------------------------------------------------
	public String getFieldName (){
		return "MKT_CD";
	}

	public int fieldSize (){
		return FIELD_SIZE;
	}

	public String getEntityName (){
		return "market";
	}

	public String getSimpleIdClassName (){
		return "Market_Id";
	}

	//-----------------------------------------------------------------------
	//	Additional methods.
	//-----------------------------------------------------------------------
	public Market_POJO_Id(String market){
		super(market);
	}

}
