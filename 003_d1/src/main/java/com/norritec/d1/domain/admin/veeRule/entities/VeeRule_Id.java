/*
 * Composite key for a VEE rule, made of its VEE group id and a rule code, and convertible to and
 * from a map keyed by VEE_GRP_CD and VEE_RULE_CD. Building it from a group entity caches that
 * entity and takes the id from it. Building it from an id or a map stores only the id, and
 * getVeeGroup loads the entity on first use. The rule code is validated to at most 30 characters
 * and stored upper-cased.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VeeRule_Id extends EntityCompositeId<VeeRule> {

   /**
    * Shared empty key built from the null group id and an empty rule code.
    */
   public final static VeeRule_Id NULL = new VeeRule_Id(VeeGroup_Id.NULL, "");

	/** Set of constructor fields of the composite identifier of the associated entity. **/
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {

		constructorFields.add("VEE_GRP_CD");
		constructorFields.add("VEE_RULE_CD");

	}

	/**
	 * Transient cache of the group entity; it is not serialized, so after deserialization
	 * getVeeGroup reloads it from _veeGroupId.
	 */
	private transient VeeGroup _veeGroup;
	private VeeGroup_Id _veeGroupId;
	private String _veeRule;

	public VeeRule_Id(VeeGroup veeGroup, String veeRule) {

		setVeeGroup(veeGroup);
		setVeeRule(veeRule);
 
	} 

	public VeeRule_Id(VeeGroup_Id veeGroupId, String veeRule) {

		setVeeGroupId(veeGroupId);
		setVeeRule(veeRule);
 
	} 

    public VeeRule_Id(Map<String,Object> valuePairs) {
		super(valuePairs);
		//Map related pairs related with this property.
		Map<String,Object> subMap = new HashMap<String,Object>();
		
		// The group id is rebuilt from a map holding only its own column, so no other entry of
		// valuePairs reaches VeeGroup_Id.
		subMap.put("VEE_GRP_CD", valuePairs.get("VEE_GRP_CD"));
		setVeeGroupId(new VeeGroup_Id (subMap));
		this.setVeeRule( (String) valuePairs.get("VEE_RULE_CD"));
    }

	private VeeRule_Id () {
		super();
    }

	@Override
   public Map<String, Object> toMap() {
      // LinkedHashMap keeps the group column ahead of the rule code, matching the order of
      // constructorFields.
      Map<String, Object> map = new LinkedHashMap<String,Object>();
      Map<String, Object> subMap;		
      // A null group id falls back to the null group id's map, so the VEE_GRP_CD entry is still
      // written.
      if(_veeGroupId!=null)
			subMap = _veeGroupId.toMap();	
		else
			subMap = VeeGroup_Id.NULL.toMap();
		map.put("VEE_GRP_CD", subMap.get("VEE_GRP_CD"));
      map.put("VEE_RULE_CD", _veeRule);
      return map;
   }

	public VeeGroup getVeeGroup() {

		if (_veeGroup == null) {
			_veeGroup = (VeeGroup) _veeGroupId.getEntity();

		}
		return _veeGroup;

	}

	/* marked private as one should always use the id field - see also getVeeGroup */
	private void setVeeGroup(VeeGroup aValue) {
		_veeGroup =  aValue;
		// A null group clears the id as well, which keeps the cached entity and the stored id
		// consistent.
		if (aValue == null) {
			_veeGroupId = null;
		} else {
			_veeGroupId =  aValue.getId();
		}
	}

	/* marked private as one should always use the entity field - see also setVeeGroup */
	private void setVeeGroupId(VeeGroup_Id anId) {
		_veeGroupId =  anId;
	}

	public VeeGroup_Id getVeeGroupId() {
		return _veeGroupId;
	}

	public String getVeeRule() {

		return _veeRule;

	}

	private void setVeeRule(String value) {

		_veeRule = validateAndFormatStringComponent("VEE_RULE_CD                   ", value, 30, true);
		// Upper-casing runs after validation, so inputs that differ only in case map to the same
		// code; for example "abc" is stored as "ABC".
		_veeRule = _veeRule == null ? null : _veeRule.toUpperCase();

	}

	@Override
	public String getEntityName() {

		return "veeRule";

	}

	@Override
	public String[] getManyToOneProperties() {

		return new String[] { "veeGroupId" };

	}

	@Override
	public String[] getSimpleProperties() {

		return new String[] { "veeRule" };

	}

	@Override
	protected Collection<String> getConstructorFields() {

		return constructorFields;

	}

	@Override
	public List<String> getAllowedNullProperties() {

		// Returns an empty list, so neither key property is listed as allowed to be null.
		List<String> props = new ArrayList<String>();
		

		return props;
	}

	@Override
	public Class<VeeRule> getEntityInterface() {

		return VeeRule.class;

	}
}
