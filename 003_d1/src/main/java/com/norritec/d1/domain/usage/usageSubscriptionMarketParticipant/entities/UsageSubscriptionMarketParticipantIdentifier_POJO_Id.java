/*
 * POJO counterpart of the identifier key. It holds the owning participant POJO, that participant's
 * id and a HibernatePOJOLookup for the type, with no map conversion and no lazy loading. Setting
 * the owner also copies its id. The property-name methods report usMpId as the many-to-one part
 * and the type as the simple part, matching the entity id class.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Id class for entity UsageSubscriptionMarketParticipantIdentifier_POJO.
 */
public class UsageSubscriptionMarketParticipantIdentifier_POJO_Id extends HibernatePOJOCompositeId {

    public UsageSubscriptionMarketParticipant_POJO getUsMp() {
        return this._usMp;
    }

    /**
     * A null owner clears the stored owner id too.
     */
    protected void setUsMp(final UsageSubscriptionMarketParticipant_POJO aValue) {
        this._usMp = aValue;

        if (aValue == null) {
            this._usMpId = null;
        } else {
            this._usMpId = aValue.getId();
        }
    }

    /**
     * Sets only the id and leaves _usMp as it was, so the two can disagree if this is called after
     * setUsMp.
     */
    protected void setUsMpId(final UsageSubscriptionMarketParticipant_POJO_Id anId) {
        this._usMpId = anId;
    }

    public UsageSubscriptionMarketParticipant_POJO_Id getUsMpId() {
        return this._usMpId;
    }

    public HibernatePOJOLookup getUsageSubscriptionMarketParticipantType() {
        return this._usageSubscriptionMarketParticipantType;
    }

    /**
     * The lookup is stored as given, without the LookupHelper normalisation that the entity id
     * class applies.
     */
    protected void setUsageSubscriptionMarketParticipantType(final HibernatePOJOLookup lookup) {
        this._usageSubscriptionMarketParticipantType = lookup;
    }

    private UsageSubscriptionMarketParticipant_POJO _usMp;
    private UsageSubscriptionMarketParticipant_POJO_Id _usMpId;
    private HibernatePOJOLookup _usageSubscriptionMarketParticipantType;

    public String getEntityName() {
        return "usageSubscriptionMarketParticipantIdentifier";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "usMpId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "usageSubscriptionMarketParticipantType" };
    }
}
