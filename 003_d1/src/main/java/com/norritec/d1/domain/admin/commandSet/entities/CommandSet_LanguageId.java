/*
 * Composite key of a command set language row: the parent command set's id plus a language held by
 * the `LanguageObjectId` base. The parent entity is cached in a transient field. It is set
 * directly by the parent-object constructor, or resolved from `parentId` on the first `getParent`
 * call.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class CommandSet_LanguageId extends LanguageObjectId<CommandSet_Language> {


	private volatile CommandSet_Id parentId;
	/**
	 * Transient, so it is not serialized; after deserialization it is null and `getParent`
	 * resolves it again from `parentId`.
	 */
	transient private volatile CommandSet parent;

	CommandSet_LanguageId() {
		super();
	}

	public CommandSet_LanguageId(CommandSet theParent, Language theLanguage) {
		super();
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public CommandSet_LanguageId(CommandSet_Id theParentId, Language_Id theLanguageId) {
		super();
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	@Override
	public EntityId getAbstractParentId() {
		return parentId;
	}

	public CommandSet_Id getParentId() {
		return parentId;
	}

	public CommandSet getParent() {
		// Lazy resolution requires `parentId` to be set, otherwise the call on it throws
		// `NullPointerException`.
		if (parent == null) {
			parent = (CommandSet) parentId.getEntity();
		}
		return parent;
	}

	private void setParentId(CommandSet_Id theParentId) {
		parentId = theParentId;
	}

	private void setParent(CommandSet newParent) {
		parent = newParent;
		// Keeps the key in step with the parent object; `newParent` must not be null.
		parentId = newParent.getId();
	}

}
