/*
 * Composite key of a market product POJO language row, pairing the parent POJO id with a language.
 * Unlike MarketProduct_LanguageId, getParent does no lookup: it returns only what the entity
 * constructor stored, so an id built from ids alone or by the no-arg constructor yields null.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class MarketProduct_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

	/** This constructor is used for getting new instances of <code>MarketProduct_POJO_LanguageId</code> from Hibernate. */
	MarketProduct_POJO_LanguageId() {
	}

	/** Constructor for entities. */
	public MarketProduct_POJO_LanguageId(MarketProduct_POJO theParent, Language_POJO language) {
		setParent(theParent);
		setLanguage(language);
	}

	/** Constructor for POJOs. */
	public MarketProduct_POJO_LanguageId(MarketProduct_POJO_Id theParentId, Language_POJO_Id languageId) {
		setParentId(theParentId);
		setLanguageId(languageId);
	}

	public MarketProduct_POJO_Id getParentId() {
		return parentId;
	}

	public MarketProduct_POJO getParent() {
		return parent;
	}
	
	private void setParentId(MarketProduct_POJO_Id theParentId) {
		parentId = theParentId;
	}

	private void setParent(MarketProduct_POJO newParent) {
		this.parent = newParent;
		// parentId is taken from the parent so both fields agree; the parent itself is transient
		// and is not serialized.
		this.parentId = newParent.getId();
	}

	private MarketProduct_POJO_Id parentId;
	
	private transient MarketProduct_POJO parent;

}
