/*
 * Key of a plain bean language row: the parent key plus a language held by the base class. Unlike
 * `CommandSet_LanguageId`, `getParent` never resolves anything. It returns the parent object only
 * when this key was built from one; a key built from ids returns null.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class CommandSet_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

	private CommandSet_POJO_Id parentId;
	transient private CommandSet_POJO parent;

	CommandSet_POJO_LanguageId() {
		super();
	}

	public CommandSet_POJO_LanguageId(CommandSet_POJO theParent, Language_POJO theLanguage) {
		super();
		setParent(theParent);
		setLanguage(theLanguage);
	}
	public CommandSet_POJO_LanguageId(CommandSet_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
		super();
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	public CommandSet_POJO_Id getParentId() {
		return parentId;
	}

	public CommandSet_POJO getParent() {
		return parent;
	}

	private void setParentId(CommandSet_POJO_Id theParentId) {
		parentId = theParentId;
	}

	private void setParent(CommandSet_POJO newParent) {
		parent = newParent;
		// `newParent` must not be null; `parentId` copies its key so the two stay consistent.
		parentId = newParent.getId();
	}


}
