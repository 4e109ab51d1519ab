/*
 * Holds the field values of one measuring component attribute while it is built or edited, and
 * creates the entity from them through newEntity. Text values start as empty strings and the
 * criteria type starts as the lookup instance for a blank value, so these getters return those
 * values rather than null before anything is set. The table and field references start null. Each
 * reference has a setter that stores the id and a fetch method that resolves the id to its entity
 * only when the id is present and not null-valued.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.CriteriaTypeD1Lookup;

public class MeasuringComponentAttribute_DTO extends
		AbstractDataTransferObject<MeasuringComponentAttribute> implements
		Versioned {

	/**
	 * Version counter required by Versioned; as a Java long it is 0 until setVersion is called.
	 */
	private long version;

	/**
	 * The default is the instance LookupHelper returns for the empty value, not null, so callers
	 * can read the criteria type before one is chosen.
	 */
	private CriteriaTypeD1Lookup criteriaTypeD1 = 
			(CriteriaTypeD1Lookup) LookupHelper.getLookupInstance(CriteriaTypeD1Lookup.class,"");

	private String columnValue1 = "";

	private String columnValue4 = "";

	private String columnValue3 = "";

	private String columnValue5 = "";

	private String sourceTypeD1 = "";

	private String columnValue2 = "";

	private Table_Id tableId;

	private Field_Id column1Id;

	private Field_Id column5Id;

	private Field_Id column3Id;

	private Field_Id column4Id;

	private Field_Id column2Id;

	@Override
	public String entityName() {
		return "measuringComponentAttribute";
	}
	
	@Override
	public MeasuringComponentAttribute_Id getId() {
		// The id is held by the base class; the cast expects it to have been set as a
		// MeasuringComponentAttribute_Id.
		return (MeasuringComponentAttribute_Id) getAbstractId();
	}

	@Override
	public long getVersion() {
		return version;
	}

	@Override
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public CriteriaTypeD1Lookup getCriteriaTypeD1() {
		return criteriaTypeD1;
	}

	public void setCriteriaTypeD1(CriteriaTypeD1Lookup value) {
		criteriaTypeD1 = value;
	}

	public String getColumnValue1() {
		return columnValue1;
	}

	public void setColumnValue1(String value) {
		// The stored value passes through modifyVarCharString with the 4000 limit declared for
		// FLD_VALUE1 in the entity's property metadata; the other column value setters follow the
		// same pattern.
		columnValue1=modifyVarCharString("columnValue1", value,
				4000);
	}

	public String getColumnValue4() {
		return columnValue4;
	}

	public void setColumnValue4(String value) {
		columnValue4=modifyVarCharString("columnValue4", value,
				4000);
	}

	public String getColumnValue3() {
		return columnValue3;
	}

	public void setColumnValue3(String value) {
		columnValue3=modifyVarCharString("columnValue3", value,
				4000);
	}

	public String getColumnValue5() {
		return columnValue5;
	}

	public void setColumnValue5(String value) {
		columnValue5=modifyVarCharString("columnValue5", value,
				4000);
	}

	public String getSourceTypeD1() {
		return sourceTypeD1;
	}

	public void setSourceTypeD1(String value) {
		// 254 matches the length declared for SRC_TYPE_XFLG, shorter than the 4000 used for the
		// column values.
		sourceTypeD1=modifyVarCharString("sourceTypeD1", value,
								254);
	}

	public String getColumnValue2() {
		return columnValue2;
	}

	public void setColumnValue2(String value) {
		columnValue2=modifyVarCharString("columnValue2", value,
				4000);
	}

		
	/**
	 * Referenced table
	 */
	public Table_Id getTableId() {
		return this.tableId;
	}
	
	public void setTableId(Table_Id theValue) {
		this.tableId = theValue;
	}
	
	public Table fetchTable() {
		Table_Id tableId = getTableId();
		// Both a missing id and an id whose isNull is true count as no table, so callers get null
		// and getEntity is not called.
		if ((tableId == null) || tableId.isNull()) {
			return null;
		}
		return tableId.getEntity();
	}

		
	/**
	 * column1
	 */
	public Field_Id getColumn1Id() {
		return this.column1Id;
	}
	
	public void setColumn1Id(Field_Id theValue) {
		this.column1Id = theValue;
	}
	
	public Field fetchColumn1() {
		Field_Id column1Id = getColumn1Id();
		if ((column1Id == null) || column1Id.isNull()) {
			return null;
		}
		return column1Id.getEntity();
	}

		
	/**
	 * column5
	 */
	public Field_Id getColumn5Id() {
		return this.column5Id;
	}
	
	public void setColumn5Id(Field_Id theValue) {
		this.column5Id = theValue;
	}
	
	public Field fetchColumn5() {
		Field_Id column5Id = getColumn5Id();
		if ((column5Id == null) || column5Id.isNull()) {
			return null;
		}
		return column5Id.getEntity();
	}

		
	/**
	 * column3
	 */
	public Field_Id getColumn3Id() {
		return this.column3Id;
	}
	
	public void setColumn3Id(Field_Id theValue) {
		this.column3Id = theValue;
	}
	
	public Field fetchColumn3() {
		Field_Id column3Id = getColumn3Id();
		if ((column3Id == null) || column3Id.isNull()) {
			return null;
		}
		return column3Id.getEntity();
	}

		
	/**
	 * column4
	 */
	public Field_Id getColumn4Id() {
		return this.column4Id;
	}
	
	public void setColumn4Id(Field_Id theValue) {
		this.column4Id = theValue;
	}
	
	public Field fetchColumn4() {
		Field_Id column4Id = getColumn4Id();
		if ((column4Id == null) || column4Id.isNull()) {
			return null;
		}
		return column4Id.getEntity();
	}

		
	/**
	 * column2
	 */
	public Field_Id getColumn2Id() {
		return this.column2Id;
	}
	
	public void setColumn2Id(Field_Id theValue) {
		this.column2Id = theValue;
	}
	
	public Field fetchColumn2() {
		Field_Id column2Id = getColumn2Id();
		if ((column2Id == null) || column2Id.isNull()) {
			return null;
		}
		return column2Id.getEntity();
	}


	@Override
	public MeasuringComponentAttribute newEntity() {
		// abstractNewEntity does the creation; the cast gives callers the entity interface type.
		return (MeasuringComponentAttribute) abstractNewEntity();
	}

}
