package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * This business entity manages the Time Of Use Group Table.
 * 
 * The additional properties are:<ul>
 * <li>Business Object Data Area<li>Business Object: reference of Business object.
 * <li>Description: English text(100)<li>Characteristics: List of Time Of Use Group Characteristic child
 * business entities
 * <li>Time-of-Use: List of Time Of Use Group TOU child business entities
 * <li>Time Of Use Group: String(30). Time of Use Group is the key of the business entity.
 * </ul>
 * 
 * 
 */
public class TimeOfUseGroupD1_Id extends StringId<TimeOfUseGroupD1> {

	/**
	 * The longest key allowed, matching the String(30) key described above.
	 */
	public static final int FIELD_SIZE = 30;

	public static final TimeOfUseGroupD1_Id NULL = new TimeOfUseGroupD1_Id("");

	/**
	 * Constructor using database key values.
	 */
	public TimeOfUseGroupD1_Id(String timeOfUseGroup) {
		super(timeOfUseGroup);
	}

	/**
	 * Constructor using map of ID values.
	 */
	public TimeOfUseGroupD1_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		// Name of the key column.
		return "D1_TOU_GRP_CD";
	}

	/**
	 * Returns name for entity
	 */
	public String getEntityName() {
		return "timeOfUseGroupD1";
	}

	/**
	 * Returns size of the Id
	 */
	public int fieldSize() {
		return FIELD_SIZE;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	/**
	 * This flag and isVarChar tell the base id how the key is stored: mixed case and variable
	 * length.
	 */
	protected boolean isMixedCaseId() {
		return true;
	}

	protected boolean isVarChar() {
		return true;
	}

	public Class<TimeOfUseGroupD1> getEntityInterface() {
		return TimeOfUseGroupD1.class;
	}

}
