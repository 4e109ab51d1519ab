/*
 * Composite key of the link, made of a VEE group id and a measuring component type id and mapped
 * to the columns VEE_GRP_CD and MEASR_COMP_TYPE_CD. It can be built from the two entities, from
 * their two ids, or from a column-value map, and toMap turns it back into such a map. The related
 * entities are looked up lazily from the ids and cached in transient fields, so only the ids
 * survive serialization and the entities are looked up again afterwards.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked","rawtypes","unused"})
public class MeasuringComponentTypeValidVeeGroup_Id extends
		EntityCompositeId<MeasuringComponentTypeValidVeeGroup> {
	// Sentinel key built from the NULL ids of both parts; the persistence class passes it as the
	// null id when it applies DTO values.
	public static final MeasuringComponentTypeValidVeeGroup_Id NULL = new MeasuringComponentTypeValidVeeGroup_Id(
			VeeGroup_Id.NULL, MeasuringComponentType_Id.NULL);

	// Column names in key order, shared by every instance and handed to the base class through
	// getConstructorFields.
	private static Collection<String> constructorFields = new ArrayList();

	static {
		constructorFields.add("VEE_GRP_CD");
		constructorFields.add("MEASR_COMP_TYPE_CD");
	}

	private transient VeeGroup _veeGroup;
	private VeeGroup_Id _veeGroupId;
	private transient MeasuringComponentType _measuringComponentType;
	private MeasuringComponentType_Id _measuringComponentTypeId;

	public MeasuringComponentTypeValidVeeGroup_Id(VeeGroup veeGroup,
			MeasuringComponentType measuringComponentType) {
		setVeeGroup(veeGroup);
		setMeasuringComponentType(measuringComponentType);
	}

	public MeasuringComponentTypeValidVeeGroup_Id(VeeGroup_Id veeGroupId,
			MeasuringComponentType_Id measuringComponentTypeId) {
		setVeeGroupId(veeGroupId);

		setMeasuringComponentTypeId(measuringComponentTypeId);
	}

	// Each part id gets its own one-entry map, so {VEE_GRP_CD=G, MEASR_COMP_TYPE_CD=T} yields a
	// VEE group id from {VEE_GRP_CD=G} and a type id from {MEASR_COMP_TYPE_CD=T}. A missing key
	// puts a null value into its sub-map.
	public MeasuringComponentTypeValidVeeGroup_Id(
			Map<String, Object> valuePairs) {
		super(valuePairs);

		Map subMap = new HashMap();
		subMap.put("VEE_GRP_CD", valuePairs.get("VEE_GRP_CD"));
		setVeeGroupId(new VeeGroup_Id(subMap));

		subMap = new HashMap();
		subMap.put("MEASR_COMP_TYPE_CD", valuePairs.get("MEASR_COMP_TYPE_CD"));
		setMeasuringComponentTypeId(new MeasuringComponentType_Id(subMap));
	}

	private MeasuringComponentTypeValidVeeGroup_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps VEE_GRP_CD ahead of MEASR_COMP_TYPE_CD, and a null part id is
		// written as the value from that part's NULL id, so both keys are always present.
		Map map = new LinkedHashMap();

		Map subMap = null;
		if (this._veeGroupId != null)
			subMap = this._veeGroupId.toMap();
		else {
			subMap = VeeGroup_Id.NULL.toMap();
		}
		map.put("VEE_GRP_CD", subMap.get("VEE_GRP_CD"));

		if (this._measuringComponentTypeId != null)
			subMap = this._measuringComponentTypeId.toMap();
		else {
			subMap = MeasuringComponentType_Id.NULL.toMap();
		}
		map.put("MEASR_COMP_TYPE_CD", subMap.get("MEASR_COMP_TYPE_CD"));

		return map;
	}

	public VeeGroup getVeeGroup() {
		// Requires a non-null VEE group id; the first call resolves the entity and later calls
		// return the cached one.
		if (this._veeGroup == null) {
			this._veeGroup = ((VeeGroup) this._veeGroupId.getEntity());
		}

		return this._veeGroup;
	}

	private void setVeeGroup(VeeGroup aValue) {
		this._veeGroup = aValue;
		// Keeps the id in step with the entity, clearing the id when the entity is null.
		if (aValue == null)
			this._veeGroupId = null;
		else
			this._veeGroupId = ((VeeGroup_Id) aValue.getId());
	}

	private void setVeeGroupId(VeeGroup_Id anId) {
		this._veeGroupId = anId;
	}

	public VeeGroup_Id getVeeGroupId() {
		return this._veeGroupId;
	}

	public MeasuringComponentType getMeasuringComponentType() {
		if (this._measuringComponentType == null) {
			this._measuringComponentType = ((MeasuringComponentType) this._measuringComponentTypeId
					.getEntity());
		}

		return this._measuringComponentType;
	}

	private void setMeasuringComponentType(MeasuringComponentType aValue) {
		this._measuringComponentType = aValue;
		if (aValue == null)
			this._measuringComponentTypeId = null;
		else
			this._measuringComponentTypeId = ((MeasuringComponentType_Id) aValue
					.getId());
	}

	private void setMeasuringComponentTypeId(MeasuringComponentType_Id anId) {
		this._measuringComponentTypeId = anId;
	}

	public MeasuringComponentType_Id getMeasuringComponentTypeId() {
		return this._measuringComponentTypeId;
	}

	public String getEntityName() {
		return "measuringComponentTypeValidVeeGroup";
	}

	public String[] getManyToOneProperties() {
		String[] manyToOnes = { "veeGroupId", "measuringComponentTypeId" };

		return manyToOnes;
	}

	public String[] getSimpleProperties() {
		String[] simples = new String[0];

		return simples;
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		List props = new ArrayList();

		return props;
	}

	public Class<MeasuringComponentTypeValidVeeGroup> getEntityInterface() {
		return MeasuringComponentTypeValidVeeGroup.class;
	}
}
