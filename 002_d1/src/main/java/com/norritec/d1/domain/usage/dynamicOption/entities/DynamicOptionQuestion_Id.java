/*
 * Composite key of a dynamic option question: the parent DynamicOption's id plus an upper-cased
 * question code. A key can be built from the parent entity, from the parent's id, or from a map
 * keyed by column name. toMap turns the key back into that same DYN_OPT_ID and D1_QUESTION_CD map,
 * so the two forms round-trip. The parent entity is cached in a transient field and loaded through
 * the parent id on first request.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DynamicOptionQuestion_Id extends EntityCompositeId<DynamicOptionQuestion> {
	/**
	 * Key with an empty question over DynamicOption_Id.NULL; DynamicOptionQuestion_Per hands it to
	 * privateSetAbstractDTOValuesMiddle as the null key.
	 */
	public static final DynamicOptionQuestion_Id NULL =
			new DynamicOptionQuestion_Id(DynamicOption_Id.NULL, "");

	/**
	 * One list shared by all instances, filled once by the static block with the key columns in
	 * key order.
	 */
	private static Collection<String> constructorFields =
			new ArrayList<String>();

	static {
		constructorFields.add("DYN_OPT_ID");
		constructorFields.add("D1_QUESTION_CD");
	}

	public DynamicOptionQuestion_Id(final DynamicOption pdynamicOption,
			final String pquestion) {
		setDynamicOption(pdynamicOption);
		setQuestion(pquestion);
	}

	public DynamicOptionQuestion_Id(final DynamicOption_Id pdynamicOptionId,
			final String pquestion) {
		setDynamicOptionId(pdynamicOptionId);
		setQuestion(pquestion);
	}

	/*Builds the id from column values keyed by column name*/
	public DynamicOptionQuestion_Id(
			final Map<String, Object> key_value_pairs) {
		super(key_value_pairs);
		// Only DYN_OPT_ID is copied into a fresh map before the parent id is built, so the nested
		// DynamicOption_Id sees just its own column. For example, {DYN_OPT_ID: x, D1_QUESTION_CD:
		// q} yields a parent id from {DYN_OPT_ID: x} and an upper-cased q as the question.
		Map<String, Object> internalMap = new HashMap<String, Object>();
		internalMap.put("DYN_OPT_ID", key_value_pairs.get("DYN_OPT_ID"));
		setDynamicOptionId(new DynamicOption_Id(internalMap));
		setQuestion(
				(String) key_value_pairs.get("D1_QUESTION_CD"));
	}

	private DynamicOptionQuestion_Id() {

		super();
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps DYN_OPT_ID before D1_QUESTION_CD, the same order as
		// constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> internalMap;

		// A key without a parent id still emits a DYN_OPT_ID entry, taken from
		// DynamicOption_Id.NULL, so the map always holds both columns.
		if (_dynamicOptionId != null) {
			internalMap = _dynamicOptionId.toMap();
		} else {
			internalMap = DynamicOption_Id.NULL.toMap();
		}
		map.put("DYN_OPT_ID", internalMap.get("DYN_OPT_ID"));

		map.put("D1_QUESTION_CD", _question);
		return map;
	}

	//
	//attribute methods for dynamicOption
	//
	public DynamicOption getDynamicOption() {
		// The cache is empty when the key was built from an id rather than an entity, or after
		// serialization drops the transient field. In both cases the parent is loaded via the id,
		// which must then be non-null.
		if (_dynamicOption == null) {
			_dynamicOption = (DynamicOption) _dynamicOptionId.getEntity();
		}
		return _dynamicOption;
	}

	/** This method is private. Always set an instance of the Key Class to add values into the key. */
	private void setDynamicOption(final DynamicOption aValue) {
		// Keeps the cached entity and the id in step; a null entity clears both.
		_dynamicOption = aValue;

		if (aValue == null) {
			_dynamicOptionId = null;
		} else {
			_dynamicOptionId = aValue.getId();
		}
	}

	private void setDynamicOptionId(final DynamicOption_Id anId) {
		_dynamicOptionId = anId;
	}

	public DynamicOption_Id getDynamicOptionId() {
		return _dynamicOptionId;
	}

	//
	//attribute methods for question
	//	
	public String getQuestion() {
		return _question;
	}

	/** This method is private. Always set an instance of the Key Class to add values into the key. */
	private void setQuestion(final String pquestion) {
		// Passes the column label, the value, 30 and true to the shared validation. Any non-null
		// result is then upper-cased, so a stored question code is always upper case.
		this._question =
				validateAndFormatStringComponent("D1_QUESTION_CD                ",
						pquestion, 30, true);
		this._question =
				(_question == null) ? (_question) : (_question.toUpperCase());

	}

	public String getEntityName() {
		return "dynamicOptionQuestion";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "dynamicOptionId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "question" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// A fresh empty list on each call, so changing it affects no other caller.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<DynamicOptionQuestion> getEntityInterface() {
		return DynamicOptionQuestion.class;
	}

	private DynamicOption_Id _dynamicOptionId;

	private transient DynamicOption _dynamicOption;

	private String _question;
}
