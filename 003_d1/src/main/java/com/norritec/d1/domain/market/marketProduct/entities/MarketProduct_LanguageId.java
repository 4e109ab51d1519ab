/*
 * Identifies one language row of a market product by pairing the parent product's id with a
 * language. The entity constructor stores the parent object and takes its id from it, while the
 * POJO constructor stores ids only. getParent resolves the parent from parentId on first use and
 * caches it.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class MarketProduct_LanguageId extends LanguageObjectId<MarketProduct_Language> {

    /** This constructor is used for getting new instances of <code>MarketProduct_LanguageId</code> from a persistence service. */
    MarketProduct_LanguageId() {
    }

    /** Constructor for entities. */
    public MarketProduct_LanguageId(MarketProduct theParent, Language language) {
        setParent(theParent);
        setLanguage(language);
    }

    /** Constructor for POJOs. */
    public MarketProduct_LanguageId(MarketProduct_Id theParentId, Language_Id languageId) {
        setParentId(theParentId);
        setLanguageId(languageId);
    }
   
    /*
     * Parent ID Properties
     */
    private volatile MarketProduct_Id parentId;
    
    public EntityId getAbstractParentId() {
        return parentId;
    }

    public MarketProduct_Id getParentId() {
        return parentId;
    }

    public MarketProduct getParent() {
        // parent is transient, so after deserialization it is null and is loaded again from
        // parentId here.
        if(parent == null) {
            parent = (MarketProduct) parentId.getEntity();
        }
        return parent;
    }
    
    private void setParentId(MarketProduct_Id theParentId) {
        parentId = theParentId;
    }

    private void setParent(MarketProduct newParent) {
        parent = newParent;
        // parentId is read from the parent itself, so the two fields always refer to the same
        // product.
        parentId = newParent.getId();
    }
    
    private transient volatile MarketProduct parent;
}
