/*
 * Composite key of a service point identifier: the parent service point id plus an identifier type
 * lookup. It can be built from a service point, from a service point id, or from a map keyed by
 * column names, and toMap flattens it back into the same two entries, so a map passes through the
 * constructor and toMap unchanged in shape. The service point object is held transiently and
 * loaded on demand from its id, and the NULL constant serves as the empty key.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicePointIdentifier_Id extends EntityCompositeId<ServicePointIdentifier> {
    /**
     * The empty key pairs ServicePointD1_Id.NULL with a type lookup obtained from LookupHelper.
     */
    public static  final ServicePointIdentifier_Id NULL = new ServicePointIdentifier_Id(ServicePointD1_Id.NULL,
            (ServicePointIdentifierTypeLookup) LookupHelper.getLookupInstance(ServicePointIdentifierTypeLookup.class, ""));    
    
    /**
     * Marked transient so Java serialization skips it; getServicePoint reloads it from
     * _servicePointId when it is next needed.
     */
    private transient ServicePointD1 _servicePoint;

    private ServicePointD1_Id _servicePointId;

    private ServicePointIdentifierTypeLookup _servicePointIdentifierType;
    /**
     * Column names of the two key parts, in the order the map constructor and toMap use;
     * getConstructorFields returns this shared list itself.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("D1_SP_ID");
        constructorFields.add("SP_ID_TYPE_FLG");
    }

    public ServicePointIdentifier_Id(ServicePointD1 servicePoint, ServicePointIdentifierTypeLookup servicePointIdentifierType) {
        this.setServicePoint(servicePoint);
        this.setServicePointIdentifierType(servicePointIdentifierType);
    }
    public ServicePointIdentifier_Id(ServicePointD1_Id servicePointId, ServicePointIdentifierTypeLookup servicePointIdentifierType) {
        this.setServicePointId(servicePointId);
        this.setServicePointIdentifierType(servicePointIdentifierType);
    }

    /**
     * The service point part is rebuilt by wrapping only the D1_SP_ID entry in a new one-entry
     * map, so a map {D1_SP_ID: x, SP_ID_TYPE_FLG: t} yields a ServicePointD1_Id built from
     * {D1_SP_ID: x} and a type derived from t.
     */
    public ServicePointIdentifier_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
        this.setServicePointId(new ServicePointD1_Id(subMap));
        // The entry is cast to Lookup, so a value of another type under SP_ID_TYPE_FLG throws
        // ClassCastException.
        this.setServicePointIdentifierType((Lookup) valuePairs.get("SP_ID_TYPE_FLG"));
    }


    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps D1_SP_ID ahead of SP_ID_TYPE_FLG when iterating.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // With no service point id, the D1_SP_ID entry is taken from ServicePointD1_Id.NULL, so
        // the map always has both keys.
        if (this._servicePointId != null) {
            subMap = this._servicePointId.toMap();
        } else {
            subMap = ServicePointD1_Id.NULL.toMap();
        }
        map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
        map.put("SP_ID_TYPE_FLG", this._servicePointIdentifierType);
        return map;
    }
    public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 getServicePoint() {
        // Loads the service point once and caches it; keys built from an id or a map reach the
        // object only through this path, and a null _servicePointId makes it throw
        // NullPointerException.
        if (this._servicePoint == null) {
            this._servicePoint = (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1)
                this._servicePointId.getEntity();
        }
        return this._servicePoint;
    }

    /**
     * A null service point also clears the stored id; otherwise the id is copied from the service
     * point.
     */
    private void setServicePoint(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 aValue) {
        this._servicePoint = aValue;
        if (aValue == null) {
            this._servicePointId = null;
        } else {
            this._servicePointId = aValue.getId();
        }
    }
    private void setServicePointId(ServicePointD1_Id anId) {
        this._servicePointId = anId;
    }

    public ServicePointD1_Id getServicePointId() {
        return this._servicePointId;
    }
    public com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup getServicePointIdentifierType() {
        return _servicePointIdentifierType;
    }
    private void setServicePointIdentifierType(Lookup lookup) {
       // Every value goes through LookupHelper.getLookupInstance with
       // ServicePointIdentifierTypeLookup.class, and the result is cast to that type.
       this._servicePointIdentifierType = (ServicePointIdentifierTypeLookup)LookupHelper.getLookupInstance(ServicePointIdentifierTypeLookup.class, lookup);
    }
    public String getEntityName() {
        return "servicePointIdentifier";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "servicePointId", };
    }

    public String[] getSimpleProperties() {
        return new String[] { "servicePointIdentifierType", };
    }
    protected Collection<String> getConstructorFields(){
        return constructorFields;
    }
	/**
	 * Leaves every field null; only code inside this class can use it.
	 */
	private ServicePointIdentifier_Id() {}
    public List<String> getAllowedNullProperties() {
        // A new, empty list is built on each call.
        List<String> props = new ArrayList<String>();
        return props;
    }
    public Class<ServicePointIdentifier> getEntityInterface() {
        return ServicePointIdentifier.class;
    }
  }
