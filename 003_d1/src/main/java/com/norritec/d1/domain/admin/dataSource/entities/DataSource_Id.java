/*
 * Typed string key for DataSource, stored in the varchar column DATA_SRC_CD with a size of 30 and
 * mapped through StringIdType; getEntityInterface ties the key back to DataSource.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class DataSource_Id extends StringId<DataSource> {
	/**
	 * The length of the key field as stored in the database.
	 */
	public static final int FIELD_SIZE = 30; 
	public static final DataSource_Id NULL = new DataSource_Id(""); 

	public DataSource_Id(String dataSource) {
		super(dataSource);
	}
	

	public DataSource_Id(Map valuePairs) {
		super(valuePairs); 
	}
	/**
	 * Same column name and size as DataSource_POJO_Id, so both key forms address one column.
	 */
	public String getFieldName() {
		return "DATA_SRC_CD"; 
	}
	public String getEntityName() {
		return "dataSource"; 
	}
	public int fieldSize() {
		return FIELD_SIZE; 
	}
	protected Class getUserTypeClass() {
		return StringIdType.class;
	}
	protected boolean isVarChar() {
		return true;
	}
	public Class<DataSource> getEntityInterface() {
		return DataSource.class;
	}
}
