/*
 * Composite key for a dynamic option rule, made of the owning option's id and an upper-cased rule
 * code checked against 30 characters. It can be built from the owner entity, from the owner's id,
 * or from a map of column names to values. toMap turns it back into a map with the same two column
 * keys. The owner entity is held transiently and loaded from the owner id on first request, and
 * setting the owner also sets its id.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicOptionRule_Id extends EntityCompositeId<DynamicOptionRule> {

    /**
     * NULL pairs the owner's NULL id with an empty rule code and serves as the shared empty key.
     */
    public static final DynamicOptionRule_Id NULL = new DynamicOptionRule_Id(DynamicOption_Id.NULL, "");

    /**
     * Column names, in key order, that getConstructorFields reports.
     */
    static private java.util.Collection<String> constructorFields = new java.util.ArrayList<String>();
    static
    {
        constructorFields.add("DYN_OPT_ID");
        constructorFields.add("DYN_OPT_RULE_CD");
    }

    public DynamicOptionRule_Id(DynamicOption dynamicOption, java.lang.String rule)
    {
        setDynamicOption(dynamicOption);
        setRule(rule);
    }

    public DynamicOptionRule_Id(DynamicOption_Id dynamicOptionId, java.lang.String rule)
    {
        setDynamicOptionId(dynamicOptionId);
        setRule(rule);
    }

    public DynamicOptionRule_Id(java.util.Map<String, Object> valuePairs)
    {
        super(valuePairs);
        // The owner's id is built from a map holding only its own column; a missing DYN_OPT_ID
        // entry puts a null value into this HashMap rather than failing here.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("DYN_OPT_ID",valuePairs.get("DYN_OPT_ID"));
        setDynamicOptionId(new DynamicOption_Id(subMap));
        setRule((java.lang.String) valuePairs.get("DYN_OPT_RULE_CD") );
    }

    private DynamicOptionRule_Id()
    {
    }

    public java.util.Map<String, Object> toMap()
    {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        // Without an owner id, the NULL owner id's value is used, so the map always has both
        // entries.
        Map<String, Object> subMap = (_dynamicOptionId != null) ? _dynamicOptionId.toMap() : DynamicOption_Id.NULL.toMap();
        map.put("DYN_OPT_ID", subMap.get("DYN_OPT_ID"));
        map.put("DYN_OPT_RULE_CD", _rule);
        return map;
    }

    /**
     * Transient, so only the owner's id survives serialisation and getDynamicOption reloads the
     * entity on demand.
     */
    private transient DynamicOption   _dynamicOption;
    private DynamicOption_Id _dynamicOptionId;
    private String   _rule;

    public DynamicOption getDynamicOption()
    {
        if (this._dynamicOption == null)
        {
            // The first call resolves the entity from the id and caches it, so the owner id must
            // be set by then.
            this._dynamicOption = (DynamicOption) _dynamicOptionId.getEntity();
        }
        return _dynamicOption;
    }

    private void setDynamicOption(DynamicOption aValue)
    {
        this._dynamicOption = aValue;
        if (aValue == null)
        {
            this._dynamicOptionId = null;
        }
        else
        {
            this._dynamicOptionId = aValue.getId();
        }

    }

    private void setDynamicOptionId(DynamicOption_Id anId)
    {
        this._dynamicOptionId = anId;
    }


    public DynamicOption_Id getDynamicOptionId()
    {
        return _dynamicOptionId;
    }

    

    public String getRule()
    {
        return _rule;
    }

    private void setRule(String value)
    {
        // The value is checked and formatted for a 30-character column with the extra true flag; a
        // null result stays null and any other result is upper-cased, so ab and AB are stored the
        // same.
        this._rule = validateAndFormatStringComponent("DYN_OPT_RULE_CD               ", value, 30, true);
        this._rule = (_rule == null) ? _rule : _rule.toUpperCase();     
    }



    public String getEntityName()
    {
        return "dynamicOptionRule";
    }

    protected Collection<String> getConstructorFields()
    {
        return constructorFields;
    }

    public String[] getManyToOneProperties()
    {
        return new String[] { "dynamicOptionId" };
    }

    public String[] getSimpleProperties()
    {
        return new String[] { "rule" };
    }
    /**
     * No property of this id may be null.
     */
    public java.util.List<String> getAllowedNullProperties()
    {
	// An empty list means no part of this key may be null.
	java.util.List<String> props = new java.util.ArrayList<String>();
	return props;
    }

    public Class<DynamicOptionRule> getEntityInterface()
    {
        return DynamicOptionRule.class;
    }
}
