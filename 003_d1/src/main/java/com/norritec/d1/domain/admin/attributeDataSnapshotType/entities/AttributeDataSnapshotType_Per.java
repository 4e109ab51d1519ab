/*
 * Holds the stored state of one attribute data snapshot type: twenty numbered source-column
 * strings, a status lookup, an attribute group reference, and id links to business objects, a
 * processing timetable type, a division and twenty source tables. Each id link is paired with a
 * field that caches the loaded entity. Every getter and fetch method calls verifyFreshState first,
 * while the plain setters write without it. Id setters store a null or isNull id as null and empty
 * the paired cache, so the next fetch loads again through the id's getEntity. getDTO copies all of
 * this state into a new DTO, and setAbstractDTOValues copies a DTO back, first capturing the
 * previous state when the entity already exists.
 */
package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.AttributeDataSnapshotTypeStatusLookup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_Id;
import com.norritec.shared.common.EntityIsArchivedError;

/**
 * Persistent implementation of the attribute data snapshot type entity.
 */
public class AttributeDataSnapshotType_Per extends AttributeDataSnapshotType_Impl implements
		AttributeDataSnapshotType, FrameworkBusinessEntity<AttributeDataSnapshotType> {
	
	/**
	 * First of twenty numbered source-column strings; they are declared in no numeric order, and
	 * getDTO and setAbstractDTOValues copy them in this same declared order, with the status field
	 * in the middle.
	 */
	private String adsField2SourceColumn;
	
	/**
	 * Numbered source-column string; like the other nineteen it is read after a freshness check
	 * and written through its setter without one.
	 */
	private String adsField19SourceColumn;
	
	private String adsField13SourceColumn;
	
	private String adsField1SourceColumn;
	
	private String adsField9SourceColumn;
	
	private String adsField11SourceColumn;
	
	private String adsField4SourceColumn;
	
	private String adsField8SourceColumn;
	
	private String adsField6SourceColumn;
	
	private String adsField18SourceColumn;
	
	private String adsField12SourceColumn;
	
	private String adsField7SourceColumn;
	
	private String adsField5SourceColumn;
	
	private String adsField10SourceColumn;
	
	private String adsField3SourceColumn;
	
	private String adsField14SourceColumn;
	
	private String adsField20SourceColumn;
	
	/**
	 * Status lookup value, copied as-is into and out of the DTO, including null.
	 */
	private AttributeDataSnapshotTypeStatusLookup adsTypeStatus;
	
	private String adsField16SourceColumn;
	
	private String adsField15SourceColumn;
	
	private String adsField17SourceColumn;
	
	/**
	 * Id of the foreign key attributeGroupType.
	 */
	private AttributeGroup_Id _id_attributeGroupType;
	
	/**
	 * Entity of the foreign key attributeGroupType.
	 */
	private AttributeGroup attributeGroupType;
	
	/**
	 * Link to a business object; the setter never stores an id whose isNull is true, so null is
	 * the only "no link" value held here.
	 */
	private BusinessObject_Id businessObjectId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link businessObjectId.
	 */
	private BusinessObject _opt_businessObject;
	
	/**
	 * Second business object link; it is kept separate from businessObjectId and has its own cache
	 * field, so setting one never clears the other's cached entity.
	 */
	private BusinessObject_Id attributeDataSnapshotBusinessObjectId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link attributeDataSnapshotBusinessObjectId.
	 */
	private BusinessObject _opt_attributeDataSnapshotBusinessObject;
	
	/**
	 * Link to a processing timetable type; a null or isNull id given to its setter is stored as
	 * null.
	 */
	private ProcessingTimetableType_Id processingTimetableTypeId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link processingTimetableTypeId.
	 */
	private ProcessingTimetableType _opt_processingTimetableType;
	
	/**
	 * Link to a division; a null or isNull id given to its setter is stored as null.
	 */
	private Division_Id divisionId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link divisionId.
	 */
	private Division _opt_division;
	
	/**
	 * First of twenty Table_Id links, one for each numbered field; each has its own _opt_ cache
	 * field, emptied by its setter and filled by its fetch method.
	 */
	private Table_Id adsField16SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField16SourceTableNameId.
	 */
	private Table _opt_adsField16SourceTableName;
	
	/**
	 * Source table link for numbered field 10; same null and cache rules as the other table links.
	 */
	private Table_Id adsField10SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField10SourceTableNameId.
	 */
	private Table _opt_adsField10SourceTableName;
	
	/**
	 * Source table link for numbered field 6; same null and cache rules as the other table links.
	 */
	private Table_Id adsField6SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField6SourceTableNameId.
	 */
	private Table _opt_adsField6SourceTableName;
	
	/**
	 * Source table link for numbered field 5; same null and cache rules as the other table links.
	 */
	private Table_Id adsField5SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField5SourceTableNameId.
	 */
	private Table _opt_adsField5SourceTableName;
	
	/**
	 * Source table link for numbered field 17; same null and cache rules as the other table links.
	 */
	private Table_Id adsField17SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField17SourceTableNameId.
	 */
	private Table _opt_adsField17SourceTableName;
	
	/**
	 * Source table link for numbered field 3; same null and cache rules as the other table links.
	 */
	private Table_Id adsField3SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField3SourceTableNameId.
	 */
	private Table _opt_adsField3SourceTableName;
	
	/**
	 * Source table link for numbered field 14; same null and cache rules as the other table links.
	 */
	private Table_Id adsField14SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField14SourceTableNameId.
	 */
	private Table _opt_adsField14SourceTableName;
	
	/**
	 * Source table link for numbered field 8; same null and cache rules as the other table links.
	 */
	private Table_Id adsField8SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField8SourceTableNameId.
	 */
	private Table _opt_adsField8SourceTableName;
	
	/**
	 * Source table link for numbered field 11; same null and cache rules as the other table links.
	 */
	private Table_Id adsField11SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField11SourceTableNameId.
	 */
	private Table _opt_adsField11SourceTableName;
	
	/**
	 * Source table link for numbered field 13; same null and cache rules as the other table links.
	 */
	private Table_Id adsField13SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField13SourceTableNameId.
	 */
	private Table _opt_adsField13SourceTableName;
	
	/**
	 * Source table link for numbered field 19; same null and cache rules as the other table links.
	 */
	private Table_Id adsField19SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField19SourceTableNameId.
	 */
	private Table _opt_adsField19SourceTableName;
	
	/**
	 * Source table link for numbered field 20; same null and cache rules as the other table links.
	 */
	private Table_Id adsField20SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField20SourceTableNameId.
	 */
	private Table _opt_adsField20SourceTableName;
	
	/**
	 * Source table link for numbered field 2; same null and cache rules as the other table links.
	 */
	private Table_Id adsField2SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField2SourceTableNameId.
	 */
	private Table _opt_adsField2SourceTableName;
	
	/**
	 * Source table link for numbered field 18; same null and cache rules as the other table links.
	 */
	private Table_Id adsField18SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField18SourceTableNameId.
	 */
	private Table _opt_adsField18SourceTableName;
	
	/**
	 * Source table link for numbered field 12; same null and cache rules as the other table links.
	 */
	private Table_Id adsField12SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField12SourceTableNameId.
	 */
	private Table _opt_adsField12SourceTableName;
	
	/**
	 * Source table link for numbered field 9; same null and cache rules as the other table links.
	 */
	private Table_Id adsField9SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField9SourceTableNameId.
	 */
	private Table _opt_adsField9SourceTableName;
	
	/**
	 * Source table link for numbered field 7; same null and cache rules as the other table links.
	 */
	private Table_Id adsField7SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField7SourceTableNameId.
	 */
	private Table _opt_adsField7SourceTableName;
	
	/**
	 * Source table link for numbered field 15; same null and cache rules as the other table links.
	 */
	private Table_Id adsField15SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField15SourceTableNameId.
	 */
	private Table _opt_adsField15SourceTableName;
	
	/**
	 * Source table link for numbered field 4; same null and cache rules as the other table links.
	 */
	private Table_Id adsField4SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField4SourceTableNameId.
	 */
	private Table _opt_adsField4SourceTableName;
	
	/**
	 * Source table link for numbered field 1; same null and cache rules as the other table links.
	 */
	private Table_Id adsField1SourceTableNameId;
	
	/**
	 * This field contains a temporary copy of the non-Id object referenced by link adsField1SourceTableNameId.
	 */
	private Table _opt_adsField1SourceTableName;
	
	
	/**
	 * Default constructor
	 */
	public AttributeDataSnapshotType_Per() {
		// Runs at construction, before any getter can be called, and passes this instance itself;
		// the verifyFreshState calls made by every getter and fetch method below come after it.
		this.storePersistentFreshnessInfo(this);
	}
	
	/**
	 * Returns the identifier.
	 */
	public AttributeDataSnapshotType_Id getId() {
		// The private id is held as a general Id, so it is cast here; a null id passes the cast
		// and is returned as null, while an id of another runtime type would raise a
		// ClassCastException.
		return (AttributeDataSnapshotType_Id) this.getPrivateId();
	}
	
	/**
	 * Sets the identifier.
	 */
	public void setId(AttributeDataSnapshotType_Id newId) {
		// Stores the id as given, without the null or isNull normalisation that
		// setAbstractDTOValues applies to a DTO's id.
		this.setPrivateId(newId);
	}
	
	public String getAdsField2SourceColumn() {
		// Each read checks freshness first; the matching setter below writes the field without
		// that check.
		this.verifyFreshState();
		return adsField2SourceColumn;
	}
	
	public void setAdsField2SourceColumn(String value) {
		// Stores the value as given, null included; nothing is validated or trimmed here.
		adsField2SourceColumn = value;
	}
	
	public String getAdsField19SourceColumn() {
		// Same read rule as the other source-column getters: freshness check, then the raw field.
		this.verifyFreshState();
		return adsField19SourceColumn;
	}
	
	public void setAdsField19SourceColumn(String value) {
		adsField19SourceColumn = value;
	}
	
	public String getAdsField13SourceColumn() {
		this.verifyFreshState();
		return adsField13SourceColumn;
	}
	
	public void setAdsField13SourceColumn(String value) {
		adsField13SourceColumn = value;
	}
	
	public String getAdsField1SourceColumn() {
		this.verifyFreshState();
		return adsField1SourceColumn;
	}
	
	public void setAdsField1SourceColumn(String value) {
		adsField1SourceColumn = value;
	}
	
	public String getAdsField9SourceColumn() {
		this.verifyFreshState();
		return adsField9SourceColumn;
	}
	
	public void setAdsField9SourceColumn(String value) {
		adsField9SourceColumn = value;
	}
	
	public String getAdsField11SourceColumn() {
		this.verifyFreshState();
		return adsField11SourceColumn;
	}
	
	public void setAdsField11SourceColumn(String value) {
		adsField11SourceColumn = value;
	}
	
	public String getAdsField4SourceColumn() {
		this.verifyFreshState();
		return adsField4SourceColumn;
	}
	
	public void setAdsField4SourceColumn(String value) {
		adsField4SourceColumn = value;
	}
	
	public String getAdsField8SourceColumn() {
		this.verifyFreshState();
		return adsField8SourceColumn;
	}
	
	public void setAdsField8SourceColumn(String value) {
		adsField8SourceColumn = value;
	}
	
	public String getAdsField6SourceColumn() {
		this.verifyFreshState();
		return adsField6SourceColumn;
	}
	
	public void setAdsField6SourceColumn(String value) {
		adsField6SourceColumn = value;
	}
	
	public String getAdsField18SourceColumn() {
		this.verifyFreshState();
		return adsField18SourceColumn;
	}
	
	public void setAdsField18SourceColumn(String value) {
		adsField18SourceColumn = value;
	}
	
	public String getAdsField12SourceColumn() {
		this.verifyFreshState();
		return adsField12SourceColumn;
	}
	
	public void setAdsField12SourceColumn(String value) {
		adsField12SourceColumn = value;
	}
	
	public String getAdsField7SourceColumn() {
		this.verifyFreshState();
		return adsField7SourceColumn;
	}
	
	public void setAdsField7SourceColumn(String value) {
		adsField7SourceColumn = value;
	}
	
	public String getAdsField5SourceColumn() {
		this.verifyFreshState();
		return adsField5SourceColumn;
	}
	
	public void setAdsField5SourceColumn(String value) {
		adsField5SourceColumn = value;
	}
	
	public String getAdsField10SourceColumn() {
		this.verifyFreshState();
		return adsField10SourceColumn;
	}
	
	public void setAdsField10SourceColumn(String value) {
		adsField10SourceColumn = value;
	}
	
	public String getAdsField3SourceColumn() {
		this.verifyFreshState();
		return adsField3SourceColumn;
	}
	
	public void setAdsField3SourceColumn(String value) {
		adsField3SourceColumn = value;
	}
	
	public String getAdsField14SourceColumn() {
		this.verifyFreshState();
		return adsField14SourceColumn;
	}
	
	public void setAdsField14SourceColumn(String value) {
		adsField14SourceColumn = value;
	}
	
	public String getAdsField20SourceColumn() {
		this.verifyFreshState();
		return adsField20SourceColumn;
	}
	
	public void setAdsField20SourceColumn(String value) {
		adsField20SourceColumn = value;
	}
	
	public AttributeDataSnapshotTypeStatusLookup getAdsTypeStatus() {
		// The status lookup is read under the same freshness check as the string fields.
		this.verifyFreshState();
		return adsTypeStatus;
	}
	
	public void setAdsTypeStatus(AttributeDataSnapshotTypeStatusLookup value) {
		// Stores the lookup as given; a null status is kept and passed on by getDTO.
		adsTypeStatus = value;
	}
	
	public String getAdsField16SourceColumn() {
		this.verifyFreshState();
		return adsField16SourceColumn;
	}
	
	public void setAdsField16SourceColumn(String value) {
		adsField16SourceColumn = value;
	}
	
	public String getAdsField15SourceColumn() {
		this.verifyFreshState();
		return adsField15SourceColumn;
	}
	
	public void setAdsField15SourceColumn(String value) {
		adsField15SourceColumn = value;
	}
	
	public String getAdsField17SourceColumn() {
		this.verifyFreshState();
		return adsField17SourceColumn;
	}
	
	public void setAdsField17SourceColumn(String value) {
		adsField17SourceColumn = value;
	}
	
	public AttributeGroup getAttributeGroupType() {
		// Returns only the held entity and never loads it from _id_attributeGroupType, unlike the
		// fetch methods; after setAbstractDTOValues it can be null while the id is set, when the
		// group was archived.
		this.verifyFreshState();
		return attributeGroupType;
	}
	
	/**
	 * Sets the foreign key attributeGroupType together with its id.
	 */
	public void setAttributeGroupType(AttributeGroup theValue) {
		// The entity and its id are set together so getDTO, which reports only the id, matches the
		// entity; a null value clears both.
		attributeGroupType = theValue;
		if (theValue == null) {
			_id_attributeGroupType = null;
		}
		else {
			// Unlike the id setters, no isNull check happens here; whatever the entity's getId
			// returns is stored.
			_id_attributeGroupType = theValue.getId();
		}
	}
	
	public BusinessObject_Id getBusinessObjectId() {
		this.verifyFreshState();
		return businessObjectId;
	}
	
	/**
	 * Sets the id; a null id is stored as null. Clears the cached entity.
	 */
	public void setBusinessObjectId(BusinessObject_Id newId) {
		// Example: an id whose isNull() is true is stored as null, so getBusinessObjectId then
		// returns null, not that id, and getDTO passes null on.
		if ((newId == null) || (newId.isNull())) {
			businessObjectId = null;
		}
		else {
			businessObjectId = newId;
		}
		// The cache is emptied even when the same id is passed again, so the next
		// fetchBusinessObject calls getEntity afresh.
		_opt_businessObject = null;

	}
	
	/**
	 * Returns the entity referenced by businessObjectId, or null if no id is set.
	 */
	public BusinessObject fetchBusinessObject() {
		this.verifyFreshState();
		// Loads only when the cache is empty and an id is set; if getEntity returns null the cache
		// stays empty and the next call tries again.
		if (_opt_businessObject == null) {
			if (businessObjectId != null) {
				// The loaded entity is kept until the matching setter runs, so later calls return
				// this same object without loading again.
				_opt_businessObject = businessObjectId.getEntity();
			}
		}
		return _opt_businessObject;
	}

	
	public BusinessObject_Id getAttributeDataSnapshotBusinessObjectId() {
		this.verifyFreshState();
		return attributeDataSnapshotBusinessObjectId;
	}
	
	public void setAttributeDataSnapshotBusinessObjectId(BusinessObject_Id newId) {
		// Same normalisation as setBusinessObjectId: a null or isNull id is stored as null.
		if ((newId == null) || (newId.isNull())) {
			attributeDataSnapshotBusinessObjectId = null;
		}
		else {
			attributeDataSnapshotBusinessObjectId = newId;
		}
		// Emptying this cache only affects this link; the cache for businessObjectId is left as it
		// was.
		_opt_attributeDataSnapshotBusinessObject = null;

	}
	
	/**
	 * Returns the entity referenced by attributeDataSnapshotBusinessObjectId, or null if no id is set.
	 */
	public BusinessObject fetchAttributeDataSnapshotBusinessObject() {
		this.verifyFreshState();
		// Lazy load on first call with an id set; with no id the result is null.
		if (_opt_attributeDataSnapshotBusinessObject == null) {
			if (attributeDataSnapshotBusinessObjectId != null) {
				_opt_attributeDataSnapshotBusinessObject = attributeDataSnapshotBusinessObjectId.getEntity();
			}
		}
		return _opt_attributeDataSnapshotBusinessObject;
	}

	
	public ProcessingTimetableType_Id getProcessingTimetableTypeId() {
		this.verifyFreshState();
		return processingTimetableTypeId;
	}
	
	public void setProcessingTimetableTypeId(ProcessingTimetableType_Id newId) {
		// A null or isNull id is stored as null, so the fetch below then returns null.
		if ((newId == null) || (newId.isNull())) {
			processingTimetableTypeId = null;
		}
		else {
			processingTimetableTypeId = newId;
		}
		// The old cached timetable type is dropped so a fetch never returns an entity for a
		// previous id.
		_opt_processingTimetableType = null;

	}
	
	/**
	 * Returns the entity referenced by processingTimetableTypeId, or null if no id is set.
	 */
	public ProcessingTimetableType fetchProcessingTimetableType() {
		this.verifyFreshState();
		// Loaded through the id on first need, then kept until setProcessingTimetableTypeId runs
		// again.
		if (_opt_processingTimetableType == null) {
			if (processingTimetableTypeId != null) {
				_opt_processingTimetableType = processingTimetableTypeId.getEntity();
			}
		}
		return _opt_processingTimetableType;
	}

	
	public Division_Id getDivisionId() {
		this.verifyFreshState();
		return divisionId;
	}
	
	public void setDivisionId(Division_Id newId) {
		// A null or isNull id is stored as null.
		if ((newId == null) || (newId.isNull())) {
			divisionId = null;
		}
		else {
			divisionId = newId;
		}
		// Emptied on every set, so fetchDivision reloads for the new id.
		_opt_division = null;

	}
	
	/**
	 * Returns the entity referenced by divisionId, or null if no id is set.
	 */
	public Division fetchDivision() {
		this.verifyFreshState();
		// Loads through divisionId only when nothing is cached; a null id gives a null result.
		if (_opt_division == null) {
			if (divisionId != null) {
				_opt_division = divisionId.getEntity();
			}
		}
		return _opt_division;
	}

	
	public Table_Id getAdsField16SourceTableNameId() {
		this.verifyFreshState();
		return adsField16SourceTableNameId;
	}
	
	public void setAdsField16SourceTableNameId(Table_Id newId) {
		// Table links follow the same pattern: a null or isNull id becomes null, and the paired
		// cached Table is emptied.
		if ((newId == null) || (newId.isNull())) {
			adsField16SourceTableNameId = null;
		}
		else {
			adsField16SourceTableNameId = newId;
		}
		_opt_adsField16SourceTableName = null;

	}
	
	public Table fetchAdsField16SourceTableName() {
		// Returns the cached Table, loading it through the id the first time; null when no id is
		// set.
		this.verifyFreshState();
		if (_opt_adsField16SourceTableName == null) {
			if (adsField16SourceTableNameId != null) {
				_opt_adsField16SourceTableName = adsField16SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField16SourceTableName;
	}

	
	public Table_Id getAdsField10SourceTableNameId() {
		this.verifyFreshState();
		return adsField10SourceTableNameId;
	}
	
	public void setAdsField10SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField10SourceTableNameId = null;
		}
		else {
			adsField10SourceTableNameId = newId;
		}
		_opt_adsField10SourceTableName = null;

	}
	
	public Table fetchAdsField10SourceTableName() {
		// Lazy load of the field 10 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField10SourceTableName == null) {
			if (adsField10SourceTableNameId != null) {
				_opt_adsField10SourceTableName = adsField10SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField10SourceTableName;
	}

	
	public Table_Id getAdsField6SourceTableNameId() {
		this.verifyFreshState();
		return adsField6SourceTableNameId;
	}
	
	public void setAdsField6SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField6SourceTableNameId = null;
		}
		else {
			adsField6SourceTableNameId = newId;
		}
		_opt_adsField6SourceTableName = null;

	}
	
	public Table fetchAdsField6SourceTableName() {
		// Lazy load of the field 6 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField6SourceTableName == null) {
			if (adsField6SourceTableNameId != null) {
				_opt_adsField6SourceTableName = adsField6SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField6SourceTableName;
	}

	
	public Table_Id getAdsField5SourceTableNameId() {
		this.verifyFreshState();
		return adsField5SourceTableNameId;
	}
	
	public void setAdsField5SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField5SourceTableNameId = null;
		}
		else {
			adsField5SourceTableNameId = newId;
		}
		_opt_adsField5SourceTableName = null;

	}
	
	public Table fetchAdsField5SourceTableName() {
		// Lazy load of the field 5 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField5SourceTableName == null) {
			if (adsField5SourceTableNameId != null) {
				_opt_adsField5SourceTableName = adsField5SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField5SourceTableName;
	}

	
	public Table_Id getAdsField17SourceTableNameId() {
		this.verifyFreshState();
		return adsField17SourceTableNameId;
	}
	
	public void setAdsField17SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField17SourceTableNameId = null;
		}
		else {
			adsField17SourceTableNameId = newId;
		}
		_opt_adsField17SourceTableName = null;

	}
	
	public Table fetchAdsField17SourceTableName() {
		// Lazy load of the field 17 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField17SourceTableName == null) {
			if (adsField17SourceTableNameId != null) {
				_opt_adsField17SourceTableName = adsField17SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField17SourceTableName;
	}

	
	public Table_Id getAdsField3SourceTableNameId() {
		this.verifyFreshState();
		return adsField3SourceTableNameId;
	}
	
	public void setAdsField3SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField3SourceTableNameId = null;
		}
		else {
			adsField3SourceTableNameId = newId;
		}
		_opt_adsField3SourceTableName = null;

	}
	
	public Table fetchAdsField3SourceTableName() {
		// Lazy load of the field 3 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField3SourceTableName == null) {
			if (adsField3SourceTableNameId != null) {
				_opt_adsField3SourceTableName = adsField3SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField3SourceTableName;
	}

	
	public Table_Id getAdsField14SourceTableNameId() {
		this.verifyFreshState();
		return adsField14SourceTableNameId;
	}
	
	public void setAdsField14SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField14SourceTableNameId = null;
		}
		else {
			adsField14SourceTableNameId = newId;
		}
		_opt_adsField14SourceTableName = null;

	}
	
	public Table fetchAdsField14SourceTableName() {
		// Lazy load of the field 14 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField14SourceTableName == null) {
			if (adsField14SourceTableNameId != null) {
				_opt_adsField14SourceTableName = adsField14SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField14SourceTableName;
	}

	
	public Table_Id getAdsField8SourceTableNameId() {
		this.verifyFreshState();
		return adsField8SourceTableNameId;
	}
	
	public void setAdsField8SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField8SourceTableNameId = null;
		}
		else {
			adsField8SourceTableNameId = newId;
		}
		_opt_adsField8SourceTableName = null;

	}
	
	public Table fetchAdsField8SourceTableName() {
		// Lazy load of the field 8 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField8SourceTableName == null) {
			if (adsField8SourceTableNameId != null) {
				_opt_adsField8SourceTableName = adsField8SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField8SourceTableName;
	}

	
	public Table_Id getAdsField11SourceTableNameId() {
		this.verifyFreshState();
		return adsField11SourceTableNameId;
	}
	
	public void setAdsField11SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField11SourceTableNameId = null;
		}
		else {
			adsField11SourceTableNameId = newId;
		}
		_opt_adsField11SourceTableName = null;

	}
	
	public Table fetchAdsField11SourceTableName() {
		// Lazy load of the field 11 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField11SourceTableName == null) {
			if (adsField11SourceTableNameId != null) {
				_opt_adsField11SourceTableName = adsField11SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField11SourceTableName;
	}

	
	public Table_Id getAdsField13SourceTableNameId() {
		this.verifyFreshState();
		return adsField13SourceTableNameId;
	}
	
	public void setAdsField13SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField13SourceTableNameId = null;
		}
		else {
			adsField13SourceTableNameId = newId;
		}
		_opt_adsField13SourceTableName = null;

	}
	
	public Table fetchAdsField13SourceTableName() {
		// Lazy load of the field 13 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField13SourceTableName == null) {
			if (adsField13SourceTableNameId != null) {
				_opt_adsField13SourceTableName = adsField13SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField13SourceTableName;
	}

	
	public Table_Id getAdsField19SourceTableNameId() {
		this.verifyFreshState();
		return adsField19SourceTableNameId;
	}
	
	public void setAdsField19SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField19SourceTableNameId = null;
		}
		else {
			adsField19SourceTableNameId = newId;
		}
		_opt_adsField19SourceTableName = null;

	}
	
	public Table fetchAdsField19SourceTableName() {
		// Lazy load of the field 19 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField19SourceTableName == null) {
			if (adsField19SourceTableNameId != null) {
				_opt_adsField19SourceTableName = adsField19SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField19SourceTableName;
	}

	
	public Table_Id getAdsField20SourceTableNameId() {
		this.verifyFreshState();
		return adsField20SourceTableNameId;
	}
	
	public void setAdsField20SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField20SourceTableNameId = null;
		}
		else {
			adsField20SourceTableNameId = newId;
		}
		_opt_adsField20SourceTableName = null;

	}
	
	public Table fetchAdsField20SourceTableName() {
		// Lazy load of the field 20 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField20SourceTableName == null) {
			if (adsField20SourceTableNameId != null) {
				_opt_adsField20SourceTableName = adsField20SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField20SourceTableName;
	}

	
	public Table_Id getAdsField2SourceTableNameId() {
		this.verifyFreshState();
		return adsField2SourceTableNameId;
	}
	
	public void setAdsField2SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField2SourceTableNameId = null;
		}
		else {
			adsField2SourceTableNameId = newId;
		}
		_opt_adsField2SourceTableName = null;

	}
	
	public Table fetchAdsField2SourceTableName() {
		// Lazy load of the field 2 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField2SourceTableName == null) {
			if (adsField2SourceTableNameId != null) {
				_opt_adsField2SourceTableName = adsField2SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField2SourceTableName;
	}

	
	public Table_Id getAdsField18SourceTableNameId() {
		this.verifyFreshState();
		return adsField18SourceTableNameId;
	}
	
	public void setAdsField18SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField18SourceTableNameId = null;
		}
		else {
			adsField18SourceTableNameId = newId;
		}
		_opt_adsField18SourceTableName = null;

	}
	
	public Table fetchAdsField18SourceTableName() {
		// Lazy load of the field 18 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField18SourceTableName == null) {
			if (adsField18SourceTableNameId != null) {
				_opt_adsField18SourceTableName = adsField18SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField18SourceTableName;
	}

	
	public Table_Id getAdsField12SourceTableNameId() {
		this.verifyFreshState();
		return adsField12SourceTableNameId;
	}
	
	public void setAdsField12SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField12SourceTableNameId = null;
		}
		else {
			adsField12SourceTableNameId = newId;
		}
		_opt_adsField12SourceTableName = null;

	}
	
	public Table fetchAdsField12SourceTableName() {
		// Lazy load of the field 12 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField12SourceTableName == null) {
			if (adsField12SourceTableNameId != null) {
				_opt_adsField12SourceTableName = adsField12SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField12SourceTableName;
	}

	
	public Table_Id getAdsField9SourceTableNameId() {
		this.verifyFreshState();
		return adsField9SourceTableNameId;
	}
	
	public void setAdsField9SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField9SourceTableNameId = null;
		}
		else {
			adsField9SourceTableNameId = newId;
		}
		_opt_adsField9SourceTableName = null;

	}
	
	public Table fetchAdsField9SourceTableName() {
		// Lazy load of the field 9 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField9SourceTableName == null) {
			if (adsField9SourceTableNameId != null) {
				_opt_adsField9SourceTableName = adsField9SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField9SourceTableName;
	}

	
	public Table_Id getAdsField7SourceTableNameId() {
		this.verifyFreshState();
		return adsField7SourceTableNameId;
	}
	
	public void setAdsField7SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField7SourceTableNameId = null;
		}
		else {
			adsField7SourceTableNameId = newId;
		}
		_opt_adsField7SourceTableName = null;

	}
	
	public Table fetchAdsField7SourceTableName() {
		// Lazy load of the field 7 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField7SourceTableName == null) {
			if (adsField7SourceTableNameId != null) {
				_opt_adsField7SourceTableName = adsField7SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField7SourceTableName;
	}

	
	public Table_Id getAdsField15SourceTableNameId() {
		this.verifyFreshState();
		return adsField15SourceTableNameId;
	}
	
	public void setAdsField15SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField15SourceTableNameId = null;
		}
		else {
			adsField15SourceTableNameId = newId;
		}
		_opt_adsField15SourceTableName = null;

	}
	
	public Table fetchAdsField15SourceTableName() {
		// Lazy load of the field 15 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField15SourceTableName == null) {
			if (adsField15SourceTableNameId != null) {
				_opt_adsField15SourceTableName = adsField15SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField15SourceTableName;
	}

	
	public Table_Id getAdsField4SourceTableNameId() {
		this.verifyFreshState();
		return adsField4SourceTableNameId;
	}
	
	public void setAdsField4SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField4SourceTableNameId = null;
		}
		else {
			adsField4SourceTableNameId = newId;
		}
		_opt_adsField4SourceTableName = null;

	}
	
	public Table fetchAdsField4SourceTableName() {
		// Lazy load of the field 4 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField4SourceTableName == null) {
			if (adsField4SourceTableNameId != null) {
				_opt_adsField4SourceTableName = adsField4SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField4SourceTableName;
	}

	
	public Table_Id getAdsField1SourceTableNameId() {
		this.verifyFreshState();
		return adsField1SourceTableNameId;
	}
	
	public void setAdsField1SourceTableNameId(Table_Id newId) {
		// Same null normalisation and cache emptying as the other table links.
		if ((newId == null) || (newId.isNull())) {
			adsField1SourceTableNameId = null;
		}
		else {
			adsField1SourceTableNameId = newId;
		}
		_opt_adsField1SourceTableName = null;

	}
	
	public Table fetchAdsField1SourceTableName() {
		// Lazy load of the field 1 source table, kept until the setter runs again.
		this.verifyFreshState();
		if (_opt_adsField1SourceTableName == null) {
			if (adsField1SourceTableNameId != null) {
				_opt_adsField1SourceTableName = adsField1SourceTableNameId.getEntity();
			}
		}
		return _opt_adsField1SourceTableName;
	}

	
	public void setDTO(DataTransferObject<AttributeDataSnapshotType> dto) {
		// Passes the DTO straight to the inherited setDTOEtc; this class adds no checks of its own
		// on this path.
		setDTOEtc(dto);
	}
	
	public AttributeDataSnapshotType_DTO getDTO() {
		// Freshness is checked once up front; the id-link getters called further down check it
		// again on each call.
		this.verifyFreshState();
		// A new DTO is built on every call, so setting fields on the returned DTO does not change
		// this entity.
		AttributeDataSnapshotType_DTO dto = new AttributeDataSnapshotType_DTO();
		dto.setId(this.getId());
		// Plain fields are read directly rather than through their getters, in declared order,
		// with the status lookup among them.
		dto.setAdsField2SourceColumn(this.adsField2SourceColumn); 
		dto.setAdsField19SourceColumn(this.adsField19SourceColumn); 
		dto.setAdsField13SourceColumn(this.adsField13SourceColumn); 
		dto.setAdsField1SourceColumn(this.adsField1SourceColumn); 
		dto.setAdsField9SourceColumn(this.adsField9SourceColumn); 
		dto.setAdsField11SourceColumn(this.adsField11SourceColumn); 
		dto.setAdsField4SourceColumn(this.adsField4SourceColumn); 
		dto.setAdsField8SourceColumn(this.adsField8SourceColumn); 
		dto.setAdsField6SourceColumn(this.adsField6SourceColumn); 
		dto.setAdsField18SourceColumn(this.adsField18SourceColumn); 
		dto.setAdsField12SourceColumn(this.adsField12SourceColumn); 
		dto.setAdsField7SourceColumn(this.adsField7SourceColumn); 
		dto.setAdsField5SourceColumn(this.adsField5SourceColumn); 
		dto.setAdsField10SourceColumn(this.adsField10SourceColumn); 
		dto.setAdsField3SourceColumn(this.adsField3SourceColumn); 
		dto.setAdsField14SourceColumn(this.adsField14SourceColumn); 
		dto.setAdsField20SourceColumn(this.adsField20SourceColumn); 
		dto.setAdsTypeStatus(this.adsTypeStatus); 
		dto.setAdsField16SourceColumn(this.adsField16SourceColumn); 
		dto.setAdsField15SourceColumn(this.adsField15SourceColumn); 
		dto.setAdsField17SourceColumn(this.adsField17SourceColumn); 
		// The version goes with the values so a DTO passed back through setAbstractDTOValues
		// carries the version that touchVersion receives.
		dto.setVersion(this.getVersion());
		// Only ids are copied for the links, never the cached entities, so building the DTO does
		// not load any linked entity.
		dto.setBusinessObjectId(this.getBusinessObjectId());
		dto.setAttributeDataSnapshotBusinessObjectId(this.getAttributeDataSnapshotBusinessObjectId());
		dto.setProcessingTimetableTypeId(this.getProcessingTimetableTypeId());
		dto.setDivisionId(this.getDivisionId());
		dto.setAdsField16SourceTableNameId(this.getAdsField16SourceTableNameId());
		dto.setAdsField10SourceTableNameId(this.getAdsField10SourceTableNameId());
		dto.setAdsField6SourceTableNameId(this.getAdsField6SourceTableNameId());
		dto.setAdsField5SourceTableNameId(this.getAdsField5SourceTableNameId());
		dto.setAdsField17SourceTableNameId(this.getAdsField17SourceTableNameId());
		dto.setAdsField3SourceTableNameId(this.getAdsField3SourceTableNameId());
		dto.setAdsField14SourceTableNameId(this.getAdsField14SourceTableNameId());
		dto.setAdsField8SourceTableNameId(this.getAdsField8SourceTableNameId());
		dto.setAdsField11SourceTableNameId(this.getAdsField11SourceTableNameId());
		dto.setAdsField13SourceTableNameId(this.getAdsField13SourceTableNameId());
		dto.setAdsField19SourceTableNameId(this.getAdsField19SourceTableNameId());
		dto.setAdsField20SourceTableNameId(this.getAdsField20SourceTableNameId());
		dto.setAdsField2SourceTableNameId(this.getAdsField2SourceTableNameId());
		dto.setAdsField18SourceTableNameId(this.getAdsField18SourceTableNameId());
		dto.setAdsField12SourceTableNameId(this.getAdsField12SourceTableNameId());
		dto.setAdsField9SourceTableNameId(this.getAdsField9SourceTableNameId());
		dto.setAdsField7SourceTableNameId(this.getAdsField7SourceTableNameId());
		dto.setAdsField15SourceTableNameId(this.getAdsField15SourceTableNameId());
		dto.setAdsField4SourceTableNameId(this.getAdsField4SourceTableNameId());
		dto.setAdsField1SourceTableNameId(this.getAdsField1SourceTableNameId());
		// The raw attribute group id is used, so the DTO reports it even when the held entity was
		// left null because the group was archived.
		dto.setAttributeGroupTypeId(_id_attributeGroupType);
		// Both descriptions come from the language entity and are null when there is none.
		dto.setLanguageDescription(this.fetchLanguageDescription());
		dto.setLanguageLongDescription(this.fetchLanguageLongDescription());
		return dto;
	}
	
	public String entityName() {
		// The same fixed name is returned for every instance, whatever its state.
		return "attributeDataSnapshotType";
	}
	
	public Class getLanguageEntityIdClass() {
		// Returned as a raw Class of the language id type that goes with this entity.
		return AttributeDataSnapshotType_LanguageId.class;
	}
	
	public AttributeDataSnapshotType_Language fetchLanguageEntity() {
		this.verifyFreshState();
		// The inherited lookup returns a general language entity, cast here; a null result passes
		// the cast and is handled by the description methods below.
		return (AttributeDataSnapshotType_Language) super.fetchAbstractLanguageEntity();
	}
	
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		// The new DTO must be this entity's own DTO type; another type raises a
		// ClassCastException.
		AttributeDataSnapshotType_DTO thisNewDTO = (AttributeDataSnapshotType_DTO) newDTO;
		// The entity's current id is stamped on the DTO before the language entity reads it, so
		// the language record is set against this entity's id, not one the caller supplied.
		thisNewDTO.setId(getId());
		// The language entity is updated from the DTO before the inherited completion step runs
		// with both DTOs.
		fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}
	
	public String fetchLanguageDescription() {
		this.verifyFreshState();
		AttributeDataSnapshotType_Language languageEntity = fetchLanguageEntity();
		// Null when no language entity exists, otherwise its short description, which may itself
		// be null.
		return languageEntity == null ? null : languageEntity.getDescription();
	}
	
	public String fetchLanguageLongDescription() {
		this.verifyFreshState();
		AttributeDataSnapshotType_Language languageEntity = fetchLanguageEntity();
		// Same null rule as fetchLanguageDescription, returning the long description.
		return languageEntity == null ? null : languageEntity.getLongDescription();
	}
	
	public void delete() {
		// Deletion is left entirely to the inherited executeDelete.
		executeDelete();
	}
	
	/**
	 * Copies the DTO values into this entity and returns the previous state, or null when the entity
	 * is being added or change handling is disabled.
	 */
	public DataTransferObject<AttributeDataSnapshotType> setAbstractDTOValues(DataTransferObject<AttributeDataSnapshotType> newDto) {
		
		// The cast goes through Object so it compiles against the generic parameter; a DTO of the
		// wrong runtime type still raises a ClassCastException.
		AttributeDataSnapshotType_DTO dto = (AttributeDataSnapshotType_DTO) (Object) newDto;
		Id id = this.getPrivateId();
		// An entity with no id, or one whose id isNull, counts as new; a freshly constructed
		// instance has no id set, so it takes this path and no old DTO is built.
		boolean beingAdded = id == null || id.isNull();

		this.verifyFreshState();
		AttributeDataSnapshotType_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old state is captured before any field is overwritten; moving this after the copying
		// below would return the new values instead of the previous ones.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}
		// The strategy is read once and used for both the middle step and the decision to copy
		// values.
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

		// The inherited middle step runs for every call, before any values are copied and whether
		// or not the strategy copies them, and receives this type's NULL id constant.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, AttributeDataSnapshotType_Id.NULL, dto, persistenceStrategy);

		// The proposed id is read from the DTO after the middle step, so any change that step
		// makes to the DTO's id is seen here.
		Id proposedId = dto.getId();
		// When the strategy declines, the entity is left unchanged and the old DTO, if any, is
		// still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// Example: a DTO id that is null or isNull sets the private id to null, so the next
			// call treats the entity as new again.
			id = proposedId == null || proposedId.isNull() ? null : proposedId;
			this.setPrivateId(id);
			// Plain fields are assigned directly, so null values from the DTO overwrite existing
			// values.
			this.adsField2SourceColumn = dto.getAdsField2SourceColumn();
			this.adsField19SourceColumn = dto.getAdsField19SourceColumn();
			this.adsField13SourceColumn = dto.getAdsField13SourceColumn();
			this.adsField1SourceColumn = dto.getAdsField1SourceColumn();
			this.adsField9SourceColumn = dto.getAdsField9SourceColumn();
			this.adsField11SourceColumn = dto.getAdsField11SourceColumn();
			this.adsField4SourceColumn = dto.getAdsField4SourceColumn();
			this.adsField8SourceColumn = dto.getAdsField8SourceColumn();
			this.adsField6SourceColumn = dto.getAdsField6SourceColumn();
			this.adsField18SourceColumn = dto.getAdsField18SourceColumn();
			this.adsField12SourceColumn = dto.getAdsField12SourceColumn();
			this.adsField7SourceColumn = dto.getAdsField7SourceColumn();
			this.adsField5SourceColumn = dto.getAdsField5SourceColumn();
			this.adsField10SourceColumn = dto.getAdsField10SourceColumn();
			this.adsField3SourceColumn = dto.getAdsField3SourceColumn();
			this.adsField14SourceColumn = dto.getAdsField14SourceColumn();
			this.adsField20SourceColumn = dto.getAdsField20SourceColumn();
			this.adsTypeStatus = dto.getAdsTypeStatus();
			this.adsField16SourceColumn = dto.getAdsField16SourceColumn();
			this.adsField15SourceColumn = dto.getAdsField15SourceColumn();
			this.adsField17SourceColumn = dto.getAdsField17SourceColumn();
			// Id links go through their setters so each is normalised and its cached entity is
			// emptied; assigning the fields directly would leave stale cached entities.
			this.setBusinessObjectId(dto.getBusinessObjectId());
			this.setAttributeDataSnapshotBusinessObjectId(dto.getAttributeDataSnapshotBusinessObjectId());
			this.setProcessingTimetableTypeId(dto.getProcessingTimetableTypeId());
			this.setDivisionId(dto.getDivisionId());
			this.setAdsField16SourceTableNameId(dto.getAdsField16SourceTableNameId());
			this.setAdsField10SourceTableNameId(dto.getAdsField10SourceTableNameId());
			this.setAdsField6SourceTableNameId(dto.getAdsField6SourceTableNameId());
			this.setAdsField5SourceTableNameId(dto.getAdsField5SourceTableNameId());
			this.setAdsField17SourceTableNameId(dto.getAdsField17SourceTableNameId());
			this.setAdsField3SourceTableNameId(dto.getAdsField3SourceTableNameId());
			this.setAdsField14SourceTableNameId(dto.getAdsField14SourceTableNameId());
			this.setAdsField8SourceTableNameId(dto.getAdsField8SourceTableNameId());
			this.setAdsField11SourceTableNameId(dto.getAdsField11SourceTableNameId());
			this.setAdsField13SourceTableNameId(dto.getAdsField13SourceTableNameId());
			this.setAdsField19SourceTableNameId(dto.getAdsField19SourceTableNameId());
			this.setAdsField20SourceTableNameId(dto.getAdsField20SourceTableNameId());
			this.setAdsField2SourceTableNameId(dto.getAdsField2SourceTableNameId());
			this.setAdsField18SourceTableNameId(dto.getAdsField18SourceTableNameId());
			this.setAdsField12SourceTableNameId(dto.getAdsField12SourceTableNameId());
			this.setAdsField9SourceTableNameId(dto.getAdsField9SourceTableNameId());
			this.setAdsField7SourceTableNameId(dto.getAdsField7SourceTableNameId());
			this.setAdsField15SourceTableNameId(dto.getAdsField15SourceTableNameId());
			this.setAdsField4SourceTableNameId(dto.getAdsField4SourceTableNameId());
			this.setAdsField1SourceTableNameId(dto.getAdsField1SourceTableNameId());
			// The group id is assigned directly, bypassing setAttributeGroupType, so the id and
			// entity are set in two steps and can disagree.
			_id_attributeGroupType = dto.getAttributeGroupTypeId();
			// The id is checked before the entity is read from the DTO, so a failing check stops
			// the copy before the entity and version are set.
			this.validateForeignKeyExists(_id_attributeGroupType);
			try {
				// The entity comes from the DTO, not from loading the id here.
				attributeGroupType = dto.fetchAttributeGroupType();
			}
			catch (EntityIsArchivedError e) {
				// An archived group leaves the entity null while the id stays set, so
				// getAttributeGroupType returns null but getDTO still reports the id.
				attributeGroupType = null;
			}
			// The version is applied last, only after all values have been copied.
			this.touchVersion(dto.getVersion());
		}
		// Null for a new entity or when change handling is disabled, otherwise the state captured
		// before copying.
		return oldDTO;
	}
}
