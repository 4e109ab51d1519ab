package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.PricingCategoryLookup;
import com.norritec.d1.api.lookup.UniqeContractBuyersLookup;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;

import org.w3c.dom.Document;

/**
 * 
 *       This maintenance object configures the Market Contract Type, which is referenced by Market Contract Term.
 *       It can be configured for different business objects for configuring it at different level i.e. partial-contract,
 *       complete-contract, trial contract etc.
 *     
 */
public class MarketContractType_DTO
    extends AbstractDataTransferObject<MarketContractType>
    implements Versioned {
    /**
     * Defaults to 0. The maintenance structure describes this value as the one compared to keep
     * two users from updating the same row at the same time.
     */
    private long version;
    private Document businessObjectXMLDataArea;
    private UniqeContractBuyersLookup uniqeContractBuyers;
    private PricingCategoryLookup pricingCategory;
    private BusinessObject_Id businessObjectId;
    private BusinessObject_Id masterBusinessObjectId;
    private Market_Id marketId;
    private String language_description;
    private String language_longDescription;

    /**
     * Constructor for MarketContractType_DTO.
     */
    public MarketContractType_DTO() {
        // Lookups and descriptions start non-null, so their getters return a value before any
        // setter runs. The XML data area and the id fields start null.
        businessObjectXMLDataArea = null;
        uniqeContractBuyers = (UniqeContractBuyersLookup)LookupHelper.getLookupInstance(UniqeContractBuyersLookup.class, "");
        pricingCategory = (PricingCategoryLookup)LookupHelper.getLookupInstance(PricingCategoryLookup.class, "");
        language_description = "";
        language_longDescription = "";
    }

    /**
     * Get the Entity Name
     */
    public String entityName() {
        return "marketContractType";
    }

    /**
     * Returns the Id of this Data Transfer Object.
     */
    public MarketContractType_Id getId() {
        return (MarketContractType_Id)getAbstractId();
    }

    /**
     * Version
     */
    public long getVersion() {
        return version;
    }

    /**
     * Version
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Business Object XML Data Area
     */
    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    /**
     * Business Object XML Data Area
     */
    public void setBusinessObjectXMLDataArea(Document value) {
        businessObjectXMLDataArea = value;
    }

    /**
     * Uniqe Contract Buyer Needed
     */
    public UniqeContractBuyersLookup getUniqeContractBuyers() {
        return uniqeContractBuyers;
    }

    /**
     * Uniqe Contract Buyer Needed
     */
    public void setUniqeContractBuyers(UniqeContractBuyersLookup value) {
        this.uniqeContractBuyers = value;
    }

    /**
     * Pricing Category
     */
    public PricingCategoryLookup getPricingCategory() {
        return pricingCategory;
    }

    /**
     * Pricing Category
     */
    public void setPricingCategory(PricingCategoryLookup value) {
        this.pricingCategory = value;
    }

    /**
     * Business Object
     */
    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }

    /**
     * Business Object
     */
    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }

    /**
     * Fetches and returns the BusinessObject instance associated with the set identifier.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        // Returns null when no business object is set, either because the id is null or because
        // its isNull() is true. Callers must check for null before use.
        if (id != null && ! id.isNull()) {
            return (BusinessObject)id.getEntity();
        }

        return null;
    }

    /**
     * Master Business Object
     */
    public BusinessObject_Id getMasterBusinessObjectId() {
        return masterBusinessObjectId;
    }

    /**
     * Master Business Object
     */
    public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
        masterBusinessObjectId = theValue;
    }

    /**
     * Fetches and returns the BusinessObject instance associated with the set identifier.
     */
    public BusinessObject fetchMasterBusinessObject() {
        BusinessObject_Id id = getMasterBusinessObjectId();
        // Same null rule as fetchBusinessObject.
        if (id != null && ! id.isNull()) {
            return (BusinessObject)id.getEntity();
        }

        return null;
    }

    /**
     * Market ID
     */
    public Market_Id getMarketId() {
        return marketId;
    }

    /**
     * Market ID
     */
    public void setMarketId(Market_Id theValue) {
        marketId = theValue;
    }

    /**
     * Fetches and returns the Market instance associated with the set identifier.
     */
    public Market fetchMarket() {
        Market_Id id = getMarketId();
        // Returns null for a missing or null market id, just as the business object fetches do.
        if (id != null && ! id.isNull()) {
            return (Market)id.getEntity();
        }

        return null;
    }

    /**
     * Description
     */
    public String getLanguageDescription() {
        return language_description;
    }

    /**
     * Description
     */
    public void setLanguageDescription(String value) {
        // The limit of 100 matches the DESCR100 field in the maintenance structure, so keep the
        // two in step.
        language_description = modifyVarCharString("language_description", value, 100);
    }

    /**
     * Long description
     */
    public String getLanguageLongDescription() {
        return language_longDescription;
    }

    /**
     * Long description
     */
    public void setLanguageLongDescription(String value) {
        // The long description is limited to 4000, which is far wider than the plain description.
        language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
    }

    /**
     * Constructs and returns an instance of the MarketContractType class specific to this class.
     */
    public MarketContractType newEntity() {
        // The cast assumes abstractNewEntity builds a MarketContractType for this DTO.
        return (MarketContractType)abstractNewEntity();
    }
}
