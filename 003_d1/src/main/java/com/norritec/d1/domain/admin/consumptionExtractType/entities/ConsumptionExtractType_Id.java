/*
 * Typed string key for a consumption extract type, mapped to the CONS_EXT_TYPE_CD column as a
 * varchar of up to 30 characters through StringIdType.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class ConsumptionExtractType_Id extends StringId<ConsumptionExtractType> {

	public static final  int FIELD_SIZE = 30;
	
	/**
	 * Shared constant instance of this id type.
	 */
	static public final  ConsumptionExtractType_Id  NULL = new  ConsumptionExtractType_Id("");

	public ConsumptionExtractType_Id(String consumptionExtractType) {
		super(consumptionExtractType);
	}

	@SuppressWarnings("rawtypes")
	public ConsumptionExtractType_Id(Map valuePairs) {
		// Builds the id from a map of values handed to the base class, as an alternative to the
		// plain string constructor.
		super(valuePairs);
	}

	@Override
	public String getFieldName() {
		return "CONS_EXT_TYPE_CD";
	}

	@Override
	public String getEntityName() {
		// Matches the name returned by ConsumptionExtractType_DTO.entityName.
		return "consumptionExtractType";
	}

	@Override
	public int fieldSize() {
		return FIELD_SIZE;
	}

	@Override
	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	@Override
	protected boolean isVarChar() {
		return true;
	}

	@Override
	public Class<ConsumptionExtractType> getEntityInterface() {
		return ConsumptionExtractType.class;
	}

}
