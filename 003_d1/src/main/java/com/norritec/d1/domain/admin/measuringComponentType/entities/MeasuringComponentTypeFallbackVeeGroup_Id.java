/*
 * Composite key of a fallback vee group row, made of the owning measuring component type's key and
 * a vee group role lookup. It can be built from the type entity, from the type's key, or from a
 * column-to-value map, and toMap writes the same two columns back in that order. The type entity
 * is kept only as a transient cache that getMeasuringComponentType fills from the key on demand.
 * Each public constructor passes the role through LookupHelper, so the stored role is a
 * VeeGroupRoleLookup.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MeasuringComponentTypeFallbackVeeGroup_Id extends EntityCompositeId<MeasuringComponentTypeFallbackVeeGroup> {
    /**
     * Placeholder key combining the type's NULL key with a role lookup obtained through
     * LookupHelper; _Per passes it into privateSetAbstractDTOValuesMiddle.
     */
    public static final MeasuringComponentTypeFallbackVeeGroup_Id NULL = new MeasuringComponentTypeFallbackVeeGroup_Id(MeasuringComponentType_Id.NULL, (VeeGroupRoleLookup)LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, ""));
    /**
     * Key column names in the order the map constructor and toMap use; filled once by the static
     * block below and returned by getConstructorFields.
     */
    private static Collection<String> constructorFields;
    
    static {
        (MeasuringComponentTypeFallbackVeeGroup_Id.constructorFields = new ArrayList<String>()).add("MEASR_COMP_TYPE_CD");
        MeasuringComponentTypeFallbackVeeGroup_Id.constructorFields.add("VEE_GROUP_ROLE_FLG");
    }
    
    /**
     * Transient, so it is not serialized with the key; getMeasuringComponentType reloads it from
     * the id whenever it is null.
     */
    private transient MeasuringComponentType _measuringComponentType;
    private MeasuringComponentType_Id _measuringComponentTypeId;
    private VeeGroupRoleLookup _veeGroupRole;
    
    public MeasuringComponentTypeFallbackVeeGroup_Id(final MeasuringComponentType measuringComponentType, final VeeGroupRoleLookup veeGroupRole) {
        this.setMeasuringComponentType(measuringComponentType);
        this.setVeeGroupRole(veeGroupRole);
    }
    
    public MeasuringComponentTypeFallbackVeeGroup_Id(final MeasuringComponentType_Id measuringComponentTypeId, final VeeGroupRoleLookup veeGroupRole) {
        this.setMeasuringComponentTypeId(measuringComponentTypeId);
        this.setVeeGroupRole(veeGroupRole);
    }
    
    /**
     * The full map goes to the superclass, but the nested type key is built from a fresh map
     * holding only MEASR_COMP_TYPE_CD. The role value must be a Lookup, or the cast throws
     * ClassCastException.
     */
    public MeasuringComponentTypeFallbackVeeGroup_Id(final Map<String, Object> valuePairs) {
        super(valuePairs);
        final Map subMap = new HashMap();
        subMap.put("MEASR_COMP_TYPE_CD", valuePairs.get("MEASR_COMP_TYPE_CD"));
        this.setMeasuringComponentTypeId(new MeasuringComponentType_Id(subMap));
        this.setVeeGroupRole((Lookup)valuePairs.get("VEE_GROUP_ROLE_FLG"));
    }
    
    private MeasuringComponentTypeFallbackVeeGroup_Id() {
    }
    
    @Override
    public Map<String, Object> toMap() {
        final Map<String, Object> map = new LinkedHashMap<String, Object>();
        // When no type key is set, the NULL key's map supplies the column value, so the
        // MEASR_COMP_TYPE_CD entry is still present in the result.
        final Map<String, Object> subMap = (this._measuringComponentTypeId != null) ? this._measuringComponentTypeId.toMap() : MeasuringComponentType_Id.NULL.toMap();
        map.put("MEASR_COMP_TYPE_CD", subMap.get("MEASR_COMP_TYPE_CD"));
        map.put("VEE_GROUP_ROLE_FLG", this._veeGroupRole);
        return map;
    }
    
    public MeasuringComponentType getMeasuringComponentType() {
        if (this._measuringComponentType == null) {
            this._measuringComponentType = (MeasuringComponentType)this._measuringComponentTypeId.getEntity();
        }
        return this._measuringComponentType;
    }
    
    private void setMeasuringComponentType(final MeasuringComponentType aValue) {
        this._measuringComponentType = aValue;
        // Keeps the key in step with the cached entity: clearing the entity also clears the key.
        if (aValue == null) {
            this._measuringComponentTypeId = null;
        }
        else {
            this._measuringComponentTypeId = this._measuringComponentType.getId();
        }
    }
    
    private void setMeasuringComponentTypeId(final MeasuringComponentType_Id anId) {
        this._measuringComponentTypeId = anId;
    }
    
    public MeasuringComponentType_Id getMeasuringComponentTypeId() {
        return this._measuringComponentTypeId;
    }
    
    public VeeGroupRoleLookup getVeeGroupRole() {
        return this._veeGroupRole;
    }
    
    private void setVeeGroupRole(final Lookup lookup) {
        // Normalizes whatever Lookup is passed into the VeeGroupRoleLookup instance that
        // LookupHelper returns for it.
        this._veeGroupRole = (VeeGroupRoleLookup)LookupHelper.getLookupInstance((Class)VeeGroupRoleLookup.class, lookup);
    }
    
    public String getEntityName() {
        return "measuringComponentTypeFallbackVeeGroup";
    }
    
    public String[] getManyToOneProperties() {
        return new String[] { "measuringComponentTypeId" };
    }
    
    public String[] getSimpleProperties() {
        return new String[] { "veeGroupRole" };
    }
    
    protected Collection<String> getConstructorFields() {
        return MeasuringComponentTypeFallbackVeeGroup_Id.constructorFields;
    }
    
    /**
     * Returns a new empty list on each call, so neither key part is declared nullable.
     */
    public List<String> getAllowedNullProperties() {
        final List<String> props = new ArrayList<String>();
        return props;
    }
    
    public Class<MeasuringComponentTypeFallbackVeeGroup> getEntityInterface() {
        return MeasuringComponentTypeFallbackVeeGroup.class;
    }
}
