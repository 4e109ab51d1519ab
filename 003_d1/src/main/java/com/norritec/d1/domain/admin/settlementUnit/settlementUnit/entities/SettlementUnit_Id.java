/*
 * String-keyed id of a settlement unit with field name SETT_UNIT_CD and user type StringIdType,
 * flagged as mixed-case and varchar, with a field size of 30.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

@SuppressWarnings("serial")
public class SettlementUnit_Id extends StringId<SettlementUnit> {

	public static final int FIELD_SIZE = 30;
	public static final SettlementUnit_Id NULL = new SettlementUnit_Id("");

	public SettlementUnit_Id(String settlementUnit) {
		super(settlementUnit);
	}

	/**
	 * Builds the id from name-value pairs handled by StringId.
	 */
	public SettlementUnit_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "SETT_UNIT_CD";
	}

	public String getEntityName() {
		return "settlementUnit";
	}

	/**
	 * Returns the literal 30 rather than FIELD_SIZE, so the two must be changed together.
	 */
	public int fieldSize() {
		return 30;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	protected boolean isMixedCaseId() {
		return true;
	}

	protected boolean isVarChar() {
		return true;
	}

	public Class<SettlementUnit> getEntityInterface() {
		return SettlementUnit.class;
	}
}
