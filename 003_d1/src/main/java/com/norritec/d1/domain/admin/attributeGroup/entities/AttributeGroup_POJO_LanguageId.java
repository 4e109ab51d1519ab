/*
 * Identifies one language row of an attribute group by pairing the parent group's key with a
 * language, set through the inherited language setters. It can be built from loaded objects or
 * from bare ids; only the parent's id is kept in a non-transient field.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * This class represents the ID class for the AttributeGroup_POJO language entity
 */
public class AttributeGroup_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
	//m_AttributeGroup_LanguageId:parentId
	private AttributeGroup_POJO_Id parentId;
	//m_AttributeGroup_LanguageId:parent
	private transient AttributeGroup_POJO parent;

	/**
	 * No-argument constructor.
	 */
	AttributeGroup_POJO_LanguageId() {
	}

	public AttributeGroup_POJO_LanguageId( AttributeGroup_POJO theParent, Language_POJO theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	/**
	 * Built from ids alone, the parent object stays null.
	 */
	public AttributeGroup_POJO_LanguageId( AttributeGroup_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	public AttributeGroup_POJO_Id getParentId() {
		return parentId;
	}

	/**
	 * Transient, so this is null after deserialization; getParentId still holds the key.
	 */
	public AttributeGroup_POJO getParent() {
		return parent;
	}

    private void setParentId( AttributeGroup_POJO_Id theParentId) {
        parentId = theParentId;
    }

    /**
     * Sets the parent and takes its id as the parent id.
     */
    private void setParent(  AttributeGroup_POJO newParent) {
        parent = newParent;
        // The id is copied once; newParent must not be null, and a later setId on the parent is
        // not seen here.
        parentId = newParent.getId();
    }
}
