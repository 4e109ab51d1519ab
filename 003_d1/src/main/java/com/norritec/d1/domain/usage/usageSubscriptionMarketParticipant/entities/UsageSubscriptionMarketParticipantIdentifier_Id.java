/*
 * Composite key for an identifier entity, made of the owning participant's key plus a type lookup.
 * It can be built from the owner entity, from the owner's id, or from a column-keyed map, and
 * toMap flattens it back to the same two keys, "US_MP_ID" and "US_MP_ID_TYPE_FLG", that the map
 * constructor reads and constructorFields lists. The owner entity sits in a transient field and is
 * loaded lazily from the owner id on the first getUsMp call. The property-name methods tell the
 * base class that usMpId is the many-to-one part and the type is the simple part.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.UsageSubscriptionMarketParticipantTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Id class for entity {@link UsageSubscriptionMarketParticipantIdentifier}.
 */
public class UsageSubscriptionMarketParticipantIdentifier_Id extends EntityCompositeId<UsageSubscriptionMarketParticipantIdentifier> {
    /**
     * Sentinel key built from the parent's NULL id; the persistence class passes it to
     * privateSetAbstractDTOValuesMiddle.
     */
    public static final UsageSubscriptionMarketParticipantIdentifier_Id NULL =
            new UsageSubscriptionMarketParticipantIdentifier_Id(
                    UsageSubscriptionMarketParticipant_Id.NULL,
            		(UsageSubscriptionMarketParticipantTypeLookup) LookupHelper
                                                        .getLookupInstance(UsageSubscriptionMarketParticipantTypeLookup.class, ""));

    /**
     * Going through setUsMp fills both fields: the entity, and the owner id taken from it. A null
     * entity leaves the id null as well.
     */
    public UsageSubscriptionMarketParticipantIdentifier_Id(final UsageSubscriptionMarketParticipant usMp,
    							final UsageSubscriptionMarketParticipantTypeLookup usageSubscriptionMarketParticipantType) {
        this.setUsMp(usMp);
        this.setUsageSubscriptionMarketParticipantType(usageSubscriptionMarketParticipantType);
    }

    /**
     * Only the owner id is stored; the entity field stays null until getUsMp loads it.
     */
    public UsageSubscriptionMarketParticipantIdentifier_Id(final UsageSubscriptionMarketParticipant_Id usMpId,
    							 final UsageSubscriptionMarketParticipantTypeLookup usageSubscriptionMarketParticipantType) {
        this.setUsMpId(usMpId);
        this.setUsageSubscriptionMarketParticipantType(usageSubscriptionMarketParticipantType);
    }

    /**
     * "US_MP_ID" is copied into a one-entry map so that the parent id class is built from its own
     * key column. The type is read from "US_MP_ID_TYPE_FLG" and must be a Lookup, or the cast
     * fails.
     */
    public UsageSubscriptionMarketParticipantIdentifier_Id(final Map<String, Object> valuePairs) {
        super(valuePairs);

        final Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("US_MP_ID", valuePairs.get("US_MP_ID"));
        this.setUsMpId(new UsageSubscriptionMarketParticipant_Id(subMap));
        this.setUsageSubscriptionMarketParticipantType((Lookup) valuePairs.get("US_MP_ID_TYPE_FLG"));
    }

    private UsageSubscriptionMarketParticipantIdentifier_Id() {
        super();
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps "US_MP_ID" ahead of "US_MP_ID_TYPE_FLG", the same order as
        // constructorFields.
        final Map<String , Object> map = new LinkedHashMap<String, Object>();
        final Map<String, Object> subMap;

        // A missing owner id falls back to the parent NULL id's map, so the "US_MP_ID" key is
        // written in either case.
        if (this._usMpId != null) {
            subMap = this._usMpId.toMap();
        } else {
            subMap = UsageSubscriptionMarketParticipant_Id.NULL.toMap();
        }
        map.put("US_MP_ID", subMap.get("US_MP_ID"));
        map.put("US_MP_ID_TYPE_FLG", this._usageSubscriptionMarketParticipantType);

        return map;
    }

    public UsageSubscriptionMarketParticipant getUsMp() {
        // The entity is resolved from the owner id once and then cached, so later calls do not
        // look it up again.
        if (this._usMp == null) {
            this._usMp = (UsageSubscriptionMarketParticipant) _usMpId.getEntity();
        }

        return this._usMp;
    }

    private void setUsMp(final UsageSubscriptionMarketParticipant aValue) {
        this._usMp = aValue;

        // Keeps the owner id in step with the entity that was just set.
        if (aValue == null) {
            this._usMpId = null;
        } else {
            this._usMpId = aValue.getId();
        }
    }

    /**
     * Leaves _usMp alone; it is called only from constructors, where that field is still null.
     */
    private void setUsMpId(final UsageSubscriptionMarketParticipant_Id anId) {
        this._usMpId = anId;
    }

    public UsageSubscriptionMarketParticipant_Id getUsMpId() {
        return this._usMpId;
    }

    public UsageSubscriptionMarketParticipantTypeLookup getUsageSubscriptionMarketParticipantType() {
        return this._usageSubscriptionMarketParticipantType;
    }

    /**
     * Any Lookup is normalised through LookupHelper into the typed lookup class before it is
     * stored.
     */
    private void setUsageSubscriptionMarketParticipantType(final Lookup lookup) {
        this._usageSubscriptionMarketParticipantType =
                (UsageSubscriptionMarketParticipantTypeLookup) LookupHelper.getLookupInstance(UsageSubscriptionMarketParticipantTypeLookup.class, lookup);
    }

    /**
     * Transient, so it is left out of Java serialization; after deserialization getUsMp reloads it
     * from _usMpId.
     */
    private transient UsageSubscriptionMarketParticipant _usMp;
    private UsageSubscriptionMarketParticipant_Id _usMpId;
    private UsageSubscriptionMarketParticipantTypeLookup _usageSubscriptionMarketParticipantType;

    public String getEntityName() {
        return "usageSubscriptionMarketParticipantIdentifier";
    }

    /**
     * Column keys that the map constructor consumes, filled once by the static block below.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    public String[] getManyToOneProperties() {
        return new String[] { "usMpId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "usageSubscriptionMarketParticipantType" };
    }

    static {
        constructorFields.add("US_MP_ID");
        constructorFields.add("US_MP_ID_TYPE_FLG");
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new empty list on each call, so no property is named as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<UsageSubscriptionMarketParticipantIdentifier> getEntityInterface() {
        return UsageSubscriptionMarketParticipantIdentifier.class;
    }
}
