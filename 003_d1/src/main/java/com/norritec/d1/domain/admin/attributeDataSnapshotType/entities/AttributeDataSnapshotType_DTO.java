package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.AttributeDataSnapshotTypeStatusLookup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_Id;

/**
 * @see AttributeDataSnapshotType
 */
public class AttributeDataSnapshotType_DTO extends AbstractDataTransferObject<AttributeDataSnapshotType>
		implements Versioned {

	private long version;

	/**
	 * Every source column string starts as "" rather than null. Each is paired with a Table_Id
	 * field of the same field number further down.
	 */
	private String adsField2SourceColumn = "";

	private String adsField19SourceColumn = "";

	private String adsField13SourceColumn = "";

	private String adsField1SourceColumn = "";

	private String adsField9SourceColumn = "";

	private String adsField11SourceColumn = "";

	private String adsField4SourceColumn = "";

	private String adsField8SourceColumn = "";

	private String adsField6SourceColumn = "";

	private String adsField18SourceColumn = "";

	private String adsField12SourceColumn = "";

	private String adsField7SourceColumn = "";

	private String adsField5SourceColumn = "";

	private String adsField10SourceColumn = "";

	private String adsField3SourceColumn = "";

	private String adsField14SourceColumn = "";

	private String adsField20SourceColumn = "";

	/**
	 * The status starts as the lookup instance for the empty value rather than as null, so
	 * getAdsTypeStatus returns a non-null lookup until a caller replaces it.
	 */
	private AttributeDataSnapshotTypeStatusLookup adsTypeStatus = (AttributeDataSnapshotTypeStatusLookup) LookupHelper
			.getLookupInstance(AttributeDataSnapshotTypeStatusLookup.class, "");

	private String adsField16SourceColumn = "";

	private String adsField15SourceColumn = "";

	private String adsField17SourceColumn = "";

	/**
	 * The reference ids below all start as null. Each has a fetch method that returns null both
	 * for a null id and for an id whose isNull() is true.
	 */
	private AttributeGroup_Id attributeGroupTypeId;

	private BusinessObject_Id businessObjectId;

	private BusinessObject_Id attributeDataSnapshotBusinessObjectId;

	private ProcessingTimetableType_Id processingTimetableTypeId;

	private Division_Id divisionId;

	private Table_Id adsField16SourceTableNameId;

	private Table_Id adsField10SourceTableNameId;

	private Table_Id adsField6SourceTableNameId;

	private Table_Id adsField5SourceTableNameId;

	private Table_Id adsField17SourceTableNameId;

	private Table_Id adsField3SourceTableNameId;

	private Table_Id adsField14SourceTableNameId;

	private Table_Id adsField8SourceTableNameId;

	private Table_Id adsField11SourceTableNameId;

	private Table_Id adsField13SourceTableNameId;

	private Table_Id adsField19SourceTableNameId;

	private Table_Id adsField20SourceTableNameId;

	private Table_Id adsField2SourceTableNameId;

	private Table_Id adsField18SourceTableNameId;

	private Table_Id adsField12SourceTableNameId;

	private Table_Id adsField9SourceTableNameId;

	private Table_Id adsField7SourceTableNameId;

	private Table_Id adsField15SourceTableNameId;

	private Table_Id adsField4SourceTableNameId;

	private Table_Id adsField1SourceTableNameId;

	/**
	 * Both description strings start as "". Their setters pass the value through
	 * modifyVarCharString with a field key and a length limit, unlike the other String setters
	 * here.
	 */
	private String language_description = "";

	private String language_longDescription = "";

	/**
	 * Return the name of the underlying entity.
	 */
	public String entityName() {
		return "attributeDataSnapshotType";
	}

	@Override
	public AttributeDataSnapshotType_Id getId() {
		// The cast relies on the base class holding an AttributeDataSnapshotType_Id. Any other id
		// type would throw ClassCastException here rather than return null.
		return (AttributeDataSnapshotType_Id) getAbstractId();
	}

	/** Get the version. */
	public long getVersion() {
		return version;
	}

	/** Set the version. */
	public void setVersion(long newVersion) {
		// Any long is accepted; this setter does no range or ordering check.
		version = newVersion;
	}

	/** Method to get Attribute Data Snapshot Field 2 Source Column. */
	public String getAdsField2SourceColumn() {
		return adsField2SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 2 Source Column. */
	public void setAdsField2SourceColumn(String value) {
		// The value is stored as given, with no length check and no null guard. After
		// setAdsField2SourceColumn(null) the getter returns null, even though the field started as
		// "". The other source column setters behave the same way.
		adsField2SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 19 Source Column. */
	public String getAdsField19SourceColumn() {
		return adsField19SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 19 Source Column. */
	public void setAdsField19SourceColumn(String value) {
		adsField19SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 13 Source Column. */
	public String getAdsField13SourceColumn() {
		return adsField13SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 13 Source Column. */
	public void setAdsField13SourceColumn(String value) {
		adsField13SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 1 Source Column. */
	public String getAdsField1SourceColumn() {
		return adsField1SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 1 Source Column. */
	public void setAdsField1SourceColumn(String value) {
		adsField1SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 9 Source Column. */
	public String getAdsField9SourceColumn() {
		return adsField9SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 9 Source Column. */
	public void setAdsField9SourceColumn(String value) {
		adsField9SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 11 Source Column. */
	public String getAdsField11SourceColumn() {
		return adsField11SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 11 Source Column. */
	public void setAdsField11SourceColumn(String value) {
		adsField11SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 4 Source Column. */
	public String getAdsField4SourceColumn() {
		return adsField4SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 4 Source Column. */
	public void setAdsField4SourceColumn(String value) {
		adsField4SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 8 Source Column. */
	public String getAdsField8SourceColumn() {
		return adsField8SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 8 Source Column. */
	public void setAdsField8SourceColumn(String value) {
		adsField8SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 6 Source Column. */
	public String getAdsField6SourceColumn() {
		return adsField6SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 6 Source Column. */
	public void setAdsField6SourceColumn(String value) {
		adsField6SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 18 Source Column. */
	public String getAdsField18SourceColumn() {
		return adsField18SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 18 Source Column. */
	public void setAdsField18SourceColumn(String value) {
		adsField18SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 12 Source Column. */
	public String getAdsField12SourceColumn() {
		return adsField12SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 12 Source Column. */
	public void setAdsField12SourceColumn(String value) {
		adsField12SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 7 Source Column. */
	public String getAdsField7SourceColumn() {
		return adsField7SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 7 Source Column. */
	public void setAdsField7SourceColumn(String value) {
		adsField7SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 5 Source Column. */
	public String getAdsField5SourceColumn() {
		return adsField5SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 5 Source Column. */
	public void setAdsField5SourceColumn(String value) {
		adsField5SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 10 Source Column. */
	public String getAdsField10SourceColumn() {
		return adsField10SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 10 Source Column. */
	public void setAdsField10SourceColumn(String value) {
		adsField10SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 3 Source Column. */
	public String getAdsField3SourceColumn() {
		return adsField3SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 3 Source Column. */
	public void setAdsField3SourceColumn(String value) {
		adsField3SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 14 Source Column. */
	public String getAdsField14SourceColumn() {
		return adsField14SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 14 Source Column. */
	public void setAdsField14SourceColumn(String value) {
		adsField14SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 20 Source Column. */
	public String getAdsField20SourceColumn() {
		return adsField20SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 20 Source Column. */
	public void setAdsField20SourceColumn(String value) {
		adsField20SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Type Status. */
	public AttributeDataSnapshotTypeStatusLookup getAdsTypeStatus() {
		return adsTypeStatus;
	}

	/** Method to set Attribute Data Snapshot Type Status. */
	public void setAdsTypeStatus(AttributeDataSnapshotTypeStatusLookup value) {
		// No guard here, so passing null replaces the non-null default lookup with null.
		adsTypeStatus = value;
	}

	/** Method to get Attribute Data Snapshot Field 16 Source Column. */
	public String getAdsField16SourceColumn() {
		return adsField16SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 16 Source Column. */
	public void setAdsField16SourceColumn(String value) {
		adsField16SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 15 Source Column. */
	public String getAdsField15SourceColumn() {
		return adsField15SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 15 Source Column. */
	public void setAdsField15SourceColumn(String value) {
		adsField15SourceColumn = value;
	}

	/** Method to get Attribute Data Snapshot Field 17 Source Column. */
	public String getAdsField17SourceColumn() {
		return adsField17SourceColumn;
	}

	/** Method to set Attribute Data Snapshot Field 17 Source Column. */
	public void setAdsField17SourceColumn(String value) {
		adsField17SourceColumn = value;
	}

	/** Method to get Attribute Group Type. */
	public AttributeGroup_Id getAttributeGroupTypeId() {
		return attributeGroupTypeId;
	}

	/** Method to set Attribute Group Type. */
	public void setAttributeGroupTypeId(AttributeGroup_Id theValue) {
		// The id is stored as given. A null id, or one whose isNull() is true, makes
		// fetchAttributeGroupType return null.
		this.attributeGroupTypeId = theValue;
	}

	/** Method to get Attribute Group Type. */
	public AttributeGroup fetchAttributeGroupType() {
		AttributeGroup_Id id = getAttributeGroupTypeId();

		// The null test comes first so isNull() is never called on a null reference. An id that is
		// present but reports isNull() also gives null, so callers need only one null check. The
		// cast assumes the id resolves to an AttributeGroup; any other entity type would throw
		// ClassCastException.
		return (id == null) || id.isNull() ? null : (AttributeGroup) id.getEntity();
	}

	/** Method to get Business Object. */
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	/** Method to set Business Object. */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	/** Method to get Business Object. */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();

		// Same null-or-isNull rule as fetchAttributeGroupType, resolving businessObjectId only.
		return (id == null) || id.isNull() ? null : (BusinessObject) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Business Object. */
	public BusinessObject_Id getAttributeDataSnapshotBusinessObjectId() {
		return attributeDataSnapshotBusinessObjectId;
	}

	/** Method to set Attribute Data Snapshot Business Object. */
	public void setAttributeDataSnapshotBusinessObjectId(BusinessObject_Id theValue) {
		this.attributeDataSnapshotBusinessObjectId = theValue;
	}

	/** Method to get Attribute Data Snapshot Business Object. */
	public BusinessObject fetchAttributeDataSnapshotBusinessObject() {
		BusinessObject_Id id = getAttributeDataSnapshotBusinessObjectId();

		// This reads attributeDataSnapshotBusinessObjectId, a separate field from
		// businessObjectId. The two fetch methods can return different business objects, or one
		// can return null while the other does not.
		return (id == null) || id.isNull() ? null : (BusinessObject) id.getEntity();
	}

	/** Method to get Processing Timetable Type. */
	public ProcessingTimetableType_Id getProcessingTimetableTypeId() {
		return processingTimetableTypeId;
	}

	/** Method to set Processing Timetable Type. */
	public void setProcessingTimetableTypeId(ProcessingTimetableType_Id theValue) {
		this.processingTimetableTypeId = theValue;
	}

	/** Method to get Processing Timetable Type. */
	public ProcessingTimetableType fetchProcessingTimetableType() {
		ProcessingTimetableType_Id id = getProcessingTimetableTypeId();

		// Same null-or-isNull rule; the result is cast to ProcessingTimetableType.
		return (id == null) || id.isNull() ? null : (ProcessingTimetableType) id.getEntity();
	}

	/** Method to get Division. */
	public Division_Id getDivisionId() {
		return divisionId;
	}

	/** Method to set Division. */
	public void setDivisionId(Division_Id theValue) {
		this.divisionId = theValue;
	}

	/** Method to get Division. */
	public Division fetchDivision() {
		Division_Id id = getDivisionId();

		// Same null-or-isNull rule; the result is cast to Division.
		return (id == null) || id.isNull() ? null : (Division) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 16 Source Table Name. */
	public Table_Id getAdsField16SourceTableNameId() {
		return adsField16SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 16 Source Table Name. */
	public void setAdsField16SourceTableNameId(Table_Id theValue) {
		this.adsField16SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 16 Source Table Name. */
	public Table fetchAdsField16SourceTableName() {
		Table_Id id = getAdsField16SourceTableNameId();

		// Same null-or-isNull rule. Each of the twenty field-numbered table fetch methods reads
		// only the Table_Id of its own number, so field 16 here never looks at field 10's table.
		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 10 Source Table Name. */
	public Table_Id getAdsField10SourceTableNameId() {
		return adsField10SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 10 Source Table Name. */
	public void setAdsField10SourceTableNameId(Table_Id theValue) {
		this.adsField10SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 10 Source Table Name. */
	public Table fetchAdsField10SourceTableName() {
		Table_Id id = getAdsField10SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 6 Source Table Name. */
	public Table_Id getAdsField6SourceTableNameId() {
		return adsField6SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 6 Source Table Name. */
	public void setAdsField6SourceTableNameId(Table_Id theValue) {
		this.adsField6SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 6 Source Table Name. */
	public Table fetchAdsField6SourceTableName() {
		Table_Id id = getAdsField6SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 5 Source Table Name. */
	public Table_Id getAdsField5SourceTableNameId() {
		return adsField5SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 5 Source Table Name. */
	public void setAdsField5SourceTableNameId(Table_Id theValue) {
		this.adsField5SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 5 Source Table Name. */
	public Table fetchAdsField5SourceTableName() {
		Table_Id id = getAdsField5SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 17 Source Table Name. */
	public Table_Id getAdsField17SourceTableNameId() {
		return adsField17SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 17 Source Table Name. */
	public void setAdsField17SourceTableNameId(Table_Id theValue) {
		this.adsField17SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 17 Source Table Name. */
	public Table fetchAdsField17SourceTableName() {
		Table_Id id = getAdsField17SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 3 Source Table Name. */
	public Table_Id getAdsField3SourceTableNameId() {
		return adsField3SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 3 Source Table Name. */
	public void setAdsField3SourceTableNameId(Table_Id theValue) {
		this.adsField3SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 3 Source Table Name. */
	public Table fetchAdsField3SourceTableName() {
		Table_Id id = getAdsField3SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 14 Source Table Name. */
	public Table_Id getAdsField14SourceTableNameId() {
		return adsField14SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 14 Source Table Name. */
	public void setAdsField14SourceTableNameId(Table_Id theValue) {
		this.adsField14SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 14 Source Table Name. */
	public Table fetchAdsField14SourceTableName() {
		Table_Id id = getAdsField14SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 8 Source Table Name. */
	public Table_Id getAdsField8SourceTableNameId() {
		return adsField8SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 8 Source Table Name. */
	public void setAdsField8SourceTableNameId(Table_Id theValue) {
		this.adsField8SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 8 Source Table Name. */
	public Table fetchAdsField8SourceTableName() {
		Table_Id id = getAdsField8SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 11 Source Table Name. */
	public Table_Id getAdsField11SourceTableNameId() {
		return adsField11SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 11 Source Table Name. */
	public void setAdsField11SourceTableNameId(Table_Id theValue) {
		this.adsField11SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 11 Source Table Name. */
	public Table fetchAdsField11SourceTableName() {
		Table_Id id = getAdsField11SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 13 Source Table Name. */
	public Table_Id getAdsField13SourceTableNameId() {
		return adsField13SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 13 Source Table Name. */
	public void setAdsField13SourceTableNameId(Table_Id theValue) {
		this.adsField13SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 13 Source Table Name. */
	public Table fetchAdsField13SourceTableName() {
		Table_Id id = getAdsField13SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 19 Source Table Name. */
	public Table_Id getAdsField19SourceTableNameId() {
		return adsField19SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 19 Source Table Name. */
	public void setAdsField19SourceTableNameId(Table_Id theValue) {
		this.adsField19SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 19 Source Table Name. */
	public Table fetchAdsField19SourceTableName() {
		Table_Id id = getAdsField19SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 20 Source Table Name. */
	public Table_Id getAdsField20SourceTableNameId() {
		return adsField20SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 20 Source Table Name. */
	public void setAdsField20SourceTableNameId(Table_Id theValue) {
		this.adsField20SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 20 Source Table Name. */
	public Table fetchAdsField20SourceTableName() {
		Table_Id id = getAdsField20SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 2 Source Table Name. */
	public Table_Id getAdsField2SourceTableNameId() {
		return adsField2SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 2 Source Table Name. */
	public void setAdsField2SourceTableNameId(Table_Id theValue) {
		this.adsField2SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 2 Source Table Name. */
	public Table fetchAdsField2SourceTableName() {
		Table_Id id = getAdsField2SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 18 Source Table Name. */
	public Table_Id getAdsField18SourceTableNameId() {
		return adsField18SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 18 Source Table Name. */
	public void setAdsField18SourceTableNameId(Table_Id theValue) {
		this.adsField18SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 18 Source Table Name. */
	public Table fetchAdsField18SourceTableName() {
		Table_Id id = getAdsField18SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 12 Source Table Name. */
	public Table_Id getAdsField12SourceTableNameId() {
		return adsField12SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 12 Source Table Name. */
	public void setAdsField12SourceTableNameId(Table_Id theValue) {
		this.adsField12SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 12 Source Table Name. */
	public Table fetchAdsField12SourceTableName() {
		Table_Id id = getAdsField12SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 9 Source Table Name. */
	public Table_Id getAdsField9SourceTableNameId() {
		return adsField9SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 9 Source Table Name. */
	public void setAdsField9SourceTableNameId(Table_Id theValue) {
		this.adsField9SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 9 Source Table Name. */
	public Table fetchAdsField9SourceTableName() {
		Table_Id id = getAdsField9SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 7 Source Table Name. */
	public Table_Id getAdsField7SourceTableNameId() {
		return adsField7SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 7 Source Table Name. */
	public void setAdsField7SourceTableNameId(Table_Id theValue) {
		this.adsField7SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 7 Source Table Name. */
	public Table fetchAdsField7SourceTableName() {
		Table_Id id = getAdsField7SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 15 Source Table Name. */
	public Table_Id getAdsField15SourceTableNameId() {
		return adsField15SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 15 Source Table Name. */
	public void setAdsField15SourceTableNameId(Table_Id theValue) {
		this.adsField15SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 15 Source Table Name. */
	public Table fetchAdsField15SourceTableName() {
		Table_Id id = getAdsField15SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 4 Source Table Name. */
	public Table_Id getAdsField4SourceTableNameId() {
		return adsField4SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 4 Source Table Name. */
	public void setAdsField4SourceTableNameId(Table_Id theValue) {
		this.adsField4SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 4 Source Table Name. */
	public Table fetchAdsField4SourceTableName() {
		Table_Id id = getAdsField4SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Attribute Data Snapshot Field 1 Source Table Name. */
	public Table_Id getAdsField1SourceTableNameId() {
		return adsField1SourceTableNameId;
	}

	/** Method to set Attribute Data Snapshot Field 1 Source Table Name. */
	public void setAdsField1SourceTableNameId(Table_Id theValue) {
		this.adsField1SourceTableNameId = theValue;
	}

	/** Method to get Attribute Data Snapshot Field 1 Source Table Name. */
	public Table fetchAdsField1SourceTableName() {
		Table_Id id = getAdsField1SourceTableNameId();

		return (id == null) || id.isNull() ? null : (Table) id.getEntity();
	}

	/** Method to get Language Description. */
	public String getLanguageDescription() {
		return language_description;
	}

	/** Method to set Language Description. */
	public void setLanguageDescription(String value) {
		// The stored value is the result of modifyVarCharString, not the argument itself. The key
		// "language_description" and the limit 100 are passed along with the value.
		this.language_description = this.modifyVarCharString("language_description", value, 100);
	}

	/** Method to get Language Long Description. */
	public String getLanguageLongDescription() {
		return language_longDescription;
	}

	/** Method to set Language Long Description. */
	public void setLanguageLongDescription(String value) {
		// Same as setLanguageDescription, but with the key "language_longDescription" and the much
		// larger limit of 4000.
		this.language_longDescription = this.modifyVarCharString("language_longDescription", value, 4000);
	}

	@Override
	public AttributeDataSnapshotType newEntity() {
		// The cast assumes the base class creates an AttributeDataSnapshotType, the type this DTO
		// is parameterised with.
		return (AttributeDataSnapshotType) abstractNewEntity();
	}

}
