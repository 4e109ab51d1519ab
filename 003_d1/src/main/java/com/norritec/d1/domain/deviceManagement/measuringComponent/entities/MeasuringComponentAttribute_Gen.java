/*
 * Abstract base for the measuring component attribute entity in which every accessor, both DTO
 * setters, getDTO and getOwningLists throw UnsupportedOperationException. A concrete subclass has
 * to override each method it serves; any method left alone fails at call time instead of returning
 * a default. thisEntity gives subclass code the entity interface view of the same object.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.CriteriaTypeD1Lookup;

import java.util.List;

public abstract class MeasuringComponentAttribute_Gen extends
		AbstractBusinessEntity<MeasuringComponentAttribute> {

	/**
	 * The cast succeeds only if the runtime subclass implements MeasuringComponentAttribute;
	 * otherwise it throws ClassCastException.
	 */
	protected MeasuringComponentAttribute thisEntity(){
		return (MeasuringComponentAttribute)this;
	}
	public MeasuringComponentAttribute_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public CriteriaTypeD1Lookup getCriteriaTypeD1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getColumnValue1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getColumnValue4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getColumnValue3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getColumnValue5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getSourceTypeD1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getColumnValue2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Table and column 1 are returned directly as entities, while columns 2 to 5 come as an id
	 * getter plus a fetch method. In the entity's property metadata the table and column 1
	 * references are declared non-optional and columns 2 to 5 optional.
	 */
	public Table getTable() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Field getColumn1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Field_Id getColumn5Id() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Field fetchColumn5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Field_Id getColumn3Id() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Field fetchColumn3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Field_Id getColumn4Id() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Field fetchColumn4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Field_Id getColumn2Id() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Field fetchColumn2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	/**
	 * Overload that takes the specific DTO type. A call whose argument has the static type
	 * MeasuringComponentAttribute_DTO binds here at compile time rather than to the generic setDTO
	 * below, so overriding only one of the two leaves the other throwing.
	 */
	public void setDTO(MeasuringComponentAttribute_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public MeasuringComponentAttribute_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public void setDTO(DataTransferObject<MeasuringComponentAttribute> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The suppression covers unchecked generic warnings for the list type; like the other methods,
	 * this one throws until it is overridden.
	 */
	@Override
	@SuppressWarnings({ "all", "unchecked" })
	public List<SimpleEntityList<MeasuringComponentAttribute>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
