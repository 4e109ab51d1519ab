/*
 * Bean form of the question key: a DynamicOption_POJO parent, its DynamicOption_POJO_Id and an
 * upper-cased question code. Unlike DynamicOptionQuestion_Id, it has no NULL constant or map
 * constructor and its setters are protected. Its parent entity is neither transient nor loaded on
 * demand.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class DynamicOptionQuestion_POJO_Id extends HibernatePOJOCompositeId {
	public DynamicOptionQuestion_POJO_Id() {
	}

	/**
	 * Returns only what setDynamicOption stored; a key filled through setDynamicOptionId alone
	 * yields null here.
	 */
	public DynamicOption_POJO getDynamicOption() {
		return _dynamicOption;
	}

	protected void setDynamicOption(final DynamicOption_POJO aValue) {
		_dynamicOption = aValue;
		if (aValue == null) {
			_dynamicOptionId = null;
		} else {
			_dynamicOptionId = aValue.getId();
		}
	}

	protected void setDynamicOptionId(final DynamicOption_POJO_Id anId) {
		_dynamicOptionId = anId;
	}

	public DynamicOption_POJO_Id getDynamicOptionId() {
		return _dynamicOptionId;
	}

	//
	//attribute methods for question
	//
	public String getQuestion() {
		return _question;
	}

	protected void setQuestion(final String pquestion) {
		// Uses the three-argument validation with 30, then upper-cases any non-null result.
		this._question =
				validateAndFormatStringComponent("D1_QUESTION_CD                ",
						pquestion, 30);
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

	private DynamicOption_POJO_Id _dynamicOptionId;

	private DynamicOption_POJO _dynamicOption;

	private String _question;

}
