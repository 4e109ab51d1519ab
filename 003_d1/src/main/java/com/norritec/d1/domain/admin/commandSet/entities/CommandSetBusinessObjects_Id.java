/*
 * Composite key of a command set business object link, made of a business object id and a command
 * set id. It converts between the two ids and a flat map keyed by CMD_BUS_OBJ_CD and
 * D1_CMD_SET_CD, renaming the business object column to and from BUS_OBJ_CD as BusinessObject_Id
 * expects. Referenced entities are loaded from the ids on first request and cached in transient
 * fields. The entity constructor stores both each entity and its id.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * D1 Command Set BO
 */
public class CommandSetBusinessObjects_Id extends EntityCompositeId<CommandSetBusinessObjects> {

	/**
	 * Built from both parts' NULL ids; toMap also falls back to those NULL ids when a part is
	 * unset.
	 */
	public static final CommandSetBusinessObjects_Id NULL = new CommandSetBusinessObjects_Id(
			BusinessObject_Id.NULL, CommandSet_Id.NULL);

	/**
	 * Shared column list in key order; getConstructorFields returns this same collection, not a
	 * copy.
	 */
	private static Collection<String> constructorFields = new ArrayList<>();
	static {
		constructorFields.add("CMD_BUS_OBJ_CD");
		constructorFields.add("D1_CMD_SET_CD");
	}

	public CommandSetBusinessObjects_Id(BusinessObject commandBusinessObject, CommandSet commandSet) {
		this.setCommandBusinessObject(commandBusinessObject);
		this.setCommandSet(commandSet);
	}

	public CommandSetBusinessObjects_Id(BusinessObject_Id commandBusinessObjectId, CommandSet_Id commandSetId) {
		this.setCommandBusinessObjectId(commandBusinessObjectId);
		this.setCommandSetId(commandSetId);
	}

	/** Constructor used when unmarshalling the composite id from a map of column values */
	public CommandSetBusinessObjects_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		
		Map<String,Object> subMap;
		// Example: {CMD_BUS_OBJ_CD: A, D1_CMD_SET_CD: B} yields a BusinessObject_Id from
		// {BUS_OBJ_CD: A} and a CommandSet_Id from {D1_CMD_SET_CD: B}; a missing key puts null
		// into the sub-map. The entity fields stay unset until requested.
		subMap = new HashMap<String,Object>();
		subMap.put("BUS_OBJ_CD", valuePairs.get("CMD_BUS_OBJ_CD"));
		this.setCommandBusinessObjectId(new BusinessObject_Id(subMap));
		subMap = new HashMap<String,Object>();
		subMap.put("D1_CMD_SET_CD", valuePairs.get("D1_CMD_SET_CD"));
		this.setCommandSetId(new CommandSet_Id(subMap));
	}

	private CommandSetBusinessObjects_Id() {

	}

	@Override
	public Map<String, Object> toMap() {

		// Insertion order keeps the business object column ahead of the command set column.
		Map<String, Object> map = new LinkedHashMap<String, Object>();

		/* Key columns are taken from the referenced entities' ids */
		Map<String, Object> subMap;
		// An unset part is written from its NULL id's map, so both keys are always present in the
		// result.
		if (this._commandBusinessObjectId != null) {
			subMap = this._commandBusinessObjectId.toMap();
		} else {
			subMap = BusinessObject_Id.NULL.toMap();
		}
		map.put("CMD_BUS_OBJ_CD", subMap.get("BUS_OBJ_CD"));
		if (this._commandSetId != null) {
			subMap = this._commandSetId.toMap();
		} else {
			subMap = CommandSet_Id.NULL.toMap();
		}
		map.put("D1_CMD_SET_CD", subMap.get("D1_CMD_SET_CD"));

		return map;
	}

	/**
	 * Get the commandBusinessObject property value.
	 */
	public BusinessObject getCommandBusinessObject() {
		// Loads the entity from the id on the first call and caches it; the id must be set when
		// nothing is cached yet.
		if (this._commandBusinessObject == null) {
			this._commandBusinessObject = (BusinessObject) this._commandBusinessObjectId.getEntity();
		}
		return this._commandBusinessObject;
	}

	/**
	 * Transient, so after serialization only the id survives and the entity is loaded again on
	 * demand.
	 */
	private transient BusinessObject _commandBusinessObject;

	/** 
	 * Set the commandBusinessObject property values.
	 */
	private void setCommandBusinessObject(BusinessObject aValue) {
		this._commandBusinessObject = aValue;
		// A null entity also clears the id, keeping entity and id in step.
		if (aValue == null) {
			this._commandBusinessObjectId = null;
		} else {
			this._commandBusinessObjectId = aValue.getId();
		}
	}

	private void setCommandBusinessObjectId(BusinessObject_Id anId) {
		this._commandBusinessObjectId = anId;
	}

	/**
	 * Get the entity id for reference property commandBusinessObjectId
	 */
	public BusinessObject_Id getCommandBusinessObjectId() {
		return this._commandBusinessObjectId;
	}

	private BusinessObject_Id _commandBusinessObjectId;

	/**
	 * Get the commandSet property value.
	 */
	public CommandSet getCommandSet() {
		if (this._commandSet == null) {
			this._commandSet = (CommandSet) this._commandSetId.getEntity();
		}
		return this._commandSet;
	}

	private transient CommandSet _commandSet;

	/** 
	 * Set the commandSet property values.
	 */
	private void setCommandSet(CommandSet aValue) {
		this._commandSet = aValue;
		if (aValue == null) {
			this._commandSetId = null;
		} else {
			this._commandSetId = aValue.getId();
		}
	}

	private void setCommandSetId(CommandSet_Id anId) {
		this._commandSetId = anId;
	}

	/**
	 * Get the entity id for reference property commandSetId
	 */
	public CommandSet_Id getCommandSetId() {
		return this._commandSetId;
	}

	private CommandSet_Id _commandSetId;

	public String getEntityName() {
		return "commandSetBusinessObjects";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "commandBusinessObjectId", "commandSetId" };
	}

	public String[] getSimpleProperties() {
		// Empty because the key has no plain columns, only the two references.
		return new String[] {};
	}

	protected Collection<String> getConstructorFields() {
		return CommandSetBusinessObjects_Id.constructorFields;
	}

	/**
	 * Lists the composite key fields that may be null.
	 */
	public List<String> getAllowedNullProperties() {
		// Empty list: neither key part may be null.
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<CommandSetBusinessObjects> getEntityInterface() {
		return CommandSetBusinessObjects.class;
	}
}
