package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Field indicating a successful or failed result
 *
 */

@SuppressWarnings("all")
public class ResultFlagLookup_Gen extends AbstractComponentLookup<ResultFlagLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "RESULT_FLG                    "
	 *
	 */
	@Override	
	public String fieldName() {
		// 10 characters of name plus 20 spaces give 30. The spaces are part of the value.
		return "RESULT_FLG                    ";
	}

	/**
	 * Is <code>SUCCESS</code>
	 */
	public boolean isSuccess() {
		// Returns false before initialize has set SUCCESS.
		return this.getLookup().equals(ResultFlagLookup.constants.SUCCESS);
	}

	/**
	 * Is <code>FAILURE</code>
	 */
	public boolean isFailure() {
		// A value matching neither constant makes both checks false.
		return this.getLookup().equals(ResultFlagLookup.constants.FAILURE);
	}

}
