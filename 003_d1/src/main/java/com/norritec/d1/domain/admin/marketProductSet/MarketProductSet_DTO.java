/*
 * Carries a MarketProductSet's editable values between the service layer and entity creation: the
 * version, an XML data area, a category lookup, references held as ids to a business object,
 * service type, market and division, and two description texts. Each fetch method turns a stored
 * id into its entity and gives null when the id is absent or null-valued. The description setters
 * pass each value and its length limit through modifyVarCharString before storing it. getId and
 * newEntity cast the base class's untyped results to the MarketProductSet types.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ProductSetCategoryLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

import org.w3c.dom.Document;

public class MarketProductSet_DTO extends AbstractDataTransferObject<MarketProductSet> implements Versioned {
    
    /**
     * Exposed through Versioned; a new DTO starts at 0 until setVersion is called.
     */
    private long version;
    /**
     * Stays null until a Document is set; the getter returns that same object, not a copy.
     */
    private Document businessObjectXMLDataArea = null;
    private ProductSetCategoryLookup productSetCategory;
    private BusinessObject_Id businessObjectId;
    private ServiceTypeD1_Id serviceTypeId;
    private Market_Id marketId;
    private Division_Id divisionId;
    /**
     * Both descriptions start as empty strings rather than null, so reading them before any setter
     * runs never yields null.
     */
    private java.lang.String language_description = "";
    private java.lang.String language_longDescription = "";
    
    /**
     * The category is assigned from LookupHelper for an empty code, so the field is set before any
     * setter runs.
     */
    public MarketProductSet_DTO() {
        this.productSetCategory = (ProductSetCategoryLookup) LookupHelper.getLookupInstance(ProductSetCategoryLookup.class, "");
    }
    
    /**
     * Fixed name for the entity this DTO builds; it does not depend on any field value.
     */
    public String entityName() {
        return "marketProductSet";
    }
    
    @Override
    public MarketProductSet_Id getId() {
        // Narrows the base class's abstract id to MarketProductSet_Id.
        return (MarketProductSet_Id) getAbstractId();
    }
    
    // version property handlers
    public long getVersion() {
        return this.version;
    }
    
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
    
    // businessObjectXMLDataArea property handlers
    public Document getBusinessObjectXMLDataArea() {
        return this.businessObjectXMLDataArea;
    }
    
    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }
    
    // productSetCategory property handlers
    public ProductSetCategoryLookup getProductSetCategory() {
        return this.productSetCategory;
    }
    
    public void setProductSetCategory(ProductSetCategoryLookup value) {
        this.productSetCategory = value;
    }
    
    // businessObjectId property handlers
    public BusinessObject_Id getBusinessObjectId() {
        return this.businessObjectId;
    }
    
    public void setBusinessObjectId(BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }
    
    /**
     * Two cases return null: no id object at all, or an id whose isNull() is true. For a freshly
     * built DTO, businessObjectId is still null, so the method returns null without touching the
     * entity.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        if (id == null || id.isNull()) {
            return null;
        }
        return (BusinessObject) id.getEntity();
    }
    
    // serviceTypeId property handlers
    public ServiceTypeD1_Id getServiceTypeId() {
        return this.serviceTypeId;
    }
    
    public void setServiceTypeId(ServiceTypeD1_Id theValue) {
        this.serviceTypeId = theValue;
    }
    
    /**
     * Same null handling as fetchBusinessObject, applied to the service type id.
     */
    public ServiceTypeD1 fetchServiceType() {
        ServiceTypeD1_Id id = getServiceTypeId();
        if (id == null || id.isNull()) {
            return null;
        }
        return (ServiceTypeD1) id.getEntity();
    }
    
    // marketId property handlers
    public Market_Id getMarketId() {
        return this.marketId;
    }
    
    public void setMarketId(Market_Id theValue) {
        this.marketId = theValue;
    }
    
    /**
     * Same null handling as fetchBusinessObject, applied to the market id.
     */
    public Market fetchMarket() {
        Market_Id id = getMarketId();
        if (id == null || id.isNull()) {
            return null;
        }
        return (Market) id.getEntity();
    }
    
    // divisionId property handlers
    public Division_Id getDivisionId() {
        return this.divisionId;
    }
    
    public void setDivisionId(Division_Id theValue) {
        this.divisionId = theValue;
    }
    
    /**
     * Same null handling as fetchBusinessObject, applied to the division id.
     */
    public Division fetchDivision() {
        Division_Id id = getDivisionId();
        if (id == null || id.isNull()) {
            return null;
        }
        return (Division) id.getEntity();
    }
    
    public String getLanguageDescription() {
        return this.language_description;
    }
    
    public void setLanguageDescription(String value) {
        String tempValue = value;
        // Stores whatever modifyVarCharString returns for this value, given the field name and a
        // 100-character limit.
        this.language_description = modifyVarCharString("language_description", tempValue, 100);
    }
    
    public String getLanguageLongDescription() {
        return this.language_longDescription;
    }
    
    public void setLanguageLongDescription(String value) {
        String tempValue = value;
        // Same as setLanguageDescription, but with a 4000-character limit.
        this.language_longDescription = modifyVarCharString("language_longDescription", tempValue, 4000);
    }

    @Override
    public MarketProductSet newEntity() {
        // The base class builds the entity from this DTO, and the result is cast to
        // MarketProductSet.
        return (MarketProductSet) this.abstractNewEntity();
    }

}
